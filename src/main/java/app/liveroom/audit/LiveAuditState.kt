/*
 * Holds a live room's start-up display flags, operator id and tag, two report extension strings
 * and admin audit info, with value equality and a readable string form. ext is declared in the
 * body rather than the constructor, yet equals, hashCode and toString all include it. reportExt
 * and ext can change, so an instance's hash changes if either is set while it sits in a hashed
 * collection.
 */
package app.liveroom.audit

import app.flags.StringHelper.StringAppender
import decoding.StringDecoder
import jalsazo.camvideo.live.lib_commons.model.audit.AdminLiveAuditInfo
import textformat.StringLabelAppender
import unnamed.IntLabelAppender

class LiveAuditState(
    @JvmField val showSuperWinAtStart: Boolean,
    @JvmField val showGiftAtStart: Boolean,
    @JvmField val showGiftBagAtStart: Boolean,
    @JvmField val oprId: Int,
    @JvmField val operTag: String?,
    @JvmField var reportExt: String?,
    @JvmField val adminLiveAuditInfo: AdminLiveAuditInfo?
) {
    /**
     * Builds an instance with all flags false, oprId 0 and every nullable field null. ext also
     * starts null.
     */
    constructor() : this(
        false,
        false,
        false,
        0,
        null,
        null,
        null
    ) {
    }

    @JvmField
    var ext: String? = null

    /**
     * Compares every field, including ext, so two instances built from the same constructor
     * arguments differ once ext differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LiveAuditState) {
            return false
        }
        if (showSuperWinAtStart != other.showSuperWinAtStart) {
            return false
        }
        if (showGiftAtStart != other.showGiftAtStart) {
            return false
        }
        if (showGiftBagAtStart != other.showGiftBagAtStart) {
            return false
        }
        if (oprId != other.oprId) {
            return false
        }
        if (operTag != other.operTag) {
            return false
        }
        if (reportExt != other.reportExt) {
            return false
        }
        if (ext != other.ext) {
            return false
        }
        if (adminLiveAuditInfo != other.adminLiveAuditInfo) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Uses 1231 for true and 1237 for false for each flag. For example, two false flags give
        // 1237*31+1237 = 39584 before the next step. Overflow simply wraps.
        var result = if (showSuperWinAtStart) 1231 else 1237
        result = result * 31 + (if (showGiftAtStart) 1231 else 1237)
        result = result * 31 + (if (showGiftBagAtStart) 1231 else 1237)
        result = result * 31 + oprId
        result = result * 31 + (operTag?.hashCode() ?: 0)
        result = result * 31 + (reportExt?.hashCode() ?: 0)
        result = result * 31 + (ext?.hashCode() ?: 0)
        result = result * 31 + (adminLiveAuditInfo?.hashCode() ?: 0)
        return result
    }

    /**
     * Appends a decoded prefix, then passes each field in declaration order with a label literal
     * to helper appenders. adminLiveAuditInfo is appended directly, followed by a closing
     * parenthesis.
     */
    override fun toString(): String {
        val warnings = StringBuilder()
        warnings.append(
            StringDecoder.decode("artLiveRoomExtInfo(showSuperWinAtStart=St")
        )
        StringAppender.appendBoolean(warnings, showSuperWinAtStart, "showGiftAtStart=, ")
        StringAppender.appendBoolean(warnings, showGiftAtStart, "showGiftBagAtStart=, ")
        StringAppender.appendBoolean(warnings, showGiftBagAtStart, "oprId=, ")
        IntLabelAppender.appendIntAndDecoded(warnings, oprId, "operTag=, ")
        StringLabelAppender.appendResolved(warnings, operTag, "reportExt=, ")
        StringLabelAppender.appendResolved(warnings, reportExt, "ext=, ")
        StringLabelAppender.appendResolved(warnings, ext, "adminLiveAuditInfo=, ")
        warnings.append(adminLiveAuditInfo)
        warnings.append(')')
        val formatted = warnings.toString()
        return formatted
    }
}
