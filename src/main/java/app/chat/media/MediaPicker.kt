/*
 * Lets the user pick up to nine images from the gallery, optionally with a camera entry, and sends
 * each one as an image message in the container's chat session. openPicker starts the selector,
 * and its result goes to handleSelection. handleSelection rejects empty results and any GIF mime
 * type, then runs compressMedia on the IO dispatcher. compressMedia prepares one file per item and
 * switches to the main thread to build and send each message. The constructor callback fills each
 * message's remote extension map before it is sent.
 */
package app.chat.media

import app.config13.ToastUtil
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.netease.nim.base.common.storage.StorageType
import com.netease.nim.base.common.storage.StorageUtil
import com.netease.nim.uikit.business.session.module.Container
import com.netease.nim.uikit.common.util.file.AttachmentStore
import com.netease.nim.uikit.common.util.file.FileUtil
import com.netease.nim.uikit.common.util.media.ImageUtil
import com.netease.nim.uikit.common.util.string.MD5
import com.netease.nimlib.sdk.msg.MessageBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.luck.picture.lib.listener.OnResultCallbackListener
import jalsazo.camvideo.live.R
import java.io.File

class MediaPicker(
    val container: Container,
    callback: (MutableMap<String, Any>) -> Unit
) {
    /**
     * Called once for each message about to be sent, with that message's remote extension map;
     * whatever it adds is stored on the message.
     */
    val resultCallback: (MutableMap<String, Any>) -> Unit = callback

    fun openPicker(useCamera: Boolean) {
        // When useCamera is true, the gallery also offers a camera entry; either way the result
        // comes back through handleSelection.
        val selector = PictureSelector.create(container.activity)
            .openGallery(1)
            .isCamera(useCamera)
        // At most nine items per selection, and each is compressed by the selector before the
        // result is returned.
        selector.maxSelectNum(9)
        selector.isCompress(true)
        selector.isWebp(false)
        // Cancelling does nothing and shows no toast; any result, even a null list, goes to
        // handleSelection.
        selector.forResult(object : OnResultCallbackListener<LocalMedia> {
            override fun onCancel() {}
            override fun onResult(list: MutableList<LocalMedia>?) {
                handleSelection(list)
            }
        })
    }

    fun handleSelection(list: List<LocalMedia?>?) {
        // A null or empty result shows a long toast and sends nothing.
        if (list.isNullOrEmpty()) {
            ToastUtil.showLongRes(R.string.rxf)
            return
        }
        // This return leaves handleSelection itself, so one GIF anywhere in the list rejects the
        // whole selection and nothing is sent.
        list.forEach { media ->
            if (media?.mimeType == "image/gif") {
                ToastUtil.showShortRes(R.string.rxc)
                return
            }
        }
        // The launched coroutine belongs to GlobalScope, so it is not cancelled when the screen
        // goes away.
        GlobalScope.launch(Dispatchers.IO) {
            compressMedia(list)
        }
    }

    suspend fun compressMedia(list: List<LocalMedia?>) {
        list.forEach { media ->
            media ?: return@forEach
            // The compressed path is preferred, then realPath, then path; if all are null or
            // empty, result stays null and this item is skipped.
            val path = media.compressPath ?: media.realPath ?: media.path
            var result: File? = null
            if (!path.isNullOrEmpty()) {
                val extensionName = FileUtil.getExtensionName(path)
                val isGif = ImageUtil.isGif(extensionName)
                // The GIF test here uses the file extension, which can differ from the mime type
                // checked earlier. Such files are copied unchanged to image storage, named by
                // MD5.getStreamMD5 plus the original extension.
                if (isGif) {
                    val name = MD5.getStreamMD5(path)
                    val target = StorageUtil.getWritePath(name + '.' + extensionName, StorageType.TYPE_IMAGE)
                    AttachmentStore.copy(path, target)
                    if (!isGif) {
                        ImageUtil.makeThumbnail(File(target))
                    }
                    result = File(target)
                } else {
                    // Other images are scaled; a null result means this item is not sent.
                    result = ImageUtil.getScaledImageFileWithMD5(File(path), media.mimeType)
                    if (result != null) {
                        ImageUtil.makeThumbnail(result)
                    }
                }
            }
            // The loop suspends here for each item, so messages are built and sent on the main
            // thread one at a time, in list order.
            withContext(Dispatchers.Main) {
                result?.let { file ->
                    val message = MessageBuilder.createImageMessage(container.account, container.sessionType, file, file.name)
                    // The caller's extension fields go on the message before it is sent.
                    val extension = message.remoteExtension ?: HashMap()
                    // The callback runs before the map is assigned back, so its entries are sent
                    // with the message.
                    resultCallback(extension)
                    message.remoteExtension = extension
                    container.proxy.sendMessage(message, false)
                }
            }
        }
    }
}
