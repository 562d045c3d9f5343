package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import jalsazo.camvideo.live.R;

/**
 * View binding of the free card guide dialog (layout dialog_free_card_guide): the dimmed backdrop,
 * the title, the card amount and the action button. Field names are the ones its caller reads.
 */
public final class DialogFreeCardGuideBinding {
    public final View root;
    public final View dimView;
    public final TextView titleText;
    public final TextView amountText;
    public final TextView actionButton;

    private DialogFreeCardGuideBinding(View root) {
        this.root = root;
        this.dimView = root.findViewById(R.id.free_card_guide_dim);
        this.titleText = root.findViewById(R.id.free_card_guide_title);
        this.amountText = root.findViewById(R.id.free_card_guide_amount);
        this.actionButton = root.findViewById(R.id.free_card_guide_action);
    }

    public static DialogFreeCardGuideBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.dialog_free_card_guide, null, false));
    }

    public static DialogFreeCardGuideBinding bind(View root) {
        return new DialogFreeCardGuideBinding(root);
    }
}
