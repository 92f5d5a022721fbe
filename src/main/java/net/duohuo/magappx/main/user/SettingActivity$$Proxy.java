/*
 * Fills SettingActivity's @Inject fields from the Ioc container for the given context and passes
 * its three @ClickAlpha views to IUtil.touchAlpha; the two event hooks are empty because the
 * activity registers and removes its bus listeners itself.
 */
package net.duohuo.magappx.main.user;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magappx.main.login.model.UserPreference;

public class SettingActivity$$Proxy implements IProxy<SettingActivity> {


    @Override
    public void inject(Context context, SettingActivity t) {

        t.db = Ioc.get(context, DhDB.class);
        t.preference = Ioc.get(context, UserPreference.class);
        t.bus = Ioc.get(context, EventBus.class);

        // These view fields are read here, so they must already be bound when inject runs.
        IUtil.touchAlpha(t.logoutV);

        IUtil.touchAlpha(t.clearCacheV);

        IUtil.touchAlpha(t.headV);

    }

    @Override
    public void injectEvent(SettingActivity t) {
    }

    @Override
    public void unInjectEvent(SettingActivity t) {
    }


}
