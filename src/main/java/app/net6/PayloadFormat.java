package app.net6;

/**
 * How a request's and a response's payload is encoded.
 */
public enum PayloadFormat {
    PROTOBUF,
    JSON
}
