package app.chat.media

import jalsazo.camvideo.live.thirdlib.nimsdk.ui.ChatTitleView

/**
 * Title menu click action: invokes the title view's menu callback, if set.
 */
class TitleMenuClickAction(
    private val titleView: ChatTitleView
) : () -> Unit {

    override fun invoke() {
        titleView.onMenuClick?.invoke()
    }
}
