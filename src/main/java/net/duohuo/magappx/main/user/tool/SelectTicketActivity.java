package net.duohuo.magappx.main.user.tool;

import android.os.Bundle;
import android.view.View;

import net.duohuo.core.annotation.Extra;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Picks a coupon to pay with; from = the caller's tag.
 */
public class SelectTicketActivity extends MagBaseActivity {

    @Extra
    String from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new View(this));
        setTitle("选择优惠券");
    }
}
