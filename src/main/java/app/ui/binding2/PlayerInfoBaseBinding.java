/*
 * Abstract base for gem box label bindings; the subclass sets the observed field count, and
 * RewardLabelBinding keeps the dialog from setPost in rewardInfo.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.dialog6.GemBoxDialog;
import app.live.gembox.GemBoxViewModel;

public abstract class PlayerInfoBaseBinding extends ViewDataBinding {
    public GemBoxDialog rewardInfo;

    /**
     * Arguments arrive as root, count, component but are passed to the parent in component, root,
     * count order.
     */
    public PlayerInfoBaseBinding(View root, int localFieldCount, Object bindingComponent) {
      super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(GemBoxViewModel comment);

    public abstract void setPost(GemBoxDialog post);
}
