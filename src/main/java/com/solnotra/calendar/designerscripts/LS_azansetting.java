/*
 * Lays out a settings screen by giving each view in the map an explicit left, top, width and
 * height, computed from the screen width and height and a density scale. The screen is a toolbar
 * followed by a vertical stack of panels, and each panel holds checkbox and label rows, spinners
 * or text labels. Each panel's top is read back from the panel above it (its top plus its height)
 * plus a gap of 2% of the screen height. Because of this, the order of the statements matters: a
 * view must be placed before any later view reads its position or size.
 */
package com.solnotra.calendar.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

/**
 * Holds only the static layout routine below and no state, so calls never interact except through
 * the views they resize.
 */
public class LS_azansetting
{

	/**
	 * V maps lowercase view names to wrappers, and every name used here must be a key:
	 * LinkedHashMap.get returns null for a missing key, and the following .vw then throws
	 * NullPointerException. Worked numbers in later comments assume a width of 720, a height of
	 * 1280 and a scale of 2.
	 */
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> V,int _width,int _height,float _scale)
	{
        // Scales every view in V first, so any property this method never sets keeps its scaled
        // designer value; the explicit setters below replace only the values they touch.
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(V);
        // The height as a double keeps the 2% gaps fractional until the final cast, e.g. 0.02 *
        // 1280 = 25.6, added before truncation.
        double dd = _height;

	//Toolbar design
		V.get("toolbar").vw.setTop((int)(0d));
		// The toolbar height is density based rather than width based: 56 * 2 = 112 px.
		V.get("toolbar").vw.setHeight((int)(56d * _scale));
		V.get("toolbar").vw.setLeft((int)((_width *0)/ 100.0));
		// Evaluates to the full width: 720 * 1 / 1.0 - 0 = 720.
		V.get("toolbar").vw.setWidth((int)((_width *1 )/ 1.0-(_width *0)/ 100.0));
		// vertically centred in the toolbar
		V.get("lblback").vw.setTop((int)((V.get("toolbar").vw.getHeight() - 0.11*_width)/2.0));
		// lblback takes the rightmost 13% of the toolbar: left 626.4 is truncated to 626, and
		// width 720 - 626.4 = 93.6 is truncated to 93.
		V.get("lblback").vw.setLeft((int)(0.87*_width));
		V.get("lblback").vw.setWidth((int)(_width-0.87*_width));
		// Height 0.11 * 720 = 79.2 gives 79, so the centring on the line above yields (112 - 79.2)
		// / 2 = 16.4, truncated to 16.
		V.get("lblback").vw.setHeight((int)(0.11*_width));
		V.get("lblbnametxt").vw.setTop((int)((V.get("toolbar").vw.getHeight() - 0.11*_width)/2.0));
		V.get("lblbnametxt").vw.setLeft((int)(V.get("lblback").vw.getLeft()-V.get("lblbnametxt").vw.getWidth()));
		V.get("lblbnametxt").vw.setHeight((int)(0.11*_width));
	//PnlNoteDate design
		V.get("pnlnotedate").vw.setLeft((int)(0.02*_width));
		V.get("pnlnotedate").vw.setWidth((int)(0.96*_width));
		// The panel starts below the toolbar's bottom edge plus the gap: 0 + 112 + 25.6 = 137.6,
		// truncated to 137.
		V.get("pnlnotedate").vw.setTop((int)(V.get("toolbar").vw.getTop()+V.get("toolbar").vw.getHeight()+ 0.02*dd));
		// Panel heights follow the width rather than the height, so rows keep their proportions:
		// 0.15 * 720 = 108.
		V.get("pnlnotedate").vw.setHeight((int)(0.15*_width));
		V.get("chbplayinsilent").vw.setLeft((int)(0.01*_width));
		V.get("chbplayinsilent").vw.setHeight((int)(0.10*_width));
		V.get("chbplayinsilent").vw.setWidth((int)(0.10*_width));
		// Centres the checkbox vertically in the panel; getHeight()/2 is integer division: 108 /
		// 2.0 - 72 / 2 = 54 - 36 = 18.
		V.get("chbplayinsilent").vw.setTop((int)(V.get("pnlnotedate").vw.getHeight()/2d-V.get("chbplayinsilent").vw.getHeight()/2));
		// The label starts at the checkbox's right edge: 7 + 72 = 79.
		V.get("lblplayinsilent").vw.setLeft((int)(V.get("chbplayinsilent").vw.getLeft()+V.get("chbplayinsilent").vw.getWidth()));
		V.get("lblplayinsilent").vw.setWidth((int)(0.36*_width));
		V.get("lblplayinsilent").vw.setHeight((int)(V.get("pnlnotedate").vw.getHeight()));
		V.get("lblplayinsilent").vw.setTop((int)(0));
		// The second checkbox and label pair starts at half the width, mirroring the first pair.
		V.get("chbdatenote").vw.setLeft((int)(0.5*_width));
		V.get("chbdatenote").vw.setHeight((int)(0.10*_width));
		V.get("chbdatenote").vw.setWidth((int)(0.10*_width));
		V.get("chbdatenote").vw.setTop((int)(V.get("pnlnotedate").vw.getHeight()/2d-V.get("chbdatenote").vw.getHeight()/2));
		V.get("lbldatenotetxt").vw.setLeft((int)(V.get("chbdatenote").vw.getLeft()+V.get("chbdatenote").vw.getWidth()));
		V.get("lbldatenotetxt").vw.setWidth((int)(0.34*_width));
		V.get("lbldatenotetxt").vw.setHeight((int)(V.get("pnlnotedate").vw.getHeight()));
		V.get("lbldatenotetxt").vw.setTop((int)(0));
	//azan info design
		V.get("pnlazan").vw.setLeft((int)(0.02*_width));
		V.get("pnlazan").vw.setWidth((int)(0.96*_width));
		// Chains to pnlnotedate's bottom edge, so changing any panel's height shifts every panel
		// placed after it.
		V.get("pnlazan").vw.setTop((int)(V.get("pnlnotedate").vw.getTop()+V.get("pnlnotedate").vw.getHeight()+ 0.02*dd));
		V.get("pnlazan").vw.setHeight((int)(0.22*_width));
		V.get("titlepazan").vw.setLeft((int)(0*_width));
		V.get("titlepazan").vw.setWidth((int)(0.94*_width));
		V.get("titlepazan").vw.setTop((int)(0*_width));
		V.get("titlepazan").vw.setHeight((int)(0.1*_width));
		// One row holds three checkbox and label pairs at 0.67, 0.35 and 0.04 of the width, all
		// with top 0.1w, just under the title of height 0.1w. The right pair ends at 0.67 + 0.1 +
		// 0.19 = 0.96w, which is exactly the panel width.
		V.get("accheckbox1").vw.setLeft((int)(0.67*_width));
		V.get("accheckbox1").vw.setWidth((int)(1*(0.1*_width)));
		V.get("accheckbox1").vw.setTop((int)(1*(0.1*_width)));
		V.get("accheckbox1").vw.setHeight((int)(1*(0.1*_width)));
		V.get("lblsobhtxt").vw.setLeft((int)(V.get("accheckbox1").vw.getLeft()+V.get("accheckbox1").vw.getWidth()));
		V.get("lblsobhtxt").vw.setWidth((int)(0.19*_width));
		V.get("lblsobhtxt").vw.setTop((int)(V.get("accheckbox1").vw.getTop()));
		V.get("lblsobhtxt").vw.setHeight((int)(1*(0.1*_width)));
		V.get("accheckbox2").vw.setLeft((int)(0.35*_width));
		V.get("accheckbox2").vw.setWidth((int)(1*(0.1*_width)));
		V.get("accheckbox2").vw.setTop((int)(1*(0.1*_width)));
		V.get("accheckbox2").vw.setHeight((int)(1*(0.1*_width)));
		V.get("lblzohrtxt").vw.setLeft((int)(V.get("accheckbox2").vw.getLeft()+V.get("accheckbox2").vw.getWidth()));
		V.get("lblzohrtxt").vw.setWidth((int)(0.19*_width));
		V.get("lblzohrtxt").vw.setTop((int)(V.get("accheckbox2").vw.getTop()));
		V.get("lblzohrtxt").vw.setHeight((int)(1*(0.1*_width)));
		V.get("accheckbox3").vw.setLeft((int)(0.04*_width));
		V.get("accheckbox3").vw.setWidth((int)(1*(0.1*_width)));
		V.get("accheckbox3").vw.setTop((int)(1*(0.1*_width)));
		V.get("accheckbox3").vw.setHeight((int)(1*(0.1*_width)));
		V.get("lblmaqrebtxt").vw.setLeft((int)(V.get("accheckbox3").vw.getLeft()+V.get("accheckbox3").vw.getWidth()));
		V.get("lblmaqrebtxt").vw.setWidth((int)(0.19*_width));
		V.get("lblmaqrebtxt").vw.setTop((int)(V.get("accheckbox3").vw.getTop()));
		V.get("lblmaqrebtxt").vw.setHeight((int)(1*(0.1*_width)));
	//go azan activity
		V.get("pnlazango").vw.setLeft((int)(0.02*_width));
		V.get("pnlazango").vw.setWidth((int)(0.96*_width));
		V.get("pnlazango").vw.setTop((int)(V.get("pnlazan").vw.getTop()+V.get("pnlazan").vw.getHeight()+ 0.02*dd));
		V.get("pnlazango").vw.setHeight((int)(0.2*_width));
		// The title is a square whose side is the panel height: 0.2 * 720 = 144, at left 532.8,
		// truncated to 532.
		V.get("titleazango").vw.setLeft((int)(0.74*_width));
		V.get("titleazango").vw.setWidth((int)(V.get("pnlazango").vw.getHeight()));
		V.get("titleazango").vw.setTop((int)(0*_width));
		V.get("titleazango").vw.setHeight((int)(V.get("pnlazango").vw.getHeight()));
		V.get("lblchangemz").vw.setLeft((int)(0*_width));
		V.get("lblchangemz").vw.setWidth((int)(0.23*_width));
		V.get("lblchangemz").vw.setTop((int)(0*_width));
		V.get("lblchangemz").vw.setHeight((int)(V.get("pnlazango").vw.getHeight()));
		// Starts 0.02w after lblchangemz's right edge, i.e. at 0.25w, and its width of 0.47w ends
		// at 0.72w, just short of the title at 0.74w.
		V.get("lblmozenname").vw.setLeft((int)(V.get("lblchangemz").vw.getLeft()+V.get("lblchangemz").vw.getWidth()+ 0.02*_width));
		V.get("lblmozenname").vw.setWidth((int)(0.47*_width));
		V.get("lblmozenname").vw.setHeight((int)(V.get("pnlazango").vw.getHeight()));
		V.get("lblmozenname").vw.setTop((int)(0));
	//sound source design
		V.get("pnlsound").vw.setLeft((int)(0.02*_width));
		V.get("pnlsound").vw.setWidth((int)(0.96*_width));
		V.get("pnlsound").vw.setTop((int)(V.get("pnlazango").vw.getTop()+V.get("pnlazango").vw.getHeight()+ 0.02*dd));
		V.get("pnlsound").vw.setHeight((int)(0.15*_width));
		V.get("seekazanvolume").vw.setLeft((int)(0.03*_width));
		V.get("seekazanvolume").vw.setHeight((int)(0.06*_width));
		V.get("seekazanvolume").vw.setWidth((int)(0.45*_width));
		// Centres the seek bar: its height 43.2 truncates to 43, so 108 / 2.0 - 43 / 2 = 54 - 21 =
		// 33.
		V.get("seekazanvolume").vw.setTop((int)(V.get("pnlsound").vw.getHeight()/2d-V.get("seekazanvolume").vw.getHeight()/2));
		V.get("azanvoltxt").vw.setLeft((int)(V.get("seekazanvolume").vw.getLeft()+V.get("seekazanvolume").vw.getWidth()));
		// The seek bar and label together span 0.03 + 0.45 + 0.46 = 0.94 of the width.
		V.get("azanvoltxt").vw.setWidth((int)(0.46*_width));
		V.get("azanvoltxt").vw.setHeight((int)(V.get("pnlsound").vw.getHeight()));
		V.get("azanvoltxt").vw.setTop((int)(0));
	//time panel design
		V.get("pnlotheroghat").vw.setLeft((int)(0.02*_width));
		V.get("pnlotheroghat").vw.setWidth((int)(0.96*_width));
		V.get("pnlotheroghat").vw.setTop((int)(V.get("pnlsound").vw.getTop()+V.get("pnlsound").vw.getHeight()+ 0.02*dd));
		// The panel is 0.4w = 288 px tall and holds a title row, a checkbox row and an alarm row.
		V.get("pnlotheroghat").vw.setHeight((int)(0.4*_width));
		V.get("titlepotheroghat").vw.setLeft((int)(0*_width));
		V.get("titlepotheroghat").vw.setWidth((int)(0.94*_width));
		V.get("titlepotheroghat").vw.setTop((int)(0*_width));
		V.get("titlepotheroghat").vw.setHeight((int)(0.1*_width));
		V.get("chbtolo").vw.setLeft((int)(0.67*_width));
		V.get("chbtolo").vw.setWidth((int)(1*(0.1*_width)));
		V.get("chbtolo").vw.setTop((int)(1*(0.1*_width)));
		V.get("chbtolo").vw.setHeight((int)(1*(0.1*_width)));
		V.get("lbltolo").vw.setLeft((int)(V.get("chbtolo").vw.getLeft()+V.get("chbtolo").vw.getWidth()));
		V.get("lbltolo").vw.setWidth((int)(0.19*_width));
		V.get("lbltolo").vw.setTop((int)(V.get("chbtolo").vw.getTop()));
		V.get("lbltolo").vw.setHeight((int)(1*(0.1*_width)));
		V.get("chbqorob").vw.setLeft((int)(0.35*_width));
		V.get("chbqorob").vw.setWidth((int)(1*(0.1*_width)));
		V.get("chbqorob").vw.setTop((int)(1*(0.1*_width)));
		V.get("chbqorob").vw.setHeight((int)(1*(0.1*_width)));
		V.get("lblqorob").vw.setLeft((int)(V.get("chbqorob").vw.getLeft()+V.get("chbqorob").vw.getWidth()));
		V.get("lblqorob").vw.setWidth((int)(0.19*_width));
		V.get("lblqorob").vw.setTop((int)(V.get("chbqorob").vw.getTop()));
		V.get("lblqorob").vw.setHeight((int)(1*(0.1*_width)));
		V.get("chbnimeshab").vw.setLeft((int)(0.04*_width));
		V.get("chbnimeshab").vw.setWidth((int)(1*(0.1*_width)));
		V.get("chbnimeshab").vw.setTop((int)(1*(0.1*_width)));
		V.get("chbnimeshab").vw.setHeight((int)(1*(0.1*_width)));
		V.get("lblnimeshab").vw.setLeft((int)(V.get("chbnimeshab").vw.getLeft()+V.get("chbnimeshab").vw.getWidth()));
		V.get("lblnimeshab").vw.setWidth((int)(0.19*_width));
		V.get("lblnimeshab").vw.setTop((int)(V.get("chbnimeshab").vw.getTop()));
		V.get("lblnimeshab").vw.setHeight((int)(1*(0.1*_width)));
		V.get("lbloghatalarmtitle").vw.setLeft((int)(0.74*_width));
		V.get("lbloghatalarmtitle").vw.setWidth((int)(V.get("pnlazango").vw.getHeight()));
		// The alarm row sits 1% of the height below lbltolo: 72 + 72 + 12.8 = 156.8, truncated to
		// 156. With its height of 122 it ends at 278, inside the 288 px panel.
		V.get("lbloghatalarmtitle").vw.setTop((int)(V.get("lbltolo").vw.getTop()+V.get("lbltolo").vw.getHeight()+ 0.01*dd));
		V.get("lbloghatalarmtitle").vw.setHeight((int)(0.17*_width));
		V.get("lblchangeoghatalarm").vw.setLeft((int)(0*_width));
		V.get("lblchangeoghatalarm").vw.setWidth((int)(0.23*_width));
		V.get("lblchangeoghatalarm").vw.setTop((int)(V.get("lbltolo").vw.getTop()+V.get("lbltolo").vw.getHeight()+ 0.01*dd));
		V.get("lblchangeoghatalarm").vw.setHeight((int)(0.17*_width));
		// Uses the same 0.25w start and 0.47w width as lblmozenname in the panel above, so both
		// rows line up.
		V.get("lbloghatalarm").vw.setLeft((int)(V.get("lblchangeoghatalarm").vw.getLeft()+V.get("lblchangeoghatalarm").vw.getWidth()+ 0.02*_width));
		V.get("lbloghatalarm").vw.setWidth((int)(0.47*_width));
		V.get("lbloghatalarm").vw.setTop((int)(V.get("lbltolo").vw.getTop()+V.get("lbltolo").vw.getHeight()+ 0.01*dd));
		V.get("lbloghatalarm").vw.setHeight((int)(0.17*_width));
	//summer clock activity
		V.get("pnlsummerclock").vw.setLeft((int)(0.02*_width));
		V.get("pnlsummerclock").vw.setWidth((int)(0.96*_width));
		V.get("pnlsummerclock").vw.setTop((int)(V.get("pnlotheroghat").vw.getTop()+V.get("pnlotheroghat").vw.getHeight()+ 0.02*dd));
		V.get("pnlsummerclock").vw.setHeight((int)(0.4*_width));
		V.get("summerclocktxt").vw.setLeft((int)(0.18*_width));
		V.get("summerclocktxt").vw.setWidth((int)(0.75*_width));
		V.get("summerclocktxt").vw.setHeight((int)(0.15*_width));
		V.get("summerclocktxt").vw.setTop((int)(0));
		V.get("chbsummerclock").vw.setLeft((int)(0.02*_width));
		V.get("chbsummerclock").vw.setHeight((int)(0.1*_width));
		V.get("chbsummerclock").vw.setWidth((int)(0.15*_width));
		// Every term here is already an int, so the centring truncates at each step: 0 + 108 / 2 -
		// 72 / 2 = 18.
		V.get("chbsummerclock").vw.setTop(V.get("summerclocktxt").vw.getTop()+V.get("summerclocktxt").vw.getHeight()/2-V.get("chbsummerclock").vw.getHeight()/2);
		V.get("lblsummertxtcm").vw.setLeft((int)(0.02*_width));
		V.get("lblsummertxtcm").vw.setWidth((int)(0.92*_width));
		V.get("lblsummertxtcm").vw.setHeight((int)(0.24*_width));
		// The description label starts where summerclocktxt ends (top 108); its height 172.8
		// truncates to 172, so it ends at 280, inside the 288 px panel.
		V.get("lblsummertxtcm").vw.setTop((int)(V.get("summerclocktxt").vw.getTop()+V.get("summerclocktxt").vw.getHeight()));
		V.get("pnleditdate").vw.setTop((int)(V.get("pnlsummerclock").vw.getTop()+V.get("pnlsummerclock").vw.getHeight()+ 0.02*dd));
		V.get("pnleditdate").vw.setHeight((int)(0.55*_width));
		V.get("pnleditdate").vw.setLeft((int)(0.02*_width));
		V.get("pnleditdate").vw.setWidth((int)(0.96*_width));
		V.get("lbledittxt").vw.setLeft((int)(V.get("pnleditdate").vw.getHeight()));
		V.get("lbledittxt").vw.setWidth((int)(0.38*_width));
		V.get("lbledittxt").vw.setTop((int)(V.get("pnleditdate").vw.getLeft()));
		// The spinner row height follows the screen height, not the width: 0.15 * 1280 = 192.
		V.get("lbledittxt").vw.setHeight((int)(0.15*_height));
		V.get("spedit").vw.setLeft((int)(0.03*_width));
		V.get("spedit").vw.setWidth((int)(0.48*_width));
		V.get("spedit").vw.setTop((int)(V.get("pnleditdate").vw.getLeft()));
		V.get("spedit").vw.setHeight((int)(0.15*_height));
		V.get("lbleditcomment").vw.setLeft((int)(0.03*_width));
		V.get("lbleditcomment").vw.setWidth((int)(0.9*_width));
		// The comment label sits 0.02w below the spinner's bottom: 14 + 192 + 14.4 = 220.4,
		// truncated to 220.
		V.get("lbleditcomment").vw.setTop((int)(V.get("spedit").vw.getTop()+V.get("spedit").vw.getHeight()+0.02*_width));
		// Fills the rest of the panel after the spinner and 0.06w of margins: 396 - (192 + 43.2) =
		// 160.8, truncated to 160, which ends at 380 within 396.
		V.get("lbleditcomment").vw.setHeight((int)(V.get("pnleditdate").vw.getHeight()-(V.get("spedit").vw.getHeight()+0.06*_width)));
	//Settings activity
		V.get("pnlstng").vw.setLeft((int)(0.02*_width));
		V.get("pnlstng").vw.setWidth((int)(0.96*_width));
		V.get("pnlstng").vw.setTop((int)(V.get("pnleditdate").vw.getTop()+V.get("pnleditdate").vw.getHeight()+ 0.02*dd));
		V.get("pnlstng").vw.setHeight((int)(0.475*_width));
		V.get("shahrestan").vw.setLeft((int)(0.1*_width));
		V.get("shahrestan").vw.setWidth((int)(0.76*_width));
		V.get("shahrestan").vw.setTop((int)(0));
		V.get("shahrestan").vw.setHeight((int)(0.1*_width));
		V.get("line").vw.setLeft((int)(0*_width));
		V.get("line").vw.setWidth((int)(0.96*_width));
		// A divider drawn directly under shahrestan; at 0.001 of the height, 1280 gives 1 px, and
		// any height below 1000 truncates it to 0.
		V.get("line").vw.setTop((int)(V.get("shahrestan").vw.getTop()+V.get("shahrestan").vw.getHeight()));
		V.get("line").vw.setHeight((int)(0.001*_height));
		V.get("lblchngcttxt").vw.setLeft((int)(0.74*_width));
		V.get("lblchngcttxt").vw.setWidth((int)(V.get("pnlazango").vw.getHeight()));
		V.get("lblchngcttxt").vw.setTop((int)(0.15*_width));
		V.get("lblchngcttxt").vw.setHeight((int)(0.15*_width));
		V.get("lblchangecity").vw.setLeft((int)(0*_width));
		V.get("lblchangecity").vw.setWidth((int)(0.23*_width));
		V.get("lblchangecity").vw.setTop((int)(0.15*_width));
		V.get("lblchangecity").vw.setHeight((int)(0.15*_width));
		// lblchangemz has the same left of 0 and width of 0.23w as lblchangecity, so this lands at
		// 0.25w, beside the change-city label.
		V.get("lblcityname").vw.setLeft((int)(V.get("lblchangemz").vw.getLeft()+V.get("lblchangemz").vw.getWidth()+ 0.02*_width));
		V.get("lblcityname").vw.setWidth((int)(0.47*_width));
		V.get("lblcityname").vw.setTop((int)(0.15*_width));
		V.get("lblcityname").vw.setHeight((int)(0.15*_width));
		// Right-aligned inside the panel: 691 - 244.8 = 446.2, truncated to 446, and with a width
		// of 237 it ends at 683, leaving about 8 px of margin.
		V.get("btnaddnewct").vw.setLeft((int)(V.get("pnlstng").vw.getWidth()-0.34*_width));
		V.get("btnaddnewct").vw.setWidth((int)(0.33*_width));
		// Sits 0.04w below the change-city row: 108 + 108 + 28.8 = 244.8, truncated to 244; with
		// its 86 px height it ends at 330, inside the 342 px panel.
		V.get("btnaddnewct").vw.setTop((int)(V.get("lblchngcttxt").vw.getTop()+V.get("lblchngcttxt").vw.getHeight()+0.04*_width));
		V.get("btnaddnewct").vw.setHeight((int)(0.12*_width));
	//akhar tanzimat
		V.get("pnloghattype").vw.setLeft((int)(0.02*_width));
		V.get("pnloghattype").vw.setWidth((int)(0.96*_width));
		// The last panel in the chain, so its top collects every panel height and gap above it.
		V.get("pnloghattype").vw.setTop((int)(V.get("pnlstng").vw.getTop()+V.get("pnlstng").vw.getHeight()+ 0.02*dd));
		V.get("pnloghattype").vw.setHeight((int)(0.6*_width));
		V.get("lbltypetxt").vw.setLeft((int)(0.7*_width));
		V.get("lbltypetxt").vw.setWidth((int)(0.23*_width));
		V.get("lbltypetxt").vw.setTop((int)(V.get("pnloghattype").vw.getLeft()));
		V.get("lbltypetxt").vw.setHeight((int)(0.15*_height));
		V.get("sptype").vw.setLeft((int)(0.03*_width));
		V.get("sptype").vw.setWidth((int)(0.64*_width));
		V.get("sptype").vw.setTop((int)(V.get("pnloghattype").vw.getLeft()));
		// Like spedit, the spinner's top reads the panel's left value (14 px) and its height is
		// 0.15 of the screen height.
		V.get("sptype").vw.setHeight((int)(0.15*_height));
		V.get("lblcomments").vw.setLeft((int)(0.03*_width));
		V.get("lblcomments").vw.setWidth((int)(0.9*_width));
		V.get("lblcomments").vw.setTop((int)(V.get("sptype").vw.getTop()+V.get("sptype").vw.getHeight()+0.02*_width));
		// Takes the space left below the spinner: 0.6 * 720 = 432, and 432 - (192 + 43.2) = 196.8,
		// truncated to 196.
		V.get("lblcomments").vw.setHeight((int)(V.get("pnloghattype").vw.getHeight()-(V.get("sptype").vw.getHeight()+0.06*_width)));
	}

}
