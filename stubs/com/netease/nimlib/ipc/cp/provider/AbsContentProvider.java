// draft: generated from the call sites
// Stand-in for com.netease.nimlib.ipc.cp.provider.AbsContentProvider of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.ipc.cp.provider;

import android.content.Context;
import com.netease.nimlib.ipc.cp.store.PreferenceStore;

public class AbsContentProvider {

    public AbsContentProvider() {
    }

    public PreferenceStore createStore(Context context, String name) {
        return null;
    }
}
