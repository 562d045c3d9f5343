/*
 * Abstract base for option lists: subclasses create a row view, report how many rows there are,
 * and fill a row by its position from items.
 */
package app.options2;

import android.content.Context;
import android.view.View;

import java.util.List;

public abstract class BaseOptionAdapter<T> {
    public List<T> items;

    public abstract int getItemCount();

    public abstract void bindView(int position, View view);

    public abstract View createView(Context context);
}
