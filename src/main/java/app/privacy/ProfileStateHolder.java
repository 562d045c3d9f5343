/*
 * Marker interface with no members, implemented by PrivacyProfileManager.
 */
package app.privacy;

public interface ProfileStateHolder {
}
