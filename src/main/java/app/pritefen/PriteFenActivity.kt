/*
 * Shows recommended videos one per page in a vertical ViewPager2, loading further pages from
 * VideoFlowViewModel. setupViews shows the loading dialog, requests the first page and reads the
 * uid and an optional starting list from the intent. onPrepareData attaches an adapter that shares
 * the videos list and scrolls to the intent's index. The observers in onPostInit append each page,
 * trim the list, find the current video again through firstVideo, and then either refresh the
 * adapter or set pendingRefresh. Bus events remove videos and request the current page again.
 */
package app.pritefen

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.base3.BaseActivity
import app.bus.AutoRegister
import app.bus.EventBus
import app.config13.Logger2
import app.config13.ToastUtil
import app.dispatch2.ActionRunnable
import app.dispatch2.PageChangeListener
import app.dispatch2.TaskRunner2
import app.event4.ExtraEventA
import app.intern.StringInternCache
import app.kv.KvStore
import app.kv.ViewUtils
import app.dordario.RecoVideoPagerAdapter
import app.profile2.VideoFlowViewModel
import app.strings.StringCodec
import app.ui.binding.SvgaPagerBaseBinding
import app.user3.UserManager
import app.internal.SharedHelpers
import live.party.ParamTag
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.video.RecoVideoEntity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AutoRegister
class PriteFenActivity : BaseActivity() {
  /**
   * Created in onPrepareData. scrollToPosition and removeMatchingVideos dereference it with !!, so
   * they need that step to have run first.
   */
  @JvmField
  var adapter: RecoVideoPagerAdapter? = null
  /**
   * Recomputed after each page by matching firstVideo's URL, and advanced by one when a removal
   * finds nothing.
   */
  @JvmField
  var currentIndex = 0
  /**
   * Anchor for finding the current position after the list changes. It is set from the intent
   * list's first entry and again after removals.
   */
  @JvmField
  var firstVideo: RecoVideoEntity? = null
  /**
   * Set when a page arrived while the pager was scrolling or laying out, so the adapter was not
   * notified.
   */
  @JvmField
  var pendingRefresh = false
  @JvmField
  var hasMoreVideos = false
  @JvmField
  var isLoadingMore = false
  /**
   * After onPrepareData the adapter holds this same list instance.
   */
  var videos = ArrayList<RecoVideoEntity>()
  /**
   * Next page to request. It advances only after a non-empty page, so an empty result requests the
   * same page next time.
   */
  var page = 1
  @JvmField
  var currentUid = "";
  @JvmField
  var isListReady = true
  /**
   * Posted 300 ms after each resume and removed on pause.
   */
  val guideRunnable = ActionRunnable(0)
  private val loadingDialog by lazy {
    // Both observers dismiss it on every emission.
    SharedHelpers.g(this, true, 58)
  }

  private val viewModel by lazy {
    ViewModelProvider(this)[VideoFlowViewModel::class.java]
  }

  val binding by lazy(LazyThreadSafetyMode.NONE) {
    SvgaPagerBaseBinding.inflate(layoutInflater)
  }

  /**
   * The pager's inner RecyclerView, found by id. If it is null, the idle check fails and the
   * refresh is deferred.
   */
  private val recyclerView: RecyclerView? by lazy(LazyThreadSafetyMode.NONE) {
    binding.root.findViewById<RecyclerView>(R.id.hnz)
  }

  /**
   * Posted 5 s after scheduleGuide when the stored guide flag is false.
   */
  val guideHider = TaskRunner2(this, 0)


  companion object {
    @JvmStatic
    fun prefetchNextVideo(activity: PriteFenActivity, i: Int) {
      val size = activity.videos.size
      val i2 = i + 1
      if (i2 <= size - 1 && !TextUtils.isEmpty(activity.videos[i2].videoUrl)) {
        Logger2.logDebug(
          "dq" + "-PriteFenActivity",
          "do" + "wnloadVideo,url=" + activity.videos[i2].videoUrl
        )
      }
    }

    @JvmStatic
    fun shouldShowGuide():Boolean =
      KvStore.getBooleanOrDefault("s_show_video_guideha".substring(18, 20) + "s_show_video_guideha".substring(0, 18), false)
  }

  override fun getLayoutResId(): Int {
    return 0
  }

  override fun onPrepareData() {
    val intExtra = getIntent().getIntExtra("deo_indexvi".substring(9, 11) + "deo_indexvi".substring(0, 9), 0)
    // Passes the list by reference, so later appends to videos are visible to the adapter.
    adapter = RecoVideoPagerAdapter(this).apply { this.videos = this@PriteFenActivity.videos }
    binding.pager.adapter = adapter
    binding.pager.setOrientation(ViewPager2.ORIENTATION_VERTICAL)
    scrollToPosition(intExtra)

    binding.pager.registerOnPageChangeCallback(PageChangeListener(this))
    scheduleGuide()
  }

  override fun onPostInit() {
    // If videos are already shown, a toast appears; otherwise the screen closes.
    viewModel.emptyFlag.observe(this) {
      if (videos.isNotEmpty()) {
        ToastUtil.showShort("No" + " more videos")
      } else {
        finish()
      }
      loadingDialog.dismiss()
    }
    viewModel.videoList.observe(this) {
      // A null emission is handled like an empty page.
      val newVideos = it ?: ArrayList()
      loadingDialog.dismiss()
      if (newVideos.isNotEmpty()) {
        ViewUtils.setGoneIfHidden(binding.titleText, false)
        isListReady = true
        videos.addAll(newVideos)
        Logger2.logDebug(
          StringCodec.decode("-PriteFenActivitydq"),
          StringCodec.decode("ideoList.size=mV") + videos.size + StringCodec.decode("CurrentPage=,m") + page
        )
        // Drops the oldest entries once the list grows too long
        if (videos.size > 100) {
          // For example, 110 entries lose their first 80, leaving 30. removeAll works by equality,
          // so later entries equal to a removed one go as well.
          val sublist = videos.subList(0, 80)
          videos.removeAll(sublist.toSet())
        }
        if (videos.size == 0) {
          finish()
        }
        // If firstVideo is no longer present, currentIndex keeps its old value, which after
        // trimming may point at a different video.
        for (i in 0..<videos.size) {
          if (firstVideo?.videoUrl == videos[i].videoUrl) {
            currentIndex = i
            break
          }
        }
        prefetchNextVideo(this, currentIndex)
        try {
          // RecyclerView rejects notifyDataSetChanged while computing layout, so the refresh runs
          // only when the pager is idle and not laying out.
          if (binding.pager.scrollState == RecyclerView.SCROLL_STATE_IDLE && recyclerView?.isComputingLayout == false) {
            adapter!!.videos = videos
            adapter!!.notifyDataSetChanged()
            scrollToPosition(currentIndex)
          } else {
            pendingRefresh = true
          }
        } catch (e: Exception) {
        }
        // Exceptions from the refresh are swallowed, and the page still advances.
        page++
      } else {
        ViewUtils.setGoneIfHidden(binding.titleText, true)
      }
    }
  }

  fun stopRefreshing() {
    ViewUtils.setGoneIfHidden(this.binding.container, false)
    this.binding.svgaView.bw()
  }

  override fun isTranslucentNavigation(): Boolean {
    return false
  }

  fun loadCurrentPage() {
    if (page < 1) {
      page = 1
    }
    viewModel.fetchVideos(
      page,
      UserManager.getUid()
    )
  }

  /**
   * With needJudge false, removes every entry whose URL equals str2 or whose uid equals str. With
   * needJudge true, removes only the first entry matching both str2 and currentUid.
   */
  fun removeMatchingVideos(str: Any?, needJudge: Boolean, str2: String?) {
    val arrayList = ArrayList<RecoVideoEntity>()
    for (recoVideoEntity in this.videos) {
      if (!needJudge) {
        if (str2 == recoVideoEntity.videoUrl || str == recoVideoEntity.uid) {
          arrayList.add(recoVideoEntity)
        }
      } else if (str2 == recoVideoEntity.videoUrl && currentUid == recoVideoEntity.uid) {
        arrayList.add(recoVideoEntity)
        break
      }
    }
    val size = arrayList.size
    Logger2.logDebug(
      "-PriteFenActivitydq".substring(21, 23) + "-PriteFenActivitydq".substring(0, 21),
      "leteCount=de".substring(10, 12) + "leteCount=de".substring(0, 10) + size
    )
    if (arrayList.isNotEmpty()) {
      // Set membership uses equality, so every element equal to a collected one is removed.
      this.videos.removeAll(arrayList.toSet())
      // The next video moves into currentIndex, where no page change reports it.
      this.firstVideo = this.videos.getOrNull(this.currentIndex)
      this.currentUid = this.firstVideo?.uid ?: ""
    } else {
      this.currentIndex++
    }
    // The index advances only when nothing was removed, and scrollToPosition falls back to item 0
    // when it runs past the end.
    this.adapter!!.videos = this.videos
    this.adapter!!.notifyDataSetChanged()
    scrollToPosition(this.currentIndex)
    // Requests the page number currently held in page, which is not reset here.
    loadCurrentPage()
  }

  fun scrollToPosition(i: Int) {
    // For example, with 3 videos and i=3, the pager shows item 0.
    if (this.adapter!!.videos.size > i) {
      this.binding.pager.setCurrentItem(i, false)
    } else {
      this.binding.pager.setCurrentItem(0, false)
    }
  }

  fun scheduleGuide() {
    val show = shouldShowGuide()
    Logger2.logDebug(
      "-PriteFenActivitydq".substring(21, 23) + "-PriteFenActivitydq".substring(0, 21),
      "sShowVideoGuide=ha".substring(16, 18) + "sShowVideoGuide=ha".substring(0, 16) + show,
    )
    if (!show) {
      // Removing before posting keeps at most one pending hider.
      mainHandler.removeCallbacks(guideHider)
      mainHandler.postDelayed(guideHider, 5000)
    }
  }

  override fun onCreate(bundle: Bundle?) {
    // The flag keeps the screen on while videos play; it is set before super.onCreate.
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    super.onCreate(bundle)
  }

  override fun onDestroy() {
    super.onDestroy()
    // Stops a pending hider from running after destroy.
    mainHandler.removeCallbacks(guideHider)
    // Marks every tracked entry as paused
    val entries = StringInternCache.entries
    for (entry in entries) {
      // Overwrites values of existing keys only, so the map's size stays unchanged during the
      // loop.
      entries.put(entry.key, "pa" + "used")
    }
  }

  override fun onPause() {
    super.onPause()
    mainHandler.removeCallbacks(guideRunnable)
    // Paired with the true post in onResume.
    EventBus.post(ParamTag(4153, false))
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onProfileEvent(baseEvent: ExtraEventA) {
    // 12290 removes the current video only if its uid matches currentUid. 12291 removes every
    // video with the current URL or with the event's extra as uid.
    if (baseEvent.code == 12290) {
      removeMatchingVideos(this.currentUid, true, this.videos[this.currentIndex].videoUrl)
    } else if (baseEvent.code == 12291) {
      removeMatchingVideos(
        baseEvent.extra,
        false,
        this.videos[this.currentIndex].videoUrl
      )
    }
  }

  override fun onResume() {
    super.onResume()
    EventBus.post(ParamTag(4153, true))
    mainHandler.postDelayed(guideRunnable, 300)
  }

  override fun createContentView(): View {
    return this.binding.root
  }

  override fun setupViews() {
    // The dialog opens before the first fetch, and either observer closes it.
    loadingDialog.show()
    loadCurrentPage()
    currentUid = getIntent().getStringExtra(StringCodec.decode("y_uidke")) ?: StringCodec.decode("")
    Logger2.logDebug(StringCodec.decode("-PriteFenActivitydq"), StringCodec.decode("urrentUid=mC") + currentUid)
    val listExtra = getIntent().getSerializableExtra(StringCodec.decode("deo_listvi"))
    // Replaces videos only when the extra is an ArrayList, and its first entry becomes the anchor.
    if (listExtra is ArrayList<*>) {
      videos = listExtra as ArrayList<RecoVideoEntity>
      firstVideo = videos[0]
    }
  }
}
