/*
 * Without a holder, returns defaultValue. With one, runs the holder's text through each transform
 * in order on an EditableText, then returns that result.
 */
package app.compose

import androidx.compose.ui.text.AnnotatedString as StyledText

class TextValueResolver(val state: SpanStyleHolder?, val defaultValue: StyledText) : () -> StyledText {
  override fun invoke(): StyledText {
    var result = state?.let { textFieldValue ->
      val targetValue = textFieldValue.transforms.run {
        if (isEmpty()) textFieldValue.text else {
          EditableText(textFieldValue.text).apply {
            repeat(size) { get(it).invoke(this) }
          }.text
        }
      }

      // The result is written back, so a later call transforms the already transformed text again.
      textFieldValue.text = targetValue
      targetValue
    }

    return result ?: defaultValue
  }
}
