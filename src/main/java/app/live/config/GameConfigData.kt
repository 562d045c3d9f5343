/*
 * Holds the configuration handed to a game, mapped to and from JSON by Gson through the serialized
 * names, with a nested MelraRaConfig for the scene settings. Equality, hashing and the text form
 * all cover the same nine fields, so instances carrying the same values compare equal and can key
 * a map. The no-argument constructor lets Gson start from the defaults, so fields absent from the
 * JSON keep them.
 */
package app.live.config

import app.callbacks.ImageDiscardingListener
import app.strings.StringDecoder
import com.google.gson.annotations.SerializedName
import unnamed.BuilderSteps
import unnamed.Hashing as HashSteps

class GameConfigData(
    @SerializedName("appChannel")
    var appChannel: String,
    @SerializedName("appId")
    var appId: Long,
    @SerializedName("userId")
    var userId: String,
    @SerializedName("code")
    var code: String,
    @SerializedName("roomId")
    var roomId: String,
    @SerializedName("gameMode")
    var gameMode: String,
    @SerializedName("language")
    var language: String,
    @SerializedName("gameConfig")
    var gameConfig: MelraRaConfig,
    @SerializedName("gsp")
    var gsp: Int
) {
    /**
     * These are the defaults when no JSON value is supplied. They include a fresh MelraRaConfig, so
     * instances never share one.
     */
    constructor() : this(
        "", 0, "", "",
        "", "",
        "2", MelraRaConfig(), 101
    )

    /**
     * Compares field by field in declaration order and stops at the first difference; the nested
     * config is compared through its own equals, so separate configs holding equal values still
     * match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GameConfigData) {
            return false
        }
        val iVar = other
        if (this.appChannel != iVar.appChannel) {
            return false
        }
        if (this.appId != iVar.appId) {
            return false
        }
        if (this.userId != iVar.userId) {
            return false
        }
        if (this.code != iVar.code) {
            return false
        }
        if (this.roomId != iVar.roomId) {
            return false
        }
        if (this.gameMode != iVar.gameMode) {
            return false
        }
        if (this.language != iVar.language) {
            return false
        }
        return if (this.gameConfig != iVar.gameConfig) {
            false
        } else this.gsp == iVar.gsp
    }

    override fun hashCode(): Int {
        val channelHash = appChannel.hashCode() * 31
        val id = appId
        // The Long id is folded into an Int by xor-ing its high half onto its low half, as
        // Long.hashCode does; each following step takes the previous result, so the field order
        // here shapes the hash.
        val userHash = HashSteps.mix(userId, (channelHash + (id xor (id ushr 32)).toInt()) * 31, 31)
        val codeHash = HashSteps.mix(code, userHash, 31)
        val roomHash = HashSteps.mix(roomId, codeHash, 31)
        val modeHash = HashSteps.mix(gameMode, roomHash, 31)
        val languageHash = HashSteps.mix(language, modeHash, 31)
        // The gsp is added last and unscaled, so two instances differing only by gsp 101 versus
        // 102 hash exactly one apart.
        return (gameConfig.hashCode() + languageHash) * 31 + gsp
    }

    override fun toString(): String {
        val sb = StringBuilder()
        val sb2 = sb
        sb2.append(StringDecoder.decode("meConfigData(appChannel=Ga"))
        ImageDiscardingListener.appendField(sb, appChannel, "appId=, ")
        BuilderSteps.appendLong(sb, appId, "userId=, ")
        ImageDiscardingListener.appendField(sb, userId, "code=, ")
        ImageDiscardingListener.appendField(sb, code, "roomId=, ")
        ImageDiscardingListener.appendField(sb, roomId, "gameMode=, ")
        ImageDiscardingListener.appendField(sb, gameMode, "language=, ")
        ImageDiscardingListener.appendField(sb, language, "gameConfig=, ")
        return BuilderSteps.finishWithInt(sb.append(gameConfig).append(StringDecoder.decode("gsp=, ")), gsp, ')')
    }
}
