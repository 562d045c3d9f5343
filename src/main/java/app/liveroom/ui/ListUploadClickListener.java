/*
 * Handles a tap by posting an 8207 event with a false payload, which LiveRoomToolbarFragment reads
 * as opening the gift panel off the bag. It then builds and sends an analytics event tagged with
 * the current room type. The tapped view is disabled at the start and made clickable again after
 * 600 ms through ListUploadClickReenable.
 */
package app.liveroom.ui;

import android.view.View;
import android.widget.TextView;

import app.analytics4.EventLogger;
import app.live.model.NotificationCmdMessage;
import app.bus.EventBus;
import lat.LiveRoomViewModel;
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo;
import strings.StringDecoder;

/**
 * Click listener that posts event 8207 with false and logs an analytics event.
 */
public final class ListUploadClickListener implements View.OnClickListener {
    public final View view;
    public final FansRankFragment liveRoomHost;

    public ListUploadClickListener(TextView view, FansRankFragment liveRoomHost) {
        this.view = view;
        this.liveRoomHost = liveRoomHost;
    }

    @Override
    public final void onClick(View v) {
        view.setClickable(false);

        EventBus eventBus = EventBus.instance;
        EventBus.post(new NotificationCmdMessage(8207, Boolean.FALSE));

        String pageName = "ickcl";
        String actionId = StringDecoder.decode(pageName);

        LiveRoomViewModel viewModel = liveRoomHost.viewModel;
        LiveRoomViewModel vm = viewModel == null ? null : viewModel;
        LiveRoomInfo roomInfo = vm.roomInfo.getValue();
        // The room type is sent as text: type 2 becomes "2", and a missing room info becomes "-1".
        String roomType = String.valueOf(roomInfo != null ? roomInfo.getRoomType() : -1);

        String typeKey = "omTypero";
        EventLogger logger = new EventLogger(StringDecoder.decode("ve_user_list_upli"));
        // The action id, the type key and the room type string are recorded on the logger before
        // the extra parameter below is added.
        EventLogger.track("ent_actionev", logger, actionId, typeKey, roomType);

        String extraParam = StringDecoder.decode("de_typemo");
        String emptyValue = "";
        // The extra parameter is added with an empty value, then the event is sent with
        // sendDefault(logger, false, 3).
        logger.putParam(extraParam, emptyValue);
        EventLogger.sendDefault(logger, false, 3);

        view.postDelayed(new ListUploadClickReenable(view), 600L);
    }
}
