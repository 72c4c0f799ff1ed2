/*
 * Binds bookmarked thoughts into rows and routes the two kinds of row tap back to the hosting
 * screen. Each row shows the poster's photo or initial and the data-bound thought. A tap on the
 * row opens CommentActivity for a result through the given activity. The remove button hands the
 * row's position to onRecyclerItemClick. The list is the caller's own list object, so entries
 * removed through remove also leave the caller's list.
 */
package com.galdator.lifehacks.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.galdator.lifehacks.cinterface.OnRecyclerItemClick;
import com.galdator.lifehacks.databinding.ViewBookmarkListBinding;
import com.galdator.lifehacks.model.ThoughtModel;
import com.galdator.lifehacks.utills.Constants;

import java.util.List;

/**
 * Bookmarked thoughts; a row tap opens the thought, the remove button reports its position to
 * the listener, which confirms and removes the bookmark.
 */
public class BookMarkAdapter extends RecyclerView.Adapter<BookMarkAdapter.BookmarkViewHolder> {

    Context context;
    /**
     * CommentActivity is started through this activity, so the result arrives in its
     * onActivityResult.
     */
    Activity activity;
    /**
     * Held by reference, so changes the caller makes to the list show here after a notify call.
     */
    List<ThoughtModel> thoughtModelList;
    OnRecyclerItemClick onRecyclerItemClick;

    public BookMarkAdapter(Context context, Activity activity, List<ThoughtModel> thoughtModelList,
                           OnRecyclerItemClick onRecyclerItemClick) {
        this.context = context;
        this.activity = activity;
        this.thoughtModelList = thoughtModelList;
        this.onRecyclerItemClick = onRecyclerItemClick;
    }

    /**
     * Only takes the thought out of the list: BookmarkActivity sends notifyItemRemoved itself.
     */
    public void remove(ThoughtModel r) {
        // List.remove matches by equals and takes out the first match; a thought that is not in
        // the list leaves the list unchanged.
        thoughtModelList.remove(r);
    }

    @NonNull
    @Override
    public BookmarkViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_bookmark_list, parent, false);
        return new BookmarkViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final BookmarkViewHolder holder, int position) {
        final ThoughtModel thoughtModel = thoughtModelList.get(position);

        // getPhotourl and getName must not return null here; an empty photo URL switches the row
        // to the initial.
        if (!thoughtModel.getPhotourl().isEmpty()) {
            Glide.with(context).load(thoughtModel.getPhotourl())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.binding.profile);
            // The initial is cleared when a photo loads, because a recycled row may still hold the
            // letter from an earlier thought.
            holder.binding.iconText.setText("");
        } else {
            // The first character of the name; for example, a name starting with K shows K.
            holder.binding.iconText.setText(thoughtModel.getName().substring(0, 1));
        }

        holder.binding.thoughtList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The request code lets the host tell this result apart in its onActivityResult.
                activity.startActivityForResult(new Intent(context, CommentActivity.class)
                        .putExtra("insertThoughtModel", thoughtModel).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP),
                        Constants.THOUGHT_REQUEST_CODE);
            }
        });

        holder.binding.remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current position, since removals shift rows without rebinding them.
                onRecyclerItemClick.onItemClick(holder.getAdapterPosition());
            }
        });

        // executePendingBindings applies the model at once, so a reused row does not briefly show
        // the previous thought.
        holder.binding.setModel(thoughtModel);
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return (thoughtModelList == null) ? 0 : thoughtModelList.size();
    }

    public class BookmarkViewHolder extends RecyclerView.ViewHolder {

        ViewBookmarkListBinding binding;

        public BookmarkViewHolder(@NonNull View itemView) {
            super(itemView);
            // Attaches a binding to the view inflated from view_bookmark_list, giving typed access
            // to its views.
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
