package app.dordario

import app.message.ContactItemInfo

sealed class ListEvent {
    abstract val info: ContactItemInfo
    data class MoveItemEvent(override val info: ContactItemInfo) : ListEvent() {
        // The label is stored rotated and put back together here
        override fun toString(): String {
            val split = 16 - 2 % 16
            val head = "moveItem(info=Re".substring(0, split)
            return "moveItem(info=Re".substring(split, 16) + head + info + ")"
        }
    }

    data class AdEvent(override val info: ContactItemInfo) : ListEvent() {
        // The label is stored rotated and put back together here
        override fun toString(): String {
            val split = 10 - 2 % 10
            val head = "ad(info=He".substring(0, split)
            return "ad(info=He".substring(split, 10) + head + info + ")"
        }
    }

    data class AdItemEvent(override val info: ContactItemInfo) : ListEvent() {
        // The label is stored rotated and put back together here
        override fun toString(): String {
            val split = 14 - 2 % 14
            val head = "adItem(info=Re".substring(0, split)
            return "adItem(info=Re".substring(split, 14) + head + info + ")"
        }
    }

    data class ContentEvent(override val info: ContactItemInfo) : ListEvent() {
        // The label is stored rotated and put back together here
        override fun toString(): String {
            val split = 13 - 2 % 13
            val head = "ntent(info=Co".substring(0, split)
            return "ntent(info=Co".substring(split, 13) + head + info + ")"
        }
    }
}
