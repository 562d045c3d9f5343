/*
 * Exposes a char-to-string map and keys; lazyInstance asks ServiceLocator for the implementation
 * only once.
 */
package app.charmap

import com.jalsazo.lib.ralratia.ServiceLocator

interface CharMapper {

  val charMap: HashMap<Char, String>

  val keys: CharArray

  companion object {
    val lazyInstance: Lazy<CharMapper> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
      ServiceLocator.get(CharMapper::class.java)
    }
  }
}
