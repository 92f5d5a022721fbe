package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONArray;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dataview.TypeBean;
import net.duohuo.magappx.common.dataview.model.BannerItem;
import net.duohuo.magappx.common.dataview.model.CombPicItem;
import net.duohuo.magappx.common.dataview.model.FourPalacesBean;
import net.duohuo.magappx.common.dataview.model.IconTextItem;

/**
 * Operative blocks (a page's configured components): each block's "_type" picks its DataView,
 * which is added to the layout in the given order. Blocks of unknown type are left out.
 */
public class DataViewUtil {

    static {
        TypeBean.register("banner", BannerItem.class, BannerDataView.class);
        TypeBean.register("comb_pic", CombPicItem.class, CombPicDataView.class);
        TypeBean.register("four_palaces", FourPalacesBean.class, FourPalacesDataView.class);
        TypeBean.register("icon_text", IconTextItem.class, IconTextDataView.class);
    }

    public static void addView(LinearLayout layout, JSONArray blocks) {
        if (blocks == null) {
            return;
        }
        Context context = layout.getContext();
        for (TypeBean block : TypeBean.parseList(blocks, null, null)) {
            Class<? extends DataView> viewClass = block.type == null ? null : TypeBean.viewClass(block.type);
            if (viewClass == null) {
                continue;
            }
            try {
                DataView dataView = viewClass.getConstructor(Context.class).newInstance(context);
                dataView.setData(block.data);
                layout.addView(dataView.getRootView());
            } catch (ReflectiveOperationException e) {
                // a block view that can't be made is left out
            }
        }
    }
}
