/*
 * Checked exception with no fields or message constructors, recognisable only by its type.
 */
package com.jalsazo.lib.downloader.http.protocol.parser;

public final class MalformedInputException extends Exception {
}
