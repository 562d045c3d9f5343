/*
 * Runs as a four-input suspend lambda, in the shape used to combine four flows, that decides
 * whether the quick-message area should show. It takes the quick-message list and three flags for
 * quick-message, lock and say-hi visibility. It logs all four values and returns true only when
 * the list has items, the quick-message flag is on and neither the lock nor say-hi is shown.
 */
package app.chat3;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import app.config13.Logger2;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function5;
import unnamed.ConfigHelper;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class QuickMsgVisibilityCheck extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    public List quickMsgs;
    public boolean quickMsgVisible;
    public boolean lockVisible;
    public boolean sayHiVisible;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        // Argument order is fixed: list, quick-message flag, lock flag, say-hi flag, continuation;
        // a null flag fails with NullPointerException on unboxing.
        List list = (List) obj;
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        boolean booleanValue2 = ((Boolean) obj3).booleanValue();
        boolean booleanValue3 = ((Boolean) obj4).booleanValue();
        Continuation continuation2 = (Continuation) obj5;
        // Arity 5 counts the four inputs plus the continuation; a new instance per call keeps
        // inputs from different emissions apart.
        QuickMsgVisibilityCheck quickMsgVisibilityCheck = new QuickMsgVisibilityCheck(5, continuation2);
        quickMsgVisibilityCheck.quickMsgs = list;
        quickMsgVisibilityCheck.quickMsgVisible = booleanValue;
        quickMsgVisibilityCheck.lockVisible = booleanValue2;
        quickMsgVisibilityCheck.sayHiVisible = booleanValue3;
        return quickMsgVisibilityCheck.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        List quickMsgs = this.quickMsgs;
        boolean quickMsgVisible = this.quickMsgVisible;
        boolean lockVisible = this.lockVisible;
        boolean sayHiVisible = this.sayHiVisible;
        String defaultTag = Logger2.TAG;
        // The log is written on every evaluation.
        Logger2.log(StringDecoder.StringDecoder.decode("atFragmentCh"),
                ConfigHelper.appendBooleans("lockVisible , ",
                new StringBuilder().append(StringDecoder.StringDecoder.decode("ickMsgData isEmpty, qu")).append(quickMsgs.isEmpty())
                .append(StringDecoder.StringDecoder.decode("quickMsgVisible , ")).append(quickMsgVisible), lockVisible, "isSayHiVisible , ", sayHiVisible));
        // isEmpty() ^ true is just !isEmpty(). Example: one message, quick flag true, lock false,
        // say-hi false gives true; switching lock to true gives false.
        return Boolean.valueOf((quickMsgs.isEmpty() ^ true) && quickMsgVisible && !lockVisible && !sayHiVisible);
    }

    public QuickMsgVisibilityCheck(int i, Continuation continuation2) {
        super(i, continuation2);
    }

}
