/*
 * Abstract callback base whose two call-event hooks do nothing by default, so a subclass overrides
 * only the events it handles.
 */
package app.call9;

import jalsazo.camvideo.live.lib_commons.model.CallExtraInfo;
import jalsazo.camvideo.live.lib_commons.model.CallUser;
import jalsazo.camvideo.live.lib_commons.model.RoomInfo;

public abstract class CallEventAdapter {
   public void onCallMessage(CallUser caller, RoomInfo roomInfo, CallExtraInfo extraInfo, String msg) {
   }

   public void onCallJoined(CallUser caller, RoomInfo roomInfo, CallExtraInfo extraInfo, Long since) {
   }
}
