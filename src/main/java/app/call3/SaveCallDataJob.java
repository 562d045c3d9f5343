/*
 * Continuation holder for CallHelper.INSTANCE.startSystemCall that saves the target, the tags, the
 * scene, the channel id, the call scene and the call type between suspensions. Resuming stores the
 * result, sets the sign bit of label, and re-enters startSystemCall with null strings and itself.
 */
package app.call3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;


import jalsazo.camvideo.live.lib_commons.model.pay.EventScene;

import call.model.Tag;

import app.config11.CallScene;
import app.config11.CallType;
import kotlin.coroutines.Continuation;

public final class SaveCallDataJob extends ContinuationImpl {

    public String target;
    public Tag tag;
    public EventScene eventScene;
    public String channelId;
    public Tag config;
    public Object result;
    public CallScene callScene;
    public int label;
    public CallType callType;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CallHelper.INSTANCE.startSystemCall((String) null, (String) null,
                null, this);
    }

    /**
     * As in the other holders, this constructor always throws, so an instance must be built with a
     * continuation.
     */
    public SaveCallDataJob() {
        super(null);
        throw null;
    }

    public SaveCallDataJob(Continuation<? super SaveCallDataJob> continuation) {
        super((Continuation) continuation);
    }

}
