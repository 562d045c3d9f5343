/*
 * Handles a tap on GameListAdapter's trailing row. It opens WebPageActivity at its GAME_MALL_URL
 * using the adapter's context and sends a click event. Further taps are ignored for 600 ms until
 * MoreClickReenableRunnable restores clickability.
 */
package app.dordario;

import android.view.View;

import app.analytics4.EventLogger;
import app.telnerix.ui.WebPageActivity;
import app.text.StringDecoder;

public final class MoreClickListener implements View.OnClickListener {

    public final View button;

    public final app.dordario.GameListAdapter adapter;

    public MoreClickListener(View view, app.dordario.GameListAdapter gameListAdapter) {
        this.button = view;
        this.adapter = gameListAdapter;
    }

    @Override
    public final void onClick(View view) {
        View button = this.button;
        button.setClickable(false);
        WebPageActivity.Launcher launcher = WebPageActivity.Launcher;
        launcher.start(adapter.context, WebPageActivity.GAME_MALL_URL, true, StringDecoder.decode("per_winsu"));
        String label = StringDecoder.decode("ickcl");
        String status = StringDecoder.decode("ccesssu");
        EventLogger eventLogger = new EventLogger(StringDecoder.decode("me_tab_more_gamega"));
        // The event's action and result parameters are filled in before sendDefault sends it.
        EventLogger.sendEvent("ent_actionev", eventLogger, label, "sultre", status);
        EventLogger.sendDefault(eventLogger, false, 3);
        button.postDelayed(new MoreClickReenableRunnable(button), 600L);
    }
}
