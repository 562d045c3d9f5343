/*
 * Binds a WinnerQuestion to one TextView inside a FrameLayout root: the text comes from
 * getQuestion and the background drawable from getChecked. setVariable registers the question in
 * observer slot 0, so its property changes come back through onFieldChange as dirty bits.
 * executeBindings snapshots those bits and runs only the setters they touch.
 */
package app.ui.binding2;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.PairedViewBinding;
import app.domain.WinnerQuestion;
import app.files.SystemUtils;
import app.chat.ui2.UserItemBinder;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jalsazo.camvideo.live.R;

public final class UserRankItemBinding extends PairedViewBinding {

    /**
     * Dirty bits: 1 for a new or wholly changed question, 4 for field id 28 on the question, 8 for
     * invalidateAll.
     */
    public long mDirtyFlags;
    public final TextView mboundView1;

    public UserRankItemBinding(View root, DataBindingComponent component) {
        this(root, component, ViewDataBinding.mapBindings(component, root, 2, null, null));
    }

    private UserRankItemBinding(View root, DataBindingComponent component, Object[] objects) {
        super(root, 1, component);
        mDirtyFlags = -1L;
        ((FrameLayout) objects[0]).setTag(null);
        mboundView1 = (TextView) objects[1];
        mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        final WinnerQuestion question = (WinnerQuestion) this.content;

        // Mask 13 (bits 1, 4 or 8) drives the background and mask 9 (bits 1 or 8) drives the text.
        // A field id 28 change sets only bit 4, so 4 & 13 = 4 redraws the background while 4 & 9 =
        // 0 leaves the text alone.
        long backgroundMask = dirtyFlags & 13L;
        Drawable background = null;
        String questionText = null;
        boolean checked = false;
        if (backgroundMask != 0) {
            if ((dirtyFlags & 9L) != 0) {
                if (question != null) {
                    questionText = question.getQuestion();
                }
            }
            // A null question reads as unchecked, which selects gwj, and leaves the text null.
            if (question != null) {
                checked = question.getChecked();
            }
            if (backgroundMask != 0) {
                // Bits 32 and 16 go only into the local copy and lie outside masks 13 and 9, so
                // they change none of the checks below.
                dirtyFlags = checked ? dirtyFlags | 32L : dirtyFlags | 16L;
            }
            background = checked ? SystemUtils.loadDrawable(mboundView1.getContext(),
                    R.drawable.gwo) : SystemUtils.loadDrawable(mboundView1.getContext(), R.drawable.gwj);
        }

        if ((dirtyFlags & 13L) != 0) {
            mboundView1.setBackground(background);
        }
        if ((dirtyFlags & 9L) != 0) {
            TextViewBindingAdapter.setText(mboundView1, questionText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int fieldId, Object value) {
        boolean handled = true;
        if (10 == fieldId) {
            // Registers the question in slot 0 so its later property changes arrive in
            // onFieldChange; this happens before the value is stored and marked dirty.
            updateRegistration(0, (WinnerQuestion) value);
            this.content = (WinnerQuestion) value;
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 1L;
            }
            notifyPropertyChanged(10);
            requestRebind();
        } else if (1 == fieldId) {
            // Stores the binder with no dirty bit and no rebind.
            this.container = (UserItemBinder) value;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object value, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        WinnerQuestion question = (WinnerQuestion) value;
        // Field id 0 marks the whole question (bit 1, both text and background), field id 28 marks
        // bit 4 (background only), and any other field id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 1L;
            }
        } else if (fieldId == 28) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 4L;
            }
        } else {
            return false;
        }
        return true;
    }

}
