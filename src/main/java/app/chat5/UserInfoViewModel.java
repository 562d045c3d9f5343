/*
 * A view model observing a UserInfo that keeps a user id, the shared ChatSessionCache instance and
 * a static loadCount.
 */
package app.chat5;

import app.base3.ObservableViewModel;
import app.chat.cache.ChatSessionCache;

import jalsazo.camvideo.live.lib_commons.model.UserInfo;

public final class UserInfoViewModel extends ObservableViewModel<UserInfo> {
    public static int loadCount;
    public final ChatSessionCache repository = ChatSessionCache.INSTANCE;
    public String userId;
}
