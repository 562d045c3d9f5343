package jalsazo.camvideo.live.internal.widget.record

import android.annotation.SuppressLint
import android.app.Activity
import android.util.AttributeSet
import app.analytics4.EventLogger
import app.ui.binding.ProfileHeaderBinding
import app.callback4.ValueListener
import com.jalsazo.lib.images.InflaterHelper
import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper
import common.AudioRecorder
import app.config13.FlowUtils
import app.config13.Logger2 as Logger
import app.config13.ResourceUtils
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.internal.activity.AnchorRecordActivity
import app.dialog4.PermissionUtils
import strings.unscramble
import audio.download.AudioTemplateRecord
import app.kv.ViewUtils
import views.hide
import views.onClick
import views.show

@SuppressLint("ViewConstructor")
class AnchorRecordView @JvmOverloads constructor(
    activity: AnchorRecordActivity,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayoutWrapper(activity, attrs, defStyleAttr) {
    var recorder: AudioRecorder? = null
    var recording: Boolean = false
    var activity: Activity? = null

    var listener: ValueListener? = null

    var audioTemplateConfig: AudioTemplateRecord? = null
    var binding: ProfileHeaderBinding

    var onSuccess: ((String) -> Unit)? = null
    var recordDuration = 0
    private val uploadRecordMinDuration: Int by lazy {
        AppConfig.agoraConfig().uploadRecordingMinSeconds
    }

    init {
        binding =
            ProfileHeaderBinding.inflate(InflaterHelper.from(activity), this, true)
        binding.setLifecycleOwner(activity)
        binding.resetButton.onClick {
            resetUi(this)
        }
        binding.playButton.onClick {
            listener?.playAudioClick(binding.playButton)
        }
        binding.recordButton.onClick {
            if (recording) {
                recorder?.complete()
                showTemplateDuration()
            } else {
                startRecording(this)
            }
        }
    }

    fun showTemplateDuration() {
        binding.recordTip.hide()
        binding.recordButton.hide()
        binding.countText.hide()
        binding.badgeAnimation.stopAnimation()
        binding.badgeAnimation.hide()
        binding.playButton.show()
        binding.durationText.text = FlowUtils.formatDuration(
            audioTemplateConfig?.downloadInfo?.duration?.toLong() ?: 0
        )
        recording = false
    }

    fun resetUi() = resetUi(this)
    fun startRecording() = startRecording(this)

    companion object {
        private fun resetUi(view: AnchorRecordView) =
            view.run {
                binding.recordTip.hide()
                binding.recordButton.hide()
                binding.countText.hide()
                binding.badgeAnimation.stopAnimation()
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
                    if (PermissionUtils.hasPermissions(
                            host,
                            "an" + "droid.permission.RECORD_AUDIO",
                            *ViewUtils.storagePermissions()
                        )
                    ) {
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
                        recorder?.start(
                            audioTemplateConfig?.audioPath ?: ("de" + "fault_audio"),
                            onDurationUpdate = {
                                    rd: Int ->
                                binding.countText.text = FlowUtils.formatDuration(rd.toLong())
                            },
                            onComplete = {
                                    audio: String, rd: Int ->
                                recording = false
                                binding.durationText.text = FlowUtils.formatDuration(rd.toLong())
                                if (rd > uploadRecordMinDuration) {
                                    listener?.onSuccess(audio)
                                    onSuccess?.invoke(audio)
                                } else {
                                    onSuccess?.invoke("")
                                }
                            },
                            onError = {
                                Logger.d("An" + "chorRecordView", it)
                            }
                        )
                        return
                    }
                    PermissionUtils.requestPermissions(
                        host,
                        ResourceUtils.string(R.string.record_audio_permission_rationale),
                        5007,
                        "an" + "droid.permission.RECORD_AUDIO",
                        *ViewUtils.storagePermissions()
                    )
                }
                Logger.i("chorRecordViewAn".unscramble(), "eckPermission falsech".unscramble())
                val event = EventLogger("chor_record_statusan".unscramble())
                event.putParam("atusst".unscramble(), "0")
                event.putParam("asonre".unscramble(), "eckPermission falsech".unscramble())
                event.send()
            }
        }
    }
}
