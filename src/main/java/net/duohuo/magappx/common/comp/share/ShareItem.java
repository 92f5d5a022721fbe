package net.duohuo.magappx.common.comp.share;

/**
 * A platform entry of the share panel. share_type is one of the ShareInterface constants.
 */
public class ShareItem {
    public int share_type;
}
