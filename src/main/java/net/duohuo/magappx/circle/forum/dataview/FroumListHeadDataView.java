/*
 * Shows a forum circle's header. bindView fills the title, icon, info text, description, a join
 * button, up to three moderator avatars with a name or count, and up to four member avatars, all
 * taken from the first entry of the circle's member list. The annotated fields are filled by
 * FroumListHeadDataView_ViewBinding. Tapping the join button requires login, then posts a join or
 * leave request chosen by the current joined flag; on success it flips that flag, fires a
 * circle_join_change event and re-renders through notifyChange.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.forum.model.ThreadCircle;
import net.duohuo.magappx.main.login.UserApi;

public class FroumListHeadDataView extends DataView<ThreadCircle> {

    @BindView(R.id.store_name)
    TextView title;

    @BindView(R.id.leav)
    FrescoImageView leav;

    @BindView(R.id.infor)
    TextView inforV;

    @BindView(R.id.is_add)
    TextView isAdd;

    @BindView(R.id.des)
    TextView des;

    @BindView(R.id.moderators_view)
    View moderatorsView;

    @BindView(R.id.active_user)
    View activeUserView;

    @BindView(R.id.moderators_count)
    TextView moderatorsCount;

    @BindViews({R.id.user_head1, R.id.user_head2, R.id.user_head3})
    FrescoImageView[] userHead;

    @BindViews({R.id.head1, R.id.head2, R.id.head3, R.id.head4})
    FrescoImageView[] head;

    @BindView(net.duohuo.core.R.id.icon)
    FrescoImageView icon;


    public FroumListHeadDataView(final Context context) {
        super(context);
        // The layout is inflated with no parent, so it is not attached to any container here.
        setView(LayoutInflater.from(context).inflate(R.layout.fourm_head_view, null));
    }

    /**
     * Every widget is set on each call, both visible and hidden, because the same view can be
     * rebound to another circle.
     */
    @Override
    public void bindView(final ThreadCircle threadCircle) {
        // A circle id of 0 hides the join button entirely.
        if (threadCircle.getId() == 0) {
            isAdd.setVisibility(View.GONE);
        } else {
            isAdd.setVisibility(View.VISIBLE);
        }
        icon.loadView(threadCircle.getIcon(), R.color.image_def);
        title.setText(threadCircle.getName());
        leav.setVisibility(View.GONE);
        inforV.setText(threadCircle.getInfo());
        // TextUtils.isEmpty treats null and "" the same, so a missing short description hides the
        // line.
        des.setVisibility(TextUtils.isEmpty(threadCircle.getSimpleDes()) ? View.GONE : View.VISIBLE);
        des.setText(threadCircle.getSimpleDes());
        // A joined circle gets the grey bordered "joined" style; otherwise the filled "join"
        // style.
        if (threadCircle.isJoined()) {
            isAdd.setText("已加入");
            isAdd.setTextColor(ContextCompat.getColor(getContext(), R.color.grey_light));
            isAdd.setBackgroundResource(R.drawable.btn_round_grey_border);
        } else {
            isAdd.setText("加入");
            isAdd.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            isAdd.setBackgroundResource(R.drawable.bg_round_link);
        }
        // Only the first member entry is read. The avatar count is capped at three to match
        // userHead. For example, 5 moderators show three avatars and the count text "5", while
        // exactly 1 moderator shows that moderator's name instead of a number.
        if (threadCircle.getMember().get(0) != null && threadCircle.getMember().get(0).getModerators() != null && threadCircle.getMember().get(0).getModerators().size() > 0) {
            List<ThreadCircle.Member.Moderators> moderators = threadCircle.getMember().get(0).getModerators();
            int count = moderators.size() > 3 ? 3 : moderators.size();
            moderatorsView.setVisibility(View.VISIBLE);
            for (int i = 0; i < count; i++) {
                userHead[i].setVisibility(View.VISIBLE);
                userHead[i].loadView(moderators.get(i).getHead(), R.color.image_def, true);
            }
            for (int i = count; i < userHead.length; i++) {
                userHead[i].setVisibility(View.GONE);
            }
            if (moderators.size() == 1) {
                moderatorsCount.setText(moderators.get(0).getName());
            } else {
                moderatorsCount.setText("" + moderators.size());
            }
            // With moderators shown the active-user row drops its horizontal padding; without them
            // it gets 10dp on all four sides.
            activeUserView.setPadding(0, IUtil.dip2px(context, 10), 0, IUtil.dip2px(context, 10));
        } else {
            moderatorsView.setVisibility(View.GONE);
            activeUserView.setPadding(IUtil.dip2px(context, 10), IUtil.dip2px(context, 10), IUtil.dip2px(context, 10), IUtil.dip2px(context, 10));
        }

        // The member avatar count is capped at four to match head. For example, 2 entries show
        // head[0] and head[1] and hide head[2] and head[3]. When the list is null, the avatars
        // keep their previous state.
        List<ThreadCircle.Member.FansList> activeUser = threadCircle.getMember().get(0) == null ? null : threadCircle.getMember().get(0).getFansList();
        if (activeUser != null) {
            int count = threadCircle.getMember().get(0).getFansList().size() > 4 ? 4 : threadCircle.getMember().get(0).getFansList().size();
            for (int i = 0; i < count; i++) {
                head[i].loadView(activeUser.get(i).getHead(), R.drawable.default_avatar, true);
                head[i].setVisibility(View.VISIBLE);
            }
            for (int i = count; i < head.length; i++) {
                head[i].setVisibility(View.GONE);
            }
        }

        // The listener is replaced on every bind, so it always opens the member page for the
        // circle bound most recently.
        activeUserView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UrlSchemeProxy.threadMember(context)
                        .circle_id(threadCircle.getId())
                        .fid(threadCircle.getFid())
                        .go();
            }
        });

    }


    /**
     * getData() is read when the login callback runs, not when the button is tapped, so the
     * request uses whatever circle is bound at that moment.
     */
    @OnClick(R.id.is_add)
    public void isAddClick() {
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // The current joined flag picks the endpoint: leave if already joined, join
                // otherwise.
                Net request = Net.url(getData().isJoined()
                        ? "http://www.forum-site.example/mag/circle/v1/show/circleCancleAttention"
                        : "http://www.forum-site.example/mag/circle/v1/show/circleAttention");
                request.param("circle_id", getData().getId());

                request.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            // The flag flips only after the server reports success; a failed
                            // request leaves the state and the button unchanged.
                            getData().setJoined(!getData().isJoined());
                            Ioc.get(EventBus.class).fireEvent("circle_join_change");
                            notifyChange();
                        }
                    }
                });
            }
        });

    }
}
