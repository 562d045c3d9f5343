/*
 * Decodes an SVGA file into an SVGADrawable as a suspend call by bridging the SVGAParser callback
 * API to a coroutine. parseSvga opens the file, builds a cache key from the file name and, when
 * parser.g is non-null, queues an SvgaParseTask on SVGAParser.Y. On success the callback resumes
 * the coroutine with a drawable; on error it deletes the file and resumes with a failure. Any
 * exception while starting, and any failure on resumption, makes parseSvga return null instead of
 * throwing.
 */
package app.ui4;


import strings.StringDecoder;

import com.opensource.svgaplayer.SVGACache;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SvgaParseTask;

import kotlin.Result;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.File;
import java.io.FileInputStream;
import java.util.concurrent.atomic.AtomicInteger;

public final class SvgaDecoder {
    public static final Object parseSvga(File file, SVGAParser parser, SVGAImageView view,
            Continuation<? super SVGADrawable> continuation) {
        // Local continuation that stores the resumed value and re-enters parseSvga. The sign bit
        // on label marks the call as a resumption.
        final class ParseSvgaContinuation extends ContinuationImpl {
            public int label;
            public Object result;

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                label |= 0x80000000;
                return SvgaDecoder.parseSvga(null, null, null, this);
            }

            public ParseSvgaContinuation(Continuation continuation) {
                super(continuation);
            }
        }
        ParseSvgaContinuation cont;
        reuse: {
            // A ParseSvgaContinuation with the sign bit set is a resumption; it is reused after
            // the bit is cleared. Any other continuation is wrapped in a new one.
            if (continuation instanceof ParseSvgaContinuation) {
                cont = (ParseSvgaContinuation) continuation;
                int currentLabel = cont.label;
                if ((currentLabel & 0x80000000) != 0) {
                    cont.label = currentLabel - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            cont = new ParseSvgaContinuation(continuation);
        }
        Object result = cont.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = cont.label;
        // label 1 means the decode has already run. A failure result, such as one from onError,
        // becomes null here.
        if (label != 0) {
            if (label != 1) {
                String messageStart = "ll to 'resume' before 'invoke' with coroutineca".substring(0, 45);
                String message = "ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat(messageStart);
                throw new IllegalStateException(message);
            }
            try {
                ResultKt.throwOnFailure(result);
            } catch (Throwable e) {
                return null;
            }
        } else {
            ResultKt.throwOnFailure(result);
            try {
                // label is set before suspending so that the re-entry goes to the resumed branch.
                cont.label = 1;
                // Wrapping the intercepted continuation lets the parser's callback resume the
                // coroutine through its dispatcher.
                CancellableContinuationImpl cancellable = new CancellableContinuationImpl<>(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(cont), 1);
                cancellable.initCancellability();
                FileInputStream stream = new FileInputStream(file);
                SVGACache.Companion companion = SVGACache.Companion;
                // The buildKey input depends only on the file name, so files with the same name in
                // different directories give the same input.
                String cacheKey = SVGACache.buildKey(StringDecoder.decode("le:///svga/fi") + file.getName());
                com.opensource.svgaplayer.ViewSizeProvider callback = new com.opensource.svgaplayer.ViewSizeProvider(view) {
                    @Override
                    public final void g(SVGAVideoEntity entity) {
                        // Wraps the decoded entity in a drawable and resumes the coroutine with
                        // it.
                        SVGADrawable drawable = new SVGADrawable(entity);
                        ((CancellableContinuation) cancellable).resumeWith(drawable);
                    }

                    @Override
                    public final void onError() {
                        // The broken file is removed so that it is not decoded again.
                        File failedFile = file;
                        failedFile.delete();
                        // split is 29, because 2 % 31 is 2. The message is therefore the literal's
                        // last two characters, then its first 29, then the file path and a period.
                        int split = 31 - 2 % 31;
                        String messageStart = "ga decode failed, file path: sv".substring(0, split);
                        String message = "ga decode failed, file path: sv".substring(split, 31).concat(messageStart) + failedFile.getPath()
                                + ".";
                        Exception decodeError = new Exception(message);
                        Result.Failure failure = new Result.Failure(decodeError);
                        ((CancellableContinuation) cancellable).resumeWith(failure);
                    }
                };
                AtomicInteger counter = SVGAParser.counter;
                // The task is queued only when parser.g is non-null, and decoding happens on
                // SVGAParser.Y rather than on the calling thread.
                if (parser.g != null) {
                    StringDecoder.decode("GAParserSV");
                    StringDecoder.decode("============== decode ==");
                    StringDecoder.decode("rom input stream ================ f");
                    SvgaParseTask task = new SvgaParseTask(parser, stream, cacheKey, callback, true, null);
                    SVGAParser.Y.execute(task);
                }
                // Gives the drawable if the callback has already run, and otherwise the suspended
                // marker.
                result = cancellable.getResult();
                if (result == suspended) {
                    return suspended;
                }
            } catch (Throwable e) {
                // Failures while starting return null, for example when FileInputStream cannot
                // open the file.
                return null;
            }
        }
        try {
            // Reached either directly or on resumption. A result that is not a drawable fails the
            // cast and yields null.
            return (SVGADrawable) result;
        } catch (Throwable e) {
            return null;
        }
    }
}
