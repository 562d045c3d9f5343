/*
 * Binds a ConstraintLayout banner holding one image view found by id, with no includes and no
 * observed fields. dirtyFlags only carries the invalidate bit 0x2, which executeBindings clears
 * without writing to any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.blockdialog.GiftResultDialog;
import jalsazo.camvideo.live.R;

public final class BannerBinding extends BannerBaseBinding{

    public long dirtyFlags = -1;


    @Override
    public final void bindContent() {
    }
    public BannerBinding(View _root, DataBindingComponent _bindingComponent) {
        super(_root, 0, _bindingComponent);
        // Two slots, the root at 0 and the kvk image at 1; the include table is null because this
        // layout has no includes.
        final Object[] bindings = ViewDataBinding.mapBindings(_bindingComponent ,_root,2,null,viewIdMap);

        final ImageView vvButton = (ImageView)bindings[1];
        ((ConstraintLayout)bindings[0]).setTag(null);
        // Tagging the root with R.id.dataBinding lets data binding lookups on this view return
        // this instance.
        _root.setTag(R.id.dataBinding,this);
        this.invalidateAll();
    }

    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        {
            viewIdMap.put(R.id.kvk,1);
        }

    }
    @Override
    public final boolean onFieldChange(int _localFieldId, Object _object, int _fieldId) {
        return false;
    }
    @Override
    public final boolean setVariable(int _variableId, Object _variable) {
        boolean handled = true;
        // Variable id 4 is cast to GiftResultDialog and counted as handled, so a value of another
        // type throws ClassCastException. Any other id returns false.
        if(4 == _variableId) {
            final GiftResultDialog gift = (GiftResultDialog) _variable;
        }  else {
            handled = false;
        }   return handled;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        // Assigns rather than ORs, so any earlier bits are replaced before the rebind request.
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
