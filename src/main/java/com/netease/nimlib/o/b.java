/*
 * Keeps one sample object of type h behind the instance lock; the long queries return -1 while
 * none is set and otherwise delegate to it.
 */
package com.netease.nimlib.o;

public class b {

    private h a_3;

    public synchronized boolean a() {
        return a_3 != null;
    }

    public synchronized h b() {
        return a_3;
    }

    public synchronized long c() {
        h sample = this.a_3;
        if (sample == null) {
            return -1L;
        }
        return sample.b();
    }

    public synchronized void a(h sample) {
        this.a_3 = sample;
    }

    public synchronized long a(long remote) {
        h sample = this.a_3;
        if (sample == null) {
            return -1L;
        }
        return sample.a(remote);
    }
}
