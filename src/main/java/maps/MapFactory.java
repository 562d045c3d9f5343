package maps;

import java.util.HashMap;

/**
 * Makes a new, empty map (app.thumbnail.CommonUtils gives a HashMap).
 */
public interface MapFactory {
    HashMap createMap();
}
