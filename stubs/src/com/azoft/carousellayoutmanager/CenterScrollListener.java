package com.azoft.carousellayoutmanager;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Small stand-in for azoft's centre scroll listener (com.azoft.carousellayoutmanager), which no
 * registry here serves: when scrolling stops, RecyclerView's LinearSnapHelper brings the nearest
 * item to the centre, where the list can still scroll that way.
 */
public class CenterScrollListener extends RecyclerView.OnScrollListener {

    private final LinearSnapHelper snapHelper = new LinearSnapHelper();

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (newState != RecyclerView.SCROLL_STATE_IDLE || layoutManager == null) {
            return;
        }
        View snapView = snapHelper.findSnapView(layoutManager);
        if (snapView == null) {
            return;
        }
        int[] distance = snapHelper.calculateDistanceToFinalSnap(layoutManager, snapView);
        int dx = recyclerView.canScrollHorizontally(distance[0]) ? distance[0] : 0;
        int dy = recyclerView.canScrollVertically(distance[1]) ? distance[1] : 0;
        if (dx != 0 || dy != 0) {
            recyclerView.smoothScrollBy(dx, dy);
        }
    }
}
