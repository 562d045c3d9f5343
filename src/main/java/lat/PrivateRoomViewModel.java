package lat;

import anchor.SpecieSettleInfoRsp;
import app.livedata.SafeLiveData;
import jalsazo.camvideo.live.data.model.privat.PrivateRoomCallInfo;

/**
 * Exposes the call's settle info (the room call's status) and call info of a private room; both
 * start out null.
 */
public final class PrivateRoomViewModel extends androidx.lifecycle.ViewModel {
    public final SafeLiveData<SpecieSettleInfoRsp> status = new SafeLiveData<>(null);
    public final SafeLiveData<PrivateRoomCallInfo> callInfo = new SafeLiveData<>(null);
}
