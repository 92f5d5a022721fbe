/*
 * Composes and sends a show post. onCreate sets the bar (its title and the "发布" action), the hint,
 * the starting text and, from predata, the starting pictures. The click handlers open pickers for
 * a video, a topic and an @ user, each under its own request code. onActivityResult then folds
 * each reply into the text or into the video preview. post() checks the text and pictures, waits
 * for the uploads, then sends the circle, the text, the picture ids, any video and, when switched
 * on, the place; RecordActivity.posted(this) receives the reply.
 */
package net.duohuo.magappx.circle.show;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.circle.clockin.RecordActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.picpick.PicUploadLayout;
import net.duohuo.magappx.common.view.FaceLayout;
import net.duohuo.magappx.common.view.FlowLayout;
import net.duohuo.magappx.common.view.LayoutChangeLayout;
import net.duohuo.magappx.common.view.VideoUploadView;

import java.io.File;

/**
 * Posts a show in a circle (extras circle_id, circleTitle, hint, topicTitle, longitude, latitude,
 * predata with pictures as {richContent: [{pic: [{url}]}]}): text, pictures, a video, a topic, @
 * someone and the place. "发布" sends it (show/contentAdd), then tells the lists (event show_post).
 */
@SchemeName("showPost")
public class ShowPostActivity extends MagBaseActivity {
    /**
     * Request codes for the pickers; they must differ from each other, because onActivityResult
     * tells the replies apart only by their code.
     */
    static final int CODE_AT = 4101;
    static final int CODE_TOPIC = 4102;
    static final int CODE_VIDEO = 4103;

    @BindView(R.id.topic_flow_layout)
    FlowLayout topicFlowLayoutV;
    @BindView(R.id.picuploadlayout)
    PicUploadLayout picUploadLayoutV;
    @BindView(R.id.content)
    EditText contentV;
    @BindView(R.id.comment_bar)
    LayoutChangeLayout commentBar;
    @BindView(R.id.facelayout)
    FaceLayout facelayout;
    @BindView(R.id.locplace)
    TextView locPlaceV;
    @BindView(R.id.video_thumbnail)
    VideoUploadView videoThumbnailV;
    @BindView(R.id.video_layout)
    View videoLayoutV;
    @BindView(R.id.picselect)
    View picselectV;
    @BindView(R.id.arrow)
    ImageView arrowV;
    @BindView(R.id.topic_layout)
    View topicLayoutV;
    @BindView(R.id.topic_line)
    View topicLine;
    @BindView(R.id.sort_box)
    LinearLayout sortBox;
    @BindView(R.id.blank)
    View typeLineV;
    @BindView(R.id.ll_goods)
    LinearLayout llGoodsV;
    @BindView(R.id.good_pic)
    FrescoImageView goodPicV;
    @BindView(R.id.good_title)
    TextView goodTitleV;
    @BindView(R.id.good_cost)
    TextView goodCostV;
    @BindView(R.id.close_goods)
    ImageView closeGoodsV;
    @BindView(R.id.show_toast)
    TextView showToastV;
    @BindView(R.id.goods_content_box)
    View goodsContentBoxV;
    @BindView(R.id.goods_pic)
    FrescoImageView goodsPicV;
    @BindView(R.id.goods_title)
    TextView goodsTitlev;
    @BindView(R.id.goods_like_num)
    TextView goodsLikeNumV;
    @BindView(R.id.goods_price)
    TextView goodsPriceV;
    @BindView(R.id.close_box)
    View closeBox;
    @BindColor(R.color.white)
    int white;
    @BindColor(R.color.grey_dark)
    int grey_dark;

    @Extra
    String circle_id;
    @Extra
    String circleTitle;
    @Extra
    String hint;
    @Extra
    String topicTitle;
    @Extra
    String predata;
    @Extra
    String longitude;
    @Extra
    String latitude;

    /**
     * Whether the place goes with the post; it starts false and only locationClick changes it.
     */
    boolean showLocation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_post_activity);
        getNavigator().setTitle(TextUtils.isEmpty(circleTitle) ? "发布" : circleTitle);
        getNavigator().setActionText("发布", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                post();
            }
        });
        picUploadLayoutV.setUploadType("show");
        if (!TextUtils.isEmpty(hint)) {
            contentV.setHint(hint);
        }
        if (!TextUtils.isEmpty(topicTitle)) {
            // A topic title becomes the starting text; the hint set above then shows only once the
            // text has been cleared.
            contentV.setText(topicTitle);
        }
        // A predata such as
        // {"richContent":[{"pic":[{"url":"a"},{"url":"b"}]},{"pic":[{"url":"c"}]}]} adds pictures
        // a, b and c in that order. When parsing yields null, no picture is added, and an entry
        // without "pic" is skipped.
        JSONObject pre = SafeJsonUtil.parseJSONObject(predata);
        JSONArray rich = pre == null ? null : pre.getJSONArray("richContent");
        for (int i = 0; rich != null && i < rich.size(); i++) {
            JSONArray pics = rich.getJSONObject(i).getJSONArray("pic");
            for (int j = 0; pics != null && j < pics.size(); j++) {
                picUploadLayoutV.setPicFilePath(pics.getJSONObject(j).getString("url"));
            }
        }
    }

    @OnTextChanged(R.id.content)
    public void onContentTextChanged() {
        // Shows the length in characters, e.g. "12字" for twelve characters.
        showToastV.setText(contentV.getText().length() + "字");
    }

    @OnClick(R.id.video_layout)
    public void videoLayoutClick() {
        UrlSchemeProxy.videoRecord(this).goForResult(CODE_VIDEO);
    }

    @OnClick(R.id.picselect)
    public void picDefSelect() {
        picUploadLayoutV.addPicFile();
    }

    @OnClick(R.id.topic_layout)
    public void topicLayoutClick(View v) {
        // The topic search is limited to this circle, and its reply comes back under CODE_TOPIC.
        UrlSchemeProxy.search_topic(this).circle_id(circle_id).isInput("yes").goForResult(CODE_TOPIC);
    }

    @OnClick(R.id.at)
    public void onAt() {
        UrlSchemeProxy.atFans(this).goForResult(CODE_AT);
    }

    @OnClick(R.id.face)
    public void onFace(View v) {
        // Each tap switches the face panel between shown and gone.
        facelayout.setVisibility(facelayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    // the place (extras longitude, latitude) goes with the post or not
    @OnClick(R.id.location)
    public void locationClick() {
        // Taps switch the place on and off, but with no latitude extra it stays off. For example,
        // with a latitude set, the first tap switches it on and shows "latitude,longitude", and
        // the second switches it off and shows "不显示位置".
        showLocation = !showLocation && !TextUtils.isEmpty(latitude);
        locPlaceV.setText(showLocation ? latitude + "," + longitude : "不显示位置");
        locPlaceV.setTextColor(grey_dark);
    }

    @OnClick(R.id.navi_back)
    public void naviBackClick() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every reply goes to the picture layout first, ahead of the result check below, so that
        // layout sees each reply whether it failed or not.
        picUploadLayoutV.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == CODE_AT) {
            // An @ name is added at the end of the text with a trailing space, wherever the cursor
            // is.
            contentV.append("@" + data.getStringExtra("atName") + " ");
        } else if (requestCode == CODE_TOPIC) {
            // A topic name is inserted at the cursor instead.
            contentV.getText().insert(contentV.getSelectionStart(), data.getStringExtra("name"));
        } else if (requestCode == CODE_VIDEO && data.getStringExtra("path") != null) {
            videoThumbnailV.setVisibility(View.VISIBLE);
            videoThumbnailV.displayVideo(new File(data.getStringExtra("path")));
        }
    }

    void post() {
        // Text that is more than whitespace, or at least one picture, is enough; with neither,
        // nothing is sent.
        if (TextUtils.isEmpty(contentV.getText().toString().trim()) && picUploadLayoutV.getPics().isEmpty()) {
            showToast("请输入内容");
            return;
        }
        // Nothing is sent until the picture layout reports its uploads done, and the user must
        // then tap "发布" again.
        if (!picUploadLayoutV.isUploadOk()) {
            showToast("图片上传中，请稍候");
            return;
        }
        Net net = Net.url(API.Show.show_post);
        net.param("circle_id", circle_id);
        // The untrimmed text is sent; the trim above only decides whether there is any text.
        net.param("content", contentV.getText().toString());
        net.param("pics", picUploadLayoutV.getPicAids());
        // Video ids are sent only when the preview holds a video.
        if (videoThumbnailV.getPic() != null) {
            net.param("video_aid", videoThumbnailV.getPic().videoAid);
            net.param("video_thumb_aid", videoThumbnailV.getPic().thumbAid);
        }
        // The place is sent only when switched on, as the extras longitude and latitude.
        if (showLocation) {
            net.param("lng", longitude);
            net.param("lat", latitude);
        }
        net.post(RecordActivity.posted(this));
    }
}
