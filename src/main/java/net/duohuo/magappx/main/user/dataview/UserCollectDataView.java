/*
 * Binds a collected item, given as a raw JSONObject, into user_collect_item and handles its taps.
 * bindView picks one of two layouts by whether "pic" is non-empty and fills both with the same
 * title, theme and des. The tap and long-press handlers read the bound object again at event time.
 * A confirmed long press posts the item's id to cancel the collect, and on success removes this
 * row from its adapter.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

/**
 * A collected content: author, time, title and theme, with its picture (box1) or without (box2).
 * A tap opens it; a long press offers to cancel the collect.
 */
public class UserCollectDataView extends DataView<JSONObject> {

    @BindView(R.id.pic)
    FrescoImageView picV;
    @BindView(R.id.box1)
    View box1V;
    @BindView(R.id.box2)
    View box2V;
    @BindView(R.id.title1)
    TextView title1V;
    @BindView(R.id.theme1)
    TextView theme1V;
    @BindView(R.id.theme2)
    TextView theme2V;
    @BindView(R.id.title2)
    TextView title2V;
    @BindView(R.id.time)
    TextView timeV;
    @BindView(R.id.sparetimeone)
    TextView sparetimeOneV;
    @BindView(R.id.sparetimetwo)
    TextView sparetimeTwoV;
    @BindView(R.id.user_name)
    TextView userNameV;
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.collect_box)
    View collectBoxV;

    public UserCollectDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.user_collect_item, null));
    }

    @Override
    public void bindView(JSONObject item) {
        headV.loadView(item.getString("head"), R.drawable.default_avatar, true);
        userNameV.setText(item.getString("user_name"));
        timeV.setText(item.getString("create_time_str"));
        // TextUtils.isEmpty treats both a missing key (null) and "" as no picture, so either case
        // uses box2.
        boolean hasPic = !TextUtils.isEmpty(item.getString("pic"));
        box1V.setVisibility(hasPic ? View.VISIBLE : View.GONE);
        box2V.setVisibility(hasPic ? View.GONE : View.VISIBLE);
        // Runs even without a picture; the empty URL lands in the hidden box1.
        picV.loadView(item.getString("pic"), R.color.image_def);
        // Both boxes get the same title, theme and des, so switching layouts on a recycled row
        // never leaves stale text in the visible one.
        title1V.setText(item.getString("title"));
        title2V.setText(item.getString("title"));
        theme1V.setText(item.getString("theme"));
        theme2V.setText(item.getString("theme"));
        sparetimeOneV.setText(item.getString("des"));
        sparetimeTwoV.setText(item.getString("des"));
    }

    @OnClick(R.id.collect_box)
    public void collectBoxClick() {
        UrlScheme.toUrl(getContext(), getData().getString("link"));
    }

    @OnLongClick(R.id.collect_box)
    public boolean collectBoxOnLongClick() {
        Ioc.get(IDialog.class).showDialog(getContext(), "提示", "确定取消收藏吗？", new DialogCallBack() {
            @Override
            public void onClick(int which) {
                // Any button other than the positive one leaves the collect untouched.
                if (which != DialogInterface.BUTTON_POSITIVE) return;
                Net net = Net.url(API.Common.cancleCollect);
                net.param("id", getData().getString("id"));
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            // getPosition() is read when the response arrives, so the row removed
                            // is whatever this view shows at that moment.
                            getAdapter().remove(getPosition());
                        }
                    }
                });
            }
        });
        // Returning true consumes the long press so a click is not also fired after it.
        return true;
    }
}
