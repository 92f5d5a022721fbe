/*
 * Stacks editable RichContentItem rows in a LinearLayout and keeps them, in order of addition, in
 * items. Rows are added with addContent and removed through their own remove buttons. They are
 * read back together as RichContent objects or as a JSON array, and setRichContentData fills them
 * from a JSON array, adding rows as needed. The focused row's EditText is reported through
 * OnEditChange, and picker results go to whichever row RichContentItem.currentItem names.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONArray;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;

public class RichContentEditBox extends LinearLayout {

    OnEditChange onEditChange;

    List<RichContentItem> items = new ArrayList<>();
    /**
     * Last row added; setHint updates only this one.
     */
    RichContentItem item;
    private String uploadType;
    public String hint;

    public RichContentEditBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The box always starts with one row, and that first row gets hideRemove() where later
        // rows do not.
        addContent();
        items.get(0).hideRemove();
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
        if (this.item != null) {
            item.contentV.setHint(TextUtils.isEmpty(getHint()) ? "内容" : getHint());
        }

    }

    public void setOnEditChange(OnEditChange onEditChange) {
        this.onEditChange = onEditChange;
        // Fires at once with the first row's EditText, so the listener passed in must be non-null.
        onEditChange.onEditChange(items.get(0).contentV);
    }

    public void addContent() {
        item = new RichContentItem(getContext());
        item.setUploadType(uploadType);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(item.getRootView(), params);
        items.add(item);
        // Final copy so the listeners below act on this row even after item moves on to a later
        // one.
        final RichContentItem current = item;
        item.getRootView().findViewById(R.id.remove).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // A row with no text and no pictures is dropped at once; otherwise a confirmation
                // dialog is shown and the row is removed only on the positive button.
                if (TextUtils.isEmpty(current.contentV.getText().toString()) && current.picUploadLayout.getPics().size() <= 0) {
                    //空的直接删除
                    items.remove(current);
                    removeView(current.getRootView());
                } else {
                    Ioc.get(IDialog.class).showDialog(getContext(), "提示", "确定要删除该组图文吗？", new DialogCallBack() {

                        @Override
                        public void onClick(int which) {
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                items.remove(current);
                                removeView(current.getRootView());
                            }
                        }
                    });
                }

            }
        });
        item.contentV.setOnFocusChangeListener(new OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (onEditChange != null) {
                        onEditChange.onEditChange((EditText) v);
                    }
                }
            }
        });
        // Each new row takes focus, which the focus listener above then reports through
        // onEditChange.
        item.contentV.setFocusable(true);
        item.contentV.requestFocus();
        // Falls back to a default hint when none has been set.
        item.contentV.setHint(TextUtils.isEmpty(getHint()) ? "内容" : getHint());
    }

    public void setUploadType(String uploadType) {
        this.uploadType = uploadType;
        for (RichContentItem item : items) {
            item.setUploadType(uploadType);
        }
    }

    /**
     * 选择照片之类的图片的返回
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (RichContentItem.currentItem != null) {
            RichContentItem.currentItem.onActivityResult(requestCode, resultCode, data);

        }
    }

    /**
     * 校验是否为空
     */
    public boolean isEmpty() {
        // True only if every row is empty, and also when there are no rows.
        for (RichContentItem item : items) {
            if (!item.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    /**
     * 获取内容数组
     */
    public List<RichContent> getRichContents() {
        List<RichContent> list = new ArrayList<>();
        for (RichContentItem item : items) {
            list.add(item.getContent());
        }
        return list;
    }

    public JSONArray getRichContentArray() {
        JSONArray array = new JSONArray();
        for (RichContentItem item : items) {
            array.add(item.getRichContentToJo());
        }
        return array;
    }

    public void setRichContentData(JSONArray data) {
        // Rows are matched by index and added when data is longer; two rows and three objects adds
        // one row. Rows beyond data's length keep their current values.
        for (int i = 0; i < data.size(); i++) {
            if (items.size() <= i) {
                addContent();
            }
            items.get(i).setValue(data.getJSONObject(i));
        }
    }

    public interface OnEditChange {
        void onEditChange(EditText editText);
    }
}
