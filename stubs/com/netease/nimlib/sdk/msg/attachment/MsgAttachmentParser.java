// Stand-in for the NIM IM SDK's MsgAttachmentParser (not served by any registry): turns the JSON of
// a received custom message back into the app's attachment.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachmentParser extends Serializable {
    MsgAttachment parse(String attach);
}
