package com.galdator.lifehacks.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galdator.lifehacks.R;
import com.galdator.lifehacks.cinterface.FIlterListner;
import com.galdator.lifehacks.databinding.FilterItemBinding;
import com.galdator.lifehacks.model.CategoryModel;

import java.util.ArrayList;

/**
 * Category list where a category's check state depends on whether its id is in idList. Taps go to
 * the listener; the adapter does not change idList itself.
 */
public class NewFilterAdapter extends RecyclerView.Adapter<NewFilterAdapter.ExpensesViewHolder> {
    Context context;
    ArrayList<CategoryModel> categoryModelArrayList;
    FIlterListner filterListner;
    ArrayList<String> idList;

    public NewFilterAdapter(Context context, ArrayList<String> idList, ArrayList<CategoryModel> categoryModelArrayList,
                            FIlterListner filterListner) {
        this.context = context;
        this.idList = idList;
        this.filterListner = filterListner;
        this.categoryModelArrayList = categoryModelArrayList;
    }

    @NonNull
    @Override
    public ExpensesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ExpensesViewHolder(LayoutInflater.from(context).inflate(R.layout.filter_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ExpensesViewHolder holder, int position) {
        holder.binding.setModel(categoryModelArrayList.get(position));
        // check the categories whose ids are already in the selected list
        if (idList.size() > 0) {
            if (idList.contains(categoryModelArrayList.get(position).getTypeid())) {
                holder.binding.categoryName.setChecked(true);
            } else {
                holder.binding.categoryName.setChecked(false);
            }
        } else {
            holder.binding.categoryName.setChecked(false);
        }

        holder.binding.setModel(categoryModelArrayList.get(position));
    }

    @Override
    public int getItemCount() {
        return categoryModelArrayList != null ? categoryModelArrayList.size() : 0;
    }

    public class ExpensesViewHolder extends RecyclerView.ViewHolder {

        FilterItemBinding binding;

        public ExpensesViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.categoryName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the tapped category only. The shown check state will not match idList
                    // until it is updated and the row is rebound.
                    filterListner.onCheck(categoryModelArrayList.get(getAdapterPosition()));
                }
            });
        }
    }
}
