package activityresult;

import com.netease.nimlib.biz.c.j.n;
import com.netease.nimlib.push.packet.b.c_2;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Lambda group of the NIM session read-ack handler (biz.c.j.n) that holds one list, a Function1
 * for the SDK's collection helpers; kind selects the lambda.
 * 3: keeps an acked session packet whose session is not among the received infos (n.T).
 */
public final class UnackedSessionFilter implements Function1<Object, Object> {
    private final ArrayList receivedInfos;
    private final int kind;

    public UnackedSessionFilter(ArrayList receivedInfos, int kind) {
        this.receivedInfos = receivedInfos;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        switch (kind) {
            case 3:
                return n.T(receivedInfos, (c_2) item);
            default:
                throw new IllegalStateException("no lambda of kind " + kind);
        }
    }
}
