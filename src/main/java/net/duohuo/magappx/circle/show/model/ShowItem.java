package net.duohuo.magappx.circle.show.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * A row of a show list. In the grid style a row holds up to two items under the key "show_item".
 */
public class ShowItem {
    @JSONField(name = "show_item")
    private List<WetherFallyItem> wetherFallyItems;

    public List<WetherFallyItem> getWetherFallyItems() {
        return wetherFallyItems;
    }

    public void setWetherFallyItems(List<WetherFallyItem> wetherFallyItems) {
        this.wetherFallyItems = wetherFallyItems;
    }

    /**
     * One item of a grid row; its cell view reads it.
     */
    public static class WetherFallyItem {
    }
}
