package activityresult;

import com.netease.nimlib.biz.c.j.n;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.SessionAckInfo;

import kotlin.jvm.functions.Function1;

/**
 * The NIM session read-ack handler's (biz.c.j.n) predicate, a Function1 for the SDK's collection
 * helpers: a SessionAckInfo of the given session id and type (n.b2).
 */
public final class SessionAckMatcher implements Function1<Object, Object> {
    private final String sessionId;
    private final SessionTypeEnum sessionType;

    public SessionAckMatcher(String sessionId, SessionTypeEnum sessionType) {
        this.sessionId = sessionId;
        this.sessionType = sessionType;
    }

    @Override
    public Object invoke(Object item) {
        return n.b2(sessionId, sessionType, (SessionAckInfo) item);
    }
}
