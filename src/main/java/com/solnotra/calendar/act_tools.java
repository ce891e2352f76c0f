/*
 * Builds a tools screen with a colored action bar, a body loaded from the tools_ly layout, and a
 * hidden full-screen list page that several screens share. The list page lets the user pick a
 * state, then a city, then a town from db's tables. It also picks an azan voice or an alarm sound,
 * or shows read-only texts from JSON assets. Each pick goes through listitem_Click, which chooses
 * what to do from the static _listmode. The lifecycle code creates one process-wide BA, waits
 * until the layout has a width, and only then raises globals and activity_create. All screen subs
 * are static and reach the live instance through mostCurrent. _showlist must run before _additem
 * or _addplaces, because it empties the list and resets the panel height that each row uses as its
 * top.
 */
package com.solnotra.calendar;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import com.AB.ABZipUnzip.ABZipUnzip;

import ir.jokar.sharedpreference.wrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The Android activity for this screen. As a B4AActivity it collects menu items through
 * addMenuItem, and its static subs work on whichever instance mostCurrent holds.
 */
public class act_tools extends AppCompatActivity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is set. Every static
	 * sub dereferences it, so they work only while some instance is current.
	 */
	public static act_tools mostCurrent;
	/**
	 * Static, so it is reset in onCreate. Otherwise a value of true left by an earlier instance
	 * would stop WaitForLayout at once.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create in this process. It is passed as _firsttime, so
	 * later creates see false.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * A weak reference to the last instance that paused without finishing. The next onCreate
     * finishes it, and onDestroy drops it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves this instance current and not
     * marked paused.
     */
    public static boolean dontPause;

public act_tools() {
		super();
		
	}

@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
          // processBA is created once per process. A later create reuses it and finishes the
          // instance left behind by onPause.
          if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.solnotra.calendar", "com.solnotra.calendar.act_tools");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (act_tools).");
				p.finish();
			}
		}
        // The process stays marked paused through creation. afterFirstLayout clears the mark only
        // after activity_create has run.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // requestFeature must come before setContentView, otherwise Android throws.
        if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        // The old activity BA is cleared until afterFirstLayout sets a new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Rearms the static flag so WaitForLayout polls again for this new instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // Layout polling starts only when the starter helper allows it. Otherwise the helper runs
        // wl itself later.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))		    
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a nonzero width, then fixes its size and continues
	 * creation once.
	 */
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// Width 0 means the view has not been measured yet. The runnable reposts itself, so on
			// a slow first layout it may run many times, about every 5 ms, until a width shows up.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// The measured size is copied into the layout params so later layout loads see fixed
			// dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * The second half of creation. It builds the activity BA and the ActivityWrapper, loads the
	 * process globals and then the module globals, and raises activity_create followed by
	 * activity_resume.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout was pending.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.solnotra.calendar", "com.solnotra.calendar.act_tools");
        
        // Weakly held, so the shared process BA does not keep a finished activity alive.
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst) 
				processBA.raiseEvent2(null, true, "SHELL", false);
		
			processBA.raiseEvent2(null, true, "CREATE", true, "com.solnotra.calendar.act_tools", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Runs first, because main's process globals must exist before this module's _globals
        // builds wrappers.
        initializeProcessGlobals();		
        // Raises "globals", which runs _globals and creates the wrappers that _activity_create
        // initializes. Without it, _pref and the panels would be null.
        initializeGlobals();
        
        BA.LogInfo("** Activity (act_tools) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have started or finished another instance, so resume is raised only
		// if this is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (act_tools) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				// Called through reflection so the call is skipped quietly where the method is
				// absent.
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		// Created lazily. If no item was ever added, onCreateOptionsMenu returns false and Android
		// shows no menu.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when a handler for it exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true builds the menu itself, so the item loop below is skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, which puts the item in
				        // the bar when it fits.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // Event names are lower-cased because subs are looked up in lower case.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override 
 public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // Always returns true so the menu stays shown, whatever the hook did to it.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
}
 @Override
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 @Override
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Because the method is static, callers can reach it through a field typed act_tools even when
     * that field holds null.
     */
    public static Class<?> getObject() {
		return act_tools.class;
	}
	/**
	 * Three-state caches: null means not yet checked, then the subExists answer is kept for the
	 * life of the instance.
	 */
	private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// The subExists result is cached after the first key press.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above, back is consumed now and handled on the next message loop pass.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
				// Back is posted so the event sub runs after onKeyDown has returned. The key is
				// reported as consumed at once, and HandleKeyDelayed later decides whether to
				// finish.
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are handled in the same call. A false result lets the key fall
				// through to the default handling.
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// The sub's return value decides whether the key is consumed. A missing sub gives
			// null.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result consumes the key. False on back finishes the activity.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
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
			// A null or true result consumes the key up.
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent, so later getIntent calls return the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause before create finished has nothing to notify.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (act_tools) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (act_tools) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // With dontPause set, the pause event is raised but the instance stays current.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        
        // Only an instance that is not finishing is kept, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared whenever any instance is destroyed, so onCreate never finishes an activity that
		// is already gone.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is posted rather than raised here, so it runs after onResume returns.
        	// ResumeMessage first checks that this instance is still current.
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
		@Override
		public void run() {
            // mostCurrent is re-checked before and after logging because another instance may take
            // over in between.
            act_tools mc = mostCurrent;
			// Skips resume if the instance was collected or another one has become current since
			// the message was posted.
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (act_tools) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
         // Handed to the process BA first, which passes the result on. The hook gets only the two
         // codes, not the data intent.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
     
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

@Override
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    // Raises one event per permission, matched by index. For example, permissions
    // {"android.permission.CAMERA", "android.permission.RECORD_AUDIO"} with results {0, -1} give
    // (CAMERA, true) and then (RECORD_AUDIO, false).
    for (int i = 0;i < permissions.length;i++) {
        // A grant result of 0 is PERMISSION_GRANTED. Results are paired by index with permissions.
        Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
            
}

public static void initializeProcessGlobals() {
             try {
                // The globals of the main module must exist first. Failure aborts with a
                // RuntimeException.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       
    }

public Common __c = null;
/**
 * The preferences wrapper. Every read of "color1" here falls back to the same default, so all
 * colored parts match when nothing is saved.
 */
public wrapper _pref = null;
public db _db = null;
/**
 * The mode of the open list page: "state", "city", "town", "moazen", "alarm" or "text". _showlist
 * sets it and listitem_Click switches on it.
 */
public static String _listmode = "";
/**
 * The preference key that the alarm list saves into. listitem_Click takes no arguments, so the key
 * must be kept here between the two calls.
 */
public static String _alarmkey = "";
/**
 * The state and city names picked so far. They are used only to build the titles of the following
 * list pages.
 */
public static String _statename = "";
public static String _cityname = "";
public PanelWrapper _actionbar = null;
public LabelWrapper _title = null;
public LabelWrapper _back = null;
public PanelWrapper _pnlbody = null;
public PanelWrapper _yadpnl = null;
public PanelWrapper _tavalodpnl = null;
public PanelWrapper _pnllist = null;
public LabelWrapper _lbllisttitle = null;
public LabelWrapper _lblclose = null;
public ScrollViewWrapper _sclist = null;
public dateutils _dateutils = null;
public main _main = null;
public helper _helper = null;
public act_appsetting _act_appsetting = null;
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
 * Resets the four shared strings to empty, so a new process starts with no list mode and no picked
 * names.
 */
public static String  _process_globals() throws Exception{
_listmode = "";
_alarmkey = "";
_statename = "";
_cityname = "";
return "";
}
/**
 * Creates fresh wrapper objects on the current instance. They are not yet views, and
 * _activity_create and _buildlistpage initialize them.
 */
public static String  _globals() throws Exception{
mostCurrent._pref = new wrapper();
mostCurrent._db = new db();
mostCurrent._actionbar = new PanelWrapper();
mostCurrent._title = new LabelWrapper();
mostCurrent._back = new LabelWrapper();
mostCurrent._pnlbody = new PanelWrapper();
mostCurrent._yadpnl = new PanelWrapper();
mostCurrent._tavalodpnl = new PanelWrapper();
mostCurrent._pnllist = new PanelWrapper();
mostCurrent._lbllisttitle = new LabelWrapper();
mostCurrent._lblclose = new LabelWrapper();
mostCurrent._sclist = new ScrollViewWrapper();
return "";
}
/**
 * Any exception here is recorded and reported through helper's _sendcrash with the tag
 * "act_tools_Activity_Create". The activity stays open with whatever was built before the failure.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
try {
mostCurrent._pref.Initialize();
mostCurrent._helper._setstatusbarcolor(mostCurrent.activityBA,mostCurrent._pref.GetInt("color1",-15325104));
mostCurrent._activity.setColor(Common.Colors.RGB(240,240,240));
// The action bar and the list page are built here; the tiles come from tools_ly.
mostCurrent._actionbar.Initialize(mostCurrent.activityBA,"");
mostCurrent._actionbar.setColor(mostCurrent._pref.GetInt("color1",-15325104));
// Full width and 56 dip high, the same height the list page bar uses, so both bars line up.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._actionbar.getObject()),0,0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.DipToCurrent(56));
mostCurrent._title.Initialize(mostCurrent.activityBA,"");
_setlabelstyle(mostCurrent._title,"\u0627\u0628\u0632\u0627\u0631\u0647\u0627",16.0F,Common.Colors.White);
// The title takes 0% to 86% of the width and the back label 88% to 99%. That leaves a 2% gap
// between them and 1% at the right edge.
mostCurrent._actionbar.AddView((android.view.View)(mostCurrent._title.getObject()),0,0,Common.PerXToCurrent(86.0F,mostCurrent.activityBA),Common.DipToCurrent(56));
mostCurrent._back.Initialize(mostCurrent.activityBA,"back");
mostCurrent._back.setTypeface(Common.Typeface.getFONTAWESOME());
mostCurrent._back.setText(BA.ObjectToCharSequence(Common.Chr(0xf061)));
mostCurrent._back.setTextSize(20.0F);
mostCurrent._back.setTextColor(Common.Colors.White);
mostCurrent._back.setGravity(Common.Gravity.CENTER);
mostCurrent._actionbar.AddView((android.view.View)(mostCurrent._back.getObject()),Common.PerXToCurrent(88.0F,mostCurrent.activityBA),0,Common.PerXToCurrent(11.0F,mostCurrent.activityBA),Common.DipToCurrent(56));
mostCurrent._pnlbody.Initialize(mostCurrent.activityBA,"");
// The body starts 56 dip plus 3% of the width from the top and ends at the bottom of the screen.
// For example, on a 1080x1920 px screen at density 3, the top is 168 + 32 = 200 px and the height
// is 1920 - 200 = 1720 px.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlbody.getObject()),0,(int) (Common.DipToCurrent(56)+Common.PerXToCurrent(3.0F,mostCurrent.activityBA)),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),(int) (Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(56)-Common.PerXToCurrent(3.0F,mostCurrent.activityBA)));
mostCurrent._pnlbody.LoadLayout("tools_ly",mostCurrent.activityBA);
// The reminder and birthday screens are not part of this app: their tiles stay hidden.
mostCurrent._yadpnl.setVisible(Common.False);
mostCurrent._tavalodpnl.setVisible(Common.False);
// Built last, so the list page is added after the body and is drawn above it and above the action
// bar when shown.
_buildlistpage();
 }
       catch (Exception e) {
			processBA.setLastException(e);
mostCurrent._helper._sendcrash(mostCurrent.activityBA,"act_tools_Activity_Create"+BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
 }
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
// The list page covers the tiles; SetCity, SetMoazens, SetOghatAlarm, SetDoa and Taqibat fill it.
public static String  _buildlistpage() throws Exception{
PanelWrapper _bar = new PanelWrapper();
mostCurrent._pnllist.Initialize(mostCurrent.activityBA,"pnllist");
mostCurrent._pnllist.setColor(Common.Colors.White);
// Covers the whole activity, including the action bar, because it carries its own bar with a title
// and a close label.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnllist.getObject()),0,0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA));
_bar.Initialize(mostCurrent.activityBA,"");
_bar.setColor(mostCurrent._pref.GetInt("color1",-15325104));
mostCurrent._pnllist.AddView((android.view.View)(_bar.getObject()),0,0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.DipToCurrent(56));
mostCurrent._lbllisttitle.Initialize(mostCurrent.activityBA,"");
_setlabelstyle(mostCurrent._lbllisttitle,"",16.0F,Common.Colors.White);
_bar.AddView((android.view.View)(mostCurrent._lbllisttitle.getObject()),0,0,Common.PerXToCurrent(86.0F,mostCurrent.activityBA),Common.DipToCurrent(56));
mostCurrent._lblclose.Initialize(mostCurrent.activityBA,"lblclose");
mostCurrent._lblclose.setTypeface(Common.Typeface.getFONTAWESOME());
mostCurrent._lblclose.setText(BA.ObjectToCharSequence(Common.Chr(0xf061)));
mostCurrent._lblclose.setTextSize(20.0F);
mostCurrent._lblclose.setTextColor(Common.Colors.White);
mostCurrent._lblclose.setGravity(Common.Gravity.CENTER);
_bar.AddView((android.view.View)(mostCurrent._lblclose.getObject()),Common.PerXToCurrent(88.0F,mostCurrent.activityBA),0,Common.PerXToCurrent(11.0F,mostCurrent.activityBA),Common.DipToCurrent(56));
// The inner panel starts with height 0 and grows only as _additem or _showtexts add content.
mostCurrent._sclist.Initialize(mostCurrent.activityBA,0);
mostCurrent._pnllist.AddView((android.view.View)(mostCurrent._sclist.getObject()),0,Common.DipToCurrent(56),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),(int) (Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(56)));
// Hidden until _showlist makes it visible and brings it to the front.
mostCurrent._pnllist.setVisible(Common.False);
return "";
}
/**
 * The shared label look: helper's _iransans typeface, right-aligned and vertically centered, with
 * 12 dip padding on both sides.
 */
public static String  _setlabelstyle(LabelWrapper _lbl,String _text,float _size,int _color) throws Exception{
_lbl.setTypeface(mostCurrent._helper._iransans.getObject());
_lbl.setText(BA.ObjectToCharSequence(_text));
_lbl.setTextSize(_size);
_lbl.setTextColor(_color);
// Adding works here as a bitwise OR because the two flags share no bits. RIGHT (5) plus
// CENTER_VERTICAL (16) gives 21.
_lbl.setGravity((int) (Common.Gravity.RIGHT+Common.Gravity.CENTER_VERTICAL));
_lbl.setPadding(new int[]{Common.DipToCurrent(12),0,Common.DipToCurrent(12),0});
return "";
}
// Empties the list page and shows it with the given title. _mode tells listitem_Click what a tap picks.
public static String  _showlist(String _caption,String _mode) throws Exception{
_listmode = _mode;
mostCurrent._lbllisttitle.setText(BA.ObjectToCharSequence(_caption));
// Both resets are needed. _additem puts each row at the current panel height, so without them new
// rows would land below the old ones.
mostCurrent._sclist.getPanel().RemoveAllViews();
mostCurrent._sclist.getPanel().setHeight(0);
mostCurrent._sclist.setScrollPosition(0);
mostCurrent._pnllist.setVisible(Common.True);
mostCurrent._pnllist.BringToFront();
return "";
}
// One row of the list page: the text shown and, in its tag, the value a tap picks.
public static String  _additem(String _text,Object _value,boolean _selected) throws Exception{
LabelWrapper _lbl = new LabelWrapper();
PanelWrapper _line = new PanelWrapper();
// Rows stack by panel height. The first row goes at 0 and the height becomes 53 dip, so the second
// goes at 53 dip, the third at 106 dip, and so on.
int _top = mostCurrent._sclist.getPanel().getHeight();
_lbl.Initialize(mostCurrent.activityBA,"listitem");
_setlabelstyle(_lbl,_text,15.0F,(_selected ? mostCurrent._pref.GetInt("color1",-15325104) : Common.Colors.DarkGray));
if (_selected) {
// A selected row gets the theme color and a check mark after its text. The tag still holds the
// bare value.
_lbl.setText(BA.ObjectToCharSequence(_text+"  \u2713"));
}
// listitem_Click reads the tag back, so the value saved or queried next never depends on the shown
// text.
_lbl.setTag(_value);
mostCurrent._sclist.getPanel().AddView((android.view.View)(_lbl.getObject()),0,_top,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.DipToCurrent(52));
_line.Initialize(mostCurrent.activityBA,"");
_line.setColor(Common.Colors.RGB(225,225,225));
mostCurrent._sclist.getPanel().AddView((android.view.View)(_line.getObject()),Common.PerXToCurrent(4.0F,mostCurrent.activityBA),(int) (_top+Common.DipToCurrent(52)),Common.PerXToCurrent(92.0F,mostCurrent.activityBA),Common.DipToCurrent(1));
// 52 dip for the row plus 1 dip for the divider below it.
mostCurrent._sclist.getPanel().setHeight((int) (_top+Common.DipToCurrent(53)));
return "";
}
// Rows of id and name from one of db's tables, for the state, city and town steps of SetCity.
public static String  _addplaces(String _query,String[] _args) throws Exception{
SQL.CursorWrapper _cr = new SQL.CursorWrapper();
// Runs a parameterized query on db's open database. An SQL error is not caught here and reaches
// the caller.
_cr.setObject((android.database.Cursor)(mostCurrent._db._sq.ExecQuery2(_query,_args)));
for (int _i = 0; _i < _cr.getRowCount(); _i++) {
_cr.setPosition(_i);
// The id is kept as an int in the tag. listitem_Click turns it into a string for the next query's
// "?" argument, or into an int for _savetown.
_additem(_cr.GetString("name"),(Object)(_cr.GetInt("id")),Common.False);
}
_cr.Close();
return "";
}
public static String  _setcity() throws Exception{
try {
// Opens the database only when it was never opened or is not initialized, so a repeat call reuses
// the open one.
if (mostCurrent._db._sq == null || mostCurrent._db._sq.IsInitialized()==Common.False) {
mostCurrent._db._initialize(processBA);
}
_showlist("\u0627\u0633\u062a\u0627\u0646 \u062e\u0648\u062f \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f","state");
_addplaces("select id,name from states order by id",new String[]{});
 }
       catch (Exception e) {
			processBA.setLastException(e);
mostCurrent._helper._sendcrash(mostCurrent.activityBA,"act_tools_SetCity"+BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
 }
return "";
}
public static String  _setmoazens() throws Exception{
String[] _keys = null;
String _current = "";
// The voices helper.GetMoazenName names; goyandesobhm and goyandesobhz stand for the male and female voice sets.
_keys = new String[]{"kazemzade","Abdolbaset","Karim_Mansouri","mehid_Yarrahi","mohamad_Aghati","Rezaeian","moazenzade","wadihyamani_soni","naserqotami_soni","MevlanKurtishi_soni","Abdolmajidsarihi_soni","goyandesobhm","goyandesobhz","random"};
// Falls back to "kazemzade" when nothing is saved. The key that matches exactly, case included,
// gets the check mark.
_current = mostCurrent._pref.GetString("moazen","kazemzade");
_showlist("\u0627\u0646\u062a\u062e\u0627\u0628 \u0645\u0624\u0630\u0646","moazen");
for (int _i = 0; _i < _keys.length; _i++) {
_additem(mostCurrent._helper._getmoazenname(mostCurrent.activityBA,_keys[_i]),(Object)(_keys[_i]),_keys[_i].equals(_current));
}
return "";
}
public static String  _setoghatalarm(String _key) throws Exception{
String[] _keys = null;
String _current = "";
// The caller's key becomes the preference name. One list can therefore set a different sound for
// each alarm key.
_alarmkey = _key;
_keys = new String[]{"rabana","sahar","nagharekhone","salavat","doabadnamaz"};
// Falls back to "rabana" when the given key has no saved value.
_current = mostCurrent._pref.GetString(_key,"rabana");
_showlist("\u0627\u0646\u062a\u062e\u0627\u0628 \u0635\u062f\u0627\u06cc \u0647\u0634\u062f\u0627\u0631","alarm");
for (int _i = 0; _i < _keys.length; _i++) {
_additem(mostCurrent._helper._getalarmname(mostCurrent.activityBA,_keys[_i]),(Object)(_keys[_i]),_keys[_i].equals(_current));
}
return "";
}
public static String  _setdoa() throws Exception{
_showtexts("\u062f\u0639\u0627\u0647\u0627","doa.json");
return "";
}
public static String  _taqibat() throws Exception{
_showtexts("\u062a\u0639\u0642\u06cc\u0628\u0627\u062a \u0646\u0645\u0627\u0632","taqibat.json");
return "";
}
// The data file is a JSON list of {"title", "text"}; each one shows as a heading and its text.
public static String  _showtexts(String _caption,String _file) throws Exception{
JSONParser _json = null;
List _items = null;
Map _m = null;
LabelWrapper _lbl = null;
StringUtils _su = new StringUtils();
int _top = 0;
int _h = 0;
try {
// The mode "text" matches none of listitem_Click's cases, and these labels have no event name, so
// taps on the texts do nothing.
_showlist(_caption,"text");
_json = new JSONParser();
_json.Initialize(File.ReadString(File.getDirAssets(),_file));
_items = _json.NextArray();
_top = Common.DipToCurrent(8);
for (int _i = 0; _i < _items.getSize(); _i++) {
// Every array element must be a JSON object. Any other element, a missing file or bad JSON goes to
// the catch and is reported as "act_tools_ShowTexts".
_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap)(_items.Get(_i)));
_lbl = new LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
_setlabelstyle(_lbl,BA.ObjectToString(_m.Get((Object)("title"))),16.0F,mostCurrent._pref.GetInt("color1",-15325104));
mostCurrent._sclist.getPanel().AddView((android.view.View)(_lbl.getObject()),0,_top,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.DipToCurrent(44));
_top = (int) (_top+Common.DipToCurrent(44));
_lbl = new LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
_setlabelstyle(_lbl,BA.ObjectToString(_m.Get((Object)("text"))),15.0F,Common.Colors.DarkGray);
_lbl.setGravity((int) (Common.Gravity.RIGHT+Common.Gravity.TOP));
// The text label is added with full width and a 40 dip guess first. It is then measured and
// resized to its wrapped height.
mostCurrent._sclist.getPanel().AddView((android.view.View)(_lbl.getObject()),0,_top,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.DipToCurrent(40));
_h = _su.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText()));
_lbl.setHeight(_h);
// Each entry takes a 44 dip title, the measured text height and a 16 dip gap. Starting at 8 dip, a
// text measured at 120 dip puts the next title at 8 + 44 + 120 + 16 = 188 dip.
_top = (int) (_top+_h+Common.DipToCurrent(16));
}
// The final offset becomes the panel height, so the scroll view can reach the last text.
mostCurrent._sclist.getPanel().setHeight(_top);
 }
       catch (Exception e) {
			processBA.setLastException(e);
mostCurrent._helper._sendcrash(mostCurrent.activityBA,"act_tools_ShowTexts"+BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
 }
return "";
}
public static String  _listitem_click() throws Exception{
LabelWrapper _lbl = new LabelWrapper();
_lbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (android.widget.TextView)(Common.Sender(mostCurrent.activityBA)));
// Returns the index of the matching string, 0 to 4. Any other mode, such as "text", gives -1 and
// no case runs.
switch (BA.switchObjectToInt(_listmode,"state","city","town","moazen","alarm")) {
case 0: {
// State and city rows are never added as selected, so their text carries no check mark and can be
// reused as a name.
_statename = _lbl.getText();
_showlist(_statename+" : \u0634\u0647\u0631 \u062e\u0648\u062f \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f","city");
// The tapped state's id fills the "?" of the cities query. The list then moves to the city step,
// and a tap on a town ends in _savetown.
_addplaces("select id,name from cities where sId=? order by id",new String[]{BA.ObjectToString(_lbl.getTag())});
 break; }
case 1: {
_cityname = _lbl.getText();
_showlist(_cityname+" : \u0645\u0646\u0637\u0642\u0647 \u062e\u0648\u062f \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f","town");
_addplaces("select id,name from towns where cId=? order by id",new String[]{BA.ObjectToString(_lbl.getTag())});
 break; }
case 2: {
_savetown((int) (BA.ObjectToNumber(_lbl.getTag())),_lbl.getText());
 break; }
case 3: {
mostCurrent._pref.SaveString("moazen",BA.ObjectToString(_lbl.getTag()));
// Saving closes the whole activity, not just the list page.
mostCurrent._activity.Finish();
 break; }
case 4: {
mostCurrent._pref.SaveString(_alarmkey,BA.ObjectToString(_lbl.getTag()));
// azans plays the chosen sound from oghatalarms/, where only rabana is copied for it.
File.MakeDir(File.getDirInternal(),"oghatalarms");
File.Copy(File.getDirAssets(),BA.ObjectToString(_lbl.getTag())+".mp3",File.getDirInternal(),"oghatalarms/"+BA.ObjectToString(_lbl.getTag())+".mp3");
mostCurrent._activity.Finish();
 break; }
}
return "";
}
// The town's place is in txtFiles/<cId>-<id>.txt as "lon#lat"; it becomes the saved city.
public static String  _savetown(int _townid,String _town) throws Exception{
db._tvalue _tv = null;
String _filename = "";
String[] _sp = null;
try {
_tv = mostCurrent._db._gettowneinformation(_townid);
// The file name is built from the town's two ids. For example, cId 12 and id 345 give
// "txtFiles/12-345.txt".
_filename = "txtFiles/"+BA.NumberToString(_tv.cId)+"-"+BA.NumberToString(_tv.id)+".txt";
// Extracts the bundled files only when this town's file is missing, so later picks skip the unzip.
if (File.Exists(File.getDirInternal(),_filename)==Common.False) {
_extracttxtfiles();
}
// The content is trimmed, then split on "#". For "51.4#35.7", _sp[0] is "51.4" and _sp[1] is
// "35.7", and the call passes _sp[1] before _sp[0]. Content without a "#" fails on _sp[1] and goes
// to the catch.
_sp = Common.Regex.Split("#",File.ReadString(File.getDirInternal(),_filename).trim());
mostCurrent._helper._setcitydetails(mostCurrent.activityBA,_town,_sp[1],_sp[0]);
// Writes straight into static fields of two other modules, which read them when they next run.
act_appsetting._ofoqname = _town;
azanstinng._citychanged = Common.True;
mostCurrent._helper._toastmessage(mostCurrent.activityBA,"\u0634\u0647\u0631 \u0634\u0645\u0627 \u062b\u0628\u062a \u0634\u062f: "+_town);
mostCurrent._activity.Finish();
 }
       catch (Exception e) {
			processBA.setLastException(e);
mostCurrent._helper._sendcrash(mostCurrent.activityBA,"act_tools_SaveTown"+BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
 }
return "";
}
// The places ship zipped as oghat.db; act_appsetting unpacks them on the first run, this covers a
// later start without them.
public static String  _extracttxtfiles() throws Exception{
ABZipUnzip _zip = new ABZipUnzip();
if (File.IsDirectory(File.getDirInternal(),"txtFiles")==Common.False) {
File.MakeDir(File.getDirInternal(),"txtFiles");
}
// The asset is copied under a .zip name, unpacked into txtFiles, and then deleted, so only the
// extracted files remain.
File.Copy(File.getDirAssets(),"oghat.db",File.getDirInternal(),"txtFiles/oghat.zip");
_zip.ABUnzip(File.Combine(File.getDirInternal(),"txtFiles/oghat.zip"),File.Combine(File.getDirInternal(),"txtFiles"));
File.Delete(File.getDirInternal(),"txtFiles/oghat.zip");
return "";
}
public static String  _lblclose_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _back_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _pnllist_click() throws Exception{
// Taps between the rows stop here and do not reach the tiles below.
return "";
}
public static String  _dateconvert_click() throws Exception{
// Each tile click starts another module's activity, passing the class that the module's getObject
// returns.
Common.StartActivity(processBA,mostCurrent._tabdiltarikh.getObject());
return "";
}
public static String  _azanstingpnl_click() throws Exception{
Common.StartActivity(processBA,mostCurrent._azanstinng.getObject());
return "";
}
public static String  _rokatpnl_click() throws Exception{
Common.StartActivity(processBA,mostCurrent._rokatshomar.getObject());
return "";
}
public static String  _salavatpnl_click() throws Exception{
Common.StartActivity(processBA,mostCurrent._salavatshomar.getObject());
return "";
}
public static String  _qeblepnl_click() throws Exception{
Common.StartActivity(processBA,mostCurrent._qeblenama.getObject());
return "";
}
}
