/*
 * Shows a capped count badge in one TextView and toggles its visibility. setCount and setUserInfo
 * store their values and set bits 2 and 4. executeBindings recomputes visibility on any of bits 2,
 * 4 or 8. It recomputes the text only on bits 4 or 8, because the text depends on the
 * CountItemModel alone. The SuperWinJoinUser setter stores nothing.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jalsazo.camvideo.live.R;

import app.binding.ViewBindingAdapter;
import app.drasatec.SuperWinJoinUser;
import ui.databinding.CountItemModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class UnreadCountBadgeBinding extends AbstractMixedBinding {
    public final TextView badgeText;
    public long dirtyFlags;

    public UnreadCountBadgeBinding(View root, DataBindingComponent component) {
        // With zero observed local fields, changes inside a CountItemModel reach the badge only
        // through another setUserInfo call.
        super(root, 0, component);
        this.dirtyFlags = -1L;
        this.badgeText = (TextView) ViewDataBinding.mapBindings(component, root, 1, null, null)[0];
        this.badgeText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Integer count = this.count;
        CountItemModel info = this.userInfo;
        boolean visible = false;
        String textValue = null;
        // Mask 14 is 2 | 4 | 8, so any change to the count, the model, or a full invalidation
        // reaches the visibility update.
        long dirty = flags & 14;
        if (dirty != 0) {
            // safeUnbox turns a null count into 0. visible is true only when a CountItemModel is
            // set and the count is exactly 10.
            int result = ViewDataBinding.safeUnbox(count);
            if (info != null && result == 10) {
                visible = true;
            }
            if ((flags & 12) != 0 && info != null) {
                int someValue = info.count;
                // Values above 99 are capped, so 150 renders "99+", while 99 renders "99" and 42
                // renders "42". A negative value is shown as it is.
                if (someValue > 99) {
                    String plusStr = "99" + "+";
                    textValue = plusStr;
                } else {
                    textValue = String.valueOf(someValue);
                }
            }
        }
        // With a null CountItemModel the text is set to null on bit 4 or 8. A count-only change
        // (bit 2) leaves the text untouched.
        if ((flags & 12) != 0) {
            TextViewBindingAdapter.setText(badgeText, textValue);
        }
        if (dirty != 0) {
            ViewBindingAdapter.setVisible(badgeText, visible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L)
                return false;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean eventHandled = true;
        // Variable id 10 routes to setItem, 22 to setCount and 1 to setUserInfo. Any other id
        // returns false.
        if (10 == variableId) {
            setItem((SuperWinJoinUser) value);
        } else if (22 == variableId) {
            setCount((Integer) value);
        } else if (1 == variableId) {
            setUserInfo((CountItemModel) value);
        } else {
            eventHandled = false;
        }
        return eventHandled;
    }

    @Override
    public final boolean onFieldChange(int p1, Object p3, int p2) {
        return false;
    }

    @Override
    public final void setUserInfo(CountItemModel value) {
        this.userInfo = value;
        synchronized (this) {
            // Bit 4 belongs to the model. It feeds both masks in executeBindings, so text and
            // visibility are both refreshed.
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void setItem(SuperWinJoinUser value) {
    }

    @Override
    public final void setCount(Integer count) {
        this.count = count;
        synchronized (this) {
            // Bit 2 belongs to the count. It falls only under mask 14, so it refreshes visibility
            // without touching the text.
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }
}
