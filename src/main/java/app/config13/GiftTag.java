/*
 * Glide target that receives a loaded Bitmap and saves it as a quality-100 JPEG in shared picture
 * storage, then shows a short toast for success or failure. On Android Q and later it inserts a
 * MediaStore image row, streams the JPEG into it and then updates the row; on older releases it
 * writes a file into the public Pictures directory and sends a broadcast carrying the file's Uri.
 * Each failure path shows the same error string and returns before the success toast. Clearing the
 * load only logs.
 */
package app.config13;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import kotlin.io.CloseableKt;
import app.text.StringDecoder;
import kotlin.Unit;
import jalsazo.camvideo.live.R;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.NoTransition;
import kotlin.Lazy;

public final class GiftTag extends CustomTarget {

    /**
     * Activity used as the Context for the content resolver and the broadcast; it is held for as
     * long as this target is.
     */
    public final FragmentActivity context;

    public GiftTag(FragmentActivity activity) {
        super();
        this.context = activity;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        String logTag = Logger.logTag;
        String substring = "veImageFromGlidesa".substring(0, 16);
        String concat = "veImageFromGlidesa".substring(16, 18).concat(substring);
        FieldWriters.FieldAppender.logSplit("LoadClearedon", 11, 13, "LoadClearedon".substring(0, 11), concat);
    }

    @Override
    public final void onResourceReady(Object obj, Transition transition) {
        Transition imageTransitions = NoTransition.get();
        Bitmap bitmap = (Bitmap) obj;
        String logTag = Logger.logTag;
        Logger.logDebug(StringDecoder.decode("veImageFromGlidesa"), StringDecoder.decode("ResourceReady transition=on") + imageTransitions);
        // The name is a fixed prefix, the current time in milliseconds and a fixed suffix, so two
        // saves within the same millisecond get the same name.
        String str = StringDecoder.decode("G_IM") + System.currentTimeMillis() + StringDecoder.decode("pg.j");
        // API 29 and above take the MediaStore path; older releases write the file directly.
        boolean useMediaStore = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
        Context context = this.context;
        if (useMediaStore) {
            ContentValues contentValues = new ContentValues();
            contentValues.put(StringDecoder.decode("isplay_name_d"), str);
            contentValues.put(StringDecoder.decode("me_typemi"), StringDecoder.decode("age/jpegim"));
            contentValues.put(StringDecoder.decode("lative_pathre"), StringDecoder.decode("ctures/SavedImagesPi"));
            // The row is inserted with this flag set to 1 and set to 0 only after the JPEG is
            // written, so the two values bracket the write.
            contentValues.put(StringDecoder.decode("_pendingis"), (Integer) 1);
            ContentResolver contentResolver = context.getContentResolver();
            // insert returns null when the row cannot be created; that case shows the failure
            // toast without writing anything.
            Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            if (uri != null) {
                try {
                    OutputStream outputStreamOpenOutputStream = contentResolver.openOutputStream(uri);
                    // A null stream skips the write but still falls through to the flag update and
                    // the success toast.
                    if (outputStreamOpenOutputStream != null) {
                        try {
                            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStreamOpenOutputStream)) {
                                throw new Exception(StringDecoder.decode("mpress failedco"));
                            }
                            Unit unit = Unit.INSTANCE;
                        } catch (Throwable th) {
                            // Closes the stream while keeping the original throwable, then
                            // rethrows it so the outer catch deletes the row.
                            CloseableKt.closeFinally(outputStreamOpenOutputStream, th);
                            throw th;
                        }
                        CloseableKt.closeFinally(outputStreamOpenOutputStream, null);
                    }
                    contentValues.clear();
                    contentValues.put(StringDecoder.decode("_pendingis"), (Integer) 0);
                    contentResolver.update(uri, contentValues, null, null);
                } catch (Exception e) {
                    // Removes the partly written row so no incomplete image stays in the media
                    // store.
                    contentResolver.delete(uri, null, null);
                    Lazy instance = ToastUtil.INSTANCE.getMainLooper();
                    ToastUtil.showShortRes(R.string.s9k);
                    return;
                }
            } else {
                Lazy instance = ToastUtil.INSTANCE.getMainLooper();
                ToastUtil.showShortRes(R.string.s9k);
                return;
            }
        } else {
            try {
                File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                if (!directory.exists()) {
                    // The mkdirs result is not checked; if the directory is still missing, opening
                    // the stream throws and the failure toast is shown.
                    directory.mkdirs();
                }
                File file = new File(directory, str);
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                try {
                    if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)) {
                        throw new Exception(StringDecoder.decode("mpress failedco"));
                    }
                    Unit unit2 = Unit.INSTANCE;
                } catch (Throwable th) {
                    CloseableKt.closeFinally(fileOutputStream, th);
                    throw th;
                }
                CloseableKt.closeFinally(fileOutputStream, null);
                // Sent only after the stream closed without error, so the broadcast refers to a
                // complete file.
                context.sendBroadcast(new Intent(StringDecoder.decode("droid.intent.action.MEDIA_SCANNER_SCAN_FILEan"), Uri.fromFile(file)));
            } catch (Exception e2) {
                Lazy instance = ToastUtil.INSTANCE.getMainLooper();
                ToastUtil.showShortRes(R.string.s9k);
                return;
            }
        }
        Lazy instance = ToastUtil.INSTANCE.getMainLooper();
        ToastUtil.showShortRes(R.string.s9l);
    }
}
