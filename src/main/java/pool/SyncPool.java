/*
 * Pool whose acquire and release are serialized by one ReentrantLock.
 */
package pool;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

public final class SyncPool extends Pool {
    public final ReentrantLock lock = new ReentrantLock();

    public SyncPool(Factory<Object> param) {
        super(param);
    }

    public final Object acquire() {
        ReentrantLock reentrantLock = this.lock;
        try {
            reentrantLock.lock();
            ArrayList<Object> objects = this.items;
            // Takes the oldest released object, so reuse is first in, first out; with none spare,
            // it calls the factory while still holding the lock.
            return objects.isEmpty() ? factory.create() : objects.remove(0);
        } finally {
            reentrantLock.unlock();
        }
    }

    public final void release(Object obj) {
        ReentrantLock reentrantLock = this.lock;
        try {
            reentrantLock.lock();
            // There is no duplicate check, so releasing one object twice lets two acquires return
            // that same object.
            this.items.add(obj);
        } finally {
            reentrantLock.unlock();
        }
    }
}
