package app.ui3;

import app.live.main.ui.activity.debug.DebugToolsActivity;
import app.anchor.income.AboutActivity;

import android.content.Intent;
import android.view.View;

/**
 * A long press opens the hidden DebugToolsActivity. Returning true consumes the event, so no normal click follows
 * it.
 */
public final class LaunchLongClickListener implements View.OnLongClickListener {

    public final AboutActivity activity;

    public LaunchLongClickListener(AboutActivity aboutActivity) {
        this.activity = aboutActivity;
    }

    @Override
    public final boolean onLongClick(View v) {
        int defaultValue = AboutActivity.DEFAULT_VALUE;
        AboutActivity aboutActivity = this.activity;
        aboutActivity.startActivity(new Intent(aboutActivity, (Class<?>) DebugToolsActivity.class));
        return true;
    }
}
