/*
 * Wraps MelraRaService for the MelraRa action call. It builds a MelraRaActionReq, gets the status
 * stream from the service, and awaits MelraRaFetchCollector on the IO dispatcher. The caller is
 * suspended until a Result2 of MelraRaInfo is ready.
 */
package app.talvovo;

import app.moment2.MelraRaAction;
import app.moment2.MelraRaActionReq;
import app.moment2.MelraRaService;

import com.jalsazo.lib.scommon.RPCReason;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;

import okio.ByteString;

import jalsazo.camvideo.live.data.model.melrara.MelraRaInfo;

import app.paging.Result2;

import app.net6.RequestOptions;
import kotlinx.coroutines.Dispatchers;

public final class MelraRaRepository {
    public final MelraRaService api;
    /**
     * Numeric value of RPC_REASON_USER_ACTION, computed once in the constructor and sent with each
     * request.
     */
    public final int reason;

    public MelraRaRepository(MelraRaService melraRaService) {
        this.api = melraRaService;
        this.reason = RPCReason.RPC_REASON_USER_ACTION.getValue();
    }

    /**
     * The stream is requested on the caller's thread while arguments are evaluated; withContext
     * moves only the wait for its first envelope to IO.
     */
    public final Object fetchMelraRaInfo(String str, MelraRaAction melraRaAction, Continuation<? super Result2<MelraRaInfo>> continuation2) {
        // The id and action go into a MelraRaActionReq; the collector resumes the caller with the
        // Result2.
        return BuildersKt.withContext(Dispatchers.getIO(), new MelraRaFetchCollector(this.api.streamMelraRaStatus(new MelraRaActionReq(str, melraRaAction, ByteString.EMPTY), this.reason, null, null, RequestOptions.MIDDLE, ""), null), continuation2);
    }
}
