/*
 * Shows one FriendDynamicBean in the friend_dynamic_item layout. The constructor inflates that
 * layout and hands two of its areas to a UserNameDataView and a PicBoxDataView. bindView then
 * fills in the header, counts, title, pictures and applaud state. Each click handler reads the
 * bound bean through getData(): the card opens its link, the head opens the user's home page, the
 * applaud box sends an add or cancel request chosen by the bean's type, and the digest button asks
 * whether to set or clear a top record. When a request succeeds, the code either changes the bean
 * and calls notifyChange(), or refreshes the adapter and fires an event, so the row is drawn again
 * from the new data.
 */
package net.duohuo.magappx.main.user.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.chat.activity.NearByActivity;
import net.duohuo.magappx.circle.show.NewPostSquareActivity;
import net.duohuo.magappx.common.dataview.PicBoxDataView;
import net.duohuo.magappx.common.dataview.UserNameDataView;
import net.duohuo.magappx.common.dataview.model.Pic;
import net.duohuo.magappx.common.dataview.model.User;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.main.user.FriendDynamicActivity;
import net.duohuo.magappx.main.user.UserHomeActivity;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;

public class FriendDynamicDataView extends DataView<FriendDynamicBean> {

    @BindView(R.id.head)
    FrescoImageView headV;

    @BindView(R.id.head_tag)
    FrescoImageView headTag;


    @BindView(R.id.applaudicon)
    ImageView applaudiconV;

    @BindView(R.id.applaudbox)
    View applaudboxV;


    @BindView(R.id.user_name)
    TextView nameV;

    @BindView(R.id.theme)
    TextView themeV;

    @BindView(net.duohuo.core.R.id.time)
    TextView timeV;

    @BindView(R.id.digest)
    View digestV;

    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;

    @BindView(R.id.comment_count)
    TextView commentCountV;

    @BindView(R.id.applauds_count)
    TextView applaudsCountV;

    int width;

    User user = new User();

    @BindView(R.id.typeinfor)
    TextView typeinforV;

    @BindView(R.id.friend_dynamic_box)
    @ClickAlpha
    View friendDynamicBoxV;

    UserNameDataView nameDataView;
    PicBoxDataView picBoxDataView;


    /**
     * nameDataView is built from the inflated view before setView is called. The picture box width
     * is the display width minus 110dp; for example, a 1080px display at density 3 gives 1080 -
     * 330 = 750px.
     */
    public FriendDynamicDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.friend_dynamic_item, null);
        nameDataView = new UserNameDataView(context,view.findViewById(R.id.name_box));
        this.setView(view);
        picBoxDataView = new PicBoxDataView(context,view.findViewById(R.id.pic_box));
        picBoxDataView.width(IUtil.getDisplayWidth() - IUtil.dip2px(context, 110));
    }


    @Override
    public void bindView(FriendDynamicBean data) {
        if (data == null) {
            return;
        }
        nameDataView.setData(data.getUser());
        // isShowDigest is an optional extra read through get(). Only a non-null true value makes
        // the digest button visible.
        if (get("isShowDigest") != null) {
            if ((boolean) get("isShowDigest")) {
                digestV.setVisibility(View.VISIBLE);
            }
        }
        if (data.getUser() != null) {
            headV.loadView(data.getUser().getHead(), R.color.image_def, true);
        }

        // The certification badge is hidden when there is no user or the user's cert picture URL
        // is empty. Otherwise it loads that URL.
        if (data.getUser() == null || TextUtils.isEmpty(data.getUser().getCertPicUrl())) {
            headTag.setVisibility(View.GONE);
        } else {
            headTag.setVisibility(View.VISIBLE);
            headTag.loadView(data.getUser().getCertPicUrl(), R.color.image_def);
        }

        // Titles get 2 lines only when the item type is "show" and the view's "type" extra is
        // "newPost". Every other case gets 8 lines.
        if("show".equals(data.getType())){
            String type = (String) get("type");
            if(type != null && type.equals("newPost")){
                titleV.setMaxLines(2);
            }else{
                titleV.setMaxLines(8);
            }
        }else{
            titleV.setMaxLines(8);
        }
        themeV.setText(data.getForumName());
        // The click text is used as given, with "0阅读" as the fallback, then a middle dot, then the
        // comment count with null treated as 0. An empty click and a null count give "0阅读·0评论".
        commentCountV.setText((TextUtils.isEmpty(data.getClick()) ? "0阅读" : data.getClick()) + "·" + (data.getCommentCount() == null ? 0 : data.getCommentCount()) + "评论");
        // A count of zero shows the label "赞" instead of a number.
        applaudsCountV.setText(data.getApplaudCount() == 0 ? "赞" : (data.getApplaudCount() + ""));
        // isTop becomes flag 1 or -1 and is passed with the digest value, so TextFaceUtil can
        // decorate the title text.
        titleV.setText(TextFaceUtil.parseTopicAndTopLink(data.getTitle(), data.isTop() ? 1 : -1, data.getDigest()));
        titleV.setVisibility(TextUtils.isEmpty(data.getTitle()) ? View.GONE : View.VISIBLE);
        timeV.setText(data.getCreateTimeStr());
        String videoUrl = data.getVideoUrl();
        // When the item has a video URL, every picture in the bean's own pics list is marked with
        // it as a video thumbnail. This happens before the list goes to picBoxDataView, so the
        // bean itself is changed.
        if (!TextUtils.isEmpty(videoUrl)) {
            List<Pic> pics = data.pics;
            if(pics!=null && pics.size()>0){
                for (int i = 0; i < pics.size(); i++) {
                    pics.get(i).setVideoThumbnail(videoUrl);
                }
            }
        }
        picBoxDataView.setData(data.pics);

        // The type info text is set only when the hosting context is one of these four activities.
        if (context instanceof UserHomeActivity || context instanceof FriendDynamicActivity ||context instanceof NearByActivity || context instanceof NewPostSquareActivity) {
            typeinforV.setText(data.getType_info());
        }

        // The applauded state picks both the count colour (link or grey_light) and the filled or
        // empty icon.
        applaudsCountV.setTextColor(context.getResources().getColor(data.is_applaud() ? R.color.link : R.color.grey_light));
        applaudiconV.setImageResource(data.is_applaud() ? R.drawable.list_weibo_icon_zan_f : R.drawable.list_weibo_icon_zan_n);
    }


    @OnClick(R.id.friend_dynamic_box)
    public void friendDynamicBoxClick() {
        FriendDynamicBean friendDynamicBean = getData();
        if (friendDynamicBean == null)
            return;
        String link = friendDynamicBean.getLink();
        if (TextUtils.isEmpty(link)) {
            return;
        }

        // The browse record is saved with the title and link before navigating. An empty link
        // returns early, so nothing is recorded.
        BrowseRecords.browseRecords(friendDynamicBean.getTitle(), link);
        UrlScheme.toUrl(context, link);
    }


    @OnClick(R.id.head_box)
    public void headBoxClick() {
        FriendDynamicBean friendDynamicBean = getData();
        if (friendDynamicBean == null)
            return;
        String userId = friendDynamicBean.getUser().getId() + "";
        if (TextUtils.isEmpty(userId)) {
            return;
        }

        // The user-home scheme is opened with the id as a string. The head_box click is wired in
        // the binding class, not through a field here.
        UrlSchemeProxy.userHome(context).userId(userId).go();
    }

    //点赞
    @OnClick(R.id.applaudbox)
    public void onApplaud() {
        // The endpoint depends on two things: the current applaud state picks cancel or add, and
        // the type picks punchCard, forum or show. Any other type sends no request.
        if (getData().is_applaud()) {
            if("punchCard".equals(getData().getType())){
                addApplaud("http://www.community-site.example/mag/circle/v1/PunchCard/contentCancelApplaud");
            } else if("forum".equals(getData().getType())){
                addApplaud("http://www.community-site.example/mag/circle/v1/Forum/contentCancelApplaud");
            } else if("show".equals(getData().getType())){
                addApplaud("http://www.community-site.example/mag/circle/v1/show/contentCancelApplaud");
            }
        } else {
            if("punchCard".equals(getData().getType())){
                addApplaud("http://www.community-site.example/mag/circle/v1/PunchCard/contentAddApplaud");
            } else if("forum".equals(getData().getType())){
                addApplaud("http://www.community-site.example/mag/circle/v1/Forum/contentAddApplaud");
            } else if("show".equals(getData().getType())){
                addApplaud("http://www.community-site.example/mag/circle/v1/show/contentAddApplaud");
            }
        }
    }


    @OnClick(R.id.digest)
    public void onDigest() {
        ActionSheet actionSheet = new ActionSheet(getContext());
        // The sheet has a single item whose label follows isTop. onAction ignores which item was
        // picked and always opens the confirm dialog.
        actionSheet.setItems(getData().isTop() ? "取消置顶" : "置顶", true);
        actionSheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
            @Override
            public void onAction(Integer data) {
                Ioc.get(IDialog.class).showDialog(getContext(), "提示", getData().isTop() ? "是否取消该条内容的置顶" : "是否置顶该条内容", new DialogCallBack() {
                    @Override
                    public void onClick(int position) {
                        if (position == DialogInterface.BUTTON_POSITIVE) {
                            // isTop picks the cancel or set endpoint. type_value is the tid for
                            // forum items and the id otherwise, the same rule addApplaud uses for
                            // content_id.
                            Net net = Net.url(getData().isTop() ? "http://www.community-site.example/mag/user/v2/User/cancelUserTopRecord" : "http://www.community-site.example/mag/user/v2/User/userTopRecord");
                            net.param("type", getData().getType());
                            net.param("type_value", "forum".equals(getData().getType()) ? getData().getTid() : getData().getId());
                            net.get(new Task<Result>() {
                                @Override
                                public void onResult(Result wrapper) {
                                    // On success the adapter's page is refreshed, and
                                    // "refresh_dynamic_userhome" is fired for other listeners.
                                    if (wrapper.success()) {
                                        getAdapter().refresh();
                                        Ioc.get(EventBus.class).fireEvent("refresh_dynamic_userhome");
                                    }
                                }
                            });
                        }
                    }
                });
            }
        });
        // The context must be an Activity, because the sheet is shown through this cast.
        actionSheet.show((Activity) getContext());
    }

    /**
     * 点赞/取消赞
     *
     * @param url 链接
     */
    private void addApplaud(String url) {
        Net net = Net.url(
                url
        );
        // Forum content is identified by tid and all other types by id.
        net.param("content_id", "forum".equals(getData().getType()) ? getData().getTid() : getData().getId());
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result wrapper) {
                if (wrapper.success()) {
                    // Only after a successful reply is the flag flipped and the count moved by one
                    // in the same direction. For example, an unapplauded item with count 5 becomes
                    // applauded with count 6. notifyChange() then redraws the row from the updated
                    // bean.
                    getData().setIs_applaud(!getData().is_applaud());
                    if (getData().is_applaud()) {
                        getData().setApplaudCount(getData().getApplaudCount() + 1);
                    } else {
                        getData().setApplaudCount(getData().getApplaudCount() - 1);
                    }
                    notifyChange();
                }
            }
        });
    }
}
