package net.duohuo.magappx.circle;

import android.app.Activity;

import net.duohuo.core.build.UrlSchemeProxy;

/**
 * Opens the post screens for a chosen circle: a show post, or a thread in a forum. draftId -1 is a
 * new post.
 */
public class PostHelper {
    Activity activity;
    Object predata;

    public PostHelper(Activity activity, Object predata) {
        this.activity = activity;
        this.predata = predata;
    }

    public void toShow(String circleId, String circleTitle, long draftId) {
        UrlSchemeProxy.showPost(activity).circle_id(circleId).circleTitle(circleTitle).predata(predata).go();
    }

    public void toDiscuzz(String fid, String circleId, String name, long draftId) {
        UrlSchemeProxy.threadPost(activity).fid(fid).circleId(circleId).name(name).predata(predata).go();
    }
}
