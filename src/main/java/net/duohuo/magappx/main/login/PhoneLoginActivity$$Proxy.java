/*
 * Fills a PhoneLoginActivity's dependency fields. It injects the EventBus, gives four bound views
 * a touch-alpha effect and reads accountType from the launching intent. The camel-case key is
 * tried first, then its underscore form. The views are read from activity fields, so they must
 * already be bound when inject runs. The event hooks do nothing.
 */
package net.duohuo.magappx.main.login;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.StrUtil;

public class PhoneLoginActivity$$Proxy implements IProxy<PhoneLoginActivity> {

	@Override
	public void inject(Context context, PhoneLoginActivity activity) {

		activity.bus = Ioc.get(context, EventBus.class);

		IUtil.touchAlpha(activity.loginV);
		IUtil.touchAlpha(activity.codeGetV);
		IUtil.touchAlpha(activity.codeClearV);
		IUtil.touchAlpha(activity.phoneClearV);
		if (activity.getIntent().hasExtra("accountType")) {
			activity.accountType = activity.getIntent().getStringExtra("accountType");
		} else {
			activity.accountType = activity.getIntent().getStringExtra(
					StrUtil.camel2Underline("accountType"));
		}
	}

	@Override
	public void injectEvent(PhoneLoginActivity activity) {

	}

	@Override
	public void unInjectEvent(PhoneLoginActivity activity) {

	}

}
