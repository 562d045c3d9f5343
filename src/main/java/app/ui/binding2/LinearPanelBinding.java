/*
 * Abstract base holding a LinearLayout and an included RecyclerBaseBinding2, and declaring one
 * observable local field to ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

public abstract class LinearPanelBinding extends androidx.databinding.ViewDataBinding {
    public final LinearLayout container;
    public final RecyclerBaseBinding2 recyclerList;

    public LinearPanelBinding(Object obj, View view, RecyclerBaseBinding2 recyclerBaseBinding2, LinearLayout container) {
        super(obj, view, 1);
        this.recyclerList = recyclerBaseBinding2;
        this.container = container;
    }
}
