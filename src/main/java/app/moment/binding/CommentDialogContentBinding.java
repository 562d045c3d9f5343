package app.moment.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.iN_2;
import androidx.lifecycle.LifecycleOwner;

import app.moment.event.MomentCommentDialog;
import app.livedata.CountLiveObservable;
import jalsazo.camvideo.live.R;
import app.moment3.MomentDetailViewModel;

/**
 * Dirty bits: 1 is the list binding, 2 the comment text observable, 4 the comment, 8 the author
 * and 16 the full rebind.
 */
public final class CommentDialogContentBinding extends CommentDialogBinding2 {
    public static final iN_2.aA_2 includedLayouts = new iN_2.aA_2(4);
    public long dirtyFlags;

    static {
        includedLayouts.g(1, new int[]{3}, new int[]{R.layout.nqm}, new String[]{"tract_include_dialog_moment_comment_1327617443ex".substring(46, 48).concat("tract_include_dialog_moment_comment_1327617443ex".substring(0, 46))});
    }

    @Override
    public final void b2() {
        // The bits are taken and cleared under the lock, so changes flagged meanwhile are kept for
        // the next pass.
        long dirtyFlags2 = 0L;
        synchronized (this) {
            dirtyFlags2 = dirtyFlags;
            dirtyFlags = 0L;
        }
        MomentCommentDialog comment2 = this.comment;
        MomentDetailViewModel author2 = this.author;
        // flag bits: 1 = list binding, 2 = comment text, 4 = comment, 8 = author, 16 = full rebind
        long j = dirtyFlags2 & 22;
        CountLiveObservable observable = null;
        String str = null;
        boolean z = j != 0L;
        // Mask 24 is bits 8 and 16: the author is only pushed when it changed or on a full rebind.
        long j2 = dirtyFlags2 & 24;
        if (z) {
            if (comment2 != null) {
                // A null comment leaves the observable null, so the hint becomes null.
                observable = comment2.commentText;
            }
            // Slot 1 is passed the current observable even when it is null, so a replaced
            // comment's text is tracked anew.
            nY(1, observable);
            if (observable != null) {
                str = observable.getValue();
            }
        }
        if (z) {
            inputField.setHint(str);
        }
        // Mask 20 is bits 4 and 16. A change to the text alone (bit 2) does not push the comment
        // again.
        if ((dirtyFlags2 & 20) != 0L) {
            listBinding.setComment(comment2);
        }
        if (j2 != 0L) {
            listBinding.setAuthor(author2);
        }
        // Runs every pass, even when no bit of this binding is set.
        listBinding.d1();
    }

    @Override
    public final boolean bw() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (listBinding.bw()) {
            return true;
        }
        return false;
    }

    @Override
    public final void gO() {
        // Assigns rather than ORs, so any bits set earlier are replaced by bit 16.
        synchronized (this) {
            dirtyFlags = 16L;
        }
        listBinding.gO();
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
        if (i != 0) {
            boolean changed = false;
            if (i != 1) {
                return false;
            }
            CountLiveObservable observable = (CountLiveObservable) obj;
            if (i2 == 0) {
                synchronized (this) {
                    dirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        AvatarCommentBinding binding = (AvatarCommentBinding) obj;
        return onChangeListBinding(i2);
    }

    @Override
    public final void lA(nY lifecycleOwner) {
        super.lA(lifecycleOwner);
        listBinding.lA(lifecycleOwner);
    }

    @Override
    public final void setComment(MomentCommentDialog momentCommentDialog) {
        this.comment = momentCommentDialog;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(4);
        gf();
    }

    @Override
    public final void setAuthor(MomentDetailViewModel momentDetailViewModel) {
        this.author = momentDetailViewModel;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(34);
        gf();
    }

    /**
     * Sets bit 1 for change id 0 only.
     */
    public final boolean onChangeListBinding(int i) {
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public CommentDialogContentBinding(Object obj, View view, ConstraintLayout constraintLayout, EditText editText, AvatarCommentBinding avatarCommentBinding, ScrollView scrollView) {
        super(obj, view, constraintLayout, editText, avatarCommentBinding, scrollView);
    }
}
