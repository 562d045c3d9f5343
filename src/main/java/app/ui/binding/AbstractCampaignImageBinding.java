/*
 * Base binding for a layout with one image view and a CampaignRewardDialog variable; concrete
 * subclasses implement setInfo to store the dialog and rebind the image.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import app.dialog4.CampaignRewardDialog;

public abstract class AbstractCampaignImageBinding extends androidx.databinding.ViewDataBinding {

    public CampaignRewardDialog info;
    public final ImageView campaignImageView;

    public AbstractCampaignImageBinding(Object _bindingComponent, View _root, ImageView campaignImageView) {
        // The 1 reserves one observed-field slot for subclasses.
        super(_bindingComponent, _root, 1);
        this.campaignImageView = campaignImageView;
    }

    public abstract void setInfo(CampaignRewardDialog info);
}
