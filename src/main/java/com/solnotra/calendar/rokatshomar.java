/*
 * Runs a full-screen counter screen that steps an image index from zero up to a chosen limit,
 * showing one of ten bundled bitmaps per step and playing a tick sound. Steps come either from
 * taps on the screen or from proximity-sensor readings, chosen by a stored "istouch" preference.
 * The Android lifecycle methods build a shared process BA and a per-activity BA, then raise named
 * events that reach the static underscore methods, with mostCurrent as the instance they act on.
 * Those methods share static counter state (_i, _rokatcount, _roklock) and set up ads, theme and
 * one-time hints during activity_create.
 */
package com.solnotra.calendar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;

import de.amberhome.materialdialogs.MaterialDialogBuilderWrapper;

import flm.b4a.animationplus.AnimationPlusWrapper;

import ir.aghajari.retrofitglide.Amir_Glide;
import ir.jokar.sharedpreference.wrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * One instance is live at a time: mostCurrent points to it, and a replaced instance is finished
 * when a new one is created.
 */
public class rokatshomar extends Activity implements B4AActivity{
	
	/**
	 * Cached results of looking up the key-press and key-up subs; null means not looked up yet,
	 * and each is filled on the first key event.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
    public static final boolean fullScreen = false;
    /**
     * With includeTitle false, onCreate always requests a window with no title bar.
     */
    public static final boolean includeTitle = false;
    /**
     * Set in onPause when the activity pauses without finishing; a later onCreate uses it to
     * finish that older instance.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked running and
     * keeps mostCurrent.
     */
    public static boolean dontPause = false;

    /**
     * The instance that every static event method works on; set in onCreate and onResume, cleared
     * in onPause unless dontPause is set.
     */
    public static rokatshomar mostCurrent;
	/**
	 * Created once per process and shared by all instances; the first onCreate builds it and later
	 * ones reuse it.
	 */
	public static BA processBA;
    BALayout layout;
	BA activityBA;
	ArrayList<B4AMenuItem> menuItems;

	@Override
	public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			mostCurrent = this;
    	// First creation in this process: build the shared BA, register this class's subs so
    	// events can be raised by name, and record the screen density.
    	if (processBA == null) {
    		processBA = new BA(this.getApplicationContext(), null, null, "com.solnotra.calendar", "com.solnotra.calendar.rokatshomar");
			 
   
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (rokatshomar).");
				p.finish();
			}
		}		
        // The activity counts as paused until afterFirstLayout has raised activity_create and
        // activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        if (!includeTitle) {
        	getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
		
        // Drops the old activity BA reference so nothing reaches a previous activity before the
        // new BA exists.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset for this instance so WaitForLayout will run afterFirstLayout again.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // WaitForLayout is handed to the starter helper; when the call returns true it is posted
        // here with a 5 ms delay.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width, then pins the layout params to
	 * the measured size and calls afterFirstLayout exactly once per creation, guarded by the
	 * static flag.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// A width of 0 means the first layout pass has not happened yet, so the check is
			// retried.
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
	 * Shared by all instances; true once afterFirstLayout has run for the current creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only for the first creation in the process; passed to activity_create as its first-time
	 * flag and cleared after that event.
	 */
	static boolean isFirst = true;
    private void afterFirstLayout() {
        // A newer instance may have replaced this one while layout was pending; only mostCurrent
        // goes on.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.solnotra.calendar", "com.solnotra.calendar.rokatshomar");
        
        // The new activity BA is published weakly so process-level code reaches this activity.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new anywheresoftware.b4a.objects.ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.solnotra.calendar.rokatshomar", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }

        // Order matters: process globals and then globals create the fields (_prefrence, _btmp,
        // _sensorsmap, _wake) that activity_create dereferences at once; reversing it would throw
        // null-pointer errors.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (rokatshomar) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have started or replaced the activity, so resume only runs if this
		// is still the current instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (rokatshomar) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Called through reflection so the options menu is rebuilt on API 11 and above.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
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
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		try {
            // The action-bar home button is enabled only when an activity_actionbarhomeclick
            // handler exists; reflection failures are just printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        // A hook returning true takes over menu creation completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no items added, false is returned and no menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
			            // Value 1 passed to setShowAsAction shows the item in the action bar when
			            // room allows.
			            android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lowercased with BA's locale, and a click raises "<name>_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This fixed item id is handled as the action-bar home click; every other id goes to the
    // default handling.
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
    // The hook's result is ignored; the menu is always shown.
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
       // The focus event is raised only when a handler sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		/**
		 * Raises the click on the UI thread with the item title as sender and consumes the click.
		 */
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return rokatshomar.class;
	}
    /**
     * Order: a hook may consume the key first; then, only if activity_keypress exists, Back on API
     * 18 and above is posted to the handler and consumed at once, while other keys are handled
     * synchronously.
     */
    private Boolean onKeyDownHandler(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				// For keys other than Back the handler's answer decides whether the key is
				// consumed; otherwise the default onKeyDown runs.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return false;
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from the sub consumes the key; false on Back finishes the
		 * activity. With the sub below, Back always returns false, so finish() runs here and true
		 * is returned; any other key returns false.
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
	public boolean onKeyDown(int keyCode, KeyEvent event)  {
		if (onKeyDownHandler(keyCode, event)) 
			return true;
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Same scheme as key-down: a hook first, then the activity_keyup sub, looked up once and
		// cached; null or true consumes the key.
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
		// Stored so later getIntent calls see the newest intent instead of the launch intent.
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
		// Any open message box is dismissed before the pause event runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (rokatshomar) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            
        }
        else {
            BA.LogInfo("** Activity (rokatshomar) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An activity paused without finishing is remembered, so a new instance can finish it in
        // onCreate.
        if (!activityBA.activity.isFinishing()) {
			previousOne = new WeakReference<Activity>(this);
        }
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed activity is never finished again from onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
		mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Posting instead of raising here lets the resume event run after onResume has returned.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume from the handler, but only if the activity it was made for is still
     * mostCurrent; if another instance took over or a pause cleared mostCurrent first, it does
     * nothing.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (rokatshomar) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		// Results go to the process BA first; the hook gets only the two codes, not the data
		// intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raising "globals" runs _globals below, which recreates this instance's fields.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One event per permission, with a flag that is true when the result is 0 (granted); two
        // permissions give two events.
        for (int i = 0;i < permissions.length;i++) {
            Object[] param = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, param);
        }
        
    }
    public static void initializeProcessGlobals() {
        try {
            // Runs main's process-global setup by reflection; any failure is rethrown unchecked,
            // so creation stops there.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Keys are PhoneSensors objects and values are _sensordata records; _addsensor fills it and
 * pause/resume walk the keys.
 */
public Map _sensorsmap = null;
/**
 * Current step index into _btmp; starts at -1 in sensor mode and 0 in touch mode, and _setrokat
 * never raises it past _rokatcount.
 */
public static int _i = 0;
/**
 * Upper limit for _i: 4 by default, and 4, 6 or 8 depending on which label was clicked; 8 keeps _i
 * within the ten bitmaps.
 */
public static int _rokatcount = 0;
/**
 * While true, sensor changes do not count; a reading of 0 clears it.
 */
public static boolean _roklock = false;
/**
 * Keeps the screen awake while the activity is resumed and is released on pause.
 */
public anywheresoftware.b4a.phone.Phone.PhoneWakeState _wake = null;
/**
 * Process-wide tick sound player, created in _process_globals and loaded in activity_create.
 */
public static MediaPlayerWrapper _mp = null;
anywheresoftware.b4a.objects.ActivityWrapper _activity;
public b4a.example.dateutils _dateutils = null;
public com.solnotra.calendar.main _main = null;
public com.solnotra.calendar.helper _helper = null;
public com.solnotra.calendar.act_appsetting _act_appsetting = null;
public com.solnotra.calendar.act_tools _act_tools = null;
public com.solnotra.calendar.datenote _datenote = null;
public com.solnotra.calendar.azanstinng _azanstinng = null;
public com.solnotra.calendar.azans _azans = null;
public com.solnotra.calendar.alarmsform _alarmsform = null;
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
        public com.adivery.b4a.Adivery _adivery = null;
public com.adivery.b4a.AdiveryBannerAd _banner = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _admobbanner = null;
/**
 * Ensures the AdMob banner is added to the activity only on its first successful load.
 */
public static boolean _bannerloaded = false;
public anywheresoftware.b4a.objects.PanelWrapper _actionbar = null;
public anywheresoftware.b4a.objects.LabelWrapper _back = null;
public anywheresoftware.b4a.objects.LabelWrapper _help = null;
public anywheresoftware.b4a.objects.LabelWrapper _title = null;
/**
 * The label currently drawn as selected; _checkselected restores the old one before highlighting
 * the new one.
 */
public anywheresoftware.b4a.objects.LabelWrapper _selectedlabel = null;
public anywheresoftware.b4a.objects.LabelWrapper _rokatsobh = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlbtns = null;
public anywheresoftware.b4a.objects.LabelWrapper _changetype = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlbgrokat = null;
/**
 * Ten bitmaps, rokat0.png to rokat9.png; indices 0 to 8 are step images and index 9 is shown once
 * the limit is reached.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _btmp = null;
public anywheresoftware.b4a.objects.LabelWrapper _refresh = null;
public wrapper _prefrence = null;
/**
 * Screen taps count only in touch mode; in sensor mode they are ignored.
 */
public static String  _activity_click() throws Exception{
if (mostCurrent._prefrence.GetBoolean("istouch",(boolean)(Common.False))) { 
_setrokat();
 };
return "";
}
/**
 * Sets up the screen in order: preferences, bitmaps, status bar, layout, ads or panel offset,
 * counting mode, sensor, sound, theme and the first hint.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
try { mostCurrent._prefrence.Initialize();
{
int step9 = 1;
int limit9 = 9;
int i = (int) (0) ;
// Inclusive loop from 0 to 9 fills all ten slots of the array allocated in _globals.
for (;(step9 > 0 && i <= limit9) || (step9 < 0 && i >= limit9) ;i = ((int)(0 + i + step9))  ) {
mostCurrent._btmp[i].Initialize(File.getDirAssets(),"rokat"+BA.NumberToString(i)+".png");
 }
};
helper._setstatusbarcolor(mostCurrent.activityBA,helper._shiftcolordown(mostCurrent.activityBA,helper._themecolor[(int) (0)]));
mostCurrent._activity.LoadLayout("rokartshomar",mostCurrent.activityBA);
if (helper._fullproduct==Common.False) { 
_setads();
 }else {
// With the full product no ad is added, and the button panel moves 50 dip lower instead.
mostCurrent._pnlbtns.SetLayout(mostCurrent._pnlbtns.getLeft(),(int) (mostCurrent._pnlbtns.getTop()+Common.DipToCurrent((int) (50))),mostCurrent._pnlbtns.getWidth(),mostCurrent._pnlbtns.getHeight());
 };
// Sensor mode starts at -1, so the first counted step shows rokat0; touch mode starts at 0, so the
// first tap shows rokat1 and the mode label gets the touch glyph.
if (mostCurrent._prefrence.GetBoolean("istouch",(boolean)(Common.False))==Common.False) { 
_i = (int) (-1);
 }else {
_i = (int) (0);
mostCurrent._changetype.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xf0a6))));
 };
_setsensor();
_mp.Initialize2(processBA,"MP");
_mp.Load(File.getDirAssets(),"tik.mp3");
// The first highlighted label matches the default limit of 4 set in _globals, the same limit
// _rokatsobh_click sets.
mostCurrent._selectedlabel = mostCurrent._rokatsobh;
_settheme();
// The mode hint is shown until _changetype_promptclick stores rahnamarokat as true.
if (mostCurrent._prefrence.GetBoolean("rahnamarokat",(boolean)(Common.False))==Common.False) { 
String _hint = helper._getstrings(mostCurrent.activityBA,"با کلیک روی این گزینه می تونی رکعت شمار در حالت دستی یا سنسور تنظیم کنی");
String _caption = helper._getstrings(mostCurrent.activityBA,"تغییر حالت");
helper._setsmttp(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._changetype.getObject()))),"changetype",_caption,_hint,-1,-11447983,-11447983,-11188);
 };
 } 
       catch (Exception e23) {
			processBA.setLastException(e23); 
helper._sendcrash(mostCurrent.activityBA,"rokatshomar_Activity_Create"+BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
Common.LogImpl("138928417",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Back finishes the activity; every key returns false, so runDirectly then finishes it for Back as
 * well.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==KeyCodes.KEYCODE_BACK) { 
mostCurrent._activity.Finish();
if (true) return Common.False;
 };
if (true) return Common.False;
return false;
}
/**
 * Stops every sensor listed in the map, releases the wake lock and clears the lock so counting is
 * not blocked after resume.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneSensors _ps = null;
Common.LogImpl("139190529","pause",0);
if (mostCurrent._sensorsmap.IsInitialized()) { 
{
final int step57 = 1;
final int limit57 = (int) (mostCurrent._sensorsmap.getSize()-1);
int i = (int) (0) ;
for (;(step57 > 0 && i <= limit57) || (step57 < 0 && i >= limit57) ;i = ((int)(0 + i + step57))  ) {
_ps = new anywheresoftware.b4a.phone.Phone.PhoneSensors();
_ps = (anywheresoftware.b4a.phone.Phone.PhoneSensors)(mostCurrent._sensorsmap.GetKeyAt(i));
_ps.StopListening(processBA);
 }
};
 };
mostCurrent._wake.ReleaseKeepAlive();
_roklock = Common.False;
return "";
}
/**
 * Keeps the screen on and restarts every sensor under the "Sensor" prefix, which routes readings
 * to _sensor_sensorchanged; this runs even in touch mode, where readings are ignored.
 */
public static String  _activity_resume() throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneSensors _ps = null;
mostCurrent._wake.KeepAlive(processBA,Common.True);
if (mostCurrent._sensorsmap.IsInitialized()) { 
{
final int step65 = 1;
final int limit65 = (int) (mostCurrent._sensorsmap.getSize()-1);
int i = (int) (0) ;
for (;(step65 > 0 && i <= limit65) || (step65 < 0 && i >= limit65) ;i = ((int)(0 + i + step65))  ) {
_ps = new anywheresoftware.b4a.phone.Phone.PhoneSensors();
_ps = (anywheresoftware.b4a.phone.Phone.PhoneSensors)(mostCurrent._sensorsmap.GetKeyAt(i));
_ps.StartListening(processBA,"Sensor");
 }
};
 };
return "";
}
/**
 * Registers one sensor: a PhoneSensors object keyed to a record with its name and value-count
 * flag, and clears the lock.
 */
public static _sensordata  _addsensor(int _sensortype,String _name,boolean _threevalues) throws Exception{
_sensordata _sd = null;
anywheresoftware.b4a.phone.Phone.PhoneSensors _ps = null;
_sd = new _sensordata();
_sd.Initialize();
_sd.Name = _name;
_sd.ThreeValues = _threevalues;
_ps = new anywheresoftware.b4a.phone.Phone.PhoneSensors();
_ps.Initialize(_sensortype);
mostCurrent._sensorsmap.Put((Object)(_ps),(Object)(_sd));
_roklock = Common.False;
return null;
}
public static String  _back_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * In the "admob_adivery" ad state, a failed AdMob load falls back to an Adivery banner.
 */
public static String  _bannerad_failedtoreceivead(String _errorcode) throws Exception{
if (helper._addstate.equals("admob_adivery")) { 
_setadivery();
 };
Common.ProgressDialogHide();
Common.LogImpl("140304648","AdView_onAdFailedToLoad, ErrorCode: "+Common.SmartStringFormatter("",_errorcode),0);
return "";
}
/**
 * On the first AdMob load, any Adivery banner is removed and the AdMob view is placed along the
 * bottom, full width and 50 dip high.
 */
public static String  _bannerad_receivead() throws Exception{
try { if (_bannerloaded==Common.False) { 
if (mostCurrent._banner.IsInitialized()) { 
mostCurrent._banner.RemoveView();
 };
mostCurrent._activity.AddView((android.view.View)(mostCurrent._admobbanner.getObject()),(int) (0),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (50))),mostCurrent._activity.getWidth(),Common.DipToCurrent((int) (50)));
_bannerloaded = Common.True;
 };
 } 
       catch (Exception e15) {
			processBA.setLastException(e15); 
helper._sendcrash(mostCurrent.activityBA,"rokatshomar_BannerAd_onAdLoaded\n"+BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
Common.LogImpl("140239114",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static void  _changetype_click() throws Exception{
// Starts the resumable sub; it runs until Sleep and continues when the timer resumes it.
ResumableSub_changetype_Click rsub = new ResumableSub_changetype_Click(null);
rsub.resume(processBA, null);
}
// Animates the sender label, waits 300 ms, then toggles between touch and sensor counting.
public static class ResumableSub_changetype_Click extends BA.ResumableSub {
/**
 * The state field drives the flow: 0 animates and sleeps, 7 continues after the sleep, 1 picks the
 * branch, 3 switches to touch, 5 switches to sensor, 6 ends at -1.
 */
public ResumableSub_changetype_Click(rokatshomar parent) {
this.parent = parent;
}
rokatshomar parent;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
AnimationPlusWrapper _anim = null;
anywheresoftware.b4a.phone.Phone.PhoneSensors _ps = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl = (anywheresoftware.b4a.objects.LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(Common.Sender(mostCurrent.activityBA))));
_anim = new AnimationPlusWrapper();
// Scales the label from full size to zero around its center over 500 ms; repeat mode 2 with one
// repeat plays it back, so the label shrinks and grows again.
_anim.InitializeScaleCenter(mostCurrent.activityBA,"",(float) (1),(float) (1),(float) (0),(float) (0),(android.view.View)(_lbl.getObject()));
_anim.setDuration((long) (500));
_anim.setRepeatMode(2);
_anim.setRepeatCount((int) (1));
_anim.Start((android.view.View)(_lbl.getObject()));
Common.Sleep(mostCurrent.activityBA,this,300);
// Returning after Sleep leaves state 7 stored, so the next resume call goes on from there.
this.state = 7;
return;
case 7:
this.state = 1;
;
if (true) break;

case 1:
this.state = 6;
// The label's glyph serves as the mode record: 0xf140 is set when switching to sensor mode and
// 0xf0a6 when switching to touch mode.
if (_lbl.getText().equals(BA.ObjectToString(Common.Chr((int) (0xf140))))) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
// Key 0 is the proximity sensor that _setsensor adds as the map's only entry.
_ps = (anywheresoftware.b4a.phone.Phone.PhoneSensors)(mostCurrent._sensorsmap.GetKeyAt((int) (0)));
_ps.StopListening(processBA);
mostCurrent._prefrence.SaveBoolean("istouch",Common.True);
_lbl.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xf0a6))));
 if (true) break;

case 5:
this.state = 6;
mostCurrent._prefrence.SaveBoolean("istouch",Common.False);
_ps = (anywheresoftware.b4a.phone.Phone.PhoneSensors)(mostCurrent._sensorsmap.GetKeyAt((int) (0)));
_ps.StopListening(processBA);
// Stopping before starting keeps the sensor from being registered twice if it was already
// listening.
_ps.StartListening(processBA,"Sensor");
_lbl.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xf140))));
 if (true) break;

case 6:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Called when the mode hint is dismissed: it chains the next hint onto the reset label and saves
 * the flag so neither hint shows again; the ok value is not read.
 */
public static String  _changetype_promptclick(boolean _ok) throws Exception{
try { String _hint = helper._getstrings(mostCurrent.activityBA,"با کلیک روی این گزینه می تونی رکعت شمار صفر کنی");
String _caption = helper._getstrings(mostCurrent.activityBA,"ریست");
helper._setsmttp(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._refresh.getObject()))),"reset",_caption,_hint,-1,-11447983,-11447983,-11188);
mostCurrent._prefrence.SaveBoolean("rahnamarokat",Common.True);
 } 
       catch (Exception e4) {
			processBA.setLastException(e4); 
helper._sendcrash(mostCurrent.activityBA,"Main_changemonth_PromptClick\n"+BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
Common.LogImpl("139059466",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * If nothing is selected yet, the label is just highlighted; otherwise the old label gets its
 * normal background and white text first, then the new one is highlighted.
 */
public static String  _checkselected(anywheresoftware.b4a.objects.LabelWrapper _lbl) throws Exception{
if (mostCurrent._selectedlabel.IsInitialized()==Common.False) { 
mostCurrent._selectedlabel = _lbl;
_lbl.setTextColor(Colors.DarkGray);
mostCurrent._selectedlabel.setBackground(helper._colordrawable2(mostCurrent.activityBA,Colors.White,Common.DipToCurrent((int) (10)),Common.DipToCurrent((int) (1)),Colors.DarkGray).getObject());
 }else {
mostCurrent._selectedlabel.setBackground(helper._colordrawable2(mostCurrent.activityBA,1426063360,Common.DipToCurrent((int) (10)),Common.DipToCurrent((int) (1)),Colors.White).getObject());
mostCurrent._selectedlabel.setTextColor(Colors.White);
mostCurrent._selectedlabel = _lbl;
_lbl.setTextColor(Colors.DarkGray);
mostCurrent._selectedlabel.setBackground(helper._colordrawable2(mostCurrent.activityBA,Colors.White,Common.DipToCurrent((int) (10)),Common.DipToCurrent((int) (1)),Colors.DarkGray).getObject());
 };
return "";
}
/**
 * Runs on every activity creation, so the counter state and all views are reset to fresh objects
 * and the limit returns to 4.
 */
public static String  _globals() throws Exception{
mostCurrent._sensorsmap = new Map();
_i = (int) (0);
_rokatcount = (int) (4);
_roklock = Common.False;
mostCurrent._wake = new anywheresoftware.b4a.phone.Phone.PhoneWakeState();
mostCurrent._prefrence = new wrapper();
mostCurrent._adivery = new com.adivery.b4a.Adivery();
mostCurrent._banner = new com.adivery.b4a.AdiveryBannerAd();
mostCurrent._admobbanner = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
_bannerloaded = Common.False;
mostCurrent._actionbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._back = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._help = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._selectedlabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._rokatsobh = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlbtns = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._changetype = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imageview2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._pnlbgrokat = new anywheresoftware.b4a.objects.PanelWrapper();
// Only the array of ten empty bitmap wrappers is made here; activity_create loads the images into
// them.
mostCurrent._btmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (10)];
{
int d0 = mostCurrent._btmp.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._btmp[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
mostCurrent._refresh = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public static String  _help_click() throws Exception{
MaterialDialogBuilderWrapper _mb = null;
_mb = new MaterialDialogBuilderWrapper();
_mb.Initialize(mostCurrent.activityBA,"");
// The help text depends on the current mode: the sensor-mode text or the touch-mode text.
if (mostCurrent._prefrence.GetBoolean("istouch",(boolean)(Common.False))==Common.False) { 
helper._custommsgbox(mostCurrent.activityBA,"گوشی خود را در محل سجده قرار دهید طوری که با رفتن به سجده پیشانی شما به سنسور مجاورت که اکثرا در بالای گوشی قرار دارد نزدیک شود و عمل شمارش رکعت انجام گیرد.","توجه","باشه","","",BA.ObjectToString(Common.Chr((int) (0xe0c6))),Common.True,(int) (5),(int) (5),_mb,Common.False);
 }else {
helper._custommsgbox(mostCurrent.activityBA,"در حالت دستی با هر بار کلیک روی صفحه عمل شمارش رکعت صورت می گیرد.","توجه","باشه","","",BA.ObjectToString(Common.Chr((int) (0xe0c6))),Common.True,(int) (5),(int) (5),_mb,Common.False);
 };
return "";
}
public static String  _imgpersonalads_click() throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneIntents _ph = null;
try { _ph = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
// Opens the link stored under "golink"; any failure only shows a toast.
Common.StartActivity(processBA,(Object)(_ph.OpenBrowser(mostCurrent._prefrence.GetString("golink",""))));
 } 
       catch (Exception e1) {
			processBA.setLastException(e1); 
helper._toastmessage(mostCurrent.activityBA,"صفحه مورد نظر یافت نشد!");
 };
return "";
}
public static String  _normalbanner_ad_clicked() throws Exception{
Common.LogImpl("140108033","Banner clicked",0);
return "";
}
public static String  _normalbanner_ad_loaded() throws Exception{
Common.LogImpl("140042497","Banner loaded",0);
// Centers the banner: with an activity 1080 wide and a banner 960 wide, left becomes (1080 - 960)
// / 2 = 60.
try { mostCurrent._banner.setLeft((int) ((mostCurrent._activity.getWidth()-mostCurrent._banner.getWidth())/(double)2));
 } 
       catch (Exception e3) {
			processBA.setLastException(e3); 
helper._sendcrash(mostCurrent.activityBA,"rokatshomar_normalbanner_Ad_Loaded\n"+BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
Common.LogImpl("140042502",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _normalbanner_on_error(String _error) throws Exception{
return "";
}
public static String  _process_globals() throws Exception{
// Runs once per process, so the player outlives activity instances.
_mp = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
return "";
}
public static String  _refresh_click() throws Exception{
// Resets to rokat0 and sets the lock, so in sensor mode a 0 reading must come before the next
// count; touch taps still count, since _setrokat does not check the lock.
_i = (int) (0);
mostCurrent._imageview2.setBitmap((android.graphics.Bitmap)(mostCurrent._btmp[_i].getObject()));
_roklock = Common.True;
return "";
}
public static String  _rokatasr_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl = (anywheresoftware.b4a.objects.LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(Common.Sender(mostCurrent.activityBA))));
_checkselected(_lbl);
// These labels set limits of 8, 8, 6, 4 and 8; _i is not reset, so if it is already above a
// smaller new limit, _setrokat changes nothing until refresh.
_rokatcount = (int) (8);
return "";
}
public static String  _rokatesha_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl = (anywheresoftware.b4a.objects.LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(Common.Sender(mostCurrent.activityBA))));
_checkselected(_lbl);
_rokatcount = (int) (8);
return "";
}
public static String  _rokatmaqreb_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl = (anywheresoftware.b4a.objects.LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(Common.Sender(mostCurrent.activityBA))));
_checkselected(_lbl);
_rokatcount = (int) (6);
return "";
}
public static String  _rokatsobh_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl = (anywheresoftware.b4a.objects.LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(Common.Sender(mostCurrent.activityBA))));
_checkselected(_lbl);
_rokatcount = (int) (4);
return "";
}
public static String  _rokatzohr_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl = (anywheresoftware.b4a.objects.LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(Common.Sender(mostCurrent.activityBA))));
_checkselected(_lbl);
_rokatcount = (int) (8);
return "";
}
/**
 * Only the first value is read and only in sensor mode: a reading of 0 unlocks, and the next
 * non-zero reading counts once and locks again, so a steady non-zero reading counts one step.
 */
public static String  _sensor_sensorchanged(float[] _values) throws Exception{
try { if (mostCurrent._prefrence.GetBoolean("istouch",(boolean)(Common.False))==Common.False) { 
if (_values[(int) (0)]==0) { 
_setrokfalse();
 }else if(_roklock==Common.False) { 
_setrokat();
 };
 };
 } 
       catch (Exception e14) {
			processBA.setLastException(e14); 
Common.LogImpl("139256081",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Adds a 320 by 50 dip Adivery banner at the bottom only when the "menubannershow" preference is
 * 1; failures are reported and logged.
 */
public static String  _setadivery() throws Exception{
double _screensize = 0d;
try { _screensize = Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize();
if (_screensize<6) { 
if (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)>Common.PerYToCurrent((float) (100),mostCurrent.activityBA)) { 
Common.DipToCurrent((int) (32));
 }else {
Common.DipToCurrent((int) (50));
 };
 }else {
Common.DipToCurrent((int) (90));
 };
if (mostCurrent._prefrence.GetInt("menubannershow",0)==1) { 
mostCurrent._banner.Initialize2(mostCurrent.activityBA,"normalbanner",helper._adiverybannercode.trim(),com.adivery.b4a.AdiveryBannerAd.BANNER);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._banner.getObject()),(int) (0),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (50))),Common.DipToCurrent((int) (320)),Common.DipToCurrent((int) (50)));
};
 } 
       catch (Exception e15) {
			processBA.setLastException(e15); 
helper._sendcrash(mostCurrent.activityBA,"rokatshomar_SetAdivery\n"+BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
Common.LogImpl("139976979",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Requests an AdMob banner sized by the "native" entry of the adaptive-size map; the view is added
 * only later, in _bannerad_receivead.
 */
public static String  _setadmobbanner() throws Exception{
adshelper _ads = null;
Map _adp = null;
try { _ads = new adshelper();
_ads._initialize(processBA);
_adp = new Map();
_adp = _ads._getadaptiveadsize();
_adp.Get((Object)("native"));
mostCurrent._admobbanner.Initialize2(mostCurrent.activityBA,"BannerAd",helper._admobbannercode.trim(),_adp.Get((Object)("native")));
mostCurrent._admobbanner.LoadAd();
 } 
       catch (Exception e8) {
			processBA.setLastException(e8); 
helper._sendcrash(mostCurrent.activityBA,"rokatshomar_SetAdmobBanner\n"+BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
Common.LogImpl("139911434","rokatshomar_SetAdmobBanner\n"+BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _setads() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _personaladview = null;
Amir_Glide _gifview = null;
// Ad states map to indices 0 to 5 in the listed order; a state matching none of them adds no ad.
try { switch (BA.switchObjectToInt(helper._addstate.trim(),"gif","admob","admob_gif","adivery","adivery_gif","admob_adivery")) {
case 0: {
// The "gif" state shows an image view 50 dip high at the bottom, loaded with Glide from the
// personal ad link; tapping it runs _imgpersonalads_click.
_personaladview = new anywheresoftware.b4a.objects.ImageViewWrapper();
_personaladview.Initialize(mostCurrent.activityBA,"imgpersonalads");
mostCurrent._activity.AddView((android.view.View)(_personaladview.getObject()),(int) (0),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (50))),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (50)));
_personaladview.setColor(Colors.Transparent);
_gifview = new Amir_Glide();
_gifview.Initializer(processBA).Default();
_personaladview.setTag(Common.Null);
_gifview.Load(helper._personaladlink).Into(_personaladview.getObject());
 break; }
case 1:
case 2: {
if (mostCurrent._prefrence.GetInt("menubannershow",0)==1) { 
_setadmobbanner();
 };
 break; }
case 3:
case 4: {
_setadivery();
 break; }
case 5: {
// Both SDKs are set up here; the Adivery banner is used only if AdMob fails, in
// _bannerad_failedtoreceivead.
mostCurrent._adivery.Initialize(mostCurrent.activityBA,helper._adiverykey);
if (mostCurrent._prefrence.GetInt("menubannershow",0)==1) { 
_setadmobbanner();
 };
 break; }
}
;
 } 
       catch (Exception e24) {
			processBA.setLastException(e24); 
helper._sendcrash(mostCurrent.activityBA,"rokatshomar_SetAds\n"+BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
Common.LogImpl("139845915",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * With a limit of 4 and _i at 0, four calls show rokat1 to rokat4 with a tick each; the fifth and
 * later calls find _i equal to 4 and show rokat9 without sound. If _i exceeds the limit, neither
 * branch runs.
 */
public static String  _setrokat() throws Exception{
if (_i<_rokatcount) { 
_i = (int) (_i+1);
mostCurrent._imageview2.setBitmap((android.graphics.Bitmap)(mostCurrent._btmp[_i].getObject()));
_mp.Play();
 }else if(_i==_rokatcount) { 
_roklock = Common.True;
mostCurrent._imageview2.setBitmap((android.graphics.Bitmap)(mostCurrent._btmp[(int) (9)].getObject()));
};
// The lock is set on every call, so in sensor mode one non-zero reading counts at most one step.
_roklock = Common.True;
return "";
}
public static String  _setrokfalse() throws Exception{
_roklock = Common.False;
return "";
}
public static String  _setsensor() throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneSensors _ps = null;
_ps = new anywheresoftware.b4a.phone.Phone.PhoneSensors();
// Initializing the map empties it, so the proximity sensor ends up as its only key, which
// _changetype_click reads at index 0.
mostCurrent._sensorsmap.Initialize();
_addsensor(Phone.PhoneSensors.TYPE_PROXIMITY,"PROXIMITY",Common.False);
return "";
}
/**
 * Applies the helper's font color and theme color, with a shifted-down shade for the counter
 * background; failures are reported and logged.
 */
public static String  _settheme() throws Exception{
try { mostCurrent._title.setTextColor(helper._fontcolor);
mostCurrent._activity.setColor(helper._themecolor[(int) (0)]);
mostCurrent._back.setTextColor(helper._fontcolor);
mostCurrent._help.setTextColor(helper._fontcolor);
mostCurrent._changetype.setTextColor(helper._fontcolor);
mostCurrent._pnlbgrokat.setColor(helper._shiftcolordown(mostCurrent.activityBA,helper._themecolor[(int) (0)]));
 } 
       catch (Exception e11) {
			processBA.setLastException(e11); 
helper._sendcrash(mostCurrent.activityBA,"rokatshomar_SetTheme"+BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
Common.LogImpl("138993932",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Record stored as the map value for each sensor; Initialize sets the defaults and marks it
 * initialized.
 */
public static class _sensordata{
public boolean IsInitialized;
public String Name;
public boolean ThreeValues;
public void Initialize() {
IsInitialized = true;
Name = "";
ThreeValues = false;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
}
