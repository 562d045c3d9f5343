package app.dialog4

import com.netease.nimlib.sdk.media.record.AudioRecorder
import app.ui.binding.EggCountdownDialogBinding
import java.util.concurrent.atomic.AtomicReference
import jalsazo.camvideo.live.internal.widget.CustomCircleProgressBar

/**
 * Progress listener for recording
 */
class RecordProgressListener(
    private val recorder: AudioRecorder,
    private val state: AtomicReference<Any?>,
    private val holder: EggCountdownDialogBinding
) : CustomCircleProgressBar.MaxTimeListener
