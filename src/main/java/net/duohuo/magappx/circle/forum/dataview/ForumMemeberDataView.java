/*
 * Renders one circle member row: bindView copies name and sex into a reusable User passed to a
 * UserNameDataView and loads the avatar, and a tap on the row opens that member's home. The
 * UserNameDataView is created in the constructor over the name_box child of the inflated layout,
 * so the name text is set through it.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.forum.model.ForumMemberItem;
import net.duohuo.magappx.common.dataview.UserNameDataView;
import net.duohuo.magappx.common.dataview.model.User;

public class ForumMemeberDataView extends DataView<ForumMemberItem> {

	@BindView(R.id.head)
	FrescoImageView headV;
	@BindView(R.id.name)
	TextView nameV;
	@BindView(R.id.sex)
	ImageView sexV;
	
	UserNameDataView nameDataView;
	
	/**
	 * One User is reused across binds; each bind overwrites its name and sex before handing it on.
	 */
	User user = new User();

	public ForumMemeberDataView(Context context) {
		super(context);
		ViewGroup dataView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.circle_member_item, null);
		setView(dataView);

		nameDataView = new UserNameDataView(context, dataView.findViewById(R.id.name_box));
	}

	@Override
	public void bindView(ForumMemberItem data) {
		// Null data returns early and leaves the previous member's content in place.
		if (data == null) {
			return;
		}

		user.setName(data.getName());
		user.setSex(data.getSex());

		nameDataView.setData(user);

		headV.asCircle(10f);
		headV.loadView(data.getHead(), R.color.image_def);
	}

	@OnClick(R.id.item_member)
	public void memberClick(View v) {
		IUtil.touchAlpha(v);
		// The user id comes from getData() at tap time, so it follows the latest bound member.
		UrlSchemeProxy.userHome(context)
				.userId(getData().getUserId()).go();
	}
}
