package levels;

import android.view.View;

/**
 * View call of API level 26 and above, kept apart from its callers: the rank tabs' views get no
 * tooltip (their long press is turned off too).
 */
public final class LevelConfigs {
    private LevelConfigs() {
    }

    public static void adjustView(View view) {
        view.setTooltipText(null);
    }
}
