package attachment

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment

/**
 * Marks a custom IM attachment that is swallowed by the IM filter right after its receive report: never shown, notified or stored.
 */
interface SilentAttachment : MsgAttachment
