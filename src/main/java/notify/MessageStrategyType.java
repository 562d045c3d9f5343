package notify;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum MessageStrategyType: each constant carries its wire number; MessageStrategyTypeAdapter reads them.
 */
public enum MessageStrategyType implements WireEnum {
    MESSAGE_STRATEGY_TYPE_IGNORE_NONE(0),
    MESSAGE_STRATEGY_TYPE_IGNORE_ALL(1),
    MESSAGE_Strategy_TYPE_NOTICE_REPLACE_ALL(2);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<MessageStrategyType> ADAPTER =
            new MessageStrategyTypeAdapter(JvmClassMappingKt.getKotlinClass(MessageStrategyType.class), Syntax.PROTO_3, MESSAGE_STRATEGY_TYPE_IGNORE_NONE);

    private final int value;

    MessageStrategyType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    public static final class Companion {
        private Companion() {
        }

        /** The constant with the given wire number, or null for an unknown number. */
        public MessageStrategyType fromValue(int value) {
            switch (value) {
                case 0:
                    return MESSAGE_STRATEGY_TYPE_IGNORE_NONE;
                case 1:
                    return MESSAGE_STRATEGY_TYPE_IGNORE_ALL;
                case 2:
                    return MESSAGE_Strategy_TYPE_NOTICE_REPLACE_ALL;
                default:
                    return null;
            }
        }
    }
}
