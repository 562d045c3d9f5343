/*
 * Abstract binding base that holds one final RecyclerView reference supplied by the caller and
 * registers zero observed local fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding3 extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public RecyclerBinding3(Object bindingComponent, View root, RecyclerView nullableRecyclerView) {
        super(bindingComponent, root, 0);
        this.recyclerView = nullableRecyclerView;
    }

}
