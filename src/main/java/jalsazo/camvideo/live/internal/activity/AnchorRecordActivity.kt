/*
 * Runs the audio recording screen. setupViews reads the launch extra, sets interview mode on the
 * UploadViewModel, requests the config list, and builds the recorder and the player. onPostInit
 * observes the view model: it adds one AnchorRecordView per upload item to headerLayout, and it
 * closes the screen after a successful upload. Each player event is stored in playerState and
 * passed to updateRecordState, which restyles the record view that matches currentTemplate. The
 * footer click reads the same playerState to choose its action.
 */
package jalsazo.camvideo.live.internal.activity

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import audio.download.AudioTemplateRecord
import audioplayer.AudioPlayer
import audioplayer.PlayerEventListener
import app.base3.BaseActivity
import codec.StringDecoder
import com.jalsazo.lib.cloudconfig.core.ConfigManager
import app.config13.AudioRecorder2 as AacAudioRecorder
import app.config13.Logger2 as AppLogger
import app.call.TextResHelper as ResUtils
import app.config13.ToastUtil as ToastUtils
import app.ui.binding.ActivityAnchorRecordBinding
import app.device5.StatusBarUtils
import app.bus.EventBus as AppEventBus
import app.internal.SharedHelpers
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.internal.widget.record.AnchorRecordView
import jalsazo.camvideo.live.lib_commons.event.AnchorRecordFinishData
import jalsazo.camvideo.live.lib_commons.event.AppNotifyByH5Event
import app.profile2.UploadViewModel
import app.kv.setGoneIfHidden
import unnamed.ConfigHelper
import app.user3.UserManager
import app.config13.throttleClick as click
import app.livecard.AnchorRecordCallback
import app.livecard.RetryUploadClick
import app.ui4.ViewUtils.setMargins
import ext.gone as setIconHidden
import ext.visible as setIconVisible

class AnchorRecordActivity : BaseActivity() {

    companion object {
        /**
         * Returned by getLayoutResId; the view tree itself is supplied by createContentView from
         * the binding.
         */
        const val DEFAULT_FLAG=0
    }

    /**
     * NONE mode does no locking, so the binding must only be first touched from the main thread.
     */
    private val binding: ActivityAnchorRecordBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityAnchorRecordBinding.inflate(layoutInflater)
    }

    /**
     * Taken from this activity's own ViewModelStore, so every access in this class shares one
     * UploadViewModel instance.
     */
    val viewModel: UploadViewModel by lazy {
        ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)[UploadViewModel::class]
    }

    var sourceFrom = ""
    /**
     * True only when sourceFrom equals "anchor_settling_in". It drives view model interview mode,
     * the layout visibility in onPrepareData and the finish event posted after upload.
     */
    var isSettlingIn = false

    /**
     * lateinit: set in setupViews, so touching audioRecorder or player before that throws.
     */
    private lateinit var audioRecorder: AacAudioRecorder
    lateinit var player: AudioPlayer
    /**
     * Holds the last player event; stays 0 until the first event, which sends the footer click
     * into its else branch.
     */
    var playerState = 0
    var currentTemplate: AudioTemplateRecord? = null


    /**
     * Read once on first access from remote config, with 10 passed as the default. The value both
     * sizes the recorder and appears in the setup log.
     */
    private val recordMax:Int by lazy {
        ConfigHelper.logAndCreateConfig("pl", "ease call init method first", ConfigManager.appInfo,
            StringDecoder.decode("seba"), StringDecoder.decode("n_anchor_upload_recordfu"))
            .getInt(StringDecoder.decode("x_durationma"),10)
    }
    /**
     * Built on first access only; the isShowing check in onDestroy creates it if nothing else has.
     */
    val loadingDialog:Dialog by lazy {
        SharedHelpers.g(this, false, 62)
    }
    /**
     * Mirrors every record view added to headerLayout so updateRecordState can search them by
     * audio path.
     */
    private val recordViews = mutableListOf<AnchorRecordView>()


    override fun getLayoutResId(): Int {
        return DEFAULT_FLAG
    }

    override fun shouldUseLightStatusBar(): Boolean {
        return StatusBarUtils.isLightMode(this)
    }

    override fun createContentView(): View {
        return binding.rootLayout
    }

    override fun afterInitViews() {
        binding.footerIcon.click {
            // Ignored until a record view has reported a template, and while the recorder is busy.
            currentTemplate?.let { currentTemplate ->
                if (audioRecorder.recording.get()) {
                    return@click
                }
                // The player event stored last decides: 12 pauses, 11 starts, and anything else
                // (including the initial 0) passes the captured non-null template to
                // AnchorRecordCallback.
                when(playerState) {
                    12 -> {
                        player.pause()
                    }
                    11 -> {
                        player.start()
                    }
                    else -> {
                        AnchorRecordCallback(this@AnchorRecordActivity).onDetached(currentTemplate)
                    }
                }

            }
        }
        binding.headerTitle.click {
            finish()
        }
        // RetryUploadClick gets this activity; the button's enabled state follows
        // viewModel.submitting below.
        binding.headerIcon.click(RetryUploadClick(this@AnchorRecordActivity))
    }

    override fun onPrepareData() {
        binding.footerLayout.setMargins(top = statusBarHeight)
        binding.bodyLayout.setGoneIfHidden(isSettlingIn)
        binding.headerTitle.setGoneIfHidden(isSettlingIn)

        // Title shows the current user's uid inserted into the string resource.
        binding.titleText.text = ResUtils.getFormattedString(R.string.mu1,UserManager.getUid())

    }

    override fun onPostInit() {

        viewModel.submitting.observe(this) {
            binding.headerIcon.isEnabled = it
        }
        // Results are only acted on after isReUpload was set. True submits the audio; false shows
        // a toast and dismisses the dialog. The flag is cleared afterwards, so later results are
        // ignored until it is set again.
        viewModel.checkResult.observe(this) {
            if (!viewModel.isReUpload) {
                AppLogger.logInfo("An" + "chorRecord", "no" + " isClickSubmit")
                return@observe
            }
            if (it) {
                viewModel.audioSubmit()

            } else {
                ToastUtils.showShortRes(
                    R.string.s_w
                )
                loadingDialog.dismiss()
            }
            viewModel.isReUpload = false
        }
        // Each emission creates one view per item and appends it to both headerLayout and
        // recordViews.
        viewModel.uploadItems.observe(this) {
            for (data in it) {
                val recordView = AnchorRecordView(this@AnchorRecordActivity, null, 0)
                recordView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // remembers the template picked in a record view
                recordView.onUpdate(data, audioRecorder, this@AnchorRecordActivity) { template ->
                    currentTemplate = template
                }
                recordView.binding.nameText.text = data.text
                // Statuses outside 0, 1 and 2 still get a view, but no label text, background or
                // icon change.
                recordView.binding.stateText.setGoneIfHidden(data.status == 0 || data.status == 1 || data.status == 2)
                when(data.status) {
                    0 -> {
                        recordView.binding.stateText.text=ResUtils.getString(R.string.r5x)
                        recordView.binding.stateText.background=ResUtils.getDrawable(R.drawable.goh)
                        recordView.binding.stateIcon.setIconHidden()
                        recordView.showTemplateDuration()
                    }
                    2 -> {
                        recordView.binding.stateText.text=ResUtils.getString(R.string.r6v)
                        recordView.binding.stateText.background=ResUtils.getDrawable(R.drawable.gof)
                        recordView.binding.stateIcon.setIconVisible()
                        recordView.showTemplateDuration()
                    }
                    1 -> {
                        recordView.binding.stateText.text=ResUtils.getString(R.string.r6z)
                        recordView.binding.stateText.background=ResUtils.getDrawable(R.drawable.goe)
                        recordView.binding.stateIcon.setIconHidden()
                        recordView.showTemplateDuration()
                    }
                }
                binding.headerLayout.addView(recordView)
                recordViews.add(recordView)
            }
        }
        // The dialog is dismissed on every emission. Only true goes on to the toast, the
        // settling-in event and finish.
        viewModel.uploading.observe(this) {
            loadingDialog.dismiss()
            if (!it) return@observe
            ToastUtils.showShortRes(R.string.r45)
            if (isSettlingIn){
                AppEventBus.post(AppNotifyByH5Event("an" + "chor_record", AnchorRecordFinishData(1)))
            }
            finish()
        }

    }

    /**
     * Finds the first record view whose config audio path equals currentTemplate's. When
     * currentTemplate is null, a view with a null config or path matches. For example, status 11
     * pauses that view's wave and sets icon mdx, while 12, 13 or 14 start it with icon mdq. Any
     * other status, or no match, changes nothing.
     */
    fun updateRecordState(status:Int){
        AppLogger.logDebug(StringDecoder.decode("chorRecordAn"), "${StringDecoder.decode("datePlayBtn curAudioConfig?.type=up")}${currentTemplate?.audioPath}${StringDecoder.decode("tatus=,s")}$status")
        val record = recordViews.firstOrNull {
            it.audioTemplateConfig?.audioPath==currentTemplate?.audioPath
        }
        record?.let{
            when(status) {
                11->{
                    record.binding.waveView.pause()
                    record.binding.toggleIcon.setImageResource(R.mipmap.mdx)
                }
                12->{
                    record.binding.waveView.start()
                    record.binding.toggleIcon.setImageResource(R.mipmap.mdq)
                }
                13,14->{
                    record.binding.waveView.start()
                    record.binding.toggleIcon.setImageResource(R.mipmap.mdq)
                }
            }
        }
    }

    /**
     * Interview mode is set before getConfigList is called, and creating the recorder forces the
     * lazy recordMax read here.
     */
    override fun setupViews() {
        sourceFrom = intent?.getStringExtra("omfr".substring(2, 4) + "omfr".substring(0, 2)) ?: ""
        isSettlingIn = sourceFrom == "anchor_settling_in"
        viewModel.isInterviewMode = isSettlingIn
        AppLogger.logDebug(StringDecoder.decode("chorRecordAn"), "${StringDecoder.decode("itData from=in")}${sourceFrom}ploadRecordMaxDuration= u$recordMax")
        viewModel.getConfigList()
        audioRecorder = AacAudioRecorder(this@AnchorRecordActivity, recordMax)
        player = AudioPlayer(this@AnchorRecordActivity)
        // Each event is logged, stored in playerState and then applied to the matching record
        // view, so the next footer click acts on the latest event.
        player.setListener(object : PlayerEventListener{
            override fun onEvent(event: Int) {
                val message = "PlayerStateChanged status=on"
                AppLogger.logDebug("chorRecordAn".substring(10, 12) + "chorRecordAn".substring(0, 10),
                    message.substring(26, 28) + message.substring(0, 26) + event)
                playerState = event
                updateRecordState(event)
            }
        })

    }

    override fun onDestroy() {
        super.onDestroy()
        player.release()
        audioRecorder.release()
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }
}
