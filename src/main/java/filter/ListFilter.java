package filter;

import com.netease.nimlib.biz.collect.TalkResponseHandler;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.util.CollectionUtils;

/**
 * A list predicate whose test is picked by kind.
 */
public final class ListFilter implements CollectionUtils.Transformer {
    public final int kind;

    public ListFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object transform(Object param) {
        switch (kind) {
            case 5:
                // Whether a synced thread message was pulled already.
                return TalkResponseHandler.checkMessagePulled((IMMessageImpl) param);
            default:
                return Boolean.FALSE;
        }
    }
}
