/*
 * Closes the host activity when the captured image view is tapped. The view stays unclickable for
 * 600 ms, so repeated taps in that window are ignored.
 */
package app.photowall2;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

public final class FinishActivityClickListener
implements View.OnClickListener {
    public final View val$this_apply;
    public final PhotoWallFragment2 this$0;

    public FinishActivityClickListener(ImageView imageView, PhotoWallFragment2 photoWallFragment2) {
        this.val$this_apply = imageView;
        this.this$0 = photoWallFragment2;
    }

    @Override
    public final void onClick(View view) {
        this.val$this_apply.setClickable(false);
        Activity activity = this.this$0.getActivity();
        // Null once the fragment is detached; nothing is finished then, but the reset still runs.
        if (activity != null) {
            activity.finish();
        }
        this.val$this_apply.postDelayed(new FinishClickReset(this.val$this_apply), 600L);
    }
}
