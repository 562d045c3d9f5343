package app.compare;

import com.netease.nimlib.biz.inbound.handler.DeleteMsgSelfResponseHandler;
import com.netease.nimlib.sdk.msg.model.MsgDeleteSelfOption;

import java.util.Comparator;

/**
 * A comparator whose order is picked by kind.
 */
public final class IndexComparator implements Comparator {
    public final int kind;

    public IndexComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (kind) {
            case 3:
                // Self-delete options by time (nulls first).
                return DeleteMsgSelfResponseHandler.compareOptions((MsgDeleteSelfOption) first, (MsgDeleteSelfOption) second);
            default:
                return 0;
        }
    }
}
