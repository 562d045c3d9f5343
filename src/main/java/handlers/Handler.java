package handlers;

/**
 * A handler type. It declares no members; its implementations (app.placeholder.NullHandler) add
 * none either.
 */
public interface Handler {
}
