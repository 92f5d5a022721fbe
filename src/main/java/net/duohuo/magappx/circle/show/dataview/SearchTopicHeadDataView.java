/*
 * Heads a topic search list. With no IconName it hides the item and titles the section as hot
 * topics; with one it shows the item with its name, a fixed icon and a prompt to create the topic.
 * The imported R is net.duohuo.core.R, so ids without the magapp prefix come from the core
 * library's resources. Taps go to the DataView onItemClickListener and to the local OnItemClick,
 * each only when data is set.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.R;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magappx.common.dataview.model.IconName;

public class SearchTopicHeadDataView extends DataView<IconName> {

    @BindView(R.id.icon)
    FrescoImageView iconV;
    @BindView(net.duohuo.magapp.R.id.name)
    TextView nameV;
    @BindView(R.id.info)
    TextView infoV;
    @BindView(R.id.title)
    TextView titleV;
    @BindView(net.duohuo.magapp.R.id.item_view)
    View itemV;

    public SearchTopicHeadDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(net.duohuo.magapp.R.layout.data_view_search_topic_head, null));
    }

    @Override
    public void bindView(IconName data) {
        // Null data hides the item and sets the section title, then returns before any field is
        // read from data.
        boolean empty = data == null;
        itemV.setVisibility(empty ? View.GONE : View.VISIBLE);
        titleV.setText(empty ? "圈子热门话题" : "相关话题");
        if (empty) {
            return;
        }
        iconV.setImageURI(Uri.parse("res://" + context.getPackageName() + "/2131166304"), net.duohuo.magapp.R.color.image_def);
        nameV.setText(data.getName());
        infoV.setText("点击创建新话题");
        infoV.setTextColor(context.getResources().getColor(net.duohuo.magapp.R.color.text_link));
    }

    @OnClick(net.duohuo.magapp.R.id.item_view)
    public void onClick() {
        // Both callbacks can fire on one tap, and neither fires when no data is bound.
        if (onItemClickListener != null && getData() != null) {
            onItemClickListener.onItemClick(getData(), getPosition());
        }
        if (onItemClick != null && getData() != null) {
            onItemClick.onItemClickListener(getData());
        }
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    private OnItemClick onItemClick;

    /**
     * Receives the bound IconName typed as Object.
     */
    public interface OnItemClick {
        void onItemClickListener(Object obj);
    }

}
