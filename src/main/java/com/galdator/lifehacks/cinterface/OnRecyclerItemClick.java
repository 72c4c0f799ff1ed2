/*
 * Callback for a list tap that passes only the row position.
 */
package com.galdator.lifehacks.cinterface;

public interface OnRecyclerItemClick {
    void onItemClick(int position);
}
