/*
 * Binds one comment's JSONObject to a list row and handles the row's actions. bindView reads every
 * value straight from that object. onZan and the delete branch of onClick post to the endpoint
 * fields. On success they change the same object or the adapter, and the row is re-rendered from
 * that change. Subclasses can swap the endpoint fields and override replyClick. The public view
 * fields can also be filled by other bindings.
 */
package net.duohuo.magappx.common.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.dataview.model.User;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * A video's comment (VideoDetailActivity's list, the adapter's "content_id" set): author, time,
 * text, the comment it answers, its first two replies, reply count and applauds. A tap or the reply
 * icon answers it (CommentActivity, result code_comment to the page); "more" deletes one's own
 * comment or reports another's.
 * Data: id, user, time, content, applaud_count, is_applaud, reply_count, reply {user_name,
 * content}, reply_list [{user_name, content}].
 */
public class CommentDataView extends DataView<JSONObject> {

    /**
     * Request code for the reply page opened by replyClick, so the hosting page can tell that
     * result apart from others.
     */
    public static final int code_comment = 8103;

    // public: ColumnCommentDetailDataView's binding sets them too
    public TextView applaudsCountV;
    /**
     * Shows the filled or the empty applaud icon, following is_applaud.
     */
    public ImageView applaudsIconV;
    public ImageView moreV;
    public TextView timeV;
    public TextView replyInfoV;
    public TextView replyContentV;
    public LinearLayout replyBoxV;
    public TextView contentV;
    public View replyLzlBox;
    public View itemV;
    /**
     * One text view per shown reply; its length caps how many replies of reply_list appear.
     */
    public TextView[] replyLzLs;
    /**
     * Colour for an applauded count and for reply author names.
     */
    public int link;
    /**
     * Colour for the count when the comment is not applauded.
     */
    public int grey;
    /**
     * Shares the row's root view with userNameDataView; each one binds only its own children.
     */
    HeadDataView headDataView;
    UserNameDataView userNameDataView;
    /**
     * Shows reply_count, which bindView reads with getIntValue, so a missing key shows 0.
     */
    protected TextView clickNumberV;
    // a video's endpoints; a column's comment sets its own
    protected String applaudUrl = API.Video.applaudComment, cancelApplaudUrl = API.Video.cancelApplaudComment, deleteUrl = API.Video.deleteComment;

    /**
     * Inflates with a null parent, so the row gets its layout params only when the list adds it.
     */
    public CommentDataView(Context context) {
        this(context, LayoutInflater.from(context).inflate(R.layout.column_comment_item, null));
    }

    public CommentDataView(Context context, View view) {
        super(context, view);
        headDataView = new HeadDataView(context, view);
        userNameDataView = new UserNameDataView(context, view);
        clickNumberV = (TextView) view.findViewById(R.id.click_number);
        // Forces the reply count and the reply icon visible in this layout, whatever the XML sets.
        clickNumberV.setVisibility(View.VISIBLE);
        view.findViewById(R.id.reply_icon).setVisibility(View.VISIBLE);
    }

    @Override
    public void bindView(JSONObject comment) {
        User user = comment.getObject("user", User.class);
        headDataView.setData(user);
        userNameDataView.setData(user);
        timeV.setText(comment.getString("time"));
        contentV.setText(TextFaceUtil.parseFaceLink(comment.getString("content")));
        clickNumberV.setText(comment.getIntValue("reply_count") + "");
        boolean applauded = comment.getBooleanValue("is_applaud");
        int count = comment.getIntValue("applaud_count");
        // A count of 0 or less shows the word instead of a number: 0 shows "赞", 3 shows "3".
        applaudsCountV.setText(count > 0 ? count + "" : "赞");
        applaudsCountV.setTextColor(applauded ? link : grey);
        applaudsIconV.setImageResource(applauded ? R.drawable.list_weibo_icon_zan_f : R.drawable.list_weibo_icon_zan_n);
        JSONObject reply = comment.getJSONObject("reply");
        // The box for the answered comment is hidden when the key is absent, so a recycled row
        // drops a previous comment's quote.
        replyBoxV.setVisibility(reply == null ? View.GONE : View.VISIBLE);
        if (reply != null) {
            replyInfoV.setText("回复 " + reply.getString("user_name"));
            replyContentV.setText(TextFaceUtil.parseFaceLink(reply.getString("content")));
        }
        JSONArray replies = comment.getJSONArray("reply_list");
        // A missing reply_list counts as empty and hides the whole reply box.
        int size = replies == null ? 0 : replies.size();
        replyLzlBox.setVisibility(size == 0 ? View.GONE : View.VISIBLE);
        for (int i = 0; i < replyLzLs.length; i++) {
            // With 5 replies and two text views, both views show the first two replies. With 1
            // reply, the second view is hidden.
            replyLzLs[i].setVisibility(i < size ? View.VISIBLE : View.GONE);
            if (i < size) {
                // the name in the link colour, then the text
                String name = replies.getJSONObject(i).getString("user_name");
                SpannableStringBuilder text = new SpannableStringBuilder(name + "：" + replies.getJSONObject(i).getString("content"));
                // Only the name's characters are coloured: "Ann" and "hi" give "Ann：hi" with
                // offsets 0 to 3 in the link colour.
                text.setSpan(new ForegroundColorSpan(link), 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                replyLzLs[i].setText(text);
            }
        }
    }

    /**
     * Toggles the applaud on the server, then mirrors the result into the local JSON.
     */
    public void onZan() {
        if (!UserApi.checkLogin()) {
            // A logged-out user is sent to log in and no request is made.
            UserApi.afterLogin((Activity) getContext(), null);
            return;
        }
        final JSONObject comment = getData();
        final boolean applauded = comment.getBooleanValue("is_applaud");
        // The endpoint follows the current state: an applauded comment is cancelled, any other one
        // is applauded.
        Net net = Net.url(applauded ? cancelApplaudUrl : applaudUrl);
        net.param("comment_id", comment.getString("id"));
        net.showProgress(false);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A failed request leaves the flag and the count as they were.
                if (result.success()) {
                    comment.put("is_applaud", !applauded);
                    // The change is applied to the captured object. Applauded with count 4 becomes
                    // not applauded with count 3; notifyChange then rebinds the row.
                    comment.put("applaud_count", comment.getIntValue("applaud_count") + (applauded ? -1 : 1));
                    notifyChange();
                }
            }
        });
    }

    public void onClick(View view) {
        final User user = getData().getObject("user", User.class);
        // The comment is "mine" only when the author's id equals the logged-in user id as a
        // string. A missing author counts as someone else's.
        final boolean mine = user != null && (Ioc.get(UserPreference.class).getUserId() + "").equals(user.getId());
        ActionSheet actionSheet = new ActionSheet(getContext());
        // The sheet has a single entry, so onAction ignores the index and acts on mine alone.
        actionSheet.setItems(mine ? "删除" : "举报");
        actionSheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
            @Override
            public void onAction(Integer index) {
                if (!mine) {
                    JSONObject jsonObject = new JSONObject();
                    // The report page is sent the author's id as toUserId, or an empty string when
                    // there is no author.
                    jsonObject.put("toUserId", user == null ? "" : user.getId());
                    UrlSchemeProxy.simple_edit(getContext()).contentKey("des").title("举报").url(API.Common.report)
                            .commonJsonStr(jsonObject.toString()).go();
                    return;
                }
                Net net = Net.url(deleteUrl);
                net.param("comment_id", getData().getString("id"));
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            // getPosition is read when the delete succeeds, so the row removed is
                            // whatever this view holds at that moment.
                            getAdapter().remove(getPosition());
                            getAdapter().notifyDataSetChanged();
                        }
                    }
                });
            }
        });
        actionSheet.show((Activity) getContext());
    }

    /**
     * A tap on the row answers the comment, just like replyClick.
     */
    public void itemClick(View view) {
        replyClick();
    }

    /**
     * The post URL joins the view's content_id value and this comment's id: content_id 12 and id 7
     * give "?content_id=12&comment_id=7". The hint names the author, or is empty without one.
     */
    protected void replyClick() {
        User user = getData().getObject("user", User.class);
        UrlSchemeProxy.comment(getContext())
                .postUrl(API.Video.contentAddComment + "?content_id=" + get("content_id") + "&comment_id=" + getData().getString("id"))
                .hint("回复 " + (user == null ? "" : user.getName()))
                .goForResult(code_comment);
    }
}
