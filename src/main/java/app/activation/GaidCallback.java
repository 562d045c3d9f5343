/*
 * Handles the result of an advertising-id lookup. It logs the id and, if it is non-empty, stores
 * it on the given ActivationInfo and records it in RegionFlag.MMAP_KEYS. Completion is ignored.
 */
package app.activation;

import app.adid2.AdIdFetchThread;
import app.locale.RegionFlag;
import app.text.StringUtils;
import app.util.StringDecoder;

/**
 * Receives the advertising id, logs it and stores it on the activation info.
 */
public final class GaidCallback implements AdIdFetchThread.AdIdCallback {
    public final ActivationInfo target;

    public GaidCallback(ActivationInfo target) {
        this.target = target;
    }

    @Override
    public final void onAdIdResolved(String gaid) {
        ActivationInfo obj = this.target;
        // Locking on the target keeps this write from interleaving with other code synchronized on
        // the same ActivationInfo.
        synchronized(obj) {
            DefaultJointHolder.getJoint().d(StringDecoder.decode("tivationDataReaderAc"), StringDecoder.decode("tGaid: se") + gaid);

            // A null or empty id leaves the previous cachedDeviceId as it was.
            if (gaid != null && !StringUtils.isEmpty(gaid)) {
                obj.cachedDeviceId = gaid;
                RegionFlag.MMAP_KEYS.put(gaid, StringDecoder.decode("idga"));
            }
        }
    }

    @Override
    public final void onCompleted() {

    }
}
