/*
 * Callback that receives a result list as a raw ArrayList.
 */
package app.follow5;

import java.util.ArrayList;

public interface ListCallback {
    void onResult(ArrayList arrayList);
}
