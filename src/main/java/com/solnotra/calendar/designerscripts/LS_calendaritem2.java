/*
 * Lays out one screen's views from the screen width after the library scales all views at rate
 * 0.3. clndpanel is set first because pcv, pnlad and imgpersonalads read its bounds.
 */
package com.solnotra.calendar.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_calendaritem2 {

	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {

		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);

		views.get("clndpanel").vw.setLeft((int) (width*0d));
		views.get("clndpanel").vw.setWidth((int) (width*1d));
		views.get("clndpanel").vw.setTop((int) (height*0d));
		views.get("clndpanel").vw.setHeight((int) (width*1.1d));

		views.get("pcv").vw.setLeft((int) (width*0d));
		views.get("pcv").vw.setWidth((int) (views.get("clndpanel").vw.getWidth()));
		views.get("pcv").vw.setTop((int) (width*0.15d));
		// pcv starts 0.15 of width down and is 0.2 of width shorter than clndpanel, so at width
		// 1000 it spans 150 to 1050 inside clndpanel's 1100.
		views.get("pcv").vw.setHeight((int) (views.get("clndpanel").vw.getHeight()-(width*0.2d)));

		views.get("callegend").vw.setWidth((int) (width*0.15d));
		views.get("callegend").vw.setHeight((int) (width*0.15d));
		views.get("callegend").vw.setTop((int) (width*0.6d-views.get("callegend").vw.getHeight()/2));
		// Halving the view's own size with integer division centres it on (0.5, 0.6) of width:
		// left 500 - 75 = 425 and top 600 - 75 = 525 at width 1000.
		views.get("callegend").vw.setLeft((int) (width*0.5d-views.get("callegend").vw.getWidth()/2));

		views.get("today").vw.setLeft((int) (width*0.05d));
		views.get("today").vw.setWidth((int) (width*0.15d));
		views.get("today").vw.setTop((int) (width*1.13d));
		views.get("today").vw.setHeight((int) (width*0.15d));

		views.get("nexts").vw.setLeft((int) (width*0.25d));
		views.get("nexts").vw.setWidth((int) (width*0.1d));
		views.get("nexts").vw.setTop((int) (width*0.03d));
		views.get("nexts").vw.setHeight((int) (width*0.1d));

		views.get("backs").vw.setLeft((int) (width*0.65d));
		views.get("backs").vw.setWidth((int) (width*0.1d));
		views.get("backs").vw.setTop((int) (width*0.03d));
		views.get("backs").vw.setHeight((int) (width*0.1d));

		// Starts at the right edge of nexts, 350 at width 1000, and its 300 width ends at 650,
		// exactly where backs begins.
		views.get("lblmonthn").vw.setLeft((int) (views.get("nexts").vw.getLeft()+views.get("nexts").vw.getWidth()));
		views.get("lblmonthn").vw.setWidth((int) (width*0.3d));
		views.get("lblmonthn").vw.setTop((int) (width*0.03d));
		views.get("lblmonthn").vw.setHeight((int) (width*0.1d));

		views.get("pnlad").vw.setLeft((int) (width*0d));
		views.get("pnlad").vw.setWidth((int) (width*1d));
		// Top sits 0.05 of width below clndpanel's bottom, 1150 at width 1000; imgpersonalads gets
		// the same bounds, with height fixed at 50 scaled units.
		views.get("pnlad").vw.setTop((int) (views.get("clndpanel").vw.getTop()+views.get("clndpanel").vw.getHeight()+(width*0.05d)));
		views.get("pnlad").vw.setHeight((int) (50d*scale));

		views.get("imgpersonalads").vw.setLeft((int) (width*0d));
		views.get("imgpersonalads").vw.setWidth((int) (width*1d));
		views.get("imgpersonalads").vw.setTop((int) (views.get("clndpanel").vw.getTop()+views.get("clndpanel").vw.getHeight()+(width*0.05d)));
		views.get("imgpersonalads").vw.setHeight((int) (50d*scale));

	}
}
