/*
 * Writes a project's id, page, type and sub type into a report parameter map, followed by a result
 * count.
 */
package offline.download

import codec.StringCodec
import com.jalsazo.lib.offline_resource.model.Project
import params.ReportParams
import app.zip.ParamMap

class ResultCountReport(
    val count: Int,
    val projects: List<Project>?,
    val projectId: String,
    val project: Project,
    val pageName: String,
    val projectType: String
) : Function1<ParamMap, Unit> {
    override fun invoke(p1: ParamMap) {
        val b = p1
        b.addEntry(StringCodec.decode("g_idta"), projectId)
        b.addEntry(StringCodec.decode("gepa"), pageName)
        b.addEntry(StringCodec.decode("pety"), projectType)
        b.addEntry(StringCodec.decode("btypesu"), project.subType.toString())
        // The two putAndNextKey calls are chained. The inner call's returned key becomes the outer
        // call's key argument, and the outer result is the key for the count, written in decimal,
        // so 3 becomes "3".
        b.addEntry(
            ReportParams.putAndNextKey(
                "00510",
                b,
                ReportParams.putAndNextKey("tchpa", b, StringCodec.decode("ge_frompa"), "ror_codeer"),
                "sultre"
            ),
            count.toString()
        )
    }
}
