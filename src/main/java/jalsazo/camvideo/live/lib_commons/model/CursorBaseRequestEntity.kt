/*
 * An ApiResponse over an ArrayList of ContentData that also carries a cursor string.
 */
package jalsazo.camvideo.live.lib_commons.model

import app.network9.ApiResponse as BaseRequestEntity

import java.util.ArrayList

data class CursorBaseRequestEntity(val cursor: String) : BaseRequestEntity<ArrayList<ContentData>>()
