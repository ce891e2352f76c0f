package com.solnotra.calendar;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import de.amberhome.objects.appcompat.ACSpinnerWrapper;
import de.amberhome.objects.appcompat.ACSwitchCompatWrapper;

/**
 * This activity's static method builds the settings page into a panel supplied by the caller.
 * Every view here is created in code and placed in pixels derived from screen width (%x) or height
 * (%y).
 */
public class azanstinng extends AppCompatActivity implements B4AActivity{
	/**
	 * The static builder reaches every instance field through this reference, so it must point at
	 * a live instance before building starts. The catch block also dereferences it.
	 */
	public static azanstinng mostCurrent;
	/**
	 * This is the process-wide context. The clickable span in the comments text raises its event
	 * here, and caught exceptions are recorded on it.
	 */
	public static BA processBA;
	BA activityBA;

public anywheresoftware.b4a.objects.ScrollViewWrapper _sc = null;
public anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _chbdatenote = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsoundlevel = null;
/**
 * This is the azan volume level. It is shown as a number beside the seekbar and used as the bar's
 * starting value, so it should lie between 0 and the maximum volume of stream 3.
 */
public static int _vollevel = 0;
public anywheresoftware.b4a.objects.LabelWrapper _lblmozenname = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnloghattype = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcomments = null;
public ir.jokar.sharedpreference.wrapper _pref = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblazanalarm = null;
public anywheresoftware.b4a.objects.LabelWrapper _btnaddnewct = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbloghatalarm = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblchangeoghatalarm = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcityname = null;
public com.solnotra.calendar.helper _helper = null;

// Builds the whole settings page (azan, alarms, prayer times, city, calculation method) inside the given panel.
public static String _setting_oncreateviewholder(PanelWrapper pnl, int position) throws Exception{
// Any exception is stored on processBA and reported through helper._sendcrash. The method returns
// "" either way, so callers cannot tell success from failure despite the throws clause.
try {
// This re-initializes the field on every build, replacing whatever _sc held, with 1000 as the
// Initialize argument.
mostCurrent._sc.Initialize(mostCurrent.activityBA, 1000);

// header bar with back button and title
PanelWrapper pnlHeader = new PanelWrapper();
// The header is a fixed 56dip tall and is added first. Every later section panel takes its top
// from the bottom of the panel above it plus 2%x, so the sections must be added in this order.
helper._setpnl(mostCurrent.activityBA, pnlHeader, "", helper._themecolor[0], 0, Common.DipToCurrent(2));
pnl.AddView(pnlHeader.getObject(), Common.PerXToCurrent(0.0F, mostCurrent.activityBA), 0,
        Common.PerXToCurrent(100.0F, mostCurrent.activityBA), Common.DipToCurrent(56));
LabelWrapper lblBack = new LabelWrapper();
// Chr(58824) renders as intended only with the Material Icons typeface passed alongside it. "back"
// is the event name, so handlers elsewhere are looked up under it.
helper._setlabelwithtxt(mostCurrent.activityBA, lblBack, "back", BA.ObjectToString(Common.Chr(58824)), -1, 25, 17,
        (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
        TypefaceWrapper.getMATERIALICONS()));
// The back button spans 87%x to 100%x and the title spans 50%x to 87%x, so both sit at the right
// edge for right-to-left text.
pnlHeader.AddView(lblBack.getObject(), Common.PerXToCurrent(87.0F, mostCurrent.activityBA), 0,
        Common.PerXToCurrent(13.0F, mostCurrent.activityBA), pnlHeader.getHeight());
LabelWrapper lblTitle = new LabelWrapper();
// Bit.Or(5, 16) is 21, which is Android gravity RIGHT (5) plus CENTER_VERTICAL (16). The value 17
// used elsewhere is CENTER.
helper._setlabelwithtxt(mostCurrent.activityBA, lblTitle, "", "\u062a\u0646\u0638\u06cc\u0645\u0627\u062a", -1, 16,
        Bit.Or(5, 16), helper._iransans);
pnlHeader.AddView(lblTitle.getObject(), Common.PerXToCurrent(50.0F, mostCurrent.activityBA), 0,
        Common.PerXToCurrent(37.0F, mostCurrent.activityBA), pnlHeader.getHeight());

// play in silent mode / date notification
PanelWrapper pnlStart = new PanelWrapper();
helper._setpnl(mostCurrent.activityBA, pnlStart, "", -1, Common.DipToCurrent(3), Common.DipToCurrent(2));
// The top is the header's bottom plus 2%x. On a 1080px-wide screen at 3x density that is 168 + 21
// = 189px, with a height of 15%x = 162px.
pnl.AddView(pnlStart.getObject(), Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
        helper._getbotoom(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) pnlHeader.getObject())) + Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(96.0F, mostCurrent.activityBA), Common.PerXToCurrent(15.0F, mostCurrent.activityBA));
CompoundButtonWrapper.ToggleButtonWrapper chbPlayInSilent = new CompoundButtonWrapper.ToggleButtonWrapper();
chbPlayInSilent.Initialize(mostCurrent.activityBA, "chbplayinsilent");
helper._customcheckbox(mostCurrent.activityBA, chbPlayInSilent, 21.0F, helper._themecolor[0]);
// This centers a 10%x box vertically in the 15%x row. On a 1080px-wide screen that is (162 - 108)
// / 2 = 27px. The height read here is the one AddView just assigned, so this must follow the
// panel's AddView.
pnlStart.AddView(chbPlayInSilent.getObject(), Common.PerXToCurrent(1.0F, mostCurrent.activityBA),
        (int) ((pnlStart.getHeight() - Common.PerXToCurrent(10.0F, mostCurrent.activityBA)) / 2.0),
        Common.PerXToCurrent(10.0F, mostCurrent.activityBA), Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
// A missing "playinsilent" key counts as enabled, whereas the azan and time-alarm keys below
// default to disabled.
chbPlayInSilent.setChecked(mostCurrent._pref.GetBoolean("playinsilent", true));
LabelWrapper lblPlayInSilent = new LabelWrapper();
helper._setlabelwithtxt(mostCurrent.activityBA, lblPlayInSilent, "",
        "\u067e\u062e\u0634 \u062f\u0631 \u062d\u0627\u0644\u062a \u0633\u06a9\u0648\u062a", -12303292, 14, 17,
        helper._iransansir);
pnlStart.AddView(lblPlayInSilent.getObject(),
        helper._getright(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) chbPlayInSilent.getObject())), 0,
        Common.PerXToCurrent(36.0F, mostCurrent.activityBA), pnlStart.getHeight());
// This checkbox is kept in a field rather than a local, so it stays reachable after this method.
// It is styled again near the end of the method.
mostCurrent._chbdatenote = new CompoundButtonWrapper.ToggleButtonWrapper();
mostCurrent._chbdatenote.Initialize(mostCurrent.activityBA, "chbdatenote");
helper._customcheckbox(mostCurrent.activityBA, mostCurrent._chbdatenote, 21.0F, helper._themecolor[0]);
// This is the second half of the row: the checkbox at 50%x, then a 36%x label to its right.
pnlStart.AddView(mostCurrent._chbdatenote.getObject(), Common.PerXToCurrent(50.0F, mostCurrent.activityBA),
        (int) ((pnlStart.getHeight() - Common.PerXToCurrent(10.0F, mostCurrent.activityBA)) / 2.0),
        Common.PerXToCurrent(10.0F, mostCurrent.activityBA), Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
// Writes the stored "datenote" value (default false) to the log in cyan (-16711681).
Common.LogImpl("132964643", BA.ObjectToString(mostCurrent._pref.GetBoolean("datenote", false)), -16711681);
LabelWrapper lblDateNote = new LabelWrapper();
helper._setlabelwithtxt(mostCurrent.activityBA, lblDateNote, "",
        "\u0646\u0645\u0627\u06cc\u0634 \u0627\u0639\u0644\u0627\u0646 \u062a\u0627\u0631\u06cc\u062e ",
        -12303292, 14, 17, helper._iransansir);
pnlStart.AddView(lblDateNote.getObject(),
        helper._getright(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) mostCurrent._chbdatenote.getObject())), 0,
        Common.PerXToCurrent(36.0F, mostCurrent.activityBA), pnlStart.getHeight());

// azan playback per prayer
PanelWrapper pnlAzan = new PanelWrapper();
helper._setpnl(mostCurrent.activityBA, pnlAzan, "", -1, Common.DipToCurrent(3), Common.DipToCurrent(2));
// The azan panel is 35%x tall and holds a title and two checkbox rows. Row one is at 11%x in
// columns 1%x, 35%x and 67%x, and row two sits 3%x below the Zohr checkbox.
pnl.AddView(pnlAzan.getObject(), Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
        helper._getbotoom(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) pnlStart.getObject())) + Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(96.0F, mostCurrent.activityBA), Common.PerXToCurrent(35.0F, mostCurrent.activityBA));
LabelWrapper lblAzanTitle = new LabelWrapper();
helper._setlabelwithtxt(mostCurrent.activityBA, lblAzanTitle, "", "\u067e\u062e\u0634 \u0627\u0630\u0627\u0646",
        -12303292, 14, Bit.Or(16, 5), helper._iransansir);
pnlAzan.AddView(lblAzanTitle.getObject(), 0, 0, Common.PerXToCurrent(94.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
CompoundButtonWrapper.ToggleButtonWrapper chbAsrAzan = new CompoundButtonWrapper.ToggleButtonWrapper();
chbAsrAzan.Initialize(mostCurrent.activityBA, "chbasrazan");
helper._customcheckbox(mostCurrent.activityBA, chbAsrAzan, 21.0F, helper._themecolor[0]);
pnlAzan.AddView(chbAsrAzan.getObject(), Common.PerXToCurrent(1.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(11.0F, mostCurrent.activityBA), Common.PerXToCurrent(10.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
LabelWrapper lblAsrAzan = new LabelWrapper();
helper._setlabelwithtxt(mostCurrent.activityBA, lblAsrAzan, "", "\u0639\u0635\u0631", -12303292, 14, 17,
        helper._iransansir);
pnlAzan.AddView(lblAsrAzan.getObject(),
        helper._getright(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) chbAsrAzan.getObject())), Common.PerXToCurrent(11.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(19.0F, mostCurrent.activityBA), Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
// Preference keys for azan playback end in "azon" ("asrazon", "zohrazon", "sobhazon",
// "maqrebazon", "eshaazon"). Code that writes these settings must use the same spelling, or the
// boxes read their default of false.
chbAsrAzan.setChecked(mostCurrent._pref.GetBoolean("asrazon", false));
CompoundButtonWrapper.ToggleButtonWrapper chbZohrAzan = new CompoundButtonWrapper.ToggleButtonWrapper();
// These event names ("ACCheckBox2", "ACCheckBox1", "ACCheckBox3") differ in style from the rest.
// Handlers must match them exactly as written.
chbZohrAzan.Initialize(mostCurrent.activityBA, "ACCheckBox2");
helper._customcheckbox(mostCurrent.activityBA, chbZohrAzan, 21.0F, helper._themecolor[0]);
pnlAzan.AddView(chbZohrAzan.getObject(), Common.PerXToCurrent(35.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(11.0F, mostCurrent.activityBA), Common.PerXToCurrent(10.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
LabelWrapper lblZohrAzan = new LabelWrapper();
helper._setlabelwithtxt(mostCurrent.activityBA, lblZohrAzan, "", "\u0638\u0647\u0631", -12303292, 14, 17,
        helper._iransansir);
pnlAzan.AddView(lblZohrAzan.getObject(),
        helper._getright(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) chbZohrAzan.getObject())), Common.PerXToCurrent(11.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(19.0F, mostCurrent.activityBA), Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
chbZohrAzan.setChecked(mostCurrent._pref.GetBoolean("zohrazon", false));
CompoundButtonWrapper.ToggleButtonWrapper chbSobhAzan = new CompoundButtonWrapper.ToggleButtonWrapper();
chbSobhAzan.Initialize(mostCurrent.activityBA, "ACCheckBox1");
helper._customcheckbox(mostCurrent.activityBA, chbSobhAzan, 21.0F, helper._themecolor[0]);
pnlAzan.AddView(chbSobhAzan.getObject(), Common.PerXToCurrent(67.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(11.0F, mostCurrent.activityBA), Common.PerXToCurrent(10.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
LabelWrapper lblSobhAzan = new LabelWrapper();
helper._setlabelwithtxt(mostCurrent.activityBA, lblSobhAzan, "", "\u0635\u0628\u062d", -12303292, 14, 17,
        helper._iransansir);
pnlAzan.AddView(lblSobhAzan.getObject(),
        helper._getright(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) chbSobhAzan.getObject())), Common.PerXToCurrent(11.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(19.0F, mostCurrent.activityBA), Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
chbSobhAzan.setChecked(mostCurrent._pref.GetBoolean("sobhazon", false));
CompoundButtonWrapper.ToggleButtonWrapper chbMaqrebAzan = new CompoundButtonWrapper.ToggleButtonWrapper();
chbMaqrebAzan.Initialize(mostCurrent.activityBA, "ACCheckBox3");
helper._customcheckbox(mostCurrent.activityBA, chbMaqrebAzan, 21.0F, helper._themecolor[0]);
// The left edge is copied from chbSobhAzan (67%x) and the top from chbZohrAzan's bottom plus 3%x.
// Both must already be added, and moving either one moves this row.
pnlAzan.AddView(chbMaqrebAzan.getObject(), chbSobhAzan.getLeft(),
        helper._getbotoom(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) chbZohrAzan.getObject())) + Common.PerXToCurrent(3.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(10.0F, mostCurrent.activityBA), Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
LabelWrapper lblMaqrebAzan = new LabelWrapper();
helper._setlabelwithtxt(mostCurrent.activityBA, lblMaqrebAzan, "", "\u0645\u063a\u0631\u0628", -12303292, 14, 17,
        helper._iransansir);
pnlAzan.AddView(lblMaqrebAzan.getObject(),
        helper._getright(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) chbMaqrebAzan.getObject())),
        helper._getbotoom(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) chbZohrAzan.getObject())) + Common.PerXToCurrent(3.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(19.0F, mostCurrent.activityBA), Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
chbMaqrebAzan.setChecked(mostCurrent._pref.GetBoolean("maqrebazon", false));
CompoundButtonWrapper.ToggleButtonWrapper chbEshaAzan = new CompoundButtonWrapper.ToggleButtonWrapper();
chbEshaAzan.Initialize(mostCurrent.activityBA, "chbazanesha");
helper._customcheckbox(mostCurrent.activityBA, chbEshaAzan, 21.0F, helper._themecolor[0]);
// The second-row Esha box uses the Zohr column (35%x), so the 1%x column stays empty in this row.
pnlAzan.AddView(chbEshaAzan.getObject(), chbZohrAzan.getLeft(),
        helper._getbotoom(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) chbZohrAzan.getObject())) + Common.PerXToCurrent(3.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(10.0F, mostCurrent.activityBA), Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
LabelWrapper lblEshaAzan = new LabelWrapper();
helper._setlabelwithtxt(mostCurrent.activityBA, lblEshaAzan, "", "\u0639\u0634\u0627\u0621", -12303292, 14, 17,
        helper._iransansir);
pnlAzan.AddView(lblEshaAzan.getObject(),
        helper._getright(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) chbEshaAzan.getObject())),
        helper._getbotoom(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) chbZohrAzan.getObject())) + Common.PerXToCurrent(3.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(19.0F, mostCurrent.activityBA), Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
chbEshaAzan.setChecked(mostCurrent._pref.GetBoolean("eshaazon", false));

// muezzin selection
PanelWrapper pnlMoazen = new PanelWrapper();
helper._setpnl(mostCurrent.activityBA, pnlMoazen, "", -1, Common.DipToCurrent(3), Common.DipToCurrent(2));
pnl.AddView(pnlMoazen.getObject(), Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
        helper._getbotoom(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) pnlAzan.getObject())) + Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(96.0F, mostCurrent.activityBA), Common.PerXToCurrent(20.0F, mostCurrent.activityBA));
LabelWrapper lblChangeMoazen = new LabelWrapper();
helper._setlabelwithtxt(mostCurrent.activityBA, lblChangeMoazen, "lblchangemz",
        "\u062a\u063a\u06cc\u06cc\u0631 \u0645\u0648\u0630\u0646", -12303292, 14, 17, helper._iransansir);
// This label is 23%x wide from the left edge, and the city row further down reuses its right edge.
pnlMoazen.AddView(lblChangeMoazen.getObject(), 0, 0, Common.PerXToCurrent(23.0F, mostCurrent.activityBA),
        pnlMoazen.getHeight());
// Padding order is left, top, right, bottom, in pixels.
lblChangeMoazen.setPadding(new int[]{10, 0, 0, 0});
mostCurrent._lblmozenname = new LabelWrapper();
helper._setlabelwithtxt(mostCurrent.activityBA, mostCurrent._lblmozenname, "lblmozenname",
        helper._getmoazenname(mostCurrent.activityBA, mostCurrent._pref.GetString("moazen", "kazemzade")),
        -12303292, 14, 17, helper._iransansir);
pnlMoazen.AddView(mostCurrent._lblmozenname.getObject(),
        helper._getright(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) lblChangeMoazen.getObject())) + Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
        0, Common.PerXToCurrent(47.0F, mostCurrent.activityBA), pnlMoazen.getHeight());
LabelWrapper lblMoazenTitle = new LabelWrapper();
helper._setlabelwithtxt(mostCurrent.activityBA, lblMoazenTitle, "",
        "\u0635\u062f\u0627\u06cc \u0645\u0648\u0630\u0646", -12303292, 14, 17, helper._iransansir);
pnlMoazen.AddView(lblMoazenTitle.getObject(),
        helper._getright(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) mostCurrent._lblmozenname.getObject())), 0,
        Common.PerXToCurrent(20.0F, mostCurrent.activityBA), pnlMoazen.getHeight());

// azan volume
PanelWrapper pnlVolume = new PanelWrapper();
helper._setpnl(mostCurrent.activityBA, pnlVolume, "", -1, Common.DipToCurrent(3), Common.DipToCurrent(2));
// The volume panel has a fixed height of 56dip, unlike the %x-based panels around it.
pnl.AddView(pnlVolume.getObject(), Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
        helper._getbotoom(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) pnlMoazen.getObject())) + Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(96.0F, mostCurrent.activityBA), Common.DipToCurrent(56));
mostCurrent._lblsoundlevel = new LabelWrapper();
helper._setlabelwithtxt(mostCurrent.activityBA, mostCurrent._lblsoundlevel, "lblsoundlevel", "", -12303292, 14, 17,
        helper._iransansir);
pnlVolume.AddView(mostCurrent._lblsoundlevel.getObject(), 0,
        (int) ((pnlVolume.getHeight() - Common.PerXToCurrent(10.0F, mostCurrent.activityBA)) / 2.0),
        Common.PerXToCurrent(10.0F, mostCurrent.activityBA), Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
// Shows the raw level number, not a percentage.
mostCurrent._lblsoundlevel.setText(BA.ObjectToCharSequence(Integer.valueOf(_vollevel)));
PanelWrapper pnlSeek = new PanelWrapper();
// Color 0 is fully transparent, so only the seekbar drawn inside shows.
helper._setpnl(mostCurrent.activityBA, pnlSeek, "", 0, Common.DipToCurrent(3), 0);
pnlVolume.AddView(pnlSeek.getObject(),
        helper._getright(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) mostCurrent._lblsoundlevel.getObject())), 0,
        Common.PerXToCurrent(47.0F, mostCurrent.activityBA), pnlVolume.getHeight());
hvseekbar seekVolume = new hvseekbar();
// Events from the bar arrive under the name "seekazanvolume".
seekVolume._initialize(mostCurrent.activityBA, getObject(), pnlSeek.getObject(), "seekazanvolume");
// The range runs from 0 to the maximum of stream 3, which is Android's STREAM_MUSIC, and _vollevel
// is the starting position.
seekVolume._setinitvalues(0, Phone.GetMaxVolume(3), _vollevel);
seekVolume._setcolors(-3355444, helper._themecolor[1], Colors.RGB(205, 180, 78), helper._themecolor[0], 0);
seekVolume._setshape(seekVolume._cursortype_rectangle(), Common.PerXToCurrent(5.0F, mostCurrent.activityBA),
        Common.PerYToCurrent(5.0F, mostCurrent.activityBA), Common.PerYToCurrent(4.0F, mostCurrent.activityBA));
// The bar size is read from pnlSeek after its AddView. Calling this earlier would not see the size
// AddView assigns.
seekVolume._showbar(0, 0, pnlSeek.getWidth(), pnlSeek.getHeight(), seekVolume._orientation_horizontal());
LabelWrapper lblVolumeTitle = new LabelWrapper();
helper._setlabelwithtxt(mostCurrent.activityBA, lblVolumeTitle, "",
        "\u062f\u0631\u062c\u0647 \u0635\u062f\u0627\u06cc \u0627\u0630\u0627\u0646", -12303292, 14, 17,
        helper._iransansir);
pnlVolume.AddView(lblVolumeTitle.getObject(),
        helper._getright(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) pnlSeek.getObject())), 0,
        Common.PerXToCurrent(47.0F, mostCurrent.activityBA), pnlVolume.getHeight());

// alarm before azan
ColorDrawable alarmBackground = new ColorDrawable();
// One drawable is set as the background of all five alarm-time labels, so any change to it shows
// on every one of them.
alarmBackground.Initialize(-3355444, Common.DipToCurrent(3));
PanelWrapper pnlAlarm = new PanelWrapper();
helper._setpnl(mostCurrent.activityBA, pnlAlarm, "", -1, Common.DipToCurrent(3), Common.DipToCurrent(2));
// The alarm panel is 75%x tall. It holds the title, a checkbox row at 11%x with time labels under
// it, a second checkbox row with its time labels, and then the sound chooser row.
pnl.AddView(pnlAlarm.getObject(), Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
        helper._getbotoom(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) pnlVolume.getObject())) + Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(96.0F, mostCurrent.activityBA), Common.PerXToCurrent(75.0F, mostCurrent.activityBA));
LabelWrapper lblAlarmTitle = new LabelWrapper();
helper._setlabelwithtxt(mostCurrent.activityBA, lblAlarmTitle, "",
        "\u0647\u0634\u062f\u0627\u0631 \u0642\u0628\u0644 \u0627\u0632 \u0627\u0630\u0627\u0646",
        -12303292, 14, Bit.Or(16, 5), helper._iransansir);
pnlAlarm.AddView(lblAlarmTitle.getObject(), 0, 0, Common.PerXToCurrent(94.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
CompoundButtonWrapper.ToggleButtonWrapper chbAsrAlarm = new CompoundButtonWrapper.ToggleButtonWrapper();
chbAsrAlarm.Initialize(mostCurrent.activityBA, "chbasralarm");
helper._customcheckbox(mostCurrent.activityBA, chbAsrAlarm, 21.0F, helper._themecolor[0]);
pnlAlarm.AddView(chbAsrAlarm.getObject(), Common.PerXToCurrent(1.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(11.0F, mostCurrent.activityBA), Common.PerXToCurrent(10.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
LabelWrapper lblAsrAlarm = new LabelWrapper();
helper._setlabelwithtxt(mostCurrent.activityBA, lblAsrAlarm, "", "\u0639\u0635\u0631", -12303292, 14, 17,
        helper._iransansir);
pnlAlarm.AddView(lblAsrAlarm.getObject(),
        helper._getright(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) chbAsrAlarm.getObject())), Common.PerXToCurrent(11.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(19.0F, mostCurrent.activityBA), Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
LabelWrapper lblAsrAlarmTime = new LabelWrapper();
// The time labels' event names follow one pattern per prayer: "alarmasr", "alarmzohr",
// "alarmsobh", "alarmmaqreb", "alarmesha".
lblAsrAlarmTime.Initialize(mostCurrent.activityBA, "alarmasr");
helper._setlabel(mostCurrent.activityBA, lblAsrAlarmTime, 17, helper._iransansir, 12.0F, 13.0F, -16777216);
lblAsrAlarmTime.setBackground(alarmBackground.getObject());
// Each time label sits 2%x right of and 2%x below its checkbox, and is 24%x wide.
pnlAlarm.AddView(lblAsrAlarmTime.getObject(),
        chbAsrAlarm.getLeft() + Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
        helper._getbotoom(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) chbAsrAlarm.getObject())) + Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(24.0F, mostCurrent.activityBA), Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
CompoundButtonWrapper.ToggleButtonWrapper chbZohrAlarm = new CompoundButtonWrapper.ToggleButtonWrapper();
chbZohrAlarm.Initialize(mostCurrent.activityBA, "chbzohralarm");
helper._customcheckbox(mostCurrent.activityBA, chbZohrAlarm, 21.0F, helper._themecolor[0]);
pnlAlarm.AddView(chbZohrAlarm.getObject(), Common.PerXToCurrent(35.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(11.0F, mostCurrent.activityBA), Common.PerXToCurrent(10.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
LabelWrapper lblZohrAlarm = new LabelWrapper();
helper._setlabelwithtxt(mostCurrent.activityBA, lblZohrAlarm, "", "\u0638\u0647\u0631", -12303292, 14, 17,
        helper._iransansir);
pnlAlarm.AddView(lblZohrAlarm.getObject(),
        helper._getright(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) chbZohrAlarm.getObject())), Common.PerXToCurrent(11.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(19.0F, mostCurrent.activityBA), Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
LabelWrapper lblZohrAlarmTime = new LabelWrapper();
lblZohrAlarmTime.Initialize(mostCurrent.activityBA, "alarmzohr");
helper._setlabel(mostCurrent.activityBA, lblZohrAlarmTime, 17, helper._iransansir, 12.0F, 13.0F, -16777216);
lblZohrAlarmTime.setBackground(alarmBackground.getObject());
// The top comes from chbAsrAlarm rather than chbZohrAlarm. All first-row checkboxes share the 11%x
// top, so the three time labels line up.
pnlAlarm.AddView(lblZohrAlarmTime.getObject(),
        chbZohrAlarm.getLeft() + Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
        helper._getbotoom(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) chbAsrAlarm.getObject())) + Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(24.0F, mostCurrent.activityBA), Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
CompoundButtonWrapper.ToggleButtonWrapper chbSobhAlarm = new CompoundButtonWrapper.ToggleButtonWrapper();
chbSobhAlarm.Initialize(mostCurrent.activityBA, "chbsobhalarm");
helper._customcheckbox(mostCurrent.activityBA, chbSobhAlarm, 21.0F, helper._themecolor[0]);
pnlAlarm.AddView(chbSobhAlarm.getObject(), Common.PerXToCurrent(67.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(11.0F, mostCurrent.activityBA), Common.PerXToCurrent(10.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
LabelWrapper lblSobhAlarm = new LabelWrapper();
helper._setlabelwithtxt(mostCurrent.activityBA, lblSobhAlarm, "", "\u0635\u0628\u062d", -12303292, 14, 17,
        helper._iransansir);
pnlAlarm.AddView(lblSobhAlarm.getObject(),
        helper._getright(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) chbSobhAlarm.getObject())), Common.PerXToCurrent(11.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(19.0F, mostCurrent.activityBA), Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
LabelWrapper lblSobhAlarmTime = new LabelWrapper();
lblSobhAlarmTime.Initialize(mostCurrent.activityBA, "alarmsobh");
helper._setlabel(mostCurrent.activityBA, lblSobhAlarmTime, 17, helper._iransansir, 12.0F, 13.0F, -16777216);
lblSobhAlarmTime.setBackground(alarmBackground.getObject());
pnlAlarm.AddView(lblSobhAlarmTime.getObject(),
        chbSobhAlarm.getLeft() + Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
        helper._getbotoom(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) chbAsrAlarm.getObject())) + Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(24.0F, mostCurrent.activityBA), Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
CompoundButtonWrapper.ToggleButtonWrapper chbMaqrebAlarm = new CompoundButtonWrapper.ToggleButtonWrapper();
chbMaqrebAlarm.Initialize(mostCurrent.activityBA, "chbmaqrebalarm");
helper._customcheckbox(mostCurrent.activityBA, chbMaqrebAlarm, 21.0F, helper._themecolor[0]);
// The left edge is copied from chbSobhAzan in the azan panel. It matches chbSobhAlarm only because
// both sit at 67%x in panels of the same width. The top is the Sobh time label's bottom plus 3%x.
pnlAlarm.AddView(chbMaqrebAlarm.getObject(), chbSobhAzan.getLeft(),
        helper._getbotoom(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) lblSobhAlarmTime.getObject())) + Common.PerXToCurrent(3.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(10.0F, mostCurrent.activityBA), Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
LabelWrapper lblMaqrebAlarm = new LabelWrapper();
helper._setlabelwithtxt(mostCurrent.activityBA, lblMaqrebAlarm, "", "\u0645\u063a\u0631\u0628", -12303292, 14, 17,
        helper._iransansir);
pnlAlarm.AddView(lblMaqrebAlarm.getObject(),
        helper._getright(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) chbMaqrebAlarm.getObject())),
        helper._getbotoom(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) lblSobhAlarmTime.getObject())) + Common.PerXToCurrent(3.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(19.0F, mostCurrent.activityBA), Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
LabelWrapper lblMaqrebAlarmTime = new LabelWrapper();
lblMaqrebAlarmTime.Initialize(mostCurrent.activityBA, "alarmmaqreb");
helper._setlabel(mostCurrent.activityBA, lblMaqrebAlarmTime, 17, helper._iransansir, 12.0F, 13.0F, -16777216);
lblMaqrebAlarmTime.setBackground(alarmBackground.getObject());
pnlAlarm.AddView(lblMaqrebAlarmTime.getObject(),
        chbSobhAlarm.getLeft() + Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
        helper._getbotoom(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) chbMaqrebAlarm.getObject())) + Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(24.0F, mostCurrent.activityBA), Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
CompoundButtonWrapper.ToggleButtonWrapper chbEshaAlarm = new CompoundButtonWrapper.ToggleButtonWrapper();
chbEshaAlarm.Initialize(mostCurrent.activityBA, "chbeshaalarm");
helper._customcheckbox(mostCurrent.activityBA, chbEshaAlarm, 21.0F, helper._themecolor[0]);
// Esha shares the Maqreb row by copying its top, and sits in the Zohr column.
pnlAlarm.AddView(chbEshaAlarm.getObject(), chbZohrAlarm.getLeft(), chbMaqrebAlarm.getTop(),
        Common.PerXToCurrent(10.0F, mostCurrent.activityBA), Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
LabelWrapper lblEshaAlarm = new LabelWrapper();
helper._setlabelwithtxt(mostCurrent.activityBA, lblEshaAlarm, "", "\u0639\u0634\u0627\u0621", -12303292, 14, 17,
        helper._iransansir);
pnlAlarm.AddView(lblEshaAlarm.getObject(),
        helper._getright(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) chbEshaAlarm.getObject())), chbMaqrebAlarm.getTop(),
        Common.PerXToCurrent(19.0F, mostCurrent.activityBA), Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
LabelWrapper lblEshaAlarmTime = new LabelWrapper();
lblEshaAlarmTime.Initialize(mostCurrent.activityBA, "alarmesha");
helper._setlabel(mostCurrent.activityBA, lblEshaAlarmTime, 17, helper._iransansir, 12.0F, 13.0F, -16777216);
lblEshaAlarmTime.setBackground(alarmBackground.getObject());
pnlAlarm.AddView(lblEshaAlarmTime.getObject(),
        chbZohrAlarm.getLeft() + Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
        helper._getbotoom(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) chbEshaAlarm.getObject())) + Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(24.0F, mostCurrent.activityBA), Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
LabelWrapper lblChangeAzanAlarm = new LabelWrapper();
// Bit.Or(16, 3) is 19, which means left-aligned and vertically centered.
helper._setlabelwithtxt(mostCurrent.activityBA, lblChangeAzanAlarm, "lblchangeazanalarm",
        "\u062a\u063a\u06cc\u06cc\u0631 \u0647\u0634\u062f\u0627\u0631", -12303292, 14, Bit.Or(16, 3),
        helper._iransansir);
pnlAlarm.AddView(lblChangeAzanAlarm.getObject(), Common.PerXToCurrent(1.0F, mostCurrent.activityBA),
        helper._getbotoom(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) lblEshaAlarmTime.getObject())) + Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(25.0F, mostCurrent.activityBA), Common.PerXToCurrent(17.0F, mostCurrent.activityBA));
lblChangeAzanAlarm.setPadding(new int[]{10, 5, 0, 5});
// The alarm sound before the azan is stored under "azanalarm", separate from the "alarmname" key
// used for the prayer-time alarms. Both default to "rabana", and helper._getalarmname maps the key
// to the shown text.
helper._setlabelwithtxt(mostCurrent.activityBA, mostCurrent._lblazanalarm, "lblazanalarm",
        helper._getalarmname(mostCurrent.activityBA, mostCurrent._pref.GetString("azanalarm", "rabana")),
        -12303292, 14, 17, helper._iransansir);
pnlAlarm.AddView(mostCurrent._lblazanalarm.getObject(),
        helper._getright(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) lblChangeAzanAlarm.getObject())),
        helper._getbotoom(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) lblEshaAlarmTime.getObject())) + Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(45.0F, mostCurrent.activityBA), Common.PerXToCurrent(17.0F, mostCurrent.activityBA));
mostCurrent._lblazanalarm.setPadding(new int[]{0, 5, 0, 5});
// This keeps the label to one line ending in an ellipsis, so a long sound name cannot outgrow the
// fixed 17%x row height.
mostCurrent._lblazanalarm.setSingleLine(true);
mostCurrent._lblazanalarm.setEllipsize("END");
LabelWrapper lblAzanAlarmTitle = new LabelWrapper();
helper._setlabelwithtxt(mostCurrent.activityBA, lblAzanAlarmTitle, "lblazanalarmtitle",
        "\u0635\u062f\u0627\u06cc \u0647\u0634\u062f\u0627\u0631", -12303292, 14, 17, helper._iransansir);
pnlAlarm.AddView(lblAzanAlarmTitle.getObject(),
        helper._getright(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) mostCurrent._lblazanalarm.getObject())),
        helper._getbotoom(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) lblEshaAlarmTime.getObject())) + Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(25.0F, mostCurrent.activityBA), Common.PerXToCurrent(17.0F, mostCurrent.activityBA));
lblAzanAlarmTitle.setPadding(new int[]{0, 5, 0, 5});

// prayer times alarms (midnight, sunset, sunrise)
PanelWrapper pnlOghat = new PanelWrapper();
helper._setpnl(mostCurrent.activityBA, pnlOghat, "", -1, Common.DipToCurrent(3), Common.DipToCurrent(2));
pnl.AddView(pnlOghat.getObject(), Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
        helper._getbotoom(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) pnlAlarm.getObject())) + Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(96.0F, mostCurrent.activityBA), Common.PerXToCurrent(40.0F, mostCurrent.activityBA));
LabelWrapper lblOghatTitle = new LabelWrapper();
helper._setlabelwithtxt(mostCurrent.activityBA, lblOghatTitle, "",
        "\u0627\u0648\u0642\u0627\u062a \u0634\u0631\u0639\u06cc", -12303292, 14, Bit.Or(16, 5),
        helper._iransansir);
pnlOghat.AddView(lblOghatTitle.getObject(), 0, 0, Common.PerXToCurrent(94.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
CompoundButtonWrapper.ToggleButtonWrapper chbNimeshab = new CompoundButtonWrapper.ToggleButtonWrapper();
chbNimeshab.Initialize(mostCurrent.activityBA, "chbnimeshab");
helper._customcheckbox(mostCurrent.activityBA, chbNimeshab, 21.0F, helper._themecolor[0]);
// This panel's checkbox row starts at 10%x, one step higher than the azan and alarm rows. Its
// columns are 4%x, 35%x and 67%x.
pnlOghat.AddView(chbNimeshab.getObject(), Common.PerXToCurrent(4.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(10.0F, mostCurrent.activityBA), Common.PerXToCurrent(10.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
LabelWrapper lblNimeshab = new LabelWrapper();
helper._setlabelwithtxt(mostCurrent.activityBA, lblNimeshab, "", "\u0646\u06cc\u0645\u0647 \u0634\u0628", -12303292,
        14, 17, helper._iransansir);
pnlOghat.AddView(lblNimeshab.getObject(),
        helper._getright(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) chbNimeshab.getObject())), Common.PerXToCurrent(11.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(19.0F, mostCurrent.activityBA), Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
helper._customcheckbox(mostCurrent.activityBA, chbNimeshab, 21.0F, helper._themecolor[0]);
// The keys "nimealarm", "qorobalarm" and "toloalarm" default to off.
chbNimeshab.setChecked(mostCurrent._pref.GetBoolean("nimealarm", false));
CompoundButtonWrapper.ToggleButtonWrapper chbQorob = new CompoundButtonWrapper.ToggleButtonWrapper();
chbQorob.Initialize(mostCurrent.activityBA, "chbqorob");
helper._customcheckbox(mostCurrent.activityBA, chbQorob, 21.0F, helper._themecolor[0]);
pnlOghat.AddView(chbQorob.getObject(), Common.PerXToCurrent(35.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(10.0F, mostCurrent.activityBA), Common.PerXToCurrent(10.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
LabelWrapper lblQorob = new LabelWrapper();
helper._setlabelwithtxt(mostCurrent.activityBA, lblQorob, "", "\u063a\u0631\u0648\u0628", -12303292, 14, 17,
        helper._iransansir);
pnlOghat.AddView(lblQorob.getObject(),
        helper._getright(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) chbQorob.getObject())), Common.PerXToCurrent(11.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(19.0F, mostCurrent.activityBA), Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
helper._customcheckbox(mostCurrent.activityBA, chbQorob, 21.0F, helper._themecolor[0]);
chbQorob.setChecked(mostCurrent._pref.GetBoolean("qorobalarm", false));
CompoundButtonWrapper.ToggleButtonWrapper chbTolo = new CompoundButtonWrapper.ToggleButtonWrapper();
chbTolo.Initialize(mostCurrent.activityBA, "chbtolo");
helper._customcheckbox(mostCurrent.activityBA, chbTolo, 21.0F, helper._themecolor[0]);
pnlOghat.AddView(chbTolo.getObject(), Common.PerXToCurrent(67.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(10.0F, mostCurrent.activityBA), Common.PerXToCurrent(10.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
LabelWrapper lblTolo = new LabelWrapper();
helper._setlabelwithtxt(mostCurrent.activityBA, lblTolo, "", "\u0635\u0628\u062d", -12303292, 14, 17,
        helper._iransansir);
pnlOghat.AddView(lblTolo.getObject(),
        helper._getright(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) chbTolo.getObject())), Common.PerXToCurrent(11.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(19.0F, mostCurrent.activityBA), Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
helper._customcheckbox(mostCurrent.activityBA, chbTolo, 21.0F, helper._themecolor[0]);
chbTolo.setChecked(mostCurrent._pref.GetBoolean("toloalarm", false));
mostCurrent._lblchangeoghatalarm = new LabelWrapper();
helper._setlabelwithtxt(mostCurrent.activityBA, mostCurrent._lblchangeoghatalarm, "lblchangeoghatalarm",
        "\u062a\u063a\u06cc\u06cc\u0631 \u0647\u0634\u062f\u0627\u0631", -12303292, 14, Bit.Or(16, 3),
        helper._iransansir);
// This row sits 2%x below the Tolo label, which shares its top with the other two labels in the
// row.
pnlOghat.AddView(mostCurrent._lblchangeoghatalarm.getObject(), Common.PerXToCurrent(1.0F, mostCurrent.activityBA),
        helper._getbotoom(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) lblTolo.getObject())) + Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(25.0F, mostCurrent.activityBA), Common.PerXToCurrent(17.0F, mostCurrent.activityBA));
mostCurrent._lblchangeoghatalarm.setPadding(new int[]{10, 5, 0, 5});
mostCurrent._lbloghatalarm = new LabelWrapper();
helper._setlabelwithtxt(mostCurrent.activityBA, mostCurrent._lbloghatalarm, "lbloghatalarm",
        helper._getalarmname(mostCurrent.activityBA, mostCurrent._pref.GetString("alarmname", "rabana")),
        -12303292, 14, 17, helper._iransansir);
pnlOghat.AddView(mostCurrent._lbloghatalarm.getObject(),
        helper._getright(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) mostCurrent._lblchangeoghatalarm.getObject())),
        helper._getbotoom(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) lblTolo.getObject())) + Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(45.0F, mostCurrent.activityBA), Common.PerXToCurrent(17.0F, mostCurrent.activityBA));
mostCurrent._lbloghatalarm.setPadding(new int[]{0, 5, 0, 5});
mostCurrent._lbloghatalarm.setSingleLine(true);
mostCurrent._lbloghatalarm.setEllipsize("END");
LabelWrapper lblOghatAlarmTitle = new LabelWrapper();
helper._setlabelwithtxt(mostCurrent.activityBA, lblOghatAlarmTitle, "lbloghatalarmtitle",
        "\u0635\u062f\u0627\u06cc \u0647\u0634\u062f\u0627\u0631", -12303292, 14, 17, helper._iransansir);
pnlOghat.AddView(lblOghatAlarmTitle.getObject(),
        helper._getright(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) mostCurrent._lbloghatalarm.getObject())),
        helper._getbotoom(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) lblTolo.getObject())) + Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(25.0F, mostCurrent.activityBA), Common.PerXToCurrent(17.0F, mostCurrent.activityBA));
lblOghatAlarmTitle.setPadding(new int[]{0, 5, 0, 5});

// summer (daylight saving) clock
PanelWrapper pnlSummer = new PanelWrapper();
helper._setpnl(mostCurrent.activityBA, pnlSummer, "", -1, Common.DipToCurrent(3), Common.DipToCurrent(2));
pnl.AddView(pnlSummer.getObject(), Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
        helper._getbotoom(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) pnlOghat.getObject())) + Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(96.0F, mostCurrent.activityBA), Common.PerXToCurrent(40.0F, mostCurrent.activityBA));
LabelWrapper lblSummerTitle = new LabelWrapper();
helper._setlabelwithtxt(mostCurrent.activityBA, lblSummerTitle, "",
        "\u0633\u0627\u0639\u062a \u062a\u0627\u0628\u0633\u062a\u0627\u0646\u06cc", -12303292, 14, Bit.Or(16, 5),
        helper._iransansir);
pnlSummer.AddView(lblSummerTitle.getObject(), Common.PerXToCurrent(18.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(0.0F, mostCurrent.activityBA), Common.PerXToCurrent(75.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(15.0F, mostCurrent.activityBA));
ACSwitchCompatWrapper swSummerClock = new ACSwitchCompatWrapper();
swSummerClock.Initialize(mostCurrent.activityBA, "chbsummerclock");
// The daylight-saving setting defaults to on when the key is missing.
swSummerClock.setChecked(mostCurrent._pref.GetBoolean("summerclock", true));
helper._setswitchcolors(mostCurrent.activityBA, swSummerClock, helper._themecolor[0], -1);
// This centers the 10%x switch against the 15%x title, placing it (15 - 10) / 2 = 2.5%x from the
// top.
pnlSummer.AddView(swSummerClock.getObject(), Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
        (int) ((lblSummerTitle.getHeight() - Common.PerXToCurrent(10.0F, mostCurrent.activityBA)) / 2.0),
        Common.PerXToCurrent(15.0F, mostCurrent.activityBA), Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
LabelWrapper lblSummerNote = new LabelWrapper();
helper._setlabelwithtxt(mostCurrent.activityBA, lblSummerNote, "",
        "\u062f\u0631 \u0635\u0648\u0631\u062a\u06cc \u06a9\u0647 \u0633\u0627\u0639\u062a \u0631\u0633\u0645\u06cc \u06a9\u0634\u0648\u0631 \u062f\u0631 \u0634\u0634 \u0645\u0627\u0647 \u0627\u0648\u0644 \u0628\u0647 \u062c\u0644\u0648 \u06a9\u0634\u06cc\u062f\u0647 \u0645\u06cc \u0634\u0648\u062f \u0627\u06cc\u0646 \u06af\u0632\u06cc\u0646\u0647 \u0631\u0627 \u0641\u0639\u0627\u0644 \u06a9\u0646\u06cc\u062f",
        -12303292, 12, Bit.Or(16, 5), helper._iransansir);
pnlSummer.AddView(lblSummerNote.getObject(), Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
        helper._getbotoom(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) lblSummerTitle.getObject())), Common.PerXToCurrent(92.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(24.0F, mostCurrent.activityBA));
lblSummerNote.setPadding(new int[]{5, 0, 5, 0});
// The 24%x given to AddView is only a starting height. The label is then resized to its measured
// text height plus 2%x, and that measurement depends on the padding and width already being set.
lblSummerNote.setHeight(new StringUtils()
        .MeasureMultilineTextHeight(lblSummerNote.getObject(), BA.ObjectToCharSequence(lblSummerNote.getText()))
        + Common.PerXToCurrent(2.0F, mostCurrent.activityBA));

// city selection
PanelWrapper pnlCity = new PanelWrapper();
helper._setpnl(mostCurrent.activityBA, pnlCity, "", -1, Common.DipToCurrent(3), Common.DipToCurrent(2));
pnl.AddView(pnlCity.getObject(), Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
        helper._getbotoom(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) pnlSummer.getObject())) + Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(96.0F, mostCurrent.activityBA), Common.PerXToCurrent(47.5F, mostCurrent.activityBA));
LabelWrapper lblCityTitle = new LabelWrapper();
helper._setlabelwithtxt(mostCurrent.activityBA, lblCityTitle, "",
        "\u0627\u0646\u062a\u062e\u0627\u0628 \u0634\u0647\u0631", -12303292, 14, Bit.Or(16, 5),
        helper._iransansir);
pnlCity.AddView(lblCityTitle.getObject(), 0, 0, Common.PerXToCurrent(93.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
LabelWrapper lblChangeCity = new LabelWrapper();
helper._setlabelwithtxt(mostCurrent.activityBA, lblChangeCity, "lblchangecity",
        "\u062a\u063a\u06cc\u06cc\u0631 \u0634\u0647\u0631", -12303292, 14, Bit.Or(16, 3), helper._iransansir);
pnlCity.AddView(lblChangeCity.getObject(), Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
        helper._getbotoom(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) lblCityTitle.getObject())) + Common.PerXToCurrent(3.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(23.0F, mostCurrent.activityBA), Common.PerXToCurrent(15.0F, mostCurrent.activityBA));
lblChangeCity.setPadding(new int[]{10, 0, 0, 0});
mostCurrent._lblcityname = new LabelWrapper();
// Falls back to a fixed city name when "cityname" has never been stored.
helper._setlabelwithtxt(mostCurrent.activityBA, mostCurrent._lblcityname, "",
        mostCurrent._pref.GetString("cityname", "\u062a\u0647\u0631\u0627\u0646"), -12303292, 14, 17,
        helper._iransansir);
// The left edge comes from lblChangeMoazen in the muezzin panel: 0 + 23%x, plus 2%x, gives 25%x.
// That is exactly where lblChangeCity ends (2%x + 23%x). Resizing lblChangeMoazen moves the city
// name as well.
pnlCity.AddView(mostCurrent._lblcityname.getObject(),
        helper._getright(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) lblChangeMoazen.getObject())) + Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
        helper._getbotoom(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) lblCityTitle.getObject())) + Common.PerXToCurrent(3.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(47.0F, mostCurrent.activityBA), Common.PerXToCurrent(15.0F, mostCurrent.activityBA));
LabelWrapper lblYourCity = new LabelWrapper();
helper._setlabelwithtxt(mostCurrent.activityBA, lblYourCity, "", "\u0634\u0647\u0631 \u0634\u0645\u0627", -12303292,
        14, 17, helper._iransansir);
pnlCity.AddView(lblYourCity.getObject(), Common.PerXToCurrent(74.0F, mostCurrent.activityBA),
        helper._getbotoom(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) lblCityTitle.getObject())) + Common.PerXToCurrent(3.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(20.0F, mostCurrent.activityBA), Common.PerXToCurrent(15.0F, mostCurrent.activityBA));
mostCurrent._btnaddnewct = new LabelWrapper();
helper._setlabelwithtxt(mostCurrent.activityBA, mostCurrent._btnaddnewct, "btnaddnewct",
        "\u062b\u0628\u062a \u0634\u0647\u0631 \u062c\u062f\u06cc\u062f", -12303292, 14, 17,
        helper._iransansir);
pnlCity.AddView(mostCurrent._btnaddnewct.getObject(), Common.PerXToCurrent(63.0F, mostCurrent.activityBA),
        helper._getbotoom(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) lblYourCity.getObject())) + Common.PerXToCurrent(3.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(33.0F, mostCurrent.activityBA), Common.PerXToCurrent(15.0F, mostCurrent.activityBA));

// prayer times calculation method
mostCurrent._pnloghattype = new PanelWrapper();
helper._setpnl(mostCurrent.activityBA, mostCurrent._pnloghattype, "", -1, Common.DipToCurrent(3),
        Common.DipToCurrent(2));
pnl.AddView(mostCurrent._pnloghattype.getObject(), Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
        helper._getbotoom(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) pnlCity.getObject())) + Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(96.0F, mostCurrent.activityBA), Common.PerXToCurrent(60.0F, mostCurrent.activityBA));
ACSpinnerWrapper spType = new ACSpinnerWrapper();
spType.Initialize(mostCurrent.activityBA, "sptype");
// This sets the selection before the list has any items. The later setSelectedIndex call, made
// after AddAll with helper._getspindex, is the selection the spinner ends up with.
spType.setSelectedIndex(_geteditpos(mostCurrent._pref.GetInt("extraislamicday", 0)));
spType.setDropdownBackgroundColor(-1);
spType.setDropdownTextColor(-12303292);
spType.setTextSize(14.0F);
spType.setTextColor(-12303292);
// List order defines the index. There are seven entries, so valid indices run from 0 to 6, and
// helper._getspindex must return a position in this order. Reordering or inserting items changes
// which entry a given index selects.
spType.AddAll(Common.ArrayToList(new String[]{"\u0645\u0648\u0633\u0633\u0647 \u0644\u0648\u0627\u0621 \u0642\u0645 (\u0627\u062b\u0646\u06cc \u0639\u0634\u0631\u06cc)",
        "\u0645\u0648\u0633\u0633\u0647 \u0698\u0626\u0648\u0641\u06cc\u0632\u06cc\u06a9 \u062f\u0627\u0646\u0634\u06af\u0627\u0647 \u062a\u0647\u0631\u0627\u0646 (\u0635\u062f\u0627 \u0648\u0633\u06cc\u0645\u0627)",
        "\u062f\u0627\u0646\u0634\u06af\u0627\u0647 \u0639\u0644\u0648\u0645 \u0627\u0633\u0644\u0627\u0645\u06cc \u06a9\u0631\u0627\u0686\u06cc",
        "\u062c\u0627\u0645\u0639\u0647 \u0627\u0633\u0644\u0627\u0645\u06cc \u0622\u0645\u0631\u06cc\u06a9\u0627\u06cc \u0634\u0645\u0627\u0644\u06cc",
        "\u0645\u062c\u0645\u0639 \u062c\u0647\u0627\u0646\u06cc \u0627\u0633\u0644\u0627\u0645",
        "\u062f\u0627\u0646\u0634\u06af\u0627\u0647 \u0627\u0645 \u0627\u0644\u0642\u0631\u06cc \u0645\u06a9\u0647",
        "\u0645\u0631\u062c\u0639 \u0639\u0645\u0648\u0645\u06cc \u0645\u0645\u06cc\u0632\u06cc \u0645\u0635\u0631"}));
spType.setDropdownBackgroundColor(-1);
spType.setDropdownTextColor(-12303292);
spType.setTextColor(-12303292);
spType.setSelectedIndex(helper._getspindex(mostCurrent.activityBA));
helper._customcheckbox(mostCurrent.activityBA, mostCurrent._chbdatenote, 21.0F, helper._themecolor[0]);
// The spinner is 62%x wide and 15%y tall, measured in screen height unlike most of this page. The
// title beside it starts at 64%x.
mostCurrent._pnloghattype.AddView(spType.getObject(), Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(2.0F, mostCurrent.activityBA), Common.PerXToCurrent(62.0F, mostCurrent.activityBA),
        Common.PerYToCurrent(15.0F, mostCurrent.activityBA));
LabelWrapper lblMethodTitle = new LabelWrapper();
helper._setlabelwithtxt(mostCurrent.activityBA, lblMethodTitle, "",
        "\u0631\u0648\u0634 \u0645\u062d\u0627\u0633\u0628\u0647 \u0627\u0648\u0642\u0627\u062a \u0634\u0631\u0639\u06cc",
        -12303292, 12, 17, helper._iransansir);
mostCurrent._pnloghattype.AddView(lblMethodTitle.getObject(), Common.PerXToCurrent(64.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(2.0F, mostCurrent.activityBA), Common.PerXToCurrent(30.0F, mostCurrent.activityBA),
        Common.PerYToCurrent(15.0F, mostCurrent.activityBA));
mostCurrent._lblcomments = new LabelWrapper();
helper._setlabelwithtxt(mostCurrent.activityBA, mostCurrent._lblcomments, "", "", -12303292, 12, Bit.Or(16, 5),
        helper._iransansir);
// The starting height is the panel's 60%x minus the spinner height and another 6%x. It is replaced
// below once the text has been measured.
mostCurrent._pnloghattype.AddView(mostCurrent._lblcomments.getObject(),
        Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
        helper._getbotoom(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) lblMethodTitle.getObject())) + Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(92.0F, mostCurrent.activityBA),
        mostCurrent._pnloghattype.getHeight()
        - (spType.getHeight() + Common.PerXToCurrent(6.0F, mostCurrent.activityBA)));
mostCurrent._lblcomments.setPadding(new int[]{5, 0, 5, 0});
CSBuilder builder = new CSBuilder();
// Typeface, Color and Size open three spans, and the single Pop closes only Size. The link text
// therefore keeps the typeface and color until PopAll closes everything. Clickable raises cs_Click
// on processBA, with the given string as its tag.
builder.Initialize().Typeface(helper._iransansir.getObject()).Color(-12303292).Size(12)
        .Append(BA.ObjectToCharSequence("\u0627\u0648\u0642\u0627\u062a \u0634\u0631\u0639\u06cc \u0637\u0644\u0648\u0639\u060c\u063a\u0631\u0648\u0628\u060c\u0638\u0647\u0631 \u0648 \u0639\u0635\u0631 \u0628\u0627 \u062f\u0642\u062a \u062b\u0627\u0646\u06cc\u0647 \u0642\u0627\u0628\u0644 \u0645\u062d\u0627\u0633\u06cc\u0647 \u0627\u0633\u062a \u0648 \u062f\u0631 \u0627\u06cc\u0646 \u062e\u0635\u0648\u0635 \u0647\u06cc\u0686 \u0627\u062e\u062a\u0644\u0627\u0641\u06cc \u0628\u06cc\u0646 \u0645\u062a\u062e\u0635\u0635\u06cc\u0646 \u0627\u0645\u0631 \u0646\u06cc\u0633\u062a. \u0647\u0631\u0686\u0646\u062f \u0628\u0627 \u062a\u0648\u062c\u0647 \u0628\u0647 \u0648\u0633\u0639\u062a \u0634\u0647\u0631 \u0647\u0627 \u0648 \u0627\u06cc\u0646\u06a9\u0647 \u0647\u0631 \u06f4\u06f0\u06f0 \u0645\u062a\u0631 \u06cc\u06a9 \u062b\u0627\u0646\u06cc\u0647 \u0627\u062e\u062a\u0644\u0627\u0641 \u0627\u06cc\u062c\u0627\u062f \u0645\u06cc \u06a9\u0646\u062f\u060c \u0627\u06cc\u0646 \u0627\u0648\u0642\u0627\u062a \u0628\u0627 \u062f\u0642\u062a \u062b\u0627\u0646\u06cc\u0647 \u0627\u0639\u0644\u0627\u0645 \u0646\u0645\u06cc \u0634\u0648\u062f."))
        .Append(BA.ObjectToCharSequence("\n"))
        .Append(BA.ObjectToCharSequence("\u0627\u0645\u0627 \u0627\u0648\u0642\u0627\u062a \u0634\u0631\u0639\u06cc \u0635\u0628\u062d \u060c \u0645\u063a\u0631\u0628 \u0648 \u0639\u0634\u0627 \u0628\u0627 \u0627\u06cc\u0646 \u062f\u0642\u062a \u0642\u0627\u0628\u0644 \u0645\u062d\u0627\u0633\u0628\u0647 \u0646\u06cc\u0633\u062a \u0648 \u0648\u0627\u0628\u0633\u062a\u0647 \u0628\u0647 \u0627\u062b\u0631 \u062f\u06cc\u062f\u0627\u0631\u06cc \u062e\u0648\u0631\u0634\u06cc\u062f \u0632\u06cc\u0631 \u0627\u0641\u0642 \u060c \u0628\u0631\u0622\u0633\u0645\u0627\u0646 \u0627\u0633\u062a \u060c\u0628\u0647 \u0647\u0645\u06cc\u0646 \u062c\u0647\u062a \u067e\u0627\u0631\u0627\u0645\u062a\u0631 \u0647\u0627\u06cc \u0645\u062e\u062a\u0644\u0641\u06cc \u0645\u062f\u0646\u0638\u0631 \u0642\u0631\u0627\u0631 \u06af\u0631\u0641\u062a\u0647 \u0627\u0633\u062a."))
        .Append(BA.ObjectToCharSequence("\n"))
        .Append(BA.ObjectToCharSequence("\u0631\u0648\u0634 \u067e\u06cc\u0634\u0641\u0631\u0636 \u0627\u06cc\u0646 \u0628\u0631\u0646\u0627\u0645\u0647 \u0628\u0631 \u0645\u0628\u0646\u0627\u06cc \u0631\u0648\u0634 \u0645\u0648\u0633\u0633\u0647 \u0698\u0626\u0648\u0641\u06cc\u0632\u06cc\u06a9 \u062a\u0647\u0631\u0627\u0646 (\u0645\u0628\u0646\u0627\u06cc \u0635\u062f\u0627 \u0648 \u0633\u06cc\u0645\u0627) \u0645\u06cc \u0628\u0627\u0634\u062f."))
        .Append(BA.ObjectToCharSequence("\n\n")).Pop()
        .Clickable(processBA, "cs", "https://intime.ir/doc.html").Underline()
        .Append(BA.ObjectToCharSequence("\u062c\u0647\u062a \u06a9\u0633\u0628 \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0628\u06cc\u0634\u062a\u0631 \u06a9\u0644\u06cc\u06a9 \u06a9\u0646\u06cc\u062f"))
        .PopAll();
// Clickable spans respond to taps only after this call on the label that shows them.
builder.EnableClickEvents(mostCurrent._lblcomments.getObject());
mostCurrent._lblcomments.setText(BA.ObjectToCharSequence(builder.getObject()));
StringUtils utils = new StringUtils();
// The label height is the measured text height plus 20%x of extra room.
mostCurrent._lblcomments.setHeight(utils.MeasureMultilineTextHeight(mostCurrent._lblcomments.getObject(),
        BA.ObjectToCharSequence(mostCurrent._lblcomments.getText()))
        + Common.PerXToCurrent(20.0F, mostCurrent.activityBA));
// The panel height is rebuilt from its contents: 17%y for the spinner row plus the comments label.
// On a 1920px-tall screen, 17%y is 326px. This replaces the 60%x used when the panel was added.
mostCurrent._pnloghattype.setHeight(Common.PerYToCurrent(17.0F, mostCurrent.activityBA)
        + mostCurrent._lblcomments.getHeight());
BitmapDrawable spinnerBackground = new BitmapDrawable();
// A phone language of "fa" (Persian) picks spbg.png, and any other language picks spbg2.png.
if (helper._getphonelanguage(mostCurrent.activityBA).equals("fa")) {
    spinnerBackground.Initialize(Common.LoadBitmap(File.getDirAssets(), "spbg.png").getObject());
} else {
    spinnerBackground.Initialize(Common.LoadBitmap(File.getDirAssets(), "spbg2.png").getObject());
}
return "";
} catch (Exception e) {
// Stores the exception so that Common.LastException can return it on the next line.
processBA.setLastException(e);
// The report text is the fixed tag followed directly by the exception text, with no separator
// between them.
helper._sendcrash(mostCurrent.activityBA,
        "azansetting_setting_onCreateViewHolder"
        + BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
// Returns the same empty result as on success.
return "";
}
}
}
