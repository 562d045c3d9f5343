package app.call;

/**
 * Carries no state or behaviour; SafeInvokeTask creates one per run for its block.
 */
public final class Receiver {}
