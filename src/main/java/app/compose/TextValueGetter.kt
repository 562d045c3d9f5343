/*
 * Returns the same AnnotatedString it was built with on every call.
 */
package app.compose

import androidx.compose.ui.text.AnnotatedString

class TextValueGetter(val value: AnnotatedString) : () -> AnnotatedString {
  override fun invoke(): AnnotatedString = value
}
