/*
 * Abstract binding base holding one RecyclerView, with zero observed local fields passed to
 * ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding3 extends ViewDataBinding {

    public final RecyclerView recyclerView;


    public RecyclerBaseBinding3(Object bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }
}
