/*
 * Boolean callback that ignores its argument and does nothing.
 */
package app.follow5

val ignoreBooleanAction = { _: Boolean -> Unit }
