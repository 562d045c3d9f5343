/*
 * Opens the user search screen on a click and debounces repeat taps by disabling the clicked view
 * until a posted ClickReenabler turns it back on.
 */
package app.photowall2;

import app.live.user.UserSearchActivity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

public final class ActivityLaunchClickListener implements View.OnClickListener {
    public final View searchClick;
    public final PhotoWallFragment2 owner;

    public ActivityLaunchClickListener(ImageView searchClick, PhotoWallFragment2 owner) {
        this.searchClick = searchClick;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        View searchClick = this.searchClick;
        searchClick.setClickable(false);
        // getActivity returns null once the fragment is detached, so the launch is skipped then,
        // but the view is still re-enabled below.
        Context activity = owner.getActivity();
        if (activity != null) {
            int flags = UserSearchActivity.ZERO;
            activity.startActivity(new Intent(activity, UserSearchActivity.class));
        }
        // Posting on the view runs the reenabler on its UI thread after 600 ms, and taps in that
        // window are ignored.
        searchClick.postDelayed(new ClickReenabler(searchClick), 600L);
    }
}
