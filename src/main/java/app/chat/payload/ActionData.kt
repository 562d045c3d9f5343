/*
 * Turns a map of incoming values, plus an optional NIMMessage, into one of several ActionData
 * subtypes. parse first pulls a payload map from the values, either as a nested map or as a JSON
 * string read by fastjson, and gives up with null if neither works. It logs that payload, then
 * picks a subtype from a second decoded key. Each branch reads its fields through toString, with a
 * default or null where a field is missing. Only the chat branch reads the message, and only for
 * the sender account.
 */
package app.chat.payload

import com.alibaba.fastjson.JSON
import com.netease.nimlib.sdk.msg.model.NIMMessage
import app.config13.Logger2
import strings.StringDecoder

/**
 * Sealed, so the when in parse covers the payload shapes it can build; the companion lets callers
 * write ActionData.parse(...).
 */
sealed class ActionData {
    companion object ActionParser {

        /**
         * Returns null when the payload entry is missing, is neither a Map nor a String, or is a
         * String whose JSON parse throws or yields no map. The Map cast checks only that the value
         * is a Map, not that its keys are Strings. The inner ?: return null leaves parse at once
         * when the value is not a String.
         */
        fun parse(values: Map<String, Any>, message: NIMMessage?): ActionData? {
            // The action data arrives either as a map or as a JSON string.
            @Suppress("UNCHECKED_CAST")
            val payload =
                (values[StringDecoder.decode("tion_dataac")] as? Map<String, Any>)
                    ?: (values[StringDecoder.decode("tion_dataac")] as? String ?: return null)
                        .let { json ->
                            runCatching { JSON.parseObject(json, Map::class.java) as? Map<String, Any> }
                                .getOrNull()
                        }
                    ?: return null
            // The payload is joined to the label through the map's toString, so the log holds
            // every payload entry.
            Logger2.log(
                StringDecoder.decode("shPayloadActionDataPu"),
                StringDecoder.decode("tion data ac") + payload
            )
            // Matched by equals against the literals, so a missing or non-String action value
            // falls to else and returns null.
            return when (values[StringDecoder.decode("tionac")]) {
                "chat" -> {
                    val scene = (payload[StringDecoder.decode("enesc")]
                        ?.toString()
                        ?:StringDecoder.decode(""))
                    // A null message, or one with no sender, gives the decoded fallback instead of
                    // an account.
                    val accid = (message?.fromAccount?:StringDecoder.decode(""))
                    val countryCode =
                        (payload[StringDecoder.decode("u_iconco")]?.toString()
                            ?:StringDecoder.decode(""))
                    val age =
                        (payload[StringDecoder.decode("eag")]?.toString()?:StringDecoder.decode(""))
                    val msgIdStatic = (payload[StringDecoder.decode("g_idms")]
                        ?.toString()
                        ?:StringDecoder.decode(""))
                    // The arguments go in the order age, then countryCode, to match
                    // ChatActionData(scene, fromAccount, age, country, msgMark); msgIdStatic
                    // becomes msgMark.
                    ChatActionData(scene, accid, age,countryCode, msgIdStatic)
                }

                "common_push" -> {
                    val url = payload[StringDecoder.decode("ver_urlco")]?.toString()?:StringDecoder.decode("")
                    // "2" gives 2, while a missing value or "x" gives 1.
                    val coverStyle = payload[StringDecoder.decode("ver_styleco")]?.toString()?.toIntOrNull() ?: 1
                    // The colours' cast checks only that the value is a List. Element types go
                    // unchecked until an element is read. Offsets keep only the numbers, as floats.
                    val gradientColors = payload[StringDecoder.decode("_gradient_colorsbg")] as? List<String> ?: emptyList()
                    // For [0, 0.5, "1"] this gives [0.0, 0.5], because the String is dropped. The
                    // offsets can then be fewer than the colours.
                    val gradientColorOffsets = (payload[StringDecoder.decode("_gradient_color_offsetsbg")] as? List<*>)
                        ?.mapNotNull { (it as? Number)?.toFloat() } ?: emptyList()
                    // These optional fields stay null when absent, unlike url, which gets a
                    // fallback.
                    val backgroundUrl = payload[StringDecoder.decode("ckground_urlba")]?.toString()
                    val title = payload[StringDecoder.decode("tleti")]?.toString()
                    val titleColor = payload[StringDecoder.decode("tle_colorti")]?.toString()
                    val content = payload[StringDecoder.decode("ntentco")]?.toString()
                    val contentColor = payload[StringDecoder.decode("ntent_colorco")]?.toString()
                    val deeplink = payload[StringDecoder.decode("eplinkde")]?.toString()
                    DeeplinkActionData(url,coverStyle,gradientColors, gradientColorOffsets, backgroundUrl, title, titleColor, content, contentColor, deeplink)
                }

                "game_center" -> {
                    val url = payload[StringDecoder.decode("ver_urlco")]?.toString()?:StringDecoder.decode("")
                    val title = payload[StringDecoder.decode("tleti")]?.toString()?:StringDecoder.decode("")
                    val content = payload[StringDecoder.decode("ntentco")]?.toString()?:StringDecoder.decode("")
                    val imgUrl = (payload[StringDecoder.decode("d_img_urlen")]
                        ?.toString()?:StringDecoder.decode(""))
                    val gameId = payload[StringDecoder.decode("me_idga")]?.toString()?:StringDecoder.decode("")
                    RecommendGameAction(url,title,content,imgUrl, gameId)
                }

                "reco_live" -> {
                    val url = payload[StringDecoder.decode("ver_urlco")]?.toString()?:StringDecoder.decode("")
                    val title = payload[StringDecoder.decode("tleti")]?.toString()?:StringDecoder.decode("")
                    val content = payload[StringDecoder.decode("ntentco")]?.toString()?:StringDecoder.decode("")
                    val imgUrl = (payload[StringDecoder.decode("d_img_urlen")]
                        ?.toString()?:StringDecoder.decode(""))
                    // The mid image is read from its own key, apart from imgUrl.
                    val midUrl = (payload[StringDecoder.decode("d_img_urlmi")]
                        ?.toString()?:StringDecoder.decode(""))
                    val anchorUid = payload[StringDecoder.decode("chor_uidan")]?.toString()?:StringDecoder.decode("")
                    val liveId = payload[StringDecoder.decode("ve_idli")]?.toString()?:StringDecoder.decode("")
                    RecommendLiveActionData(url,title,content,imgUrl,midUrl,anchorUid, liveId)
                }

                "moment_notice" -> {
                    // No defaults here: every missing field stays null.
                    val title = payload[StringDecoder.decode("tleti")]?.toString()
                    val subTitle = payload[StringDecoder.decode("b_titlesu")]?.toString()
                    val uid = payload[StringDecoder.decode("chor_uidan")]?.toString()
                    val cover = payload[StringDecoder.decode("verco")]?.toString()
                    val avatar = payload[StringDecoder.decode("atarav")]?.toString()
                    MomentNoticeActionData(title, subTitle, uid, cover, avatar)
                }

                "live" -> {
                    val uid = payload[StringDecoder.decode("chor_uidan")]?.toString()?:StringDecoder.decode("")
                    val liveId = payload[StringDecoder.decode("ve_idli")]?.toString()?:StringDecoder.decode("")
                    val liveCover = payload[StringDecoder.decode("ve_coverli")]?.toString()?:StringDecoder.decode("")
                    val liveTitle = payload[StringDecoder.decode("tleti")]?.toString()?:StringDecoder.decode("")
                    val liveSubTitle = payload[StringDecoder.decode("b_titlesu")]?.toString()?:StringDecoder.decode("")
                    LiveActionData(uid,liveId,liveCover,liveTitle,liveSubTitle)
                }

                "super_win" -> {
                    val uid = payload[StringDecoder.decode("chor_uidan")]?.toString()?:StringDecoder.decode("")
                    val liveId = payload[StringDecoder.decode("ve_idli")]?.toString()?:StringDecoder.decode("")
                    // "12" gives 12. A decimal such as 5.5 turns into "5.5", which fails
                    // toIntOrNull, so the result is -1, the same as a missing value.
                    val coins = payload[StringDecoder.decode("ward_coinsre")]?.toString()?.toIntOrNull()?: -1
                    SuperWinActionData(uid,liveId,coins)
                }

                else -> null
            }
        }
    }
}

