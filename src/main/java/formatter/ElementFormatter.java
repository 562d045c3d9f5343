package formatter;

import com.netease.nimlib.biz.collect.TalkResponseHandler;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.util.CollectionUtils;

/**
 * Gives a list element's text for a log line, picked by kind.
 */
public final class ElementFormatter implements CollectionUtils.Transformer {
    public final int kind;

    public ElementFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object transform(Object param) {
        switch (kind) {
            case 9:
                // A message by its uuid.
                return TalkResponseHandler.getMessageUuid((IMMessage) param);
            default:
                return String.valueOf(param);
        }
    }
}
