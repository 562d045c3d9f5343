/*
 * Coroutine body that adds one to the stored read count of each given tag. It skips all counting
 * once the double-time dialog has been turned off or a last show time is stored. It loads the map
 * through TagReadCountStore, writes the whole map back as JSON after each increment, and logs the
 * final map. It has no suspension points, so it finishes in a single invokeSuspend call.
 */
package app.chat2;

import app.config10.AppConfigReader;
import app.config13.Logger2;
import app.device.KvStore;
import app.flags.StringHelper;
import com.tencent.mmkv.MMKV;
import json.gson.GsonUtils2;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * 更新标签阅读量统计
 */
public final class TagReadCountUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Tags to count. A tag listed twice is counted twice, so ["a", "a"] raises the count of a by
     * 2.
     */
    public final List<String> tags;

    public TagReadCountUpdater(List<String> list, Continuation<? super TagReadCountUpdater> continuation) {
        super(2, (Continuation) continuation);
        this.tags = list;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The new instance takes over the same tag list.
        return (Continuation<Unit>) (Continuation) new TagReadCountUpdater(this.tags, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        return ((TagReadCountUpdater) (Object) create(obj, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        int i;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        KvStore kvStore = AppConfigReader.INSTANCE;
        String key = "ke".concat("y_not_show_double_time_dialog");
        MMKV mmkv = kvStore.getMmkv();
        // Both values default to "not set", so a fresh install counts reads. Any stored show time
        // greater than 0 stops counting for good.
        boolean notShowDialog = mmkv.decodeBool(key, false);
        long last_show_double_time_time = kvStore.getLong("ke".concat("y_last_show_double_time_time"), 0L);
        if (notShowDialog || last_show_double_time_time > 0) {
            return Unit.INSTANCE;
        }
        Map loadTagReadCounts = TagReadCountStore.loadTagReadCounts(TagReadCountStore.INSTANCE);
        Iterator it = this.tags.iterator();
        while (it.hasNext()) {
            String tag = (String) it.next();
            // A missing tag counts as 0, so a first read stores 1, and a stored 2 becomes 3.
            Integer num = (Integer) loadTagReadCounts.get(tag);
            if (num != null) {
                i = num.intValue();
            } else {
                i = 0;
            }
            loadTagReadCounts.put(tag, new Integer(i + 1));
            TagReadCountStore.INSTANCE.getClass();
            // The full map is serialized and saved inside the loop, one write per tag. An
            // exception partway through leaves the earlier increments already stored.
            String json2 = GsonUtils2.toJson2(loadTagReadCounts);
            KvStore kvStore2 = AppConfigReader.INSTANCE;
            kvStore2.getClass();
            // put receives the JSON first and the key second.
            kvStore2.put(json2, "ke".concat("y_tag_read_count"));
        }
        String s = "ubleTimeLocalStorageDo";
        String logTag = app.config13.Logger2.logTag;
        String logName = s.substring(0, 20);
        String concat = "ubleTimeLocalStorageDo".substring(20, 22).concat(logName);
        StringBuilder sb = new StringBuilder();
        // The debug message shows the map after all increments.
        StringHelper.StringAppender.appendRotated("rrentMap cu", 9, 11, "rrentMap cu".substring(0, 9), sb);
        sb.append(loadTagReadCounts);
        app.config13.Logger2.logDebug(concat, sb.toString());
        return Unit.INSTANCE;
    }
}
