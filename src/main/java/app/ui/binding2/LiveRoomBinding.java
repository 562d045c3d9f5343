/*
 * Binds a six-view layout: a static table sends five view ids to slots 1 through 5 of the array
 * mapBindings fills, while slot 0 holds the tagged root ConstraintLayout. The public constructor
 * builds that array, a private one casts each slot to its view type and finishes setup, and the
 * eight-argument constructor hands the views to the base class. No variables exist, so running
 * bindings only clears the dirty flag.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import jalsazo.camvideo.live.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class LiveRoomBinding extends BaseLayoutBinding {


    /**
     * Filled in the static block, which runs when the class loads, so it is ready before any
     * constructor passes it to mapBindings.
     */
    public static final SparseIntArray idToIndex;
    /**
     * Left at 0 by the eight-argument constructor; only the array path sets it to -1 and then to
     * 1.
     */
    public long mDirtyFlags;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int LOCAL_FIELD_ID, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }



    public LiveRoomBinding(Object bindingComponent, View view, ImageView coverImage
            , ImageView iconImage, LinearLayout linearLayout2, ConstraintLayout rootLayout, TextView titleText, TextView subtitleText
            ) {
        super(bindingComponent, view,  coverImage,  iconImage,  linearLayout2,  rootLayout,  titleText,  subtitleText);
    }

    public LiveRoomBinding(View view, DataBindingComponent root) {
        // The count 6 covers the root in slot 0 plus the five ids in idToIndex.
        this(root, view, ViewDataBinding.mapBindings(root, view, 6, null, LiveRoomBinding.idToIndex));
    }

    private LiveRoomBinding(DataBindingComponent root, View view, Object[] views) {
        // Slots are reordered for the base: for example the view whose id maps to 4 becomes
        // coverImage, the one mapped to 2 becomes iconImage, and slot 0 becomes rootLayout.
        this(root, view, (ImageView) views[4], (ImageView) views[2], (LinearLayout) views[1], (ConstraintLayout) views[0], (TextView) views[3], (TextView) views[5]);
        this.mDirtyFlags = -1L;
        // Clears the layout tag on the root that mapBindings used to place it in slot 0.
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    // Static block
    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.k72, 1);
        idToIndex.put(R.id.j1t, 2);
        idToIndex.put(R.id.ikz, 3);
        idToIndex.put(R.id.j0p, 4);
        idToIndex.put(R.id.il2, 5);
    }
}
