/*
 * Abstract base for a layout with one RecyclerView and no observed fields. Subclasses take the
 * comment and author variables, which CommentListFragmentBinding forwards to its included
 * RecyclerBinding.
 */
package app.moment.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.moment.event.MomentCommentDialog;
import app.moment3.MomentDetailViewModel;

public abstract class RecyclerBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public abstract void setComment(MomentCommentDialog dialog);

    public RecyclerBinding(Object obj, View view, RecyclerView recyclerView) {
        super(obj, view, 0);
        this.recyclerView = recyclerView;
    }

    public abstract void setAuthor(MomentDetailViewModel viewModel);
}
