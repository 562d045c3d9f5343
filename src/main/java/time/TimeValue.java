package time;

/**
 * Type shared by the time values (such as audio.Timestamp); it declares no members.
 */
public interface TimeValue {
}
