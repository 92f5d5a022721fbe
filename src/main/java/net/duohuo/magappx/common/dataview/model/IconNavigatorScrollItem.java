/*
 * Holds an icon grid's size and its raw items as parsed from JSON.
 */
package net.duohuo.magappx.common.dataview.model;

import com.alibaba.fastjson.JSONArray;

/**
 * An icon grid: items shown line lines high, lineItemCount a line.
 */
public class IconNavigatorScrollItem {
    private int line;
    private int lineItemCount;
    /**
     * Kept as a raw JSONArray, so each reader decides the type of the items.
     */
    private JSONArray items;

    public int getLine() {
        return line;
    }

    public void setLine(int line) {
        this.line = line;
    }

    public int getLineItemCount() {
        return lineItemCount;
    }

    public void setLineItemCount(int lineItemCount) {
        this.lineItemCount = lineItemCount;
    }

    public JSONArray getItems() {
        return items;
    }

    public void setItems(JSONArray items) {
        this.items = items;
    }
}
