/*
 * Applies text returned by the input dialog. Announcements go to setAnnouncementText, which also
 * updates the word count. Titles replace the title view unless they are blank after trimming, in
 * which case a toast is shown. Other types are ignored.
 */
package app.call.ui

import app.config13.ToastUtil
import app.config13.ResourceUtils
import app.dialog2.MessageType
import jalsazo.camvideo.live.R

class TitleAnnouncementHandler(
    private val controller: LivePreviewTitleController,
) : (MessageType, String) -> Unit {
    override fun invoke(type: MessageType, info: String) {
        when (type) {
            MessageType.Announcement -> controller.setAnnouncementText(info)
            MessageType.Title -> {
                if (info.trim().isEmpty()) {
                    ToastUtil.showShort(ResourceUtils.getString3(R.string.skf))
                } else {
                    controller.titleView?.text = info
                }
            }

            else -> {}
        }
    }
}
