/*
 * Bottom-sheet popup that lets the user pay an order from the wallet balance, WeChat or Alipay,
 * and reports the outcome through a PayCallBack. The constructor hides the methods payInfo
 * disables and picks a default method; when the wallet is allowed, it also fetches the balance.
 * Tapping a row changes payType, and tapping pay calls createOrder, which gets payment data from
 * the server and hands it to MagPayer or walletUse. A wallet payment may detour through phone
 * verification, whose code returns as a payVerify event registered in show; a successful one
 * slides a receipt page into the ViewFlipper. For WeChat, a lifecycle observer rechecks the order
 * when the activity resumes.
 */
package net.duohuo.magappx.common.pay;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.view.ViewHelper;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.util.IntentUtils;

import org.apache.commons.lang3.ArrayUtils;

public class PayPopWindow extends PopupWindow {

    @BindView(R.id.box)
    LinearLayout box;

    @BindView(net.duohuo.core.R.id.title)
    TextView title;
    @BindView(R.id.viewFlipper)
    ViewFlipper viewFlipper;


    /**
     * Also the index into payBox.payTypes (wallet row 0, WeChat 1, Alipay 2), which keeps
     * bindPayType and payTypeChange in step.
     */
    int payType = 1;//1 微信，2 支付宝，0 余额支付
    Activity mContext;
    PayInfo payInfo;

    PayBox payBox; //信息box
    PaySuccessBox paySuccessBox;

    MagPayer.PayCallBack payCallBack;
    /**
     * Wallet payment code from createOrder's response, reused when walletUse is retried with a
     * phone code.
     */
    private String code;
    /**
     * Verification code delivered by the payVerify event; it is sent only when walletUse gets
     * true.
     */
    private String phoneCode;
    boolean walletUse = false;
    /**
     * Set by the pay button and cleared in dismiss, so the resume check runs only after the user
     * has started a payment.
     */
    boolean isClickToPay = false;
    public PayPopWindow(Activity context, PayInfo info){
        super(LayoutInflater.from(context).inflate(R.layout.pay_pop_win, null), IUtil.getDisplayWidth(), ViewGroup.LayoutParams.MATCH_PARENT);
        // The host must be a FragmentActivity, or the cast on the next line throws
        // ClassCastException; the observer is registered on the activity's lifecycle, not the
        // popup's.
        PayObserver payObserver = new PayObserver();
        ((FragmentActivity)context).getLifecycle().addObserver(payObserver);
        mContext = context;
        payInfo = info;
        // Binding must come before PayBox and the flipper setup below, because both read bound
        // views.
        ButterKnife.bind(this, getContentView());

        payBox = new PayBox(getContentView());

        viewFlipper.setInAnimation(AnimationUtils.loadAnimation(mContext, R.anim.push_right_in));
        viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(mContext, R.anim.push_left_out));

        setFocusable(true);
        setBackgroundDrawable(new BitmapDrawable());

        title.setText(payInfo.getTitle());
        payBox.money.setText("¥"+ payInfo.getMoney());

        boolean isWalletShow = false;
        // A wallet value of -171 is treated like 1: both load the balance, which may then select
        // the wallet.
        if (payInfo.getPayWay().getWallet() == -171) {
            isWalletShow = true;
        }
        if (payInfo.getPayWay().getWallet() == 1 || isWalletShow) {
            loadUserAsset();
        }else{
            // With no wallet, WeChat is the default choice.
            hideMagPay();
            payType = 1;
        }

        if (payInfo.getPayWay().getAlipay() != 1) {
            hideAlipay();
        }

        // Disabled WeChat makes Alipay the default. The balance request above finishes later, so a
        // sufficient balance can still move payType to 0; for example, wallet 1 and weixin 0 give
        // 2 now and 0 once the balance covers the order.
        if (payInfo.getPayWay().getWeixin() != 1) {
            hideWxpay();
            payType = 2;
        }
        bindPayType();

    }

    /**
     * Wraps the caller's callback so that success and failure also close the popup, while
     * onWalletSuccess only forwards because the receipt page is still to come. Until this is
     * called payCallBack is null; the wallet and status-check paths test for that.
     */
    public void setPayCallBack(MagPayer.PayCallBack callBack) {
        payCallBack = new MagPayer.PayCallBack() {
            @Override
            public void onSuccess() {
                callBack.onSuccess();
                dismiss();
            }

            @Override
            public void onWalletSuccess() {
                callBack.onWalletSuccess();
            }

            @Override
            public void onFail(int code, String msg) {
                callBack.onFail(code, msg);
                dismiss();
            }
        };
    }

    public void createOrder() {
        Net net = Net.url("https://www.app-host.example/core/pay/pay/payOrder");
        net.param("orderNum", payInfo.getOrderNum());
        net.param("unionOrderNum", payInfo.getUnionOrderNum());
        // Server type mapping: the wallet (payType 0) is sent as 5, WeChat as 1 and Alipay as 2;
        // alipay_version is 2 only for Alipay.
        net.param("type", payType == 0 ? 5 : payType);
        net.param("alipay_version", payType == 2 ? 2 : 1);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A failed order request is dropped and no callback fires.
                if (!result.success()) {
                    return;
                }
                if (payType == 1) {
                    // WeChat receives the whole data object, while Alipay receives only the data
                    // string.
                    MagPayer.wxpay(mContext, result.getData(), payCallBack);
                } else if (payType == 2) {
                    MagPayer.alipay(mContext, result.json().getString("data"), payCallBack);
                } else {
                    // For the wallet, the returned data string is kept as code and used at once
                    // without a phone code.
                    code = result.json().getString("data");
                    walletUse(false);
                }
            }
        });
    }

    /**
     * paycode decides whether phoneCode is sent: createOrder passes false, and the payVerify
     * listener passes true.
     */
    public void walletUse(boolean paycode) {
        Net rd = Net.url("https://www.app-host.example/core/pay/pay/walletPay");
        rd.param("code", code);
        if (paycode) {
            rd.param("phone_code", phoneCode);
        }
        rd.param("type", payInfo.getType());
        rd.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // Server code 1011 opens phone verification; the result comes back through the
                // payVerify listener from show, which calls this again with the code.
                if ("1011".equals(result.json().getString("code"))) {//第一次钱包支付，未验证手机号
                    UrlSchemeProxy.payVerify(mContext).goForResult(IntentUtils.code_magwallet_verify_phonecode);
                }
                // The caller gets onWalletSuccess at once, and onSuccess, which also dismisses
                // through the wrapper, only when the receipt's button is tapped.
                if (result.success()) {
                    if (payCallBack != null) {
                        payCallBack.onWalletSuccess();
                    }
                    View view = LayoutInflater.from(mContext).inflate(R.layout.pay_pop_success, null);
                    view.findViewById(R.id.pay_success).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (payCallBack != null) {
                                payCallBack.onSuccess();
                            }
                        }
                    });
                    paySuccessBox = new PaySuccessBox(view);
                    // Receipt fields come straight from the response data: amount, type, code,
                    // remark and time.
                    JSONObject jsonObject = result.getData();
                    paySuccessBox.payMoney.setText(jsonObject.getString("amount"));
                    paySuccessBox.type.setText(jsonObject.getString("type"));
                    paySuccessBox.orderNum.setText(jsonObject.getString("code"));
                    paySuccessBox.des.setText(jsonObject.getString("remark"));
                    paySuccessBox.time.setText(jsonObject.getString("time"));

                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // Each success appends a page and advances one page, using the push animations
                    // set in the constructor.
                    viewFlipper.addView(view, layoutParams);
                    viewFlipper.showNext();
                }
            }
        });
    }

    /**
     * Asks the server whether the union order is paid. Paycode 1 reports success; 2 shows paymsg
     * with a refresh button that repeats this check and a cancel button that reports failure with
     * code 2; any other paycode, or a failed request, does nothing.
     */
    public void checkOrderPaySuccess(){
        Net net = Net.url("https://www.app-host.example/core/pay/pay/checkOrderPaySuccess");
        net.param("unionOrderNum", payInfo.getUnionOrderNum());
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if(result.success()){
                    String code = SafeJsonUtil.getString(result.json(), "paycode");
                    String msg = SafeJsonUtil.getString(result.json(), "paymsg");
                    if("1".equals(code)){
                        if(payCallBack != null){
                            payCallBack.onSuccess();
                        }
                    }else if("2".equals(code)){
                        Ioc.get(IDialog.class).showDialog(mContext, "提示", msg, "取消", "刷新", new DialogCallBack() {
                            @Override
                            public void onClick(int flag) {
                                if(flag == DialogInterface.BUTTON_POSITIVE){
                                    checkOrderPaySuccess();
                                }else{
                                    if(payCallBack != null){
                                        payCallBack.onFail(Integer.parseInt(code), msg);
                                    }
                                }
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Fetches the wallet balance and decides whether the wallet row can be chosen.
     */
    public void loadUserAsset() {
        Net.url("https://www.app-host.example/mag/user/v1/userAsset/getUserAsset").post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success() || result.getData() == null) {
                    return;
                }
                // Example: a balance of 30.0 against an order of 50 dims the row to half opacity
                // and disables clicks, while a balance of 50 or more selects the wallet.
                float total = result.getData().getFloat("money");
                payBox.moneyLeft.setText("余额" + total +"元");
                if (total < payInfo.getMoney()) {
                    ViewHelper.setAlpha(payBox.magWallet, 0.5f);
                    getContentView().findViewById(R.id.mag_wallet).setClickable(false);
                } else {
                    walletUse = true;
                    payType = 0;
                    bindPayType();
                }
            }
        });
    }

    /**
     * Shows the third child of the selected row and hides it in the others; INVISIBLE keeps the
     * row layouts unchanged.
     */
    public void bindPayType() {
        for (int i = 0; i < payBox.payTypes.length; i++) {
            if (i == payType)
                payBox.payTypes[i].getChildAt(2).setVisibility(View.VISIBLE);
            else
                payBox.payTypes[i].getChildAt(2).setVisibility(View.INVISIBLE);
        }
    }

    public void hideMagPay() {
        payBox.magWallet.setVisibility(View.GONE);
        payBox.magWalletBottom.setVisibility(View.GONE);
    }

    public void hideWxpay() {
        payBox.wxpay.setVisibility(View.GONE);
        payBox.wxpayBottom.setVisibility(View.GONE);
    }

    public void hideAlipay() {
        payBox.alipay.setVisibility(View.GONE);
        payBox.wxpayBottom.setVisibility(View.GONE);
    }

    /**
     * Rechecks the order when the host activity resumes, but only for WeChat and only after pay
     * was tapped, so returning to the activity after a WeChat payment triggers a status check.
     */
    public class PayObserver implements LifecycleObserver{
        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public void onResume() {
            if(payType ==1 && isClickToPay) {
                checkOrderPaySuccess();
            }

        }
    }

    /**
     * View holder for the payment-choice page, bound to the popup's content view.
     */
    static class PayBox{
        @BindView(R.id.to_pay)
        TextView toPay;
        @BindView(R.id.money_left)
        TextView moneyLeft;

        /**
         * The order wallet, WeChat, Alipay defines the payType index.
         */
        @BindViews({R.id.mag_wallet, R.id.wxpay, R.id.alipay})
        LinearLayout[] payTypes;
        @BindView(R.id.mag_wallet_bottom)
        View magWalletBottom;
        @BindView(R.id.mag_wallet)
        LinearLayout magWallet;
        @BindView(R.id.wxpay_bottom)
        View wxpayBottom;
        @BindView(R.id.wxpay)
        LinearLayout wxpay;
        @BindView(R.id.alipay)
        LinearLayout alipay;
        @BindView(R.id.money)
        TextView money;

        PayBox(View view){
            ButterKnife.bind(this, view);
        }
    }

    /**
     * View holder for the receipt page inflated in walletUse.
     */
    static  class PaySuccessBox{
        @BindView(R.id.des)
        TextView des;

        @BindView(R.id.order_num)
        TextView orderNum;

        @BindView(R.id.pay_success)
        TextView paySuccess;
        @BindView(net.duohuo.core.R.id.time)
        TextView time;

        @BindView(R.id.type)
        TextView type;

        @BindView(R.id.pay_money)
        TextView payMoney;

        PaySuccessBox(View view){
            ButterKnife.bind(this, view);
        }
    }

    public void show(Activity activity){
        // The listener is keyed by the class's simple name, the same key dismiss unregisters;
        // params[0] must be the phone code string, stored before walletUse(true) reads it.
        Ioc.get(EventBus.class).registerListener("payVerify", getClass().getSimpleName(), new OnEventListener(){
            @Override
            public boolean doInUI(Event event) {
                Object[] params = event.getParams();
                phoneCode = (String) params[0];
                walletUse(true);
                return super.doInUI(event);
            }
        });
        // Display errors are swallowed, and the entry animation still runs.
        try {
            showAtLocation(activity.getWindow()
                    .getDecorView(), Gravity.BOTTOM, 0, 0);
        }catch (Exception e){

        }
        // The box slides up from 150dp below while fading in, both over 200 ms.
        ObjectAnimator ani = ObjectAnimator.ofFloat(box, "translationY", IUtil.dip2px(mContext, 150), 0).setDuration(200);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(box, "alpha", 0, 1).setDuration(200);
        ani.start();
        alpha.start();

    }

    @Override
    public void dismiss(){
        // Cleared first so a later resume does not recheck the order; the payVerify listener is
        // removed next.
        isClickToPay = false;
        Ioc.get(EventBus.class).unregisterListener("payVerify", getClass().getSimpleName());
        ObjectAnimator ani = ObjectAnimator.ofFloat(box, "translationY",  0, IUtil.dip2px(mContext, 150)).setDuration(200);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(box, "alpha", 1, 0).setDuration(200);
        alpha.start();

        // The real dismissal waits for the slide-out to end, so the exit animation stays visible.
        ani.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                superDismiss();

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        ani.start();
    }

    /**
     * Exceptions from the platform dismiss are swallowed.
     */
    private void superDismiss() {
        try {
            super.dismiss();
        }catch (Exception e){

        }
    }

    @OnClick(R.id.to_pay)
    public void toPay() {

        // Marks the payment as started, which enables the resume check, then creates the server
        // order.
        isClickToPay = true;
        createOrder();

    }

    @OnClick({R.id.mag_wallet, R.id.wxpay, R.id.alipay})
    public void payTypeChange(View v){
        // Example: tapping the Alipay row gives index 2, so payType becomes 2 and that row's
        // indicator is shown.
        payType = ArrayUtils.indexOf(payBox.payTypes, v);
        bindPayType();
    }

}
