/*
 * Binds a layout made of a ConstraintLayout, three included layouts and two views found by id.
 * Rebinds, invalidation, pending checks and the lifecycle owner are passed on to the child
 * bindings toolbar, searchInput and avatar. Change reports for local fields 0, 1 and 2 set bits 0,
 * 1 and 2 of dirtyFlags, and invalidateAll sets bit 3.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;

public final class PayCodeBinding extends ContentBindingBase {
    /**
     * Six slots: the three included bindings go to slots 1, 2 and 3, and the id map fills slots 4
     * and 5.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray sViewIds;

    static {
        // McKeyConverter.decode produces the three include tags at class load, in the same order
        // as the slots and layouts below.
        String[] layoutNames = {McKeyConverter.INSTANCE.decode("tract_include_activity_pay_code_1855999843ex"),
                McKeyConverter.INSTANCE.decode("tract_include_activity_pay_code_374399934ex"),
                McKeyConverter.INSTANCE.decode("tract_include_activity_pay_code_2060674110ex")};
        // All three includes sit inside the view at index 0; layout nbl goes to slot 1, nbj to
        // slot 2 and nbi to slot 3.
        includes.setIncludes(0, layoutNames, new int[]{1, 2, 3}, new int[]{R.layout.nbl, R.layout.nbj, R.layout.nbi});
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.hab, 4);
        sViewIds.put(R.id.h87, 5);
    }

    public long dirtyFlags;

    /**
     * Takes views that are already mapped and passes them straight to the superclass; it neither
     * maps views nor calls invalidateAll.
     */
    public PayCodeBinding(Object component, View container, View avatar,
                          TextView title, TextBindingBase text, ImageSimpleBindingBase image,
                          EditTextBindingBase editText, ConstraintLayout constraintLayout) {
        super(component, container, avatar, title, text, image, editText, constraintLayout);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(searchInput);
        executeBindingsOn(avatar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
        }
        if (toolbar.hasPendingBindings()) return true;
        if (searchInput.hasPendingBindings()) return true;
        if (avatar.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Value 8 is bit 3, separate from the bits that field changes set.
            dirtyFlags = 8L;
        }
        toolbar.invalidateAll();
        searchInput.invalidateAll();
        avatar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int changeType) {
        // For example, change id 0 on field 2 ORs in 4; any other change id returns false and
        // leaves the flags as they are.
        switch (localFieldId) {
            case 0:
                ImageSimpleBindingBase image = (ImageSimpleBindingBase) object;
                return onImageChange(changeType);
            case 1:
                TextBindingBase text = (TextBindingBase) object;
                return onTextChange(changeType);
            case 2:
                EditTextBindingBase editText = (EditTextBindingBase) object;
                if (changeType == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    /**
     * Returns true only for change id 0, the one case that sets bit 1 and leads to a rebind
     * request.
     */
    public final boolean onTextChange(int changeType) {
        if (changeType == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onImageChange(int changeType) {
        if (changeType == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        toolbar.setLifecycleOwner(owner);
        searchInput.setLifecycleOwner(owner);
        avatar.setLifecycleOwner(owner);
    }
}
