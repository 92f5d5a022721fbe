/*
 * Two-tab list of membership cards: the left tab shows usable cards, the right tab shows used or
 * historical ones. Each tab switch recolors the tab labels, moves the underline, and builds a new
 * DataPageAdapter for that tab. Each tab has its own endpoint, bean type and parsing rule. Both
 * tabs share one empty view whose text is rewritten per tab. Only Card rows react to taps, by
 * opening the card's link.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Result;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.model.Card;
import net.duohuo.magappx.main.user.model.Ticket;
import net.duohuo.magappx.main.user.view.CardView;
import net.duohuo.magappx.main.user.view.TicketView;

/**
 * 我的卡包中获取会员卡 /优惠券列表的页面
 */
@SchemeName("cardlist")
public class CardlistActivity extends MagBaseActivity implements BeanAdapter.OnItemClickListener{
    /***
     *某一列表（可用不可用卡券）
     */
    @BindView(R.id.listview)
    MagListView listV;
    /***
     * 可用列表和不可用列表点击切换控件（点击可用，则是可用卡券）
     */
    @BindView(R.id.column_layout)
    View columnLayoutV;
    @BindView(R.id.text_left)
    TextView textLeftV;
    @BindView(R.id.list_line_left)
    View listLineLeftV;
    @BindView(R.id.text_right)
    TextView textRightV;
    @BindView(R.id.list_line_right)
    View listLineRightV;

    TextView emptyTextV;

    /**
     * Replaced with a new instance on every tab switch. It is also handed to the list each time,
     * so the list always shows the current tab's adapter.
     */
    DataPageAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cardlist);
        columnLayoutV.setVisibility(View.VISIBLE);
        setTitle("会员卡");
        listLineLeftV.setVisibility(View.VISIBLE);
        listLineRightV.setVisibility(View.GONE);
        listV.setPadding(0, IUtil.dip2px(this,15f), 0, 0);
        ((ViewStub) findViewById(R.id.empty_box)).inflate();
        View view = findViewById(R.id.listview_empty);
        ImageView imageV = (ImageView) findViewById(R.id.list_empty_image);
        emptyTextV = (TextView) findViewById(R.id.list_empty_text);
        imageV.setImageResource(R.drawable.defaultpage_card);
        listV.setEmptyView(view);
        // The left (usable) tab is loaded on start, matching the underline shown above.
        setDataList();
    }
    /**
     * 设置左侧可用卡券列表
     */
    private void setDataList() {
        emptyTextV.setText("暂无可用卡卷 ");
        adapter=new DataPageAdapter(getActivity(), "http://www.app.example/mag/user/v1/Card/vipCardPage", Card.class, CardView.class);
        // Taps are delivered to onItemClick below. The right tab's adapter gets no click listener.
        adapter.setOnItemClickListener(this);
        adapter.setDataBuilder(new DataPage.DataBuilder() {
            @Override
            public List buildList(Result result, int pid) {
                // The left endpoint nests its rows at data.list. A missing "data" or "list" key
                // would throw when dereferenced. A failed result yields null.
                if (result.success()){
                    JSONObject data = result.json().getJSONObject("data");
                    JSONArray jsonArray = data.getJSONArray("list");
                    return JSON.parseArray(jsonArray.toJSONString(),Card.class);

                }
                return null;
            }
        });

        adapter.refresh();
        listV.setAdapter(adapter);
    }
    /**
     * 设置右侧历史卡券列表
     */
    private void setRightAdapter() {
        emptyTextV.setText("暂无历史卡券 ");
        // The history tab loads Ticket beans rendered by TicketView, not Card beans.
        adapter = new DataPageAdapter(getActivity(), "http://www.app.example/mag/user/v1/card/vipUsedCardPage", Ticket.class , TicketView.class);
        adapter.setDataBuilder(new DataPage.DataBuilder() {
            @Override
            public List buildList(Result result, int pid) {
                if(result.success()){
                    // Unlike the left tab, rows here are read directly from the "data" array.
                    return JSON.parseArray(result.json().getJSONArray("data").toJSONString(),Ticket.class);
                }
                return null;
            }
        });
        adapter.next();
        listV.setAdapter(adapter);
    }

    @OnClick(R.id.text_left)
    public void clickTextLeft(){
        // The active tab gets the dark label and a visible underline. The inactive tab gets the
        // light label and a hidden underline.
        textLeftV.setTextColor(getResources().getColor(R.color.grey_dark));
        textRightV.setTextColor(getResources().getColor(R.color.grey_shallow));
        listLineLeftV.setVisibility(View.VISIBLE);
        listLineRightV.setVisibility(View.GONE);
        setDataList();
    }

    @OnClick(R.id.text_right)
    public void clickTextRight(){
        textLeftV.setTextColor(getResources().getColor(R.color.grey_shallow));
        textRightV.setTextColor(getResources().getColor(R.color.grey_dark));
        listLineLeftV.setVisibility(View.GONE);
        listLineRightV.setVisibility(View.VISIBLE);
        setRightAdapter();
    }

    @Override
    public void onItemClick(Object item, int position) {
        // Only Card rows open a link. Ticket rows from the history tab are ignored.
        if(item instanceof Card){
            UrlScheme.toUrl(getActivity(),((Card) item).getLink());
        }
    }
}
