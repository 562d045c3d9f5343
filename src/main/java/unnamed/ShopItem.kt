package unnamed

/**
 * A decoration (shop item) in a gift bag; price and resourceType are the two fields the gift-bag popup reads.
 */
data class ShopItem(
    val price: String = "",
    val resourceType: String = "",
)
