package com.azoft.carousellayoutmanager;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Small stand-in for azoft's carousel layout manager (com.azoft.carousellayoutmanager), which no
 * registry here serves. Layout and scrolling are RecyclerView's own LinearLayoutManager; this adds
 * the centre item lookup and the post-layout zoom the caller sets.
 */
public class CarouselLayoutManager extends LinearLayoutManager {

    private CarouselZoomPostLayoutListener postLayoutListener;

    public CarouselLayoutManager(int orientation) {
        super(null, orientation, false);
    }

    /**
     * Accepted for the caller and not used: LinearLayoutManager lays out as many items as fit.
     */
    public void setMaxVisibleItems(int maxVisibleItems) {
    }

    public void setPostLayoutListener(CarouselZoomPostLayoutListener postLayoutListener) {
        this.postLayoutListener = postLayoutListener;
        requestLayout();
    }

    /**
     * Adapter position of the laid-out item whose centre is nearest the centre of the list; 0 when
     * the list is empty or nothing is laid out yet.
     */
    public int getCenterItemPosition() {
        int centerPosition = 0;
        float nearest = Float.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float distance = Math.abs(offsetFromCenter(child));
            if (distance < nearest) {
                nearest = distance;
                centerPosition = getPosition(child);
            }
        }
        return centerPosition;
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        applyPostLayout();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        applyPostLayout();
        return scrolled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        applyPostLayout();
        return scrolled;
    }

    /**
     * Distance of the child's centre from the list's centre, in child sizes.
     */
    private float offsetFromCenter(View child) {
        float childCenter;
        float listCenter;
        float size;
        if (getOrientation() == HORIZONTAL) {
            childCenter = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f;
            listCenter = getWidth() / 2f;
            size = getDecoratedMeasuredWidth(child);
        } else {
            childCenter = (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f;
            listCenter = getHeight() / 2f;
            size = getDecoratedMeasuredHeight(child);
        }
        return size > 0 ? (childCenter - listCenter) / size : childCenter - listCenter;
    }

    private void applyPostLayout() {
        if (postLayoutListener == null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            postLayoutListener.transformChild(child, offsetFromCenter(child));
        }
    }
}
