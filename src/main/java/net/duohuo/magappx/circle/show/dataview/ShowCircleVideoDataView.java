/*
 * Draws one grid row of up to two cards, each built from one of the row's items. Every view array
 * holds the left card's view at index 0 and the right card's at 1. bindView fills each card, and
 * the click handlers map their side to an item through item(index). An applaud goes to the server
 * and, on success, updates the item in place and calls notifyChange().
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.main.login.UserApi;

import java.util.List;

/**
 * A grid row of two cards (row type "show_waterfally", layout item_waterfall_style): cover with a
 * play mark and picture count, text, author and applauds of each item of the row's show_item. The
 * author opens their home; the applaud box applauds.
 */
public class ShowCircleVideoDataView extends DataView<ShowItem> {
    @BindView(R.id.big_pic_list_two)
    public View bigPicListTwoV;
    @BindViews({R.id.covermap, R.id.covermap_two})
    public FrescoImageView[] picVs;
    @BindViews({R.id.pic_number, R.id.pic_number_two})
    public TextView[] picNumberVs;
    @BindViews({R.id.head, R.id.head_two})
    public FrescoImageView[] headVs;
    @BindViews({R.id.user_name, R.id.user_name_two})
    public TextView[] userNameVs;
    @BindViews({R.id.applaudicon, R.id.applaudicon_two})
    public ImageView[] applaudiconVs;
    @BindViews({R.id.applauds_count, R.id.applauds_count_two})
    public TextView[] applaudsCountVs;
    @BindViews({R.id.des, R.id.des2})
    public TextView[] des;
    @BindViews({R.id.head_tag, R.id.head_tag_two})
    public FrescoImageView[] headTag;
    @BindViews({R.id.icon_play1, R.id.icon_play2})
    public ImageView[] iconPlays;

    public ShowCircleVideoDataView(Context context) {
        super(context);
        setView(View.inflate(context, R.layout.item_waterfall_style, null));
    }

    @Override
    public void bindView(ShowItem row) {
        List<ShowItem.WetherFallyItem> items = row.getWetherFallyItems();
        // A one-item row hides the second card with INVISIBLE, which keeps the space that card
        // takes in the layout.
        bigPicListTwoV.setVisibility(items.size() > 1 ? View.VISIBLE : View.INVISIBLE);
        // At most two items are drawn; any further item of a row is ignored.
        for (int i = 0; i < items.size() && i < 2; i++) {
            ShowItem.WetherFallyItem item = items.get(i);
            // The cover is the thumbnail URL of the first picture, or null when there is none.
            picVs[i].loadView(item.getPicsArr() == null || item.getPicsArr().isEmpty() ? null : item.getPicsArr().get(0).getTburl(), R.color.image_def);
            iconPlays[i].setVisibility(TextUtils.isEmpty(item.getVideoUrl()) ? View.GONE : View.VISIBLE);
            // The count shows only for two or more pictures, e.g. "3图".
            picNumberVs[i].setVisibility(item.getPicsCount() > 1 ? View.VISIBLE : View.GONE);
            picNumberVs[i].setText(item.getPicsCount() + "图");
            des[i].setText(TextFaceUtil.chatParseFaceLink(item.getContent()));
            // With no user, this bind does not touch the head, the name or the badge.
            if (item.getUser() != null) {
                headVs[i].loadView(item.getUser().getHead(), R.drawable.default_avatar, true);
                userNameVs[i].setText(item.getUser().getName());
                headTag[i].setVisibility(TextUtils.isEmpty(item.getUser().getCertPicUrl()) ? View.GONE : View.VISIBLE);
                headTag[i].loadView(item.getUser().getCertPicUrl(), R.color.image_def);
            }
            applaudiconVs[i].setImageResource(item.isIsApplaud() ? R.drawable.btn_praise_w_f : R.drawable.btn_praise_w_n);
            // No applauds shows "赞" instead of 0.
            applaudsCountVs[i].setText(item.getApplaudCount() == 0 ? "赞" : item.getApplaudCount() + "");
        }
    }

    /**
     * Reads the row's item at index, 0 for the left card and 1 for the right, from the data held
     * at the time of the call.
     */
    protected ShowItem.WetherFallyItem item(int index) {
        return getData().getWetherFallyItems().get(index);
    }

    @OnClick(R.id.headView)
    public void headClick() {
        UrlSchemeProxy.userHome(context).userId(item(0).getUser().getId()).go();
    }

    @OnClick(R.id.headView_two)
    public void headTwoClick() {
        UrlSchemeProxy.userHome(context).userId(item(1).getUser().getId()).go();
    }

    @OnClick(R.id.applaudbox)
    public void applaudboxClick() {
        applaud(0);
    }

    @OnClick(R.id.applaudbox_two)
    public void applaudboxTwoClick() {
        applaud(1);
    }

    // applauds the card or takes it back (logged in); the card follows once the server agreed
    void applaud(final int index) {
        UserApi.afterLogin((Activity) context, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                final ShowItem.WetherFallyItem item = item(index);
                // The URL follows the current state: an applauded item is un-applauded, any other
                // is applauded.
                Net net = Net.url(item.isIsApplaud() ? API.Show.cancelApplaud : API.Show.addApplaud);
                net.param("content_id", item.getId());
                // No progress is shown for this request.
                net.showProgress(false);
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            // The count changes before the flag flips, because the sign comes from
                            // the old flag. Not applauded with 4 becomes applauded with 5;
                            // applauded with 5 becomes not applauded with 4.
                            item.setApplaudCount(item.getApplaudCount() + (item.isIsApplaud() ? -1 : 1));
                            item.setIsApplaud(!item.isIsApplaud());
                            notifyChange();
                        }
                    }
                });
            }
        });
    }
}
