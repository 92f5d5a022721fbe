/*
 * Puts a User's name into the row's user_name text view.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.dataview.model.User;

/**
 * The user's name in a row's name box.
 */
public class UserNameDataView extends DataView<User> {

    @BindView(R.id.user_name)
    TextView userNameV;

    public UserNameDataView(Context context, View view) {
        super(context, view);
    }

    @Override
    public void bindView(User user) {
        // A null user clears the text, so a recycled row does not keep the previous name.
        userNameV.setText(user == null ? "" : user.getName());
    }
}
