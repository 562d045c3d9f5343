/*
 * Declares the named feature toggles as static constants, one per decoded storage key. Each
 * FeatureToggle constructor reads KvStore, so first access to this class reads the store once for
 * every toggle. KvStore must therefore be usable by then.
 */
package app.live3;

import strings.StringDecoder;

public final class FeatureKeys {

    public static final FeatureToggle stickerToggle =
            new FeatureToggle(StringDecoder.decode("y_open_stickerke"));

    public static final FeatureToggle bottomMessageToggle =
            new FeatureToggle(StringDecoder.decode("y_open_bottom_messageke"));

    public static final FeatureToggle backgroundToggle =
            new FeatureToggle(StringDecoder.decode("y_open_backgroundke"));

    public static final FeatureToggle bottomTaskToggle =
            new FeatureToggle(StringDecoder.decode("y_open_bottom_taskke"));

    public static final FeatureToggle anchorTaskToggle =
            new FeatureToggle(StringDecoder.decode("y_open_bottom_anchor_taskke"));

    public static final FeatureToggle giftEffectToggle =
            new FeatureToggle(StringDecoder.decode("y_sl_gift_effectke"));

    public static final FeatureToggle translateToolToggle =
            new FeatureToggle(StringDecoder.decode("y_translate_toolske"));

    public static final FeatureToggle beautyToggle =
            new FeatureToggle(StringDecoder.decode("y_video_party_beautyke"));

    public static final FeatureToggle melraRaToggle =
            new FeatureToggle(StringDecoder.decode("y_pick_meke"));
}
