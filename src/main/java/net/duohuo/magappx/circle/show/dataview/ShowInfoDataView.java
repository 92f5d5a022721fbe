/*
 * Shows a circle's head card from a ShowInfo. The constructor looks the views up by hand, and
 * bindView sets only the icon, the name and the description. The share button's visibility, and
 * the Share it opens, are fixed at construction.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.model.ShowInfo;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;

/**
 * A circle's detail card (layout circle_info_head): icon, name and description, and a share
 * button when a share card came with the screen. type is the screen's share type.
 */
public class ShowInfoDataView extends DataView<ShowInfo> {
    FrescoImageView iconV;
    TextView nameV;
    TextView desV;
    View shareV;
    int type;
    Share share;

    public ShowInfoDataView(Activity activity, int type, Share share) {
        super(activity);
        this.type = type;
        this.share = share;
        setView(View.inflate(activity, R.layout.circle_info_head, null));
        iconV = (FrescoImageView) getRootView().findViewById(R.id.icon);
        nameV = (TextView) getRootView().findViewById(R.id.name);
        desV = (TextView) getRootView().findViewById(R.id.des);
        shareV = getRootView().findViewById(R.id.share);
        // Without a share card, the button stays gone for the life of this view.
        shareV.setVisibility(share == null ? View.GONE : View.VISIBLE);
        shareV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareClick();
            }
        });
    }

    @Override
    public void bindView(ShowInfo info) {
        iconV.loadView(info.getIcon(), R.color.image_def);
        nameV.setText(info.getName());
        desV.setText(info.getDes());
    }

    /**
     * Opens the share popup with the Share passed to the constructor; the button is shown only
     * when that Share is non-null.
     */
    public void shareClick() {
        SharePopWindow popWindow = new SharePopWindow((Activity) context);
        popWindow.setShare(share);
        popWindow.show((Activity) context);
    }
}
