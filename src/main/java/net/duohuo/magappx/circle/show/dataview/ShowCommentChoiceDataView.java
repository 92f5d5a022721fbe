/*
 * A header row for a comment list with three controls: a poster-only toggle, a hot tab and an
 * order tab. Each click updates the colours, underlines and icons of the controls and then reports
 * the new state through the optional CommentChoiceCallback. The fields posterOnly, isHot and isAsc
 * keep that state between clicks. bindView only shows or hides the whole choice row.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;

public class ShowCommentChoiceDataView extends DataView {

    /**
     * May be null; clicks still update the UI but report nothing.
     */
    CommentChoiceCallback commentChoiceCallback;
    @BindView(R.id.poster)
    TextView posterV;
    boolean posterOnly = false;

    @BindView(R.id.hotline)
    View hotlineV;

    @BindView(R.id.orderline)
    View orderlineV;

    @BindView(R.id.order)
    TextView orderV;

    @BindView(R.id.hot)
    TextView hotV;

    @BindView(R.id.ordericon)
    ImageView ordericonV;

    @BindView(R.id.hoticon)
    ImageView hoticonV;

    /**
     * isAsc starts true, so the first order click turns it to false and reports descending.
     */
    boolean isHot = false;
    boolean isAsc = true;

    @BindColor(R.color.link) int link;
    @BindColor(R.color.grey_light) int grey_light;
    @BindColor(R.color.grey_dark)  int grey_dark;

    public ShowCommentChoiceDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.item_show_comment_choice,null));
    }
    public ShowCommentChoiceDataView(Context context, View view) {
        super(context, view);
    }

    @Override
    public void bindView(Object data) {
        // A null value hides the whole row, and any non-null value shows it.
        if (data == null){
            getRootView().findViewById(R.id.choicelayout).setVisibility(View.GONE);
        }else{
            getRootView().findViewById(R.id.choicelayout).setVisibility(View.VISIBLE);
            // The value "video" hides the poster toggle with INVISIBLE, which keeps its space so
            // the other controls do not shift.
            if(data.toString().equals("video")){
                getRootView().findViewById(R.id.poster).setVisibility(View.INVISIBLE);
            }
        }

    }

    @OnClick(R.id.poster)
    public void onSelectPoster(){
        // Dark text with a dark border marks the toggle as on; light text with a grey border marks
        // it as off.
        posterOnly = !posterOnly;
        posterV.setTextColor(posterOnly ? grey_dark : grey_light);
        posterV.setBackgroundResource(posterOnly ? R.drawable.btn_rectangle_grey_dark_border :  R.drawable.btn_rectangle_grey_border);
        if(commentChoiceCallback !=null){
            commentChoiceCallback.isPoster(posterOnly);
        }
    }

    /**
     * Always selects hot rather than toggling it, and reports only isHot. The order tab is greyed
     * out, labelled "最早" with icon_down_n, and isAsc is set to false. As a result, the next order
     * click flips isAsc to true and reports order(true).
     */
    @OnClick(R.id.hotlayout)
    public void onSelectHot(){
        hotlineV.setVisibility(View.VISIBLE);
        hotV.setTextColor(grey_dark);
        orderlineV.setVisibility(View.INVISIBLE);
        orderV.setTextColor(grey_light);

        orderV.setText("最早");
        ordericonV.setImageResource(R.drawable.icon_down_n);
        isAsc = false;
        isHot = true;
        if(commentChoiceCallback !=null){
            commentChoiceCallback.isHot(isHot);
        }
    }


    /**
     * Flips isAsc on every click. Starting from true, one click gives false, the label "最新",
     * icon_up_f and order(false). A second click gives true, "最早", icon_down_f and order(true).
     * isHot is cleared here, but isHot(false) is not reported.
     */
    @OnClick(R.id.orderlayout)
    public void onSeclectOrder(){
        isAsc = !isAsc;
        orderlineV.setVisibility(View.VISIBLE);
        orderV.setTextColor(grey_dark);
        orderV.setText(isAsc ? "最早" : "最新");
        ordericonV.setImageResource(isAsc ? R.drawable.icon_down_f : R.drawable.icon_up_f);
        hotlineV.setVisibility(View.INVISIBLE);
        hotV.setTextColor(grey_light);
        isHot = false;
        if(commentChoiceCallback !=null){
            commentChoiceCallback.order(isAsc);
        }
    }


    public void setCommentChoiceCallback(CommentChoiceCallback commentChoiceCallback) {
        this.commentChoiceCallback = commentChoiceCallback;
    }

    /**
     * isHot, order and isPoster are each called right after the matching click has updated the UI.
     */
    public interface CommentChoiceCallback {
        void isHot(boolean isHot);
        void order(boolean isAsc);
        void isPoster(boolean isPoster);
    }



}
