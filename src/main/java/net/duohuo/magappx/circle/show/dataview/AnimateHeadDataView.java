/*
 * Renders the header block for an InitiatorItem: avatar, level icon, name and a follow button. The
 * label, item row and divider are hidden entirely when there is no initiator.
 * AnimateHeadDataView_ViewBinding fills the view fields and sends taps on the follow button and
 * the row to attentionClick and headClick. A follow tap goes through UserApi.afterLogin to
 * attentionToNet, whose success callback flips the item's fan flag and calls notifyChange so
 * bindView redraws the button.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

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
import net.duohuo.magappx.circle.show.model.InitiatorItem;
import net.duohuo.magappx.common.util.FrescoResizeUtil;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

public class AnimateHeadDataView extends DataView<InitiatorItem> {

    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.user_name)
    TextView  usernameV;
    @BindView(R.id.level)
    SimpleDraweeView levelV;
    @BindView(R.id.attention)
    Button attentionV;
    @BindView(R.id.item_view)
    View itemV;
    @BindView(R.id.label)
    View labelV;
    @BindView(R.id.line)
    View lineV;

    public AnimateHeadDataView(Context context) {
        super(context);
        // Each instance inflates its own show_animate_head_two layout with no parent.
        setView(LayoutInflater.from(context).inflate(R.layout.show_animate_head_two, null));
    }

    @Override
    public void bindView(InitiatorItem item) {
        // without an initiator the whole header block is hidden
        boolean noData = item == null;
        // Visibility is set before the null check, so a header bound with null is hidden, and it
        // is shown again on the next bind with data.
        labelV.setVisibility(noData?View.GONE:View.VISIBLE);
        itemV.setVisibility(noData?View.GONE:View.VISIBLE);
        lineV.setVisibility(noData?View.GONE:View.VISIBLE);
        if(noData){
            return;
        }
        // Only the avatar, level icon, name and follow button are filled; this header has no rank,
        // certification, medal or count views.
        headV.loadView(item.getHead(), R.color.image_def,true);
        FrescoResizeUtil.loadPic(levelV,item.getGroupIcoSrc());
        usernameV.setText(item.getName());
        // checkLogin short-circuits the UserPreference lookup, so logged-out users always see the
        // button, while the logged-in initiator's own header hides it.
        boolean isSelf =UserApi.checkLogin() && Ioc.get(UserPreference.class).getUserId()==item.getUserId();
        attentionV.setVisibility(isSelf?View.GONE:View.VISIBLE);
        // The background and label follow isIsFans alone, so they change only after a successful
        // request has flipped the flag and notifyChange has rebound the view.
        attentionV.setBackgroundResource(item.isIsFans()?R.drawable.shape_rectange_unattention:R.drawable.shape_rectange_attention);
        attentionV.setText(item.isIsFans()?"已关注":"关注");
    }
    @OnClick(R.id.attention)
    public void attentionClick(View view) {
        if (getData() == null) {
            return;
        }
        // A tap by someone already following opens the initiator's home page; any other tap goes
        // through UserApi.afterLogin.
        final boolean isFans = getData().isIsFans();
        if (isFans) {
            UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
        } else {
            // The follow request is sent from the onLogin callback with isCancel false, so the -1
            // clearHis value is never added to the request.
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
     * remove_his is sent only for cancellations, and the flag stored on success is the opposite of
     * isCancel: true after a follow, false after a removal.
     */
    public void attentionToNet(String action, boolean isCancel, int clearHis){
        Net request = Net.url(action);
        if(isCancel){
            request.param("remove_his",clearHis);
        }
        // The flag is set only after a successful result, followed by the refresh through
        // notifyChange.
        final InitiatorItem item = getData();
        final boolean fans = !isCancel;
        // The user_id is read through getData again, but the success callback updates the item
        // captured above, which is the object bound when the request was sent.
        request.param("user_id", getData().getUserId());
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

}
