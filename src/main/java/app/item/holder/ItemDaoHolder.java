/*
 * Keeps one ItemDao reference, fixed at construction, for later callers.
 */
package app.item.holder;

import co.garrebex.base.data.local.dao.ItemDao;

public final class ItemDaoHolder {

    public final ItemDao itemDao;

    public ItemDaoHolder(ItemDao itemDao) {
        this.itemDao = itemDao;
    }
}
