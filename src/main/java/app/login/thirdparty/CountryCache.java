package app.login.thirdparty;

import java.util.ArrayList;

/**
 * 静态缓存工具类
 */
public final class CountryCache {

    /**
     * Process-wide, shared mutable and unsynchronized; untyped, so callers cast the elements.
     */
    public static final ArrayList countries = new ArrayList();

}
