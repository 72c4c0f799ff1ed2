package com.galdator.lifehacks.utills;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * This item decoration is using for adding margin bottom
 * of last item in recyclerview
 */
public class MyItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Returns NO_POSITION (-1) for a view being removed, which never matches the last index.
        int position = parent.getChildAdapterPosition(view);

        // Assumes an adapter is attached; getAdapter() returning null would throw here.
        if (position == parent.getAdapter().getItemCount() - 1) {
            // Value is in pixels, not dp, so the gap varies with screen density.
            outRect.bottom = 10;
        }

    }
}
