/*
 * Every public parse method passes its text through parseFaceLink first. There, text containing an
 * html tag or entity is parsed as html and its links are swapped for LinkSpan, while text without
 * one comes back untouched. parseTopicLink then colours the #topic# runs, and parseTopicAndTopLink
 * puts labels in front.
 */
package net.duohuo.magappx.common.util;

import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.View;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;

/**
 * Turns text from the server into text for a TextView: html links (&lt;a href&gt;) become
 * clickable spans that open through UrlScheme, #topics# are coloured, pinned/digest posts get a label in front. Plain text
 * stays as it is.
 */
public class TextFaceUtil {

    /**
     * Matches a tag that starts with a letter or slash, a named entity such as &amp;, or a numeric
     * one such as &#39;. "a < b" has no match, so it is not parsed as html.
     */
    private static final Pattern TAG = Pattern.compile("<[a-zA-Z/][^>]*>|&[a-z]+;|&#\\d+;");
    private static final Pattern TOPIC = Pattern.compile("#[^#\\n]+#");

    public static CharSequence parseFaceLink(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        if (!TAG.matcher(text).find()) {
            return text;
        }
        // Newlines become <br> first because Html.fromHtml folds plain newlines into spaces.
        SpannableStringBuilder builder = new SpannableStringBuilder(Html.fromHtml(text.replace("\n", "<br>")));
        for (URLSpan span : builder.getSpans(0, builder.length(), URLSpan.class)) {
            int start = builder.getSpanStart(span);
            int end = builder.getSpanEnd(span);
            builder.removeSpan(span);
            // Each link keeps its range but is swapped for a LinkSpan, so a click goes to
            // UrlScheme instead of the default handling.
            builder.setSpan(new LinkSpan(span.getURL()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    public static CharSequence chatParseFaceLink(Object text) {
        return parseFaceLink(text == null ? null : text.toString());
    }

    public static CharSequence parseNoticeLink(String text) {
        return parseFaceLink(text);
    }

    public static CharSequence parseTopicLink(String text) {
        SpannableStringBuilder builder = new SpannableStringBuilder(parseFaceLink(text));
        Matcher matcher = TOPIC.matcher(builder);
        // In "#a#b#" only "#a#" is coloured, and the search resumes after it, so "b#" stays plain.
        // A topic is coloured but not clickable.
        while (matcher.find()) {
            builder.setSpan(new ForegroundColorSpan(linkColor()), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * top == 1 puts "置顶" in front, digest &gt; 0 puts "精华" in front.
     */
    public static CharSequence parseTopicAndTopLink(String text, int top, int digest) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // top must equal exactly 1, while any positive digest counts. With both set, the text is
        // preceded by "置顶 精华 ".
        if (top == 1) {
            label(builder, "置顶");
        }
        if (digest > 0) {
            label(builder, "精华");
        }
        builder.append(parseTopicLink(text));
        return builder;
    }

    private static void label(SpannableStringBuilder builder, String label) {
        int start = builder.length();
        builder.append(label);
        builder.setSpan(new ForegroundColorSpan(linkColor()), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The space is appended after the span is set, so it stays uncoloured.
        builder.append(" ");
    }

    /**
     * Reads the colour from the application's resources on every call.
     */
    private static int linkColor() {
        return Ioc.getApplicationContext().getResources().getColor(R.color.link);
    }

    /**
     * A link of the text: app links and web pages open through UrlScheme.
     */
    public static class LinkSpan extends URLSpan {

        public LinkSpan(String url) {
            super(url);
        }

        @Override
        public void onClick(View widget) {
            UrlScheme.toUrl(widget.getContext(), getURL());
        }
    }
}
