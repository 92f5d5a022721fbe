package net.duohuo.magappx.common.util;

import static org.junit.Assert.assertEquals;

import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextFaceUtilTest {

    @Test
    public void plainTextStaysAsItIs() {
        assertEquals("a\nb [笑]", TextFaceUtil.parseFaceLink("a\nb [笑]").toString());
        assertEquals("", TextFaceUtil.parseFaceLink(null).toString());
    }

    @Test
    public void htmlLinksBecomeClickable() {
        Spanned text = (Spanned) TextFaceUtil.parseFaceLink("see <a href=\"magapp://showView?id=1\">this</a>");
        assertEquals("see this", text.toString());
        URLSpan[] links = text.getSpans(0, text.length(), URLSpan.class);
        assertEquals("magapp://showView?id=1", links[0].getURL());
        assertEquals(4, text.getSpanStart(links[0]));
    }

    @Test
    public void topicsAreColouredAndLabelsGoInFront() {
        Spanned text = (Spanned) TextFaceUtil.parseTopicAndTopLink("#春天# 来了", 1, 1);
        assertEquals("置顶 精华 #春天# 来了", text.toString());
        ForegroundColorSpan[] colours = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        assertEquals(3, colours.length);
        assertEquals("置顶 精华 ".length(), text.getSpanStart(colours[2]));
        assertEquals("置顶 精华 #春天#".length(), text.getSpanEnd(colours[2]));
        assertEquals("#春天# 来了", TextFaceUtil.parseTopicAndTopLink("#春天# 来了", -1, -1).toString());
    }
}
