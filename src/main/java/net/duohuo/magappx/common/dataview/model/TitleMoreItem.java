/*
 * Holds what a block's header needs: the title text, the target of its "more" link, and three
 * separate switches for showing the link, the title and a line. It only stores these values and
 * never checks them against each other, so more_show may be true while more_link is null.
 */
package net.duohuo.magappx.common.dataview.model;

/**
 * A block's title line with its "more" link.
 */
public class TitleMoreItem {
    private String title;
    private String more_link;
    private boolean more_show;
    private boolean title_show;
    private boolean showLine;

    /**
     * The three booleans come in the order more_show, title_show, showLine; swapping two of them
     * still compiles.
     */
    public TitleMoreItem(String title, String more_link, boolean more_show, boolean title_show, boolean showLine) {
        this.title = title;
        this.more_link = more_link;
        this.more_show = more_show;
        this.title_show = title_show;
        this.showLine = showLine;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMore_link() {
        return more_link;
    }

    public void setMore_link(String more_link) {
        this.more_link = more_link;
    }

    public boolean isMore_show() {
        return more_show;
    }

    public void setMore_show(boolean more_show) {
        this.more_show = more_show;
    }

    public boolean isTitle_show() {
        return title_show;
    }

    public void setTitle_show(boolean title_show) {
        this.title_show = title_show;
    }

    public boolean isShowLine() {
        return showLine;
    }

    public void setShowLine(boolean showLine) {
        this.showLine = showLine;
    }
}
