package app.moment4;

import app.core.contract.Item;

/**
 * Loads one Item on demand.
 */
interface Loader {
    public Item loadItem();
}
