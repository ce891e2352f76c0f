package com.solnotra.calendar;

import aghajari.retrofit.Amir_ResponseBody;
import aghajari.retrofit.Builder;
import aghajari.retrofit.Retrofit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import com.aghajari.rv.Amir_RecyclerView;

import flm.b4a.animationplus.AnimationPlusWrapper;

import ir.aghajari.retrofitglide.Amir_Glide;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class ac_chat extends AppCompatActivity implements B4AActivity{
	public static ac_chat mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    private Boolean onKeyUpSubExist = null;
    private Boolean onKeySubExist = null;
    public static Class<?> getObject() {
		return ac_chat.class;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// processBA is built once per process and reused by later instances. A new instance
		// finishes the previous one, so only one ac_chat stays alive.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.solnotra.calendar", "com.solnotra.calendar.ac_chat");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (ac_chat).");
				p.finish();
			}
		}
        // Events are held as paused, and no activity BA is exposed, until afterFirstLayout builds
        // a new one.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is also handed to the starter helper. It is posted here only when that call returns
        // true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width, then runs the create and resume
	 * sequence once. It stops without doing anything if that sequence already ran or no instance
	 * is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout params to the measured size, so later percent-based sizing
			// (PerXToCurrent, PerYToCurrent) sees the real dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs create and then resume for this instance. A stale instance that is no longer
	 * mostCurrent does nothing.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.solnotra.calendar", "com.solnotra.calendar.ac_chat");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from 0 for each new activity BA.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.solnotra.calendar.ac_chat", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals must exist before activity globals and activity_create run, because
        // _activity_create reads the fields that _globals creates.
        initializeProcessGlobals();        
        initializeGlobals();
        
        BA.LogInfo("** Activity (ac_chat) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// The create event can leave another instance current. Resume is raised only if this one
		// still is.
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (ac_chat) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				// Called by reflection so the menu is rebuilt after the create event has added
				// items.
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when a handler for
            // activity_actionbarhomeclick exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
                    e.printStackTrace();
				} 
			}
			// The event name is lower-cased with BA.cul. A click raises "<name>_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This id is routed to activity_actionbarhomeclick instead of the per-item listeners.
    if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
     super.onStart();
     processBA.runHook("onstart", this, null);
 }
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		boolean res;
        // The lookup is cached in a nullable Boolean. Null means it has not been checked yet.
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // On API 18 and up, Back is consumed at once and activity_keypress runs on a later
            // handler pass. If that event returns false, runDirectly finishes the activity.
            if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
        }
		return super.onKeyDown(keyCode, event);
	}
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            // A null or true result counts as handled. A false result for Back finishes the
            // activity; a false result for any other key falls through to the default handling.
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
        
    }
	@Override 
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// As with keypress, a null or true result consumes the key.
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so later getIntent calls return the new one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Ignored before the first layout completes, and for an instance that is no longer
        // current.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (ac_chat) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (ac_chat) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // With dontPause the pause event is still raised, but the activity stays unpaused and
        // current.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only a non-finishing instance is remembered, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared so a destroyed instance is not finished again.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posted so the resume event runs after onResume returns. It is dropped if another
        	// instance has become current by then.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (ac_chat) Resume **");
		    if (mostCurrent != null)
		        processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // A grant result of 0 (PackageManager.PERMISSION_GRANTED) becomes true. One event is
            // raised per permission.
            Object[] o = new Object[] {permissions[i], (grantResults[i] == 0)};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
                
    }
    public static void initializeProcessGlobals() {
        
    
        try {
            // Reflectively calls initializeProcessGlobals on <package>.main. Any failure is
            // rethrown unchecked and aborts the create.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public Common __c = null;
public chatutils._profile _userprofile = null;
public chatadapter _adapter = null;
public Amir_RecyclerView _rv = null;
public EditTextWrapper _edt = null;
public LabelWrapper _line = null;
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
public anywheresoftware.b4a.objects.PanelWrapper _footer = null;
public anywheresoftware.b4a.objects.LabelWrapper _refresh = null;

/**
 * The header is 56dip at the top. The list starts at 56dip and is 100%y - 116dip tall, leaving
 * 60dip below it for the footer. For example, a 1600px screen at density 2 gives a list height of
 * 1600 - 232 = 1368px.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
IME _ime = null;
try {
mostCurrent._helper._setstatusbarcolor(mostCurrent.activityBA,mostCurrent._helper._shiftcolordown(mostCurrent.activityBA,mostCurrent._helper._themecolor[(int) (0)]));
mostCurrent._userprofile = mostCurrent._fakedata._createfakeprofile(mostCurrent.activityBA);
mostCurrent._activity.setColor(mostCurrent._chatutils._uibackgroundcolor);
_initheader();
// Items stack from the bottom, as chat messages do.
mostCurrent._rv.Initializer(mostCurrent.activityBA,"RV").FixableListView(false).Vertical().StackFromEnd(true).Build();
mostCurrent._activity.AddView((android.view.View)(mostCurrent._rv.getObject()),(int) (0),Common.DipToCurrent((int) (56)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (116))));
mostCurrent._adapter._initialize(mostCurrent.activityBA);
// Data is loaded into the adapter before the adapter is attached to the list.
mostCurrent._fakedata._loadfakedata(mostCurrent.activityBA,mostCurrent._adapter._data,mostCurrent._userprofile);
mostCurrent._rv.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)(mostCurrent._adapter._getadapter().getObject()));
_initfooter();
_ime = new IME();
_ime.Initialize("IME");
// Keyboard height changes arrive in _ime_heightchanged.
_ime.AddHeightChangedEvent(mostCurrent.activityBA);
// Starts the initial server fetch.
_refresh_click();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
mostCurrent._helper._sendcrash(mostCurrent.activityBA,"ac_chat_Activity_Create"+BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
 };
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _back_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _chat_onerror(String _error,int _statuscode) throws Exception{
try {
Common.LogImpl("147841282",_error,(int) (0));
mostCurrent._helper._toastmessage(mostCurrent.activityBA,"\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631!");
Common.ProgressDialogHide();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
mostCurrent._helper._sendcrash(mostCurrent.activityBA,"ac_chat_chat_onError"+BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
 };
return "";
}
public static String  _chat_onnext(Amir_ResponseBody _response) throws Exception{
String _msg = "";
String _isadmin = "";
String _msgid = "";
chatutils._message _message = null;
chatutils._msgtext _msgtext = null;
long _date = 0L;
try {
// Trimmed bodies of 3 characters or fewer are treated as empty and not parsed. For example, "[]"
// has length 2. The progress dialog is still hidden afterwards.
if (_response.getString().trim().length()>3) { 
JSONParser _parser = new JSONParser();
_parser.Initialize(_response.getString());
BA.IterableList _list1 = _parser.NextArray();
Map _tempmap = new Map();
// An empty array gives a limit of -1, so the loop body never runs.
final int _limit = _list1.getSize()-1;
for (int _i = 0;_i <= _limit ;_i++ ) {
_tempmap = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap)(_list1.Get(_i)));
_msg = BA.ObjectToString(_tempmap.Get((Object)("msg")));
_isadmin = BA.ObjectToString(_tempmap.Get((Object)("isadmin")));
_msgid = BA.ObjectToString(_tempmap.Get((Object)("msgid")));
// "0" marks a message sent by the user, anything else comes from the admin
switch (BA.switchObjectToInt(_isadmin,"0",BA.NumberToString(0))) {
case 0: {
_msgtext = mostCurrent._chatutils._createmsgtext(mostCurrent.activityBA,_msg);
// The time stamp is the local current time, not a value from the response.
_date = DateTime.getNow();
_message = mostCurrent._chatutils._createmessage(mostCurrent.activityBA,_msgid,_msgtext,_date,false,true,(chatutils._profile) Common.Null);
 break; }
default: {
_msgtext = mostCurrent._chatutils._createmsgtext(mostCurrent.activityBA,_msg);
_date = DateTime.getNow();
_message = mostCurrent._chatutils._createmessage(mostCurrent.activityBA,_msgid,_msgtext,_date,false,false,mostCurrent._userprofile);
 break; }
}
;
// Entries are keyed by msgid: a refresh replaces the messages already listed (own sent ones too)
// instead of adding rows, so the list is redrawn rather than told of an insert.
mostCurrent._adapter._data.Put((Object)(_msgid),(Object)(_message));
mostCurrent._rv.getAdapter2().NotifyDataSetChanged();
mostCurrent._edt.setText(BA.ObjectToCharSequence(""));
mostCurrent._rv.ScrollToPosition(mostCurrent._adapter._data.getSize()-1);
 }
 };
Common.ProgressDialogHide();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
mostCurrent._helper._sendcrash(mostCurrent.activityBA,"ac_chat_chat_onNext"+BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
Common.ProgressDialogHide();
 };
return "";
}
public static String  _globals() throws Exception{
mostCurrent._userprofile = new chatutils._profile();
mostCurrent._adapter = new chatadapter();
mostCurrent._rv = new com.aghajari.rv.Amir_RecyclerView();
mostCurrent._edt = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._line = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._footer = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._refresh = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public static String  _ime_heightchanged(int _newheight,int _oldheight) throws Exception{
try {
// newheight is the visible height above the keyboard. At density 2 with newheight 1000px, the
// footer top is 1000 - 112 = 888, the list height is 1000 - 232 = 768, and the divider lands at
// 112 + 768 = 880.
mostCurrent._footer.setTop((int) (_newheight-Common.DipToCurrent((int) (56))));
mostCurrent._rv.setHeight((int) (_newheight-Common.DipToCurrent((int) (116))));
mostCurrent._line.setTop((int) (mostCurrent._rv.getHeight()+mostCurrent._rv.getTop()));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
mostCurrent._helper._sendcrash(mostCurrent.activityBA,"ac_chat_IME_HeightChanged"+BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
 };
return "";
}
public static String  _initdb(anywheresoftware.b4a.sql.SQL _n) throws Exception{
try {
// Copies the database bundled in the assets only when there is no local one yet, so saved messages stay
if (!File.Exists(File.getDirInternal(),"chat.db")) { 
File.Copy(File.getDirAssets(),"chat.db",File.getDirInternal(),"chat.db");
 };
if (!_n.IsInitialized()) { 
_n.Initialize(File.getDirInternal(),"chat.db",false);
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
mostCurrent._helper._sendcrash(mostCurrent.activityBA,"ac_chat_InitDB"+BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
 };
return "";
}
/**
 * The input pill is the footer width minus 78dip, placed 12dip from the left. The send button sits
 * at pill width + 18dip and is 47dip wide. For a 360dip footer the pill spans 12–294dip and the
 * button spans 300–347dip.
 */
public static String  _initfooter() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.LabelWrapper _b = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _d = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _drw = null;
try {
mostCurrent._footer.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._footer.getObject()),(int) (0),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (56))),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (60)));
mostCurrent._footer.setColor(mostCurrent._chatutils._uibackgroundcolor);
mostCurrent._line.Initialize(mostCurrent.activityBA,"");
// The divider sits at the bottom edge of the list. It stays hidden until _rv_onscrolled shows it.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._line.getObject()),(int) (0),(int) (mostCurrent._rv.getHeight()+mostCurrent._rv.getTop()),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (1)));
mostCurrent._line.setColor(mostCurrent._chatutils._uifriendmsgbackgroundcolor);
mostCurrent._line.setVisible(false);
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"");
mostCurrent._footer.AddView((android.view.View)(_pnl.getObject()),Common.DipToCurrent((int) (12)),Common.DipToCurrent((int) (1)),(int) (mostCurrent._footer.getWidth()-Common.DipToCurrent((int) (78))),Common.DipToCurrent((int) (47)));
_d = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// The 47dip corner radius on a 47dip-tall panel rounds the ends fully.
_d.Initialize(mostCurrent._chatutils._uifriendmsgbackgroundcolor,Common.DipToCurrent((int) (47)));
_pnl.setBackground((android.graphics.drawable.Drawable)(_d.getObject()));
mostCurrent._edt.Initialize(mostCurrent.activityBA,"");
// The text field is inset 8dip on each side and 1dip top and bottom inside the pill.
_pnl.AddView((android.view.View)(mostCurrent._edt.getObject()),Common.DipToCurrent((int) (8)),Common.DipToCurrent((int) (1)),(int) (_pnl.getWidth()-Common.DipToCurrent((int) (16))),(int) (_pnl.getHeight()-Common.DipToCurrent((int) (2))));
mostCurrent._edt.setHintColor(Colors.Gray);
mostCurrent._edt.setTextColor(mostCurrent._chatutils._uitextcolor);
mostCurrent._edt.setTextSize(mostCurrent._chatutils._uitextsize);
mostCurrent._edt.setTypeface(mostCurrent._chatutils._uitypeface.getObject());
mostCurrent._edt.setHint("\u0645\u062a\u0646 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f ...");
mostCurrent._edt.setColor(Colors.Transparent);
_b = new anywheresoftware.b4a.objects.LabelWrapper();
// The event name "Send" routes clicks to _send_click.
_b.Initialize(mostCurrent.activityBA,"Send");
mostCurrent._footer.AddView((android.view.View)(_b.getObject()),(int) (_pnl.getWidth()+Common.DipToCurrent((int) (18))),_pnl.getTop(),Common.DipToCurrent((int) (47)),Common.DipToCurrent((int) (47)));
_drw = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_drw.Initialize(mostCurrent._chatutils._uifriendmsgbackgroundcolor,Common.DipToCurrent((int) (47)));
_b.setBackground((android.graphics.drawable.Drawable)(_drw.getObject()));
_b.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xe163))));
_b.setTextSize((float) (24));
_b.setTextColor(mostCurrent._helper._themecolor[(int) (0)]);
_b.setGravity(Gravity.CENTER);
_b.setTypeface(TypefaceWrapper.getMATERIALICONS());
 } 
       catch (Exception e) {
			processBA.setLastException(e);
mostCurrent._helper._sendcrash(mostCurrent.activityBA,"ac_chat_InitFooter"+BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
 };
return "";
}
/**
 * Builds the 56dip header. The name label starts 5dip right of the refresh label's right edge, at
 * 40 + 56 + 5 = 101dip, and is 100%x - 182dip wide. The avatar is a 40dip circle at 100%x - 56dip.
 * The status label sits directly under the name with the same left edge and width.
 */
public static String  _initheader() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.LabelWrapper _name = null;
anywheresoftware.b4a.objects.LabelWrapper _status = null;
Amir_Glide _g = null;
anywheresoftware.b4a.objects.LabelWrapper _backbtn = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
ConcreteViewWrapper _refresh_conc = null;
try {
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(_pnl.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (56)));
_pnl.setColor(mostCurrent._chatutils._uibackgroundcolor);
_pnl.setElevation((float) (Common.DipToCurrent((int) (4))));
_backbtn = new anywheresoftware.b4a.objects.LabelWrapper();
// The event name "back" routes clicks to _back_click.
_backbtn.Initialize(mostCurrent.activityBA,"back");
_backbtn.setTextColor(mostCurrent._helper._themecolor[(int) (0)]);
_backbtn.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xe5cb))));
_backbtn.setTextSize((float) (38));
_backbtn.setTypeface(TypefaceWrapper.getMATERIALICONS());
_backbtn.setGravity(Gravity.CENTER);
_pnl.AddView((android.view.View)(_backbtn.getObject()),(int) (0),(int) (0),Common.DipToCurrent((int) (56)),_pnl.getHeight());
// The event name "refresh" routes clicks to _refresh_click.
mostCurrent._refresh.Initialize(mostCurrent.activityBA,"refresh");
mostCurrent._refresh.setTextColor(mostCurrent._helper._themecolor[(int) (0)]);
mostCurrent._refresh.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xe5d5))));
mostCurrent._refresh.setTextSize((float) (25));
mostCurrent._refresh.setTypeface(TypefaceWrapper.getMATERIALICONS());
mostCurrent._refresh.setGravity(Gravity.CENTER);
_pnl.AddView((android.view.View)(mostCurrent._refresh.getObject()),Common.DipToCurrent((int) (40)),(int) (0),Common.DipToCurrent((int) (56)),_pnl.getHeight());
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.Initialize(mostCurrent.activityBA,"");
_pnl.AddView((android.view.View)(_img.getObject()),(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (56))),Common.DipToCurrent((int) (8)),Common.DipToCurrent((int) (40)),Common.DipToCurrent((int) (40)));
_g = new Amir_Glide();
_g.Initializer(processBA).Default();
// The circle-cropped thumbnail drawable is shown until the profile image loads.
_g.Load(mostCurrent._userprofile.Image).Apply(_g.getRO().CircleCrop()).ThumbnailRequest(_g.Load(mostCurrent._chatutils._thumbdrawable(mostCurrent.activityBA).getObject()).Apply(_g.getRO().CircleCrop())).Into(_img.getObject());
_name = new anywheresoftware.b4a.objects.LabelWrapper();
_status = new anywheresoftware.b4a.objects.LabelWrapper();
_name.Initialize(mostCurrent.activityBA,"");
_refresh_conc = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (android.view.View)(mostCurrent._refresh.getObject()));
_pnl.AddView((android.view.View)(_name.getObject()),(int) (mostCurrent._helper._getright(mostCurrent.activityBA,_refresh_conc)+Common.DipToCurrent((int) (5))),Common.DipToCurrent((int) (6)),(int) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-(mostCurrent._refresh.getWidth()+_backbtn.getWidth()+Common.DipToCurrent((int) (70)))),Common.DipToCurrent((int) (24)));
_name.setTypeface(mostCurrent._chatutils._uitypefacebold.getObject());
_name.setTextSize((float) (14));
_name.setSingleLine(true);
_name.setTextColor(mostCurrent._chatutils._uitextcolor);
_name.setText(BA.ObjectToCharSequence(mostCurrent._userprofile.Name));
_status.Initialize(mostCurrent.activityBA,"status");
_pnl.AddView((android.view.View)(_status.getObject()),_name.getLeft(),(int) (_name.getTop()+_name.getHeight()),_name.getWidth(),Common.DipToCurrent((int) (20)));
_status.setTypeface(mostCurrent._chatutils._uitypeface.getObject());
_status.setTextSize((float) (12));
_status.setTextColor(mostCurrent._chatutils._uisecoundrytextcolor);
_status.setText(BA.ObjectToCharSequence(mostCurrent._userprofile.Status));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
mostCurrent._helper._sendcrash(mostCurrent.activityBA,"ac_chat_InitHeader"+BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
 };
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _refresh_click() throws Exception{
AnimationPlusWrapper _anim = null;
Builder _builder = null;
Retrofit _r = null;
try {
// The spin animation runs only if the refresh label exists. The request is sent either way.
if (mostCurrent._refresh.IsInitialized()) { 
_anim = new AnimationPlusWrapper();
_anim.InitializeRotateCenter(mostCurrent.activityBA,"anim",(float) (0),(float) (360),(android.view.View)(mostCurrent._refresh.getObject()));
_anim.setDuration((long) (500));
_anim.Start((android.view.View)(mostCurrent._refresh.getObject()));
 };
// The dialog cannot be cancelled by the user. It is hidden in _chat_onnext, on its errors too, or _chat_onerror.
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f ..."),false);
_builder = new Builder();
_builder.Initialize(processBA).baseUrl(mostCurrent._helper._baseurl);
_r = new Retrofit();
_r.Initialize(processBA,_builder);
// The first argument "chat" names the result events _chat_onnext and _chat_onerror.
_r.Post("chat","userchat.php",(java.util.Map)(Common.createMap(new Object[] {"username",mostCurrent._firebasemessaging._username.trim(),"reqtype","show"}).getObject()));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
mostCurrent._helper._sendcrash(mostCurrent.activityBA,"ac_chat_refresh_Click"+BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
 };
return "";
}
public static String  _rv_onscrolled(int _dx,int _dy) throws Exception{
try {
// The divider shows whenever the returned visible position is before the last item, meaning the
// list is not at its bottom. It hides when at the bottom or when the list is empty.
mostCurrent._line.setVisible(mostCurrent._rv.GetVisibleItemPosition(false,true)<mostCurrent._adapter._data.getSize()-1);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
mostCurrent._helper._sendcrash(mostCurrent.activityBA,"ac_chat_RV_onScrolled"+BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
 };
return "";
}
public static String  _send_click() throws Exception{
chatutils._msgtext _m = null;
chatutils._message _msg = null;
Builder _builder = null;
Retrofit _r = null;
try {
// Empty or whitespace-only input sends nothing.
if (mostCurrent._edt.getText().trim().length()>0) { 
String _id = mostCurrent._fakedata._generateid(mostCurrent.activityBA);
_m = mostCurrent._chatutils._createmsgtext(mostCurrent.activityBA,mostCurrent._edt.getText().trim());
_msg = mostCurrent._chatutils._createmessage(mostCurrent.activityBA,_id,_m,DateTime.getNow(),false,true,(chatutils._profile) Common.Null);
_builder = new Builder();
_builder.Initialize(processBA).baseUrl(mostCurrent._helper._baseurl);
_r = new Retrofit();
_r.Initialize(processBA,_builder);
// Replies arrive in _sendmsg_onnext and _sendmsg_onerror.
_r.Post("sendmsg","userchat.php",(java.util.Map)(Common.createMap(new Object[] {"username",mostCurrent._firebasemessaging._username.trim(),"message",mostCurrent._edt.getText().trim(),"isadmin",0,"msgid",_msg.ID,"reqtype","insert"}).getObject()));
// The message is shown locally right away, without waiting for the server reply.
mostCurrent._adapter._data.Put((Object)(_msg.ID),(Object)(_msg));
mostCurrent._rv.getAdapter2().NotifyDataItemInserted(mostCurrent._adapter._data.getSize()-1);
mostCurrent._edt.setText(BA.ObjectToCharSequence(""));
mostCurrent._rv.ScrollToPosition(mostCurrent._adapter._data.getSize()-1);
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
mostCurrent._helper._sendcrash(mostCurrent.activityBA,"ac_chat_Send_Click"+BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
 };
return "";
}
public static String  _sendmsg_onerror(String _error,int _statuscode) throws Exception{
Common.LogImpl("148168961",_error,(int) (0));
mostCurrent._helper._toastmessage(mostCurrent.activityBA,"\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631!");
Common.ProgressDialogHide();
return "";
}
public static String  _sendmsg_onnext(Amir_ResponseBody _result) throws Exception{
JSONParser _parser = null;
Map _tempmap = null;
anywheresoftware.b4a.sql.SQL _n = null;
try {
// A trimmed body equal to "Eror" ends the handler with nothing stored.
if (_result.getString().trim().equals("Eror")) { 
return "";};
_parser = new JSONParser();
_parser.Initialize(_result.getString());
_tempmap = new Map();
_tempmap = _parser.NextObject();
_n = new anywheresoftware.b4a.sql.SQL();
// Prepares chat.db and opens _n before the insert.
_initdb(_n);
// The insert commits only if TransactionSuccessful runs before EndTransaction. An exception in
// between skips the commit.
_n.BeginTransaction();
try {
_n.ExecNonQuery2("INSERT INTO tbl_caht VALUES(null,?,?,?,?)",Common.ArrayToList(new Object[] {mostCurrent._firebasemessaging._username,BA.ObjectToString(_tempmap.Get((Object)("message"))),BA.ObjectToString(_tempmap.Get((Object)("isadmin"))),BA.ObjectToString(_tempmap.Get((Object)("msgid")))}));
_n.TransactionSuccessful();
} finally {
_n.EndTransaction();
_n.Close();
}
 } 
       catch (Exception e) {
			processBA.setLastException(e);
mostCurrent._helper._sendcrash(mostCurrent.activityBA,"ac_chat_sendmsg_onNext"+BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
 };
return "";
}
}
