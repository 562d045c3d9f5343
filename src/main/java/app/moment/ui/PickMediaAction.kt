/*
 * Opens the gallery picker for the publish screen with settings taken from the current selection,
 * and hands the results to MomentPublishMediaCallback.
 */
package app.moment.ui

import jalsazo.camvideo.live.square.activity.MomentPublishActivity
import com.luck.picture.lib.PictureSelector

class PickMediaAction(private val activity: MomentPublishActivity) : () -> Unit {
    override fun invoke() {
        activity.apply {
            // The gallery mode follows the first selected item: 1 when its mimeType contains the
            // joined literal, otherwise 0, which includes an empty selection.
            val builder = PictureSelector.create(activity)
                .openGallery(
                    if (selectedItems.size > 0 && selectedItems[0].mimeType.contains("im" + "age", false))
                        1
                    else
                        0
                )
            // With 3 items already selected, maxSelectNum gets 9 - 3 = 6, so the total stays at
            // nine.
            builder
                // 多选
                .selectionMode(2)
                // 一共还能选几张
                .maxSelectNum(9 - selectedItems.size)
                .isCompress(true)
                // 压缩图片的大小
                .compressQuality(30)
                // 是否显示第一个item为照相按钮
                .isCamera(false)
                .isMaxSelectEnabledMask(true)

            builder.forResult(MomentPublishMediaCallback(this))
        }
    }
}
