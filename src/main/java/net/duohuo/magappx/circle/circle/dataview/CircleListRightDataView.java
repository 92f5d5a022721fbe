/*
 * Renders one row of a right-hand circle list: a section header when the item has a title,
 * otherwise a circle entry with an icon, a name, a summary and join or leave buttons. A JSONObject
 * stored on the view under catObj switches the row between browsing and choosing. In choose mode
 * the join buttons are hidden and tapping the row picks the circle instead of opening it. Joining
 * or leaving runs through login, an optional confirmation and toggleJoin, which flips the item's
 * joined flag and rebinds through notifyChange.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.R;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.ioc.IocContainer;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.PostHelper;
import net.duohuo.magappx.circle.circle.model.CircleListRightItem;
import net.duohuo.magappx.main.login.UserApi;

public class CircleListRightDataView extends DataView<CircleListRightItem> {


    @BindView(R.id.title)
    TextView title;//标题

    @BindView(net.duohuo.magapp.R.id.item_view)
    View itemView;//圈子item

    @BindView(R.id.icon)
    FrescoImageView head;//圈子头像

    @BindView(net.duohuo.magapp.R.id.name)
    TextView name;//圈子名字

    @BindView(net.duohuo.magapp.R.id.des)
    TextView des;//圈子摘要

    @BindView(net.duohuo.magapp.R.id.list_line)
    View listLine;//分割线

    @BindView(net.duohuo.magapp.R.id.msg_dot)
    View msgDot;

    @BindView(R.id.add)
    ImageView addView;

    @BindView(net.duohuo.magapp.R.id.exit)
    ImageView exitView;

    @BindView(net.duohuo.magapp.R.id.default_view)
    View defaultView;
    @BindView(net.duohuo.magapp.R.id.default_text)
    TextView defaultText;

    public CircleListRightDataView(Context context) {
        super(context);
        setView(View.inflate(context, net.duohuo.magapp.R.layout.listview_right_item, null));
    }

    @Override
    public void bindView(CircleListRightItem item) {
        defaultView.setVisibility(View.GONE);
        // Only the catid -1 category can show the default placeholder; getCatid() must not be null
        // here.
        if(item.getCatid().equals("-1")){
            defaultView.setVisibility(item.isDefault()?View.VISIBLE:View.GONE);
        }
        // A title marks a header row: the title is shown and the circle entry and its divider are
        // hidden. Without a title it is the reverse.
        if(TextUtils.isEmpty(item.getTitle())){
            title.setVisibility(View.GONE);
            itemView.setVisibility(View.VISIBLE);
            listLine.setVisibility(View.VISIBLE);
        }else{
            title.setVisibility(View.VISIBLE);
            itemView.setVisibility(View.GONE);
            listLine.setVisibility(View.GONE);
            title.setText(item.getTitle());
        }
        msgDot.setVisibility(View.GONE);
        head.loadView(item.getIconUrl(),net.duohuo.magapp.R.color.image_def);

        name.setText(item.getName());
        des.setText(item.getDes());

        // catObj must be stored before binding and must carry isChoose, because the negation
        // unboxes that Boolean.
        JSONObject cat = (JSONObject) get("catObj");
        if(!cat.getBoolean("isChoose")){
            // Outside choose mode exactly one of add and exit is visible: a joined item shows exit
            // and an unjoined one shows add.
            addView.setVisibility(item.joined?View.GONE:View.VISIBLE);
            exitView.setVisibility(item.joined?View.VISIBLE:View.GONE);
        }else{
            addView.setVisibility(View.GONE);
            exitView.setVisibility(View.GONE);
        }

    }

    @OnClick(net.duohuo.magapp.R.id.item_view)
    public void itemViewClick(){
        JSONObject cat = (JSONObject) get("catObj");
        Boolean isChoose = cat.getBoolean("isChoose");
        boolean isDirectPost = SafeJsonUtil.getBoolean(cat, "isDirectPost");
        // isChoose is unboxed here as well, so a missing key also fails when the row is tapped.
        if(isChoose){

            // Direct posting opens a post screen for the circle. Links without fid go to toShow,
            // and links with fid go to toDiscuzz with both ids; -1L is passed to PostHelper as
            // given.
            if(isDirectPost){
                Bundle bun = UrlScheme.getParamMap(getData().getLink());
                if(TextUtils.isEmpty(bun.getString("fid", ""))){
                    new PostHelper((Activity) context, null)
                            .toShow(bun.getString("circleId", ""), getData().getName(), -1L);
                }else {
                    new PostHelper((Activity) context, null)
                            .toDiscuzz(bun.getString("fid", ""), bun.getString("circleId", ""), getData().getName(), -1L);
                }
            }else {
                // Otherwise the choice goes back to the calling activity as circleId, fid and
                // title extras with RESULT_OK, and this screen finishes, so the context must be an
                // Activity.
                Bundle bun = UrlScheme.getParamMap(getData().getLink());
                Intent intent = new Intent();
                intent.putExtra("circleId",bun.getString("circleId", ""));
                intent.putExtra("fid",bun.getString("fid", ""));
                intent.putExtra("title",getData().getName());
                ((Activity)getContext()).setResult(Activity.RESULT_OK, intent);
                ((Activity)getContext()).finish();
            }

        }else {
            // Browsing mode opens the circle's link and skips empty links.
            if(!TextUtils.isEmpty(getData().getLink()))
                UrlScheme.toUrl(getContext(),getData().getLink());
        }
    }

    @OnClick({R.id.add,net.duohuo.magapp.R.id.exit})
    public void addClick(){
        UserApi.afterLogin((Activity) getContext(), new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // Leaving needs confirmation, and only the positive button goes ahead; joining
                // starts at once.
                if(getData().joined){
                    IocContainer.getShare().get(IDialog.class).showDialog(getContext(), "", "确定要退出？", "取消","确定", new DialogCallBack(){

                        @Override
                        public void onClick(int which) {
                            switch (which){
                                case DialogInterface.BUTTON_POSITIVE:
                                    toggleJoin();
                                    break;
                                default:
                            }
                        }
                    });
                }else {
                    toggleJoin();
                }
            }
        });
    }

    /**
     * The URL is picked from the flag before it flips. The flag is flipped and the row rebound
     * right after the request is sent, without waiting for the result, and the callback fires
     * circle_tree_change whether the request succeeds or not.
     */
    public void toggleJoin(){
        Net net = Net.url(getData().joined?"http://www.app-host.example/mag/circle/v1/show/circleCancleAttention":"http://www.app-host.example/mag/circle/v1/show/circleAttention");
        net.param("circle_id", getData().getId());
        net.post(new Task<Result>() {

            @Override
            public void onResult(Result result) {
                Ioc.get(EventBus.class).fireEvent("circle_tree_change");
            }
        });
        getData().joined = !getData().joined;
        notifyChange();
    }

}
