/*
 * Single-method contract that BaseApplication.onCreate calls once on its component.
 */
package app.core3;

public interface Initializable {
    void initialize();
}
