/*
 * Single-method callback interface that receives a map of unspecified key and value types.
 */
package app.listener;

import java.util.Map;

public interface MapListener {
    void onMapChanged(Map<?, ?> map);
}
