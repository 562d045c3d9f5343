/*
 * Adds no members; handlers catching Mp4QuickStart$QtFastStartException also catch it.
 */
package jalsazo.camvideo.live.internal.activity.controller;

public class Mp4QuickStart$UnsupportedFileException extends Mp4QuickStart$QtFastStartException {
}
