package net.duohuo.magappx.common.model;

/**
 * The app's tab configuration: show_welcome turns on the guide before the first start,
 * build_type 2 hides the test marker on the splash. One instance for the app.
 */
public class TabConfig {
    private boolean show_welcome;
    private int build_type;

    private static TabConfig instance;

    public static TabConfig getInstance() {
        if (instance == null) {
            instance = new TabConfig();
        }
        return instance;
    }

    public boolean getShow_welcome() {
        return show_welcome;
    }

    public void setShow_welcome(boolean show_welcome) {
        this.show_welcome = show_welcome;
    }

    public int getBuild_type() {
        return build_type;
    }

    public void setBuild_type(int build_type) {
        this.build_type = build_type;
    }
}
