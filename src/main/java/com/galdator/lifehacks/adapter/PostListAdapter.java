/*
 * Shows ThoughtModel posts in a RecyclerView with a photo or a letter avatar, and starts
 * CommentActivity for a result when a post is tapped. The list passed in is kept by reference;
 * add, addAll, remove, clear and removeLoadingFooter change it and send the matching item
 * notifications. A loading flag, set by addLoadingFooter and cleared by removeLoadingFooter and
 * clear, makes getItemViewType report the last position as LOADING, which gets the progress layout
 * and is left unbound. startActivityForResult is called on the Activity, while Glide and the
 * Intent use the Context.
 */
package com.galdator.lifehacks.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.galdator.lifehacks.R;
import com.galdator.lifehacks.activity.CommentActivity;
import com.galdator.lifehacks.databinding.ViewPostListBinding;
import com.galdator.lifehacks.model.ThoughtModel;
import com.galdator.lifehacks.utills.Constants;

import java.util.List;

public class PostListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    Activity activity;
    List<ThoughtModel> thoughtModelList;

    public PostListAdapter(Context context, Activity activity, List<ThoughtModel> thoughtModelList) {
        this.context = context;
        this.activity=activity;
        this.thoughtModelList = thoughtModelList;
    }

    /**
     * When true, the last position is reported as LOADING; addLoadingFooter sets it and
     * removeLoadingFooter and clear reset it.
     */
    private boolean isLoadingAdded = false;
    private static final int ITEM=0;
    private static final int LOADING=1;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case ITEM:
                viewHolder = getViewHolder(parent, layoutInflater);
                break;
            case LOADING:
               View view = layoutInflater.inflate(R.layout.item_progress, parent, false);
                viewHolder = new LoadingVH(view);
                break;
        }
        return viewHolder;
    }

    public void add(ThoughtModel r) {
        thoughtModelList.add(r);
        // After the append, size() - 1 is the new element's index: a list of 3 grows to 4 and
        // position 3 is notified.
        notifyItemInserted(thoughtModelList.size() - 1);
    }

    /**
     * Each element goes through add, so a page of 10 results sends 10 single-insert notifications.
     */
    public void addAll(List<ThoughtModel> results) {
        for (ThoughtModel result : results) {
            add(result);
        }
    }

    public void remove(ThoughtModel r) {
        int position = thoughtModelList.indexOf(r);
        if (position > -1) {
            thoughtModelList.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void clear() {
        isLoadingAdded = false;
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    /**
     * Only sets the flag; no element is added and nothing is notified, so the current last element
     * reads as LOADING from its next bind.
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;
    }

    /**
     * Clears the flag, then removes whatever element is last in the list; the list must be
     * non-empty, since get(-1) throws.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;

        int position = thoughtModelList.size() - 1;
        ThoughtModel result = getItem(position);

        // The element is removed and notified only when the last slot holds a non-null model.
        if (result != null) {
            thoughtModelList.remove(position);
            notifyItemRemoved(position);
        }
    }

    public ThoughtModel getItem(int position) {
        return thoughtModelList.get(position);
    }

    public class LoadingVH extends RecyclerView.ViewHolder {
        public LoadingVH(@NonNull View itemView) {
            super(itemView);
        }
    }

    @NonNull
    private RecyclerView.ViewHolder getViewHolder(ViewGroup parent, LayoutInflater inflater) {
        RecyclerView.ViewHolder viewHolder;
        View v1 = inflater.inflate(R.layout.view_post_list, parent, false);
        viewHolder = new PostViewHolder(v1);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Captured by the click listener, so a tap sends the model this bind showed.
        final ThoughtModel thoughtModel = thoughtModelList.get(position);


        switch (getItemViewType(position)) {
            case ITEM:
                PostViewHolder postHolder = (PostViewHolder) holder;
                // An empty or missing name gives no initial.
                String name = thoughtModelList.get(position).getName();
                // For example, a name of "tips" gives "t".
                String nameChar = TextUtils.isEmpty(name) ? "" : name.substring(0, 1);

                // With a photo the letter is cleared, so a recycled row's old initial does not
                // stay over the image.
                if (!thoughtModelList.get(position).getPhotourl().isEmpty()) {
                    postHolder.binding.iconText.setText("");
                    Glide.with(context).load(thoughtModelList.get(position).getPhotourl())
                            .diskCacheStrategy(DiskCacheStrategy.ALL).
                            into(postHolder.binding.profile);
                } else {
                    // A recycled row drops the photo of the post it showed before.
                    Glide.with(context).clear(postHolder.binding.profile);
                    // A color resource is set as the image, filling the avatar with colorPrimary
                    // behind the letter.
                    postHolder.binding.profile.setImageResource(R.color.colorPrimary);
                    postHolder.binding.iconText.setText(nameChar);
                }


                // A new listener replaces the recycled row's previous one on every bind.
                postHolder.binding.thoughtList.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The result comes back to activity's onActivityResult with
                        // THOUGHT_REQUEST_CODE; thoughtModel must be Serializable or Parcelable
                        // for putExtra.
                        activity.startActivityForResult(new Intent(context, CommentActivity.class)
                                .putExtra("insertThoughtModel", thoughtModel).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP),
                                Constants.THOUGHT_REQUEST_CODE);
                    }
                });



                // executePendingBindings applies the model immediately so the row is laid out with
                // its content.
                postHolder.binding.setModel(thoughtModelList.get(position));
                postHolder.binding.executePendingBindings();

                break;
            case LOADING:
//               Do nothing
                break;
        }

    }

    @Override
    public int getItemCount() {
        return (thoughtModelList == null) ? 0 : thoughtModelList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With 8 items and the flag set, only position 7 is LOADING; without the flag every
        // position is ITEM.
        return (position == thoughtModelList.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    /**
     * Holds the view_post_list binding, created once per holder by DataBindingUtil.bind.
     */
    public class PostViewHolder extends RecyclerView.ViewHolder {

        ViewPostListBinding binding;

        public PostViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
