/*
 * Opens a web page from PkRoomEnterDialog. A WebDialogHandler is looked up through ServiceLocator
 * and asked to open the URL from CommonWebUrlKt.getHOST_LIVE_PK_RECORD_URL() in the fragment's
 * activity. An analytics event is then logged and the view is re-enabled after 600 ms.
 */
package pk.peldetra;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import app.analytics4.EventLogger;
import com.jalsazo.lib.ralratia.ServiceLocator;
import app.liveroom.audit.WebDialogHandler;

import jalsazo.camvideo.live.lib_commons.model.web.CommonWebUrlKt;

public final class RecordClickListener implements View.OnClickListener {

    public final View targetView;

    public final PkRoomEnterDialog fragment;

    public RecordClickListener(ImageView imageView, PkRoomEnterDialog pkRoomEnterDialog) {
        this.targetView = imageView;
        this.fragment = pkRoomEnterDialog;
    }

    @Override
    public final void onClick(View view) {
        View viewClicked = targetView;
        viewClicked.setClickable(false);
        FragmentActivity fragmentActivity = fragment.getActivity();
        // getActivity() returns null when the fragment is not attached; then no page opens, but
        // the event is still logged and the debounce still applies.
        if (fragmentActivity != null) {
            WebDialogHandler webDialogHandler = ServiceLocator.get(WebDialogHandler.class);
            webDialogHandler.openUrl(fragmentActivity, CommonWebUrlKt.getHOST_LIVE_PK_RECORD_URL());
        }

        // event keys are assembled from rotated string pieces
        EventLogger event = new EventLogger("chor_pkan".substring(7, 9) + "chor_pkan".substring(0, 7));
        event.putParam("pety".substring(2, 4) + "pety".substring(0, 2), "ick_recordcl".substring(10, 12) + "ick_recordcl".substring(0, 10));
        // Logged for every tap, including taps where no page could be opened.
        EventLogger.sendDefault(event, false, 3);
        viewClicked.postDelayed(new Runnable() {
            @Override
            public final void run() {
                viewClicked.setClickable(true);
            }
        }, 600L);
    }
}
