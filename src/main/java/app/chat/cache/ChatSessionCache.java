/*
 * Process-wide cache of per-target-user session repositories and boolean state flows, held in two
 * concurrent maps that every caller shares. getSession creates a repository on first request and
 * reuses it afterwards. clearAll nulls each cached repository's flow, detaches its listener from
 * UserRepository and empties both maps. cacheKey prefixes the target id with the current user's
 * uid, so keys differ per logged-in user.
 */
package app.chat.cache;

import app.dispatch.FieldAppender;

import text.StringUtils;

import app.user3.UserStatusRepo;

import java.util.concurrent.ConcurrentHashMap;

import app.follow5.UserRepository;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.config13.Logger2;

import app.user3.UserManager;

import jalsazo.camvideo.live.lib_commons.model.UserProperties;

public final class ChatSessionCache {
    public static final ChatSessionCache INSTANCE = new ChatSessionCache();
    /**
     * The same instance is passed to every repository that getSession creates.
     */
    public static final UserStatusRepo lock = new UserStatusRepo();

    public static final ConcurrentHashMap<String, UserInfoRepository> sessions = new ConcurrentHashMap<String, UserInfoRepository>();
    public static final ConcurrentHashMap<String, MutableStateFlow<Boolean>> stateFlows = new ConcurrentHashMap<String, MutableStateFlow<Boolean>>();

    public static String cacheKey(String targetUserId) {
        StringBuilder builder = new StringBuilder();
        UserManager.instance.getClass();
        UserProperties userInfo2 = UserManager.getUserInfo2();
        // With no user info, StringBuilder appends the text "null" in place of the uid, so the key
        // still ends with the target id.
        StringBuilder keyBuilder = builder.append(userInfo2 != null ? userInfo2.getUid() : null).append(targetUserId);
        return StringUtils.joinSplit("n_chat_quick_messageca", 20, 22, "n_chat_quick_messageca".substring(0, 20), keyBuilder);
    }

    public static UserInfoRepository getSession(String targetUserId) {
        UserInfoRepository existing = sessions.get(targetUserId);
        if (existing == null) {
            UserInfoRepository fresh = new UserInfoRepository(targetUserId, lock);
            // putIfAbsent settles a race between two threads creating a session for the same id:
            // the loser's fresh object is dropped and both return the one stored first.
            UserInfoRepository prev = sessions.putIfAbsent(targetUserId, fresh);
            existing = prev != null ? prev : fresh;
        }
        return existing;
    }

    public static void clearAll() {
        String logTag = Logger2.logTag;
        String head = "atDataStorageCh".substring(0, 13);
        String tag = "atDataStorageCh".substring(13, 15) + head;
        FieldAppender.logSubstring("earcl", 3, 5, "earcl".substring(0, 3), tag);

        // Each repository is reset and unregistered before the maps are cleared, so no listener
        // stays registered for an entry that is gone.
        for (UserInfoRepository repo : sessions.values()) {
            repo.userInfoFlow.setValue(null);
            UserRepository.instance.getClass();
            UserRepository.listeners.remove(repo.userInfoListener);
        }

        sessions.clear();
        stateFlows.clear();
    }
}
