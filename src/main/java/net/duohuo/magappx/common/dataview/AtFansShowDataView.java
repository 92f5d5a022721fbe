/*
 * Shows one user row (avatar, name and level badge) in a list for picking a user to mention.
 * Tapping the row returns that user to the calling screen and records them in a cached recent
 * list. bindView fills the three views from the bound AtFansData. onClick, wired by the generated
 * binding, writes the name and user id into the hosting Activity's own intent and finishes with
 * RESULT_OK. It then updates the JSON array kept under CacheUtils.addAtUsers, putting new users at
 * the front and dropping the entry at index 5 once the array passes five.
 */
package net.duohuo.magappx.common.dataview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.dataview.model.AtFansData;
import net.duohuo.magappx.common.util.CacheUtils;
import net.duohuo.magappx.common.util.FrescoResizeUtil;

public class AtFansShowDataView extends DataView<AtFansData> {
    @BindView(R.id.friend_fans_avatar)
    SimpleDraweeView friendFansAvatar;
    @BindView(R.id.friend_fans_name)
    TextView friendFansName;
    @BindView(R.id.fans_item)
    LinearLayout fansItem;
    /**
     * The level badge is a separate image view, loaded through FrescoResizeUtil rather than by a
     * plain URI.
     */
    @BindView(R.id.level)
    SimpleDraweeView levelV;

    public AtFansShowDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.dataview_fans_show, null));
    }

    @Override
    public void bindView(AtFansData data) {
        // The head value is used directly as the image URI, and the level value is handed
        // unchanged to FrescoResizeUtil for the badge.
        friendFansAvatar.setImageURI(getData().getHead());
        friendFansName.setText(getData().getName());
        FrescoResizeUtil.loadPic(levelV, data.getLevel());
    }

    @OnClick(R.id.fans_item)
    void onClick() {

        // Only an Activity host can receive a result, so any other context, or a row with no data,
        // makes the tap do nothing.
        if (context instanceof Activity && getData() != null) {
            Activity activity = (Activity) context;
            // The extras go on the Activity's existing intent, which is then passed back as the
            // result data, so the caller must read the keys "atName" and "atUerId" exactly as
            // spelled here.
            activity.getIntent().putExtra("atName", getData().getName());
            activity.getIntent().putExtra("atUerId", getData().getUserId());
            activity.setResult(Activity.RESULT_OK, activity.getIntent());
            // finish() only schedules the close, so the cache update below still runs within this
            // call.
            activity.finish();
            String addAtUsersJson = CacheUtils.getString(context, CacheUtils.addAtUsers);
            if (TextUtils.isEmpty(addAtUsersJson)) {
                // A missing cache entry is treated as an empty array.
                addAtUsersJson = "[]";
            }
            JSONArray users = null;
            if (!TextUtils.isEmpty(addAtUsersJson)) {
                try {
                    // The same text is parsed twice: the typed list is used only to look for this
                    // user's id, and the raw JSONArray is what gets edited and written back.
                    List<AtFansData> atFansDatas = JSON.parseArray(addAtUsersJson,
                            AtFansData.class);
                    users = JSON.parseArray(addAtUsersJson);
                    boolean canAdd = true;
                    for (int i = 0; i < atFansDatas.size(); i++) {
                        AtFansData data = atFansDatas.get(i);
                        // A user id already in the list blocks the insert, so picking a user again
                        // neither moves them nor adds a copy. If getUserId() returns null here,
                        // the exception is swallowed and the already-parsed array is saved with
                        // only the trim applied.
                        if (getData().getUserId().equals(data.getUserId())) {
                            canAdd = false;
                        }
                    }
                    if (canAdd) {
                        // The newest pick is built as a plain JSON object and goes to index 0.
                        JSONObject user = new JSONObject();
                        user.put("name", getData().getName());
                        user.put("user_id", getData().getUserId());
                        user.put("head", getData().getHead());
                        user.put("group_ico_src", getData().getLevel());
                        users.add(0, user);
                    }
                } catch (Exception e) {

                }
            }

            // If parsing failed before users was assigned, an empty array is written, replacing
            // the unreadable cache entry.
            if (users == null) {
                users = new JSONArray();
            }

            // Only one entry is removed: with five stored and one added the size is 6, so index 5
            // (the oldest) goes and five remain.
            if (users.size() > 5) {
                users.remove(5);
            }

            CacheUtils.putString(context, CacheUtils.addAtUsers, users.toJSONString());
        }
    }
}
