/*
 * Holds a SyncStreamService, taken from a PhotoWallVideoPictureRepository, and a reason code fixed
 * at construction to the user-action value.
 */
package app.request3;

import com.jalsazo.lib.scommon.RPCReason;

import app.photowall.PhotoWallVideoPictureRepository;
import app.photowall.SyncStreamService;

public final class RequestHolder {
    public final SyncStreamService request;
    public final int reason;

    public RequestHolder(PhotoWallVideoPictureRepository request) {
        this.request = request;
        this.reason = RPCReason.RPC_REASON_USER_ACTION.getValue();
    }
}
