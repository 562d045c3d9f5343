package app.attribution2;

/**
 * Where a data point goes in a request: into the envelope object or into the data object.
 */
public enum GiftBatchType {
    Envelope,
    Data
}
