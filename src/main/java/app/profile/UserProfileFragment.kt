/*
 * Shows one user's profile from the UserInfo that an activity-scoped UserInfoViewModel2 publishes.
 * initViews binds the views and obtains the view model, onPrepare attaches throttled click
 * handlers, and onInitData observes the model and refills every section on each emission. The
 * fields binding, userInfo and lastInterests carry state between these callbacks and the click
 * handlers. bindData hides the level, gift and gallery sections whenever business type 28 is
 * blocked, and the observer applies the same check again when it repaints.
 */
package app.profile

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import app.call.TextResHelper
import app.telnerix.ui.WebPageActivity
import app.config13.ClickUtils
import app.config13.LevelConfigHelper
import app.files.SystemUtils
import app.im.sync.BaseFragment
import app.image3.ImageLoader
import app.kv.KvStore
import app.dordario.TextItemAdapter
import app.options2.OptionAdapter
import app.options2.TabItem
import app.profile2.ContentViewModel
import app.profile2.UserInfoViewModel2
import app.settings.AppFlags
import app.text.StringDecoder
import app.ui.binding.UserProfileBindingBase
import app.ui4.ViewUtils
import app.util3.AppUtils
import app.ui4.ViewUtils.setGone
import app.ui4.ViewUtils.setVisible
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.internal.widget.user.GalleryItem
import jalsazo.camvideo.live.internal.widget.user.GalleryItemView
import jalsazo.camvideo.live.internal.widget.user.UserGalleryView
import jalsazo.camvideo.live.lib_commons.model.UserInfo

class UserProfileFragment : BaseFragment() {
    /**
     * Null until initViews binds a non-null rootView; every callback returns early while it is
     * null.
     */
    private var binding: UserProfileBindingBase? = null
    private var viewModel: UserInfoViewModel2? = null

    /**
     * Interests string from the last rebuild, used to skip rebuilding identical interest tabs.
     */
    private var lastInterests: String? = null

    /**
     * Latest user from the view model; the click handlers in onPrepare read it at click time, so
     * they act on whichever user was observed last.
     */
    var userInfo: UserInfo? = null

    override fun getLayoutResId(): Int {
        return R.layout.l5t
    }

    override fun onPrepare() {
        val b = binding ?: return
        // Does nothing until a user has been observed, and only opens the level page for entries
        // flagged isUser.
        ClickUtils.setThrottledClickListener(b.wealthItemView) {
            userInfo?.apply {
                if (isUser) {
                    // The stored flag defaults to true, so the page opens only after something has
                    // written false under this key.
                    if (!KvStore.getBooleanOrDefault("" + "rst_review_since_3_0_1", true)) {
                        WebPageActivity.Launcher.start(
                            requireActivity(),
                            WebPageActivity.USER_LEVEL_URL + ("" + "arget_uid=") + uid,
                            false
                        )
                    }
                }

            }
        }
        // The handlers get the fragment itself so they can read the current state when clicked.
        ClickUtils.setThrottledClickListener(
            b.topGiftView,
            RankEntryClickHandler(this)
        )
        ClickUtils.setThrottledClickListener(
            b.avatarView,
            StarCertPreviewClickHandler(this)
        )
    }

    /**
     * Mirrors the current locale direction as reported by LanguageUtils.isRtl.
     */
    override fun getLayoutDirection(): Int {
        return if (language.LanguageUtils.isRtl(requireActivity())) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
    }

    /**
     * Needs initViews to have set both binding and viewModel; with binding set but viewModel null,
     * the !! below throws.
     */
    override fun onInitData() {
        if (binding == null) {
            return
        }
        // ViewModelProvider returns the same instance for the same activity, so any fragment of
        // that activity that pushes a UserInfo repaints this one.
        viewModel!!.observable.observe(this, Observer { value: UserInfo? ->
            val userInfo = value
            val b = binding
            if (userInfo == null) return@Observer
            this.userInfo = userInfo
            // Blocked or deleted users are still stored in userInfo, so click handlers see them,
            // but the views keep their previous content.
            if (userInfo.isBlocked()) {
                return@Observer
            }
            if (b == null || this.userInfo == null || this.userInfo!!.isDeleted) {
                return@Observer
            }
            if (b.nameView != null) {
                val userName = this.userInfo!!.intro

                b.nameView.setText(
                    if (!userName.isNullOrEmpty()) this.userInfo!!.intro else TextResHelper.getStringById(
                        R.string.sil
                    )
                )
            }
            val interests = this.userInfo!!.interests
            // Rebuilds when either value is null or the text changed; the same non-null string as
            // last time leaves the tabs untouched.
            if (b != null && (lastInterests == null || interests == null || lastInterests != interests)) {
                if (interests != null && interests.isNotEmpty()) {
                    val arr: ArrayList<TabItem> =
                        ArrayList()
                    b.countView.setVisible()
                    b.tabView.setVisible()
                    // For "a,,b" the split gives "a", "" and "b"; the empty part is skipped,
                    // giving tabs "#a" and "#b" of kind 5.
                    if (interests.contains(",", false)) {
                        for (v in interests.split(",")) {
                            if (v.isNotEmpty()) {
                                arr.add(TabItem(5, "#" + v, false))
                            }
                            // Caps the list at five tags: "a,b,c,d,e,f" yields five tabs and drops
                            // "f".
                            if (arr.size == 5) {
                                break
                            }
                        }
                    } else {
                        // A value without a separator becomes one kind-4 tab with no '#' prefix.
                        arr.add(TabItem(4, interests, false))
                    }
                    // throws if the fragment is no longer attached
                    requireActivity()
                    val ta =
                        OptionAdapter(arr)
                    b.tabView.setAdapter(ta, true)
                } else {
                    b.countView.setGone()
                    b.tabView.setGone()
                }
                // Stored even when empty, so an unchanged empty value also skips the next rebuild.
                lastInterests = interests
            }
            val language = this.userInfo!!.language
            if (language != null) {
                // Splits on the decoded separator when present, wraps a non-empty single value in
                // a one-item list, and uses a decoded default entry when the string is empty; a
                // null language leaves the list as it was.
                val data =
                    if (language.contains(StringDecoder.decode(","), false)) {
                        language.split(StringDecoder.decode(","))
                    } else if (language.isNotEmpty()) {
                        SystemUtils.newArrayList(language)
                    } else {
                        SystemUtils.newArrayList(StringDecoder.decode("glishEn"))
                    }
                // A new wrapping row layout is set on every emission, so language chips flow left
                // to right and onto new lines.
                val flexManager =
                    FlexboxLayoutManager(
                        requireContext()
                    )
                flexManager.flexDirection = FlexDirection.ROW
                flexManager.flexWrap = FlexWrap.WRAP
                flexManager.justifyContent = JustifyContent.FLEX_START

                b.giftList.layoutManager = flexManager
                val languageAdapter = TextItemAdapter()
                languageAdapter.setNewData(data)
                b.giftList.adapter = languageAdapter
            }
            // Shown only when a level icon exists, levelV2 (null counts as 0) is not negative, and
            // business type 28 is not blocked.
            var boo = false
            if (this.userInfo!!.displayLevelIcon != null) {
                val v = this.userInfo?.levelV2 ?: 0
                if (v >= 0 && !AppFlags.isBlockBusinessType(28)) {
                    boo = true
                }
            }
            app.kv.ViewUtils.setVisibleOrGone(b.idView, boo)
            app.kv.ViewUtils.setVisibleOrGone(b.wealthItemView, boo)
            val userInfo2 = this.userInfo!!
            val levelIconRes = userInfo2.displayLevelIcon
            val level = userInfo2.levelV2
            // Non-users get the alternate label, background and badge style.
            val hideIcon = !userInfo2.isUser

            b.wealthItemView.levelText?.setText(if (hideIcon) R.string.r51 else R.string.r37)
            b.wealthItemView.levelIcon?.setBackgroundResource(if (hideIcon) R.mipmap.li1 else R.mipmap.lt3)

            LevelConfigHelper.loadLevelIcon(
                level,
                b.wealthItemView.levelBadge,
                hideIcon
            )

            b.topGiftView.setData(userInfo2)

            // the gallery stays hidden for users below the level threshold
            val hidden = this.userInfo?.isUser == true &&
                    (this.userInfo?.levelV2 ?: 0) < AppFlags.getLevelThreshold().coerceAtLeast(0)
            // A negative threshold is raised to 0; with a threshold of 10, a user at level 3 is
            // hidden, while entries that are not users are never hidden by this rule.
            app.kv.ViewUtils.setVisibleOrGone(b.galleryView, !hidden)
            if (!hidden) {
                // Entries without an itemId are dropped, and the media type is picked from the
                // resource's rscType.
                val photos = this.userInfo?.avatarFrameList?.mapNotNull { item ->
                    val itemId = item.itemId ?: return@mapNotNull null
                    GalleryItem.PhotoItem(
                        itemId = itemId,
                        imageUrl = item.resItem?.rscUrl,
                        type = if (item.resItem?.rscType == "")
                            GalleryItemView.MediaType.SVGA else GalleryItemView.MediaType.IMAGE
                    )
                }.orEmpty()

                // Video entries use the resource icon as their image, with the same itemId filter.
                val videos = this.userInfo?.entryCarList?.mapNotNull { item ->
                    val itemId = item.itemId ?: return@mapNotNull null
                    GalleryItem.VideoItem(
                        itemId = itemId,
                        imageUrl = item.resItem?.icon
                    )
                }.orEmpty()

                with(b.galleryView) {
                    // Made visible just above, but collapsed again here when both lists are empty
                    // or business type 28 is blocked.
                    if ((photos.isNotEmpty() || videos.isNotEmpty()) && !AppFlags.isBlockBusinessType(28)) {
                        subtitleText.text = context.getString(
                            jalsazo.camvideo.live.R.string.sfk,
                            photos.size
                        )
                        emptyHintText.text = context.getString(
                            jalsazo.camvideo.live.R.string.sfl,
                            videos.size
                        )
                        // The photo count goes into subtitleText and the video count into
                        // emptyHintText, each next to its own row.
                        UserGalleryView.bindGallery(subtitleText, topGalleryRow, photos)
                        UserGalleryView.bindGallery(emptyHintText, bottomGalleryRow, videos)
                    } else {
                        visibility = View.GONE
                    }
                }
            }
            b.giftGalleryView.setData(this.userInfo!!)
            if (b != null) {
                val anchorStarCertUrl = this.userInfo!!.anchorStarCertUrl
                // A null or blank certificate URL hides both the follow view and the avatar, so
                // the avatar click handler is never reachable then.
                if (anchorStarCertUrl != null && !anchorStarCertUrl.isBlank()) {
                    b.followView.setVisible()
                    b.avatarView.setVisible()
                    ImageLoader.loadWithOptions(
                        requireContext(),
                        b.avatarView,
                        this.userInfo!!.anchorStarCertUrl ?: ""
                    )
                } else {
                    b.followView.setGone()
                    b.avatarView.setGone()
                }
            }
        })
    }

    /**
     * Only hides sections; nothing here shows them again if the block is lifted.
     */
    override fun bindData() {
        val bind = binding ?: return
        if (AppFlags.isBlockBusinessType(28)) {
            bind.idView.setGone()
            bind.wealthItemView.setGone()
            bind.topGiftView.setGone()
            bind.giftGalleryView.setGone()
            bind.galleryView.setGone()
        }
    }

    override fun initViews() {
        // Stays null when rootView is null, which makes the later callbacks do nothing.
        binding = rootView?.let { UserProfileBindingBase.bind(it) }
        ViewModelProvider(requireActivity()).get(ContentViewModel::class.java)
        // Scoped to the activity, so this fragment and its siblings share one model instance.
        val userInfoViewModel = ViewModelProvider(requireActivity()).get(
            UserInfoViewModel2::class.java
        )
        viewModel = userInfoViewModel
    }
}
