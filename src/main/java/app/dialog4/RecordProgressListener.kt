package app.dialog4

import com.netease.nimlib.sdk.media.record.AudioRecorder
import app.ui.binding.VoiceGroupDialogBinding
import kotlin.jvm.internal.Ref
import jalsazo.camvideo.live.internal.widget.CustomCircleProgressBar

/**
 * Progress listener for recording
 */
class RecordProgressListener(
    @JvmField val recorder: AudioRecorder,
    @JvmField val state: Ref.ObjectRef<Any?>,
    @JvmField val holder: VoiceGroupDialogBinding
) : CustomCircleProgressBar.MaxTimeListener
