/*
 * Shows a circle in a browse list with a join control. bindView fills the icon, name and
 * description, shows the add icon only when the user has not joined, and shows a dot when there
 * are new messages. Tapping the row opens the circle's link and clears that dot. The add and exit
 * icons share one handler: after login it joins or leaves the circle, depending on the current
 * joined flag.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.R;
import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.main.login.UserApi;

public class JoinCircleDataView extends DataView<CircleItem> {

    @BindView(net.duohuo.magapp.R.id.item_view)
    @ClickAlpha
    View itemV;
    @BindView(R.id.icon)
    FrescoImageView iconV;
    @BindView(net.duohuo.magapp.R.id.name)
    TextView nameV;
    @BindView(net.duohuo.magapp.R.id.msg_dot)
    View msgDotV;
    @BindView(net.duohuo.magapp.R.id.des)
    TextView desV;
    @BindView(R.id.add)
    ImageView addV;
    @BindView(net.duohuo.magapp.R.id.exit)
    ImageView exitV;


    public JoinCircleDataView(Context context) {
        super(context);
        setView((ViewGroup) LayoutInflater.from(context).inflate(net.duohuo.magapp.R.layout.circle_list_item, null));
    }

    @Override
    public void bindView(CircleItem data) {
        // A null item leaves the previous content on screen instead of throwing.
        if (data == null) {
            return;
        }
        iconV.loadView(data.getIconSmall(), net.duohuo.magapp.R.color.image_def);
        iconV.asCircle(IUtil.dip2px(context, 5));
        nameV.setText(data.getName());
        desV.setText(data.getSimpledes());
        addV.setVisibility(data.isjoined() ? View.GONE : View.VISIBLE);
        msgDotV.setVisibility(data.isHasNewMsg() ? View.VISIBLE : View.GONE);
    }

    @OnClick(net.duohuo.magapp.R.id.item_view)
    public void onClick() {
        // The new-message dot is cleared only when there is a link to open.
        if (TextUtils.isEmpty(getData().getLink())) {
            return;
        }
        UrlScheme.toUrl(context, getData().getLink());
        getData().setHasNewMsg(false);
        notifyChange();
    }

    @OnClick({R.id.add, net.duohuo.magapp.R.id.exit})
    public void addClick() {
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The request is chosen before the flag flips. If joined is true the leave request
                // is sent; if false the join request is sent.
                Net net = Net.url(getData().joined ? "http://www.circle-forum.example/mag/circle/v1/show/circleCancleAttention" : "http://www.circle-forum.example/mag/circle/v1/show/circleAttention");
                net.param("circle_id", getData().getId());
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        // The join-change event fires whenever a result arrives, whether or not
                        // the server succeeded.
                        Ioc.get(EventBus.class).fireEvent("circle_join_change");
                    }
                });
                // The flag flips as soon as the post is issued, without waiting for its result, so
                // the add icon updates at once.
                getData().joined = !getData().joined;
                notifyChange();
            }
        });
    }
}
