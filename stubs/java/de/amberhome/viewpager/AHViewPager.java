// Stand-in for the AHViewPager library's AHViewPager: an androidx ViewPager over an AHPageContainer, raising the page events.
package de.amberhome.viewpager;

import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

/**
 * Raises ev_pagechanged(position), ev_pagescrolled(position, offset, offsetPixels) and
 * ev_pagescrollstatechanged(state) where those subs exist. With paging disabled, swipes are
 * ignored and only GotoPage changes the page.
 */
public class AHViewPager extends ViewWrapper<ViewPager> {
    private boolean pagingEnabled = true;

    public void Initialize2(final BA ba, AHPageContainer container, String eventName) {
        final AHViewPager self = this;
        setObject(new ViewPager(ba.context) {
            @Override
            public boolean onInterceptTouchEvent(MotionEvent ev) {
                return self.pagingEnabled && super.onInterceptTouchEvent(ev);
            }

            @Override
            public boolean onTouchEvent(MotionEvent ev) {
                return self.pagingEnabled && super.onTouchEvent(ev);
            }
        });
        final String ev = eventName == null ? "" : eventName.toLowerCase(BA.cul);
        innerInitialize(ba, ev, true);
        final ViewPager pager = getObject();
        pager.setAdapter(container.getObject());
        if (ev.length() > 0)
            pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    if (ba.subExists(ev + "_pagescrolled"))
                        ba.raiseEvent(pager, ev + "_pagescrolled", position, positionOffset, positionOffsetPixels);
                }

                public void onPageSelected(int position) {
                    if (ba.subExists(ev + "_pagechanged"))
                        ba.raiseEvent(pager, ev + "_pagechanged", position);
                }

                public void onPageScrollStateChanged(int state) {
                    if (ba.subExists(ev + "_pagescrollstatechanged"))
                        ba.raiseEvent(pager, ev + "_pagescrollstatechanged", state);
                }
            });
    }

    public int getCurrentPage() {
        return getObject().getCurrentItem();
    }

    public void GotoPage(int page, boolean smoothScroll) {
        getObject().setCurrentItem(page, smoothScroll);
    }

    public void setPagingEnabled(boolean enabled) {
        pagingEnabled = enabled;
    }
}
