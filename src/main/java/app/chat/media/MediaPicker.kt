package app.chat.media

import app.config13.ToastUtil
import app.dialog.MediaSelector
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
import mediapicker.MediaResultListener
import jalsazo.camvideo.live.R
import java.io.File

class MediaPicker(
    val container: Container,
    callback: (MutableMap<String, Any>) -> Unit
) {
    val resultCallback: (MutableMap<String, Any>) -> Unit = callback

    fun openPicker(useCamera: Boolean) {
        val selector = MediaSelector.create(container.activity)
            .openGallery(1)
            .apply {
                config.isCamera = useCamera
                setup()
            }
        selector.config.maxSelectNum = 9
        selector.config.isCompress = true
        selector.config.isWebp = false
        selector.forResult(false, object : MediaResultListener {
            override fun onCancel() {}
            override fun onStart() {}
            override fun onResult(list: List<LocalMedia>?) {
                handleSelection(list)
            }
        })
    }

    fun handleSelection(list: List<LocalMedia?>?) {
        if (list.isNullOrEmpty()) {
            ToastUtil.showLongRes(R.string.rxf)
            return
        }
        list.forEach { media ->
            if (media?.mimeType == "image/gif") {
                ToastUtil.showShortRes(R.string.rxc)
                return
            }
        }
        GlobalScope.launch(Dispatchers.IO) {
            compressMedia(list)
        }
    }

    suspend fun compressMedia(list: List<LocalMedia?>) {
        list.forEach { media ->
            media ?: return@forEach
            val path = media.compressPath ?: media.realPath ?: media.path
            var result: File? = null
            if (!path.isNullOrEmpty()) {
                val extensionName = FileUtil.getExtensionName(path)
                val isGif = ImageUtil.isGif(extensionName)
                if (isGif) {
                    val name = MD5.getStreamMD5(path)
                    val target = StorageUtil.getWritePath(name + '.' + extensionName, StorageType.TYPE_IMAGE)
                    AttachmentStore.copy(path, target)
                    if (!isGif) {
                        ImageUtil.makeThumbnail(File(target))
                    }
                    result = File(target)
                } else {
                    result = ImageUtil.getScaledImageFileWithMD5(File(path), media.mimeType)
                    if (result != null) {
                        ImageUtil.makeThumbnail(result)
                    }
                }
            }
            withContext(Dispatchers.Main) {
                result?.let { file ->
                    container.proxy.sendMessage(
                        MessageBuilder.createImageMessage(container.account, container.sessionType, file, file.name),
                        false
                    )
                }
            }
        }
    }
}
