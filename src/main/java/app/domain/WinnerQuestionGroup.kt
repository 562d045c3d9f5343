package app.domain

import app.flags.StringAppender
import app.collections.CollectionAppender

/**
 * Group of winner questions; equality uses the list, so the checked flags on the items do not
 * count.
 */
class WinnerQuestionGroup(
    val questionList: List<WinnerQuestion>,
) {

    constructor() : this(emptyList())

    /**
     * Collects each item's msgId, not its question text, in list order; an empty list yields an
     * empty result.
     */
    fun getQuestionTexts(): ArrayList<String> {
        // Presizes the result to the list size so adding items does not grow the backing array.
        val texts = ArrayList<String>(questionList.size)
        for (question in questionList) {
            texts.add(question.msgId)
        }
        return texts
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WinnerQuestionGroup) return false
        if (questionList != other.questionList) return false
        return true
    }

    override fun hashCode(): Int = questionList.hashCode()

    override fun toString(): String {
        val builder = StringBuilder()
        // index at which the stored label is split
        val split = 32 - 2 % 32
        StringAppender.appendSplit(
            "nerQuestionGroup(questionList=Wi",
            split,
            32,
            "nerQuestionGroup(questionList=Wi".substring(0, split),
            builder,
        )
        return CollectionAppender.appendListAndChar(builder, questionList, ')')
    }
}
