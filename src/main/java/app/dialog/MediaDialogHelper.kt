/*
 * Shows a two-option bottom picker and reads media details for a content Uri. The picker's two
 * option listeners and its dismiss listener share one BooleanRef, so a pick reaches onSelect only
 * and any other dismissal reaches onCancel. The query builds one LocalMedia from the first row
 * that reads without error.
 */
package app.dialog

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import app.config13.DialogHelper
import app.config13.Logger2
import app.kv.DeviceUtils
import app.log.LogAssembler
import app.text.TextCodec
import com.luck.picture.lib.PictureSelectorActivity
import com.luck.picture.lib.entity.LocalMedia
import com.jalsazo.lib.images.InflaterHelper
import jalsazo.camvideo.live.R
import kotlin.jvm.internal.Ref

object MediaDialogHelper {

    @JvmStatic
    fun showPickerDialog(
        activity: Activity,
        destroyed: Boolean,
        callback: OptionListener
    ) {
        val view = InflaterHelper.inflateWithAssets(activity).inflate(R.layout.n4y, null)
        val dialog = DialogHelper.showBottomDialog(activity, view, destroyed, 24)
        // Stays false until an option is clicked; CancelOnDismissListener reads it when the dialog
        // closes.
        val itemClick = Ref.BooleanRef()

        val tvAlbum = view.findViewById<TextView>(R.id.i3j)!!
        tvAlbum.setOnClickListener(
            DialogButtonListener(itemClick, callback, dialog, 0)
        )
        val tvCamera = view.findViewById<TextView>(R.id.i4y)!!
        tvCamera.setOnClickListener(
            CameraChoiceListener(itemClick, callback, dialog)
        )
        dialog.setOnDismissListener(CancelOnDismissListener(itemClick, callback))
        dialog.setCanceledOnTouchOutside(true)
        // Show is skipped for a finishing or destroyed activity, though the dialog is still
        // created and wired.
        if (!DeviceUtils.isFinishingOrDestroyed(activity)) {
            dialog.show()
        }
    }

    // Returns the first row that could be read; rows that fail are logged and skipped.
    @JvmStatic
    fun queryLocalMedia(activity: PictureSelectorActivity, uri: Uri?): LocalMedia? {
        if (uri == null) {
            return null
        }
        // A failed grant is only logged; the query still runs, and if it throws, the outer catch
        // handles it.
        val failure = runCatching {
            activity.grantUriPermission(activity.packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }.exceptionOrNull()
        if (failure != null) {
            val helperName = "tlinHelperKo".substring(0, 10)
            val tag = "tlinHelperKo".substring(10, 12).plus(helperName)
            LogAssembler.logParts("tVideoInfo permission errorge", 27, 29, "tVideoInfo permission errorge".substring(0, 27), tag)
        }
        // The same decoded names serve the projection and the column lookups below, so both must
        // stay in step; a missing column makes getColumnIndexOrThrow throw inside the row catch.
        val projection = arrayOf(
            TextCodec.decode("ata_d"),
            TextCodec.decode("me_typemi"),
            TextCodec.decode("ize_s"),
            TextCodec.decode("dthwi"),
            TextCodec.decode("ighthe")
        )
        val localMedia = LocalMedia()
        try {
            // A null cursor returns null at once; cursor.use closes the cursor even when a good
            // row returns from inside the loop.
            val cursor = activity.contentResolver.query(uri, projection, null, null, null) ?: return null
            cursor.use {
                while (cursor.moveToNext()) {
                    try {
                        val path = cursor.getString(cursor.getColumnIndexOrThrow(TextCodec.decode("ata_d")))
                        val mimeType = cursor.getString(cursor.getColumnIndexOrThrow(TextCodec.decode("me_typemi")))
                        val fileSize = cursor.getLong(cursor.getColumnIndexOrThrow(TextCodec.decode("ize_s")))
                        val width = cursor.getInt(cursor.getColumnIndexOrThrow(TextCodec.decode("dthwi")))
                        val height = cursor.getInt(cursor.getColumnIndexOrThrow(TextCodec.decode("ighthe")))
                        // Path keeps the content Uri string, while realPath holds the value read
                        // from the projection's first column.
                        localMedia.setPath(uri.toString())
                        localMedia.setRealPath(path)
                        localMedia.setMimeType(mimeType)
                        localMedia.setSize(fileSize)
                        localMedia.setWidth(width)
                        localMedia.setHeight(height)
                        return localMedia
                    } catch (e: Exception) {
                        // A row that throws is logged and the loop moves on to the next row; if no
                        // row succeeds, the method returns null.
                        Logger2.logError("s-logxh".substring(5, 7).plus("s-logxh".substring(0, 5)), e.toString())
                    }
                }
            }
        } catch (e: Exception) {
            Logger2.logError("s-logxh".substring(5, 7).plus("s-logxh".substring(0, 5)), e.toString())
        }
        return null
    }
}
