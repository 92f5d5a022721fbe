/*
 * Reads screen measures, either from metrics cached by init or, before init runs, from the
 * application context. It also adds small behaviours to views and text fields: press dimming,
 * keyboard control and a filter on typed text. The cached metrics are its only state.
 */
package net.duohuo.core.util;

import android.app.Activity;
import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import net.duohuo.core.ioc.Ioc;

/**
 * Screen sizes, the soft keyboard and touch feedback.
 */
public class IUtil {

    private static DisplayMetrics metrics;

    // takes the screen's metrics from the first screen
    public static void init(Activity activity) {
        metrics = activity.getResources().getDisplayMetrics();
    }

    private static DisplayMetrics metrics() {
        return metrics != null ? metrics : Ioc.getApplicationContext().getResources().getDisplayMetrics();
    }

    public static int getDisplayWidth() {
        return metrics().widthPixels;
    }

    public static int getDisplayHeight() {
        return metrics().heightPixels;
    }

    public static int getStatusHeight() {
        Context context = Ioc.getApplicationContext();
        // Looks up the system's dimension by name; when the platform has none, the height is 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int dip2px(Context context, float dip) {
        // Rounds to the nearest pixel: 10 dip at density 2.75 gives 27.5 + 0.5 = 28.0, so 28 px.
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    // dims the view while it is pressed
    public static void touchAlpha(View view) {
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    v.setAlpha(0.6f);
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    v.setAlpha(1f);
                }
                // Returning false leaves the event to the view's own click and press handling.
                return false;
            }
        });
    }

    public static void showSoftInput(EditText editText) {
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT asks for the keyboard without forcing it; the field is focused first so
        // that input goes to it.
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideSoftInput(EditText editText) {
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    // keeps emoji (surrogate pairs) out of the text
    public static void addFilter(EditText editText) {
        // setFilters replaces any filters already set, such as a length limit.
        editText.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                StringBuilder kept = new StringBuilder();
                for (int i = start; i < end; i++) {
                    // Drops both halves of every pair, so any character beyond the basic plane
                    // goes, not just emoji.
                    if (!Character.isSurrogate(source.charAt(i))) {
                        kept.append(source.charAt(i));
                    }
                }
                // Null keeps the input as typed; otherwise the kept text replaces it. For example,
                // "a", a two-char emoji and "b" keep "ab", since 2 differs from 4.
                return kept.length() == end - start ? null : kept;
            }
        }});
    }
}
