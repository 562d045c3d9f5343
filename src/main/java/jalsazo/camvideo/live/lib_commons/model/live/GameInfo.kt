/*
 * Describes one game entry that Gson fills from JSON keys and Android passes between components as
 * a Parcelable. Helpers turn the raw type code into a GameType, supply a fallback display ratio
 * and test for the chat id. writeToParcel and the CREATOR companion mirror each other field by
 * field.
 */
package jalsazo.camvideo.live.lib_commons.model.live

import android.os.Parcel
import android.os.Parcelable
import builders.StringFieldAppender
import com.google.gson.annotations.SerializedName
import app.flags.StringAppender
import app.config11.GameType
import strings.StringDecoder
import unnamed.FieldAppender

data class GameInfo(
    @SerializedName("id")
    val gameId: String? = null,
    @SerializedName("icon")
    val gameCoverUrl: String? = null,
    @SerializedName("name")
    val gameName: String? = null,
    @SerializedName("url")
    val gameUrl: String? = null,
    @SerializedName("selected")
    var selected: Boolean = false,
    @SerializedName("theme_bg_url")
    val themeBgUrl: String? = "",
    @SerializedName("party_theme_url")
    val partyThemeUrl: String? = "",
    @SerializedName("type")
    var type: Int = 0,
    @SerializedName("display_mode")
    val displayMode: Int = 0,
    @SerializedName("display_ratio")
    val ratio: String? = null
) : Parcelable {
    /**
     * Takes the first GameType constant whose type equals this code; a code with no match falls
     * back to GameType.NONE instead of throwing.
     */
    fun getGameType(): GameType {
        return GameType.values().find { it.type == type } ?: GameType.NONE
    }

    /**
     * 比例为空时返回默认比例
     */
    fun getSafeRatio(): String {
        // Null and empty both take the fallback. Because % binds tighter than -, split is 3 - 2 =
        // 1, so the fallback is the literal's last two characters followed by its first.
        return if (ratio.isNullOrEmpty()) {
            // 默认值按位轮转存放，运行时还原
            val split = 3 - 2 % 3
            "11:".substring(split, 3) + "11:".substring(0, split)
        } else ratio
    }

    /** The game's key: its id, or an empty string when the id is missing. */
    fun gameKey(): String = gameId ?: ""

    fun isNormalTheme(): Boolean {
        // The match is exact and case-sensitive; a null id gives false.
        return gameId == "chat"
    }

    /**
     * This order is the wire format. createFromParcel reads the fields back in exactly this
     * sequence, so adding or reordering a field means changing both places together. selected
     * travels as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(gameId)
        parcel.writeString(gameCoverUrl)
        parcel.writeString(gameName)
        parcel.writeString(gameUrl)
        parcel.writeInt(if (selected) 1 else 0)
        parcel.writeString(themeBgUrl)
        parcel.writeString(partyThemeUrl)
        parcel.writeInt(type)
        parcel.writeInt(displayMode)
        parcel.writeString(ratio)
    }

    override fun describeContents(): Int = 0

    /**
     * Each appender call pairs one field's value with the label text of the following field, and
     * the last call closes with ')'.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("meInfo(gameId=Ga"))
        StringFieldAppender.appendString(builder, gameId, "gameCoverUrl=, ")
        StringFieldAppender.appendString(builder, gameCoverUrl, "gameName=, ")
        StringFieldAppender.appendString(builder, gameName, "gameUrl=, ")
        StringFieldAppender.appendString(builder, gameUrl, "selected=, ")
        StringAppender.appendBoolean(builder, selected, "themeBgUrl=, ")
        StringFieldAppender.appendString(builder, themeBgUrl, "partyThemeUrl=, ")
        StringFieldAppender.appendString(builder, partyThemeUrl, "type=, ")
        FieldAppender.appendInt(builder, type, "displayMode=, ")
        FieldAppender.appendInt(builder, displayMode, "ratio=, ")
        return FieldAppender.finishString(builder, ratio, ')')
    }

    companion object CREATOR : Parcelable.Creator<GameInfo> {
        /**
         * Reads in writeToParcel's order; any nonzero int restores selected as true.
         */
        override fun createFromParcel(parcel: Parcel) = GameInfo(
            gameId = parcel.readString(),
            gameCoverUrl = parcel.readString(),
            gameName = parcel.readString(),
            gameUrl = parcel.readString(),
            selected = parcel.readInt() != 0,
            themeBgUrl = parcel.readString(),
            partyThemeUrl = parcel.readString(),
            type = parcel.readInt(),
            displayMode = parcel.readInt(),
            ratio = parcel.readString()
        )

        override fun newArray(size: Int): Array<GameInfo?> = arrayOfNulls(size)
    }

}
