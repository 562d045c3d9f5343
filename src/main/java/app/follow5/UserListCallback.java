package app.follow5;

import java.util.ArrayList;

/**
 * Callback that receives one untyped ArrayList in a single call.
 */
public interface UserListCallback {
    void onUserList(ArrayList arrayList);
}
