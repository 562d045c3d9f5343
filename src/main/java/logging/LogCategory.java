package logging;

/**
 * The kind of bridge command a request line is filed under when BridgeLogger.log writes it.
 */
public enum LogCategory {
    DEFAULT
}
