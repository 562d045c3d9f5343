/*
 * Coroutine body that reads one page of audio entries from MediaStore and turns each usable row
 * into a MusicInfo. It queries AudioUris.audioUri with seven columns, pages by limit and offset
 * taken from the MusicPage request, and sorts on the dateAdded column. Rows that are too small or
 * whose path lacks an accepted extension are dropped, and rows that fail to read are logged and
 * skipped. invokeSuspend never suspends, so there is no label state. The result is a Pair of the
 * next MusicPage and a list of the kept entries.
 */
package music;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;

import app.callbacks.ImageUtils;

import kotlin.io.CloseableKt;


import kotlin.coroutines.Continuation;

import app.flags.BooleanAppender;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;


import app.config13.Logger2;

import app.misc.MediaFactory;

import kotlinx.coroutines.CoroutineScope;

import strings.StringDecoder;

import text.StringMatcher;

import java.io.Closeable;
import java.util.ArrayList;

import jalsazo.camvideo.live.lib_commons.model.MusicInfo;

public final class MusicPageLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final MusicPage $pageRequest;

    public MusicPageLoader(Context context, MusicPage musicPage, Continuation<? super MusicPageLoader> continuation) {
        super(2, (Continuation) continuation);
        this.$context = context;
        this.$pageRequest = musicPage;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new MusicPageLoader(this.$context, this.$pageRequest, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((MusicPageLoader) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Uri uri = AudioUris.audioUri;
        String[] projection = new String[7];
        // dateAdded is both the last projected column and the sort column on either query path.
        String dateAdded = StringDecoder.decode("te_addedda");
        projection[0] = StringDecoder.decode("d_i");
        projection[1] = StringDecoder.decode("ata_d");
        projection[2] = StringDecoder.decode("ize_s");
        projection[3] = StringDecoder.decode("isplay_name_d");
        projection[4] = StringDecoder.decode("rationdu");
        projection[5] = StringDecoder.decode("me_typemi");
        projection[6] = dateAdded;
        MusicPage musicPage = this.$pageRequest;
        int pageIndex = musicPage.pageIndex;
        int pageSize = musicPage.pageSize;
        // Row offset of the requested page. For example, index 3 with size 20 skips the first 60
        // rows.
        int offset = pageIndex * pageSize;
        Context context = this.$context;
        Cursor cursor;
        // On API 30 and later, limit, offset and sort are passed as query-argument Bundle keys.
        // Older versions put them into the sortOrder string.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Bundle bundle = new Bundle();
            bundle.putInt(StringDecoder.decode("droid:query-arg-limitan"), pageSize);
            bundle.putInt(StringDecoder.decode("droid:query-arg-offsetan"), offset);
            bundle.putStringArray(StringDecoder.decode("droid:query-arg-sort-columnsan"), new String[]{dateAdded});
            // 1 is ContentResolver's QUERY_SORT_DIRECTION_DESCENDING value.
            bundle.putInt(StringDecoder.decode("droid:query-arg-sort-directionan"), 1);
            cursor = context.getContentResolver().query(uri, projection, bundle, null);
        } else {
            String sortOrder = MediaFactory.buildKey("IMIT  L", ImageUtils.newBuilderWith(BooleanAppender.appendKeyword("ESC D", ImageUtils.newBuilderWith(dateAdded))), pageSize, "FFSET  O", offset);
            cursor = context.getContentResolver().query(uri, projection, null, null, sortOrder);
        }
        // A null cursor fails the whole coroutine, so no partial page is returned.
        if (cursor == null) {
            throw new IllegalStateException("Fa".concat("il to query music when open cursor!"));
        }
        ArrayList list = new ArrayList<>();
        // Counted before filtering; the hasMore check below relies on the raw count.
        int rowCount = cursor.getCount();
        Closeable closeable = cursor;
        Throwable failure = null;
        try {
            Cursor rows = (Cursor) closeable;
            while (cursor.moveToNext()) {
                // A row that cannot be read is logged and skipped
                try {
                    long id = rows.getLong(rows.getColumnIndexOrThrow(StringDecoder.decode("d_i")));
                    MusicInfo musicInfo = new MusicInfo(id,
                            rows.getString(rows.getColumnIndexOrThrow(StringDecoder.decode("ata_d"))),
                            rows.getString(rows.getColumnIndexOrThrow(StringDecoder.decode("isplay_name_d"))),
                            rows.getLong(rows.getColumnIndexOrThrow(StringDecoder.decode("ize_s"))),
                            rows.getLong(rows.getColumnIndexOrThrow(StringDecoder.decode("rationdu"))),
                            false);
                    // Entries under 1024 bytes are dropped before the path check and are not
                    // logged.
                    if (musicInfo.getSize() < 1024L) {
                        continue;
                    }
                    String path = musicInfo.getPath();
                    // Entries without a path are kept; others only with a known extension
                    if (path != null) {
                        String[] extensions = new String[]{StringDecoder.decode("3mp"), StringDecoder.decode("4mp"), StringDecoder.decode("am4"),
                                StringDecoder.decode("caa"), StringDecoder.decode("p3g"), StringDecoder.decode("vmk"),
                                StringDecoder.decode("vwa"), StringDecoder.decode("gog"), StringDecoder.decode("fas"),
                                StringDecoder.decode("1av"), StringDecoder.decode("ts"), StringDecoder.decode("awm"),
                                StringDecoder.decode("tsad")};
                        boolean supported = false;
                        // The first matching suffix accepts the entry; if no suffix matches,
                        // supported stays false and the row is skipped.
                        for (int i = 0; i < extensions.length; i++) {
                            if (StringMatcher.endsWith(path, extensions[i], false)) {
                                supported = true;
                                break;
                            }
                        }
                        if (!supported) {
                            continue;
                        }
                    }
                    list.add(musicInfo);
                } catch (Exception e) {
                    String tag = Logger2.logTag;
                    Logger2.logError("xh".concat("s-log"), e.toString());
                }
            }
        } catch (Throwable th) {
            // The failure is recorded before being rethrown, so closeFinally can attach any close
            // error to it as suppressed instead of replacing it.
            failure = th;
            throw th;
        } finally {
            // closeFinally closes the cursor on both normal exit and failure.
            CloseableKt.closeFinally(closeable, failure);
        }
        // hasMore is true only when the cursor returned a full page of rows; skipped rows still
        // count, so filtering does not end loading early.
        MusicPage nextPage = new MusicPage(pageSize, musicPage.pageIndex + 1, rowCount == pageSize);
        ArrayList copy = new ArrayList(list);
        return new Pair<>(nextPage, copy);
    }
}
