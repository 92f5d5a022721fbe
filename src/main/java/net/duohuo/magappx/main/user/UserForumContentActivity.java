/*
 * Lists one user's forum content in a two-tab screen: the first tab shows posts and the second
 * shows replies. Each tab has its own paged adapter. onCreate builds both adapters and starts both
 * loading, but it attaches only the post adapter. Tab clicks restyle the tab headers and swap
 * which adapter the list uses and what data the header view gets. Between onStart and onStop, a
 * "threadPost" event on the bus refreshes the post list.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.dataview.FriendDynamicDataView;
import net.duohuo.magappx.main.user.dataview.ReplyDataView;
import net.duohuo.magappx.main.user.dataview.UserPostHeadDataView;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;
import net.duohuo.magappx.main.user.model.ReplyModel;

/**
 * 帖子列表
 * 
 */
@SchemeName("userForumPost") public class UserForumContentActivity extends MagBaseActivity {

	@BindView(R.id.listview) MagListView listview;
	@BindView(R.id.nearby_left) TextView nearbyTextLeft;
	@BindView(R.id.list_line_left) View listLineLeft;
	@BindView(R.id.nearby_right) TextView nearbyTextRight;
	@BindView(R.id.list_line_right) View listLineRight;
	
	/**
	 * Header shared by both tabs; adapterRefresh gives it "forum" for posts and null for replies.
	 */
	UserPostHeadDataView userPostDataView;
	
	/**
	 * Built once in onCreate, so switching tabs reattaches the same adapter object rather than
	 * creating a new one.
	 */
	private DataPageAdapter postAdapter;
	private DataPageAdapter replyAdapter;
	@Inject
	EventBus bus;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_contentlist);
        setTitle("论坛帖子");
        
        // The header is set up with the posts-tab data because the post adapter is the one
        // attached first.
        userPostDataView = new UserPostHeadDataView(this);
        userPostDataView.setData("forum");
        listview.addHeaderView(userPostDataView.getRootView());
        
        postAdapter = new DataPageAdapter(this, "http://www.magforum.example/mag/user/v1/user/userContentList",
                FriendDynamicBean.class, FriendDynamicDataView.class);
        // Type 1 and caching are set before next() starts loading; this adapter is the one shown
        // first.
        postAdapter.param("type", 1);
        postAdapter.cache();
        postAdapter.next();
        listview.setAdapter(postAdapter);
        
        // Starts loading at creation even though it is attached only when the replies tab is
        // clicked.
        replyAdapter = new DataPageAdapter(this, "http://www.magforum.example/mag/user/v1/User/userReplyList?type=1",
                ReplyModel.class, ReplyDataView.class);
        replyAdapter.param("type", 1);
        replyAdapter.cache();
        replyAdapter.next();
    }

    @OnClick(R.id.forum_layout)
    public void liftAdapter() {
    	// grey_dark marks the selected tab label and grey_shallow the other one; only the selected
    	// side's underline is visible.
    	nearbyTextLeft.setTextColor(getResources().getColor(R.color.grey_dark));
    	nearbyTextRight.setTextColor(getResources().getColor(R.color.grey_shallow));
    	listLineLeft.setVisibility(View.VISIBLE);
    	listLineRight.setVisibility(View.INVISIBLE);
    	adapterRefresh(true);
    }
    
    @OnClick(R.id.show_layout)
    public void rightAdapter() {
    	// Mirror of liftAdapter: the right label darkens, the right underline shows, and the list
    	// switches to replies.
    	nearbyTextLeft.setTextColor(getResources().getColor(R.color.grey_shallow));
    	nearbyTextRight.setTextColor(getResources().getColor(R.color.grey_dark));
    	listLineLeft.setVisibility(View.INVISIBLE);
    	listLineRight.setVisibility(View.VISIBLE);
    	adapterRefresh(false);
    }
    
    /**
     * true attaches the post adapter with "forum" header data; false attaches the reply adapter
     * and passes null to the header.
     */
    public void adapterRefresh(boolean showPosts) {
    	if(showPosts) {
    		userPostDataView.setData("forum");
    		listview.setAdapter(postAdapter);
    	}else{
    		userPostDataView.setData(null);
    		listview.setAdapter(replyAdapter);
    	}
    }
    
    @Override
    protected void onStart() {
    	super.onStart();
    	// The listener is keyed by event name plus the class's simple name, and onStop removes the
    	// same pair, so a "threadPost" event refreshes posts only while the activity is started,
    	// even when the replies tab is showing.
    	bus.registerListener("threadPost", getClass().getSimpleName(), new OnEventListener() {
	        @Override
	        public boolean doInUI(Event event) {
	        	postAdapter.refresh();
	            return super.doInUI(event);
	        }
    	});
    }
    
    @Override
    protected void onStop() {
        super.onStop();
        // Same key as in onStart, so the listener registered there is the one removed.
        bus.unregisterListener("threadPost", getClass().getSimpleName());
    }
}
