/*
 * Binds the comment dialog: it stores the comment and author variables, shows the comment's text
 * observable as the input field's hint, and forwards both variables to the included avatar
 * binding. Setters and change callbacks only OR bits into dirtyFlags and request a rebind.
 * executeBindings later takes and clears the mask in one synchronized step, applies just the parts
 * whose bits are set, and then runs the included binding. invalidateAll and the lifecycle owner
 * are passed on to the included binding so both rebuild together.
 */
package app.moment.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.moment.event.MomentCommentDialog;
import app.livedata.CountLiveObservable;
import jalsazo.camvideo.live.R;
import app.moment3.MomentDetailViewModel;
import androidx.databinding.DataBindingComponent;

public final class CommentDialogContentBinding extends CommentDialogBinding2 {
    /**
     * One include is declared: inside the view at index 1, the included layout fills binding slot
     * 3. The size 4 matches the number of slots mapBindings fills.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
    public long dirtyFlags;

    static {
        includedLayouts.setIncludes(1, new String[]{"tract_include_dialog_moment_comment_1327617443ex".substring(46, 48).concat("tract_include_dialog_moment_comment_1327617443ex".substring(0, 46))}, new int[]{3}, new int[]{R.layout.nqm});
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2 = 0L;
        // Copying and zeroing the mask under the lock means a setter called during this pass marks
        // new work for the next pass instead of being lost.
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
        long j2 = dirtyFlags2 & 24;
        if (z) {
            if (comment2 != null) {
                observable = comment2.commentText;
            }
            // Points slot 1 at the current comment's observable. With a null comment, null is
            // passed, so the previous observable stops being watched and the hint below becomes
            // null.
            updateLiveDataRegistration(1, observable);
            if (observable != null) {
                str = observable.getValue();
            }
        }
        if (z) {
            inputField.setHint(str);
        }
        // Mask 20 is 4|16, so only a new comment or a full rebind pushes the comment down; a text
        // change alone (mask 2) does not.
        if ((dirtyFlags2 & 20) != 0L) {
            listBinding.setComment(comment2);
        }
        // Mask 24 is 8|16, so only a new author or a full rebind pushes the author down.
        if (j2 != 0L) {
            listBinding.setAuthor(author2);
        }
        // Runs any pending work on the included binding in this same pass, after its variables
        // have been set.
        executeBindingsOn(listBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too; it is checked after the
        // lock is released.
        if (listBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 is the full-rebind bit, and every mask tested in executeBindings includes it, so
            // the next pass reapplies everything.
            dirtyFlags = 16L;
        }
        listBinding.invalidateAll();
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
        // Slot 0 is the included binding and slot 1 is the comment text; any other slot returns
        // false. Field id 0 means any property changed, and only then is bit 2 set and true
        // returned.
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
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same owner, so its live data is observed against the same
        // lifecycle.
        listBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setComment(MomentCommentDialog momentCommentDialog) {
        this.comment = momentCommentDialog;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        // 4 is the same property id that setVariable routes to setComment, so observers of this
        // binding are told of the change.
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public final void setAuthor(MomentDetailViewModel momentDetailViewModel) {
        this.author = momentDetailViewModel;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }

    public final boolean onChangeListBinding(int i) {
        // Bit 1 appears in none of executeBindings' masks. It only makes the mask nonzero, so a
        // pass still runs and executeBindingsOn reaches the included binding.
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

    public CommentDialogContentBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4,
                                    CommentDialogContentBinding.includedLayouts, null));
    }

    /**
     * Slots: 0 is the root ScrollView, 1 the ConstraintLayout, 2 the EditText, 3 the included
     * AvatarCommentBinding. setContainedBinding makes the included binding a child of this one.
     * The mask starts at -1 until invalidateAll sets it to 16.
     */
    private CommentDialogContentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        this(bindingComponent, view, (ConstraintLayout) bindings[1], (EditText) bindings[2], (AvatarCommentBinding) bindings[3], (ScrollView) bindings[0]);
        this.dirtyFlags = -1L;
        this.scrollView.setTag(null);
        this.scrollView.setTag(null);
        ViewDataBinding inputBinding = this.listBinding;
        if (inputBinding != null) {
            setContainedBinding(inputBinding);
        }
        this.scrollView.setTag(null);
        // Lets DataBindingUtil find this binding from its root view.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
}
