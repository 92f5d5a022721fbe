/*
 * Lists the newest posts across circles in an auto-loading list and offers a share action. share()
 * copies the four share extras into a FriendDynamicBean and shows it in a NewPostSquareDataView
 * inside a plain Dialog. The panel's cancel callback dismisses that same dialog.
 */
package net.duohuo.magappx.circle.show;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.show.dataview.NewPostSquareDataView;
import net.duohuo.magappx.circle.show.dataview.ShowItemDataView;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;

/**
 * The newest posts of all circles (circle/pageAllContent), titled with extra title. "分享" opens
 * the share panel for this page (extras des, linkurl, picurl).
 */
@SchemeName("latestcontentlist")
public class NewPostSquareActivity extends MagBaseActivity {
    @Extra
    String title;
    @Extra
    String des;
    @Extra
    String linkurl;
    @Extra
    String picurl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        // With no title extra the page falls back to "最新发布", but share() still passes the null
        // title to the panel.
        getNavigator().setTitle(title == null ? "最新发布" : title);
        getNavigator().setActionText("分享", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });
        MagListView listView = (MagListView) findViewById(R.id.listview);
        DataPageAdapter adapter = new DataPageAdapter(this, API.Circle.pageAllContent, ShowItem.class, ShowItemDataView.class);
        listView.setAutoLoad();
        listView.setAdapter(adapter);
        adapter.next();
    }

    public void share() {
        // Each tap builds a new bean, panel and dialog, so edits to the extras are not involved;
        // the values come straight from the intent fields.
        FriendDynamicBean bean = new FriendDynamicBean();
        bean.setShareTitle(title);
        bean.setShareDes(des);
        bean.setShareLinkurl(linkurl);
        bean.setSharepicurl(picurl);
        NewPostSquareDataView panel = new NewPostSquareDataView(this);
        panel.setData(bean);
        // Declared final so the cancel callback below can close this exact dialog.
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(panel.getRootView());
        panel.setCancelCallback(new NewPostSquareDataView.CancelCallback() {
            @Override
            public void cancelListener() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
