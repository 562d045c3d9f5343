package app.live.model2

/**
 * The kind of income a mic seat shows (IncomeInfo2.type holds [type]; 0 is none). Seats show the
 * gem and golden-bean kinds; the party mic region also shows the two gift-score kinds, and a type
 * above GET_GIFT_SCORE shows nothing.
 */
enum class CurrencyType(val type: Int) {
    WIN_GEM(1),
    GOLDEN_BEANS(2),
    SEND_GIFT_SCORE(3),
    GET_GIFT_SCORE(4),
}
