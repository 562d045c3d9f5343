/*
 * Plain IOException subtype with no members, usable as a distinct catch target.
 */
package com.jalsazo.lib.downloader.exception;

import java.io.IOException;

public class HttpServerException extends IOException {
}
