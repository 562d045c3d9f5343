/*
 * Empty marker type for the card screen; the presenter casts it to concrete activity types.
 */
package app.teldelio;

public interface CardView2{
}
