/*
 * Coroutine body that claims a rebate. It first decides a rebate scene and a tag list on the IO
 * dispatcher, then claims the rebate through the service API. When the claim response says the
 * rebate can be received, it shows a CrushBonusDialog. It can suspend twice: label 1 resumes after
 * RebateDecider and label 2 resumes after the claim call. A RebateScneNone decision ends the work
 * before any request is made, and failures other than cancellation are logged as errors.
 */
package app.chat2;

import okio.ByteString;
import androidx.fragment.app.FragmentManager;

import app.config13.Logger2;
import app.flags.StringHelper;
import app.joint.lrv.RalraTiaHolderB;
import app.joint.lrv.ServiceApi;
import app.paging.Failure;
import app.paging.Result2;
import app.paging.Success;
import notify.CallRebateInfo;
import notify.ClaimRebateReq;
import notify.ClaimRebateRsp;
import notify.RebateScene;
import unnamed.ErrorLogHelper;

import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;

import jalsazo.camvideo.live.internal.dialog.CrushBonusDialog;
import kotlinx.coroutines.Dispatchers;

// 启动 Crush 奖励对话框
public final class CrushBonusDialogLauncher extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Tag list saved before the claim request may suspend, and read back at label 2.
     */
    public List tagList;

    public int label;

    /**
     * Scene saved with tagList for the same reason, so that the dialog parameters can be built
     * after resuming.
     */
    public RebateScene rebateScene;

    public final CountdownController countdownController;

    public CrushBonusDialogLauncher(CountdownController countdownController, Continuation<? super CrushBonusDialogLauncher> continuation) {
        super(2, (Continuation) continuation);
        this.countdownController = countdownController;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each new instance shares only the controller; it starts at label 0 with empty saved
        // fields.
        return (Continuation<Unit>) (Continuation) new CrushBonusDialogLauncher(this.countdownController, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        return ((CrushBonusDialogLauncher) (Object) create(obj, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // These literals supply the log name and the prefixes of the success and error messages,
        // each built by swapping two substrings.
        String str = "ubleTimeLogicControllerDo";
        String str2 = "aimRebate error cl";
        String str3 = "aimRebate success cl";
        List list;
        RebateScene rebateScene;
        Object obj3;
        // Labeled block: at label 2, break claim skips the decision and the request and goes
        // straight to handling the claim result.
        claim: {
            Object obj2;
            if (i != 0) {
                if (i == 1) {
                    ResultKt.throwOnFailure(obj);
                    obj2 = obj;
                } else if (i == 2) {
                    // Restores the values saved before suspension, because local variables do not
                    // survive it.
                    list = this.tagList;
                    rebateScene = this.rebateScene;
                    ResultKt.throwOnFailure(obj);
                    obj3 = obj;
                    break claim;
                } else {
                    String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                    String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(s);
                    throw new IllegalStateException(s1);
                }
            } else {
                ResultKt.throwOnFailure(obj);
                TagReadCountStore tagReadCountStore = TagReadCountStore.INSTANCE;
                // The label is set before withContext, so a suspended run resumes at label 1
                // holding the Pair.
                this.label = 1;
                tagReadCountStore.getClass();
                CoroutineDispatcher dispatcher = Dispatchers.getIO();
                // RebateDecider runs on Dispatchers.IO and yields a Pair of scene and tag list.
                obj2 = BuildersKt.withContext(dispatcher, new RebateDecider(2, null), this);
                if (obj2 == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            Pair pair = (Pair) obj2;
            rebateScene = (RebateScene) pair.component1();
            list = (List) pair.component2();
            // With no scene there is nothing to claim, so no request is sent and no dialog is
            // shown.
            if (rebateScene == RebateScene.RebateScneNone) {
                return Unit.INSTANCE;
            }
            ServiceApi service = RalraTiaHolderB.appLazy.getValue();
            // The claim request carries the decided tag list and scene; the other two arguments
            // are false and ByteString.EMPTY.
            ClaimRebateReq claimRebateReq = new ClaimRebateReq(list, rebateScene, false, ByteString.EMPTY);
            // Both values are stored in fields before the call, because a resume re-enters
            // invokeSuspend with fresh locals.
            this.rebateScene = rebateScene;
            this.tagList = list;
            this.label = 2;
            obj3 = service.fetchRecord(claimRebateReq, this);
            if (obj3 == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        Result2 result2 = (Result2) obj3;
        if (result2 instanceof Success) {
            ClaimRebateRsp claimRebateRsp = (ClaimRebateRsp) ((Success) result2).value;
            String logTag = app.config13.Logger2.logTag;
            String s = str.substring(0, 23);
            String logName = str.substring(23, 25).concat(s);
            StringBuilder sb2 = new StringBuilder();
            // appendRotated gets the message literal, the split points 18 and 20, and the
            // literal's first 18 characters. The response is appended after that to form the debug
            // line.
            StringHelper.StringAppender.appendRotated(str3, 18, 20, str3.substring(0, 18), sb2);
            app.config13.Logger2.logDebug(logName, sb2.append(claimRebateRsp).toString());
            // The dialog is shown only when the server reports that the rebate can be received.
            if (claimRebateRsp.getCan_receive_rebate()) {
                CrushBonusDialog.Companion companion = CrushBonusDialog.Companion;
                CountdownController countdownController = this.countdownController;
                FragmentManager supportFragmentManager = countdownController.getActivity().getSupportFragmentManager();
                CallRebateInfo rebateInfo = claimRebateRsp.getRebate_info();
                // Each price field falls back to 0 when rebate_info is null, so Params is always
                // built with three numbers.
                int originPrice = 0;
                if (rebateInfo != null) {
                    originPrice = rebateInfo.getOrigin_price();
                }
                CallRebateInfo rebateInfo2 = claimRebateRsp.getRebate_info();
                int rebatePrice = 0;
                if (rebateInfo2 != null) {
                    rebatePrice = rebateInfo2.getRebate_price();
                }
                CallRebateInfo rebateInfo3 = claimRebateRsp.getRebate_info();
                int rebateMinute = 0;
                if (rebateInfo3 != null) {
                    rebateMinute = rebateInfo3.getRebate_minute();
                }
                // The scene goes into Params through its getValue() result, together with the tag
                // list it was claimed for.
                CrushBonusDialog.Params crushBonusParam = new CrushBonusDialog.Params(originPrice, rebatePrice, rebateMinute, list, rebateScene.getValue());
                companion.getClass();
                String concat = "Cr".concat("ushBonusDialog");
                // The lookup by tag keeps a second dialog from being added while one with the same
                // tag is already in the fragment manager, for example when this coroutine runs
                // twice in quick succession.
                if (supportFragmentManager.findFragmentByTag(concat) == null) {
                    CrushBonusDialog crushBonusDialog = new CrushBonusDialog();
                    crushBonusDialog.setParams(crushBonusParam);
                    crushBonusDialog.show(supportFragmentManager, concat);
                }
            }
        }
        if (result2 instanceof Failure) {
            Throwable th = ((Failure) result2).error;
            // Failures holding a CancellationException are skipped; only other errors reach
            // ErrorLogHelper with the built message prefix.
            if (!(th instanceof CancellationException)) {
                String logTag2 = app.config13.Logger2.logTag;
                String s = str.substring(0, 23);
                String logName2 = str.substring(23, 25).concat(s);
                StringBuilder sb3 = new StringBuilder();
                StringHelper.StringAppender.appendRotated(str2, 16, 18, str2.substring(0, 16), sb3);
                ErrorLogHelper.logError(th, sb3, logName2);
            }
        }
        return Unit.INSTANCE;
    }
}
