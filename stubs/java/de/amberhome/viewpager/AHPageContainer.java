// Stand-in for the AHViewPager library's AHPageContainer: the pages of a pager, as an androidx PagerAdapter.
package de.amberhome.viewpager;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

import java.util.ArrayList;

/**
 * Each page is placed in a BALayout host that the pager holds, so the page keeps its B4A layout
 * params (the module still sizes it with setWidth / setHeight) while the host takes the pager's.
 */
public class AHPageContainer extends AbsObjectWrapper<PagerAdapter> {
    private final ArrayList<View> hosts = new ArrayList<View>();
    private final ArrayList<CharSequence> titles = new ArrayList<CharSequence>();

    public void Initialize(BA ba) {
        hosts.clear();
        titles.clear();
        setObject(new PagerAdapter() {
            @Override
            public int getCount() {
                return hosts.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View host = hosts.get(position);
                if (host.getParent() instanceof ViewGroup)
                    ((ViewGroup) host.getParent()).removeView(host);
                container.addView(host);
                return host;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(Object object) {
                int i = hosts.indexOf(object);
                return i < 0 ? POSITION_NONE : i;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
    }

    /** Appends a page (a panel or any view) with its title. */
    public void AddPage(View page, String title) {
        BALayout host = new BALayout(page.getContext());
        if (page.getParent() instanceof ViewGroup)
            ((ViewGroup) page.getParent()).removeView(page);
        if (!(page.getLayoutParams() instanceof BALayout.LayoutParams))
            page.setLayoutParams(new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        host.addView(page);
        hosts.add(host);
        titles.add(title);
        getObject().notifyDataSetChanged();
    }

    public int getCount() {
        return hosts.size();
    }
}
