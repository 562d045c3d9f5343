/*
 * Represents a question identified by msgId, observable for data binding, with value equality over
 * msgId and question.
 */
package app.domain

import androidx.databinding.BaseObservable
import app.flags.ListJoiner
import app.flags.StringAppender
import unnamed.appendStringChar

class WinnerQuestion(val msgId: String, val question: String) : BaseObservable() {

    constructor() : this("", "")

    /**
     * This selection flag is kept out of equals, hashCode and toString. Flipping it leaves
     * equality and hash unchanged, and two questions that differ only here compare equal.
     */
    var checked = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WinnerQuestion) return false
        if (msgId != other.msgId) return false
        if (question != other.question) return false
        return true
    }

    override fun hashCode(): Int = msgId.hashCode() * 31 + question.hashCode()

    override fun toString(): String {
        val builder = StringBuilder()
        // index at which the stored label is split
        val split = 20 - 2 % 20
        StringAppender.appendSplit("nerQuestion(msgId=Wi", split, 20, "nerQuestion(msgId=Wi".substring(0, split), builder)
        // Unlike the first label, the split index for the question label comes from this call's
        // return value rather than from a computed constant.
        val questionSplit = ListJoiner.appendWithSplit(builder, msgId, 2, 11, 11)
        StringAppender.appendSplit("question=, ", questionSplit, 11, "question=, ".substring(0, questionSplit), builder)
        return appendStringChar(builder, question, ')')
    }
}
