/*
 * Click listener whose type picks the action; ReloginDialog uses type 0 for its confirm button.
 * Type 0 calls removeUser on the CallNavigator obtained from ServiceLocator and then builds and
 * sends an analytics event with one parameter. Every other type returns without acting.
 */
package app.dialog3;

import android.view.View;

import app.analytics4.EventLogger;
import app.liveroom.audit.CallNavigator;
import app.live.anchorcover.RoomTicketController;
import com.jalsazo.lib.ralratia.ServiceLocator;
import app.strings.StringDecoder;

public final class LogoutClick implements View.OnClickListener {
    public final int type;

    public LogoutClick(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                int i = ReloginDialog.$stable;
                // The event is built and sent only after removeUser returns, so an exception there
                // means no event is logged.
                ServiceLocator.get(CallNavigator.class).removeUser(StringDecoder.decode("m_offline_re_loginni"));
                EventLogger eventLogger = new EventLogger(StringDecoder.decode("tion_heart_beat_nim_offline_re_loginac"));
                eventLogger.putParam(StringDecoder.decode("t0ex"), StringDecoder.decode("nfirmco"));
                EventLogger.sendDefault$default(eventLogger, false, 3);
                return;
            }
            default: {
                String str = RoomTicketController.currentLiveId;
                return;
            }
        }
    }
}
