/*
 * Reuses the item_show_comment_choice layout for a reply list. The poster and hot controls are
 * hidden at construction, and only the order tab has a click handler. Each click flips isAsc,
 * updates the tab and reports order through the optional CommentChoiceCallback. bindView shows or
 * hides the row and sets the hint text.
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

public class ShowCommentDetailChoiceDataView extends DataView {

    /**
     * May be null; clicks then update only the UI.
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

    @BindView(R.id.comment_hint)
    TextView commentHintV;

    /**
     * isAsc starts true, so the first order click reports order(false).
     */
    boolean isHot = false;
    boolean isAsc = true;

    @BindColor(R.color.link) int link;
    @BindColor(R.color.grey_light) int grey_light;
    @BindColor(R.color.grey_dark)  int grey_dark;

    public ShowCommentDetailChoiceDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.item_show_comment_choice,null));
        // posterV and hotV must already be set when setView returns, or these calls throw
        // NullPointerException. INVISIBLE keeps their space, so the order tab stays in place.
        posterV.setVisibility(View.INVISIBLE);
        hotV.setVisibility(View.INVISIBLE);

    }

    @Override
    public void bindView(Object data) {
        // data is checked only for null; its value is otherwise unused.
        if (data == null){
            getRootView().findViewById(R.id.choicelayout).setVisibility(View.GONE);
        }else{
            getRootView().findViewById(R.id.choicelayout).setVisibility(View.VISIBLE);
        }
        // The hint text is set on every bind, including when the row is hidden.
        commentHintV.setText("I 全部回复");
    }


    /**
     * Starting from isAsc true, one click gives false, the label "最新", icon_up_f and order(false).
     * The next click gives true, "最早", icon_down_f and order(true).
     */
    @OnClick(R.id.orderlayout)
    public void onSeclectOrder(){
        isAsc = !isAsc;
        orderlineV.setVisibility(View.VISIBLE);
        orderV.setTextColor(grey_dark);
        orderV.setText(isAsc ? "最早" : "最新");
        ordericonV.setImageResource(isAsc ? R.drawable.icon_down_f : R.drawable.icon_up_f );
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
     * Declared separately from ShowCommentChoiceDataView.CommentChoiceCallback, so an
     * implementation of one does not satisfy the other. This class calls only order().
     */
    public interface CommentChoiceCallback {
        void isHot(boolean isHot);
        void order(boolean isAsc);
        void isPoster(boolean isPoster);
    }



}
