/*
 * Builds a two-row grid of tappable faces, eight per row, each a centered TextView sharing the
 * row's width equally. This layout is the click listener for every face. A tap finds whichever
 * EditText holds focus in the window and puts that face's text in place of its selection.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The face (emoji) panel under an input box; its host shows it. A tapped face goes in at the cursor
 * of the window's focused input.
 */
public class FaceLayout extends LinearLayout implements View.OnClickListener {

    /**
     * Sixteen faces, so the eight-per-row rule below makes exactly two rows.
     */
    static final String[] faces = {"😀", "😁", "😂", "😃", "😄", "😅", "😉", "😊",
            "😍", "😘", "😎", "😐", "😢", "😭", "😡", "👍"};

    public FaceLayout(Context context) {
        this(context, null);
    }

    public FaceLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout row = null;
        for (int i = 0; i < faces.length; i++) {
            if (i % 8 == 0) {
                // A row starts at each index divisible by 8 (0 and 8). row is assigned inside the
                // call, so the faces that follow go into it.
                addView(row = new LinearLayout(context));
            }
            TextView face = new TextView(context);
            face.setText(faces[i]);
            face.setTextSize(24);
            face.setGravity(Gravity.CENTER);
            face.setOnClickListener(this);
            // Width 0 with weight 1 gives each face an equal share of the row.
            row.addView(face, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    @Override
    public void onClick(View face) {
        // Focus is looked up from the root view, so the focused input may sit anywhere in the
        // window, not only inside this layout.
        View focused = getRootView().findFocus();
        if (focused instanceof EditText) {
            EditText input = (EditText) focused;
            int start = input.getSelectionStart();
            int end = input.getSelectionEnd();
            // A backward selection has start after end, so min/max orders them. With no selection
            // both equal the cursor, so the face is inserted there, e.g. replace(3, 3, face).
            input.getText().replace(Math.min(start, end), Math.max(start, end), ((TextView) face).getText());
        }
    }
}
