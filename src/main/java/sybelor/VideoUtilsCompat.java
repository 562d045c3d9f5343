/*
 * Final subclass of VideoUtils that adds no members of its own.
 */
package sybelor;

import app.player.util.VideoUtils;

public final class VideoUtilsCompat extends VideoUtils {
}
