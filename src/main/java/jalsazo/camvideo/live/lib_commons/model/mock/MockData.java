/*
 * Allocates two long arrays per instance: 5,242,880 fixed elements plus caller-sized.
 */
package jalsazo.camvideo.live.lib_commons.model.mock;

public class MockData {

    public long array2[] ;

    public long[] array  ;

    public MockData(int size) {
        // 5 * 1024 * 1024 = 5,242,880 longs of 8 bytes each, which is 40 MiB on every construction
        // whatever size is.
        array2 = new long[5 * 1024 * 1024];
        array = new long[size];
    }
}
