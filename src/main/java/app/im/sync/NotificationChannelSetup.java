/*
 * Runs startup work in one pass with no suspension points. It logs a start line, then, when
 * PushTokenHelper.enabled is set, makes sure the push notification channel exists and asks
 * PushTokenHelper to fetch the token. When push is disabled, it logs an error and skips both the
 * channel and the token. In either case, it finally starts the Lifecycle service obtained from
 * ServiceLocator if UserManager holds a non-empty uid.
 */
package app.im.sync;

import app.dispatch.StringHelper;

import checks.DispatcherProvider;

import checks.ActivityChecks;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import status.ChannelStatus;
import channels.AudioProfileHolder;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import app.config13.Logger2;
import app.lifecycle4.Lifecycle;
import app.push2.PushConfig;
import app.push2.PushTokenHelper;
import app.user3.UserManager;

import com.jalsazo.lib.ralratia.ServiceLocator;

import jalsazo.camvideo.live.DatingApplication;
import jalsazo.camvideo.live.R;

public final class NotificationChannelSetup extends SuspendLambda implements Function2<Object, Object, Object> {

    public NotificationChannelSetup(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The class has no state, so create ignores its value and returns a fresh instance.
        return (Continuation<Unit>) (Continuation) new NotificationChannelSetup(2, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((NotificationChannelSetup) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure passed in as the start result is rethrown before any work is done.
        ResultKt.throwOnFailure(result);
        String tagHead = "itProxyIn".substring(0, 7);
        String tag = "itProxyIn".substring(7, 9).concat(tagHead);
        StringHelper.logSubstring("artAsyncTaskst", 12, 14, "artAsyncTaskst".substring(0, 12), tag);

        if (!PushTokenHelper.enabled) {
            Logger2.logError("dq".concat("-fcm-FCMHelper"), "fc".concat("m not support"));
        }
        else {
            // NotificationChannel exists only from API 26, so older devices skip the channel step
            // and go straight to the token fetch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Context context = DatingApplication.instance;
                String channelId = context.getString(R.string.rdg);

                Lazy notificationManagerLazy = PushConfig.notificationManager;

                // Create the push channel only once
                if (((NotificationManager) notificationManagerLazy.getValue()).getNotificationChannel(channelId) == null) {
                    // The channel name from R.string.rdh is also used as its description, and the
                    // whole channel is configured before createNotificationChannel, because once a
                    // channel exists the system keeps most of its settings.
                    String channelName = context.getString(R.string.rdh);
                    ChannelStatus.ensureChannelSupport();
                    NotificationChannel notificationChannel = AudioProfileHolder.createChannel(channelId, channelName);
                    notificationChannel.setDescription(channelName);
                    DispatcherProvider.configureBase(notificationChannel);
                    ActivityChecks.enableLights(notificationChannel);

                    ((NotificationManager) notificationManagerLazy.getValue()).createNotificationChannel(notificationChannel);
                }
            }

            // The token is fetched on every run with push enabled, whether or not the channel was
            // just created.
            PushTokenHelper.fetchToken();
        }

        // An empty uid such as "" skips the Lifecycle start; any non-empty uid starts it, even
        // when push is disabled.
        if (UserManager.getUid().length() > 0) {
            ServiceLocator.get(Lifecycle.class).start();
        }

        return Unit.INSTANCE;
    }
}
