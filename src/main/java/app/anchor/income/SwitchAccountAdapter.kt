package app.anchor.income

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import app.image3.ImageLoader
import app.user3.UserManager
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.UserAccountInfo

/**
 * The accounts stored on this device, as the switch-account screen lists them: avatar, nickname and
 * uid, with a mark on the account that is signed in now. A tap goes to the screen's item listener.
 */
class SwitchAccountAdapter : BaseQuickAdapter<UserAccountInfo, BaseViewHolder>(R.layout.item_switch_account, null) {

    override fun convert(helper: BaseViewHolder?, item: UserAccountInfo?) {
        item ?: return
        helper ?: return
        val avatar = helper.getView<ImageView>(R.id.iv_switch_account_avatar)
        ImageLoader.loadWithDefaultPlaceholder(avatar.context, avatar, item.avatarUrl)
        helper.setText(R.id.tv_switch_account_name, item.nickName)
        helper.setText(R.id.tv_switch_account_uid, item.uid)
        helper.setVisible(R.id.iv_switch_account_current, item.uid == UserManager.getUid())
    }
}
