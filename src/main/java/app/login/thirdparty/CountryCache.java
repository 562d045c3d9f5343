package app.login.thirdparty;

import java.util.ArrayList;

/**
 * 静态缓存工具类
 */
public final class CountryCache {

    /**
     * The login screens that are open (process-wide, shared mutable and unsynchronized; untyped,
     * so callers cast the elements).
     */
    public static final ArrayList activities = new ArrayList();

}
