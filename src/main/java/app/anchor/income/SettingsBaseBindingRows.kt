package app.anchor.income

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.ui.binding.SettingsBaseBinding
import jalsazo.camvideo.live.R

// Rows of the account settings screen that SettingsBaseBinding has no field for: looked up by
// id in its layout settings_base.

val SettingsBaseBinding.tvBindGmail: TextView get() = root.findViewById(R.id.tv_bind_gmail)
val SettingsBaseBinding.bindHint: View get() = root.findViewById(R.id.bind_hint)
val SettingsBaseBinding.tvGmail: TextView get() = root.findViewById(R.id.tv_gmail)
val SettingsBaseBinding.ivNotification: ImageView get() = root.findViewById(R.id.iv_notification)
val SettingsBaseBinding.ivSound: ImageView get() = root.findViewById(R.id.iv_sound)
val SettingsBaseBinding.tvLanguage: TextView get() = root.findViewById(R.id.tv_language)
val SettingsBaseBinding.tvLanguageName: TextView get() = root.findViewById(R.id.tv_language_name)
val SettingsBaseBinding.itemCommon: View get() = root.findViewById(R.id.item_common)
val SettingsBaseBinding.itemMultiAction: View get() = root.findViewById(R.id.item_multi_action)
val SettingsBaseBinding.itemDispatch: View get() = root.findViewById(R.id.item_dispatch)
val SettingsBaseBinding.itemButton: View get() = root.findViewById(R.id.item_button)
val SettingsBaseBinding.itemClick: View get() = root.findViewById(R.id.item_click)
val SettingsBaseBinding.itemMenu: View get() = root.findViewById(R.id.item_menu)
val SettingsBaseBinding.itemHandler: View get() = root.findViewById(R.id.item_handler)
val SettingsBaseBinding.tvShare: TextView get() = root.findViewById(R.id.tv_share)
val SettingsBaseBinding.tvAccountInfo: TextView get() = root.findViewById(R.id.tv_account_info)
val SettingsBaseBinding.unionLayout: View get() = root.findViewById(R.id.union_layout)
val SettingsBaseBinding.tvUnionId: TextView get() = root.findViewById(R.id.tv_union_id)
