/*
 * Maps wire integers 0, 1 and 2 to LiveTicketSwitch constants for Wire's enum adapter, and other
 * numbers give null.
 */
package notify;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class LiveTicketSwitchAdapter extends EnumAdapter {
    @Override // com.squareup.wire.EnumAdapter
    public final WireEnum fromValue(int i) {
        LiveTicketSwitch.Companion.getClass();
        // Example: 1 decodes to ON and 2 to OFF, while 0 is the NONE default.
        return i != 0 ? i != 1 ? i != 2 ? null : LiveTicketSwitch.LIVE_TICKET_SWITCH_OFF : LiveTicketSwitch.LIVE_TICKET_SWITCH_ON : LiveTicketSwitch.LIVE_TICKET_SWITCH_NONE;
    }

    public LiveTicketSwitchAdapter(KClass kClassRef, Syntax syntax, WireEnum wireEnum) {
        super(kClassRef, syntax, wireEnum);
    }
}
