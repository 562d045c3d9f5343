/*
 * Abstract base for a panel with a ConstraintLayout root and two included bindings. It declares
 * two observable local fields, which PushRoomListBinding numbers 0 for listBinding and 1 for
 * headerBinding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class PushRoomPanelBinding extends androidx.databinding.ViewDataBinding {
    public final TextHeaderBinding headerBinding;

    public final TitleBinding listBinding;

    public final ConstraintLayout rootPanel;

    public PushRoomPanelBinding(Object obj, View view, ConstraintLayout constraintLayout,
            TitleBinding titleBinding, TextHeaderBinding textHeaderBinding, TextView textView) {
        // Two local fields, one for each included binding.
        super(obj, view, 2);
        this.rootPanel = constraintLayout;
        this.listBinding = titleBinding;
        this.headerBinding = textHeaderBinding;
    }
}
