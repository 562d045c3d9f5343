package app.chat.media

import jalsazo.camvideo.live.thirdlib.nimsdk.ui.ChatTitleView

/**
 * Title back button click action: invokes the title view's back callback, if set.
 */
class TitleBackClickAction(
    private val titleView: ChatTitleView
) : () -> Unit {

    override fun invoke() {
        titleView.onBackClick?.invoke()
    }
}
