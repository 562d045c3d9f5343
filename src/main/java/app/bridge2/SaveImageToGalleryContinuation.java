package app.bridge2;

import app.clipboard.MediaStoreImageSaverKt;
import app.strings.StringDecoder;

import android.content.ContentResolver;
import android.net.Uri;

import Mb.QX_2;

import h7T.GF_2;
import h7T.w7_2;

import java.io.File;
import java.util.Map;

/**
 * Coroutine body that copies the cached file into the gallery, waits for a media scan, then
 * resumes the bridge result and deletes the cache file.
 */
public final class SaveImageToGalleryContinuation extends hVX.cn_2 implements h0J.lb_2 {
    public final File file;
    public final h7T.gO<Map<?, ?>> resultContinuation;
    public final SaveImageCommand saveCommand;
    public h7T.gO continuation;
    public int label;

    public SaveImageToGalleryContinuation(h7T.gO<? super Map<?, ?>> continuation, SaveImageCommand saveCommand, File file, hSE.d1_2<? super SaveImageToGalleryContinuation> continuation2) {
        super(2, (hSE.d1_2) continuation2);
        resultContinuation = (h7T.gO<Map<?, ?>>) (h7T.gO) continuation;
        this.saveCommand = saveCommand;
        this.file = file;
    }

    @Override
    public final hSE.d1_2<hM9.jm> create(Object obj, hSE.d1_2<?> continuation2) {
        hSE.d1_2<hM9.jm> continuationSaveImageToGalleryContinuation = (hSE.d1_2<hM9.jm>) (hSE.d1_2) new SaveImageToGalleryContinuation(resultContinuation, saveCommand, file, (hSE.d1_2) continuation2);
        return continuationSaveImageToGalleryContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveImageToGalleryContinuation) (Object) create((h7T.u8) obj, (hSE.d1_2) obj2)).invokeSuspend(hM9.jm.g);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean boolValue;
        Object objJc = hUS.u.COROUTINE_SUSPENDED;
        h7T.gO cancellableContinuation;
        // Label 0 is the first run and label 1 the resume after the scan; any other value is
        // invalid.
        switch (this.label) {
            case 0:
                hM9.eL_2.g(obj);
                // The result continuation is kept in a field so the resumed run (label 1) can
                // still reach it.
                h7T.gO target = this.continuation = this.resultContinuation;
                // The label is set before suspending so the next invokeSuspend call takes the
                // resume branch.
                this.label = 1;
                SaveImageCommand saveImageCommand = this.saveCommand;
                Uri uri = MediaStoreImageSaverKt.saveFileToGallery(saveImageCommand.context, this.file.getName(), this.file);
                ContentResolver contentResolver = saveImageCommand.context.getContentResolver();
                h7T.iN_2 cancellableContinuationImpl = new h7T.iN_2<>(1, QX_2.dG(this));
                cancellableContinuationImpl.jc();
                h7T.eq.b2(w7_2.g(GF_2.b2_3), null, null, new MediaScanTask(uri, contentResolver, saveImageCommand, this.file, cancellableContinuationImpl, null), 3);
                // If the scan task has not finished, the coroutine suspends here and is re-entered
                // with its Boolean result.
                obj = cancellableContinuationImpl.getResult();
                if (obj == objJc) {
                    return objJc;
                }
                cancellableContinuation = target;
                break;
            case 1:
                cancellableContinuation = this.continuation;
                hM9.eL_2.g(obj);
                break;
            default:
                throw new IllegalStateException("ll to 'resume' before 'invoke' with coroutineca".substring(45, 47).concat("ll to 'resume' before 'invoke' with coroutineca".substring(0, 45)));
        }
        // The scan result must be a Boolean; it decides between success code 1 and failure code
        // 20002.
        boolValue = ((Boolean) obj).booleanValue();
        if (boolValue) {
            // The cache file is deleted in both outcomes, so it never outlives the request.
            this.file.delete();
            cancellableContinuation.resumeWith(
                    hQg.sU.D7(
                            new hM9.eA<>(StringDecoder.decode("deco"), 1),
                            new hM9.eA<>(StringDecoder.decode("mestampti"), System.currentTimeMillis()),
                            new hM9.eA<>(StringDecoder.decode("gms"), StringDecoder.decode("ccess to save to gallery.Su")),
                            new hM9.eA<>(StringDecoder.decode("tada"),
                                    hQg.qH_2.BJ(new hM9.eA<>(StringDecoder.decode("gFileNameim"),
                                            file.getName())))
                    )
            );
        } else {
            this.file.delete();
            cancellableContinuation.resumeWith(
                    hQg.sU.D7(
                            new hM9.eA<>(StringDecoder.decode("deco"), 20002),
                            new hM9.eA<>(StringDecoder.decode("mestampti"), System.currentTimeMillis()),
                            new hM9.eA<>(StringDecoder.decode("gms"), StringDecoder.decode("iled to save to gallery.Fa")),
                            new hM9.eA<>(StringDecoder.decode("tada"), hQg.qm.INSTANCE)
                    )
            );
        }
        return hM9.jm.g;
    }
}
