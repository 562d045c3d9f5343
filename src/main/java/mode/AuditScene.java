package mode;

/**
 * The variant of a beauty parameter's algorithm (BeautyParams.setMode): each mode sends the value
 * under its own key.
 */
public enum AuditScene {
    MODE1,
    MODE2,
    MODE3
}
