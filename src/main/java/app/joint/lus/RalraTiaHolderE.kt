/*
 * Resolves the RpcServiceProvider's service once, on first read; Java callers reach it through the
 * class RalraTiaHolderE.
 */
@file:JvmName("RalraTiaHolderE")
package app.joint.lus

import app.charmap.ApplicationHost
import com.jalsazo.lib.ralratia.RalraTia
import app.platform.PlatformUtils

val holder: RpcService by lazy {
    PlatformUtils.findService(RalraTia.service(ApplicationHost::class.java).application, RpcServiceProvider::class.java).service
}
