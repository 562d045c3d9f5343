package app.ui.binding2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView binding with no variables. It uses flag bit 0x1 only.
 */
public final class RecyclerCellBinding extends RecyclerBinding2 {
    public long mDirtyFlags;

    public RecyclerCellBinding(Object bindingComponent, View root, RecyclerView imagesView) {
        super(bindingComponent, root, imagesView);
    }

    @Override
    public final void gO() {
        synchronized (this) {
            // Overwrites the flags with 0x1.
            mDirtyFlags = 0x1L;
        }
        gf();
    }

    @Override
    public final boolean bw() {
        synchronized (this) {
            // True while the flag is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void b2() {
        // Clears the flag. The RecyclerView is not touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean iD(int variableId, Object variable) {
        // Returns true for any variable id, though nothing is stored.
        return true;
    }

    @Override
    public final boolean jc(int id1, int id2, Object other) {
        // Nothing is observed.
        return false;
    }
}
