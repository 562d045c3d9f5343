/*
 * Holds a reward layout's root, image, label TextView and an included plain-row binding for
 * concrete reward bindings. data is the include's bound view, read at construction, so the include
 * must be non-null. The super call reserves one local field, for the include.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class VipRewardBaseBinding2 extends androidx.databinding.ViewDataBinding {
    public final ImageView rewardImage;
    public final ConstraintLayout rewardRoot;
    public final PlainRowBinding rewardView;
    public final TextView rewardsLabel;
    public final View data;

    public VipRewardBaseBinding2(Object _bindingComponent, View _root,
            ConstraintLayout rewardRoot,
            ImageView rewardImage,
            TextView rewardsLabel,
            PlainRowBinding rewardView) {
        super(_bindingComponent, _root, 1);
        this.rewardRoot = rewardRoot;
        this.rewardImage = rewardImage;
        this.rewardsLabel = rewardsLabel;
        this.rewardView = rewardView;
        this.data = rewardView.boundView;
    }
}
