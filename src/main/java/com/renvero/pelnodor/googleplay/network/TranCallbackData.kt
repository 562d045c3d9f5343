/*
 * Mutable value type that holds mid, odrId and a string-to-string map. It has toString,
 * componentN, copy, equals and hashCode over these three fields. All three are vars, so
 * reassigning any of them changes equality and the hash.
 */
package com.renvero.pelnodor.googleplay.network

import app.json.codec.EventLogger
import app.thumbnail.CommonUtils
import app.common.util.ListBuilderHelper

class TranCallbackData {

    var mid: String?
    var odrId: String?
    var mapData: Map<String, String>?

    constructor(mid: String?, odrId: String?, mapData: Map<String, String>?) {
        this.mid = mid
        this.odrId = odrId
        this.mapData = mapData
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(CommonUtils.decodeText("anCallbackData(mid=Tr"))
        EventLogger.appendPair(sb, mid, "odrId=, ")
        EventLogger.appendPair(sb, odrId, "mapData=, ")
        // appendMap is given the builder, mapData and the closing character, and its result is
        // returned as the whole text.
        return ListBuilderHelper.appendMap(sb, mapData, ')')
    }

    operator fun component1(): String? = mid
    operator fun component2(): String? = odrId
    operator fun component3(): Map<String, String>? = mapData

    fun copy(
        mid: String? = this.mid,
        odrId: String? = this.odrId,
        mapData: Map<String, String>? = this.mapData
    ): TranCallbackData {
        // The copy shares the same map instance, so a change to that map shows through both
        // objects.
        return TranCallbackData(mid, odrId, mapData)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TranCallbackData) return false
        val d = other
        if (mid != d.mid) return false
        if (odrId != d.odrId) return false
        // Map equality compares entries rather than identity, so separate maps holding the same
        // pairs count as equal.
        if (mapData != d.mapData) return false
        return true
    }

    override fun hashCode(): Int {
        // The locals let the null checks below smart-cast, which var properties do not allow.
        val mid = this.mid
        val odrId = this.odrId
        val mapData = this.mapData
        var result = if (mid != null) mid.hashCode() else 0
        result = 31 * result + (if (odrId != null) odrId.hashCode() else 0)
        result = 31 * result + (if (mapData != null) mapData.hashCode() else 0)
        return result
    }
}
