package app.game3;

public final class ItemList implements BannerClickListener {
    public final GiftCountHolder[] items;

    /**
     * Builds one GiftCountHolder per element of lazyValue, all sharing val and direction.
     */
    public ItemList(float val, float direction, LazyValue lazyValue) {
        int count = lazyValue.size();
        GiftCountHolder[] holders = new GiftCountHolder[count];
        for (int i = 0; i < count; i++) {
            holders[i] = new GiftCountHolder(val, direction, lazyValue.get(i));
        }
        this.items = holders;
    }

    /**
     * Throws ArrayIndexOutOfBoundsException for an index outside the items array.
     */
    @Override
    public final LivingInfoRequest get(int index) {
        return this.items[index];
    }
}
