package app.order;

import com.netease.nimlib.biz.inbound.handler.SessionMsgDeleteResponseHandler;
import com.netease.nimlib.sdk.msg.model.SessionMsgDeleteOption;

import java.util.Comparator;

/**
 * A comparator whose order is picked by kind.
 */
public final class OrderComparator implements Comparator {
    public final int kind;

    public OrderComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (kind) {
            case 1:
                // Session delete options by time.
                return SessionMsgDeleteResponseHandler.compareOptions((SessionMsgDeleteOption) first, (SessionMsgDeleteOption) second);
            default:
                return 0;
        }
    }
}
