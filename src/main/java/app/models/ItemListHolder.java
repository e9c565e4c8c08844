/*
 * Wraps a raw List, so element types are unchecked, in one public field.
 */
package app.models;

import java.util.List;

public class ItemListHolder {
    public List items;

    public ItemListHolder(List list) {
        this.items = list;
    }
}
