/*
 * Base binding for a title text view and a CampaignRewardDialog variable; subclasses implement
 * setInfo to store it and refresh the title.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import app.dialog4.CampaignRewardDialog;

public abstract class AbstractTitleTextBinding extends androidx.databinding.ViewDataBinding {

    public CampaignRewardDialog info;
    public final TextView titleView;

    public AbstractTitleTextBinding(Object _bindingComponent, View _root, TextView titleView) {
        // Reserves one observed-field slot for subclasses.
        super(_bindingComponent, _root, 1);
        this.titleView = titleView;
    }

    public abstract void setInfo(CampaignRewardDialog info);
}
