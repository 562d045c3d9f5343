/*
 * A coroutine body that claims a rebate for a CrushBonusDialog. It reads the dialog's params,
 * reports a popup event and finds the RebateScene whose value equals the params' scene value. It
 * then sends a ClaimRebateReq with the interesting tags through ServiceApi.fetchRecord and
 * suspends until the request returns. On Success it stores a flag, posts RebateClaimedEvent and
 * dismisses the dialog. Every result of the request is then handed to
 * CallSession.reportNetException.
 */
package jalsazo.camvideo.live.internal.dialog;

import okio.ByteString;

import notify.ClaimRebateReq;
import notify.ClaimRebateRsp;
import notify.RebateScene;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.reflect.KProperty;

import kotlin.ResultKt;
import kotlin.Unit;

import app.chat2.TagReadCountStore;
import app.config10.AppConfigReader;
import event.RebateClaimedEvent;
import app.bus.EventBus;
import app.event6.EventReporter;
import app.joint.lrv.RalraTiaHolderB;
import app.joint.lrv.ServiceApi;
import app.paging.Result2;
import app.paging.Success;
import app.player.util.CallSession;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import java.util.Iterator;
import java.util.List;

public final class CrushBonusParamsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CrushBonusDialog dialog;
    /**
     * Resume point: 0 before the request, 1 while waiting for it; invokeSuspend rejects any other
     * value.
     */
    public int state;

    public CrushBonusParamsCoroutine(CrushBonusDialog crushBonusDialog, Continuation<? super CrushBonusParamsCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.dialog = crushBonusDialog;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch gets a new instance that holds the same dialog, so state starts again at 0.
        return (Continuation<Unit>) (Continuation) new CrushBonusParamsCoroutine(this.dialog, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope for the cast; beyond that it is not used.
        return ((CrushBonusParamsCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object claimRebateSync;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        CrushBonusDialog crushBonusDialog = this.dialog;
        if (i == 0) {
            // On first entry obj is the Unit passed by invoke; throwOnFailure rethrows only if obj
            // carries a failure.
            ResultKt.throwOnFailure(obj);

            crushBonusDialog.getClass();

            CrushBonusDialog.Params params = crushBonusDialog.getParams();
            // Without params the coroutine ends at once: no request is sent and the dialog stays
            // open.
            if (params == null) {
                return Unit.INSTANCE;
            }

            String str = "ickcl";

            String writeTime = str.substring(3, 5).concat(str.substring(0, 3));

            EventReporter.sendDiscountPopupEvent(writeTime);

            ServiceApi serviceApi = RalraTiaHolderB.appLazy.getValue();
            List<String> interestingTags = params.getInterestingTags();

            // First scene whose value matches the dialog params
            Iterator iterator = TypeHolder.allTypes.iterator();
            Object next;
            do {
                if (!iterator.hasNext()) {
                    next = null;
                    break;
                }
                next = iterator.next();
            } while (((RebateScene) next).getValue() != params.getSceneValue());
            RebateScene rebateScene = (RebateScene) next;
            // A scene value that no RebateScene entry matches also ends the coroutine without a
            // request.
            if (rebateScene == null) {
                return Unit.INSTANCE;
            }

            ClaimRebateReq req = new ClaimRebateReq(interestingTags, rebateScene, true, ByteString.EMPTY);

            // The state is set before the call, so that when fetchRecord suspends and later
            // resumes this object with its result, invokeSuspend takes the state 1 branch.
            this.state = 1;

            claimRebateSync = serviceApi.fetchRecord(req, this);

            // When fetchRecord has suspended, the marker is returned and invokeSuspend runs again
            // later with the result in obj.
            if (claimRebateSync == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i == 1) {
            ResultKt.throwOnFailure(obj);
            // After resumption obj holds the request result; a failure carried in it was already
            // rethrown on the line above.
            claimRebateSync = obj;
        } else {
            throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca"
                    .substring(45, 47).concat("ll to 'resume' before 'invoke' with coroutineca"
                    .substring(0, 45)));
        }

        // Only a Success triggers the claim side effects; any other Result2 leaves the dialog
        // open.
        Result2 result2 = (Result2) claimRebateSync;
        if (result2 instanceof Success) {
            ClaimRebateRsp rsp = (ClaimRebateRsp) ((Success) result2).value;

            TagReadCountStore.INSTANCE.getClass();

            AppConfigReader kvStore = AppConfigReader.INSTANCE;

            String p = "y_not_show_double_time_dialog";
            // put takes the boolean value first and the key second; the key is the two literals
            // joined.
            kvStore.put(true, "ke".concat(p));

            EventBus eventBus = EventBus.INSTANCE;
            // Subscribers hear of the claim before the dialog is dismissed.
            EventBus.post(new RebateClaimedEvent());

            crushBonusDialog.dismiss();
        }
        // Runs for successful and failed results alike.
        CallSession.INSTANCE.reportNetException(result2);

        return Unit.INSTANCE;
    }


    /**
     * Holds the RebateScene entries in a nested class, so they are built on the first use of
     * TypeHolder and reused by every later run instead of calling values() again.
     */
    public static final class TypeHolder {
        public static final EnumEntries<RebateScene> allTypes;

        static {

            RebateScene[] values = RebateScene.values();

            allTypes = EnumEntriesKt.enumEntries(values);
        }
    }
}
