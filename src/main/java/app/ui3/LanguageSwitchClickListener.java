/*
 * Opens the language settings activity on a tap. The text view is made unclickable for 600 ms so
 * fast repeat taps cannot start the activity twice, and a posted runnable re-enables it.
 */
package app.ui3;

import app.anchor.income.AccountSettingsFragment;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import java.util.Map;

import jalsazo.camvideo.live.internal.activity.me.MyLanguageActivity;

public final class LanguageSwitchClickListener implements android.view.View.OnClickListener {
    public final android.view.View view;
    public final AccountSettingsFragment host;

    public LanguageSwitchClickListener(TextView textView, AccountSettingsFragment activity) {
        this.view = textView;
        this.host = activity;
    }

    @Override
    public final void onClick(android.view.View clicked) {
        android.view.View v = this.view;
        v.setClickable(false);
        Map<String, String> languages = MyLanguageActivity.languageNames;
        // The host is itself a Context, so it starts the activity directly without a separate
        // context lookup.
        Context context = this.host;
        Class cls = MyLanguageActivity.class;
        context.startActivity(new Intent(context, cls));
        v.postDelayed(new LanguageClickReenableRunnable(v), 600L);
    }
}
