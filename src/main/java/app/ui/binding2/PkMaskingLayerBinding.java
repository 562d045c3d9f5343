/*
 * Drives the views of a PK masking layer from three observables on a PKPlayMaskingLayerView: two
 * boolean flags that show or hide groups of views, and a tips text for hintText. setMaskLayer or
 * setVariable stores the view and marks the binding dirty. executeBindings reads the observables,
 * registers them for updates and applies only the parts whose dirty bits are set. Later changes
 * arrive through onFieldChange, which sets the matching bit so the next pass refreshes just that
 * part.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.livedata.CountLiveObservable;
import app.livedata.LiveFlagData;
import jalsazo.camvideo.live.live.view.PKPlayMaskingLayerView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

public final
class PkMaskingLayerBinding extends PkPlayMaskingBinding  {

    /**
     * Bits: 0x1 anchor-leave flag changed, 0x2 connecting flag changed, 0x4 tips text changed, 0x8
     * mask layer replaced, 0x10 full invalidate.
     */
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PKPlayMaskingLayerView maskLayer = mMaskLayer;
        int connectingVisibility;
        int anchorLeaveVisibility;
        String maskLayerTipsTextLiveGetValue;

        // 0x1f covers all five input bits; with none of them set, nothing is read and no view is
        // touched.
        if ((dirtyFlags & 0x1fL) != 0L) {
            // 0x19 is 0x1 | 0x8 | 0x10: the anchor-leave flag itself changed, or a new mask layer
            // or a full refresh requires rereading it.
            long anchorLeaveFlags = dirtyFlags & 0x19L;
            if (anchorLeaveFlags != 0L) {
                    LiveFlagData maskLayerShowAnchorLeave;
                    if (maskLayer != null) {
                        maskLayerShowAnchorLeave = maskLayer.getShowAnchorLeave();
                    } else {
                        maskLayerShowAnchorLeave = null;
                    }
                    // Observes this LiveData in slot 0 and replaces any earlier registration; null
                    // drops it. Later changes come back through onFieldChange with localFieldId 0.
                    updateLiveDataRegistration(0, maskLayerShowAnchorLeave);
                    Boolean maskLayerShowAnchorLeaveValue;
                    if (maskLayerShowAnchorLeave != null) {
                        maskLayerShowAnchorLeaveValue = maskLayerShowAnchorLeave.getValue();
                    } else {
                        maskLayerShowAnchorLeaveValue = null;
                    }
                    boolean maskLayerShowAnchorLeaveValueBoolean;
                    // A missing mask layer, a missing LiveData and a null value all count as
                    // false, so the anchor-leave views end up GONE.
                    if (maskLayerShowAnchorLeaveValue == null) {
                        maskLayerShowAnchorLeaveValueBoolean = false;
                    } else {
                        maskLayerShowAnchorLeaveValueBoolean = maskLayerShowAnchorLeaveValue;
                    }
                    // record which visibility branch was taken
                    if (anchorLeaveFlags != 0L) {
                        dirtyFlags |= maskLayerShowAnchorLeaveValueBoolean ? 256L : 128L;
                    }
                    if (!maskLayerShowAnchorLeaveValueBoolean) {
                        anchorLeaveVisibility = View.GONE;
                    } else {
                        anchorLeaveVisibility = View.VISIBLE;
                    }
            } else {
                // Placeholder only: the visibility calls below test the same 0x19 mask, so this
                // value is never applied.
                anchorLeaveVisibility = 0;
            }
            // 0x1a is 0x2 | 0x8 | 0x10, the connecting counterpart of the anchor-leave mask.
            long connectingFlags = dirtyFlags & 0x1aL;
            if (connectingFlags != 0L) {
                    LiveFlagData maskLayerShowConnecting;
                    if (maskLayer != null) {
                        maskLayerShowConnecting = maskLayer.getShowConnecting();
                    } else {
                        maskLayerShowConnecting = null;
                    }
                    updateLiveDataRegistration(1, maskLayerShowConnecting);
                    Boolean maskLayerShowConnectingValue;
                    if (maskLayerShowConnecting != null) {
                        maskLayerShowConnectingValue = maskLayerShowConnecting.getValue();
                    } else {
                        maskLayerShowConnectingValue = null;
                    }
                    boolean maskLayerShowConnectingValueBoolean;
                    if (maskLayerShowConnectingValue == null) {
                        maskLayerShowConnectingValueBoolean = false;
                    } else {
                        maskLayerShowConnectingValueBoolean = maskLayerShowConnectingValue;
                    }
                    if (connectingFlags != 0L) {
                        dirtyFlags |= maskLayerShowConnectingValueBoolean ? 64L : 32L;
                    }
                    // Example: showConnecting holding true makes maskTitle, bottomIcon and
                    // maskView VISIBLE; false or null makes them GONE.
                    if (!maskLayerShowConnectingValueBoolean) {
                        connectingVisibility = View.GONE;
                    } else {
                        connectingVisibility = View.VISIBLE;
                    }
            } else {
                connectingVisibility = 0;
            }
            // 0x1c is 0x4 | 0x8 | 0x10: the tips text changed, or a new mask layer or a full
            // refresh demands a reread.
            if ((dirtyFlags & 0x1cL) != 0L) {
                    CountLiveObservable maskLayerTipsTextLive;
                    if (maskLayer != null) {
                        maskLayerTipsTextLive = maskLayer.getTipsTextLive();
                    } else {
                        maskLayerTipsTextLive = null;
                    }
                    // Slot 2 holds the tips observable; with no mask layer the text stays null.
                    updateLiveDataRegistration(2, maskLayerTipsTextLive);
                    if (maskLayerTipsTextLive != null) {
                        maskLayerTipsTextLiveGetValue = maskLayerTipsTextLive.getValue();
                    } else {
                        maskLayerTipsTextLiveGetValue = null;
                    }
            } else {
                maskLayerTipsTextLiveGetValue = null;
            }
        } else {
            connectingVisibility = 0;
            anchorLeaveVisibility = 0;
            maskLayerTipsTextLiveGetValue = null;
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            // hintText takes its visibility from the anchor-leave flag and its text from the tips
            // observable, so two of the blocks below can update it.
            this.topIcon.setVisibility(anchorLeaveVisibility);
            this.hintText.setVisibility(anchorLeaveVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            this.maskTitle.setVisibility(connectingVisibility);
            this.bottomIcon.setVisibility(connectingVisibility);
            this.maskView.setVisibility(connectingVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            TextViewBindingAdapter.setText(this.hintText, maskLayerTipsTextLiveGetValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits count; it has no included bindings to check.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so the next pass rereads all
                // three observables and updates every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 20 is the mask layer variable, the id setMaskLayer reports through
        // notifyPropertyChanged; any other id returns false.
        if (20 == variableId) {
            setMaskLayer((PKPlayMaskingLayerView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateLiveDataRegistration calls: 0 anchor-leave flag, 1 connecting
        // flag, 2 tips text. Only fieldId 0 sets a bit and returns true.
        switch (localFieldId) {
            case 0 :
                LiveFlagData maskLayerShowAnchorLeave = (LiveFlagData) object;
                return onChangeMaskLayerShowAnchorLeave(fieldId);
            case 1 :
                LiveFlagData maskLayerShowConnecting = (LiveFlagData) object;
                return onChangeMaskLayerShowConnecting(fieldId);
            case 2 :
                CountLiveObservable maskLayerTipsTextLive = (CountLiveObservable) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    public final boolean onChangeMaskLayerShowAnchorLeave(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMaskLayerShowConnecting(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setMaskLayer(PKPlayMaskingLayerView MaskLayer) {
        this.mMaskLayer = MaskLayer;
        synchronized(this) {
            // 0x8 is in all three masks, so a new mask layer rereads every observable and moves
            // the registrations from the old layer's LiveData to the new one's.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }
    public PkMaskingLayerBinding(Object baseViewDataBinding,
            View root, ImageView bottomIcon,
                  View maskView, TextView maskTitle,
                  ImageView topIcon, ConstraintLayout container1,
                  TextView hintText) {
        // Forwards the views unchanged to PkPlayMaskingBinding; the private constructor below
        // calls it with the mapped views.
        super(baseViewDataBinding, root ,bottomIcon, maskView, maskTitle, topIcon, container1, hintText);
    }

    public PkMaskingLayerBinding(View view, DataBindingComponent component) {
        // All six views are found by tag, with no include table and no id map.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, null));
    }

    private PkMaskingLayerBinding(DataBindingComponent component, View view, Object[] boundViews) {
        // Slot mapping: 0 container, 1 maskView, 2 topIcon, 3 maskTitle, 4 bottomIcon, 5 hintText.
        this(component, view, (ImageView) boundViews[4], (View) boundViews[1], (TextView) boundViews[3], (ImageView) boundViews[2], (ConstraintLayout) boundViews[0], (TextView) boundViews[5]);
        // Every bit is set here, then the invalidateAll call at the end replaces the value with
        // 0x10.
        this.mDirtyFlags = -1L;
        // Clears the binding tags that mapBindings matched on.
        this.container.setTag(null);
        this.maskView.setTag(null);
        this.topIcon.setTag(null);
        this.maskTitle.setTag(null);
        this.bottomIcon.setTag(null);
        this.hintText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
}
