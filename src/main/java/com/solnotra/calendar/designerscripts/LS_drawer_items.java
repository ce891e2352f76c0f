/*
 * Positions the views of a drawer menu after all of them are scaled. The menu has three header
 * labels, each with a full-width divider beneath it, and each header is followed by a column of
 * rows separated by 10*scale gaps. After the rows are stacked, each icon is centered vertically on
 * its row, thin separators are drawn under selected rows, and a bottom label is sized. Each top is
 * derived from the top and height of a view placed earlier, so the statements must keep their
 * order.
 */
package com.solnotra.calendar.designerscripts;

import java.util.LinkedHashMap;

public class LS_drawer_items {

    /**
     * Keys are the lowercase view names. A LinkedHashMap returns null for a missing key, so a view
     * absent from the layout makes the following .vw access throw. The width and height are the
     * parent's size in pixels, and scale is the density factor that multiplies every dp-like
     * constant below.
     */
    public static void LS_general(LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        // The rate must be set before scaleAll runs. The row heights read later are whatever
        // scaleAll left, since this method never sets them.
        anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
        anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
        //Set views sizes, positions, visibilities, etc here (after scaling)
        views.get("lbloptions").vw.setHeight((int) (0.1d*(double)width));
        views.get("lbloptions").vw.setTop((int) ((5d*(double)scale)));
        views.get("lbloptions").vw.setWidth((int) (0.3d*(double)width));
        views.get("lbloptions").vw.setLeft((int) (1d*(double)width - views.get("lbloptions").vw.getWidth()));
        // The divider is scale pixels thick and 20*scale narrower than the parent, centered by
        // subtracting half its width from the midpoint. With width 400 and scale 2 it is 360 wide
        // at left 20, leaving a 10*scale margin on each side. The int getWidth()/2 truncates odd
        // widths.
        views.get("line0").vw.setHeight((int) (1d*(double)scale));
        views.get("line0").vw.setTop((int) (views.get("lbloptions").vw.getTop()+views.get("lbloptions").vw.getHeight()));
        views.get("line0").vw.setWidth((int) (1d*(double)width-(double)((20d*(double)scale))));
        views.get("line0").vw.setLeft((int) (0.5d*(double)width-(views.get("line0").vw.getWidth()/2)));
        // The first row sits directly on the divider with no gap.
        views.get("slb8").vw.setTop((int) (views.get("line0").vw.getTop()+views.get("line0").vw.getHeight()));
        // Each row starts 10*scale below the previous row's bottom. With slb8 at top 92, height 60
        // and scale 2, slb6 lands at 172. Reordering these lines would read tops that are not yet
        // set.
        views.get("slb6").vw.setTop((int) (views.get("slb8").vw.getTop()+views.get("slb8").vw.getHeight()+(10d*(double)scale)));
        views.get("slb11").vw.setTop((int) (views.get("slb6").vw.getTop()+views.get("slb6").vw.getHeight()+(10d*(double)scale)));
        views.get("slb1").vw.setTop((int) (views.get("slb11").vw.getTop()+views.get("slb11").vw.getHeight()+(10d*(double)scale)));
        views.get("slb2").vw.setTop((int) (views.get("slb1").vw.getTop()+views.get("slb1").vw.getHeight()+(10d*(double)scale)));
        views.get("slb3").vw.setTop((int) (views.get("slb2").vw.getTop()+views.get("slb2").vw.getHeight()+(10d*(double)scale)));
        views.get("slb5").vw.setTop((int) (views.get("slb3").vw.getTop()+views.get("slb3").vw.getHeight()+(10d*(double)scale)));
        // The second header starts 5*scale below the last row of the first group. It is 35% of the
        // width, slightly wider than the other two headers, and right-aligned the same way.
        views.get("lblpersonalize").vw.setHeight((int) (0.1d*(double)width));
        views.get("lblpersonalize").vw.setTop((int) (views.get("slb5").vw.getTop()+views.get("slb5").vw.getHeight()+(5d*(double)scale)));
        views.get("lblpersonalize").vw.setWidth((int) (0.35d*(double)width));
        views.get("lblpersonalize").vw.setLeft((int) (1d*(double)width - views.get("lblpersonalize").vw.getWidth()));
        // Width and left are set before top here. Only the top depends on the header above, so
        // this order gives the same result as the first divider.
        views.get("line4").vw.setWidth((int) (1d*(double)width-(double)((20d*(double)scale))));
        views.get("line4").vw.setLeft((int) (0.5d*(double)width-(views.get("line4").vw.getWidth()/2)));
        views.get("line4").vw.setHeight((int) (1d*(double)scale));
        views.get("line4").vw.setTop((int) (views.get("lblpersonalize").vw.getTop()+views.get("lblpersonalize").vw.getHeight()));
        // The second group's rows chain off line4 in the same way as the first group.
        views.get("slb15").vw.setTop((int) (views.get("line4").vw.getTop()+views.get("line4").vw.getHeight()));
        views.get("slb14").vw.setTop((int) (views.get("slb15").vw.getTop()+views.get("slb15").vw.getHeight()+(10d*(double)scale)));
        views.get("slb16").vw.setTop((int) (views.get("slb14").vw.getTop()+views.get("slb14").vw.getHeight()+(10d*(double)scale)));
        views.get("slb13").vw.setTop((int) (views.get("slb16").vw.getTop()+views.get("slb16").vw.getHeight()+(10d*(double)scale)));
        // The third header repeats the first header's sizing, 5*scale below slb13.
        views.get("lblrahasoft").vw.setHeight((int) (0.1d*(double)width));
        views.get("lblrahasoft").vw.setTop((int) (views.get("slb13").vw.getTop()+views.get("slb13").vw.getHeight()+(5d*(double)scale)));
        views.get("lblrahasoft").vw.setWidth((int) (0.3d*(double)width));
        views.get("lblrahasoft").vw.setLeft((int) (1d*(double)width - views.get("lblrahasoft").vw.getWidth()));
        views.get("line13").vw.setWidth((int) (1d*(double)width-(double)((20d*(double)scale))));
        views.get("line13").vw.setLeft((int) (0.5d*(double)width-(views.get("line13").vw.getWidth()/2)));
        views.get("line13").vw.setHeight((int) (1d*(double)scale));
        views.get("line13").vw.setTop((int) (views.get("lblrahasoft").vw.getTop()+views.get("lblrahasoft").vw.getHeight()));
        // The third group's rows chain off line13. slb10 ends the stack, and the bottom label
        // hangs from it.
        views.get("slb12").vw.setTop((int) (views.get("line13").vw.getTop()+views.get("line13").vw.getHeight()));
        views.get("slb7").vw.setTop((int) (views.get("slb12").vw.getTop()+views.get("slb12").vw.getHeight()+(10d*(double)scale)));
        views.get("slb9").vw.setTop((int) (views.get("slb7").vw.getTop()+views.get("slb7").vw.getHeight()+(10d*(double)scale)));
        views.get("slb10").vw.setTop((int) (views.get("slb9").vw.getTop()+views.get("slb9").vw.getHeight()+(10d*(double)scale)));
        // Each icon is centered on its row: top = (rowHeight − iconHeight)/2 + rowTop. For a row
        // at 100 with height 60 and a 40-high icon, the icon top is 110. An icon taller than its
        // row gets a negative offset and extends above the row. The division is in double and
        // truncates only at the cast.
        views.get("sic8").vw.setTop((int) ((views.get("slb8").vw.getHeight()-views.get("sic8").vw.getHeight())/2d+views.get("slb8").vw.getTop()));
        views.get("sic6").vw.setTop((int) ((views.get("slb6").vw.getHeight()-views.get("sic6").vw.getHeight())/2d+views.get("slb6").vw.getTop()));
        views.get("sic1").vw.setTop((int) ((views.get("slb1").vw.getHeight()-views.get("sic1").vw.getHeight())/2d+views.get("slb1").vw.getTop()));
        views.get("sic2").vw.setTop((int) ((views.get("slb2").vw.getHeight()-views.get("sic2").vw.getHeight())/2d+views.get("slb2").vw.getTop()));
        views.get("sic3").vw.setTop((int) ((views.get("slb3").vw.getHeight()-views.get("sic3").vw.getHeight())/2d+views.get("slb3").vw.getTop()));
        views.get("sic14").vw.setTop((int) ((views.get("slb14").vw.getHeight()-views.get("sic14").vw.getHeight())/2d+views.get("slb14").vw.getTop()));
        views.get("sic15").vw.setTop((int) ((views.get("slb15").vw.getHeight()-views.get("sic15").vw.getHeight())/2d+views.get("slb15").vw.getTop()));
        views.get("sic5").vw.setTop((int) ((views.get("slb5").vw.getHeight()-views.get("sic5").vw.getHeight())/2d+views.get("slb5").vw.getTop()));
        views.get("sic6").vw.setTop((int) ((views.get("slb6").vw.getHeight()-views.get("sic6").vw.getHeight())/2d+views.get("slb6").vw.getTop()));
        views.get("sic11").vw.setTop((int) ((views.get("slb11").vw.getHeight()-views.get("sic11").vw.getHeight())/2d+views.get("slb11").vw.getTop()));
        views.get("sic13").vw.setTop((int) ((views.get("slb13").vw.getHeight()-views.get("sic13").vw.getHeight())/2d+views.get("slb13").vw.getTop()));
        views.get("sic16").vw.setTop((int) ((views.get("slb16").vw.getHeight()-views.get("sic16").vw.getHeight())/2d+views.get("slb16").vw.getTop()));
        views.get("sic12").vw.setTop((int) ((views.get("slb12").vw.getHeight()-views.get("sic12").vw.getHeight())/2d+views.get("slb12").vw.getTop()));
        views.get("sic7").vw.setTop((int) ((views.get("slb7").vw.getHeight()-views.get("sic7").vw.getHeight())/2d+views.get("slb7").vw.getTop()));
        views.get("sic9").vw.setTop((int) ((views.get("slb9").vw.getHeight()-views.get("sic9").vw.getHeight())/2d+views.get("slb9").vw.getTop()));
        views.get("sic10").vw.setTop((int) ((views.get("slb10").vw.getHeight()-views.get("sic10").vw.getHeight())/2d+views.get("slb10").vw.getTop()));
        // This separator is 90% of the width and centered. It sits 4.3*scale below its row's
        // bottom, inside the 10*scale gap to the next row. With scale 2 and the row bottom at 152,
        // its top is (int)160.6 = 160.
        views.get("line9").vw.setWidth((int) (0.9d*(double)width));
        views.get("line9").vw.setLeft((int) (0.5d*(double)width-(views.get("line9").vw.getWidth()/2)));
        views.get("line9").vw.setHeight((int) (1d*(double)scale));
        views.get("line9").vw.setTop((int) (views.get("slb8").vw.getTop()+views.get("slb8").vw.getHeight()+(4.3d*(double)scale)));
        // The remaining separators copy line9's width, so they must run after it, and resizing
        // line9 resizes them all. Only the rows slb8, 1, 2, 5, 6, 7, 9, 11 and 12 get one.
        views.get("line2").vw.setWidth((int) (views.get("line9").vw.getWidth()));
        views.get("line2").vw.setLeft((int) (0.5d*(double)width-(views.get("line2").vw.getWidth()/2)));
        views.get("line2").vw.setHeight((int) (1d*(double)scale));
        views.get("line2").vw.setTop((int) (views.get("slb1").vw.getTop()+views.get("slb1").vw.getHeight()+(4.3d*(double)scale)));
        views.get("line3").vw.setWidth((int) (views.get("line9").vw.getWidth()));
        views.get("line3").vw.setLeft((int) (0.5d*(double)width-(views.get("line3").vw.getWidth()/2)));
        views.get("line3").vw.setHeight((int) (1d*(double)scale));
        views.get("line3").vw.setTop((int) (views.get("slb2").vw.getTop()+views.get("slb2").vw.getHeight()+(4.3d*(double)scale)));
        views.get("line6").vw.setWidth((int) (views.get("line9").vw.getWidth()));
        views.get("line6").vw.setLeft((int) (0.5d*(double)width-(views.get("line6").vw.getWidth()/2)));
        views.get("line6").vw.setHeight((int) (1d*(double)scale));
        views.get("line6").vw.setTop((int) (views.get("slb5").vw.getTop()+views.get("slb5").vw.getHeight()+(4.3d*(double)scale)));
        views.get("line7").vw.setWidth((int) (views.get("line9").vw.getWidth()));
        views.get("line7").vw.setLeft((int) (0.5d*(double)width-(views.get("line7").vw.getWidth()/2)));
        views.get("line7").vw.setHeight((int) (1d*(double)scale));
        views.get("line7").vw.setTop((int) (views.get("slb6").vw.getTop()+views.get("slb6").vw.getHeight()+(4.3d*(double)scale)));
        views.get("line8").vw.setWidth((int) (views.get("line9").vw.getWidth()));
        views.get("line8").vw.setLeft((int) (0.5d*(double)width-(views.get("line8").vw.getWidth()/2)));
        views.get("line8").vw.setHeight((int) (1d*(double)scale));
        views.get("line8").vw.setTop((int) (views.get("slb7").vw.getTop()+views.get("slb7").vw.getHeight()+(4.3d*(double)scale)));
        views.get("line10").vw.setWidth((int) (views.get("line9").vw.getWidth()));
        views.get("line10").vw.setLeft((int) (0.5d*(double)width-(views.get("line10").vw.getWidth()/2)));
        views.get("line10").vw.setHeight((int) (1d*(double)scale));
        views.get("line10").vw.setTop((int) (views.get("slb9").vw.getTop()+views.get("slb9").vw.getHeight()+(4.3d*(double)scale)));
        views.get("line11").vw.setWidth((int) (views.get("line9").vw.getWidth()));
        views.get("line11").vw.setLeft((int) (0.5d*(double)width-(views.get("line11").vw.getWidth()/2)));
        views.get("line11").vw.setHeight((int) (1d*(double)scale));
        views.get("line11").vw.setTop((int) (views.get("slb11").vw.getTop()+views.get("slb11").vw.getHeight()+(4.3d*(double)scale)));
        views.get("line12").vw.setWidth((int) (views.get("line9").vw.getWidth()));
        views.get("line12").vw.setLeft((int) (0.5d*(double)width-(views.get("line12").vw.getWidth()/2)));
        views.get("line12").vw.setHeight((int) (1d*(double)scale));
        views.get("line12").vw.setTop((int) (views.get("slb12").vw.getTop()+views.get("slb12").vw.getHeight()+(4.3d*(double)scale)));
        // The bottom label spans the full width from x 0 and starts at slb10's bottom.
        views.get("label_version").vw.setLeft((int) (0d));
        views.get("label_version").vw.setWidth((int) (1d*(double)width-(double)((0d))));
        views.get("label_version").vw.setTop((int) (views.get("slb10").vw.getTop()+views.get("slb10").vw.getHeight()));
        // The height works out to 0.07*height, because the bottom term is added and then
        // subtracted. With height 800 the label is 56 high.
        views.get("label_version").vw.setHeight((int) (views.get("slb10").vw.getTop()+views.get("slb10").vw.getHeight()+(double)((0.07d*(double)height))-(views.get("slb10").vw.getTop()+views.get("slb10").vw.getHeight())));
    }
}
