/*
 * Loads a paged list from the server into picture-and-text cells. refresh() asks for page 1 and
 * replaces the rows; next() asks for the page after the last one loaded and appends to it. Each
 * request sends the stored params plus p and step, and the answer is parsed into FlowItemBean
 * rows. After each answer, every registered callback is told the page number that was asked for.
 */
package net.duohuo.magappx;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.model.TopicApplaudItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * RecyclerView adapter of a paged list (pages of "list", parameters p and step) shown as
 * picture cells with their text.
 */
public class MagRecycleAdapter extends RecyclerView.Adapter<MagRecycleAdapter.ItemHolder> {

    // the page size of the staggered lists
    static final int STEP = 10;

    FragmentActivity activity;
    String url;
    /**
     * A LinkedHashMap keeps the params in the order they were set, and that order is used when
     * they are added to the request.
     */
    Map<String, String> params = new LinkedHashMap<>();
    /**
     * These are the rows shown; getItemCount and onBindViewHolder read them directly.
     */
    List<TopicApplaudItem.FlowItemBean> values = new ArrayList<>();
    List<DataPage.OnLoadSuccessCallBack> callBacks = new ArrayList<>();
    /**
     * Last page loaded successfully. It starts at 0, so the first next() asks for page 1, just as
     * refresh() does.
     */
    int page;

    public MagRecycleAdapter(FragmentActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    public void param(String key, String value) {
        params.put(key, value);
    }

    public void addOnLoadSuccessCallBack(DataPage.OnLoadSuccessCallBack callBack) {
        callBacks.add(callBack);
    }

    public void refresh() {
        load(1);
    }

    public void next() {
        load(page + 1);
    }

    void load(final int p) {
        Net net = Net.url(url);
        for (Map.Entry<String, String> entry : params.entrySet()) {
            net.param(entry.getKey(), entry.getValue());
        }
        // p and step are added after the caller's params. For example, next() after page 2 sends
        // p=3 and step=10.
        net.param("p", p);
        net.param("step", STEP);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // Only page 1 replaces the list. The clear happens inside the answer, so the
                    // old rows stay visible until the new page arrives.
                    if (p == 1) values.clear();
                    JSONArray list = result.getList();
                    // A missing "list" adds no rows, but the page still counts as loaded.
                    if (list != null) values.addAll(list.toJavaList(TopicApplaudItem.FlowItemBean.class));
                    // page only moves on success, so a failed next() asks again for the same
                    // number.
                    page = p;
                    notifyDataSetChanged();
                }
                // Callbacks run after every answer, failed or not, so they can stop loading
                // indicators either way.
                for (DataPage.OnLoadSuccessCallBack callBack : callBacks) {
                    callBack.onLoadSuccess(this, p);
                }
            }
        });
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(activity).inflate(R.layout.mag_recycle_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        TopicApplaudItem.FlowItemBean item = values.get(position);
        // Only the first picture's thumbnail is shown. With no pictures, null is passed and the
        // view falls back to the image_def colour.
        String pic = item.getPicsArr() == null || item.getPicsArr().isEmpty() ? null : item.getPicsArr().get(0).getTburl();
        holder.picV.loadView(pic, R.color.image_def);
        holder.desV.setText(item.getContent());
    }

    @Override
    public int getItemCount() {
        return values.size();
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        FrescoImageView picV;
        TextView desV;

        ItemHolder(View view) {
            super(view);
            picV = (FrescoImageView) view.findViewById(R.id.pic);
            desV = (TextView) view.findViewById(R.id.des);
        }
    }
}
