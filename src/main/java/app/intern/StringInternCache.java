package app.intern;

import java.util.concurrent.ConcurrentHashMap;

public final class StringInternCache {
    // Cấu trúc ConcurrentHashMap để lưu trữ chuỗi
    public static final ConcurrentHashMap<String, String> entries = new ConcurrentHashMap<>();
}
