/*
 * Shows one CircleItem as a list row and lets the user join or leave that circle. bindView fills
 * the row from the item, hides the message dot, and uses isjoined() to choose between the add and
 * exit buttons. addClick waits for a login, then posts to the attention or cancel endpoint chosen
 * from the current state. On success it flips the item's join flag, rebinds through notifyChange
 * and fires "circle_join_change" on the EventBus.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.main.login.UserApi;

/**
 * A found circle (row type "circle_item", layout circle_list_item): icon, name, description and
 * join or leave. A tap opens the circle.
 */
public class CircleDataView extends DataView<CircleItem> {
    /**
     * bindView expects these fields to refer to the circle_list_item views already.
     */
    FrescoImageView iconV;
    View msgDotV;
    TextView nameV;
    TextView desV;
    ImageView addV;
    ImageView exitV;
    View itemV;

    public CircleDataView(Context context) {
        super(context);
        setView(View.inflate(context, R.layout.circle_list_item, null));
    }

    @Override
    public void bindView(CircleItem data) {
        iconV.loadView(data.getIconSmall(), R.color.image_def);
        nameV.setText(data.getName());
        desV.setText(data.getSimpledes());
        // The dot is hidden on every bind, whatever hasNewMsg holds.
        msgDotV.setVisibility(View.GONE);
        // Add and exit are exclusive: a joined item shows only exit, an unjoined one shows only
        // add.
        addV.setVisibility(data.isjoined() ? View.GONE : View.VISIBLE);
        exitV.setVisibility(data.isjoined() ? View.VISIBLE : View.GONE);
    }

    public void onClick() {
        // A row without a link does nothing when tapped.
        if (!TextUtils.isEmpty(getData().getLink())) {
            UrlScheme.toUrl(context, getData().getLink());
        }
    }

    // joins or leaves (logged in); the button follows once the server agreed
    public void addClick() {
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The item is captured once after login, so the success callback flips that same
                // object.
                final CircleItem item = getData();
                // The endpoint follows the state before the call: joined calls cancelAttention,
                // not joined calls circleAttention.
                Net net = Net.url(item.isjoined() ? API.Show.cancelAttention : API.Show.circleAttention);
                net.param("circle_id", item.getId());
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        // On failure nothing changes, so the buttons keep their old state.
                        if (result.success()) {
                            item.setIsjoined(!item.isjoined());
                            notifyChange();
                            Ioc.get(EventBus.class).fireEvent("circle_join_change");
                        }
                    }
                });
            }
        });
    }
}
