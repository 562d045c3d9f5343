/*
 * Copies the content of the item at the given position to the clipboard and shows a short toast.
 */
package app.debug

import android.content.Context
import android.view.View
import app.config13.UserRepository
import app.config13.ResourceUtils
import app.config13.ToastUtil
import jalsazo.camvideo.live.R

class CopyItemAction(
    val context: Context,
    val items: List<EggInfo>
) : (View, Int) -> Boolean {
    override fun invoke(v: View, position: Int): Boolean {
        UserRepository.copyToClipboard(context, items[position].content)
        ToastUtil.showShort(ResourceUtils.getString(R.string.sfz))
        // Returning true marks the click as handled.
        return true
    }
}
