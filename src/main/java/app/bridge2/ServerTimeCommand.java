package app.bridge2;

import com.jalsazo.lib.ralratia.RalraTia;

import app.core.Logger;
import app.util.cache.TwoKeyCache;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import net.renvanix.RequestEngine;

import java.util.Map;

public final class ServerTimeCommand implements BridgeCommand {
    public final String tag = ServerTimeCommand.class.getSimpleName();

    @Override
    public String name() {
        String s = "tServerTimege";
        String part = s.substring(0, 13 - 2 % 13);
        return s.substring(13 - 2 % 13, 13).concat(part);
    }

    @Override
    public Object handle(Map<?, ?> param, Continuation<? super Map<?, ?>> $completion) {
        Logger.INSTANCE.debug(this.tag, "bf987f0" + param);
        int keySplit = 19 - 2 % 19;
        String keyPart = "app_joint_default__".substring(0, keySplit);
        String key = "app_joint_default__".substring(keySplit, 19).concat(keyPart);
        RequestEngine requestEngine = null;
        try {
            RalraTia ralraTia = RalraTia.RalraTiaHolder.instance;

            TwoKeyCache cache = ralraTia.getServiceCache();
            Object cached;
            if (cache != null) {
                cached = cache.get(RequestEngine.class, key);
            } else {
                cached = null;
            }
            RequestEngine instance = (RequestEngine) (!(cached instanceof RequestEngine) ? null : cached);
            if (instance == null) {
                Class engineClass = (Class) ralraTia.getServiceRoutes().get(RequestEngine.class, key);
                Object created;
                if (engineClass != null) {
                    created = engineClass.newInstance();
                } else {
                    created = null;
                }
                instance = (RequestEngine) (!(created instanceof RequestEngine) ? null : created);
                if (instance != null) {
                    TwoKeyCache cache2 = ralraTia.getServiceCache();
                    if (cache2 != null) {
                        cache2.put(RequestEngine.class, key, instance);
                    }
                }
            }
            requestEngine = instance;
        } catch (Throwable th) {
            th.printStackTrace();
        }
        RequestEngine engine = requestEngine;
        long value = engine != null ? engine.getUptime() : 0L;
        int split = 4 - 2 % 4;
        String part = "meti".substring(0, split);
        Pair<String, Long> pair = new Pair<>("meti".substring(split, 4).concat(part), new Long(value));
        return MapsKt.mapOf(pair);
    }
}
