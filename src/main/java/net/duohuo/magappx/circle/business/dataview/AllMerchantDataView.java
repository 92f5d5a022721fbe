/*
 * Fills one merchant list row from an AllMerchantBean: the constructor inflates
 * all_merchant_layout and snapshots the bound colours, then bindView writes the avatar, name,
 * optional description, tag chips, address, like count and distance. Each tag becomes a TextView
 * inflated from text_merchant and added to the flow layout. Tapping the row opens the business
 * home page only when the bean names one.
 */
package net.duohuo.magappx.circle.business.dataview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.business.model.AllMerchantBean;
import net.duohuo.magappx.common.view.FlowLayout;

public class AllMerchantDataView extends DataView<AllMerchantBean> {

	public AllMerchantDataView(Context context) {
		super(context);
		this.setView(View.inflate(context, R.layout.all_merchant_layout, null));
		// The array copies the int values the four colour fields hold at this moment, so it holds
		// whatever they contain once setView has run, and later changes to those fields do not
		// reach it.
		tagTextColors = new int[]{pink, green, cyan, violet_stop_car};

	}

	@BindView(R.id.businessHead)
	FrescoImageView businessHeadV;
	@BindView(R.id.title)
	TextView titleV;
	@BindView(R.id.des)
	TextView desV;
	@BindView(R.id.topic_flow_layout)
	FlowLayout topicFlowLayoutV;
	@BindView(R.id.address)
	TextView addressV;
	@BindView(R.id.distance)
	TextView distanceV;
	@BindView(R.id.like)
	TextView likeV;

	@BindColor(R.color.pink)
	int pink;
	@BindColor(R.color.green)
	int green;
	@BindColor(R.color.cyan)
	int cyan;
	@BindColor(R.color.violet_stop_car)
	int violet_stop_car;
	int[] tagTextColors;
	/**
	 * Drawable ids parallel to tagTextColors; bindView reads only index 0 of each, for tags that
	 * carry no colour.
	 */
	int[] tagBorders = new int[]{R.drawable.btn_round_pink_border, R.drawable.bg_round_green_border, R.drawable.btn_round_cyan_border, R.drawable.btn_round_purple_border};



	@Override
	public void bindView(AllMerchantBean allMerchantBean) {
		businessHeadV.loadView(allMerchantBean.getHead(),R.color.image_def);
		businessHeadV.asCircle(IUtil.dip2px(context,5));
		titleV.setText(allMerchantBean.getName());
		if(!TextUtils.isEmpty(allMerchantBean.getDes())){
			desV.setVisibility(View.VISIBLE);
			desV.setText(allMerchantBean.getDes());
		}else{
			desV.setVisibility(View.GONE);
		}
		// Clearing first keeps a second bindView on the same instance from appending its tags
		// after the previous bean's chips.
		topicFlowLayoutV.removeAllViews();
		if(allMerchantBean.getTags() != null && allMerchantBean.getTags().size() > 0) {
			for (int i = 0; i < allMerchantBean.getTags().size(); i++) {
				TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.text_merchant, null);
				AllMerchantBean.Tags tags = allMerchantBean.getTags().get(i);
				textView.setText(tags.getName());
				GradientDrawable background = (GradientDrawable) textView.getBackground();
				if(!TextUtils.isEmpty(tags.getColor())){
					// the background state is shared between inflated tags, so detach it before recoloring
					background.mutate();
					// Example: colour "#FF0000" gives a 2-pixel red stroke and red text; a string
					// Color.parseColor cannot read throws IllegalArgumentException and ends the
					// bind there.
					background.setStroke(2,Color.parseColor(tags.getColor()));
					textView.setTextColor(Color.parseColor(tags.getColor()));
				}else{
					// With no tag colour the chip replaces its inflated background with the
					// pink-border drawable and uses the pink text colour.
					textView.setBackgroundResource(tagBorders[0]);
					textView.setTextColor(tagTextColors[0]);
				}
				topicFlowLayoutV.addView(textView);
			}

		}
		addressV.setText(allMerchantBean.getShopAddress());
		likeV.setText(allMerchantBean.getClick()+"喜欢");

		//距离
		distanceV.setText(allMerchantBean.getDistance());
		distanceV.setVisibility(TextUtils.isEmpty(allMerchantBean.getDistance()) ? View.GONE : View.VISIBLE);
	}

	@OnClick(R.id.merchantLayout)
	public void merchantLayoutClick(){
		// Without an openBusinessHome value the tap does nothing; with one, that value and the
		// user id go to the user-home scheme builder.
		if(getData().getOpenBusinessHome() != null){
			UrlSchemeProxy.userHome(context).userId(getData().getUserId()).openBusinessHome(getData().getOpenBusinessHome()).go();
		}
	}
}
