package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import app.ui.binding.VibeWallItem;
import app.ui.binding.VibeWallState;

/**
 * Base for a row with one bound view and one observable field slot.
 */
public abstract class ItemRowBinding extends ViewDataBinding {

    public abstract void bindItem(VibeWallState state);
    public abstract void bindReward (VibeWallItem rewardData);
    public final View boundView;

    public ItemRowBinding(Object bindingComponent, View root, View vw) {

        // Reserves one local field for an observed object.
        super(bindingComponent, root, 1);

        this.boundView = vw;
    }
}
