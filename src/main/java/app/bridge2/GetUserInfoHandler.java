/*
 * Answers a bridge command with the current user as a plain map. Each call logs the params and
 * reports an APM event tagged with the session's game id. It then round-trips source.user through
 * JSON so the caller gets a generic Map rather than the model object. The handler never suspends,
 * so the continuation is unused.
 */
package app.bridge2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.GameLaunchInfo;
import app.core.Logger;
import app.device.JsonUtils;
import app.report2.ApmTracker;
import app.media.MediaExtractorFactory;

import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;

import java.util.Map;

/**
 * GetUserInfo 命令处理器
 */
public final class GetUserInfoHandler implements BridgeCommand {

    /**
     * Built once in the static block by moving the last two characters of the literal to the
     * front; name() returns it unchanged.
     */
    public static final String EVENT_NAME;
    public final GameLaunchInfo source;
    public final String tag;

    static {
        // 2 % 12 is 2, so split is 10 and the final two characters become the prefix.
        int split = 12 - 2 % 12;
        String head = "tUserInfosge".substring(0, split);
        EVENT_NAME = "tUserInfosge".substring(split, 12).concat(head);
    }

    public GetUserInfoHandler(@NonNull GameLaunchInfo source) {
        this.source = source;
        tag = GetUserInfoHandler.class.getSimpleName();
    }

    @NonNull
    @Override
    public final String name() {
        return EVENT_NAME;
    }

    @NonNull
    @Override
    public final Object handle(@Nullable Map<?, ?> params, @NonNull Continuation<? super Map<?, ?>> continuation) {
        Logger.INSTANCE.debug(tag, "bf987f0" + params);
        String eventHead = "_game_get_user_infofl".substring(0, 19);
        final String eventType = "_game_get_user_infofl".substring(19, 21).concat(eventHead);
        String pageHead = "cosco".substring(0, 3);
        String pageOption = "cosco".substring(3, 5).concat(pageHead);
        // eventType and pageOption are assembled with the same tail-to-front rotation as the event
        // name.
        ApmTracker.reportEvent(eventType, pageOption, source.session.getGameId());
        String userJson = JsonUtils.toJson(source.user);
        Map userInfo;
        try {
            // A parse failure is answered with an empty map rather than propagated to the bridge.
            userInfo = JsonUtils.parseMap(userJson, Object.class);
        } catch (Exception e) {
            userInfo = MapsKt.emptyMap();
        }
        return userInfo;
    }
}
