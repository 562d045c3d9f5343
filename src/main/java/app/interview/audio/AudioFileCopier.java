/*
 * Coroutine body that adds one audio entry, picked by the stored country code, to the shared
 * AudioFileUtils.audioFiles list and then copies the raw resource of every listed entry into its
 * directory under the app cache. invoke builds a fresh instance through create and runs
 * invokeSuspend at once, so all the blocking file I/O happens inside that call. Each run appends
 * to the shared list, so later runs walk earlier entries again and skip each one whose target file
 * exists.
 */
package app.interview.audio;

import android.content.Context;

import app.config13.Logger2;
import app.core4.AppContext;
import codec.StringDecoder;
import app.ui.resource.ServiceLocator;
import strings.StringUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import jalsazo.camvideo.live.R;

/**
 * Coroutine body that picks an audio file by country code, registers it in
 * AudioFileUtils.audioFiles and copies the raw resource into the cache directory.
 */
public final class AudioFileCopier extends SuspendLambda implements Function2<Object, Object, Object> {

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continued) {
        Continuation<Unit> continueFile = (Continuation) new AudioFileCopier(2, continued);
        return continueFile;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((AudioFileCopier) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Context context = AppContext.application;
        if (context == null) {
            context = null;
        }

        // Falls back to the internal cache dir when external storage is unavailable.
        File externalCacheDir = context.getExternalCacheDir();
        String cacheDir = String.valueOf(externalCacheDir != null ? externalCacheDir : context.getCacheDir());
        // An empty country code, or one that StringUtils.contains matches against the decoded
        // string, takes the else branch; any other code takes the first. The two branches differ
        // only in file name and raw resource id.
        if (!StringUtils.contains(StringDecoder.decode("IN"), AudioFileUtils.getCountryCode(), false) && AudioFileUtils.getCountryCode().length() != 0) {
            AudioFileUtils.AudioMixingFile audioFile = new AudioFileUtils.AudioMixingFile(cacheDir, StringDecoder.decode("terview_en.mp3in"), R.raw.mru);
            AudioFileUtils.audioFiles.add(audioFile);
        } else {
            AudioFileUtils.AudioMixingFile audioFile = new AudioFileUtils.AudioMixingFile(cacheDir, StringDecoder.decode("terview.opusin"), R.raw.mrx);
            AudioFileUtils.audioFiles.add(audioFile);
        }

        String logTag = Logger2.logTag;
        Logger2.logDebug(StringDecoder.decode("terviewAudioFileUtilsIn"), StringDecoder.decode("py audio file co") + AudioFileUtils.audioFiles);

        // Copies each raw resource into its target file, skipping files that already exist.
        for (AudioFileUtils.AudioMixingFile audioFile : AudioFileUtils.audioFiles) {
            AudioFileUtils utils = AudioFileUtils.INSTANCE;
            InputStream input = null;
            FileOutputStream output = null;
            File partial = null;
            try {
                // getFileName() supplies the directory path; if mkdirs fails, the error surfaces
                // at createNewFile or the stream open and lands in the catch below.
                File directory = new File(audioFile.getFileName());
                if (!directory.exists()) {
                    directory.mkdirs();
                }

                File target = new File(directory, audioFile.getRawId());
                // An existing file is never overwritten. Data goes to a temporary file that
                // replaces the target only once the copy completes.
                if (target.exists()) {
                    logTag = Logger2.logTag;
                    Logger2.logDebug("In".concat("terviewAudioFileUtils"), "fi".concat("le exists return"));
                    continue;
                }

                // A part file left by an earlier failed run is reused: createNewFile then returns
                // false and FileOutputStream truncates it.
                partial = new File(directory, audioFile.getRawId() + ".part");
                partial.createNewFile();
                output = new FileOutputStream(partial);
                input = ServiceLocator.openRawResource(context.getResources(), audioFile.getMixingType());
                byte[] buffer = new byte[1024];
                // Copies in 1024-byte chunks, writing only the bytes each read returned: a
                // 2500-byte resource takes reads of 1024, 1024 and 452 bytes, then -1 ends the
                // loop.
                for (int read = input.read(buffer); read != -1; read = input.read(buffer)) {
                    output.write(buffer, 0, read);
                }
                // Closed before the rename so every byte is written out before the part file takes
                // the target name; the second close in finally then has no effect.
                output.close();
                // A failed rename becomes an exception so the catch deletes the part file and the
                // target stays absent for a later run to retry.
                if (!partial.renameTo(target)) {
                    throw new IOException("rename failed: " + target);
                }
            } catch (Exception e) {
                // A failure on one entry is printed and the loop goes on to the next; the method
                // still returns Unit.
                e.printStackTrace();
                if (partial != null) {
                    partial.delete();
                }
            } finally {
                try {
                    if (input != null) {
                        input.close();
                    }
                    if (output != null) {
                        output.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return Unit.INSTANCE;
    }

    public AudioFileCopier() {
        super(0);
        throw null;
    }

    public AudioFileCopier(int arity, Continuation completion) {
        super(arity, completion);
    }
}
