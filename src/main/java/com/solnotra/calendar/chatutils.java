package com.solnotra.calendar;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

/**
 * The chat's message types, the view types the chat adapter builds its rows by, text and image
 * sizes, bubble shapes and the chat screen's colours, text size and typefaces.
 */
public class chatutils {
	private static chatutils mostCurrent = new chatutils();
public static class _message{
public boolean IsInitialized;
public String ID;
public Object Content;
public long Date;
public boolean Seen;
public boolean IsMyMessage;
public com.solnotra.calendar.chatutils._profile MsgSender;
public void Initialize() {
IsInitialized = true;
ID = "";
Content = new Object();
Date = 0L;
Seen = false;
IsMyMessage = false;
MsgSender = new com.solnotra.calendar.chatutils._profile();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _msgtext{
public boolean IsInitialized;
public String Text;
public void Initialize() {
IsInitialized = true;
Text = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _msgimage{
public boolean IsInitialized;
public String Image;
public int Width;
public int Height;
public void Initialize() {
IsInitialized = true;
Image = "";
Width = 0;
Height = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _msglog{
public boolean IsInitialized;
public long Date;
public void Initialize() {
IsInitialized = true;
Date = 0L;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _profile{
public boolean IsInitialized;
public String ID;
public String Name;
public String Image;
public String Status;
public void Initialize() {
IsInitialized = true;
ID = "";
Name = "";
Image = "";
Status = "";
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public Common __c = null;
public static int _type_log = 0;
public static int _type_text = 0;
public static int _type_image = 0;
public static int _type_video = 0;
public static int _type_voice = 0;
public static int _type_unknown = 0;
public static int _uibackgroundcolor = 0;
public static int _uifriendmsgbackgroundcolor = 0;
public static int _uitextcolor = 0;
public static int _uimytextcolor = 0;
public static int _uisecoundrytextcolor = 0;
public static float _uitextsize = 0f;
public static int _uiradius = 0;
public static TypefaceWrapper _uitypeface = null;
public static TypefaceWrapper _uitypefacebold = null;
public dateutils _dateutils = null;
public main _main = null;
public helper _helper = null;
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
 * This is a code module, so asking for an instance object always throws.
 */
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}

public static chatutils._message  _createmessage(BA _ba,String _id,Object _content,long _date,boolean _seen,boolean _ismymessage,chatutils._profile _sender) throws Exception{
chatutils._message _m = null;
_m = new chatutils._message();
_m.Initialize();
_m.ID = _id;
_m.Content = _content;
_m.Date = _date;
_m.Seen = _seen;
_m.IsMyMessage = _ismymessage;
// Own messages pass Null: the adapter then shows no avatar.
_m.MsgSender = _sender;
return _m;
}
public static chatutils._msgtext  _createmsgtext(BA _ba,String _text) throws Exception{
chatutils._msgtext _t = null;
_t = new chatutils._msgtext();
_t.Initialize();
_t.Text = _text;
return _t;
}
public static chatutils._profile  _createprofile(BA _ba,String _id,String _name,String _image,String _status) throws Exception{
chatutils._profile _p = null;
_p = new chatutils._profile();
_p.Initialize();
_p.ID = _id;
_p.Name = _name;
_p.Image = _image;
_p.Status = _status;
return _p;
}
public static chatutils._message  _createtimemessage(BA _ba,long _date) throws Exception{
chatutils._msglog _l = null;
_l = new chatutils._msglog();
_l.Initialize();
_l.Date = _date;
// A marker row of the log type: it gets its own id so it does not replace a message in the map.
return _createmessage(_ba,fakedata._generateid(_ba),(Object)(_l),_date,Common.True,Common.False,(chatutils._profile)(Common.Null));
}
public static int  _getcontentviewtype(BA _ba,Object _content) throws Exception{
if (_content instanceof chatutils._msgtext) { 
return _type_text;}
else if (_content instanceof chatutils._msgimage) { 
return _type_image;}
else if (_content instanceof chatutils._msglog) { 
return _type_log;};
return _type_unknown;
}
public static int[]  _getimagesize(BA _ba,chatutils._msgimage _img) throws Exception{
int _maxsize = 0;
double _scale = 0;
// An image bubble is at most 60%x on its longer side; an image of unknown size gets a 4:3 box.
_maxsize = Common.PerXToCurrent((float) (60),_ba);
if (_img.Width<=0 || _img.Height<=0) { 
return new int[]{_maxsize,(int) (_maxsize*3/(double)4)};};
_scale = Common.Min(1,_maxsize/(double)Common.Max(_img.Width,_img.Height));
return new int[]{(int) (_img.Width*_scale),(int) (_img.Height*_scale)};
}
public static int[]  _getmessagessize(BA _ba,LabelWrapper _lbl) throws Exception{
int _maxwidth = 0;
int _w = 0;
int _h = 0;
// A text bubble takes at most 70%x less its 12dip insets; longer lines wrap.
_maxwidth = (int) (Common.PerXToCurrent((float) (70),_ba)-Common.DipToCurrent((int) (24)));
_w = (int) (Common.Min(Common.Ceil(_textwidth(_ba,_lbl))+Common.DipToCurrent((int) (2)),_maxwidth));
_lbl.setWidth(_w);
_h = _textheight(_ba,_lbl);
_lbl.setHeight(_h);
return new int[]{_w,_h};
}
public static int  _getmessageviewtype(BA _ba,chatutils._message _msg) throws Exception{
int _t = 0;
// The type constants are odd: own messages take the content type, received ones the even type
// after it, which chatadapter's oncreateviewholder turns back.
_t = _getcontentviewtype(_ba,_msg.Content);
if (_msg.IsMyMessage) { 
return _t;};
return (int) (_t+1);
}
public static String  _process_globals() throws Exception{
_type_log = (int) (1);
_type_text = (int) (3);
_type_image = (int) (5);
_type_video = (int) (7);
_type_voice = (int) (9);
_type_unknown = (int) (11);
_uibackgroundcolor = Colors.White;
_uifriendmsgbackgroundcolor = Colors.RGB((int) (238),(int) (240),(int) (243));
_uitextcolor = Colors.RGB((int) (38),(int) (50),(int) (56));
_uimytextcolor = Colors.White;
_uisecoundrytextcolor = Colors.RGB((int) (120),(int) (134),(int) (142));
_uitextsize = (float) (14);
_uiradius = Common.DipToCurrent((int) (16));
_uitypeface = new TypefaceWrapper();
_uitypeface = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("iransansmobile.ttf"));
_uitypefacebold = new TypefaceWrapper();
_uitypefacebold = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.CreateNew(_uitypeface.getObject(),TypefaceWrapper.STYLE_BOLD));
return "";
}
public static String  _setcliptooutline(BA _ba,PanelWrapper _pnl) throws Exception{
JavaObject _jo = null;
_jo = new JavaObject();
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), (java.lang.Object)(_pnl.getObject()));
// The image inside follows the bubble's rounded corners.
_jo.RunMethod("setClipToOutline",new Object[]{(Object)(Common.True)});
return "";
}
public static String  _setcornerradii(BA _ba,ColorDrawable _cd,boolean _ismine) throws Exception{
float _r = 0f;
float _s = 0f;
float[] _radii = null;
JavaObject _jo = null;
_r = (float) (_uiradius);
_s = (float) (Common.DipToCurrent((int) (4)));
// Corners in the order top-left, top-right, bottom-right, bottom-left. The corner next to the
// sender is nearly square: bottom right for own bubbles, bottom left for received ones.
if (_ismine) { 
_radii = new float[]{_r,_r,_r,_r,_s,_s,_r,_r};
 }else {
_radii = new float[]{_r,_r,_r,_r,_r,_r,_s,_s};
 };
_jo = new JavaObject();
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), (java.lang.Object)(_cd.getObject()));
_jo.RunMethod("setCornerRadii",new Object[]{(Object)(_radii)});
return "";
}
public static int  _textheight(BA _ba,LabelWrapper _lbl) throws Exception{
StringUtils _su = null;
_su = new StringUtils();
// The height of the label's text laid out at the label's current width.
return _su.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText()));
}
public static float  _textwidth(BA _ba,LabelWrapper _lbl) throws Exception{
JavaObject _jo = null;
JavaObject _paint = null;
float _w = 0f;
String _line = "";
_jo = new JavaObject();
_jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), (java.lang.Object)(_lbl.getObject()));
_paint = new JavaObject();
_paint = _jo.RunMethodJO("getPaint",(Object[])(Common.Null));
_w = (float) (0);
// The width of the longest line, in the label's font and size.
{
final String[] group7 = Regex.Split("\n",_lbl.getText());
final int groupLen7 = group7.length;
int index7 = 0;
;
for (; index7 < groupLen7;index7++ ){
_line = group7[index7];
_w = (float) (Common.Max(_w,(double)(BA.ObjectToNumber(_paint.RunMethod("measureText",new Object[]{(Object)(_line)})))));
 }
};
return _w;
}
public static ColorDrawable  _thumbdrawable(BA _ba) throws Exception{
ColorDrawable _cd = null;
_cd = new ColorDrawable();
// A plain rounded placeholder in the received-bubble colour, shown while an image loads.
_cd.Initialize(_uifriendmsgbackgroundcolor,_uiradius);
return _cd;
}
}
