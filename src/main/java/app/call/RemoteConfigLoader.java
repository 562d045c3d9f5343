/*
 * Loads the remote config cached on the device: it picks the external files directory, or the
 * internal one when that is unavailable, reads a fixed file under a config folder as UTF-8 text,
 * parses it with Gson into a map, and if the map is non-empty replaces JsonCache.jsonCache with it
 * under JsonCache.lock. The new cache contents are then written to the log. A read or parse error
 * is printed and leaves the existing cache unchanged; the body makes no suspending call.
 */
package app.call;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import app.config13.Logger2;
import kotlin.io.TextStreamsKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import jalsazo.camvideo.live.internal.utils.RemoteConfigLogUtilParseDataTypeClosure;

public final class RemoteConfigLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    public RemoteConfigLoader(Context context, Continuation<? super RemoteConfigLoader> continuation) {
        super(2, (Continuation) continuation);
        this.context = context;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RemoteConfigLoader(context, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RemoteConfigLoader) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        InputStreamReader inputStreamReader;
        String str;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Object lock = JsonCache.lock;
        Context context = this.context;
        Map map = null;
        File file;
        try {
            // A null result or a thrown exception is handled the same way, falling back to
            // internal storage.
            file = context.getExternalFilesDir(null);
        } catch (Exception e) {
            e.printStackTrace();
            file = null;
        }
        if (file == null) {
            file = context.getFilesDir();
        }
        File file2 = new File(file, "co" + "nfig");
        if (!file2.exists()) {
            file2.mkdirs();
        }
        // The folder is created if missing, but the file is only read here, never created; without
        // it nothing is loaded.
        File file3 = new File(file2, "re" + "mote_local_cache.conf");
        if (file3.exists()) {
            Object lock2 = JsonCache.lock;
            inputStreamReader = null;
            try {
                inputStreamReader = new InputStreamReader(new FileInputStream(file3), "UT" + "F-8");
                str = TextStreamsKt.readText(inputStreamReader);
            } catch (Exception e) {
                e.printStackTrace();
                // An empty string marks a failed read and makes the code skip parsing below.
                str = "";
            } finally {
                // The reader is closed whether or not reading succeeded; a failure to close is
                // only printed.
                if (inputStreamReader != null) {
                    try {
                        inputStreamReader.close();
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            }
            if (str.length() != 0) {
                Object lock3 = JsonCache.lock;
                // Parsing targets the Type obtained here; a parse failure is printed and leaves
                // map null.
                Type type = new RemoteConfigLogUtilParseDataTypeClosure().getType();
                try {
                    Gson gson = JsonCache.INSTANCE.getGson();
                    map = (Map) gson.fromJson(str, type);
                } catch (Exception e4) {
                    e4.printStackTrace();
                }
                // An empty or unparsed result keeps the previous cache, so a blank file does not
                // wipe loaded values.
                if (map != null && !map.isEmpty()) {
                    // clear and putAll run under JsonCache.lock, so other code synchronizing on
                    // that lock does not see the cache between the two calls.
                    synchronized (JsonCache.lock) {
                        HashMap<String, Map<String, JsonElement>> cache = JsonCache.jsonCache;
                        cache.clear();
                        cache.putAll(map);
                        String json = (JsonCache.INSTANCE.getGson()).toJson(cache);
                        // Log the cached config in chunks of at most 1982 characters
                        while (json.length() > 1982) {
                            StringBuilder sb = new StringBuilder();
                            String substring = json.substring(0, 1982);
                            String logTag = Logger2.logTag;
                            String substring2 = "moteConfigLogUtilRe".substring(0, 17);
                            String substring3 = "moteConfigLogUtilRe".substring(17, 19);
                            Logger2.logInfo((new StringBuilder(String.valueOf(substring3)).append(substring2).toString()), sb.append("\n").append(substring).append("\n").toString());
                            // Example: a 4000-character string logs 1982, leaves 2018, logs 1982
                            // more, and the last 36 characters are logged after the loop.
                            json = json.substring(1982);
                        }
                        StringBuilder sb2 = new StringBuilder();
                        String logTag2 = Logger2.logTag;
                        String substring4 = "moteConfigLogUtilRe".substring(0, 17);
                        String substring5 = "moteConfigLogUtilRe".substring(17, 19);
                        // The remainder, at most 1982 characters, is logged once after the loop.
                        Logger2.logInfo((new StringBuilder(String.valueOf(substring5)).append(substring4).toString()), sb2.append("\n").append(json).append("\n").toString());
                        Unit unit = Unit.INSTANCE;
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
