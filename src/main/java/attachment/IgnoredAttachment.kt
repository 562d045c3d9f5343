package attachment

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment

/**
 * Marks a custom IM attachment that is kept aside by the IM filter (queue.IgnoredMessages) and ignored by the SDK, like call attachments.
 */
interface IgnoredAttachment : MsgAttachment
