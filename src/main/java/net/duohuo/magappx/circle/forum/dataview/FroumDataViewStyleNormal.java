/*
 * Shows one forum thread in a list row: the title, a description with face links, the author and
 * read count, the last-post time, and either one large picture, a row of up to three thumbnails,
 * or no picture. Each shown picture gets a video play mark when it has a video URL. The
 * constructor inflates the layout, sizes the three thumbnails and builds the arrays that bindView
 * indexes. bindView first resets every picture and play view, then shows only those the item
 * needs, so a reused row keeps nothing from its last item. Tapping the row, a picture or the
 * description logs a browse record and opens the thread link.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.forum.model.ForumDataItem;
import net.duohuo.magappx.circle.show.dataview.ShowApplaudsDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.listener.GifsControllerListener;
import net.duohuo.magappx.common.util.TextFaceUtil;

public class FroumDataViewStyleNormal extends DataView<ForumDataItem> {

    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindView(R.id.click)
    TextView clickV;
    @BindView(net.duohuo.core.R.id.time)
    TextView timeV;

    /**
     * Keeps the constructor's context; the methods below read the inherited context field instead.
     */
    Context contextV;
    @BindView(R.id.head)
    FrescoImageView headV;

    @BindView(R.id.pic_box)
    LinearLayout picBoxV;

    @BindView(R.id.pic)
    FrescoImageView bigPicV;

    @BindView(R.id.pic1)
    FrescoImageView pic1V;
    @BindView(R.id.pic2)
    FrescoImageView pic2V;
    @BindView(R.id.pic3)
    FrescoImageView pic3V;

    @BindView(R.id.video_play)
    ImageView videoPlay;
    @BindView(R.id.video_play_1)
    ImageView videoPlay1;
    @BindView(R.id.video_play_2)
    ImageView videoPlay2;
    @BindView(R.id.video_play_3)
    ImageView videoPlay3;


    @BindView(R.id.content)
    TextView contentV;

    /**
     * Thumbnail size in pixels, set once by setPic and shared by all three thumbnails.
     */
    int width ;
    int height ;

    MagBaseActivity activity;

    /**
     * Index-aligned arrays: picVs[i] and videoPlays[i] belong to the same thumbnail slot, so
     * bindView can handle slot i in one loop.
     */
    FrescoImageView[] picVs;
    ImageView[] videoPlays;

    public FroumDataViewStyleNormal(Context context) {
        super(context);
        this.contextV=context;
        // The cast throws ClassCastException unless the row is built from a MagBaseActivity.
        activity = (MagBaseActivity) context;
        setView(LayoutInflater.from(context).inflate(R.layout.forum_content_item,null));
        // The bound views are used straight after setView, so binding must be complete by then;
        // the title is capped at five lines.
        titleV.setMaxLines(5);
        setPic();
        // Built after setPic; both arrays hold the three thumbnail slots in order.
        picVs= new FrescoImageView[]{pic1V,pic2V,pic3V};
        videoPlays= new ImageView[]{videoPlay1,videoPlay2,videoPlay3};

    }

    /**
     * Splits the screen width, less 30dp of margins, into three thumbnails with a 95:68
     * width-to-height ratio, and attaches a GIF listener to all four picture views.
     */
    public void setPic(){
        width = (IUtil.getDisplayWidth() - IUtil.dip2px(context,30)) /3;
        // Example: on a 1080px screen where 30dp is 90px, width is (1080-90)/3 = 330 and height is
        // 330/95*68 = 236.2, truncated to 236.
        height = (int) ((width /95f)*68f);
        layoutPic(pic1V, width, height);
        layoutPic(pic2V,width,height);
        layoutPic(pic3V, width, height);

        bigPicV.setControllerListener(new GifsControllerListener(bigPicV,context));
        pic1V.setControllerListener(new GifsControllerListener(pic1V,context));
        pic2V.setControllerListener(new GifsControllerListener(pic2V,context));
        pic3V.setControllerListener(new GifsControllerListener(pic3V,context));
    }


    /**
     * Writes the size into the view's existing layout params and through setWidthAndHeight; the
     * params must already exist, or the width assignment fails.
     */
    public void layoutPic(FrescoImageView imageView,int width,int height){
        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        lp.width = width ;
        lp.height = height ;
        imageView.setWidthAndHeight(width,height);
        imageView.setLayoutParams(lp);
    }

    @Override
    public void bindView(ForumDataItem item) {
        List<ForumDataItem.PicsData> pics = item.getPics();
        // A null or empty description hides the text view so that it takes no space.
        if( !TextUtils.isEmpty(item.getDes())){
            contentV.setMovementMethod(ShowApplaudsDataView.CustomMovementMethod.getInstance());
            contentV.setText(TextFaceUtil.parseFaceLink(item.getDes()));
            contentV.setVisibility(View.VISIBLE);
        }else {
            contentV.setVisibility(View.GONE);
        }

        // Shows the user name followed by the click text, or by "0阅读" when the click text is
        // empty.
        clickV.setText(TextUtils.isEmpty(item.getClick()) ? item.getUserName() + " 0阅读" : item.getUserName()+" "+item.getClick());
        timeV.setText(item.getLastpost());

        // Rows are reused, so every picture and play view is reset here before the item's pictures
        // decide which to show; INVISIBLE keeps each thumbnail's space in the row.
        headV.setVisibility(View.GONE);
        for(int i=0;i<3;i++){
            picVs[i].setVisibility(View.INVISIBLE);
            videoPlays[i].setVisibility(View.GONE);
        }

            titleV.setText(item.getTitleSpannable());

        if(pics!=null&&pics.size()!=0){
            int size = pics.size();

            // Only the first three pictures are ever shown.
            if(size>3){
                size = 3;
            }

            for (int i = 0; i <size; i++) {

                // With three pictures, slot i of the thumbnail row is filled; with one or two, the
                // single large image is used instead.
                if(size!=1&&size!=2){
                    bigPicV.setVisibility(View.GONE);
                    videoPlay.setVisibility(View.GONE);
                    picBoxV.setVisibility(View.VISIBLE);
                    picVs[i].setVisibility(View.VISIBLE);
                    picVs[i].loadView(pics.get(i).getTburl(), R.color.image_def);

                    // A non-empty video URL marks that picture as a video with the play overlay.
                    if(TextUtils.isEmpty(pics.get(i).getVideoUrl())){
                        videoPlays[i].setVisibility(View.GONE);
                    }else {
                        videoPlays[i].setVisibility(View.VISIBLE);
                    }
                }else {
                    picBoxV.setVisibility(View.GONE);
                    bigPicV.setVisibility(View.VISIBLE);
                    if(TextUtils.isEmpty(pics.get(i).getVideoUrl())){
                        videoPlay.setVisibility(View.GONE);
                    }else {
                        videoPlay.setVisibility(View.VISIBLE);
                    }
                    bigPicV.loadView(pics.get(i).getTburl(),R.color.image_def);
                    picBoxV.setVisibility(View.GONE);
                }


            }
        }
        else {
            // With no pictures, every picture area is hidden.
            bigPicV.setVisibility(View.GONE);
            videoPlay.setVisibility(View.GONE);
            picBoxV.setVisibility(View.GONE);
        }

    }


    /**
     * One handler serves the whole row, the large picture, the picture row, each thumbnail and the
     * description.
     */
    @OnClick({R.id.thread_item_layout,R.id.pic,R.id.pic_box,R.id.pic1,R.id.pic2,R.id.pic3,R.id.content})
    public void click(View v) {
        ForumDataItem data = getData();
        // Clicks that arrive before any data is bound are ignored.
        if(data == null)
            return;
        // The browse is recorded before the link is opened.
        BrowseRecords.browseRecords(getData().getTitle(),getData().getLink());
        UrlScheme.toUrl(context,getData().getLink());
    }
}
