/*
 * Passes each of the six image views that CombPicDataView marks with @ClickAlpha to
 * IUtil.touchAlpha. Because it reads the bound fields, they must be set before inject runs. The
 * two event hooks do nothing.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.IUtil;

public class CombPicDataView$$Proxy implements IProxy<CombPicDataView> {

    @Override
    public void inject(Context context, CombPicDataView dataview) {
        IUtil.touchAlpha(dataview.firstPicV);
        IUtil.touchAlpha(dataview.forthPicV);
        IUtil.touchAlpha(dataview.rlSecondPic);
        IUtil.touchAlpha(dataview.secondPicV);
        IUtil.touchAlpha(dataview.thirdPicV);
        IUtil.touchAlpha(dataview.rlFirstPic);
    }

    @Override
    public void injectEvent(CombPicDataView act) {

    }

    @Override
    public void unInjectEvent(CombPicDataView act) {

    }
}
