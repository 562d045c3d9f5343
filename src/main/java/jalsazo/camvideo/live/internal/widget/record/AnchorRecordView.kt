/*
 * Renders one row for recording audio against an AudioTemplateRecord, switching between idle,
 * recording and recorded states by showing and hiding parts of ProfileHeaderBinding. onUpdate must
 * run before recording works, because it supplies the recorder, the host activity, the listener
 * and the template. A record tap calls startRecording, which checks permissions and starts the
 * recorder. The recorder's progress, finish and error callbacks then update the count text, fill
 * in the template and report the file path through onSuccess. The recording flag is shared state:
 * the record button reads it to choose between starting and stopping.
 */
package jalsazo.camvideo.live.internal.widget.record

import android.annotation.SuppressLint
import android.app.Activity
import android.util.AttributeSet
import app.analytics4.EventLogger
import app.ui.binding.ProfileHeaderBinding
import app.callback4.ValueListener
import com.jalsazo.lib.images.InflaterHelper
import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper
import app.config13.AudioRecorder2 as AudioRecorder
import app.config13.RecordStopTask
import app.callback4.MinDurationProvider
import app.livecard.AnchorRecordCallback
import audio.download.DownloadInfo
import audio.download.UploadStatus
import java.io.File
import app.config13.FlowUtils
import app.config13.Logger2 as Logger
import app.config13.ResourceUtils
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.internal.activity.AnchorRecordActivity
import app.permission.PermissionHelper as PermissionUtils
import strings.unscramble
import audio.download.AudioTemplateRecord
import app.kv.ViewUtils
import ext.gone as hide
import app.config13.throttleClick as onClick
import ext.visible as show

/**
 * The companion's resetUi and startRecording take the view explicitly, and the public no-argument
 * methods and the click handlers all route through them.
 */
@SuppressLint("ViewConstructor")
class AnchorRecordView @JvmOverloads constructor(
    activity: AnchorRecordActivity,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayoutWrapper(activity, attrs, defStyleAttr) {
    /**
     * Set by onUpdate; when null, start and stop taps change the UI but record nothing.
     */
    var recorder: AudioRecorder? = null
    /**
     * This is the view's own state, separate from the recorder's flag. Starting sets it to true,
     * and stopping, resetting or the finish callback set it to false.
     */
    var recording: Boolean = false
    /**
     * When this is null, startRecording skips both the permission check and recording, and only
     * sends the analytics event.
     */
    var activity: Activity? = null

    /**
     * Gets onAttached after an accepted recording and onDetached when the play button is tapped.
     */
    var listener: ValueListener? = null

    var audioTemplateConfig: AudioTemplateRecord? = null
    var binding: ProfileHeaderBinding

    /**
     * Receives the recorded file's absolute path on success, or an empty path when the take is too
     * short or the recorder reports an error.
     */
    var onSuccess: ((String) -> Unit)? = null
    /** Told of this row's template when its recording is played. */
    var onTemplate: ((AudioTemplateRecord) -> Unit)? = null
    /**
     * Whole seconds reported by the recorder's progress callback; startRecording sets it back to
     * 0.
     */
    var recordDuration = 0
    /**
     * Computed on first use and then reused; compared against whole seconds of the finished
     * recording.
     */
    val recordMinDuration: Int by lazy {
        MinDurationProvider()
    }

    init {
        // Inflated with attachToParent true, so the layout's views become children of this
        // FrameLayout.
        binding =
            ProfileHeaderBinding.inflate(InflaterHelper.from(activity), this, true)
        binding.setLifecycleOwner(activity)
        binding.resetButton.onClick {
            resetUi(this)
        }
        // Does nothing until a template is bound. When one is, the listener hears onDetached
        // before onTemplate is called.
        binding.playButton.onClick {
            audioTemplateConfig?.let {
                listener?.onDetached(it)
                onTemplate?.invoke(it)
            }
        }
        binding.recordButton.onClick {
            if (recording) {
                // The stop task runs on the recorder's executor, and the UI switches right away
                // without waiting for it. If the finish callback runs later, it overwrites
                // durationText.
                recorder?.run { executor.execute(RecordStopTask(this, false)) }
                showTemplateDuration()
            } else {
                startRecording(this)
            }
        }
    }

    /**
     * Shows the template's stored audio length, or 0 when there is no template or no audio info.
     */
    fun showTemplateDuration() {
        binding.recordTip.hide()
        binding.recordButton.hide()
        binding.countText.hide()
        binding.badgeAnimation.cancelAnimation()
        binding.badgeAnimation.hide()
        binding.playButton.show()
        binding.durationText.text = FlowUtils.formatDuration(
            audioTemplateConfig?.audio?.dur?.toLong() ?: 0
        )
        recording = false
    }

    /**
     * Binds the row to its template: the recorder and the screen it records for, the screen's
     * record callback as listener, and who is told when the template is played.
     */
    fun onUpdate(
        template: AudioTemplateRecord,
        audioRecorder: AudioRecorder,
        host: AnchorRecordActivity,
        onTemplatePicked: (AudioTemplateRecord) -> Unit
    ) {
        audioTemplateConfig = template
        recorder = audioRecorder
        activity = host
        listener = AnchorRecordCallback(host)
        onTemplate = onTemplatePicked
    }

    fun resetUi() = resetUi(this)
    fun startRecording() = startRecording(this)

    companion object {
        // Goes back to the idle state with play and reset visible. durationText copies the last
        // live count shown in countText.
        private fun resetUi(view: AnchorRecordView) =
            view.run {
                binding.recordTip.hide()
                binding.recordButton.show()
                binding.countText.hide()
                binding.badgeAnimation.cancelAnimation()
                binding.badgeAnimation.hide()
                binding.playButton.show()
                binding.resetButton.show()
                binding.durationText.text = binding.countText.text

                recording = false
            }

        private fun startRecording(view: AnchorRecordView) {
            view.run {
                recordDuration = 0
                val host = activity
                if (host != null) {
                    // Recording needs the record-audio permission plus every storage permission
                    // ViewUtils lists.
                    if (PermissionUtils.hasPermissions(
                            host,
                            "an" + "droid.permission.RECORD_AUDIO",
                            *ViewUtils.getStoragePermissions()
                        )
                    ) {
                        // Leaves the UI untouched when the recorder's own flag says a recording is
                        // already running.
                        if (recorder?.recording?.get() == true) {
                            Logger.d("An" + "chorRecordView", "st" + "artRecording isRecording return")
                            return // recorder is already recording
                        }
                        recording = true
                        binding.recordButton.setImageResource(R.mipmap.ic_record_stop)
                        binding.recordButton.show()
                        binding.countText.show()
                        binding.badgeAnimation.show()
                        binding.badgeAnimation.playAnimation()
                        binding.recordTip.hide()
                        binding.playButton.hide()
                        binding.resetButton.hide()
                        binding.hintText.hide()
                        // Records to the template's audioPath, or to a fixed fallback name when
                        // there is no template or path.
                        recorder?.start(
                            audioTemplateConfig?.audioPath ?: ("de" + "fault_audio"),
                            {
                                    // rd is in seconds, so it is scaled by 1000 for
                                    // formatDuration; for example, rd 7 is formatted as 7000.
                                    rd: Long ->
                                recordDuration = rd.toInt()
                                binding.countText.text = FlowUtils.formatDuration(rd * 1000L)
                            },
                            {
                                    audio: File, info: DownloadInfo ->
                                recording = false
                                // Integer division drops the fraction, and the check on the next
                                // line is strict. With a minimum of 3, dur 3999 gives rd 3, which
                                // is rejected; dur 4000 gives rd 4, which is accepted.
                                val rd = info.dur / 1000
                                binding.durationText.text = FlowUtils.formatDuration(info.dur.toLong())
                                if (rd > recordMinDuration) {
                                    audioTemplateConfig?.let {
                                        it.audioFile = audio
                                        it.audio = info
                                        // The new file replaces the template's audio and is marked
                                        // as not yet uploaded before the listener sees it.
                                        it.uploadStatus = UploadStatus.NONE
                                        listener?.onAttached(it)
                                    }
                                    onSuccess?.invoke(audio.absolutePath)
                                } else {
                                    onSuccess?.invoke("")
                                }
                            },
                            {
                                Logger.d("An" + "chorRecordView", it.message)
                                // The error callback returns the row to idle and reports an empty
                                // path.
                                resetUi(this)
                                onSuccess?.invoke("")
                            }
                        )
                        // After starting, this returns so the permission-failure event below is
                        // not sent.
                        return
                    }
                    // The result arrives at the host activity under request code 5007. This method
                    // does not retry on its own.
                    PermissionUtils.requestPermissions(
                        host,
                        ResourceUtils.getString(R.string.record_audio_permission_rationale),
                        5007,
                        "an" + "droid.permission.RECORD_AUDIO",
                        *ViewUtils.getStoragePermissions()
                    )
                }
                // Reached when there is no host, or when permissions were missing and have just
                // been requested. It logs and sends an analytics event with fixed parameters.
                Logger.i("chorRecordViewAn".unscramble(), "eckPermission falsech".unscramble())
                val event = EventLogger("chor_record_statusan".unscramble())
                event.putParam("atusst".unscramble(), "0")
                event.putParam("asonre".unscramble(), "eckPermission falsech".unscramble())
                event.send()
            }
        }
    }
}
