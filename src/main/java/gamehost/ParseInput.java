package gamehost;

/**
 * What SoundStatusBase.parseResult turns into its result; the base reads nothing of it (each
 * subclass reads its own kind).
 */
public interface ParseInput {
}
