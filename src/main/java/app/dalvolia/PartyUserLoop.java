/*
 * Coroutine body that saves each UserInfo from a RefreshPartyInfo list through
 * UserRepository.saveUserInfo, one user at a time. Its state across suspensions is the label
 * together with the iterator field: case 0 obtains the iterator, case 1 restores it, and both fall
 * into the same while loop. A null list ends the coroutine at once, and an empty list makes the
 * loop run zero times.
 */
package app.dalvolia;

import java.util.Iterator;
import java.util.List;

import app.follow5.UserRepository;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import jalsazo.camvideo.live.lib_commons.model.RefreshPartyInfo;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;

public final class PartyUserLoop extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public Iterator iterator;
    public final RefreshPartyInfo<UserInfo> partyInfo;

    public PartyUserLoop(RefreshPartyInfo<UserInfo> info, Continuation<? super PartyUserLoop> completion) {
        super(2, (Continuation) completion);
        this.partyInfo = info;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new PartyUserLoop(this.partyInfo, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PartyUserLoop) (Object) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Iterator userIterator;
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                // The saved iterator has already moved past the user whose save was pending, so
                // the loop continues with the next user rather than saving that one again.
                Iterator savedIterator = this.iterator;
                ResultKt.throwOnFailure(obj);
                userIterator = savedIterator;
            } else {
                throw new IllegalStateException(
                        "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47) + "ll to 'resume' before 'invoke' with coroutineca"
                                .substring(0,
                                        45));
            }
        } else {
            ResultKt.throwOnFailure(obj);
            List<UserInfo> list = this.partyInfo.getList();
            if (list == null) {
                return Unit.INSTANCE;
            }
            userIterator = list.iterator();
        }

        // saves every user of the party list, resuming here after each suspension
        while (userIterator.hasNext()) {
            UserInfo u = (UserInfo) userIterator.next();
            UserRepository rm = UserRepository.instance;
            // Iterator and label are stored before the call because a suspending saveUserInfo
            // returns from this method, and the object is re-entered later through the label 1
            // branch.
            this.iterator = userIterator;
            this.label = 1;
            // Saves are sequential: the next user is not read until the current save has either
            // completed inline or resumed this coroutine.
            if (rm.saveUserInfo(u, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }

        return Unit.INSTANCE;
    }
}
