package app.compose

import text.StyledText

class TextValueGetter(val value: StyledText) : () -> StyledText {
  /**
   * Always returns the same captured value; no state is read.
   */
  override fun invoke(): StyledText = value
}
