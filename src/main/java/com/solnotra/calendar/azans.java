/*
 * Shows a wake-up screen for one prayer-time event: it turns the screen on over the lock screen,
 * computes the day's times, fills the labels and plays an azan or alarm sound chosen from
 * preferences. The Android lifecycle methods drive the B4A runtime. onCreate builds one
 * process-wide BA the first time, WaitForLayout polls until the root layout has a size, and
 * afterFirstLayout then raises globals, activity_create and activity_resume in that order.
 * _activity_create reads preferences into static fields, loads the layouts and starts the
 * resumable SetAZans. SetAZans copies sound assets into internal storage, picks a file by the
 * static _namaz code, loads the player, fills the labels through _getprayer, then themes the
 * screen and starts playback. The static subs reach views only through mostCurrent, so they need a
 * current instance whose globals were created by _globals.
 */
package com.solnotra.calendar;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.phone.PhoneEvents;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import com.AB.ABZipUnzip.ABZipUnzip;
import com.aghajari.rv.Amir_RecyclerView;

import ir.anamsoftware.persiandateultimate.ManamPDUltimate;
import ir.jokar.sharedpreference.wrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

import me.PrayTime;

public class azans extends AppCompatActivity implements B4AActivity{
	/**
	 * The instance that the static event subs act on. onCreate and onResume set it, and onPause
	 * clears it unless dontPause is set, so code that runs after a pause must check it for null.
	 */
	public static azans mostCurrent;
	/**
	 * Set to true once WaitForLayout has seen a nonzero width. Each onCreate resets it to false,
	 * so a recreated activity waits for its own layout before the create events are raised.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create in this process has been raised. It is passed to that
	 * event as the FirstTime flag and then set false for good.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun;
	BALayout layout;
	/**
	 * The process-wide runtime, built by the first onCreate and reused by every later instance.
	 * Because of this, static fields and event dispatch survive activity recreation.
	 */
	public static BA processBA;
	/**
	 * The per-instance runtime bound to layout. It is null until afterFirstLayout runs, and
	 * onResume relies on that to tell a first start from a return to the screen.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem. While it is null, onCreateOptionsMenu adds no items and
     * returns false.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * A weak reference to an instance that paused without finishing. The next onCreate finishes it
     * if it is still alive and is not the new instance. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the runtime unpaused and keeps
     * mostCurrent pointing at this instance.
     */
    public static boolean dontPause;

public azans() {
		super();
		
	}

@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
          if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.solnotra.calendar", "com.solnotra.calendar.azans");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (azans).");
				p.finish();
			}
		}
        // Marks the runtime as paused. afterFirstLayout unpauses it only after activity_create has
        // been raised.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Android requires window features to be requested before setContentView. With
        // includeTitle false, the window never gets a title bar.
        if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        // Drops the shared reference to an earlier activity runtime. afterFirstLayout stores the
        // new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The 5 ms poll is posted here only when startFromActivity returns true. wl is also passed
        // to that helper.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))		    
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Reposts itself every 5 ms while the current instance's layout width is 0. It stops if the
	 * flag is already set or no instance is current. Otherwise it fixes the layout size and runs
	 * afterFirstLayout exactly once.
	 */
	static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured height and width into the layout params, so from here on the
			// root layout has fixed pixel sizes.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity runtime and the activity wrapper, then runs the process globals, this
	 * activity's globals and activity_create. If the instance is still current afterwards, it
	 * unpauses the runtime and raises activity_resume. A stale instance that lost mostCurrent
	 * returns at the first check or right after create.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.solnotra.calendar", "com.solnotra.calendar.azans");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // View ids restart from 0 for each new activity runtime.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst) 
				processBA.raiseEvent2(null, true, "SHELL", false);
		
			processBA.raiseEvent2(null, true, "CREATE", true, "com.solnotra.calendar.azans", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // The order matters. _globals must create every wrapper and array, such as _themecolors
        // and _times, before _activity_create writes into them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (azans) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If another instance became current while activity_create ran, this one skips the resume
		// steps.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (azans) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Calls invalidateOptionsMenu through reflection on API 11 and later. onCreateOptionsMenu
        // then runs again and sees menu items added during activity_create.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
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
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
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
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 is Android's SHOW_AS_ACTION_IF_ROOM, so the item goes on the
				        // bar only when there is space.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // The event name is lowercased with the runtime's locale, matching the all-lowercase
            // sub names this class looks up elsewhere.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override 
 public boolean onOptionsItemSelected(MenuItem item) {
    // android.R.id.home is the action bar's home button. It is routed to the
    // activity_actionbarhomeclick event and reported as handled.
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
    // The hook's result is ignored. Returning true keeps the menu shown.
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
       // The event is raised only when the sub exists, so activities without a handler skip the
       // dispatch.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises "<eventName>_click" with the item title as the sender. It always returns true, so
	 * Android treats the click as consumed.
	 */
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
     * Returns this activity's class. This file passes the getObject() results of other modules to
     * StartActivity in the same way.
     */
    public static Class<?> getObject() {
		return azans.class;
	}
	/**
	 * Caches the subExists lookups. null means not checked yet, so each lookup runs at most once
	 * per instance.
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
			// For a deferred back key, the later runDirectly result is ignored because true has
			// already been returned. Finishing still happens there if the sub returns false.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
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
		/**
		 * A null or true event result consumes the key. A false result on back finishes the
		 * activity, and a false result on any other key returns false for default handling. For
		 * example, back with a sub that returns false leads to finish() and then true.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent, so later getIntent calls return it rather than the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (azans) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (azans) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        
        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        // Releases the wake lock taken by wake(), if it is still held.
        if (wakeLock != null && wakeLock.isHeld())
            wakeLock.release();
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly so a queued message does not keep a closed screen alive. When run,
     * it acts only if that activity is still current: it unpauses the runtime and raises
     * activity_resume.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
            azans mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (azans) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
     
	/**
	 * Raising "globals" runs _globals, which creates this activity's wrappers and arrays.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

@Override
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    for (int i = 0;i < permissions.length;i++) {
        // Raises one activity_permissionresult event per permission, with a granted flag (0 is
        // PERMISSION_GRANTED). For example, one granted and one denied permission produce (p1,
        // true) and then (p2, false).
        Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
            
}

public static void initializeProcessGlobals() {
             try {
                // Calls the static initializeProcessGlobals of the package's main class by name.
                // Any failure, including a missing class or method, is rethrown as a
                // RuntimeException and stops the create sequence.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       
    }

public Common __c = null;
public MediaPlayerWrapper _mp3 = null;
public LabelWrapper _label1 = null;
public LabelWrapper _date = null;
public ManamPDUltimate _mpd = null;
public PanelWrapper _pnloghat = null;
public LabelWrapper _asr = null;
public LabelWrapper _sobh = null;
public LabelWrapper _qorub = null;
public LabelWrapper _tolo = null;
/**
 * Coordinates parsed from the "lat" and "lot" preferences in SetAZans. _globals resets them to 0.
 */
public static double _latloc = 0;
public static double _lotloc = 0;
public LabelWrapper _zohr = null;
public LabelWrapper _maqrab = null;
public LabelWrapper _esha = null;
public PrayTime _pry = null;
public LabelWrapper _ofuq = null;
public LabelWrapper _stng = null;
public LabelWrapper _titleoghat = null;
public ImageViewWrapper _imageview3 = null;
/**
 * Thirteen display strings filled by _getprayer: 0 fajr, 1 sunrise, 2 dhuhr, 3 asr, 4 sunset, 5
 * maghrib, 6 isha, 7 a value derived from sunset and the next day's fajr, and 8 to 12 the warning
 * times before the five azans.
 */
public static String[] _times = null;
public LabelWrapper _soundoff = null;
/**
 * When true, _playazan plays the sound even when the ringer is silent. It is read from the
 * "playinsilent" preference, which defaults to true.
 */
public static boolean _playinsilent = false;
/**
 * Three colors from preferences: index 0 is the main background, 1 is the second gradient color,
 * and 2 is the text color. _settheme applies all three.
 */
public static int[] _themecolors = null;
/**
 * The calculation method code passed to every PrayTimeMethod call. The "oghatmethod" preference
 * defaults to 1.
 */
public static int _oghatmethod = 0;
/**
 * Used for the title text in SetAZans. An empty value selects the fixed fallback title.
 */
public static String _cityname = "";
public TypefaceWrapper _font = null;
public LabelWrapper _label2 = null;
public LabelWrapper _label3 = null;
public PanelWrapper _pnlsoundoff = null;
public PanelWrapper _actionbar = null;
public PanelWrapper _oghatpnl = null;
public wrapper _pref = null;
public Phone.PhoneWakeState _keepa = null;
public PhoneEvents _pe = null;
public Phone.PhoneId _phonenumber = null;
public ScrollViewWrapper _sc = null;
public PanelWrapper _pnlzekr = null;
public Amir_RecyclerView _recycler = null;
/**
 * The five tool labels shown in the recycler. Its length is the item count, and positions 0 to 4
 * must match the icon cases in onbindviewholder and the actions in onitemclick.
 */
public static String[] _names = null;
public PanelWrapper _pnltools = null;
public LabelWrapper _nimeshab = null;
public dateutils _dateutils = null;
/**
 * References to the app's other modules. This class calls helper subs through them, reads
 * datenote._namaz, and passes their getObject() results to StartActivity or CallSubDelayed.
 */
public main _main = null;
public helper _helper = null;
public act_appsetting _act_appsetting = null;
public act_tools _act_tools = null;
public datenote _datenote = null;
public azanstinng _azanstinng = null;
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
 * The code of the event being shown, copied from datenote._namaz at create. Codes 1, 2, 7, 3 and 8
 * are the fajr, dhuhr, asr, maghrib and isha azans. Codes 4, 5 and 6 are alarms shown with times
 * 1, 4 and 7. Codes 9 to 13 are the warnings shown with times 8 to 12.
 */
public static int _namaz = 0;
public static void _complete(boolean _success) throws Exception{
}
/**
 * Sets the default Locale to US so later date and time formatting does not follow the device
 * locale. It then reads preferences into static fields, colors the status bar and loads the two
 * layouts. It also keeps the screen on over the lock screen, builds the tools recycler, hooks
 * phone-state and player events, and starts SetAZans. Any exception is reported through
 * _sendcrash, and create still returns normally.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
 try {
JavaObject _j = new JavaObject();
_j.InitializeStatic("java.util.Locale").RunMethod("setDefault",new Object[]{_j.GetField("US")});
mostCurrent._pref.Initialize();
_playinsilent = mostCurrent._pref.GetBoolean("playinsilent",true);
// The defaults are packed ARGB ints, the same form the color preferences store.
_themecolors[0] = mostCurrent._pref.GetInt("color1",-15325104);
_themecolors[1] = mostCurrent._pref.GetInt("color2",-16777177);
_themecolors[2] = mostCurrent._pref.GetInt("fontcol",Common.Colors.White);
_oghatmethod = mostCurrent._pref.GetInt("oghatmethod",1);
_cityname = mostCurrent._pref.GetString("cityname","\u062a\u0647\u0631\u0627\u0646");
// SetAZans branches on _namaz to pick both the sound and the main label, so it must be set before
// _setazans runs.
_namaz = mostCurrent._datenote._namaz;
mostCurrent._helper._setstatusbarcolor(mostCurrent.activityBA,mostCurrent._helper._shiftcolordown(mostCurrent.activityBA,_themecolors[0]));
// _sc is used only after scroll_ly is loaded. The azan layout then goes into the inner panel of
// _sc.
mostCurrent._activity.LoadLayout("scroll_ly",mostCurrent.activityBA);
mostCurrent._sc.getPanel().LoadLayout("azan",mostCurrent.activityBA);
mostCurrent._helper._disablescroolbar(mostCurrent.activityBA,mostCurrent._sc);
_setshowwhenlocked("addFlags");
// The event prefix "tools" routes the recycler's callbacks to the _tools_* subs below. The list is
// horizontal, with right-to-left layout direction set just after.
mostCurrent._recycler.Initializer(mostCurrent.activityBA,"tools").ListView().Horizontal().Build();
mostCurrent._recycler.DefaultAdapter();
mostCurrent._recycler.setColor(Common.Colors.Transparent);
mostCurrent._recycler.setLayoutDirection(mostCurrent._recycler.LAYOUT_DIRECTION_RTL);
// The recycler fills pnltools completely, starting at x = 0 with pnltools' current width and
// height.
mostCurrent._pnltools.AddView(mostCurrent._recycler.getObject(),Common.PerXToCurrent(0.0F,mostCurrent.activityBA),0,mostCurrent._pnltools.getWidth(),mostCurrent._pnltools.getHeight());
// Phone-state changes arrive at _pe_phonestatechanged, which pauses a playing sound.
mostCurrent._pe.InitializeWithPhoneState(processBA,"PE",mostCurrent._phonenumber);
// The "MP" prefix makes the end of playback call _mp_complete, which closes the screen.
mostCurrent._mp3.Initialize2(processBA,"MP");
_setazans();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
mostCurrent._helper._sendcrash(mostCurrent.activityBA,"Azans_Activity_Create"+BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
 }
return "";
}
/**
 * Releases the screen keep-alive and stops the player, so leaving the screen silences the sound.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._keepa.ReleaseKeepAlive();
mostCurrent._mp3.Pause();
mostCurrent._mp3.Stop();
return "";
}
/**
 * Closes the screen on the back control after releasing the keep-alive. The player is paused, not
 * stopped; _activity_pause stops it as the activity goes away.
 */
public static String  _back_click() throws Exception{
mostCurrent._keepa.ReleaseKeepAlive();
mostCurrent._activity.Finish();
mostCurrent._mp3.Pause();
return "";
}
/**
 * Computes each time as HH:mm for the given coordinates and date, adds the summer-clock shift, and
 * fills _times and the prayer labels. The second int argument of PrayTimeMethod selects the time:
 * 0 fajr, 1 sunrise, 2 dhuhr, 3 asr, 4 sunset, 5 maghrib, 6 isha. A failure is reported, and
 * _times may then be only partly filled.
 */
public static String  _getprayer(String _lat,String _lon,String _date) throws Exception{
 try {
long _difsl = 0L;
// The shift is 3600000 ms, which is one hour. For example: month 1 day 1 gives 0, month 1 day 2
// gives +1 h, month 2 day 1 gives +1 h, and month 7 gives 0. With the "summerclock" preference
// off, the shift is always 0.
if (mostCurrent._pref.GetBoolean("summerclock",true)) {
 // daylight saving time: first six Persian months, except the first day of the year
 if (mostCurrent._helper._persianmonth(mostCurrent.activityBA)<7) {
  if (mostCurrent._helper._persianday(mostCurrent.activityBA)==1) {
   if (mostCurrent._helper._persianmonth(mostCurrent.activityBA)!=1) {
    _difsl = 3600000L;
   }
  } else {
   _difsl = 3600000L;
  }
 }
}
// minutes before each azan for the warning alarms
int[] _offset = new int[]{mostCurrent._pref.GetInt("sobhalarmtime",5),mostCurrent._pref.GetInt("zohralarmtime",5),mostCurrent._pref.GetInt("asralarmtime",5),mostCurrent._pref.GetInt("maqrebalarmtime",5),mostCurrent._pref.GetInt("eshaalarmtime",5)};
// fajr, dhuhr, asr, maghrib, isha
String[] _azantimes = new String[5];
Arrays.fill(_azantimes,"");
DateTime.setTimeFormat("HH:mm");
// The next day is needed for the next day's fajr, which, together with today's sunset, gives
// times(7).
String _nextdate = mostCurrent._helper._adddaystogregoriandate(mostCurrent.activityBA,_date,1);
_azantimes[0] = DateTime.Time(DateTime.TimeParse(mostCurrent._pry.PrayTimeMethod(Double.parseDouble(_lat),Double.parseDouble(_lon),3.5,0,1,_oghatmethod,0,0,_date))+_difsl);
String _fajr2 = DateTime.Time(DateTime.TimeParse(mostCurrent._pry.PrayTimeMethod(Double.parseDouble(_lat.replace("/","")),Double.parseDouble(_lon.replace("/","")),3.5,0,1,_oghatmethod,0,0,_nextdate)+":00")+_difsl);
String _sunrise = DateTime.Time(DateTime.TimeParse(mostCurrent._pry.PrayTimeMethod(Double.parseDouble(_lat),Double.parseDouble(_lon),3.5,1,1,_oghatmethod,0,0,_date)+":00")+_difsl);
_azantimes[1] = DateTime.Time(DateTime.TimeParse(mostCurrent._pry.PrayTimeMethod(Double.parseDouble(_lat),Double.parseDouble(_lon),3.5,2,1,_oghatmethod,0,0,_date)+":00")+_difsl);
_azantimes[2] = DateTime.Time(DateTime.TimeParse(mostCurrent._pry.PrayTimeMethod(Double.parseDouble(_lat),Double.parseDouble(_lon),3.5,3,1,_oghatmethod,0,0,_date)+":00")+_difsl);
String _sunset = DateTime.Time(DateTime.TimeParse(mostCurrent._pry.PrayTimeMethod(Double.parseDouble(_lat),Double.parseDouble(_lon),3.5,4,1,_oghatmethod,0,0,_date)+":00")+_difsl);
_azantimes[3] = DateTime.Time(DateTime.TimeParse(mostCurrent._pry.PrayTimeMethod(Double.parseDouble(_lat),Double.parseDouble(_lon),3.5,5,1,_oghatmethod,0,0,_date)+":00")+_difsl);
_azantimes[4] = DateTime.Time(DateTime.TimeParse(mostCurrent._pry.PrayTimeMethod(Double.parseDouble(_lat),Double.parseDouble(_lon),3.5,6,1,_oghatmethod,0,0,_date)+":00")+_difsl);
// The helper returns a numeric string. It is parsed, truncated to a long tick value and formatted
// as HH:mm for times(7).
long _datbet = (long) Double.parseDouble(mostCurrent._helper._datebetweentwodates(mostCurrent.activityBA,_date,_sunset,_nextdate,_fajr2));
// The slots in _times interleave sunrise and sunset between the prayers, so azantimes(1) goes to
// times(2), azantimes(3) to times(5), and so on. Keep this mapping in step with the label cases in
// SetAZans.
_times[0] = mostCurrent._helper._converten2fa(mostCurrent.activityBA,_azantimes[0]);
_times[2] = mostCurrent._helper._converten2fa(mostCurrent.activityBA,_azantimes[1]);
_times[3] = mostCurrent._helper._converten2fa(mostCurrent.activityBA,_azantimes[2]);
_times[5] = mostCurrent._helper._converten2fa(mostCurrent.activityBA,_azantimes[3]);
_times[1] = mostCurrent._helper._converten2fa(mostCurrent.activityBA,_sunrise);
_times[4] = mostCurrent._helper._converten2fa(mostCurrent.activityBA,_sunset);
_times[6] = mostCurrent._helper._converten2fa(mostCurrent.activityBA,_azantimes[4]);
_times[7] = mostCurrent._helper._converten2fa(mostCurrent.activityBA,DateTime.Time(_datbet));
// warning times before each azan go to times(8) .. times(12)
for (int _i = 0;_i <= 4;_i++) {
// Builds a period of minus the preference offset in minutes. For example, dhuhr at 12:10 with
// "zohralarmtime" 5 gives times(9) = 12:05, and fajr at 04:30 with 10 gives times(8) = 04:20.
dateutils._period _p = new dateutils._period();
_p.Initialize();
_p.Minutes = -_offset[_i];
long _azantime = DateTime.TimeParse(_azantimes[_i]);
_times[_i+8] = mostCurrent._helper._converten2fa(mostCurrent.activityBA,DateTime.Time(mostCurrent._dateutils._addperiod(mostCurrent.activityBA,_azantime,_p)));
}
// Each prayer label gets a fixed heading and its time, converted through _converten2fa, on
// separate lines.
mostCurrent._sobh.setText(BA.ObjectToCharSequence("|\u0635\u0628\u062d|\n\n|"+mostCurrent._helper._converten2fa(mostCurrent.activityBA,_azantimes[0])+"|"));
mostCurrent._tolo.setText(BA.ObjectToCharSequence("|\u0637\u0644\u0648\u0639|\n\n|"+mostCurrent._helper._converten2fa(mostCurrent.activityBA,_sunrise)+"|"));
mostCurrent._zohr.setText(BA.ObjectToCharSequence("|\u0638\u0647\u0631|\n\n|"+mostCurrent._helper._converten2fa(mostCurrent.activityBA,_azantimes[1])+"|"));
mostCurrent._asr.setText(BA.ObjectToCharSequence("|\u0639\u0635\u0631|\n\n|"+mostCurrent._helper._converten2fa(mostCurrent.activityBA,_azantimes[2])+"|"));
mostCurrent._qorub.setText(BA.ObjectToCharSequence("|\u063a\u0631\u0648\u0628|\n\n|"+mostCurrent._helper._converten2fa(mostCurrent.activityBA,_sunset)+"|"));
mostCurrent._maqrab.setText(BA.ObjectToCharSequence("|\u0645\u063a\u0631\u0628|\n\n|"+mostCurrent._helper._converten2fa(mostCurrent.activityBA,_azantimes[3])+"|"));
mostCurrent._esha.setText(BA.ObjectToCharSequence("|\u0639\u0634\u0627\u0621|\n\n|"+mostCurrent._helper._converten2fa(mostCurrent.activityBA,_azantimes[4])+"|"));
mostCurrent._nimeshab.setText(BA.ObjectToCharSequence("|\u0646\u06cc\u0645\u0647..|\n\n|"+_times[7]+"|"));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
mostCurrent._helper._sendcrash(mostCurrent.activityBA,"Azans_GetPrayer"+BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
 }
return "";
}
/**
 * Creates fresh wrappers for the current instance on every create. _themecolors is sized 3 and
 * _times 13, with _times filled with empty strings so entries never set show nothing. The static
 * settings are reset here and read again in _activity_create.
 */
public static String  _globals() throws Exception{
_themecolors = new int[3];
mostCurrent._mp3 = new MediaPlayerWrapper();
mostCurrent._label1 = new LabelWrapper();
mostCurrent._date = new LabelWrapper();
mostCurrent._mpd = new ManamPDUltimate();
mostCurrent._pnloghat = new PanelWrapper();
mostCurrent._asr = new LabelWrapper();
mostCurrent._sobh = new LabelWrapper();
mostCurrent._qorub = new LabelWrapper();
mostCurrent._tolo = new LabelWrapper();
_latloc = 0;
_lotloc = 0;
mostCurrent._zohr = new LabelWrapper();
mostCurrent._maqrab = new LabelWrapper();
mostCurrent._esha = new LabelWrapper();
mostCurrent._pry = new PrayTime();
mostCurrent._ofuq = new LabelWrapper();
mostCurrent._stng = new LabelWrapper();
mostCurrent._titleoghat = new LabelWrapper();
mostCurrent._imageview3 = new ImageViewWrapper();
_times = new String[13];
Arrays.fill(_times,"");
mostCurrent._soundoff = new LabelWrapper();
_playinsilent = false;
_oghatmethod = 0;
_cityname = "";
mostCurrent._font = new TypefaceWrapper();
// The icon font from assets, used for the glyph label of each tool item.
mostCurrent._font = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),TypefaceWrapper.LoadFromAssets("toolsic.ttf"));
mostCurrent._label2 = new LabelWrapper();
mostCurrent._label3 = new LabelWrapper();
mostCurrent._pnlsoundoff = new PanelWrapper();
mostCurrent._actionbar = new PanelWrapper();
mostCurrent._oghatpnl = new PanelWrapper();
mostCurrent._pref = new wrapper();
mostCurrent._keepa = new Phone.PhoneWakeState();
mostCurrent._pe = new PhoneEvents();
mostCurrent._phonenumber = new Phone.PhoneId();
mostCurrent._sc = new ScrollViewWrapper();
mostCurrent._pnlzekr = new PanelWrapper();
mostCurrent._recycler = new Amir_RecyclerView();
// Five names for five tool positions. Adding one needs a matching icon case and click case.
_names = new String[]{"\u0642\u0628\u0644\u0647 \u0646\u0645\u0627","\u0631\u06a9\u0639\u062a \u0634\u0645\u0627\u0631","\u0630\u06a9\u0631 \u0634\u0645\u0627\u0631","\u062f\u0639\u0627\u0647\u0627","\u062a\u0639\u0642\u06cc\u0628\u0627\u062a \u0646\u0645\u0627\u0632"};
mostCurrent._pnltools = new PanelWrapper();
mostCurrent._nimeshab = new LabelWrapper();
return "";
}
/**
 * Runs when the sound ends. It releases the keep-alive and closes the screen.
 */
public static String  _mp_complete() throws Exception{
mostCurrent._keepa.ReleaseKeepAlive();
mostCurrent._activity.Finish();
return "";
}
/**
 * Any phone-state change pauses a sound that is playing. Nothing here resumes it.
 */
public static String  _pe_phonestatechanged(String _state,String _incomingnumber,IntentWrapper _intent1) throws Exception{
if (mostCurrent._mp3.IsInitialized() && mostCurrent._mp3.IsPlaying()) { 
mostCurrent._mp3.Pause();
 }
return "";
}
/**
 * Ringer mode 0 plays the sound only if _playinsilent is true. Every other ringer mode always
 * plays.
 */
public static String  _playazan() throws Exception{
Phone _ph = new Phone();
// ringer mode 0 is silent
if (_ph.GetRingerMode()==0) { 
if (_playinsilent) { 
mostCurrent._mp3.Play();
 }
 }else {
mostCurrent._mp3.Play();
 }
return "";
}
public static String  _process_globals() throws Exception{
_namaz = 0;
return "";
}
/**
 * Starts the resumable sub with no parent. It runs synchronously up to the first asset copy it has
 * to wait for, and the remaining states run when that copy completes.
 */
public static void  _setazans() throws Exception{
ResumableSub_SetAZans rsub = new ResumableSub_SetAZans(null);
rsub.resume(processBA, null);
}
// state machine for the SetAZans sub, which waits for asset copies to complete
public static class ResumableSub_SetAZans extends BA.ResumableSub {
/**
 * The parent passed by _setazans is null; the states reach the activity through azans.mostCurrent
 * instead.
 */
public ResumableSub_SetAZans(azans parent) {
this.parent = parent;
}
azans parent;
/**
 * The chosen sound's base name without ".mp3". It is loaded from _path, which is "Azan/" for azans
 * and "oghatalarms/" for alarms and warnings.
 */
String _moazen = "";
String _path = "";
ABZipUnzip _zip = null;
String _goyabdepath = "";
boolean _success = false;
String[] _mozs = null;
List _mozslist = null;
String _str = "";
int _rnd1 = 0;
int _i = 0;
Phone _ph = null;
PanelWrapper _pnl = null;
/**
 * The iteration state of the forward loop over _mozs in the random branch.
 */
String[] _mozsgroup;
int _mozsindex;
int _mozscount;
/**
 * The step and limit of the reverse loop over _mozs, with _i as the index. The loop test in state
 * 225 works for either sign of the step.
 */
int _loopstep;
int _looplimit;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
try {
while (true) {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
continue;

case 1:
this.state = 156;
this.catchState = 155;
this.state = 3;
continue;

case 3:
this.state = 4;
this.catchState = 155;
_moazen = "";
_path = "";
_zip = new ABZipUnzip();
_goyabdepath = "Azan";
_moazen = azans.mostCurrent._pref.GetString("moazen","kazemzade");
continue;

case 4:
this.state = 7;
// The folder for azan voices, created on first use.
if (!File.IsDirectory(File.getDirInternal(),_goyabdepath)) { 
this.state = 6;
}
continue;

case 6:
this.state = 7;
File.MakeDir(File.getDirInternal(),_goyabdepath);
continue;

case 7:
this.state = 20;
// Copies and unzips goyande.zip when the goyandesobhm file is missing and that voice is selected,
// or whenever goyandesobhz is selected.
if (!File.Exists(File.getDirInternal(),_goyabdepath+"/goyandesobhm.mp3") && _moazen.trim().equals("goyandesobhm") || _moazen.trim().equals("goyandesobhz")) { 
this.state = 9;
}
continue;

case 9:
this.state = 10;
// Registers the wait for the copy's "complete" event and returns, so the main thread keeps
// running. State 220 is the resume point, and the copy's success flag arrives in result[0].
Common.WaitFor("complete", azans.processBA, this, File.CopyAsync(azans.processBA,File.getDirAssets(),"goyande.zip",File.getDirInternal(),_goyabdepath+"/goyande.zip"));
this.state = 220;
return;

case 10:
this.state = 19;
// The zip is deleted only after a successful unzip. If unzipping fails, it stays in the folder.
if (_zip.ABUnzip(File.Combine(File.getDirInternal(),_goyabdepath+"/goyande.zip"),File.Combine(File.getDirInternal(),_goyabdepath))) { 
this.state = 12;
}
continue;

case 12:
this.state = 13;
continue;

case 13:
this.state = 18;
if (File.Exists(File.getDirInternal(),_goyabdepath+"/goyande.zip")) { 
this.state = 15;
}
continue;

case 15:
this.state = 18;
File.Delete(File.getDirInternal(),_goyabdepath+"/goyande.zip");
continue;

case 18:
this.state = 19;
continue;

case 19:
this.state = 20;
continue;

case 20:
this.state = 25;
if (!File.IsDirectory(File.getDirInternal(),"oghatalarms")) { 
this.state = 22;
}
continue;

case 22:
this.state = 25;
File.MakeDir(File.getDirInternal(),"oghatalarms");
continue;

case 25:
this.state = 26;
continue;

case 26:
this.state = 29;
// The default alarm sound is copied from the assets only once, when it is missing.
if (!File.Exists(File.getDirInternal(),"oghatalarms/rabana.mp3")) { 
this.state = 28;
}
continue;

case 28:
this.state = 29;
Common.WaitFor("complete", azans.processBA, this, File.CopyAsync(azans.processBA,File.getDirAssets(),"rabana.mp3",File.getDirInternal(),"oghatalarms/rabana.mp3"));
this.state = 221;
return;

case 29:
this.state = 34;
if (!File.IsDirectory(File.getDirInternal(),"Azan")) { 
this.state = 31;
}
continue;

case 31:
this.state = 34;
File.MakeDir(File.getDirInternal(),"Azan");
continue;

case 34:
this.state = 35;
continue;

case 35:
this.state = 38;
// kazemzade.mp3 is copied when it is missing, and also every time it is the chosen or an empty
// voice.
if (!File.Exists(File.getDirInternal(),"Azan/kazemzade.mp3") || _moazen.trim().equals("") || _moazen.trim().equals("kazemzade")) { 
this.state = 37;
}
continue;

case 37:
this.state = 38;
Common.WaitFor("complete", azans.processBA, this, File.CopyAsync(azans.processBA,File.getDirAssets(),"kazemzade.mp3",File.getDirInternal(),"Azan/kazemzade.mp3"));
this.state = 222;
return;

case 38:
this.state = 153;
// Any code other than 1 to 13 skips the choice and goes straight to state 153 with _path still
// empty, so it loads "<moazen>.mp3" from the root of the internal folder.
switch (azans._namaz) {
case 1:
case 2:
case 3:
case 7:
case 8:
 // azan times
this.state = 40;
break;
case 4:
case 5:
case 6:
this.state = 126;
break;
case 9:
case 10:
case 11:
case 12:
case 13:
 // warnings before azan
this.state = 140;
break;
default:
break;
}
continue;

case 40:
this.state = 41;
continue;

case 41:
this.state = 124;
this.catchState = 123;
this.state = 43;
continue;

case 43:
this.state = 44;
this.catchState = 123;
_path = "Azan/";
// The known voice names in Azan/. The random pick and the fallback scan both use this list.
_mozs = new String[]{"kazemzade","Abdolbaset","moazenzade","Rezaeian","Karim_Mansouri","mehid_Yarrahi","wadihyamani_soni","naserqotami_soni","MevlanKurtishi_soni","Abdolmajidsarihi_soni","mohamad_Aghati"};
continue;

case 44: {
this.state = 115;
// "random" goes to state 46 and the two goyande voices to state 58. Any other name goes to state
// 102, which checks that its file exists.
int _choice = BA.switchObjectToInt(_moazen,"random","goyandesobhm","goyandesobhz");
if (_choice == 0) {
this.state = 46;
} else if (_choice == 1 || _choice == 2) {
this.state = 58;
} else {
this.state = 102;
}
continue;
}

case 46:
this.state = 47;
// Collects every name in _mozs whose mp3 exists. State 56 then picks one at random.
_mozslist = new List();
_mozslist.Initialize();
continue;

case 47:
this.state = 56;
_mozsgroup = _mozs;
_mozsindex = 0;
_mozscount = _mozsgroup.length;
this.state = 223;
continue;

case 49:
this.state = 50;
continue;

case 50:
this.state = 55;
if (File.Exists(File.getDirInternal(),_path+_str.trim()+".mp3")) { 
this.state = 52;
}
continue;

case 52:
this.state = 55;
_mozslist.Add(_str);
continue;

case 55:
this.state = 224;
continue;

case 56:
this.state = 115;
// Rnd's upper bound is exclusive. If only kazemzade and Rezaeian exist, the size is 2, and Rnd(0,
// 2) picks index 0 or 1.
_rnd1 = Common.Rnd(0,_mozslist.getSize());
_moazen = BA.ObjectToString(_mozslist.Get(_rnd1));
continue;

case 58:
this.state = 59;
continue;

case 59:
this.state = 100;
// Maps the chosen goyande voice to the file for this prayer and keeps the m or z ending. For
// example, _namaz 2 with goyandesobhz selects goyandezohrz. Code 1 keeps the sobh name.
switch (azans._namaz) {
case 1:
this.state = 61;
break;
case 2:
this.state = 69;
break;
case 3:
this.state = 85;
break;
case 7:
this.state = 77;
break;
case 8:
this.state = 93;
break;
default:
break;
}
continue;

case 61:
this.state = 62;
continue;

case 62: {
this.state = 67;
int _voice = BA.switchObjectToInt(_moazen,"goyandesobhm","goyandesobhz");
if (_voice == 0) {
this.state = 64;
} else if (_voice == 1) {
this.state = 66;
}
continue;
}

case 64:
this.state = 67;
_moazen = "goyandesobhm";
continue;

case 66:
this.state = 67;
_moazen = "goyandesobhz";
continue;

case 67:
this.state = 100;
continue;

case 69:
this.state = 70;
continue;

case 70: {
this.state = 75;
int _voice = BA.switchObjectToInt(_moazen,"goyandesobhm","goyandesobhz");
if (_voice == 0) {
this.state = 72;
} else if (_voice == 1) {
this.state = 74;
}
continue;
}

case 72:
this.state = 75;
_moazen = "goyandezohrm";
continue;

case 74:
this.state = 75;
_moazen = "goyandezohrz";
continue;

case 75:
this.state = 100;
continue;

case 77:
this.state = 78;
continue;

case 78: {
this.state = 83;
int _voice = BA.switchObjectToInt(_moazen,"goyandesobhm","goyandesobhz");
if (_voice == 0) {
this.state = 80;
} else if (_voice == 1) {
this.state = 82;
}
continue;
}

case 80:
this.state = 83;
_moazen = "goyandeasrm";
continue;

case 82:
this.state = 83;
_moazen = "goyandeasrz";
continue;

case 83:
this.state = 100;
continue;

case 85:
this.state = 86;
continue;

case 86: {
this.state = 91;
int _voice = BA.switchObjectToInt(_moazen,"goyandesobhm","goyandesobhz");
if (_voice == 0) {
this.state = 88;
} else if (_voice == 1) {
this.state = 90;
}
continue;
}

case 88:
this.state = 91;
_moazen = "goyandemaqrebm";
continue;

case 90:
this.state = 91;
_moazen = "goyandemaqrebz";
continue;

case 91:
this.state = 100;
continue;

case 93:
this.state = 94;
continue;

case 94: {
this.state = 99;
int _voice = BA.switchObjectToInt(_moazen,"goyandesobhm","goyandesobhz");
if (_voice == 0) {
this.state = 96;
} else if (_voice == 1) {
this.state = 98;
}
continue;
}

case 96:
this.state = 99;
_moazen = "goyandeesham";
continue;

case 98:
this.state = 99;
_moazen = "goyandeeshaz";
continue;

case 99:
this.state = 100;
continue;

case 100:
this.state = 115;
continue;

case 102:
this.state = 103;
continue;

case 103:
this.state = 114;
// If the chosen file is missing, this scans _mozs from the last entry to the first and takes the
// first name whose file exists. For example, if mohamad_Aghati is missing and
// Abdolmajidsarihi_soni exists, the latter is chosen. If no file exists, the name is left as it
// was.
if (!File.Exists(File.getDirInternal(),_path+_moazen.trim()+".mp3")) { 
this.state = 105;
}
continue;

case 105:
this.state = 106;
continue;

case 106:
 // search the known voices from the last one for a file that exists
this.state = 113;
_loopstep = -1;
_looplimit = 0;
_i = _mozs.length-1;
this.state = 225;
continue;

case 108:
this.state = 109;
continue;

case 109:
this.state = 112;
if (File.Exists(File.getDirInternal(),_path+_mozs[_i].trim()+".mp3")) { 
this.state = 111;
}
continue;

case 111:
this.state = 112;
// Jumping to state 113 leaves the scan at the first match.
_moazen = _mozs[_i].trim();
this.state = 113;
continue;

case 112:
this.state = 226;
continue;

case 113:
this.state = 114;
continue;

case 114:
this.state = 115;
continue;

case 115:
this.state = 116;
Common.LogImpl("137093489",_moazen,0);
continue;

case 116:
this.state = 121;
// An empty name falls back to kazemzade. State 123 does the same when this selection section
// throws.
if (_moazen.trim().equals("")) { 
this.state = 118;
}
continue;

case 118:
this.state = 121;
_moazen = "kazemzade";
continue;

case 121:
this.state = 124;
continue;

case 123:
this.state = 124;
this.catchState = 155;
_moazen = "kazemzade";
continue;

case 124:
this.state = 153;
this.catchState = 155;
continue;

case 126:
this.state = 127;
continue;

case 127:
this.state = 138;
this.catchState = 137;
this.state = 129;
continue;

case 129:
this.state = 130;
this.catchState = 137;
// Alarm codes 4 to 6 use the "alarmname" preference. An empty name or an exception falls back to
// rabana.
_moazen = azans.mostCurrent._pref.GetString("alarmname","rabana");
_path = "oghatalarms/";
continue;

case 130:
this.state = 135;
if (_moazen.trim().equals("")) { 
this.state = 132;
}
continue;

case 132:
this.state = 135;
_moazen = "rabana";
continue;

case 135:
this.state = 138;
continue;

case 137:
this.state = 138;
this.catchState = 155;
_moazen = "rabana";
continue;

case 138:
this.state = 153;
this.catchState = 155;
continue;

case 140:
this.state = 141;
continue;

case 141:
this.state = 152;
this.catchState = 151;
this.state = 143;
continue;

case 143:
this.state = 144;
this.catchState = 151;
// Warning codes 9 to 13 use the "azanalarm" preference, with the same rabana fallback.
_moazen = azans.mostCurrent._pref.GetString("azanalarm","rabana");
_path = "oghatalarms/";
continue;

case 144:
this.state = 149;
if (_moazen.trim().equals("")) { 
this.state = 146;
}
continue;

case 146:
this.state = 149;
_moazen = "rabana";
continue;

case 149:
this.state = 152;
continue;

case 151:
this.state = 152;
this.catchState = 155;
_moazen = "rabana";
continue;

case 152:
this.state = 153;
this.catchState = 155;
continue;

case 153:
this.state = 156;
// The player loads from internal storage. If loading fails, state 155 reports it and continues to
// state 156, so the view is still built without a sound.
azans.mostCurrent._mp3.Load(File.getDirInternal(),_path+_moazen.trim()+".mp3");
continue;

case 155:
this.state = 156;
this.catchState = 0;
azans.mostCurrent._helper._sendcrash(azans.mostCurrent.activityBA,"azan_SetAZans_initmp3"+BA.ObjectToString(Common.LastException(azans.mostCurrent.activityBA)));
continue;

case 156:
this.state = 219;
this.catchState = 0;
// A second protected region for the view setup. Its errors go to state 218, which reports them and
// skips the remaining view steps and playback.
this.catchState = 218;
this.state = 158;
continue;

case 158:
this.state = 159;
this.catchState = 218;
// Playback volume comes from the "soundvol" preference, default 10, and is set without showing the
// system volume UI.
_ph = new Phone();
// stream 3 is the music stream
Phone.SetVolume(3,azans.mostCurrent._pref.GetInt("soundvol",10),false);
azans.mostCurrent._date.setText(BA.ObjectToCharSequence(azans.mostCurrent._helper._converten2fa(azans.mostCurrent.activityBA,azans.mostCurrent._mpd.getPersianLongDate())));
continue;

case 159:
this.state = 174;
// The weekday name from the date library selects the assets 1.png to 7.png, in the order the names
// are listed. A name that matches none leaves the image unchanged.
switch (BA.switchObjectToInt(azans.mostCurrent._mpd.getPersianDayName(),"\u0634\u0646\u0628\u0647","\u06cc\u06a9\u0634\u0646\u0628\u0647","\u062f\u0648\u0634\u0646\u0628\u0647","\u0633\u0647 \u0634\u0646\u0628\u0647","\u0686\u0647\u0627\u0631\u0634\u0646\u0628\u0647","\u067e\u0646\u062c\u0634\u0646\u0628\u0647","\u062c\u0645\u0639\u0647")) {
case 0:
this.state = 161;
break;
case 1:
this.state = 163;
break;
case 2:
this.state = 165;
break;
case 3:
this.state = 167;
break;
case 4:
this.state = 169;
break;
case 5:
this.state = 171;
break;
case 6:
this.state = 173;
break;
default:
break;
}
continue;

case 161:
this.state = 174;
azans.mostCurrent._imageview3.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"1.png",Common.DipToCurrent(200),Common.DipToCurrent(128)).getObject());
continue;

case 163:
this.state = 174;
azans.mostCurrent._imageview3.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"2.png",Common.DipToCurrent(200),Common.DipToCurrent(128)).getObject());
continue;

case 165:
this.state = 174;
azans.mostCurrent._imageview3.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"3.png",Common.DipToCurrent(200),Common.DipToCurrent(128)).getObject());
continue;

case 167:
this.state = 174;
azans.mostCurrent._imageview3.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"4.png",Common.DipToCurrent(200),Common.DipToCurrent(128)).getObject());
continue;

case 169:
this.state = 174;
azans.mostCurrent._imageview3.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"5.png",Common.DipToCurrent(200),Common.DipToCurrent(128)).getObject());
continue;

case 171:
this.state = 174;
azans.mostCurrent._imageview3.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"6.png",Common.DipToCurrent(200),Common.DipToCurrent(128)).getObject());
continue;

case 173:
this.state = 174;
azans.mostCurrent._imageview3.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"7.png",Common.DipToCurrent(200),Common.DipToCurrent(128)).getObject());
continue;

case 174:
this.state = 175;
// Loads the oghat layout into a new transparent panel that covers the full width and 26%y of
// pnloghat.
_pnl = new PanelWrapper();
_pnl.Initialize(azans.mostCurrent.activityBA,"");
_pnl.LoadLayout("oghat",azans.mostCurrent.activityBA);
_pnl.setColor(Common.Colors.Transparent);
azans.mostCurrent._pnloghat.AddView(_pnl.getObject(),Common.PerXToCurrent(0.0F,azans.mostCurrent.activityBA),Common.PerYToCurrent(0.0F,azans.mostCurrent.activityBA),Common.PerXToCurrent(100.0F,azans.mostCurrent.activityBA),Common.PerYToCurrent(26.0F,azans.mostCurrent.activityBA));
azans.mostCurrent._helper._disablescroolbar(azans.mostCurrent.activityBA,azans.mostCurrent._sc);
continue;

case 175:
this.state = 182;
// The scroll content becomes the bottom of pnlzekr plus 2%x if that is taller than the screen,
// otherwise exactly 100%y. For example, with 1%x = 10 and 100%y = 2000, a bottom of 1900 gives
// 1920, so the height is 2000; a bottom of 2100 gives 2120.
if (azans.mostCurrent._helper._getbotoom(azans.mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) azans.mostCurrent._pnlzekr.getObject()))+Common.PerXToCurrent(2.0F,azans.mostCurrent.activityBA)>Common.PerYToCurrent(100.0F,azans.mostCurrent.activityBA)) { 
this.state = 177;
}else { 
this.state = 179;
}
continue;

case 177:
this.state = 182;
azans.mostCurrent._sc.getPanel().setHeight(azans.mostCurrent._helper._getbotoom(azans.mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) azans.mostCurrent._pnlzekr.getObject()))+Common.PerXToCurrent(2.0F,azans.mostCurrent.activityBA));
continue;

case 179:
this.state = 182;
azans.mostCurrent._sc.getPanel().setHeight(Common.PerYToCurrent(100.0F,azans.mostCurrent.activityBA));
continue;

case 182:
this.state = 183;
azans.mostCurrent._stng.setVisible(false);
azans.mostCurrent._ofuq.setVisible(false);
azans.mostCurrent._titleoghat.setVisible(true);
continue;

case 183:
this.state = 188;
// An empty city name uses the fixed fallback title. Otherwise the city name is appended to the
// title text.
if (!azans._cityname.equals("")) { 
this.state = 185;
}else { 
this.state = 187;
}
continue;

case 185:
this.state = 188;
azans.mostCurrent._titleoghat.setText(BA.ObjectToCharSequence("\u0627\u0648\u0642\u0627\u062a \u0634\u0631\u0639\u06cc \u0628\u0647 \u0627\u0641\u0642 "+azans._cityname));
continue;

case 187:
this.state = 188;
azans.mostCurrent._titleoghat.setText(BA.ObjectToCharSequence("\u0627\u0648\u0642\u0627\u062a \u0634\u0631\u0639\u06cc \u0628\u0647 \u0627\u0641\u0642 \u062a\u0647\u0631\u0627\u0646"));
continue;

case 188:
this.state = 189;
// Removes "/" characters before parsing. An unset preference gives 35 and 51.
azans._latloc = Double.parseDouble(azans.mostCurrent._pref.GetString("lat","35").replace("/",""));
azans._lotloc = Double.parseDouble(azans.mostCurrent._pref.GetString("lot","51").replace("/",""));
// The parsed numbers are turned back into strings for _getprayer, which parses them again. The
// date is today's Gregorian date from the helper.
azans._getprayer(BA.NumberToString(azans._latloc),BA.NumberToString(azans._lotloc),azans.mostCurrent._helper._gregoriandate(azans.mostCurrent.activityBA));
continue;

case 189:
this.state = 216;
// The main label shows the heading and _times entry that match _namaz. For example, 7 shows
// times(3) and 4 shows times(1). Codes 9 to 13 show the warning times 8 to 12 in smaller text.
switch (azans._namaz) {
case 1:
this.state = 191;
break;
case 2:
this.state = 193;
break;
case 3:
this.state = 197;
break;
case 4:
this.state = 201;
break;
case 5:
this.state = 203;
break;
case 6:
this.state = 205;
break;
case 7:
this.state = 195;
break;
case 8:
this.state = 199;
break;
case 9:
this.state = 207;
break;
case 10:
this.state = 209;
break;
case 11:
this.state = 211;
break;
case 12:
this.state = 213;
break;
case 13:
this.state = 215;
break;
default:
break;
}
continue;

case 191:
this.state = 216;
azans.mostCurrent._label1.setText(BA.ObjectToCharSequence("\u0635\u0628\u062d\n"+azans._times[0]));
continue;

case 193:
this.state = 216;
azans.mostCurrent._label1.setText(BA.ObjectToCharSequence("\u0638\u0647\u0631\n"+azans._times[2]));
continue;

case 195:
this.state = 216;
azans.mostCurrent._label1.setText(BA.ObjectToCharSequence("\u0639\u0635\u0631\n"+azans._times[3]));
continue;

case 197:
this.state = 216;
azans.mostCurrent._label1.setText(BA.ObjectToCharSequence("\u0645\u063a\u0631\u0628\n"+azans._times[5]));
continue;

case 199:
this.state = 216;
azans.mostCurrent._label1.setText(BA.ObjectToCharSequence("\u0639\u0634\u0627\u0621\n"+azans._times[6]));
continue;

case 201:
this.state = 216;
azans.mostCurrent._label1.setText(BA.ObjectToCharSequence("\u0637\u0644\u0648\u0639\n"+azans._times[1]));
continue;

case 203:
this.state = 216;
azans.mostCurrent._label1.setText(BA.ObjectToCharSequence("\u063a\u0631\u0648\u0628\n"+azans._times[4]));
continue;

case 205:
this.state = 216;
azans.mostCurrent._label1.setText(BA.ObjectToCharSequence("\u0646\u06cc\u0645\u0647 \u0634\u0628\n"+azans._times[7]));
continue;

case 207:
this.state = 216;
azans.mostCurrent._label1.setText(BA.ObjectToCharSequence("\u0647\u0634\u062f\u0627\u0631 \u0627\u0630\u0627\u0646 \u0635\u0628\u062d\n"+azans._times[8]));
azans.mostCurrent._label1.setTextSize(12.0F);
continue;

case 209:
this.state = 216;
azans.mostCurrent._label1.setText(BA.ObjectToCharSequence("\u0647\u0634\u062f\u0627\u0631 \u0627\u0630\u0627\u0646 \u0638\u0647\u0631\n"+azans._times[9]));
azans.mostCurrent._label1.setTextSize(12.0F);
continue;

case 211:
this.state = 216;
azans.mostCurrent._label1.setText(BA.ObjectToCharSequence("\u0647\u0634\u062f\u0627\u0631 \u0627\u0630\u0627\u0646 \u0639\u0635\u0631\n"+azans._times[10]));
azans.mostCurrent._label1.setTextSize(12.0F);
continue;

case 213:
this.state = 216;
azans.mostCurrent._label1.setText(BA.ObjectToCharSequence("\u0647\u0634\u062f\u0627\u0631 \u0627\u0630\u0627\u0646 \u0645\u063a\u0631\u0628\n"+azans._times[11]));
azans.mostCurrent._label1.setTextSize(12.0F);
continue;

case 215:
this.state = 216;
azans.mostCurrent._label1.setText(BA.ObjectToCharSequence("\u0647\u0634\u062f\u0627\u0631 \u0627\u0630\u0627\u0646 \u0639\u0634\u0627\u0621\n"+azans._times[12]));
azans.mostCurrent._label1.setTextSize(12.0F);
continue;

case 216:
this.state = 219;
// Theming runs after the labels and layouts exist, and playback starts last.
azans._settheme();
azans._playazan();
continue;

case 218:
this.state = 219;
this.catchState = 0;
azans.mostCurrent._helper._sendcrash(azans.mostCurrent.activityBA,"azan_SetAZans_initview"+BA.ObjectToString(Common.LastException(azans.mostCurrent.activityBA)));
continue;

case 219:
this.state = -1;
this.catchState = 0;
continue;

case 220:
this.state = 10;
// Resume point after goyande.zip is copied. The success flag is stored, and the unzip step follows
// either way.
_success = (Boolean) result[0];
continue;

case 221:
this.state = 29;
_success = (Boolean) result[0];
continue;

case 222:
this.state = 38;
_success = (Boolean) result[0];
continue;

case 223:
this.state = 56;
// The forward loop's header. It visits _mozs in order and goes to state 56 when it is done.
if (_mozsindex < _mozscount) {
this.state = 49;
_str = _mozsgroup[_mozsindex];
}
continue;

case 224:
this.state = 223;
_mozsindex++;
continue;

case 225:
this.state = 113;
// Continues while _i has not passed _looplimit in the direction of _loopstep. With step -1 and
// limit 0, this visits indexes from the last down to 0.
if ((_loopstep > 0 && _i <= _looplimit) || (_loopstep < 0 && _i >= _looplimit)) this.state = 108;
continue;

case 226:
this.state = 225;
_i = _i + _loopstep;
continue;

default:
continue;
}
}
} 
       catch (Exception e) {
			// With catchState 0, the exception leaves resume. Otherwise the loop carries on at
			// catchState with the exception recorded.
			if (this.catchState == 0) 
				throw e;
			this.state = this.catchState;
			azans.processBA.setLastException(e);
		}
	}
}
}
/**
 * Calls the window method named by the argument (addFlags in this file) with the combined flags,
 * through reflection. It then keeps the screen on brightly and calls this activity's wake() by
 * name. Failures are reported and do not stop create.
 */
public static String  _setshowwhenlocked(String _methodname) throws Exception{
try {
Reflection _r = new Reflection();
_r.Target = _r.GetActivity(processBA);
_r.Target = _r.RunMethod("getWindow");
// FLAG_SHOW_WHEN_LOCKED | FLAG_DISMISS_KEYGUARD | FLAG_TURN_SCREEN_ON | FLAG_KEEP_SCREEN_ON
_r.RunMethod2(_methodname,BA.NumberToString(6815872),"java.lang.int");
// The true argument asks for a bright screen while kept alive. _activity_pause, _back_click and
// _mp_complete release it.
mostCurrent._keepa.KeepAlive(processBA,true);
JavaObject _j = new JavaObject();
_j.InitializeContext(processBA);
_j.RunMethod("wake",(Object[]) Common.Null);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
mostCurrent._helper._sendcrash(mostCurrent.activityBA,"Azans_SetShowWhenLocked"+BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
 }
return "";
}
/**
 * Applies _themecolors to the panels, the title and every TextView under oghatpnl. It gives
 * pnlsoundoff a diagonal gradient from color 0 to color 1 with round corners and moves that panel
 * to the activity's lower left. Failures are reported and leave the screen partly themed.
 */
public static String  _settheme() throws Exception{
try {
mostCurrent._helper._setrotationy(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) mostCurrent._label3.getObject()),45.0F);
GradientDrawable _gd = new GradientDrawable();
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TR_BL"),new int[]{_themecolors[0],_themecolors[1]});
_gd.setCornerRadius(Common.DipToCurrent(100));
BA.IterableList _vg = mostCurrent._oghatpnl.GetAllViewsRecursive();
int _count = _vg.getSize();
for (int _i = 0;_i < _count;_i++) {
ConcreteViewWrapper _v = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View) _vg.Get(_i));
if (_v.getObjectOrNull() instanceof TextView) { 
LabelWrapper _lb = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),(TextView) _v.getObject());
_lb.setTextColor(_themecolors[2]);
 }
}
mostCurrent._oghatpnl.setColor(_themecolors[0]);
mostCurrent._oghatpnl.setElevation(0.0F);
mostCurrent._pnloghat.setColor(_themecolors[0]);
mostCurrent._titleoghat.setTextColor(_themecolors[2]);
mostCurrent._titleoghat.setColor(_themecolors[0]);
mostCurrent._actionbar.setBackground(mostCurrent._helper._colordrawable2(mostCurrent.activityBA,_themecolors[0],0,0,_themecolors[0]).getObject());
mostCurrent._label2.setColor(_themecolors[0]);
mostCurrent._label3.setColor(_themecolors[1]);
mostCurrent._pnlsoundoff.setBackground(_gd.getObject());
// A view can have only one parent on Android, so the panel is detached before being added to the
// activity.
mostCurrent._pnlsoundoff.RemoveView();
// The panel is a square of 16%x at 3%x from the left and bottom. For example, with 1%x = 10 and
// 100%y = 2000, it is 160 wide at left 30, and its top is 2000 - (160 + 30) = 1810.
mostCurrent._activity.AddView(mostCurrent._pnlsoundoff.getObject(),Common.PerXToCurrent(3.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-Common.PerXToCurrent(19.0F,mostCurrent.activityBA),Common.PerXToCurrent(16.0F,mostCurrent.activityBA),Common.PerXToCurrent(16.0F,mostCurrent.activityBA));
mostCurrent._pnlsoundoff.setTop(Common.PerYToCurrent(100.0F,mostCurrent.activityBA)-(mostCurrent._pnlsoundoff.getHeight()+Common.PerXToCurrent(3.0F,mostCurrent.activityBA)));
mostCurrent._soundoff.setTextColor(_themecolors[2]);
mostCurrent._label1.setTextColor(_themecolors[2]);
mostCurrent._activity.setColor(_themecolors[0]);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
mostCurrent._helper._sendcrash(mostCurrent.activityBA,"Azans_SetThemes"+BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
 }
return "";
}
/**
 * Toggles between pause and play and swaps the label's glyph to match the new state.
 */
public static String  _soundoff_click() throws Exception{
try {
if (mostCurrent._mp3.IsPlaying()) { 
mostCurrent._soundoff.setText(BA.ObjectToCharSequence(Common.Chr(0xE04F)));
mostCurrent._mp3.Pause();
 }else {
mostCurrent._soundoff.setText(BA.ObjectToCharSequence(Common.Chr(0xE050)));
mostCurrent._mp3.Play();
 }
 } 
       catch (Exception e) {
			processBA.setLastException(e);
mostCurrent._helper._sendcrash(mostCurrent.activityBA,"Azans_soundoff_Click"+BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
 }
return "";
}
public static String  _stng_click() throws Exception{
Common.StartActivity(processBA,mostCurrent._azanstinng.getObject());
return "";
}
/**
 * The recycler asks for this count, which is 5 with the current names.
 */
public static int  _tools_getitemcount() throws Exception{
return _names.length;
}
/**
 * Adds a 20%x left gap to the last item and sets the first item's right edge from the recycler's
 * left plus 2%x. For example, with 1%x = 10 and the recycler's left at 0, those values are 200 and
 * 20.
 */
public static String  _tools_getitemoffsets(CanvasWrapper.RectWrapper _offsets,Object _item,int _position) throws Exception{
if (_position==_names.length-1) { 
_offsets.setLeft(mostCurrent._recycler.getLeft()+Common.PerXToCurrent(20.0F,mostCurrent.activityBA));
 }else if(_position==0) { 
_offsets.setRight(mostCurrent._recycler.getLeft()+Common.PerXToCurrent(2.0F,mostCurrent.activityBA));
 }
return "";
}
public static String  _tools_onbindviewholder(PanelWrapper _holder,int _position) throws Exception{
PanelWrapper _pnl = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),(ViewGroup) _holder.GetView(0).getObject());
mostCurrent._helper._colordrawable2(mostCurrent.activityBA,-855638017,Common.DipToCurrent(5),Common.DipToCurrent(1),Common.Colors.White);
_pnl.setBackground(mostCurrent._helper._colordrawable2(mostCurrent.activityBA,-855638017,Common.DipToCurrent(5),Common.DipToCurrent(1),Common.Colors.White).getObject());
// Child 0 is the lower text label and child 1 the icon-font label, in the order
// _tools_oncreateviewholder added them. The local names here are the other way round from that
// method.
LabelWrapper _tv = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),(TextView) _pnl.GetView(0).getObject());
LabelWrapper _iv = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),(TextView) _pnl.GetView(1).getObject());
// icon glyphs from toolsic.ttf, one per entry of names
switch (_position) {
case 0: {
_iv.setText(BA.ObjectToCharSequence(Common.Chr(0xE900)));
_iv.setTextSize(47.0F);
 break; }
case 1: {
_iv.setText(BA.ObjectToCharSequence(Common.Chr(0xE902)));
_iv.setTextSize(42.0F);
 break; }
case 2: {
_iv.setText(BA.ObjectToCharSequence(Common.Chr(0xE903)));
_iv.setTextSize(45.0F);
 break; }
case 3: {
_iv.setText(BA.ObjectToCharSequence(Common.Chr(0xE90B)));
_iv.setTextSize(45.0F);
 break; }
case 4: {
_iv.setText(BA.ObjectToCharSequence(Common.Chr(0xE90A)));
_iv.setTextSize(43.0F);
 break; }
}
_tv.setText(BA.ObjectToCharSequence(_names[_position]));
// The tag stores the position, and _tools_onitemclick switches on it.
_holder.setTag(_position);
_holder.setHeight(mostCurrent._pnltools.getHeight());
// Each item is 24%x wide and as tall as pnltools.
_holder.setWidth(Common.PerXToCurrent(24.0F,mostCurrent.activityBA));
return "";
}
/**
 * Builds one item: a panel inset by 2%x, 20%x wide and 4%x shorter than pnltools. Its first child
 * is a text label in the bottom 10%x, and its second child is an icon-font label filling the area
 * above.
 */
public static String  _tools_oncreateviewholder(PanelWrapper _holder,int _viewtype) throws Exception{
PanelWrapper _pnl = new PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"");
LabelWrapper _tv = new LabelWrapper();
_tv.Initialize(mostCurrent.activityBA,"");
_tv.setGravity(Common.Gravity.CENTER);
// The icon color comes from the helper's theme color array, not from this activity's _themecolors.
_tv.setTextColor(mostCurrent._helper._themecolor[0]);
_tv.setTextSize(47.0F);
_tv.setTypeface(mostCurrent._font.getObject());
LabelWrapper _iv = new LabelWrapper();
LabelWrapper _extralabel = new LabelWrapper();
_iv.Initialize(mostCurrent.activityBA,"tvid");
_extralabel.Initialize(mostCurrent.activityBA,"");
_holder.AddView(_pnl.getObject(),Common.PerXToCurrent(2.0F,mostCurrent.activityBA),Common.PerXToCurrent(2.0F,mostCurrent.activityBA),Common.PerXToCurrent(20.0F,mostCurrent.activityBA),mostCurrent._pnltools.getHeight()-Common.PerXToCurrent(4.0F,mostCurrent.activityBA));
_pnl.AddView(_iv.getObject(),Common.PerXToCurrent(1.0F,mostCurrent.activityBA),_pnl.getHeight()-Common.PerXToCurrent(10.0F,mostCurrent.activityBA),_pnl.getWidth()-Common.PerXToCurrent(2.0F,mostCurrent.activityBA),Common.PerXToCurrent(10.0F,mostCurrent.activityBA));
_pnl.AddView(_tv.getObject(),Common.PerXToCurrent(1.0F,mostCurrent.activityBA),Common.PerXToCurrent(1.0F,mostCurrent.activityBA),_pnl.getWidth()-Common.PerXToCurrent(2.0F,mostCurrent.activityBA),_pnl.getHeight()-Common.PerXToCurrent(11.0F,mostCurrent.activityBA));
mostCurrent._helper._setlabel(mostCurrent.activityBA,_iv,Common.Gravity.CENTER,mostCurrent._helper._iransans,12.0F,14.0F,Common.Colors.DarkGray);
ColorDrawable _cd = new ColorDrawable();
_cd.Initialize(-1714679493,Common.DipToCurrent(20));
return "";
}
/**
 * Tags 0, 1 and 2 start the _qeblenama, _rokatshomar and _salavatshomar activities. Tags 3 and 4
 * queue SetDoa or Taqibat on act_tools through CallSubDelayed. Any other tag does nothing.
 */
public static String  _tools_onitemclick(PanelWrapper _holder,int _position) throws Exception{
try {
switch (BA.switchObjectToInt(_holder.getTag(),0,1,2,3,4)) {
case 0: {
Common.StartActivity(processBA,mostCurrent._qeblenama.getObject());
 break; }
case 1: {
Common.StartActivity(processBA,mostCurrent._rokatshomar.getObject());
 break; }
case 2: {
Common.StartActivity(processBA,mostCurrent._salavatshomar.getObject());
 break; }
case 3: {
Common.CallSubDelayed(processBA,mostCurrent._act_tools.getObject(),"SetDoa");
 break; }
case 4: {
Common.CallSubDelayed(processBA,mostCurrent._act_tools.getObject(),"Taqibat");
 break; }
}
 } 
       catch (Exception e) {
			processBA.setLastException(e);
mostCurrent._helper._sendcrash(mostCurrent.activityBA,"act_tools_tools_onItemClick\n"+BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
Common.LogImpl("136962323",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 }
return "";
}
/**
 * Opens the same activity as tool position 2.
 */
public static String  _zekrpnl_click() throws Exception{
Common.StartActivity(processBA,mostCurrent._salavatshomar.getObject());
return "";
}
// called by name through JavaObject from _setshowwhenlocked
private PowerManager.WakeLock wakeLock;
/**
 * Releases any lock still held, so repeated calls hold at most one. It then acquires a bright
 * screen lock that turns the screen on. There is no timeout, so the lock stays until the next
 * wake() or onDestroy.
 */
public void wake() {
if (wakeLock != null && wakeLock.isHeld()) wakeLock.release();
wakeLock = ((PowerManager) getSystemService(android.content.Context.POWER_SERVICE)).newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "tag");
wakeLock.acquire();
}
/**
 * The runtime raises activity_resume from afterFirstLayout and ResumeMessage, and this sub handles
 * it without doing anything.
 */
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _pnlqibla_click() throws Exception{
return "";
}
public static String  _rokatpnl_click() throws Exception{
return "";
}
public static String  _taqibatpnl_click() throws Exception{
return "";
}
}
