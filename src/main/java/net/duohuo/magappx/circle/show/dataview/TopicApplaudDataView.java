/*
 * Renders a waterfall row of up to two posted entries side by side. Each entry gets a cover image,
 * picture count, video marker, author avatar and name, certification badge, description and
 * applaud control. The constructor inflates the layout and sizes both covers once. bindView then
 * fills cell 0 and cell 1 from the first two entries of the flow list. The click handlers pass a
 * cell index of 0 or 1 into applaudForNet, itemToDetail or headToHome, and each of those reads the
 * entry at that index from the currently bound data.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.model.TopicApplaudItem;
import net.duohuo.magappx.common.listener.GifsControllerListener;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.main.login.UserApi;

public   class TopicApplaudDataView extends DataView<TopicApplaudItem> {

    @BindView(R.id.big_pic_list_two)
    View bigPicListTwoV;

    /**
     * Each array lists the first cell's view before the second's, and bindView and the click
     * handlers rely on that order to address a cell by index.
     */
    @BindViews({R.id.covermap,R.id.covermap_two})
    FrescoImageView[] picVs;//图片

    @BindViews({R.id.pic_number,R.id.pic_number_two})
    TextView[] picNumberVs;//多张图

    @BindViews({R.id.head,R.id.head_two})
    FrescoImageView[] headVs;//头像
    @BindViews({R.id.user_name,R.id.user_name_two})
    TextView[] userNameVs;//用户名称
    @BindViews({R.id.applaudicon,R.id.applaudicon_two})
    ImageView[] applaudiconVs;//图标
    @BindViews({R.id.applauds_count,R.id.applauds_count_two})
    TextView[] applaudsCountVs;//赞个数

    @BindViews({R.id.head_tag,R.id.head_tag_two})
    FrescoImageView[] headTag;//头像上红v

    @BindViews({R.id.icon_play1,R.id.icon_play2})
    ImageView[] iconPlays;//视频图标

    @BindViews({R.id.des,R.id.des2})
    TextView[] des;






    /**
     * Cover width in pixels: half of the screen width after 15dp is taken off, computed once in
     * the constructor.
     */
    private final int width;


    public TopicApplaudDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.item_waterfall_style,null));
        // Example: a 1080px screen at density 3 gives (1080 - 45) / 2 = 517px.
        width = (IUtil.getDisplayWidth() - IUtil.dip2px(context,15)) /2;
        for(FrescoImageView item : picVs){
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) item.getLayoutParams();
            params.width = width;
            // Covers keep a 308:414 ratio, so with width 517 the integer math gives 414 * 517 /
            // 308 = 694px.
            params.height = 414 * width / 308;
            item.setWidthAndHeight(width,params.height);
            item.setLayoutParams(params);
            // The listener is attached to both covers once here, so bindView only has to load
            // URLs.
            item.setControllerListener(new GifsControllerListener(item,context));
        }
    }

    @Override
    public void bindView(TopicApplaudItem topicApplaudItem) {
        // Null data or an empty flow list returns early and leaves whatever the views last showed.
        if(topicApplaudItem == null || topicApplaudItem.getFlowItem() == null || topicApplaudItem.getFlowItem().size() == 0) return;
        List<TopicApplaudItem.FlowItemBean> list  = topicApplaudItem.getFlowItem();
        if(list.size() == 1){
                // INVISIBLE rather than GONE keeps the second cell's space, so the first cell
                // stays at half width when only one entry exists.
                bigPicListTwoV.setVisibility(View.INVISIBLE);
        }else{
            bigPicListTwoV.setVisibility(View.VISIBLE);
        }
        // Only two cells exist, so extra entries are ignored: a list of 5 still fills only indexes
        // 0 and 1.
        int length = list.size() > 2 ? 2 : list.size();
        for(int i = 0 ; i < length; i++){
            TopicApplaudItem.FlowItemBean bean = list.get(i);
            // A null entry leaves that cell showing its previous contents.
            if(bean == null) continue;
            // The first picture's thumbnail becomes the cover. With no pictures an empty URL is
            // loaded, so the placeholder colour replaces any old image in a reused cell.
            if(bean.getPicsArr()!=null&&bean.getPicsArr().size()>0){
                picVs[i].loadView(bean.getPicsArr().get(0).getTburl(),R.color.image_def);
            }else{
                picVs[i].loadView("",R.color.image_def);
            }

            if(TextUtils.isEmpty(bean.getVideoUrl())){
                iconPlays[i].setVisibility(View.GONE);
            }else{
                iconPlays[i].setVisibility(View.VISIBLE);
            }
            // The badge appears only for more than one picture, so 3 shows "3图" while 0 or 1 hides
            // it.
            int count = bean.getPicsCount();
            if(count > 1){
                picNumberVs[i].setVisibility(View.VISIBLE);
                picNumberVs[i].setText(count+"图");
            }else{
                picNumberVs[i].setVisibility(View.GONE);
            }

            headVs[i].loadView(bean.getUser().getHead(), R.drawable.default_avatar, true);
            if(TextUtils.isEmpty(bean.getUser().getCertPicUrl())){
                headTag[i].setVisibility(View.GONE);
            }else{
                headTag[i].setVisibility(View.VISIBLE);
                headTag[i].loadView(bean.getUser().getCertPicUrl(),R.color.image_def);
            }

            des[i].setText(TextFaceUtil.chatParseFaceLink(bean.getContent()));

            userNameVs[i].setText(bean.getUser().getName());
            // The filled or empty praise icon follows the entry's applaud flag.
            applaudiconVs[i].setImageResource(bean.isIsApplaud() ? R.drawable.btn_praise_w_f : R.drawable.btn_praise_w_n);
            // A zero count shows the word 赞 instead of 0.
            applaudsCountVs[i].setText( bean.getApplaudCount() == 0 ? "赞" : bean.getApplaudCount() + "");
        }
    }

    @OnClick(R.id.applaudbox)
    public void applaudboxClick(){
        applaudForNet(0);
    }

    @OnClick(R.id.applaudbox_two)
    public void applaudboxTwoClick(){
        applaudForNet(1);
    }

    public void applaudForNet(final int index){
        if(getData() == null || getData().getFlowItem() == null || getData().getFlowItem().size() == 0) return;
        // The entry object is captured now, so the callback updates this same object even if the
        // view is rebound before the request returns.
        final TopicApplaudItem.FlowItemBean bean =  getData().getFlowItem().get(index);
        // The flag read before the request decides the direction: true sends the cancel request
        // and later subtracts one, false sends the add request and later adds one.
        final boolean isApplaudOne = bean.isIsApplaud();
        // The context is cast to Activity, so this view must be built with an Activity context.
        // The request runs only inside onLogin.
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                Net net = Net.url(isApplaudOne ? "http://www.forum.example/mag/circle/v1/show/contentCancelApplaud"
                        : "http://www.forum.example/mag/circle/v1/show/contentAddApplaud");
                net.param("content_id",bean.getId());
                net.showProgress(false);
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        // A refused request changes nothing.
                        if (!result.success()) {
                            return;
                        }
                        // Example: a count of 4 with the flag set becomes 3 with the flag cleared.
                        bean.setApplaudCount(bean.getApplaudCount()+(isApplaudOne ? -1 : 1));
                        bean.setIsApplaud(!isApplaudOne);
                        // If the view now holds other data, or the list no longer has this entry
                        // at the index, the model keeps the new state but the visible cell is left
                        // untouched.
                        if (getData() == null || getData().getFlowItem() == null || getData().getFlowItem().size() <= index || getData().getFlowItem().get(index) != bean) {
                            return;
                        }
                        applaudiconVs[index].setImageResource(bean.isIsApplaud() ? R.drawable.btn_praise_w_f : R.drawable.btn_praise_w_n);
                        applaudsCountVs[index].setText( bean.getApplaudCount() == 0 ? "赞" : bean.getApplaudCount()+"");
                    }
                });
            }
        });

    }
    @OnClick(R.id.big_pic_list)
    public void itemClick(){
        itemToDetail(0);
    }
    @OnClick(R.id.big_pic_list_two)
    public void itemTwoClick(){
        itemToDetail(1);
    }

    /**
     * Opens the detail screen for the entry at the given position, using its id.
     */
    private void itemToDetail(int position){
        if(getData() == null) return;
        UrlSchemeProxy.showView(context).id(getData().getFlowItem().get(position).getId()).go();
    }

    @OnClick({R.id.head,R.id.user_name})
    public void headClick(){
        headToHome(0);
    }

    @OnClick({R.id.head_two,R.id.user_name_two})
    public void headTwoClick(){
        headToHome(1);
    }

    /**
     * Opens the home screen of the author of the entry at the given position.
     */
    private void headToHome(int position){
        if(getData() == null) return;
        UrlSchemeProxy.userHome(context).userId(getData().getFlowItem().get(position).getUser().getId()).go();
    }





}
