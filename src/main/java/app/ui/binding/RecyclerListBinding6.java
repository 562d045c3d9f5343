/*
 * Abstract binding that exposes one RecyclerView and registers no observable local fields with the
 * superclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerListBinding6 extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public RecyclerListBinding6(Object bindingComponent, View view, RecyclerView recyclerView) {
        super(bindingComponent, view, 0);
        this.recyclerView = recyclerView;
    }
}
