package app.ui.binding;

import android.view.View;

import androidx.databinding.iN_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract holder for one RecyclerView and no observed fields.
 */
public abstract class RecyclerBinding3 extends iN_2 {

    public final RecyclerView recyclerView;

    /**
     * The argument is stored as given, with no null check.
     */
    public RecyclerBinding3(Object bindingComponent, View root, RecyclerView nullableRecyclerView) {
        super(root, 0, bindingComponent);
        this.recyclerView = nullableRecyclerView;
    }

}
