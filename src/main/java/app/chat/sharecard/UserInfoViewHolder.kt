/*
 * Renders a chat message whose attachment is a UserProfile as a profile card. inflateContentView
 * looks up the views once and sets up the horizontal image list, the rounded corners and the
 * default head image. Each bindContentView then fills the card in three passes: the header (name,
 * avatar, location, gender/age badge, tap to open the profile), the attachment list through
 * AttachmentAdapter, and the footer (content text and gift action). The views field is shared
 * state written at inflation and read by every bind pass. Binding does nothing while views, the
 * context or the UserProfile attachment is missing.
 */
package app.chat.sharecard

import android.content.Context
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.attach.UserProfile
import app.chat.attach.UserProfile.Gender2
import app.ui.binding.AbstractBagBinding
import app.callreport.ChatStateManager
import app.config13.ClickUtils
import com.airbnb.lottie.LottieAnimationView
import com.jalsazo.lib.images.ResourceImages
import com.netease.nim.base.common.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase
import app.ui.decoration.ListSpacingDecoration
import app.blockdialog.GiftSendDialog
import app.locale.CallMessageHelper
import app.image3.ImageLoader
import app.base3.BindingAdapter
import app.config13.Logger2
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.ContentData
import message.ListJoiner
import app.draw.AppUtils
import app.gift7.ChatSource
import app.kv.ViewUtils

class UserInfoViewHolder(adapter: BaseMultiItemFetchLoadAdapter<*, *>?) :
    MsgViewHolderBase(adapter) {

    /**
     * Null until inflateContentView runs, and bindContentView returns early while it is null, so
     * inflation must come before binding.
     */
    var views: UserInfoViews? = null

    /**
     * One decoration instance per holder, so setupAttachmentList can remove and re-add the same
     * object. 16dp fills the first two ListSpacingDecoration arguments and 6dp the fifth.
     */
    val spacingDecoration = ViewUtils.dpToPxInt(16).let { spacing ->
        ListSpacingDecoration(spacing, spacing, 0, 0, ViewUtils.dpToPxInt(6), 0)
    }

    /**
     * If any of the three guards fails, binding is skipped entirely and the views keep whatever
     * they last showed.
     */
    override fun bindContentView() {
        val ctx = context ?: return
        // A message carrying any other attachment type is never bound by this holder.
        val userProfile = message.attachment as? UserProfile ?: return
        val views = views ?: return
        updateBaseView(ctx, views, userProfile)
        updateAttachView(ctx, views, userProfile)
        updateBottomView(ctx, views, userProfile)
    }

    /**
     * 返回消息布局ID
     */
    override fun getContentResId(): Int {
        return R.layout.l_8
    }

    
    override fun inflateContentView() {
        // The lookup happens once per inflated view, and the three setup helpers below all read
        // it, so it must be assigned first.
        views = UserInfoViews(view)
        setupAttachmentList()
        setupCornerRadius()
        setupDefaultImages()
    }

    
    private fun setupAttachmentList() {
        val recyclerView = views?.imageList ?: return
        
        // 检查LayoutManager是否已经设置，避免重复设置
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
        }
        
        // 移除旧的ItemDecoration，避免重复添加
        recyclerView.removeItemDecoration(spacingDecoration)
        recyclerView.addItemDecoration(spacingDecoration)
    }

    
    /**
     * 设置默认图片资源
     */
    private fun setupDefaultImages() {
        val headImage = views?.headImage ?: return
        // This is set only at inflation and no bind pass touches headImage, so it keeps this image
        // across recycling.
        headImage.setImageResource(R.mipmap.lm4)
    }

    
    /**
     * 设置圆角
     */
    private fun setupCornerRadius() {
        val container = views?.container
        if (container != null) {
            // getOutline reads the view's current width and height each time it is called, so the
            // 12dp rounded clip follows later size changes. The check skips clipping when the
            // converted radius is zero or negative.
            val radius = ViewUtils.dpToPx(12f)
            if (!(radius <= 0f)) {
                container.outlineProvider = object : ViewOutlineProvider() {
                    override fun getOutline(view: View?, outline: Outline?) {
                        if (view != null) {
                            outline?.setRoundRect(0, 0, view.width, view.height, radius)
                        }
                    }
                }
                // Without clipToOutline the outline would only shape the shadow, and children
                // could still draw over the corners.
                container.clipToOutline = true
            }
        }
        val footerView = views?.footerView
        if (footerView != null) {
            // The footer gets the same 12dp treatment independently, because either view may be
            // absent from the layout.
            val radius = ViewUtils.dpToPx(12f)
            if (!(radius <= 0f)) {
                footerView.outlineProvider = object : ViewOutlineProvider() {
                    override fun getOutline(view: View?, outline: Outline?) {
                        if (view != null) {
                            outline?.setRoundRect(0, 0, view.width, view.height, radius)
                        }
                    }
                }
                footerView.clipToOutline = true
            }
        }
    }

    
    /**
     * 是否显示头像
     */
    override fun isShowHeadImage(): Boolean {
        return false
    }

    
    private fun updateBaseView(ctx: Context, views: UserInfoViews, userProfile: UserProfile) {
        val container = views.container
        if (container != null) {
            // 点击后暂时禁用，600ms 后恢复
            container.setOnClickListener {
                // Turning clickable off ignores repeated taps until the delayed post below
                // restores it. During a call the tap is only logged and nothing opens.
                container.isClickable = false
                if (ChatStateManager.ChatStateHolder.getInstance().isInCall.get()) {
                    val tagTail = "gViewHolderUserInformationMs".substring(0, 26)
                    val tag = "gViewHolderUserInformationMs".substring(26, 28) + tagTail
                    Logger2.log("PrivateCall return clickis", 24, 26, "PrivateCall return clickis".substring(0, 24), tag)
                } else {
                    // A null id is passed as an empty string rather than skipping the launch.
                    AppUtils.launchTracking(ctx, userProfile.id.orEmpty(), ChatSource.Chat)
                }
                // This is posted on the container after either branch, so clicks come back after
                // 600ms even when the tap was refused because of a call.
                container.postDelayed({ container.isClickable = true }, 600L)
            }
        }
        views.titleText?.text = userProfile.nickname
        views.avatarImage?.let { ImageLoader.loadWithDefaultPlaceholder(ctx, it, userProfile.avatar) }

        views.subtitleText?.let { subtitleText ->
            val location = userProfile.location
            val hasLocation = location.isNullOrEmpty().not()
            // Visibility depends only on whether location is null or empty. The text is still
            // assigned on the next line, so an empty location leaves a GONE view holding empty
            // text.
            subtitleText.visibility = if (hasLocation) View.VISIBLE else View.GONE
        }
        views.subtitleText?.text = userProfile.location

        val gender = userProfile.gender
        // Example: Female at age 25 gives the m7m icon, the gs8 background and the text "25", and
        // the badge is shown. Unknown at age 25 gets no icon, so the visibility rule below hides
        // the badge even though an age is known.
        val badgeDrawable = when (gender) {
            Gender2.Male -> {
                ResourceImages.getDrawable(ctx, R.mipmap.m7t)
            }

            Gender2.Female -> {
                ResourceImages.getDrawable(ctx, R.mipmap.m7m)
            }

            Gender2.Unknown -> null
        }
        views.genderBadge?.setCompoundDrawablesRelativeWithIntrinsicBounds(badgeDrawable, null, null, null)
        val badgeBkg = when (userProfile.gender) {
            Gender2.Male -> R.drawable.gja
            Gender2.Female -> R.drawable.gs8
            Gender2.Unknown -> R.drawable.gs8
        }
        views.genderBadge?.setBackgroundResource(badgeBkg)
        // A null age produces empty text, and the badge is then hidden anyway.
        views.genderBadge?.text = userProfile.age?.toString() ?: ""
        views.genderBadge?.visibility =
            if (userProfile.age != null && badgeDrawable != null) View.VISIBLE else View.GONE
    }

    private fun updateAttachView(ctx: Context, views: UserInfoViews, userProfile: UserProfile) {
        // A new adapter is created on every bind, so a recycled holder never shows the previous
        // profile's items. An empty contentList hides the list.
        views.imageList?.adapter = AttachmentAdapter(ctx, userProfile.contentList)
        views.imageList?.visibility = if (userProfile.contentList.isNotEmpty()) View.VISIBLE else View.GONE
    }

    private fun updateBottomView(ctx: Context, views: UserInfoViews, userProfile: UserProfile) {
        views.contentText?.text = userProfile.content
        // 28 与固定列表比对，命中且任一限制标志开启时隐藏
        views.actionText?.let { actionText ->
            ViewUtils.setVisibleOrGone(
                actionText,
                userProfile.isGiftEnabled && !(intArrayOf(54, 50, 57).contains(28) &&
                    (CallMessageHelper.checkReviewVersion() || CallMessageHelper.checkIspRisk()))
            )
        }
        // Uses the same condition as actionText, so the animation and the action label appear and
        // disappear together.
        views.animationView?.let { animationView ->
            ViewUtils.setVisibleOrGone(
                animationView,
                userProfile.isGiftEnabled && !(intArrayOf(54, 50, 57).contains(28) &&
                    (CallMessageHelper.checkReviewVersion() || CallMessageHelper.checkIspRisk()))
            )
        }
        // The listener is attached even when actionText is hidden. A context that is not a
        // FragmentActivity sends a null activity to Launcher.show.
        ClickUtils.setThrottledClickListener(views.actionText) {
            val activity = ctx as? FragmentActivity
            GiftSendDialog.Launcher.show(
                activity,
                userProfile.id,
                userProfile.nickname,
                userProfile.description,
                "fr" + "om_im"
            )
        }
    }

    /**
     * Every field is nullable because findViewById returns null when an id is missing from the
     * inflated layout. Callers therefore null-check each one.
     */
    class UserInfoViews(root: View) {
        val root: View = root

        // 主要内容区域
        val container: View? = root.findViewById(R.id.k7g)
        val titleText: TextView? = root.findViewById(R.id.igc)

        val avatarImage: ImageView? = root.findViewById(R.id.kyw)
        val subtitleText: TextView? = root.findViewById(R.id.ia0)
        val genderBadge: TextView? = root.findViewById(R.id.i61)

        // 附件和消息
        val imageList: RecyclerView? = root.findViewById(R.id.hni)
        val contentText: TextView? = root.findViewById(R.id.i_d)

        // 底部操作区域
        val footerView: View? = root.findViewById(R.id.kpl)
        val headImage: ImageView? = root.findViewById(R.id.kxz)
        val actionText: TextView? = root.findViewById(R.id.i_o)
        val animationView: LottieAnimationView? = root.findViewById(R.id.ka8)
    }

    class AttachmentAdapter(@JvmField val context: Context, @JvmField val contentItems: List<ContentData>) :
        BindingAdapter<AbstractBagBinding>(context) {

        override fun getItemCount(): Int {
            return contentItems.size
        }

        /**
         * The click listener is attached once when a binding is created, not on every position.
         * bindItem refreshes iconView.tag with the current position on each bind.
         */
        override fun onViewBound(binding: AbstractBagBinding) {
            val bagBinding = binding as AbstractBagBinding?
            if (bagBinding != null) {
                val iconView = bagBinding.iconView
                if (iconView != null) {
                    iconView.setOnClickListener(ImagePreviewClickListener(iconView, this, iconView))
                }
            }
        }

        override fun bindItem(holder: BindingAdapter.BindingViewHolder<AbstractBagBinding>, position: Int) {
            val binding = holder.binding as AbstractBagBinding?
            if (binding != null) {
                val iconView = binding.iconView
                iconView.tag = position
                // A null attachment gives a null item, so ImageLoader.load receives a null URL for
                // that position.
                val item = contentItems[position].attachment?.let { ListJoiner.firstOrNull(it) }
                ImageLoader.load(context, iconView, item?.imgUrl, corner = 8f)
                // The badge shows only when attachmentType is exactly "video". Any other value,
                // including null, hides it.
                binding.badgeView.visibility =
                    if (contentItems[position].attachmentType == "video") View.VISIBLE else View.GONE
            }
        }

        override fun getLayoutId(): Int {
            return R.layout.l9w
        }
    }
}
