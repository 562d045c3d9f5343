/*
 * Writes the same outer-request entries as ActionErrorReport into a ParamMap. The difference is a
 * fixed decoded "0" error code instead of a caller-supplied one, with no message entry.
 */
package offline.download

import app.strings.StringDecoder
import app.zip.ParamMap

class ActionReport(val parent: ResourceLoader.Request.Handler) : (ParamMap) -> Unit {
    override fun invoke(p1: ParamMap) {
        p1.addEntry(StringDecoder.decode("g_idta"), parent.outer.id)
        p1.addEntry(StringDecoder.decode("gepa"), parent.outer.lazyValue.value)
        // The fromPa flag only picks which literal is decoded, so this entry is present either
        // way.
        p1.addEntry(StringDecoder.decode("ge_frompa"), StringDecoder.decode(if(parent.outer.fromPa) "tchpa" else ""))
        p1.addEntry(StringDecoder.decode("pety"), parent.outer.type)
        p1.addEntry(StringDecoder.decode("btypesu"), parent.outer.viewCount)
        p1.addEntry(StringDecoder.decode("ror_codeer"), StringDecoder.decode("0"))
        p1.addEntry(StringDecoder.decode("tion_typeac"), parent.outer.action.actionType ?: StringDecoder.decode(""))
    }
}
