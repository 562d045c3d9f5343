/*
 * Copies each non-null UserInfo emitted to the observer into MeFragment and refreshes the
 * fragment's view. Null emissions are ignored, so the previous info stays in place.
 */
package app.profile3;

import androidx.lifecycle.Observer;

import jalsazo.camvideo.live.lib_commons.model.UserInfo;

public final class UserInfoObserver implements Observer {
    public final MeFragment owner;

    public UserInfoObserver(MeFragment meFragment) {
        this.owner = meFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        UserInfo userInfo = (UserInfo) obj;

        int tag = MeFragment.TAG_LOG;
        if (userInfo != null) {
            MeFragment meFragment = this.owner;
            // The field is assigned before refreshView is called.
            meFragment.userInfo = userInfo;
            meFragment.refreshView();
        }
    }
}
