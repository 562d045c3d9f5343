package app.moment.binding;

import android.view.View;

import androidx.databinding.iN_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.moment.event.MomentCommentDialog;
import jalsazo.camvideo.live.R;
import app.moment3.MomentDetailViewModel;

/**
 * Dirty bits: 1 is the recycler binding, 2 the comment, 4 the author and 8 the full rebind.
 */
public final class CommentListFragmentBinding extends CommentListBinding {
    public static final iN_2.aA_2 includedLayouts = new iN_2.aA_2(2);
    public long dirtyFlags;

    static {
        includedLayouts.g(0, new int[]{1}, new int[]{R.layout.nqs}, new String[]{"tract_include_dialog_moment_comment_1567957264ex".substring(46, 48).concat("tract_include_dialog_moment_comment_1567957264ex".substring(0, 46))});
    }

    @Override
    public final void b2() {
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
        // Runs every pass, even when no bit of this binding is set.
        commentListView.d1();
    }

    @Override
    public final boolean bw() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (commentListView.bw()) {
            return true;
        }
        return false;
    }

    @Override
    public final void gO() {
        // Assigns rather than ORs, so bit 8 replaces any bits set earlier.
        synchronized (this) {
            dirtyFlags = 8L;
        }
        commentListView.gO();
        gf();
    }

    @Override
    public final boolean iD(int i, Object obj) {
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
    public final boolean jc(int i, int i2, Object obj) {
        boolean changed = false;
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
    public final void lA(nY lifecycleOwner) {
        super.lA(lifecycleOwner);
        commentListView.lA(lifecycleOwner);
    }

    @Override
    public final void setComment(MomentCommentDialog momentCommentDialog) {
        this.comment = momentCommentDialog;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(4);
        gf();
    }

    @Override
    public final void setAuthor(MomentDetailViewModel momentDetailViewModel) {
        this.author = momentDetailViewModel;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(34);
        gf();
    }

    public CommentListFragmentBinding(Object obj, View view, RecyclerBinding bindingRecyclerBinding, SwipeRefreshLayout refreshLayout) {
        super(obj, view, bindingRecyclerBinding, refreshLayout);
    }
}
