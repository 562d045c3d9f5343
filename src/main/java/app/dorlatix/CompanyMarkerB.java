/*
 * Empty final class with no state; CompanyGraph and ConfigGraph create and discard an instance.
 */
package app.dorlatix;

public final class CompanyMarkerB {}
