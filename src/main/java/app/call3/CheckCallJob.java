/*
 * Continuation holder for CallHelper.chargeForCall that keeps the resume result, the state label,
 * the config and the scene between suspensions. When resumed, invokeSuspend stores the result,
 * sets the sign bit of label, and re-enters chargeForCall with null arguments, passing itself.
 */
package app.call3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import call.model.Tag;

import jalsazo.camvideo.live.lib_commons.model.CallData;
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene;
import kotlin.coroutines.Continuation;

public final class CheckCallJob extends ContinuationImpl {

    public Tag config;
    public Object result;
    public int label;
    public EventScene eventScene;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CallHelper.chargeForCall((androidx.fragment.app.FragmentActivity) null, (EventScene)
                null, (String) null, (CallData) null, (Tag) null, 0L, this);
    }

    /**
     * Every call to this constructor throws a NullPointerException from throw null; only the
     * continuation constructor can build an instance.
     */
    public CheckCallJob() {
        super(null);
        throw null;
    }

    public CheckCallJob(Continuation<? super CheckCallJob> continuation) {
        super((Continuation) continuation);
    }

}
