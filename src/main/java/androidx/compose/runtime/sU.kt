package androidx.compose.runtime

/**
 * A project type under the compose runtime's package, where the code names it: an observer of
 * derived states, the element of the pool that CommonUtils.getOrCreateSetPool keeps per thread.
 */
interface sU
