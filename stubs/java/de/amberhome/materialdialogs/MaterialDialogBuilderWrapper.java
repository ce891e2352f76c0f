// Stand-in for the MaterialDialogs library's MaterialDialogBuilderWrapper: builds the dialog over androidx AppCompat's AlertDialog.
package de.amberhome.materialdialogs;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;

/**
 * Collects the dialog's parts through the chained members; Show() builds and shows an AppCompat
 * AlertDialog. A button raises ev_buttonpressed(MaterialDialogWrapper, action) with one of the
 * ACTION_* strings, then the dialog closes. An empty button text leaves that button out.
 */
public class MaterialDialogBuilderWrapper {
    public static final String ACTION_POSITIVE = MaterialDialogWrapper.ACTION_POSITIVE,
            ACTION_NEGATIVE = MaterialDialogWrapper.ACTION_NEGATIVE,
            ACTION_NEUTRAL = MaterialDialogWrapper.ACTION_NEUTRAL;
    public static final int GRAVITY_START = 0, GRAVITY_CENTER = 1, GRAVITY_END = 2;

    private BA ba;
    private String eventName;
    private CharSequence title, content, positive, negative, neutral;
    private Integer titleColor, contentColor, positiveColor, negativeColor, neutralColor, backgroundColor,
            dividerColor;
    private int titleGravity = GRAVITY_START, contentGravity = GRAVITY_START;
    private Typeface mediumFont, regularFont;
    private Drawable icon;
    private int maxIconSize;
    private boolean cancelable = true;
    private float lineSpacing = 1;

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName == null ? "" : eventName.toLowerCase(BA.cul);
        title = content = positive = negative = neutral = null;
        titleColor = contentColor = positiveColor = negativeColor = neutralColor = backgroundColor = dividerColor = null;
        titleGravity = contentGravity = GRAVITY_START;
        mediumFont = regularFont = null;
        icon = null;
        maxIconSize = 0;
        cancelable = true;
        lineSpacing = 1;
    }

    public MaterialDialogBuilderWrapper Title(CharSequence title) {
        this.title = title;
        return this;
    }

    public MaterialDialogBuilderWrapper TitleColor(int color) {
        titleColor = color;
        return this;
    }

    public MaterialDialogBuilderWrapper TitleGravity(int gravity) {
        titleGravity = gravity;
        return this;
    }

    public MaterialDialogBuilderWrapper Content(CharSequence content) {
        this.content = content;
        return this;
    }

    public MaterialDialogBuilderWrapper ContentColor(int color) {
        contentColor = color;
        return this;
    }

    public MaterialDialogBuilderWrapper ContentGravity(int gravity) {
        contentGravity = gravity;
        return this;
    }

    /** Line spacing multiplier of the content text. */
    public MaterialDialogBuilderWrapper ContentLineSpacing(float multiplier) {
        lineSpacing = multiplier;
        return this;
    }

    public MaterialDialogBuilderWrapper PositiveText(CharSequence text) {
        positive = text;
        return this;
    }

    public MaterialDialogBuilderWrapper PositiveColor(int color) {
        positiveColor = color;
        return this;
    }

    public MaterialDialogBuilderWrapper NegativeText(CharSequence text) {
        negative = text;
        return this;
    }

    public MaterialDialogBuilderWrapper NegativeColor(int color) {
        negativeColor = color;
        return this;
    }

    public MaterialDialogBuilderWrapper NeutralText(CharSequence text) {
        neutral = text;
        return this;
    }

    public MaterialDialogBuilderWrapper NeutralColor(int color) {
        neutralColor = color;
        return this;
    }

    /** medium: the title and buttons; regular: the content. Either may be null. */
    public MaterialDialogBuilderWrapper Typeface(Object medium, Object regular) {
        mediumFont = medium instanceof Typeface ? (Typeface) medium : null;
        regularFont = regular instanceof Typeface ? (Typeface) regular : null;
        return this;
    }

    public MaterialDialogBuilderWrapper BackgroundColor(int color) {
        backgroundColor = color;
        return this;
    }

    /** Colour of the line that separates the content from the buttons while the content scrolls. */
    public MaterialDialogBuilderWrapper DividerColor(int color) {
        dividerColor = color;
        return this;
    }

    public MaterialDialogBuilderWrapper Icon(Drawable icon) {
        this.icon = icon;
        return this;
    }

    /** The icon is scaled down to fit this many pixels. */
    public MaterialDialogBuilderWrapper MaxIconSize(int size) {
        maxIconSize = size;
        return this;
    }

    public MaterialDialogBuilderWrapper Cancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    private static int gravity(int g) {
        switch (g) {
            case GRAVITY_CENTER:
                return Gravity.CENTER;
            case GRAVITY_END:
                return Gravity.END | Gravity.CENTER_VERTICAL;
            default:
                return Gravity.START | Gravity.CENTER_VERTICAL;
        }
    }

    private Context context() {
        if (ba.activity != null)
            return ba.activity;
        BA a = ba.getActivityBA();
        if (a != null && a.activity != null)
            return a.activity;
        return ba.context;
    }

    private Drawable scaledIcon(Context c) {
        if (icon == null || maxIconSize <= 0)
            return icon;
        int w = icon.getIntrinsicWidth(), h = icon.getIntrinsicHeight();
        if (w <= 0 || h <= 0 || (w <= maxIconSize && h <= maxIconSize))
            return icon;
        float s = Math.min(maxIconSize / (float) w, maxIconSize / (float) h);
        Bitmap b = Bitmap.createBitmap(Math.max(1, (int) (w * s)), Math.max(1, (int) (h * s)), Bitmap.Config.ARGB_8888);
        Drawable d = icon.getConstantState() != null ? icon.getConstantState().newDrawable().mutate() : icon;
        d.setBounds(0, 0, b.getWidth(), b.getHeight());
        d.draw(new Canvas(b));
        return new BitmapDrawable(c.getResources(), b);
    }

    public MaterialDialogWrapper Show() {
        Context c = context();
        float dp = c.getResources().getDisplayMetrics().density;
        int pad = (int) (24 * dp);
        AlertDialog.Builder b = new AlertDialog.Builder(c);
        final MaterialDialogWrapper result = new MaterialDialogWrapper();

        if (title != null && title.length() > 0 || icon != null) {
            LinearLayout head = new LinearLayout(c);
            head.setOrientation(LinearLayout.HORIZONTAL);
            head.setGravity(Gravity.CENTER_VERTICAL);
            head.setPadding(pad, pad, pad, (int) (8 * dp));
            Drawable ic = scaledIcon(c);
            if (ic != null) {
                ImageView iv = new ImageView(c);
                iv.setImageDrawable(ic);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.setMarginEnd((int) (16 * dp));
                head.addView(iv, lp);
            }
            TextView t = new TextView(c);
            t.setText(title == null ? "" : title);
            t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            t.setGravity(gravity(titleGravity));
            if (titleColor != null)
                t.setTextColor(titleColor);
            if (mediumFont != null)
                t.setTypeface(mediumFont);
            head.addView(t, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            b.setCustomTitle(head);
        }

        final View divider = new View(c);
        if (content != null && content.length() > 0) {
            LinearLayout body = new LinearLayout(c);
            body.setOrientation(LinearLayout.VERTICAL);
            final ScrollView scroll = new ScrollView(c);
            TextView t = new TextView(c);
            t.setText(content);
            t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            t.setGravity(gravity(contentGravity));
            t.setLineSpacing(0, lineSpacing);
            if (contentColor != null)
                t.setTextColor(contentColor);
            if (regularFont != null)
                t.setTypeface(regularFont);
            t.setPadding(pad, (int) (8 * dp), pad, pad);
            scroll.addView(t, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            body.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
            divider.setVisibility(View.GONE);
            if (dividerColor != null)
                divider.setBackgroundColor(dividerColor);
            body.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    Math.max(1, (int) dp)));
            scroll.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                public void onGlobalLayout() {
                    boolean scrolls = dividerColor != null
                            && (scroll.canScrollVertically(1) || scroll.canScrollVertically(-1));
                    int v = scrolls ? View.VISIBLE : View.GONE;
                    if (divider.getVisibility() != v)
                        divider.setVisibility(v);
                }
            });
            b.setView(body);
        }

        DialogInterface.OnClickListener click = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface d, int which) {
                String action = which == DialogInterface.BUTTON_POSITIVE ? ACTION_POSITIVE
                        : which == DialogInterface.BUTTON_NEGATIVE ? ACTION_NEGATIVE : ACTION_NEUTRAL;
                if (eventName.length() > 0)
                    ba.raiseEvent(result, eventName + "_buttonpressed", result, action);
            }
        };
        if (positive != null && positive.length() > 0)
            b.setPositiveButton(positive, click);
        if (negative != null && negative.length() > 0)
            b.setNegativeButton(negative, click);
        if (neutral != null && neutral.length() > 0)
            b.setNeutralButton(neutral, click);
        b.setCancelable(cancelable);

        final AlertDialog dialog = b.create();
        dialog.setCanceledOnTouchOutside(cancelable);
        if (backgroundColor != null && dialog.getWindow() != null) {
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(backgroundColor);
            bg.setCornerRadius(4 * dp);
            int inset = (int) (16 * dp);
            dialog.getWindow().setBackgroundDrawable(new InsetDrawable(bg, inset, inset, inset, inset));
        }
        result.setObject(dialog);
        Msgbox.trackDialog(dialog);
        if (!(c instanceof Activity) || !((Activity) c).isFinishing())
            dialog.show();
        styleButton(dialog.getButton(DialogInterface.BUTTON_POSITIVE), positiveColor);
        styleButton(dialog.getButton(DialogInterface.BUTTON_NEGATIVE), negativeColor);
        styleButton(dialog.getButton(DialogInterface.BUTTON_NEUTRAL), neutralColor);
        return result;
    }

    private void styleButton(Button button, Integer color) {
        if (button == null)
            return;
        if (color != null)
            button.setTextColor(color);
        if (mediumFont != null)
            button.setTypeface(mediumFont);
    }
}
