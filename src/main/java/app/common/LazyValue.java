package app.common;

import com.netease.nimlib.push.packet.model.PushPacket;
import com.netease.nimlib.sdk.msg.model.MsgDeleteSelfOption;
import com.netease.nimlib.util.CollectionUtils;

/**
 * A list transformer whose work is picked by kind.
 */
public final class LazyValue implements CollectionUtils.Transformer {
    public final int kind;

    public LazyValue(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object transform(Object param) {
        switch (kind) {
            case 5:
                // A self-deleted message record from the server becomes its delete option.
                return new MsgDeleteSelfOption((PushPacket) param);
            default:
                return param;
        }
    }
}
