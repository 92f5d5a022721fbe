/*
 * Fills a text-course header from a JSON object and handles its taps. bindView sets the title,
 * author name and avatar, loads the rich-text page into the web view, and shows the purchase bar
 * with a price only when has_buy is -1. Taps on the name or avatar open the author's home page,
 * using the same bound data. A buy tap first requires login, then either follows the column link
 * or requests a content purchase. The owner registers a BuyRefreshCallback, which runs after login
 * and after a successful purchase so the header can be reloaded.
 */
package net.duohuo.magappx.specialcolumn.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.view.MagWebView;
import net.duohuo.magappx.main.login.UserApi;

/**
 * describe :特色专栏文本课程头部
 */

public class SpecialColumnTextHeadDataView extends DataView<JSONObject> {

    @BindView(R.id.webview) MagWebView webView;
    @BindView(net.duohuo.core.R.id.title) TextView titleV;
    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.name) TextView nameV;
    @BindView(R.id.buy_layout) View buyLayoutV;
    @BindView(R.id.buy_des) TextView buyDesV;

    public SpecialColumnTextHeadDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.dataview_textcourse_head, null));
        webView.isNestedScrolling(false);
    }

    /**
     * May be null until setBuyRefreshCallback is called; the purchase-success path in onBuy skips
     * it when null.
     */
    BuyRefreshCallback buySucessCallback;

    public void setBuyRefreshCallback(BuyRefreshCallback buySucessCallback){
        this.buySucessCallback = buySucessCallback;
    }
    @Override
    public void bindView(JSONObject jsonObject) {

        titleV.setText(SafeJsonUtil.getString(jsonObject,"title"));
        nameV.setText(SafeJsonUtil.getString(jsonObject,"user.name"));
        headV.loadView(SafeJsonUtil.getString(jsonObject,"user.head"), R.color.image_def,true);
        // This params object is changed below and reapplied after the page load so a height change
        // takes effect; when the course is unpaid the height stays as the layout set it.
        ViewGroup.LayoutParams layoutParams = webView.getLayoutParams();
        // Only a has_buy value of -1 shows the purchase bar with price_str; any other value hides
        // the bar and lets the web view wrap its content.
        if(SafeJsonUtil.getInteger(jsonObject,"has_buy") == -1) {
            buyLayoutV.setVisibility(View.VISIBLE);
            buyDesV.setText(SafeJsonUtil.getString(jsonObject,"price_str"));
        }else {
            buyLayoutV.setVisibility(View.GONE);
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        webView.loadFromNet(SafeJsonUtil.getString(jsonObject,"richtext_url"));
        webView.setLayoutParams(layoutParams);

    }

    @OnClick({R.id.name,R.id.head})
    public void toUserHome(){
        // The user id comes from the data currently bound to this view.
        UrlSchemeProxy.userHome(getContext()).userId(SafeJsonUtil.getString(getData(), "user.user_id")).go();
    }

    @OnClick(R.id.buy)
    public void onBuy(){
        // A logged-out user is sent to log in, and the callback then refreshes the header instead
        // of continuing the purchase, so the user taps buy again.
        if (!UserApi.checkLogin()) {
            UserApi.afterLogin((Activity)getContext(), new UserApi.LoginCallBack() {
                @Override
                public void onLogin() {
                    buySucessCallback.onRefresh();
                }
            });
            return;
        }

        String buy_type = SafeJsonUtil.getString(getData(),"buy_type");
        // buy_type picks the route: column opens a link and makes no request here, content calls
        // the buy API, and any other value does nothing.
        if("column".equals(buy_type)){
            // The column link is only followed when its text is non-empty.
            if(!TextUtils.isEmpty(get("column_link").toString())) {
                UrlScheme.toUrl(getContext(), get("column_link").toString());
            }
            
        }else if("content".equals(buy_type)){
            Net request = Net.url(API.SpecialColumn.buyContent);
            request.param("id", SafeJsonUtil.getString(getData(), "id"));
            request.get(new Task<Result>() {
                @Override
                public void onResult(Result r) {
                    // On success the owner is asked to refresh, if a callback is set.
                    if (r.success()) {
                        if(buySucessCallback!=null)
                            buySucessCallback.onRefresh();
                    }else {
                        // Result code 200001 gets a recharge prompt; other failure codes show no
                        // message here.
                        if("200001".equals(r.code())){
                            Ioc.get(IDialog.class).showDialog(getContext(), "提示", "当前余额不足，充值后才能继续购买，是否去充值？", "取消", "充值",
                                    new DialogCallBack() {
                                        @Override
                                        public void onClick(int index) {
                                            // Only the confirm button opens the recharge page.
                                            if (index == DialogInterface.BUTTON_POSITIVE) {
                                                UrlScheme.toUrl(getContext(), API.SpecialColumn.recharge);
                                            }
                                        }
                                    });
                        }
                    }
                }
            });
        }

    }

    /**
     * Implemented by the owner to reload the course after login or after a successful purchase.
     */
    public interface BuyRefreshCallback{
        public void onRefresh();
    }

}
