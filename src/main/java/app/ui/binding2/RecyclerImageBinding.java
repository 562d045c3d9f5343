/*
 * Binds a single-ImageView layout that accepts two variables: a ClaimRewardsDialog under id 4 and
 * a RoomTimerViewModel under id 34. The view-mapping constructor takes the root from mapBindings,
 * sets the dirty bits and tags the root with this binding. invalidateAll then sets 0x4 and
 * requests a rebind. executeBindings clears the bits without writing to the view.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import app.live.dialogs.ClaimRewardsDialog;
import lat.RoomTimerViewModel;
import androidx.databinding.DataBindingComponent;
import jalsazo.camvideo.live.R;
import androidx.databinding.ViewDataBinding;

public final class RecyclerImageBinding extends ImageRowBinding {
    /**
     * This field has no initializer, so it stays 0 unless the private constructor runs. That
     * constructor sets -1, and invalidateAll then replaces it with 0x4.
     */
    public long mDirtyFlags;

    public RecyclerImageBinding(Object bindingComponent, View root, ImageView image) {
        super(bindingComponent, root, image);
    }

    public RecyclerImageBinding(View view, DataBindingComponent component) {
        // The single mapped entry is the layout root, and it must be an ImageView.
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, null, null));
    }

    private RecyclerImageBinding(DataBindingComponent component, View view, Object[] bindings) {
        this(component, view, ((ImageView) bindings[0]));
        this.mDirtyFlags = -1L;
        this.iconView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Here 0x4 is the full-invalidate bit. hasPendingBindings reports true until the
                // next executeBindings zeroes the mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 4 and 34 go to their setters through a cast that throws on a wrong type. Any other
        // id returns false.
        if (4 == variableId) {
            setMemberInfo((ClaimRewardsDialog) variable);
        }
        else if (34 == variableId) {
            setPlayInfo((RoomTimerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setMemberInfo(ClaimRewardsDialog memberInfo) {
    }

    @Override
    public final void setPlayInfo(RoomTimerViewModel playInfo) {
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
