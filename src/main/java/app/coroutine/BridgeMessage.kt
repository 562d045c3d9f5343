package app.coroutine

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
}
