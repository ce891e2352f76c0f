/*
 * Shows a full-screen alarm screen that plays alarm.mp3 from the assets folder, draws the alarm's
 * time, weekday and Persian date, and is closed by dragging a handle to the right edge of a swipe
 * panel. onCreate builds the process-wide BA once, then WaitForLayout polls until the root layout
 * has a size. afterFirstLayout then runs the globals subs and raises activity_create and
 * activity_resume, which reach _activity_create, _setviews and the touch and timer handlers below.
 * _setviews parses the static _time ("H:M") and _date (three numbers split by "/"), so both must
 * hold such text before the activity is created. The static player _mp and timer _tim are shared
 * by every instance, and each dismissal screen appends an entry to distroyedalarms.json.
 */
package com.solnotra.calendar;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Layout;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import com.analogClockWrapper.analogClockWrapper;
import com.hitex.calendar.view.Hitex_PersianDate;

import ir.anamsoftware.persiandateultimate.ManamPDUltimate;
import ir.jokar.sharedpreference.wrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class alarmsform extends Activity implements B4AActivity{
	/**
	 * The instance that is currently live. onPause sets it to null unless dontPause is set, and
	 * deferred runnables compare against it to drop work meant for an older instance.
	 */
	public static alarmsform mostCurrent;
	/**
	 * Reset to false in every onCreate and set to true once the layout has a nonzero width, so
	 * WaitForLayout runs afterFirstLayout at most once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create has been raised, and is passed to that event as
	 * its firsttime flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA. It is created by the first onCreate and reused by later instances.
	 */
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
	ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it,
     * so only one screen stays open.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and keeps
     * mostCurrent.
     */
    public static boolean dontPause;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // The first creation builds the BA and loads hook subs. Later creations instead finish any
        // older instance left in previousOne.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "com.solnotra.calendar", "com.solnotra.calendar.alarmsform");
			processBA.loadHtSubs(this.getClass());
		    float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
		    BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (alarmsform).");
				p.finish();
			}
		}
        // Marks the activity paused until afterFirstLayout clears the flag, so events raised in
        // between are not treated as coming from a running activity.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // 1 = Window.FEATURE_NO_TITLE
        this.getWindow().requestFeature(1);
        // Drops the shared activity BA reference until afterFirstLayout stores a new one for this
        // instance.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poller is posted here only when startFromActivity returns true; otherwise wl
        // has already been passed to the starter helper.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Reposts itself every 5 ms while the layout width is still 0. When the width is set, it pins
	 * the layout params to the measured size and calls afterFirstLayout once. For example, if two
	 * polls see width 0, afterFirstLayout runs about 15 ms after onCreate.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            // mostCurrent is null after a real pause, and polling stops then.
            if (mostCurrent == null)
                return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Order matters: the activity BA and wrapper must exist before shell events, the process
	 * globals and then the activity globals run. Only then is activity_create raised with isFirst,
	 * followed by activity_resume. An instance that is no longer mostCurrent does nothing.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.solnotra.calendar", "com.solnotra.calendar.alarmsform");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the shared ViewWrapper.lastId counter to 0 before this instance creates its
        // views.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.solnotra.calendar.alarmsform", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (alarmsform) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have paused this instance or replaced it, so it is checked again
		// before resume is raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (alarmsform) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later, the menu is rebuilt through reflection so that items added during
        // activity_create reach onCreateOptionsMenu.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
    }
	/**
	 * Creates the list on first use. onCreateOptionsMenu later turns each stored item into a menu
	 * entry.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // Turns on the action bar home button only when an activity_actionbarhomeclick sub
            // exists; failures are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the menu completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;		
		// With no items added, returning false means no options menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lowercased so the click raises "<name>_click" in lowercase.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
        // Only this item id raises activity_actionbarhomeclick and is consumed; every other item
        // goes to the default handling.
        if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
        }
        else
            return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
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
	/**
	 * Raises "<eventName>_click" from the UI thread, with the item's title passed as the sender.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return alarmsform.class;
	}
	/**
	 * Cached results of subExists. null means not yet looked up, so each sub is checked once per
	 * instance.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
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
		/**
		 * A null or true result from activity_keypress consumes the key. For example, if the sub
		 * returns false for Back, the activity finishes and the key is still consumed. If it
		 * returns false for any other key, the method returns false so the default handling runs.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
		// Same caching scheme as onKeyDown, but for activity_keyup. A null or true result consumes
		// the key.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so that later getIntent calls see the new one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout has run, so a pause during the layout wait
        // raises no events.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before activity_pause is raised.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (alarmsform) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (alarmsform) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // A paused instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Forgets any remembered instance once this one is destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // On first creation the resume event comes from afterFirstLayout instead, because
        // activityBA is still null here.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
/**
 * Holds the activity weakly. When it runs, it resumes only if that activity is still mostCurrent,
 * clears the paused flag and raises activity_resume. The second check skips the event if
 * mostCurrent changed in the meantime.
 */
private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		public void run() {
			alarmsform mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (alarmsform) Resume **");
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		// The result goes to BA's handler first. The hook receives only the request and result
		// codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals sub (_globals below), which creates fresh view wrappers for this
	 * instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
	public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult event per permission. Its flag is true when the
        // grant result is 0, which is PackageManager.PERMISSION_GRANTED.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
        }
    }

/**
 * Calls initializeProcessGlobals on the "<package>.main" class through reflection. Any failure,
 * such as that class being absent, is rethrown as a RuntimeException and aborts creation.
 */
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Static player shared by every instance. _mpstarted records that Play was called, so Stop and
 * Release run only once per start.
 */
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _mp = null;
private static boolean _mpstarted = false;
/**
 * Text shown in the large label near the top of the screen.
 */
public static String _mtns = "";
public static String _date = "";
public static String _time = "";
/**
 * Id stored with _date in distroyedalarms.json when the screen is built.
 */
public static int _alarmid = 0;
/**
 * Timer started with a 3000 ms interval. Each tick shakes _lblic, and the drag handler enables or
 * disables it.
 */
public static anywheresoftware.b4a.objects.Timer _tim = null;
public com.analogClockWrapper.analogClockWrapper _ac = null;
public anywheresoftware.b4a.objects.PanelWrapper _bgclock = null;
public ir.jokar.sharedpreference.wrapper _pref = null;
/**
 * Theme color read from the "color1" preference. It colors the header, circle, hint text and date
 * text.
 */
public static int _themecolor = 0;
public static int _fontcolor = 0;
/**
 * Icon label inside the drag handle. It is the view the timer shakes.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lblic = null;
public b4a.example.dateutils _dateutils = null;
public com.solnotra.calendar.main _main = null;
public com.solnotra.calendar.helper _helper = null;
public com.solnotra.calendar.act_appsetting _act_appsetting = null;
public com.solnotra.calendar.act_tools _act_tools = null;
public com.solnotra.calendar.datenote _datenote = null;
public com.solnotra.calendar.azanstinng _azanstinng = null;
public com.solnotra.calendar.azans _azans = null;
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

/**
 * Sets the JVM default locale to Locale.US before any number formatting or parsing happens.
 * Preferences must be initialized before the colors are read, and the colors before _setviews uses
 * them. The sound is started before the views are built, and _setviews catches its own errors. Any
 * exception here is sent to the crash reporter, and the method still returns "".
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
try {
JavaObject _jo = new JavaObject();
_jo.InitializeStatic("java.util.Locale").RunMethod("setDefault",new Object[]{(Object)(_jo.GetField("US"))});
mostCurrent._pref.Initialize();
// Only initialized here; _setviews enables it once _lblic exists.
_tim.Initialize(processBA,"tim",(long) (3000));
_themecolor = mostCurrent._pref.GetInt("color1",(int) (-15325104));
_fontcolor = mostCurrent._pref.GetInt("fontcol",Common.Colors.White);
mostCurrent._helper._setstatusbarcolor(mostCurrent.activityBA,mostCurrent._helper._shiftcolordown(mostCurrent.activityBA,_themecolor));
mostCurrent._activity.setColor(Common.Colors.Transparent);
_mp.Initialize2(processBA,"MP");
_mp.Load(File.getDirAssets(),"alarm.mp3");
_mp.Play();
_mpstarted = true;
_setviews();
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
mostCurrent._helper._sendcrash(mostCurrent.activityBA,"alarmsform_Activity_Create"+BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
 };
return "";
}
/**
 * Finishing makes onPause pass UserClosed = true, which stops and releases the player.
 */
public static String  _button1_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Touch handler of the "draw" swipe panel created in _setviews. It runs the state machine below
 * from state 0, and Sleep calls resume it later.
 */
public static void  _draw_touch(int _action,float _x,float _y) throws Exception{
ResumableSub_draw_Touch rsub = new ResumableSub_draw_Touch(null,_action,_x,_y);
rsub.resume(processBA, null);
}
/**
 * Each call to resume advances through the states until state -1 ends it, or until a Sleep returns
 * and the BA re-enters at the stored state. State 3 fetches the views, and state 4 dispatches on
 * the action. Move leads to states 6 to 15, down to 17, and up to 19 to 23. 26 reports a crash,
 * and 28 to 29 finish the dismissal.
 */
public static class ResumableSub_draw_Touch extends BA.ResumableSub {
public ResumableSub_draw_Touch(com.solnotra.calendar.alarmsform parent,int _action,float _x,float _y) {
this.parent = parent;
this._action = _action;
this._x = _x;
this._y = _y;
}
com.solnotra.calendar.alarmsform parent;
int _action;
float _x;
float _y;
PanelWrapper _pnl = null;
LabelWrapper _lbl1 = null;
PanelWrapper _pnl2 = null;
LabelWrapper _lbl = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 27;
this.catchState = 26;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 26;
// the touched panel holds the hint label and the swipe panel with its icon label
_pnl = new PanelWrapper();
_pnl = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(Common.Sender(mostCurrent.activityBA)));
_lbl1 = new LabelWrapper();
// Indexes 0 and 1 follow the AddView order in _setviews. Adding another child before them there
// would make these casts fail.
_lbl1 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_pnl.GetView((int) (0)).getObject()));
_pnl2 = new PanelWrapper();
_pnl2 = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_pnl.GetView((int) (1)).getObject()));
_lbl = new LabelWrapper();
_lbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_pnl2.GetView((int) (0)).getObject()));
break;

case 4:
this.state = 24;
// 2 = move, 0 = down, 1 = up
switch (BA.switchObjectToInt(_action,2,0,1)) {
case 0: {
this.state = 6;
break; }
case 1: {
this.state = 17;
break; }
case 2: {
this.state = 19;
break; }
}
break;

case 6:
this.state = 7;
break;

case 7:
this.state = 10;
// Recenters the handle on the finger only while it would stay inside the panel: its right edge
// must be less than the panel width minus 1% of the screen width, and its left edge above 0. For
// example, on a 1080 px screen the panel is about 1015 px and the handle about 162 px wide. At x =
// 500 the left edge becomes 419.
if (Common.Ceil(_x+_pnl2.getWidth()/(double)2)<_pnl.getWidth()-Common.PerXToCurrent((float) (1),mostCurrent.activityBA) && Common.Floor(_x-_pnl2.getWidth()/(double)2)>0) {
this.state = 9;
}
break;

case 9:
this.state = 10;
_pnl2.SetLayout((int) (_x-_pnl2.getWidth()/(double)2),_pnl2.getTop(),_pnl2.getWidth(),_pnl2.getHeight());
break;

case 10:
this.state = 15;
// This test runs even when the handle was not moved. With the sizes above, x = 980 gives a right
// edge of about 1061, which passes the width minus 5% (about 961), so the drag counts as a
// dismissal.
if (Common.Ceil(_x+_pnl2.getWidth()/(double)2)<_pnl.getWidth()-Common.PerXToCurrent((float) (5),mostCurrent.activityBA)) {
this.state = 12;
}else {
this.state = 14;
}
break;

case 12:
this.state = 15;
_lbl.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xe7f6))));
// While the drag is short of the end, the arrow icon stays and the shaking timer keeps running.
alarmsform._tim.setEnabled(true);
break;

case 14:
this.state = 15;
// Dismissal stops the shaking, expands the handle over the whole panel with the theme color,
// centers the icon and disables the panel. After 500 ms and then 200 ms more, the activity
// finishes, which stops the sound through activity_pause.
alarmsform._tim.setEnabled(false);
_lbl.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xe876))));
_pnl2.SetLayoutAnimated((int) (500),(int) (0),(int) (0),_pnl.getWidth(),_pnl.getHeight());
_pnl2.SetColorAnimated((int) (500),Common.Colors.White,alarmsform._themecolor);
_pnl2.SetColorAnimated((int) (500),Common.Colors.White,alarmsform._themecolor);
_lbl.SetTextColorAnimated((int) (1000),Common.Colors.White);
_lbl.SetLayout((int) (_pnl.getWidth()/(double)2-Common.PerXToCurrent((float) (20),mostCurrent.activityBA)),(int) (0),Common.PerXToCurrent((float) (40),mostCurrent.activityBA),_pnl.getHeight());
_lbl.setTextSize((float) (25));
_pnl.setEnabled(false);
Common.Sleep(mostCurrent.activityBA,this,(int) (500));
this.state = 28;
return;

case 15:
this.state = 24;
break;

case 17:
this.state = 24;
// Pressing down hides the hint label beneath the handle.
_lbl1.SetVisibleAnimated((int) (100),false);
break;

case 19:
this.state = 20;
break;

case 20:
this.state = 23;
// The hint reappears only when the finger is lifted within 5% of the screen width from the left
// edge.
if (_x<Common.PerXToCurrent((float) (5),mostCurrent.activityBA)) {
this.state = 22;
}
break;

case 22:
this.state = 23;
_lbl1.SetVisibleAnimated((int) (100),true);
Common.Sleep(mostCurrent.activityBA,this,(int) (100));
this.state = 30;
return;

case 23:
this.state = 24;
break;

case 24:
this.state = 27;
break;

case 26:
this.state = 27;
this.catchState = 0;
// Reached through catchState after an exception in the states above. catchState is set to 0 here,
// so an error while reporting is rethrown.
mostCurrent._helper._sendcrash(mostCurrent.activityBA,"alarmsform_draw_Touch"+BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
break;

case 27:
this.state = -1;
this.catchState = 0;
break;

case 28:
this.state = 15;
_lbl.setTypeface(TypefaceWrapper.CreateNew(TypefaceWrapper.getMATERIALICONS(),Typeface.BOLD_ITALIC));
_lbl.setGravity(Common.Gravity.CENTER);
Common.Sleep(mostCurrent.activityBA,this,(int) (200));
this.state = 29;
return;

case 29:
this.state = 15;
mostCurrent._activity.Finish();
break;

case 30:
this.state = 23;
break;
            }
        }
catch (Exception e0) {
			
// An exception raised while catchState is nonzero jumps to that state and records it as the last
// exception. With 0 it propagates to the caller.
if (catchState == 0)
    throw e0;
else {
    state = catchState;
processBA.setLastException(e0);}
            }
        }
    }
}
/**
 * Creates new wrappers for each activity instance and resets the colors to 0. _activity_create
 * reads the real colors from preferences afterwards.
 */
public static String  _globals() throws Exception{
mostCurrent._ac = new analogClockWrapper();
mostCurrent._bgclock = new PanelWrapper();
mostCurrent._pref = new wrapper();
_themecolor = 0;
_fontcolor = 0;
mostCurrent._lblic = new LabelWrapper();
return "";
}
/**
 * Resets the shared player, timer and the alarm fields. Any values stored in _mtns, _date, _time
 * and _alarmid are cleared whenever this runs.
 */
public static String  _process_globals() throws Exception{
_mp = new MediaPlayerWrapper();
_mtns = "";
_date = "";
_time = "";
_alarmid = 0;
_tim = new Timer();
return "";
}
/**
 * Builds the whole screen from _time, _date and _mtns. A white full-screen panel gets a filled
 * circle and a theme-colored header drawn on its canvas. The clock panel, title label, swipe panel
 * with hint and handle, and info label are added on top of it. Finally the alarm is logged in
 * distroyedalarms.json and the shaking timer starts. Any parse or index error, such as a _time
 * without ":", skips the rest and is sent to the crash reporter.
 */
public static String  _setviews() throws Exception{
int _currenthour = 0;
int _currentmin = 0;
try {
String[] _timeparts = Regex.Split(":",_time);
// Parsing through Double accepts a leading zero, so "07:05" gives hour 7 and minute 5.
_currenthour = (int) (Double.parseDouble(_timeparts[0]));
_currentmin = (int) (Double.parseDouble(_timeparts[1]));
ManamPDUltimate _pdu = new ManamPDUltimate();
Hitex_PersianDate _alarmdate = new Hitex_PersianDate();
String[] _dateparts = Regex.Split("/",_date);
_alarmdate.Initialize((int) (Double.parseDouble(_dateparts[0])),(int) (Double.parseDouble(_dateparts[1])),(int) (Double.parseDouble(_dateparts[2])));
// The weekday is looked up from the numeric date after helper._convertfa2en converts it. The
// displayed date string instead goes through _converten2fa together with the month name from
// _monthfarsi2.
String _weekdayalarm = _pdu.getDayOfWeekByPerianDate(mostCurrent._helper._convertfa2en(mostCurrent.activityBA,BA.NumberToString(_alarmdate.getYear())+"/"+BA.NumberToString(_alarmdate.getMonth())+"/"+BA.NumberToString(_alarmdate.getDayOfMonth())));
String _datestr = mostCurrent._helper._converten2fa(mostCurrent.activityBA,BA.NumberToString(_alarmdate.getDayOfMonth())+mostCurrent._helper._monthfarsi2(mostCurrent.activityBA,BA.NumberToString(_alarmdate.getMonth()))+BA.NumberToString(_alarmdate.getYear()));
PanelWrapper _panm = new PanelWrapper();
_panm.Initialize(mostCurrent.activityBA,"");
_panm.setColor(Common.Colors.White);
mostCurrent._bgclock.Initialize(mostCurrent.activityBA,"");
// _panm must be added before its children are sized, because _panm.getHeight() and getWidth()
// below read back the size given here.
mostCurrent._activity.AddView((View)(_panm.getObject()),Common.PerXToCurrent((float) (0),mostCurrent.activityBA),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
GradientDrawable _gd2 = new GradientDrawable();
PanelWrapper _clockbg = new PanelWrapper();
_clockbg.Initialize(mostCurrent.activityBA,"");
_gd2.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{Common.Colors.Transparent,Common.Colors.Transparent});
_gd2.setCornerRadius(Common.DipToCurrent((int) (100)));
mostCurrent._activity.AddView((View)(mostCurrent._bgclock.getObject()),Common.PerXToCurrent((float) (36),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (45),mostCurrent.activityBA)-Common.PerXToCurrent((float) (28),mostCurrent.activityBA)),Common.PerXToCurrent((float) (28),mostCurrent.activityBA),Common.PerXToCurrent((float) (28),mostCurrent.activityBA));
CanvasWrapper _canvasx = new CanvasWrapper();
_canvasx.Initialize((View)(_panm.getObject()));
// A filled circle in the theme color with radius 20% of the screen width, centered horizontally at
// 45% of the height minus 16% of the width. This places it behind the square clock panel added
// above.
_canvasx.DrawCircle((float) (Common.PerXToCurrent((float) (50),mostCurrent.activityBA)),(float) (Common.PerYToCurrent((float) (45),mostCurrent.activityBA)-Common.PerXToCurrent((float) (16),mostCurrent.activityBA)),(float) (Common.PerXToCurrent((float) (20),mostCurrent.activityBA)),_themecolor,true,(float) (Common.DipToCurrent((int) (10))));
CanvasWrapper.RectWrapper _rct = new CanvasWrapper.RectWrapper();
_rct.Initialize((int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (50),mostCurrent.activityBA));
CanvasWrapper _canvasx1 = new CanvasWrapper();
_canvasx1.Initialize((View)(_panm.getObject()));
GradientDrawable _gd3 = new GradientDrawable();
_gd3.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{_themecolor,_themecolor});
CanvasWrapper.PathWrapper _path = new CanvasWrapper.PathWrapper();
// The closed path runs along the top edge and down to 35% of the height at the right. It dips to
// 40% at the center and returns to 35% at the left, giving a V-bottomed header.
_path.Initialize((float) (Common.PerXToCurrent((float) (0),mostCurrent.activityBA)),(float) (Common.PerYToCurrent((float) (0),mostCurrent.activityBA)));
_path.LineTo((float) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),(float) (0));
_path.LineTo((float) (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),(float) (Common.PerYToCurrent((float) (35),mostCurrent.activityBA)));
_path.LineTo((float) (Common.PerXToCurrent((float) (50),mostCurrent.activityBA)),(float) (Common.PerYToCurrent((float) (40),mostCurrent.activityBA)));
_path.LineTo((float) (Common.PerXToCurrent((float) (0),mostCurrent.activityBA)),(float) (Common.PerYToCurrent((float) (35),mostCurrent.activityBA)));
_path.LineTo((float) (Common.PerXToCurrent((float) (0),mostCurrent.activityBA)),(float) (Common.PerYToCurrent((float) (0),mostCurrent.activityBA)));
_canvasx1.ClipPath(_path.getObject());
_rct.setLeft(Common.PerYToCurrent((float) (0),mostCurrent.activityBA));
_rct.setTop(Common.PerYToCurrent((float) (0),mostCurrent.activityBA));
_rct.setRight(Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
_rct.setBottom(Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
// The drawable covers the whole screen rectangle, but the clip limits the fill to the header
// polygon.
_canvasx1.DrawDrawable(_gd3.getObject(),_rct.getObject());
_panm.Invalidate();
LabelWrapper _fnumber = new LabelWrapper();
_fnumber.Initialize(mostCurrent.activityBA,"");
mostCurrent._helper._setlabel(mostCurrent.activityBA,_fnumber,Common.Gravity.CENTER,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.CreateNew(mostCurrent._helper._iransansir.getObject(),Typeface.BOLD)),(float) (18),(float) (22),_fontcolor);
mostCurrent._activity.AddView((View)(_fnumber.getObject()),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (13),mostCurrent.activityBA)-Common.PerXToCurrent((float) (7.5),mostCurrent.activityBA)),Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.PerXToCurrent((float) (15),mostCurrent.activityBA));
PanelWrapper _pnl = new PanelWrapper();
// The event prefix "draw" routes this panel's touches to _draw_touch.
_pnl.Initialize(mostCurrent.activityBA,"draw");
_pnl.setBackground(mostCurrent._helper._colordrawable2(mostCurrent.activityBA,Common.Colors.White,Common.DipToCurrent((int) (5)),Common.DipToCurrent((int) (1)),_themecolor).getObject());
_panm.AddView((View)(_pnl.getObject()),Common.PerXToCurrent((float) (3),mostCurrent.activityBA),(int) (_panm.getHeight()-Common.PerXToCurrent((float) (16),mostCurrent.activityBA)),(int) (_panm.getWidth()-Common.PerXToCurrent((float) (6),mostCurrent.activityBA)),Common.PerXToCurrent((float) (14),mostCurrent.activityBA));
LabelWrapper _lbl = new LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
mostCurrent._helper._setlabel(mostCurrent.activityBA,_lbl,Common.Gravity.CENTER,mostCurrent._helper._iransansir,(float) (14),(float) (16),_themecolor);
_pnl.AddView((View)(_lbl.getObject()),Common.PerXToCurrent((float) (1),mostCurrent.activityBA),(int) (0),_pnl.getWidth(),_pnl.getHeight());
_lbl.setText(BA.ObjectToCharSequence(mostCurrent._helper._getstrings(mostCurrent.activityBA,"\u0628\u0631\u0627\u06cc \u0631\u062f \u06a9\u0631\u062f\u0646 \u0628\u0647 \u0631\u0627\u0633\u062a \u0628\u06a9\u0634\u06cc\u062f")));
PanelWrapper _pnl2 = new PanelWrapper();
_pnl2.Initialize(mostCurrent.activityBA,"");
_pnl2.setBackground(mostCurrent._helper._colordrawable2(mostCurrent.activityBA,Common.Colors.White,Common.DipToCurrent((int) (5)),Common.DipToCurrent((int) (1)),(int) (-2763307)).getObject());
_pnl2.setElevation((float) (Common.DipToCurrent((int) (3))));
// The handle is 15% of the screen width wide and nearly as tall as the swipe panel, and it starts
// at its left side.
_pnl.AddView((View)(_pnl2.getObject()),Common.PerXToCurrent((float) (1),mostCurrent.activityBA),Common.PerXToCurrent((float) (0.5),mostCurrent.activityBA),Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (_pnl.getHeight()-Common.PerXToCurrent((float) (1),mostCurrent.activityBA)));
mostCurrent._lblic.Initialize(mostCurrent.activityBA,"");
mostCurrent._helper._setlabel(mostCurrent.activityBA,mostCurrent._lblic,Common.Gravity.CENTER,(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.getMATERIALICONS()),(float) (16),(float) (20),mostCurrent._helper._adjustalpha(mostCurrent.activityBA,_themecolor,(int) (100)));
mostCurrent._lblic.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xe7f6))));
_pnl2.AddView((View)(mostCurrent._lblic.getObject()),Common.PerXToCurrent((float) (1),mostCurrent.activityBA),Common.PerXToCurrent((float) (1),mostCurrent.activityBA),(int) (_pnl2.getWidth()-Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),(int) (_pnl2.getHeight()-Common.PerXToCurrent((float) (2),mostCurrent.activityBA)));
LabelWrapper _lbl2 = new LabelWrapper();
_lbl2.Initialize(mostCurrent.activityBA,"");
// The info label fills the space from 45% of the height plus 5% of the width down to 5% of the
// width above the swipe panel.
_panm.AddView((View)(_lbl2.getObject()),Common.PerXToCurrent((float) (2),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (45),mostCurrent.activityBA)+Common.PerXToCurrent((float) (5),mostCurrent.activityBA)),Common.PerXToCurrent((float) (96),mostCurrent.activityBA),(int) (_pnl.getTop()-Common.PerXToCurrent((float) (5),mostCurrent.activityBA)-(Common.PerYToCurrent((float) (45),mostCurrent.activityBA)+Common.PerXToCurrent((float) (5),mostCurrent.activityBA))));
CSBuilder _cs = new CSBuilder();
// Builds styled text: the hour in black and the minute in the theme color at size 30, then the
// weekday and the date at size 16, each separated by blank lines.
_cs.Initialize().Typeface(mostCurrent._helper._iransansir.getObject()).Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER")).Size((int) (30)).Color(Common.Colors.Black).Append(BA.ObjectToCharSequence(mostCurrent._helper._converten2fa(mostCurrent.activityBA,_timeparts[0])+":")).Pop().Pop().Size((int) (30)).Color(_themecolor).Append(BA.ObjectToCharSequence(mostCurrent._helper._converten2fa(mostCurrent.activityBA,_timeparts[1])+"\n\n")).Pop().Pop().Size((int) (16)).Color(_themecolor).Append(BA.ObjectToCharSequence(_weekdayalarm+"\n\n")).Pop().Pop().Size((int) (16)).Color(_themecolor).Append(BA.ObjectToCharSequence(_datestr)).PopAll();
_lbl2.setText(BA.ObjectToCharSequence(_cs.getObject()));
_lbl2.setPadding(new int[]{Common.DipToCurrent((int) (10)),Common.DipToCurrent((int) (10)),Common.DipToCurrent((int) (10)),Common.DipToCurrent((int) (10))});
_lbl2.setGravity(Common.Gravity.CENTER);
_fnumber.setText(BA.ObjectToCharSequence(_mtns));
mostCurrent._bgclock.LoadLayout("clock_ly",mostCurrent.activityBA);
// The analog clock is set only after clock_ly has been loaded into _bgclock.
mostCurrent._ac.setTime(_currenthour,_currentmin,(int) (0));
// remember this alarm as dismissed
Map _jo = new Map();
_jo.Initialize();
_jo.Put((Object)("tarikh"),(Object)(_date));
_jo.Put((Object)("idalarm"),(Object)(_alarmid));
List _jl = new List();
// An existing file is parsed as a JSON array and gets one more {tarikh, idalarm} entry. Otherwise
// a new one-entry list is created. The list is rewritten with two-space indentation, and entries
// are never removed here.
if (File.Exists(File.getDirInternal(),"distroyedalarms.json")) { 
JSONParser _jp = new JSONParser();
_jp.Initialize(File.ReadString(File.getDirInternal(),"distroyedalarms.json"));
_jl = _jp.NextArray();
_jl.Add(_jo.getObject());
 }else {
_jl.Initialize();
_jl.Add(_jo.getObject());
 };
JSONParser.JSONGenerator _json = new JSONParser.JSONGenerator();
_json.Initialize2(_jl);
File.WriteString(File.getDirInternal(),"distroyedalarms.json",_json.ToPrettyString((int) (2)));
// The timer is enabled last, so the first tick finds _lblic already initialized and placed.
_tim.setEnabled(true);
 } 
       catch (Exception e90) {
			processBA.setLastException(e90);
mostCurrent._helper._sendcrash(mostCurrent.activityBA,"alarmsform_settheme"+BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
 };
return "";
}
/**
 * Runs the shake state machine below on the given view; the call returns at its first Sleep.
 */
public static void  _shakeview(ConcreteViewWrapper _view,int _duration) throws Exception{
ResumableSub_ShakeView rsub = new ResumableSub_ShakeView(null,_view,_duration);
rsub.resume(processBA, null);
}
/**
 * Loops _i from 1 to 4. Each pass animates the view to its original left plus _delta, flips the
 * sign of _delta and sleeps _duration / 5. A final animation returns it to the original left. For
 * example, with 500 ms and 5 dip, the view goes to +5, -5, +5 and -5 dip at 100 ms steps, then
 * back.
 */
public static class ResumableSub_ShakeView extends BA.ResumableSub {
public ResumableSub_ShakeView(com.solnotra.calendar.alarmsform parent,ConcreteViewWrapper _view,int _duration) {
this.parent = parent;
this._view = _view;
this._duration = _duration;
}
com.solnotra.calendar.alarmsform parent;
ConcreteViewWrapper _view;
int _duration;
int _left = 0;
int _delta = 0;
int _i = 0;
int step4;
int limit4;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 10;
this.catchState = 9;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 9;
_left = _view.getLeft();
_delta = Common.DipToCurrent((int) (5));
break;

case 4:
this.state = 7;
step4 = 1;
limit4 = (int) (4);
_i = (int) (1) ;
this.state = 11;
break;

case 6:
this.state = 12;
// move the view back and forth around its original position
_view.SetLayoutAnimated((int) (_duration/(double)5),(int) (_left+_delta),_view.getTop(),_view.getWidth(),_view.getHeight());
_delta = (int) (-_delta);
Common.Sleep(mostCurrent.activityBA,this,(int) (_duration/(double)5));
this.state = 13;
return;

case 7:
this.state = 10;
_view.SetLayoutAnimated((int) (_duration/(double)5),_left,_view.getTop(),_view.getWidth(),_view.getHeight());
break;

case 9:
this.state = 10;
this.catchState = 0;
mostCurrent._helper._sendcrash(mostCurrent.activityBA,"alarmsform_ShakeView"+BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
break;

case 10:
this.state = -1;
this.catchState = 0;
break;

case 11:
this.state = 7;
// The loop test covers both step signs; here the step is always 1.
if ((step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4)) this.state = 6;
break;

case 12:
this.state = 11;
_i = ((int)(0 + _i + step4)) ;
break;

case 13:
this.state = 12;
break;
            }
        }
catch (Exception e0) {
			
if (catchState == 0)
    throw e0;
else {
    state = catchState;
processBA.setLastException(e0);}
            }
        }
    }
}
public static String  _tim_tick() throws Exception{
// Each 3000 ms tick shakes the icon for about 500 ms, so shakes do not overlap.
_shakeview((ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._lblic.getObject())),(int) (500));
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// The player is stopped and released only when the activity is finishing and Play was called. A
// pause that is not user-closed leaves the sound playing.
if (_mpstarted && _userclosed) {
_mp.Stop();
_mp.Release();
_mpstarted = false;
}
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
}
