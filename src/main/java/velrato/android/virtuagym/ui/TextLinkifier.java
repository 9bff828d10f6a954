/*
 * Finds the first occurrence of linkText in the view's current text, or appends linkText when it
 * is absent. It then replaces the text with a SpannableString whose clickable span covers that
 * range and calls the listener on a tap.
 */
package velrato.android.virtuagym.ui;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

/**
 * Makes the link text inside a TextView's text clickable; a text that lacks it gets it appended.
 */
public final class TextLinkifier {

    public interface TextLinkListener {
        void onLinkClicked();
    }

    public static void linkify(TextView textView, String linkText, final TextLinkListener listener) {
        String text = textView.getText() == null ? "" : textView.getText().toString();
        // Only the first match gets the span; any later occurrences stay plain.
        int start = text.indexOf(linkText);
        if (start < 0) {
            // Example: "Read more" with linkText "terms" becomes "Read more terms", and start = 15
            // - 5 = 10. Empty text becomes just "terms" with start 0.
            text = TextUtils.isEmpty(text) ? linkText : text + " " + linkText;
            start = text.length() - linkText.length();
        }
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                listener.onLinkClicked();
            }
        }, start, start + linkText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannable);
        // Without LinkMovementMethod the TextView does not pass taps on to the ClickableSpan.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
