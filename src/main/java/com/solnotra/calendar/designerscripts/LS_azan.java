/*
 * Positions and sizes a fixed set of named views once the screen width, height and scale are
 * known. LS_general first runs the library's scaling of all views at rate 0.3. It then overwrites
 * each view's bounds in pixels, mostly as fractions of the screen width. Many views read bounds
 * set on an earlier view, so the statements form a chain from the top of the screen down and must
 * keep their order. Every name looked up must be in the map, because a missing key gives null and
 * the field access then throws.
 */
package com.solnotra.calendar.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_azan {

	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {

		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);

		views.get("actionbar").vw.setLeft((int) (width*0d));
		views.get("actionbar").vw.setWidth((int) (width*1d));
		views.get("actionbar").vw.setTop((int) (height*0d));
		// Height is a fixed 50 scaled units, not tied to screen size; with scale 2 it is 100
		// pixels, and stng and date copy it below.
		views.get("actionbar").vw.setHeight((int) (50d*scale-(height*0d)));

		views.get("stng").vw.setLeft((int) (width*0.01d));
		views.get("stng").vw.setWidth((int) (width*0.12d));
		views.get("stng").vw.setTop((int) (height*0d));
		views.get("stng").vw.setHeight(views.get("actionbar").vw.getHeight());

		views.get("imageview1").vw.setLeft((int) (width*0d));
		views.get("imageview1").vw.setWidth((int) (width*1d));
		views.get("imageview1").vw.setTop((int) (views.get("actionbar").vw.getTop()+views.get("actionbar").vw.getHeight()));
		views.get("imageview1").vw.setHeight((int) (width*0.9d));

		views.get("date").vw.setLeft((int) (views.get("stng").vw.getLeft()+views.get("stng").vw.getWidth()));
		// Width leaves one stng-sized slot on each side: at width 1000, stng spans 10 to 130, so
		// date spans 130 to 890.
		views.get("date").vw.setWidth((int) (views.get("actionbar").vw.getWidth()-(views.get("stng").vw.getWidth()*2d)));
		views.get("date").vw.setTop((int) (height*0d));
		views.get("date").vw.setHeight(views.get("actionbar").vw.getHeight());

		views.get("imageview2").vw.setLeft((int) (width*0.35d));
		views.get("imageview2").vw.setWidth((int) (width*0.3d));
		// Top and height come from width, not height, so the square keeps its shape on any aspect
		// ratio: width 1000 gives 300 by 300 at (350, 600).
		views.get("imageview2").vw.setTop((int) (width*0.6d));
		views.get("imageview2").vw.setHeight((int) (width*0.3d));

		// The three labels get identical bounds, inset by 0.059 of width on every side of
		// imageview2; at width 1000 that is 182 by 182 at (409, 659).
		views.get("label1").vw.setLeft((int) (views.get("imageview2").vw.getLeft()+(width*0.059000000000000004d)));
		views.get("label1").vw.setWidth((int) (views.get("imageview2").vw.getWidth()-(width*0.11800000000000001d)));
		views.get("label1").vw.setTop((int) (views.get("imageview2").vw.getTop()+(width*0.059000000000000004d)));
		views.get("label1").vw.setHeight((int) (views.get("imageview2").vw.getHeight()-(width*0.11800000000000001d)));

		views.get("label2").vw.setLeft((int) (views.get("imageview2").vw.getLeft()+(width*0.059000000000000004d)));
		views.get("label2").vw.setWidth((int) (views.get("imageview2").vw.getWidth()-(width*0.11800000000000001d)));
		views.get("label2").vw.setTop((int) (views.get("imageview2").vw.getTop()+(width*0.059000000000000004d)));
		views.get("label2").vw.setHeight((int) (views.get("imageview2").vw.getHeight()-(width*0.11800000000000001d)));

		views.get("label3").vw.setLeft((int) (views.get("imageview2").vw.getLeft()+(width*0.059000000000000004d)));
		views.get("label3").vw.setWidth((int) (views.get("imageview2").vw.getWidth()-(width*0.11800000000000001d)));
		views.get("label3").vw.setTop((int) (views.get("imageview2").vw.getTop()+(width*0.059000000000000004d)));
		views.get("label3").vw.setHeight((int) (views.get("imageview2").vw.getHeight()-(width*0.11800000000000001d)));

		views.get("pnloghat").vw.setLeft((int) (width*0d));
		views.get("pnloghat").vw.setWidth((int) (width*1d));
		views.get("pnloghat").vw.setTop((int) (views.get("imageview2").vw.getTop()+views.get("imageview2").vw.getHeight()+(width*0.02d)));
		views.get("pnloghat").vw.setHeight((int) (width*0.35d));

		views.get("pnltools").vw.setTop((int) (views.get("pnloghat").vw.getTop()+views.get("pnloghat").vw.getHeight()+(width*0.02d)));
		views.get("pnltools").vw.setHeight((int) (width*0.28d));
		views.get("pnltools").vw.setLeft((int) (width*0d));
		views.get("pnltools").vw.setWidth((int) (width*1d));

		views.get("pnlzekr").vw.setWidth((int) (width*1d));
		views.get("pnlzekr").vw.setLeft((int) (width*0d));
		views.get("pnlzekr").vw.setTop((int) (views.get("pnltools").vw.getTop()+views.get("pnltools").vw.getHeight()));
		// The top and bottom of pnltools cancel out, so the height reduces to width*0.2, which is
		// 200 at width 1000.
		views.get("pnlzekr").vw.setHeight((int) (views.get("pnltools").vw.getTop()+views.get("pnltools").vw.getHeight()+(width*0.2d)-(views.get("pnltools").vw.getTop()+views.get("pnltools").vw.getHeight())));

		views.get("imageview3").vw.setWidth((int) (width*0.5d));
		views.get("imageview3").vw.setHeight((int) (width*0.14d));
		views.get("imageview3").vw.setLeft((int) (width*0.52d-views.get("imageview3").vw.getWidth()/2));
		// Top uses only pnlzekr's height, halved, minus half of this view's height with integer
		// division, giving 100 - 70 = 30 at width 1000; left centres it on 0.52 of width, 520 -
		// 250 = 270.
		views.get("imageview3").vw.setTop((int) (views.get("pnlzekr").vw.getHeight()/2d-views.get("imageview3").vw.getHeight()/2));

		views.get("pnlsoundoff").vw.setLeft((int) (width*0.03d));
		views.get("pnlsoundoff").vw.setWidth((int) (width*0.16d));
		views.get("pnlsoundoff").vw.setHeight((int) (width*0.16d));
		// Height is set before top because top subtracts it to pin the square 0.03 of width above
		// the bottom edge: height 1800 and width 1000 give 1800 - 30 - 160 = 1610.
		views.get("pnlsoundoff").vw.setTop((int) (height*1d-(width*0.03d)-views.get("pnlsoundoff").vw.getHeight()));

		views.get("soundoff").vw.setLeft((int) (0));
		views.get("soundoff").vw.setWidth((int) (views.get("pnlsoundoff").vw.getWidth()));
		views.get("soundoff").vw.setTop((int) (0));
		views.get("soundoff").vw.setHeight((int) (views.get("pnlsoundoff").vw.getHeight()));

	}
}
