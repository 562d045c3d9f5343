/*
 * Abstract binding base exposing one RecyclerView and a setItem hook for a BottomListDialog.
 * DialogBottomListBinding includes it as its list and calls setItem on each item change.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog3.BottomListDialog;

public abstract class RecyclerBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public RecyclerBinding(Object component, View root, RecyclerView recyclerView) {
        super(component, root, 0);
        this.recyclerView = recyclerView;
    }

    public abstract void setItem(BottomListDialog item);
}
