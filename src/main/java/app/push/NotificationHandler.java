/*
 * Suspend-style handler for an intent opened in an activity, flagged when it comes from a
 * notification, with its result delivered through the Continuation.
 */
package app.push;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.coroutines.Continuation;

public interface NotificationHandler {
    Object handleIntent(AppCompatActivity activity, Intent intent, boolean fromNotification, Continuation continuation);
}
