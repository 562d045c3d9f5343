/*
 * Extends the base call event handler with public Kotlin callback slots that owners assign for
 * call lifecycle, user join and leave, volume, network and quality events; the constructor just
 * forwards its string and call extra info to the superclass.
 */
package app.call7;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import jalsazo.camvideo.live.lib_commons.model.CallExtraInfo;
import jalsazo.camvideo.live.thirdlib.agora_ui.handler.AgoraOtherEventHandler;

public class CallEventHandler extends AgoraOtherEventHandler {
    /**
     * Each slot is null until an owner assigns it.
     */
    public Function0<Unit> onCallStart;
    public Function0<Unit> onCallConnected;
    public Function0<Unit> onCallEnd;
    public Function0<Unit> onCallRejected;
    public Function1<? super Integer, Unit> onVolumeChanged;
    public Function1<? super Integer, Unit> onNetworkChanged;
    public Function1<? super Integer, Unit> onQualityChanged;
    public Function0<Unit> onCallTimeout;
    public Function0<Unit> onUserJoined;
    public Function0<Unit> onUserLeft;
    public CallEventHandler(String str, CallExtraInfo callExtraInfo) {
        super(str, callExtraInfo);
    }

}
