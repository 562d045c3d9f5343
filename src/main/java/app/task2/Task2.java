/*
 * Runnable that also reports a name and a result of type T.
 */
package app.task2;

public interface Task2<T> extends Runnable {
   String getName();

   T getResult();
}
