package net.duohuo.magappx.more.bean;

/**
 * A past search, kept in DhDB per app code. timestamp is in milliseconds.
 */
public class HotSearchHistoryBean {
    public int id;
    public String code;
    public String text;
    public long timestamp;
}
