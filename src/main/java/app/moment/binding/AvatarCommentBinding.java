/*
 * Abstract base for a binding with one ImageView and no observed local fields, since the count
 * passed to ViewDataBinding is 0. Subclasses must accept the comment and author variables.
 */
package app.moment.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.moment.event.MomentCommentDialog;
import app.moment3.MomentDetailViewModel;

public abstract class AvatarCommentBinding extends ViewDataBinding {
    public final ImageView avatarView;

    public abstract void setComment(MomentCommentDialog dialog);

    public AvatarCommentBinding(Object obj, View view, ImageView imageView) {
        super(obj, view, 0);
        this.avatarView = imageView;
    }

    public abstract void setAuthor(MomentDetailViewModel viewModel);
}
