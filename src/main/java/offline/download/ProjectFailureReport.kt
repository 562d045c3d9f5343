/*
 * Writes ParamMap entries for a Project: the given id, source and type, then the project's subType
 * as text. Two fixed decoded literals follow, one of them the same literal ActionReport uses when
 * fromPa is true.
 */
package offline.download

import app.strings.StringDecoder
import app.zip.ParamMap
import com.jalsazo.lib.offline_resource.model.Project

class ProjectFailureReport(val project: Project, val id: String, val source: String, val type: String) : (ParamMap) -> Unit {
    override fun invoke(p1: ParamMap) {
        p1.addEntry(StringDecoder.decode("g_idta"), id)
        p1.addEntry(StringDecoder.decode("gepa"), source)
        p1.addEntry(StringDecoder.decode("pety"), type)
        p1.addEntry(StringDecoder.decode("btypesu"), project.subType.toString())
        p1.addEntry(StringDecoder.decode("ge_frompa"), StringDecoder.decode("tchpa"))
        // The error code is fixed here, while ActionErrorReport takes its error code from the
        // caller.
        p1.addEntry(StringDecoder.decode("ror_codeer"), StringDecoder.decode("00510"))
    }
}
