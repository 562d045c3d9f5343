package activityresult;

import com.netease.nimlib.push.packet.b.c_2;
import com.netease.nimlib.session.x;

import kotlin.jvm.functions.Function1;

/**
 * Lambda group of the NIM session read-ack handler (biz.c.j.n), a Function1 for the SDK's
 * collection helpers; kind selects the lambda.
 * 3: a received-info packet to its SessionAckInfo (the map over a received-infos notify).
 */
public final class ChatRoomRequest implements Function1<Object, Object> {
    private final int kind;

    public ChatRoomRequest(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        switch (kind) {
            case 3:
                return x.a((c_2) item);
            default:
                throw new IllegalStateException("no lambda of kind " + kind);
        }
    }
}
