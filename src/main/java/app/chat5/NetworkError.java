/*
 * SayHiEvent emitted when the greeting request throws; a new instance is made per emission.
 */
package app.chat5;

public final class NetworkError implements SayHiEvent {}
