package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import app.ui.binding.VibeWallItem;
import app.ui.binding.VibeWallState;

/**
 * Base with two icons and an included row, reserving two observable field slots.
 */
public abstract class DualImageRowBinding extends ViewDataBinding {

    public final ImageView leftIcon;

    public abstract void bindItem(VibeWallState itemData);
    public VibeWallState itemData;

    public final ImageView rightIcon;

    public final ItemRowBinding rowBinding;

    public abstract void bindReward (VibeWallItem rewardData);
    public VibeWallItem rewardData;

    public DualImageRowBinding(Object bindingComponent, View root, ImageView leftI, ImageView rightI, ItemRowBinding bindingData) {

        // Two local fields are reserved for observed objects.
        super(bindingComponent, root, 2);

        this.leftIcon = leftI;
        this.rightIcon = rightI;
        this.rowBinding = bindingData;
    }
}
