/*
 * Callbacks posted by PrivacyProfileManager when its deny lists or its anyEnabled flag change.
 */
package app.privacy;

public interface ProfileListener {
    public void onProfilesChanged();

    public void onSleepChanged();
}
