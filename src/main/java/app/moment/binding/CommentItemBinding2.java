/*
 * Binds a one-ImageView layout that accepts the comment (id 4) and author (id 34) variables but
 * ignores both, so the binding only tracks whether a pass is due. The constructor maps the view,
 * tags the root and calls invalidateAll, which sets the mask to 4; executeBindings just clears it.
 */
package app.moment.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.moment.event.MomentCommentDialog;
import jalsazo.camvideo.live.R;
import app.moment3.MomentDetailViewModel;

public final class CommentItemBinding2 extends CommentItemBindingBase {
    /**
     * This initializer runs after the base constructor and before the constructor body, where
     * invalidateAll overwrites it with 4.
     */
    public long dirtyFlags = -1L;

    public CommentItemBinding2(View view, DataBindingComponent bindingComponent) {
        // views are mapped before the base constructor runs
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    /**
     * views holds one entry, the image view, at index 0. The root view is tagged with this binding
     * under R.id.dataBinding.
     */
    private CommentItemBinding2(View view, DataBindingComponent bindingComponent, Object[] views) {
        // Passes 0 observed local fields; CommentItemBindingBase moves the binding component into
        // ViewDataBinding's first argument.
        super(view, 0, bindingComponent);
        ImageView imageView = (ImageView) views[0];
        // Drops the image view's layout tag once mapBindings has located it.
        imageView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Id 4 goes to setComment and id 34 goes to setAuthor; every other id returns false.
        if (4 == i) {
            setComment((MomentCommentDialog) obj);
        } else if (34 != i) {
            return false;
        } else {
            setAuthor((MomentDetailViewModel) obj);
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void setComment(MomentCommentDialog momentCommentDialog) {
    }

    @Override
    public final void setAuthor(MomentDetailViewModel momentDetailViewModel) {
    }
}
