/*
 * Renders one row of a ranked user list for an AnimateItem. bindView writes the 1-based rank, a
 * top-three badge and color, the avatar, optional certification and medal images, the name, the
 * applause and reply counts, and a follow button. AnimateDataView_ViewBinding fills the view and
 * color fields, sends follow-button taps to attentionClick and sends row taps to headClick. A
 * follow tap goes through UserApi.afterLogin to attentionToNet, whose success callback flips the
 * item's fan flag and calls notifyChange so the button is redrawn from the model.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.model.AnimateItem;
import net.duohuo.magappx.common.util.FrescoResizeUtil;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

public class AnimateDataView extends DataView<AnimateItem> {

    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.head_tagv)
    FrescoImageView headTag;
    @BindView(R.id.user_name)
    TextView  usernameV;
    @BindView(R.id.level)
    SimpleDraweeView levelV;
    @BindView(R.id.medal)
    SimpleDraweeView medalV;
    @BindView(R.id.des)
    TextView  desV;
    @BindView(R.id.ranking)
    TextView  randkingV;
    @BindView(R.id.head_tag)
    ImageView headTagV;
    @BindView(R.id.attention)
    Button attentionV;

    public AnimateDataView(Context context) {
        super(context);
        // The layout is inflated with no parent, so no parent layout params are applied at inflate
        // time.
        setView(LayoutInflater.from(context).inflate(R.layout.animate_item, null));
    }

    @Override
    public void bindView(AnimateItem item) {
        // A null item returns before anything is written, so the views keep whatever the previous
        // bind left in them.
        if(item == null){
            return;
        }
        // The rank shown is the position plus one: position 0 shows "1", and position 9 shows
        // "10".
        randkingV.setText((getPosition()+1)+"");
        // Positions 0 to 2 get the first, second and third badge drawables and rank colors, and
        // every later position falls to default. Default must set GONE and grey_light explicitly,
        // or a view that once showed a top-three badge would keep its badge and color.
        switch (getPosition()+1) {
            case 1:
                headTagV.setVisibility(View.VISIBLE);
                headTagV.setImageResource(R.drawable.topic_activelist_first);
                randkingV.setTextColor(rankFirst);
                break;
            case 2:
                headTagV.setVisibility(View.VISIBLE);
                headTagV.setImageResource(R.drawable.topic_activelist_second);
                randkingV.setTextColor(rankSecond);
                break;
            case 3:
                headTagV.setVisibility(View.VISIBLE);
                headTagV.setImageResource(R.drawable.topic_activelist_third);
                randkingV.setTextColor(rankThird);
                break;
            default:
                headTagV.setVisibility(View.GONE);
                randkingV.setTextColor(grey_light);
                break;
        }
        headV.loadView(item.getHead(), R.color.image_def,true);
        // TextUtils.isEmpty treats null as empty, so a missing or blank certification URL hides
        // the badge instead of loading nothing.
        if (TextUtils.isEmpty(item.getCertPicUrl())) {
            headTag.setVisibility(View.GONE);
        }else{
            headTag.setVisibility(View.VISIBLE);
            headTag.loadView(item.getCertPicUrl(),R.color.image_def);
        }

        usernameV.setText(item.getName());
        FrescoResizeUtil.loadPic(levelV,item.getGroupIcoSrc());
        // The medal follows the same rule: it is shown and loaded only for a non-empty URL and is
        // hidden otherwise.
        if (!TextUtils.isEmpty(item.getMedalPicUrl())){
            medalV.setVisibility(View.VISIBLE);
            FrescoResizeUtil.loadPic(medalV,item.getMedalPicUrl());
        }else{
            medalV.setVisibility(View.GONE);
        }
        // With 5 applauds and 2 replies this reads "收到5个赞 · 2条回复".
        desV.setText("收到"+item.getApplaudCount()+"个赞" +" · "+item.getReplyCount()+"条回复");

        // the follow button is hidden on the logged-in user's own entry
        boolean isSelf =UserApi.checkLogin() && Ioc.get(UserPreference.class).getUserId()==item.getUserId();
        // checkLogin is evaluated first, so a logged-out user never reaches the UserPreference
        // lookup and always sees the button.
        attentionV.setVisibility(isSelf?View.GONE:View.VISIBLE);
        // Both the background and the label depend only on isIsFans, so the button changes only
        // when attentionToNet's success callback has updated the flag and called notifyChange.
        attentionV.setBackgroundResource(item.isIsFans()?R.drawable.shape_rectange_unattention:R.drawable.shape_rectange_attention);
        attentionV.setText(item.isIsFans()?"已关注":"关注");
    }
    @OnClick(R.id.attention)
    public void attentionClick(View view) {
        if (getData() == null) {
            return;
        }
        // A tap by someone already following opens the target user's home page, not an unfollow
        // request; only a non-follower's tap reaches UserApi.afterLogin.
        final boolean isFans = getData().isIsFans();
        if (isFans) {
            UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
        } else {
            // The follow request is sent from the onLogin callback given to afterLogin, with
            // isCancel false; the -1 passed as clearHis is never sent because remove_his is added
            // only for cancellations.
            UserApi.afterLogin((Activity)context, new UserApi.LoginCallBack() {
                @Override
                public void onLogin() {
                    if (!isFans) {
                        attentionToNet("http://www.sample-host.example/mag/user/v1/UserRelation/fansAdd",false,-1);
                    } else {
                        ActionSheet sheet = new ActionSheet(context);

                        View view = LayoutInflater.from(context).inflate(R.layout.action_sheet_item,null);
                        TextView sheetText =  (TextView)view.findViewById(R.id.name);
                        sheetText.setTextColor(context.getResources().getColor(R.color.grey_light));
                        sheetText.setText("确定要取消关注吗");
                        sheet.addItemView(view);
                        sheet.setItems("取消关注","取消关注并将我从对方关注列表中删除");

                        sheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
                            @Override
                            public void onAction(Integer integer) {
                                if(1 == integer){
                                    attentionToNet("http://www.sample-host.example/mag/user/v1/UserRelation/removeRelation",true,0);
                                }else if (2 == integer){
                                    attentionToNet("http://www.sample-host.example/mag/user/v1/UserRelation/removeRelation",true,1);
                                }
                            }
                        });
                        sheet.show((Activity) context);
                    }
                }
            });
        }
    }
    /**
     * Sends a GET to the given endpoint with the bound item's user_id, adding remove_his=clearHis
     * only when isCancel is true. The stored flag is the opposite of isCancel: a follow records
     * true and a removal records false.
     */
    public void attentionToNet(String action, boolean isCancel, int clearHis){
        Net request = Net.url(action);
        if(isCancel){
            request.param("remove_his",clearHis);
        }
        // The model flag changes and the row is redrawn through notifyChange only when the
        // result reports success.
        final AnimateItem item = getData();
        final boolean fans = !isCancel;
        request.param("user_id", item.getUserId());
        // The item is captured before the request, so the callback updates the object that was
        // bound when the tap happened, even if the view shows another item by then.
        request.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    item.setIsFans(fans);
                    notifyChange();
                }
            }
        });
    }
    @OnClick(R.id.item_view)
    public void headClick() {
        if (getData() == null) {
            return;
        }
        UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
    }
    /**
     * These colors are resolved through the context theme by the binding class and are read only
     * by the rank switch in bindView.
     */
    @BindColor(R.color.rank_first)
    int rankFirst;
    @BindColor(R.color.rank_second)
    int rankSecond;
    @BindColor(R.color.rank_third)
    int rankThird;
    @BindColor(R.color.grey_light)
    int  grey_light;
}
