/*
 * Abstract base for an included gem box section that takes the dialog and the view model; the
 * subclass chooses how many local fields are observed.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.dialog6.GemBoxDialog;
import app.live.gembox.GemBoxViewModel;

public abstract class RewardBaseBinding extends ViewDataBinding {
    public RewardBaseBinding(View root, int localFieldCount, Object bindingComponent) {
      super(bindingComponent, root, localFieldCount);
    }

    public abstract void setPost(GemBoxDialog post);

    public abstract void setViewModel(GemBoxViewModel comment);
}
