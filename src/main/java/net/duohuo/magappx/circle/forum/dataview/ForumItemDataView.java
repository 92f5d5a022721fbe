/*
 * Renders one forum thread row: bindView copies a ForumDataItem into the bound views, and click
 * routes taps to the user home, the thread link, a photo pager, a share popup or an applaud
 * request. The constructor inflates the layout, sizes the three grid cells and attaches a
 * GifsControllerListener to each picture view so animated images get a badge. bindView stores the
 * item in threadContent, which click, share and thumbsUp all read, so a bind must happen before
 * any tap. One or two pictures show as a single large image, three or more as a three-cell grid,
 * and each picture view's tag holds its index into the pic list.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.support.v4.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import net.duohuo.core.annotation.Inject;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.LogUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.common.activity.PhotoPagerActivity;
import net.duohuo.magappx.common.comp.share.Collect;
import net.duohuo.magappx.common.comp.share.ManageComp;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.util.FrescoResizeUtil;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

public class ForumItemDataView extends DataView<ForumDataItem>{

    @BindView(R.id.head)
    FrescoImageView headV;
    @BindView(R.id.user_name)
    TextView userNameV;
    @BindView(R.id.sex)
    SimpleDraweeView sexV;
    @BindView(R.id.time)
    TextView timeV;
    @BindView(R.id.title)
    TextView titleV;
    @BindView(R.id.pic_layout_single_pic)
    FrescoImageView bigPicV;
    @BindView(R.id.pic_layout_picboxs)
    LinearLayout picBoxV;
    @BindView(R.id.video_play)
    ImageView imageViewV;
    @BindView(R.id.pic_layout_single_play_1)
    ImageView imageView1V;
    @BindView(R.id.pic_layout_single_play_2)
    ImageView imageView2V;
    @BindView(R.id.pic_layout_single_play_3)
    ImageView imageView3V;
    @BindView(R.id.pic1)
    FrescoImageView pic1V;
    @BindView(R.id.pic2)
    FrescoImageView pic2V;
    @BindView(R.id.pic3)
    FrescoImageView pic3V;
    @BindView(R.id.click_number)
    TextView clickNumberV;
    @BindView(R.id.applauds_count)
    TextView applaudsCountV;
    @BindView(R.id.pic_zan)
    TextView zanV;

    /**
     * Replaced on every bindView; thumbsUp flips its applaud flag and count in place after a
     * successful request.
     */
    ForumDataItem threadContent;
    /**
     * Null until a share tap builds it; share() shows a wait toast instead of the popup while it
     * is null.
     */
    Share share;
    Collect collect;

    /**
     * Only isManage is read from this injected field; the author check in share() fetches
     * UserPreference through Ioc instead.
     */
    @Inject
    UserPreference preference;

    SharePopWindow window;
    
    /**
     * Cast from the constructor's context, so passing a non-Activity context throws
     * ClassCastException.
     */
    Activity activity;

    /**
     * Shared edge length of the three grid cells, which are square because height copies it.
     */
    int width;
    
    int height;

    public ForumItemDataView(Context context) {
        super(context);
        activity = (Activity) context;
        // layoutPic and the listener setup below dereference pic1V to pic3V and bigPicV, so these
        // fields must already be bound by this point.
        setView(LayoutInflater.from(context).inflate(R.layout.weibo_style_show, null));
        // Screen width minus 30dp, split three ways with integer division; for example a 1080px
        // display at density 3 gives (1080 - 90) / 3 = 330px per cell.
        width = (IUtil.getDisplayWidth() - IUtil.dip2px(context, 30)) / 3;
        height = width;
        layoutPic(pic1V, width, height);
        layoutPic(pic2V, width, height);
        layoutPic(pic3V, width, height);

        bigPicV.setControllerListener(new GifsControllerListener(bigPicV, context));
        pic1V.setControllerListener(new GifsControllerListener(pic1V, context));
        pic2V.setControllerListener(new GifsControllerListener(pic2V, context));
        pic3V.setControllerListener(new GifsControllerListener(pic3V, context));
    }
    /**
     * Writes the size both into the existing LayoutParams, which are then re-applied so the parent
     * lays the view out again, and into the image view through setWidthAndHeight.
     */
    public void layoutPic(FrescoImageView imageView, int width, int height) {
        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        lp.width = width;
        lp.height = height;
        imageView.setWidthAndHeight(width, height);
        imageView.setLayoutParams(lp);
    }
    
    /**
     * One instance per picture view, holding the view whose overlay it changes; of its callbacks,
     * only onFinalImageSet does anything.
     */
    class GifsControllerListener implements ControllerListener {

        SimpleDraweeView draweeView;
        Context context;

        public GifsControllerListener(SimpleDraweeView draweeView, Context context) {
            this.draweeView = draweeView;
            this.context = context;
        }

        // 动图加载完成后加上gif标识
        @Override
        public void onFinalImageSet(String id, Object imageInfo, Animatable anim) {

            // A non-null Animatable means the final image is animated; the else branch clears the
            // badge so a reused row that showed a gif before loses it.
            if (anim != null) {
                draweeView.getHierarchy().setControllerOverlay(context.getResources().getDrawable(R.drawable.gif));
            } else {
                draweeView.getHierarchy().setControllerOverlay(null);
            }
        }

        /**
         * Failures and intermediate events leave the overlay as it was last set.
         */
        @Override
        public void onFailure(String id, Throwable throwable) {

        }

        @Override
        public void onIntermediateImageFailed(String id, Throwable throwable) {

        }

        @Override
        public void onIntermediateImageSet(String id, Object imageInfo) {

        }

        @Override
        public void onRelease(String id) {

        }

        @Override
        public void onSubmit(String id, Object callerContext) {

        }
    }

    @Override
    public void bindView(ForumDataItem data) {
        threadContent = data;
        headV.loadView(data.getUserHead(), R.drawable.default_avatar, true);
        userNameV.setText(data.getUserName());
        // The group icon URL goes through API.fixUrl before loading.
        FrescoResizeUtil.loadPic(sexV, API.fixUrl(data.getGroup_ico_src()));
        
        timeV.setText(data.getLastpost());
        titleV.setText(data.getTitleSpannable());

        List<ForumDataItem.PicsData> pic_urls = data.getPics();
        // Null or empty list: neither area shows; 1 or 2 pictures: only the first appears large; 3
        // or more: the grid shows the first three, e.g. with 5 pictures, indexes 0 to 2.
        boolean isSingleBigPic = pic_urls != null && pic_urls.size() > 0 && pic_urls.size() < 3;
        if (isSingleBigPic) {
            // 一到两张图时只显示第一张大图
            bigPicV.loadView(pic_urls.get(0).getTburl(), R.color.image_def);
            // Tag 0 makes a tap on the large image open the pager at the first picture.
            bigPicV.setTag(0);
        }
        // Visibility is set on every bind, so a reused row hides the large image when the new item
        // has none.
        bigPicV.setVisibility(isSingleBigPic ? View.VISIBLE : View.GONE);
        
        // 多张图片时显示
        boolean isMoreThanTwo = pic_urls != null && pic_urls.size() > 2;
        if (isMoreThanTwo) {
            //普通样式布局
            pic1V.loadView(pic_urls.get(0).getTburl(), R.color.image_def);
            pic2V.loadView(pic_urls.get(1).getTburl(), R.color.image_def);
            pic3V.loadView(pic_urls.get(2).getTburl(), R.color.image_def);
            pic1V.setTag(0);
            pic2V.setTag(1);
            pic3V.setTag(2);
        }
        // Like the large image, the grid is hidden on each bind that has fewer than three
        // pictures.
        picBoxV.setVisibility(isMoreThanTwo ? View.VISIBLE : View.GONE);
        clickNumberV.setText(data.getClick());
        // Link color when the current user has applauded, light grey otherwise; thumbsUp keeps
        // this flag in step after each successful request.
        zanV.setTextColor(ContextCompat.getColor(context, data.isApplaud() ? R.color.link : R.color.grey_light));
        // A zero count shows empty text rather than "0"; a count of 3 shows "3".
        applaudsCountV.setText(data.getApplaudCount() == 0 ? "" : "" + data.getApplaudCount());
    }
    
    /**
     * Static, so one value is shared by every row; only toUrl writes it and it returns the value
     * it just wrote.
     */
    private static String preLink="";
    
    /**
     * layout, top and comment open the thread link; the five picture ids open the pager; head and
     * thumbs_up wait for login.
     */
    @OnClick({R.id.head, R.id.layout,R.id.top, R.id.comment, R.id.pic_layout_single_pic, R.id.pic_box, R.id.pic1, R.id.pic2, R.id.pic3, R.id.share, R.id.thumbs_up})
    public void click(View v) {
        // Read at tap time from the bound item and may be null; the picture and share branches
        // each handle that case.
        List<ForumDataItem.PicsData> items = threadContent.getPics();
        switch(v.getId()) {
            case R.id.head:
                //进入用户主页
                LogUtil.i("xsx", "进入用户主页");
				// The jump to the author's home runs inside the LoginCallBack handed to
				// UserApi.afterLogin, using the currently bound item's user id.
				UserApi.afterLogin(activity,new UserApi.LoginCallBack() {
						@Override
						public void onLogin() {
		                		UrlSchemeProxy.userHome(context)
		                		.userId(getData().getUserId()).go();
			            }
				});
                break;
            case R.id.layout:
            case R.id.top:
            case R.id.comment:
                //进入详情
                UrlScheme.toUrl(context, getData().getLink());
                LogUtil.i("xsx", "进入详情");
                break;
            case R.id.pic_layout_single_pic:
            case R.id.pic_box:
            case R.id.pic1:
            case R.id.pic2:
            case R.id.pic3:
                LogUtil.i("xsx", "查看大图");
                try {
                    // A view whose tag is not an Integer (pic_box gets no tag in this class) or a
                    // null pic list makes this block throw, and the catch opens the thread link
                    // instead.
                    int index = (Integer) v.getTag();
                    LogUtil.i("xsx", "参数：" + index);
                    Intent intent = new Intent(context, PhotoPagerActivity.class);
                    // The pager gets every picture's thumbnail URL, not only those shown in the
                    // row; with 2 pictures the row shows one but the pager can page to both.
                    String[] strArr = new String[items.size()];
                    for(int i = 0; i < items.size(); i++) {
                        strArr[i] = items.get(i).getTburl();
                    }
                    intent.putExtra("pics", strArr);
                    intent.putExtra("index", index);
                    context.startActivity(intent);
                } catch (Exception e) {
                	UrlScheme.toUrl(context, getData().getLink());
				}
                break;
            case R.id.share:
                LogUtil.i("xsx", "分享");
                try {
                    // A fresh Share and Collect are built on each tap, so nothing carries over
                    // from an earlier item.
                    share = new Share();
                    share.platforms = "ALL";
                    // A null getPics() leaves share.pic null. Any exception is logged, and share()
                    // still runs with whatever share holds.
                    if(items != null && items.size() >0) {
                        share.pic = items.get(0).getTburl();
                    }else {
                        share.pic = null;
                    }
                    share.type = 0;
                    // The link is rewritten by toUrl; a null link throws there and lands in the
                    // catch below.
                    share.url = toUrl(getData().getLink());
                    share.shareType =  share.shareChat;
                    share.typeText = "";

                    collect = new Collect();
                    collect.setPic("");
                    collect.setUserId("");
                    collect.setLink("");
                    collect.setTitle("嘿嘿");
                    collect.setValue("");

                } catch (Exception e) {
                    LogUtil.i("xsx", "error: " + e.getMessage());
                }
                // Runs after the catch too, so share() sees whatever was assigned before any
                // failure.
                share();
                break;
            case R.id.thumbs_up:
                LogUtil.i("xsx", "点赞");
				UserApi.afterLogin(activity, new UserApi.LoginCallBack() {
					@Override
					public void onLogin() {
							thumbsUp();
					}
				});
                break;
        }

    }
    private String toUrl(String url) {
    	preLink=url.replace("magdemoappInfo", "magapp");
    	preLink=API.fixUrl(preLink);
    	return preLink;
    }
    /**
     * Builds a new SharePopWindow on each call, adds the optional delete and manage entries, then
     * shows it.
     */
    private void share() {
        if (share == null) {
            showToast("数据加载中，请稍后再试...");
            return;
        }
        LogUtil.i("xsx", "shareData: " + share);

        window = new SharePopWindow(activity);
        window.setShare(share);
        window.setCollect(collect);

        // The delete entry is added only when the thread author's id equals the signed-in user's
        // id, compared as strings through the + "" conversion.
        if (threadContent.getUserId().equals(Ioc.get(UserPreference.class).getUserId() + "")) {
            window.addDelete(new SharePopWindow.DeleteCallBack() {
                @Override
                public void onDelte() {
                   // Asks for confirmation first; the dialog callback acts only on the positive
                   // button, where it shows a success toast.
                   Ioc.get(IDialog.class).showDialog(context, "提示", "确定删除？", new DialogCallBack() {
                       @Override
                       public void onClick(int i) {
                           if (i == DialogInterface.BUTTON_POSITIVE) {
                               showToast("删除成功");
                           }
                       }
                   }).show();
                }
            });
        }

        // For users whose preference has isManage set, the manage entry opens ManageComp for the
        // thread author's id.
        if (preference.isManage) {
            window.setManageCallBack(new SharePopWindow.ManageCallBack() {
                @Override
                public void onManage() {
                    ManageComp.manageShow(context, threadContent.getUserId());
                }
            });
        }

        // Shown last so the entries added above are present when the popup appears.
        window.show(activity);
    }

    public void showToast(String content) {
        Ioc.get(IDialog.class).showToastShort(context, content);
    }


    // applauds or takes the applaud back, as the row's twin does; the row follows a success only
    private void thumbsUp() {
        // Picks the endpoint from the current flag: an applauded item calls cancel, otherwise add;
        // the content id comes from getTid.
        Net net = Net.url(threadContent.isApplaud() ? API.Forum.contentCancelApplaud : API.Forum.contentAddApplaud);
        net.param("content_id", threadContent.getTid());
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // The flag flips before the count changes, and the count reads the flipped
                    // flag, so an add gives +1 and a cancel gives -1; e.g. 4 and not applauded
                    // becomes 5 and applauded.
                    threadContent.setApplaud(!threadContent.isApplaud());
                    threadContent.setApplaudCount(threadContent.getApplaudCount() + (threadContent.isApplaud() ? 1 : -1));
                    notifyChange();
                }
            }
        });
    }
}
