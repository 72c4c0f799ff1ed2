package com.galdator.lifehacks.cinterface;

/**
 * Clicks from CommentListAdapter: comment positions count from 0 below the thought row, and the
 * thought's own actions pass 0.
 */
public interface RecyclerItemClick {
    void onReplyClick(int position);

    void onCommentLikeClick(int position);

    void onCommentDelete(int position);

    void onCOmmentSpam(int position);

    /**
     * The sort callbacks carry no position, only the chosen order of comments.
     */
    void onSortByNew();

    void onSortByOld();

    void onThoughtLikeClick(int position);

    void onThoughtDelete(int position);

    void onThoughtSpam(int position);

    void onThoughtBookmark(int position);

    void onShareThoght(int position);
}
