/*
 * Binds a one-RecyclerView layout that accepts the comment (id 4) and author (id 34) variables but
 * keeps neither, so values a parent binding forwards to it are dropped. Its only state is the
 * dirty mask, set to 4 by invalidateAll and cleared by executeBindings.
 */
package app.moment.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.moment.event.MomentCommentDialog;
import app.moment3.MomentDetailViewModel;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

public final class RecyclerViewBindingImpl extends RecyclerBinding {
    public long dirtyFlags;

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
        // Id 4 goes to setComment and id 34 goes to setAuthor; other ids return false, for example
        // setVariable(20, x).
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

    public RecyclerViewBindingImpl(Object obj, View view, RecyclerView recyclerView) {
        super(obj, view, recyclerView);
    }

    /**
     * Maps one view, the RecyclerView at index 0, clears its layout tag and tags the root under
     * R.id.dataBinding. The mask starts at -1 until invalidateAll sets it to 4.
     */
    public RecyclerViewBindingImpl(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        this.recyclerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
}
