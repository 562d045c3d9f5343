/*
 * Shows queued room-entry announcements as a banner that slides across the view, optionally
 * alongside a car effect, and plays them one at a time. Callers put EnterRoomInfo items into
 * pendingQueue and call playNext, which applies a per-user cooldown and hands an item to
 * playEnter. playEnter shows the banner with buildEnterMessage and starts the slide animation,
 * then starts the car effect if the entry has one. The slide animation's end listener and the car
 * effect's completion listener share isBusy, isCarAnimFinished and isLevelAnimFinished, and they
 * call playNext again once the entry is done. The slide animation is only built in onSizeChanged,
 * because its distances depend on the measured width.
 */
package jalsazo.camvideo.live.live.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.GlideException
import com.jalsazo.lib.images.InflaterHelper
import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper

import codec.StringCodec

import app.kv.ViewUtils
import app.kv.DeviceUtils

import app.image3.ImageLoader
import com.bumptech.glide.load.DataSource as LoadResult

import app.user3.UserManager

import app.live.model2.CarRankInfo
import app.live.model2.EnterRoomInfo

import app.ui.binding2.AnimEffectBaseBinding3

import app.settings.AppFlags

import app.config13.LevelConfigHelper
import app.config13.ResourceUtils
import app.config13.Logger2

import app.live.ui2.RankIconHelper

import ui.spans.SafeBitmapSpan

import androidx.core.content.res.ResourcesCompat

import app.ui4.ViewUtils.setMargins

import com.bumptech.glide.request.target.SimpleTarget as ImageTarget
import com.bumptech.glide.request.transition.Transition as ImageTransition

import java.util.HashMap
import java.util.LinkedList

import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.FansInfo
import jalsazo.camvideo.live.lib_commons.model.user.IntimacyRelationInfo
import jalsazo.camvideo.live.lib_commons.widget.AnimEffectView

class LiveRankEnterAnimView : FrameLayoutWrapper {
	constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
		context,
		attrs,
		defStyleAttr
	) {
		// The inflated layout fills this frame; rootLayout is switched off here and switched on by
		// playEnter, and back off by the animation end listener and by reset.
		addView(rootView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
		ViewUtils.setGoneIfHidden(mBinding.rootLayout, false)
		ViewUtils.setGoneIfHidden(rootView, true)
		lastShownTimes.clear()
		animatorListener = object : Animator.AnimatorListener {
			override fun onAnimationRepeat(animation: Animator) {
			}

			// The slide animation finishing marks the banner side done and clears isBusy; the next
			// entry starts here only if the car effect already finished, otherwise onComplete
			// starts it.
			override fun onAnimationEnd(animation: Animator) {
				Logger2.logDebug(
					StringCodec.decode("veRankEnterAnimViewLi"),
					StringCodec.decode("AnimationEnd isCarAnimFinished=on") + isCarAnimFinished + StringCodec.decode("sLevelAnimFinished= i") + isLevelAnimFinished
				)
				ViewUtils.setGoneIfHidden(mBinding.rootLayout, false)
				isLevelAnimFinished = true
				isBusy = false
				if (isCarAnimFinished) {
					playNext()
				}
			}

			override fun onAnimationCancel(animation: Animator) {
			}

			override fun onAnimationStart(animation: Animator) {
			}
		}
		effectListener = object : AnimEffectView.PlaybackListener {
			override fun onError() {
			}

			// Fills effectViewA with the car rank content for the entry being shown once the car
			// effect begins playing.
			public override fun onPlay() {
				currentEnter?.let { bindLevelContent(this@LiveRankEnterAnimView, it) }
			}

			public override fun onReady() {
			}

			// Both flags must be set before the queue advances, so whichever of the two animations
			// ends last triggers playNext.
			public override fun onComplete() {
				isCarAnimFinished = true
				Logger2.logDebug(
					StringCodec.decode("veRankEnterAnimViewLi"),
					StringCodec.decode("rAnimListener onAnimComplete isCarAnimFinished=ca") + isCarAnimFinished + StringCodec.decode("sLevelAnimFinished= i") + isLevelAnimFinished
				)
				if (isCarAnimFinished && isLevelAnimFinished) {
					isBusy = false
					playNext()
				}
			}
		}
	}

	/**
	 * Shows effectViewA only when the entry carries car rank info, then plays it with the avatar,
	 * the level image and a text line built from rank date, name, position and nickname.
	 */
	private fun bindLevelContent(
		liveRankEnterAnimView: LiveRankEnterAnimView,
		enterRoomInfo: EnterRoomInfo
	) {
		ViewUtils.setGoneIfHidden(liveRankEnterAnimView.mBinding.effectViewA, enterRoomInfo.entryCarRankInfo != null)
		val entryCarRankInfo: CarRankInfo? = enterRoomInfo.entryCarRankInfo
		if (entryCarRankInfo != null) {
			// Flag 1 is anti-aliasing and color -1 is opaque white; the size of 25 is in pixels,
			// not dp.
			val textPaint = TextPaint(1)
			textPaint.color = -1
			textPaint.textSize = 25.0f
			liveRankEnterAnimView.mBinding.effectViewA.play(
				1,
				(enterRoomInfo.entryCarBannerUrl?.hashCode() ?: 0).toString(),
				enterRoomInfo.entryCarBannerUrl,
				false,
				*arrayOf<AnimEffectView.EffectItem>(
					AnimEffectView.ImageEffectItem(
						StringCodec.decode(""),
						enterRoomInfo.avatarUrl ?: StringCodec.decode(""),
						R.mipmap.lip,
						true
					),
					AnimEffectView.ImageEffectItem(
						StringCodec.decode(""),
						LevelConfigHelper.getLevelUrl(
							enterRoomInfo.level,
							enterRoomInfo.isAnchor
						)
					),
					AnimEffectView.TextEffectItem(
						StringCodec.decode(""),
						"${entryCarRankInfo.date} ${entryCarRankInfo.rankName}" + StringCodec.decode("") + "${entryCarRankInfo.rank} ${enterRoomInfo.nickname}" + StringCodec.decode("oined the room j"),
						textPaint,
						Layout.Alignment.ALIGN_NORMAL
					)
				)
			)
		}
	}

	/**
	 * Requires rootLayout's layout params to be ConstraintLayout.LayoutParams, or the cast throws;
	 * the margin is truncated, so 12.7 becomes 12.
	 */
	fun setBottomMargin(margin: Float) {
		val layoutParams =
			mBinding.rootLayout.layoutParams as ConstraintLayout.LayoutParams
		layoutParams.bottomMargin = margin.toInt()
		mBinding.rootLayout.layoutParams = layoutParams
	}

	/**
	 * Inflation is lazy, but reading mBinding.root for rootView below forces it while the object
	 * is being constructed.
	 */
	private val bindingHolder = lazy {
		val inflate = InflaterHelper.inflateWithAssets(
			context
		).inflate(R.layout.ldd, null)
		AnimEffectBaseBinding3.bind(inflate)
	}
	private val mBinding by bindingHolder
	private val rootView: View = mBinding.root
	private var currentEnter: EnterRoomInfo? = null
	/**
	 * Public queue that callers fill; nothing dequeues it except playNext, which only runs while
	 * not busy.
	 */
	@JvmField
	val pendingQueue = LinkedList<EnterRoomInfo>()
	private var animatorSet = AnimatorSet()

	var isCarAnimFinished = false

	var isLevelAnimFinished = false

	var isBusy = false
	/**
	 * Maps user id to the epoch second at which that user's entry was last played, for the
	 * cooldown check in playNext.
	 */
	private val lastShownTimes = HashMap<String?, Int>()
	private val animatorListener: Animator.AnimatorListener
	private val effectListener: AnimEffectView.PlaybackListener

	/**
	 * Takes the head of the queue; if that user was shown before and the cooldown has not passed,
	 * the item is dropped and the method recurses to the next one. Example: cooldown 30, last
	 * shown at second 1000, now 1020, so 20 < 30 and the item is skipped unless its user id is in
	 * exemptUserIds. With the default cooldown of 0 the difference is never below it, so no item
	 * is skipped.
	 */
	fun playNext() {
		if (!isBusy && pendingQueue.isNotEmpty()) {
			val poll = pendingQueue.poll()
			if (poll != null) {
				if (lastShownTimes.containsKey(poll.userId)) {
					val i = AppFlags.prefs.getInt(
						"" + "er_level_effect_second",
						0
					)
					// Within the cooldown only exempt users are shown again
					if ((System.currentTimeMillis() / 1000).toInt() - (lastShownTimes.get(poll.userId)!!).toInt() < i && !UserManager.exemptUserIds.contains(
							poll.userId
						)
					) {
						playNext()
						return
					}
					playEnter(poll)
					return
				}
				playEnter(poll)
			}
		}
	}

	/**
	 * Unlike onDetachedFromWindow, this also stops the car effect, hides rootLayout and clears
	 * isBusy.
	 */
	fun reset() {
		ViewUtils.setGoneIfHidden(mBinding.rootLayout, false)
		mBinding.effectView.stopPlayback()
		isBusy = false
		currentEnter = null
		pendingQueue.clear()
		animatorSet.cancel()
	}

	override fun onDetachedFromWindow() {
		super.onDetachedFromWindow()
		pendingQueue.clear()
		animatorSet.cancel()
		currentEnter = null
	}

	/**
	 * Rebuilds the slide animation for the new width and cancels the old set only after the
	 * replacement is in place. With a width of 1080, the banner enters from 1080 to 0 in 200 ms
	 * and rests until 1100 ms. It then drifts to -20 by 1550 ms and leaves to -1080 by 1750 ms.
	 */
	override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
		super.onSizeChanged(w, h, oldw, oldh)
		val oldSet = animatorSet
		animatorSet = AnimatorSet()
		val ofFloat = ObjectAnimator.ofFloat(
			mBinding.rootLayout,
			StringCodec.decode("anslationXtr"),
			*floatArrayOf(measuredWidth * 1.0f, 0.0f)
		)
		ofFloat.duration = 200
		val ofFloat2 = ObjectAnimator.ofFloat(
			mBinding.rootLayout,
			StringCodec.decode("anslationXtr"),
			*floatArrayOf(0.0f, -20.0f)
		)
		ofFloat2.duration = 450
		val ofFloat3 = ObjectAnimator.ofFloat(
			mBinding.rootLayout,
			StringCodec.decode("anslationXtr"),
			*floatArrayOf(-20.0f, -(measuredWidth * 1.0f))
		)
		ofFloat3.duration = 200
		animatorSet.play(ofFloat)
		animatorSet.play(ofFloat2).after(1100.toLong())
		animatorSet.play(ofFloat3).after(ofFloat2)
		// The end listener is attached only here, and so is the car effect's listener, so neither
		// completion callback fires before the first size change.
		animatorSet.addListener(animatorListener)
		mBinding.effectView.listener = effectListener
		oldSet.cancel()
	}

	/**
	 * Records the show time and marks the view busy before any animation starts, so a playNext
	 * call made meanwhile does nothing.
	 */
	fun playEnter(enterRoomInfo: EnterRoomInfo) {
		lastShownTimes.put(
			enterRoomInfo.userId,
			(System.currentTimeMillis() / 1000).toInt()
		)
		isBusy = true
		currentEnter = enterRoomInfo
		ViewUtils.setGoneIfHidden(mBinding.rootLayout, true)
		// For a dressed banner, one resource type loads a static image into iconImage and starts
		// the slide after the image arrives; any other type plays it in effectViewB and starts the
		// slide at once.
		if (enterRoomInfo.dressEntryBanner) {
			if (enterRoomInfo.entryBannerRscType == "") {
				ViewUtils.setGoneIfHidden(mBinding.effectViewB, false)
				ViewUtils.setGoneIfHidden(mBinding.iconImage, true)
				ImageLoader.load(
					context,
					mBinding.iconImage,
					enterRoomInfo.entryBannerRscUrl,
					transform = {
						it.skipMemoryCache(
							true
						)
					},
					listener = object :
						ImageLoader.LoadCallback {
						public override fun onError(glideException: GlideException?) {
						}

						public override fun onResource(result: LoadResult?) {
							buildEnterMessage(
								mBinding.labelText,
								enterRoomInfo
							)
							animatorSet.start()
						}
					}
				)
			} else {
				ViewUtils.setGoneIfHidden(mBinding.effectViewB, true)
				ViewUtils.setGoneIfHidden(mBinding.iconImage, false)
				mBinding.effectViewB.play(
					1,
					enterRoomInfo.entryBannerId ?: "",
					enterRoomInfo.entryBannerRscUrl,
					false
				)
				buildEnterMessage(mBinding.labelText, enterRoomInfo)
				animatorSet.start()
			}
		}
		Logger2.logDebug(StringCodec.decode("veRankEnterAnimViewLi"), StringCodec.decode("") + enterRoomInfo)
		// Without a car effect, the busy flag is cleared and the next queued entry is tried right
		// away.
		if (enterRoomInfo.dressEntryCar) {
			mBinding.effectView.play(
				2,
				enterRoomInfo.entryCarId ?: StringCodec.decode(""),
				enterRoomInfo.entryCarRscType,
				false
			)
		} else {
			isBusy = false
			playNext()
		}
		// Both completion flags are cleared after the effects are started, so each completion
		// callback sets them back to true.
		isLevelAnimFinished = false
		isCarAnimFinished = false
	}

	public fun setScale(scale: Float) {
		mBinding.root.scaleX = scale
		mBinding.root.scaleY = scale
		// Applies a negative 12 dp margin together with the scale.
		mBinding.root.setMargins(
			ViewUtils.intDpToPx(-12).toInt()
		)
		Logger2.logDebug(
			"veRankEnterAnimViewLi".substring(19, 21) + "veRankEnterAnimViewLi".substring(0, 19),
			"tScale scale=se".substring(13, 15) + "tScale scale=se".substring(0, 13) + scale
		)
	}

	companion object {
		/**
		 * Builds the entry text as icon spans followed by nickname and a resource string, and
		 * returns early if the view's context is no longer valid. Index i tracks where the next
		 * icon span goes. The fans icon and each rank icon take two positions, the level icon
		 * takes one, and the intimacy icon's span starts one past i.
		 */
		fun buildEnterMessage(
			textView: TextView,
			enterRoomInfo: EnterRoomInfo
		) {
			if (DeviceUtils.isInvalidContext(
					textView.context
				)
			) {
				return
			}
			val spannableStringBuilder = SpannableStringBuilder()
			var i = 0
			val collectRankIcons =
				RankIconHelper.collectRankIcons(
					enterRoomInfo.userId ?: ""
				)
			val fansInfo: FansInfo? = enterRoomInfo.memberInfo
			val fansIcon: String? = fansInfo?.memberIcon
			if (fansInfo != null && fansIcon != null) {
				spannableStringBuilder.append("  ".substring(2, 2) + "  ".substring(0, 2))
				// Glide delivers this later, so the span is set on the same builder afterwards and
				// the whole text is assigned again, only while the context is still valid.
				Glide.with(textView).asDrawable().load(fansIcon)
					.into(object :
						ImageTarget<Drawable>() {
						public override fun onLoadCleared(drawable: Drawable?) {
						}

						public override fun onResourceReady(
							resource: Drawable,
							transition: ImageTransition<in Drawable>?
						) {
							val drawable: Drawable = resource as Drawable
							if (!DeviceUtils.isInvalidContext(
									textView.context
								)
							) {
								drawable.setBounds(
									0,
									0,
									ViewUtils.dpToPxInt(
										12
									),
									ViewUtils.dpToPxInt(
										12
									)
								)
								// Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE; the fans icon is
								// drawn at 12 by 12 dp over the first character.
								spannableStringBuilder.setSpan(
									SafeBitmapSpan(
										drawable
									), 0, 1, 33
								)
								textView.text = spannableStringBuilder
							}
						}
					})
				i = 2
			}
			for (iconRes in collectRankIcons) {
				val rankIcon: Drawable? = ResourcesCompat.getDrawable(textView.resources, iconRes, null)
				if (rankIcon != null) {
					// Rank icons are drawn at 66% of their intrinsic size; for example, 60 by 30
					// becomes 39 by 19, because the products are truncated.
					rankIcon.setBounds(
						0,
						0,
						(rankIcon.intrinsicWidth * 0.66f).toInt(),
						(rankIcon.intrinsicHeight * 0.66f).toInt()
					)
					spannableStringBuilder.append("" + "")
					spannableStringBuilder.setSpan(
						SafeBitmapSpan(rankIcon), i, i + 1, 33
					)
					i += 2
				}
			}
			val levelIcon: Drawable? =
				LevelConfigHelper.getLevelIcon(
					enterRoomInfo.level,
					enterRoomInfo.isAnchor
				)
			if (levelIcon != null) {
				levelIcon.setBounds(
					0,
					0,
					levelIcon.intrinsicWidth,
					levelIcon.intrinsicHeight
				)
				spannableStringBuilder.append("")
				spannableStringBuilder.setSpan(
					SafeBitmapSpan(levelIcon), i, i + 1, 33
				)
				i++
			}
			val intimacyRelationInfo: IntimacyRelationInfo? =
				enterRoomInfo.intimacyRelationInfo
			if (intimacyRelationInfo != null) {
				val icon: String? = intimacyRelationInfo.icon
				if (icon != null) {
					val spanStart = i + 1
					spannableStringBuilder.append(" ")
					val spanEnd = i + 2
					spannableStringBuilder.append("_ ".substring(2, 2) + "_ ".substring(0, 2))
					Glide.with(textView).asDrawable().load(icon)
						.into(object :
							ImageTarget<Drawable>() {
							public override fun onResourceReady(
								resource: Drawable,
								transition: ImageTransition<in Drawable>?
							) {
								val drawable: Drawable = resource as Drawable
								if (!DeviceUtils.isInvalidContext(
										textView.context
									)
								) {
									// The intimacy icon is drawn at 25 by 12 dp over the span
									// positions captured before the asynchronous load.
									drawable.setBounds(
										0,
										0,
										ViewUtils.dpToPxInt(
											25
										),
										ViewUtils.dpToPxInt(
											12
										)
									)
									spannableStringBuilder.setSpan(
										SafeBitmapSpan(
											drawable
										), spanStart, spanEnd, 33
									)
									textView.text = spannableStringBuilder
								}
							}

							public override fun onLoadCleared(drawable: Drawable?) {
							}
						})
				}
			}
			spannableStringBuilder.append(
				" " + enterRoomInfo.nickname + " " + ResourceUtils.getString3(
					R.string.rex
				)
			)
			// Set at once with whatever icons are ready; icons that load later replace the text
			// again from their callbacks.
			textView.text = spannableStringBuilder
		}
	}
}
