/*
 * Builds the sheet once, in the constructor: a white column of rows, then a separate 取消 row,
 * inside a full-width dialog pinned to the bottom of the screen. Rows are added by setItems or
 * addItemView and never removed, so each call adds to what is already there. Tapping a text row
 * closes the dialog first and then reports the row's index to the single listener; 取消 only closes
 * it.
 */
package net.duohuo.magappx.common.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.duohuo.magapp.R;

import java.util.Arrays;
import java.util.List;

/**
 * A sheet of choices sliding up from the bottom, with "取消" under them. A tapped item reports
 * its index among all rows of the sheet, views added with addItemView included.
 */
public class ActionSheet {

    public interface OnActionClickListener<T> {
        void onAction(T data);
    }

    Context context;
    Dialog dialog;
    LinearLayout itemsLayout;
    OnActionClickListener<Integer> onActionClickListener;

    public ActionSheet(Context context) {
        this.context = context;
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(LinearLayout.VERTICAL);
        itemsLayout.setBackgroundColor(Color.WHITE);
        box.addView(itemsLayout);
        // The cast on the next line holds because itemView gives each row
        // LinearLayout.LayoutParams. The 8dp top margin lets the grey window background show as a
        // gap above 取消.
        TextView cancelV = itemView("取消");
        ((LinearLayout.LayoutParams) cancelV.getLayoutParams()).topMargin = (int) (8 * context.getResources().getDisplayMetrics().density);
        cancelV.setBackgroundColor(Color.WHITE);
        cancelV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        box.addView(cancelV);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(box);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.grey_bg)));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.AnimBottom);
    }

    TextView itemView(String text) {
        TextView textV = new TextView(context);
        textV.setText(text);
        textV.setGravity(Gravity.CENTER);
        textV.setTextColor(context.getResources().getColor(R.color.grey_dark));
        textV.setTextSize(16);
        // The row height is 48dp converted to pixels, e.g. 96 px at density 2; the cast truncates
        // any fraction.
        textV.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (48 * context.getResources().getDisplayMetrics().density)));
        return textV;
    }

    /**
     * An added view takes a slot in itemsLayout. After addItemView(header) and setItems("A", "B"),
     * a tap on "A" reports 1.
     */
    public void addItemView(View view) {
        itemsLayout.addView(view);
    }

    public void setItems(String... items) {
        setItems(Arrays.asList(items));
    }

    public void setItems(List<String> items) {
        for (String item : items) {
            addItem(item);
        }
    }

    /**
     * One item; marked shows it in the link colour.
     */
    public void setItems(String item, boolean marked) {
        // Appends one row; it does not replace rows added before.
        TextView textV = addItem(item);
        if (marked) textV.setTextColor(context.getResources().getColor(R.color.link));
    }

    TextView addItem(String item) {
        final TextView textV = itemView(item);
        textV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (onActionClickListener != null) {
                    // The index is looked up at tap time. Because rows are only appended, it
                    // equals the row's position when it was added.
                    onActionClickListener.onAction(itemsLayout.indexOfChild(textV));
                }
            }
        });
        itemsLayout.addView(textV);
        return textV;
    }

    public void setOnActionClickListener(OnActionClickListener<Integer> onActionClickListener) {
        this.onActionClickListener = onActionClickListener;
    }

    public void show(Activity activity) {
        // The activity is used only for this check; the dialog belongs to the context given to the
        // constructor.
        if (activity == null || activity.isFinishing()) return;
        dialog.show();
    }
}
