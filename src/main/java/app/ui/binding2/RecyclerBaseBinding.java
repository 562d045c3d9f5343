package app.ui.binding2;

import android.view.View;

import androidx.databinding.iN_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding holding one recycler view; adds no behaviour.
 */
public abstract class RecyclerBaseBinding extends iN_2 {
    public final RecyclerView recyclerView;

    public RecyclerBaseBinding(Object obj, View view, RecyclerView recyclerView) {
        super(view, 0, obj);
        this.recyclerView = recyclerView;
    }
}
