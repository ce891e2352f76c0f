/*
 * Builds a horizontal seek bar from four nested panels and keeps an integer value in the caller's
 * range. _initialize must come first: it runs innerInitialize, which resets the state fields to
 * the defaults in _class_globals, then stores the callback, event name and parent. _setcolors,
 * _setinitvalues and _setshape only store values. _showbar reads them to build the bar, track,
 * filled part and cursor, then calls _update. Touches on the bar reach _pnlbar_touch, which maps x
 * to a value, redraws through _update and raises the change event on the callback.
 */
package com.solnotra.calendar;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * A horizontal seek bar drawn with panels inside a parent panel.
 * Touching or dragging it moves the cursor and raises <EventName>_ValueChanged (Value As Int) on
 * the module that created it.
 */
public class hvseekbar extends B4AClass.ImplB4AClass implements BA.SubDelegator
{
    /**
     * Sub lookup table shared by all instances: it is filled by reflection for the first instance
     * and reused by later ones.
     */
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA is created once per instance, so a repeated _initialize keeps it and only reruns
        // the globals below.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.solnotra.calendar.hvseekbar");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        // Either path runs _class_globals, which resets range, value, colors and shape to their
        // defaults, so anything set before _initialize is lost.
        if (BA.isShellModeRuntimeCheck(ba)) {
                   this.getClass().getMethod("_class_globals", hvseekbar.class).invoke(this, new Object[] {null});
        }
        else {
                   ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
public anywheresoftware.b4a.keywords.Common __c = null;
public Object _mcallback = null;
public String _meventname = "";
/**
 * Wraps the ViewGroup given to _initialize; _showbar adds _pnlbar to it.
 */
public anywheresoftware.b4a.objects.PanelWrapper _mparent = null;
/**
 * _pnlbar takes touches and holds the rest: _pnltrack is the full track, _pnlvalue the filled part
 * up to the cursor, and _pnlcursor the thumb.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnlbar = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltrack = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlvalue = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcursor = null;
/**
 * _update divides by _mmax minus _mmin, so the two must differ.
 */
public int _mmin = 0;
public int _mmax = 0;
public int _mvalue = 0;
public int _mtrackcolor = 0;
public int _mvaluecolor = 0;
public int _mcursorcolor = 0;
public int _mcursorbordercolor = 0;
public int _mbackcolor = 0;
/**
 * Compared with _cursortype_circle (1); any other value draws a rounded rectangle.
 */
public int _mcursortype = 0;
/**
 * Cursor size and track thickness are in pixels. The defaults are converted from dip, so values
 * passed to _setshape should be pixels as well.
 */
public int _mcursorwidth = 0;
public int _mcursorheight = 0;
public int _mthickness = 0;
public b4a.example.dateutils _dateutils = null;
public com.solnotra.calendar.main _main = null;
public com.solnotra.calendar.helper _helper = null;
public com.solnotra.calendar.act_appsetting _act_appsetting = null;
public com.solnotra.calendar.act_tools _act_tools = null;
public com.solnotra.calendar.datenote _datenote = null;
public com.solnotra.calendar.azanstinng _azanstinng = null;
public com.solnotra.calendar.azans _azans = null;
public com.solnotra.calendar.alarmsform _alarmsform = null;
public com.solnotra.calendar.rokatshomar _rokatshomar = null;
public com.solnotra.calendar.tabdiltarikh _tabdiltarikh = null;
public com.solnotra.calendar.act_theme _act_theme = null;
public com.solnotra.calendar.qeblenama _qeblenama = null;
public com.solnotra.calendar.ac_chat _ac_chat = null;
public com.solnotra.calendar.ac_reversetimer _ac_reversetimer = null;
public com.solnotra.calendar.ac_taqibat _ac_taqibat = null;
public com.solnotra.calendar.act_doa _act_doa = null;
public com.solnotra.calendar.addoutosms _addoutosms = null;
public com.solnotra.calendar.arz _arz = null;
public com.solnotra.calendar.chatutils _chatutils = null;
public com.solnotra.calendar.contentac _contentac = null;
public com.solnotra.calendar.downloader _downloader = null;
public com.solnotra.calendar.fakedata _fakedata = null;
public com.solnotra.calendar.firebasemessaging _firebasemessaging = null;
public com.solnotra.calendar.flash_ac _flash_ac = null;
public com.solnotra.calendar.gps _gps = null;
public com.solnotra.calendar.hadis_downloader _hadis_downloader = null;
public com.solnotra.calendar.messagesac _messagesac = null;
public com.solnotra.calendar.questions_ac _questions_ac = null;
public com.solnotra.calendar.salavatshomar _salavatshomar = null;
public com.solnotra.calendar.starter _starter = null;
public com.solnotra.calendar.timer_ac _timer_ac = null;
public com.solnotra.calendar.weather _weather = null;
public com.solnotra.calendar.widget _widget = null;
public String  _class_globals() throws Exception{
_mcallback = new Object();
_meventname = "";
_mparent = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlbar = new anywheresoftware.b4a.objects.PanelWrapper();
_pnltrack = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlvalue = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlcursor = new anywheresoftware.b4a.objects.PanelWrapper();
_mmin = (int) (0);
_mmax = (int) (100);
_mvalue = (int) (0);
_mtrackcolor = anywheresoftware.b4a.keywords.Common.Colors.LightGray;
_mvaluecolor = anywheresoftware.b4a.keywords.Common.Colors.DarkGray;
_mcursorcolor = anywheresoftware.b4a.keywords.Common.Colors.White;
_mcursorbordercolor = anywheresoftware.b4a.keywords.Common.Colors.DarkGray;
_mbackcolor = anywheresoftware.b4a.keywords.Common.Colors.Transparent;
_mcursortype = _cursortype_circle();
_mcursorwidth = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20));
_mcursorheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20));
_mthickness = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4));
return "";
}
/**
 * Shape constants for the cursortype argument of _setshape.
 */
public int  _cursortype_circle() throws Exception{
return (int) (1);
}
public int  _cursortype_rectangle() throws Exception{
return (int) (0);
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,Object _parent,String _eventname) throws Exception{
innerInitialize(_ba);
_mcallback = _callback;
_meventname = _eventname;
// The parent must be a ViewGroup, or the cast throws ClassCastException.
_mparent = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_parent));
return "";
}
public int  _orientation_horizontal() throws Exception{
return (int) (0);
}
/**
 * The action is not checked, so down, move and up all set the value from x. Returning True keeps
 * the gesture, so later moves keep arriving.
 */
public boolean  _pnlbar_touch(int _action,float _x,float _y) throws Exception{
double _frac = 0;
int _newvalue = 0;
// The cursor's centre follows the finger; the track runs from half a cursor in from one end to
// half a cursor in from the other.
_frac = (_x-_mcursorwidth/(double)2)/(double)(_pnlbar.getWidth()-_mcursorwidth);
// Clamped to 0..1, so touches past either track end give min or max.
_frac = anywheresoftware.b4a.keywords.Common.Max(0,anywheresoftware.b4a.keywords.Common.Min(1,_frac));
// With a 300 px bar, a 20 px cursor and range 0..100, x = 150 gives (150-10)/280 = 0.5 and value
// 50. x = 5 gives a negative fraction, clamped to 0.
_newvalue = (int) (_mmin+anywheresoftware.b4a.keywords.Common.Round(_frac*(_mmax-_mmin)));
// Only a change redraws and raises the event, so small drags that round to the same value raise
// nothing.
if (_newvalue!=_mvalue) { 
_mvalue = _newvalue;
_update();
// _update has already run, so the handler sees the bar at the new value. The value is boxed as the
// event's single argument.
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_mcallback,_meventname+"_ValueChanged",(Object)(_mvalue));
 };
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * Colors are read only in _showbar, so this must be called before it to take effect.
 */
public String  _setcolors(int _trackcolor,int _valuecolor,int _cursorcolor,int _cursorbordercolor,int _backcolor) throws Exception{
_mtrackcolor = _trackcolor;
_mvaluecolor = _valuecolor;
_mcursorcolor = _cursorcolor;
_mcursorbordercolor = _cursorbordercolor;
_mbackcolor = _backcolor;
return "";
}
/**
 * Stores range and value without clamping or redraw; call it before _showbar, whose _update draws
 * the stored value.
 */
public String  _setinitvalues(int _min,int _max,int _value) throws Exception{
_mmin = _min;
_mmax = _max;
_mvalue = _value;
return "";
}
/**
 * Cursor type and thickness are used only when _showbar builds the panels, while _update reads the
 * cursor size on every redraw.
 */
public String  _setshape(int _cursortype,int _cursorwidth,int _cursorheight,int _thickness) throws Exception{
_mcursortype = _cursortype;
_mcursorwidth = _cursorwidth;
_mcursorheight = _cursorheight;
_mthickness = _thickness;
return "";
}
public String  _showbar(int _left,int _top,int _width,int _height,int _orientation) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
int _radius = 0;
// Only _pnlbar gets an event prefix; the inner panels are created without one.
_pnlbar.Initialize(ba,"pnlbar");
_pnlbar.setColor(_mbackcolor);
_mparent.AddView((android.view.View)(_pnlbar.getObject()),_left,_top,_width,_height);
_pnltrack.Initialize(ba,"");
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// A corner radius of half the thickness rounds the track ends: 4 dip thick gives a 2 dip radius.
_cd.Initialize(_mtrackcolor,(int) (_mthickness/(double)2));
_pnltrack.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
_pnlvalue.Initialize(ba,"");
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(_mvaluecolor,(int) (_mthickness/(double)2));
_pnlvalue.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
// The track is centred across the bar and inset by half a cursor at both ends.
_pnlbar.AddView((android.view.View)(_pnltrack.getObject()),(int) (_mcursorwidth/(double)2),(int) ((_height-_mthickness)/(double)2),(int) (_width-_mcursorwidth),_mthickness);
// The value panel starts at the track's left edge with width 0, and _update widens it.
_pnlbar.AddView((android.view.View)(_pnlvalue.getObject()),(int) (_mcursorwidth/(double)2),(int) ((_height-_mthickness)/(double)2),(int) (0),_mthickness);
_pnlcursor.Initialize(ba,"");
if (_mcursortype==_cursortype_circle()) { 
// Half the smaller side: a 20 x 20 cursor gets radius 10 and is a full circle.
_radius = (int) (anywheresoftware.b4a.keywords.Common.Min(_mcursorwidth,_mcursorheight)/(double)2);
 }else {
_radius = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3));
 };
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize2(_mcursorcolor,_radius,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_mcursorbordercolor);
_pnlcursor.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
// Added last so the cursor draws above track and value. _update then sets its real left and top.
_pnlbar.AddView((android.view.View)(_pnlcursor.getObject()),(int) (0),(int) (0),_mcursorwidth,_mcursorheight);
_update();
return "";
}
public String  _update() throws Exception{
double _frac = 0;
int _length = 0;
_frac = (_mvalue-_mmin)/(double)(_mmax-_mmin);
// Example: value 50 in 0..100 gives a fraction of 0.5; with a 300 px bar and a 20 px cursor,
// length is 140.
_length = (int) (_frac*(_pnlbar.getWidth()-_mcursorwidth));
_pnlvalue.setWidth(_length);
// The cursor's left equals the filled width, so its centre sits at the end of the filled part: 140
// + 10 = 150, the x that gave 50 in _pnlbar_touch.
_pnlcursor.setLeft(_length);
_pnlcursor.setTop((int) ((_pnlbar.getHeight()-_mcursorheight)/(double)2));
return "";
}
}
