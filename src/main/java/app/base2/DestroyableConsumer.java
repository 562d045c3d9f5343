/*
 * Callback that receives one instance bounded by the raw Destroyable type.
 */
package app.base2;

public interface DestroyableConsumer<K extends Destroyable> {
    void accept(K destroyable);
}
