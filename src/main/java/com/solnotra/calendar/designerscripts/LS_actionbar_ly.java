/*
 * Positions a fixed set of named views for an action-bar layout, given the available width and a
 * display scale. A single static method first applies a uniform scaling pass to the whole map. It
 * then overwrites the left, top, width and height of each view, mostly as fractions of width. Many
 * placements read back values already set on other views, so the statements form a chain: the
 * toolbar first, then icons centred on its height, then the panel below it with the date, city and
 * weather views stacked inside, and finally a background sized to the panel. Every key looked up
 * must be present in the map.
 */
package com.solnotra.calendar.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.LinkedHashMap;

public class LS_actionbar_ly
{
    /**
     * Receives the views keyed by name; height is not read. Each cast to int truncates, so with
     * width 1000 and scale 1.5 the toolbar height is 67, not 68.
     */
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		// The scale rate is set before scaleAll so that pass uses it. The explicit setters that
		// follow then replace the position and size of each view they touch.
		LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(views);

		// Sizes are fractions of the layout width; only the toolbar height uses the device scale.
		views.get("toolbar1").vw.setLeft((int)(0.0 * width));
		views.get("toolbar1").vw.setWidth((int)(1.0 * width));
		views.get("toolbar1").vw.setTop(0);
		views.get("toolbar1").vw.setHeight((int)(scale * 45.0));
		views.get("supportic").vw.setLeft((int)(0.15 * width));
		views.get("supportic").vw.setWidth((int)(0.07 * width));
		views.get("supportic").vw.setHeight((int)(0.07 * width));
		// Centres the icon vertically in the toolbar: with width 1000 and scale 2 the toolbar is
		// 90 high and the icon 70, giving a top of 45 - 35 = 10. The icon half uses integer
		// division, so an odd height rounds down before the subtraction.
		views.get("supportic").vw.setTop((int)(views.get("toolbar1").vw.getHeight() / 2.0 - (views.get("supportic").vw.getHeight() / 2)));
		views.get("supportnote").vw.setWidth((int)(0.02 * width));
		// The badge overlaps the icon's right edge: 150 + 70 - 30 = 190 at width 1000. Its top of
		// 10 + 20 - 10 = 20 puts its centre 20 pixels below the icon's top.
		views.get("supportnote").vw.setLeft((int)((views.get("supportic").vw.getLeft() + views.get("supportic").vw.getWidth()) - width * 0.03));
		views.get("supportnote").vw.setHeight((int)(0.02 * width));
		views.get("supportnote").vw.setTop((int)(views.get("supportic").vw.getTop() + 0.02 * width - (views.get("supportnote").vw.getHeight() / 2)));
		views.get("messagesicon").vw.setWidth((int)(0.12 * width));
		views.get("messagesicon").vw.setLeft((int)(0.01 * width));
		views.get("messagesicon").vw.setHeight((int)(0.08 * width));
		views.get("messagesicon").vw.setTop((int)(views.get("toolbar1").vw.getHeight() / 2.0 - (views.get("messagesicon").vw.getHeight() / 2)));
		views.get("tnots").vw.setWidth((int)(0.04 * width));
		// Uses the same badge pattern for the messages icon, pulled further in: 10 + 120 - 60 = 70
		// at width 1000.
		views.get("tnots").vw.setLeft((int)((views.get("messagesicon").vw.getLeft() + views.get("messagesicon").vw.getWidth()) - 0.06 * width));
		views.get("tnots").vw.setHeight((int)(0.04 * width));
		views.get("tnots").vw.setTop((int)(views.get("messagesicon").vw.getTop() + 0.02 * width - (views.get("tnots").vw.getHeight() / 2)));
		// Placed after supportic so its left can read that icon's finished bounds; at width 1000
		// it starts at 260, leaving a 40-pixel gap.
		views.get("rateic").vw.setLeft((int)((views.get("supportic").vw.getLeft() + views.get("supportic").vw.getWidth()) + 0.04 * width));
		views.get("rateic").vw.setWidth((int)(0.07 * width));
		views.get("rateic").vw.setHeight((int)(0.07 * width));
		views.get("rateic").vw.setTop((int)(views.get("toolbar1").vw.getHeight() / 2.0 - (views.get("rateic").vw.getHeight() / 2)));
		views.get("menu").vw.setLeft((int)(0.86 * width));
		views.get("menu").vw.setWidth((int)(0.12 * width));
		// Takes the full toolbar height, so the centring formula on the next line always yields a
		// top of 0.
		views.get("menu").vw.setHeight(views.get("toolbar1").vw.getHeight());
		views.get("menu").vw.setTop((int)(views.get("toolbar1").vw.getHeight() / 2.0 - (views.get("menu").vw.getHeight() / 2)));
		views.get("imgappname").vw.setHeight(views.get("toolbar1").vw.getHeight());
		views.get("imgappname").vw.setWidth((int)(0.12 * width));
		// Sits flush against the menu's left edge, 860 - 120 = 740 at width 1000, which requires
		// menu to be positioned first.
		views.get("imgappname").vw.setLeft(views.get("menu").vw.getLeft() - views.get("imgappname").vw.getWidth());
		views.get("imgappname").vw.setTop(0);
		views.get("pnlactionbar").vw.setLeft((int)(0.0 * width));
		views.get("pnlactionbar").vw.setWidth((int)(1.0 * width));
		// The panel starts directly below the toolbar; its height of 0.58 width does not depend on
		// the scale.
		views.get("pnlactionbar").vw.setTop(views.get("toolbar1").vw.getTop() + views.get("toolbar1").vw.getHeight());
		views.get("pnlactionbar").vw.setHeight((int)(0.58 * width));
		views.get("yearnumber").vw.setLeft((int)(0.0 * width));
		views.get("yearnumber").vw.setWidth((int)(0.39 * width));
		views.get("yearnumber").vw.setTop((int)(0.05 * width));
		views.get("yearnumber").vw.setHeight((int)(0.12 * width));
		views.get("miladidate").vw.setLeft((int)(0.0 * width));
		views.get("miladidate").vw.setWidth((int)(0.39 * width));
		views.get("miladidate").vw.setTop(views.get("yearnumber").vw.getTop() + views.get("yearnumber").vw.getHeight());
		views.get("miladidate").vw.setHeight((int)(0.12 * width));
		// The day icon follows the year column at 0.39 width. daysname then starts at 0.39 + 0.22
		// = 0.61, and its 0.39 width ends exactly at the right edge.
		views.get("imgicn").vw.setLeft(views.get("yearnumber").vw.getLeft() + views.get("yearnumber").vw.getWidth());
		views.get("imgicn").vw.setWidth((int)(0.22 * width));
		views.get("imgicn").vw.setTop((int)(views.get("yearnumber").vw.getTop() + 0.01 * width));
		views.get("imgicn").vw.setHeight((int)(0.22 * width));
		views.get("daytxt").vw.setLeft(views.get("imgicn").vw.getLeft());
		views.get("daytxt").vw.setWidth(views.get("imgicn").vw.getWidth());
		// daytxt copies imgicn's bounds so the two overlap exactly.
		views.get("daytxt").vw.setTop(views.get("imgicn").vw.getTop());
		views.get("daytxt").vw.setHeight(views.get("imgicn").vw.getHeight());
		views.get("daysname").vw.setLeft(views.get("imgicn").vw.getLeft() + views.get("imgicn").vw.getWidth());
		views.get("daysname").vw.setWidth((int)(0.39 * width));
		views.get("daysname").vw.setTop(views.get("yearnumber").vw.getTop());
		views.get("daysname").vw.setHeight((int)(0.12 * width));
		views.get("islamicdate").vw.setLeft(views.get("imgicn").vw.getLeft() + views.get("imgicn").vw.getWidth());
		views.get("islamicdate").vw.setWidth((int)(0.39 * width));
		views.get("islamicdate").vw.setTop(views.get("daysname").vw.getTop() + views.get("daysname").vw.getHeight());
		views.get("islamicdate").vw.setHeight((int)(0.12 * width));
		views.get("lblcity").vw.setLeft((int)(width * 0.03));
		views.get("lblcity").vw.setWidth((int)(0.25 * width));
		// At width 1000 the date block ends at 50 + 120 + 120 = 290, so the city label starts at
		// 320. Its icon starts at 340, to the right of the label at 280.
		views.get("lblcity").vw.setTop((int)((views.get("miladidate").vw.getTop() + views.get("miladidate").vw.getHeight()) + width * 0.03));
		views.get("lblcity").vw.setHeight((int)(0.2 * width));
		views.get("lblcityic").vw.setLeft(views.get("lblcity").vw.getLeft() + views.get("lblcity").vw.getWidth());
		views.get("lblcityic").vw.setWidth((int)(0.1 * width));
		views.get("lblcityic").vw.setTop((int)((views.get("miladidate").vw.getTop() + views.get("miladidate").vw.getHeight()) + 0.05 * width));
		views.get("lblcityic").vw.setHeight((int)(0.11 * width));
		views.get("lblweather").vw.setWidth((int)(width * 0.3));
		// Right-aligned to leave a margin of 0.03 width: 970 - 300 = 670 at width 1000.
		views.get("lblweather").vw.setLeft((int)(0.97 * width - views.get("lblweather").vw.getWidth()));
		views.get("lblweather").vw.setTop((int)((views.get("islamicdate").vw.getTop() + views.get("islamicdate").vw.getHeight()) + 0.12 * width));
		views.get("lblweather").vw.setHeight((int)(0.11 * width));
		views.get("imgweather").vw.setWidth((int)(0.1 * width));
		// Centres the weather image horizontally over its label at 670 + 150 - 50 = 770, and
		// places it above, at 310 against the label's 410.
		views.get("imgweather").vw.setLeft(views.get("lblweather").vw.getLeft() + views.get("lblweather").vw.getWidth() / 2 - views.get("imgweather").vw.getWidth() / 2);
		views.get("imgweather").vw.setTop((int)((views.get("islamicdate").vw.getTop() + views.get("islamicdate").vw.getHeight()) + 0.02 * width));
		views.get("imgweather").vw.setHeight((int)(0.1 * width));
		views.get("lblbgac").vw.setLeft(0);
		views.get("lblbgac").vw.setWidth((int)(1.0 * width - 0.0));
		views.get("lblbgac").vw.setTop(0);
		// Matches the panel's current height, so it must run after pnlactionbar's height is set to
		// pick up 0.58 width.
		views.get("lblbgac").vw.setHeight((int)((double) views.get("pnlactionbar").vw.getHeight() - 0.0));
	}

}
