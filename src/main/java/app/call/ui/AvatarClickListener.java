/*
 * On a tap, opens the owner card's picture selector and reports a click event. The image view
 * stays unclickable for 600 milliseconds to stop repeated taps.
 */
package app.call.ui;

import android.view.View;

import com.google.android.material.imageview.ShapeableImageView;

public final class AvatarClickListener implements View.OnClickListener {

    public final View view;
    public final AvatarEditCard owner;

    public AvatarClickListener(ShapeableImageView view, AvatarEditCard owner) {
        this.view =view;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        View view = this.view;
        view.setClickable(false);
        AvatarEditCard card = owner;
        AvatarEditCard.openPictureSelector(card);
        // The category and action are each built by moving a literal's last two characters ahead
        // of its first three.
        String s = "verco".substring(0, 3);
        String category = "verco".substring(3, 5).concat(s);
        String s2 = "ickcl".substring(0, 3);
        AvatarEditCard.reportEvent(card, category, "ickcl".substring(3, 5).concat(s2));
        view.postDelayed(new AvatarClickReenableRunnable(view), 600L);
    }
}
