package app.live;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum LiveToolboxSwitchType: each constant carries its wire number; LiveToolboxSwitchTypeAdapter reads them.
 */
public enum LiveToolboxSwitchType implements WireEnum {
    LIVE_TOOLBOX_SWITCH_TYPE_NONE(0),
    LIVE_TOOLBOX_SWITCH_TYPE_HOST_MODE(1);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<LiveToolboxSwitchType> ADAPTER =
            new LiveToolboxSwitchTypeAdapter(JvmClassMappingKt.getKotlinClass(LiveToolboxSwitchType.class), Syntax.PROTO_3, LIVE_TOOLBOX_SWITCH_TYPE_NONE);

    private final int value;

    LiveToolboxSwitchType(int value) {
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
        public LiveToolboxSwitchType fromValue(int value) {
            switch (value) {
                case 0:
                    return LIVE_TOOLBOX_SWITCH_TYPE_NONE;
                case 1:
                    return LIVE_TOOLBOX_SWITCH_TYPE_HOST_MODE;
                default:
                    return null;
            }
        }
    }
}
