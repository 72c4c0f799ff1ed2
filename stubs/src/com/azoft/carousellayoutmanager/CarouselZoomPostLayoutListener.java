package com.azoft.carousellayoutmanager;

import android.view.View;

/**
 * Small stand-in for azoft's carousel zoom listener (com.azoft.carousellayoutmanager), which no
 * registry here serves: shrinks the items beside the centre one.
 */
public class CarouselZoomPostLayoutListener {

    /**
     * offset is the child's distance from the centre in child sizes; one size away or more draws
     * it at 80 %.
     */
    public void transformChild(View child, float offset) {
        float scale = 1f - 0.2f * Math.min(1f, Math.abs(offset));
        child.setScaleX(scale);
        child.setScaleY(scale);
    }
}
