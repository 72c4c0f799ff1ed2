/*
 * Shows each string of jsonDataList as a card whose background colour is taken from colorList by
 * position. The text and colour are set directly on the binding's views, with no model object
 * bound.
 */
package com.galdator.lifehacks.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galdator.lifehacks.R;
import com.galdator.lifehacks.cinterface.ItemClickListener;
import com.galdator.lifehacks.databinding.JsonDataBinding;

import java.util.ArrayList;

public class JsonDataAdapter extends RecyclerView.Adapter<JsonDataAdapter.ViewHolder> {
    Context context;
    ItemClickListener listener;
    ArrayList<String> jsonDataList;
    /**
     * The 16 colours are cycled by position.
     */
    String[] colorList = new String[]{"#fddfdf", "#fcf7de", "#defde0", "#efd9ff", "#f7d8ba", "#e5edff", "#fceaff",
            "#caf7c0", "#e0e2ff", "#acddde", "#f4d2d0", "#bcd3ed", "#c9ecf2", "#dde9d3", "#fffece", "#caf1de"};

    public JsonDataAdapter(Context context, ArrayList<String> jsonDataList) {
        this.context = context;
        this.jsonDataList = jsonDataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's context rather than the parent's.
        View view = LayoutInflater.from(context).inflate(R.layout.json_data, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.txtData.setText(jsonDataList.get(position));
        // The index wraps with modulo; for example, position 17 gives 17 % 16 = 1, the second
        // entry. Each entry is parsed with Color.parseColor on every bind.
        holder.binding.card.setBackgroundColor(Color.parseColor(colorList[position % colorList.length]));
    }

    @Override
    public int getItemCount() {
        return jsonDataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        JsonDataBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // At construction the view has no parent, so getRootView returns the view itself and
            // the binding is made on it.
            binding = DataBindingUtil.bind(itemView.getRootView());
        }
    }

}
