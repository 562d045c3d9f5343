/*
 * Unwraps each packet's compressed body with PushMessageHandler, sends the decompressed packet to
 * the success callback, and on a null result reports an error string instead.
 */
package app.net7

import app.net6.MessagePacket
import app.push.notify.PushMessageHandler

class DecompressHandler(
 val errorCallback: (String) -> Unit,
 val successCallback: (MessagePacket) -> Unit
) : (MessagePacket) -> Unit {

 override fun invoke(packet: MessagePacket) {
  val pkg = PushMessageHandler.decompressBody(packet)
  if (pkg == null) {
   errorCallback.invoke("De".plus("compress error"))
  }else{
   successCallback.invoke(pkg)
  }
 }
}
