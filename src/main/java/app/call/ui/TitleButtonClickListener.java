/*
 * On a tap, disables the text view, reports a title click and opens the owner card's title dialog,
 * seeded with the upload button's text. Taps are turned back on after 600 milliseconds.
 */
package app.call.ui;

import android.view.View;
import android.widget.TextView;

import app.dialog2.MessageType;

public final class TitleButtonClickListener implements View.OnClickListener {

    public final View view;
    public final AvatarEditCard owner;

    public TitleButtonClickListener(TextView view, AvatarEditCard owner) {
        this.view = view;
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        View view = this.view;
        view.setClickable(false);
        // % binds tighter than -, so split = 5 - (2 % 5) = 3; the literal's last two characters
        // move in front of its first three.
        int split = 5 - 2 % 5;
        String s = "tleti".substring(0, split);
        String category = "tleti".substring(split, 5).concat(s);
        int split2 = 5 - 2 % 5;
        String s2 = "ickcl".substring(0, split2);
        String action = "ickcl".substring(split2, 5).concat(s2);
        AvatarEditCard card = owner;
        AvatarEditCard.reportEvent(card, category, action);
        AvatarEditCard.showLoadingDialog(card, MessageType.Title, card.uploadButton.getText().toString());
        view.postDelayed(new TitleClickReenableRunnable(view), 600L);
    }
}
