package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.live.vm.LivePageViewModel;
import app.telterix.ui.JoinDialogFragment;

/**
 * Base for a one-line item layout (its subtitle text) with the item and user-info variables.
 */
public abstract class MediaActionbBinding extends ViewDataBinding {
    public final TextView subTitle;
    public JoinDialogFragment item;
    public LivePageViewModel userInfo;

    public MediaActionbBinding(Object bindingComponent, View root, TextView subTitle) {
        super(bindingComponent, root, 0);
        this.subTitle = subTitle;
    }

    public abstract void setItem(JoinDialogFragment item);

    public abstract void setUserInfo(LivePageViewModel userInfo);
}
