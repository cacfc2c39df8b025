package net.duohuo.magappx.common.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;

/**
 * Builds the texts that list rows and bars show: links made tappable, #topic# marks coloured,
 * the top and digest tags, and the pen in front of the comment hint.
 */
public class TextFaceUtil {
    private static final Pattern TOPIC = Pattern.compile("#[^#\\s]+#");

    /**
     * The leading character of the hint ("C " + hint) is drawn as the pen icon.
     */
    public static CharSequence parseCommentHint(String hint) {
        SpannableString text = new SpannableString(hint);
        if (hint.length() > 0) {
            Drawable pen = ContextCompat.getDrawable(Ioc.getApplicationContext(), R.drawable.icon_comment_pen);
            int size = (int) (14 * Ioc.getApplicationContext().getResources().getDisplayMetrics().density);
            pen.setBounds(0, 0, size, size);
            text.setSpan(new ImageSpan(pen), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }

    /**
     * A title with "置顶" in front when top is 1, "精华" when digest is above 0, and its #topic#
     * marks in the link colour.
     */
    public static CharSequence parseTopicAndTopLink(String title, int top, int digest) {
        Context context = Ioc.getApplicationContext();
        int link = ContextCompat.getColor(context, R.color.link);
        SpannableStringBuilder text = new SpannableStringBuilder();
        if (top == 1) {
            appendTag(text, context.getString(R.string.tag_top), ContextCompat.getColor(context, R.color.red));
        }
        if (digest > 0) {
            appendTag(text, context.getString(R.string.tag_digest), link);
        }
        int start = text.length();
        text.append(title == null ? "" : title);
        Matcher m = TOPIC.matcher(text);
        while (m.find(start)) {
            text.setSpan(new ForegroundColorSpan(link), m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = m.end();
        }
        return text;
    }

    private static void appendTag(SpannableStringBuilder text, String tag, int color) {
        int start = text.length();
        text.append(tag);
        text.setSpan(new ForegroundColorSpan(color), start, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.append(" ");
    }

    /**
     * The text with its web addresses as links.
     */
    public static CharSequence parseFaceLink(String content) {
        SpannableString text = new SpannableString(content == null ? "" : content);
        Linkify.addLinks(text, Linkify.WEB_URLS);
        return text;
    }

    public static void addLinks(TextView textView) {
        Linkify.addLinks(textView, Linkify.WEB_URLS);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Draws the view's links without their underline.
     */
    public static void stripUnderlines(TextView textView) {
        Spannable text = new SpannableString(textView.getText());
        for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            int start = text.getSpanStart(span), end = text.getSpanEnd(span);
            text.removeSpan(span);
            text.setSpan(new URLSpan(span.getURL()) {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                }
            }, start, end, 0);
        }
        textView.setText(text);
    }
}
