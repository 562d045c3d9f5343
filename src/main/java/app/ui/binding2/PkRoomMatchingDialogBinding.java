/*
 * Binds a matching dialog with three includes, a countdown text view and three views found by id.
 * A guest object under variable id 4 and a room view model under id 34 are stored by their
 * setters, which set dirty bits and request a rebind. executeBindings pushes the changed values
 * into the includes and keeps the text view tied to a countdown observable read from the room
 * model. Bits 0x1 to 0x4 track the includes, 0x8 the countdown observable, 0x10 the guest, 0x20
 * the room model and 0x40 a full invalidation.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import pk.peldetra.PkMatchingDialog;
import lat.RoomMatchingViewModel;
import app.livedata.CountLiveObservable;
import app.ui.binding2.StringResolver;
import jalsazo.camvideo.live.R;

public final class PkRoomMatchingDialogBinding extends SimpleDialogBaseBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    static {
        // Eight slots: 0 is the root, 1 is the TextView given to the base class, 2 to 4 are the
        // includes, and 5 to 7 are the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        String[] includeLayouts = {StringResolver.decode("tract_include_fragment_dialog_pk_room_matching_2130916093ex"),
                StringResolver.decode("tract_include_fragment_dialog_pk_room_matching_1208222447ex"),
                StringResolver.decode("tract_include_fragment_dialog_pk_room_matching_1580220389ex")};
        // Tags map to slots 2, 3 and 4 and to layouts nzi, nzk and nzl. The constructor casts slot
        // 3 to BaseSvgBinding, slot 2 to BaseSvgItemBinding and slot 4 to BaseTextBinding2.
        sIncludes.setIncludes(0, includeLayouts, new int[]{2, 3, 4}, new int[]{R.layout.nzi, R.layout.nzk, R.layout.nzl});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hpd, 5);
        sViewsWithIds.put(R.id.hg6, 6);
        sViewsWithIds.put(R.id.hop, 7);
    }

    public PkRoomMatchingDialogBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PkRoomMatchingDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (BaseSvgBinding) bindings[3]
        , (BaseSvgItemBinding) bindings[2]
        , (TextView) bindings[1]
        , (BaseTextBinding2) bindings[4]
        );
        TextView textView6 = (TextView) bindings[6];
        TextView textView7 = (TextView) bindings[7];
        ImageView imageView5 = (ImageView) bindings[5];
        if (this.includeFirst != null) {
            setContainedBinding(this.includeFirst);
        }
        if (this.includeSecond != null) {
            setContainedBinding(this.includeSecond);
        }
        // This is the text view that executeBindings fills with the countdown text.
        this.nameText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (this.includeThird != null) {
            setContainedBinding(this.includeThird);
        }
        // The root is tagged with this binding before invalidateAll schedules the first pass.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RoomMatchingViewModel roomInfo = this.roomInfo;
        PkMatchingDialog guest = this.guest;
        // 96 is 0x20 | 0x40, meaning the room model changed or everything was invalidated.
        long dirtyFlagsOrRoomInfo = dirtyFlags & 96;
        CountLiveObservable countDownCase___countDown = null;
        String countDownCase = null;
        // 104 is 0x8 | 0x20 | 0x40, so the countdown is re-read when it ticks, when the room model
        // is replaced or on full invalidation.
        long dirtyFlagsAnyOne2 = dirtyFlags & 104;
        // 80 is 0x10 | 0x40, meaning the guest changed or everything was invalidated.
        boolean dirtyFlagsAny8 = (dirtyFlags & 80) != 0;
        if (dirtyFlagsAnyOne2 != 0) {
                if (roomInfo != null) {
                    // read roomInfo.countDown
                    countDownCase___countDown = roomInfo.getCountDownText();
                }
            // Registers the countdown observable in slot 3, so its changes reach onFieldChange
            // with localFieldId 3 and set 0x8. Re-registering on every room change keeps the slot
            // pointed at the current room's observable.
            updateLiveDataRegistration(3, countDownCase___countDown);
                // If roomInfo or its countdown observable is null, countDownCase stays null and is
                // passed to setText that way.
                if (countDownCase___countDown != null) {
                    // read the countdown text
                    countDownCase = countDownCase___countDown.getValue();
                }
        }
        // Example: after setGuest alone the flags are 0x10, and 0x10 & 80 is 16, so all three
        // includes receive the guest while the room masks stay 0.
        if (dirtyFlagsAny8) {
            this.includeFirst.setSummary(guest);
            this.includeSecond.setSummary(guest);
            this.includeThird.setSummary(guest);
        }
        if (dirtyFlagsOrRoomInfo != 0) {
            this.includeFirst.setMeta(roomInfo);
            this.includeSecond.setMeta(roomInfo);
            this.includeThird.setMeta(roomInfo);
        }
        if (dirtyFlagsAnyOne2 != 0) {
            // Uses the same mask as the read above. Example: a tick sets only 0x8, so 0x8 & 104 is
            // 8 and the text updates, while 0x8 & 96 is 0 and setMeta is skipped.
            TextViewBindingAdapter.setText(this.nameText, countDownCase);
        }
        // The includes run after their inputs are set, so they apply the new guest and room model
        // in this same pass.
        executeBindingsOn(this.includeSecond);
        executeBindingsOn(this.includeFirst);
        executeBindingsOn(this.includeThird);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports true if this binding or any of the three includes has work pending.
        if (this.includeSecond.hasPendingBindings()) {
            return true;
        }
        if (this.includeFirst.hasPendingBindings()) {
            return true;
        }
        if (this.includeThird.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x40 passes all three masks, so the next pass pushes both variables and re-reads
                // the countdown.
                mDirtyFlags = 64L;
        }
        this.includeSecond.invalidateAll();
        this.includeFirst.invalidateAll();
        this.includeThird.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // A value of the wrong type throws ClassCastException in the cast; unknown ids return
        // false and change nothing.
        if (4 == variableId) {
            setGuest((PkMatchingDialog) variable);
        }
        else if (34 == variableId) {
            setRoomInfo((RoomMatchingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 2 are the includes and set bits 0x1 to 0x4 through the handlers below; slot 3
        // is the countdown observable registered in executeBindings.
        switch (localFieldId) {
            case 0 : {
                BaseSvgBinding imageSvgBinding = (BaseSvgBinding) object;
                return onStatusChanged(fieldId);
            }
            case 1 : {
                BaseSvgItemBinding timeImageSvgBinding = (BaseSvgItemBinding) object;
                return onCountChanged(fieldId);
            }
            case 2 : {
                BaseTextBinding2 titleTextBinding2 = (BaseTextBinding2) object;
                return onTitleChanged(fieldId);
            }
            case 3 : {
                CountLiveObservable countDownGiftHolder = (CountLiveObservable) object;
                // Only fieldId 0 sets 0x8, which passes mask 104, so the next pass refreshes the
                // text.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }
    public final boolean onStatusChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCountChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTitleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeSecond.setLifecycleOwner(lifecycleOwner);
        this.includeFirst.setLifecycleOwner(lifecycleOwner);
        this.includeThird.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setGuest(PkMatchingDialog Guest) {
        this.guest = Guest;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }
    @Override
    public final void setRoomInfo(RoomMatchingViewModel RoomInfo) {
        this.roomInfo = RoomInfo;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }

}
