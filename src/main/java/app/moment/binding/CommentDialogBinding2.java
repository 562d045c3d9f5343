/*
 * Abstract base for the comment dialog layout. It holds the dialog's views, an included
 * AvatarCommentBinding, and the comment and author variables that subclasses store and push down
 * to the included binding.
 */
package app.moment.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.moment.event.MomentCommentDialog;
import app.moment3.MomentDetailViewModel;

public abstract class CommentDialogBinding2 extends ViewDataBinding {
    public MomentCommentDialog comment;
    public MomentDetailViewModel author;
    public final ConstraintLayout contentLayout;
    public final EditText inputField;
    public final AvatarCommentBinding listBinding;
    public final ScrollView scrollView;

    public abstract void setComment(MomentCommentDialog dialog);

    public abstract void setAuthor(MomentDetailViewModel viewModel);

    public CommentDialogBinding2(Object obj, View view, ConstraintLayout constraintLayout, EditText editText, AvatarCommentBinding bindingListBinding, ScrollView scrollView) {
        // Reserves two observed local-field slots. The subclass uses slot 0 for the included
        // binding and slot 1 for the comment's text observable.
        super(obj, view, 2);
        this.contentLayout = constraintLayout;
        this.inputField = editText;
        this.listBinding = bindingListBinding;
        this.scrollView = scrollView;
    }
}
