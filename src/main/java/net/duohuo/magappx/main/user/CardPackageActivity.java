/*
 * Card-wallet hub with entries for membership cards, coupons and an optional shop-coupon link.
 * When type is "select", the card and coupon entries open picker screens and pass "from" along.
 * Otherwise they open the full card and coupon lists. While this screen is alive it listens for
 * "send_card_success". When that event fires, it returns the event's JSON object to the caller as
 * "cardinfor" with RESULT_OK and finishes.
 */
package net.duohuo.magappx.main.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.user.tool.SelectCardActivity;
import net.duohuo.magappx.main.user.tool.SelectTicketActivity;

@SchemeName("cardwallet")
public class CardPackageActivity extends MagBaseActivity {

    @BindView(R.id.shopping_mall_ticket)
    View shoppingMallTicketV;

    //判断是哪个页面传递的参数
    @Extra(def = "",name = "from")
    String from;
    //判断是否为选择
    @Extra(def = "",name = "type")
    String type;
    /**
     * Kept so onDestroy can unregister the listener from the same bus.
     */
    EventBus bus;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_card_package);
        setTitle("我的卡包");
        bus=Ioc.get(EventBus.class);
        // Queued events of this name are cleared before listening. The listener is keyed by the
        // class name, which onDestroy uses again to remove it.
        bus.clearEvents("send_card_success");
        bus.registerListener("send_card_success", getClass().getName(),new OnEventListener(){
            @Override
            public boolean doInUI(Event event) {
                Intent intent=new Intent();
                // The first event parameter is cast to a fastjson JSONObject and sent back as a
                // JSON string. Any other first parameter type would throw here.
                intent.putExtra("cardinfor",((JSONObject)event.getParams()[0]).toJSONString());
                setResult(RESULT_OK,intent);
                finish();
                return false;
            }
        });

        //商城优惠券
        shoppingMallTicketV.setVisibility(!"select".equals(type)&&!TextUtils.isEmpty(Ioc.get(SiteConfig.class).mag_shop_coupon_url)?View.VISIBLE:View.GONE);
    }
    @OnClick(R.id.card)
    public void toCardList(){
        // In select mode, the picker receives the caller's "from" value unchanged, which may be
        // the empty default.
        if("select".equals(type)){//去选择会员卡的页面
            Intent intent=new Intent(getActivity(), SelectCardActivity.class);
            intent.putExtra("from",from);
            startActivity(intent);
        }else{//去查看所有卡的页面
            UrlSchemeProxy.cardlist(getActivity()).go();
        }
    }

    @OnClick(R.id.ticket)
    public void toTicket(){
        if("select".equals(type)) {//去选择优惠的页面
            Intent intent=new Intent(getActivity(), SelectTicketActivity.class);
            intent.putExtra("from",from);
            startActivity(intent);
        }else {//去查看所有优惠的页面
            UrlSchemeProxy.ticketlist(getActivity()).go();
        }
    }

    @OnClick(R.id.shopping_mall_ticket)
    public void shoppingMallTicketClick(){
        // Opens whatever URL the site config holds. The button is only visible when that URL is
        // non-empty.
        UrlScheme.toUrl(getActivity(), Ioc.get(SiteConfig.class).mag_shop_coupon_url);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the listener with the same event name and key used at registration, so a
        // destroyed screen cannot react to later events.
        bus.unregisterListener("send_card_success",getClass().getName());
    }
}
