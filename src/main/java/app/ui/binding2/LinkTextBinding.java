/*
 * Binds one chat item row whose only bound view is an AppCompatTextView held in the base field
 * imageView. A TextFlagItem, an Integer position and a PrivateRoomChatAdapter arrive through
 * setVariable or the setters, and each ORs its own bit into mDirtyFlags and asks for a rebind.
 * executeBindings then takes the bits and rebuilds the text when any bit in 0xf is set: the
 * subtitle for checked items, or the title followed by a resource string spanned with position,
 * adapter and item.
 */
package app.ui.binding2;

import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.ImageBaseBinding8;
import app.chat.item.TextFlagItem;
import app.chat.ui2.PositionClickSpan;
import app.chat.ui2.PrivateRoomChatAdapter;
import app.config13.ResourceUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jalsazo.camvideo.live.R;

public final class LinkTextBinding extends ImageBaseBinding8 {

    /**
     * Starts at -1, with every bit set, and the constructor's invalidateAll then narrows it to
     * 0x8.
     */
    public long mDirtyFlags = -1L;

    public LinkTextBinding(@NonNull View rootView,
                           DataBindingComponent component
    ) {
        // mapBindings collects 2 views: index 0 is the ConstraintLayout root and index 1 is the
        // text view.
        this(rootView, component, mapBindings(component, rootView, 2, null, null));
    }

    private LinkTextBinding(View rootView, DataBindingComponent component, Object[] objArr) {
        super(component, rootView, 0, (AppCompatTextView) objArr[1]);
        ((AppCompatTextView) imageView).setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags in one locked step means a setter that runs during
        // binding sets a fresh bit and gets its own later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        TextFlagItem dataHolder = (TextFlagItem) this.dataHolder;
        Integer position = (Integer) boundValue;
        PrivateRoomChatAdapter profile = (PrivateRoomChatAdapter) boundItem;
        long l = dirtyFlags & 0xfL;
        SpannableStringBuilder presentText = null;
        if (l != 0L) {
            // safeUnbox turns a null position into 0.
            int pos = ViewDataBinding.safeUnbox(position);
            // With no adapter, presentText stays null, so the view's text is cleared.
            if (profile != null) {
                if (dataHolder == null) {
                    presentText = new SpannableStringBuilder();
                } else if (dataHolder.checked) {
                    presentText = new SpannableStringBuilder(dataHolder.subtitle);
                } else {
                    ((AppCompatTextView) imageView).setMovementMethod(LinkMovementMethod.getInstance());
                    SpannableStringBuilder stringBuilder = new SpannableStringBuilder(dataHolder.title);
                    String spanText = ResourceUtils.getString3(R.string.r0c);
                    // Example: a title of length 2 and an appended string of length 5 give a span
                    // from 7 - 5 = 2 to 7; LinkMovementMethod, set just above, routes taps on the
                    // text to clickable spans.
                    int startPos = spanText.length();
                    stringBuilder.append(spanText);
                    // The clickable span covers only the appended text.
                    stringBuilder.setSpan(new PositionClickSpan(pos, profile, dataHolder), stringBuilder.length() - startPos, stringBuilder.length(), android.text.Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    presentText = stringBuilder;
                }
            }
        }
        if (l != 0L) {
            TextViewBindingAdapter.setText((AppCompatTextView) imageView, presentText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-invalidation bit and falls inside the 0xf mask, so the next pass
            // recomputes the text.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 10 is handled inline with bit 0x1, while ids 22 and 1 go through setRank and
        // setProfile. Any other id returns false so the caller knows it was not taken.
        if (10 == variableId) {
            dataHolder = (TextFlagItem) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(10);
            requestRebind();
        } else if (22 == variableId) {
            setRank((Integer) variable);
        } else if (1 == variableId) {
            setProfile((PrivateRoomChatAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the framework that no field change needs a rebind here.
        return false;
    }

    public final void setProfile(@Nullable PrivateRoomChatAdapter profile) {
        this.boundItem = profile;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    public final void setRank(@Nullable Integer rank) {
        this.boundValue = rank;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }
}
