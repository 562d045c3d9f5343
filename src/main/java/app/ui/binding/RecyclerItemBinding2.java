package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Concrete binding over RecyclerBinding3 with a one-bit dirty flag.
 */
public final class RecyclerItemBinding2 extends RecyclerBinding3 {

    /**
     * Starts at 0, so bw is false until gO runs.
     */
    public long mDirtyFlags;

    public RecyclerItemBinding2(Object bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, recyclerView);
    }

    @Override
    public final void gO() {
        // The flag is set under the lock; gf runs outside it.
        synchronized (this) {
            mDirtyFlags = 1;
        }
        gf();
    }

    @Override
    public final boolean bw() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean iD(int variableId, Object variable) {
        // Accepts every variable id and keeps none.
        return true;
    }

    @Override
    public final boolean jc(int localFieldId, int fieldId, Object object) {
        // No observed fields ever change.
        return false;
    }

    @Override
    public final void b2() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
