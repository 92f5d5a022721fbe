/*
 * Shows one user who praised something: their avatar, an optional certification badge and their
 * name block. A tap on the row opens that user's home page. The name block is handed to a
 * UserNameDataView built over the same inflated view.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.circle.model.PraiseItem;
import net.duohuo.magappx.common.dataview.UserNameDataView;

public class PraiseDataView extends DataView<PraiseItem> {

    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.item_member)
    @ClickAlpha
    View itemV;
    @BindView(R.id.user_name)
    TextView nameV;
    @BindView(R.id.head_tag)
    FrescoImageView headTag;
    @BindView(R.id.sex)
    ImageView sexV;
    UserNameDataView nameDataView;

    public PraiseDataView(Context context) {
        super(context);
        View view =View.inflate(context, R.layout.circle_member_item,null);
        // The helper is created over the raw view before setView, so both work on one layout tree.
        nameDataView = new UserNameDataView(context, view);
        setView(view);
    }

    @Override
    public void bindView(PraiseItem data) {
        // If the item or its user is missing, the row keeps its previous content.
        if (data == null||data.getUser()==null) {
            return;
        }
        headV.loadView(data.getUser().getHead(), R.color.grey_bg,true);
        // Both branches set visibility, so a rebind never keeps the badge from the previous user.
        if (TextUtils.isEmpty(data.getUser().getCertPicUrl())) {
            headTag.setVisibility(View.GONE);
        } else {
            headTag.setVisibility(View.VISIBLE);
            headTag.loadView(data.getUser().getCertPicUrl(), R.color.image_def);
        }
        nameDataView.setData(data.getUser());
    }

    @OnClick(R.id.item_member)
    public void memberClick(View v) {
        IUtil.touchAlpha(v);
        // The user id comes from the item itself, not from its nested user.
        UrlSchemeProxy.userHome(context).userId(getData().getUserId()).go();
    }
}
