/*
 * Reuses the parent's topic list but takes the allTopic endpoint from url(), and renames the page
 * after the parent's onCreate has set "话题".
 */
package net.duohuo.magappx.circle.show;

import android.os.Bundle;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magappx.API;

/**
 * All topics (extras circleId, userId, isAllTopic, isMyTopic).
 */
@SchemeName("showAllTopics")
public class ShowAllTopicsActivity extends ShowAllTopicActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getNavigator().setTitle("全部话题");
    }

    @Override
    String url() {
        return API.Show.allTopic;
    }
}
