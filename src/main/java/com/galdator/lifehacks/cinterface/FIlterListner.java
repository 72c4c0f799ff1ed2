/*
 * Callback carrying the CategoryModel that was checked in a filter.
 */
package com.galdator.lifehacks.cinterface;

import com.galdator.lifehacks.model.CategoryModel;

public interface FIlterListner {
    void onCheck(CategoryModel categoryModel);
}
