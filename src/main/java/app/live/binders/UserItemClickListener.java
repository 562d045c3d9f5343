/*
 * Reports a tapped user's uid to the adapter's onUserSelected callback, if one is set, after
 * disabling the row view. UserClickReset re-enables the view 600 ms later to absorb repeated taps.
 */
package app.live.binders;

import android.view.View;

import app.live.model2.MiniUserInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UserItemClickListener implements View.OnClickListener {
    public final View view;
    public final UserItemBinder adapter;
    public final MiniUserInfo user;

    public UserItemClickListener(View view, UserItemBinder adapter, MiniUserInfo user) {
        this.view = view;
        this.adapter = adapter;
        this.user = user;
    }

    @Override
    public final void onClick(View it) {
        view.setClickable(false);
        // The callback is read at click time, so a callback assigned after binding still applies.
        Function1<? super String, Unit> onUserSelected = adapter.onUserSelected;
        if (onUserSelected != null) {
            onUserSelected.invoke(user.getUid());
        }
        view.postDelayed(new UserClickReset(view), 600L);
    }
}
