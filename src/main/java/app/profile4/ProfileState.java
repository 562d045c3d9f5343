/*
 * Empty listener type; ProfileLoader casts it to Tracker.
 */
package app.profile4;

public interface ProfileState {
}
