package app.elbelio

/**
 * The kind of resource that a package reward gives, as the room model keeps it; RoomInfoConverter
 * maps the wire's app.user2.ResType onto it value by value.
 */
enum class CouponDetail {
    RES_TYPE_NONE,
    RES_TYPE_COINS,
    RES_TYPE_SPECIE,
    RES_TYPE_SILVER_BEANS,
    RES_TYPE_BLUE_DIAMOND,
    RES_TYPE_AVATAR_FRAME,
    RES_TYPE_PROFILE_FRAME,
    RES_TYPE_ENTRY_CAR,
    RES_TYPE_ENTRY_BANNER,
    RES_TYPE_ROOM_BACKGROUND,
    RES_TYPE_CHAT_FRAME,
    RES_TYPE_GIFT,
    RES_TYPE_IDENTITY
}
