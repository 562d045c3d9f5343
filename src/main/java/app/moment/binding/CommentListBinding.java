/*
 * Abstract base for a layout with a SwipeRefreshLayout and an included RecyclerBinding. It holds
 * the comment and author variables that subclasses store and forward to the included binding.
 */
package app.moment.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.moment.event.MomentCommentDialog;
import app.moment3.MomentDetailViewModel;

public abstract class CommentListBinding extends ViewDataBinding {
    public MomentCommentDialog comment;
    public MomentDetailViewModel author;
    public final RecyclerBinding commentListView;
    public final SwipeRefreshLayout refreshLayout;

    public abstract void setComment(MomentCommentDialog dialog);

    public abstract void setAuthor(MomentDetailViewModel viewModel);

    public CommentListBinding(Object obj, View view, RecyclerBinding bindingRecyclerBinding, SwipeRefreshLayout refreshLayout) {
        // One observed slot is reserved, which the subclass uses for the included RecyclerBinding.
        super(obj, view, 1);
        this.commentListView = bindingRecyclerBinding;
        this.refreshLayout = refreshLayout;
    }
}
