/*
 * Binds a FrameLayout root that includes a PhotoBinding2 layout. setItem stores the item, sets bit
 * 2 and schedules a pass; executeBindings forwards the item to the child when bit 2 or 4 is set
 * and then always runs the child's pass. invalidateAll, hasPendingBindings and setLifecycleOwner
 * all extend to the child.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.live.model2.CountedIcon;
import jalsazo.camvideo.live.R;

public final class PhotoItemBindingImpl extends PhotoItemBinding2 {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Two bound views: index 0 is the root, which contains one include placed at binding index
        // 1, so mapBindings returns that element as a binding rather than a view.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0
            , new String[] {"extract_include_item_game_history_581713447"}
            , new int[] {1}
            , new int[] {R.layout.oh9});
    }
    public long mDirtyFlags = -1L;

    public PhotoItemBindingImpl(View view, androidx.databinding.DataBindingComponent bindings) {
        this((Object) (bindings), view, ViewDataBinding.mapBindings(bindings, view, 2, sIncludes, null));
    }

    private PhotoItemBindingImpl(Object _bindingComponent, View _root, Object[] bindings) {

        super(_bindingComponent, _root, (app.ui.binding2.PhotoBinding2) bindings[1]);
        // Marks this binding as the child's container, so rebind requests from the child are
        // routed through this parent.
        setContainedBinding(this.photoBinding);
        ((FrameLayout) bindings[0]).setTag(null);
        View view = _root;
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;
        if (10 == variableId) {
            setItem((CountedIcon) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
        public void executeBindings() {
            long dirtyFlags = 0;
        synchronized(this) {dirtyFlags = mDirtyFlags; mDirtyFlags = 0;}
        CountedIcon item = mItem;
        // 6 is 2 | 4, the bits from setItem and invalidateAll. After setItem, 2 & 6 = 2 and the
        // item is pushed; after a change reported on the child alone the flags are 1, and 1 & 6 =
        // 0, so it is not pushed again.
        if ((dirtyFlags & 6L) != 0L) {
            photoBinding.setItem(item);
        }

        // Runs on every pass, so the child's own pending bindings execute even when no item bit
        // was set.
        ViewDataBinding.executeBindingsOn(photoBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (photoBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4;
        }
        // Invalidating the child too makes the first pass refresh everything inside the included
        // layout.
        photoBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int variableId) {

        switch (localFieldId) {
            case 0 :
                return onChangePhotoBinding((app.ui.binding2.PhotoBinding2) object, variableId);
        }
        return false;
    }
    private boolean onChangePhotoBinding(app.ui.binding2.PhotoBinding2 PhotoBinding, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) { mDirtyFlags |= 1L; }
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        photoBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void setItem(@Nullable CountedIcon item) {
        mItem = item;
        synchronized(this) {
            // OR-ing keeps bits already pending, such as 4 from invalidateAll before the first
            // pass.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

}
