package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;

/**
 * A comment row as CommentDataView_ViewBinding binds it: its views and click handlers. Nothing in
 * the app creates it yet; the comment list that does gives it its data and behaviour.
 */
public class CommentDataView extends DataView<Object> {

    TextView applaudsCountV;
    ImageView applaudsIconV;
    ImageView moreV;
    TextView timeV;
    TextView replyInfoV;
    TextView replyContentV;
    LinearLayout replyBoxV;
    TextView contentV;
    View replyLzlBox;
    View itemV;
    TextView[] replyLzLs;
    int link;
    int grey;

    public CommentDataView(Context context, View view) {
        super(context, view);
    }

    @Override
    public void bindView(Object data) {
    }

    void onZan() {
    }

    void onClick(View view) {
    }

    void itemClick(View view) {
    }

    void replyClick() {
    }
}
