/*
 * Shows up to two circles side by side under an optional section title, each half with an icon, a
 * name and today's post count, and opens a circle's link when its half is tapped. bindView fills
 * parallel view arrays by index, with index 0 for the left half and index 1 for the right. The
 * click handlers read entries 0 and 1 of the same list, so the visibility rules in bindView are
 * what keep those reads in range.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import net.duohuo.core.R;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.circle.model.CircleGroupItem;

public class CircleGroupDataView extends DataView<CircleGroupItem> {



    @BindView(R.id.text)
    TextView title;
    @BindView(net.duohuo.magapp.R.id.item_right)
    View itemRight;
    @BindView(net.duohuo.magapp.R.id.item_left)
    View itemLeft;
    @BindViews({net.duohuo.magapp.R.id.number, net.duohuo.magapp.R.id.numbers})
    TextView[] number;
    @BindViews({R.id.icon, net.duohuo.magapp.R.id.icons})
    FrescoImageView[] icon;
    @BindViews({net.duohuo.magapp.R.id.name, net.duohuo.magapp.R.id.names})
    TextView[] name;
    public CircleGroupDataView(Context context) {
        super(context);
        setView(View.inflate(context, net.duohuo.magapp.R.layout.circle_group_item, null));
    }

    @Override
    public void bindView(CircleGroupItem data) {
        // A null list returns without touching the views, so they keep whatever an earlier bind
        // left in them.
        if(data == null || data.getItem() == null){
            return;
        }
        if(TextUtils.isEmpty(data.getTitle())){
            title.setVisibility(View.GONE);
        }else{
            title.setVisibility(View.VISIBLE);
            title.setText(data.getTitle());
        }
         int  number_max = data.getItem().size();
        // Clamped to the two slots. A list of 5 gives 2 and shows both halves, a list of 1 shows
        // the left half and makes the right invisible, and an empty list hides both.
        if(number_max >2){
            number_max = 2;
        }

        itemLeft.setVisibility(number_max == 0 ? View.INVISIBLE : View.VISIBLE);
        if(number_max < 2){
            itemRight.setVisibility(View.INVISIBLE);
        }else{
            itemRight.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < number_max; i++) {
            number[i].setText(data.getItem().get(i).getPost_today()+ "");//今日动态数
            icon[i].loadView(data.getItem().get(i).getIconUrl(), net.duohuo.magapp.R.color.image_def);
            name[i].setText(data.getItem().get(i).getName());//圈子名字
            // A zero count hides the number but keeps its space, because INVISIBLE views still
            // take part in layout.
            number[i].setVisibility(data.getItem().get(i).getPost_today() == 0 ? View.INVISIBLE : View.VISIBLE);
        }

    }

    @OnClick(net.duohuo.magapp.R.id.item_left)
    public void onClickLeft(View view){
        UrlScheme.toUrl(getContext(),getData().getItem().get(0).getLink());
    }
    @OnClick(net.duohuo.magapp.R.id.item_right)
    public void OnclickRight(View view){
        // Reached only when the right half is visible, which bindView allows only when the list
        // holds at least two entries, so get(1) exists.
        UrlScheme.toUrl(getContext(),getData().getItem().get(1).getLink());
    }
}
