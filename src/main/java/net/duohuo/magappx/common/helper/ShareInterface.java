package net.duohuo.magappx.common.helper;

import net.duohuo.magappx.common.comp.share.ShareItem;

/**
 * Carries out a share to one platform of the share panel (ShareItem.share_type).
 */
public interface ShareInterface {

    int WEIXIN = 1;
    int WEIXIN_CIRCLE = 2;
    int QQ = 3;
    int QZONE = 4;
    int SINA = 5;
    int SAVE_PIC = 6;

    void sharePlat(ShareItem item);
}
