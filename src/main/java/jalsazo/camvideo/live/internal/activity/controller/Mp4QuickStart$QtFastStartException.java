/*
 * Checked exception with no members; the malformed and unsupported exceptions extend it.
 */
package jalsazo.camvideo.live.internal.activity.controller;

public class Mp4QuickStart$QtFastStartException extends Exception {
}
