/*
 * Shows one thought as a header row at position 0, followed by one row per comment, so adapter
 * position p > 0 stands for comment index p - 1. Every callback that RecyclerItemClick receives
 * for a comment is given that shifted index, and the thought callbacks are given 0. The like,
 * bookmark and delete controls on the header, and the choice of menu on each comment, depend on
 * the user stored in AppPref. Until a ThoughtModel is present the list reports no rows at all.
 * Click handlers read the adapter position when the tap happens, not when the row is bound.
 */
package com.galdator.lifehacks.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.galdator.lifehacks.R;
import com.galdator.lifehacks.activity.UserProfileActivity;
import com.galdator.lifehacks.cinterface.RecyclerItemClick;
import com.galdator.lifehacks.databinding.CommentTopLayoutBinding;
import com.galdator.lifehacks.databinding.ViewCommentListBinding;
import com.galdator.lifehacks.model.CommentModel;
import com.galdator.lifehacks.model.ThoughtModel;
import com.galdator.lifehacks.utills.AppPref;

import java.util.List;

public class CommentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private RecyclerItemClick recyclerItemClick;
    /**
     * Held by reference: the comment at index i is shown at adapter position i + 1, and edits made
     * by the caller appear only after a notify call.
     */
    List<CommentModel> commentModelList;
    /**
     * View-type values returned by getItemViewType.
     */
    private static final int TOP = 0;
    private static final int COMMENT_CONTENT = 1;
    /**
     * While this is null, getItemCount returns 0, so no comments are shown even if the list has
     * entries.
     */
    ThoughtModel thoughtModel;
    /**
     * Rewritten on every comment bind, so it holds only the most recently bound comment, not the
     * one a click belongs to.
     */
    CommentModel commentModel;
    /**
     * UserId is set on each header bind; UserIDPref is overwritten both by the header bind and by
     * every comment-menu tap.
     */
    String UserId, UserIDPref;

    public CommentListAdapter(Context context, List<CommentModel> commentModelList, ThoughtModel thoughtModel,
                              RecyclerItemClick recyclerItemClick) {
        this.context = context;
        this.commentModelList = commentModelList;
        this.thoughtModel = thoughtModel;
        this.recyclerItemClick = recyclerItemClick;
    }

    /**
     * This does not refresh any rows; when the first thought is set, getItemCount jumps from 0 to
     * size + 1, so the caller must notify the adapter.
     */
    public void setThoughtModel(ThoughtModel thoughtModel) {
        this.thoughtModel = thoughtModel;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any view type other than TOP or COMMENT_CONTENT; getItemViewType never
        // produces another value.
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case TOP:
                View v1 = layoutInflater.inflate(R.layout.comment_top_layout, parent, false);
                viewHolder = new TopCommentVH(v1);
                break;
            case COMMENT_CONTENT:
                // Comment rows are built through getViewHolder; header rows are inflated inline
                // above.
                viewHolder = getViewHolder(parent, layoutInflater);
                break;
        }
        return viewHolder;
    }

    @NonNull
    private RecyclerView.ViewHolder getViewHolder(ViewGroup parent, LayoutInflater layoutInflater) {
        RecyclerView.ViewHolder viewHolder;
        View v2 = layoutInflater.inflate(R.layout.view_comment_list, parent, false);
        viewHolder = new CommentVH(v2);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);

        switch (viewType) {
            case TOP:
                TopCommentVH topCommentVH = (TopCommentVH) holder;
                UserId = thoughtModel.getUserid();
                // The first character of the author's name is used as the text avatar when there
                // is no photo URL.
                String initial = thoughtModel.getName().substring(0, 1);

                // With no stored user, this leaves the delete button's visibility untouched;
                // otherwise the button is shown only when the stored id equals the author id,
                // ignoring case.
                if (AppPref.getUserModel(context) != null) {
                    UserIDPref = AppPref.getUserModel(context).getId();

                    if (UserIDPref.equalsIgnoreCase(UserId)) {
                        topCommentVH.binding.delete.setVisibility(View.VISIBLE);
                    } else {
                        topCommentVH.binding.delete.setVisibility(View.GONE);

                    }
                }

                if (AppPref.getUserModel(context) == null) {
                    topCommentVH.binding.like.setImageResource(R.drawable.unlike);
                } else {
                    // Only "0" and "1" change the icon; any other value keeps whatever image the
                    // view already shows.
                    if (thoughtModel.getIsUserLiked().equalsIgnoreCase("0")) {
                        topCommentVH.binding.like.setImageResource(R.drawable.unlike);

                    }
                    if (thoughtModel.getIsUserLiked().equalsIgnoreCase("1")) {
                        topCommentVH.binding.like.setImageResource(R.drawable.like);
                    }
                }

                if (AppPref.getUserModel(context) == null) {
                    topCommentVH.binding.bookmarkThought.setImageResource(R.drawable.bookmark);
                } else {
                    if (thoughtModel.getIsUsermarked().equalsIgnoreCase("0")) {
                        topCommentVH.binding.bookmarkThought.setImageResource(R.drawable.bookmark);
                    }
                    if (thoughtModel.getIsUsermarked().equalsIgnoreCase("1")) {
                        topCommentVH.binding.bookmarkThought.setImageResource(R.drawable.bookmark2);
                    }
                }

                // A non-empty URL is loaded by Glide, which caches both the original and the
                // transformed image on disk; an empty URL shows the initial instead.
                if (!thoughtModel.getPhotourl().isEmpty()) {

                    Glide.with(context)
                            .load(thoughtModel.getPhotourl())

                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(topCommentVH.binding.profile);
                } else {
                    topCommentVH.binding.iconText.setText(initial);
                }

                topCommentVH.binding.setModel(thoughtModel);
                // This applies the binding now rather than on the next frame, so the row shows its
                // data before it is measured.
                topCommentVH.binding.executePendingBindings();
                break;
            case COMMENT_CONTENT:
                // The header takes position 0, so the index is shifted back by one; for example,
                // adapter position 3 reads comment index 2.
                commentModel = commentModelList.get(position - 1);

                CommentVH commentVH = (CommentVH) holder;
                String initial2 = commentModel.getName().substring(0, 1);

                // Both branches set the visibility of the image and of the initial, because a
                // recycled holder may still carry the other state.
                if (!commentModel.getPhotourl().isEmpty()) {
                    commentVH.binding.profile.setVisibility(View.VISIBLE);
                    Glide.with(context)
                            .load(commentModel.getPhotourl())

                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(commentVH.binding.profile);
                    commentVH.binding.iconContainer.setVisibility(View.GONE);
                } else {
                    commentVH.binding.profile.setVisibility(View.GONE);
                    commentVH.binding.iconContainer.setVisibility(View.VISIBLE);
                    commentVH.binding.iconText.setText(initial2);
                }

                // A reply shows its parent's name as a tag; for example, parentname "abc" gives
                // "@abc,". Otherwise the tag is cleared so a recycled row keeps no old tag.
                if (!commentModel.getParentname().isEmpty()) {
                    String name = commentModel.getParentname();
                    String text = commentModel.getText();
                    commentVH.binding.tagText.setText("@" + name + ",");
                    commentVH.binding.text.setText(text);
                } else {
                    commentVH.binding.tagText.setText("");
                    commentVH.binding.text.setText(commentModel.getText());
                }

                // As on the header, only "0" and "1" pick an icon.
                if (commentModel.getIsUserLiked().equalsIgnoreCase("0")) {
                    commentVH.binding.like.setImageResource(R.drawable.unlike);

                }
                if (commentModel.getIsUserLiked().equalsIgnoreCase("1")) {
                    commentVH.binding.like.setImageResource(R.drawable.like);
                }
                commentVH.binding.setModel(commentModel);
                commentVH.binding.executePendingBindings();
                break;
        }
    }

    /**
     * This is the menu for the user's own comment. It converts the adapter position to a comment
     * index before calling back; for example, position 2 becomes comment 1.
     */
    private void popupMenu(View v, int position) {
        PopupMenu popup = new PopupMenu(this.context, v);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.comment_menu, popup.getMenu());
        popup.show();
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.delete:
                        recyclerItemClick.onCommentDelete(position - 1);
                        return true;
                    case R.id.markAsSpam:
                        recyclerItemClick.onCOmmentSpam(position - 1);
                        return false;
                    default:
                        return false;
                }
            }
        });
    }

    /**
     * This menu offers only spam reporting, and is used for other users' comments or when no user
     * is stored.
     */
    private void popupMenuSpam(View v, int position) {
        PopupMenu popup = new PopupMenu(this.context, v);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.spam_menu, popup.getMenu());
        popup.show();
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {

                    case R.id.markAsSpam:
                        recyclerItemClick.onCOmmentSpam(position - 1);
                        return false;
                    default:
                        return false;
                }
            }
        });
    }

    /**
     * The adapter does not reorder anything itself; it only reports the chosen order to the
     * listener, which must re-sort the list and notify.
     */
    private void popupMenuCommentFilter(View v) {
        PopupMenu popup = new PopupMenu(this.context, v);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.commentf_filter_menu, popup.getMenu());
        popup.show();
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.newestFirst:
                        recyclerItemClick.onSortByNew();
                        return false;
                    case R.id.oldestFirst:
                        recyclerItemClick.onSortByOld();
                        return false;
                    default:
                        return false;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The extra row is the header; for example, 5 comments give 6 rows.
        if (thoughtModel != null) {
            return commentModelList.size() + 1;
        }
        return 0;
    }


    @Override
    public int getItemViewType(int position) {

        // Only the first row is the header; every later position is a comment.
        if (position == 0) {
            return TOP;
        } else {
            return COMMENT_CONTENT;
        }
    }

    /**
     * Listeners are attached once per holder and look up getAdapterPosition on each tap, so they
     * keep working when the holder is rebound to another comment.
     */
    public class CommentVH extends RecyclerView.ViewHolder {
        ViewCommentListBinding binding;

        public CommentVH(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            binding.reply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition() is -1 (NO_POSITION) while the row is being removed:
                    // a tap then does nothing, here and in the listeners below.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // One is subtracted to turn the adapter position into a comment index,
                    // matching onBindViewHolder.
                    recyclerItemClick.onReplyClick(getAdapterPosition() - 1);
                }
            });
            binding.like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    recyclerItemClick.onCommentLikeClick(getAdapterPosition() - 1);
                }
            });
            binding.menu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // The stored user id is compared, ignoring case, with the tapped comment's
                    // author id; a match opens the menu that includes delete.
                    if (AppPref.getUserModel(context) != null) {
                        UserIDPref = AppPref.getUserModel(context).getId();

                        if (UserIDPref.equalsIgnoreCase(commentModelList.get(getAdapterPosition() - 1).getUserid())) {
                            popupMenu(v, getAdapterPosition());

                        } else {

                            popupMenuSpam(v, getAdapterPosition());

                        }
                    } else {
                        popupMenuSpam(v, getAdapterPosition());
                    }

                }
            });
            binding.layProfile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // Opens the profile of the comment's author, with the id passed as the
                    // "USER_ID" extra; FLAG_ACTIVITY_CLEAR_TOP reuses an existing instance from
                    // the back stack.
                    context.startActivity(new Intent(context, UserProfileActivity.class)
                            .putExtra("USER_ID", commentModelList.get(getAdapterPosition() - 1).getUserid())
                            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));

                }
            });


        }
    }

    /**
     * There is only ever one header, so every thought callback from it passes 0.
     */
    public class TopCommentVH extends RecyclerView.ViewHolder {
        CommentTopLayoutBinding binding;

        public TopCommentVH(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            binding.like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recyclerItemClick.onThoughtLikeClick(0);
                }
            });
            binding.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recyclerItemClick.onThoughtDelete(0);
                }
            });

            binding.spamThought.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recyclerItemClick.onThoughtSpam(0);
                }
            });

            binding.bookmarkThought.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    recyclerItemClick.onThoughtBookmark(0);
                }

            });
            binding.orderComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    popupMenuCommentFilter(v);

                }
            });
            // Reads thoughtModel when the tap happens, so a thought replaced through
            // setThoughtModel opens the new author's profile.
            binding.iconContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, UserProfileActivity.class)
                            .putExtra("USER_ID", thoughtModel.getUserid())
                            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));

                }
            });
            binding.share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recyclerItemClick.onShareThoght(0);
                }
            });
        }
    }


    public class LoadingVH extends RecyclerView.ViewHolder {
        public LoadingVH(View view) {
            super(view);
        }
    }
}
