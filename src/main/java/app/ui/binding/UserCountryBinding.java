/*
 * Shows a user's country in a text view and hides the view when the country is null or empty. Only
 * setUserInfo feeds the binding: it stores the user, sets dirty bit 1 and requests a rebind, while
 * setProfileState takes its argument and does nothing. executeBindings reads the user once, works
 * out text and visibility together, and writes both only when bit 1 or the invalidate bit 4 is
 * set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import jalsazo.camvideo.live.lib_commons.model.search.NewUserInfo;
import app.ui.users.NewUserItemModel;

public final class UserCountryBinding extends UserInfoBinding {

    public long dirtyFlags;

    public UserCountryBinding(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, textView);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NewUserInfo userInfo = this.userInfo;
        boolean isCountryEmpty = false;
        String country = null;
        boolean countryNull = false;
        int visibility = 0;
        // Mask 5 is bit 1 (userInfo) plus bit 4 (invalidateAll). Bit 2 is never set, because
        // setProfileState is empty.
        if ((dirtyFlags & 5) != 0) {
            if (userInfo != null) {
                country = userInfo.getCountry();
            }
            countryNull = country == null;
            if ((dirtyFlags & 5) != 0) {
                if (countryNull) {
                    // Bits 8 to 64 are set only on the local copy to record which branch was
                    // taken; the field was already cleared above.
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
        }
        // Bit 32 marks a non-null country, so isEmpty is called only on a non-null value.
        if (!((dirtyFlags & 32) == 0 || country == null)) {
            isCountryEmpty = country.isEmpty();
        }
        boolean countryEmpty = isCountryEmpty;
        if ((dirtyFlags & 5) != 0) {
            if (countryNull) {
                // A null country counts as empty, so both a null and an empty country end with
                // GONE, while a non-empty country keeps visibility 0.
                countryEmpty = true;
            }
            if ((dirtyFlags & 5) != 0) {
                if (countryEmpty) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            // Hide the view when there is no country
            if (countryEmpty) {
                // The hidden view also takes up no layout space; otherwise it
                // is 0, VISIBLE.
                visibility = View.GONE;
            }
        }
        if ((dirtyFlags & 5) != 0) {
            // Text and visibility are written in the same pass, so a hidden view still gets its
            // text set to the null or empty value.
            TextViewBindingAdapter.setText(this.textView, country);
            this.textView.setVisibility(visibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setUserInfo((NewUserInfo) variable);
        } else if (1 != variableId) {
            variableSet = false;
        } else {
            setProfileState((NewUserItemModel) variable);
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int index) {
        return false;
    }

    @Override
    public final void setProfileState(NewUserItemModel profileState) {
    }

    @Override
    public final void setUserInfo(NewUserInfo userInfo) {
        this.userInfo = userInfo;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }
}
