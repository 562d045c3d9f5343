/*
 * Abstract base for a gem box section that keeps the dialog in post; RewardAmountBinding extends
 * it, and RewardGemItemBinding includes it.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.dialog6.GemBoxDialog;
import app.live.gembox.GemBoxViewModel;

public abstract class RewardInfoBinding extends ViewDataBinding {
    public GemBoxDialog post;

    public RewardInfoBinding(View root, int localFieldCount, Object bindingComponent) {
      super(bindingComponent, root, localFieldCount);
    }

    public abstract void setPost(GemBoxDialog post);

    public abstract void setViewModel(GemBoxViewModel comment);
}
