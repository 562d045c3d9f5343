/*
 * Continuation holder for CallHelper.startUserCall. Its fields keep that call's values across
 * suspensions: the target, call data, state, owner, config, scene, extra info, callback and direct
 * flag. On resume it stores the result, sets the sign bit of label, and re-enters startUserCall
 * with null arguments and itself.
 */
package app.call3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.config11.CallScene;
import app.config11.CallType;

import call.model.Tag;

import jalsazo.camvideo.live.lib_commons.model.CallData;
import jalsazo.camvideo.live.lib_commons.model.CallExtraInfo;
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene;
import kotlin.coroutines.Continuation;

public final class ReleaseCallJob extends ContinuationImpl {

    public String target;
    public Object callData;
    public Enum state;
    public Object owner;
    public Object config;
    public Object result;
    public CallResultCallback completionCallback;
    public Object eventScene;
    public int label;
    public CallExtraInfo extraInfo;
    public Object callScene;
    public boolean direct;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CallHelper.startUserCall((androidx.fragment.app.FragmentActivity) null, (String) null,
                (String) null, (CallType) null, (EventScene) null, (CallScene) null,
                (CallData) null, (Tag) null, (CallResultCallback) null, false, this);
    }

    /**
     * Every call to this constructor throws; instances are built only through the continuation
     * constructor.
     */
    public ReleaseCallJob() {
        super(null);
        throw null;
    }

    public ReleaseCallJob(Continuation<? super ReleaseCallJob> continuation) {
        super((Continuation) continuation);
    }

}
