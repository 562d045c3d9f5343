/*
 * Replaces the stored music list: deleteAll first, then insertAll with the given list, then a log
 * under the controller's tag. Label 1 resumes after the delete, so the insert starts only once the
 * delete has finished. Label 2 resumes after the insert. Failures from either call are rethrown
 * through throwOnFailure and leave the coroutine; nothing here catches them.
 */
package app.call.ui;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import logs.MessageAppender;
import app.data.local.MusicInfoDao;
import kotlin.ResultKt;
import kotlin.Unit;

import jalsazo.camvideo.live.lib_commons.model.MusicInfo;

/**
 * Coroutine that clears the stored music list and inserts the given one.
 */
public final class LoadRoomMusicJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final RoomMusicPlayerController controller;
    /**
     * Rows to store, passed as they are to insertAll.
     */
    public final List<MusicInfo> musicList;

    public LoadRoomMusicJob(List musicList, Continuation completion, RoomMusicPlayerController controller) {
        super(2, completion);
        this.controller = controller;
        this.musicList = musicList;
    }

    @Override
    public final Continuation<Unit> create(Object o, Continuation<?> completion) {
        RoomMusicPlayerController controller = this.controller;
        return (Continuation<Unit>) (Continuation) new LoadRoomMusicJob(musicList, completion, controller);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((LoadRoomMusicJob) (Object) create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        RoomMusicPlayerController controller = this.controller;
        done: {
            if (i != 0) {
                if (i != 1) {
                    // Any label outside 0 to 2 is an invalid resume and throws
                    // IllegalStateException.
                    if (i != 2) {
                        String s = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                        String s1 = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(s);
                        throw new IllegalStateException(s1);
                    }
                    ResultKt.throwOnFailure(o);
                    // Label 2: the insert has finished, so the job goes straight to the log.
                    break done;
                }
                // Label 1: the delete has finished. A failure is rethrown here, so insertAll is
                // not reached.
                ResultKt.throwOnFailure(o);
            } else {
                ResultKt.throwOnFailure(o);
                MusicInfoDao musicInfoDao = controller.dataRepository;
                this.label = 1;
                if (musicInfoDao.deleteAll(this) == suspended) {
                    return suspended;
                }
            }
            // Reached from label 0 without suspending, or from label 1 after resuming.
            MusicInfoDao musicInfoDao2 = controller.dataRepository;
            this.label = 2;
            if (musicInfoDao2.insertAll(this.musicList, this) == suspended) {
                return suspended;
            }
        }
        // The log runs only after both DAO calls have completed.
        String s = "s-RoomMusicPlayerControllerxh".substring(0, 27);
        String tag = "s-RoomMusicPlayerControllerxh".substring(27, 29).concat(s);
        MessageAppender.logSubstring("sertin", 4, 6, "sertin".substring(0, 4), tag);
        return Unit.INSTANCE;
    }
}
