/*
 * Holds a single ChatMsgAttachment in a final field set once by the constructor.
 */
package app.attachment;

import app.chat.attach.ChatMsgAttachment;

public final class AttachmentWrapper {

    public final ChatMsgAttachment attachment;

    public AttachmentWrapper(ChatMsgAttachment attachment) {
        this.attachment = attachment;
    }
}
