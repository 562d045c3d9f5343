package attachment

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment

/**
 * Marks a custom IM attachment that is handed to the app's receive path by the IM filter, then ignored by the SDK so it does not show in the conversation.
 */
interface HiddenAttachment : MsgAttachment
