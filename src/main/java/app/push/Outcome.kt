/*
 * Pairs a type string with a success flag as an immutable value.
 */
package app.push

data class Outcome(
    val type: String,
    val success: Boolean
)
