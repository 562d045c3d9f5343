/*
 * Routes a notification tap using an integer type read from the intent extras and compared against
 * ClientType ordinals. If an update is pending, the update check is shown and the activity ends
 * without routing. AnchorOnline and MoneyOnline open the live screen for a user id taken from the
 * intent. AnchorOffline logs an event and forwards the type to MainActivity. Any other or missing
 * type simply finishes.
 */
package app.telnerix.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.analytics4.EventLogger;

import app.main.activity.MainActivity;

import app.ui.resource.ServiceLocator;

import app.config13.Logger2;

import app.gift7.ChatSource;

import intents.IntentExtras;

import app.live2.ClientType;

import jalsazo.camvideo.live.R;

import message.MessageType;

import update.UpdateChecker;

public final class NotificationClickActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.n67);

        // Stays null when there are no extras or reading them throws. An absent key makes getInt
        // return 0, not null, so it is handled as whichever ClientType has ordinal 0.
        Integer notificationType = null;

        try {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                String keyHead = "tify_extrano".substring(0, 10);
                notificationType = bundle.getInt("tify_extrano".substring(10, 12).concat(keyHead));
            }
        } catch (Exception ignored) {
        }

        // The update gate runs before any routing, so a pending update takes precedence over the
        // notification's action.
        if (UpdateChecker.UpdateGate.shouldShowUpdate()) {
            UpdateChecker.UpdateGate.checkAndShow(this);
            finish();
            return;
        }

        // Routing depends on enum ordinals, so reordering the ClientType constants changes which
        // branch runs.
        if (notificationType == null || notificationType != ClientType.AnchorOnline.ordinal()) {
            if (notificationType != null && notificationType == ClientType.MoneyOnline.ordinal()) {
                Intent intent = getIntent();
                String userId = IntentExtras.getString("rget_uidta", 8, 10, "rget_uidta".substring(0, 8), intent);
                // If the user id is missing, the method returns without calling finish, and this
                // activity stays on layout n67.
                if (userId == null) return;
                ServiceLocator.startLiveScreen(this, userId, MessageType.Notification, ChatSource.Notification, null, 48);
                // Unlike the AnchorOnline branch, this branch sends no analytics event.
                finish();
            } else if (notificationType == null || notificationType != ClientType.AnchorOffline.ordinal()) {
                finish();
            } else {
                String tag = Logger2.tag;
                Logger2.logInfo(StringDecoder.StringDecoder.decode("tifiActivityno"), StringDecoder.StringDecoder.decode("chor manual offlinean"));
                String eventName = StringDecoder.StringDecoder.decode("chor_offlinebar_clickan");
                EventLogger.sendDefault(new EventLogger(eventName), false, 3);
                Intent intent = new Intent(this, MainActivity.class);
                // Passes the AnchorOffline ordinal on to MainActivity as an extra.
                intent.putExtra(StringDecoder.StringDecoder.decode("tify_extrano"), ClientType.AnchorOffline.ordinal());
                startActivity(intent);
                finish();
            }
        } else {
            Intent intent = getIntent();
            String userId = IntentExtras.getString("rget_uidta", 8, 10, "rget_uidta".substring(0, 8), intent);
            // As in the MoneyOnline branch, a missing id returns without calling finish.
            if (userId == null) return;
            ServiceLocator.startLiveScreen(this, userId, MessageType.Notification, ChatSource.Notification, null, 48);
            String eventHead = "chor_online_local_noti_clickan".substring(0, 28);
            String eventName = "chor_online_local_noti_clickan".substring(28, 30).concat(eventHead);
            // The click event is sent only after the live screen has been started.
            EventLogger.sendDefault(new EventLogger(eventName), false, 3);
            finish();
        }
    }
}
