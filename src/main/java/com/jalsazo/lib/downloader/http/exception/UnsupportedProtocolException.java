/*
 * ProtocolException subtype with no members, so callers can catch it by type.
 */
package com.jalsazo.lib.downloader.http.exception;

import java.net.ProtocolException;

public final class UnsupportedProtocolException extends ProtocolException {
}
