/*
 * Lays out the weather screen: every view is first scaled by the layout builder, then placed using
 * fractions of the parent width or height. Views go top to bottom, and each one reads the
 * already-updated top and height of the view above it, so the order of the statements matters.
 */
package com.solnotra.calendar.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_weather_ly {

    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        // Scaling runs first, so the explicit values below override it; sizes not set here, such
        // as lblbnametxt's width, keep their scaled value.
        LayoutBuilder.setScaleRate(0.3D);
        LayoutBuilder.scaleAll(views);
        views.get("panel1").vw.setTop((int)(0.00D * (double)height - 0.00D));
        views.get("panel1").vw.setHeight((int)(0.56D * (double)height - 0.00D));
        views.get("lblback").vw.setTop((int)(0.02D * (double)width - 0.00D));
        // lblback takes the right 13% of the width: a width of 400 gives left 348 and width 52.
        views.get("lblback").vw.setLeft((int)(0.87D * (double)width));
        views.get("lblback").vw.setWidth((int)(1.00D * (double)width - 0.87D * (double)width));
        views.get("lblback").vw.setHeight((int)(0.11D * (double)width));
        views.get("lblbnametxt").vw.setTop((int)(0.02D * (double)width));
        // Ends lblbnametxt exactly at lblback's left edge, so lblback's left must already be set.
        views.get("lblbnametxt").vw.setLeft(views.get("lblback").vw.getLeft() - views.get("lblbnametxt").vw.getWidth());
        views.get("lblbnametxt").vw.setHeight((int)(0.11D * (double)width));
        views.get("imgtoday").vw.setTop((int)(0.085D * (double)height));
        views.get("imgtoday").vw.setHeight((int)(0.15D * (double)height));
        views.get("imgtoday").vw.setWidth((int)(0.15D * (double)height));
        // Square icon sized from the height and centered: height 800 and width 400 give 120 by 120
        // at left 140.
        views.get("imgtoday").vw.setLeft((int)(0.50D * (double)width - (views.get("imgtoday").vw.getWidth() / 2)));
        views.get("lblstatus").vw.setHeight((int)(0.11D * (double)width));
        // Starts 3% of the height below the icon: 68 + 120 + 24 = 212.
        views.get("lblstatus").vw.setTop((int)((views.get("imgtoday").vw.getTop() + views.get("imgtoday").vw.getHeight()) + 0.03D * (double)height));
        views.get("lblstatus").vw.setWidth((int)(0.50D * (double)width));
        views.get("lblstatus").vw.setLeft((int)(0.50D * (double)width - (views.get("lblstatus").vw.getWidth() / 2)));
        views.get("lbltemp").vw.setTop(views.get("lblstatus").vw.getTop() + views.get("lblstatus").vw.getHeight());
        // The lblstatus bottom terms cancel, leaving 13% of the height (104 for a height of 800).
        views.get("lbltemp").vw.setHeight((int)((views.get("lblstatus").vw.getTop() + views.get("lblstatus").vw.getHeight() + 0.13D * (double)height) - (views.get("lblstatus").vw.getTop() + views.get("lblstatus").vw.getHeight())));
        views.get("lbltemp").vw.setWidth((int)(0.22D * (double)height));
        views.get("lbltemp").vw.setLeft((int)(0.50D * (double)width - (views.get("lbltemp").vw.getWidth() / 2)));
        views.get("lblmin").vw.setLeft((int)(0.10D * (double)width));
        views.get("lblmin").vw.setWidth((int)(0.50D * (double)width - 0.10D * (double)width));
        // lblmin and lblmax share the row under lbltemp and split the span from 10% to 90% of the
        // width at the middle.
        views.get("lblmin").vw.setTop(views.get("lbltemp").vw.getTop() + views.get("lbltemp").vw.getHeight());
        views.get("lblmax").vw.setTop(views.get("lbltemp").vw.getTop() + views.get("lbltemp").vw.getHeight());
        views.get("lblmax").vw.setLeft((int)(0.50D * (double)width));
        views.get("lblmax").vw.setWidth((int)(0.90D * (double)width - 0.50D * (double)width));
        views.get("pnlother").vw.setLeft((int)(0.05D * (double)width));
        views.get("pnlother").vw.setWidth((int)(0.95D * (double)width - 0.05D * (double)width));
        views.get("pnlother").vw.setTop((int)((views.get("panel1").vw.getTop() + views.get("panel1").vw.getHeight()) + 0.02D * (double)height));
        // Fills from 2% below panel1 down to 55 scaled units above the bottom: height 800 and
        // scale 2 give top 464 and height 800 - 110 - 464 = 226.
        views.get("pnlother").vw.setHeight((int)(1.00D * (double)height - 55.00D * (double)scale - (views.get("panel1").vw.getTop() + views.get("panel1").vw.getHeight() + 0.02D * (double)height)));
    }
}
