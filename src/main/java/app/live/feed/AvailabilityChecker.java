package app.live.feed;

import checks.AvailabilityCheck;

import app.dialog4.PermissionUtils;

/**
 * Availability follows the special-mode flag in PermissionUtils.
 */
public final class AvailabilityChecker implements AvailabilityCheck {
    @Override
    public final boolean isAvailable() {
        return PermissionUtils.isSpecialModeActive();
    }
}
