package androidx.compose.runtime

/**
 * A project class under the compose runtime's package, where the code names it: a value that its
 * producer makes when it is first needed (CommonUtils.createLazyValue makes one with no value yet).
 */
class uJ_2<T>(private var value: T?, private val producer: () -> T)
