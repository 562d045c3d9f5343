package app.chat.media

import jalsazo.camvideo.live.thirdlib.nimsdk.ui.ChatTitleView

/**
 * Title close button click action: invokes the title view's close callback, if set.
 */
class TitleCloseClickAction(
    private val titleView: ChatTitleView
) : () -> Unit {

    override fun invoke() {
        titleView.onCloseClick?.invoke()
    }
}
