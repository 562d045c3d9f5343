package app.charmap

import app.service.ServiceRegistry

interface CharMapper {

  val charMap: HashMap<Char, String>

  val keys: CharArray

  companion object {
    /**
     * The implementation is looked up once, on first access, under a lock, and the same instance
     * is reused afterwards.
     */
    val lazyInstance: Lazy<CharMapper> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
      ServiceRegistry.get(CharMapper::class.java)
    }
  }
}
