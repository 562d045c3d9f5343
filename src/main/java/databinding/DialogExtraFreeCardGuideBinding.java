package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import jalsazo.camvideo.live.R;

/**
 * View binding of the guide dialog of the free card task (layout dialog_extra_free_card_guide):
 * the task icon, the content, the tip and the claim button. Field names are the ones its caller
 * reads.
 */
public final class DialogExtraFreeCardGuideBinding {
    public final View root;
    public final ImageView iconImage;
    public final TextView contentText;
    public final TextView tipText;
    public final TextView claimButton;

    private DialogExtraFreeCardGuideBinding(View root) {
        this.root = root;
        this.iconImage = root.findViewById(R.id.extra_free_card_guide_icon);
        this.contentText = root.findViewById(R.id.extra_free_card_guide_content);
        this.tipText = root.findViewById(R.id.extra_free_card_guide_tip);
        this.claimButton = root.findViewById(R.id.extra_free_card_guide_claim);
    }

    public static DialogExtraFreeCardGuideBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.dialog_extra_free_card_guide, null, false));
    }

    public static DialogExtraFreeCardGuideBinding bind(View root) {
        return new DialogExtraFreeCardGuideBinding(root);
    }
}
