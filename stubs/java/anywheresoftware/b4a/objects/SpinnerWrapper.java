// Stand-in for the B4A runtime's SpinnerWrapper: an android Spinner of strings raising ItemClick when the user picks.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;

/**
 * Items are kept in the spinner's ArrayAdapter. A pick made by the user (the popup calls
 * Spinner.setSelection(int)) raises ev_itemclick(position, value), even when the same item is
 * picked again; setSelectedIndex, which uses setSelection(int, boolean), raises nothing.
 */
public class SpinnerWrapper extends ViewWrapper<Spinner> {
    protected int textColor = Color.BLACK;
    protected float textSize = 16;
    protected int dropdownTextColor = Color.BLACK;
    protected int dropdownBackgroundColor = Color.TRANSPARENT;

    @Override
    public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject) {
            final SpinnerWrapper self = this;
            setObject(new Spinner(ba.context) {
                @Override
                public void setSelection(int position) {
                    super.setSelection(position);
                    self.userPicked(position);
                }
            });
        }
        super.innerInitialize(ba, eventName, true);
        attachAdapter();
    }

    /** Gives the spinner a string adapter drawn with this wrapper's colours and size. */
    protected void attachAdapter() {
        Context c = getObject().getContext();
        getObject().setAdapter(new ArrayAdapter<Object>(c, android.R.layout.simple_spinner_item,
                new ArrayList<Object>()) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView t = item(convertView, parent, false);
                t.setText(String.valueOf(getItem(position)));
                return t;
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                TextView t = item(convertView, parent, true);
                t.setText(String.valueOf(getItem(position)));
                return t;
            }
        });
    }

    private TextView item(View convertView, ViewGroup parent, boolean dropdown) {
        TextView t = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        float d = parent.getResources().getDisplayMetrics().density;
        t.setSingleLine(true);
        t.setEllipsize(TextUtils.TruncateAt.END);
        t.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        if (dropdown) {
            t.setTextColor(dropdownTextColor);
            t.setBackgroundColor(dropdownBackgroundColor);
            t.setMinHeight((int) (48 * d));
            t.setPadding((int) (16 * d), 0, (int) (16 * d), 0);
        } else {
            t.setTextColor(textColor);
            t.setBackgroundColor(Color.TRANSPARENT);
            t.setPadding((int) (8 * d), (int) (4 * d), (int) (8 * d), (int) (4 * d));
        }
        return t;
    }

    /** Called by the spinner when the user picks an item. */
    protected void userPicked(int position) {
        if (ba == null || eventName == null || eventName.length() == 0)
            return;
        if (position < 0 || position >= getSize())
            return;
        ba.raiseEvent(getObject(), eventName + "_itemclick", position, GetItem(position));
    }

    @SuppressWarnings("unchecked")
    protected ArrayAdapter<Object> adapter() {
        return (ArrayAdapter<Object>) getObject().getAdapter();
    }

    public void Add(String item) {
        adapter().add(item);
    }

    public void AddAll(anywheresoftware.b4a.objects.collections.List items) {
        java.util.List<?> l = items.getObject();
        ArrayAdapter<Object> a = adapter();
        a.setNotifyOnChange(false);
        for (Object o : l)
            a.add(String.valueOf(o));
        a.notifyDataSetChanged();
    }

    public void Clear() {
        adapter().clear();
    }

    public int getSize() {
        return adapter().getCount();
    }

    public String GetItem(int index) {
        return String.valueOf(adapter().getItem(index));
    }

    /**
     * The item the spinner shows once it settles (its next layout): none is the first item and one
     * past the items the last, so items added just now already have a selection.
     */
    public int getSelectedIndex() {
        int n = getSize();
        return n == 0 ? -1 : Math.max(0, Math.min(getObject().getSelectedItemPosition(), n - 1));
    }

    /** Selects an item without raising ItemClick; an index outside the items is ignored. */
    public void setSelectedIndex(int index) {
        if (index >= 0 && index < getSize())
            getObject().setSelection(index, false);
    }

    /** The selected item, or "" when nothing is selected. */
    public String getSelectedItem() {
        int i = getSelectedIndex();
        return i < 0 || i >= getSize() ? "" : GetItem(i);
    }

    public void setTextColor(int color) {
        textColor = color;
        adapter().notifyDataSetChanged();
    }

    public void setTextSize(float size) {
        textSize = size;
        adapter().notifyDataSetChanged();
    }

    public void setDropdownTextColor(int color) {
        dropdownTextColor = color;
        adapter().notifyDataSetChanged();
    }

    public void setDropdownBackgroundColor(int color) {
        dropdownBackgroundColor = color;
        getObject().setPopupBackgroundDrawable(new ColorDrawable(color));
        adapter().notifyDataSetChanged();
    }
}
