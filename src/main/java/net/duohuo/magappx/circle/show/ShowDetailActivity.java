/*
 * Shows one show post in a scroll view built from three stacked data views: the circle head, the
 * post item and the comment filter bar. load() fetches the post with id, comment_id and every
 * filter stored in params, then fills all three views from one response. The filter bar calls back
 * into isHot, order and isPoster. Each stores its choice in params and calls load() again, so
 * filters build on one another across reloads.
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.circle.show.dataview.ShowCommentChoiceDataView;
import net.duohuo.magappx.circle.show.dataview.ShowDetailHeadCircleDataView;
import net.duohuo.magappx.circle.show.dataview.ShowItemDataView;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * A show post (extra id; show/showView): its circle, the post with its first comments and the
 * comment filter bar, whose choices load the comments again. jumpToComment scrolls to the bar.
 */
@SchemeName("showView")
public class ShowDetailActivity extends MagBaseActivity implements ShowCommentChoiceDataView.CommentChoiceCallback {
    @Extra
    String id;
    @Extra
    String jumpToComment;
    @Extra
    String comment_id;

    ShowDetailHeadCircleDataView circleDataView;
    ShowItemDataView itemDataView;
    ShowCommentChoiceDataView choiceDataView;
    /**
     * Filter values kept across reloads. Only the keys order and poster_only are ever written.
     */
    JSONObject params = new JSONObject();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.circle_scroll_activity);
        getNavigator().setTitle("详情");
        LinearLayout box = (LinearLayout) findViewById(R.id.box);
        circleDataView = new ShowDetailHeadCircleDataView(this);
        itemDataView = new ShowItemDataView(this);
        choiceDataView = new ShowCommentChoiceDataView(this);
        choiceDataView.setCommentChoiceCallback(this);
        box.addView(circleDataView.getRootView());
        box.addView(itemDataView.getRootView());
        box.addView(choiceDataView.getRootView());
        // Called only after all three views are in the box, because the result is written straight
        // into them.
        load();
    }

    void load() {
        Net net = Net.url(API.Show.contentView);
        net.param("id", id);
        net.param("comment_id", comment_id);
        // The stored filters are added after id and comment_id. For example, after isHot(true) and
        // then isPoster(true), the request carries order=hot and poster_only=1.
        for (String key : params.keySet()) {
            net.param(key, params.get(key));
        }
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    // A failed load returns early, so the three views keep showing what they had
                    // before.
                    return;
                }
                JSONObject data = result.getData();
                JSONObject circle = data.getJSONObject("circle");
                // A response with no circle sets the circle head's data to null.
                circleDataView.setData(circle == null ? null : JSON.parseObject(circle.toJSONString(), CircleItem.class));
                // The whole data object, not a sub-object, is parsed as the post.
                itemDataView.setData(JSON.parseObject(data.toJSONString(), ShowItem.class));
                // An absent type is passed as an empty string, so the bar is never given null.
                choiceDataView.setData(data.getString("type") == null ? "" : data.getString("type"));
                // jumpToComment keeps its value, so every successful load, including filter
                // reloads, scrolls to the bar again.
                if ("1".equals(jumpToComment)) {
                    // after the new content is laid out, where the bar now stands
                    final ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);
                    scrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            scrollView.scrollTo(0, choiceDataView.getRootView().getTop());
                        }
                    });
                }
            }
        });
    }

    @Override
    public void isHot(boolean isHot) {
        // Shares the order key with order(), so whichever of the two is called last wins.
        // isHot(false) writes asc, the same value as order(true).
        params.put("order", isHot ? "hot" : "asc");
        load();
    }

    @Override
    public void order(boolean isAsc) {
        params.put("order", isAsc ? "asc" : "desc");
        load();
    }

    @Override
    public void isPoster(boolean isPoster) {
        // Stored as an int, 1 or 0, unlike the string values used for order.
        params.put("poster_only", isPoster ? 1 : 0);
        load();
    }
}
