package net.duohuo.magappx.more.bean;

/**
 * A hot search word (hot_search_word_list); a tap searches it.
 */
public class HotSearchItem {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
