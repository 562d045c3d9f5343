/*
 * Mutable model whose two-argument constructor applies defaults chosen by bits of a mask. Bit 16
 * sets mode to IM, bit 2 sets text to an empty string, bit 64 does the same for tag, and bit 32
 * discards the passed ActionData. All other fields start null or false.
 */
package call.model;

import app.chat.payload.ActionData;

public final class CallConfig {

    public String name;

    public String text;

    public String url;

    public Integer count;

    public SummonBellType mode;

    public final ActionData scene;

    public String tag;

    public boolean enabled;

    /**
     * 511 has bits 2, 16, 32 and 64 set, so text and tag become empty strings, mode becomes IM and
     * scene is null.
     */
    public CallConfig() {
        this(null, 511);
    }

    // bits of i select which fields receive their default values
    public CallConfig(ActionData actionData, int i) {
        SummonBellType dialogType = (i & 16) != 0 ? SummonBellType.IM : null;
        String str = (i & 2) != 0 ? "" : null;
        ActionData callScene = (i & 32) != 0 ? null : actionData;
        String str2 = (i & 64) != 0 ? "" : null;
        this.name = null;
        this.text = str;
        this.url = null;
        this.count = null;
        this.mode = dialogType;
        this.scene = callScene;
        this.tag = str2;
        this.enabled = false;
    }

}
