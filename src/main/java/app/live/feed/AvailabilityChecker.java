/*
 * Reports the feature as enabled exactly when PermissionUtils.isSpecialModeActive() returns true.
 */
package app.live.feed;

import app.feature.FeatureSwitch;

import app.dialog4.PermissionUtils;

public final class AvailabilityChecker implements FeatureSwitch {
    @Override
    public final boolean isEnabled() {
        return PermissionUtils.isSpecialModeActive();
    }
}
