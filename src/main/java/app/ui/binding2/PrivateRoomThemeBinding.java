/*
 * Binds one theme tile: an ImageView showing the theme's icon URL, dimmed when the theme is not
 * selected, plus an included header layout with its own binding. setVariable id 10 takes an
 * observable PrivateRoomThemeInfo and registers it on local field 0, so its later property changes
 * come back through onFieldChange as dirty bits. Id 1 takes the selection item. executeBindings
 * turns the bits into alpha, icon and header updates and then runs the header binding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding.ViewBindingAdapter;
import app.ui.binding.BaseBinding3;
import app.live.binders.PrivateRoomThemeItem;

import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.data.model.privat.PrivateRoomThemeInfo;

public final class PrivateRoomThemeBinding extends BaseBinding3 {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public long mDirtyFlags = -1L;
    /**
     * Declared as Object and cast to PrivateRoomThemeInfo and PrivateRoomThemeItem on each pass.
     */
    public Object infoBinding;
    public Object boundItem;

    static {
        // Three bound views: the root FrameLayout at index 0, the icon ImageView at 1 and one
        // included layout at slot 2.
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        // The include tag is stored rotated and put back in order here.
        String[] ss = new String[1];
        String s = "tract_include_item_private_room_theme_960872524ex".substring(0, 47);
        ss[0] = "tract_include_item_private_room_theme_960872524ex".substring(47, 49).concat(s);
        includedLayouts.setIncludes(0, ss, new int[]{2}, new int[]{R.layout.oi4});
    }

    public PrivateRoomThemeBinding(@NonNull View rootView,
                                   DataBindingComponent component
    ) {
        this(rootView, component, mapBindings(component, rootView, 3, includedLayouts, null));
    }

    private PrivateRoomThemeBinding(View rootView, DataBindingComponent component, Object[] bindings) {
        super(component, rootView, (ImageView) bindings[1], (ThemeBindingBase) bindings[2]);
        ((FrameLayout) bindings[0]).setTag(null);
        ((ImageView) mContent).setTag(null);
        ViewDataBinding defBinding = (ThemeBindingBase) this.mHeader;
        if (defBinding != null) {
            setContainedBinding(defBinding);
        }
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        PrivateRoomThemeInfo themeInfo = (PrivateRoomThemeInfo) infoBinding;
        PrivateRoomThemeItem selection = (PrivateRoomThemeItem) boundItem;
        // 0x19 covers a replaced theme (0x1), a change to theme property 28 (0x8) and
        // invalidateAll (0x10).
        long l = dirtyFlags & 0x19L;
        float defAlphaValue = 0;
        String selectedAlphaValue = null;

        if (l != 0L) {
            boolean selected = false;
            // A null theme counts as not selected.
            if (themeInfo != null)
                selected = themeInfo.isSelect();
            // The branch bits 0x40 and 0x20 go only into the local copy and are not stored back.
            if (l != 0L)
                dirtyFlags |= selected ? 0x40L : 0x20L;
            // Example: a selected theme gives alpha 1.0, and an unselected or null one gives 0.5.
            defAlphaValue = selected ? 1.0f : 0.5f;
            // The icon URL is read only for 0x11, so a change to property 28 alone redraws the
            // alpha but leaves the icon and header untouched.
            if ((dirtyFlags & 0x11L) != 0L) {
                if (themeInfo != null) {
                    selectedAlphaValue = themeInfo.getInfoOptionIconUrl();
                }
            }
        }
        long l1 = 0x14L & dirtyFlags;
        if ((dirtyFlags & 0x19L) != 0L) {
                if (ViewDataBinding.getBuildSdkInt() >= 11) {
                    ((ImageView) this.mContent).setAlpha(defAlphaValue);
                }
        }
        if ((dirtyFlags & 0x11L) != 0L) {
            // Corner radius is 8.0f, and with a null theme the URL passed is null.
            ViewBindingAdapter.setRoundedImage((ImageView) this.mContent, selectedAlphaValue, 8.0f, null);
            ((ThemeBindingBase) this.mHeader).setThemeInfo(themeInfo);
        }
        // 0x14 is the selection bit plus invalidateAll.
        if (l1 != 0L) {
            ((ThemeBindingBase) this.mHeader).setOnSelect(selection);
        }
        executeBindingsOn(((ThemeBindingBase) this.mHeader));
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (((ThemeBindingBase) mHeader).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        ((ThemeBindingBase) mHeader).invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            PrivateRoomThemeInfo info = (PrivateRoomThemeInfo) variable;
            // Registering on local field 0 moves the listener from any previous theme to this one
            // before the field is stored.
            updateRegistration(0, info);
            infoBinding = info;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(10);
            requestRebind();
        } else if (1 == variableId) {
            setSelection((PrivateRoomThemeItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onThemeChanged(fieldId);
            case 1:
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                        changed = true;
                    }
                }
                return changed;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ((ThemeBindingBase) mHeader).setLifecycleOwner(lifecycleOwner);
    }

    /**
     * fieldId 0 marks the whole theme dirty (0x1), and fieldId 28 marks only the alpha-related bit
     * 0x8; other ids are ignored.
     */
    public final boolean onThemeChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 28) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 feeds only the header's setOnSelect, so changing the selection does not touch the
     * alpha or icon.
     */
    public final void setSelection(@Nullable PrivateRoomThemeItem selection) {
        this.boundItem = selection;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
}
