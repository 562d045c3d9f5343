// Stand-in for the NIM IM SDK's MsgAttachment (not served by any registry): the content of a
// non-text message, which travels as the JSON that toJson gives.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachment extends Serializable {
    /** send is true when the JSON goes out with a message, false when it is stored. */
    String toJson(boolean send);
}
