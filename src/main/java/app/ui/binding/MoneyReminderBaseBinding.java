/*
 * Abstract base for the money-making reminder that keeps one included ProfileCardBinding, exposes
 * views from inside it as direct fields and offers a static inflate helper.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MoneyReminderBaseBinding extends ViewDataBinding {
    public static final int NONE;
    public final TextView confirmView;
    public final ProfileCardBinding includedLayout;
    public final TextView closeView;
    public final TextView messageView;
    public final ImageView iconView;

    static {
        NONE = 0;
    }

    public MoneyReminderBaseBinding(Object _bindingComponent, View _root, ProfileCardBinding includedLayout) {
        super(_bindingComponent, _root, 1);
        this.includedLayout = includedLayout;
        // confirmView is three levels deep: includedLayout, then its headerBinding, then that
        // binding's valueBinding. Each link must be non-null or the constructor throws.
        this.confirmView = this.includedLayout.headerBinding.valueBinding.valueView;
        this.messageView = this.includedLayout.summaryBinding.summaryView;
        this.iconView = this.includedLayout.coverView;
        ImageView badgeImage = this.includedLayout.iconBinding.iconView;
        this.closeView = this.includedLayout.captionView;
    }

    public static MoneyReminderBaseBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates dialog_money_making_reminder with no parent and without attaching it, using the
        // default binding component.
        return ViewDataBinding.inflateInternal(inflater, jalsazo.camvideo.live.R.layout.dialog_money_making_reminder, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
