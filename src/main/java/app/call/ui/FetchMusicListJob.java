/*
 * Reads every music row through the controller's DAO, then switches to the main dispatcher to run
 * FillMusicSelectionJob on those rows. Label 0 starts the read, label 1 resumes with the rows, and
 * label 2 resumes after the main-thread step. An Exception at any step is printed, logged under
 * the controller's tag and swallowed. Any other Throwable clears isLoading and is rethrown. On
 * success or a swallowed error, isLoading is cleared at the common exit.
 */
package app.call.ui;

import java.util.List;

import app.config13.Logger2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.data.local.MusicInfoDao;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.internal.MainDispatcherLoader;

/**
 * Coroutine that loads the full music list from the local database and
 * then hands it to FillMusicSelectionJob.
 */
public final class FetchMusicListJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 before the database read, 1 after it, 2 after the main-thread fill.
     */
    public int label;
    /**
     * Supplies the DAO and the isLoading flag that this job clears when it ends.
     */
    public final RoomMusicPlayerController controller;

    public FetchMusicListJob(RoomMusicPlayerController controller,
                              Continuation<? super FetchMusicListJob> completion) {
        super(2, (Continuation) completion);
        this.controller = controller;
    }

    @Override
    public final Continuation<Unit> create(Object o, Continuation<?> completion) {
        // Each start gets a fresh instance bound to the same controller.
        return (Continuation<Unit>) (Continuation) new FetchMusicListJob(controller, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((FetchMusicListJob) (Object) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        RoomMusicPlayerController controller = this.controller;
        done: {
            Exception error;
            failed: {
                if (i != 0) {
                    if (i != 1) {
                        // Any label outside 0 to 2 is an invalid resume and throws
                        // IllegalStateException.
                        if (i != 2) {
                            String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                            String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47)
                                    .concat(s);
                            throw new IllegalStateException(s1);
                        }
                        try {
                            // At label 2 the fill has already run, so only a failure is checked
                            // before the normal exit.
                            ResultKt.throwOnFailure(o);
                            break done;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        } catch (Throwable t) {
                            controller.isLoading = false;
                            throw t;
                        }
                    }
                    try {
                        // At label 1, o holds the rows or a failure; a failure goes to the logging
                        // path.
                        ResultKt.throwOnFailure(o);
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    } catch (Throwable t) {
                        controller.isLoading = false;
                        throw t;
                    }
                } else {
                    ResultKt.throwOnFailure(o);
                    try {
                        MusicInfoDao musicInfoDao = controller.dataRepository;
                        // Set before the call so that a suspended read resumes in the label 1
                        // branch.
                        this.label = 1;
                        o = musicInfoDao.getAllMusic(this);
                        if (o == suspended) {
                            return suspended;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    } catch (Throwable t) {
                        controller.isLoading = false;
                        throw t;
                    }
                }
                try {
                    List list = (List) o;
                    // The fill calls loadMusicList on the controller, so it runs on the main
                    // dispatcher while this coroutine waits.
                    CoroutineContext coroutineContext = MainDispatcherLoader.dispatcher;
                    FillMusicSelectionJob fillMusicSelectionJob = new FillMusicSelectionJob(list, null, controller);
                    // Set before withContext so that, if it suspends, resumption only finishes at
                    // label 2.
                    this.label = 2;
                    if (BuildersKt.withContext(coroutineContext, fillMusicSelectionJob, this) == suspended) {
                        return suspended;
                    }
                    break done;
                } catch (Exception e) {
                    error = e;
                } catch (Throwable t) {
                    controller.isLoading = false;
                    throw t;
                }
            }
            // Errors are not rethrown; the job ends quietly and isLoading is cleared at the exit
            // below.
            try {
                error.printStackTrace();
                String s = "s-RoomMusicPlayerControllerxh".substring(0, 27);
                Logger2.error("s-RoomMusicPlayerControllerxh".substring(27, 29).concat(s),
                        String.valueOf(error.getMessage()));
                break done;
            } catch (Throwable t) {
                controller.isLoading = false;
                throw t;
            }
        }
        // Common exit for success and for logged errors.
        controller.isLoading = false;
        return Unit.INSTANCE;
    }
}
