/*
 * Declares an empty class with no members, state or behavior.
 */
package app.gift7

class CrashGuardMarker
