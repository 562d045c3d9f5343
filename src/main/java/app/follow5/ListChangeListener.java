/*
 * Callback receiving a block list plus flags and an error message describing the change.
 */
package app.follow5;

import java.util.ArrayList;

public interface ListChangeListener {
    void onListChanged(ArrayList blockInfos, boolean isClearAll, boolean isReload, boolean isFetch, boolean validError, String errorMsg);
}
