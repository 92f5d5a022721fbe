/*
 * Shows one request to join a group: the applicant's avatar, optional badge, name and stated
 * reason, plus an agree button. The agree button's look comes from the bean's status. Agree posts
 * the request id; on success it marks the bean with status 2 and calls notifyChange. Delete posts
 * the same id to a delete endpoint; on success it closes the swipe menu and removes the row from
 * the adapter. Views come from the matching ViewBinding, which must run before bindView or either
 * click handler.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.GroupApplyBean;
import net.duohuo.magappx.common.view.SwipeMenuLayout;

public class JoinGroupApplyDataView extends DataView<GroupApplyBean> {

    @BindView(R.id.avatar)
    FrescoImageView avatarV;

    @BindView(R.id.head_tag)
    FrescoImageView headTag;

    @BindView(R.id.name)
    TextView nameV;

    @BindView(R.id.content)
    TextView contentV;

    @BindView(R.id.tv_agree)
    Button agreeV;

    @BindView(R.id.tvDelete)
    TextView deleteV;

    @BindView(R.id.swipe_menu_layout)
    SwipeMenuLayout swipeMenuLayoutV;

    /**
     * View.inflate with a null root gives a detached view, which setView attaches to this
     * DataView.
     */
    public JoinGroupApplyDataView(Context context) {
        super(context);
        setView(View.inflate(context, R.layout.dataview_join_group_apply, null));
    }

    @Override
    public void bindView(GroupApplyBean model) {
        // The avatar falls back to default_avatar, while the certification badge below uses the
        // plain image_def colour.
        avatarV.loadView(model.getHead(), R.drawable.default_avatar,true);
        if(TextUtils.isEmpty(model.getCertPicUrl())){
            headTag.setVisibility(View.GONE);
        }else {
            headTag.setVisibility(View.VISIBLE);
            headTag.loadView(model.getCertPicUrl(), R.color.image_def);
        }
        nameV.setText(model.getName());
        contentV.setText(model.getReason());

        // Only status 0 shows an active, centred agree button; every other value, such as 2 after
        // a successful agree, shows a transparent, right-aligned label that cannot be clicked.
        if (model.getStatus() == 0) {
            agreeV.setBackgroundResource(R.drawable.btn_round_link_n);
            agreeV.setTextColor(getContext().getResources().getColor(R.color.white));
            agreeV.setGravity(Gravity.CENTER);
            agreeV.setText("同意");
            agreeV.setClickable(true);
        } else {
            agreeV.setBackgroundColor(getContext().getResources().getColor(R.color.transparent));
            agreeV.setTextColor(getContext().getResources().getColor(R.color.grey_light));
            agreeV.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            agreeV.setText("已同意");
            agreeV.setClickable(false);
        }
    }

    /**
     * The id sent is the bound bean's own id; the view argument is unused.
     */
    @OnClick(R.id.tv_agree)
    public void agreeClick(View view){

        Net request = Net.url("http://www.app-server.example/mag/easemob/ChatGroups/agreedApplyJoinMember");
        request.param("id", getData().getId());

        request.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()){
                    // Setting status to 2 makes the next bindView take the non-zero branch,
                    // turning the button into the accepted label.
                    getData().setStatus(2);
                    notifyChange();
                }

            }
        });
    }


    /**
     * Delete is reached from the swipe menu and removes the request using the same id as agree.
     */
    @OnClick(R.id.tvDelete)
    public void deleteClick(View view){

        Net request = Net.url("http://www.app-server.example/mag/easemob/ChatGroups/deleteApplyJoinMember");
        request.param("id", getData().getId());

        request.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On success the open menu is closed before the row is removed by position; on
                // failure the row and menu stay as they are.
                if (result.success()){
                    swipeMenuLayoutV.quickClose();
                    getAdapter().remove(getPosition());
                    getAdapter().notifyDataSetChanged();
                }
            }
        });
    }
}
