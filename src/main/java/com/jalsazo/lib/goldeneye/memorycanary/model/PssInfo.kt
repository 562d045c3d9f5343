/*
 * Holds one process memory snapshot as nine kilobyte counts, each -1 until set, and moves it
 * across Parcels. fromMemoryInfo builds an instance from a Debug.MemoryInfo. Total PSS comes
 * straight from totalPss, while the other eight counts are looked up by key in its memoryStats map
 * through MemoryStatReader, so a key missing from that map leaves -1. writeToParcel and the
 * private Parcel constructor must keep the same field order, because CREATOR rebuilds instances by
 * reading the ints back in sequence. equals and hashCode cover all nine fields, and toString lays
 * them out in fixed-width columns.
 */
package com.jalsazo.lib.goldeneye.memorycanary.model

import android.os.Debug
import android.os.Parcel
import android.os.Parcelable
import app.thumbnail.CommonUtils

class PssInfo : Parcelable {

    /**
     * -1 marks a value that was never set or was missing from the stats map; the no-argument
     * constructor leaves every field at -1.
     */
    private var totalPssK: Int = -1
    private var pssJavaK: Int = -1
    private var pssNativeK: Int = -1
    private var pssGraphicK: Int = -1
    private var pssSystemK: Int = -1
    private var pssSwapK: Int = -1
    private var pssCodeK: Int = -1
    private var pssStackK: Int = -1
    private var pssPrivateOtherK: Int = -1

    constructor()

    /**
     * The arguments are positional Ints, so swapping two of them still compiles and silently
     * stores values in the wrong fields.
     */
    constructor(
        totalPssK: Int,
        pssJavaK: Int,
        pssNativeK: Int,
        pssGraphicK: Int,
        pssSystemK: Int,
        pssSwapK: Int,
        pssCodeK: Int,
        pssStackK: Int,
        pssPrivateOtherK: Int
    ) {
        this.totalPssK = totalPssK
        this.pssJavaK = pssJavaK
        this.pssNativeK = pssNativeK
        this.pssGraphicK = pssGraphicK
        this.pssSystemK = pssSystemK
        this.pssSwapK = pssSwapK
        this.pssCodeK = pssCodeK
        this.pssStackK = pssStackK
        this.pssPrivateOtherK = pssPrivateOtherK
    }

    fun getTotalPssK(): Int {
        return totalPssK
    }

    fun setTotalPssK(totalPssK: Int) {
        this.totalPssK = totalPssK
    }

    fun setPssJavaK(pssJavaK: Int) {
        this.pssJavaK = pssJavaK
    }

    fun setPssNativeK(pssNativeK: Int) {
        this.pssNativeK = pssNativeK
    }

    fun setPssGraphicK(pssGraphicK: Int) {
        this.pssGraphicK = pssGraphicK
    }

    fun setPssSystemK(pssSystemK: Int) {
        this.pssSystemK = pssSystemK
    }

    fun setPssSwapK(pssSwapK: Int) {
        this.pssSwapK = pssSwapK
    }

    fun setPssCodeK(pssCodeK: Int) {
        this.pssCodeK = pssCodeK
    }

    fun setPssStackK(pssStackK: Int) {
        this.pssStackK = pssStackK
    }

    fun setPssPrivateOtherK(pssPrivateOtherK: Int) {
        this.pssPrivateOtherK = pssPrivateOtherK
    }

    override fun toString(): String {
        // The format pattern and every label go through CommonUtils.decodeText before use; each of
        // the nine arguments is a label, then the value, then " K".
        return String.format(
            CommonUtils.decodeText("21s %-21s %-21s %-21s %-21s %-21s %-21s %-21s %-21s%-"),
            CommonUtils.decodeText("talPss=to") + totalPssK + " K",
            CommonUtils.decodeText("va=Ja") + pssJavaK + " K",
            CommonUtils.decodeText("tive=Na") + pssNativeK + " K",
            CommonUtils.decodeText("aphic=Gr") + pssGraphicK + " K",
            CommonUtils.decodeText("stem=Sy") + pssSystemK + " K",
            CommonUtils.decodeText("ap=Sw") + pssSwapK + " K",
            CommonUtils.decodeText("de=Co") + pssCodeK + " K",
            CommonUtils.decodeText("ack=St") + pssStackK + " K",
            CommonUtils.decodeText("ivateOther=Pr") + pssPrivateOtherK + " K"
        )
    }

    /**
     * Reads the ints in exactly the order writeToParcel writes them. Adding or reordering a field
     * means changing both places, or values land in the wrong fields.
     */
    private constructor(parcel: Parcel) {
        totalPssK = parcel.readInt()
        pssJavaK = parcel.readInt()
        pssNativeK = parcel.readInt()
        pssGraphicK = parcel.readInt()
        pssSystemK = parcel.readInt()
        pssSwapK = parcel.readInt()
        pssCodeK = parcel.readInt()
        pssStackK = parcel.readInt()
        pssPrivateOtherK = parcel.readInt()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(totalPssK)
        dest.writeInt(pssJavaK)
        dest.writeInt(pssNativeK)
        dest.writeInt(pssGraphicK)
        dest.writeInt(pssSystemK)
        dest.writeInt(pssSwapK)
        dest.writeInt(pssCodeK)
        dest.writeInt(pssStackK)
        dest.writeInt(pssPrivateOtherK)

    }

    /**
     * Returns 0 because only plain ints are written and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is PssInfo)
            return false

        // The is-check above already proves other is a PssInfo, so this cast and the !! below
        // cannot fail.
        val that = other as PssInfo?

        return totalPssK == that!!.totalPssK
                && pssJavaK == that.pssJavaK
                && pssNativeK == that.pssNativeK
                && pssGraphicK == that.pssGraphicK
                && pssSystemK == that.pssSystemK
                && pssSwapK == that.pssSwapK
                && pssCodeK == that.pssCodeK
                && pssStackK == that.pssStackK
                && pssPrivateOtherK == that.pssPrivateOtherK

    }

    override fun hashCode(): Int {
        // Folds all nine fields with a multiplier of 31, the same fields equals compares, so equal
        // objects hash equally; overflow simply wraps.
        var result = totalPssK
        result = 31 * result + pssJavaK
        result = 31 * result + pssNativeK
        result = 31 * result + pssGraphicK
        result = 31 * result + pssSystemK
        result = 31 * result + pssSwapK
        result = 31 * result + pssCodeK
        result = 31 * result + pssStackK
        result = 31 * result + pssPrivateOtherK
        return result
    }


    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PssInfo> = object : Parcelable.Creator<PssInfo> {
            override fun createFromParcel(source: Parcel): PssInfo {
                return PssInfo(source)
            }

            override fun newArray(size: Int): Array<PssInfo?> {
                // The array slots start as null and are filled by the caller.
                return arrayOfNulls(size)
            }
        }

        object MemoryStatReader {
            // Missing keys yield -1
            internal fun parseMemoryStat(key: String, prcMemoryStats: Map<String, String>): Int {
                // A value that is present but not numeric makes Integer.parseInt throw
                // NumberFormatException, and nothing here catches it, so it propagates out of
                // fromMemoryInfo.
                val value = prcMemoryStats[key]
                return if (value != null) Integer.parseInt(value) else -1
            }
        }

        fun fromMemoryInfo(memInfo: Debug.MemoryInfo): PssInfo {
            val pssInfo = PssInfo()
            // totalPss is read from the MemoryInfo field itself and not from the stats map.
            pssInfo.setTotalPssK(memInfo.totalPss)

            // Each setter below reads one decoded key from this map. The order of the calls does
            // not matter, because each one writes a different field.
            val memStats = memInfo.memoryStats
            pssInfo.setPssJavaK(MemoryStatReader.parseMemoryStat(CommonUtils.decodeText("mmary.java-heapsu"), memStats))
            pssInfo.setPssNativeK(MemoryStatReader.parseMemoryStat(CommonUtils.decodeText("mmary.native-heapsu"), memStats))
            pssInfo.setPssCodeK(MemoryStatReader.parseMemoryStat(CommonUtils.decodeText("mmary.codesu"), memStats))
            pssInfo.setPssStackK(MemoryStatReader.parseMemoryStat(CommonUtils.decodeText("mmary.stacksu"), memStats))
            pssInfo.setPssGraphicK(MemoryStatReader.parseMemoryStat(CommonUtils.decodeText("mmary.graphicssu"), memStats))
            pssInfo.setPssPrivateOtherK(MemoryStatReader.parseMemoryStat(CommonUtils.decodeText("mmary.private-othersu"), memStats))
            pssInfo.setPssSystemK(MemoryStatReader.parseMemoryStat(CommonUtils.decodeText("mmary.systemsu"), memStats))
            pssInfo.setPssSwapK(MemoryStatReader.parseMemoryStat(CommonUtils.decodeText("mmary.total-swapsu"), memStats))

            return pssInfo
        }
    }

}
