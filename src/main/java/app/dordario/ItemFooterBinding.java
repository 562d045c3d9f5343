package app.dordario;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The tag list behind a row of tag items: it keeps the tags, the index of the one last tapped and
 * the callback that a tap hands the chosen tag to (see TagItemClickListener).
 */
public final class ItemFooterBinding {
    public final List<Object> items;
    public final Function1<Object, Unit> onItemSelected;
    public int selectedIndex;

    public ItemFooterBinding(List<Object> items, Function1<Object, Unit> onItemSelected) {
        this.items = items;
        this.onItemSelected = onItemSelected;
        this.selectedIndex = -1;
    }
}
