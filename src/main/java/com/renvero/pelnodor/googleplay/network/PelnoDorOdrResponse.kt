/*
 * Holds an order response as a value type. Gson fills the seven annotated fields by their JSON
 * keys. productId has no annotation, so Gson maps it by its field name, and it is the only var.
 * toString, componentN, copy, equals and hashCode cover all eight fields in declaration order, the
 * way a Kotlin data class would.
 */
package com.renvero.pelnodor.googleplay.network

import app.json.codec.EventLogger
import com.google.gson.annotations.SerializedName
import com.renvero.yapsdk.yap.network.response.OdrResponse
import app.thumbnail.CommonUtils

class PelnoDorOdrResponse : OdrResponse {

    /**
     * Property names differ from the JSON keys for odrId, amt and mOdrId. Only the SerializedName
     * values have to match the payload, so renaming a property is safe, but editing an annotation
     * is not.
     */
    @SerializedName("uid")
    val uid: String?

    @SerializedName("mid")
    val mid: String?

    @SerializedName("order_id")
    val odrId: String?

    @SerializedName("checksum")
    val checksum: String?

    @SerializedName("amount")
    val amt: String?

    @SerializedName("msg")
    val msg: String?

    @SerializedName("m_order_id")
    val mOdrId: String?

    var productId: String?

    constructor(uid: String?, mid: String?, odrId: String?, checksum: String?, amt: String?, msg: String?, mOdrId: String?, productId: String?) : super() {
        this.uid = uid
        this.mid = mid
        this.odrId = odrId
        this.checksum = checksum
        this.amt = amt
        this.msg = msg
        this.mOdrId = mOdrId
        this.productId = productId
    }

    /**
     * Appends the fields in declaration order through EventLogger.appendPair, each with a fixed
     * label argument. productId and the closing parenthesis come last.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(CommonUtils.decodeText("TranOdrResponse(uid=GP"))
        EventLogger.appendPair(sb, uid,       "mid=, ")
        EventLogger.appendPair(sb, mid,       "odrId=, ")
        EventLogger.appendPair(sb, odrId,     "checksum=, ")
        EventLogger.appendPair(sb, checksum,  "amt=, ")
        EventLogger.appendPair(sb, amt,       "msg=, ")
        EventLogger.appendPair(sb, msg,       "mOdrId=, ")
        EventLogger.appendPair(sb, mOdrId,    "productId=, ")
        // productId is appended directly, so a null shows as the text null.
        return sb.append(productId).append(')').toString()
    }

    operator fun component1(): String? = uid
    operator fun component2(): String? = mid
    operator fun component3(): String? = odrId
    operator fun component4(): String? = checksum
    operator fun component5(): String? = amt
    operator fun component6(): String? = msg
    operator fun component7(): String? = mOdrId
    operator fun component8(): String? = productId

    /**
     * Each argument left out keeps this object's value. The new instance gets the same string
     * references, and reassigning productId on either object later does not affect the other.
     */
    fun copy(
        uid: String? = this.uid,
        mid: String? = this.mid,
        odrId: String? = this.odrId,
        checksum: String? = this.checksum,
        amt: String? = this.amt,
        msg: String? = this.msg,
        mOdrId: String? = this.mOdrId,
        productId: String? = this.productId
    ): PelnoDorOdrResponse {
        return PelnoDorOdrResponse(uid, mid, odrId, checksum, amt, msg, mOdrId, productId)
    }

    /**
     * Compares all eight fields with Kotlin's null-safe ==. Two responses count as equal when they
     * have nulls in the same fields and equal values elsewhere.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PelnoDorOdrResponse) return false
        val r = other
        if (uid != r.uid) return false
        if (mid != r.mid) return false
        if (odrId != r.odrId) return false
        if (checksum != r.checksum) return false
        if (amt != r.amt) return false
        if (msg != r.msg) return false
        if (mOdrId != r.mOdrId) return false
        if (productId != r.productId) return false
        return true
    }

    /**
     * Folds the same eight fields that equals uses, multiplying by 31 at each step and using 0 for
     * a null. For example, if every field is null, each step gives 31*0+0 and the hash is 0.
     * Because productId is a var, reassigning it changes the hash, which breaks lookup for an
     * object already used as a hash key.
     */
    override fun hashCode(): Int {
        var result = if (uid != null) uid.hashCode() else 0
        result = 31 * result + (if (mid != null) mid.hashCode() else 0)
        result = 31 * result + (if (odrId != null) odrId.hashCode() else 0)
        result = 31 * result + (if (checksum != null) checksum.hashCode() else 0)
        result = 31 * result + (if (amt != null) amt.hashCode() else 0)
        result = 31 * result + (if (msg != null) msg.hashCode() else 0)
        result = 31 * result + (if (mOdrId != null) mOdrId.hashCode() else 0)
        // A local copy is needed because a var property cannot be smart-cast to non-null after the
        // null check.
        val productId = this.productId
        result = 31 * result + (if (productId != null) productId.hashCode() else 0)
        return result
    }
}
