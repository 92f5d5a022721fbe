/*
 * Displays one topic user tile with avatar, certification badge, name, remark, level icon and
 * medal, sized either to a full row or to half a row. The constructor fixes the tile's width and
 * its 58dp height from the per-row count. bindView fills the views from a TopicUser. A tap on the
 * tile opens the user's link, or the user's home page when there is no link.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.show.model.TopicUser;
import net.duohuo.magappx.common.util.FrescoResizeUtil;

public class TopicWinUserDataView extends DataView<TopicUser> {

    @BindView(R.id.box)
    LinearLayout         boxV;
    @BindView(R.id.head)
    FrescoImageView      head;
    @BindView(R.id.head_tag)
    FrescoImageView      headTag;
    @BindView(R.id.name)
    TextView             nameV;
    @BindView(R.id.remark)
    TextView             remarkV;
    @BindView(R.id.level)
    SimpleDraweeView     levelV;
    @BindView(R.id.medal)
    SimpleDraweeView medalV;

    /**
     * A couentPerlie of 1 gives a full-width tile, and any other value gives half-width tiles for
     * two per row.
     */
    public TopicWinUserDataView(Context context, int couentPerlie) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.topic_win_user_item, null));
        int width;
        if(couentPerlie == 1)width = IUtil.getDisplayWidth() - IUtil.dip2px(context,20);
        else width = (IUtil.getDisplayWidth() - IUtil.dip2px(context,30))>>1;
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) boxV.getLayoutParams();
        params.width = width;
        params.height = IUtil.dip2px(context,58);
        boxV.setLayoutParams(params);
    }

    @Override
    public void bindView(TopicUser data) {
        nameV.setText(data.getName());
        remarkV.setText(data.getRemark());
        // The head URL goes through API.fixUrl before loading, and the round avatar falls back to
        // the default avatar drawable.
        head.loadCircleView(API.fixUrl(data.getUser_head()), R.drawable.default_avatar,true);
        if (TextUtils.isEmpty(data.getCert_pic_url())) {
            headTag.setVisibility(View.GONE);
        } else {
            headTag.setVisibility(View.VISIBLE);
            headTag.loadView(data.getCert_pic_url(), R.color.image_def);
        }
        // The level icon is loaded only when a URL is present, and its visibility is not changed
        // here.
        if (!TextUtils.isEmpty(data.getGroup_ico_src())) {
            FrescoResizeUtil.loadPic(levelV, data.getGroup_ico_src());
        }

        // The medal is hidden when there is no URL, so a reused tile does not keep an old medal.
        if (!TextUtils.isEmpty(data.getMedal_pic_url())) {
            medalV.setVisibility(View.VISIBLE);
            FrescoResizeUtil.loadPic(medalV, data.getMedal_pic_url());
        }else {
            medalV.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.box)
    public void headClick() {
        // A non-empty link takes priority. An empty one falls back to the user's home page, found
        // by user id.
        if (getData() == null) return;
        if (TextUtils.isEmpty(getData().getLink()))
            UrlSchemeProxy.userHome(context).userId(getData().getUser_id()).go();
        else UrlScheme.toUrl(context, getData().getLink());
    }
}
