package notify;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.jvm.JvmClassMappingKt;

/**
 * Protocol enum LiveTicketSwitch: each constant carries its wire number; LiveTicketSwitchAdapter reads them.
 */
public enum LiveTicketSwitch implements WireEnum {
    LIVE_TICKET_SWITCH_NONE(0),
    LIVE_TICKET_SWITCH_ON(1),
    LIVE_TICKET_SWITCH_OFF(2);

    public static final Companion Companion = new Companion();
    public static final ProtoAdapter<LiveTicketSwitch> ADAPTER =
            new LiveTicketSwitchAdapter(JvmClassMappingKt.getKotlinClass(LiveTicketSwitch.class), Syntax.PROTO_3, LIVE_TICKET_SWITCH_NONE);

    private final int value;

    LiveTicketSwitch(int value) {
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
        public LiveTicketSwitch fromValue(int value) {
            switch (value) {
                case 0:
                    return LIVE_TICKET_SWITCH_NONE;
                case 1:
                    return LIVE_TICKET_SWITCH_ON;
                case 2:
                    return LIVE_TICKET_SWITCH_OFF;
                default:
                    return null;
            }
        }
    }
}
