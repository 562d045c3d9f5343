/*
 * Abstract data-binding holder for a layout whose content sits in a LinearLayout and which
 * includes one MediaActionbBinding child. It declares one observed local field and leaves both
 * variable setters to subclasses, which can keep their values in the two public mutable fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.live.vm.LivePageViewModel;
import app.telterix.ui.JoinDialogFragment;

public abstract class ItemInfoBaseBinding extends ViewDataBinding {
    public final MediaActionbBinding child;
    public final LinearLayout container;
    public JoinDialogFragment rewardInfo;
    public LivePageViewModel playerInfo;

    public ItemInfoBaseBinding(Object bindingComponent, View root, LinearLayout container, MediaActionbBinding child) {
      super(bindingComponent, root, 1);
      this.container = container;
      this.child = child;
    }

    public abstract void setItemInfo(JoinDialogFragment item);

    public abstract void setUserInfo(LivePageViewModel userInfo);
}
