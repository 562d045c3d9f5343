/*
 * Base binding for a layout with one text view and a CampaignRewardDialog variable; concrete
 * subclasses implement setInfo to store the dialog and rebind the text.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import app.dialog4.CampaignRewardDialog;

public abstract class AbstractCampaignTextBinding extends androidx.databinding.ViewDataBinding {

    public CampaignRewardDialog info;
    public final TextView campaignTextView;

    public AbstractCampaignTextBinding(Object _bindingComponent, View _root, TextView campaignTextView) {
        // The 1 reserves one observed-field slot for subclasses.
        super(_bindingComponent, _root, 1);
        this.campaignTextView = campaignTextView;
    }

    public abstract void setInfo(CampaignRewardDialog info);
}
