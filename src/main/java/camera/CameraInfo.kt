/*
 * Holds one camera video configuration (label, camera id, output size, frame rate) and renders it
 * as text through shared string-building helpers.
 */
package camera

import android.util.Size

import codec.StringCodec
import textbuild.FieldAppender
import unnamed.ToStringTail

data class CameraInfo(
    val label: String,
    val cameraId: String,
    val size: Size,
    val fps: Int,
) {
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringCodec.decode("meraInfo(name=Ca"))
        // Each field is appended together with a fixed literal.
        FieldAppender.appendField(builder, label, "cameraId=, ")
        FieldAppender.appendField(builder, cameraId, "size=, ")
        return ToStringTail.finish(builder.append(size).append(StringCodec.decode("fps=, ")), fps, ')')
    }
}
