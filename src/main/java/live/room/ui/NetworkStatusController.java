/*
 * A room controller with empty view, init, release and room-info hooks, so its only work is
 * handling AppMainEvent on the main thread. For code 16385 it logs the boolean payload. When that
 * payload is true, it also requests the live status for the room's live id. The result goes to a
 * RoomStatusHandler bound to this controller, and the request is started in the owner's lifecycle
 * scope.
 */
package live.room.ui;

import android.view.View;

import app.bus.AutoRegister;
import app.event4.AppMainEvent;
import app.draw.AppUtils;
import app.config13.Logger2;
import app.net9.ApiServiceFactory;
import app.lifecycle2.FlowResource;
import app.lifecycle2.ResourceHolder;
import app.text.StringHelper;
import app.util.LogHelper;
import liveroom.controller.BaseRoomController;
import live.room.api.LiveRoomApi;
import jalsazo.camvideo.live.lib_commons.model.live.LiveChannelInfo;
import jalsazo.camvideo.live.live.base_comm.BaseRoomParams;
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import androidx.lifecycle.LifecycleOwnerKt;

@AutoRegister
public final class NetworkStatusController extends BaseRoomController {
    public NetworkStatusController(final View view, final androidx.lifecycle.LifecycleOwner owner) {
        super(view, owner);
    }

    @Override
    public final void bindView(final View view) {
    }

    @Override
    public final void onInitView() {
    }

    @Override
    public final void onRelease() {
    }

    @Override
    public final void onRoomInfoUpdated(final LiveRoomInfo liveRoomInfo) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onAppMainEvent(final AppMainEvent appMainEvent) {
        // Events with any other code are ignored.
        if (appMainEvent.getCode() != 16385) {
            return;
        }
        // Unboxing cast: a null or non-Boolean payload throws here.
        final boolean booleanValue = (boolean) appMainEvent.getData();
        final String logTag = Logger2.TAG;
        final String s = "omCheckStatusControllerRo".substring(0, 23);
        // The tag is built by moving the literal's last two characters to the front.
        final String tag = "omCheckStatusControllerRo".substring(23, 25).concat(s);
        final StringBuilder builder = new StringBuilder();
        StringHelper.appendParts("tworkStatus=ne", 12, 14, "tworkStatus=ne".substring(0, 12), builder);
        LogHelper.appendAndLog(builder, booleanValue, tag);
        // A false payload is only logged.
        if (booleanValue) {
            final BaseRoomParams roomParams = this.roomParams;
            LiveChannelInfo liveChannelInfo;
            String liveId;
            if (roomParams != null && (liveChannelInfo = roomParams.getLiveChannelInfo()) != null) {
                liveId = liveChannelInfo.getLiveId();
            } else {
                liveId = null;
            }
            // If the params, the channel info or the live id is missing, an empty id is sent
            // rather than skipping the request.
            final String s2 = liveId == null ? "" : liveId;
            final FlowResource request = AppUtils.wrapFlow(ApiServiceFactory.create2(LiveRoomApi.class, true, true).getLiveStatus(s2));
            final RoomStatusHandler binding = new RoomStatusHandler(this);
            // The handler is attached before the request is started.
            request.observeData(null, binding);
            ResourceHolder.startWith(request, LifecycleOwnerKt.getLifecycleScope(this.getOwner()));
        }
    }
}
