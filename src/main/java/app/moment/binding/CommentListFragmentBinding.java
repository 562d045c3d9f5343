/*
 * Binds the comment list screen. The comment and author variables are stored here and forwarded to
 * the included RecyclerBinding; this binding has no views of its own to update. Setters OR a bit
 * into dirtyFlags and request a rebind. executeBindings swaps the mask out under the lock, pushes
 * whichever variables changed, and then runs the included binding. invalidateAll,
 * hasPendingBindings and the lifecycle owner all reach the included binding as well.
 */
package app.moment.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.moment.event.MomentCommentDialog;
import jalsazo.camvideo.live.R;
import app.moment3.MomentDetailViewModel;
import androidx.databinding.DataBindingComponent;

public final class CommentListFragmentBinding extends CommentListBinding {
    /**
     * Inside root view index 0, the included layout fills binding slot 1, out of 2 slots mapped in
     * all.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(2);
    public long dirtyFlags;

    static {
        includedLayouts.setIncludes(0, new String[]{"tract_include_dialog_moment_comment_1567957264ex".substring(46, 48).concat("tract_include_dialog_moment_comment_1567957264ex".substring(0, 46))}, new int[]{1}, new int[]{R.layout.nqs});
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2 = 0L;
        synchronized (this) {
            dirtyFlags2 = dirtyFlags;
            dirtyFlags = 0L;
        }
        MomentCommentDialog comment = this.comment;
        MomentDetailViewModel author2 = this.author;
        // flag bits: 1 = list view binding, 2 = comment, 4 = author, 8 = full rebind
        long j = dirtyFlags2 & 12;
        if ((dirtyFlags2 & 10) != 0L) {
            commentListView.setComment(comment);
        }
        if (j != 0L) {
            commentListView.setAuthor(author2);
        }
        // Runs the included binding on every pass, after its variables have been set.
        executeBindingsOn(commentListView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Work still pending in the included binding also counts as pending here.
        if (commentListView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 is the full-rebind bit and appears in both masks, so the next pass forwards both
            // variables.
            dirtyFlags = 8L;
        }
        commentListView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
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
        boolean changed = false;
        // Only slot 0, the included binding, is observed. Field id 0 sets bit 1, which just makes
        // the mask nonzero so that a pass runs.
        if (i != 0) {
            return false;
        }
        RecyclerBinding binding = (RecyclerBinding) obj;
        if (i2 == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commentListView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setComment(MomentCommentDialog momentCommentDialog) {
        this.comment = momentCommentDialog;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        // 4 here and 34 in setAuthor are the same property ids that setVariable routes.
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void setAuthor(MomentDetailViewModel momentDetailViewModel) {
        this.author = momentDetailViewModel;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }

    public CommentListFragmentBinding(Object obj, View view, RecyclerBinding bindingRecyclerBinding, SwipeRefreshLayout refreshLayout) {
        super(obj, view, bindingRecyclerBinding, refreshLayout);
    }

    public CommentListFragmentBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2,
                                    CommentListFragmentBinding.includedLayouts, null));
    }

    /**
     * Slots: 0 is the root SwipeRefreshLayout and 1 the included RecyclerBinding. Registering it
     * as contained ties its rebinds to this binding. The mask starts at -1 until invalidateAll
     * sets it to 8.
     */
    private CommentListFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        this(bindingComponent, view, (RecyclerBinding) bindings[1], (SwipeRefreshLayout) bindings[0]);
        this.dirtyFlags = -1L;
        ViewDataBinding listBinding = this.commentListView;
        if (listBinding != null) {
            setContainedBinding(listBinding);
        }
        this.refreshLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
}
