/*
 * Abstract base that takes the view, the observed-field count and the binding component, and
 * passes them on in ViewDataBinding's order (component, root, count). Subclasses must accept the
 * comment and author variables.
 */
package app.moment.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.moment.event.MomentCommentDialog;
import app.moment3.MomentDetailViewModel;

public abstract class CommentItemBindingBase extends ViewDataBinding {
    public abstract void setComment(MomentCommentDialog momentCommentDialog);

    public abstract void setAuthor(MomentDetailViewModel momentDetailViewModel);

    public CommentItemBindingBase(View view, int i, Object obj) {
        super(obj, view, i);
    }
}
