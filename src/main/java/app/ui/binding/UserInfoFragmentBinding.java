/*
 * Binds a user-info fragment screen: a scroll view that wraps six included layouts plus several
 * views looked up by id. It observes each include as one local field and turns the include's
 * whole-object changes into dirty bits. It forwards lifecycle, invalidation and pending-binding
 * checks to all six. A full invalidation, or setting variable 20, makes executeBindings call each
 * include's refresh method before running the includes' own bindings; changes inside an include
 * skip the refresh. dirtyFlags is read and written under synchronized(this).
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.profile.UserProfileFragment;
import app.util.StringLookup;
import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.internal.widget.autowrap.AutoWrapTabView;
import jalsazo.camvideo.live.internal.widget.user.UserTopGiftView;

public final class UserInfoFragmentBinding extends UserProfileBindingBase
{
    /**
     * Bits 0x1 through 0x20 mark local fields 0 through 5 in order, 0x40 marks variable 20, and
     * 0x80 marks invalidateAll.
     */
    public long dirtyFlags;

    /**
     * Fourteen slots: 0 is the root, 1 the inner container, 2 to 7 the includes, and 8 to 13 the
     * views looked up by id.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes
            = new ViewDataBinding.IncludedLayouts(14);

    public static final SparseIntArray sViewsWithIds;

    static {
        String[] layouts = {StringLookup.get("tract_include_fragment_user_info_859051129ex"),
                StringLookup.get("tract_include_fragment_user_info_1373760007ex"),
                StringLookup.get("tract_include_fragment_user_info_890601587ex"),
                StringLookup.get("tract_include_fragment_user_info_1947931790ex"),
                StringLookup.get("tract_include_fragment_user_info_299857638ex"),
                StringLookup.get("tract_include_fragment_user_info_178006411ex")};
        // All six includes hang under the view at binding index 1. Each layout id pairs with the
        // slot at the same position, so R.layout.o8z fills slot 3.
        sIncludes.setIncludes(1, layouts,
                new int[]{2, 3, 4, 5, 6, 7}, new int[]{R.layout.oc3, R.layout.o8z, R.layout.oc4, R.layout.oc5, R.layout.oc6, R.layout.oc2});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.i_u, 8);
        sViewsWithIds.put(R.id.ijx, 9);
        sViewsWithIds.put(R.id.h6q, 10);
        sViewsWithIds.put(R.id.jyw, 11);
        sViewsWithIds.put(R.id.id3, 12);
        sViewsWithIds.put(R.id.iqg, 13);
    }

    public UserInfoFragmentBinding(View root, DataBindingComponent bindingComponent)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private UserInfoFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The slots are passed out of order to match the superclass parameters. The three TextView
        // slots 8, 12 and 9 share one type, so swapping them would still compile and cast but
        // would hand over the wrong views.
        super(bindingComponent, root,

                (AutoWrapTabView) bindings[11],

                (GiftGalleryBinding) bindings[6],

                (TextSectionBinding2) bindings[2],

                (ImageView) bindings[10],

                (TextLabelBinding12) bindings[3],

                (RecyclerBinding6) bindings[4],

                (TextView) bindings[8],

                (TextView) bindings[12],

                (TextView) bindings[9],

                (UserTopGiftView) bindings[13],

                (GalleryBindingBase) bindings[7],

                (WealthLevelItemBinding) bindings[5]
        );
        // invalidateAll at the end of the constructor overwrites this value, leaving 0x80.
        this.dirtyFlags = 0xffffffffffffffffL;
        // Registering each include as a contained binding routes its rebind requests through this
        // binding.
        if (infoBinding != null)
        {
            setContainedBinding(infoBinding);
        }
        if (levelBinding != null)
        {
            setContainedBinding(levelBinding);
        }
        if (listBinding != null)
        {
            setContainedBinding(listBinding);
        }
        ((NestedScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        if (wealthBinding != null)
        {
            setContainedBinding(wealthBinding);
        }
        if (statsBinding != null)
        {
            setContainedBinding(statsBinding);
        }
        if (galleryBinding != null)
        {
            setContainedBinding(galleryBinding);
        }

        root.setTag(R.id.dataBinding, UserInfoFragmentBinding.this);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Every include gets the same owner, so LiveData read inside them follows this screen's
        // lifecycle.
        levelBinding.setLifecycleOwner(lifecycleOwner);
        listBinding.setLifecycleOwner(lifecycleOwner);
        wealthBinding.setLifecycleOwner(lifecycleOwner);
        galleryBinding.setLifecycleOwner(lifecycleOwner);
        infoBinding.setLifecycleOwner(lifecycleOwner);
        statsBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Any include with work pending makes the whole screen pending; the checks stop at the
        // first hit.
        if (levelBinding.hasPendingBindings()) {
            return true;
        }
        if (listBinding.hasPendingBindings()) {
            return true;
        }
        if (wealthBinding.hasPendingBindings()) {
            return true;
        }
        if (galleryBinding.hasPendingBindings()) {
            return true;
        }
        if (infoBinding.hasPendingBindings()) {
            return true;
        }
        if (statsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x80L;
        }
        // Cascades so every include rebinds too, and the 0x80 bit also forces the refresh pass in
        // executeBindings.
        levelBinding.invalidateAll();
        listBinding.invalidateAll();
        wealthBinding.invalidateAll();
        galleryBinding.invalidateAll();
        infoBinding.invalidateAll();
        statsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The helper each case calls decides its bit: case 0 raises 0x1, 1 raises 0x2, 2 raises
        // 0x4, 3 raises 0x8, 4 raises 0x10 and 5 raises 0x20. In every case only field id 0, a
        // whole-object change, counts; anything else returns false.
        switch (localFieldId) {
            case 0 : {
                GalleryBindingBase include = (GalleryBindingBase) object;
                return onChangeUserFlag(fieldId);
            }
            case 1 : {
                WealthLevelItemBinding include = (WealthLevelItemBinding) object;
                return onChangeTabFlag(fieldId);
            }
            case 2 : {
                GiftGalleryBinding include = (GiftGalleryBinding) object;
                return onChangeRatingFlag(fieldId);
            }
            case 3 : {
                RecyclerBinding6 include = (RecyclerBinding6) object;
                return onChangeStatusFlag(fieldId);
            }
            case 4 : {
                TextSectionBinding2 include = (TextSectionBinding2) object;
                return onChangeGiftFlag(fieldId);
            }
            case 5 : {
                TextLabelBinding12 include = (TextLabelBinding12) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            dirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }
    public final boolean onChangeRatingFlag(int fieldId) {
        if (fieldId == 0) {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }
    public final boolean onChangeUserFlag(int fieldId) {
        if (fieldId == 0) {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    public final boolean onChangeTabFlag(int fieldId) {
        if (fieldId == 0) {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    public final boolean onChangeGiftFlag(int fieldId) {
        if (fieldId == 0) {
                synchronized(this) {
                        dirtyFlags |= 0x10L;
                }
            return true;
        }
        return false;
    }
    public final boolean onChangeStatusFlag(int fieldId) {
        if (fieldId == 0) {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a change that arrives during the pass
        // sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // variable 20 or a full rebind: refresh every included layout
        if ((dirtyFlags & 0xc0L) != 0) {
            // For example, flags 0x10 alone give 0x10 & 0xc0 = 0, so no refresh runs and only the
            // nested executions below happen. Flags 0x80 after invalidateAll give a non-zero
            // result and refresh all six includes.
            infoBinding.refresh();
            levelBinding.refresh();
            listBinding.refresh();
            wealthBinding.refresh();
            statsBinding.refresh();
            galleryBinding.refreshGallery();
        }
        // These run on every pass whatever the flags, so each include flushes its own pending
        // work.
        executeBindingsOn(levelBinding);
        executeBindingsOn(listBinding);
        executeBindingsOn(wealthBinding);
        executeBindingsOn(galleryBinding);
        executeBindingsOn(infoBinding);
        executeBindingsOn(statsBinding);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Bit 0x40 makes the next pass refresh every include. Any other id returns false and
            // raises nothing.
            if (20 == variableId) {
                UserProfileFragment fragment = (UserProfileFragment) variable;
                synchronized(this) {
                    dirtyFlags |= 0x40L;
                }
                notifyPropertyChanged(20);
                requestRebind();
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }
}
