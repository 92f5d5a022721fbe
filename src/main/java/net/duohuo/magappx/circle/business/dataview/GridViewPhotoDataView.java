/*
 * Shows one photo of a grid as a square image whose side is a third of the display width less
 * 20dp, and on tap opens LookPicDesActivity with every photo currently in the adapter plus this
 * view's position. The constructor inflates the layout and fixes the image size once, so bindView
 * only stores the item and loads its URL. The companion binding class wires the pic view's clicks
 * to click().
 */
package net.duohuo.magappx.circle.business.dataview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.dataview.TypeBean;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.business.LookPicDesActivity;
import net.duohuo.magappx.circle.business.model.GridViewPhotoItem;

public class GridViewPhotoDataView extends DataView<GridViewPhotoItem> {



    @BindView(R.id.pic)
    FrescoImageView pic;



    GridViewPhotoItem photoItem=null;


    public GridViewPhotoDataView(Context context) {
        super(context);


        setView(View.inflate(context, R.layout.photo_shop_item, null));
        // Example: a 1080px display with 20dp at density 3 (60px) gives (1080 - 60) / 3 = 340px
        // per side; integer division drops any remainder.
        int item_width=(IUtil.getDisplayWidth()- IUtil.dip2px(context,20))/3;
        LinearLayout.LayoutParams params=(LinearLayout.LayoutParams) pic.getLayoutParams();
        params.height=item_width;
        params.width=item_width;
        pic.setWidthAndHeight(item_width,item_width);
        pic.setLayoutParams(params);
    }


    @Override
    public void bindView(GridViewPhotoItem item) {

        this.photoItem=item;
        pic.loadView(item.getPicUrl(), R.color.image_def);

    }
    @OnClick(R.id.pic)
    public void click() {
         List<GridViewPhotoItem> list=new ArrayList<>();
         // Rebuilds the full photo list from the adapter's TypeBean wrappers in adapter order, so
         // the index from getPosition() lines up with it; the cast fails if any entry holds
         // another data type.
         for(int i=0;i<getAdapter().getCount();i++){
             list.add((GridViewPhotoItem) ((TypeBean) getAdapter().getValues().get(i)).data);
         }
        Intent intent=new Intent(context, LookPicDesActivity.class);
        // The ArrayList goes in as a Serializable extra, so the GridViewPhotoItem objects inside
        // it are serialized along with it.
        intent.putExtra("picList",(Serializable) list);
        intent.putExtra("position",getPosition());
        context.startActivity(intent);
        // The custom zoom transition needs an Activity; with any other Context the activity still
        // starts, just without the override.
        if(context instanceof Activity){
            ((Activity) context).overridePendingTransition(R.anim.zoomin,R.anim.alpha_out);
        }
    }



    public void showToast(String content) {
        Ioc.get(IDialog.class).showToastShort(context, content);
    }

}
