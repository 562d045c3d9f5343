/*
 * SafeLiveData over a list whose addItem appends in place and then hands the same list to
 * setValue.
 */
package app.livedata;

import java.util.List;

public final class LiveCountHolder<E> extends SafeLiveData<List<E>> {
    public LiveCountHolder(Object list) {
        super((List<E>) list);
    }

    public final void addItem(E e) {
        List<E> list = (List) getValue();
        if (list != null) {
            list.add(e);
        }
        // setValue runs even when the list is null and nothing was added.
        super.setValue(getValue());
    }
}
