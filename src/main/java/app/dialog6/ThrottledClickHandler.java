/*
 * When tapped, passes the owner's rule dialog to PlayGameRewardDialog.dismissDialog. The view
 * stays unclickable for 600 ms, until ThrottledClickReset restores it.
 */
package app.dialog6;

import android.view.View;

public final class ThrottledClickHandler implements View.OnClickListener {
    public final View view;
    public final PlayGameRewardDialog owner;

    public ThrottledClickHandler(View view, PlayGameRewardDialog owner) {
        this.view = view;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        view.setClickable(false);
        PlayGameRewardDialog.dismissDialog(owner.getRuleDialog());
        view.postDelayed(new ThrottledClickReset(view), 600L);
    }
}
