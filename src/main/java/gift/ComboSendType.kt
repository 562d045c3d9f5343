package gift

/**
 * How a gift send was started; GiftSendViewModel.GiftParams carries it. A plain send from the
 * gift panel or a confirm dialog is Normal; a combo re-send is ComboClick for a tap on the combo
 * button and ComboLongPress while the button is held (GiftSendCoroutine picks one by isLongPress).
 */
enum class ComboSendType {
    Normal,
    ComboClick,
    ComboLongPress
}
