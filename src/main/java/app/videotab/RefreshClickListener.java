/*
 * Click handler for a refresh control on the video tab. It disables the view, turns on the
 * swipe-refresh spinner, logs an analytics event that includes the name of the fragment's tab
 * type, asks the fragment to reload its list, and posts RefreshRearmTask to re-enable the view 600
 * ms later.
 */
package app.videotab;

import android.view.View;
import android.widget.TextView;

import app.analytics4.EventLogger;

import app.ui.binding.ViewPagerBaseBinding;

public final class RefreshClickListener implements View.OnClickListener {
    public final ViewPagerBaseBinding binding;
    public final View view;
    public final VideoTabFragment owner;
    public RefreshClickListener(TextView textView, ViewPagerBaseBinding fragmentVideoTabBinding, VideoTabFragment videoTabFragment) {
        super();
        this.view = textView;
        this.binding = fragmentVideoTabBinding;
        this.owner = videoTabFragment;
    }

    @Override
    public final void onClick(View it) {
        this.view.setClickable(false);
        // The spinner is switched on before refreshList so it already shows while the reload runs.
        this.binding.refreshLayout.setRefreshing(true);
        EventLogger event = new EventLogger(StringDecoder.StringDecoder.decode("ge_tab_videopa"));
        event.putParam(StringDecoder.StringDecoder.decode("omfr"), this.owner.tabType.name());
        event.putParam(StringDecoder.StringDecoder.decode("b_actionsu"), StringDecoder.StringDecoder.decode("pty_freshem"));
        EventLogger.sendDefault(event, false, 3);
        // Passes true here, while VideoPageChangeListener passes false when only a few items
        // remain.
        this.owner.refreshList(true);
        // Re-enable the view after 600 ms so repeated taps are ignored.
        this.view.postDelayed(new RefreshRearmTask(this.view), 600L);
    }
}
