/*
 * Declares the logging sink for the pusher, with info, debug and error levels that all share one
 * default tag, plus a method that persists content locally.
 */
package jalsazo.camvideo.live.pusher.cmm_interface

interface IPushLog{

    fun i(tag: String = "-pusherdq".substring(9 - 2 % 9, 9) + "-pusherdq".substring(0, 9 - 2 % 9), message: String)

    fun d(tag: String = "-pusherdq".substring(9 - 2 % 9, 9) + "-pusherdq".substring(0, 9 - 2 % 9), message : String)

    fun e(tag: String = "-pusherdq".substring(9 - 2 % 9, 9) + "-pusherdq".substring(0, 9 - 2 % 9), message : String)

    fun saveLogToLocal(content : String)

}
