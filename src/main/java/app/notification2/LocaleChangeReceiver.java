/*
 * Listens for locale changes after NimBootstrap.initNimUIKit registers it on the global context.
 * When the intent's action matches, it rebuilds the NIM notification strings through LocaleHelper
 * and then tells ActivityStack about the change.
 */
package app.notification2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.config13.ActivityStack;

public final class LocaleChangeReceiver extends BroadcastReceiver {
    public final LocaleHelper helper;

    public LocaleChangeReceiver(LocaleHelper helper) {
        super();
        this.helper = helper;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        boolean intentAction = text.StringMatcher.matches(
                "droid.intent.action.LOCALE_CHANGED" + "an",
                34,
                36,
                ("droid.intent.action.LOCALE_CHANGED" + "an").substring(0, 34),
                action
        );
        // Both refreshes run only on a match, and the strings are updated before ActivityStack is
        // notified. Any other action is ignored.
        if (intentAction) {
            helper.getClass();
            LocaleHelper.updateNimStrings();
            ActivityStack.INSTANCE.getClass();
            ActivityStack.onLocaleChanged();
        }
    }
}
