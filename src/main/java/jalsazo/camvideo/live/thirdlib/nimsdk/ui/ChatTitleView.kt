package jalsazo.camvideo.live.thirdlib.nimsdk.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.isVisible
import app.chat.media.GuardedClickListener
import app.chat.media.SingleTapClickListener
import app.chat.media.TapGuardClickListener
import app.chat.media.TitleBackClickAction
import app.chat.media.TitleCloseClickAction
import app.chat.media.TitleMenuClickAction
import app.config11.UserStatus2
import jalsazo.camvideo.live.R

/**
 * The chat screen's title bar: back, the peer's header (the default title, or the intimacy title
 * once the two users have an intimacy), the report menu and the close button of the live dialog.
 */
class ChatTitleView(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs) {

    enum class TitleType {
        Default,
        Intimacy
    }

    @JvmField
    val defaultView: ChatTitleDefaultView = ChatTitleDefaultView(context, attrs)

    @JvmField
    val intimacyView: ChatTitleIntimacyView = ChatTitleIntimacyView(context, attrs)

    private val backButton = ImageView(context)
    private val menuButton = ImageView(context)
    private val closeButton = ImageView(context)

    var onBackClick: (() -> Unit)? = null
    var onCloseClick: (() -> Unit)? = null
    var onProfileClick: (() -> Unit)? = null
    var onReportClick: (() -> Unit)? = null

    /** The menu of the chat title holds the report entry only. */
    var onMenuClick: (() -> Unit)? = { onReportClick?.invoke() }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        backButton.setImageResource(R.mipmap.ic_back_rtl)
        menuButton.setImageResource(android.R.drawable.ic_menu_more)
        closeButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
        val content = FrameLayout(context)
        content.addView(defaultView)
        content.addView(intimacyView)
        addView(backButton)
        addView(content, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(menuButton)
        addView(closeButton)
        backButton.setOnClickListener(SingleTapClickListener(backButton, TitleBackClickAction(this)))
        menuButton.setOnClickListener(GuardedClickListener(menuButton, TitleMenuClickAction(this)))
        closeButton.setOnClickListener(TapGuardClickListener(closeButton, TitleCloseClickAction(this)))
        defaultView.binding.avatarImage.setOnClickListener { onProfileClick?.invoke() }
        setTitleType(TitleType.Default)
    }

    fun setTitleType(type: TitleType) {
        defaultView.isVisible = type == TitleType.Default
        intimacyView.isVisible = type == TitleType.Intimacy
    }

    /** Both titles carry the banner, so it stays when the title type changes. */
    fun setBanner(list: List<ChatTitleIntimacyView.BannerItem>) {
        defaultView.setBanner(list)
        intimacyView.setBanner(list)
    }

    fun setOnlineStatus(userStatus: UserStatus2) {
        defaultView.setOnlineStatus(userStatus)
    }

    /** Top padding (px) of the default title, for a screen drawn under the status bar. */
    fun setDefaultTitlePaddingTop(top: Int) {
        defaultView.setPadding(defaultView.paddingLeft, top, defaultView.paddingRight, defaultView.paddingBottom)
    }

    fun setTipsListener(listener: ChatTitleIntimacyListener?) {
        intimacyView.tipsListener = listener
    }
}
