/*
 * Lays out a row of four equal panels, each split into an upper and a lower view, with every size
 * measured in fractions of the screen width. After the library scales all views at rate 0.3,
 * pnlqibla gets fixed bounds. Each later panel copies its size and starts 0.02 of width to the
 * right of the panel before it, so the panels must be set in this order. Inner views start at 0
 * and take their panel's full width.
 */
package com.solnotra.calendar.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_azanshortcut_ly {

	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {

		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(views);

		views.get("pnlqibla").vw.setLeft((int) (width*0.03d));
		views.get("pnlqibla").vw.setWidth((int) (width*0.14d));
		views.get("pnlqibla").vw.setTop((int) (width*0.02d));
		// At width 1000 the panel is 140 by 180 at (30, 20); the later panels then start at 190,
		// 350 and 510.
		views.get("pnlqibla").vw.setHeight((int) (width*0.18d));

		views.get("qiblaic").vw.setLeft((int) (0));
		views.get("qiblaic").vw.setWidth((int) (views.get("pnlqibla").vw.getWidth()));
		views.get("qiblaic").vw.setTop((int) (width*0.01d));
		// The upper part sits 0.01 of width down and takes half the panel height, spanning 10 to
		// 100 at width 1000.
		views.get("qiblaic").vw.setHeight((int) (views.get("pnlqibla").vw.getHeight()/2d));

		views.get("qiblatxt").vw.setLeft((int) (0));
		views.get("qiblatxt").vw.setWidth((int) (views.get("pnlqibla").vw.getWidth()));
		views.get("qiblatxt").vw.setTop((int) (views.get("qiblaic").vw.getTop()+views.get("qiblaic").vw.getHeight()));
		// Top follows qiblaic's bottom and the height drops the 0.01-width offset, so the two
		// parts fill the panel height exactly: 10 + 90 + 80 = 180 at width 1000.
		views.get("qiblatxt").vw.setHeight((int) (views.get("pnlqibla").vw.getHeight()/2d-(width*0.01d)));

		// Left chains off pnlqibla's right edge plus a 0.02-width gap, so pnlqibla must already
		// have its bounds here.
		views.get("rokatpnl").vw.setLeft((int) (views.get("pnlqibla").vw.getLeft()+views.get("pnlqibla").vw.getWidth()+(width*0.02d)));
		views.get("rokatpnl").vw.setWidth((int) (views.get("pnlqibla").vw.getWidth()));
		views.get("rokatpnl").vw.setTop((int) (width*0.02d));
		views.get("rokatpnl").vw.setHeight((int) (views.get("pnlqibla").vw.getHeight()));

		views.get("rokatic").vw.setLeft((int) (0));
		views.get("rokatic").vw.setWidth((int) (views.get("rokatpnl").vw.getWidth()));
		views.get("rokatic").vw.setTop((int) (width*0.01d));
		views.get("rokatic").vw.setHeight((int) (views.get("rokatpnl").vw.getHeight()/2d));

		views.get("rokattxt").vw.setLeft((int) (0));
		views.get("rokattxt").vw.setWidth((int) (views.get("rokatpnl").vw.getWidth()));
		views.get("rokattxt").vw.setTop((int) (views.get("rokatic").vw.getTop()+views.get("rokatic").vw.getHeight()));
		views.get("rokattxt").vw.setHeight((int) (views.get("rokatpnl").vw.getHeight()/2d-(width*0.01d)));

		views.get("zekrpnl").vw.setLeft((int) (views.get("rokatpnl").vw.getLeft()+views.get("rokatpnl").vw.getWidth()+(width*0.02d)));
		// Size is copied from pnlqibla, not rokatpnl, so only pnlqibla has to be set before this
		// point.
		views.get("zekrpnl").vw.setWidth((int) (views.get("pnlqibla").vw.getWidth()));
		views.get("zekrpnl").vw.setTop((int) (width*0.02d));
		views.get("zekrpnl").vw.setHeight((int) (views.get("pnlqibla").vw.getHeight()));

		views.get("zekric").vw.setLeft((int) (0));
		views.get("zekric").vw.setWidth((int) (views.get("zekrpnl").vw.getWidth()));
		views.get("zekric").vw.setTop((int) (width*0.01d));
		views.get("zekric").vw.setHeight((int) (views.get("zekrpnl").vw.getHeight()/2d));

		views.get("zekrtxt").vw.setLeft((int) (0));
		views.get("zekrtxt").vw.setWidth((int) (views.get("zekrpnl").vw.getWidth()));
		views.get("zekrtxt").vw.setTop((int) (views.get("zekric").vw.getTop()+views.get("zekric").vw.getHeight()));
		views.get("zekrtxt").vw.setHeight((int) (views.get("zekrpnl").vw.getHeight()/2d-(width*0.01d)));

		// At width 1000 this last panel spans 510 to 650, leaving 350 pixels free at the right.
		views.get("taqibatpnl").vw.setLeft((int) (views.get("zekrpnl").vw.getLeft()+views.get("zekrpnl").vw.getWidth()+(width*0.02d)));
		views.get("taqibatpnl").vw.setWidth((int) (views.get("pnlqibla").vw.getWidth()));
		views.get("taqibatpnl").vw.setTop((int) (width*0.02d));
		views.get("taqibatpnl").vw.setHeight((int) (views.get("pnlqibla").vw.getHeight()));

		views.get("taqibatic").vw.setLeft((int) (0));
		views.get("taqibatic").vw.setWidth((int) (views.get("taqibatpnl").vw.getWidth()));
		views.get("taqibatic").vw.setTop((int) (width*0.01d));
		views.get("taqibatic").vw.setHeight((int) (views.get("taqibatpnl").vw.getHeight()/2d));

		views.get("taqibattxt").vw.setLeft((int) (0));
		views.get("taqibattxt").vw.setWidth((int) (views.get("taqibatpnl").vw.getWidth()));
		views.get("taqibattxt").vw.setTop((int) (views.get("taqibatic").vw.getTop()+views.get("taqibatic").vw.getHeight()));
		views.get("taqibattxt").vw.setHeight((int) (views.get("taqibatpnl").vw.getHeight()/2d-(width*0.01d)));

	}
}
