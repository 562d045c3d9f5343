/*
 * Drives hold-to-record voice messages. On press it checks audio and storage permissions, asking
 * for them when any is missing, then starts an AudioRecorder that is created once and kept on
 * outer. Moves track whether the finger left the view and switch the record panel when that
 * changes. Release or cancel stops recording with that outside state. Every path returns false.
 */
package app.chat.inputpanel

import android.Manifest
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import app.analytics4.EventLogger
import app.config13.Logger2
import app.dialog4.PermissionUtils
import app.gift7.InputType
import app.kv.ViewUtils
import app.text.StringDecoder
import analytics.CallEventTracker
import com.netease.nim.uikit.api.UIKitOptions
import com.netease.nim.uikit.impl.NimUIKitImpl
import com.netease.nimlib.sdk.media.record.AudioRecorder
import java.io.IOException

/**
 * 触摸手势监听。
 */
class RecordTouchListener(
  @JvmField val outer: ChatInputPanel,
) : View.OnTouchListener {
  override fun onTouch(view: View?, event: MotionEvent): Boolean {
    val container = outer.container
    // 第一时间获取权限，用于控制能否发送或后续事件
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      val permissions = arrayOf<String>(
        Manifest.permission.RECORD_AUDIO,
        *ViewUtils.getStoragePermissions()
      )
      // mediaEnabled is only ever set to true here; after a denied request it keeps its earlier
      // value.
      if (PermissionUtils.hasAllPermissions(permissions)) {
        outer.mediaEnabled = true
      } else {
        val activity = container.activity
        if (activity != null) {
          PermissionUtils.showPermissionRequestDialog(
            activity,
            permissions,
            0,
            null,
            0x1c
          )
        }
      }
    }

    if (outer.mediaEnabled) {
      when (event.getAction()) {
        MotionEvent.ACTION_DOWN -> {
          outer.isRecordEnabled = true
          val eventLogger = EventLogger(StringDecoder.decode("box_use_audioin"))
          val key = StringDecoder.decode("omfr")
          val entranceValue = CallEventTracker.getPendingCall(StringDecoder.decode("er_chatting_entranceus"))
          eventLogger.putParam(key, if (entranceValue != null) entranceValue else StringDecoder.decode(""))
          EventLogger.sendDefault(eventLogger, false, 3)
          // Checked after the event is logged; a refusal returns before any recorder work, with
          // isRecordEnabled already true.
          if (!outer.permissionCheck.invoke(InputType.VoiceMsg, false)) {
            return false
          }

          // Reused across presses; outer is passed as the recorder's callback.
          if (outer.audioRecorder == null) {
            val options: UIKitOptions = NimUIKitImpl.getOptions()
            outer.audioRecorder = AudioRecorder(
              container.activity,
              options.audioRecordType,
              options.audioRecordMaxTime,
              outer
            )
          }

          // The keep-screen-on flag is set before startRecord; an IOException is only logged.
          try {
            container.activity.getWindow()
              .setFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
              )
            outer.audioRecorder?.startRecord()
            // isSpecialUser holds the outside state last applied on move and starts each recording
            // as false.
            outer.isSpecialUser = false
          } catch (e: IOException) {
            Logger2.logError(
              "DefaultChatInputPanel",
              "onStartAudioRecord error:" + e
            )
          }
        }

        MotionEvent.ACTION_MOVE -> {
          outer.isRecordEnabled = true
          val touchOutsideRecord = ChatInputPanel.isTouchOutside(event, view)
          if (outer.isRecording) {
            // The record panel is updated only while recording and only when the outside state
            // flips, not on every move.
            if (outer.isSpecialUser != touchOutsideRecord) {
              outer.isSpecialUser = touchOutsideRecord
              outer.recordPanel.applyRecordingState(touchOutsideRecord)
            }
          }
        }

        // Both release and cancel stop recording; isTouchOutside on this final event decides the
        // argument.
        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
          outer.isRecordEnabled = false
          val touchOutside = ChatInputPanel.isTouchOutside(event, view)
          outer.stopRecording(touchOutside)
        }
        else -> {}
      }
    }

    return false
  }
}
