/*
 * Callback that reports the position of a tapped list item.
 */
package com.galdator.lifehacks.cinterface;

public interface ItemClickListener {
    void itemClick(int position);
}
