/*
 * Shows categories in a RecyclerView, binding each CategoryModel into a recycler_item row and
 * reporting taps to an ItemClickListener by adapter position. Each holder sets its click listener
 * once, in its constructor, and reads the position only when a tap happens, so a row that has
 * moved reports where it is now.
 */
package com.galdator.lifehacks.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galdator.lifehacks.R;
import com.galdator.lifehacks.cinterface.ItemClickListener;
import com.galdator.lifehacks.databinding.RecyclerItemBinding;
import com.galdator.lifehacks.model.CategoryModel;

import java.util.ArrayList;

/**
 * One row per category (icon and name); a row tap reports its position to the listener.
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {
    Context context;
    ArrayList<CategoryModel> categoryList;
    ItemClickListener listener;

    public CategoryAdapter(Context context, ArrayList<CategoryModel> categoryList, ItemClickListener listener) {
        this.context = context;
        this.categoryList = categoryList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated with the adapter's context; parent is passed only for layout
        // parameters, and false leaves attaching to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only the model changes on each bind; the click listener stays the one set when the
        // holder was made.
        holder.binding.setModel(categoryList.get(position));
        // Applied at once so a reused row shows the new category before it is drawn.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return categoryList != null ? categoryList.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerItemBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION while the row is being removed or not yet laid out.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                        listener.itemClick(getAdapterPosition());
                    }
                }
            });
        }
    }
}
