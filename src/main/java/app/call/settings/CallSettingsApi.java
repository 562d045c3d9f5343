package app.call.settings;

import app.cardvideo.FreeCardOperatorReq;

import app.dialog4.GuideFreeCardContinuation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Operations return Object because they are suspend-style calls completed through a continuation.
 */
public interface CallSettingsApi {
    Object fetchCallData(GuideFreeCardContinuation freeCardGuideModel);
    Object updateCallSettings(FreeCardOperatorReq request, Continuation<? super Unit> continuation);
}
