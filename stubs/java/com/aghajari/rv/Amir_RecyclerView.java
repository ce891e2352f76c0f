// Stand-in for the Amir_RecyclerView library's Amir_RecyclerView: an androidx RecyclerView with a builder and B4A events.
package com.aghajari.rv;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

/**
 * Initializer(ba, ev) creates the view; the chained ListView / GridView(span) / FixableListView,
 * Horizontal / Vertical and StackFromEnd choose the layout manager that Build() sets. The view
 * raises ev_onscrolled(dx, dy) and asks ev_getitemoffsets(rect, item, position) for each item's
 * spacing when those subs exist.
 */
@SuppressWarnings("rawtypes")
public class Amir_RecyclerView extends ViewWrapper<RecyclerView> {
    public static final int LAYOUT_DIRECTION_RTL = View.LAYOUT_DIRECTION_RTL;

    private int spanCount;
    private int orientation = RecyclerView.VERTICAL;
    private boolean stackFromEnd;

    public Amir_RecyclerView Initializer(BA ba, String eventName) {
        setObject(new RecyclerView(ba.context));
        innerInitialize(ba, eventName == null ? "" : eventName.toLowerCase(BA.cul), true);
        spanCount = 0;
        orientation = RecyclerView.VERTICAL;
        stackFromEnd = false;
        return this;
    }

    @Override
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        if (!keepOldObject)
            setObject(new RecyclerView(ba.context));
        super.innerInitialize(ba, eventName, true);
        final RecyclerView rv = getObject();
        if (ba.subExists(eventName + "_onscrolled"))
            rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    ba.raiseEvent(rv, eventName + "_onscrolled", dx, dy);
                }
            });
        if (ba.subExists(eventName + "_getitemoffsets"))
            rv.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    int position = parent.getChildAdapterPosition(view);
                    if (position != RecyclerView.NO_POSITION)
                        ba.raiseEvent2(rv, true, eventName + "_getitemoffsets", false, outRect, view, position);
                }
            });
    }

    /** A one-column list. */
    public Amir_RecyclerView ListView() {
        spanCount = 0;
        return this;
    }

    /** A grid of spanCount columns (rows when horizontal). */
    public Amir_RecyclerView GridView(int spanCount) {
        this.spanCount = Math.max(1, spanCount);
        return this;
    }

    /** A one-column list whose size does not follow its content (RecyclerView.setHasFixedSize). */
    public Amir_RecyclerView FixableListView(boolean hasFixedSize) {
        spanCount = 0;
        getObject().setHasFixedSize(hasFixedSize);
        return this;
    }

    public Amir_RecyclerView Horizontal() {
        orientation = RecyclerView.HORIZONTAL;
        return this;
    }

    public Amir_RecyclerView Vertical() {
        orientation = RecyclerView.VERTICAL;
        return this;
    }

    /** The items fill the list from its end, as a chat does. */
    public Amir_RecyclerView StackFromEnd(boolean value) {
        stackFromEnd = value;
        return this;
    }

    public Amir_RecyclerView Build() {
        LinearLayoutManager lm = spanCount > 0 ? new GridLayoutManager(getObject().getContext(), spanCount, orientation, false)
                : new LinearLayoutManager(getObject().getContext(), orientation, false);
        if (spanCount == 0)
            lm.setStackFromEnd(stackFromEnd);
        getObject().setLayoutManager(lm);
        return this;
    }

    /** Sets (and returns) an adapter raising the events of this view's event name. */
    public Amir_RVAdapter DefaultAdapter() {
        Amir_RVAdapter a = new Amir_RVAdapter();
        a.Initialize(ba, eventName, Amir_RVAdapter.LOOP_NEVER);
        setAdapter(a.getObject());
        return a;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        getObject().setAdapter(adapter);
    }

    /** The current adapter, wrapped. */
    public Amir_RVAdapter getAdapter2() {
        Amir_RVAdapter a = new Amir_RVAdapter();
        a.setObject(getObject().getAdapter());
        return a;
    }

    public void ScrollToPosition(int position) {
        getObject().scrollToPosition(position);
    }

    /**
     * The adapter position of the first (first = true) or last visible item, counting only items
     * shown whole when completely is true; -1 when none.
     */
    public int GetVisibleItemPosition(boolean first, boolean completely) {
        RecyclerView.LayoutManager m = getObject().getLayoutManager();
        if (!(m instanceof LinearLayoutManager))
            return RecyclerView.NO_POSITION;
        LinearLayoutManager lm = (LinearLayoutManager) m;
        if (first)
            return completely ? lm.findFirstCompletelyVisibleItemPosition() : lm.findFirstVisibleItemPosition();
        return completely ? lm.findLastCompletelyVisibleItemPosition() : lm.findLastVisibleItemPosition();
    }
}
