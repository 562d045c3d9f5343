/*
 * Models a floating animation's state as a closed set of three cases: Idle, never visible and at
 * guide step 0; Paused, carrying a visibility flag and a guide step; and Playing, which adds a
 * lock flag and a list of gift action details. Every case exposes isVisible and guideStep, so
 * callers can read them without matching on the case. Paused and Playing compare and hash by all
 * their fields, so instances built from equal values are interchangeable.
 */
package app.live.floatanim

import builders.ValueAppends
import app.live.model2.GiftAction
import strings.StringDecoder
import text.TextAppends
import unnamed.IntAppends
import unnamed.IntCloseAppends

sealed class AnimState {
    /**
     * A single shared instance, so equality reduces to a type check and its hash is a fixed
     * constant.
     */
    object Idle : AnimState() {
        override val isVisible: Boolean
            get() = false

        override val guideStep: Int
            get() = 0

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Idle) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return 1483980763
        }

        override fun toString(): String {
            // The text is assembled by cutting the literal at a computed index and joining the two
            // pieces in swapped order.
            val i = 4 - 2 % 4
            val s = "neNo".substring(0, i)
            return "neNo".substring(i, 4) + s
        }
    }

    class Paused(override val isVisible: Boolean, override val guideStep: Int) : AnimState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Paused) {
                return false
            }
            if (this.isVisible != other.isVisible) {
                return false
            }
            return this.guideStep == other.guideStep
        }

        override fun hashCode(): Int {
            // Uses the Boolean hash values 1231 and 1237, so visible at guide step 2 gives 1231 *
            // 31 + 2 = 38163.
            return (if (this.isVisible) 1231 else 1237) * 31 + this.guideStep
        }

        override fun toString(): String {
            val stringBuilder = StringBuilder()
            val i = 15 - 2 % 15
            TextAppends.appendSlices("set(editable=Un", i, 15, "set(editable=Un".substring(0, i), stringBuilder)
            stringBuilder.append(this.isVisible)
            val i1 = 11 - 2 % 11
            TextAppends.appendSlices("roomType=, ", i1, 11, "roomType=, ".substring(0, i1), stringBuilder)
            return IntCloseAppends.appendAndClose(stringBuilder, this.guideStep, ')')
        }
    }

    class Playing(
        override val isVisible: Boolean,
        override val guideStep: Int,
        val isLocked: Boolean,
        val items: List<GiftAction.GiftActionDetail>
    ) : AnimState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Playing) {
                return false
            }
            if (this.isVisible != other.isVisible) {
                return false
            }
            if (this.guideStep != other.guideStep) {
                return false
            }
            if (this.isLocked != other.isLocked) {
                return false
            }
            // List equality compares elements in order, so the same details in a different order
            // make the states unequal.
            return this.items == other.items
        }

        override fun hashCode(): Int {
            // Folds visibility, guide step and lock into the running hash, multiplying by 31 at
            // each step, then adds the list's hash.
            val result = (((if (this.isVisible) 1231 else 1237) * 31 + this.guideStep) * 31 + (if (this.isLocked) 1231 else 1237)) * 31
            return this.items.hashCode() + result
        }

        override fun toString(): String {
            val stringBuilder = StringBuilder()
            stringBuilder.append(StringDecoder.decode("ta(editable=Da"))
            TextAppends.appendFlag(stringBuilder, this.isVisible, "roomType=, ")
            IntAppends.appendInt(stringBuilder, this.guideStep, "showGuide=, ")
            TextAppends.appendFlag(stringBuilder, this.isLocked, "list=, ")
            return ValueAppends.appendAndClose(stringBuilder, this.items, ')')
        }
    }

    abstract val guideStep: Int

    abstract val isVisible: Boolean
}
