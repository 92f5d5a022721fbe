/*
 * Asks the user to follow at least three circles from a hot list before opening the main screen.
 * initAdapter loads the list and closes the screen on failure, on three or fewer listed circles,
 * or when three or more are already joined. Otherwise it pre-checks every unjoined circle and
 * shows them as checkboxes. choose adds the checked circles to joinedCount. Below three, it asks
 * for more; at three or more, it posts one follow request per checked circle, records the receive
 * state for the current user, opens the main index and closes. The back key is blocked, so
 * pressing the confirm button is the way forward.
 */
package net.duohuo.magappx.circle.circle;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.circle.adapter.CheckBoxAdapter;
import net.duohuo.magappx.circle.circle.model.RecommendItem;
import net.duohuo.magappx.common.base.LyeahActivity;
import net.duohuo.magappx.common.util.AppPreference;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.video.videorecord.util.SharedPreferencesUtil;

@SchemeName("recommend")
public class RecommendActivity extends LyeahActivity {
    /**
     * Built from the hot list after each entry has been given an `isChecked` flag. The same list
     * backs boxAdapter.
     */
    List<RecommendItem> itemList;
    /**
     * The number of listed circles the user already joined. It is counted once in initAdapter and
     * added to the checked count in choose.
     */
    int joinedCount = 0;
    @BindView(R.id.listview)
    ListView listview;
    CheckBoxAdapter boxAdapter;
    /**
     * Ids are stored as strings for the request parameter. The list is cleared at the start of
     * each choose, so repeated taps do not pile up ids.
     */
    ArrayList<String> checkedIds=new ArrayList<>();
    @Inject
    AppPreference appPreference;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recommend_circle);
        ButterKnife.bind(this);
        initAdapter();
    }
    private void initAdapter() {
        Net net = Net.url("http://www.circle-site.example/mag/circle/v1/circle/circleHotList");
        net.showProgress(true);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    JSONArray list = result.json().getJSONArray("list");
                    // finish() does not return from onResult, so the counting and adapter setup
                    // below still run.
                    if (list.size() <= 3) {
                        finish();
                    }
                    //查找已经加入的圈子
                    for (int i = 0; i < list.size(); i++) {
                        JSONObject object = list.getJSONObject(i);
                        if(object.getBoolean("isjoined")){
                                joinedCount +=1;
                        }
                        // Every listed circle not yet joined starts checked, so confirming at once
                        // follows them all.
                        object.put("isChecked", !object.getBoolean("isjoined"));

                    }
                    // With three or more circles already joined, the three-circle requirement is
                    // met and nothing needs choosing.
                    if (  joinedCount>=3){
                        finish();
                    }
                    // The list is round-tripped through a string so that each RecommendItem picks
                    // up the added `isChecked` value.
                    itemList = JSON.parseArray(list.toString(), RecommendItem.class);
                    boxAdapter = new CheckBoxAdapter(RecommendActivity.this, itemList);
                    listview.setAdapter(boxAdapter);
                } else {
                    finish();
                }

            }
        });
    }
    @OnClick(R.id.choose)
    public void  choose(){
        checkedIds.clear();
        // The boxes are read back from the adapter's items, so toggles made in the list are
        // reflected here.
        for (int i = 0; i <boxAdapter.getCount() ; i++) {

            if (boxAdapter.getItem(i).isChecked){
                checkedIds.add(""+boxAdapter.getItem(i).getId());
            }
        }
        // For example, 1 joined plus 1 checked gives 2, which is below 3, so the toast reads
        // "请至少选择1个".
        if (checkedIds.size()+joinedCount<3){
            showToast("请至少选择"+(3-(checkedIds.size()+joinedCount))+"个");
        }else {
            // Each follow is posted on its own, and its result is ignored. The screen moves on
            // without waiting for the responses.
            for (int i = 0; i < checkedIds.size(); i++) {
                Net net = Net.url("http://www.circle-site.example/mag/circle/v1/show/circleAttention");
                net.param("circle_id", checkedIds.get(i));
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                    }
                });
            }
            // The flag is stored under the current user id, turned into a string.
            Ioc.get(SharedPreferencesUtil.class).setReceiveState(Ioc.get(UserPreference.class).getUserId()+"",true);
            UrlSchemeProxy.mainIndex(this).go();
            showToast("添加成功");
            finish();
        }
    }
    public void showToast(String message){
        Ioc.get(IDialog.class).showToastShort(this,message);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the screen stays open and only shows the hint
        // toast.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showToast("请点击我选好了");
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        System.gc();
    }
}
