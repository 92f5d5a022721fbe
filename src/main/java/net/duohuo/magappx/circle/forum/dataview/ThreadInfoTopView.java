/*
 * Binds views found in a root that the caller has already inflated. The constructor wires the
 * share button once, using the share card given at construction. setData can then be called any
 * number of times to refresh the icon, name and description from a ThreadInfoModel.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.forum.model.ThreadInfoModel;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;

/**
 * The head of a forum's detail (layout circle_info_head inside the given root): icon, name and
 * description, and a share button when a share card came with the screen.
 */
public class ThreadInfoTopView {
    Activity activity;
    int type;
    Share share;
    FrescoImageView iconV;
    TextView nameV;
    TextView desV;

    public ThreadInfoTopView(Activity activity, View root, int type, final Share share) {
        this.activity = activity;
        this.type = type;
        this.share = share;
        iconV = (FrescoImageView) root.findViewById(R.id.icon);
        nameV = (TextView) root.findViewById(R.id.name);
        desV = (TextView) root.findViewById(R.id.des);
        View shareV = root.findViewById(R.id.share);
        // A null share hides the button, though its listener is still attached.
        shareV.setVisibility(share == null ? View.GONE : View.VISIBLE);
        shareV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored activity both builds the share panel and shows it.
                SharePopWindow popWindow = new SharePopWindow(ThreadInfoTopView.this.activity);
                popWindow.setShare(share);
                popWindow.show(ThreadInfoTopView.this.activity);
            }
        });
    }

    /**
     * Each call overwrites only these three views; the share button is unaffected.
     */
    public void setData(ThreadInfoModel model) {
        iconV.loadView(model.getIcon(), R.color.image_def);
        nameV.setText(model.getName());
        desV.setText(model.getDes());
    }
}
