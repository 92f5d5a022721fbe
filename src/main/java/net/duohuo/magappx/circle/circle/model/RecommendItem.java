package net.duohuo.magappx.circle.circle.model;

/**
 * A recommended circle. isChecked is set on the JSON before it is parsed.
 */
public class RecommendItem {
    public boolean isChecked;
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
