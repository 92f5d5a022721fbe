/*
 * Shows a GiftBean as a horizontal RecyclerView of gift icons, an empty view when the gift list is
 * null or empty, and a fans label. Each bindView builds a fresh adapter and layout manager over
 * the bean. It also sets showFans, which onClick checks before opening the rank link. Item clicks
 * and the "more" view both go to moreClick, which opens the bean's gift link.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.model.GiftBean;

public class GiftBoxDataView extends DataView<GiftBean> {

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;

    @BindView(R.id.empty_view)
    View emptyView;

    @BindView(net.duohuo.core.R.id.icon)
    ImageView iconV;

    @BindView(R.id.fans)
    TextView fansV;

    @BindViews({R.id.user1, R.id.user2, R.id.user3})
    FrescoImageView[] heads;
    /**
     * showFans is set on each bind from whether the rank list has entries. onClick reads it so the
     * rank link opens only when fans are shown.
     */
    private boolean showFans;

    public GiftBoxDataView(Context context) {
        super(context);
        View rootView = LayoutInflater.from(context).inflate(R.layout.gift_box_data_view, null);
        setView(rootView);

        // The icon width is 52/320 of the display width in integer math; a 1080px display gives
        // 56160 / 320 = 175px. The width is written into the view's existing layout params object.
        int picSize = IUtil.getDisplayWidth() * 52 / 320;
        ViewGroup.LayoutParams picLp = iconV.getLayoutParams();
        picLp.width = picSize;
    }

    @Override
    public void bindView(GiftBean data) {
        if (data == null)
            return;
        // All three head views are hidden on every bind. Nothing in this class makes them visible
        // again.
        for (int i = 0; i < heads.length; i++) {
            heads[i].setVisibility(View.GONE);
        }
        // showFans is true only for a non-null, non-empty rank list. A null list and an empty list
        // both hide the fans label.
        showFans = !(data.getRankList() == null || data.getRankList().size() <= 0);
        if (showFans) {
            fansV.setVisibility(View.VISIBLE);
        } else {
            fansV.setVisibility(View.GONE);
        }
        // The label text depends on UserPreference.isSelf, choosing the own-profile or other-user
        // wording.
        fansV.setText(Ioc.get(UserPreference.class).isSelf ? "我的真爱粉" : "TA的真爱粉");

        // A new adapter is built over this bean on every bind. The layout manager is set to
        // horizontal before the adapter is attached.
        RecyclerViewAdapter recyclerViewAdapter = new RecyclerViewAdapter(data);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerview.setLayoutManager(layoutManager);
        mRecyclerview.setAdapter(recyclerViewAdapter);
        // The list and icon show together only when gifts exist. Otherwise the empty view replaces
        // them.
        if (data.getGiftList() != null && data.getGiftList().size() > 0) {
            mRecyclerview.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            iconV.setVisibility(View.VISIBLE);
        } else {
            mRecyclerview.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            iconV.setVisibility(View.GONE);
        }
    }

    public class RecyclerViewAdapter extends RecyclerView.Adapter {
        LayoutInflater inflater = LayoutInflater.from(context);

        GiftBean mBean;

        public RecyclerViewAdapter(GiftBean bean) {
            super();
            this.mBean = bean;
        }

        @Override
        public int getItemCount() {
            // The item count is the size of the bean's gift list.
            return mBean.getGiftList().size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ReViewHolder(inflater.inflate(R.layout.gift_box_list_item, null));
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            ReViewHolder viewHolder = (ReViewHolder) holder;
            viewHolder.picV.loadView(mBean.getGiftList().get(position).getPic_url(), R.color.image_def);
            int giftNum = mBean.getGiftList().get(position).getCount_gift_user();
            // Counts above 99 show "99+"; for example, 150 gives "99+". A count of zero or less
            // hides the badge.
            viewHolder.numberV.setText(giftNum > 99 ? "99+" : (giftNum + ""));
            viewHolder.numberV.setVisibility(mBean.getGiftList().get(position).getCount_gift_user() > 0 ? View.VISIBLE : View.GONE);
            viewHolder.item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every gift item opens the same gift link through moreClick. The position is
                    // not used.
                    moreClick();
                }
            });
        }

    }

    class ReViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item)
        View item ;

        @BindView(R.id.pic)
        FrescoImageView picV;
        @BindView(R.id.view)
        ViewGroup viewV;
        @BindView(R.id.number)
        TextView numberV;

        public ReViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The container is a square of 52/320 of the display width, and the picture is 42/52
            // of that. On a 1080px display: 175px container, 175 * 42 / 52 = 141px picture.
            int picSize = IUtil.getDisplayWidth() * 52 / 320;
            ViewGroup.LayoutParams lp = viewV.getLayoutParams();
            lp.width = picSize;
            lp.height = picSize;
            viewV.setLayoutParams(lp);

            lp = picV.getLayoutParams();
            lp.height = lp.width = picSize * 42 / 52;
            picV.setLayoutParams(lp);
        }
    }

    @OnClick(R.id.top)
    public void onClick() {
        // Without bound data, or when the last bind found no rank entries, the click does nothing.
        if (getData() == null || !showFans)
            return;
        UrlScheme.toUrl(getContext(), getData().getRank_link());
    }

    @OnClick(R.id.more)
    public void moreClick() {
        if (getData() == null)
            return;
        // The gift link is handed to UrlScheme as it is stored in the bean.
        UrlScheme.toUrl(getContext(), getData().getGift_link());

    }
}
