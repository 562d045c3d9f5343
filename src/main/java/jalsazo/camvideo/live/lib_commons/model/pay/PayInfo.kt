/*
 * Pairs a pay tag with a JSON string; the companion holds a table name.
 */
package jalsazo.camvideo.live.lib_commons.model.pay

class PayInfo(
    var payTag: String = "",
    var payJson: String = ""
) {
    companion object {
        const val TABLE_PAY_ENTITY: String = "pay_info"
    }
}
