/*
 * Abstract binding for a layout with three included child bindings (panelBinding, contentBinding
 * and cardView) plus one plain view. It passes 3 as the local field count.
 */
package app.ui.binding2;

import android.view.View;

public abstract class PushRoomBaseBinding extends androidx.databinding.ViewDataBinding {
    public final PushRoomPanelBinding panelBinding;
    public final PushRoomBaseBinding2 contentBinding;
    public final View serviceFreeAvatarSelectionTvCostInfo;
    public final LinearPanelBinding cardView;

    public PushRoomBaseBinding(Object bindingComponent, View root, PushRoomPanelBinding hour1, PushRoomBaseBinding2 hour, View serviceFreeAvatarSelectionTvCostInfo, LinearPanelBinding card) {
        super(bindingComponent, root, 3);
        this.panelBinding = hour1;
        this.contentBinding = hour;
        this.serviceFreeAvatarSelectionTvCostInfo = serviceFreeAvatarSelectionTvCostInfo;
        this.cardView = card;
    }
}
