package app.moment.binding;

import android.view.View;
import android.widget.TextView;

import app.binding.ViewBindingAdapter;
import app.livedata.SafeLiveData;
import jalsazo.camvideo.live.data.model.moment.MomentData;
import jalsazo.camvideo.live.square.view.SquareItemView;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the label to the publish time of the moment held by item.
 */
public final class SquareItemTextBinding extends BaseSquareLabelBinding  {

    public SquareItemTextBinding(Object bindingComponent, View root, TextView labelText) {
        super(bindingComponent, root, labelText);
    }

    public SquareItemTextBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, (TextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        this.textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    /**
     * Setting 0x8 marks a full rebind; the 0xf mask in executeBindings includes it.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 20 is accepted; other ids return false.
        if (20 == variableId) {
            setItem((SquareItemView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Slot 0 is the item LiveData and slot 1 is its MomentData value; other slots are ignored.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                SafeLiveData<?> itemLive = (SafeLiveData<?>) object;
                return onChangeItemLive(fieldId);
            case 1 :
                return onChangeItemLiveValue((MomentData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItemLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemLiveValue(MomentData itemLiveValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setItem(SquareItemView item) {
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared atomically, so changes that arrive mid-bind are kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SafeLiveData<MomentData> itemLive = null;
        // Stays 0 when any link is null, so setTime receives 0 rather than a stale time.
        long itemLiveValuePublishAt = 0;
        MomentData itemLiveValue = null;
        SquareItemView item = this.item;

        if ((dirtyFlags & 0xfL) != 0) {

                if (item != null) {
                    // read item.itemLive
                    itemLive = item.getItemLive();
                }
            // A null itemLive still unregisters the previously observed LiveData.
            updateLiveDataRegistration(0, itemLive);

                if (itemLive != null) {
                    // read item.itemLive.value
                    itemLiveValue = itemLive.getValue();
                }
            updateRegistration(1, itemLiveValue);

                if (itemLiveValue != null) {
                    // read item.itemLive.value.publishAt
                    itemLiveValuePublishAt = itemLiveValue.getPublishAt();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            ViewBindingAdapter.setTime(this.labelText, itemLiveValuePublishAt);
        }
    }
    // dirty flag
    public long dirtyFlags;
    /* flag mapping
        flag 0 (0x1L): item.itemLive
        flag 1 (0x2L): item.itemLive.value
        flag 2 (0x4L): item
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
