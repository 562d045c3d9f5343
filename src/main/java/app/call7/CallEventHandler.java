package app.call7;

import functions.NoArgFunction;

import functions.OneArgFunction;

import ResultConstants.UnitValue;

import jalsazo.camvideo.live.lib_commons.model.CallExtraInfo;
import jalsazo.camvideo.live.thirdlib.agora_ui.handler.AgoraOtherEventHandler;

/**
 * Call handler that exposes each event as a replaceable callback field; any field may be unset.
 */
public class CallEventHandler extends AgoraOtherEventHandler {
    public NoArgFunction<UnitValue> onCallStart;
    public NoArgFunction<UnitValue> onCallConnected;
    public NoArgFunction<UnitValue> onCallEnd;
    public NoArgFunction<UnitValue> onCallRejected;
    public OneArgFunction<? super Integer, UnitValue> onVolumeChanged;
    public OneArgFunction<? super Integer, UnitValue> onNetworkChanged;
    public OneArgFunction<? super Integer, UnitValue> onQualityChanged;
    public NoArgFunction<UnitValue> onCallTimeout;
    public NoArgFunction<UnitValue> onUserJoined;
    public NoArgFunction<UnitValue> onUserLeft;
    /**
     * The string and extra info are passed unchanged to the parent handler.
     */
    public CallEventHandler(String str, CallExtraInfo callExtraInfo) {
        super(str, callExtraInfo);
    }

}
