package app.moment.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.iN_2;

import app.moment.event.MomentCommentDialog;
import app.moment3.MomentDetailViewModel;

/**
 * Takes a comment dialog under id 4 and a detail view model under id 34.
 */
public abstract class AvatarCommentBinding extends iN_2 {
    public final ImageView avatarView;

    /**
     * Subclasses decide whether the value is kept.
     */
    public abstract void setComment(MomentCommentDialog dialog);

    public AvatarCommentBinding(Object obj, View view, ImageView imageView) {
        super(view, 0, obj);
        this.avatarView = imageView;
    }

    public abstract void setAuthor(MomentDetailViewModel viewModel);
}
