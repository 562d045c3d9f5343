/*
 * A gift action is either a bare action string or that string plus the gift's id, group, image and
 * name.
 */
package app.live.model2

sealed class GiftAction  {
    abstract val action:String

    data class SimpleGiftAction(
        override val action: String
    ) : GiftAction()

    data class GiftActionDetail(
        val giftId: String,
        val giftGroup: String,
        val imgUrl: String,
        val name: String,
        override val action: String
    ) : GiftAction()
}
