package app.push;

import android.content.Intent;

import androidx.appcompat.app.gp_2;

import kotlin.coroutines.Continuation;

/**
 * Implementations may suspend; the result comes back through the continuation parameter.
 */
public interface NotificationHandler {
    Object handleIntent(gp_2 activity, Intent intent, boolean fromNotification, Continuation continuation);
}
