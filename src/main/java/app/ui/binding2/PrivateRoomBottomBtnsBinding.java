/*
 * Binds a bottom-button panel made of a root constraint layout, a frame layout, four image views
 * found by id and six included layouts whose bindings are nested children. The constructor
 * registers each child, and invalidation, pending checks, rebinds and the lifecycle owner are then
 * passed on to all six. Each child's change sets its own bit in dirtyFlags, but executeBindings
 * ignores those bits and simply clears them and reruns every child.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jalsazo.camvideo.live.R;

public final class PrivateRoomBottomBtnsBinding extends MainPanelBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray s_viewsWithIds;
    public long dirtyFlags;

    static {
        // Twelve slots in all: 0 and 1 are layouts, 2 to 7 hold included bindings, and 8 to 11
        // hold views found by id.
        ViewDataBinding.IncludedLayouts bindingMap = new ViewDataBinding.IncludedLayouts(12);
        includes = bindingMap;
        // Five includes sit inside view 0 and fill slots 2, 3, 4, 6 and 7. Each tag comes from
        // decode, and the three arrays must stay the same length and in matching order.
        bindingMap.setIncludes(0, new String[]{StringResolver.StringDecoder.decode("tract_include_fragment_private_room_bottom_btns_573179704ex"), StringResolver.StringDecoder.decode("tract_include_fragment_private_room_bottom_btns_388353165ex"), StringResolver.StringDecoder.decode("tract_include_fragment_private_room_bottom_btns_1187276059ex"), StringResolver.StringDecoder.decode("tract_include_fragment_private_room_bottom_btns_1360917807ex"), StringResolver.StringDecoder.decode("tract_include_fragment_private_room_bottom_btns_727648560ex")}, new int[]{2, 3, 4, 6, 7}, new int[]{R.layout.o47, R.layout.o4_, R.layout.o44, R.layout.o49, R.layout.o4c});
        // The one include inside view 1, the frame layout, fills slot 5.
        bindingMap.setIncludes(1, new String[]{StringResolver.StringDecoder.decode("tract_include_fragment_private_room_bottom_btns_609236683ex")}, new int[]{5}, new int[]{R.layout.o48});
        SparseIntArray sparseIntArray = new SparseIntArray();
        s_viewsWithIds = sparseIntArray;
        // These four ids give slots 8 to 11, each cast to an image view in the constructor below.
        sparseIntArray.put(R.id.h2a, 8);
        sparseIntArray.put(R.id.h44, 9);
        sparseIntArray.put(R.id.h2e, 10);
        sparseIntArray.put(R.id.k00, 11);
    }

    public PrivateRoomBottomBtnsBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, includes, s_viewsWithIds));
    }

    private PrivateRoomBottomBtnsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot positions passed to super: 1 is the frame; 7, 3, 2, 4, 6 and 5 are child bindings;
        // 9, 11, 8 and 10 are image views; 0 is the constraint root. Reordering the include or id
        // tables means changing these casts too.
        super(bindingComponent, view, (FrameLayout) bindings[1], (SvgHolderBinding) bindings[7], (ThumbBinding) bindings[3], (ImageView) bindings[9], (ImageView) bindings[11], (PhotoBinding) bindings[2], (ImageView) bindings[8], (BadgeBinding) bindings[4], (IconBinding) bindings[6], (ImageView) bindings[10], (ConstraintLayout) bindings[0], (TagBinding) bindings[5]);
        this.dirtyFlags = -1L;
        this.frameRoot.setTag(null);
        // Each child is registered only if its slot was filled, so a missing include skips
        // registration rather than failing here.
        if (this.svgPanel != null) {
            setContainedBinding(this.svgPanel);
        }
        if (this.thumbPanel != null) {
            setContainedBinding(this.thumbPanel);
        }
        if (this.photoPanel != null) {
            setContainedBinding(this.photoPanel);
        }
        if (this.badgePanel != null) {
            setContainedBinding(this.badgePanel);
        }
        if (this.iconPanel != null) {
            setContainedBinding(this.iconPanel);
        }
        this.constraintRoot.setTag(null);
        if (this.tagPanel != null) {
            setContainedBinding(this.tagPanel);
        }
        // The binding is stored on the root passed in, then invalidateAll sets the start state and
        // invalidates each child.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // No bit is tested, so any change, even one child's, reruns all six children.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.photoPanel);
        executeBindingsOn(this.thumbPanel);
        executeBindingsOn(this.badgePanel);
        executeBindingsOn(this.tagPanel);
        executeBindingsOn(this.iconPanel);
        executeBindingsOn(this.svgPanel);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first; otherwise the children are asked in order, and the first
        // pending one ends the check.
        return this.photoPanel.hasPendingBindings() || this.thumbPanel.hasPendingBindings() || this.badgePanel.hasPendingBindings() || this.tagPanel.hasPendingBindings() || this.iconPanel.hasPendingBindings() || this.svgPanel.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 64 is the bit just above the six child bits 1, 2, 4, 8, 16 and 32.
            this.dirtyFlags = 64L;
        }
        this.photoPanel.invalidateAll();
        this.thumbPanel.invalidateAll();
        this.badgePanel.invalidateAll();
        this.tagPanel.invalidateAll();
        this.iconPanel.invalidateAll();
        this.svgPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int id, Object value) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int changeType) {
        // Local field ids map to bits: 0 icon 1, 1 thumb 2, 2 svg holder 4, 3 photo 8, 4 badge 16,
        // 5 tag 32. For example, an icon change then a badge change leave 1 | 16 = 17.
        switch (localFieldId) {
            case 0: {
                IconBinding iconBinding = (IconBinding) object;
                return onIconChange(changeType);
            }
            case 1: {
                ThumbBinding thumbBinding = (ThumbBinding) object;
                return onThumbChange(changeType);
            }
            case 2: {
                SvgHolderBinding svgHolderBinding = (SvgHolderBinding) object;
                return onSvgHolderChange(changeType);
            }
            case 3: {
                PhotoBinding photoBinding = (PhotoBinding) object;
                return onPhotoChange(changeType);
            }
            case 4: {
                BadgeBinding badgeBinding = (BadgeBinding) object;
                return onBadgeChange(changeType);
            }
            case 5: {
                TagBinding tagBinding = (TagBinding) object;
                // As in the helpers below, only change id 0 counts; any other id returns false
                // with the flags untouched.
                if (changeType != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.photoPanel.setLifecycleOwner(lifecycleOwner);
        this.thumbPanel.setLifecycleOwner(lifecycleOwner);
        this.badgePanel.setLifecycleOwner(lifecycleOwner);
        this.tagPanel.setLifecycleOwner(lifecycleOwner);
        this.iconPanel.setLifecycleOwner(lifecycleOwner);
        this.svgPanel.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Helper for field 2: it ORs in 4 under the lock and returns true only for change id 0.
     */
    public final boolean onSvgHolderChange(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Helper for field 0, setting bit 1.
     */
    public final boolean onIconChange(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onBadgeChange(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    public final boolean onThumbChange(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onPhotoChange(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }
}
