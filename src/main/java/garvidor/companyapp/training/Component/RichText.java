/*
 * Shows text given as HTML, parsed in compact mode. It can only be created from a layout, since it
 * has just the attribute constructor.
 */
package garvidor.companyapp.training.Component;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView whose text is given as HTML.
 */
public class RichText extends TextView {

    public RichText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHtml(String html) {
        // This two-argument fromHtml exists from API level 24.
        setText(Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT));
    }
}
