/*
 * Empty host type; ActionTask casts each host to Dispatcher2.
 */
package app.task4;

public interface TaskHost {}
