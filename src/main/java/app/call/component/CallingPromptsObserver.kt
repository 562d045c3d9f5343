package app.call.component

import jalsazo.camvideo.live.lib_commons.model.chat.GuideSentenceInfo

class CallingPromptsObserver(private val host: CallComponent) : Function1<GuideSentenceInfo, Unit> {
    override fun invoke(info: GuideSentenceInfo) {
        val callingPrompts = info.callingPrompts
        // Replaces all prompts in the adapter with the latest list.
        host.giftAdapter.value.setNewData(callingPrompts)
    }
}
