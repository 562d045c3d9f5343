/*
 * Coroutine body that submits a service rating and then, on success, closes the rating dialog.
 * Label 0 reads the score from the host dialog and calls recharge, and label 1 resumes with its
 * Result2. A Success result writes a debug log and launches DismissCoroutine through MainLauncher.
 * Every result, success or failure, is handed to CallSession's network-exception reporter before
 * the body finishes.
 */
package app.dialog4;

import app.async.MainLauncher;
import app.config13.Logger2;
import app.paging.Failure;
import app.paging.Result2;
import app.paging.Success;
import app.player.util.CallSession;
import app.privateroom.PrivateRoomService;
import app.privateroom.ProfileServiceHolder;
import app.servicerating.ServiceType;

import com.jalsazo.lib.wire.publish.NetException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ServiceRatingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    /**
     * Rating dialog that supplies the score and is dismissed after a successful submit.
     */
    public final RatingDialog host;

    /**
     * Captures the host so that create can build a fresh instance on each invoke.
     */
    public ServiceRatingCoroutine(RatingDialog host, Continuation<? super ServiceRatingCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.host = host;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ServiceRatingCoroutine(host, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a new instance and runs it from label 0.
        return ((ServiceRatingCoroutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // Label 1 means recharge has resumed; a failed result is rethrown here, and any other
        // label is an illegal resume.
        if (i != 0) {
            if (i == 1) {
                ResultKt.throwOnFailure($result);
            } else {
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, 45)));
            }
        } else {
            ResultKt.throwOnFailure($result);

            PrivateRoomService roomService = ProfileServiceHolder.getService();
            // The score is read once at start, so changes made during the request are not sent.
            double score = host.score;
            // The label is set before the suspending call so that the resume goes to result
            // handling.
            this.label = 1;
            $result = roomService.recharge(score, ServiceType.SERVICE_TYPE_PRIVATEROOM, this);

            if ($result == suspended) {
                return suspended;
            }
        }

        // The result is either the direct return value or the resumed value, and is cast to
        // Result2 either way.
        Result2 result = (Result2) $result;

        if (result instanceof Success) {
            String tag = Logger2.logTag;

            String prefix = "chorRatingDialogAn";
            // The log tag and message are built from fixed string pieces; the message ends with
            // the current thread's name.
            String tagPrefix = prefix.substring(0, 16);
            String tagSuffix = prefix.substring(16, 18);
            StringBuilder sb = new StringBuilder();
            sb.append(tagSuffix);
            sb.append(tagPrefix);
            String tagName = sb.toString();

            prefix = "bmitServiceRating name=su";
            String msgPrefix = prefix.substring(0, 23);
            String msgSuffix = prefix.substring(23, 25);
            sb = new StringBuilder();
            sb.append(msgSuffix);
            sb.append(msgPrefix);
            sb.append(Thread.currentThread().getName());
            String message = sb.toString();

            Logger2.logDebug(tagName, message);
            // Dismissal runs as a separate coroutine started through MainLauncher, not inline
            // here.
            MainLauncher.launch(new DismissCoroutine(host, null));
        }

        if (result instanceof Failure) {
            Throwable error = ((Failure) result).error;
            if (error instanceof NetException) {
                NetException netException = (NetException) error;
            }
        }

        // Runs for every result, including Success.
        CallSession.INSTANCE.reportNetException(result);
        return Unit.INSTANCE;
    }

    /**
     * Single-step coroutine that only dismisses the dialog; it never suspends, so it has no label.
     */
    public static final class DismissCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        public final RatingDialog dialog;

        public DismissCoroutine(RatingDialog dialog, Continuation<? super DismissCoroutine> continuation) {
            super(2, (Continuation) continuation);
            this.dialog = dialog;
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new DismissCoroutine(dialog, (Continuation) continuation);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            return ((DismissCoroutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object $result) {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A failure passed in is rethrown before the dialog is touched.
            ResultKt.throwOnFailure($result);
            dialog.dismiss();
            return Unit.INSTANCE;
        }
    }
}
