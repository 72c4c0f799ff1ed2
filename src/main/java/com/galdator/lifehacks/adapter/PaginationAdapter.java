/*
 * Binds a list of ThoughtModel rows into a RecyclerView, each row showing either the poster's
 * photo loaded by Glide or a letter icon, plus data-bound fields from the model. The constructor
 * keeps the caller's list reference, so remove and clear change that same list and notify the view
 * of each removal. A tap on the row goes to the OnRecyclerClick callback with the bound position
 * and model, and a tap on the profile area opens UserProfileActivity for that row's author.
 * getItemViewType picks ITEM or LOADING, and onCreateViewHolder and onBindViewHolder switch on
 * those same two constants.
 */
package com.galdator.lifehacks.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.galdator.lifehacks.R;
import com.galdator.lifehacks.activity.UserProfileActivity;
import com.galdator.lifehacks.cinterface.OnRecyclerClick;
import com.galdator.lifehacks.databinding.ViewThoughtListBinding;
import com.galdator.lifehacks.model.ThoughtModel;

import java.util.List;

public class PaginationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * When true, getItemViewType reports the last position as LOADING instead of a thought row;
     * clear sets it back to false.
     */
    private boolean isLoadingAdded = false;
    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int ITEM=0;
    private static final int LOADING=1;
    Context context;
    OnRecyclerClick onRecyclerClick;
    List<ThoughtModel> thoughtModelList;

    public PaginationAdapter(Context context, List<ThoughtModel> thoughtModelList,OnRecyclerClick onRecyclerClick) {
        this.context = context;
        this.thoughtModelList = thoughtModelList;
        this.onRecyclerClick=onRecyclerClick;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only the ITEM and LOADING cases assign a holder.
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case ITEM:
                viewHolder = getViewHolder(parent, layoutInflater);
                break;
            case LOADING:
                // Passing false for attachToRoot gives the view the parent's layout params but
                // leaves adding it to RecyclerView.
                View view2 = layoutInflater.inflate(R.layout.item_progress, parent, false);
                viewHolder = new LoadingVH(view2);
                break;
        }
        return viewHolder;
    }










    @NonNull
    private RecyclerView.ViewHolder getViewHolder(ViewGroup parent, LayoutInflater inflater) {
        RecyclerView.ViewHolder viewHolder;
        View view1 = inflater.inflate(R.layout.view_thought_list, parent, false);
        viewHolder = new ThoughtVH(view1);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        // Read before the switch so this bind's model is final and captured by both click
        // listeners below.
        final ThoughtModel thoughtModel = thoughtModelList.get(position);

        switch (getItemViewType(position)) {
            case ITEM:
                final ThoughtVH thoughtHolder = (ThoughtVH) holder;

                // getPhotourl is expected to be non-null here; an empty URL switches the row to
                // the letter icon.
                if (!thoughtModelList.get(position).getPhotourl().isEmpty()) {
                    thoughtHolder.binding.profile.setVisibility(View.VISIBLE);
                    // DiskCacheStrategy.ALL keeps both the fetched image and its resized form on
                    // disk, so rebinding the same URL can skip the network.
                    Glide.with(context).load(thoughtModelList.get(position).getPhotourl())
                            .diskCacheStrategy(DiskCacheStrategy.ALL).
                            into(thoughtHolder.binding.profile);
                    thoughtHolder.binding.iconContainer.setVisibility(View.GONE);

                } else {

                    // Both visibilities are set in each branch because a recycled holder still
                    // carries whatever the previous row left.
                    thoughtHolder.binding.profile.setVisibility(View.GONE);
                    thoughtHolder.binding.iconContainer.setVisibility(View.VISIBLE);
                    // An empty or missing name gives no initial.
                    String name = thoughtModelList.get(position).getName();
                    // For example, a name of "tips" gives "t".
                    String nameChar = TextUtils.isEmpty(name) ? "" : name.substring(0, 1);
                    thoughtHolder.binding.iconText.setText(nameChar);
                    Log.d("onBindViewHolder", "onBindViewHolder: "+nameChar);

                }


                // executePendingBindings applies the model now rather than on the next frame, so
                // the row is laid out with its content.
                thoughtHolder.binding.setModel(thoughtModelList.get(position));
                thoughtHolder.binding.executePendingBindings();

                // A new listener replaces the previous row's on every bind; position is the value
                // at bind time, not at tap time.
                thoughtHolder.binding.thoughtList.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onRecyclerClick.onItemClick(position,thoughtModel);

                    }
                });

                thoughtHolder.binding.layProfile.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the author of the thought this row shows, even when the list has
                        // changed since the row was bound.
                        context.startActivity(new Intent(context, UserProfileActivity.class)
                        .putExtra("USER_ID",thoughtModel.getUserid())
                                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));

                    }
                });


                break;
            case LOADING:
                //  Do nothing
                break;
        }



    }

    @Override
    public int getItemCount() {
        // A null list is reported as zero rows.
        return (thoughtModelList == null) ? 0 : thoughtModelList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With 5 items and the flag true, position 4 is LOADING and 0 to 3 are ITEM; with the flag
        // false every position is ITEM.
        return (position == thoughtModelList.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }


    /**
     * Holds the view_thought_list binding, created once per holder by DataBindingUtil.bind.
     */
    public class ThoughtVH extends RecyclerView.ViewHolder {
        ViewThoughtListBinding binding;

        public ThoughtVH(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }

    public class LoadingVH extends RecyclerView.ViewHolder {
        public LoadingVH(View itemView) {
            super(itemView);
        }
    }



    public ThoughtModel getItem(int position) {
        return thoughtModelList.get(position);
    }


    /**
     * indexOf matches with equals, so only the first equal element is removed; a model not in the
     * list changes nothing.
     */
    public void remove(ThoughtModel r) {
        int position = thoughtModelList.indexOf(r);
        if (position > -1) {
            thoughtModelList.remove(position);
            notifyItemRemoved(position);
        }
    }


    /**
     * Removes from the front one element at a time, so a list of n items sends n separate removal
     * notifications.
     */
    public void clear() {
        isLoadingAdded = false;
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }


}
