/*
 * Lists CommentModel entries in a RecyclerView and shows a delete control only on comments whose
 * user id matches the user stored in AppPref. PostViewHolder attaches its click listeners once and
 * finds its row through getAdapterPosition at tap time: delete passes the position to
 * OnRecyclerItemClick, and tapping the comment opens CommentActivity with that comment's tid. add,
 * addAll, remove, clear and removeLoadingFooter change the held list in place and send matching
 * notifications. A loading flag set by addLoadingFooter makes getItemViewType report the last
 * position as LOADING, which gets the progress layout and is left unbound.
 */
package com.galdator.lifehacks.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.galdator.lifehacks.R;
import com.galdator.lifehacks.activity.CommentActivity;
import com.galdator.lifehacks.cinterface.OnRecyclerItemClick;
import com.galdator.lifehacks.databinding.ViewUserCommentListBinding;
import com.galdator.lifehacks.model.CommentModel;
import com.galdator.lifehacks.utills.AppPref;

import java.util.List;

public class UserCommentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;

    List<CommentModel> commentModelList;
    /**
     * When true the last position is LOADING; clear and removeLoadingFooter reset it.
     */
    private boolean isLoadingAdded = false;
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    /**
     * UserIDPref and UserId are overwritten on every bind, so between binds they hold the last
     * bound row's values.
     */
    String UserIDPref;
    String UserId;
    /**
     * Set to true on a comment tap and never reset in this class, so every later tap sends true as
     * well.
     */
    boolean isUser = false;
    OnRecyclerItemClick recyclerItemClick;


    public UserCommentListAdapter(Context context, List<CommentModel> commentModelList, OnRecyclerItemClick recyclerItemClick) {
        this.context = context;
        this.commentModelList = commentModelList;
        this.recyclerItemClick = recyclerItemClick;
    }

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

    @NonNull
    private RecyclerView.ViewHolder getViewHolder(ViewGroup parent, LayoutInflater inflater) {
        RecyclerView.ViewHolder viewHolder;
        View v1 = inflater.inflate(R.layout.view_user_comment_list, parent, false);
        viewHolder = new PostViewHolder(v1);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {


        switch (getItemViewType(position)) {
            case ITEM:
                PostViewHolder postHolder = (PostViewHolder) holder;

                // The comment author's id, compared below with the stored user's id.
                UserId = commentModelList.get(position).getUserid();

                // With no stored user, the delete visibility is not changed and keeps what the
                // recycled view had.
                if (AppPref.getUserModel(context) != null) {
                    UserIDPref = AppPref.getUserModel(context).getId();

                    // The comparison ignores case, and a null comment user id gives false, which
                    // hides delete.
                    if (UserIDPref.equalsIgnoreCase(UserId)) {

                        postHolder.binding.delete.setVisibility(View.VISIBLE);
                    } else {

                        postHolder.binding.delete.setVisibility(View.GONE);
                    }


                }

                // executePendingBindings applies the model now so the row is laid out with its
                // text.
                postHolder.binding.setModel(commentModelList.get(position));
                postHolder.binding.executePendingBindings();

                break;
            case LOADING:
//               Do nothing
                break;
        }


    }

    @Override
    public int getItemCount() {
        // A null list is reported as zero rows.
        return (commentModelList == null) ? 0 : commentModelList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With 6 items and the flag set, position 5 is LOADING; otherwise every position is ITEM.
        return (position == commentModelList.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    /**
     * Only sets the flag; nothing is inserted or notified here.
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;
    }

    public class PostViewHolder extends RecyclerView.ViewHolder {

        ViewUserCommentListBinding binding;

        public PostViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

            // Listeners are set once per holder and read getAdapterPosition() at click time, so
            // they follow rebinding; that call returns NO_POSITION (-1) while a change is pending,
            // and a tap then does nothing.
            binding.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }

                    // The callback gets the current adapter position, not a model, so the receiver
                    // must look the comment up in the same list.
                    recyclerItemClick.onItemClick(getAdapterPosition());


                }
            });


            binding.commentList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }

                    // Stored in the shared field before being put into the Intent below.
                    isUser = true;

                    // The tid is read at the tapped row's current position, so it matches the
                    // comment shown even after earlier inserts or removals.
                    context.startActivity(new Intent(context, CommentActivity.class)
                            .putExtra("commentTID", commentModelList.get(getAdapterPosition()).getTid())
                            .putExtra("IsUser", isUser)
                            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                }
            });


        }
    }

    public void add(CommentModel r) {
        commentModelList.add(r);
        // After the append, size() - 1 is the new index: a list of 2 grows to 3 and position 2 is
        // notified.
        notifyItemInserted(commentModelList.size() - 1);
    }

    /**
     * Each result goes through add, giving one insert notification per element.
     */
    public void addAll(List<CommentModel> results) {
        for (CommentModel result : results) {
            add(result);
        }
    }

    /**
     * indexOf uses equals, so only the first equal comment is removed; one not in the list changes
     * nothing.
     */
    public void remove(CommentModel r) {
        int position = commentModelList.indexOf(r);
        if (position > -1) {
            commentModelList.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Removes from the front one at a time, sending one removal notification per element until the
     * list is empty.
     */
    public void clear() {
        isLoadingAdded = false;
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    /**
     * Clears the flag, then removes the last element; the list must be non-empty, since get(-1)
     * throws.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;

        int position = commentModelList.size() - 1;
        CommentModel result = getItem(position);

        if (result != null) {
            commentModelList.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * Returns the element at the given index from the held list.
     */
    public CommentModel getItem(int position) {
        return commentModelList.get(position);
    }

    public class LoadingVH extends RecyclerView.ViewHolder {
        public LoadingVH(@NonNull View itemView) {
            super(itemView);
        }
    }
}
