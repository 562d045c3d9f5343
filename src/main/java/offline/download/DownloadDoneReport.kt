package offline.download

import app.util5.CommonUtils
import codec.StringCodec
import app.zip.ParamMap

/**
 * Fills the report of a finished package download whose file digest matched: the project id, its
 * type (by platform name, as the download result report gives it), its sub type and error code 0.
 */
class DownloadDoneReport(
    val projectId: String,
    val projectType: Int,
    val subType: String?
) : Function1<ParamMap, Unit> {
    override fun invoke(p1: ParamMap) {
        val b = p1
        b.addEntry(StringCodec.decode("g_idta"), projectId)
        b.addEntry(StringCodec.decode("pety"), CommonUtils.getPlatformName(projectType))
        b.addEntry(StringCodec.decode("btypesu"), subType ?: StringCodec.decode(""))
        b.addEntry(StringCodec.decode("ror_codeer"), StringCodec.decode("0"))
    }
}
