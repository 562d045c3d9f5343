/*
 * Static helpers for small array edits, a hashed-set lookup, permission and connectivity gates,
 * delayed background work, time unit conversion and Compose string lookup. removeElementAt,
 * insertPair and removePair each return a new array and leave their input untouched; the pair
 * variants add or drop two adjacent slots. indexOf binary-searches a sorted hash array, then scans
 * neighbours that share the hash. canProceed and hasFullAccess both read
 * AccessChecker.isAllowedInterviewee and ConnectivityHolder.state. isNeedShowOverlay combines the
 * overlay permission with a once-per-day check stored in AppFlags.prefs.
 */
package util

import androidx.transition.GarveFenHelper
import android.view.Window
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import collection.HashedArraySet
import app.config13.DateUtils2
import app.config13.OverlayPermissionChecker
import app.config13.ResourceUtils
import app.config13.SwitchToolboxEntryResponse
import app.config13.ToastUtil
import app.device5.RomPropertyUtils
import app.dialog4.PermissionUtils
import app.draw.AppUtils as AccessChecker
import java.util.ConcurrentModificationException
import java.util.concurrent.TimeUnit
import kotlin.math.ceil
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import jalsazo.camvideo.live.R
import app.net.ConnectivityHolder
import node.GiftCountHolder
import app.ui.resource.BinarySearchUtil
import app.settings.AppFlags
import app.thumbnail.CommonUtils
import app.ui4.TimeFormatter
import app.ui4.TimeUnit2
import window.WindowConfigurator

/**
 * The only instance member is an empty configure, so a window passed in is left unchanged.
 */
open class AppUtils : WindowConfigurator {

    override fun configure(window: Window) {}

    companion object {

        @JvmField
        var emptyText: String = ""

        /**
         * Copies the part before index, then the part after it shifted left by one; for example,
         * [a,b,c] with index 1 gives [a,c]. index must lie in 0 until size, and an empty array
         * fails on the negative result size.
         */
        @JvmStatic
        fun removeElementAt(index: Int, array: Array<Any?>): Array<Any?> {
            val result = arrayOfNulls<Any?>(array.size - 1)
            array.copyInto(result, endIndex = index)
            array.copyInto(result, index, index + 1, array.size)
            return result
        }

        /**
         * index may range from 0 to size. For example, [a,b] at index 0 with key k and value v
         * gives [k,v,a,b].
         */
        @JvmStatic
        fun insertPair(array: Array<Any?>, index: Int, key: Any?, value: Any?): Array<Any?> {
            val result = arrayOfNulls<Any?>(array.size + 2)
            array.copyInto(result, endIndex = index)
            array.copyInto(result, index + 2, index, array.size)
            result[index] = key
            result[index + 1] = value
            return result
        }

        /**
         * Returns false and shows the sfy toast only when access is allowed, state is 2 and
         * roomType is not 2; every other combination lets the caller proceed.
         */
        @JvmStatic
        fun canProceed(): Boolean {
            if (AccessChecker.isAllowedInterviewee() && ConnectivityHolder.state == 2 &&
                AccessChecker.isAllowedInterviewee() && ConnectivityHolder.roomType != 2
            ) {
                ToastUtil.show(ResourceUtils.getString(R.string.sfy))
                return false
            }
            return true
        }

        /**
         * Extracts a 5-bit chunk, 0 to 31, of hash starting at bit shift. For example, hash 0x3E0
         * with shift 5 gives 31.
         */
        @JvmStatic
        fun getAt(hash: Int, shift: Int): Int {
            return (hash shr shift) and 0x1f
        }

        /**
         * array needs at least index + 2 elements. For example, [k,v,a,b] with index 0 gives
         * [a,b].
         */
        @JvmStatic
        fun removePair(index: Int, array: Array<Any?>): Array<Any?> {
            val result = arrayOfNulls<Any?>(array.size - 2)
            array.copyInto(result, endIndex = index)
            array.copyInto(result, index, index + 2, array.size)
            return result
        }

        @JvmStatic
        fun hasFullAccess(): Boolean {
            return AccessChecker.isAllowedInterviewee() && ConnectivityHolder.state >= 2
        }

        @OptIn(DelicateCoroutinesApi::class)
        @JvmStatic
        fun scheduleDelayed(time: Long, timeUnit: TimeUnit, operation: () -> Unit) {
            GlobalScope.launch(Dispatchers.IO) {
                delay(timeUnit.toMillis(time))
                operation()
            }
        }

        /**
         * The truncating division only decides whether the result is positive; a positive result
         * is then rounded up. For example, with multipliers 1 and 1000, 1500 remaining gives 1,
         * which is recomputed as ceil(1.5) = 2. 999 remaining gives 0, which is kept as 0.
         */
        @JvmStatic
        fun convertTo(timeFormatter: TimeFormatter<*>, unit: TimeUnit2): TimeFormatter<*> {
            val remainingMillis = timeFormatter.remainingMillis
            val provider = timeFormatter.provider
            var amount = provider.multiplier() * remainingMillis / unit.multiplier()
            // A positive result is recomputed rounded up
            if (amount > 0L) {
                val millis = timeFormatter.remainingMillis
                amount = ceil((provider.multiplier() * millis).toDouble() / unit.multiplier()).toLong()
            }
            return TimeFormatter(amount, unit)
        }

        @Composable
        @JvmStatic
        fun getStringRes(@StringRes id: Int): String {
            // Reading the configuration makes the string follow configuration changes
            LocalConfiguration.current
            return LocalContext.current.resources.getString(id)
        }

        /**
         * A node without rootNode always gives false. Otherwise the result is true when the parent
         * is null, the parent has no rootNode, or the delegate is detached.
         */
        @JvmStatic
        fun hasContentParent(node: GiftCountHolder): Boolean {
            if (node.rootNode != null) {
                val parent = node.parentNode()
                if (parent?.rootNode == null || node.delegate.detached) {
                    return true
                }
            }
            return false
        }

        /**
         * Returns the index of key when present. Otherwise it returns the search's own negative
         * result when no entry has this hash, or the inverted slot after the last equal hash. For
         * example, with hashes [3,5,5,7] and an absent key of hash 5, the scan stops at end 3 and
         * returns -4. Keys are compared with equals. An IndexOutOfBoundsException from the search
         * is rethrown as ConcurrentModificationException.
         */
        @JvmStatic
        fun indexOf(entries: HashedArraySet, key: Any?, hash: Int): Int {
            val size = entries.size
            if (size == 0) {
                return -1
            }
            val index = try {
                BinarySearchUtil.binarySearchInt(size, hash, entries.hashes)
            } catch (e: IndexOutOfBoundsException) {
                throw ConcurrentModificationException()
            }
            if (index < 0) {
                return index
            }
            if (key == entries.keys[index]) {
                return index
            }
            // Scan the neighbours sharing the same hash; when absent, return the inverted insertion point
            var end = index + 1
            while (end < size && entries.hashes[end] == hash) {
                if (key == entries.keys[end]) {
                    return end
                }
                end++
            }
            var start = index - 1
            while (start >= 0 && entries.hashes[start] == hash) {
                if (key == entries.keys[start]) {
                    return start
                }
                start--
            }
            return end.inv()
        }

        /**
         * In special mode the overlay is always due, and either Ignored status on a matching
         * manufacturer forces true. Otherwise the overlay is due unless the stored time falls on
         * today or later; a stored 0 means it was never shown. In both modes a due overlay still
         * needs canDrawOverlays.
         */
        @JvmStatic
        fun isNeedShowOverlay(): Boolean {
            val backgroundIgnored: Boolean
            val stateIgnored: Boolean
            val overlayDue: Boolean
            if (PermissionUtils.isSpecialModeActive()) {
                backgroundIgnored = RomPropertyUtils.isManufacturerMatch() && GarveFenHelper.checkBackgroundStartStatus() == SwitchToolboxEntryResponse.Ignored
                stateIgnored = RomPropertyUtils.isManufacturerMatch() && CommonUtils.getOverlayPermissionState() == SwitchToolboxEntryResponse.Ignored
                overlayDue = true
            } else {
                val lastTime = AppFlags.prefs.getLong("ov".plus("erlay_time"), 0L)
                var shownRecently = false
                if (lastTime > 0L) {
                    val currentTimeMillis = System.currentTimeMillis()
                    // A stored time later than now also counts as shown, so the overlay stays
                    // suppressed until the clock passes it.
                    shownRecently = DateUtils2.isSameDay(currentTimeMillis, lastTime) || currentTimeMillis <= lastTime
                }
                overlayDue = !shownRecently
                backgroundIgnored = false
                stateIgnored = false
            }
            return (OverlayPermissionChecker.canDrawOverlays() && overlayDue) || backgroundIgnored || stateIgnored
        }
    }
}
