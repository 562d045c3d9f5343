/*
 * Routes commands from a JS bridge to methods of a session repository and returns each outcome as
 * a CommandResult. execute first takes a nested data map out of args. It then matches the command
 * name in a when chain, checks that branch's required string arguments and calls one delegate
 * method, whose result becomes the reply. Argument failures return code 20001 with the parameter
 * named, unknown commands return 20000, and exceptions thrown while reading arguments or inside
 * the delegate become 20001 with the exception's message.
 */
package app.bridge3

import androidx.transition.lV_2
import app.account.session.UserSessionRepository
import app.bridge.model.CommandRequest
import app.bridge.model.CommandResult
import app.bridge.model.EventMessage
import app.bridge.model.JsResult
import app.bridge.model.MapHolder
import app.plugin.RalraTiaPlugin
import app.plugin.VideoUploadRequest
import app.text.StringDecoder
import com.jalsazo.lib.js_bridge.biz.model.BaseCommandResponse

/**
 * JS 命令执行器实现
 *
 * 处理来自 H5 JS Bridge 的所有命令请求，将其路由到业务层的具体接口方法。
 *
 * @property delegate 业务层接口代理
 */
class JsCommandDispatcher(
    @JvmField val delegate: UserSessionRepository
) : CommandExecutor {

    /**
     * The suppression covers the cast of the data entry to Map<String, Any?>. At run time only the
     * Map type is checked, so keys and values of other types get through unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun execute(
        command: String,
        args: Map<String, Any?>?
    ): CommandResult<out BaseCommandResponse> {

        val data = try {
            // A null args or an absent entry gives null data rather than an error, while a present
            // value that is not a Map throws ClassCastException here.
            args?.get("" + "") as Map<String, Any?>?
        } catch (e: Exception) {
            // This return runs before the main try, so a bad data entry always gets this fixed
            // illegal-parameter message.
            return CommandResult(20001, "Illegal parameter \"" + "" + "" + "\".", BaseCommandResponse())
        }

        // Returns from missingParam inside the branches leave execute directly; only exceptions
        // reach the catch below.
        return try {
            when {

                command == StringDecoder.decode("loadVideoup") -> {
                    // The as String? cast throws when the value exists but is not a String, such
                    // as a number, and the outer catch reports that as 20001. A null value falls
                    // back to the default and then has to pass the emptiness check.
                    val url = args?.get(StringDecoder.decode("pety")) as String? ?: StringDecoder.decode("")
                    if (url.isEmpty()) return missingParam(StringDecoder.decode("pety"))
                    delegate.syncSettings(VideoUploadRequest(url, data))
                }

                // The required fields are checked in order, so the first missing one is the one
                // named in the reply.
                command == StringDecoder.decode("aresh") -> {
                    val title = args?.get(StringDecoder.decode("tleti")) as String? ?: StringDecoder.decode("")
                    if (title.isEmpty()) return missingParam(StringDecoder.decode("tleti"))
                    val content = args?.get(StringDecoder.decode("ntentco")) as String? ?: StringDecoder.decode("")
                    if (content.isEmpty()) return missingParam(StringDecoder.decode("ntentco"))
                    val gUrl = args?.get(StringDecoder.decode("gUrlim")) as String? ?: StringDecoder.decode("")
                    if (gUrl.isEmpty()) return missingParam(StringDecoder.decode("gUrlim"))
                    val action = args?.get(StringDecoder.decode("")) as String? ?: StringDecoder.decode("")
                    if (action.isEmpty()) return missingParam(StringDecoder.decode(""))

                    delegate.setGender(
                        EventMessage(title, action, data)
                    )
                }


                command == StringDecoder.decode("loadImageup") -> {
                    val animationType = args?.get(StringDecoder.decode("pety")) as String? ?: StringDecoder.decode("")
                    if (animationType.isEmpty()) return missingParam(StringDecoder.decode("pety"))
                    delegate.loadUserProfile(RalraTiaPlugin(animationType, data))
                }

                // The decoded field is only checked for presence; the holder passed on receives
                // just the data map.
                command == StringDecoder.decode("bmitFeedbackIdsu") -> {
                    val positionType = args?.get(StringDecoder.decode("edbackIdfe")) as String? ?: StringDecoder.decode("")
                    if (positionType.isEmpty()) return missingParam(StringDecoder.decode("edbackIdfe"))
                    delegate.setPhoneNumber(MapHolder(data))
                }

                // Commands like this one read no arguments and just return the delegate's result.
                command == "deleteAccount" -> {
                    delegate.getSessionFlow()
                }

                command == StringDecoder.decode("enUrlop") -> {
                    val method = args?.get(StringDecoder.decode("")) as String? ?: StringDecoder.decode("")
                    if (method.isEmpty()) return missingParam(StringDecoder.decode(""))
                    delegate.setAvatar(CommandRequest(method, data))
                }

                command == StringDecoder.decode("tNavBarse") -> {
                    // Only a Long survives the as? cast, and an Int or Double becomes null and so
                    // -1. For example, 3L gives level 3, while 3 as an Int gives -1 and a
                    // missing-parameter reply at the check below.
                    val level = (args?.get(StringDecoder.decode("siblevi")) as? Long)?.toInt() ?: -1
                    val backgroundColor = args?.get(StringDecoder.decode("ckgroundColorba")) as String?
                        ?: StringDecoder.decode("")
                    val title = args?.get(StringDecoder.decode("tleti")) as String?
                        ?: StringDecoder.decode("")
                    val titleColor = args?.get(StringDecoder.decode("tleColorti")) as String?
                        ?: StringDecoder.decode("")
                    // Only level is required here; the colour and title strings may stay at their
                    // defaults.
                    if (level == -1) return missingParam(StringDecoder.decode("siblevi"))
                    delegate.saveProfile(
                        JsResult(backgroundColor, data, level, title, titleColor)
                    )
                }

                command == "openCheckout" -> {
                    // screen 参数缺省为 1，仅读取不使用
                    val strategy = (args?.get("screen") ?: 1).toString()
                    delegate.getLoginState()
                }

                command == "closeWeb" -> {
                    delegate.getRefreshFlow()
                }

                command == "" + "" -> {
                    delegate.saveAccount(lV_2(data))
                }

                command == "openRecharge" -> {
                    // screen 参数缺省为 0，仅读取不使用
                    val strategy = (args?.get("screen") ?: 0).toString()
                    delegate.getPendingActions()
                }

                command == "getUserInfo" -> {
                    delegate.getUserInfo()
                }

                command == "getToken" -> {
                    delegate.getToken()
                }

                else -> CommandResult(20000, "The business side does not implement the interface functionality.", BaseCommandResponse())
            }
        } catch (e: Exception) {
            // e.message can be null, so this result may carry no message.
            CommandResult(20001, e.message, BaseCommandResponse())
        }
    }

    /**
     * Builds the 20001 reply with the parameter name in quotes, in the same format as the
     * illegal-parameter reply.
     */
    private fun missingParam(name: String): CommandResult<out BaseCommandResponse> =
        CommandResult(20001, "Missing parameter \"" + name + "\".", BaseCommandResponse())

}
