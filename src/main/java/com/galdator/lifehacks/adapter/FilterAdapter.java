/*
 * Lists categories as rows that can be checked, keeping the selection in two caller-supplied
 * lists: selectedItemList of models and idList of their type ids. On each bind, a row's selected
 * flag is recomputed from membership in selectedItemList. Tapping the check icon adds the model
 * and its id to both lists, or removes them from both, and then rebinds that row.
 * getSelectedItemList returns the same list object that was passed in, so the caller and the
 * adapter share one selection.
 */
package com.galdator.lifehacks.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galdator.lifehacks.R;
import com.galdator.lifehacks.databinding.RowFilterBinding;
import com.galdator.lifehacks.model.CategoryModel;

import java.util.ArrayList;

public class FilterAdapter extends RecyclerView.Adapter {

    private Context context;
    private ArrayList<CategoryModel> arrayList;
    /**
     * Membership is tested with contains and changed with remove, so it depends on CategoryModel
     * equality.
     */
    ArrayList<CategoryModel> selectedItemList;
    ArrayList<String> idList;

    public FilterAdapter(Context context, ArrayList<CategoryModel> arrayList,
                         ArrayList<CategoryModel> selectedItemList, ArrayList<String> idList) {
        this.context = context;
        this.arrayList = arrayList;
        this.selectedItemList = selectedItemList;
        this.idList = idList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_filter, parent, false));

    }

    public ArrayList<CategoryModel> getSelectedItemList() {
        return selectedItemList;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RowHolder) {
            // The model's own flag is overwritten from selectedItemList on each bind, so the list,
            // not the flag, decides what is shown.
            arrayList.get(position).setSelected(selectedItemList.contains(arrayList.get(position)));
            RowHolder rowHolder = (RowHolder) holder;
            rowHolder.binding.setRowModel(arrayList.get(position));
            rowHolder.binding.executePendingBindings();
        }

    }

    @Override
    public int getItemCount() {
        return arrayList != null ? arrayList.size() : 0;
    }


    /**
     * One listener serves three views; onClick tells them apart by view id.
     */
    private class RowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RowFilterBinding binding;

        public RowHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            itemView.setOnClickListener(this);
            binding.linMain.setOnClickListener(this);
            binding.imgCheck.setOnClickListener(this);
        }


        @Override
        public void onClick(View view) {
            // Only the check icon toggles the selection; taps on the row or on linMain reach this
            // method and do nothing.
            if (view.getId() == R.id.imgCheck) {
                // Deselecting removes the model and its type id, so idList holds only chosen ids.
                if (selectedItemList.contains(arrayList.get(getAdapterPosition()))) {
                    selectedItemList.remove(arrayList.get(getAdapterPosition()));
                    idList.remove(arrayList.get(getAdapterPosition()).getTypeid());
                } else {
                    selectedItemList.add(arrayList.get(getAdapterPosition()));
                    idList.add(arrayList.get(getAdapterPosition()).getTypeid());
                }
                // This triggers a rebind, during which onBindViewHolder recomputes the selected
                // flag from the updated list.
                notifyItemChanged(getAdapterPosition());
            }
        }

    }
}
