/*
 * Shows a circle's content feed as a paged list with optional header sections above it.
 * onCreateView inflates the layout once, reads the JSON arguments and resolves the circle id. init
 * then builds a DataPageAdapter whose data builder tags or pairs each page's items by style, and
 * stacks the enabled headers before it attaches the adapter. The feed reloads on a show_post event
 * between onResume and onStop, and on an OK activity result. Tapping the navigation bar scrolls
 * back to the top.
 */
package net.duohuo.magappx.circle.show;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Map;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.FragmentSchemeName;
import net.duohuo.core.dataview.TypeBean;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Result;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.circle.circle.dataview.ActiveUserDataView;
import net.duohuo.magappx.circle.circle.dataview.CircleBasicInfomationDataView;
import net.duohuo.magappx.circle.circle.dataview.CircleInfoCoverDataView;
import net.duohuo.magappx.circle.show.model.ShowCircleFriendInfo;
import net.duohuo.magappx.circle.show.model.ShowItem;
import net.duohuo.magappx.common.dataview.DataViewUtil;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.indextab.TabFragment;

@FragmentSchemeName("showMultiplelist")
public class ShowMultipleFragment extends TabFragment {

  @BindView(R.id.listview)
  MagListView listview;

  /**
   * Root view kept across onCreateView calls, so the layout, headers and adapter are built on the
   * first call only and reused afterwards.
   */
  View view;
  @BindView(R.id.tabs_box)
  ViewGroup tabsLayout;
  @BindView(R.id.navi_action)
  ImageView naviAction;

  DataPageAdapter adapter;

  @BindView(R.id.floatButton)
  ImageView floatAdV;

  @BindView(R.id.navi_action_second)
  ImageView shareV;

  @BindView(R.id.navi_action_third)
  ImageView details;
  /**
   * Circle whose content is loaded; it is sent as the circle_id request parameter and given to the
   * active-user header.
   */
  String circleId;
  private List<ShowCircleFriendInfo> lists;
  /**
   * Extra request parameters from the multiple_params argument; init copies them into the adapter
   * before circle_id.
   */
  private JSONObject params;
  private JSONObject circleInfomation;
  private JSONObject activeUser;
  private JSONObject circleTopForum;
  /**
   * Only the value "grid" matters: it switches the data builder to pairing items two per row,
   * while any other value, including null, keeps one item per row.
   */
  private String card_style;

  String[] apis = {"http://www.site.example/mag/circle/v1/show/contentNew", "http://www.site.example/mag/circle/v1/show/contentHotv2"};

  LayoutInflater inflater;

  private JSONArray componentArray;

  private JSONObject circleIndexConfig;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // A fragment whose view already exists returns it as is, without parsing the arguments or
    // running init again.
    if (view == null) {
      view = inflater.inflate(R.layout.include_list_tab_activity, null);

      View naviBack = view.findViewById(R.id.navi_back);
      naviBack.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          getActivity().finish();

        }
      });
      view.setBackgroundResource(R.color.white);
      view.findViewById(R.id.navigator_bar).setVisibility(View.GONE);

      ButterKnife.bind(this, view);
      // getArguments() must be non-null here. Each section arrives as a JSON string, and init
      // checks each parsed result for null or emptiness before it uses it.
      params = SafeJsonUtil.parseJSONObject(getArguments().getString("multiple_params"));
      circleInfomation = SafeJsonUtil.parseJSONObject(getArguments().getString("circle_basic_information"));
      activeUser = SafeJsonUtil.parseJSONObject(getArguments().getString("circle_active_list"));
      circleTopForum = SafeJsonUtil.parseJSONObject(getArguments().getString("circle_top_forum"));
      componentArray = SafeJsonUtil.parseJSONArray(getArguments().getString("circle_index_assembly"));  //组件列表
      circleIndexConfig = SafeJsonUtil.parseJSONObject(getArguments().getString("circle_index_config")); //组件配置
      card_style = getArguments().getString("style_type");
      // A link's circleId arrives in the arguments; a host screen's in its intent.
      circleId = getArguments().getString("circleId");
      if (TextUtils.isEmpty(circleId)) {
        circleId = getActivity().getIntent().getStringExtra("circleId");
      }

      // Without a circle id, site config tabcontent circle_id, then the literal "tab_circle_id"
      // stands in, and the fragment acts as a main tab: it shows the tab_mid title and removes the
      // back button.
      if (TextUtils.isEmpty(circleId)) {
        SiteConfig siteConfig = Ioc.get(SiteConfig.class);
        if (siteConfig.tabcontent != null) {
          circleId = siteConfig.tabcontent.getString("circle_id");
        }

        if(TextUtils.isEmpty(circleId)){
          circleId = "tab_circle_id";
        }

        TextView titleV = (TextView) view.findViewById(R.id.navi_title);
        titleV.setText(getResources().getString(R.string.tab_mid));
        ViewGroup parent = (ViewGroup) naviBack.getParent();
        parent.removeView(naviBack);

      }
      init();
    }
    return view;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

  }

  public void init() {
    floatAdV.setVisibility(View.GONE);
    listview.setBackgroundResource(R.color.white);
    // Each page request carries the params entries and circle_id; buildList below turns each
    // response into typed rows.
    adapter = new DataPageAdapter(getActivity(),
            "http://www.site.example/mag/circle/v1/show/contentNewv3", "show_item");

    if (params != null && params.size() > 0) {
      for (Map.Entry<String, Object> entry : params.entrySet()) {
        adapter.param(entry.getKey(), entry.getValue());
      }
    }
    adapter.param("circle_id", circleId);
    adapter.setDataBuilder(new DataPage.DataBuilder() {
      @Override
      public List buildList(Result result, int page) {
        // A failed response, or an empty list, yields null instead of rows.
        if (result.success()) {
          JSONArray dataJsonArray = result.json().getJSONArray("list");
          if (dataJsonArray.size() > 0) {
            // Only the first page sets the wrap layout: if its first item is pintu, the adapter
            // wraps rows in dataview_wrap_layout's container; otherwise wrapping is switched off
            // with zeros.
            if (page == 1) {
              JSONObject jsonObject = dataJsonArray.getJSONObject(0);
              if (jsonObject.getString("style_type") != null && jsonObject.getString("style_type").equals("pintu")) {
                jsonObject.put("_type", "pintu");
                adapter.setWrapLayout(R.layout.dataview_wrap_layout,R.id.container);
              } else {
                adapter.setWrapLayout(0,0);
              }
            }
            // Outside grid style each item stays its own row, with _type taken from style_type:
            // pintu stays pintu, friends becomes show_friends, and other items get no _type.
            if (!"grid".equals(card_style)) {
              for (int i = 0; i < dataJsonArray.size(); i++) {
                JSONObject jsonObject = dataJsonArray.getJSONObject(i);
                if (jsonObject.getString("style_type") != null && jsonObject.getString("style_type").equals("pintu")) {
                  jsonObject.put("_type", "pintu");
                }
                if (jsonObject.getString("style_type") != null && jsonObject.getString("style_type").equals("friends")) {
                  jsonObject.put("_type", "show_friends");
                }
              }
            } else {
              JSONArray jsonArray = new JSONArray();
              //如果已加载的UI里最后一个是单条数据，而且这一页的第一条也是单条数据，则他们合并
              try {
                // If the last loaded row holds a single item, this page's first item is parsed
                // into a WetherFallyItem, appended to that row and removed from the page, so rows
                // stay two items wide across page boundaries. Any exception thrown here leaves the
                // page unmerged.
                if (adapter.getValues().size() > 0) {
                  TypeBean typeBean = (TypeBean) adapter.getTItem(adapter.getCount() - 1);
                  if (typeBean.getData() instanceof ShowItem) {
                    if (((ShowItem) typeBean.getData()).getWetherFallyItems().size() == 1) {
                      ShowItem.WetherFallyItem wetherFallyItem = JSON.parseObject(dataJsonArray.getJSONObject(0).toJSONString(), ShowItem.WetherFallyItem.class);
                      ((ShowItem) typeBean.getData()).getWetherFallyItems().add(wetherFallyItem);
                      dataJsonArray.remove(0);
                    }
                  }
                }
              } catch (Exception e) {
              }
              int length = dataJsonArray.size();
              // Pairs items into show_waterfally rows whose show_item array holds up to two items.
              // Example: a page of 5 with no merge gives i = 0, 2, 4 and rows [0,1], [2,3], [4];
              // if a merge took one of the 5, the remaining 4 give [0,1], [2,3].
              for (int i = 0; i < dataJsonArray.size() + (dataJsonArray.size() - length) % 2; i = i + 2) {
                JSONObject row = new JSONObject();
                JSONArray pair = new JSONArray();
                jsonArray.add(row);
                row.put("show_item", pair);
                row.put("_type", "show_waterfally");
                pair.add(dataJsonArray.getJSONObject(i));
                // An odd last item gets a one-item row, which the next page's merge step can fill.
                if (i + 1 < dataJsonArray.size()) {
                  pair.add(dataJsonArray.getJSONObject(i + 1));
                }
              }
              dataJsonArray = jsonArray;
            }
            // The tagged or paired array is parsed into TypeBean rows holding ShowItem data.
            return TypeBean.parseList(dataJsonArray.toJSONString(), ShowItem.class);

          }
        }
        return null;
      }
    });

    // Each header section appears only when circleIndexConfig sets its flag to the string "1".
    // Headers stack in the order they are added: leading blank, basic info, active users, top
    // forum cover, components, trailing blank.
    boolean bshowBaseInfo = "1".equals(SafeJsonUtil.getString(circleIndexConfig, "basic_information"));
    boolean bshowActiveList = "1".equals(SafeJsonUtil.getString(circleIndexConfig, "active_list"));
    if (bshowBaseInfo || bshowActiveList) {
      listview.addHeaderView(View.inflate(getActivity(), R.layout.data_view_blank, null));
    }

    if (circleInfomation != null && circleInfomation.size() > 0 && bshowBaseInfo) {
      CircleBasicInfomationDataView infoDataView = new CircleBasicInfomationDataView(getActivity());
      infoDataView.setData(circleInfomation);
      listview.addHeaderView(infoDataView.getRootView());
    }

    if (activeUser != null && activeUser.size() > 0 && bshowActiveList) {
      ActiveUserDataView dataView = new ActiveUserDataView(getActivity());
      // The active-user view gets type show and this circle's id alongside the data it was passed.
      activeUser.put("type", "show");
      activeUser.put("circle_id", circleId);
      dataView.setData(activeUser);
      listview.addHeaderView(dataView.getRootView());
    }

    if (circleTopForum != null && circleTopForum.size() > 0 && "1".equals(SafeJsonUtil.getString(circleIndexConfig, "top_forum"))) {
      CircleInfoCoverDataView coverDataView = new CircleInfoCoverDataView(getActivity());
      // The cover's size comes from the basic-information section, not from the top forum data.
      coverDataView.setParams(SafeJsonUtil.getInteger(circleInfomation, "cover_pic_width"), SafeJsonUtil.getInteger(circleInfomation, "cover_pic_height"));
      coverDataView.setData(circleTopForum);
      listview.addHeaderView(coverDataView.getRootView());
    }

    if (componentArray != null && componentArray.size() > 0) {
      LinearLayout componentLayout = new LinearLayout(getContext());
      componentLayout.setOrientation(LinearLayout.VERTICAL);
      // The component layout goes into the header list first, then DataViewUtil fills it from
      // componentArray.
      listview.addHeaderView(componentLayout);
      componentLayout.removeAllViews();
      DataViewUtil.addView(componentLayout, componentArray);
    }

    //最后加一个空白
    listview.addHeaderView(View.inflate(getActivity(), R.layout.data_view_blank, null));

    // All headers are added before setAdapter, as older ListView versions require; the first page
    // is requested before the adapter is attached.
    listview.setAutoLoad();
    adapter.next();
    listview.setAdapter(adapter);

  }


  /**
   * Bound to the navi_bar view; position 0 is the first header, so the scroll goes back above
   * every header.
   */
  @OnClick(R.id.navi_bar)
  public void naviBarClick() {
    if (listview != null) {
      listview.smoothScrollToPosition(0);
    }

  }

  @Override
  public void onResume() {
    super.onResume();

    // The listener is keyed by the host activity's simple class name; onStop removes it under the
    // same key, so the two must stay in step.
    Ioc.get(EventBus.class).registerListener("show_post", getActivity().getClass().getSimpleName(), new OnEventListener() {
      @Override
      public boolean doInUI(Event event) {
        adapter.refresh();
        return super.doInUI(event);
      }
    });

  }

  @Override
  public void onStop() {
    super.onStop();
    Ioc.get(EventBus.class).unregisterListener("show_post", getActivity().getClass().getSimpleName());
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Only an OK result acts: it hides the adapter's progress and reloads the feed.
    if (resultCode == Activity.RESULT_OK) {
      adapter.hideProgress();
      adapter.refresh();
    }
  }

}
