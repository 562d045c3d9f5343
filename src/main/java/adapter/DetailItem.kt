package adapter

/**
 * One row of the call-end settle breakdown: its label, its value, the currency icon shown beside
 * the value (0 for none) and the colour of the value (0 keeps the row's default colour).
 */
data class DetailItem(
    val title: String,
    val value: String,
    val iconRes: Int,
    val valueColorRes: Int = 0,
)
