package net.duohuo.magappx.common.model;

/**
 * A red packet to open: type and type_value name what it was shared with.
 */
public class RedPacketItem {
    public String type;
    public String type_value;
    public String user_head;
    public String user_name;
    public String des;
    public String link;
}
