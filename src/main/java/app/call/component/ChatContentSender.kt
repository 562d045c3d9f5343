package app.call.component

import jalsazo.camvideo.live.lib_commons.model.chat.VideoChatContent

class ChatContentSender(private val host: CallCoverFragment) : Function1<VideoChatContent, Unit> {
    override fun invoke(content: VideoChatContent) {
        val helper = host.helper
        // A range from 1 to 3 with step 1, passed as the bounds for how many random messages to
        // send.
        val range = h2c.cn_2(1, 3, 1)
        helper.sendRandomMessages(h2c.eL_2.uo(h27.b2.Default, range), content.content, host.activity, host.callState)
    }
}
