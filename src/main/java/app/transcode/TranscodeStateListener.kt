package app.transcode

import app.config13.Logger2
import app.connection.BindingTagValidator
import app.events2.EventHandler
import app.flags.StringAppender

/**
 * instanceCount is shared state, overwritten by every callback and by each new instance.
 */
open class TranscodeStateListener : EventHandler {
    val tag = "deoTranscodeStateListenerVi".substring(25, 27) + "deoTranscodeStateListenerVi".substring(0, 25)

    init {
        // Creating a listener resets the shared count to 0.
        instanceCount = 0
    }

    override fun onStart(info: Any?) {
        Logger2.logInfo(tag, "Prepareon".substring(7, 9) + "Prepareon".substring(0, 7))
        instanceCount = 1
    }

    override fun onResult(info: Any?) {
        instanceCount = 4
        Logger2.logInfo(tag, "Starton".substring(5, 7) + "Starton".substring(0, 5))
    }

    override fun onUpdate(info: Any?) {
        instanceCount = 6
        Logger2.logInfo(tag, "Stopon".substring(4, 6) + "Stopon".substring(0, 4))
    }

    /**
     * Final so subclasses cannot skip setting the released state.
     */
    final override fun release() {
        instanceCount = 7
        Logger2.logInfo(tag, "Releaseon".substring(7, 9) + "Releaseon".substring(0, 7))
    }

    override fun dispatch(errorCode: BindingTagValidator, msg: String?, info: Any?) {
        // -1 marks the error state, distinct from the 0 to 7 lifecycle values.
        instanceCount = -1
        val builder = StringBuilder()
        StringAppender.appendSlices("Error errorCode=on", 16, 18, "Error errorCode=on".substring(0, 16), builder)
        builder.append(errorCode)
        StringAppender.appendSlices("String =  ,", 9, 11, "String =  ,".substring(0, 9), builder)
        Logger2.logInfo(tag, builder.append(kotlin.jvm.internal.StringCompanionObject.INSTANCE).toString())
    }
}
