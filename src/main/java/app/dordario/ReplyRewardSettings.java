/*
 * Reads a boolean switch from KvStore once, in the constructor, with false as the default. The key
 * is built from two slices of a literal, and the final field never reflects later changes to the
 * store.
 */
package app.dordario;

import app.kv.KvStore;

public final class ReplyRewardSettings {
    public final boolean replyRewardEnabled;

    public ReplyRewardSettings() {
        KvStore kvStore = KvStore.INSTANCE;
        String reply =
                "_reply_reward_switchim".substring(0, 20);
        String reward = "_reply_reward_switchim".substring(20, 22).concat(reply);
        Boolean defaultValue = Boolean.FALSE;
        kvStore.getClass();
        this.replyRewardEnabled = KvStore.getBooleanOrDefault(reward, defaultValue);
    }
}
