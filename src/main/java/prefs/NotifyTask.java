/*
 * Runnable posted to the worker thread to deliver one deferred notification. Kind 0 treats target
 * as a list of ChangeListener and calls each one in order. Any other kind passes owner, target and
 * key to d.b2, which fails with ClassCastException if they have other types. PreferenceStore
 * creates it with kind 0, passing itself, the changed key and its listener list.
 */
package prefs;

import com.netease.nimlib.net.a.a.d;
import com.netease.nimlib.net.a.a.e;

import java.util.List;

public final class NotifyTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object target;
    public final String key;

    public NotifyTask(Object owner, String key, int kind, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
        this.key = key;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        Object owner = this.owner;
        // kind 0 notifies the preference listeners held in target
        switch (kind) {
            case 0:
                for (ChangeListener listener : (List<ChangeListener>) target) {
                    listener.onChanged();
                }
                return;
            default:
                d.b2((d) owner, (e) target, this.key);
                return;
        }
    }
}
