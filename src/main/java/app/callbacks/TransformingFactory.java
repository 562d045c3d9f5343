package app.callbacks;

import com.netease.nimlib.push.packet.model.PushPacket;
import com.netease.nimlib.sdk.msg.model.SessionMsgDeleteOption;
import com.netease.nimlib.util.CollectionUtils;

/**
 * A list transformer whose work is picked by kind.
 */
public final class TransformingFactory implements CollectionUtils.Transformer {
    public final int kind;

    public TransformingFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object transform(Object param) {
        switch (kind) {
            case 4:
                // A session's delete record from the server becomes its delete option.
                return SessionMsgDeleteOption.fromProperty((PushPacket) param);
            default:
                return param;
        }
    }
}
