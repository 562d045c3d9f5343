/*
 * Renders one moment in a square grid and turns taps on it into navigation and analytics. The
 * constructor inflates the layout and wires throttled click listeners that carry this view. bind()
 * stores the moment and the call-site data in fields. It then picks a single cover or an image
 * grid, applies visibility and color rules keyed on the from string, and sets the live animation.
 * selectItem(), seekBy() and handleItemClick() all work from the moment held in itemLive, so they
 * act only after a bind with non-null data.
 */
package jalsazo.camvideo.live.square.view

import com.jalsazo.lib.ralratia.ServiceLocator

import app.draw.AppUtils

import app.analytics.NumberFormatter

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager

import strings.StringDecoder

import format.TagValidator

import app.livedata.SafeLiveData

import app.ui3.DispatchListener

import app.ui4.ViewUtils.setGone
import app.ui4.ViewUtils.setSize
import app.ui4.ViewUtils.setVisible

import app.kv.ViewUtils as DisplayUtils

import app.user2.UserSceneStatus

import app.config13.ClickUtils
import app.config13.Logger2
import app.config13.ResourceUtils
import app.config13.ScreenUtils

import app.moment.binding.SquareItemViewBinding

import app.moment.adapter.ImageItemProvider

import app.liveroom.audit.CallNavigator

import com.google.android.exoplayer2.ui.StyledPlayerView
import com.jalsazo.lib.images.InflaterHelper
import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper

import moment.action.MomentActions
import actions.AvatarClick
import actions.NameClick
import actions.IconClick
import actions.ContainerClick
import actions.CardClick
import actions.CornerClick
import actions.TimeClick

import kotlin.math.max

import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.data.model.moment.ImageProto
import jalsazo.camvideo.live.data.model.moment.MomentData
import jalsazo.camvideo.live.data.model.moment.MomentExtendData
import jalsazo.camvideo.live.data.model.user.UserInfo
import jalsazo.camvideo.live.lib_commons.model.PreviewMediaData

/**
 * One grid cell of a moment. bind() stores the moment in itemLive, and the click handlers and
 * selectItem read it back from there.
 */
class SquareItemView : FrameLayoutWrapper {
  var position = 0
  lateinit var binding: SquareItemViewBinding
  @JvmField
  var listener: MomentActions? = null
  /**
   * Holds the last non-null moment passed to bind(). It starts empty, so the click paths return
   * early until a bind has run.
   */
  val itemLive = SafeLiveData<MomentData>(null)
  /**
   * Call-site key set by bind(). It is compared with "from_user_info", "from_moment_details" and
   * "from_user_main" to choose line limits, colors, container visibility and which analytics call
   * runs.
   */
  var from = ""
  var sourceTag: String = ""

  /**
   * Delegates to the three-argument constructor with defStyleAttr 0.
   */
  constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

  constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
    context,
    attrs,
    defStyleAttr
  ) {
    // Inflates with attach set to true, so the layout becomes this view's child. The lifecycle
    // owner is null when the context is not a LifecycleOwner. Each click handler gets this view,
    // so it can read itemLive when tapped.
    InflaterHelper.inflateWithAssets(context).apply {
      binding = SquareItemViewBinding.inflate(this, this@SquareItemView, true)
      binding.lifecycleOwner = context as? LifecycleOwner
      binding.setItem(this@SquareItemView)
      ClickUtils.setThrottledClickListener(binding.itemAvatar, AvatarClick(this@SquareItemView))
      ClickUtils.setThrottledClickListener(binding.itemName, NameClick(this@SquareItemView))
      ClickUtils.setThrottledClickListener(binding.itemIcon, IconClick(this@SquareItemView))
      ClickUtils.setThrottledClickListener(binding.itemContainer, ContainerClick(this@SquareItemView))
      ClickUtils.setThrottledClickListener(binding.itemCard, CardClick(this@SquareItemView))
      ClickUtils.setThrottledClickListener(binding.itemCorner, CornerClick(this@SquareItemView))
      ClickUtils.setThrottledClickListener(binding.itemTime, TimeClick(this@SquareItemView))
    }
  }

  /**
   * Hides the animation when there is no extend data, no status, or isLiveOrParty is false. Party
   * uses a 45x22dp size and live uses 35x14dp. A status that is neither keeps the size and
   * animation already on the view but still plays and shows it.
   */
  private fun setLiveStatus(data: MomentExtendData?) {
    if (data?.liveStatus == null || !data.isLiveOrParty) {
      binding.itemLottie.setGone()
      return
    }
    if (data.liveStatus == UserSceneStatus.USER_SCENE_STATUS_PARTY) {
      binding.itemLottie.setSize(DisplayUtils.dpToPxInt(45), DisplayUtils.dpToPxInt(22))
      binding.itemLottie.setAnimation(R.raw.mri)
    } else if (data.liveStatus == UserSceneStatus.USER_SCENE_STATUS_LIVE) {
      binding.itemLottie.setSize(DisplayUtils.dpToPxInt(35), DisplayUtils.dpToPxInt(14))
      binding.itemLottie.setAnimation(R.raw.mrk)
    }
    binding.itemLottie.playAnimation()
    binding.itemLottie.setVisible()
  }

  fun bind(data: MomentData?, position: Int, from: String, sourceTag: String, listener: MomentActions?) {
    // A null moment leaves every field and view from the previous bind unchanged.
    if (data == null) return
    val tag = StringDecoder.decode("uareItemViewSq")
    val builder = StringBuilder()
    TagValidator.appendEncoded("tData pos=se", builder, position, "rom=,f", from)
    Logger2.logDebug(
      tag,
      builder.append(StringDecoder.decode("tem=,i")).append(data).toString()
    )
    this.from = from
    this.sourceTag = sourceTag
    this.position = position
    // This must be set here, because selectItem and handleItemClick read the moment from itemLive
    // rather than from the bind arguments.
    this.itemLive.value = data
    this.listener = listener
    // The badge shows only for moments with video.
    DisplayUtils.setVisibleOrGone(binding.itemBadge, data.hasVideo)
    // Resets to the single-cover layout first, so a grid shown by an earlier bind does not stay
    // visible.
    binding.itemImage.setVisible()
    binding.itemCard.setVisible()
    binding.itemRecycler.setGone()
    val protos: List<ImageProto>? = data.attachments?.images
    // Zero or one image keeps the single card; two or more switch to the grid.
    if (protos.isNullOrEmpty() || protos.size == 1) {
      binding.itemRecycler.setGone()
      binding.itemCard.setVisible()
    } else {
      binding.itemRecycler.setVisible()
      binding.itemCard.setGone()
      val adapter = ImageItemProvider()
      // Defaults are three columns and width -1 (MATCH_PARENT). Exactly two or four images get two
      // columns and two thirds of the screen less 26dp. For a 1080px screen at density 3 that is
      // (1080 - 78) / 3 * 2 = 668px, with integer division before the multiply.
      var spanCount = 3
      var width = -1
      if (protos.size == 2 || protos.size == 4) {
        width = (ScreenUtils.screenWidth - DisplayUtils.dpToPxInt(26)) / 3 * 2
        spanCount = 2
      }
      val layoutParams = binding.itemRecycler.layoutParams as ConstraintLayout.LayoutParams
      layoutParams.width = width
      binding.itemRecycler.layoutParams = layoutParams
      binding.itemRecycler.layoutManager = GridLayoutManager(context, spanCount)
      binding.itemRecycler.adapter = adapter
      adapter.setNewData(protos)
      adapter.onItemClickListener = DispatchListener(this, 1)
    }
    // Only anchors get the container, never on the user info page
    var containerVisible = true
    // itemLive already holds data here. A missing userInfo counts as non-anchor and hides the
    // container.
    if (AppUtils.isAllowedInterviewee() || itemLive.value?.userInfo?.isAnchor != true || from == "from_user_info") {
      containerVisible = false
    }
    DisplayUtils.setVisibleOrGone(binding.itemContainer, containerVisible)
    // The details and user info pages show up to 100 lines; every other source shows two.
    binding.itemText.maxLines = if (from == "from_moment_details" || from == "from_user_info") 100 else 2
    // Every value but 28 is skipped and the loop breaks after 28, so the body runs once. The
    // recoloring applies only for "from_user_main".
    for (event in intArrayOf(17, 16, 4, 28, 31, 40, 54, 43)) {
      if (28 != event) continue
      if (from == "from_user_main") {
        binding.itemName.setTextColor(ResourceUtils.getAttrValue(R.color.fmr))
        binding.itemText.setTextColor(ResourceUtils.getAttrValue(R.color.fmr))
        binding.itemCount.setTextColor(ResourceUtils.getAttrValue(R.color.fmr))
        binding.itemTime.setTextColor(ResourceUtils.getAttrValue(R.color.fmr))
        binding.itemBackground.setBackgroundColor(ResourceUtils.getAttrValue(R.color.cjo))
        // Update icon resource
        val ivIcon: ImageView = binding.itemIcon
        ivIcon.setImageResource(R.mipmap.mny)
      }
      break
    }
    // Runs last, after the layout choice. A null momentExtend or extendData hides the animation.
    setLiveStatus(data.momentExtend?.extendData)
  }

  val squareCoverIcon: ImageView
    get() = binding.itemImage

  val playIcon: ImageView
    get() = binding.itemBadge

  val styledPlayerView: StyledPlayerView
    get() = binding.itemPlayer

  /**
   * Builds a preview list from the stored moment, opens the call page with it, then logs a click
   * event. A video moment yields one entry, whose type is empty when it has neither a first video
   * nor a first image. Otherwise each attachment image becomes one entry with its url as both
   * media and cover, and no images gives an empty list.
   */
  fun selectItem(callScene: Int) {
    val item: MomentData? = itemLive.value
    if (item == null) return
    val list: ArrayList<PreviewMediaData?> = ArrayList()
    if (item.hasVideo) {
      var type = ""
      if (item.firstVideo != null) type = "vi" + "deo"
      else if (item.firstImage != null) type = "pi" + "cture"
      list.add(
        PreviewMediaData(
          "",
          type,
          item.firstVideo?.url,
          item.firstImage?.url
        )
      )
    } else {
      item.attachments?.images?.forEach { l ->
        val tail = "cturepi".substring(0, 5)
        val type = "cturepi".substring(5, 7) + tail
        list.add(
          PreviewMediaData(
            "",
            type,
            l.url,
            l.url
          )
        )
      }
    }
    // The flag before the last argument is true only for an anchor, and only when
    // isAllowedInterviewee() is false.
    ServiceLocator.get(CallNavigator::class.java).openCallPage(
      context,
      callScene,
      list,
      false,
      item.userInfo?.uidString,
      false,
      item.userInfo?.isAnchor == true && !AppUtils.isAllowedInterviewee(),
      StringDecoder.decode("om_momentfr")
    )
    // Clicks from the details page go to logMomentDetail. Every other source goes to
    // trackPageEvent, with a type chosen by hasVideo.
    if (from == "from_moment_details") {
      NumberFormatter.logMomentDetail(item.momentId, sourceTag, item.uid, StringDecoder.decode("ickcl"))
    } else {
      val type = if (item.hasVideo) StringDecoder.decode("deovi") else StringDecoder.decode("cturepi")
      NumberFormatter.trackPageEvent(item.momentId, from, sourceTag, item.uid, type)
    }
  }

  /**
   * Moves commentCount by l, up when z is true and down otherwise, and floors it at 0. For
   * example, a count of 3 with l = 5 and z false gives max(-2, 0) = 0. Does nothing before a bind.
   */
  fun seekBy(l: Long, z: Boolean) {
    val item: MomentData? = itemLive.value
    if (item == null) return
    item.commentCount = max(if (z) (item.commentCount + l) else (item.commentCount - l), 0L)
  }

  companion object {
    @JvmField
    val VIEW_TYPE = 0

    const val STABLE = 0

    /**
     * Needs a FragmentActivity context and a bound moment, or it returns. A live moment opens the
     * call dialog with its deeplink, or an empty string. Otherwise the permission hint opens with
     * the author's uid string, except on the user info page, which returns before tracking. Only
     * paths that reach the end log the event.
     */
    @JvmStatic
    fun handleItemClick(itemView: SquareItemView) {
      val activity = itemView.context as? FragmentActivity ?: return
      val itemData: MomentData? = itemView.itemLive.value
      if (itemData == null) return
      if (itemData.isLive) {
        val navigator = ServiceLocator.get(CallNavigator::class.java)
        val callTagId = itemData.momentExtend?.extendData?.deeplink ?: ""
        navigator.showCallDialog(activity, callTagId)
      } else {
        if (itemView.from == "from_user_info") {
          return
        }
        val navigator = ServiceLocator.get(CallNavigator::class.java)
        navigator.showPermissionHint(activity, itemData.userInfo?.uidString ?: "")
      }
      NumberFormatter.trackPageEvent(
        itemData.momentId,
        itemView.from,
        itemView.sourceTag,
        itemData.uid,
        "av" + "atar"
      )
    }
  }
}
