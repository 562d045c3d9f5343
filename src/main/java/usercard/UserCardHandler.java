package usercard;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import kotlin.coroutines.Continuation;

import jalsazo.camvideo.live.lib_commons.model.UserInfo;

/**
 * The user-card service looked up through ServiceLocator (app.bridge4.UserCardNavigator implements
 * it): opens a user's task page, shows a user's info card, records call time and loads a user.
 */
public interface UserCardHandler {
    void openTask(Context context, String uid);

    void showUserInfoCard(FragmentActivity activity, String uid, boolean fromPk, boolean fromMessage);

    void updateUserCallTime(int callTime);

    Object fetchUser(String uid, Continuation<? super UserInfo> continuation);
}
