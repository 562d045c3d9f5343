/*
 * Handles one stored install-attribution entry as a suspendable callback. It returns early unless
 * the entry and its tag are present and non-blank, then logs the entry. It reads the cached
 * install channel and who value and, together with the entry's version, decides whether the
 * install request must be repeated through handleSelfInstall. Afterwards any loader on the
 * tracker's install params receives the entry, and reportEvent sends one telemetry event
 * describing the entry and the cached channel state.
 */
package activation

import app.activation.ActivationInfo
import app.activation.ActivationInfo.ActivationInfoLocator
import app.activation.DefaultJointHolder
import app.charmap.SingleResourceFactory
import app.request.RequestConfig
import app.storage2.StorageEntry
import app.telemetry.TelemetryBridge
import app.analytics2.ReportParams
import kotlinx.coroutines.CoroutineScope
import com.jalsazo.lib.ralratia.ServiceLocator
import strings.StringDecoder

/**
 * Implements the suspend (CoroutineScope) -> Unit function type, so an instance can be passed
 * wherever such a block is expected; the scope argument itself is never read.
 */
class InstallDispatchCoroutine(
    private val entry: StorageEntry?,
    private val tracker: InstallTracker,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (entry == null) {
            return
        }
        val tag = entry.tag
        if (tag == null) {
            return
        }
        if (tag.isBlank()) {
            return
        }
        DefaultJointHolder.getJoint()
            .d(
                StringDecoder.decode("ternalActivationImpl2In"),
                StringDecoder.decode("spatch info: di") + entry.key + StringDecoder.decode("  ") + entry.version + StringDecoder.decode("  ") + entry.tag,
            )
        val stallChannel: String = ActivationInfo.getInstallChannel()
        val stallWho: Int = ActivationInfo.getStallWho()
        DefaultJointHolder.getJoint().d(
            StringDecoder.decode("ternalActivationImpl2In"),
            StringDecoder.decode("spatch: who - di") + entry.version + StringDecoder.decode("referrer: , ") + entry.tag + StringDecoder.decode("installChannel: , ") + stallChannel,
        )
        // Decide whether the install request has to be repeated
        when {
            // A blank channel or either literal placeholder always forces a repeat, whatever the
            // who value or version.
            stallChannel.isBlank() || stallChannel == "UNKNOWN" || stallChannel == "DEFAULT" -> true
            // When who is anything but 60001, the listed versions force a repeat, and otherwise
            // the two decoded channel values do. For example, channel "x", who 1 and version 60004
            // give true, while who 60001 with a non-placeholder channel gives false.
            stallWho != 60001 -> when (entry.version) {
                60007, 60004, 60006 -> true
                else -> when (stallChannel) {
                    StringDecoder.decode("ogle-playgo"),
                    StringDecoder.decode("ot set)(n") -> true
                    else -> false
                }
            }
            else -> false
        }.let { should ->
            if (should) {
                handleSelfInstall(entry.key)
            }
        }
        // Both the params and its loader may be null; either null skips forwarding, but the report
        // below still runs.
        val info2: RequestConfig? = tracker.installParams
        if (info2 != null) {
            info2.loader?.onAttributionReady(entry)
        }
        reportEvent(entry)
    }

    private suspend fun handleSelfInstall(key: String?) {
        // The && chain short-circuits: reportActivation runs only if the tracker reports a channel
        // change, and the new-install check runs only if reportActivation returns true. The
        // install is requested only when both hold and this is not a new install.
        if (tracker.isChannelChanged(key) && ActivationInfoLocator.locate()
                .reportActivation(StringDecoder.decode("spatch_installdi")) && !InstallTracker.isNewInstall()
        ) {
            DefaultJointHolder.getJoint().d(
                StringDecoder.decode("ternalActivationImpl2In"),
                StringDecoder.decode("ady to getInstallRequest, pub:re") + key + StringDecoder.decode("cache:   ") + ActivationInfo.getInstallChannel(),
            )
            tracker.requestInstall(StringDecoder.decode("spatch_installdi"))
        }
    }

    private fun reportEvent(entry: StorageEntry) {
        // A value of zero or below counts as unset and suppresses the duration parameter below.
        val currentTimeMillis: Long = tracker.lastCheckTime
        val sameDay: Boolean = tracker.sameDayInstall
        val stallChannel: String = ActivationInfo.getInstallChannel()
        val stallWho: Int = ActivationInfo.getStallWho()
        val params: HashMap<String, String> =
            hashMapOf(
                Pair(
                    StringDecoder.decode("annelch"),
                    entry.key ?: StringDecoder.decode(""),
                ),
                Pair(
                    StringDecoder.decode("b_channelsu"),
                    entry.value ?: StringDecoder.decode(""),
                ),
                Pair(
                    StringDecoder.decode("owh"),
                    entry.version.toString(),
                ),
                Pair(
                    StringDecoder.decode("stall_channelin"),
                    stallChannel,
                ),
                Pair(
                    StringDecoder.decode("stall_whoin"),
                    stallWho.toString(),
                ),
            )
        if (currentTimeMillis > 0) {
            // Elapsed milliseconds since the tracker's last check; for example, now 10000 and last
            // check 4000 give "6000".
            params[StringDecoder.decode("rationdu")] = (System.currentTimeMillis() - currentTimeMillis).toString()
        }
        // This extra parameter is added only for version 60004 entries whose tracker reports a
        // same-day install.
        if (sameDay && entry.version == 60004) {
            params[StringDecoder.decode("jectob")] = StringDecoder.decode("art_ko_second_timest")
        }
        val eventName: String = StringDecoder.decode("b_dispatchpu")
        TelemetryBridge.instance.d(
            StringDecoder.decode("portHelperRe"),
            StringDecoder.decode("tion: ac") + eventName + StringDecoder.decode("params: , ") + params,
        )
        // The event is created by name from the located factory, filled with every collected
        // parameter, then sent.
        val event: ReportParams = ServiceLocator.get(
            SingleResourceFactory::class.java,
        ).create(eventName)
        event.withParams(params)
        event.send()
    }
}
