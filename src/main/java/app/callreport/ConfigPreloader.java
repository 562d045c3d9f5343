/*
 * Collects a list of file paths and hands it, with Logger.logTag, to Registrar on the IO
 * dispatcher. The list begins with Logger.logPrefix and a file inside $goldPath. It then adds two
 * paths for each of five indexes under a directory in the app's external files dir, giving 12
 * entries. Each path is logged before the switch, and the coroutine suspends once in withContext
 * and completes when Registrar finishes.
 */
package app.callreport;

import app.config13.Logger;
import app.flags.StringAppender;
import app.net9.StringDecoder;
import app.network9.ServiceName;

import android.app.Application;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import builders.LogBuilders;
import builders.Strings;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.io.File;
import java.util.ArrayList;
import kotlinx.coroutines.Dispatchers;

public final class ConfigPreloader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * $goldPath is the directory that holds the single decoded file name added to the list.
     */
    public final Application $app;
    public final String $goldPath;
    public int label;

    public ConfigPreloader(String goldPath, Application application, Continuation<? super ConfigPreloader> continuation) {
        super(2, (Continuation) continuation);
        this.$goldPath = goldPath;
        this.$app = application;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ConfigPreloader(this.$goldPath, this.$app, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ConfigPreloader) (Continuation) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state != 0) {
            if (state != 1) {
                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(message));
            }
            // On resume there is nothing left to do but rethrow a failure from Registrar.
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            // Logger.logTag is passed to Registrar, where it becomes the title and name of both
            // uploaders.
            String logTag = Logger.logTag;
            String logPrefix = Logger.logPrefix;
            ArrayList<String> paths = new ArrayList<>();
            paths.add(logPrefix);
            String goldFile = StringDecoder.decode("glo");
            String goldPath = new File(this.$goldPath, goldFile).getPath();
            paths.add(goldPath);
            // If getExternalFilesDir returns null, new File(null, child) resolves the child name
            // on its own.
            File externalFilesDir = this.$app.getExternalFilesDir(StringDecoder.decode(""));
            String storagePath = new File(externalFilesDir, StringDecoder.decode("oraag")).getPath();
            for (int i = 0; i < 5; i++) {
                String suffix;
                // Index 0 adds no suffix and indexes 1 to 4 add "1." to "4.", so i = 2 yields "2."
                // between the two decoded parts.
                if (i == 0) {
                    suffix = "";
                } else {
                    suffix = i + ".";
                }
                // Each index adds two paths, one per decoded pattern, so the loop contributes ten
                // paths.
                paths.add(Strings.builderOf(storagePath).append(StringDecoder.decode("k.sd")).append(suffix).append(StringDecoder.decode("glo")).toString());
                paths.add(storagePath + StringDecoder.decode("i.ap") + suffix + StringDecoder.decode("glo"));
            }
            for (String path : paths) {
                String tagHead = "ldenEyeHelperGo".substring(0, 13);
                String tag = "ldenEyeHelperGo".substring(13, 15).concat(tagHead);
                StringBuilder builder = new StringBuilder();
                StringAppender.appendRotated("gPath:lo", 6, 8, "gPath:lo".substring(0, 6), builder);
                LogBuilders.appendAndLog(builder, path, tag);
            }
            String tagHead = "ldenEyeHelperGo".substring(0, 13);
            Logger.logDebug("ldenEyeHelperGo".substring(13, 15).concat(tagHead), ServiceName.GoldenEyeConfig.getName() + "," + goldPath);
            // Registrar runs on the IO dispatcher because it initializes uploaders and works with
            // file paths.
            CoroutineDispatcher dispatcher = Dispatchers.getIO();
            // A null continuation is fine here, because withContext supplies the real one when it
            // runs the block.
            Registrar registrar = new Registrar(logTag, paths, null);
            // label is set before the suspending call so the resume goes to the label 1 branch.
            this.label = 1;
            if (BuildersKt.withContext(dispatcher, registrar, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return Unit.INSTANCE;
    }
}
