package app.ui.binding2;

import android.view.View;

import androidx.databinding.iN_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds one list view; zero local fields means no observed data.
 */
public abstract class RecyclerBinding2 extends iN_2 {
    public RecyclerBinding2(Object bindingComponent, View root, RecyclerView recyclerView) {
        super(root, 0, bindingComponent);
        this.recyclerView = recyclerView;
    }

    public final RecyclerView recyclerView;

}
