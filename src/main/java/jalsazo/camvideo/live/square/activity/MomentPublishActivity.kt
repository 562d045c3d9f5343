package jalsazo.camvideo.live.square.activity

import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import android.text.Selection
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.luck.picture.lib.entity.LocalMedia

import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.data.model.moment.PublishMomentRecordContent
import jalsazo.camvideo.live.lib_commons.model.ContentAttach

import org.greenrobot.eventbus.ThreadMode

import java.io.File

import app.base3.BaseActivity
import app.params.ParamHelper
import app.analytics4.EventLogger as EventTracker
import support.TextJoiner
import tracking.ParamChain
import app.analytics4.EventLogger
import decoder.StringDecoder
import app.ui.UiUtils
import app.config13.ClickUtils
import app.config13.ResourceUtils
import app.config13.ToastUtil
import app.moment.ui.MomentPublishDialogHandler
import app.moment.ui.OpenVideoListAction
import app.moment.ui.MomentPublishClickHandler
import app.moment.ui.MomentTextLimitWatcher
import app.moment.ui.MomentPreviewOpener
import app.moment.ui.PickMediaAction
import app.moment.ui.MomentMediaRemoveHandler
import app.moment.ui.PublishActivityFinisher
import app.moment.adapter.MediaPickerAdapter
import app.moment.adapter.FooterItem
import app.moment.binding.MomentActivityBaseBinding
import app.moment.event2.TagHolder
import app.moment3.MomentDetailViewModel2
import app.moment2.BeforePublishInfoRsp
import app.moment2.MomentTaskStatus
import app.event4.AddMomentEvent as MomentEvent
import app.bus.AutoRegister
import app.bus.EventBus as EventPoster
import org.greenrobot.eventbus.Subscribe as OnEvent
import app.image3.ImageLoader
import app.kv.ViewUtils
import app.transcode.VideoTranscoder
import com.jalsazo.lib.ralratia.ServiceLocator
import app.liveroom.audit.CallNavigator
import app.moment.MomentContentType
import app.offline.GarveFenCleaner
import media.upload.MediaUploader

/**
 * Activity for publishing new moment posts.
 *
 * The user enters text and attaches media; the publish button's background follows
 * whether the input is complete and whether local videos are still pending.
 */
@AutoRegister
class MomentPublishActivity : BaseActivity() {

    /**
     * Helpers are static and take the activity explicitly.
     */
    companion object {

        /**
         * Returns the usable path of a picked media item.
         */
        @JvmStatic
        fun getMediaPath(activity: MomentPublishActivity, media: LocalMedia): String? {
            // Android 10+ prefers the first available of the three paths
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // From API 29 on, the three paths are tried in order and the first non-null one
                // wins; older versions use the path alone, which may be null.
                media.androidQToPath ?: media.realPath ?: media.path
            } else {
                media.path
            }
        }

        /**
         * page is required; source, count and status default to null, 0 and null, and count is
         * sent as its decimal string.
         */
        @JvmStatic
        fun trackPublishEvent(
            activity: MomentPublishActivity,
            page: String,
            source: String? = null,
            count: Int = 0,
            status: String? = null
        ) {
            val logger = EventLogger(StringDecoder.decode("ment_publishmo"))
            val pageKey = ParamChain.put("b_actionsu", logger, page, "omfr")
            ParamHelper.putTypeAndValue(activity.fromPage, logger, pageKey, "st_typepo", source)
            logger.putParam(StringDecoder.decode("age_countim"), count.toString())
            logger.putParam(StringDecoder.decode("st_statuspo"), status)
            logger.send()
        }
    }

    // ===========================================
    // FIELDS
    // ===========================================

    val binding by lazy(LazyThreadSafetyMode.NONE) { MomentActivityBaseBinding.inflate(layoutInflater) }

    val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)[MomentDetailViewModel2::class]
    }

    // Publishing record content
    var recordContent: PublishMomentRecordContent? = null

    // Progress dialog shown while publishing
    val loadingDialog by lazy { app.internal.SharedHelpers.g(this, false, 62) }

    // Recycler adapter for selected media
    val adapter by lazy(LazyThreadSafetyMode.NONE) { MediaPickerAdapter(this) }

    // Source page identifier
    var fromPage: String = ""

    // Header title and back button
    lateinit var titleView: TextView
    lateinit var backView: ImageView

    // Task state delivered by the view model
    var taskState: BeforePublishInfoRsp? = null

    var attach: ContentAttach? = null

    val mediaHelper by lazy(LazyThreadSafetyMode.NONE) { VideoTranscoder(binding.root, this) }

    // Currently selected media items
    val selectedItems = mutableListOf<LocalMedia>()

    // Local videos keyed by their upload id
    val mediaMap = linkedMapOf<String, LocalMedia>()

    // Upload listener registered while the activity lives
    val callbackHolder by lazy(LazyThreadSafetyMode.NONE) { MomentPublishCallback(this) }

    // ===========================================
    // CLASS METHODS
    // ===========================================

    /**
     * Binds the click handlers, the text watcher and the adapter callbacks.
     */
    override fun afterInitViews() {
        // The throttled listeners keep quick repeated taps from running a handler more than once.
        ClickUtils.setThrottledClickListener(backView, MomentPublishDialogHandler(this))
        ClickUtils.setThrottledClickListener(binding.subtitleView, OpenVideoListAction(this))
        ClickUtils.setThrottledClickListener(binding.titleView, MomentPublishClickHandler(this))

        binding.searchInput.addTextChangedListener(MomentTextLimitWatcher(this))

        ClickUtils.setThrottledClickListener(binding.countView, MomentPreviewOpener(this))

        // Setup adapter callbacks
        adapter.onAddClick = PickMediaAction(this)
        adapter.onItemClick = MomentMediaRemoveHandler(this)
    }

    override fun createContentView(): View {
        return binding.root
    }

    override fun getLayoutResId(): Int {
        return R.layout.n65
    }

    override fun getBackgroundResource(): Int {
        return R.drawable.gwl
    }

    override fun isTransparentStatus(): Boolean {
        return true
    }

    /**
     * Reads the intent extras, fills the header, shows the record if present,
     * logs the page show event and registers the upload listener.
     */
    override fun setupViews() {
        val extra = intent.getParcelableExtra<Parcelable>(StringDecoder.decode("cord_infore"))
        recordContent = extra as? PublishMomentRecordContent
        // toString() on a missing extra yields the text "null", so fromPage is never a Kotlin
        // null.
        fromPage = intent.getStringExtra(StringDecoder.decode("ge_frompa")).toString()

        titleView = findViewById(R.id.i_9)
        backView = findViewById(R.id.kv6)
        titleView.text = ResourceUtils.getString(R.string.sfn)

        // Runs before the visibility toggles below, so with a record the preview shows and the
        // media list is hidden; without one the reverse holds.
        recordContent?.let { showRecordContent(it) }

        ViewUtils.setGoneIfHidden(binding.contentLayout, recordContent != null)
        ViewUtils.setGoneIfHidden(binding.recyclerView, recordContent == null)

        val actionValue = StringDecoder.decode("owsh")
        val pageValue = fromPage
        val roleValue = StringDecoder.decode("choran")
        val logger = EventLogger(StringDecoder.decode("ment_edit_pagemo"))
        EventTracker.putParams("ent_actionev", logger, actionValue, "omfr", pageValue)
        logger.putParam(StringDecoder.decode("lero"), roleValue)
        logger.send()

        // The listener list is shared through MediaUploader, so the contains check keeps
        // setupViews from adding callbackHolder twice; onDestroy removes it.
        val listeners = MediaUploader.listeners
        if (!listeners.contains(callbackHolder)) {
            listeners.add(callbackHolder)
        }

        trackPublishEvent(this, StringDecoder.decode("owsh"))
    }

    /**
     * Observe ViewModel LiveData for task state and publish results.
     */
    override fun onPrepareData() {
        // Observe task state updates
        viewModel.detailInfo.observe(this) { task ->
            taskState = task
            binding.searchInput.setText(task.text)
            // Moves the cursor to the end after the text is replaced, so typing continues after
            // the restored text.
            Selection.setSelection(binding.searchInput.text, binding.searchInput.text.length)
            ViewUtils.setGoneIfHidden(
                binding.countView,
                task.status == MomentTaskStatus.MOMENT_TASK_STATUS_VALID
            )
        }

        // Called after detailInfo is observed, so the first result is delivered to the observer
        // above.
        viewModel.fetchInfo()

        // Observe moment result
        viewModel.moment.observe(this) { m ->
            loadingDialog.dismiss()
            UiUtils.hideKeyboard(this)
            ToastUtil.showShort(ResourceUtils.getString(R.string.rvt))

            trackPublishEvent(
                this,
                "po" + "st_status",
                status = "Su" + "ccess"
            )

            // From the highlight popup the activity closes right away, without posting MomentEvent
            // or showing the charge dialog.
            if (this.fromPage == "highlight_popup") {
                finish()
                return@observe
            }

            // The toast and tracking still run on a null result; only the MomentEvent post is
            // skipped.
            if (m != null) {
                EventPoster.post(MomentEvent().apply { data = m })
            }

            (ServiceLocator.get(CallNavigator::class.java) as CallNavigator).showChargeDialog(this@MomentPublishActivity)

            finish()
        }

        // Observe publish errors
        viewModel.errorMessage.observeNonNull(this) { error ->
            loadingDialog.dismiss()
            ToastUtil.showShort(error.toString())

            trackPublishEvent(
                this,
                "po" + "st_status",
                status = TextJoiner.join("Er", "ror: ", StringBuilder(), error)
            )
        }
    }

    /**
     * Sets the highlighted hint text and binds the adapter to the RecyclerView.
     */
    override fun onPostInit() {
        val highlight = ResourceUtils.getString(R.string.sf7)
        binding.countView.text = String.format(ResourceUtils.getString(R.string.sf_), highlight)
        val builder = SpannableStringBuilder(binding.countView.text)
        val colorTail = "F7728#F".substring(0, 5)
        val color = Color.parseColor("F7728#F".substring(5, 7) + colorTail)
        val span = ForegroundColorSpan(color)
        // start and end are both the first index of the highlight, so the span covers exactly
        // highlight.length characters from there.
        val start = binding.countView.text.indexOf(highlight)
        val end = binding.countView.text.indexOf(highlight)
        // 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge of the span is not colored.
        builder.setSpan(span, start, highlight.length + end, 33)
        binding.countView.text = builder
        // Three columns for the selected media grid.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        binding.recyclerView.adapter = adapter
    }

    /**
     * Shows the given publish record content in the preview image.
     * @param content The record data to show.
     */
    fun showRecordContent(content: PublishMomentRecordContent) {
        when (content.type) {
            MomentContentType.MOMENT_RECORD_CONTENT_TYPE_VIDEO -> {
                ImageLoader.loadWithTransforms(this, binding.backIcon, content.coverUrl, 8f)
            }

            MomentContentType.MOMENT_RECORD_CONTENT_TYPE_LOCAL_VIDEO -> {
                // A missing local path falls back to an empty string, so LocalMedia and the
                // preview Uri are built from an empty path instead of failing on null.
                val path = content.localVideoPath ?: ""
                val duration = content.duration
                val mimeTail = "deo/mp4vi".substring(0, 7)
                val mimeType = "deo/mp4vi".substring(7, 9) + mimeTail
                val media = LocalMedia().also {
                    it.path = path
                    it.duration = duration.toLong()
                    it.mimeType = mimeType
                }
                // The id returned by the uploader keys mediaMap, so the upload listener can match
                // progress for this video and updatePublishButton can tell that an upload is
                // pending.
                val id = MediaUploader.startUpload(media)
                mediaMap[id] = media

                ImageLoader.loadUri(this, binding.backIcon, Uri.fromFile(File(content.localVideoPath ?: "")), 8f)
                // Called after the mediaMap insert so the button sees the new pending upload.
                updatePublishButton()
            }

            MomentContentType.MOMENT_RECORD_CONTENT_TYPE_IMAGE_GALLERY -> {
                // Only the first gallery entry is previewed; an empty or null list leaves the
                // image url null.
                val imageUrl = content.infos?.getOrNull(0)?.itemUrl
                ImageLoader.loadWithTransforms(this, binding.backIcon, imageUrl, 8f)
            }

            else -> {
            }
        }
    }

    fun updatePublishButton() {
        // The button gets the active look (gqe) only when the trimmed text is non-empty and, on
        // the moment_square page, at least one media item is selected; every other path sets the
        // inactive look (gn8).
        if (binding.searchInput.text.trim().isNotEmpty() && (selectedItems.isNotEmpty() || fromPage != "moment_square")) {
            val items = adapter.items
            if (!items.isNullOrEmpty()) {
                for (item in items) {
                    // On moment_square, any adapter item that is not the footer forces the
                    // inactive look and returns; on other pages the first such item just ends the
                    // scan.
                    if (item.state != FooterItem.INSTANCE) {
                        if (fromPage == "moment_square") {
                            binding.titleView.setBackgroundDrawable(ResourceUtils.getDrawable(R.drawable.gn8))
                            return
                        } else {
                            break
                        }
                    }
                }
            }
            // Pending local uploads keep the button in its inactive look
            if (mediaMap.isEmpty() || fromPage == "moment_square") {
                binding.titleView.setBackgroundDrawable(ResourceUtils.getDrawable(R.drawable.gqe))
            } else {
                binding.titleView.setBackgroundDrawable(ResourceUtils.getDrawable(R.drawable.gn8))
            }
        } else {
            binding.titleView.setBackgroundDrawable(ResourceUtils.getDrawable(R.drawable.gn8))
        }
    }

    /**
     * Back opens a confirmation dialog; the activity finishes only when the positive button is
     * pressed.
     */
    override fun onBackPressed() {
        // The two-button dialog: its second button carries the positive text and action; mask 116
        // keeps the default first button and drops the styled message, checkbox and first action.
        GarveFenCleaner.showDialog(
            this,
            ResourceUtils.getString(R.string.r4t),
            null,
            ResourceUtils.getString(R.string.r65),
            null,
            null,
            null,
            PublishActivityFinisher(this@MomentPublishActivity),
            116
        )
    }

    /**
     * Removes the listener and cancels every uploader task before super.onDestroy, so no upload
     * callback reaches this activity after it is gone.
     */
    override fun onDestroy() {
        MediaUploader.listeners.remove(callbackHolder)
        // All tasks in MediaUploader.tasks are cancelled, not only those started from this screen.
        for (task in MediaUploader.tasks.values) {
            task.job?.cancel()
        }
        super.onDestroy()
    }

    @OnEvent(threadMode = ThreadMode.MAIN)
    fun onMomentEvent(event: TagHolder) {
        // Only the event carrying a record content is handled here
        if (event.position == 90113) {
            val content = event.payload as? PublishMomentRecordContent
            if (content != null) {
                // Enables the publish view again before the new record is shown.
                binding.titleView.isEnabled = true
                recordContent = content
                showRecordContent(content)
            }
        }
    }
}
