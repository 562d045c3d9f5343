/*
 * Opens the user search screen when the captured image view is tapped. The view is made
 * unclickable around the launch and re-enabled 600 ms later, so a quick second tap does not start
 * a second screen.
 */
package app.photowall2;

import app.live.user.UserSearchActivity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

public final class ActivityLaunchClickListener2
implements View.OnClickListener {
    public final View val$this_apply;
    public final PhotoWallFragment2 this$0;

    public ActivityLaunchClickListener2(ImageView imageView, PhotoWallFragment2 photoWallFragment2) {
        this.val$this_apply = imageView;
        this.this$0 = photoWallFragment2;
    }

    @Override
    public final void onClick(View view) {
        this.val$this_apply.setClickable(false);
        Context activity = this.this$0.getActivity();
        // getActivity() is null once the fragment is detached; the launch is then skipped, but the
        // clickable reset is still posted.
        if (activity != null) {
            int flags = UserSearchActivity.ZERO;
            activity.startActivity(new Intent(activity, UserSearchActivity.class));
        }
        this.val$this_apply.postDelayed(new ActivityClickReset(this.val$this_apply), 600L);
    }
}
