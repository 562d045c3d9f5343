/*
 * Concrete binding for an empty-row layout whose only state is a dirty-flag word. invalidateAll
 * sets bit 0x2 and schedules a rebind, executeBindings clears the flags without touching any view,
 * and bindEmpty does nothing.
 */
package app.ui.binding;

import android.view.View;

import jalsazo.camvideo.live.lib_commons.model.ItemList;

public final class ItemListBinding extends EmptyRowBinding {

    @Override
    public void bindEmpty() {

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int listenerTag) {
        switch (localFieldId) {

            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // Variable id 10 is cast to ItemList and reported as handled, so a value of another
            // type throws ClassCastException; any other id returns false.
            case 10 : {
                ItemList list = (ItemList) variable;
                return true;
            }
        }
        return false;
    }

    public ItemListBinding(Object bindingComponent, View root, View vw) {
        super(bindingComponent, root, vw);
    }

    // flags
    public long dirtyFlags;
}
