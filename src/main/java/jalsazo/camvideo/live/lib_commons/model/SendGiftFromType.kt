package jalsazo.camvideo.live.lib_commons.model

/**
 * Where a gift is sent from; type is the text that goes with the send request and its report.
 */
enum class SendGiftFromType(val type: String) {
    GiftPanel("gift_panel"),
    UserCard("user_card"),
    InviteSendGift("invite_send_gift"),
    GameShare("game_share"),
    RoomShowGuide("room_show_guide"),
    WishGiftPanel("wish_gift_panel"),
    WantGiftPanel("want_gift_panel"),
    UserDetailsCrush("user_details_crush"),
    ImCrush("im_crush"),
    SelectGiftForActionEdit("select_gift_for_action_edit"),
    NewUserTask("new_user_task"),
    H5("h5")
}
