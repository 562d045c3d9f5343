/*
 * Empty marker interface that declares no members.
 */
package app.task2;

public interface Flag {
}
