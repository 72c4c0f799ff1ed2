/*
 * Supplies category rows to a spinner, building the closed view and every dropdown row the same
 * way through getRow. getRow inflates the given layout with data binding for a new row and reuses
 * the binding already attached to a recycled view. It then binds the category at that position.
 */
package com.galdator.lifehacks.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.galdator.lifehacks.databinding.CategoryListItemBinding;
import com.galdator.lifehacks.model.CategoryModel;

import java.util.ArrayList;

/**
 * Spinner adapter for the categories: every row, closed or dropped down, is a category_list_item
 * whose title shows the category's typename.
 */
public class CategoryListAdapter extends ArrayAdapter<CategoryModel> {

    Context context;
    int resource;
    ArrayList<CategoryModel> categoryModelArrayList;

    public CategoryListAdapter(Context context, int resource, int textViewId, ArrayList<CategoryModel> categoryModelArrayList) {
        // The super call gives ArrayAdapter the same list, so its count and getItem match the rows
        // built here.
        super(context, resource, textViewId, categoryModelArrayList);
        this.context = context;
        this.resource = resource;
        this.categoryModelArrayList = categoryModelArrayList;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        return getRow(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        return getRow(position, convertView, parent);
    }

    private View getRow(int position, View convertView, ViewGroup parent) {
        CategoryListItemBinding binding;
        // A recycled view already carries its binding, so only new rows are inflated; resource
        // must be the layout that CategoryListItemBinding was generated from.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), resource, parent, false);
        } else {
            binding = DataBindingUtil.getBinding(convertView);
        }
        binding.setModel(categoryModelArrayList.get(position));
        // Applied at once so the row shows the new category before it is measured.
        binding.executePendingBindings();
        return binding.getRoot();
    }
}
