/*
 * Coroutine that saves a batch of BlockInfo entries. It first adds them to BlockListManager's
 * in-memory blocked list, then converts them to BlockDBInfo and suspends on a batch insert. The
 * in-memory list is updated before the insert and is left as it is when the insert fails. Either
 * outcome ends in one notifyListeners call. Its first flag is false after an error; otherwise it
 * is true only when the array is non-empty. The labeled block save splits the success exit from
 * the shared error-logging tail.
 */
package app.follow5;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.data.local.BatchInsertDao;
import errorlog.ErrorLogger;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import app.flags.StringAppender;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import jalsazo.camvideo.live.lib_commons.database.DatingDataBase;
import jalsazo.camvideo.live.lib_commons.model.BlockDBInfo;
import jalsazo.camvideo.live.lib_commons.model.BlockInfo;

public final class BlockListSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Entries to save. The array is read again after a resume to pick the notify flag, so it must
     * be non-null.
     */
    public final BlockInfo[] $blockListDBInfos;
    /**
     * Passed unchanged as the second notifyListeners argument on both the success and the error
     * path.
     */
    public final boolean $notify;
    /**
     * 0 before insertAll is called and 1 after it has been started.
     */
    public int label;

    public BlockListSaver(BlockInfo[] $blockListDBInfos, boolean $notify, Continuation<? super BlockListSaver> continuation) {
        super(2, (Continuation) continuation);
        this.$blockListDBInfos = $blockListDBInfos;
        this.$notify = $notify;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The captured array and flag are copied into the new instance, so each launch works from
        // the same inputs with a fresh label.
        return (Continuation<Unit>) (Continuation) new BlockListSaver(this.$blockListDBInfos, this.$notify, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BlockListSaver) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        BlockInfo[] blockInfoArr = this.$blockListDBInfos;
        // break save goes straight to the success notification. Falling out of the if/else reaches
        // the error tail.
        save: {
            Exception error;
            if (label != 0) {
                if (label != 1) {
                    String messageTail = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                    String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(messageTail);
                    throw new IllegalStateException(message);
                }
                try {
                    // A failed insert delivered on resume is rethrown here into the catch, so it
                    // takes the same error path as a synchronous throw.
                    ResultKt.throwOnFailure(obj);
                    break save;
                } catch (Exception e) {
                    error = e;
                }
            } else {
                // This call sits outside the try, so a failure handed to the first start
                // propagates instead of being logged.
                ResultKt.throwOnFailure(obj);
                BatchInsertDao batchInsertDao = DatingDataBase.getInstance().getMusicDao();
                // The entries are added before the insert runs, so they are in memory even while
                // the insert is suspended or if it fails.
                BlockListManager.INSTANCE.getBlockedUsers().addAll((Collection) Arrays.asList(blockInfoArr));
                int length = blockInfoArr.length;
                // Presized to the input length. An empty input array leads to an insert of zero
                // rows.
                ArrayList arrayList = new ArrayList<>(length);
                for (BlockInfo blockInfo : blockInfoArr) {
                    arrayList.add(blockInfo.toDBInfo());
                }
                BlockDBInfo[] blockDBInfoArr = (BlockDBInfo[]) arrayList.toArray(new BlockDBInfo[0]);
                try {
                    // The DAO receives its own Object[] copy rather than the converted array
                    // itself.
                    Object[] copy = Arrays.copyOf(blockDBInfoArr, blockDBInfoArr.length);
                    // Set before the call so a suspended insert resumes into the label-1 branch.
                    this.label = 1;
                    if (batchInsertDao.insertAll(copy, this) == suspended) {
                        return suspended;
                    }
                    break save;
                } catch (Exception e) {
                    error = e;
                }
            }
            // The log tag and message are stored rotated and reassembled at runtime
            String tagTail = "ockRepositoryBl".substring(0, 13);
            String tag = "ockRepositoryBl".substring(13, 15).concat(tagTail);
            StringBuilder builder = new StringBuilder();
            StringAppender.appendRotated("sertInternal error: in", 20, 22, "sertInternal error: in".substring(0, 20), builder);
            // The logger is given the builder itself together with the caught exception.
            ErrorLogger.logError(builder, error, tag);
            // After an error the first flag is false, whatever the number of entries.
            BlockListManager.INSTANCE.notifyListeners(false, this.$notify, false, true, "");
            return Unit.INSTANCE;
        }
        // For example, 3 entries give true and an empty array gives false.
        boolean hasInfos = !(blockInfoArr.length == 0);
        BlockListManager.INSTANCE.notifyListeners(hasInfos, this.$notify, false, true, "");
        return Unit.INSTANCE;
    }
}
