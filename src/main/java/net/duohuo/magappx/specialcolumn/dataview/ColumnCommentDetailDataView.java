package net.duohuo.magappx.specialcolumn.dataview;

import android.content.Context;
import android.view.View;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.dataview.CommentDataView;
import net.duohuo.magappx.common.dataview.model.User;

/**
 * A comment of a paid-column content: CommentDataView's row on the column's endpoints, without the
 * reply count and icon. A tap answers it (CommentActivity, result code_comment to the page);
 * "more" deletes one's own comment or reports another's.
 * Data: id, user, time, content, applaud_count, is_applaud, reply {user_name, content},
 * reply_list [{user_name, content}].
 */
public class ColumnCommentDetailDataView extends CommentDataView {

    public static final int code_comment = 8101;

    public ColumnCommentDetailDataView(Context context) {
        super(context);
        clickNumberV.setVisibility(View.GONE);
        getRootView().findViewById(R.id.reply_icon).setVisibility(View.GONE);
        applaudUrl = API.SpecialColumn.applaud;
        cancelApplaudUrl = API.SpecialColumn.cancelApplaud;
        deleteUrl = API.SpecialColumn.commentDelete;
    }

    @Override
    protected void replyClick() {
        User user = getData().getObject("user", User.class);
        UrlSchemeProxy.comment(getContext())
                .postUrl(API.SpecialColumn.commentReply + "?comment_id=" + getData().getString("id"))
                .hint("回复 " + (user == null ? "" : user.getName()))
                .goForResult(code_comment);
    }
}
