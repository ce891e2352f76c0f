/*
 * Provides static, process-wide helpers for the rest of the app: calendar conversions and digit
 * normalization, persisted settings, theme and color utilities, builders for views and dialogs,
 * and crash reporting. _process_globals must run before anything else, because it creates the
 * preference wrapper, the two-element color arrays, the fonts and the calendar converter _mpdh
 * that many other methods dereference. _init then copies stored settings into the static fields.
 * Settings follow one pattern: a setter writes a preference key and mirrors the value into a
 * static field, and _init or a getter reads it back with a default. Date methods reset the global
 * DateTime date format to yyyy/MM/dd and pass strings through _convertfa2en before and after
 * calling _mpdh, so callers get ASCII digits back.
 */
package com.solnotra.calendar;

import android.graphics.Paint;

import anywheresoftware.b4a.BA;

public class helper {
    /**
     * Single instance through which the static methods reach instance fields. _datebetweentwodates
     * calls through its _dateutils, and _sendcrash reads the user name from its
     * _firebasemessaging.
     */
    private static helper mostCurrent = new helper();
    /**
     * _iransans and _iransansir are loaded from asset font files in _process_globals. _iransans is
     * used for translated text and toasts; _iransansir is used for untranslated text, spans from
     * _setfont, and the progress label.
     */
    public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper _iransans = null;
    public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper _iransansir = null;
    public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper _bkoodb = null;
    /**
     * Holds the library's built-in FontAwesome typeface. _texttobitmap draws with the same
     * typeface, fetched directly from Typeface rather than from this field.
     */
    public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper _fonticon = null;
    /**
     * Starts as an empty wrapper. Each _getstrings call reassigns it to _iransansir when _language
     * is "fa" and to _iransans otherwise, so it reflects the language seen by the most recent
     * translation.
     */
    public static anywheresoftware.b4a.keywords.constants.TypefaceWrapper _lnagfont = null;
    public static String _baseurl = "";
    /**
     * After _getapplanguage or _setlanguage this holds the stored language code. _getstrings
     * translates only when it is not exactly "fa".
     */
    public static String _language = "";
    /**
     * Two entries. Index 0 is loaded from preference "color1" and index 1 from "color2" by
     * _get_theme_color, and both are written by _set_theme_color. Index 0 colors dialog
     * backgrounds, the progress arc and the progress label text; both feed _gradientdrawable.
     */
    public static int[] _themecolor = null;
    public static String _cityname = "";
    public static String _lot = "";
    /**
     * _lat and _lot are kept as strings with every '/' removed, both on load in _init and on save
     * in _setcitydetails. They fall back to "35" and "51" with the default city when no longitude
     * is stored.
     */
    public static String _lat = "";
    /**
     * Shared preference store. Most methods call Initialize before reading or writing, so each of
     * them can be called on its own after _process_globals.
     */
    public static ir.jokar.sharedpreference.wrapper _pref = null;
    public static int _fontcolor = 0;
    public static int _holidaycolor = 0;
    public static int _userholidaycolor = 0;
    /**
     * Two entries, loaded from "DaysColor1" and "DaysColor2" by _gettodayheight and written one at
     * a time by _set_daycolor using a 1-based index.
     */
    public static int[] _dayscolor = null;
    public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bg = null;
    public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bg2 = null;
    /**
     * Height in pixels. It is derived from a percentage of the current screen width when saved, so
     * a stored value reflects the width at the time it was saved.
     */
    public static float _todayheight = 0f;
    /**
     * Theme selector. Only the values 1 and 2 change _todayheight in _gettodayheight and
     * _settodayheight; any other value leaves the height as it was.
     */
    public static int _apptheme = 0;
    public static String _addstate = "";
    public static String _adiverykey = "";
    public static String _adiverybannercode = "";
    public static String _adiveryinterstitialadcode = "";
    public static String _adiveryappopencode = "";
    public static String _admobbannercode = "";
    public static String _admobinterstitialadcode = "";
    public static String _admobnativecode = "";
    public static String _admobappopen = "";
    public static String _personaladlink = "";
    public static String _golink = "";
    public static String _nativelink = "";
    public static String _nativegolink = "";
    /**
     * Mirrors the persisted "RemoveAdsPaymentDone" flag. _setfullproduct sets both to true; no
     * method here writes the stored flag back to false.
     */
    public static boolean _fullproduct = false;
    /**
     * Stores one of the method codes 1, 3, 4, 5, 6 or 7 chosen through _getmethodnumandsetoghat,
     * or 0 for an unmatched item. _getspindex maps these codes back to list positions.
     */
    public static int _oghatmethod = 0;
    /**
     * Calendar converter used by every Gregorian, Persian and Islamic conversion below. It is
     * created in _process_globals, and the results it returns are digit-normalized by the callers.
     */
    public static ir.anamsoftware.persiandateultimate.ManamPDUltimate _mpdh = null;
    public  anywheresoftware.b4a.keywords.Common __c = null;
    public b4a.example.dateutils _dateutils = null;
    public main _main = null;
    public act_appsetting _act_appsetting = null;
    public act_tools _act_tools = null;
    public datenote _datenote = null;
    public azanstinng _azanstinng = null;
    public azans _azans = null;
    public alarmsform _alarmsform = null;
    public rokatshomar _rokatshomar = null;
    public tabdiltarikh _tabdiltarikh = null;
    public act_theme _act_theme = null;
    public qeblenama _qeblenama = null;
    public ac_chat _ac_chat = null;
    public ac_reversetimer _ac_reversetimer = null;
    public ac_taqibat _ac_taqibat = null;
    public act_doa _act_doa = null;
    public addoutosms _addoutosms = null;
    public arz _arz = null;
    public chatutils _chatutils = null;
    public contentac _contentac = null;
    public downloader _downloader = null;
    public fakedata _fakedata = null;
    public firebasemessaging _firebasemessaging = null;
    public flash_ac _flash_ac = null;
    public gps _gps = null;
    public hadis_downloader _hadis_downloader = null;
    public messagesac _messagesac = null;
    public questions_ac _questions_ac = null;
    public salavatshomar _salavatshomar = null;
    public starter _starter = null;
    public timer_ac _timer_ac = null;
    public weather _weather = null;
    public widget _widget = null;

/**
 * The class is used only through its static methods, so asking for an instance object always
 * throws.
 */
public static Object getObject() {
throw new RuntimeException("Code module does not support this method.");
}
/**
 * Normalizes the digits of the yyyy/MM/dd input, lets _mpdh add the day count, and normalizes the
 * digits of the result again. Setting the DateTime date format changes it for the whole process,
 * not just for this call.
 */
public static String  _adddaystogregoriandate(anywheresoftware.b4a.BA _ba,String _date,int _days) throws Exception{
String _finaldate = "";
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy/MM/dd");
_date = _convertfa2en(_ba,_date);
_finaldate = _mpdh.AddDaysToGregorianDate(_date,_days);
_finaldate = _convertfa2en(_ba,_finaldate);
return _finaldate;
}
/**
 * Same flow as _adddaystogregoriandate, but _mpdh performs the arithmetic on the Persian calendar,
 * and the input and output are Persian dates in yyyy/MM/dd form.
 */
public static String  _adddaystopersiandate(anywheresoftware.b4a.BA _ba,String _date,int _days) throws Exception{
String _finaldate = "";
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy/MM/dd");
_date = _convertfa2en(_ba,_date);
_finaldate = _mpdh.AddDaysToPersianDate(_date,_days);
_finaldate = _convertfa2en(_ba,_finaldate);
return _finaldate;
}
/**
 * File.WriteString replaces the whole content of "newevlist" in internal storage, so the file only
 * ever holds the most recent event name.
 */
public static String  _addroydad(anywheresoftware.b4a.BA _ba,String _evname) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"newevlist",_evname);
return "";
}
/**
 * Splits the color with _getargb and rebuilds it with the given alpha in place of the original.
 * For example, color 0xFF336699 with alpha 0x80 gives 0x80336699.
 */
public static int  _adjustalpha(anywheresoftware.b4a.BA _ba,int _color,int _alpha) throws Exception{
int[] _argb = null;
_argb = _getargb(_ba,_color);
return anywheresoftware.b4a.keywords.Common.Colors.ARGB(_alpha,_argb[(int) (1)],_argb[(int) (2)],_argb[(int) (3)]);
}
/**
 * Persists each visibility flag received from the server as an int preference. An argument that is
 * null, or that is the string "null", is skipped, so the previously stored value for that key
 * stays in place.
 */
public static String  _adshowstate(anywheresoftware.b4a.BA _ba,Object _splashstate,Object _banmenushow,Object _banloginshow,Object _banhelpshow,Object _diladshow,Object _azanstingshow,Object _weathershow,Object _arzshow,Object _toolshow,Object _doashow,Object _yadbanshow) throws Exception{
_pref.Initialize();
// The "null" string check covers values that arrive as the literal text rather than as a Java
// null. ObjectToNumber would fail on that text.
if (_banmenushow!= null && _banmenushow.equals("null") == false) {
_pref.SaveInt("menubannershow",(int) (anywheresoftware.b4a.BA.ObjectToNumber(_banmenushow)));}
if (_banloginshow!= null && _banloginshow.equals("null") == false) {
_pref.SaveInt("loginbannershow",(int) (anywheresoftware.b4a.BA.ObjectToNumber(_banloginshow)));}
if (_banhelpshow!= null && _banhelpshow.equals("null") == false) {
_pref.SaveInt("helpbannershow",(int) (anywheresoftware.b4a.BA.ObjectToNumber(_banhelpshow)));}
if (_diladshow!= null && _diladshow.equals("null") == false) {
_pref.SaveInt("dliadshow",(int) (anywheresoftware.b4a.BA.ObjectToNumber(_diladshow)));}
if (_azanstingshow!= null && _azanstingshow.equals("null") == false) {
_pref.SaveInt("azanstingshow",(int) (anywheresoftware.b4a.BA.ObjectToNumber(_azanstingshow)));}
if (_weathershow!= null && _weathershow.equals("null") == false) {
_pref.SaveInt("weathershow",(int) (anywheresoftware.b4a.BA.ObjectToNumber(_weathershow)));}
if (_arzshow!= null && _arzshow.equals("null") == false) {
_pref.SaveInt("arzshow",(int) (anywheresoftware.b4a.BA.ObjectToNumber(_arzshow)));}
if (_toolshow!= null && _toolshow.equals("null") == false) {
_pref.SaveInt("toolshow",(int) (anywheresoftware.b4a.BA.ObjectToNumber(_toolshow)));}
if (_doashow!= null && _doashow.equals("null") == false) {
_pref.SaveInt("doashow",(int) (anywheresoftware.b4a.BA.ObjectToNumber(_doashow)));}
if (_splashstate!= null && _splashstate.equals("null") == false) {
_pref.SaveInt("splashshow",(int) (anywheresoftware.b4a.BA.ObjectToNumber(_splashstate)));}
if (_yadbanshow!= null && _yadbanshow.equals("null") == false) {
_pref.SaveInt("yadavarbannershow",(int) (anywheresoftware.b4a.BA.ObjectToNumber(_yadbanshow)));}
return "";
}
/**
 * Returns true whenever the ConnectivityManager reports an active network. It does not check that
 * the network can reach the server. _sendcrash uses it as its guard.
 */
public static boolean  _check_connection(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = _r.GetContext(_ba.processBA!= null ? _ba.processBA : _ba);
// getSystemService is called with the string "connectivity", which is the value of
// Context.CONNECTIVITY_SERVICE.
_r.Target = _r.RunMethod2("getSystemService","connectivity","java.lang.String");
_r.Target = _r.RunMethod("getActiveNetworkInfo");
return _r.Target!= null;
}
/**
 * Expects input shaped as "gregorianDate##time" and returns a two-character flag string. The first
 * character is "1" when the date converts to today's Persian date, and the second is "1" when the
 * time is within one minute of now. For example, a date of today and a time matching the current
 * minute gives "11".
 */
public static String  _checkdatetime(anywheresoftware.b4a.BA _ba,String _datetime) throws Exception{
String[] _split = null;
String _result = "";
// If the input has no "##", the split array has one element and reading index 1 at the time check
// throws.
_split = anywheresoftware.b4a.keywords.Common.Regex.Split("##",_datetime);
_split[(int) (0)] = _gregoriantopersian(_ba,_split[(int) (0)]);
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy/MM/dd");
_result = "";
// Today is converted with the same _gregoriantopersian path as the input date, so both strings
// share format and digits before the equality test.
String _todaydate = _gregoriantopersian(_ba,anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_todaydate = _convertfa2en(_ba,_todaydate);
if ((_todaydate).equals(_split[(int) (0)])) { 
_result = "1";}
else {
_result = "0";}
if ((true) == _checktime(_ba,_split[(int) (1)])) { 
_result = _result+BA.NumberToString(1);}
else {
_result = _result+BA.NumberToString(0);}
return _result;
}
/**
 * Both times go through TimeParse with the current global time format. The current time is first
 * formatted with DateTime.Time and then parsed, so it keeps only the precision that format shows.
 * With an end time of 10:00, a current time of 10:00 matches, but 10:01 is exactly 60000 ms away
 * and fails the strict comparison.
 */
public static boolean  _checktime(anywheresoftware.b4a.BA _ba,String _time) throws Exception{
long _currenttime = 0L;
long _endtime = 0L;
_currenttime = anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(_convertfa2en(_ba,anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow())));
_endtime = anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(_time);
// true when the current time is within one minute of the given time
return _currenttime<_endtime+(60000) && _currenttime>_endtime-(60000);
}
/**
 * Delegates to the AppCompat library to give the view its click ripple. The boolean selects a
 * fully rounded ripple.
 */
public static String  _clickeffect(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view,boolean _fullround) throws Exception{
de.amberhome.objects.appcompat.AppCompatBase _appbase = null;
_appbase = new de.amberhome.objects.appcompat.AppCompatBase();
_appbase.SetClickEffect(_ba,(android.view.View)(_view.getObject()),_fullround);
return "";
}
public static anywheresoftware.b4a.objects.drawable.ColorDrawable  _colordrawable1(anywheresoftware.b4a.BA _ba,int _col,int _radius) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _s = null;
_s = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_s.Initialize(_col,_radius);
return _s;
}
/**
 * Initialize2 takes the fill color, the corner radius, the stroke width and the stroke color, in
 * that order.
 */
public static anywheresoftware.b4a.objects.drawable.ColorDrawable  _colordrawable2(anywheresoftware.b4a.BA _ba,int _col,int _radius,int _strokewidth,int _strokecolor) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _s = null;
_s = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_s.Initialize2(_col,_radius,_strokewidth,_strokecolor);
return _s;
}
/**
 * Replaces each ASCII digit d with the code point U+06F0 plus d and leaves every other character
 * unchanged. For example, "12:05" becomes U+06F1 U+06F2 ':' U+06F0 U+06F5.
 */
public static String  _converten2fa(anywheresoftware.b4a.BA _ba,String _num) throws Exception{
String _result = "";
_result = _num.replace("0","\u06f0");
_result = _result.replace("1","\u06f1");
_result = _result.replace("2","\u06f2");
_result = _result.replace("3","\u06f3");
_result = _result.replace("4","\u06f4");
_result = _result.replace("5","\u06f5");
_result = _result.replace("6","\u06f6");
_result = _result.replace("7","\u06f7");
_result = _result.replace("8","\u06f8");
_result = _result.replace("9","\u06f9");
return _result;
}
/**
 * Inverse of _converten2fa for U+06F0–U+06F9. It also maps U+0660, U+0661 and U+0664 to 0, 1 and
 * 4, while other characters in U+066x pass through unchanged. ASCII input comes back unchanged, so
 * calling it twice is harmless.
 */
public static String  _convertfa2en(anywheresoftware.b4a.BA _ba,String _num) throws Exception{
String _result = "";
_result = _num.replace("\u06f0","0");
_result = _result.replace("\u0660","0");
_result = _result.replace("\u06f1","1");
_result = _result.replace("\u0661","1");
_result = _result.replace("\u06f2","2");
_result = _result.replace("\u06f3","3");
_result = _result.replace("\u06f4","4");
_result = _result.replace("\u0664","4");
_result = _result.replace("\u06f5","5");
_result = _result.replace("\u06f6","6");
_result = _result.replace("\u06f7","7");
_result = _result.replace("\u06f8","8");
_result = _result.replace("\u06f9","9");
return _result;
}
/**
 * Builds an android.content.res.ColorStateList through reflection, using two single-state specs
 * and a matching array of two colors.
 */
public static Object  _createcolorstatelist(anywheresoftware.b4a.BA _ba,int _colorchecked,int _colorunchecked) throws Exception{
int[][] _states = null;
anywheresoftware.b4j.object.JavaObject _rt = null;
new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_states = new int[2][];
for (int _i = 0; _i < 2; _i++) {
_states[_i] = new int[1];
}
// ColorStateList uses the first spec that matches. The checked spec is listed first so a checked
// and enabled view takes colorchecked, and only an enabled but unchecked view falls through to
// colorunchecked.
_states[0][0] = android.R.attr.state_checked;
_states[1][0] = android.R.attr.state_enabled;
_rt = new anywheresoftware.b4j.object.JavaObject();
_rt.InitializeNewInstance("android.content.res.ColorStateList",new Object[]{_states,new int[]{_colorchecked,_colorunchecked}});
return _rt.getObject();
}
/**
 * Shows a Toast whose content is the given view instead of text. The text passed to makeText is
 * empty and is replaced by setView.
 */
public static String  _createtoast(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v,boolean _lengthlong) throws Exception{
anywheresoftware.b4j.object.JavaObject _context = null;
anywheresoftware.b4j.object.JavaObject _toast = null;
_context = new anywheresoftware.b4j.object.JavaObject();
_context.InitializeContext(_ba.processBA!= null ? _ba.processBA : _ba);
// The duration argument is 1 for a long toast and 0 for a short one, which are the integer values
// of Toast.LENGTH_LONG and LENGTH_SHORT.
_toast = new anywheresoftware.b4j.object.JavaObject().InitializeStatic("android.widget.Toast").RunMethodJO("makeText",new Object[]{_context.getObject(),"",(Object)((_lengthlong ? 1 : 0))});
_toast.RunMethod("setView",new Object[]{_v.getObject()});
_toast.RunMethod("show",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
return "";
}
/**
 * Turns a ToggleButton into a check box drawn from two FontAwesome glyphs rendered by
 * _texttobitmap: glyph 0xf058 for checked and glyph 0xf10c for unchecked.
 */
public static String  _customcheckbox(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _cb,float _textsize,int _textcolor) throws Exception{
anywheresoftware.b4a.objects.drawable.StateListDrawable _d = null;
// An uninitialized button is initialized with event prefix "tb", so its events go to handlers with
// that prefix in the calling module.
if (_cb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_cb.Initialize(_ba,"tb");}
_d = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_d.Initialize();
_d.AddState(android.R.attr.state_checked,_texttobitmap(_ba,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf058))),_textsize,_textcolor).getObject());
// A negative state id in a StateListDrawable means "state absent", so this entry is used whenever
// the button is not checked.
_d.AddState(-android.R.attr.state_checked,_texttobitmap(_ba,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf10c))),_textsize,_textcolor).getObject());
_cb.setBackground((android.graphics.drawable.Drawable)(_d.getObject()));
// The button always starts checked. The on and off texts are emptied so only the background glyph
// is visible.
_cb.setChecked(anywheresoftware.b4a.keywords.Common.True);
_cb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
_cb.setTextSize((float) (10));
_cb.setTextOff((CharSequence)(BA.ObjectToCharSequence("")));
_cb.setTextOn((CharSequence)(BA.ObjectToCharSequence("")));
return "";
}
/**
 * Configures the passed MaterialDialog builder, shows the dialog, and returns the builder. Title,
 * content and the three button texts are each passed through _getstrings, so they are translated
 * unless _language is "fa". _bad becomes the positive button, _ghabl the negative button, and
 * _mian the neutral button.
 */
public static de.amberhome.materialdialogs.MaterialDialogBuilderWrapper  _custommsgbox(anywheresoftware.b4a.BA _ba,String _txtcontent,String _txttitle,String _bad,String _mian,String _ghabl,String _icon,boolean _showicon,int _titlegravity,int _contentgravity,de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _materialdialogb4a,boolean _isawsome) throws Exception{
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bmp = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bmp1 = null;
// When the device language reports "en", the requested Android gravities are mapped to the
// builder's constants: RIGHT becomes END, CENTER stays CENTER, and LEFT becomes START. Any other
// gravity value leaves the builder's setting unchanged.
if (_getphonelanguage(_ba).equals("en")) { 
switch (BA.switchObjectToInt(_contentgravity,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.LEFT)) {
case 0: {
_materialdialogb4a.ContentGravity(_materialdialogb4a.GRAVITY_END);
 break; }
case 1: {
_materialdialogb4a.ContentGravity(_materialdialogb4a.GRAVITY_CENTER);
 break; }
case 2: {
_materialdialogb4a.ContentGravity(_materialdialogb4a.GRAVITY_START);
 break; }
}
switch (BA.switchObjectToInt(_titlegravity,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.LEFT)) {
case 0: {
_materialdialogb4a.TitleGravity(_materialdialogb4a.GRAVITY_END);
 break; }
case 1: {
_materialdialogb4a.TitleGravity(_materialdialogb4a.GRAVITY_CENTER);
 break; }
case 2: {
_materialdialogb4a.TitleGravity(_materialdialogb4a.GRAVITY_START);
 break; }
}
 }else {
// On non-English devices the requested gravities are ignored: content starts at START and the
// title at END.
_materialdialogb4a.ContentGravity(_materialdialogb4a.GRAVITY_START);
_materialdialogb4a.TitleGravity(_materialdialogb4a.GRAVITY_END);
 }
_materialdialogb4a.Typeface((java.lang.Object)(_iransans.getObject()),(java.lang.Object)(_iransansir.getObject()));
_materialdialogb4a.BackgroundColor(_themecolor[(int) (0)]);
_materialdialogb4a.DividerColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// Empty icon text with showicon set uses asset icon.png, sampled at 64 dip and limited to 30 dip.
// Only this branch also makes the dialog non-cancelable at this point, but the button setup below
// applies Cancelable(false) to every dialog.
if (_showicon==anywheresoftware.b4a.keywords.Common.True && _icon.trim().length()<1) { 
_bmp1 = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bmp1.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icon.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (64)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (64))).getObject()));
_materialdialogb4a.Icon((android.graphics.drawable.Drawable)(_bmp1.getObject()));
_materialdialogb4a.MaxIconSize(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_materialdialogb4a.Cancelable(anywheresoftware.b4a.keywords.Common.False);
 }else if(_showicon==anywheresoftware.b4a.keywords.Common.True && _icon.trim().length()>0) { 
_bmp = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
// Non-empty icon text is treated as a glyph. It is drawn at size 25 with FontAwesome when isawsome
// is true, and at size 30 with the Material icons font otherwise.
if (_isawsome==anywheresoftware.b4a.keywords.Common.True) { 
_bmp = _texttobitmap(_ba,_icon,(float) (25),_fontcolor);
 }else {
_bmp = _texttobitmap2(_ba,_icon,(float) (30),_fontcolor);
 }
_materialdialogb4a.Icon((android.graphics.drawable.Drawable)(_bmp.getObject()));
_materialdialogb4a.MaxIconSize(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
 }
// The title gravity is set to GRAVITY_END again here, after the branch above, so the dialog that
// is shown uses END for its title.
_materialdialogb4a.Title((java.lang.CharSequence)(BA.ObjectToCharSequence(_getstrings(_ba,_txttitle)))).TitleGravity (_materialdialogb4a.GRAVITY_END).TitleColor(_fontcolor);
_materialdialogb4a.Content((java.lang.CharSequence)(BA.ObjectToCharSequence(_getstrings(_ba,_txtcontent)))).ContentColor(_fontcolor).ContentLineSpacing((float) (1.5));
_materialdialogb4a.PositiveText((java.lang.CharSequence)(BA.ObjectToCharSequence(_getstrings(_ba,_bad)))).PositiveColor(_fontcolor).NegativeText((java.lang.CharSequence)(BA.ObjectToCharSequence(_getstrings(_ba,_ghabl)))).NegativeColor(_fontcolor).Cancelable(anywheresoftware.b4a.keywords.Common.False).NeutralText((java.lang.CharSequence)(BA.ObjectToCharSequence(_getstrings(_ba,_mian)))).NeutralColor(_fontcolor);
_materialdialogb4a.Show();
return _materialdialogb4a;
}
/**
 * Builds an unattached full-screen overlay: a translucent dark panel holding a white box with a
 * label and a spinning image. The caller must add the returned panel to a parent and remove it
 * when the work is done.
 */
public static anywheresoftware.b4a.objects.PanelWrapper  _customprogress(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.PanelWrapper _box = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgv = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
flm.b4a.animationplus.AnimationPlusWrapper _rotate = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(_ba,"");
// 0x77000000 is black at about 47% opacity, so the screen behind stays visible but dimmed.
_p.setColor((int) (0x77000000));
_p.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),_ba));
_p.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),_ba));
_box = new anywheresoftware.b4a.objects.PanelWrapper();
_box.Initialize(_ba,"");
_box.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// The box is placed from percentages of the screen width, except its vertical offset. On a 1000 by
// 1600 pixel screen it sits at left 80, top 800 minus 150 = 650, with width 840 and height 200.
_p.AddView((android.view.View)(_box.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),_ba),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),_ba)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),_ba)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84),_ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),_ba));
_p.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(_ba,"");
_setlabel(_ba,_lbl,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,_iransansir,(float) (14),(float) (16),_themecolor[(int) (0)]);
_lbl.setText(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f"));
// The label takes the box width less 15% of the screen width, leaving room on the right for the
// image. On the 1000-pixel example it spans 20 to 710.
_box.AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),_ba),(int) (0),(int) (_box.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),_ba)),_box.getHeight());
_imgv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgv.Initialize(_ba,"");
_imgv.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp = anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"c.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (128)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (128)));
_imgv.setBitmap((android.graphics.Bitmap)(_bmp.getObject()));
// The image starts 2% of the screen width to the right of the label. In the example that is 710
// plus 20 = 730, and with a width of 100 it ends at 830, inside the 840-pixel box.
_box.AddView((android.view.View)(_imgv.getObject()),(int) (_getright(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbl.getObject())))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),_ba)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),_ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),_ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),_ba));
_rotate = new flm.b4a.animationplus.AnimationPlusWrapper();
_rotate.InitializeRotateCenter(_ba,"",(float) (0),(float) (360),(android.view.View)(_imgv.getObject()));
// Repeat mode 2 is Android's Animation.REVERSE, so the image turns 0 to 360 degrees and back. Each
// pass takes 3000 ms, and after the first run it repeats 20 more times before stopping.
_rotate.setRepeatMode((int) (2));
_rotate.setRepeatCount((int) (20));
_rotate.setDuration(3000L);
_rotate.Start((android.view.View)(_imgv.getObject()));
return _p;
}
/**
 * Returns, as a tick count in string form, the moment halfway between two date-time pairs,
 * measured by adding half the gap to time1. For example, 06:00 and 18:30 on the same day are 12 h
 * 30 min apart, so half is 375 minutes = 6 h 15 min, and adding 06:00 gives 12:15. The result is
 * an empty string if any step throws.
 */
public static String  _datebetweentwodates(anywheresoftware.b4a.BA _ba,String _date1,String _time1,String _date2,String _time2) throws Exception{
String _result = "";
long _td = 0L;
int _h = 0;
int _m = 0;
String _rm = "";
int _hm = 0;
int _mm = 0;
long _midl = 0L;
int _pindex = 0;
b4a.example.dateutils._period _p = null;
long _newbefe = 0L;
String[] _s = null;
_result = "";
_td = 0L;
try {
_date1 = _convertfa2en(_ba,_date1);
_time1 = _convertfa2en(_ba,_time1);
_date2 = _convertfa2en(_ba,_date2);
_time2 = _convertfa2en(_ba,_time2);
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm");
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy/MM/dd");
// Both inputs are parsed under the HH:mm and yyyy/MM/dd formats set just above, and the absolute
// value makes the order of the two pairs irrelevant.
_td = (long) (anywheresoftware.b4a.keywords.Common.Abs((anywheresoftware.b4a.keywords.Common.DateTime.DateTimeParse(_date1,_time1)-anywheresoftware.b4a.keywords.Common.DateTime.DateTimeParse(_date2,_time2))));
// hours and minutes of the difference, without whole days
_h = (int) (anywheresoftware.b4a.keywords.Common.Floor((_td % 86400000L)/(double)3600000L));
_m = (int) (anywheresoftware.b4a.keywords.Common.Floor((_td % 3600000L)/(double)60000L));
// half of the difference in minutes
_rm = BA.NumberToString((_h*60+_m)/(double)2);
// Splits the half-gap minutes back into hours and minutes. "375" gives 6 and 15. An odd total such
// as 751 gives "375.5", which yields 6 and then 15 after the int cast drops the .5.
_hm = (int) (anywheresoftware.b4a.keywords.Common.Floor((double)(Double.parseDouble(_rm))/(double)60));
_mm = (int) ((double)(Double.parseDouble(_rm))%60);
// Starts from midnight-relative half-gap on date1, not from time1. Adding time1 as a period below
// turns it into time1 plus half the gap.
_midl = anywheresoftware.b4a.keywords.Common.DateTime.DateTimeParse(_date1,BA.NumberToString(_hm)+":"+BA.NumberToString(_mm)+":00");
_pindex = _time1.indexOf(":");
_p = new b4a.example.dateutils._period();
// time1 must contain a colon with an hour before it and minutes after it; otherwise parseDouble or
// substring throws and the catch returns "".
_p.Hours = (int) (Double.parseDouble(_time1.substring((int) (0),_pindex)));
_p.Minutes = (int) (Double.parseDouble(_time1.substring((int) (_pindex+1))));
_p.Seconds = (int) (0);
_newbefe = mostCurrent._dateutils._addperiod(_ba,_midl,_p);
// _tickstostring is expected to return the date and the time separated by one space, and they are
// parsed back with the global formats to produce the returned ticks.
_s = anywheresoftware.b4a.keywords.Common.Regex.Split(" ",mostCurrent._dateutils._tickstostring(_ba,_newbefe));
return BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.DateTimeParse(_s[(int) (0)].trim(),_s[(int) (1)].trim()));
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
// The failure is reported with a fixed method tag and the exception text, and execution falls
// through to return the empty result.
_sendcrash(_ba,"Helper_DateBetweenTwoDates"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)));
 }
return _result;
}
public static String  _disablescroolbar(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ScrollViewWrapper _scrollv) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_scrollv.getObject());
// The reflection library converts the string "false" into the primitive boolean parameter named by
// "java.lang.boolean".
_r.RunMethod2("setVerticalScrollBarEnabled",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False),"java.lang.boolean");
return "";
}
public static String  _disablescroolbarh(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.HorizontalScrollViewWrapper _scrollv) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_scrollv.getObject());
_r.RunMethod2("setHorizontalScrollBarEnabled",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False),"java.lang.boolean");
return "";
}
/**
 * Loads one theme color from preferences into _themecolor. An index of 1 fills entry 0 from
 * "color1"; any other index fills entry 1 from "color2". Each entry has its own default when
 * nothing is stored.
 */
public static String  _get_theme_color(anywheresoftware.b4a.BA _ba,int _indx) throws Exception{
_pref.Initialize();
if (_indx == 1) {
_themecolor[(int) (0)] = _pref.GetInt("color"+BA.NumberToString(1),(int) (0xff162850));
 }else {
_themecolor[(int) (1)] = _pref.GetInt("color"+BA.NumberToString(2),(int) (0xff000027));
 }
return "";
}
/**
 * Strips ".mp3" and maps the remaining file key to a fixed display label. Any unknown key yields
 * an empty string. Note that replace removes every ".mp3" occurrence, not just the suffix.
 */
public static String  _getalarmname(anywheresoftware.b4a.BA _ba,String _link) throws Exception{
if (_link.endsWith(".mp3")) { 
_link = _link.replace(".mp3","");}
switch (BA.switchObjectToInt(_link,"rabana","sahar","nagharekhone","salavat","doabadnamaz","userchoose")) {
case 0:
return "\u0631\u0628\u0646\u0627";
case 1:
return "\u062f\u0639\u0627\u06cc \u0633\u062d\u0631";
case 2:
return "\u0646\u0642\u0627\u0631\u0647 \u062e\u0627\u0646\u0647 \u062d\u0631\u0645 \u0627\u0645\u0627\u0645 \u0631\u0636\u0627";
case 3:
return "\u0635\u0644\u0648\u0627\u062a \u06af\u0631\u0648\u0647\u06cc";
case 4:
return "\u062f\u0639\u0627\u06cc \u0628\u0639\u062f \u0646\u0645\u0627\u0632";
case 5:
return "\u0627\u0646\u062a\u062e\u0627\u0628 \u0627\u0632 \u062d\u0627\u0641\u0638\u0647";
default:
return "";
}
}
/**
 * Any stored language other than empty or "fa" is forced to "en" and written back, so _language
 * ends up as "en", or as the stored value read with default "fa".
 */
public static String  _getapplanguage(anywheresoftware.b4a.BA _ba) throws Exception{
String _mylang = "";
_pref.Initialize();
_mylang = _pref.GetString("Language","");
if (_mylang.trim().equals("")==anywheresoftware.b4a.keywords.Common.False && _mylang.trim().equals("fa")==anywheresoftware.b4a.keywords.Common.False) { 
_language = "en";
_pref.SaveString("Language","en");
 }else {
_language = _pref.GetString("Language","fa");
 }
return "";
}
/**
 * Reads the theme with default 1, then refreshes day colors and _todayheight for that theme
 * through _gettodayheight.
 */
public static String  _getapptheme(anywheresoftware.b4a.BA _ba) throws Exception{
_pref.Initialize();
_apptheme = _pref.GetInt("apptheme",(int) (1));
_gettodayheight(_ba,_apptheme);
return "";
}
/**
 * Returns {alpha, red, green, blue}, each 0–255. The unsigned shift keeps alpha non-negative even
 * though the top bit makes the int negative. For example, 0x80FF0000 gives {128, 255, 0, 0}.
 */
public static int[]  _getargb(anywheresoftware.b4a.BA _ba,int _color) throws Exception{
int[] _jj = null;
_jj = new int[(int) (4)];
_jj[(int) (0)] = anywheresoftware.b4a.keywords.Common.Bit.UnsignedShiftRight(anywheresoftware.b4a.keywords.Common.Bit.And(_color,0xff000000),(int) (24));
_jj[(int) (1)] = anywheresoftware.b4a.keywords.Common.Bit.UnsignedShiftRight(anywheresoftware.b4a.keywords.Common.Bit.And(_color,0xff0000),(int) (16));
_jj[(int) (2)] = anywheresoftware.b4a.keywords.Common.Bit.UnsignedShiftRight(anywheresoftware.b4a.keywords.Common.Bit.And(_color,(int) (0xff00)),(int) (8));
_jj[(int) (3)] = anywheresoftware.b4a.keywords.Common.Bit.And(_color,(int) (0xff));
return _jj;
}
/**
 * Returns the string "null", not a Java null, both when no key is stored and when reading fails,
 * so callers must compare against that text.
 */
public static String  _getbazzarkey(anywheresoftware.b4a.BA _ba) throws Exception{
try {
_pref.Initialize();
return _pref.GetString("Bazaarkey","null");
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
_sendcrash(_ba,"Helper_GetBazzarkey"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)));
return "null";
 }
}
/**
 * Bottom edge computed from top and height of the view's layout values.
 */
public static int  _getbotoom(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v) throws Exception{
return (int) (_v.getTop()+_v.getHeight());
}
/**
 * Horizontal center: left plus half the width, truncated to int. A view at left 10 with width 25
 * gives 22.
 */
public static int  _getcenter(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v) throws Exception{
return (int) (_v.getLeft()+_v.getWidth()/(double)2);
}
/**
 * Digits are normalized first because _mpdh is given ASCII-digit Persian dates everywhere in this
 * class.
 */
public static String  _getdayofweekbyperiandate(anywheresoftware.b4a.BA _ba,String _date) throws Exception{
_date = _convertfa2en(_ba,_date);
return _mpdh.getDayOfWeekByPerianDate(_date);
}
/**
 * Handles only U+06F0–U+06F9. Unlike _convertfa2en it does not map U+0660, U+0661 or U+0664.
 */
public static String  _getenglishdigit(anywheresoftware.b4a.BA _ba,String _str) throws Exception{
return _str.replace("\u06f0","0").replace("\u06f1","1").replace("\u06f2","2").replace("\u06f3","3").replace("\u06f4","4").replace("\u06f5","5").replace("\u06f6","6").replace("\u06f7","7").replace("\u06f8","8").replace("\u06f9","9");
}
public static int  _geteventnum(anywheresoftware.b4a.BA _ba) throws Exception{
_pref.Initialize();
return _pref.GetInt("eventnum",(int) (0));
}
/**
 * Returns the nth value, 1-based, from a '#'-separated list of 12 integers stored under "exdays"
 * and written by _setislamicadd. An empty or "null" entry is replaced by the default list and
 * saved.
 */
public static int  _getextraday(anywheresoftware.b4a.BA _ba,int _numofday) throws Exception{
String _eds = "";
String[] _sp = null;
try {
_eds = _pref.GetString("exdays","0#1#0#0#1#0#0#0#0#1#1#0");
if (_eds.trim().equals("null") || _eds.trim()== null || _eds.trim().equals("")) { 
_pref.SaveString("exdays","0#1#0#0#1#0#0#0#0#1#1#0");
_eds = _pref.GetString("exdays","0#1#0#0#1#0#0#0#0#1#1#0");}
_sp = anywheresoftware.b4a.keywords.Common.Regex.Split("#",_eds);
// numofday must be 1 to 12 for the default list. A value outside the stored list's range throws,
// and the catch then indexes the default list with the same value.
return (int) (Double.parseDouble(_sp[(int) (_numofday-1)]));
 } 
       catch (Exception e) {
			(_ba.processBA!= null ? _ba.processBA : _ba).setLastException(e);
// Falls back to the built-in list without saving it. An index that was out of range above is also
// out of range here, so that exception propagates to the caller.
_sp = anywheresoftware.b4a.keywords.Common.Regex.Split("#","0#1#0#0#1#0#0#0#0#1#1#0");
return (int) (Double.parseDouble(_sp[(int) (_numofday-1)]));
 }
}
/**
 * Translates a 1-based list position into a stored method code and persists it: 1 becomes 1, and
 * 2–6 become 3–7. For example, item 2 stores 3. Any other item stores 0. _getspindex performs the
 * reverse mapping.
 */
public static String  _getmethodnumandsetoghat(anywheresoftware.b4a.BA _ba,int _item) throws Exception{
int _m = 0;
_m = 0;
switch (BA.switchObjectToInt(_item,(int) (1),(int) (2),(int) (3),(int) (4),(int) (5),(int) (6))) {
case 0: {
_m = (int) (1);
 break; }
case 1: {
_m = (int) (3);
 break; }
case 2: {
_m = (int) (4);
 break; }
case 3: {
_m = (int) (5);
 break; }
case 4: {
_m = (int) (6);
 break; }
case 5: {
_m = (int) (7);
 break; }
}
_setoghatmethod(_ba,_m);
return "";
}
/**
 * Strips ".mp3" and maps the voice key to a fixed display label. The five keys ending in "m" share
 * one label, the five ending in "z" share another, "random" has its own, and unknown keys give "".
 */
public static String  _getmoazenname(anywheresoftware.b4a.BA _ba,String _link) throws Exception{
if (_link.endsWith(".mp3")) { 
_link = _link.replace(".mp3","");}
switch (BA.switchObjectToInt(_link,"kazemzade","Abdolbaset","Karim_Mansouri","mehid_Yarrahi","mohamad_Aghati","Rezaeian","moazenzade","wadihyamani_soni","naserqotami_soni","MevlanKurtishi_soni","Abdolmajidsarihi_soni","goyandesobhm","goyandezohrm","goyandeasrm","goyandemaqrebm","goyandeesham","goyandesobhz","goyandezohrz","goyandeasrz","goyandemaqrebz","goyandeeshaz","random")) {
case 0:
return "\u0631\u0648\u062d \u0627\u0644\u0644\u0647 \u06a9\u0627\u0638\u0645 \u0632\u0627\u062f\u0647 (\u0634\u06cc\u0639\u0647)";
case 1:
return "\u0639\u0628\u062f\u0627\u0644\u0628\u0627\u0633\u0637 (\u0633\u0646\u06cc)";
case 2:
return "\u06a9\u0631\u06cc\u0645 \u0645\u0646\u0635\u0648\u0631\u06cc (\u0634\u06cc\u0639\u0647)";
case 3:
return "\u0645\u0647\u062f\u06cc \u06cc\u0631\u0627\u062d\u06cc (\u0634\u06cc\u0639\u0647)";
case 4:
return "\u0645\u062d\u0645\u062f \u0622\u0642\u0627\u062a\u06cc (\u0634\u06cc\u0639\u0647)";
case 5:
return "\u062d\u0633\u0646 \u0631\u0636\u0627\u0626\u06cc\u0627\u0646 (\u0634\u06cc\u0639\u0647)";
case 6:
return "\u0645\u0631\u062d\u0648\u0645 \u0631\u062d\u06cc\u0645 \u0645\u0648\u0630\u0646 \u0632\u0627\u062f\u0647 (\u0634\u06cc\u0639\u0647)";
case 7:
return "\u0648\u0627\u062f\u06cc\u0639 \u06cc\u0645\u0646\u06cc (\u0633\u0646\u06cc)";
case 8:
return "\u0646\u0627\u0635\u0631 \u0642\u0637\u0627\u0645\u06cc (\u0633\u0646\u06cc)";
case 9:
return "\u0645\u0648\u0644\u0627\u0646 \u06a9\u0648\u0631\u062a\u06cc\u0634\u06cc (\u0633\u0646\u06cc)";
case 10:
return "\u0639\u0628\u062f\u0627\u0644\u0645\u062c\u06cc\u062f \u0627\u0644\u0633\u0631\u06cc\u062d\u06cc (\u0633\u0646\u06cc)";
case 11:
case 12:
case 13:
case 14:
case 15:
return "\u06af\u0648\u06cc\u0646\u062f\u0647 \u0627\u0630\u0627\u0646 \u0622\u0642\u0627 (\u062a\u0645\u0627\u0645 \u0627\u0630\u0627\u0646 \u0647\u0627)";
case 16:
case 17:
case 18:
case 19:
case 20:
return "\u06af\u0648\u06cc\u0646\u062f\u0647 \u0627\u0630\u0627\u0646 \u062e\u0627\u0646\u0645 (\u062a\u0645\u0627\u0645 \u0627\u0630\u0627\u0646 \u0647\u0627)";
case 21:
return "\u0645\u0648\u0630\u0646 \u062a\u0635\u0627\u062f\u0641\u06cc";
default:
return "";
}
}
/**
 * Maps a month number string to a day count using both padded and unpadded forms: months 1–6 give
 * 31, months 7–11 give 30, and "12" gives 29. For example, "04" gives 31 and "10" gives 30.
 */
public static int  _getmonthdaynumber(anywheresoftware.b4a.BA _ba,String _monthnum) throws Exception{
int _daynum = 0;
// The string is parsed before the switch, so non-numeric text throws. A number not in the list,
// such as "13", is returned unchanged as the day count.
_daynum = (int) (Double.parseDouble(_monthnum));
switch (BA.switchObjectToInt(_monthnum,"1","01","2","02","3","03","4","04","5","05","6","06","7","07","8","08","9","09","10","11","12")) {
case 0: 
case 1: 
case 2: 
case 3: 
case 4: 
case 5: 
case 6: 
case 7: 
case 8: 
case 9: 
case 10: 
case 11: {
_daynum = (int) (31);
 break; }
case 12: 
case 13: 
case 14: 
case 15: 
case 16: 
case 17: 
case 18: 
case 19: {
_daynum = (int) (30);
 break; }
case 20: {
_daynum = (int) (29);
 break; }
}
return _daynum;
}
/**
 * Returns the 1-based position of the name in the fixed twelve-entry list, or 0 when the name is
 * absent, because IndexOf gives -1.
 */
public static int  _getmonthnumber(anywheresoftware.b4a.BA _ba,String _mname) throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst = anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"\u0641\u0631\u0648\u0631\u062f\u06cc\u0646","\u0627\u0631\u062f\u06cc\u0628\u0647\u0634\u062a","\u062e\u0631\u062f\u0627\u062f","\u062a\u06cc\u0631","\u0645\u0631\u062f\u0627\u062f","\u0634\u0647\u0631\u06cc\u0648\u0631","\u0645\u0647\u0631","\u0622\u0628\u0627\u0646","\u0622\u0630\u0631","\u062f\u06cc","\u0628\u0647\u0645\u0646","\u0627\u0633\u0641\u0646\u062f"});
return (int) (_lst.IndexOf((Object)(_mname))+1);
}
/**
 * Like _getbazzarkey, it returns the string "null" when the key is unset or reading fails.
 */
public static String  _getmyketkey(anywheresoftware.b4a.BA _ba) throws Exception{
try {
_pref.Initialize();
return _pref.GetString("Myketkey","null");
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
_sendcrash(_ba,"Helper_GetMyketkey"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)));
return "null";
 }
}
/**
 * Reads the display name of the JVM default locale, lowercased, and returns "fa" if it contains
 * the fixed word or "persian", and "en" otherwise. While the Locale.US default set by _init is in
 * effect, the display name is the US English one, so this returns "en".
 */
public static String  _getphonelanguage(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _jo = null;
String _langdisname = "";
_jo = new anywheresoftware.b4a.agraham.reflection.Reflection();
_jo.Target = _jo.RunStaticMethod("java.util.Locale","getDefault",(Object[])(anywheresoftware.b4a.keywords.Common.Null),(String[])(anywheresoftware.b4a.keywords.Common.Null));
_langdisname = BA.ObjectToString(_jo.RunMethod("getDisplayName"));
_langdisname = _langdisname.toLowerCase();
if (_langdisname.contains("\u0641\u0627\u0631\u0633\u06cc")==anywheresoftware.b4a.keywords.Common.True || _langdisname.contains("persian")==anywheresoftware.b4a.keywords.Common.True) { 
return "fa";
 }else {
return "en";
 }
}
public static String  _getpolicylink(anywheresoftware.b4a.BA _ba) throws Exception{
_pref.Initialize();
return _pref.GetString("policylink","https://docs.example/policy");
}
public static int  _getright(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v) throws Exception{
return (int) ((_v.getLeft()+_v.getWidth()));
}
/**
 * Returns the Android API level reported by the Phone library.
 */
public static int  _getsdkversion(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.phone.Phone _p = null;
_p = new anywheresoftware.b4a.phone.Phone();
return _p.getSdkVersion();
}
/**
 * Returns the stored share text and link joined as "text##link". If reading fails, both parts stay
 * empty and the result is just "##".
 */
public static String  _getsharetxt(anywheresoftware.b4a.BA _ba) throws Exception{
String _t = "";
String _li = "";
_t = "";
_li = "";
try {
_pref.Initialize();
_t = _pref.GetString("sharetext","");
_li = _pref.GetString("sharelink","");
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
_sendcrash(_ba,"Helper_GetShareTxt\n"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)));
anywheresoftware.b4a.keywords.Common.LogImpl("111927569",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);
 }
return _t+"##"+_li;
}
/**
 * Divides the size by the user's font scale, so a size later given to setTextSize and scaled back
 * up by the system appears at the intended size. With scale 1.3, 16 becomes about 12.3.
 */
public static float  _getsize(anywheresoftware.b4a.BA _ba,float _b) throws Exception{
anywheresoftware.b4a.objects.Accessibility.Accessibility2 _a = null;
_a = new anywheresoftware.b4a.objects.Accessibility.Accessibility2();
return (float) (_b/(double)_a.GetUserFontScale());
}
/**
 * Reverse of _getmethodnumandsetoghat: stored codes 1, 3, 4, 5, 6 and 7 become positions 1–6, and
 * any other code gives 0. For example, code 5 gives 4. The preference is read without calling
 * Initialize first.
 */
public static int  _getspindex(anywheresoftware.b4a.BA _ba) throws Exception{
int _m = 0;
_m = _pref.GetInt("oghatmethod",(int) (1));
switch (BA.switchObjectToInt(_m,(int) (1),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7))) {
case 0:
return (int) (1);
case 1:
return (int) (2);
case 2:
return (int) (3);
case 3:
return (int) (4);
case 4:
return (int) (5);
case 5:
return (int) (6);
default:
return (int) (0);
}
}
/**
 * English lookup for fixed UI strings. switchObjectToInt returns the index of the first equal key,
 * so each key resolves to the case with that position. Unmatched text returns a fixed notice
 * string instead of the input.
 */
public static String  _getstring2(anywheresoftware.b4a.BA _ba,String _txt) throws Exception{
switch (BA.switchObjectToInt(_txt,"\u06af\u0627\u0645","\u06af\u0627\u0645 \u0628\u0639\u062f\u06cc",
"\u062a\u0646\u0638\u06cc\u0645 \u062a\u0627\u0631\u06cc\u062e \u0648 \u0633\u0627\u0639\u062a",
"\u062a\u0646\u0638\u06cc\u0645 \u0645\u0648\u0642\u0639\u06cc\u062a \u0645\u06a9\u0627\u0646\u06cc",
"\u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u0627\u0630\u0627\u0646",
"\u0634\u0631\u0648\u0639 \u0628\u0631\u0646\u0627\u0645\u0647","\u062a\u0647\u0631\u0627\u0646",
"\u062f\u0631 \u062d\u0627\u0644 \u0628\u0631\u0631\u0633\u06cc \u062a\u0627\u0631\u06cc\u062e \u0648 \u0633\u0627\u0639\u062a",
"\u062a\u0646\u0638\u06cc\u0645 \u062a\u0627\u0631\u06cc\u062e \u0648 \u0632\u0645\u0627\u0646",
"\u0628\u0631\u0631\u0633\u06cc \u0645\u062c\u062f\u062f",
"\u062a\u0627\u0631\u06cc\u062e \u0641\u0639\u0644\u06cc",
"\u0632\u0645\u0627\u0646 \u0641\u0639\u0644\u06cc","\u0628\u0639\u062f\u06cc",
"\u0642\u0628\u0644\u06cc","\u0628\u06cc\u0634\u06cc\u0646\u0647","\u06a9\u0645\u06cc\u0646\u0647",
"\u0641\u0631\u062f\u0627","\u0627\u0645\u0631\u0648\u0632","\u0627\u0645\u0631\u0648\u0632",
"\u0627\u0645\u0631\u0648\u0632","\u0627\u0645\u0631\u0648\u0632","\u0627\u0645\u0631\u0648\u0632",
"\u0627\u0645\u0631\u0648\u0632",
"\u06cc\u06a9 \u0628\u0631\u0646\u0627\u0645\u0647 \u0628\u0631\u0627\u06cc \u0627\u0634\u062a\u0631\u0627\u06a9 \u06af\u0630\u0627\u0631\u06cc \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f",
"\u062e\u0637\u0627",
"\u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a\u06cc \u0634\u0645\u0627 \u0628\u0631\u0642\u0631\u0627\u0631 \u0646\u06cc\u0633\u062a \u0644\u0637\u0641\u0627 \u067e\u0633 \u0627\u0632 \u0627\u0637\u0645\u06cc\u0646\u0627\u0646 \u0645\u062c\u062f\u062f\u0627 \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u0631\u0627 \u0627\u062c\u0631\u0627 \u06a9\u0646\u06cc\u062f",
"\u0628\u0633\u06cc\u0627\u0631\u062e\u0628",
"\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631!\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631!",
"\u062b\u0628\u062a",
"\u0634\u0645\u0627 \u0628\u0647 \u0628\u0631\u0646\u0627\u0645\u0647 \u0686\u0647 \u0627\u0645\u062a\u06cc\u0627\u0632\u06cc \u0645\u06cc \u062f\u0647\u06cc\u062f\u061f",
"\u0644\u0637\u0641\u0627 \u0645\u0634\u06a9\u0644 \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0627\u06cc \u0645\u0627 \u0628\u0646\u0648\u06cc\u0633\u06cc\u062f",
"\u062a\u0627\u06cc\u06cc\u062f",
"\u0634\u0645\u0627 \u067e\u06cc\u0627\u0645\u06cc \u0648\u0627\u0631\u062f \u0646\u06a9\u0631\u062f\u0647 \u0627\u06cc\u062f!",
"\u06a9\u0627\u0641\u0647 \u0628\u0627\u0632\u0627\u0631 \u0628\u0631 \u0631\u0648\u06cc \u062f\u0633\u062a\u06af\u0627\u0647  \u0634\u0645\u0627 \u0646\u0635\u0628 \u0646\u06cc\u0633\u062a!",
"\u0645\u0627\u06cc\u06a9\u062a \u0628\u0631 \u0631\u0648\u06cc \u062f\u0633\u062a\u06af\u0627\u0647  \u0634\u0645\u0627 \u0646\u0635\u0628 \u0646\u06cc\u0633\u062a!",
"\u0646\u0638\u0631 \u0634\u0645\u0627 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062b\u0628\u062a \u0634\u062f!",
"\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u0633\u0627\u0644 \u0646\u0638\u0631!",
"\u0628\u0631\u0627\u06cc \u062e\u0631\u0648\u062c \u06a9\u0644\u06cc\u062f \u0628\u0627\u0632\u06af\u0634\u062a \u0631\u0627 \u0645\u062c\u062f\u062f\u0627 \u0641\u0634\u0627\u0631 \u062f\u0647\u06cc\u062f!",
"\u062e\u0637\u0627 \u062f\u0631 \u062a\u0634\u062e\u06cc\u0635 \u0645\u0648\u0642\u0639\u06cc\u062a \u0645\u06a9\u0627\u0646\u06cc \u0644\u0637\u0641\u0627 \u0627\u0628\u062a\u062f\u0627 \u0634\u0647\u0631 \u062e\u0648\u062f \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f",
"\u0644\u063a\u0648","\u0627\u0646\u062a\u062e\u0627\u0628 \u0634\u0647\u0631",
"\u06a9\u0627\u0631\u0628\u0631 \u06af\u0631\u0627\u0645\u06cc \u0634\u0645\u0627 \u0627\u0648\u0644\u06cc\u0646 \u0628\u0627\u0631 \u0627\u0633\u062a \u06a9\u0647 \u0627\u0632 \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0645\u06cc\u06a9\u0646\u06cc\u062f \u0628\u0631\u0627\u06cc \u0627\u062f\u0627\u0645\u0647 \u0646\u06cc\u0627\u0632 \u0627\u0633\u062a \u062a\u0627 \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u0631\u0627 \u0647\u0645\u06af\u0627\u0645 \u0633\u0627\u0632\u06cc \u06a9\u0646\u06cc\u062f\u060c\u0627\u06cc\u0646 \u0639\u0645\u0644 \u0645\u0645\u06a9\u0646 \u0627\u0633\u062a \u0627\u0632 \u0686\u0646\u062f \u062b\u0627\u0646\u06cc\u0647 \u062a\u0627 \u0686\u0646\u062f \u062f\u0642\u06cc\u0642\u0647 \u0632\u0645\u0627\u0646 \u0628\u0628\u0631\u062f \u0644\u0637\u0641\u0627 \u062f\u0631 \u0647\u0646\u06af\u0627\u0645 \u0647\u0645\u06af\u0627\u0645 \u0633\u0627\u0632\u06cc \u0635\u0628\u0648\u0631 \u0628\u0627\u0634\u06cc\u062f \u0648 \u0627\u0632 \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u062e\u0627\u0631\u062c \u0646\u0634\u0648\u06cc\u062f.",
"\u067e\u06cc\u0627\u0645 \u0633\u06cc\u0633\u062a\u0645",
"\u0647\u0645\u06af\u0627\u0645 \u0633\u0627\u0632\u06cc",
"\u062e\u0631\u0648\u062c \u0627\u0632 \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646",
"\u0622\u06af\u0647\u06cc",
"!\u0641\u0631\u0648\u0634\u06af\u0627\u0647 \u06af\u0648\u06af\u0644 \u0631\u0648\u06cc \u062f\u0633\u062a\u06af\u0627\u0647 \u0634\u0645\u0627 \u0646\u0635\u0628 \u0646\u06cc\u0633\u062a",
"\u062f\u0644\u0627\u0631","\u06cc\u0648\u0631\u0648","\u0627\u0641\u063a\u0627\u0646\u06cc",
"\u0628\u0627\u062a \u062a\u0627\u06cc\u0644\u0646\u062f",
"\u067e\u0648\u0646\u062f \u0627\u0646\u06af\u0644\u06cc\u0633",
"\u062f\u0631\u0627\u0645 \u0627\u0631\u0645\u0646\u0633\u062a\u0627\u0646",
"\u062f\u0631\u0647\u0645 \u0627\u0645\u0627\u0631\u0627\u062a",
"\u062f\u0644\u0627\u0631 \u0627\u0633\u062a\u0631\u0627\u0644\u06cc\u0627",
"\u062f\u0644\u0627\u0631 \u0633\u0646\u06af\u0627\u067e\u0648\u0631",
"\u062f\u0644\u0627\u0631 \u06a9\u0627\u0646\u0627\u062f\u0627",
"\u062f\u0644\u0627\u0631 \u0646\u06cc\u0648\u0632\u06cc\u0644\u0646\u062f",
"\u062f\u0644\u0627\u0631 \u0647\u0646\u06af \u06a9\u0646\u06af",
"\u062f\u06cc\u0646\u0627\u0631 \u0628\u062d\u0631\u06cc\u0646",
"\u062f\u06cc\u0646\u0627\u0631 \u0639\u0631\u0627\u0642",
"\u062f\u06cc\u0646\u0627\u0631 \u06a9\u0648\u06cc\u062a",
"\u0631\u0648\u0628\u0644 \u0631\u0648\u0633\u06cc\u0647",
"\u0631\u0648\u067e\u06cc\u0647 \u067e\u0627\u06a9\u0633\u062a\u0627\u0646",
"\u0631\u0648\u067e\u06cc\u0647 \u0647\u0646\u062f",
"\u0631\u06cc\u0627\u0644 \u0639\u0631\u0628\u0633\u062a\u0627\u0646",
"\u0631\u06cc\u0627\u0644 \u0639\u0645\u0627\u0646","\u0631\u06cc\u0627\u0644 \u0642\u0637\u0631",
"\u0631\u06cc\u0646\u06af\u06cc\u062a \u0645\u0627\u0644\u0632\u06cc",
"\u0641\u0631\u0627\u0646\u06a9 \u0633\u0648\u0626\u06cc\u0633",
"\u06a9\u0631\u0648\u0646 \u0633\u0648\u0626\u062f",
"\u06a9\u0631\u0648\u0646 \u0646\u0631\u0648\u0698",
"\u06a9\u0631\u0648\u0646 \u062f\u0627\u0646\u0645\u0627\u0631\u06a9",
"\u0644\u0627\u0631\u06cc \u06af\u0631\u062c\u0633\u062a\u0627\u0646",
"\u0644\u06cc\u0631 \u062a\u0631\u06a9\u06cc\u0647",
"\u0644\u06cc\u0631 \u0633\u0648\u0631\u06cc\u0647",
"\u0644\u06cc\u0631 \u0633\u0648\u0631\u06cc\u0647 ( 10 \u0644\u06cc\u0631 )",
"\u0645\u0646\u0627\u062a \u0622\u0630\u0631\u0628\u0627\u06cc\u062c\u0627\u0646",
"\u06cc\u0646 \u0698\u0627\u067e\u0646","\u06cc\u0646 \u0698\u0627\u067e\u0646 ( 100 \u06cc\u0646 )",
"\u06cc\u0648\u0627\u0646 \u0686\u06cc\u0646",
"\u0648\u0648\u0646 \u06a9\u0631\u0647 \u062c\u0646\u0648\u0628\u06cc",
"\u0633\u0648\u0645 \u0642\u0631\u0642\u06cc\u0632\u0633\u062a\u0627\u0646",
"\u0633\u0648\u0645\u0648\u0646\u06cc \u062a\u0627\u062c\u06cc\u06a9\u0633\u062a\u0627\u0646",
"\u0633\u0627\u0645\u0627\u0646\u06cc \u062a\u0627\u062c\u06cc\u06a9\u0633\u062a\u0627\u0646",
"\u0645\u0646\u0627\u062a \u062c\u062f\u06cc\u062f \u062a\u0631\u06a9\u0645\u0646\u0633\u062a\u0627\u0646",
"\u0645\u0646\u0627\u062a \u062a\u0631\u06a9\u0645\u0646\u0633\u062a\u0627\u0646")) {
case 0:
return "step";
case 1:
return "next step";
case 2:
return "Set date and time";
case 3:
return "Location setting";
case 4:
return "Adhan settings";
case 5:
return "Start";
case 6:
return "Tehran";
case 7:
return "Checking date and time";
case 8:
return "Set date and time";
case 9:
return "Review";
case 10:
return "Current date";
case 11:
return "Current time";
case 12:
return "Next";
case 13:
return "Prev";
case 14:
return "max";
case 15:
return "min";
case 16:
return "tomorrow";
// Keys 17 through 22 are the same string, so the lookup always lands on index 17. All six indexes
// return "today", so the result does not depend on that.
case 17: 
case 18: 
case 19: 
case 20: 
case 21: 
case 22:
return "today";
case 23:
return "Choose an app to share, for example Telegram, Instagram, Email or SMS";
case 24:
return "error";
case 25:
return "Your internet connection is not established. Please run the application again after confirmation";
case 26:
return "Ok";
case 27:
return "Connection Error!";
case 28:
return "Submit";
case 29:
return "How Do you rate the app?";
case 30:
return "Please write your problem to us";
case 31:
return "Confirm";
case 32:
return "You did not enter a message!";
case 33:
return "CafeBazaar Not Installed!";
case 34:
return "Myket Not Installed!";
case 35:
return "Your comment was successfully submitted!";
case 36:
return "Error posting comment!";
case 37:
return "Press the back key again to exit!";
case 38:
return "location Detect error, Please select your city first.";
case 39:
return "cancell";
case 40:
return "Select a city";
case 41:
return "Dear user, this is the first time you use the application. To continue, you need to synchronize the application. This action may take from a few seconds to a few minutes. Please be patient while synchronizing and do not leave the application.";
case 42:
return "System message";
case 43:
return "Sync";
case 44:
return "ExitApplication";
case 45:
return "Ad";
case 46:
return "Play Store Not Installed On Your Device!";
case 47:
return "Dollar";
case 48:
return "Euro";
case 49:
return "Afghan";
case 50:
return "Thai Baht";
case 51:
return "British pound";
case 52:
return "Armenian Drama";
case 53:
return "AED";
case 54:
return "Australian dollar";
case 55:
return "Singapore Dollar";
case 56:
return "Canadian Dollar";
case 57:
return "New Zealand Dollar";
case 58:
return "Hong Kong Dollar";
case 59:
return "Bahraini Dinar";
case 60:
return "Iraqi Dinar";
case 61:
return "Kuwaiti Dinar";
case 62:
return "Russian Ruble";
case 63:
return "Pakistani Rupee";
case 64:
return "Indian Rupee";
case 65:
return "Saudi Rials";
case 66:
return "Omani Rial";
case 67:
return "Qatari Rial";
case 68:
return "Malaysian Ringgit";
case 69:
return "Switzerland Frank";
case 70:
return "Swedish Krona";
case 71:
return "Norwegian Krone";
case 72:
return "Danish krone";
case 73:
return "Georgia Larry";
case 74:
return "Turkish Lira";
// Two adjacent keys differ only in a parenthesized amount, and both return the same English
// currency name. The same holds for the pairs at 78, 83 and 85.
case 75: 
case 76:
return "Syrian Lira";
case 77:
return "Azerbaijani Manat";
case 78: 
case 79:
return "Yen";
case 80:
return "Chinese Yuan";
case 81:
return "South Korean Won";
case 82:
return "Kyrgyzstan Som";
case 83: 
case 84:
return "Tajikistan Somoni";
case 85: 
case 86:
return "Turkmenistan New Manat";
default:
return "Your language does not support this section";
}
}
/**
 * Returns the text unchanged when _language is "fa", and otherwise returns its _getstring2
 * translation. As a side effect it sets _lnagfont to the font matching that choice, so read
 * _lnagfont only after calling this.
 */
public static String  _getstrings(anywheresoftware.b4a.BA _ba,String _txt) throws Exception{
if ((_language).equals("fa")) { 
_lnagfont = _iransansir;
return _txt;
 }else {
_lnagfont = _iransans;
return _getstring2(_ba,_txt);
 }
}
/**
 * Loads both day colors and, for theme 1 or 2, the saved today height. The stored value wins over
 * the computed default of 84% or 94.9% of the screen width, and any other theme leaves
 * _todayheight unchanged.
 */
public static String  _gettodayheight(anywheresoftware.b4a.BA _ba,int _theme) throws Exception{
_dayscolor[(int) (0)] = _pref.GetInt("DaysColor"+BA.NumberToString(1),anywheresoftware.b4a.keywords.Common.Colors.White);
_dayscolor[(int) (1)] = _pref.GetInt("DaysColor"+BA.NumberToString(2),anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
switch (BA.switchObjectToInt(_theme,(int) (1),(int) (2))) {
case 0: {
_todayheight = _pref.GetFloat("todayheight",(float) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84),_ba)));
 break; }
case 1: {
_todayheight = _pref.GetFloat("todayheight",(float) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (94.9f),_ba)));
 break; }
}
return "";
}
/**
 * or must be the exact name of a GradientDrawable.Orientation constant such as "TOP_BOTTOM". The
 * gradient runs from _themecolor[1] to _themecolor[0] with the given corner radius.
 */
public static anywheresoftware.b4a.objects.drawable.GradientDrawable  _gradientdrawable(anywheresoftware.b4a.BA _ba,String _or,float _size) throws Exception{
anywheresoftware.b4a.objects.drawable.GradientDrawable _g = null;
_g = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_g.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class, _or),new int[]{_themecolor[(int) (1)],_themecolor[(int) (0)]});
_g.setCornerRadius(_size);
return _g;
}
/**
 * Formats today as yyyy/MM/dd and normalizes its digits.
 */
public static String  _gregoriandate(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy/MM/dd");
return _convertfa2en(_ba,anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
}
/**
 * Splits today's yyyy/MM/dd string on '/' and returns the third field as an int. _gregorianmonth
 * and _gregorianyear do the same for fields 1 and 0.
 */
public static int  _gregorianday(anywheresoftware.b4a.BA _ba) throws Exception{
String[] _s = null;
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy/MM/dd");
_s = anywheresoftware.b4a.keywords.Common.Regex.Split("/",_convertfa2en(_ba,anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())));
return (int) (Double.parseDouble(_s[(int) (2)]));
}
public static int  _gregorianmonth(anywheresoftware.b4a.BA _ba) throws Exception{
String[] _s = null;
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy/MM/dd");
_s = anywheresoftware.b4a.keywords.Common.Regex.Split("/",_convertfa2en(_ba,anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())));
return (int) (Double.parseDouble(_s[(int) (1)]));
}
/**
 * Expects yyyy/MM/dd. The three parts are parsed to ints before conversion, so a missing part
 * throws.
 */
public static String  _gregoriantoislamicdate(anywheresoftware.b4a.BA _ba,String _gdate) throws Exception{
String[] _s = null;
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy/MM/dd");
_gdate = _convertfa2en(_ba,_gdate);
_s = anywheresoftware.b4a.keywords.Common.Regex.Split("/",_gdate);
return _convertfa2en(_ba,_mpdh.GregorianToIslamicDate((int) (Double.parseDouble(_s[(int) (0)])),(int) (Double.parseDouble(_s[(int) (1)])),(int) (Double.parseDouble(_s[(int) (2)]))));
}
/**
 * The input digits are normalized before conversion and the output digits after it, so either
 * digit style can go in and ASCII digits come out.
 */
public static String  _gregoriantopersian(anywheresoftware.b4a.BA _ba,String _date) throws Exception{
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy/MM/dd");
_date = _convertfa2en(_ba,_date);
return _convertfa2en(_ba,_mpdh.GregorianToPersian(_date));
}
public static int  _gregorianyear(anywheresoftware.b4a.BA _ba) throws Exception{
String[] _s = null;
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy/MM/dd");
_s = anywheresoftware.b4a.keywords.Common.Regex.Split("/",_convertfa2en(_ba,anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())));
return (int) (Double.parseDouble(_s[(int) (0)]));
}
/**
 * Loads stored settings into the static fields; _process_globals must have run first. It ends by
 * loading the theme and today height, the language, and both theme colors, in that order.
 */
public static String  _init(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4j.object.JavaObject _d = null;
// With Locale.US as the default, DateTime formatting produces ASCII digits. Several date methods
// below parse DateTime.Date output with parseDouble without normalizing it first, and parseDouble
// accepts only ASCII digits.
_d = new anywheresoftware.b4j.object.JavaObject();
// Locale.setDefault(Locale.US)
_d.InitializeStatic("java.util.Locale").RunMethod("setDefault",new Object[]{_d.GetField("US")});
_pref.Initialize();
_cityname = _pref.GetString("cityname","\u062a\u0647\u0631\u0627\u0646");
// Coordinates are stored without '/' characters, the same way _setcitydetails saves them.
_lat = _pref.GetString("lat","35").replace("/","");
_lot = _pref.GetString("lot","51").replace("/","");
// A blank longitude resets latitude, longitude and city together, so a half-stored location never
// leaves a mismatched set.
if (_lot.trim().equals("")) { 
_lot = "51";
_lat = "35";
_cityname = "\u062a\u0647\u0631\u0627\u0646";
 }
_addstate = _pref.GetString("addstate","");
_personaladlink = _pref.GetString("personaladlink","");
_golink = _pref.GetString("golink","");
_nativelink = _pref.GetString("nativelink","");
_nativegolink = _pref.GetString("nativegolink","");
_admobinterstitialadcode = _pref.GetString("admobinterstital","");
_admobbannercode = _pref.GetString("admobbanner","");
_admobnativecode = _pref.GetString("admobnative","");
_admobappopen = _pref.GetString("admobopenad","");
_adiverykey = _pref.GetString("adiverykey","");
_adiverybannercode = _pref.GetString("adiverybanner","");
_adiveryinterstitialadcode = _pref.GetString("adiveryinterstital","");
_adiveryappopencode = _pref.GetString("adiveryopenad","");
_fontcolor = _pref.GetInt("fontcol",anywheresoftware.b4a.keywords.Common.Colors.White);
_fullproduct = _pref.GetBoolean("RemoveAdsPaymentDone",anywheresoftware.b4a.keywords.Common.False);
_holidaycolor = _pref.GetInt("holidaycolor",(int) (0xffff8800));
// This color is stored as a decimal string by _setuserholidaycol, so it is read back by parsing. A
// value that is stored but not numeric makes _init throw here.
_userholidaycolor = (int)(Double.parseDouble(_pref.GetString("userholidaycol",BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.Red))));
_oghatmethod = _pref.GetInt("oghatmethod",(int) (1));
_getapptheme(_ba);
_getapplanguage(_ba);
_get_theme_color(_ba,(int) (1));
_get_theme_color(_ba,(int) (2));
return "";
}
/**
 * Scans every installed package name for an exact match with the given name and returns true if
 * any entry matches. On any exception it reports a crash and returns false.
 */
public static boolean  _is_bazzar_installed(anywheresoftware.b4a.BA _ba,String _package) throws Exception{
anywheresoftware.b4a.phone.PackageManagerWrapper _pm = null;
boolean _res = false;
anywheresoftware.b4a.objects.collections.List _li = null;
int _i = 0;
try {
_pm = new anywheresoftware.b4a.phone.PackageManagerWrapper();
_res = anywheresoftware.b4a.keywords.Common.False;
_li = new anywheresoftware.b4a.objects.collections.List();
_li = _pm.GetInstalledPackages();
final int _limit = (int) (_li.getSize()-1);
for (_i = 0; _i <= _limit; _i++) {
if ((_li.Get(_i)).equals((Object)(_package))) { 
_res = anywheresoftware.b4a.keywords.Common.True;
 }
 }
return _res;
} 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
_sendcrash(_ba,"Helper_Is_Bazzar_Installed"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)));
return anywheresoftware.b4a.keywords.Common.False;
 }
}
/**
 * Computes the luma from the standard 0.299, 0.587 and 0.114 weights and treats darkness above 0.5
 * as dark. Pure blue gives a luma of 0.114 and darkness of 0.886, so it counts as dark; white
 * gives 0 and does not.
 */
public static boolean  _iscolordark(anywheresoftware.b4a.BA _ba,int _color) throws Exception{
float _darkness = 0f;
_darkness = (float) (1-(0.299*_getargb(_ba,_color)[(int) (1)]+0.587*_getargb(_ba,_color)[(int) (2)]+0.114*_getargb(_ba,_color)[(int) (3)])/255);
if (_darkness<=0.5) { 
return anywheresoftware.b4a.keywords.Common.False;
 }else {
return anywheresoftware.b4a.keywords.Common.True;
 }
}
/**
 * Converts today's Gregorian date to the Islamic calendar and returns its day. _islamicmonth and
 * _islamicyear return fields 1 and 0 the same way.
 */
public static int  _islamicday(anywheresoftware.b4a.BA _ba) throws Exception{
String[] _s = null;
String[] _second = null;
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy/MM/dd");
_s = anywheresoftware.b4a.keywords.Common.Regex.Split("/",anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_second = anywheresoftware.b4a.keywords.Common.Regex.Split("/",_convertfa2en(_ba,_mpdh.GregorianToIslamicDate((int) (Double.parseDouble(_s[(int) (0)])),(int) (Double.parseDouble(_s[(int) (1)])),(int) (Double.parseDouble(_s[(int) (2)])))));
return (int) (Double.parseDouble(_convertfa2en(_ba,_second[(int) (2)])));
}
public static int  _islamicmonth(anywheresoftware.b4a.BA _ba) throws Exception{
String[] _s = null;
String[] _second = null;
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy/MM/dd");
_s = anywheresoftware.b4a.keywords.Common.Regex.Split("/",anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_second = anywheresoftware.b4a.keywords.Common.Regex.Split("/",_convertfa2en(_ba,_mpdh.GregorianToIslamicDate((int) (Double.parseDouble(_s[(int) (0)])),(int) (Double.parseDouble(_s[(int) (1)])),(int) (Double.parseDouble(_s[(int) (2)])))));
return (int) (Double.parseDouble(_convertfa2en(_ba,_second[(int) (1)])));
}
/**
 * Expects an Islamic date as yyyy/MM/dd and returns the Gregorian equivalent with ASCII digits.
 */
public static String  _islamictogregorian(anywheresoftware.b4a.BA _ba,String _idate) throws Exception{
String[] _s = null;
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy/MM/dd");
_idate = _convertfa2en(_ba,_idate);
_s = anywheresoftware.b4a.keywords.Common.Regex.Split("/",_idate);
return _convertfa2en(_ba,_mpdh.IslamicToGregorian((int) (Double.parseDouble(_s[(int) (0)])),(int) (Double.parseDouble(_s[(int) (1)])),(int) (Double.parseDouble(_s[(int) (2)]))));
}
/**
 * Same parsing as _islamictogregorian, but converts to a Persian date.
 */
public static String  _islamictopersian(anywheresoftware.b4a.BA _ba,String _idate) throws Exception{
String[] _s = null;
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy/MM/dd");
_idate = _convertfa2en(_ba,_idate);
_s = anywheresoftware.b4a.keywords.Common.Regex.Split("/",_idate);
return _convertfa2en(_ba,_mpdh.IslamicToPersian((int) (Double.parseDouble(_s[(int) (0)])),(int) (Double.parseDouble(_s[(int) (1)])),(int) (Double.parseDouble(_s[(int) (2)]))));
}
public static int  _islamicyear(anywheresoftware.b4a.BA _ba) throws Exception{
String[] _s = null;
String[] _second = null;
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy/MM/dd");
_s = anywheresoftware.b4a.keywords.Common.Regex.Split("/",anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_second = anywheresoftware.b4a.keywords.Common.Regex.Split("/",_convertfa2en(_ba,_mpdh.GregorianToIslamicDate((int) (Double.parseDouble(_s[(int) (0)])),(int) (Double.parseDouble(_s[(int) (1)])),(int) (Double.parseDouble(_s[(int) (2)])))));
return (int) (Double.parseDouble(_convertfa2en(_ba,_second[(int) (0)])));
}
/**
 * Rounds the approximate screen diagonal up and treats 7 or more as a tablet. A diagonal of 6.2
 * rounds to 7 and counts as a tablet.
 */
public static boolean  _istablet(anywheresoftware.b4a.BA _ba) throws Exception{
return ((int)(anywheresoftware.b4a.keywords.Common.Ceil(anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(_ba).getApproximateScreenSize()))>=7);
}
/**
 * Converts digits to U+06F0–U+06F9 form, then replaces a slash-delimited two-digit month such as
 * "/07/" with a space-padded name. The month must be zero-padded and between slashes. "/01/" maps
 * to the same string as the first entry of _getmonthnumber's list, and the rest follow in order.
 */
public static String  _monthfarsi(anywheresoftware.b4a.BA _ba,String _date) throws Exception{
return _converten2fa(_ba,_date).replace("/\u06f1\u06f2/"," \u0627\u0633\u0641\u0646\u062f ").replace("/\u06f1\u06f1/"," \u0628\u0647\u0645\u0646 ").replace("/\u06f1\u06f0/"," \u062f\u06cc ").replace("/\u06f0\u06f9/"," \u0622\u0630\u0631 ").replace("/\u06f0\u06f8/"," \u0622\u0628\u0627\u0646 ").replace("/\u06f0\u06f7/"," \u0645\u0647\u0631 ").replace("/\u06f0\u06f6/"," \u0634\u0647\u0631\u06cc\u0648\u0631 ").replace("/\u06f0\u06f5/"," \u0645\u0631\u062f\u0627\u062f ").replace("/\u06f0\u06f4/"," \u062a\u06cc\u0631 ").replace("/\u06f0\u06f3/"," \u062e\u0631\u062f\u0627\u062f ").replace("/\u06f0\u06f2/"," \u0627\u0631\u062f\u06cc\u0628\u0647\u0634\u062a ").replace("/\u06f0\u06f1/"," \u0641\u0631\u0648\u0631\u062f\u06cc\u0646 ");
}
public static String  _monthfarsi2(anywheresoftware.b4a.BA _ba,String _date) throws Exception{
// Pads a single-character month to two digits and replaces the two-digit code with a space-padded
// month name. Every matching digit pair in the string is replaced, so pass the month number alone.
if (_date.length()<2) { 
_date = "0"+_date;}
return _converten2fa(_ba,_date).replace("\u06f1\u06f2"," \u0627\u0633\u0641\u0646\u062f ").replace("\u06f1\u06f1"," \u0628\u0647\u0645\u0646 ").replace("\u06f1\u06f0"," \u062f\u06cc ").replace("\u06f0\u06f9"," \u0622\u0630\u0631 ").replace("\u06f0\u06f8"," \u0622\u0628\u0627\u0646 ").replace("\u06f0\u06f7"," \u0645\u0647\u0631 ").replace("\u06f0\u06f6"," \u0634\u0647\u0631\u06cc\u0648\u0631 ").replace("\u06f0\u06f5"," \u0645\u0631\u062f\u0627\u062f ").replace("\u06f0\u06f4"," \u062a\u06cc\u0631 ").replace("\u06f0\u06f3"," \u062e\u0631\u062f\u0627\u062f ").replace("\u06f0\u06f2"," \u0627\u0631\u062f\u06cc\u0628\u0647\u0634\u062a ").replace("\u06f0\u06f1"," \u0641\u0631\u0648\u0631\u062f\u06cc\u0646 ");
}
/**
 * Normalizes digits to ASCII, then replaces a slash-delimited two-digit month with a space-padded
 * English name. For example, "/03/" becomes " March ".
 */
public static String  _monthmiladi(anywheresoftware.b4a.BA _ba,String _date) throws Exception{
return _convertfa2en(_ba,_date).replace("/12/"," December ").replace("/11/"," November ").replace("/10/"," October ").replace("/09/"," September ").replace("/08/"," August ").replace("/07/"," July ").replace("/06/"," June ").replace("/05/"," May ").replace("/04/"," April ").replace("/03/"," March ").replace("/02/"," February ").replace("/01/"," January ");
}
/**
 * Maps month numbers 1–12, padded or not and in either digit style, to fixed Islamic month names.
 * Anything else gives "". Replacing the whole string with the name simply yields the name.
 */
public static String  _monthnamehjri(anywheresoftware.b4a.BA _ba,String _month) throws Exception{
String _m = "";
_month = _convertfa2en(_ba,_month);
_m = "";
switch (BA.switchObjectToInt(_month,"12","11","10","9","09","8","08","7","07","6","06","5","05","4","04","3","03","2","02","1","01")) {
case 0: {
_m = _month.replace(_month,"\u0630\u06cc\u062d\u062c\u0647");
 break; }
case 1: {
_m = _month.replace(_month,"\u0630\u06cc\u0642\u0639\u062f\u0647");
 break; }
case 2: {
_m = _month.replace(_month,"\u0634\u0648\u0627\u0644");
 break; }
case 3: 
case 4: {
_m = _month.replace(_month,"\u0631\u0645\u0636\u0627\u0646");
 break; }
case 5: 
case 6: {
_m = _month.replace(_month,"\u0634\u0639\u0628\u0627\u0646");
 break; }
case 7: 
case 8: {
_m = _month.replace(_month,"\u0631\u062c\u0628");
 break; }
case 9: 
case 10: {
_m = _month.replace(_month,"\u062c\u0645\u0627\u062f\u06cc \u0627\u0644\u062b\u0627\u0646\u06cc");
 break; }
case 11: 
case 12: {
_m = _month.replace(_month,"\u062c\u0645\u0627\u062f\u06cc \u0627\u0644\u0627\u0648\u0644");
 break; }
case 13: 
case 14: {
_m = _month.replace(_month,"\u0631\u0628\u06cc\u0639 \u0627\u0644\u062b\u0627\u0646\u06cc");
 break; }
case 15: 
case 16: {
_m = _month.replace(_month,"\u0631\u0628\u06cc\u0639 \u0627\u0644\u0627\u0648\u0644");
 break; }
case 17: 
case 18: {
_m = _month.replace(_month,"\u0635\u0641\u0631");
 break; }
case 19: 
case 20: {
_m = _month.replace(_month,"\u0645\u062d\u0631\u0645");
 break; }
default: {
_m = "";
 break; }
}
return _m;
}
/**
 * NumberToString gives "1" to "12" without a leading zero, so the padded replacements never match
 * for those values. "12", "11" and "10" are replaced before any single digit, so "12" becomes one
 * name instead of the name for 1 followed by "2". Names contain no ASCII digits, so later
 * replacements cannot touch them.
 */
public static String  _monthnameshmsi(anywheresoftware.b4a.BA _ba,int _month) throws Exception{
return _convertfa2en(_ba,BA.NumberToString(_month)).replace("12","\u0627\u0633\u0641\u0646\u062f").replace("11","\u0628\u0647\u0645\u0646").replace("10","\u062f\u06cc").replace("09","\u0622\u0630\u0631").replace("08","\u0622\u0628\u0627\u0646").replace("07","\u0645\u0647\u0631").replace("06","\u0634\u0647\u0631\u06cc\u0648\u0631").replace("05","\u0645\u0631\u062f\u0627\u062f").replace("04","\u062a\u06cc\u0631").replace("03","\u062e\u0631\u062f\u0627\u062f").replace("02","\u0627\u0631\u062f\u06cc\u0628\u0647\u0634\u062a").replace("01","\u0641\u0631\u0648\u0631\u062f\u06cc\u0646").replace("9","\u0622\u0630\u0631").replace("8","\u0622\u0628\u0627\u0646").replace("7","\u0645\u0647\u0631").replace("6","\u0634\u0647\u0631\u06cc\u0648\u0631").replace("5","\u0645\u0631\u062f\u0627\u062f").replace("4","\u062a\u06cc\u0631").replace("3","\u062e\u0631\u062f\u0627\u062f").replace("2","\u0627\u0631\u062f\u06cc\u0628\u0647\u0634\u062a").replace("1","\u0641\u0631\u0648\u0631\u062f\u06cc\u0646");
}
/**
 * Creates and configures a number progress bar that raises events with the given prefix. The bar
 * is returned unattached, and the caller must add it to a layout.
 */
public static de.donmanfred.NumberProgressBarWrapper  _numberprg(anywheresoftware.b4a.BA _ba,int _tcolor,String _eventname,int _colorreac,int _unreac,float _unreacheight,float _reachheight,String _prefix,String _su,int _vall) throws Exception{
de.donmanfred.NumberProgressBarWrapper _n = null;
_n = new de.donmanfred.NumberProgressBarWrapper();
_n.Initialize((_ba.processBA==null ? _ba : _ba.processBA),_eventname);
_n.setProgress(_vall);
_n.setProgressTextColor(_tcolor);
_n.setReachedBarColor(_colorreac);
_n.setUnreachedBarColor(_unreac);
_n.setUnreachedBarHeight(_unreacheight);
_n.setReachedBarHeight(_reachheight);
_n.setPrefix(_prefix);
_n.setSuffix(_su);
return _n;
}
/**
 * Converts today's Gregorian parts to a Persian date and returns its day. _persianmonth and
 * _persianyear return fields 1 and 0 the same way.
 */
public static int  _persianday(anywheresoftware.b4a.BA _ba) throws Exception{
String[] _s = null;
String[] _second = null;
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy/MM/dd");
_s = anywheresoftware.b4a.keywords.Common.Regex.Split("/",anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_second = anywheresoftware.b4a.keywords.Common.Regex.Split("/",_convertfa2en(_ba,_mpdh.GregorianToPersian(_s[(int) (0)]+"/"+_s[(int) (1)]+"/"+_s[(int) (2)])));
return (int) (Double.parseDouble(_convertfa2en(_ba,_second[(int) (2)])));
}
public static int  _persianmonth(anywheresoftware.b4a.BA _ba) throws Exception{
String[] _s = null;
String[] _second = null;
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy/MM/dd");
_s = anywheresoftware.b4a.keywords.Common.Regex.Split("/",anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_second = anywheresoftware.b4a.keywords.Common.Regex.Split("/",_convertfa2en(_ba,_mpdh.GregorianToPersian(_s[(int) (0)]+"/"+_s[(int) (1)]+"/"+_s[(int) (2)])));
return (int) (Double.parseDouble(_convertfa2en(_ba,_second[(int) (1)])));
}
/**
 * Returns today's Persian date as yyyy/MM/dd with ASCII digits. The second normalization changes
 * nothing, since the text is already ASCII.
 */
public static String  _persianshortdate(anywheresoftware.b4a.BA _ba) throws Exception{
String[] _s = null;
String _second = "";
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy/MM/dd");
_s = anywheresoftware.b4a.keywords.Common.Regex.Split("/",anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_second = _mpdh.GregorianToPersian(_s[(int) (0)]+"/"+_s[(int) (1)]+"/"+_s[(int) (2)]);
String _third = _convertfa2en(_ba,_second);
return _convertfa2en(_ba,_third);
}
/**
 * Expects a Persian date as yyyy/MM/dd and returns its Gregorian form with ASCII digits.
 */
public static String  _persiantogregorian(anywheresoftware.b4a.BA _ba,String _idate) throws Exception{
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy/MM/dd");
_idate = _convertfa2en(_ba,_idate);
return _convertfa2en(_ba,_mpdh.PersianToGregorian(_idate));
}
/**
 * Same flow as _persiantogregorian, but converts to the Islamic calendar.
 */
public static String  _persiantoislamic(anywheresoftware.b4a.BA _ba,String _idate) throws Exception{
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy/MM/dd");
_idate = _convertfa2en(_ba,_idate);
return _convertfa2en(_ba,_mpdh.PersianToIslamic(_idate));
}
public static int  _persianyear(anywheresoftware.b4a.BA _ba) throws Exception{
String[] _s = null;
String[] _second = null;
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy/MM/dd");
_s = anywheresoftware.b4a.keywords.Common.Regex.Split("/",anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_second = anywheresoftware.b4a.keywords.Common.Regex.Split("/",_convertfa2en(_ba,_mpdh.GregorianToPersian(_s[(int) (0)]+"/"+_s[(int) (1)]+"/"+_s[(int) (2)])));
return (int) (Double.parseDouble(_convertfa2en(_ba,_second[(int) (0)])));
}
/**
 * Creates every static object the helpers depend on: fonts from assets, the preference wrapper,
 * the two-entry color arrays, background bitmaps and _mpdh. It must run before _init or any other
 * method that touches these fields.
 */
public static String  _process_globals() throws Exception{
_iransans = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_iransans = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iransansmobile.ttf"));
_iransansir = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_iransansir = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iransansmonospacednum.ttf"));
_bkoodb = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_bkoodb = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("BKOODB.ttf"));
_fonticon = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_fonticon = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME());
// Left as an empty wrapper here; it gets a real font only when _getstrings first runs.
_lnagfont = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_baseurl = "https://api.example/Apps/Calendar/";
_language = "";
_themecolor = new int[(int) (2)];
_cityname = "";
_lot = "";
_lat = "";
_pref = new ir.jokar.sharedpreference.wrapper();
_fontcolor = 0;
_holidaycolor = 0;
_userholidaycolor = 0;
_dayscolor = new int[(int) (2)];
_bg = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bg = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bg.png");
_bg2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bg2 = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bg2.png");
_todayheight = 0f;
_apptheme = 0;
_addstate = "";
_adiverykey = "";
_adiverybannercode = "";
_adiveryinterstitialadcode = "";
_adiveryappopencode = "";
_admobbannercode = "";
_admobinterstitialadcode = "";
_admobnativecode = "";
_admobappopen = "";
_personaladlink = "";
_golink = "";
_nativelink = "";
_nativegolink = "";
_fullproduct = false;
_oghatmethod = 0;
_mpdh = new ir.anamsoftware.persiandateultimate.ManamPDUltimate();
return "";
}
/**
 * Stores the string exactly as given under "weatherapis".
 */
public static String  _saveweatherapis(anywheresoftware.b4a.BA _ba,String _apis) throws Exception{
_pref.Initialize();
_pref.SaveString("weatherapis",_apis);
return "";
}
/**
 * When the device reports an active network, posts the crash text with device, app and location
 * details to a versioned script under _baseurl. Results come back through the
 * SendCrashToServer_onNext and SendCrashToServer_onError handlers below. Without a network the
 * report is dropped.
 */
public static String  _sendcrash(anywheresoftware.b4a.BA _ba,String _crash) throws Exception{
aghajari.retrofit.Retrofit _r = null;
aghajari.retrofit.Builder _b = null;
anywheresoftware.b4a.phone.Phone _p = null;
String _seg = "";
String _ver = "";
String _sdk = "";
anywheresoftware.b4a.objects.collections.Map _mp = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _j = null;
_pref.Initialize();
if (_check_connection(_ba)) { 
_r = new aghajari.retrofit.Retrofit();
_b = new aghajari.retrofit.Builder();
// The event prefix passed to Post and this builder's process BA determine which handlers receive
// the response.
_b.Initialize((_ba.processBA==null ? _ba : _ba.processBA)).baseUrl(_baseurl);
_b.skipSSLSocketFactory(anywheresoftware.b4a.keywords.Common.True);
_b.UnsafeMode(anywheresoftware.b4a.keywords.Common.False);
_r.Initialize((_ba.processBA==null ? _ba : _ba.processBA),_b);
_p = new anywheresoftware.b4a.phone.Phone();
_seg = _getsegment(_ba);
_ver = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Application.getVersionCode());
_sdk = BA.NumberToString(_p.getSdkVersion());
// The report adds the fixed segment, version code, API level, device maker and model, stored
// province, city and village keys, coordinates, user name and purchase flag, each on its own line.
_crash = _crash+"\nSegment "+_seg+"\nVersionCode "+_ver+"\nSdkVersion "+_sdk+"\nBrand "+_p.getManufacturer()+" "+_p.getProduct()+" "+_p.getModel()+"\nostan : "+_pref.GetString("ostan","")+" shahr: "+_pref.GetString("shahr","")+" roosta: "+_pref.GetString("roosta","")+"\ncity : "+_cityname+" lat : "+_lat+" lon : "+_lot+"\nUsername : "+mostCurrent._firebasemessaging._username+"\nFullProduct : "+BA.ObjectToString(_fullproduct);
_mp = new anywheresoftware.b4a.objects.collections.Map();
_mp.Initialize();
_mp.Clear();
_mp.Put((Object)("crashes"),(Object)(_crash));
_mp.Put((Object)("crashes"),(Object)(_crash));
_j = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_j.Initialize(_mp);
// The script name includes the version code, for example "crash42.php" for version 42, so each app
// version posts to its own endpoint.
_r.Post("SendCrashToServer","crash"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Application.getVersionCode())+".php",(java.util.Map) _mp.getObject());
 }
return "";
}
/**
 * Success handler for the crash post; it only logs.
 */
public static String  _sendcrashtoserver_onnext(anywheresoftware.b4a.BA _ba,aghajari.retrofit.Amir_ResponseBody _response) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("114417922","ersalshod",0);
return "";
}
/**
 * Error handler for the crash post; failures are ignored.
 */
public static String  _sendcrashtoserver_onerror(anywheresoftware.b4a.BA _ba,String _error,int _code) throws Exception{
return "";
}
/**
 * index is 1-based: 1 updates _dayscolor[0] and "DaysColor1", and 2 updates _dayscolor[1] and
 * "DaysColor2". The array is written before the preference, so any other index throws before
 * anything is saved.
 */
public static String  _set_daycolor(anywheresoftware.b4a.BA _ba,int _index,int _color) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("111403265",BA.NumberToString(_index),0);
anywheresoftware.b4a.keywords.Common.LogImpl("111403266",BA.NumberToString(_color),0);
_pref.Initialize();
_dayscolor[(int) (_index-1)] = _color;
_pref.SaveInt("DaysColor"+BA.NumberToString(_index),_color);
return "";
}
/**
 * Applies font, color, size and gravity. The text is replaced only when the new text is not blank,
 * so passing "" keeps the label's current text.
 */
public static String  _set_lblprop(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font,int _col,int _textsize,int _gravity,String _text) throws Exception{
_lbl.setTypeface(_font.getObject());
_lbl.setTextColor(_col);
_lbl.setTextSize((float) (_textsize));
_lbl.setGravity(_gravity);
if (_text.trim().equals("")==anywheresoftware.b4a.keywords.Common.False) { 
_lbl.setText(BA.ObjectToCharSequence(_text));}
return "";
}
/**
 * Persists "color" plus idx for any idx, but updates _themecolor only for 1 or 2. The array stays
 * in sync with preferences only for those two indexes.
 */
public static String  _set_theme_color(anywheresoftware.b4a.BA _ba,int _idx,int _col) throws Exception{
_pref.Initialize();
_pref.SaveInt("color"+BA.NumberToString(_idx),_col);
switch (BA.switchObjectToInt(_idx,(int) (1),(int) (2))) {
case 0: {
_themecolor[(int) (0)] = _col;
 break; }
case 1: {
_themecolor[(int) (1)] = _col;
 break; }
}
return "";
}
/**
 * For each ad identifier that is neither null nor "null", updates the static field and saves it
 * under its preference key. Identifiers that are skipped keep their earlier values. Errors are
 * reported and logged, not thrown.
 */
public static String  _setadivery(anywheresoftware.b4a.BA _ba,Object _appkey,Object _adiverybanner,Object _adiveryinterstitial,Object _adiveryappopen) throws Exception{
try {
_pref.Initialize();
if (_appkey!= null && _appkey.equals("null") == false) {
_adiverykey = BA.ObjectToString(_appkey);
_pref.SaveString("adiverykey",_adiverykey);
 }
if (_adiverybanner!= null && _adiverybanner.equals("null") == false) {
_adiverybannercode = BA.ObjectToString(_adiverybanner);
_pref.SaveString("adiverybanner",BA.ObjectToString(_adiverybanner));
 }
if (_adiveryinterstitial!= null && _adiveryinterstitial.equals("null") == false) {
_adiveryinterstitialadcode = BA.ObjectToString(_adiveryinterstitial);
_pref.SaveString("adiveryinterstital",BA.ObjectToString(_adiveryinterstitial));
 }
if (_adiveryappopen!= null && _adiveryappopen.equals("null") == false) {
_adiveryappopencode = BA.ObjectToString(_adiveryappopen);
_pref.SaveString("adiveryopenad",BA.ObjectToString(_adiveryappopen));
 }
} 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
_sendcrash(_ba,"Helper_setadivery\n"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)));
anywheresoftware.b4a.keywords.Common.LogImpl("111665432",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);
 }
return "";
}
/**
 * Same guarded update-and-persist pattern as _setadivery, for the native, banner, interstitial and
 * app-open codes.
 */
public static String  _setadmob(anywheresoftware.b4a.BA _ba,Object _nativead,Object _banner,Object _interstitialad,Object _appopenad) throws Exception{
try {
_pref.Initialize();
if (_banner!= null && _banner.equals("null") == false) {
_admobbannercode = BA.ObjectToString(_banner);
_pref.SaveString("admobbanner",BA.ObjectToString(_banner));
 }
if (_nativead!= null && _nativead.equals("null") == false) {
_admobnativecode = BA.ObjectToString(_nativead);
_pref.SaveString("admobnative",BA.ObjectToString(_nativead));}
if (_interstitialad!= null && _interstitialad.equals("null") == false) {
_admobinterstitialadcode = BA.ObjectToString(_interstitialad);
_pref.SaveString("admobinterstital",BA.ObjectToString(_interstitialad));
 }
if (_appopenad!= null && _appopenad.equals("null") == false) {
_admobappopen = BA.ObjectToString(_appopenad);
_pref.SaveString("admobopenad",BA.ObjectToString(_appopenad));}
} 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
_sendcrash(_ba,"Helper_setadmob\n"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)));
anywheresoftware.b4a.keywords.Common.LogImpl("111730965",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);
 }
return "";
}
/**
 * Looks up two animation resource ids by name in the app's R.anim class and applies them to the
 * current activity's transition. On Android, overridePendingTransition only takes effect right
 * after startActivity or finish. An unknown name makes the reflection lookup fail.
 */
public static String  _setanimation(anywheresoftware.b4a.BA _ba,String _enter,String _exit) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _cls = null;
String _pn = "";
int _enteranim = 0;
int _exitanim = 0;
_cls = new anywheresoftware.b4a.agraham.reflection.Reflection();
_pn = BA.ObjectToString(_cls.GetStaticField("anywheresoftware.b4a.BA","packageName"));
_enteranim = (int)(BA.ObjectToNumber(_cls.GetStaticField(_pn+".R$anim",_enter)));
_exitanim = (int)(BA.ObjectToNumber(_cls.GetStaticField(_pn+".R$anim",_exit)));
_cls.Target = _cls.GetActivity(_ba.processBA!= null ? _ba.processBA : _ba);
_cls.RunMethod4("overridePendingTransition",new Object[]{(Object)(_enteranim),(Object)(_exitanim)},new String[]{"java.lang.int","java.lang.int"});
return "";
}
/**
 * Persists the theme and recomputes _todayheight from the current screen width through
 * _settodayheight.
 */
public static String  _setapptheme(anywheresoftware.b4a.BA _ba,int _theme) throws Exception{
_pref.Initialize();
_apptheme = _theme;
_pref.SaveInt("apptheme",_theme);
_settodayheight(_ba,_apptheme);
return "";
}
/**
 * Stores the key exactly as given; _getbazzarkey reads it back.
 */
public static String  _setbazzarkey(anywheresoftware.b4a.BA _ba,String _key) throws Exception{
_pref.Initialize();
_pref.SaveString("Bazaarkey",_key);
return "";
}
/**
 * Parses "first/second" decimal color ints and builds a top-left to bottom-right gradient that
 * starts with the second color. For example, "-1/-16777216" gives colors {-16777216, -1}, running
 * from opaque black to white.
 */
public static anywheresoftware.b4a.objects.drawable.GradientDrawable  _setcaretgradient(anywheresoftware.b4a.BA _ba,String _caret) throws Exception{
String[] _cl = null;
String[] _s = null;
int[] _ff = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _g = null;
_cl = new String[(int) (0)];
java.util.Arrays.fill(_cl,"");
_s = anywheresoftware.b4a.keywords.Common.Regex.Split("/",_caret);
_ff = new int[(int) (2)];
_ff = new int[]{(int) (Double.parseDouble(_s[(int) (0)])),(int) (Double.parseDouble(_s[(int) (1)]))};
_ff = new int[]{_ff[(int) (1)],_ff[(int) (0)]};
_g = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_g.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class, "TL_BR"),_ff);
return _g;
}
/**
 * Strips '/' from the coordinates, persists all three values, and updates the static fields, so
 * _init later reloads the same values.
 */
public static String  _setcitydetails(anywheresoftware.b4a.BA _ba,String _namecity,String _latt,String _lott) throws Exception{
_pref.Initialize();
_latt = _latt.replace("/","");
_lott = _lott.replace("/","");
_pref.SaveString("lat",_latt);
_pref.SaveString("lot",_lott);
_pref.SaveString("cityname",_namecity);
_lot = _lott;
_lat = _latt;
_cityname = _namecity;
return "";
}
/**
 * Styles a view through the Radius library. margin becomes the stroke width, and Start applies the
 * settings to the view.
 */
public static String  _setcoloredbuttons(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _btn,int _backcolor,int _strokecolor,int _margin,int _radius,int _buttextcolor) throws Exception{
ir.aghajari.radius.Radius _rd = null;
_rd = new ir.aghajari.radius.Radius();
_rd.Initialize((android.view.View)(_btn.getObject()),_ba.processBA!= null ? _ba.processBA : _ba);
_rd.setBackgroundColor(_backcolor);
_rd.setStrokeColor(_strokecolor);
_rd.setStrokeWidth(_margin);
_rd.setTextEnabledColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
_rd.setRadius(_radius);
_rd.setTextColor(_buttextcolor);
_rd.Start();
return "";
}
public static String  _seteventaddress(anywheresoftware.b4a.BA _ba,String _add) throws Exception{
_pref.Initialize();
_pref.SaveString("evlink",_add);
return "";
}
public static String  _seteventnum(anywheresoftware.b4a.BA _ba,int _num) throws Exception{
_pref.Initialize();
_pref.SaveInt("eventnum",_num);
return "";
}
/**
 * sizefont is parsed as a number and truncated, so "14.7" gives size 14. Non-numeric text throws.
 */
public static anywheresoftware.b4a.objects.CSBuilder  _setfont(anywheresoftware.b4a.BA _ba,String _sizefont,String _txt) throws Exception{
return (anywheresoftware.b4a.objects.CSBuilder)(new anywheresoftware.b4a.objects.CSBuilder().Initialize().Typeface((android.graphics.Typeface)(_iransansir.getObject())).Size((int) (Double.parseDouble(_sizefont))).Append((CharSequence)(BA.ObjectToCharSequence(_txt))).PopAll());
}
public static String  _setfontcolor(anywheresoftware.b4a.BA _ba,int _col) throws Exception{
_pref.Initialize();
_pref.SaveInt("fontcol",_col);
_fontcolor = _col;
return "";
}
/**
 * Marks the purchase both in preferences and in the static field, so the change applies now and
 * after restart.
 */
public static String  _setfullproduct(anywheresoftware.b4a.BA _ba) throws Exception{
_pref.Initialize();
_pref.SaveBoolean("RemoveAdsPaymentDone",anywheresoftware.b4a.keywords.Common.True);
_fullproduct = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public static String  _setholidaycolor(anywheresoftware.b4a.BA _ba,int _col) throws Exception{
_pref.Initialize();
_pref.SaveInt("holidaycolor",_col);
_holidaycolor = _col;
return "";
}
/**
 * Maps a weather icon code to one of 19 image addresses. For example, "10n" gives index 15 and
 * "50d" gives index 7. Any other value is read as a 1-based number, so "5" gives index 4.
 */
public static String  _setimgname(anywheresoftware.b4a.BA _ba,String _main) throws Exception{
String[] _names = null;
int _index = 0;
_names = new String[]{"https://files.example/weather/1.png?dl=1","https://files.example/weather/2.png?dl=1","https://files.example/weather/3.png?dl=1","https://files.example/weather/4.png?dl=1","https://files.example/weather/5.png?dl=1","https://files.example/weather/6.png?dl=1","https://files.example/weather/7.png?dl=1","https://files.example/weather/8.png?dl=1","https://files.example/weather/9.png?dl=1","https://files.example/weather/10.png?dl=1","https://files.example/weather/11.png?dl=1","https://files.example/weather/12.png?dl=1","https://files.example/weather/38.png?dl=1","https://files.example/weather/39.png?dl=1","https://files.example/weather/40.png?dl=1","https://files.example/weather/41.png?dl=1","https://files.example/weather/42.png?dl=1","https://files.example/weather/43.png?dl=1","https://files.example/weather/54.png?dl=1"};
_index = 0;
switch (BA.switchObjectToInt(_main,"01d","01n","02d","02n","03d","03n","04d","04n","09d","09n","10d","10n","11d","11n","13d","13n","50d","50n")) {
case 0: 
case 1: {
_index = (int) (0);
 break; }
case 2: 
case 3: {
_index = (int) (1);
 break; }
case 4: 
case 5: {
_index = (int) (2);
 break; }
case 6: 
case 7: {
_index = (int) (3);
 break; }
case 8: 
case 9: {
_index = (int) (6);
 break; }
case 10: 
case 11: {
_index = (int) (15);
 break; }
case 12: 
case 13: {
_index = (int) (18);
 break; }
case 14: 
case 15: {
_index = (int) (5);
 break; }
case 16: 
case 17: {
_index = (int) (7);
 break; }
default: {
// Non-numeric unknown codes throw on parse, and numbers outside 1–19 throw when the array is
// indexed.
_index = (int) (Double.parseDouble(_main)-1);
 break; }
}
return _names[_index];
}
/**
 * Saves the '#'-separated list that _getextraday reads. It should contain 12 integers for indexes
 * 1–12 to resolve.
 */
public static String  _setislamicadd(anywheresoftware.b4a.BA _ba,String _val) throws Exception{
_pref.SaveString("exdays",_val);
return "";
}
/**
 * Uses the smaller size on devices that _istablet reports as tablets and the larger one otherwise.
 * Each size is divided by the user font scale through _getsize.
 */
public static String  _setlabel(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lbl,int _alignment,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font,float _textsizebig,float _textsizelow,int _col) throws Exception{
_lbl.setGravity(_alignment);
_lbl.setTypeface(_font.getObject());
if (_istablet(_ba)) { 
_lbl.setTextSize(_getsize(_ba,_textsizelow));
 }else {
_lbl.setTextSize(_getsize(_ba,_textsizebig));
 }
_lbl.setTextColor(_col);
return "";
}
/**
 * Initializes the label with the event prefix, so pass an uninitialized label, then applies text
 * and style.
 */
public static String  _setlabelwithtxt(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lbl,String _eventname,String _txt,int _txtcolor,int _textsize,int _align,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font) throws Exception{
_lbl.Initialize(_ba,_eventname);
_lbl.setGravity(_align);
_lbl.setTypeface(_font.getObject());
_lbl.setTextColor(_txtcolor);
_lbl.setTextSize((float) (_textsize));
_lbl.setText(BA.ObjectToCharSequence(_txt));
return "";
}
public static String  _setlanguage(anywheresoftware.b4a.BA _ba,String _lang) throws Exception{
_pref.Initialize();
_pref.SaveString("Language",_lang);
_language = _lang;
return "";
}
public static String  _setlineheight(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lbl1) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_lbl1.getObject());
// TextView.setLineSpacing(add, mult): 1 pixel of extra space plus a 1.3 multiplier.
_r.RunMethod3("setLineSpacing",BA.NumberToString(1),"java.lang.float",BA.NumberToString(1.3),"java.lang.float");
return "";
}
public static String  _setmyketkey(anywheresoftware.b4a.BA _ba,String _key) throws Exception{
_pref.Initialize();
_pref.SaveString("Myketkey",_key);
return "";
}
/**
 * Persists the method code and mirrors it into _oghatmethod.
 */
public static String  _setoghatmethod(anywheresoftware.b4a.BA _ba,int _method) throws Exception{
_pref.Initialize();
_pref.SaveInt("oghatmethod",_method);
_oghatmethod = _method;
return "";
}
/**
 * Same guarded update-and-persist pattern as _setadivery, for the four link values.
 */
public static String  _setpersonalads(anywheresoftware.b4a.BA _ba,Object _personaladlinkvalue,Object _golinkvalue,Object _nativelinkvalue,Object _nativegolinkvalue) throws Exception{
try {
_pref.Initialize();
if (_personaladlinkvalue!= null && _personaladlinkvalue.equals("null") == false) {
_personaladlink = BA.ObjectToString(_personaladlinkvalue);
_pref.SaveString("personaladlink",_personaladlink);
 }
if (_golinkvalue!= null && _golinkvalue.equals("null") == false) {
_golink = BA.ObjectToString(_golinkvalue);
_pref.SaveString("golink",_golink);
 }
if (_nativelinkvalue!= null && _nativelinkvalue.equals("null") == false) {
_nativelink = BA.ObjectToString(_nativelinkvalue);
_pref.SaveString("nativelink",_nativelink);
 }
if (_nativegolinkvalue!= null && _nativegolinkvalue.equals("null") == false) {
_nativegolink = BA.ObjectToString(_nativegolinkvalue);
_pref.SaveString("nativegolink",_nativegolink);
 }
} 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
_sendcrash(_ba,"Helper_setpersonalads\n"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)));
anywheresoftware.b4a.keywords.Common.LogImpl("111796504",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);
 }
return "";
}
/**
 * Initializes the panel with the event prefix, so pass an uninitialized panel. str is used as the
 * corner radius of the background, with a stroke of zero width.
 */
public static String  _setpnl(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _pnl,String _eventname,int _col,int _str,int _elv) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _clz = null;
_clz = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_clz.Initialize2(_col,_str,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.Colors.White);
_pnl.Initialize(_ba,_eventname);
_pnl.setElevation((float) (_elv));
_pnl.setBackground((android.graphics.drawable.Drawable)(_clz.getObject()));
return "";
}
public static String  _setpolicylink(anywheresoftware.b4a.BA _ba,String _link) throws Exception{
_pref.Initialize();
_pref.SaveString("policylink",_link);
return "";
}
/**
 * Styles an arc progress over 270 degrees with a maximum of 100. The center number and suffix are
 * hidden by giving them size 0, so only the bottom text and the arc show the value.
 */
public static String  _setprogress(anywheresoftware.b4a.BA _ba,circleprogressmasterwrapper.arcProgressMasterWrapper _cnt,int _prcent,String _text) throws Exception{
_cnt.setArcAngle((float) (270));
_cnt.setBottomText(_text);
_cnt.setBottomTextSize((float) (28));
_cnt.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_cnt.setUnfinishedStrokeColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
_cnt.setFinishedStrokeColor(_themecolor[(int) (0)]);
_cnt.setStrokeWidth((float) (10));
_cnt.setMax((int) (100));
_cnt.setSuffixTextSize((float) (0));
_cnt.setSuffixText("");
_cnt.setTextSize((float) (0));
_cnt.setProgress(_prcent);
return "";
}
/**
 * Builds an unattached label with the text digits converted to U+06F0 form, gray styled spans, and
 * a white background. The 250 dip corner radius gives the background rounded ends.
 */
public static anywheresoftware.b4a.objects.LabelWrapper  _setprogresslabel(anywheresoftware.b4a.BA _ba,String _txt) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(_ba,"");
_txt = _converten2fa(_ba,_txt);
_lbl.setText(BA.ObjectToCharSequence(_settext(_ba,_txt,(int) (12),anywheresoftware.b4a.keywords.Common.Colors.DarkGray,_iransans).getObject()));
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.BOTTOM,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL));
_lbl.setTextSize((float) (14));
_lbl.setTypeface(_iransans.getObject());
_lbl.setBackground((android.graphics.drawable.Drawable)(_colordrawable1(_ba,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (250))).getObject()));
return _lbl;
}
/**
 * After the layout swap, a 90-degree rotation makes the view cover its original rectangle. For
 * example, a view at 0,0 sized 100 by 40 is moved to 30,-30 sized 40 by 100, keeping its center at
 * 50,20. The angle is applied with View.setRotation.
 */
public static String  _setrotationy(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v,float _deg) throws Exception{
// swap width and height around the same center
_v.SetLayout((int) (_v.getLeft()+_v.getWidth()/(double)2-_v.getHeight()/(double)2),(int) (_v.getTop()+_v.getHeight()/(double)2-_v.getWidth()/(double)2),_v.getHeight(),_v.getWidth());
new anywheresoftware.b4j.object.JavaObject();
((anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _v.getObject())).RunMethod("setRotation",new Object[]{(Object)(_deg)});
return "";
}
/**
 * A link that differs from the stored one, ignoring surrounding spaces, resets the "seevid" flag
 * to false before the new text and link are saved.
 */
public static String  _setsharetext(anywheresoftware.b4a.BA _ba,String _txt,String _link) throws Exception{
try {
_pref.Initialize();
if (_pref.GetString("sharelink","").trim().equals(_link.trim())==anywheresoftware.b4a.keywords.Common.False) { 
_pref.SaveBoolean("seevid",anywheresoftware.b4a.keywords.Common.False);}
_pref.SaveString("sharetext",_txt);
_pref.SaveString("sharelink",_link);
} 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
_sendcrash(_ba,"Helper_setsharetext\n"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)));
anywheresoftware.b4a.keywords.Common.LogImpl("111862025",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);
 }
return "";
}
/**
 * Shows a tap-target prompt on the view at once, with event prefix _event for its callbacks.
 */
public static String  _setsmttp(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v,String _event,String _primarytxt,String _secondtxt,int _bcgcol,int _primarycol,int _secondcol,int _focalcolor) throws Exception{
ir.shayan.materialtaptargetprompt.SMaterialTapTargetPrompt _t = null;
_t = new ir.shayan.materialtaptargetprompt.SMaterialTapTargetPrompt();
_t.Initialize((_ba.processBA==null ? _ba : _ba.processBA),(android.view.View)(_v.getObject()),_event);
_t.setPrimaryText(_primarytxt);
_t.setSecondaryText(_secondtxt);
_t.SetBackgroundColor(_bcgcol);
_t.SetPrimaryTextColor(_primarycol);
_t.SetSecondaryTextColor(_secondcol);
_t.SetFocalColor(_focalcolor);
_t.ShowHint();
return "";
}
/**
 * On API 21 and above, sets the current activity's status bar color to the given color darkened by
 * _shiftcolordown. The BA's context must be an Activity, since getWindow is called on it.
 */
public static String  _setstatusbarcolor(anywheresoftware.b4a.BA _ba,int _color) throws Exception{
anywheresoftware.b4j.object.JavaObject _sdkint = null;
anywheresoftware.b4j.object.JavaObject _a = null;
anywheresoftware.b4j.object.JavaObject _w = null;
_sdkint = new anywheresoftware.b4j.object.JavaObject();
new anywheresoftware.b4j.object.JavaObject().InitializeStatic("android.view.View");
if (BA.ObjectToNumber(_sdkint.InitializeStatic("android.os.Build$VERSION").GetField("SDK_INT"))>=21) { 
_a = new anywheresoftware.b4j.object.JavaObject();
_a.InitializeContext(_ba.processBA == null ? _ba : _ba.processBA);
new anywheresoftware.b4j.object.JavaObject();
_w = _a.RunMethodJO("getWindow",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
// FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
_w.RunMethod("addFlags",new Object[]{(Object)(Integer.MIN_VALUE)});
// FLAG_TRANSLUCENT_STATUS
_w.RunMethod("clearFlags",new Object[]{(Object)(67108864)});
_w.RunMethod("setStatusBarColor",new Object[]{(Object)(_shiftcolordown(_ba,_color))});
}
return "";
}
/**
 * Tints the switch thumb from a color state list built by _createcolorstatelist: checked uses the
 * on color, enabled but unchecked uses the off color. Below API 16 it does nothing.
 */
public static String  _setswitchcolors(anywheresoftware.b4a.BA _ba,de.amberhome.objects.appcompat.ACSwitchCompatWrapper _swtch,int _switchoncolor,int _switchoffcolor) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
new anywheresoftware.b4a.phone.Phone();
if (anywheresoftware.b4a.phone.Phone.getSdkVersion()<16) { 
return "";}
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeStatic("androidx.core.graphics.drawable.DrawableCompat");
new anywheresoftware.b4j.object.JavaObject();
_jo.RunMethod("setTintList",new Object[]{((anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _swtch.getObject())).RunMethod("getThumbDrawable",(Object[])(anywheresoftware.b4a.keywords.Common.Null)),_createcolorstatelist(_ba,_switchoncolor,_switchoffcolor)});
return "";
}
/**
 * Converts digits to U+06F0 form whatever the current language, then builds a span with the given
 * size, font and color.
 */
public static anywheresoftware.b4a.objects.CSBuilder  _settext(anywheresoftware.b4a.BA _ba,String _text,int _textsize,int _col,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _typef) throws Exception{
_text = _converten2fa(_ba,_text);
return (anywheresoftware.b4a.objects.CSBuilder)(new anywheresoftware.b4a.objects.CSBuilder().Initialize().Size(_textsize).Typeface((android.graphics.Typeface)(_typef.getObject())).Color(_col).Append((CharSequence)(BA.ObjectToCharSequence(_text))).PopAll());
}
/**
 * Computes the today height for theme 1 or 2 from the current screen width, then stores it in both
 * the field and the preference that _gettodayheight reads first. Other theme values change
 * nothing.
 */
public static String  _settodayheight(anywheresoftware.b4a.BA _ba,int _theme) throws Exception{
_pref.Initialize();
switch (BA.switchObjectToInt(_theme,(int) (1),(int) (2))) {
case 0: {
_todayheight = (float) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84),_ba));
_pref.SaveFloat("todayheight",(float) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84),_ba)));
 break; }
case 1: {
_todayheight = (float) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (94.9),_ba));
_pref.SaveFloat("todayheight",(float) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (94.9),_ba)));
 break; }
}
return "";
}
/**
 * Same guarded pattern as _adshowstate, for the update lock, version, text and link. The lock and
 * version are saved as ints, and the text and link as strings.
 */
public static String  _setupdateapp(anywheresoftware.b4a.BA _ba,Object _lock,Object _version,Object _text,Object _link) throws Exception{
try {
_pref.Initialize();
if (_lock!= null && _lock.equals("null") == false) {
_pref.SaveInt("applock",(int) (anywheresoftware.b4a.BA.ObjectToNumber(_lock)));}
if (_version!= null && _version.equals("null") == false) {
_pref.SaveInt("appversion",(int) (anywheresoftware.b4a.BA.ObjectToNumber(_version)));}
if (_text!= null && _text.equals("null") == false) {
_pref.SaveString("updatetext",BA.ObjectToString(_text));}
if (_link!= null && _link.equals("null") == false) {
_pref.SaveString("updatelink",BA.ObjectToString(_link));}
} 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
_sendcrash(_ba,"Helper_setUpdateApp\n"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)));
anywheresoftware.b4a.keywords.Common.LogImpl("111272201",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);
 }
return "";
}
/**
 * Stored as a decimal string, which _init parses back with parseDouble.
 */
public static String  _setuserholidaycol(anywheresoftware.b4a.BA _ba,int _col) throws Exception{
_pref.Initialize();
_pref.SaveString("userholidaycol",BA.NumberToString(_col));
_userholidaycolor = _col;
return "";
}
/**
 * Lowers the HSV value to 80% and keeps hue and saturation. HSVToColor returns a fully opaque
 * color, so any alpha in the input is lost. A value of 1.0 becomes 0.8.
 */
public static int  _shiftcolordown(anywheresoftware.b4a.BA _ba,int _clr) throws Exception{
float[] _hsv = null;
anywheresoftware.b4j.object.JavaObject _colorj = null;
_hsv = new float[(int) (3)];
_colorj = new anywheresoftware.b4j.object.JavaObject();
_colorj.InitializeStatic("android.graphics.Color");
_colorj.RunMethod("colorToHSV",new Object[]{(Object)(_clr),(Object)(_hsv)});
// darken the value component by 20%
_hsv[(int) (2)] = (float) (_hsv[(int) (2)]*0.8);
return (int)(BA.ObjectToNumber(_colorj.RunMethod("HSVToColor",new Object[]{(Object)(_hsv)})));
}
/**
 * Truncates selectedrow divided by squertoplus, then multiplies by translation. Row 7 with a step
 * of 3 and a translation of 100 gives 2 times 100 = 200.
 */
public static int  _squer(anywheresoftware.b4a.BA _ba,int _translation,int _squertoplus,int _selectedrow) throws Exception{
return (int) (_selectedrow/(double)_squertoplus)*_translation;
}
/**
 * Draws the text with FontAwesome into a 32 by 32 dip bitmap, horizontally centered. The baseline
 * is set at half the height plus half the measured text height, which centers the glyph
 * vertically.
 */
public static anywheresoftware.b4a.objects.drawable.BitmapDrawable  _texttobitmap(anywheresoftware.b4a.BA _ba,String _text,float _textsize,int _textcolor) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _c = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd = null;
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b.InitializeMutable(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_c = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_c.Initialize2((android.graphics.Bitmap)(_b.getObject()));
_c.DrawText(_ba,_text,(float) (_b.getWidth()/(double)2),(float) ((_b.getHeight()/(double)2)+(_c.MeasureStringHeight(_text,anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME(),_textsize)/(double)2)),anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME(),_textsize,_textcolor,BA.getEnumFromString(Paint.Align.class, "CENTER"));
_bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bd.Initialize((android.graphics.Bitmap)(_b.getObject()));
_bd.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
return _bd;
}
/**
 * Same drawing as _texttobitmap but with the Material icons typeface.
 */
public static anywheresoftware.b4a.objects.drawable.BitmapDrawable  _texttobitmap2(anywheresoftware.b4a.BA _ba,String _text,float _textsize,int _textcolor) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _c = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd = null;
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b.InitializeMutable(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_c = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_c.Initialize2((android.graphics.Bitmap)(_b.getObject()));
_c.DrawText(_ba,_text,(float) (_b.getWidth()/(double)2),(float) ((_b.getHeight()/(double)2)+(_c.MeasureStringHeight(_text,anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS(),_textsize)/(double)2)),anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS(),_textsize,_textcolor,BA.getEnumFromString(Paint.Align.class, "CENTER"));
_bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bd.Initialize((android.graphics.Bitmap)(_b.getObject()));
_bd.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
return _bd;
}
/**
 * Shows a long custom toast: the text is translated through _getstrings and centered in _iransans,
 * in white on a translucent dark rounded background with 10 by 5 dip padding.
 */
public static String  _toastmessage(anywheresoftware.b4a.BA _ba,String _txt) throws Exception{
anywheresoftware.b4a.objects.CSBuilder _csb = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _c = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_csb = new anywheresoftware.b4a.objects.CSBuilder();
_csb.Initialize().Typeface((android.graphics.Typeface)(_iransans.getObject())).Alignment(BA.getEnumFromString(android.text.Layout.Alignment.class, "ALIGN_CENTER")).Append((CharSequence)(BA.ObjectToCharSequence(_getstrings(_ba,_txt)))).PopAll();
_c = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_c.Initialize((int) (0x77000000),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(_ba,"");
_lbl.setBackground((android.graphics.drawable.Drawable)(_c.getObject()));
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbl.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))});
_lbl.setText(BA.ObjectToCharSequence(_csb.getObject()));
_createtoast(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbl.getObject()))),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Fixed segment label included in every crash report.
 */
public static String  _getsegment(anywheresoftware.b4a.BA _ba) throws Exception{
return "Bazaar";
}
}
