/*
 * Ignores the response ID and the response and always hands the callback one fixed notice string.
 * The string is formed by moving the last two characters of a 34-character literal in front of its
 * first 32.
 */
package app.net7

import app.net6.ServerResponse

class NotifyForwarder(
 val callback: (String) -> Unit
) : (Long, ServerResponse) -> Unit {

 override fun invoke(responseId: Long, response: ServerResponse) {
  val responseIn = "valid notify, this is a responseIn"
  callback.invoke(responseIn.substring(32, 34) + responseIn.substring(0, 32))
 }
}
