/*
 * Holds one IMMessage in a final field that is set only by the constructor.
 */
package app.im.model;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public final class IMMessageWrapper {
    public final IMMessage message;

    public IMMessageWrapper(IMMessage message) {
        this.message = message;
    }
}
