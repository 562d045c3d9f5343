package app.popup;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum PopupType: each constant carries its wire number; PopupTypeAdapter reads them.
 */
public enum PopupType implements WireEnum {
    POPUP_TYPE_NONE(0),
    POPUP_TYPE_MALL_TASK_REWARD_RECEIVE(1),
    POPUP_TYPE_RECHARGE_ACTIVITY_START_NOTICE(2);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<PopupType> ADAPTER =
            new PopupTypeAdapter(JvmClassMappingKt.getKotlinClass(PopupType.class), Syntax.PROTO_3, POPUP_TYPE_NONE);

    private final int value;

    PopupType(int value) {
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
        public PopupType fromValue(int value) {
            switch (value) {
                case 0:
                    return POPUP_TYPE_NONE;
                case 1:
                    return POPUP_TYPE_MALL_TASK_REWARD_RECEIVE;
                case 2:
                    return POPUP_TYPE_RECHARGE_ACTIVITY_START_NOTICE;
                default:
                    return null;
            }
        }
    }
}
