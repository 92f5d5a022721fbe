package net.duohuo.magappx.circle.forum.dataview;

import android.content.Context;

import butterknife.OnClick;

import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.show.dataview.ShowCircleVideoDataView;

/**
 * A grid row of two threads: the cards of ShowCircleVideoDataView, where a tap on a card opens its
 * thread.
 */
public class FroumDataView extends ShowCircleVideoDataView {

    public FroumDataView(Context context) {
        super(context);
    }

    @OnClick(R.id.big_pic_list)
    public void itemClick() {
        UrlScheme.toUrl(context, item(0).getLink());
    }

    @OnClick(R.id.big_pic_list_two)
    public void itemTwoClick() {
        UrlScheme.toUrl(context, item(1).getLink());
    }
}
