/*
 * Maps route keys to screen classes and provides one fluent launcher per activity. Two static
 * HashMaps are filled once when the class is loaded. They back urlToActivity and urlToFragment,
 * which return null for any key not in the map. Each nested builder stores a Context and creates
 * an Intent for one activity in its constructor. It collects String extras through chainable
 * setters that ignore null, then fires the Intent with go or goForResult. Setters must run before
 * the launch call, because the Intent is handed to the platform at that moment, and each builder
 * owns its own Intent, so builders never see each other's extras.
 */
package net.duohuo.core.build;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

import net.duohuo.magappx.chat.activity.ChatApplyActivity;
import net.duohuo.magappx.chat.activity.CommunityAssistantActivity;
import net.duohuo.magappx.chat.activity.CommunityInfoActivity;
import net.duohuo.magappx.chat.activity.FansActivity;
import net.duohuo.magappx.chat.activity.FollowsActivity;
import net.duohuo.magappx.chat.activity.LetterChatActivity;
import net.duohuo.magappx.chat.activity.NearByActivity;
import net.duohuo.magappx.chat.activity.OnSiteLetterActivity;
import net.duohuo.magappx.chat.activity.ResentVisitActivity;
import net.duohuo.magappx.chat.activity.SearchPeopleActivity;
import net.duohuo.magappx.chat.activity.SearchPeopleIndexActivity;
import net.duohuo.magappx.chat.activity.SendApplyActivity;
import net.duohuo.magappx.chat.activity.ServiceChatActivity;
import net.duohuo.magappx.chat.activity.SystemNotifyActivity;
import net.duohuo.magappx.chat.activity.SystemRemindActivity;
import net.duohuo.magappx.chat.activity.group.AtGroupMemberListActivity;
import net.duohuo.magappx.chat.activity.group.ChatRoomListActivity;
import net.duohuo.magappx.chat.activity.group.CreateGroupActivity;
import net.duohuo.magappx.chat.activity.group.GroupAddApplyActivity;
import net.duohuo.magappx.chat.activity.group.GroupAnnouncementActivity;
import net.duohuo.magappx.chat.activity.group.GroupAnnouncementEditActivity;
import net.duohuo.magappx.chat.activity.group.GroupBlackListActivity;
import net.duohuo.magappx.chat.activity.group.GroupChatHomePageActivity;
import net.duohuo.magappx.chat.activity.group.GroupInfoCheckActivity;
import net.duohuo.magappx.chat.activity.group.GroupInforUpdateActivity;
import net.duohuo.magappx.chat.activity.group.GroupListActivity;
import net.duohuo.magappx.chat.activity.group.GroupMemberActivity;
import net.duohuo.magappx.chat.activity.group.GroupQRcodeActivity;
import net.duohuo.magappx.chat.activity.group.JoinGroupApplysActivity;
import net.duohuo.magappx.circle.business.AllBusinessActivity;
import net.duohuo.magappx.circle.business.AllCouponActivity;
import net.duohuo.magappx.circle.business.BusinessCircleActivity;
import net.duohuo.magappx.circle.business.BusinessHomepageActivity;
import net.duohuo.magappx.circle.business.BusinessInfoActivity;
import net.duohuo.magappx.circle.business.BusinessListActivity;
import net.duohuo.magappx.circle.business.BusinessMemberActivity;
import net.duohuo.magappx.circle.business.PhotoShopActivity;
import net.duohuo.magappx.circle.circle.CircleSortActivity;
import net.duohuo.magappx.circle.circle.ClassifyAdditionActivity;
import net.duohuo.magappx.circle.circle.PraiseMemberActivity;
import net.duohuo.magappx.circle.circle.RecommendActivity;
import net.duohuo.magappx.circle.circle.SearchActivity;
import net.duohuo.magappx.circle.circle.ShowAllCircleActivity;
import net.duohuo.magappx.circle.clockin.ClockInContentDetailActivity;
import net.duohuo.magappx.circle.clockin.ClockInRemindActivity;
import net.duohuo.magappx.circle.clockin.ClockInTaskActivity;
import net.duohuo.magappx.circle.clockin.ClockinActivity;
import net.duohuo.magappx.circle.clockin.FinishListActivity;
import net.duohuo.magappx.circle.clockin.RankListActivtiy;
import net.duohuo.magappx.circle.clockin.RecordActivity;
import net.duohuo.magappx.circle.clockin.TaskDetailsActivity;
import net.duohuo.magappx.circle.forum.CommentPostWindow;
import net.duohuo.magappx.circle.forum.FilterActivity;
import net.duohuo.magappx.circle.forum.ForumStyleListActivity;
import net.duohuo.magappx.circle.forum.ThreadInfoActivity;
import net.duohuo.magappx.circle.forum.ThreadMemberActivity;
import net.duohuo.magappx.circle.forum.ThreadPostActivity;
import net.duohuo.magappx.circle.forum.ThreadSortActivity;
import net.duohuo.magappx.circle.show.AllTopicSearchActivity;
import net.duohuo.magappx.circle.show.LongContentPostAcitivity;
import net.duohuo.magappx.circle.show.LookPictureActivity;
import net.duohuo.magappx.circle.show.NewPostSquareActivity;
import net.duohuo.magappx.circle.show.RecommendTopicListActivity;
import net.duohuo.magappx.circle.show.SearchTopicActivity;
import net.duohuo.magappx.circle.show.ShareCardActivity;
import net.duohuo.magappx.circle.show.ShowAllTopicActivity;
import net.duohuo.magappx.circle.show.ShowAllTopicsActivity;
import net.duohuo.magappx.circle.show.ShowDetailActivity;
import net.duohuo.magappx.circle.show.ShowHotListActivity;
import net.duohuo.magappx.circle.show.ShowInfoActivity;
import net.duohuo.magappx.circle.show.ShowListActivity;
import net.duohuo.magappx.circle.show.ShowMemberActivity;
import net.duohuo.magappx.circle.show.ShowPostActivity;
import net.duohuo.magappx.circle.show.ShowTopicContentListActivity;
import net.duohuo.magappx.circle.show.TopicListNewActivity;
import net.duohuo.magappx.circle.xinyuegou.XinyuegouListAcitivity;
import net.duohuo.magappx.common.activity.AtFansActivity;
import net.duohuo.magappx.common.activity.CommentActivity;
import net.duohuo.magappx.common.activity.JsCallNativeShareCardActivity;
import net.duohuo.magappx.common.activity.RollingNoticeActivity;
import net.duohuo.magappx.common.comp.picpick.ImageZoomActivity;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.find.AllFindActivity;
import net.duohuo.magappx.find.ToolsActivity;
import net.duohuo.magappx.find.UserToolActivity;
import net.duohuo.magappx.main.IndexTabActivity;
import net.duohuo.magappx.main.login.AddAccountLoginActivity;
import net.duohuo.magappx.main.login.ChangePasswordActivity;
import net.duohuo.magappx.main.login.LoginActivity;
import net.duohuo.magappx.main.login.PhoneBindActivity;
import net.duohuo.magappx.main.login.QQBindActivity;
import net.duohuo.magappx.main.login.RegisterPhoneActivity;
import net.duohuo.magappx.main.login.WxBindActivity;
import net.duohuo.magappx.main.user.AccountManageActivity;
import net.duohuo.magappx.main.user.AccountSecurityActivity;
import net.duohuo.magappx.main.user.BrowseRecordsActivity;
import net.duohuo.magappx.main.user.CardPackageActivity;
import net.duohuo.magappx.main.user.CardRecordActivity;
import net.duohuo.magappx.main.user.CardlistActivity;
import net.duohuo.magappx.main.user.ChangePhoneActivity;
import net.duohuo.magappx.main.user.ContactsListActivity;
import net.duohuo.magappx.main.user.DraftBoxActivity;
import net.duohuo.magappx.main.user.FriendDynamicActivity;
import net.duohuo.magappx.main.user.InfoNotificationActivity;
import net.duohuo.magappx.main.user.InterestSearchUserActivity;
import net.duohuo.magappx.main.user.LabelSearchUserActivity;
import net.duohuo.magappx.main.user.MemberListActivity;
import net.duohuo.magappx.main.user.MerchantHomeActivity;
import net.duohuo.magappx.main.user.MutualConcernActivity;
import net.duohuo.magappx.main.user.PayVerifyActivity;
import net.duohuo.magappx.main.user.PrivacySettingActivity;
import net.duohuo.magappx.main.user.SettingActivity;
import net.duohuo.magappx.main.user.SimpleEditActivity;
import net.duohuo.magappx.main.user.TicketlistAcitivity;
import net.duohuo.magappx.main.user.UserAuthenticationActivity;
import net.duohuo.magappx.main.user.UserCollectActivity;
import net.duohuo.magappx.main.user.UserForumContentActivity;
import net.duohuo.magappx.main.user.UserHomeActivity;
import net.duohuo.magappx.main.user.UserInfoActivity;
import net.duohuo.magappx.main.user.UserInformationActivity;
import net.duohuo.magappx.main.user.UserLabelActivity;
import net.duohuo.magappx.main.user.UserReplyActivity;
import net.duohuo.magappx.makefriends.MakeFriendsActivity;
import net.duohuo.magappx.makefriends.SayHelloActivity;
import net.duohuo.magappx.more.IndexSearchActivity;
import net.duohuo.magappx.openimui.chat.ChatView;
import net.duohuo.magappx.openimui.group.GroupDetailActivity;
import net.duohuo.magappx.specialcolumn.ColumnInfoActivity;
import net.duohuo.magappx.specialcolumn.ColumnShareActivity;
import net.duohuo.magappx.specialcolumn.PurchasedColumnActivity;
import net.duohuo.magappx.specialcolumn.TextCourseDetailActivity;
import net.duohuo.magappx.specialcolumn.VideoCourseDetailActivity;
import net.duohuo.magappx.specialcolumn.VoiceCourseDetailActivity;
import net.duohuo.magappx.video.AllVideoAlbumActivity;
import net.duohuo.magappx.video.VideoAlbumListActivity;
import net.duohuo.magappx.video.VideoDetailActivity;
import net.duohuo.magappx.video.VideoPlayFullScreenActivity;
import net.duohuo.magappx.video.VideoSearchActivity;
import net.duohuo.magappx.video.videoplay.VideoPlayActivity;
import net.duohuo.magappx.video.videorecord.ShotVideoActivity;
import net.duohuo.magappx.video.videorecord.VideoRecordActivity;

/**
 * Every member is static, so callers use the lookup tables and builder factories without creating
 * an instance of this class.
 */
public class UrlSchemeProxy {
	/**
	 * Route key to activity class. Keys are case-sensitive, so "grouplist", "groupChatlist" and
	 * "grouplistActivity" are three separate entries with three different targets. The raw Class
	 * type means callers get an unchecked Class back.
	 */
	static Map<String, Class> urls = new HashMap<String, Class>();
	/**
	 * Route key to fragment class. Some keys, such as "showList", "nearby", "activitylist",
	 * "forumThreadList" and "topicContentList", also appear in urls; the two maps are looked up
	 * separately, so one key can name both an activity and a fragment.
	 */
	static Map<String, Class> fragments = new HashMap<String, Class>();

	static {
		// Runs once, during class initialization, before any lookup can happen. HashMap keeps one
		// value per key, so a later put with an existing key would silently replace the earlier
		// class. The order of the puts has no effect on lookups.
		urls.put("sendApply", net.duohuo.magappx.chat.activity.SendApplyActivity.class);
		urls.put("showAllCircle", net.duohuo.magappx.circle.circle.ShowAllCircleActivity.class);
		urls.put("qqBind", net.duohuo.magappx.main.login.QQBindActivity.class);
		urls.put("seniorShortVideo", net.duohuo.magappx.video.videorecord.ShotVideoActivity.class);
		// "videoAlbumList" goes to AllVideoAlbumActivity, while "videoAlbum" below goes to
		// VideoAlbumListActivity. The names cross over, so trust the map entry rather than the key
		// text.
		urls.put("videoAlbumList", net.duohuo.magappx.video.AllVideoAlbumActivity.class);
		urls.put("topicContentList", net.duohuo.magappx.circle.show.ShowTopicContentListActivity.class);
		urls.put("topicrecommendlist", net.duohuo.magappx.circle.show.RecommendTopicListActivity.class);
		urls.put("addAccountLogin", net.duohuo.magappx.main.login.AddAccountLoginActivity.class);
		urls.put("groupChatCreate", net.duohuo.magappx.chat.activity.group.CreateGroupActivity.class);
		// Every entry uses a fully qualified class name. That keeps two same-named activities
		// apart: the chat group GroupListActivity here and the openimui one under
		// "grouplistActivity".
		urls.put("groupChatlist", net.duohuo.magappx.chat.activity.group.GroupListActivity.class);
		// The "chat" key targets ChatView, which the Chat builder below also uses as an Intent
		// component.
		urls.put("chat", net.duohuo.magappx.openimui.chat.ChatView.class);
		urls.put("shareCard", net.duohuo.magappx.circle.show.ShareCardActivity.class);
		urls.put("fanslist", net.duohuo.magappx.chat.activity.FansActivity.class);
		urls.put("serviceChat", net.duohuo.magappx.chat.activity.ServiceChatActivity.class);
		urls.put("columnArticleView", net.duohuo.magappx.specialcolumn.TextCourseDetailActivity.class);
		urls.put("columnHome", net.duohuo.magappx.specialcolumn.ColumnInfoActivity.class);
		urls.put("accountSecurity", net.duohuo.magappx.main.user.AccountSecurityActivity.class);
		urls.put("atFans", net.duohuo.magappx.common.activity.AtFansActivity.class);
		urls.put("videoAlbum", net.duohuo.magappx.video.VideoAlbumListActivity.class);
		// "groupContentRank" resolves to ShowHotListActivity; the key and the class name share no
		// words.
		urls.put("groupContentRank", net.duohuo.magappx.circle.show.ShowHotListActivity.class);
		urls.put("showInfodetail", net.duohuo.magappx.circle.show.ShowInfoActivity.class);
		urls.put("ticketlist", net.duohuo.magappx.main.user.TicketlistAcitivity.class);
		urls.put("userBussinessHome", net.duohuo.magappx.circle.business.BusinessHomepageActivity.class);
		urls.put("showMember", net.duohuo.magappx.circle.show.ShowMemberActivity.class);
		urls.put("friendTimeline", net.duohuo.magappx.main.user.FriendDynamicActivity.class);
		urls.put("mutualConcern", net.duohuo.magappx.main.user.MutualConcernActivity.class);
		urls.put("systemNotify", net.duohuo.magappx.chat.activity.SystemNotifyActivity.class);
		urls.put("recordPost", net.duohuo.magappx.circle.clockin.RecordActivity.class);
		urls.put("wxBind", net.duohuo.magappx.main.login.WxBindActivity.class);
		// "history" resolves to BrowseRecordsActivity.
		urls.put("history", net.duohuo.magappx.main.user.BrowseRecordsActivity.class);
		urls.put("groupMemberListActivity", net.duohuo.magappx.chat.activity.group.AtGroupMemberListActivity.class);
		urls.put("userForumPost", net.duohuo.magappx.main.user.UserForumContentActivity.class);
		urls.put("systemRemind", net.duohuo.magappx.chat.activity.SystemRemindActivity.class);
		urls.put("circleSearch", net.duohuo.magappx.circle.circle.SearchActivity.class);
		// AnimateListActivity is not among the imports; the fully qualified name here does not
		// depend on them.
		urls.put("animateList", net.duohuo.magappx.circle.show.AnimateListActivity.class);
		urls.put("userAuthentication", net.duohuo.magappx.main.user.UserAuthenticationActivity.class);
		urls.put("accountManage", net.duohuo.magappx.main.user.AccountManageActivity.class);
		// A few keys use snake_case ("simple_edit", "change_pwd", "pic_pick_album",
		// "search_topic", "user_tools", "image_zoom", "filter_activity", "business_circle").
		// Callers must spell them exactly this way.
		urls.put("simple_edit", net.duohuo.magappx.main.user.SimpleEditActivity.class);
		urls.put("clockInTask", net.duohuo.magappx.circle.clockin.ClockInTaskActivity.class);
		urls.put("registerPhone", net.duohuo.magappx.main.login.RegisterPhoneActivity.class);
		urls.put("contactIndex", net.duohuo.magappx.chat.activity.SearchPeopleIndexActivity.class);
		urls.put("usersearch", net.duohuo.magappx.chat.activity.SearchPeopleActivity.class);
		urls.put("forumThreadList", net.duohuo.magappx.circle.forum.ForumStyleListActivity.class);
		urls.put("datingIndex", net.duohuo.magappx.makefriends.MakeFriendsActivity.class);
		urls.put("assistant", net.duohuo.magappx.chat.activity.CommunityAssistantActivity.class);
		urls.put("fullScreen", net.duohuo.magappx.video.VideoPlayFullScreenActivity.class);
		urls.put("groupchatindex", net.duohuo.magappx.chat.activity.group.GroupChatHomePageActivity.class);
		urls.put("threadSort", net.duohuo.magappx.circle.forum.ThreadSortActivity.class);
		urls.put("nearby", net.duohuo.magappx.chat.activity.NearByActivity.class);
		urls.put("showView", net.duohuo.magappx.circle.show.ShowDetailActivity.class);
		urls.put("change_pwd", net.duohuo.magappx.main.login.ChangePasswordActivity.class);
		urls.put("cardRecord", net.duohuo.magappx.main.user.CardRecordActivity.class);
		// "phoneToBind" resolves to ChangePhoneActivity, whereas "phoneBind" further down resolves
		// to PhoneBindActivity.
		urls.put("phoneToBind", net.duohuo.magappx.main.user.ChangePhoneActivity.class);
		urls.put("cardwallet", net.duohuo.magappx.main.user.CardPackageActivity.class);
		urls.put("communityInfo", net.duohuo.magappx.chat.activity.CommunityInfoActivity.class);
		urls.put("threadInfo", net.duohuo.magappx.circle.forum.ThreadInfoActivity.class);
		// "grouplist" resolves to CircleSortActivity, not to either GroupListActivity class.
		urls.put("grouplist", net.duohuo.magappx.circle.circle.CircleSortActivity.class);
		urls.put("activeUserList", net.duohuo.magappx.main.user.MemberListActivity.class);
		urls.put("visitorlist", net.duohuo.magappx.chat.activity.ResentVisitActivity.class);
		urls.put("tagedit", net.duohuo.magappx.main.user.UserLabelActivity.class);
		urls.put("cardlist", net.duohuo.magappx.main.user.CardlistActivity.class);
		urls.put("userCollection", net.duohuo.magappx.main.user.UserCollectActivity.class);
		urls.put("findtaglist", net.duohuo.magappx.main.user.InterestSearchUserActivity.class);
		urls.put("threadMember", net.duohuo.magappx.circle.forum.ThreadMemberActivity.class);
		urls.put("recommend", net.duohuo.magappx.circle.circle.RecommendActivity.class);
		// This is the openimui GroupListActivity, a different class from the one behind
		// "groupChatlist".
		urls.put("grouplistActivity", net.duohuo.magappx.openimui.group.GroupListActivity.class);
		urls.put("threadPost", net.duohuo.magappx.circle.forum.ThreadPostActivity.class);
		urls.put("search_topic", net.duohuo.magappx.circle.show.SearchTopicActivity.class);
		urls.put("draftlist", net.duohuo.magappx.main.user.DraftBoxActivity.class);
		urls.put("login", net.duohuo.magappx.main.login.LoginActivity.class);
		urls.put("columnShare", net.duohuo.magappx.specialcolumn.ColumnShareActivity.class);
		urls.put("mainIndex", net.duohuo.magappx.main.IndexTabActivity.class);
		urls.put("search", net.duohuo.magappx.more.IndexSearchActivity.class);
		urls.put("businessInfo", net.duohuo.magappx.circle.business.BusinessInfoActivity.class);
		urls.put("taskDetail", net.duohuo.magappx.circle.clockin.TaskDetailsActivity.class);
		urls.put("videoPlayer", net.duohuo.magappx.video.videoplay.VideoPlayActivity.class);
		urls.put("pic_pick_album", net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity.class);
		// "showAllTopics" targets ShowAllTopicsActivity (plural) and "topiclist" targets
		// ShowAllTopicActivity (singular). Their builders offer identical setters, so only the key
		// decides the screen.
		urls.put("showAllTopics", net.duohuo.magappx.circle.show.ShowAllTopicsActivity.class);
		urls.put("topiclistnew", net.duohuo.magappx.circle.show.TopicListNewActivity.class);
		urls.put("chatApply", net.duohuo.magappx.chat.activity.ChatApplyActivity.class);
		urls.put("punchCardList", net.duohuo.magappx.circle.clockin.ClockinActivity.class);
		urls.put("photoActivity", net.duohuo.magappx.circle.business.PhotoShopActivity.class);
		urls.put("privacySetting", net.duohuo.magappx.main.user.PrivacySettingActivity.class);
		urls.put("praiseMember", net.duohuo.magappx.circle.circle.PraiseMemberActivity.class);
		urls.put("groupchatapplylist", net.duohuo.magappx.chat.activity.group.JoinGroupApplysActivity.class);
		urls.put("showList", net.duohuo.magappx.circle.show.ShowListActivity.class);
		urls.put("xygBusinessCircle", net.duohuo.magappx.circle.xinyuegou.XinyuegouListAcitivity.class);
		urls.put("columnVideoView", net.duohuo.magappx.specialcolumn.VideoCourseDetailActivity.class);
		urls.put("user_tools", net.duohuo.magappx.find.UserToolActivity.class);
		urls.put("comment", net.duohuo.magappx.common.activity.CommentActivity.class);
		urls.put("finduserlist", net.duohuo.magappx.main.user.LabelSearchUserActivity.class);
		urls.put("finisList", net.duohuo.magappx.circle.clockin.FinishListActivity.class);
		urls.put("allCoupon", net.duohuo.magappx.circle.business.AllCouponActivity.class);
		urls.put("topiclist", net.duohuo.magappx.circle.show.ShowAllTopicActivity.class);
		urls.put("videoContent", net.duohuo.magappx.video.VideoDetailActivity.class);
		urls.put("groupAnnouncement", net.duohuo.magappx.chat.activity.group.GroupAnnouncementActivity.class);
		// "businessCircle" maps to BusinessListActivity, while "business_circle" maps to
		// BusinessCircleActivity; only the underscore and letter case tell them apart.
		urls.put("businessCircle", net.duohuo.magappx.circle.business.BusinessListActivity.class);
		// A nested builder is also named StoreActivity, so only the fully qualified form can refer
		// to the activity class.
		urls.put("storeActivity", net.duohuo.magappx.circle.business.StoreActivity.class);
		urls.put("groupInfoCheck", net.duohuo.magappx.chat.activity.group.GroupInfoCheckActivity.class);
		urls.put("groupchatedit", net.duohuo.magappx.chat.activity.group.GroupInforUpdateActivity.class);
		urls.put("groupAddApply", net.duohuo.magappx.chat.activity.group.GroupAddApplyActivity.class);
		urls.put("groupMember", net.duohuo.magappx.chat.activity.group.GroupMemberActivity.class);
		urls.put("jsCallNativeShareCard", net.duohuo.magappx.common.activity.JsCallNativeShareCardActivity.class);
		urls.put("setting", net.duohuo.magappx.main.user.SettingActivity.class);
		urls.put("groupBlack", net.duohuo.magappx.chat.activity.group.GroupBlackListActivity.class);
		urls.put("allBusiness", net.duohuo.magappx.circle.business.AllBusinessActivity.class);
		urls.put("filter_activity", net.duohuo.magappx.circle.forum.FilterActivity.class);
		urls.put("datingChatPay", net.duohuo.magappx.makefriends.SayHelloActivity.class);
		urls.put("videoRecord", net.duohuo.magappx.video.videorecord.VideoRecordActivity.class);
		urls.put("followlist", net.duohuo.magappx.chat.activity.FollowsActivity.class);
		urls.put("clockInRemind", net.duohuo.magappx.circle.clockin.ClockInRemindActivity.class);
		urls.put("infoNotification", net.duohuo.magappx.main.user.InfoNotificationActivity.class);
		urls.put("groupCateIndex", net.duohuo.magappx.circle.circle.ClassifyAdditionActivity.class);
		urls.put("contactsList", net.duohuo.magappx.main.user.ContactsListActivity.class);
		urls.put("userInfo", net.duohuo.magappx.main.user.UserInfoActivity.class);
		// "quickcomment" targets CommentPostWindow, which the Quickcomment builder launches
		// through an Intent like any other activity.
		urls.put("quickcomment", net.duohuo.magappx.circle.forum.CommentPostWindow.class);
		urls.put("phoneBind", net.duohuo.magappx.main.login.PhoneBindActivity.class);
		urls.put("payVerify", net.duohuo.magappx.main.user.PayVerifyActivity.class);
		urls.put("watchVideoRecordActivity", net.duohuo.magappx.video.WatchVideoRecordActivity.class);
		urls.put("businessMember", net.duohuo.magappx.circle.business.BusinessMemberActivity.class);
		urls.put("groupQRcode", net.duohuo.magappx.chat.activity.group.GroupQRcodeActivity.class);
		urls.put("activitylist", net.duohuo.magappx.find.AllFindActivity.class);
		urls.put("longcontentPost", net.duohuo.magappx.circle.show.LongContentPostAcitivity.class);
		// "groupchatdetail" is the openimui GroupDetailActivity; "groupDetail" two entries below
		// is the chat group GroupDetailActivity.
		urls.put("groupchatdetail", net.duohuo.magappx.openimui.group.GroupDetailActivity.class);
		urls.put("punchCardContentView", net.duohuo.magappx.circle.clockin.ClockInContentDetailActivity.class);
		urls.put("groupDetail", net.duohuo.magappx.chat.activity.group.GroupDetailActivity.class);
		urls.put("image_zoom", net.duohuo.magappx.common.comp.picpick.ImageZoomActivity.class);
		urls.put("topicsearch", net.duohuo.magappx.circle.show.AllTopicSearchActivity.class);
		urls.put("latestcontentlist", net.duohuo.magappx.circle.show.NewPostSquareActivity.class);
		urls.put("business_circle", net.duohuo.magappx.circle.business.BusinessCircleActivity.class);
		urls.put("rankList", net.duohuo.magappx.circle.clockin.RankListActivtiy.class);
		urls.put("showPost", net.duohuo.magappx.circle.show.ShowPostActivity.class);
		urls.put("letterChat", net.duohuo.magappx.chat.activity.LetterChatActivity.class);
		urls.put("lookPicture", net.duohuo.magappx.circle.show.LookPictureActivity.class);
		urls.put("rollingNotice", net.duohuo.magappx.common.activity.RollingNoticeActivity.class);
		urls.put("columnAudioView", net.duohuo.magappx.specialcolumn.VoiceCourseDetailActivity.class);
		urls.put("onSiteLetter", net.duohuo.magappx.chat.activity.OnSiteLetterActivity.class);
		urls.put("videoSearch", net.duohuo.magappx.video.VideoSearchActivity.class);
		urls.put("userHome", net.duohuo.magappx.main.user.UserHomeActivity.class);
		urls.put("announcementEdit", net.duohuo.magappx.chat.activity.group.GroupAnnouncementEditActivity.class);
		urls.put("userSharePost", net.duohuo.magappx.main.user.UserReplyActivity.class);
		urls.put("useredit", net.duohuo.magappx.main.user.UserInformationActivity.class);
		urls.put("toollist", net.duohuo.magappx.find.ToolsActivity.class);
		urls.put("sellerService", net.duohuo.magappx.main.user.MerchantHomeActivity.class);
		urls.put("chatRoomlist", net.duohuo.magappx.chat.activity.group.ChatRoomListActivity.class);
		// This key starts with an uppercase letter, unlike nearly all others, so "notifyActivity"
		// finds nothing.
		urls.put("NotifyActivity", net.duohuo.magappx.chat.activity.NotifyActivity.class);
		urls.put("columnPurchased", net.duohuo.magappx.specialcolumn.PurchasedColumnActivity.class);
        
		// Fragment routes. urlToFragment hands back these classes without creating instances;
		// building and attaching the fragment is left to the caller.
		fragments.put("infoWaterfallList", net.duohuo.magappx.info.InforStaggeredFragment.class);
		fragments.put("videoColumnCardList", net.duohuo.magappx.video.fragment.VideoDoubleColumnFragment.class);
		fragments.put("forumToplist", net.duohuo.magappx.circle.forum.ForumTopListFragment.class);
		fragments.put("forumMultiplelist", net.duohuo.magappx.circle.forum.ForumMultipleFragment.class);
		fragments.put("showMultiplelist", net.duohuo.magappx.circle.show.ShowMultipleFragment.class);
		fragments.put("showStaggeredVideoListFragment", net.duohuo.magappx.circle.show.ShowStaggeredVideoListFragment.class);
		// Same key as the activity route to ShowTopicContentListActivity; this map resolves it to
		// ShowTopicContentFragment instead.
		fragments.put("topicContentList", net.duohuo.magappx.circle.show.ShowTopicContentFragment.class);
		fragments.put("forumColumn", net.duohuo.magappx.circle.forum.ForumColumnFragment.class);
		fragments.put("activitylist", net.duohuo.magappx.find.AllFindActivityFragment.class);
		fragments.put("subjectlist", net.duohuo.magappx.info.SubjectListFragment.class);
		fragments.put("showList", net.duohuo.magappx.circle.show.ShowFragment.class);
		fragments.put("message", net.duohuo.magappx.chat.fragment.MessageFromIconFragment.class);
		// "forumThreadList" is ForumStyleListActivity in urls but ForumStyleListFragment here.
		fragments.put("forumThreadList", net.duohuo.magappx.circle.forum.ForumStyleListFragment.class);
		fragments.put("videoHome", net.duohuo.magappx.video.fragment.VideoGridFragment.class);
		fragments.put("videoColumn", net.duohuo.magappx.video.fragment.VideoContainerFragment.class);
		fragments.put("channelList", net.duohuo.magappx.info.ChanelListFragment.class);
		fragments.put("groupTree", net.duohuo.magappx.circle.circle.CircleFragmentTree.class);
		fragments.put("videoColumnList", net.duohuo.magappx.video.fragment.MovieListFragment.class);
		fragments.put("videoColumnWaterfallList", net.duohuo.magappx.video.fragment.ColumnShortVideoStaggeredFragment.class);
		// "nearby" gives NearByActivity from urls and NearByFragment from this map.
		fragments.put("nearby", net.duohuo.magappx.chat.fragment.NearByFragment.class);
		fragments.put("infolist", net.duohuo.magappx.info.InfoListFragment.class);
		fragments.put("userPhotoAlbum", net.duohuo.magappx.main.user.fragment.UserPhotoAlbumFragment.class);
		fragments.put("showStaggeredVideolist", net.duohuo.magappx.circle.show.ShowStaggeredVideoFragment.class);
	}
	/**
	 * Launcher for SendApplyActivity, the class registered under "sendApply". Its named extras are
	 * title, content and des. Typical use: sendApply(ctx).title("Hi").des(null).go() launches with
	 * only title="Hi", because the null des is skipped.
	 */
	public static class SendApply{
		/**
		 * Used both to build the Intent and to start it later. goForResult also requires it to be
		 * an Activity. The builder keeps this reference for as long as the builder lives.
		 */
		Context context;
		/**
		 * Created once per builder, and every setter writes into it. Reusing one builder for a
		 * second launch therefore carries over all extras from the first.
		 */
		Intent it;
		/**
		 * The explicit component is fixed here, and nothing later in the builder changes the
		 * target class.
		 */
		public SendApply(Context context){
			this.context=context;
			it=new Intent(context , SendApplyActivity.class);
		}
		/**
		 * Starts the activity with whatever extras have been set so far; calling it twice starts
		 * two instances from the same Intent. Nothing here adds FLAG_ACTIVITY_NEW_TASK, which
		 * Android expects when startActivity is called from a Context that is not an Activity.
		 */
		public void go(){
			context.startActivity(it);
		}
		/**
		 * Escape hatch for keys that have no named setter. It stores value.toString(), so a null
		 * value throws NullPointerException, unlike the named setters, which skip null. It returns
		 * void, so it cannot sit inside a setter chain.
		 */
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		/**
		 * Casts the stored context to Activity, so a builder created from an application or
		 * service Context throws ClassCastException here. The result returns to that Activity's
		 * onActivityResult with the same requestCode.
		 */
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

						/**
						 * A null value returns early and keeps any earlier title. Otherwise
						 * toString() is stored, so title(42) puts the String "42". Returning this
						 * allows chaining.
						 */
						public  SendApply title(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("title", value.toString());
							return this;
						}
						/**
						 * Calling this twice overwrites the "content" extra; the last non-null
						 * value wins. A later data("content", x) would overwrite it the same way.
						 */
						public  SendApply content(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("content", value.toString());
							return this;
						}
						/**
						 * Writes under the key "des". Several other builders use that key too, but
						 * each writes only into its own Intent.
						 */
						public  SendApply des(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("des", value.toString());
							return this;
						}
	}
	/**
	 * Static entry point; every call creates a fresh builder with its own new Intent.
	 */
	public static SendApply sendApply(Context context){
		return new SendApply(context);
	}
	/**
	 * Launcher for ShowAllCircleActivity (key "showAllCircle") with user_id and mark extras. The
	 * snake_case "user_id" is a different key from the "userId" that many other builders write.
	 */
	public static class ShowAllCircle{
		Context context;
		Intent it;
		public ShowAllCircle(Context context){
			this.context=context;
			it=new Intent(context , ShowAllCircleActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

						/**
						 * Numbers become text: user_id(1001) stores "1001". Reading it with
						 * getIntExtra would return that call's default, because the extra stays a
						 * String.
						 */
						public  ShowAllCircle user_id(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("user_id", value.toString());
							return this;
						}
						/**
						 * mark(true) stores the String "true"; only null is skipped, so false is
						 * stored as "false".
						 */
						public  ShowAllCircle mark(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("mark", value.toString());
							return this;
						}
	}
	/**
	 * Returns a new ShowAllCircle for the given context.
	 */
	public static ShowAllCircle showAllCircle(Context context){
		return new ShowAllCircle(context);
	}
	/**
	 * Launcher for QQBindActivity under "qqBind". It has no named setters, so any extra must be
	 * added through data(key, value).
	 */
	public static class QqBind{
		Context context;
		Intent it;
		public QqBind(Context context){
			this.context=context;
			it=new Intent(context , QQBindActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		/**
		 * The only way to attach extras to this builder. For example, data("k", 7) stores "7"
		 * under "k".
		 */
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

	}
	/**
	 * Fresh QqBind per call.
	 */
	public static QqBind qqBind(Context context){
		return new QqBind(context);
	}
	/**
	 * Launcher for ShotVideoActivity under "seniorShortVideo". Its single setter writes
	 * "uploadType", the same key used by the VideoRecord and Quickcomment builders.
	 */
	public static class SeniorShortVideo{
		Context context;
		Intent it;
		public SeniorShortVideo(Context context){
			this.context=context;
			it=new Intent(context , ShotVideoActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		/**
		 * A negative requestCode makes startActivityForResult behave like a plain start with no
		 * result delivered. Use zero or more to get a callback.
		 */
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

						/**
						 * Stores uploadType as text; for example uploadType(2) puts "2".
						 */
						public  SeniorShortVideo uploadType(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("uploadType", value.toString());
							return this;
						}
	}
	/**
	 * New SeniorShortVideo bound to this context.
	 */
	public static SeniorShortVideo seniorShortVideo(Context context){
		return new SeniorShortVideo(context);
	}
	/**
	 * Launcher for AllVideoAlbumActivity, registered as "videoAlbumList". It does not target
	 * VideoAlbumListActivity; the VideoAlbum builder does. It has no named setters.
	 */
	public static class VideoAlbumList{
		Context context;
		Intent it;
		public VideoAlbumList(Context context){
			this.context=context;
			it=new Intent(context , AllVideoAlbumActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

	}
	/**
	 * Creates a VideoAlbumList builder.
	 */
	public static VideoAlbumList videoAlbumList(Context context){
		return new VideoAlbumList(context);
	}
	/**
	 * Launcher for ShowTopicContentListActivity ("topicContentList" in urls). The fragment
	 * registered under the same key is unrelated to this builder.
	 */
	public static class TopicContentList{
		Context context;
		Intent it;
		public TopicContentList(Context context){
			this.context=context;
			it=new Intent(context , ShowTopicContentListActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

						/**
						 * Only extra offered here is "topicId". A null id leaves the Intent
						 * without it, so the receiver sees the extra as absent rather than empty.
						 */
						public  TopicContentList topicId(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("topicId", value.toString());
							return this;
						}
	}
	/**
	 * Builder factory for the topic content list screen.
	 */
	public static TopicContentList topicContentList(Context context){
		return new TopicContentList(context);
	}
	/**
	 * Launcher for RecommendTopicListActivity (key "topicrecommendlist", all lower case). It
	 * writes a single circleId extra.
	 */
	public static class Topicrecommendlist{
		Context context;
		Intent it;
		public Topicrecommendlist(Context context){
			this.context=context;
			it=new Intent(context , RecommendTopicListActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

						/**
						 * circleId uses camelCase here; ShowMember and ThreadMember write
						 * "circle_id" instead.
						 */
						public  Topicrecommendlist circleId(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("circleId", value.toString());
							return this;
						}
	}
	/**
	 * Returns a fresh Topicrecommendlist.
	 */
	public static Topicrecommendlist topicrecommendlist(Context context){
		return new Topicrecommendlist(context);
	}
	/**
	 * Launcher for AddAccountLoginActivity under "addAccountLogin", with no named setters.
	 */
	public static class AddAccountLogin{
		Context context;
		Intent it;
		public AddAccountLogin(Context context){
			this.context=context;
			it=new Intent(context , AddAccountLoginActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		/**
		 * Cast to Activity happens only here; go works with any Context that can start activities.
		 */
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

	}
	/**
	 * New AddAccountLogin for the context.
	 */
	public static AddAccountLogin addAccountLogin(Context context){
		return new AddAccountLogin(context);
	}
	/**
	 * Launcher for CreateGroupActivity under "groupChatCreate", carrying the createMax and
	 * groupsCount extras.
	 */
	public static class GroupChatCreate{
		Context context;
		Intent it;
		public GroupChatCreate(Context context){
			this.context=context;
			it=new Intent(context , CreateGroupActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

						/**
						 * Counts arrive as Strings: createMax(5) stores "5", and the receiving
						 * screen must parse it back.
						 */
						public  GroupChatCreate createMax(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("createMax", value.toString());
							return this;
						}
						/**
						 * groupsCount(0) is stored as "0", since only null is skipped.
						 */
						public  GroupChatCreate groupsCount(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("groupsCount", value.toString());
							return this;
						}
	}
	/**
	 * Fresh GroupChatCreate per call.
	 */
	public static GroupChatCreate groupChatCreate(Context context){
		return new GroupChatCreate(context);
	}
	/**
	 * Launcher for the chat group GroupListActivity, registered as "groupChatlist", with no named
	 * setters.
	 */
	public static class GroupChatlist{
		Context context;
		Intent it;
		public GroupChatlist(Context context){
			this.context=context;
			// The simple name resolves through the import to
			// net.duohuo.magappx.chat.activity.group.GroupListActivity, not the openimui class of
			// the same name.
			it=new Intent(context , GroupListActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

	}
	/**
	 * Creates a GroupChatlist builder.
	 */
	public static GroupChatlist groupChatlist(Context context){
		return new GroupChatlist(context);
	}
	/**
	 * Launcher for ChatView under "chat", with a single "type" extra.
	 */
	public static class Chat{
		Context context;
		Intent it;
		public Chat(Context context){
			this.context=context;
			// ChatView serves as the Intent's component here. startActivity throws
			// ActivityNotFoundException if the component is not declared as an activity in the
			// manifest.
			it=new Intent(context , ChatView.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

						/**
						 * type accepts any object and stores its text form, e.g. an enum constant
						 * is stored by its toString(), which defaults to the constant's name.
						 */
						public  Chat type(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("type", value.toString());
							return this;
						}
	}
	/**
	 * Returns a new Chat builder.
	 */
	public static Chat chat(Context context){
		return new Chat(context);
	}
	/**
	 * Launcher for ShareCardActivity (key "shareCard") with twelve String setters covering topic
	 * images, titles, rules, link, tags, icons, user id and picture URLs.
	 */
	public static class ShareCard{
		Context context;
		Intent it;
		public ShareCard(Context context){
			this.context=context;
			it=new Intent(context , ShareCardActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

						/**
						 * URLs pass through as plain text. No parsing or validation happens before
						 * they go into the Intent.
						 */
						public  ShareCard topicHeadBgUrl(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("topicHeadBgUrl", value.toString());
							return this;
						}
						public  ShareCard topicHeadUrl(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("topicHeadUrl", value.toString());
							return this;
						}
						public  ShareCard topicTitle(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("topicTitle", value.toString());
							return this;
						}
						/**
						 * activityRules stores the rules text unchanged under "activityRules".
						 */
						public  ShareCard activityRules(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("activityRules", value.toString());
							return this;
						}
						/**
						 * Same "linkUrl" key as JsCallNativeShareCard, but each builder fills its
						 * own Intent.
						 */
						public  ShareCard linkUrl(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("linkUrl", value.toString());
							return this;
						}
						/**
						 * "des" again. Setting it twice keeps only the last non-null text.
						 */
						public  ShareCard des(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("des", value.toString());
							return this;
						}
						public  ShareCard topicTag(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("topicTag", value.toString());
							return this;
						}
						public  ShareCard userTag(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("userTag", value.toString());
							return this;
						}
						public  ShareCard groupIconSrc(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("groupIconSrc", value.toString());
							return this;
						}
						/**
						 * userId in camelCase here; compare "user_id" in Fanslist and AtFans.
						 */
						public  ShareCard userId(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("userId", value.toString());
							return this;
						}
						public  ShareCard certPicUrl(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("certPicUrl", value.toString());
							return this;
						}
						/**
						 * Last of the twelve setters; any of them may be omitted, and the extra is
						 * then absent.
						 */
						public  ShareCard medalPicUrl(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("medalPicUrl", value.toString());
							return this;
						}
	}
	/**
	 * Fresh ShareCard for the context.
	 */
	public static ShareCard shareCard(Context context){
		return new ShareCard(context);
	}
	/**
	 * Launcher for FansActivity under "fanslist". Its fans_count, action_name and user_id setters
	 * mirror Followlist key for key.
	 */
	public static class Fanslist{
		Context context;
		Intent it;
		public Fanslist(Context context){
			this.context=context;
			it=new Intent(context , FansActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

						/**
						 * fans_count(120) stores "120"; the receiver gets text, not an int.
						 */
						public  Fanslist fans_count(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("fans_count", value.toString());
							return this;
						}
						public  Fanslist action_name(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("action_name", value.toString());
							return this;
						}
						/**
						 * Null user_id is skipped, leaving any earlier value in place.
						 */
						public  Fanslist user_id(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("user_id", value.toString());
							return this;
						}
	}
	/**
	 * Creates a Fanslist builder.
	 */
	public static Fanslist fanslist(Context context){
		return new Fanslist(context);
	}
	/**
	 * Launcher for ServiceChatActivity (key "serviceChat") with a single "name" extra.
	 */
	public static class ServiceChat{
		Context context;
		Intent it;
		public ServiceChat(Context context){
			this.context=context;
			it=new Intent(context , ServiceChatActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

						/**
						 * Stores the display text under "name"; an empty String is stored as
						 * empty, not skipped.
						 */
						public  ServiceChat name(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("name", value.toString());
							return this;
						}
	}
	/**
	 * New ServiceChat per call.
	 */
	public static ServiceChat serviceChat(Context context){
		return new ServiceChat(context);
	}
	/**
	 * Launcher for TextCourseDetailActivity under "columnArticleView". The contentId/comment_id
	 * pair matches ColumnVideoView and ColumnAudioView.
	 */
	public static class ColumnArticleView{
		Context context;
		Intent it;
		public ColumnArticleView(Context context){
			this.context=context;
			it=new Intent(context , TextCourseDetailActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

						public  ColumnArticleView contentId(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("contentId", value.toString());
							return this;
						}
						/**
						 * Keys mix styles: contentId is camelCase but comment_id is snake_case,
						 * and the receiver must read them exactly.
						 */
						public  ColumnArticleView comment_id(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("comment_id", value.toString());
							return this;
						}
	}
	/**
	 * Returns a fresh ColumnArticleView.
	 */
	public static ColumnArticleView columnArticleView(Context context){
		return new ColumnArticleView(context);
	}
	/**
	 * Launcher for ColumnInfoActivity, registered as "columnHome", with a columnId extra.
	 */
	public static class ColumnHome{
		Context context;
		Intent it;
		public ColumnHome(Context context){
			this.context=context;
			it=new Intent(context , ColumnInfoActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

						/**
						 * columnId(33) stores "33".
						 */
						public  ColumnHome columnId(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("columnId", value.toString());
							return this;
						}
	}
	/**
	 * Builder factory for the column home screen.
	 */
	public static ColumnHome columnHome(Context context){
		return new ColumnHome(context);
	}
	/**
	 * Launcher for AccountSecurityActivity (key "accountSecurity") with no named setters.
	 */
	public static class AccountSecurity{
		Context context;
		Intent it;
		public AccountSecurity(Context context){
			this.context=context;
			it=new Intent(context , AccountSecurityActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

	}
	/**
	 * Creates an AccountSecurity builder.
	 */
	public static AccountSecurity accountSecurity(Context context){
		return new AccountSecurity(context);
	}
	/**
	 * Launcher for AtFansActivity under "atFans", with one user_id extra.
	 */
	public static class AtFans{
		Context context;
		Intent it;
		public AtFans(Context context){
			this.context=context;
			it=new Intent(context , AtFansActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		/**
		 * Choosing goForResult lets the calling Activity receive this screen's result in
		 * onActivityResult under the given requestCode.
		 */
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

						public  AtFans user_id(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("user_id", value.toString());
							return this;
						}
	}
	/**
	 * New AtFans for the context.
	 */
	public static AtFans atFans(Context context){
		return new AtFans(context);
	}
	/**
	 * Launcher for VideoAlbumListActivity, registered as "videoAlbum", with title and albumId
	 * extras.
	 */
	public static class VideoAlbum{
		Context context;
		Intent it;
		public VideoAlbum(Context context){
			this.context=context;
			it=new Intent(context , VideoAlbumListActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

						public  VideoAlbum title(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("title", value.toString());
							return this;
						}
						/**
						 * albumId is stored as its text form; albumId(8L) gives "8".
						 */
						public  VideoAlbum albumId(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("albumId", value.toString());
							return this;
						}
	}
	/**
	 * Fresh VideoAlbum builder.
	 */
	public static VideoAlbum videoAlbum(Context context){
		return new VideoAlbum(context);
	}
	/**
	 * Launcher for ShowHotListActivity under "groupContentRank", with circleId and title extras.
	 */
	public static class GroupContentRank{
		Context context;
		Intent it;
		public GroupContentRank(Context context){
			this.context=context;
			it=new Intent(context , ShowHotListActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

						/**
						 * circleId and title are independent; either may be set alone.
						 */
						public  GroupContentRank circleId(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("circleId", value.toString());
							return this;
						}
						public  GroupContentRank title(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("title", value.toString());
							return this;
						}
	}
	/**
	 * Returns a new GroupContentRank.
	 */
	public static GroupContentRank groupContentRank(Context context){
		return new GroupContentRank(context);
	}
	/**
	 * Launcher for ShowInfoActivity under "showInfodetail". Its single setter, typeShare, is the
	 * same one BusinessInfo offers.
	 */
	public static class ShowInfodetail{
		Context context;
		Intent it;
		public ShowInfodetail(Context context){
			this.context=context;
			it=new Intent(context , ShowInfoActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

						/**
						 * typeShare(true) stores the String "true". A receiver calling
						 * getBooleanExtra would get its default, because the extra is a String,
						 * not a boolean.
						 */
						public  ShowInfodetail typeShare(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("typeShare", value.toString());
							return this;
						}
	}
	/**
	 * Creates a ShowInfodetail builder.
	 */
	public static ShowInfodetail showInfodetail(Context context){
		return new ShowInfodetail(context);
	}
	/**
	 * Launcher for TicketlistAcitivity (class name spelled as declared) under "ticketlist", with
	 * no named setters.
	 */
	public static class Ticketlist{
		Context context;
		Intent it;
		public Ticketlist(Context context){
			this.context=context;
			it=new Intent(context , TicketlistAcitivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

	}
	/**
	 * New Ticketlist per call.
	 */
	public static Ticketlist ticketlist(Context context){
		return new Ticketlist(context);
	}
	/**
	 * Launcher for BusinessHomepageActivity, registered as "userBussinessHome" (key spelled as
	 * shown), with a userId extra.
	 */
	public static class UserBussinessHome{
		Context context;
		Intent it;
		public UserBussinessHome(Context context){
			this.context=context;
			it=new Intent(context , BusinessHomepageActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

						/**
						 * userId accepts any object; a Long 55 becomes "55".
						 */
						public  UserBussinessHome userId(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("userId", value.toString());
							return this;
						}
	}
	/**
	 * Fresh UserBussinessHome.
	 */
	public static UserBussinessHome userBussinessHome(Context context){
		return new UserBussinessHome(context);
	}
	/**
	 * Launcher for ShowMemberActivity under "showMember", with a snake_case circle_id extra.
	 */
	public static class ShowMember{
		Context context;
		Intent it;
		public ShowMember(Context context){
			this.context=context;
			it=new Intent(context , ShowMemberActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

						/**
						 * Writes "circle_id", not "circleId"; the two keys are distinct extras.
						 */
						public  ShowMember circle_id(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("circle_id", value.toString());
							return this;
						}
	}
	/**
	 * Returns a ShowMember builder.
	 */
	public static ShowMember showMember(Context context){
		return new ShowMember(context);
	}
	/**
	 * Launcher for FriendDynamicActivity under "friendTimeline", with userId and title extras.
	 */
	public static class FriendTimeline{
		Context context;
		Intent it;
		public FriendTimeline(Context context){
			this.context=context;
			it=new Intent(context , FriendDynamicActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

						/**
						 * Null userId is ignored, so the screen opens without that extra.
						 */
						public  FriendTimeline userId(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("userId", value.toString());
							return this;
						}
						public  FriendTimeline title(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("title", value.toString());
							return this;
						}
	}
	/**
	 * Creates a FriendTimeline builder.
	 */
	public static FriendTimeline friendTimeline(Context context){
		return new FriendTimeline(context);
	}
	/**
	 * Launcher for MutualConcernActivity ("mutualConcern") with no named setters.
	 */
	public static class MutualConcern{
		Context context;
		Intent it;
		public MutualConcern(Context context){
			this.context=context;
			it=new Intent(context , MutualConcernActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

	}
	/**
	 * New MutualConcern per call.
	 */
	public static MutualConcern mutualConcern(Context context){
		return new MutualConcern(context);
	}
	/**
	 * Launcher for SystemNotifyActivity under "systemNotify", extras only through data.
	 */
	public static class SystemNotify{
		Context context;
		Intent it;
		public SystemNotify(Context context){
			this.context=context;
			it=new Intent(context , SystemNotifyActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

	}
	/**
	 * Fresh SystemNotify builder.
	 */
	public static SystemNotify systemNotify(Context context){
		return new SystemNotify(context);
	}
	/**
	 * Launcher for RecordActivity, registered as "recordPost", with one circleId extra.
	 */
	public static class RecordPost{
		Context context;
		Intent it;
		public RecordPost(Context context){
			this.context=context;
			it=new Intent(context , RecordActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

						/**
						 * circleId(12) stores "12".
						 */
						public  RecordPost circleId(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("circleId", value.toString());
							return this;
						}
	}
	/**
	 * Returns a RecordPost builder.
	 */
	public static RecordPost recordPost(Context context){
		return new RecordPost(context);
	}
	/**
	 * Launcher for WxBindActivity under "wxBind", with no named setters.
	 */
	public static class WxBind{
		Context context;
		Intent it;
		public WxBind(Context context){
			this.context=context;
			it=new Intent(context , WxBindActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

	}
	/**
	 * Creates a WxBind builder.
	 */
	public static WxBind wxBind(Context context){
		return new WxBind(context);
	}
	/**
	 * Launcher for BrowseRecordsActivity, registered as "history", with no named setters.
	 */
	public static class History{
		Context context;
		Intent it;
		public History(Context context){
			this.context=context;
			it=new Intent(context , BrowseRecordsActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

	}
	/**
	 * New History per call.
	 */
	public static History history(Context context){
		return new History(context);
	}
	/**
	 * Builder whose own name ends in Activity but which launches AtGroupMemberListActivity (key
	 * "groupMemberListActivity"). It carries group_id and isManager.
	 */
	public static class GroupMemberListActivity{
		Context context;
		Intent it;
		public GroupMemberListActivity(Context context){
			this.context=context;
			it=new Intent(context , AtGroupMemberListActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

						/**
						 * Writes "group_id"; the Groupchatapplylist builder uses "groupId"
						 * instead.
						 */
						public  GroupMemberListActivity group_id(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("group_id", value.toString());
							return this;
						}
						/**
						 * isManager(false) stores "false" rather than skipping; only null is
						 * skipped.
						 */
						public  GroupMemberListActivity isManager(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("isManager", value.toString());
							return this;
						}
	}
	/**
	 * Returns a GroupMemberListActivity builder.
	 */
	public static GroupMemberListActivity groupMemberListActivity(Context context){
		return new GroupMemberListActivity(context);
	}
	/**
	 * Launcher for UserForumContentActivity under "userForumPost", with no named setters.
	 */
	public static class UserForumPost{
		Context context;
		Intent it;
		public UserForumPost(Context context){
			this.context=context;
			it=new Intent(context , UserForumContentActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

	}
	/**
	 * Fresh UserForumPost.
	 */
	public static UserForumPost userForumPost(Context context){
		return new UserForumPost(context);
	}
	/**
	 * Launcher for SystemRemindActivity ("systemRemind"), extras only via data.
	 */
	public static class SystemRemind{
		Context context;
		Intent it;
		public SystemRemind(Context context){
			this.context=context;
			it=new Intent(context , SystemRemindActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

	}
	/**
	 * Creates a SystemRemind builder.
	 */
	public static SystemRemind systemRemind(Context context){
		return new SystemRemind(context);
	}
	/**
	 * Launcher for circle.circle.SearchActivity under "circleSearch". The "search" key and Search
	 * builder target IndexSearchActivity instead.
	 */
	public static class CircleSearch{
		Context context;
		Intent it;
		public CircleSearch(Context context){
			this.context=context;
			it=new Intent(context , SearchActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

	}
	/**
	 * New CircleSearch for the context.
	 */
	public static CircleSearch circleSearch(Context context){
		return new CircleSearch(context);
	}
	/**
	 * Launcher for AnimateListActivity under "animateList", with a topicId extra.
	 */
	public static class AnimateList{
		Context context;
		Intent it;
		public AnimateList(Context context){
			this.context=context;
			// Fully qualified because AnimateListActivity is not imported in this file.
			it=new Intent(context , net.duohuo.magappx.circle.show.AnimateListActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

						/**
						 * topicId is also the key TopicContentList writes.
						 */
						public  AnimateList topicId(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("topicId", value.toString());
							return this;
						}
	}
	/**
	 * Fresh AnimateList builder.
	 */
	public static AnimateList animateList(Context context){
		return new AnimateList(context);
	}
	/**
	 * Launcher for UserAuthenticationActivity (key "userAuthentication") with no named setters.
	 */
	public static class UserAuthentication{
		Context context;
		Intent it;
		public UserAuthentication(Context context){
			this.context=context;
			it=new Intent(context , UserAuthenticationActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

	}
	/**
	 * Returns a UserAuthentication builder.
	 */
	public static UserAuthentication userAuthentication(Context context){
		return new UserAuthentication(context);
	}
	/**
	 * Launcher for AccountManageActivity under "accountManage", with no named setters.
	 */
	public static class AccountManage{
		Context context;
		Intent it;
		public AccountManage(Context context){
			this.context=context;
			it=new Intent(context , AccountManageActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

	}
	/**
	 * Creates an AccountManage builder.
	 */
	public static AccountManage accountManage(Context context){
		return new AccountManage(context);
	}
	/**
	 * Launcher for SimpleEditActivity (key "simple_edit") with seven setters: max, content, hint,
	 * commonJsonStr, title, url and contentKey.
	 */
	public static class Simple_edit{
		Context context;
		Intent it;
		public Simple_edit(Context context){
			this.context=context;
			it=new Intent(context , SimpleEditActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

						/**
						 * max(20) stores the text "20"; the receiver parses it if it needs a
						 * number.
						 */
						public  Simple_edit max(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("max", value.toString());
							return this;
						}
						public  Simple_edit content(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("content", value.toString());
							return this;
						}
						public  Simple_edit hint(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("hint", value.toString());
							return this;
						}
						/**
						 * Stores whatever toString() yields, so the text is JSON only if the
						 * caller passes already serialized JSON or an object whose toString
						 * produces it.
						 */
						public  Simple_edit commonJsonStr(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("commonJsonStr", value.toString());
							return this;
						}
						public  Simple_edit title(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("title", value.toString());
							return this;
						}
						public  Simple_edit url(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("url", value.toString());
							return this;
						}
						/**
						 * contentKey is stored under its own key and is independent of the
						 * "content" extra set above.
						 */
						public  Simple_edit contentKey(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("contentKey", value.toString());
							return this;
						}
	}
	/**
	 * Fresh Simple_edit per call.
	 */
	public static Simple_edit simple_edit(Context context){
		return new Simple_edit(context);
	}
	/**
	 * Launcher for ClockInTaskActivity under "clockInTask", with typeV and circleId extras.
	 */
	public static class ClockInTask{
		Context context;
		Intent it;
		public ClockInTask(Context context){
			this.context=context;
			it=new Intent(context , ClockInTaskActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

						/**
						 * typeV is stored verbatim as text under "typeV".
						 */
						public  ClockInTask typeV(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("typeV", value.toString());
							return this;
						}
						public  ClockInTask circleId(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("circleId", value.toString());
							return this;
						}
	}
	/**
	 * Returns a ClockInTask builder.
	 */
	public static ClockInTask clockInTask(Context context){
		return new ClockInTask(context);
	}
	/**
	 * Launcher for RegisterPhoneActivity (key "registerPhone") with nine String setters for
	 * account type, third-party ids, account and profile fields.
	 */
	public static class RegisterPhone{
		Context context;
		Intent it;
		public RegisterPhone(Context context){
			this.context=context;
			it=new Intent(context , RegisterPhoneActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

						public  RegisterPhone type(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("type", value.toString());
							return this;
						}
						/**
						 * qqWx stores its text under "qqWx"; like all setters here, it performs no
						 * checking of the value.
						 */
						public  RegisterPhone qqWx(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("qqWx", value.toString());
							return this;
						}
						public  RegisterPhone openid(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("openid", value.toString());
							return this;
						}
						public  RegisterPhone accessToken(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("accessToken", value.toString());
							return this;
						}
						/**
						 * account and password follow the same rule as the other setters: null
						 * skipped, otherwise toString() stored.
						 */
						public  RegisterPhone account(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("account", value.toString());
							return this;
						}
						public  RegisterPhone password(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("password", value.toString());
							return this;
						}
						public  RegisterPhone accountType(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("accountType", value.toString());
							return this;
						}
						public  RegisterPhone name(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("name", value.toString());
							return this;
						}
						/**
						 * Key is spelled "heardUrl" exactly as written, and the receiver must use
						 * the same spelling.
						 */
						public  RegisterPhone heardUrl(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("heardUrl", value.toString());
							return this;
						}
	}
	/**
	 * Creates a RegisterPhone builder.
	 */
	public static RegisterPhone registerPhone(Context context){
		return new RegisterPhone(context);
	}
	/**
	 * Launcher for SearchPeopleIndexActivity, registered as "contactIndex", with no named setters.
	 */
	public static class ContactIndex{
		Context context;
		Intent it;
		public ContactIndex(Context context){
			this.context=context;
			it=new Intent(context , SearchPeopleIndexActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

	}
	/**
	 * New ContactIndex per call.
	 */
	public static ContactIndex contactIndex(Context context){
		return new ContactIndex(context);
	}
	/**
	 * Launcher for SearchPeopleActivity under "usersearch", with no named setters.
	 */
	public static class Usersearch{
		Context context;
		Intent it;
		public Usersearch(Context context){
			this.context=context;
			it=new Intent(context , SearchPeopleActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

	}
	/**
	 * Fresh Usersearch builder.
	 */
	public static Usersearch usersearch(Context context){
		return new Usersearch(context);
	}
	/**
	 * Launcher for ForumStyleListActivity under "forumThreadList", with fid and circleId. The
	 * fragment of the same key is not involved.
	 */
	public static class ForumThreadList{
		Context context;
		Intent it;
		public ForumThreadList(Context context){
			this.context=context;
			it=new Intent(context , ForumStyleListActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

						/**
						 * fid is stored as text; fid(3) gives "3".
						 */
						public  ForumThreadList fid(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("fid", value.toString());
							return this;
						}
						public  ForumThreadList circleId(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("circleId", value.toString());
							return this;
						}
	}
	/**
	 * Returns a ForumThreadList builder.
	 */
	public static ForumThreadList forumThreadList(Context context){
		return new ForumThreadList(context);
	}
	/**
	 * Launcher for MakeFriendsActivity, registered as "datingIndex", with no named setters.
	 */
	public static class DatingIndex{
		Context context;
		Intent it;
		public DatingIndex(Context context){
			this.context=context;
			it=new Intent(context , MakeFriendsActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

	}
	/**
	 * Creates a DatingIndex builder.
	 */
	public static DatingIndex datingIndex(Context context){
		return new DatingIndex(context);
	}
	/**
	 * Launcher for CommunityAssistantActivity under "assistant", with id, name, type and menu
	 * extras.
	 */
	public static class Assistant{
		Context context;
		Intent it;
		public Assistant(Context context){
			this.context=context;
			it=new Intent(context , CommunityAssistantActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

						public  Assistant id(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("id", value.toString());
							return this;
						}
						public  Assistant name(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("name", value.toString());
							return this;
						}
						public  Assistant type(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("type", value.toString());
							return this;
						}
						/**
						 * menu is stored as the text of whatever object is given, e.g. a
						 * JSONArray's toString().
						 */
						public  Assistant menu(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("menu", value.toString());
							return this;
						}
	}
	/**
	 * New Assistant for the context.
	 */
	public static Assistant assistant(Context context){
		return new Assistant(context);
	}
	/**
	 * Launcher for VideoPlayFullScreenActivity (key "fullScreen") with videoPath, videoPross,
	 * contentId and picPath.
	 */
	public static class FullScreen{
		Context context;
		Intent it;
		public FullScreen(Context context){
			this.context=context;
			it=new Intent(context , VideoPlayFullScreenActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

						public  FullScreen videoPath(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("videoPath", value.toString());
							return this;
						}
						/**
						 * A numeric value such as 12500L arrives as the String "12500" and has to
						 * be parsed back by the receiver.
						 */
						public  FullScreen videoPross(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("videoPross", value.toString());
							return this;
						}
						public  FullScreen contentId(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("contentId", value.toString());
							return this;
						}
						/**
						 * picPath is independent of videoPath; either can be sent alone.
						 */
						public  FullScreen picPath(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("picPath", value.toString());
							return this;
						}
	}
	/**
	 * Fresh FullScreen builder.
	 */
	public static FullScreen fullScreen(Context context){
		return new FullScreen(context);
	}
	/**
	 * Launcher for GroupChatHomePageActivity, registered as "groupchatindex", with id, name, des
	 * and picUrl.
	 */
	public static class Groupchatindex{
		Context context;
		Intent it;
		public Groupchatindex(Context context){
			this.context=context;
			it=new Intent(context , GroupChatHomePageActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

						public  Groupchatindex id(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("id", value.toString());
							return this;
						}
						public  Groupchatindex name(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("name", value.toString());
							return this;
						}
						public  Groupchatindex des(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("des", value.toString());
							return this;
						}
						/**
						 * picUrl uses camelCase; Latestcontentlist writes "picurl" in lower case,
						 * a different key.
						 */
						public  Groupchatindex picUrl(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("picUrl", value.toString());
							return this;
						}
	}
	/**
	 * Returns a Groupchatindex builder.
	 */
	public static Groupchatindex groupchatindex(Context context){
		return new Groupchatindex(context);
	}
	/**
	 * Launcher for ThreadSortActivity under "threadSort", with fid, circleId, jumpTo and predata.
	 * The jumpTo and predata keys also appear in ThreadPost, LongcontentPost and ShowPost.
	 */
	public static class ThreadSort{
		Context context;
		Intent it;
		public ThreadSort(Context context){
			this.context=context;
			it=new Intent(context , ThreadSortActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

						public  ThreadSort fid(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("fid", value.toString());
							return this;
						}
						public  ThreadSort circleId(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("circleId", value.toString());
							return this;
						}
						/**
						 * jumpTo is stored as text; a Class object passed here would be stored as
						 * "class " plus its name, which is Class.toString() output.
						 */
						public  ThreadSort jumpTo(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("jumpTo", value.toString());
							return this;
						}
						/**
						 * predata is text only; structured data must already be serialized before
						 * it reaches this setter.
						 */
						public  ThreadSort predata(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("predata", value.toString());
							return this;
						}
	}
	/**
	 * Creates a ThreadSort builder.
	 */
	public static ThreadSort threadSort(Context context){
		return new ThreadSort(context);
	}
	/**
	 * Launcher for NearByActivity under "nearby", with no named setters. urlToFragment resolves
	 * the same key to NearByFragment.
	 */
	public static class Nearby{
		Context context;
		Intent it;
		public Nearby(Context context){
			this.context=context;
			it=new Intent(context , NearByActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

	}
	/**
	 * New Nearby per call.
	 */
	public static Nearby nearby(Context context){
		return new Nearby(context);
	}
	/**
	 * Launcher for ShowDetailActivity, registered as "showView", with id, jumpToComment and
	 * comment_id.
	 */
	public static class ShowView{
		Context context;
		Intent it;
		public ShowView(Context context){
			this.context=context;
			it=new Intent(context , ShowDetailActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

						public  ShowView id(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("id", value.toString());
							return this;
						}
						/**
						 * jumpToComment(true) stores "true", a String, not a boolean extra.
						 */
						public  ShowView jumpToComment(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("jumpToComment", value.toString());
							return this;
						}
						/**
						 * comment_id uses the same snake_case key as the column, video and
						 * punch-card builders.
						 */
						public  ShowView comment_id(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("comment_id", value.toString());
							return this;
						}
	}
	/**
	 * Fresh ShowView builder.
	 */
	public static ShowView showView(Context context){
		return new ShowView(context);
	}
	/**
	 * Launcher for ChangePasswordActivity under "change_pwd", with one fromWhere extra.
	 */
	public static class Change_pwd{
		Context context;
		Intent it;
		public Change_pwd(Context context){
			this.context=context;
			it=new Intent(context , ChangePasswordActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

						/**
						 * fromWhere stores the text form of whatever marker the caller passes.
						 */
						public  Change_pwd fromWhere(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("fromWhere", value.toString());
							return this;
						}
	}
	/**
	 * Returns a Change_pwd builder.
	 */
	public static Change_pwd change_pwd(Context context){
		return new Change_pwd(context);
	}
	/**
	 * Launcher for CardRecordActivity ("cardRecord") with no named setters.
	 */
	public static class CardRecord{
		Context context;
		Intent it;
		public CardRecord(Context context){
			this.context=context;
			it=new Intent(context , CardRecordActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

	}
	/**
	 * Creates a CardRecord builder.
	 */
	public static CardRecord cardRecord(Context context){
		return new CardRecord(context);
	}
	/**
	 * Launcher for ChangePhoneActivity, registered as "phoneToBind", with a "code" extra;
	 * NotifyActivity writes the same key name.
	 */
	public static class PhoneToBind{
		Context context;
		Intent it;
		public PhoneToBind(Context context){
			this.context=context;
			it=new Intent(context , ChangePhoneActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

						/**
						 * code(0) stores "0"; a null code leaves the extra absent.
						 */
						public  PhoneToBind code(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("code", value.toString());
							return this;
						}
	}
	/**
	 * New PhoneToBind for the context.
	 */
	public static PhoneToBind phoneToBind(Context context){
		return new PhoneToBind(context);
	}
	/**
	 * Launcher for CardPackageActivity under "cardwallet", with type and from extras.
	 */
	public static class Cardwallet{
		Context context;
		Intent it;
		public Cardwallet(Context context){
			this.context=context;
			it=new Intent(context , CardPackageActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

						public  Cardwallet type(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("type", value.toString());
							return this;
						}
						/**
						 * The method is named from, and so is the extra key it writes.
						 */
						public  Cardwallet from(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("from", value.toString());
							return this;
						}
	}
	/**
	 * Fresh Cardwallet builder.
	 */
	public static Cardwallet cardwallet(Context context){
		return new Cardwallet(context);
	}
	/**
	 * Launcher for CommunityInfoActivity under "communityInfo", with one assistantId extra.
	 */
	public static class CommunityInfo{
		Context context;
		Intent it;
		public CommunityInfo(Context context){
			this.context=context;
			it=new Intent(context , CommunityInfoActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

						/**
						 * assistantId is stored as its text, e.g. 4 becomes "4".
						 */
						public  CommunityInfo assistantId(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("assistantId", value.toString());
							return this;
						}
	}
	/**
	 * Returns a CommunityInfo builder.
	 */
	public static CommunityInfo communityInfo(Context context){
		return new CommunityInfo(context);
	}
	/**
	 * Launcher for ThreadInfoActivity under "threadInfo", with no named setters.
	 */
	public static class ThreadInfo{
		Context context;
		Intent it;
		public ThreadInfo(Context context){
			this.context=context;
			it=new Intent(context , ThreadInfoActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

	}
	/**
	 * Creates a ThreadInfo builder.
	 */
	public static ThreadInfo threadInfo(Context context){
		return new ThreadInfo(context);
	}
	/**
	 * Launcher for CircleSortActivity, registered as "grouplist", with type, cateId and title
	 * extras.
	 */
	public static class Grouplist{
		Context context;
		Intent it;
		public Grouplist(Context context){
			this.context=context;
			it=new Intent(context , CircleSortActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

						public  Grouplist type(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("type", value.toString());
							return this;
						}
						/**
						 * cateId is stored verbatim as text.
						 */
						public  Grouplist cateId(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("cateId", value.toString());
							return this;
						}
						public  Grouplist title(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("title", value.toString());
							return this;
						}
	}
	/**
	 * New Grouplist per call.
	 */
	public static Grouplist grouplist(Context context){
		return new Grouplist(context);
	}
	/**
	 * Launcher for MemberListActivity under "activeUserList", with no named setters.
	 */
	public static class ActiveUserList{
		Context context;
		Intent it;
		public ActiveUserList(Context context){
			this.context=context;
			it=new Intent(context , MemberListActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

	}
	/**
	 * Fresh ActiveUserList builder.
	 */
	public static ActiveUserList activeUserList(Context context){
		return new ActiveUserList(context);
	}
	/**
	 * Launcher for ResentVisitActivity (class name as declared), registered as "visitorlist".
	 */
	public static class Visitorlist{
		Context context;
		Intent it;
		public Visitorlist(Context context){
			this.context=context;
			it=new Intent(context , ResentVisitActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

	}
	/**
	 * Returns a Visitorlist builder.
	 */
	public static Visitorlist visitorlist(Context context){
		return new Visitorlist(context);
	}
	/**
	 * Launcher for UserLabelActivity, registered as "tagedit", with no named setters.
	 */
	public static class Tagedit{
		Context context;
		Intent it;
		public Tagedit(Context context){
			this.context=context;
			it=new Intent(context , UserLabelActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

	}
	/**
	 * Creates a Tagedit builder.
	 */
	public static Tagedit tagedit(Context context){
		return new Tagedit(context);
	}
	/**
	 * Launcher for CardlistActivity under "cardlist", with no named setters.
	 */
	public static class Cardlist{
		Context context;
		Intent it;
		public Cardlist(Context context){
			this.context=context;
			it=new Intent(context , CardlistActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

	}
	/**
	 * New Cardlist for the context.
	 */
	public static Cardlist cardlist(Context context){
		return new Cardlist(context);
	}
	/**
	 * Launcher for UserCollectActivity, registered as "userCollection", with a userId extra.
	 */
	public static class UserCollection{
		Context context;
		Intent it;
		public UserCollection(Context context){
			this.context=context;
			it=new Intent(context , UserCollectActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

						/**
						 * A null userId skips the extra.
						 */
						public  UserCollection userId(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("userId", value.toString());
							return this;
						}
	}
	/**
	 * Fresh UserCollection builder.
	 */
	public static UserCollection userCollection(Context context){
		return new UserCollection(context);
	}
	/**
	 * Launcher for InterestSearchUserActivity under "findtaglist", with tag_group_id and type.
	 */
	public static class Findtaglist{
		Context context;
		Intent it;
		public Findtaglist(Context context){
			this.context=context;
			it=new Intent(context , InterestSearchUserActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

						/**
						 * tag_group_id in snake_case; Finduserlist writes "tag_id", a separate
						 * key.
						 */
						public  Findtaglist tag_group_id(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("tag_group_id", value.toString());
							return this;
						}
						public  Findtaglist type(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("type", value.toString());
							return this;
						}
	}
	/**
	 * Returns a Findtaglist builder.
	 */
	public static Findtaglist findtaglist(Context context){
		return new Findtaglist(context);
	}
	/**
	 * Launcher for ThreadMemberActivity under "threadMember", with circle_id and fid.
	 */
	public static class ThreadMember{
		Context context;
		Intent it;
		public ThreadMember(Context context){
			this.context=context;
			it=new Intent(context , ThreadMemberActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

						public  ThreadMember circle_id(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("circle_id", value.toString());
							return this;
						}
						/**
						 * fid here pairs with circle_id, whereas ThreadSort pairs fid with
						 * camelCase circleId.
						 */
						public  ThreadMember fid(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("fid", value.toString());
							return this;
						}
	}
	/**
	 * Creates a ThreadMember builder.
	 */
	public static ThreadMember threadMember(Context context){
		return new ThreadMember(context);
	}
	/**
	 * Launcher for RecommendActivity under "recommend", with no named setters.
	 */
	public static class Recommend{
		Context context;
		Intent it;
		public Recommend(Context context){
			this.context=context;
			it=new Intent(context , RecommendActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

	}
	/**
	 * New Recommend per call.
	 */
	public static Recommend recommend(Context context){
		return new Recommend(context);
	}
	/**
	 * Launcher for the openimui GroupListActivity, registered as "grouplistActivity", with no
	 * named setters.
	 */
	public static class GrouplistActivity{
		Context context;
		Intent it;
		public GrouplistActivity(Context context){
			this.context=context;
			// Fully qualified because the imported GroupListActivity is the chat group class used
			// by GroupChatlist.
			it=new Intent(context , net.duohuo.magappx.openimui.group.GroupListActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

	}
	/**
	 * Fresh GrouplistActivity builder.
	 */
	public static GrouplistActivity grouplistActivity(Context context){
		return new GrouplistActivity(context);
	}
	/**
	 * Launcher for ThreadPostActivity under "threadPost", with eight setters: name, circleId, fid,
	 * predata, sortId, showSort, typeId and jumpTo.
	 */
	public static class ThreadPost{
		Context context;
		Intent it;
		public ThreadPost(Context context){
			this.context=context;
			it=new Intent(context , ThreadPostActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

						public  ThreadPost name(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("name", value.toString());
							return this;
						}
						public  ThreadPost circleId(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("circleId", value.toString());
							return this;
						}
						public  ThreadPost fid(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("fid", value.toString());
							return this;
						}
						/**
						 * predata must already be text, such as serialized JSON, because
						 * toString() is all that gets stored.
						 */
						public  ThreadPost predata(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("predata", value.toString());
							return this;
						}
						/**
						 * sortId uses capital I; Filter_activity writes "sortid", which the Intent
						 * treats as a different key.
						 */
						public  ThreadPost sortId(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("sortId", value.toString());
							return this;
						}
						/**
						 * showSort(false) stores "false"; leaving it unset means the extra is
						 * absent.
						 */
						public  ThreadPost showSort(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("showSort", value.toString());
							return this;
						}
						public  ThreadPost typeId(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("typeId", value.toString());
							return this;
						}
						public  ThreadPost jumpTo(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("jumpTo", value.toString());
							return this;
						}
	}
	/**
	 * Returns a ThreadPost builder.
	 */
	public static ThreadPost threadPost(Context context){
		return new ThreadPost(context);
	}
	/**
	 * Launcher for SearchTopicActivity under "search_topic", with circle_id, user_id, mark and
	 * isInput.
	 */
	public static class Search_topic{
		Context context;
		Intent it;
		public Search_topic(Context context){
			this.context=context;
			it=new Intent(context , SearchTopicActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

						public  Search_topic circle_id(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("circle_id", value.toString());
							return this;
						}
						public  Search_topic user_id(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("user_id", value.toString());
							return this;
						}
						public  Search_topic mark(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("mark", value.toString());
							return this;
						}
						/**
						 * isInput(true) stores "true" as a String.
						 */
						public  Search_topic isInput(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("isInput", value.toString());
							return this;
						}
	}
	/**
	 * Creates a Search_topic builder.
	 */
	public static Search_topic search_topic(Context context){
		return new Search_topic(context);
	}
	/**
	 * Launcher for DraftBoxActivity, registered as "draftlist".
	 */
	public static class Draftlist{
		Context context;
		Intent it;
		public Draftlist(Context context){
			this.context=context;
			it=new Intent(context , DraftBoxActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

	}
	/**
	 * New Draftlist for the context.
	 */
	public static Draftlist draftlist(Context context){
		return new Draftlist(context);
	}
	/**
	 * Launcher for LoginActivity under "login", with one accountType extra, the same key
	 * RegisterPhone writes.
	 */
	public static class Login{
		Context context;
		Intent it;
		public Login(Context context){
			this.context=context;
			it=new Intent(context , LoginActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		/**
		 * With goForResult, the login screen's result reaches the calling Activity's
		 * onActivityResult for the given requestCode.
		 */
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

						public  Login accountType(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("accountType", value.toString());
							return this;
						}
	}
	/**
	 * Fresh Login builder.
	 */
	public static Login login(Context context){
		return new Login(context);
	}
	/**
	 * Launcher for ColumnShareActivity under "columnShare", with a sharedata extra.
	 */
	public static class ColumnShare{
		Context context;
		Intent it;
		public ColumnShare(Context context){
			this.context=context;
			it=new Intent(context , ColumnShareActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

						/**
						 * sharedata holds only the text form of what is passed.
						 */
						public  ColumnShare sharedata(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("sharedata", value.toString());
							return this;
						}
	}
	/**
	 * Returns a ColumnShare builder.
	 */
	public static ColumnShare columnShare(Context context){
		return new ColumnShare(context);
	}
	/**
	 * Launcher for IndexTabActivity, registered as "mainIndex", with one toUrl extra.
	 */
	public static class MainIndex{
		Context context;
		Intent it;
		public MainIndex(Context context){
			this.context=context;
			it=new Intent(context , IndexTabActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

						/**
						 * toUrl is stored as given text, with no URL parsing here.
						 */
						public  MainIndex toUrl(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("toUrl", value.toString());
							return this;
						}
	}
	/**
	 * Creates a MainIndex builder.
	 */
	public static MainIndex mainIndex(Context context){
		return new MainIndex(context);
	}
	/**
	 * Launcher for IndexSearchActivity under "search", with url, fid, circleId and
	 * punchCardCircleId.
	 */
	public static class Search{
		Context context;
		Intent it;
		public Search(Context context){
			this.context=context;
			it=new Intent(context , IndexSearchActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

						public  Search url(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("url", value.toString());
							return this;
						}
						public  Search fid(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("fid", value.toString());
							return this;
						}
						public  Search circleId(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("circleId", value.toString());
							return this;
						}
						/**
						 * punchCardCircleId is a separate key from circleId; setting one does not
						 * set the other.
						 */
						public  Search punchCardCircleId(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("punchCardCircleId", value.toString());
							return this;
						}
	}
	/**
	 * New Search for the context.
	 */
	public static Search search(Context context){
		return new Search(context);
	}
	/**
	 * Launcher for BusinessInfoActivity under "businessInfo", with the typeShare extra also used
	 * by ShowInfodetail.
	 */
	public static class BusinessInfo{
		Context context;
		Intent it;
		public BusinessInfo(Context context){
			this.context=context;
			it=new Intent(context , BusinessInfoActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

						/**
						 * Stored as text; typeShare(1) gives "1".
						 */
						public  BusinessInfo typeShare(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("typeShare", value.toString());
							return this;
						}
	}
	/**
	 * Fresh BusinessInfo builder.
	 */
	public static BusinessInfo businessInfo(Context context){
		return new BusinessInfo(context);
	}
	/**
	 * Launcher for TaskDetailsActivity, registered as "taskDetail", with link, title, circleId and
	 * taskId.
	 */
	public static class TaskDetail{
		Context context;
		Intent it;
		public TaskDetail(Context context){
			this.context=context;
			it=new Intent(context , TaskDetailsActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

						public  TaskDetail link(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("link", value.toString());
							return this;
						}
						public  TaskDetail title(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("title", value.toString());
							return this;
						}
						public  TaskDetail circleId(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("circleId", value.toString());
							return this;
						}
						/**
						 * taskId is also written by PunchCardList.
						 */
						public  TaskDetail taskId(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("taskId", value.toString());
							return this;
						}
	}
	/**
	 * Returns a TaskDetail builder.
	 */
	public static TaskDetail taskDetail(Context context){
		return new TaskDetail(context);
	}
	/**
	 * Launcher for VideoPlayActivity under "videoPlayer", with a contentId extra.
	 */
	public static class VideoPlayer{
		Context context;
		Intent it;
		public VideoPlayer(Context context){
			this.context=context;
			it=new Intent(context , VideoPlayActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

						/**
						 * contentId(900) stores "900".
						 */
						public  VideoPlayer contentId(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("contentId", value.toString());
							return this;
						}
	}
	/**
	 * Creates a VideoPlayer builder.
	 */
	public static VideoPlayer videoPlayer(Context context){
		return new VideoPlayer(context);
	}
	/**
	 * Launcher for PicPickAlbumActivity under "pic_pick_album", with one loaderVideo extra.
	 */
	public static class Pic_pick_album{
		Context context;
		Intent it;
		public Pic_pick_album(Context context){
			this.context=context;
			it=new Intent(context , PicPickAlbumActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

						/**
						 * loaderVideo(true) stores "true" as a String extra.
						 */
						public  Pic_pick_album loaderVideo(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("loaderVideo", value.toString());
							return this;
						}
	}
	/**
	 * New Pic_pick_album per call.
	 */
	public static Pic_pick_album pic_pick_album(Context context){
		return new Pic_pick_album(context);
	}
	/**
	 * Launcher for ShowAllTopicsActivity under "showAllTopics". Its circleId, userId, isAllTopic
	 * and isMyTopic setters match Topiclist, which targets ShowAllTopicActivity.
	 */
	public static class ShowAllTopics{
		Context context;
		Intent it;
		public ShowAllTopics(Context context){
			this.context=context;
			it=new Intent(context , ShowAllTopicsActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

						public  ShowAllTopics circleId(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("circleId", value.toString());
							return this;
						}
						public  ShowAllTopics userId(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("userId", value.toString());
							return this;
						}
						/**
						 * isAllTopic and isMyTopic are separate keys, and nothing here stops both
						 * being set.
						 */
						public  ShowAllTopics isAllTopic(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("isAllTopic", value.toString());
							return this;
						}
						public  ShowAllTopics isMyTopic(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("isMyTopic", value.toString());
							return this;
						}
	}
	/**
	 * Fresh ShowAllTopics builder.
	 */
	public static ShowAllTopics showAllTopics(Context context){
		return new ShowAllTopics(context);
	}
	/**
	 * Launcher for TopicListNewActivity, registered as "topiclistnew", with a type extra.
	 */
	public static class Topiclistnew{
		Context context;
		Intent it;
		public Topiclistnew(Context context){
			this.context=context;
			it=new Intent(context , TopicListNewActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

						/**
						 * type stored as text; type(2) gives "2".
						 */
						public  Topiclistnew type(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("type", value.toString());
							return this;
						}
	}
	/**
	 * Returns a Topiclistnew builder.
	 */
	public static Topiclistnew topiclistnew(Context context){
		return new Topiclistnew(context);
	}
	/**
	 * Launcher for ChatApplyActivity under "chatApply", with no named setters.
	 */
	public static class ChatApply{
		Context context;
		Intent it;
		public ChatApply(Context context){
			this.context=context;
			it=new Intent(context , ChatApplyActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

	}
	/**
	 * Creates a ChatApply builder.
	 */
	public static ChatApply chatApply(Context context){
		return new ChatApply(context);
	}
	/**
	 * Launcher for ClockinActivity, registered as "punchCardList", with circleId and taskId
	 * extras.
	 */
	public static class PunchCardList{
		Context context;
		Intent it;
		public PunchCardList(Context context){
			this.context=context;
			it=new Intent(context , ClockinActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

						public  PunchCardList circleId(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("circleId", value.toString());
							return this;
						}
						/**
						 * taskId is independent of circleId; either may be sent alone.
						 */
						public  PunchCardList taskId(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("taskId", value.toString());
							return this;
						}
	}
	/**
	 * New PunchCardList for the context.
	 */
	public static PunchCardList punchCardList(Context context){
		return new PunchCardList(context);
	}
	/**
	 * Builder named PhotoActivity that launches PhotoShopActivity (key "photoActivity"), with
	 * title and userId.
	 */
	public static class PhotoActivity{
		Context context;
		Intent it;
		public PhotoActivity(Context context){
			this.context=context;
			it=new Intent(context , PhotoShopActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

						public  PhotoActivity title(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("title", value.toString());
							return this;
						}
						/**
						 * userId as text, e.g. 77 becomes "77".
						 */
						public  PhotoActivity userId(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("userId", value.toString());
							return this;
						}
	}
	/**
	 * Fresh PhotoActivity builder.
	 */
	public static PhotoActivity photoActivity(Context context){
		return new PhotoActivity(context);
	}
	/**
	 * Launcher for PrivacySettingActivity under "privacySetting", with no named setters.
	 */
	public static class PrivacySetting{
		Context context;
		Intent it;
		public PrivacySetting(Context context){
			this.context=context;
			it=new Intent(context , PrivacySettingActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

	}
	/**
	 * Returns a PrivacySetting builder.
	 */
	public static PrivacySetting privacySetting(Context context){
		return new PrivacySetting(context);
	}
	/**
	 * Launcher for PraiseMemberActivity under "praiseMember", with circle_id, url and des.
	 */
	public static class PraiseMember{
		Context context;
		Intent it;
		public PraiseMember(Context context){
			this.context=context;
			it=new Intent(context , PraiseMemberActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

						public  PraiseMember circle_id(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("circle_id", value.toString());
							return this;
						}
						/**
						 * url is stored without any encoding or checking.
						 */
						public  PraiseMember url(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("url", value.toString());
							return this;
						}
						public  PraiseMember des(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("des", value.toString());
							return this;
						}
	}
	/**
	 * Creates a PraiseMember builder.
	 */
	public static PraiseMember praiseMember(Context context){
		return new PraiseMember(context);
	}
	/**
	 * Launcher for JoinGroupApplysActivity, registered as "groupchatapplylist", with a camelCase
	 * groupId extra.
	 */
	public static class Groupchatapplylist{
		Context context;
		Intent it;
		public Groupchatapplylist(Context context){
			this.context=context;
			it=new Intent(context , JoinGroupApplysActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

						/**
						 * "groupId" differs from the "group_id" key used by GroupDetail and
						 * GroupAnnouncement.
						 */
						public  Groupchatapplylist groupId(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("groupId", value.toString());
							return this;
						}
	}
	/**
	 * New Groupchatapplylist per call.
	 */
	public static Groupchatapplylist groupchatapplylist(Context context){
		return new Groupchatapplylist(context);
	}
	/**
	 * Launcher for ShowListActivity under "showList", with a circleId extra. The fragment map
	 * resolves "showList" to ShowFragment instead.
	 */
	public static class ShowList{
		Context context;
		Intent it;
		public ShowList(Context context){
			this.context=context;
			it=new Intent(context , ShowListActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

						/**
						 * circleId(5) stores "5".
						 */
						public  ShowList circleId(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("circleId", value.toString());
							return this;
						}
	}
	/**
	 * Fresh ShowList builder.
	 */
	public static ShowList showList(Context context){
		return new ShowList(context);
	}
	/**
	 * Launcher for XinyuegouListAcitivity (name as declared), registered as "xygBusinessCircle",
	 * with fid and circleId.
	 */
	public static class XygBusinessCircle{
		Context context;
		Intent it;
		public XygBusinessCircle(Context context){
			this.context=context;
			it=new Intent(context , XinyuegouListAcitivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

						/**
						 * fid and circleId are written as two independent extras.
						 */
						public  XygBusinessCircle fid(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("fid", value.toString());
							return this;
						}
						public  XygBusinessCircle circleId(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("circleId", value.toString());
							return this;
						}
	}
	/**
	 * Returns an XygBusinessCircle builder.
	 */
	public static XygBusinessCircle xygBusinessCircle(Context context){
		return new XygBusinessCircle(context);
	}
	/**
	 * Launcher for VideoCourseDetailActivity under "columnVideoView", with the same contentId and
	 * comment_id keys as ColumnArticleView.
	 */
	public static class ColumnVideoView{
		Context context;
		Intent it;
		public ColumnVideoView(Context context){
			this.context=context;
			it=new Intent(context , VideoCourseDetailActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

						public  ColumnVideoView contentId(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("contentId", value.toString());
							return this;
						}
						/**
						 * Null comment_id leaves the extra out entirely.
						 */
						public  ColumnVideoView comment_id(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("comment_id", value.toString());
							return this;
						}
	}
	/**
	 * Creates a ColumnVideoView builder.
	 */
	public static ColumnVideoView columnVideoView(Context context){
		return new ColumnVideoView(context);
	}
	/**
	 * Launcher for UserToolActivity under "user_tools", with no named setters.
	 */
	public static class User_tools{
		Context context;
		Intent it;
		public User_tools(Context context){
			this.context=context;
			it=new Intent(context , UserToolActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

	}
	/**
	 * New User_tools for the context.
	 */
	public static User_tools user_tools(Context context){
		return new User_tools(context);
	}
	/**
	 * Launcher for CommentActivity under "comment", with postUrl, contentKey, picsKey and hint.
	 */
	public static class Comment{
		Context context;
		Intent it;
		public Comment(Context context){
			this.context=context;
			it=new Intent(context , CommentActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

						public  Comment postUrl(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("postUrl", value.toString());
							return this;
						}
						public  Comment contentKey(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("contentKey", value.toString());
							return this;
						}
						/**
						 * picsKey and contentKey are separate extras; Simple_edit also writes a
						 * "contentKey" key into its own Intent.
						 */
						public  Comment picsKey(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("picsKey", value.toString());
							return this;
						}
						public  Comment hint(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("hint", value.toString());
							return this;
						}
	}
	/**
	 * Fresh Comment builder.
	 */
	public static Comment comment(Context context){
		return new Comment(context);
	}
	/**
	 * Launcher for LabelSearchUserActivity, registered as "finduserlist", with tag_id and type.
	 */
	public static class Finduserlist{
		Context context;
		Intent it;
		public Finduserlist(Context context){
			this.context=context;
			it=new Intent(context , LabelSearchUserActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

						/**
						 * tag_id(9) stores "9".
						 */
						public  Finduserlist tag_id(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("tag_id", value.toString());
							return this;
						}
						public  Finduserlist type(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("type", value.toString());
							return this;
						}
	}
	/**
	 * Returns a Finduserlist builder.
	 */
	public static Finduserlist finduserlist(Context context){
		return new Finduserlist(context);
	}
	/**
	 * Launcher for FinishListActivity, registered as "finisList" (key spelled as shown), with a
	 * circleId extra.
	 */
	public static class FinisList{
		Context context;
		Intent it;
		public FinisList(Context context){
			this.context=context;
			it=new Intent(context , FinishListActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

						public  FinisList circleId(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("circleId", value.toString());
							return this;
						}
	}
	/**
	 * Creates a FinisList builder.
	 */
	public static FinisList finisList(Context context){
		return new FinisList(context);
	}
	/**
	 * Launcher for AllCouponActivity under "allCoupon", with circleId and userId.
	 */
	public static class AllCoupon{
		Context context;
		Intent it;
		public AllCoupon(Context context){
			this.context=context;
			it=new Intent(context , AllCouponActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

						public  AllCoupon circleId(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("circleId", value.toString());
							return this;
						}
						/**
						 * userId may be set without circleId, and vice versa.
						 */
						public  AllCoupon userId(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("userId", value.toString());
							return this;
						}
	}
	/**
	 * New AllCoupon per call.
	 */
	public static AllCoupon allCoupon(Context context){
		return new AllCoupon(context);
	}
	/**
	 * Launcher for ShowAllTopicActivity under "topiclist", with the same four setters as
	 * ShowAllTopics.
	 */
	public static class Topiclist{
		Context context;
		Intent it;
		public Topiclist(Context context){
			this.context=context;
			it=new Intent(context , ShowAllTopicActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

						public  Topiclist circleId(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("circleId", value.toString());
							return this;
						}
						public  Topiclist userId(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("userId", value.toString());
							return this;
						}
						public  Topiclist isAllTopic(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("isAllTopic", value.toString());
							return this;
						}
						/**
						 * isMyTopic(false) is stored as "false", not omitted.
						 */
						public  Topiclist isMyTopic(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("isMyTopic", value.toString());
							return this;
						}
	}
	/**
	 * Fresh Topiclist builder.
	 */
	public static Topiclist topiclist(Context context){
		return new Topiclist(context);
	}
	/**
	 * Launcher for VideoDetailActivity, registered as "videoContent", with contentId, videoPath,
	 * pic, comment_id and jumpToComment.
	 */
	public static class VideoContent{
		Context context;
		Intent it;
		public VideoContent(Context context){
			this.context=context;
			it=new Intent(context , VideoDetailActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

						public  VideoContent contentId(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("contentId", value.toString());
							return this;
						}
						public  VideoContent videoPath(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("videoPath", value.toString());
							return this;
						}
						/**
						 * pic writes the key "pic"; FullScreen uses "picPath", a different key.
						 */
						public  VideoContent pic(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("pic", value.toString());
							return this;
						}
						public  VideoContent comment_id(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("comment_id", value.toString());
							return this;
						}
						/**
						 * jumpToComment is stored as text, e.g. "true".
						 */
						public  VideoContent jumpToComment(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("jumpToComment", value.toString());
							return this;
						}
	}
	/**
	 * Returns a VideoContent builder.
	 */
	public static VideoContent videoContent(Context context){
		return new VideoContent(context);
	}
	/**
	 * Launcher for GroupAnnouncementActivity under "groupAnnouncement", with a group_id extra.
	 */
	public static class GroupAnnouncement{
		Context context;
		Intent it;
		public GroupAnnouncement(Context context){
			this.context=context;
			it=new Intent(context , GroupAnnouncementActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

						/**
						 * group_id(100) stores "100".
						 */
						public  GroupAnnouncement group_id(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("group_id", value.toString());
							return this;
						}
	}
	/**
	 * Creates a GroupAnnouncement builder.
	 */
	public static GroupAnnouncement groupAnnouncement(Context context){
		return new GroupAnnouncement(context);
	}
	/**
	 * Launcher for BusinessListActivity, registered as "businessCircle", with circleId and fid.
	 * Business_circle targets BusinessCircleActivity instead.
	 */
	public static class BusinessCircle{
		Context context;
		Intent it;
		public BusinessCircle(Context context){
			this.context=context;
			it=new Intent(context , BusinessListActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

						public  BusinessCircle circleId(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("circleId", value.toString());
							return this;
						}
						/**
						 * fid is stored as text alongside circleId.
						 */
						public  BusinessCircle fid(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("fid", value.toString());
							return this;
						}
	}
	/**
	 * New BusinessCircle for the context.
	 */
	public static BusinessCircle businessCircle(Context context){
		return new BusinessCircle(context);
	}
	/**
	 * Builder sharing its simple name with the StoreActivity class it launches (key
	 * "storeActivity"); it carries a userId extra.
	 */
	public static class StoreActivity{
		Context context;
		Intent it;
		public StoreActivity(Context context){
			this.context=context;
			// Inside this class, the simple name StoreActivity means the builder itself, so the
			// activity must be named in full.
			it=new Intent(context , net.duohuo.magappx.circle.business.StoreActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

						/**
						 * userId is stored as its text form.
						 */
						public  StoreActivity userId(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("userId", value.toString());
							return this;
						}
	}
	/**
	 * Fresh StoreActivity builder, not an instance of the activity.
	 */
	public static StoreActivity storeActivity(Context context){
		return new StoreActivity(context);
	}
	/**
	 * Launcher for GroupInfoCheckActivity under "groupInfoCheck", with an id extra.
	 */
	public static class GroupInfoCheck{
		Context context;
		Intent it;
		public GroupInfoCheck(Context context){
			this.context=context;
			it=new Intent(context , GroupInfoCheckActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

						/**
						 * id(12) stores "12".
						 */
						public  GroupInfoCheck id(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("id", value.toString());
							return this;
						}
	}
	/**
	 * Returns a GroupInfoCheck builder.
	 */
	public static GroupInfoCheck groupInfoCheck(Context context){
		return new GroupInfoCheck(context);
	}
	/**
	 * Launcher for GroupInforUpdateActivity, registered as "groupchatedit", with an id extra.
	 */
	public static class Groupchatedit{
		Context context;
		Intent it;
		public Groupchatedit(Context context){
			this.context=context;
			it=new Intent(context , GroupInforUpdateActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

						/**
						 * Same plain "id" key as GroupInfoCheck and GroupAddApply.
						 */
						public  Groupchatedit id(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("id", value.toString());
							return this;
						}
	}
	/**
	 * Creates a Groupchatedit builder.
	 */
	public static Groupchatedit groupchatedit(Context context){
		return new Groupchatedit(context);
	}
	/**
	 * Launcher for GroupAddApplyActivity under "groupAddApply", with id, userCanJoinMax and
	 * joinGroupCount.
	 */
	public static class GroupAddApply{
		Context context;
		Intent it;
		public GroupAddApply(Context context){
			this.context=context;
			it=new Intent(context , GroupAddApplyActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

						public  GroupAddApply id(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("id", value.toString());
							return this;
						}
						/**
						 * Limits and counts become text: userCanJoinMax(10) stores "10", and
						 * comparing it with joinGroupCount is left to the receiver.
						 */
						public  GroupAddApply userCanJoinMax(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("userCanJoinMax", value.toString());
							return this;
						}
						public  GroupAddApply joinGroupCount(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("joinGroupCount", value.toString());
							return this;
						}
	}
	/**
	 * New GroupAddApply per call.
	 */
	public static GroupAddApply groupAddApply(Context context){
		return new GroupAddApply(context);
	}
	/**
	 * Launcher for GroupMemberActivity under "groupMember", with no named setters.
	 */
	public static class GroupMember{
		Context context;
		Intent it;
		public GroupMember(Context context){
			this.context=context;
			it=new Intent(context , GroupMemberActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

	}
	/**
	 * Fresh GroupMember builder.
	 */
	public static GroupMember groupMember(Context context){
		return new GroupMember(context);
	}
	/**
	 * Launcher for JsCallNativeShareCardActivity under "jsCallNativeShareCard", with naviTitle,
	 * tips, topicHeadBgUrl, linkUrl, des and mShareStr. Three of these keys also exist in
	 * ShareCard.
	 */
	public static class JsCallNativeShareCard{
		Context context;
		Intent it;
		public JsCallNativeShareCard(Context context){
			this.context=context;
			it=new Intent(context , JsCallNativeShareCardActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

						public  JsCallNativeShareCard naviTitle(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("naviTitle", value.toString());
							return this;
						}
						public  JsCallNativeShareCard tips(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("tips", value.toString());
							return this;
						}
						public  JsCallNativeShareCard topicHeadBgUrl(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("topicHeadBgUrl", value.toString());
							return this;
						}
						public  JsCallNativeShareCard linkUrl(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("linkUrl", value.toString());
							return this;
						}
						public  JsCallNativeShareCard des(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("des", value.toString());
							return this;
						}
						/**
						 * The key is literally "mShareStr", field-style prefix included.
						 */
						public  JsCallNativeShareCard mShareStr(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("mShareStr", value.toString());
							return this;
						}
	}
	/**
	 * Returns a JsCallNativeShareCard builder.
	 */
	public static JsCallNativeShareCard jsCallNativeShareCard(Context context){
		return new JsCallNativeShareCard(context);
	}
	/**
	 * Launcher for SettingActivity under "setting", with no named setters.
	 */
	public static class Setting{
		Context context;
		Intent it;
		public Setting(Context context){
			this.context=context;
			it=new Intent(context , SettingActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

	}
	/**
	 * Creates a Setting builder.
	 */
	public static Setting setting(Context context){
		return new Setting(context);
	}
	/**
	 * Launcher for GroupBlackListActivity, registered as "groupBlack", with no named setters.
	 */
	public static class GroupBlack{
		Context context;
		Intent it;
		public GroupBlack(Context context){
			this.context=context;
			it=new Intent(context , GroupBlackListActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

	}
	/**
	 * New GroupBlack for the context.
	 */
	public static GroupBlack groupBlack(Context context){
		return new GroupBlack(context);
	}
	/**
	 * Launcher for AllBusinessActivity under "allBusiness", with a circleId extra.
	 */
	public static class AllBusiness{
		Context context;
		Intent it;
		public AllBusiness(Context context){
			this.context=context;
			it=new Intent(context , AllBusinessActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

						/**
						 * circleId is stored as text.
						 */
						public  AllBusiness circleId(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("circleId", value.toString());
							return this;
						}
	}
	/**
	 * Fresh AllBusiness builder.
	 */
	public static AllBusiness allBusiness(Context context){
		return new AllBusiness(context);
	}
	/**
	 * Launcher for FilterActivity under "filter_activity", with fid, sortid, firstJsonStr and
	 * secondJsonStr.
	 */
	public static class Filter_activity{
		Context context;
		Intent it;
		public Filter_activity(Context context){
			this.context=context;
			it=new Intent(context , FilterActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

						public  Filter_activity fid(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("fid", value.toString());
							return this;
						}
						/**
						 * Lower-case "sortid" here; ThreadPost writes "sortId", which the Intent
						 * treats as a different key.
						 */
						public  Filter_activity sortid(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("sortid", value.toString());
							return this;
						}
						/**
						 * firstJsonStr and secondJsonStr carry text only, so callers pass JSON
						 * already turned into Strings.
						 */
						public  Filter_activity firstJsonStr(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("firstJsonStr", value.toString());
							return this;
						}
						public  Filter_activity secondJsonStr(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("secondJsonStr", value.toString());
							return this;
						}
	}
	/**
	 * Returns a Filter_activity builder.
	 */
	public static Filter_activity filter_activity(Context context){
		return new Filter_activity(context);
	}
	/**
	 * Launcher for SayHelloActivity, registered as "datingChatPay", with a userId extra.
	 */
	public static class DatingChatPay{
		Context context;
		Intent it;
		public DatingChatPay(Context context){
			this.context=context;
			it=new Intent(context , SayHelloActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

						/**
						 * userId(31) stores "31".
						 */
						public  DatingChatPay userId(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("userId", value.toString());
							return this;
						}
	}
	/**
	 * Creates a DatingChatPay builder.
	 */
	public static DatingChatPay datingChatPay(Context context){
		return new DatingChatPay(context);
	}
	/**
	 * Launcher for VideoRecordActivity under "videoRecord", with the same uploadType key as
	 * SeniorShortVideo.
	 */
	public static class VideoRecord{
		Context context;
		Intent it;
		public VideoRecord(Context context){
			this.context=context;
			it=new Intent(context , VideoRecordActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

						/**
						 * uploadType is stored as text.
						 */
						public  VideoRecord uploadType(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("uploadType", value.toString());
							return this;
						}
	}
	/**
	 * New VideoRecord per call.
	 */
	public static VideoRecord videoRecord(Context context){
		return new VideoRecord(context);
	}
	/**
	 * Launcher for FollowsActivity under "followlist", using the same three keys as Fanslist.
	 */
	public static class Followlist{
		Context context;
		Intent it;
		public Followlist(Context context){
			this.context=context;
			it=new Intent(context , FollowsActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

						/**
						 * fans_count is written here too, even though this builder targets
						 * FollowsActivity.
						 */
						public  Followlist fans_count(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("fans_count", value.toString());
							return this;
						}
						public  Followlist action_name(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("action_name", value.toString());
							return this;
						}
						public  Followlist user_id(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("user_id", value.toString());
							return this;
						}
	}
	/**
	 * Fresh Followlist builder.
	 */
	public static Followlist followlist(Context context){
		return new Followlist(context);
	}
	/**
	 * Launcher for ClockInRemindActivity under "clockInRemind", with circleId and remindtime.
	 */
	public static class ClockInRemind{
		Context context;
		Intent it;
		public ClockInRemind(Context context){
			this.context=context;
			it=new Intent(context , ClockInRemindActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

						public  ClockInRemind circleId(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("circleId", value.toString());
							return this;
						}
						/**
						 * remindtime is stored as whatever text the passed object produces, e.g.
						 * "08:30" if the caller passes that String.
						 */
						public  ClockInRemind remindtime(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("remindtime", value.toString());
							return this;
						}
	}
	/**
	 * Returns a ClockInRemind builder.
	 */
	public static ClockInRemind clockInRemind(Context context){
		return new ClockInRemind(context);
	}
	/**
	 * Launcher for InfoNotificationActivity under "infoNotification", with no named setters.
	 */
	public static class InfoNotification{
		Context context;
		Intent it;
		public InfoNotification(Context context){
			this.context=context;
			it=new Intent(context , InfoNotificationActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

	}
	/**
	 * Creates an InfoNotification builder.
	 */
	public static InfoNotification infoNotification(Context context){
		return new InfoNotification(context);
	}
	/**
	 * Launcher for ClassifyAdditionActivity, registered as "groupCateIndex", with no named
	 * setters.
	 */
	public static class GroupCateIndex{
		Context context;
		Intent it;
		public GroupCateIndex(Context context){
			this.context=context;
			it=new Intent(context , ClassifyAdditionActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

	}
	/**
	 * New GroupCateIndex for the context.
	 */
	public static GroupCateIndex groupCateIndex(Context context){
		return new GroupCateIndex(context);
	}
	/**
	 * Launcher for ContactsListActivity under "contactsList", with a type extra.
	 */
	public static class ContactsList{
		Context context;
		Intent it;
		public ContactsList(Context context){
			this.context=context;
			it=new Intent(context , ContactsListActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

						/**
						 * type(1) stores "1".
						 */
						public  ContactsList type(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("type", value.toString());
							return this;
						}
	}
	/**
	 * Fresh ContactsList builder.
	 */
	public static ContactsList contactsList(Context context){
		return new ContactsList(context);
	}
	/**
	 * Launcher for UserInfoActivity under "userInfo", with no named setters.
	 */
	public static class UserInfo{
		Context context;
		Intent it;
		public UserInfo(Context context){
			this.context=context;
			it=new Intent(context , UserInfoActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

	}
	/**
	 * Returns a UserInfo builder.
	 */
	public static UserInfo userInfo(Context context){
		return new UserInfo(context);
	}
	/**
	 * Launcher for CommentPostWindow, registered as "quickcomment", with hint and uploadType.
	 */
	public static class Quickcomment{
		Context context;
		Intent it;
		public Quickcomment(Context context){
			this.context=context;
			it=new Intent(context , CommentPostWindow.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

						/**
						 * hint stored as its text; an empty String is kept, not skipped.
						 */
						public  Quickcomment hint(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("hint", value.toString());
							return this;
						}
						public  Quickcomment uploadType(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("uploadType", value.toString());
							return this;
						}
	}
	/**
	 * Creates a Quickcomment builder.
	 */
	public static Quickcomment quickcomment(Context context){
		return new Quickcomment(context);
	}
	/**
	 * Launcher for PhoneBindActivity under "phoneBind", with type, key and value extras.
	 */
	public static class PhoneBind{
		Context context;
		Intent it;
		public PhoneBind(Context context){
			this.context=context;
			it=new Intent(context , PhoneBindActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

						public  PhoneBind type(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("type", value.toString());
							return this;
						}
						/**
						 * Writes the literal key "key"; the argument is the extra's value, not a
						 * key name.
						 */
						public  PhoneBind key(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("key", value.toString());
							return this;
						}
						/**
						 * The parameter shares the method's name, value; the extra is stored under
						 * the literal key "value".
						 */
						public  PhoneBind value(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("value", value.toString());
							return this;
						}
	}
	/**
	 * New PhoneBind per call.
	 */
	public static PhoneBind phoneBind(Context context){
		return new PhoneBind(context);
	}
	/**
	 * Launcher for PayVerifyActivity under "payVerify", with no named setters.
	 */
	public static class PayVerify{
		Context context;
		Intent it;
		public PayVerify(Context context){
			this.context=context;
			it=new Intent(context , PayVerifyActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

	}
	/**
	 * Fresh PayVerify builder.
	 */
	public static PayVerify payVerify(Context context){
		return new PayVerify(context);
	}
	/**
	 * Builder sharing its simple name with the video WatchVideoRecordActivity it launches (key
	 * "watchVideoRecordActivity"); it has no named setters.
	 */
	public static class WatchVideoRecordActivity{
		Context context;
		Intent it;
		public WatchVideoRecordActivity(Context context){
			this.context=context;
			// Fully qualified because the simple name inside this class refers to the builder.
			it=new Intent(context , net.duohuo.magappx.video.WatchVideoRecordActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

	}
	/**
	 * Returns a WatchVideoRecordActivity builder.
	 */
	public static WatchVideoRecordActivity watchVideoRecordActivity(Context context){
		return new WatchVideoRecordActivity(context);
	}
	/**
	 * Launcher for BusinessMemberActivity under "businessMember", with circle_id and fid.
	 */
	public static class BusinessMember{
		Context context;
		Intent it;
		public BusinessMember(Context context){
			this.context=context;
			it=new Intent(context , BusinessMemberActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

						/**
						 * Snake_case circle_id, matching ShowMember and ThreadMember.
						 */
						public  BusinessMember circle_id(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("circle_id", value.toString());
							return this;
						}
						public  BusinessMember fid(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("fid", value.toString());
							return this;
						}
	}
	/**
	 * Creates a BusinessMember builder.
	 */
	public static BusinessMember businessMember(Context context){
		return new BusinessMember(context);
	}
	/**
	 * Launcher for GroupQRcodeActivity under "groupQRcode", with groupid and qrcode_url.
	 */
	public static class GroupQRcode{
		Context context;
		Intent it;
		public GroupQRcode(Context context){
			this.context=context;
			it=new Intent(context , GroupQRcodeActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

						/**
						 * All lower-case "groupid", a third spelling next to "groupId" and
						 * "group_id".
						 */
						public  GroupQRcode groupid(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("groupid", value.toString());
							return this;
						}
						public  GroupQRcode qrcode_url(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("qrcode_url", value.toString());
							return this;
						}
	}
	/**
	 * New GroupQRcode for the context.
	 */
	public static GroupQRcode groupQRcode(Context context){
		return new GroupQRcode(context);
	}
	/**
	 * Launcher for AllFindActivity, registered as "activitylist", with no named setters. The
	 * fragment map gives AllFindActivityFragment for the same key.
	 */
	public static class Activitylist{
		Context context;
		Intent it;
		public Activitylist(Context context){
			this.context=context;
			it=new Intent(context , AllFindActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

	}
	/**
	 * Fresh Activitylist builder.
	 */
	public static Activitylist activitylist(Context context){
		return new Activitylist(context);
	}
	/**
	 * Launcher for LongContentPostAcitivity (name as declared) under "longcontentPost", with
	 * circleId, title, topicTitle, predata and jumpTo.
	 */
	public static class LongcontentPost{
		Context context;
		Intent it;
		public LongcontentPost(Context context){
			this.context=context;
			it=new Intent(context , LongContentPostAcitivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

						public  LongcontentPost circleId(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("circleId", value.toString());
							return this;
						}
						public  LongcontentPost title(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("title", value.toString());
							return this;
						}
						public  LongcontentPost topicTitle(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("topicTitle", value.toString());
							return this;
						}
						/**
						 * predata takes pre-serialized text, as in ThreadPost and ShowPost.
						 */
						public  LongcontentPost predata(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("predata", value.toString());
							return this;
						}
						public  LongcontentPost jumpTo(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("jumpTo", value.toString());
							return this;
						}
	}
	/**
	 * Returns a LongcontentPost builder.
	 */
	public static LongcontentPost longcontentPost(Context context){
		return new LongcontentPost(context);
	}
	/**
	 * Launcher for the openimui GroupDetailActivity, registered as "groupchatdetail", with no
	 * named setters.
	 */
	public static class Groupchatdetail{
		Context context;
		Intent it;
		public Groupchatdetail(Context context){
			this.context=context;
			// The simple name resolves through the import to
			// net.duohuo.magappx.openimui.group.GroupDetailActivity.
			it=new Intent(context , GroupDetailActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

	}
	/**
	 * Creates a Groupchatdetail builder.
	 */
	public static Groupchatdetail groupchatdetail(Context context){
		return new Groupchatdetail(context);
	}
	/**
	 * Launcher for ClockInContentDetailActivity, registered as "punchCardContentView", with id and
	 * comment_id.
	 */
	public static class PunchCardContentView{
		Context context;
		Intent it;
		public PunchCardContentView(Context context){
			this.context=context;
			it=new Intent(context , ClockInContentDetailActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

						public  PunchCardContentView id(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("id", value.toString());
							return this;
						}
						/**
						 * comment_id is stored as text next to the plain "id" key.
						 */
						public  PunchCardContentView comment_id(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("comment_id", value.toString());
							return this;
						}
	}
	/**
	 * New PunchCardContentView per call.
	 */
	public static PunchCardContentView punchCardContentView(Context context){
		return new PunchCardContentView(context);
	}
	/**
	 * Launcher for the chat group GroupDetailActivity under "groupDetail", with a group_id extra.
	 */
	public static class GroupDetail{
		Context context;
		Intent it;
		public GroupDetail(Context context){
			this.context=context;
			// Written in full because the imported simple name GroupDetailActivity is the openimui
			// class used by Groupchatdetail.
			it=new Intent(context , net.duohuo.magappx.chat.activity.group.GroupDetailActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

						/**
						 * group_id(3) stores "3".
						 */
						public  GroupDetail group_id(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("group_id", value.toString());
							return this;
						}
	}
	/**
	 * Fresh GroupDetail builder.
	 */
	public static GroupDetail groupDetail(Context context){
		return new GroupDetail(context);
	}
	/**
	 * Launcher for ImageZoomActivity under "image_zoom", with file, topath and compress.
	 */
	public static class Image_zoom{
		Context context;
		Intent it;
		public Image_zoom(Context context){
			this.context=context;
			it=new Intent(context , ImageZoomActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

						/**
						 * file stores toString() of its argument; for a java.io.File that is the
						 * path the File was created with.
						 */
						public  Image_zoom file(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("file", value.toString());
							return this;
						}
						public  Image_zoom topath(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("topath", value.toString());
							return this;
						}
						/**
						 * compress(true) is stored as the String "true".
						 */
						public  Image_zoom compress(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("compress", value.toString());
							return this;
						}
	}
	/**
	 * Returns an Image_zoom builder.
	 */
	public static Image_zoom image_zoom(Context context){
		return new Image_zoom(context);
	}
	/**
	 * Launcher for AllTopicSearchActivity, registered as "topicsearch", with no named setters.
	 */
	public static class Topicsearch{
		Context context;
		Intent it;
		public Topicsearch(Context context){
			this.context=context;
			it=new Intent(context , AllTopicSearchActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

	}
	/**
	 * Creates a Topicsearch builder.
	 */
	public static Topicsearch topicsearch(Context context){
		return new Topicsearch(context);
	}
	/**
	 * Launcher for NewPostSquareActivity, registered as "latestcontentlist", with title, des,
	 * linkurl and picurl.
	 */
	public static class Latestcontentlist{
		Context context;
		Intent it;
		public Latestcontentlist(Context context){
			this.context=context;
			it=new Intent(context , NewPostSquareActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

						public  Latestcontentlist title(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("title", value.toString());
							return this;
						}
						public  Latestcontentlist des(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("des", value.toString());
							return this;
						}
						/**
						 * All lower-case "linkurl"; ShareCard's "linkUrl" is a different key.
						 */
						public  Latestcontentlist linkurl(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("linkurl", value.toString());
							return this;
						}
						public  Latestcontentlist picurl(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("picurl", value.toString());
							return this;
						}
	}
	/**
	 * New Latestcontentlist for the context.
	 */
	public static Latestcontentlist latestcontentlist(Context context){
		return new Latestcontentlist(context);
	}
	/**
	 * Launcher for BusinessCircleActivity under "business_circle", with a userId extra.
	 */
	public static class Business_circle{
		Context context;
		Intent it;
		public Business_circle(Context context){
			this.context=context;
			it=new Intent(context , BusinessCircleActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

						/**
						 * userId is stored as its text form.
						 */
						public  Business_circle userId(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("userId", value.toString());
							return this;
						}
	}
	/**
	 * Fresh Business_circle builder.
	 */
	public static Business_circle business_circle(Context context){
		return new Business_circle(context);
	}
	/**
	 * Launcher for RankListActivtiy (name as declared) under "rankList", with circleId and
	 * pushCardNum.
	 */
	public static class RankList{
		Context context;
		Intent it;
		public RankList(Context context){
			this.context=context;
			it=new Intent(context , RankListActivtiy.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

						public  RankList circleId(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("circleId", value.toString());
							return this;
						}
						/**
						 * pushCardNum(15) stores "15".
						 */
						public  RankList pushCardNum(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("pushCardNum", value.toString());
							return this;
						}
	}
	/**
	 * Returns a RankList builder.
	 */
	public static RankList rankList(Context context){
		return new RankList(context);
	}
	/**
	 * Launcher for ShowPostActivity under "showPost", with seventeen setters covering media
	 * sources, circle, jump target, draft data, hint, topic, token, display switches, type and
	 * coordinates.
	 */
	public static class ShowPost{
		Context context;
		Intent it;
		public ShowPost(Context context){
			this.context=context;
			it=new Intent(context , ShowPostActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

						/**
						 * The add* switches are stored as text, e.g. addPicFromPick(true) becomes
						 * "true". Several may be set at once, since nothing here makes them
						 * exclusive.
						 */
						public  ShowPost addPicFromPick(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("addPicFromPick", value.toString());
							return this;
						}
						public  ShowPost addPicFromCamera(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("addPicFromCamera", value.toString());
							return this;
						}
						public  ShowPost addVideoFromCamera(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("addVideoFromCamera", value.toString());
							return this;
						}
						public  ShowPost circle_id(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("circle_id", value.toString());
							return this;
						}
						public  ShowPost circleTitle(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("circleTitle", value.toString());
							return this;
						}
						public  ShowPost jumpTo(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("jumpTo", value.toString());
							return this;
						}
						/**
						 * predata is kept as a single String, matching the other post builders.
						 */
						public  ShowPost predata(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("predata", value.toString());
							return this;
						}
						public  ShowPost hint(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("hint", value.toString());
							return this;
						}
						public  ShowPost topicContentStr(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("topicContentStr", value.toString());
							return this;
						}
						/**
						 * token is stored as plain text under "token".
						 */
						public  ShowPost token(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("token", value.toString());
							return this;
						}
						public  ShowPost topicTitle(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("topicTitle", value.toString());
							return this;
						}
						public  ShowPost addVideoFromLocal(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("addVideoFromLocal", value.toString());
							return this;
						}
						/**
						 * showCamera and showPhotos are independent String extras.
						 */
						public  ShowPost showCamera(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("showCamera", value.toString());
							return this;
						}
						public  ShowPost showPhotos(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("showPhotos", value.toString());
							return this;
						}
						public  ShowPost type(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("type", value.toString());
							return this;
						}
						/**
						 * Coordinates become text through toString(): longitude(116.4) stores
						 * "116.4", and a double of 0.0001 is stored as "1.0E-4".
						 */
						public  ShowPost longitude(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("longitude", value.toString());
							return this;
						}
						public  ShowPost latitude(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("latitude", value.toString());
							return this;
						}
	}
	/**
	 * Creates a ShowPost builder.
	 */
	public static ShowPost showPost(Context context){
		return new ShowPost(context);
	}
	/**
	 * Launcher for LetterChatActivity under "letterChat", with uid and name.
	 */
	public static class LetterChat{
		Context context;
		Intent it;
		public LetterChat(Context context){
			this.context=context;
			it=new Intent(context , LetterChatActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

						/**
						 * uid(501) stores "501".
						 */
						public  LetterChat uid(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("uid", value.toString());
							return this;
						}
						public  LetterChat name(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("name", value.toString());
							return this;
						}
	}
	/**
	 * New LetterChat per call.
	 */
	public static LetterChat letterChat(Context context){
		return new LetterChat(context);
	}
	/**
	 * Launcher for LookPictureActivity under "lookPicture", with no named setters.
	 */
	public static class LookPicture{
		Context context;
		Intent it;
		public LookPicture(Context context){
			this.context=context;
			it=new Intent(context , LookPictureActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

	}
	/**
	 * Fresh LookPicture builder.
	 */
	public static LookPicture lookPicture(Context context){
		return new LookPicture(context);
	}
	/**
	 * Launcher for RollingNoticeActivity under "rollingNotice", with a catId extra.
	 */
	public static class RollingNotice{
		Context context;
		Intent it;
		public RollingNotice(Context context){
			this.context=context;
			it=new Intent(context , RollingNoticeActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

						/**
						 * catId is stored as text.
						 */
						public  RollingNotice catId(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("catId", value.toString());
							return this;
						}
	}
	/**
	 * Returns a RollingNotice builder.
	 */
	public static RollingNotice rollingNotice(Context context){
		return new RollingNotice(context);
	}
	/**
	 * Launcher for VoiceCourseDetailActivity, registered as "columnAudioView", with contentId and
	 * comment_id.
	 */
	public static class ColumnAudioView{
		Context context;
		Intent it;
		public ColumnAudioView(Context context){
			this.context=context;
			it=new Intent(context , VoiceCourseDetailActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

						/**
						 * contentId(61) stores "61".
						 */
						public  ColumnAudioView contentId(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("contentId", value.toString());
							return this;
						}
						public  ColumnAudioView comment_id(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("comment_id", value.toString());
							return this;
						}
	}
	/**
	 * Creates a ColumnAudioView builder.
	 */
	public static ColumnAudioView columnAudioView(Context context){
		return new ColumnAudioView(context);
	}
	/**
	 * Launcher for OnSiteLetterActivity under "onSiteLetter", with no named setters.
	 */
	public static class OnSiteLetter{
		Context context;
		Intent it;
		public OnSiteLetter(Context context){
			this.context=context;
			it=new Intent(context , OnSiteLetterActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

	}
	/**
	 * New OnSiteLetter for the context.
	 */
	public static OnSiteLetter onSiteLetter(Context context){
		return new OnSiteLetter(context);
	}
	/**
	 * Launcher for VideoSearchActivity under "videoSearch", with no named setters.
	 */
	public static class VideoSearch{
		Context context;
		Intent it;
		public VideoSearch(Context context){
			this.context=context;
			it=new Intent(context , VideoSearchActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

	}
	/**
	 * Fresh VideoSearch builder.
	 */
	public static VideoSearch videoSearch(Context context){
		return new VideoSearch(context);
	}
	/**
	 * Launcher for UserHomeActivity under "userHome", with userId, username and openBusinessHome.
	 */
	public static class UserHome{
		Context context;
		Intent it;
		public UserHome(Context context){
			this.context=context;
			it=new Intent(context , UserHomeActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

						public  UserHome userId(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("userId", value.toString());
							return this;
						}
						public  UserHome username(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("username", value.toString());
							return this;
						}
						/**
						 * openBusinessHome(true) stores "true"; leaving it unset keeps the extra
						 * absent.
						 */
						public  UserHome openBusinessHome(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("openBusinessHome", value.toString());
							return this;
						}
	}
	/**
	 * Returns a UserHome builder.
	 */
	public static UserHome userHome(Context context){
		return new UserHome(context);
	}
	/**
	 * Launcher for GroupAnnouncementEditActivity, registered as "announcementEdit", with group_id
	 * and group_announcement.
	 */
	public static class AnnouncementEdit{
		Context context;
		Intent it;
		public AnnouncementEdit(Context context){
			this.context=context;
			it=new Intent(context , GroupAnnouncementEditActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

						public  AnnouncementEdit group_id(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("group_id", value.toString());
							return this;
						}
						/**
						 * The announcement text goes in whole, with no length limit applied here.
						 */
						public  AnnouncementEdit group_announcement(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("group_announcement", value.toString());
							return this;
						}
	}
	/**
	 * Creates an AnnouncementEdit builder.
	 */
	public static AnnouncementEdit announcementEdit(Context context){
		return new AnnouncementEdit(context);
	}
	/**
	 * Launcher for UserReplyActivity, registered as "userSharePost", with no named setters.
	 */
	public static class UserSharePost{
		Context context;
		Intent it;
		public UserSharePost(Context context){
			this.context=context;
			it=new Intent(context , UserReplyActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

	}
	/**
	 * New UserSharePost per call.
	 */
	public static UserSharePost userSharePost(Context context){
		return new UserSharePost(context);
	}
	/**
	 * Launcher for UserInformationActivity, registered as "useredit", with no named setters.
	 */
	public static class Useredit{
		Context context;
		Intent it;
		public Useredit(Context context){
			this.context=context;
			it=new Intent(context , UserInformationActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

	}
	/**
	 * Fresh Useredit builder.
	 */
	public static Useredit useredit(Context context){
		return new Useredit(context);
	}
	/**
	 * Launcher for ToolsActivity, registered as "toollist", with no named setters.
	 */
	public static class Toollist{
		Context context;
		Intent it;
		public Toollist(Context context){
			this.context=context;
			it=new Intent(context , ToolsActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

	}
	/**
	 * Returns a Toollist builder.
	 */
	public static Toollist toollist(Context context){
		return new Toollist(context);
	}
	/**
	 * Launcher for MerchantHomeActivity, registered as "sellerService", with no named setters.
	 */
	public static class SellerService{
		Context context;
		Intent it;
		public SellerService(Context context){
			this.context=context;
			it=new Intent(context , MerchantHomeActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

	}
	/**
	 * Creates a SellerService builder.
	 */
	public static SellerService sellerService(Context context){
		return new SellerService(context);
	}
	/**
	 * Launcher for ChatRoomListActivity under "chatRoomlist", with no named setters.
	 */
	public static class ChatRoomlist{
		Context context;
		Intent it;
		public ChatRoomlist(Context context){
			this.context=context;
			it=new Intent(context , ChatRoomListActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

	}
	/**
	 * New ChatRoomlist for the context.
	 */
	public static ChatRoomlist chatRoomlist(Context context){
		return new ChatRoomlist(context);
	}
	/**
	 * Builder sharing its simple name with the chat NotifyActivity it launches (key
	 * "NotifyActivity"); it carries title and code.
	 */
	public static class NotifyActivity{
		Context context;
		Intent it;
		public NotifyActivity(Context context){
			this.context=context;
			// The activity must be fully qualified, since NotifyActivity here names this builder.
			it=new Intent(context , net.duohuo.magappx.chat.activity.NotifyActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

						/**
						 * title(null) is skipped, keeping any earlier title.
						 */
						public  NotifyActivity title(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("title", value.toString());
							return this;
						}
						/**
						 * code(404) stores "404" under "code".
						 */
						public  NotifyActivity code(Object value){
							if(value==null){
								return this;
							}
							it.putExtra("code", value.toString());
							return this;
						}
	}
	/**
	 * The factory has the same name as the class; Java allows this, and
	 * UrlSchemeProxy.NotifyActivity(ctx) calls the method while new NotifyActivity(ctx) calls the
	 * constructor.
	 */
	public static NotifyActivity NotifyActivity(Context context){
		return new NotifyActivity(context);
	}
	/**
	 * Launcher for PurchasedColumnActivity under "columnPurchased", with no named setters.
	 */
	public static class ColumnPurchased{
		Context context;
		Intent it;
		public ColumnPurchased(Context context){
			this.context=context;
			it=new Intent(context , PurchasedColumnActivity.class);
		}
		public void go(){
			context.startActivity(it);
		}
		public void data(String key,Object value){
			it.putExtra(key, value.toString());
		}
		public void goForResult(int requestCode){
			((Activity)context).startActivityForResult(it,requestCode);
		}
			

	}
	/**
	 * Fresh ColumnPurchased builder.
	 */
	public static ColumnPurchased columnPurchased(Context context){
		return new ColumnPurchased(context);
	}
	
	/**
	 * Exact, case-sensitive lookup in urls. urlToActivity("login") gives LoginActivity.class,
	 * while "Login", an unknown key or null all give null, because HashMap.get returns null for
	 * missing keys and accepts a null key.
	 */
	public static Class urlToActivity(String subUrl){
		return urls.get(subUrl);
	}
	
	/**
	 * Lookup in fragments only, returning a class and not an instance. urlToFragment("nearby")
	 * gives NearByFragment.class, even though urlToActivity("nearby") gives NearByActivity.class.
	 * An unknown key yields null.
	 */
	public static Class urlToFragment(String subUrl){
		return fragments.get(subUrl);
	}

}
