/*
 * Binds FroumDataViewStyleWeiBo to its inflated layout. The constructor looks up each view by id,
 * casts it to the field's type and stores it on the target. It also attaches click listeners that
 * forward to click(View), or to moreClick() for the more button. Each clickable view is also kept
 * in a private field so unbind can detach its listener. unbind clears every field it set on the
 * target, removes the listeners and drops the target, so it can run only once.
 */
package net.duohuo.magappx.circle.forum.dataview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;

public class FroumDataViewStyleWeiBo_ViewBinding<T extends FroumDataViewStyleWeiBo> implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value marks the binding as cleared.
     */
    protected T target;

    /**
     * Views that received a listener, kept only so unbind can remove it. The more and top views
     * have no field on the target and are reachable only through these.
     */
    private View headClickView;
    private View layoutPicBoxClickView;
    private View bigPicClickView;
    private View pic1ClickView;
    private View pic2ClickView;
    private View pic3ClickView;
    private View shareClickView;
    private View commentClickView;
    private View thumbsUpClickView;
    private View moreClickView;
    private View topClickView;

    /**
     * findRequiredView and findRequiredViewAsType look up an id in source. The string argument
     * names the field or method, for the message raised when a view is missing or has the wrong
     * type.
     */
    @UiThread
    public FroumDataViewStyleWeiBo_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // A view that is both a field and a click target is looked up once and then cast, so the
        // same View object is stored and given a listener.
        view = Utils.findRequiredView(source, R.id.head, "field 'headV' and method 'click'");
        target.headV = Utils.castView(view, R.id.head, "field 'headV'", FrescoImageView.class);
        headClickView = view;
        // A DebouncingOnClickListener ignores further clicks until it re-enables itself on the
        // main thread. This applies before click's own handling.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.headTag = Utils.findRequiredViewAsType(source, R.id.head_tag, "field 'headTag'", FrescoImageView.class);
        target.userNameV = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userNameV'", TextView.class);
        target.sexV = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sexV'", SimpleDraweeView.class);
        target.medalV = Utils.findRequiredViewAsType(source, R.id.medal, "field 'medalV'", SimpleDraweeView.class);
        // The time and title ids come from the core library's R class rather than the app's,
        // matching their @BindView annotations.
        target.timeV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.time, "field 'timeV'", TextView.class);
        target.titleV = Utils.findRequiredViewAsType(source, net.duohuo.core.R.id.title, "field 'titleV'", TextView.class);
        view = Utils.findRequiredView(source, R.id.pic_box, "field 'layoutPicBoxV' and method 'click'");
        target.layoutPicBoxV = Utils.castView(view, R.id.pic_box, "field 'layoutPicBoxV'", LinearLayout.class);
        layoutPicBoxClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pic_layout_single_pic, "field 'bigPicV' and method 'click'");
        target.bigPicV = Utils.castView(view, R.id.pic_layout_single_pic, "field 'bigPicV'", FrescoImageView.class);
        bigPicClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // The grid container and the play overlays are plain fields with no click listener.
        target.picBoxV = Utils.findRequiredViewAsType(source, R.id.pic_layout_picboxs, "field 'picBoxV'", LinearLayout.class);
        target.imageViewV = Utils.findRequiredViewAsType(source, R.id.video_play, "field 'imageViewV'", ImageView.class);
        target.imageView1V = Utils.findRequiredViewAsType(source, R.id.pic_layout_single_play_1, "field 'imageView1V'", ImageView.class);
        target.imageView2V = Utils.findRequiredViewAsType(source, R.id.pic_layout_single_play_2, "field 'imageView2V'", ImageView.class);
        target.imageView3V = Utils.findRequiredViewAsType(source, R.id.pic_layout_single_play_3, "field 'imageView3V'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.pic1, "field 'pic1V' and method 'click'");
        target.pic1V = Utils.castView(view, R.id.pic1, "field 'pic1V'", FrescoImageView.class);
        pic1ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pic2, "field 'pic2V' and method 'click'");
        target.pic2V = Utils.castView(view, R.id.pic2, "field 'pic2V'", FrescoImageView.class);
        pic2ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pic3, "field 'pic3V' and method 'click'");
        target.pic3V = Utils.castView(view, R.id.pic3, "field 'pic3V'", FrescoImageView.class);
        pic3ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.clickNumberV = Utils.findRequiredViewAsType(source, R.id.click_number, "field 'clickNumberV'", TextView.class);
        view = Utils.findRequiredView(source, R.id.share, "field 'shareV' and method 'click'");
        target.shareV = Utils.castView(view, R.id.share, "field 'shareV'", LinearLayout.class);
        shareClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.comment, "field 'comment' and method 'click'");
        target.comment = Utils.castView(view, R.id.comment, "field 'comment'", LinearLayout.class);
        commentClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.thumbs_up, "field 'thumbsUp' and method 'click'");
        target.thumbsUp = Utils.castView(view, R.id.thumbs_up, "field 'thumbsUp'", LinearLayout.class);
        thumbsUpClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.zanV = Utils.findRequiredViewAsType(source, R.id.applaudicon, "field 'zanV'", ImageView.class);
        target.numnberZan = Utils.findRequiredViewAsType(source, R.id.pic_zan, "field 'numnberZan'", TextView.class);
        // The more view is bound only for its click and has no field on the target.
        view = Utils.findRequiredView(source, R.id.more, "method 'moreClick'");
        moreClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.moreClick();
            }
        });
        // The top view likewise only forwards clicks to click(View).
        view = Utils.findRequiredView(source, R.id.top, "method 'click'");
        topClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    /**
     * Ends the binding. A second call finds target null and throws.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clears every view field the constructor set, so the target keeps no references into the
        // layout after unbinding.
        target.headV = null;
        target.headTag = null;
        target.userNameV = null;
        target.sexV = null;
        target.medalV = null;
        target.timeV = null;
        target.titleV = null;
        target.layoutPicBoxV = null;
        target.bigPicV = null;
        target.picBoxV = null;
        target.imageViewV = null;
        target.imageView1V = null;
        target.imageView2V = null;
        target.imageView3V = null;
        target.pic1V = null;
        target.pic2V = null;
        target.pic3V = null;
        target.clickNumberV = null;
        target.shareV = null;
        target.comment = null;
        target.thumbsUp = null;
        target.zanV = null;
        target.numnberZan = null;

        
        // Each listener is removed before its view reference is dropped, because the listener
        // holds the target.
        headClickView.setOnClickListener(null);
        headClickView = null;
        layoutPicBoxClickView.setOnClickListener(null);
        layoutPicBoxClickView = null;
        bigPicClickView.setOnClickListener(null);
        bigPicClickView = null;
        pic1ClickView.setOnClickListener(null);
        pic1ClickView = null;
        pic2ClickView.setOnClickListener(null);
        pic2ClickView = null;
        pic3ClickView.setOnClickListener(null);
        pic3ClickView = null;
        shareClickView.setOnClickListener(null);
        shareClickView = null;
        commentClickView.setOnClickListener(null);
        commentClickView = null;
        thumbsUpClickView.setOnClickListener(null);
        thumbsUpClickView = null;
        moreClickView.setOnClickListener(null);
        moreClickView = null;
        topClickView.setOnClickListener(null);
        topClickView = null;

        // Nulling target last is what makes any later unbind call throw.
        this.target = null;
    }
}
