package activityresult;

import com.netease.nimlib.biz.c.j.n;
import com.netease.nimlib.push.packet.b.c_2;

import kotlin.jvm.functions.Function1;

/**
 * Lambda group of the NIM session read-ack handler (biz.c.j.n), a Function1 for the SDK's
 * collection helpers; kind selects the lambda.
 * 4: stores the read-ack time of one acked session packet (n.g), the for-each over the sessions
 * that a received-infos notify did not cover.
 */
public final class LazyValue implements Function1<Object, Object> {
    private final int kind;

    public LazyValue(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        switch (kind) {
            case 4:
                return n.g((c_2) item);
            default:
                throw new IllegalStateException("no lambda of kind " + kind);
        }
    }
}
