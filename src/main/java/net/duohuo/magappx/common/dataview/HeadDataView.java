/*
 * Shows a user's avatar with an optional certification badge over it and opens that user's home
 * page when the avatar is tapped; it binds to views inside a root view handed in by its owner
 * instead of inflating its own layout.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.dataview.model.User;

/**
 * 头像，可点击。
 */
public class HeadDataView extends DataView<User> {

    @BindView(R.id.head)
    FrescoImageView head;

    @BindView(R.id.head_tag)
    FrescoImageView headTag;

    public HeadDataView(Context context, View rootView) {
        super(context, rootView);
    }

    @Override
    public void bindView(User data) {
        // A null user leaves the avatar and badge as they were.
        if (data == null) {
            return;
        }
        //画头像
        head.loadView(API.fixUrl(data.getHead()), R.drawable.default_avatar, true);
        //画头像上标签
        String certPicUrl = data.getCertPicUrl();

        // The badge is hidden when the user has no badge URL, and otherwise loaded as is, without
        // API.fixUrl.
        if (TextUtils.isEmpty(certPicUrl)) {
            headTag.setVisibility(View.GONE);
        } else {
            headTag.setVisibility(View.VISIBLE);
            headTag.loadView(certPicUrl, R.color.image_def);
        }
    }

    @OnClick(R.id.head)
    public void headClick() {
        if (getData() == null) {
            return;
        }
        UrlSchemeProxy.userHome(context).userId(getData().getId()).go();
    }
}
