/*
 * Pairs an image string with a URL string, and both default to empty.
 */
package jalsazo.camvideo.live.lib_commons.model

data class GoodCaseInfo(val img:String="",val url:String="")
