/*
 * Abstract base for a gem box row that holds an included RewardInfoBinding and a LinearLayout,
 * with two observed local fields. RewardGemItemBinding stores its view model and dialog in the two
 * mutable fields and forwards them to the included binding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.dialog6.GemBoxDialog;
import app.live.gembox.GemBoxViewModel;

public abstract class RewardInfoLayoutBinding extends ViewDataBinding {
    public final RewardInfoBinding bottomSpace;
    public final LinearLayout poi;
    public GemBoxViewModel rewardInfo;
    public GemBoxDialog post;

    public RewardInfoLayoutBinding(Object bindingComponent, View root, RewardInfoBinding bottomSpace, LinearLayout poi) {
      super(bindingComponent, root, 2);
      this.bottomSpace = bottomSpace;
      this.poi = poi;
    }

    public abstract void setViewModel(GemBoxViewModel rewardInfo);

    public abstract void setPost(GemBoxDialog post);
}
