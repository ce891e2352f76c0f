// Stand-in for the B4A StringUtils library: text measurement with a StaticLayout.
package anywheresoftware.b4a.objects;

import android.text.Layout;
import android.text.StaticLayout;
import android.view.ViewGroup;
import android.widget.TextView;

public class StringUtils {

    /**
     * The height in pixels that text needs in the label: its lines laid out at the label's width,
     * font and line spacing, plus the top and bottom padding.
     */
    public int MeasureMultilineTextHeight(TextView textView, CharSequence text) {
        ViewGroup.LayoutParams lp = textView.getLayoutParams();
        int width = lp != null && lp.width > 0 ? lp.width : textView.getWidth();
        if (width <= 0)
            width = textView.getResources().getDisplayMetrics().widthPixels;
        width = Math.max(1, width - textView.getPaddingLeft() - textView.getPaddingRight());
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), textView.getPaint(), width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(textView.getLineSpacingExtra(), textView.getLineSpacingMultiplier())
                .setIncludePad(textView.getIncludeFontPadding())
                .build();
        return layout.getHeight() + textView.getPaddingTop() + textView.getPaddingBottom();
    }
}
