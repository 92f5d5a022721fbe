/*
 * Shows one nearby user in a list: avatar, optional certification badge, name, distance text, age,
 * signature, level icon and optional medal. Gender is shown through an icon and a male or female
 * background on the combined gender and age layout. Tapping the user layout opens that user's home
 * page when data is bound. Views come from the matching ViewBinding, which must run before
 * bindView or the click handler.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.NearByUserInfo;
import net.duohuo.magappx.common.util.FrescoResizeUtil;

public class NearPeopleDataView extends DataView<NearByUserInfo> {

    @BindView(R.id.near_by_avatar)
    FrescoImageView nearByAvatar;

    @BindView(R.id.head_tag)
    FrescoImageView headTag;

    @BindView(R.id.near_by_name_tv)
    TextView nearByNameTv;

    @BindView(R.id.near_by_distance_time_tv)
    TextView nearByDistanceTimeTv;

    @BindView(R.id.near_by_sex_img)
    ImageView nearBySexImg;

    @BindView(R.id.near_by_year_tv)
    TextView nearByYearTv;

    @BindView(R.id.near_by_sign_tv)
    TextView nearBySignTv;

    @BindView(R.id.near_by_sex_year_layout)
    LinearLayout nearBySexYearLayout;

    /**
     * ClickAlpha is a core annotation on the level icon; what it does is set outside this class.
     */
    @ClickAlpha
    @BindView(R.id.near_by_level)
    FrescoImageView nearByLevel;

    @BindView(R.id.medal)
    FrescoImageView medalV;
    /**
     * Inflated with LayoutInflater and a null parent, then handed to DataView through setView.
     */
    public NearPeopleDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.near_people_item, null));
    }

    @Override
    public void bindView(NearByUserInfo model) {
        nearByAvatar.loadView(model.getHead(), R.drawable.default_avatar,true);
        // A null or empty certificate URL hides the badge; otherwise it is shown and loaded with
        // image_def as a placeholder colour.
        if(TextUtils.isEmpty(model.getCertPicUrl())){
            headTag.setVisibility(View.GONE);
        }else {
            headTag.setVisibility(View.VISIBLE);
            headTag.loadView(model.getCertPicUrl(), R.color.image_def);
        }
        nearByNameTv.setText(model.getName());
        nearByDistanceTimeTv.setText(model.getDistance_info());
        // Gender 1 selects the male icon and background, and 2 selects the female ones.
        if (model.getSex() == 1) {
            nearBySexImg.setVisibility(View.VISIBLE);
            nearBySexImg.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_male_new));
            nearBySexYearLayout.setBackgroundResource(R.drawable.shape_near_by_male);

        } else if (model.getSex() == 2) {
            nearBySexImg.setVisibility(View.VISIBLE);
            nearBySexImg.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_female_new));
            nearBySexYearLayout.setBackgroundResource(R.drawable.shape_near_by_female);
        } else {
            nearBySexYearLayout.setBackgroundResource(R.drawable.shape_near_by_male);
            nearBySexImg.setVisibility(View.GONE);
        }

        nearByYearTv.setText(model.getBirth_age());
        // The level icon is always loaded, even when its source is empty, unlike the medal below.
        FrescoResizeUtil.loadPic(nearByLevel,model.getGroup_ico_src());

        // Hiding the medal when its URL is empty keeps a recycled row from showing another user's
        // medal.
        if(!TextUtils.isEmpty(model.getMedalPicUrl())){
            medalV.setVisibility(View.VISIBLE);
            FrescoResizeUtil.loadPic(medalV,model.getMedalPicUrl());
        }else {
            medalV.setVisibility(View.GONE);
        }

        nearBySignTv.setText(model.getSign());
    }
    @OnClick(R.id.near_by_user_layout)
    public void nearUserClick() {
        // The null check lets a tap on a row that has no bound data do nothing instead of failing.
        if (getData() != null) {
            UrlSchemeProxy.userHome(context).userId(getData().getUser_id()).go();
        }
    }
}
