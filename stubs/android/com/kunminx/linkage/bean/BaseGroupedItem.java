// Stand-in for kunminx linkage-recyclerview's BaseGroupedItem (com.kunminx.linkage), which no registry serves:
// only the members this app calls.
package com.kunminx.linkage.bean;

/**
 * One entry of a linkage list: either a group header (its text in {@link #header}) or a row
 * carrying {@link #info}, whose {@link ItemInfo#getGroup()} names the header it belongs under.
 */
public class BaseGroupedItem<T extends BaseGroupedItem.ItemInfo> {
    public boolean isHeader;
    public String header;
    public T info;

    /**
     * The library's BaseGroupedItem is abstract and meant to be subclassed. Here it is concrete,
     * so LinkageRecyclerView can build a missing header with this constructor.
     */
    public BaseGroupedItem(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
    }

    public BaseGroupedItem(T info) {
        this.info = info;
    }

    public static class ItemInfo {
        private final String title;
        private final String group;

        public ItemInfo(String title, String group) {
            this.title = title;
            this.group = group;
        }

        public String getTitle() {
            return title;
        }

        public String getGroup() {
            return group;
        }
    }
}
