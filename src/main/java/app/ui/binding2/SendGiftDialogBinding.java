/*
 * Binds the send-gift dialog: a root ConstraintLayout, an icon, a badge image, a price TextView
 * and two included bindings, user and guide. setGift stores a ZenleVexDialog and marks bit 0x8.
 * executeBindings then pushes that object into both included bindings, subscribes to its giftFlow
 * LiveData and loads the current gift's icon URL into the badge. When giftFlow later emits,
 * onFieldChange marks 0x2 so only the badge is refreshed. Bit 0x10 comes from invalidateAll, and
 * 0x1 and 0x4 from changes on slots 0 and 2.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.zenlevex.ZenleVexDialog;
import app.livedata.SafeLiveData;
import jalsazo.camvideo.live.R;
import jalsazo.camvideo.live.data.model.gift.Gift;

public final class SendGiftDialogBinding extends GiftBaseBinding {
    /**
     * There are six slots: 0 root, 1 badge, 2 user include, 3 guide include, and 4 and 5 views
     * found by id.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        String[] layouts = new String[2];
        // Each include tag is rebuilt by moving its last two characters to the front.
        int split = 54 - 2 % 54;
        String head = "tract_include_dialog_room_send_gift_guide_1450247619ex".substring(0, split);
        layouts[0] = "tract_include_dialog_room_send_gift_guide_1450247619ex".substring(split, 54).concat(head);
        int split1 = 54 - 2 % 54;
        String head1 = "tract_include_dialog_room_send_gift_guide_1282225364ex".substring(0, split1);
        layouts[1] = "tract_include_dialog_room_send_gift_guide_1282225364ex".substring(split1, 54).concat(head1);
        // Both includes hang off slot 0. Layout nun fills slot 2 and num fills slot 3, matching
        // the casts to IconBaseBinding and TextGuideBinding in the constructor.
        sIncludes.setIncludes(0,
            layouts,
            new int[] {2, 3},
            new int[] {jalsazo.camvideo.live.R.layout.nun,
                jalsazo.camvideo.live.R.layout.num});
        sViewsWithIds = new android.util.SparseIntArray();
        // These two ids land at slots 4 and 5 and become price and icon.
        sViewsWithIds.put(R.id.iso, 4);
        sViewsWithIds.put(R.id.ks4, 5);
    }
    public long mDirtyFlags = -1L;

    public SendGiftDialogBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SendGiftDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The icon comes from slot 5 and the badge from slot 1, so the argument order does not
        // follow slot order.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[5]
            , (TextGuideBinding) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (IconBaseBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // A contained binding routes its rebind requests through this one. The null check skips an
        // include that mapBindings did not fill.
        if ( this.guide != null) {
            setContainedBinding(this.guide);
        }
        // Clearing the tag removes the marker mapBindings used to locate the badge.
        this.badge.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        if ( this.user != null) {
            setContainedBinding(this.user);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Both children are invalidated with this binding, so a full pass rebinds every view in
        // the dialog.
        user.invalidateAll();
        guide.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here.
        if (user.hasPendingBindings()) {
            return true;
        }
        if (guide.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 4 is accepted, and it must hold a ZenleVexDialog.
        if (4 == variableId) {
            setGift((ZenleVexDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        user.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the children observe LiveData under the same lifecycle. A
        // LiveData registration made without an owner does not observe.
        guide.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setGift(ZenleVexDialog gift) {
        this.mGift = gift;
        synchronized(this) {
            // 0x8 is in both the 0x18 and 0x1a masks, so a new gift both reaches the children and
            // refreshes the badge.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    // Field id 0 means that every property of the observed object changed.
    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeUser(fieldId);
            case 1:
                return onChangeGiftFlow(fieldId);
            case 2:
                // Slot 2 changes only set bit 0x4, which neither mask in executeBindings includes.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }
    /**
     * Field id 0 on the gift flow sets 0x2, so the next pass re-reads the flow's value.
     */
    public final boolean onChangeGiftFlow(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUser(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ZenleVexDialog gift = mGift;
        java.lang.String giftIconUrl;

        // 0x1a = 0x10 | 0x8 | 0x2, meaning a full invalidate, a new gift or a flow emission. For
        // example, when the flow emits, the flags become 0x2. Since 0x2 & 0x1a is nonzero, the URL
        // is re-read. Since 0x2 & 0x18 is zero, the children keep their gift.
        if ((dirtyFlags & 0x1aL) != 0) {
                SafeLiveData<Gift> giftFlow = null;
                if (gift != null) {
                    giftFlow = gift.giftFlow;
                }
                // Registering at slot 1 ties the flow to onChangeGiftFlow. Passing null when there
                // is no gift drops any earlier registration.
                updateLiveDataRegistration(1, giftFlow);
                Gift giftValue = null;
                if (giftFlow != null) {
                    giftValue = giftFlow.getValue();
                }
                // The URL stays null if the gift, its flow or the flow's current value is missing.
                giftIconUrl = null;
                if (giftValue != null) {
                    giftIconUrl = giftValue.getGiftIcon();
                }
        } else {
            giftIconUrl = null;
        }
        // 0x18 = 0x10 | 0x8, so the children get the gift only on a full invalidate or a setGift
        // call.
        if ((dirtyFlags & 0x18L) != 0) {
            this.guide.setGift(gift);
            this.user.setItem(gift);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // This runs under the same mask that computed giftIconUrl, so the badge changes only
            // when the URL was freshly read.
            app.ui.binding.ImageBindingAdapter.setImageUrl(this.badge, giftIconUrl, null);
        }
        // The children run after this binding's own writes, so they bind the gift handed to them
        // above.
        executeBindingsOn(user);
        executeBindingsOn(guide);
    }
}
