package app.spi;

import java.util.HashMap;
import java.util.Map;

/**
 * Cache of service implementations (SPI) already loaded: by class loader (null for the app's
 * own), then by the service interface's canonical name. PlayerManager looks a service up here
 * before it asks ServiceLoader.
 */
public final class SPIUtils {
    public static final Map<ClassLoader, Map<String, Object>> serviceMap = new HashMap<>();

    private SPIUtils() {
    }
}
