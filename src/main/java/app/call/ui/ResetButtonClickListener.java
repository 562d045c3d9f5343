/*
 * On a tap, disables the text view, reports the click event and then opens the owner card's
 * picture selector. Taps are turned back on after 600 milliseconds.
 */
package app.call.ui;

import android.view.View;
import android.widget.TextView;

public final class ResetButtonClickListener implements View.OnClickListener {
	public final View view;
	public final AvatarEditCard owner;

	public ResetButtonClickListener(TextView view, AvatarEditCard owner) {
		this.view = view;
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		View view = this.view;
		view.setClickable(false);
		String s = "verco".substring(0, 3);
		String category = "verco".substring(3, 5).concat(s);
		String s2 = "ickcl".substring(0, 3);
		String action = "ickcl".substring(3, 5).concat(s2);
		AvatarEditCard card = owner;
		AvatarEditCard.reportEvent(card, category, action);
		AvatarEditCard.openPictureSelector(card);
		view.postDelayed(new ResetClickReenableRunnable(view), 600L);
	}
}
