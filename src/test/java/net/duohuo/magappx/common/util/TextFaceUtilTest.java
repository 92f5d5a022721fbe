/*
 * Checks TextFaceUtil's two text parsers. parseFaceLink leaves plain text and bracketed face names
 * as text, and turns HTML links into clickable spans that open through the router.
 * parseTopicAndTopLink colours topics and puts labels in front when its two flags are set.
 */
package net.duohuo.magappx.common.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import net.duohuo.magappx.common.Screens;
import net.duohuo.magappx.common.activity.RollingNoticeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextFaceUtilTest {

    private final Screens screens = new Screens();

    @After
    public void close() {
        screens.closeAll();
    }

    @Test
    public void plainTextStaysAsItIs() {
        // The newline and the bracketed face name come back unchanged, and the next line shows
        // that null becomes an empty string.
        assertEquals("a\nb [笑]", TextFaceUtil.parseFaceLink("a\nb [笑]").toString());
        assertEquals("", TextFaceUtil.parseFaceLink(null).toString());
    }

    @Test
    public void htmlLinksOpenThroughTheRouter() {
        Spanned text = (Spanned) TextFaceUtil.parseFaceLink("see <a href=\"magapp://rollingNotice?catId=1\">this</a>");
        assertEquals("see this", text.toString());
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // The link span starts at 4, right after the four characters of "see ", so the anchor tag
        // was replaced by its text.
        assertEquals(4, text.getSpanStart(links[0]));
        Activity activity = screens.open(Activity.class);
        links[0].onClick(new TextView(activity));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(RollingNoticeActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("catId"));
    }

    @Test
    public void topicsAreColouredAndLabelsGoInFront() {
        // Flags 1 and 1 add the two labels in front; with -1 and -1 at the end of the test, none
        // are added.
        Spanned text = (Spanned) TextFaceUtil.parseTopicAndTopLink("#春天# 来了", 1, 1);
        assertEquals("置顶 精华 #春天# 来了", text.toString());
        ForegroundColorSpan[] colours = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        assertEquals(3, colours.length);
        // The third colour span covers exactly the topic, from just after the labels to the
        // closing #.
        assertEquals("置顶 精华 ".length(), text.getSpanStart(colours[2]));
        assertEquals("置顶 精华 #春天#".length(), text.getSpanEnd(colours[2]));
        assertEquals("#春天# 来了", TextFaceUtil.parseTopicAndTopLink("#春天# 来了", -1, -1).toString());
    }
}
