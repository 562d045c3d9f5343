/*
 * Coroutine body that fetches low-price first-charge info from the remote API and writes the
 * returned activity state into the cached user config. It posts the info on the event bus when the
 * activity is active, and reports success or a network failure as analytics events. Label 0 starts
 * the fetch and label 1 resumes with its result; both paths fall into the same handling of
 * outcome. A Success with a null value only logs, and a Failure whose error is not a NetException
 * has no effect.
 */
package app.call;

import com.jalsazo.lib.wire.publish.NetException;

import app.analytics4.EventLogger;
import app.bus.EventBus;
import app.codec.StringCodec;
import app.config13.ConfigHolder;
import app.config13.Logger2;
import app.eventparams.ParamChain;
import app.joint.ltz.RalraTiaHolderD;
import app.joint.ltz.RemoteApi;
import app.lowprice.FreshLowPriceFirstCharge;
import app.paging.Failure;
import app.paging.Result2;
import app.paging.Success;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import jalsazo.camvideo.live.lib_commons.model.DatingActivities;
import jalsazo.camvideo.live.lib_commons.model.LowPayAct;
import jalsazo.camvideo.live.lib_commons.model.UserConfigData;

public final class LowPriceChargeJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each start gets a new instance with label 0; the scope value is dropped because the body
        // never uses it.
        return (Continuation<Unit>) (Continuation) new LowPriceChargeJob(2, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LowPriceChargeJob) (Object) create((CoroutineScope) scope, (Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        Object outcome;
        if (state != 0) {
            if (state != 1) {
                String messageHead = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(messageHead);
                throw new IllegalStateException(message);
            }
            ResultKt.throwOnFailure(result);
            outcome = result;
        } else {
            ResultKt.throwOnFailure(result);
            RemoteApi api = RalraTiaHolderD.appLazy.getValue();
            this.label = 1;
            // Returns either the suspended marker or the finished Result2; label is set first so
            // the resumed call takes the state-1 branch.
            outcome = api.fetchInfo(this);
            if (outcome == suspended) {
                return suspended;
            }
        }
        Result2 fetchResult = (Result2) outcome;
        if (fetchResult instanceof Success) {
            FreshLowPriceFirstCharge info = (FreshLowPriceFirstCharge) ((Success) fetchResult).value;
            Logger2.logInfo(StringCodec.decode("s-payxh"),
                    StringCodec.decode("dateLowCharge refreshLowPriceFirstCharge onSuccess: up") + info);
            if (info != null) {
                // Applies the returned settings to the cached user config, creating the act if it is missing.
                UserConfigData data = ConfigHolder.getUserConfig();
                DatingActivities activities;
                LowPayAct lpfrAct;
                // Falls back to a new zeroed act when the config, its activities or its act is
                // missing. That new act is stored only if activities exist at the later lookup,
                // which happens only when the act itself was the missing piece.
                if (data == null || (activities = data.getActivities()) == null
                        || (lpfrAct = activities.getLpfrAct()) == null) {
                    lpfrAct = new LowPayAct(0, 0, new java.util.ArrayList<>(), 0L, 0);
                }
                int actActive = info.lpfrActActive;
                lpfrAct.setActActive(actActive);
                long effectiveSec = info.lpfrActEffectiveSec;
                lpfrAct.setEffectiveSec(effectiveSec);
                lpfrAct.updateSec();
                // The config is read again instead of reusing data, so the act is attached to
                // whatever activities object is cached now; when the act came from there, this
                // just sets it back.
                UserConfigData currentData = ConfigHolder.getUserConfig();
                DatingActivities currentActivities;
                if (currentData != null) {
                    currentActivities = currentData.getActivities();
                } else {
                    currentActivities = null;
                }
                if (currentActivities != null) {
                    currentActivities.setLpfrAct(lpfrAct);
                }
                int actType = info.lpfrActType;
                // Posts only for a positive act type with the active flag exactly 1, e.g. type 2
                // and active 1 posts, while type 0 or active 0 does not.
                if (actType > 0 && actActive == 1) {
                    EventBus.post(info);
                }
                Logger2.logInfo("xh".concat("s-ClientConfig"), "up".concat("dateLpfrAct info=") + info);
                String eventName = StringCodec.decode("w_charge_request_successlo");
                EventLogger eventLogger = new EventLogger(eventName);
                // The nested ParamChain calls receive the act type, the active flag, the logger
                // and the key literals; their result is used as the key under which the effective
                // seconds go as text.
                eventLogger.putParam(ParamChain.String_to_Int(actActive, eventLogger, ParamChain.String_to_Int(actType, eventLogger, StringCodec.decode("charge_act_typere"), "t_activeac"),
                        "fr_act_effective_seclp"), String.valueOf(effectiveSec));
                EventLogger.sendDefault$default(eventLogger, false, 3);
            }
        }
        if (fetchResult instanceof Failure) {
            Throwable error = ((Failure) fetchResult).error;
            // Only NetException failures are logged and reported, carrying the message and the
            // numeric code as text.
            if (error instanceof NetException) {
                NetException netException = (NetException) error;
                Logger2.logInfo(StringCodec.decode("s-payxh"),
                        StringCodec.decode("dateLowCharge refreshLowPriceFirstCharge error: up") + netException);
                String eventName = StringCodec.decode("w_charge_condition_request_faillo");
                EventLogger eventLogger = new EventLogger(eventName);
                eventLogger.putParam(StringCodec.decode("gms"), netException.getMessage());
                eventLogger.putParam(StringCodec.decode("deco"), String.valueOf(netException.getCode()));
                EventLogger.sendDefault$default(eventLogger, false, 3);
            }
        }
        return Unit.INSTANCE;
    }

    public LowPriceChargeJob(int arity, Continuation completion) {
        super(arity, completion);
    }
}
