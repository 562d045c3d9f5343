package app.debug;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.telnerix.ui.WebPageActivity;

/**
 * Opens the web page when tapped. The view is disabled for 600 ms to stop repeated launches.
 */
public final class OpenLinkClickListener implements View.OnClickListener {
    public final Context context;
    public final View view;

    public OpenLinkClickListener(TextView textView, Context context2) {
        this.view = textView;
        this.context = context2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view2) {
        this.view.setClickable(false);
        Context ctx = this.context;
        String str = WebPageActivity.TAG;
        // The returned intent is started here.
        ctx.startActivity(WebPageActivity.Launcher.getNoNavBarIntent(ctx, WebPageActivity.DEFAULT_URL));
        this.view.postDelayed(new OpenLinkReenableRunnable(this.view), 600L);
    }
}
