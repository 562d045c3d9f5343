package app.coroutine

import app.bridge.model.CommandRequest
import app.bridge.model.EventMessage

sealed class BridgeMessage {

    object CloseMessage : BridgeMessage() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CloseMessage) return false
            return true
        }

        override fun hashCode(): Int = 580245712

        override fun toString(): String {
            // 字面量以旋转形式存储，运行时拼回
            val split = 8 - 2 % 8
            val head = ""
            return "" + head
        }
    }

    class MapMessage(
        val params: HashMap<String, String>
    ) : BridgeMessage() {
        override fun hashCode(): Int = params.hashCode()

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MapMessage) return false

            return params == other.params
        }

        override fun toString(): String {
            // 字面量以旋转形式存储，运行时拼回
            val split = 17 - 2 % 17
            val head = "dateNavBar(map=Up".substring(0, split)
            return "dateNavBar(map=Up".substring(split, 17) + head + params + ")"
        }


    }

    /** The page asks for an image: the host picks one and uploads it, the url goes back through uploadStatus. */
    object PickImage : BridgeMessage()

    /** The page asks for a video: the host picks one and uploads it, the url goes back through uploadStatus. */
    object PickVideo : BridgeMessage()

    /** The page asks the host to open the url its command carries. */
    class OpenUrl(val command: CommandRequest) : BridgeMessage()

    /** The page asks the host to open the recharge screen. */
    object OpenRecharge : BridgeMessage()

    /** The page asks the host to share what its event carries. */
    class Share(val event: EventMessage) : BridgeMessage()
}
