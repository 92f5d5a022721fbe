/*
 * Shows a group's QR code picture, loaded from qrcode_url, as the whole content view; no request
 * is made.
 */
package net.duohuo.magappx.chat.activity.group;

import android.os.Bundle;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * A group's QR code (groupid, picture in qrcode_url).
 */
@SchemeName("groupQRcode")
public class GroupQRcodeActivity extends MagBaseActivity {

    @Extra
    String groupid;

    @Extra
    String qrcode_url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrescoImageView qrcodeV = new FrescoImageView(this);
        setContentView(qrcodeV);
        setTitle("群二维码");
        qrcodeV.loadView(qrcode_url, R.color.image_def);
    }
}
