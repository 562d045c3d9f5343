/*
 * On reset, drops the pending TranSubmitter entry that belongs to the held response: it clears
 * that entry's listener, removes the entry from the map and logs the remaining size.
 */
package app.order.lease

import app.device6.AppLogger
import app.tran.gp.TranSubmitter
import com.renvero.pelnodor.googleplay.network.PelnoDorOdrResponse
import trans.TranCallback

class OdrLeaseCleaner : TranCallback() {
    var response: PelnoDorOdrResponse? = null
    var leaseHolder: TranSubmitter? = null

    override fun reset() {
        super.reset()
        val odrImpls = TranSubmitter.pending
        // The lookup uses this callback's response id, and with a null response it uses a null
        // key.
        val leases = odrImpls[response?.mOdrId]
        if (leases != null) {
            AppLogger.debug(TranSubmitter.TAG, "lease listener and mapre".substring(22, 24) + "lease listener and mapre".substring(0, 22))
            leases.listener = null
            // The removal key is the found entry's own odrResponse id, not response?.mOdrId.
            odrImpls.remove(leases.odrResponse?.mOdrId)
        }
        AppLogger.debug(TranSubmitter.TAG, "p size: Ma".substring(8, 10) + "p size: Ma".substring(0, 8) + odrImpls.size)
    }
}
