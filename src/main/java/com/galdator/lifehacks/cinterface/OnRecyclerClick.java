/*
 * Callback for a list tap that passes the row position and its ThoughtModel.
 */
package com.galdator.lifehacks.cinterface;

import com.galdator.lifehacks.model.ThoughtModel;

public interface OnRecyclerClick {
    void onItemClick(int position, ThoughtModel thoughtModel);
}
