/*
 * Maps wire integers to CallState constants, which use codes spaced by ten from 0 to 50, plus 100
 * for ended; each check returns as soon as it matches.
 */
package notify;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class CallStateAdapter extends EnumAdapter {
    public CallStateAdapter(KClass type, Syntax syntax, WireEnum wireEnum) {
        super(type, syntax, wireEnum);
    }

    @Override // com.squareup.wire.EnumAdapter
    public final WireEnum fromValue(int value) {
        CallState.Companion.getClass();
        if (value == 0) {
            return CallState.CALL_STATE_NONE;
        }
        if (value == 10) {
            return CallState.CALL_STATE_IDLE;
        }
        if (value == 20) {
            return CallState.CALL_STATE_DIALING;
        }
        if (value == 30) {
            return CallState.CALL_STATE_RINGING;
        }
        if (value == 40) {
            return CallState.CALL_STATE_CONNECTING;
        }
        if (value == 50) {
            return CallState.CALL_STATE_CONNECTED;
        }
        // The gap from 60 through 99 holds no state, so 60 or 99 return null, as does any value
        // above 100.
        if (value != 100) {
            return null;
        }
        return CallState.CALL_STATE_ENDED;
    }
}
