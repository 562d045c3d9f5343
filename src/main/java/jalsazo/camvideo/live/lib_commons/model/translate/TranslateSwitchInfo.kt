/*
 * Holds three on/off switches, and its toString appends them one after another onto a single
 * StringBuilder through shared appender helpers.
 */
package jalsazo.camvideo.live.lib_commons.model.translate

import app.flags.BooleanAppender
import app.flags.StringAppender
import StringDecoder.StringDecoder

data class TranslateSwitchInfo(
    val have: Boolean,
    val im: Boolean,
    val call: Boolean
){
    /**
     * The fields are appended in declaration order, and the last call adds ')' and returns the
     * finished string.
     */
    override fun toString(): String {

        val builder = StringBuilder()
        builder.append(StringDecoder.decode("anslateSwitchInfo(have=Tr"))
        StringAppender.appendBooleanAndDecoded(builder, have, "im=, ")
        StringAppender.appendBooleanAndDecoded(builder, im, "call=, ")
        return BooleanAppender.appendBooleanAndClose(builder, call, ')')

    }
}
