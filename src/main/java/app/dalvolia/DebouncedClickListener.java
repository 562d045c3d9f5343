/*
 * Handles a click on the fragment's text view by sending a live-verification request through
 * LiveRoomApi and routing its outcome to callbacks bound to the owning RtyWallFragment. While the
 * request starts, the view stops accepting clicks for 600 ms, so repeated taps in that window do
 * not start extra requests.
 */
package app.dalvolia;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleKt;

import app.draw.AppUtils;
import app.lifecycle2.FlowResource;
import app.lifecycle2.ResourceHolder;
import app.net9.ApiServiceFactory;
import app.network9.FormBodyHolder;
import live.room.api.LiveRoomApi;

public final class DebouncedClickListener implements View.OnClickListener {
    public final View view;
    public final RtyWallFragment owner;

    public DebouncedClickListener(TextView textView, RtyWallFragment fragment) {
        this.view = textView;
        this.owner = fragment;
    }

    @Override
    public final void onClick(View v) {
        View viewTarget = this.view;
        // Clickability is turned off before the request is built, and only the delayed runnable
        // posted at the end turns it back on.
        viewTarget.setClickable(false);
        RtyWallFragment fragment = this.owner;
        FlowResource resource = AppUtils.wrapFlow(
                ApiServiceFactory.create2(LiveRoomApi.class, true, true).verifyLive(FormBodyHolder.getFormBody()));
        // The data and error observers are registered before startWith launches the request in the
        // fragment's lifecycle coroutine scope.
        resource.dataEvents.observe(fragment, new RecordPermissionCallback(fragment));
        resource.errorEvents.observe(null, new RequestErrorCallback(fragment));
        ResourceHolder.startWith(resource, LifecycleKt.getCoroutineScope(fragment.getLifecycle()));
        // clicks are enabled again after a short pause
        viewTarget.postDelayed(new Runnable() {
            @Override
            public final void run() {
                viewTarget.setClickable(true);
            }
        }, 600L);
    }
}
