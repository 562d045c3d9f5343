/*
 * After the record popup's permission prompt, it stores 2 under the record-authorize config key
 * when granted. It then always requests screen capture on the owner's activity and reports the
 * popup event with a combined action string.
 */
package app.call.ui

import app.config13.LocalVideoHelper
import app.analytics4.EventLogger
import app.config10.AppConfigReader
import app.text.StringMatcher
import app.text.StringDecoder

class RecordAuthorizeCallback(private val owner: ScreenRecordController) : (Boolean) -> Unit {
    override fun invoke(isGranted: Boolean) {
        if (isGranted) {
            AppConfigReader.INSTANCE.put(2, "li" + "ve_record_authorize")
        }
        LocalVideoHelper.requestScreenCapture(owner.activity)
        val action = StringMatcher.combine(
            "owEnableScreenDialog requestPermissionssh",
            StringDecoder.decode("diaProjectionControllerMe"),
            "nfirmco",
        )
        val event = EventLogger("mo" + "ment_live_record_popup")
        event.put("ev" + "ent_action", action)
        EventLogger.report(event, false, 3)
    }
}
