/*
 * Handles a tap by opening the owner card's announcement dialog with the card's current name text.
 * It then blocks further taps on the view for 600 milliseconds.
 */
package app.call.ui;

import android.view.View;
import android.widget.TextView;

import app.dialog2.MessageType;

public final class AnnouncementClickListener2 implements View.OnClickListener {
    public final View view;
    public final AvatarEditCard owner;

    public AnnouncementClickListener2(TextView view, AvatarEditCard owner) {
        this.view = view;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Disabled first so a quick second tap cannot open the dialog twice.
        view.setClickable(false);
        AvatarEditCard.showLoadingDialog(owner, MessageType.Announcement, owner.nameText.getText().toString());
        view.postDelayed(new AnnouncementClickReenableRunnable(view), 600L);
    }
}
