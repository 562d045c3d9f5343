package gamehost;

/**
 * What SoundStatusBase.isReady is asked about; the base reads nothing of it (each subclass reads its
 * own kind).
 */
public interface ReadyInput {
}
