/*
 * Holds a shared, mutable integer recordState, exposed to Java as a static field.
 */
package app.config13

/**
 * [cloud config flags]
 */
object CloudFlags {
  @JvmField
  var recordState: Int = 0

  init {
    val recordCheck = CloudFlagsInit()
  }
}
