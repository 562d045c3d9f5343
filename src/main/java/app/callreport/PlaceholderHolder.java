/*
 * Declares an empty final class with no members.
 */
package app.callreport;

public final class PlaceholderHolder {}
