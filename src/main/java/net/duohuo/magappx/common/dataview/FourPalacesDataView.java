/*
 * Shows a recommendation block of up to four tiles in two columns, each with a cover picture, a
 * picture count and a linked title, under an optional heading, a more button and a top spacer. The
 * constructor sizes the four pictures from the screen width and gathers the tile layouts into an
 * array; bindView sets tile visibility from the item count and fills the tiles in index order.
 * Tapping a tile records a browse entry before opening its link.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.FourPalacesBean;
import net.duohuo.magappx.common.util.TextFaceUtil;

/**
 * 推荐
 */
public class FourPalacesDataView extends DataView<FourPalacesBean> {
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindView(R.id.more)
    View moreV;

    @BindView(R.id.item1)
    RelativeLayout firstlayoutV;
    @BindView(R.id.item2)
    RelativeLayout secondlayoutV;
    @BindView(R.id.item3)
    RelativeLayout thirdlayoutV;
    @BindView(R.id.item4)
    RelativeLayout forthlayoutV;
    @BindView(R.id.pic1)
    FrescoImageView firstPicV;
    @BindView(R.id.pic2)
    FrescoImageView secondPicV;
    @BindView(R.id.pic3)
    FrescoImageView thirdPicV;
    @BindView(R.id.pic4)
    FrescoImageView forthPicV;

    int picWidth;
    int picHight;

    /**
     * The four tile layouts in display order, so item i is always drawn into layouts[i].
     */
    RelativeLayout[] layouts;
    private TopBlankDataView topBlankDataView;

    public FourPalacesDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dataview_recommend_fourpalaces, null);
        //两列平分屏幕宽度（扣除27dp间距）
        picWidth = (IUtil.getDisplayWidth() - IUtil.dip2px(context, 27)) / 2;
        //固定高宽比
        picHight = (int) (picWidth * 212f / 294f);
        // For a 1080 px wide screen at density 3, the sizes above give picWidth (1080 - 81) / 2 =
        // 499 and picHight 499 * 212 / 294 = 359 after truncation.
        setView(view);
        // Only the height is changed on each picture's existing params; the cast requires each
        // picture's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams pars;
        pars = (RelativeLayout.LayoutParams) firstPicV.getLayoutParams();
        pars.height = picHight;
        firstPicV.setLayoutParams(pars);

        pars = (RelativeLayout.LayoutParams) secondPicV.getLayoutParams();
        pars.height = picHight;
        secondPicV.setLayoutParams(pars);

        pars = (RelativeLayout.LayoutParams) thirdPicV.getLayoutParams();
        pars.height = picHight;
        thirdPicV.setLayoutParams(pars);

        pars = (RelativeLayout.LayoutParams) forthPicV.getLayoutParams();
        pars.height = picHight;
        forthPicV.setLayoutParams(pars);

        layouts = new RelativeLayout[]{firstlayoutV, secondlayoutV, thirdlayoutV, forthlayoutV,};
        topBlankDataView = new TopBlankDataView(context, view.findViewById(R.id.top_blank));
    }

    @Override
    public void bindView(final FourPalacesBean data) {
        topBlankDataView.setData(data.getTop_blank()+"");
        if (data.isTitle_show()) {
            titleV.setText(data.getTitle());
            titleV.setVisibility(View.VISIBLE);
        } else {
            titleV.setVisibility(View.GONE);
        }

        moreV.setVisibility(data.isMore_show() ? View.VISIBLE : View.GONE);

        // Requires getItems to be non-null; with zero items all four tiles stay GONE.
        int size = data.getItems().size();

        // Every tile is reset to GONE first so the visibility from an earlier bind never carries
        // over.
        firstlayoutV.setVisibility(View.GONE);
        secondlayoutV.setVisibility(View.GONE);
        thirdlayoutV.setVisibility(View.GONE);
        forthlayoutV.setVisibility(View.GONE);
        // An odd count makes the empty partner tile INVISIBLE rather than GONE so it keeps its
        // space in the row: one item shows tile one with tile two blank, three items leave tile
        // four blank. Four or more items show all four tiles and any extras are ignored.
        if (size == 1) {
            firstlayoutV.setVisibility(View.VISIBLE);
            secondlayoutV.setVisibility(View.INVISIBLE);
        } else if (size == 2) {
            firstlayoutV.setVisibility(View.VISIBLE);
            secondlayoutV.setVisibility(View.VISIBLE);
        } else if (size == 3) {
            firstlayoutV.setVisibility(View.VISIBLE);
            secondlayoutV.setVisibility(View.VISIBLE);
            thirdlayoutV.setVisibility(View.VISIBLE);
            forthlayoutV.setVisibility(View.INVISIBLE);
        } else if (size > 0) {
            firstlayoutV.setVisibility(View.VISIBLE);
            secondlayoutV.setVisibility(View.VISIBLE);
            thirdlayoutV.setVisibility(View.VISIBLE);
            forthlayoutV.setVisibility(View.VISIBLE);
        }

        for (int i = 0; i < 4; i++) {

            if (size > i) {
                final FourPalacesBean.ItemsBean itemBean = data.getItems().get(i);
                RelativeLayout layout = layouts[i];
                // Children are read by position, so each tile layout must hold the picture at
                // index 0, the count at 1 and the title at 2.
                TextView title = (TextView) layout.getChildAt(2);
                // The title text is parsed for topic links by TextFaceUtil, and
                // LinearRecommendDataView's touch handler is attached to it.
                title.setOnTouchListener(new LinearRecommendDataView.LinkMovementMethodOverride());
                title.setText(TextFaceUtil.parseTopicLink(itemBean.getTitle()));
                //显示图片
                List<FourPalacesBean.ItemsBean.PicsArrBean> pics_arr = itemBean.getPics_arr();
                FrescoImageView pic = (FrescoImageView) layout.getChildAt(0);
                pic.setWidthAndHeight(picWidth, picHight);
                if (pics_arr != null && !pics_arr.isEmpty()) {
                    // Only the first picture becomes the cover, passed through API.fixUrl, with
                    // R.color.image_def as the placeholder.
                    pic.loadView(API.fixUrl(pics_arr.get(0).getUrl()), R.color.image_def);
                }
                //显示图片数量
                TextView picCount = (TextView) layout.getChildAt(1);
                // For example, three pictures show the label "3图"; one picture or none hides it.
                if (pics_arr != null && pics_arr.size() > 1) {
                    picCount.setVisibility(View.VISIBLE);
                    picCount.setText(pics_arr.size() + "图");
                } else {
                    picCount.setVisibility(View.GONE);
                }
                //设置响应
                layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BrowseRecords.browseRecords(itemBean.getTitle(), itemBean.getLink());
                        UrlScheme
                                .toUrl(getContext(), itemBean.getLink());
                    }
                });
            }

        }

    }

    /**
     * Does nothing when the more link is null or empty.
     */
    @OnClick(R.id.more)
    public void toMore(View view) {
        if (!TextUtils.isEmpty(getData().getMore_link())) {
            UrlScheme.toUrl(getContext(), getData().getMore_link());
        }

    }
}
