package app.dialog4

import android.app.Dialog
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.api3.RecoApi
import app.base3.LtrDialog
import app.chat4.MessageSender
import app.clicks.ClickDispatcher
import app.dordario.ActionClickListener3
import app.net9.ApiServiceFactory
import app.network9.ApiResponse
import app.ui.binding.VoiceGroupDialogBinding
import com.netease.nimlib.sdk.media.record.AudioRecorder
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback
import com.netease.nimlib.sdk.media.record.RecordType
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.SpeechGroup
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.FormBody

/**
 * State of the group voice message dialog: a voice note is recorded and played back in it, then
 * sent one by one to each user of the speech group that the server gives (SpeechGroupUserLoader),
 * with "n/total" progress shown in [dialog]. With [viewCount] set the dialog sends a text instead.
 */
object GroupVoiceDialog {

    /** Record button states: Before recording, Recording, Play (recorded, stopped) and Playing. */
    enum class PlayerState { Before, Recording, Play, Playing }

    /** Plays the recorded note back; released and cleared when the dialog is dismissed. */
    @JvmField
    var player: MediaPlayer? = null

    /** The recorded voice note, null until a recording has completed. */
    @JvmField
    var recordFile: File? = null

    /** True when the dialog sends a text rather than a recorded note. */
    @JvmField
    var viewCount: Boolean = false

    /** The group voice dialog; its progress text (R.id.is1) shows the users sent to so far. */
    @JvmField
    var dialog: Dialog? = null

    /** The spinner shown while the note is sent to the group. */
    @JvmField
    var loadingDialog: Dialog? = null

    /** The number of users handled in the current send. */
    @JvmField
    var count: Int = 0

    /** The text sent instead of the note, set by [send]. */
    private var text: String? = null

    /** Gets each message sent to the group; set by [show]. */
    private var onSent: ((IMMessage) -> Unit)? = null

    /** The longest note in seconds: the record ring fills in 10 s (CustomCircleProgressBar). */
    private const val MAX_RECORD_SECONDS = 10

    /**
     * Shows the group voice dialog over [activity]: [hintRes] is its first hint, [text] (when
     * given) is sent instead of a recorded note, and [onSent] gets each message sent to the group.
     * The icon records, plays and stops the note; a tap on the ring while recording ends it; once
     * a note is recorded, iil records again and tvConfirm sends.
     */
    @JvmStatic
    fun show(activity: FragmentActivity, hintRes: Int, text: String?, onSent: (IMMessage) -> Unit) {
        this.onSent = onSent
        viewCount = text != null
        recordFile = null
        val binding = DataBindingUtil.inflate<VoiceGroupDialogBinding>(
            LayoutInflater.from(activity), R.layout.dialog_group_voice, null, false
        )
        val dialog = LtrDialog(activity, R.style.sun)
        dialog.setContentView(binding.root)
        val state = Ref.ObjectRef<Any?>()
        state.element = PlayerState.Before
        lateinit var recorder: AudioRecorder
        recorder = AudioRecorder(activity, RecordType.AAC, MAX_RECORD_SECONDS, object : IAudioRecordCallback {
            override fun onRecordReady() {
            }

            override fun onRecordStart(audioFile: File, recordType: RecordType) {
            }

            override fun onRecordSuccess(audioFile: File, audioLength: Long, recordType: RecordType) {
                recordFile = audioFile
            }

            override fun onRecordFail() {
                recordFile = null
            }

            override fun onRecordCancel() {
                recordFile = null
            }

            override fun onRecordReachedMaxTime(maxTime: Int) {
                recorder.handleEndRecord(true, maxTime)
            }
        })
        player = MediaPlayer().apply {
            setOnCompletionListener(PlaybackCompletionListener(state, binding))
        }
        binding.hintText.setText(hintRes)
        binding.countText.setText(R.string.r21)
        binding.iconImage.setImageResource(R.mipmap.ltr)
        binding.progressBar.visibility = View.GONE
        binding.groupView.visibility = View.GONE
        binding.progressBar.setMaxTimeListener(RecordProgressListener(recorder, state, binding))
        binding.iconImage.setOnClickListener(VoiceRecordClickListener(state, binding, recorder, 0))
        binding.progressBar.setOnClickListener(ActionClickListener3(binding, 1, recorder, state))
        binding.tvBottomDesc.setOnClickListener(DialogClickListener(1, binding, state))
        binding.dialogTitle.setOnClickListener(VoiceSendClickListener(dialog, text, activity))
        binding.dialogCloseImage.setOnClickListener(ClickDispatcher(dialog, 6))
        dialog.setOnDismissListener(RecorderDismissListener(recorder, 0))
        this.dialog = dialog
        dialog.show()
    }

    /** Sends [text] to every user of the speech group, without the loading spinner. */
    fun send(text: String) {
        this.text = text
        GlobalScope.launch {
            sendToGroup()
        }
    }

    /** Sends the recorded note to every user of the speech group, then hides the spinner. */
    suspend fun upload() {
        text = null
        try {
            sendToGroup()
        } finally {
            withContext(Dispatchers.Main) {
                loadingDialog?.dismiss()
                loadingDialog = null
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun sendToGroup() {
        withContext(Dispatchers.Main) {
            (SpeechGroupUserLoader(2, null) as suspend CoroutineScope.() -> Unit).invoke(this)
        }
    }

    /** Sends the text, or else the recorded note, to the user [uid] as a private message. */
    @JvmStatic
    fun recordUid(uid: String) {
        val content = text
        val message = if (content != null) {
            MessageBuilder.createTextMessage(uid, SessionTypeEnum.P2P, content)
        } else {
            val file = recordFile ?: return
            MessageBuilder.createAudioMessage(uid, SessionTypeEnum.P2P, file, durationOf(file))
        }
        MessageSender.sendMessage(message, false, false, null)
        onSent?.invoke(message)
    }

    /** The speech group from the server, or null when the response is not a success. */
    suspend fun fetchSpeechGroup(): SpeechGroup? {
        val api = ApiServiceFactory.create2(RecoApi::class.java, true, true)
        // RecoApi's Java method takes the continuation last, so Kotlin calls it as a suspend fun.
        val response: ApiResponse<SpeechGroup>? = api.getSpeechGroup(FormBody.Builder().build())
        return if (response != null && response.isSuccess) response.data else null
    }

    private fun durationOf(file: File): Long {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(file.absolutePath)
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L
        } catch (e: RuntimeException) {
            0L
        } finally {
            retriever.release()
        }
    }
}
