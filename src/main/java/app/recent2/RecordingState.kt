package app.recent2

import kotlin.properties.Delegates

object RecordingState {

    interface RecordingListener {
        fun onRecordingChanged(isRecording: Boolean)
    }

    // 存储所有观察者
    @JvmField
    val listeners = ArrayList<RecordingListener>()

    // 使用 Delegates.observable 监听变量变化
    var isRecording: Boolean by Delegates.observable(false) { _, _, newValue ->
        listeners.forEach { listener ->

            listener.onRecordingChanged(newValue)
        }
    }
}
