/*
 * A Kotlin suspend lambda that writes one billing order through the DAO's upsert into the
 * manager's local database. It never suspends, so running it does the write at once and returns
 * Unit. create builds a fresh copy bound to a new continuation, and invoke runs that copy.
 */
package app.billing5;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import billing.order.BillingOrder;
import billing.order.OrderDao;

import com.jalsazo.pay3.old.googleplay.billing.db.BillingDatabase;

public final class InsertBillingRecordCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BillingManager this$0;
    public final BillingOrder order;

    public InsertBillingRecordCoroutine(BillingManager billingManager, BillingOrder order, Continuation<? super InsertBillingRecordCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = billingManager;
        this.order = order;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, this rethrows it before the database is
        // touched.
        ResultKt.throwOnFailure($result);
        BillingDatabase database = this.this$0.billingDatabase;
        // When the manager has no database or the DAO is null, the write is skipped silently and
        // the lambda still returns Unit.
        if (database != null) {
            OrderDao orderDao = database.getOrderDao();
            if (orderDao != null) {
                orderDao.upsert(this.order);
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The first argument is ignored. The copy keeps the same manager and order but uses the
        // new continuation.
        return (Continuation<Unit>) (Continuation) new InsertBillingRecordCoroutine(this.this$0, this.order, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        InsertBillingRecordCoroutine billingManager$insertBillingRecord$1 = (InsertBillingRecordCoroutine) (Object) create(obj, (Continuation) continuation);
        // Unit is passed as the starting result, so throwOnFailure lets a fresh start through.
        return billingManager$insertBillingRecord$1.invokeSuspend(Unit.INSTANCE);
    }
}
