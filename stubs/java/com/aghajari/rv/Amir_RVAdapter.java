// Stand-in for the Amir_RecyclerView library's Amir_RVAdapter: a RecyclerView.Adapter that asks the B4A module for everything.
package com.aghajari.rv;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;

/**
 * The module (activity, or class instance) answers ev_getitemcount, ev_getitemviewtype(position)
 * when that sub exists, ev_oncreateviewholder(panel, viewType) and
 * ev_onbindviewholder(panel, position); a tap on an item raises ev_onitemclick(panel, position).
 * Each item is a BALayout panel, full width in vertical lists and full height in horizontal ones;
 * the other side wraps its children until the module sets it with setWidth / setHeight.
 */
@SuppressWarnings("rawtypes")
public class Amir_RVAdapter extends AbsObjectWrapper<RecyclerView.Adapter> {
    public static final int LOOP_NEVER = 0;

    /** loopMode: the list does not wrap around (LOOP_NEVER, the one mode the app uses). */
    public void Initialize(final BA ba, String eventName, int loopMode) {
        final String ev = eventName == null ? "" : eventName.toLowerCase(BA.cul);
        final Amir_RVAdapter self = this;
        setObject(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemCount() {
                Object r = ba.raiseEvent2(self, true, ev + "_getitemcount", false);
                return r == null ? 0 : (int) BA.ObjectToNumber(r);
            }

            @Override
            public int getItemViewType(int position) {
                if (!ba.subExists(ev + "_getitemviewtype"))
                    return 0;
                Object r = ba.raiseEvent2(self, true, ev + "_getitemviewtype", false, position);
                return r == null ? 0 : (int) BA.ObjectToNumber(r);
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                final RecyclerView rv = (RecyclerView) parent;
                BALayout panel = newItemPanel(rv);
                final RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(panel) {
                };
                ba.raiseEvent2(self, true, ev + "_oncreateviewholder", false, itemWrapper(panel, rv), viewType);
                if (ba.subExists(ev + "_onitemclick"))
                    panel.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            int position = holder.getBindingAdapterPosition();
                            if (position != RecyclerView.NO_POSITION)
                                ba.raiseEvent(self, ev + "_onitemclick", itemWrapper(v, rv), position);
                        }
                    });
                return holder;
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                RecyclerView rv = holder.itemView.getParent() instanceof RecyclerView
                        ? (RecyclerView) holder.itemView.getParent() : null;
                ba.raiseEvent2(self, true, ev + "_onbindviewholder", false, itemWrapper(holder.itemView, rv),
                        position);
            }
        });
    }

    private static boolean horizontal(RecyclerView rv) {
        RecyclerView.LayoutManager lm = rv == null ? null : rv.getLayoutManager();
        return lm instanceof LinearLayoutManager
                && ((LinearLayoutManager) lm).getOrientation() == RecyclerView.HORIZONTAL;
    }

    /** A panel that, where its size is WRAP_CONTENT, measures to the far edge of its children. */
    static BALayout newItemPanel(RecyclerView rv) {
        BALayout panel = new BALayout(rv.getContext()) {
            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                super.onMeasure(widthSpec, heightSpec);
                int w = getMeasuredWidth(), h = getMeasuredHeight();
                if (MeasureSpec.getMode(widthSpec) != MeasureSpec.EXACTLY || MeasureSpec.getMode(heightSpec) != MeasureSpec.EXACTLY) {
                    int right = 0, bottom = 0;
                    for (int i = 0; i < getChildCount(); i++) {
                        View c = getChildAt(i);
                        if (c.getVisibility() == GONE)
                            continue;
                        int l = 0, t = 0;
                        if (c.getLayoutParams() instanceof BALayout.LayoutParams) {
                            l = ((BALayout.LayoutParams) c.getLayoutParams()).left;
                            t = ((BALayout.LayoutParams) c.getLayoutParams()).top;
                        }
                        right = Math.max(right, l + c.getMeasuredWidth());
                        bottom = Math.max(bottom, t + c.getMeasuredHeight());
                    }
                    if (MeasureSpec.getMode(widthSpec) != MeasureSpec.EXACTLY)
                        w = fit(right, widthSpec);
                    if (MeasureSpec.getMode(heightSpec) != MeasureSpec.EXACTLY)
                        h = fit(bottom, heightSpec);
                }
                setMeasuredDimension(w, h);
            }

            private int fit(int size, int spec) {
                return MeasureSpec.getMode(spec) == MeasureSpec.AT_MOST ? Math.min(size, MeasureSpec.getSize(spec)) : size;
            }
        };
        boolean hz = horizontal(rv);
        panel.setLayoutParams(new RecyclerView.LayoutParams(hz ? ViewGroup.LayoutParams.WRAP_CONTENT
                : ViewGroup.LayoutParams.MATCH_PARENT, hz ? ViewGroup.LayoutParams.MATCH_PARENT
                : ViewGroup.LayoutParams.WRAP_CONTENT));
        return panel;
    }

    /**
     * The panel as the module sees it. Width and height work on the item's own RecyclerView
     * layout params; a MATCH_PARENT side reads as the recycler's cell size.
     */
    static PanelWrapper itemWrapper(View panel, final RecyclerView rv) {
        PanelWrapper w = new PanelWrapper() {
            private ViewGroup.LayoutParams params() {
                return getObject().getLayoutParams();
            }

            private int cell(boolean width) {
                RecyclerView r = rv != null ? rv
                        : getObject().getParent() instanceof RecyclerView ? (RecyclerView) getObject().getParent() : null;
                if (r == null)
                    return 0;
                int size = width ? r.getWidth() : r.getHeight();
                RecyclerView.LayoutManager lm = r.getLayoutManager();
                if (size == 0 && lm != null)
                    size = width ? lm.getWidth() : lm.getHeight();
                if (size == 0 && r.getLayoutParams() != null)
                    size = Math.max(0, width ? r.getLayoutParams().width : r.getLayoutParams().height);
                if (lm instanceof androidx.recyclerview.widget.GridLayoutManager && width != horizontal(r))
                    size /= ((androidx.recyclerview.widget.GridLayoutManager) lm).getSpanCount();
                if (width)
                    size -= r.getPaddingLeft() + r.getPaddingRight();
                else
                    size -= r.getPaddingTop() + r.getPaddingBottom();
                return size;
            }

            private int size(int param, int actual, boolean width) {
                if (param >= 0)
                    return param;
                if (actual > 0)
                    return actual;
                return param == ViewGroup.LayoutParams.MATCH_PARENT ? cell(width) : 0;
            }

            @Override
            public int getWidth() {
                return size(params().width, getObject().getWidth(), true);
            }

            @Override
            public void setWidth(int width) {
                params().width = width;
                getObject().requestLayout();
            }

            @Override
            public int getHeight() {
                return size(params().height, getObject().getHeight(), false);
            }

            @Override
            public void setHeight(int height) {
                params().height = height;
                getObject().requestLayout();
            }
        };
        w.setObject((ViewGroup) panel);
        return w;
    }

    public void NotifyDataSetChanged() {
        getObject().notifyDataSetChanged();
    }

    public void NotifyDataItemInserted(int position) {
        getObject().notifyItemInserted(position);
    }
}
