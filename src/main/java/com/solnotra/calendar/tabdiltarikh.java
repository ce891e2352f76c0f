/*
 * Runs a date-conversion screen inside the B4A activity lifecycle. The Android callbacks create a
 * shared process BA and wait for the first layout pass. They then raise the script-style events
 * (globals, activity_create, activity_resume) that the static underscore methods implement. A
 * calendar-type spinner, a month spinner, a 31-day spinner and a year text box write the static
 * _noe, _month, _day and _year, and each spinner pick or four-character year entry ends in
 * _tabdil, which passes a "year/month/day" string to helper conversion methods and shows the
 * results in _tabdil1, _tabdil2 and _longdate. The static handlers reach views through
 * mostCurrent, and banner ads go along the bottom edge unless helper._fullproduct is true.
 */
package com.solnotra.calendar;

import aghajari.retrofit.Amir_ResponseBody;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import ir.aghajari.retrofitglide.Amir_Glide;
import ir.jokar.sharedpreference.wrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the B4A runtime can call back into it, for example through
 * addMenuItem; most state is static so it survives across instances within one process.
 */
public class tabdiltarikh extends Activity implements B4AActivity{
	/**
	 * Points at the instance in front: set in onCreate and onResume, cleared in onPause unless
	 * dontPause is true. afterFirstLayout, onPause and ResumeMessage compare against it so that a
	 * replaced instance does nothing.
	 */
	public static tabdiltarikh mostCurrent;
	/**
	 * Set by WaitForLayout once the root layout has a nonzero width; reset to false in each
	 * onCreate so every new instance waits again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process; passed to
	 * _activity_create as its first-time flag and used to raise SHELL only once.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built once per process by the first onCreate and reused by later instances; every event,
	 * hook and sub lookup in this class goes through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA, created only in afterFirstLayout; onResume relies on it still being null
	 * while the first layout is pending.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak handle to the last instance that paused without finishing; the next onCreate finishes
     * it so that only one instance stays alive, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but neither marks the process paused nor
     * clears mostCurrent.
     */
    public static boolean dontPause;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first creation in a process builds processBA, loads its subs and records the
		// display density; later instances take the else branch.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.solnotra.calendar", "com.solnotra.calendar.tabdiltarikh");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (tabdiltarikh).");
				p.finish();
			}
		}
        // The process stays marked as paused until afterFirstLayout clears the flag just before
        // raising activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Android accepts window feature requests only before content is set, so this must precede
        // setContentView below.
        getWindow().requestFeature(1);
        // Drops the old activity BA reference until afterFirstLayout installs the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // When startFromActivity returns true the wait is scheduled here, 5 ms later; otherwise
        // this method does not schedule it and wl is only handed to the helper.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Polls every 5 ms until the root layout has a measured width, then pins the layout params to
	 * the measured size and runs afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// A run that is still queued after the layout was handled stops here, so
			// afterFirstLayout is not repeated.
			if (afterFirstLayout)
				return;
			// A paused instance has cleared mostCurrent, so the polling stops until a new run is
			// scheduled.
			if (mostCurrent == null)
				return;
			// A width of 0 means the layout has not been measured yet; the runnable reposts itself
			// and tries again.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixing the params to the measured pixel size keeps the root at that size from here
			// on.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-instance BA and activity wrapper, then raises globals, activity_create and
	 * activity_resume in that order; the resume step runs only if this instance is still current
	 * afterwards.
	 */
	private void afterFirstLayout() {
        // An instance replaced between the post and this run does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.solnotra.calendar", "com.solnotra.calendar.tabdiltarikh");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance will create.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Shell mode gets extra SHELL and CREATE events and re-initializes the activity wrapper
        // before the normal create path.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.solnotra.calendar.tabdiltarikh", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals run before the per-instance globals, and both run before
        // activity_create, because _globals builds the view wrappers and zeroes the statics that
        // _activity_create fills.
        initializeProcessGlobals();
        initializeGlobals();
        
        BA.LogInfo("** Activity (tabdiltarikh) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first create, so later instances report isFirst = false.
		isFirst = false;
		// Rechecked because activity_create may have changed mostCurrent; resume is raised only
		// for the instance that is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (tabdiltarikh) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection on API 11 and later so that
        // onCreateOptionsMenu runs again and picks up items added to menuItems during create.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook that returns true consumes the key before any script event is considered.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// The sub lookup is done once per instance and cached in onKeySubExist.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later the back key is posted to the handler and reported as handled at
			// once; whether the activity finishes is decided later in HandleKeyDelayed.run.
			if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are handled synchronously; a false result falls through to the
				// default Android handling.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress for one key code, either inline through runDirectly or later
	 * through run with the code stored in kc.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null result or true consumes the key; false on the back key finishes the activity,
			// and false on any other key returns false so the system handles it.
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
        // Same rule as onKeyDown without the back-key special case: the hook first, then
        // activity_keyup if that sub exists, where a null or true result consumes the key.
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
		// Stores the new intent so that later getIntent calls return it rather than the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is still null while the first layout is pending, so a pause during that wait
        // raises nothing.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Any open message box is dismissed before activity_pause runs.
		Msgbox.dismiss(true);
		if (!dontPause) {
            // The UserClosed value in the log is isFinishing, which is the same value passed to
            // activity_pause below.
            BA.LogInfo("** Activity (tabdiltarikh) Pause, UserClosed = " +activityBA.activity.isFinishing() + " **");
		}
        else {
            BA.LogInfo("** Activity (tabdiltarikh) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null) {
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        }
        // Only a real pause clears mostCurrent; that stops ResumeMessage and WaitForLayout, and
        // makes later static handlers see null until onResume sets it again.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is not finishing is remembered, so a new instance created in its place
        // finishes it in onCreate.
        if (!activityBA.activity.isFinishing()) {
			previousOne = new WeakReference<Activity>(this);
        }
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared on every destroy, whichever instance previousOne pointed at.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override
	public void onResume() {
		super.onResume();
        // mostCurrent is set before the resume message is posted, so that message passes its
        // identity check.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;

		if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
			// The resume event is posted rather than raised inline, so it runs after onResume
			// returns.
			ResumeMessage rm = new ResumeMessage(mostCurrent);
			BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the resumed activity weakly so a queued message neither keeps a destroyed instance
     * alive nor resumes a different one.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            tabdiltarikh current = mostCurrent;
			// Nothing runs if another instance is now in front or this one has been collected.
			if (current == null || current != activity.get())
				return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (tabdiltarikh) Resume **");
            if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
        // The result goes to processBA before the hook, and the hook receives only the request and
        // result codes, not the data intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
        // Raises the globals event, which runs _globals and resets this instance's view wrappers
        // and the static date fields.
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one event per permission; a grant result of 0 is PERMISSION_GRANTED. For two
        // permissions with only the first granted, two events arrive: (first, true) and (second,
        // false). grantResults must be at least as long as permissions.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    public static void initializeProcessGlobals() {
        try {
            // Finds the main class in the application package through reflection; any failure is
            // rethrown unchecked, which stops afterFirstLayout before globals and activity_create.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Preferences wrapper; the keys read are "menubannershow" (banner shown only when it is 1, default
 * 0) and "golink".
 */
public wrapper _prefrence = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _noetaghvimspnr = null;
public anywheresoftware.b4a.objects.EditTextWrapper _yearstxt = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _daysspnr = null;
public anywheresoftware.b4a.objects.LabelWrapper _longdate = null;
/**
 * Source of day and month names for _longdate; _tabdil calls its getDayOfWeekByPerianDate with
 * Persian-date strings in every case.
 */
public ir.anamsoftware.persiandateultimate.ManamPDUltimate _mpd = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _monthspnr = null;
/**
 * Index of the chosen calendar type, 0, 1 or 2; selects the branch in _tabdil and is written after
 * each calendar change.
 */
public static int _noe = 0;
/**
 * _month and _day are 1-based and, like _year, belong to the calendar chosen by _noe; _globals
 * resets them to 0 and _activity_create fills them.
 */
public static int _month = 0;
public static int _day = 0;
public static int _year = 0;
public anywheresoftware.b4a.objects.LabelWrapper _tabdil1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _tabdil2 = null;
public com.adivery.b4a.Adivery _adivery = null;
public com.adivery.b4a.AdiveryBannerAd _banner = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _admobbanner = null;
/**
 * Set once the _admobbanner view has been added, so a later receive event does not add it again.
 */
public static boolean _bannerloaded = false;
public anywheresoftware.b4a.objects.PanelWrapper _actionbar = null;
public anywheresoftware.b4a.objects.LabelWrapper _back = null;
public anywheresoftware.b4a.objects.LabelWrapper _title = null;
public b4a.example.dateutils _dateutils = null;
public com.solnotra.calendar.main _main = null;
/**
 * Supplies the theme colours, the ad settings, today's date in each calendar and the conversion
 * methods used below.
 */
public com.solnotra.calendar.helper _helper = null;
public com.solnotra.calendar.act_appsetting _act_appsetting = null;
public com.solnotra.calendar.act_tools _act_tools = null;
public com.solnotra.calendar.datenote _datenote = null;
public com.solnotra.calendar.azanstinng _azanstinng = null;
public com.solnotra.calendar.azans _azans = null;
public com.solnotra.calendar.alarmsform _alarmsform = null;
public com.solnotra.calendar.rokatshomar _rokatshomar = null;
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
 * Builds the screen: preferences, status bar colour, ads, the layout, then spinner contents set to
 * today's date in the first calendar, and finally one conversion through _tabdil.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
int _i = 0;
try { 
// Preferences are initialized first because _setads reads "menubannershow" from them.
mostCurrent._prefrence.Initialize();
// The status bar takes theme colour 0 after helper._shiftcolordown adjusts it; the same colour 0
// becomes the background in _settheme.
mostCurrent._helper._setstatusbarcolor(mostCurrent.activityBA,mostCurrent._helper._shiftcolordown(mostCurrent.activityBA,mostCurrent._helper._themecolor[(int) (0)]));
if (mostCurrent._helper._fullproduct==anywheresoftware.b4a.keywords.Common.False) { 
_setads();
 };
// The ad views are added before the layout loads; the calls below act on the views the layout
// provides.
mostCurrent._activity.LoadLayout("tabdiltarikhs",mostCurrent.activityBA);
_settheme();
mostCurrent._yearstxt.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._yearstxt.setText(BA.ObjectToCharSequence(mostCurrent._helper._persianyear(mostCurrent.activityBA)));
// Three calendar types are listed, and index 0 is selected to match _noe = 0, which is set below.
mostCurrent._noetaghvimspnr.Add("\u0634\u0645\u0633\u06cc");
mostCurrent._noetaghvimspnr.Add("\u0647\u062c\u0631\u06cc");
mostCurrent._noetaghvimspnr.Add("\u0645\u06cc\u0644\u0627\u062f\u06cc");
mostCurrent._noetaghvimspnr.setSelectedIndex((int) (0));
// Twelve month entries follow; the selected index is the helper month minus one, so month 7
// selects index 6.
mostCurrent._monthspnr.Clear();
mostCurrent._monthspnr.Clear();
mostCurrent._monthspnr.Add("\u0641\u0631\u0648\u0631\u062f\u06cc\u0646");
mostCurrent._monthspnr.Add("\u0627\u0631\u062f\u06cc\u0628\u0647\u0634\u062a");
mostCurrent._monthspnr.Add("\u062e\u0631\u062f\u0627\u062f");
mostCurrent._monthspnr.Add("\u062a\u06cc\u0631");
mostCurrent._monthspnr.Add("\u0645\u0631\u062f\u0627\u062f");
mostCurrent._monthspnr.Add("\u0634\u0647\u0631\u06cc\u0648\u0631");
mostCurrent._monthspnr.Add("\u0645\u0647\u0631");
mostCurrent._monthspnr.Add("\u0622\u0628\u0627\u0646");
mostCurrent._monthspnr.Add("\u0622\u0630\u0631");
mostCurrent._monthspnr.Add("\u062f\u06cc");
mostCurrent._monthspnr.Add("\u0628\u0647\u0645\u0646");
mostCurrent._monthspnr.Add("\u0627\u0633\u0641\u0646\u062f");
mostCurrent._monthspnr.setSelectedIndex((int) (mostCurrent._helper._persianmonth(mostCurrent.activityBA)-1));
// Builds the 31 day labels, each number 1 to 31 passed through helper._converten2fa. The same list
// serves every calendar and month, so a day maps to index day - 1.
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst.Initialize();
{
final int step33 = 1;
final int limit33 = (int) (31);
// With a step of 1 only the first half of the condition applies, so _i runs from 1 to 31
// inclusive.
for (_i = (int) (1); (step33 > 0 && _i <= limit33) || (step33 < 0 && _i >= limit33); _i += step33) {
_lst.Add(mostCurrent._helper._converten2fa(mostCurrent.activityBA,BA.NumberToString(_i)));
 }
};
mostCurrent._daysspnr.AddAll(_lst);
mostCurrent._daysspnr.setSelectedIndex((int) (mostCurrent._helper._persianday(mostCurrent.activityBA)-1));
// Initial long-date text; _tabdil at the end of this method replaces it.
mostCurrent._longdate.setText(BA.ObjectToCharSequence(BA.NumberToString(mostCurrent._helper._persianyear(mostCurrent.activityBA))+" "+mostCurrent._mpd.getPersianMonthName()+" "+BA.NumberToString(mostCurrent._helper._persianday(mostCurrent.activityBA))+" "+mostCurrent._mpd.getPersianDayName()));
// The statics are set to match the spinners: calendar 0 with today's year, day and month from the
// helper.
_noe = (int) (0);
_year = mostCurrent._helper._persianyear(mostCurrent.activityBA);
_day = mostCurrent._helper._persianday(mostCurrent.activityBA);
_month = mostCurrent._helper._persianmonth(mostCurrent.activityBA);
 } 
       catch (Exception e23) {
			// A failure is recorded and reported through helper._sendcrash, and _tabdil still runs
			// afterwards with whatever statics were set, which is 0 from _globals if none were.
			processBA.setLastException(e23);
mostCurrent._helper._sendcrash(mostCurrent.activityBA,"TabdilTarikh_Activity_Create"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
_tabdil();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _back_click() throws Exception{
// Closes the screen through the activity wrapper.
mostCurrent._activity.Finish();
return "";
}
public static String  _bannerad_failedtoreceivead(String _errorcode) throws Exception{
// The fallback applies only when the ad mode is "admob_adivery", which switches to the _banner
// view through _setadivery.
if ((mostCurrent._helper._addstate).equals("admob_adivery")) { 
_setadivery();
 };
// Any progress dialog is hidden even when no fallback is taken.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.LogImpl("142532872","AdView_onAdFailedToLoad, ErrorCode: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_errorcode),0);
return "";
}
/**
 * Adds the loaded _admobbanner once along the bottom edge, removing an initialized _banner first
 * so the two do not overlap.
 */
public static String  _bannerad_receivead() throws Exception{
try { 
if (_bannerloaded==anywheresoftware.b4a.keywords.Common.False) { 
if (mostCurrent._banner.IsInitialized()) { 
mostCurrent._banner.RemoveView();};
// The view is full width and 50dip high, with its top 50dip above the bottom; with a height of
// 1920 px and a density of 3, DipToCurrent(50) is 150, so top = 1770 and height = 150.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._admobbanner.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),mostCurrent._activity.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_bannerloaded = anywheresoftware.b4a.keywords.Common.True;
 };
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
mostCurrent._helper._sendcrash(mostCurrent.activityBA,"tabdiltarikh_BannerAd_onAdLoaded\n"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
anywheresoftware.b4a.keywords.Common.LogImpl("142467338",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _daysspnr_itemclick(int _position,Object _value) throws Exception{
// Spinner positions are 0-based and days 1-based: position 14 gives day 15, then the conversion is
// redone.
_day = (int) (_position+1);
_tabdil();
return "";
}
/**
 * Raised through initializeGlobals before activity_create, so every new instance starts with fresh
 * view wrappers and zeroed date and banner statics.
 */
public static String  _globals() throws Exception{
mostCurrent._prefrence = new ir.jokar.sharedpreference.wrapper();
mostCurrent._noetaghvimspnr = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._yearstxt = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._daysspnr = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._longdate = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mpd = new ir.anamsoftware.persiandateultimate.ManamPDUltimate();
mostCurrent._monthspnr = new anywheresoftware.b4a.objects.SpinnerWrapper();
_noe = 0;
_month = 0;
_day = 0;
_year = 0;
mostCurrent._tabdil1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._tabdil2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._adivery = new com.adivery.b4a.Adivery();
mostCurrent._banner = new com.adivery.b4a.AdiveryBannerAd();
mostCurrent._admobbanner = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
_bannerloaded = false;
mostCurrent._actionbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._back = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._title = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public static String  _imgpersonalads_click() throws Exception{
try { 
// Opens the "golink" preference in a browser; when the key is missing the empty default is used,
// and any failure shows a toast instead.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(new anywheresoftware.b4a.phone.Phone.PhoneIntents().OpenBrowser(mostCurrent._prefrence.GetString("golink",""))));
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
mostCurrent._helper._toastmessage(mostCurrent.activityBA,"\u0635\u0641\u062d\u0647 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u06cc\u0627\u0641\u062a \u0646\u0634\u062f!");
 };
return "";
}
public static String  _monthspnr_itemclick(int _position,Object _value) throws Exception{
// Same 0-to-1-based mapping as the day spinner: position 0 gives month 1.
_month = (int) (_position+1);
_tabdil();
return "";
}
/**
 * Switching calendars refills the month list, selects today's month and day in that calendar,
 * writes its year to the text box and updates the statics; _noe changes only after the switch, so
 * _tabdil then takes the new branch.
 */
public static String  _noetaghvimspnr_itemclick(int _position,Object _value) throws Exception{
String _miladiyear = "";
try { 
switch (_position) {
case 0: {
mostCurrent._monthspnr.Clear();
mostCurrent._monthspnr.Add("\u0641\u0631\u0648\u0631\u062f\u06cc\u0646");
mostCurrent._monthspnr.Add("\u0627\u0631\u062f\u06cc\u0628\u0647\u0634\u062a");
mostCurrent._monthspnr.Add("\u062e\u0631\u062f\u0627\u062f");
mostCurrent._monthspnr.Add("\u062a\u06cc\u0631");
mostCurrent._monthspnr.Add("\u0645\u0631\u062f\u0627\u062f");
mostCurrent._monthspnr.Add("\u0634\u0647\u0631\u06cc\u0648\u0631");
mostCurrent._monthspnr.Add("\u0645\u0647\u0631");
mostCurrent._monthspnr.Add("\u0622\u0628\u0627\u0646");
mostCurrent._monthspnr.Add("\u0622\u0630\u0631");
mostCurrent._monthspnr.Add("\u062f\u06cc");
mostCurrent._monthspnr.Add("\u0628\u0647\u0645\u0646");
mostCurrent._monthspnr.Add("\u0627\u0633\u0641\u0646\u062f");
// Helper month and day values are used as 1-based, so each is reduced by one to become a spinner
// index.
mostCurrent._monthspnr.setSelectedIndex((int) (mostCurrent._helper._persianmonth(mostCurrent.activityBA)-1));
mostCurrent._daysspnr.setSelectedIndex((int) (mostCurrent._helper._persianday(mostCurrent.activityBA)-1));
mostCurrent._yearstxt.setText(BA.ObjectToCharSequence(mostCurrent._helper._persianyear(mostCurrent.activityBA)));
_year = mostCurrent._helper._persianyear(mostCurrent.activityBA);
_day = mostCurrent._helper._persianday(mostCurrent.activityBA);
_month = mostCurrent._helper._persianmonth(mostCurrent.activityBA);
 break; }
case 1: {
mostCurrent._monthspnr.Clear();
mostCurrent._monthspnr.Add("\u0645\u062d\u0631\u0645");
mostCurrent._monthspnr.Add("\u0635\u0641\u0631");
mostCurrent._monthspnr.Add("\u0631\u0628\u06cc\u0639 \u0627\u0644\u0627\u0648\u0644");
mostCurrent._monthspnr.Add("\u0631\u0628\u06cc\u0639 \u0627\u0644\u062b\u0627\u0646\u06cc");
mostCurrent._monthspnr.Add("\u062c\u0645\u0627\u062f\u06cc \u0627\u0644\u0627\u0648\u0644");
mostCurrent._monthspnr.Add("\u062c\u0645\u0627\u062f\u06cc \u0627\u0644\u062b\u0627\u0646\u06cc");
mostCurrent._monthspnr.Add("\u0631\u062c\u0628");
mostCurrent._monthspnr.Add("\u0634\u0639\u0628\u0627\u0646");
mostCurrent._monthspnr.Add("\u0631\u0645\u0636\u0627\u0646");
mostCurrent._monthspnr.Add("\u0634\u0648\u0627\u0644");
mostCurrent._monthspnr.Add("\u0630\u06cc\u0642\u0639\u062f\u0647");
mostCurrent._monthspnr.Add("\u0630\u06cc\u062d\u062c\u0647");
// Same steps as the first case, using the helper's islamic-named month, day and year values.
mostCurrent._monthspnr.setSelectedIndex((int) (mostCurrent._helper._islamicmonth(mostCurrent.activityBA)-1));
mostCurrent._daysspnr.setSelectedIndex((int) (mostCurrent._helper._islamicday(mostCurrent.activityBA)-1));
mostCurrent._yearstxt.setText(BA.ObjectToCharSequence(mostCurrent._helper._islamicyear(mostCurrent.activityBA)));
_year = mostCurrent._helper._islamicyear(mostCurrent.activityBA);
_day = mostCurrent._helper._islamicday(mostCurrent.activityBA);
_month = mostCurrent._helper._islamicmonth(mostCurrent.activityBA);
 break; }
case 2: {
mostCurrent._monthspnr.Clear();
mostCurrent._monthspnr.Add("January");
mostCurrent._monthspnr.Add("February");
mostCurrent._monthspnr.Add("March");
mostCurrent._monthspnr.Add("April");
mostCurrent._monthspnr.Add("May");
mostCurrent._monthspnr.Add("June");
mostCurrent._monthspnr.Add("July");
mostCurrent._monthspnr.Add("August");
mostCurrent._monthspnr.Add("September");
mostCurrent._monthspnr.Add("October");
mostCurrent._monthspnr.Add("November");
mostCurrent._monthspnr.Add("December");
// The Gregorian year is kept as text for the year box, and the same text is parsed back to an int
// for _year.
_miladiyear = BA.NumberToString(mostCurrent._helper._gregorianyear(mostCurrent.activityBA));
mostCurrent._monthspnr.setSelectedIndex((int) (mostCurrent._helper._gregorianmonth(mostCurrent.activityBA)-1));
mostCurrent._daysspnr.setSelectedIndex((int) (mostCurrent._helper._gregorianday(mostCurrent.activityBA)-1));
mostCurrent._yearstxt.setText(BA.ObjectToCharSequence(_miladiyear));
_year = (int) (Double.parseDouble(_miladiyear));
_day = mostCurrent._helper._gregorianday(mostCurrent.activityBA);
_month = mostCurrent._helper._gregorianmonth(mostCurrent.activityBA);
 break; }
}
;
// A position outside 0 to 2 matches no case, so only _noe changes, and _tabdil then matches no
// branch either.
_noe = _position;
_tabdil();
 } 
       catch (Exception e105) {
			// Failures are only logged here; no crash report is sent.
			processBA.setLastException(e105);
anywheresoftware.b4a.keywords.Common.LogImpl("141418820","noetaghvimspnr_ItemClick\n"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _normalbanner_ad_clicked() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("142336257","Banner clicked",0);
return "";
}
public static String  _normalbanner_ad_loaded() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("142270721","Banner loaded",0);
try { 
// Centres the _banner horizontally: an activity 1080 px wide and a banner 640 px wide give a left
// edge of (1080 - 640) / 2 = 220.
mostCurrent._banner.setLeft((int) ((mostCurrent._activity.getWidth()-mostCurrent._banner.getWidth())/(double)2));
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
mostCurrent._helper._sendcrash(mostCurrent.activityBA,"tabdiltarikh_normalbanner_Ad_Loaded\n"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
anywheresoftware.b4a.keywords.Common.LogImpl("142270726",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _normalbanner_on_error(String _error) throws Exception{
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _setadivery() throws Exception{
int _banheight = 0;
try { 
// The computed height is not used further; the banner below is always 50dip high.
_banheight = (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()<6) ? ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)) ? anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)) : anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))) : anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90));
// The _banner is added only when "menubannershow" is 1, at x 0 with its top 50dip above the
// bottom, 320dip wide and 50dip high.
if (mostCurrent._prefrence.GetInt("menubannershow",0)==1) { 
// The "normalbanner" event name routes load and click events to the _normalbanner_ handlers.
mostCurrent._banner.Initialize2(mostCurrent.activityBA,"normalbanner",mostCurrent._helper._adiverybannercode.trim(),mostCurrent._banner.BANNER);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._banner.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
 };
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
mostCurrent._helper._sendcrash(mostCurrent.activityBA,"tabdiltarikh_SetAdivery\n"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
anywheresoftware.b4a.keywords.Common.LogImpl("142205203",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Requests an _admobbanner ad whose size is the "native" entry of the map from
 * adshelper._getadaptiveadsize. The "BannerAd" event prefix routes its results to
 * _bannerad_receivead and _bannerad_failedtoreceivead, and the view is added only on receipt.
 */
public static String  _setadmobbanner() throws Exception{
com.solnotra.calendar.adshelper _adshelper = null;
anywheresoftware.b4a.objects.collections.Map _adsize = null;
_adshelper = new com.solnotra.calendar.adshelper();
_adshelper._initialize(processBA);
_adsize = new anywheresoftware.b4a.objects.collections.Map();
_adsize = _adshelper._getadaptiveadsize();
_adsize.Get((Object)("native"));
mostCurrent._admobbanner.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._helper._admobbannercode.trim(),_adsize.Get((Object)("native")));
mostCurrent._admobbanner.LoadAd();
return "";
}
public static String  _setads() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _imgpersonalads = null;
Amir_Glide _glide = null;
try { 
// Maps the trimmed ad mode to a case index: "gif" 0, "admob" 1, "admob_gif" 2, "adivery" 3,
// "adivery_gif" 4, "admob_adivery" 5. Any other value matches no case, so no ad is set up.
switch (BA.switchObjectToInt(mostCurrent._helper._addstate.trim(),"gif","admob","admob_gif","adivery","adivery_gif","admob_adivery")) {
case 0: {
// Mode "gif" places an image view full width and 50dip high along the bottom, fills it from
// helper._personaladlink through _glide, and routes clicks to _imgpersonalads_click.
_imgpersonalads = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgpersonalads.Initialize(mostCurrent.activityBA,"imgpersonalads");
mostCurrent._activity.AddView((android.view.View)(_imgpersonalads.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_imgpersonalads.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_glide = new Amir_Glide();
_glide.Initializer(processBA).Default();
_imgpersonalads.setTag(anywheresoftware.b4a.keywords.Common.Null);
_glide.Load(mostCurrent._helper._personaladlink).Into(_imgpersonalads.getObject());
 break; }
case 1:
case 2: {
// Modes 1 and 2 request the _admobbanner only when "menubannershow" is 1.
if (mostCurrent._prefrence.GetInt("menubannershow",0)==1) { 
_setadmobbanner();
 };
 break; }
case 3:
case 4: {
_setadivery();
 break; }
case 5: {
// Mode 5 initializes _adivery with helper._adiverykey before requesting the _admobbanner; on a
// load failure _bannerad_failedtoreceivead sees this mode and calls _setadivery.
mostCurrent._adivery.Initialize(mostCurrent.activityBA,mostCurrent._helper._adiverykey);
if (mostCurrent._prefrence.GetInt("menubannershow",0)==1) { 
_setadmobbanner();
 };
 break; }
}
;
 } 
       catch (Exception e17) {
			processBA.setLastException(e17);
// Any failure in ad setup is reported and logged, and the screen still loads because
// _activity_create goes on to LoadLayout.
mostCurrent._helper._sendcrash(mostCurrent.activityBA,"tabdiltarikh_SetAds\n"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
anywheresoftware.b4a.keywords.Common.LogImpl("142074139",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _settheme() throws Exception{
// The background uses theme colour 0, and the title, back label and long date use
// helper._fontcolor.
mostCurrent._activity.setColor(mostCurrent._helper._themecolor[(int) (0)]);
mostCurrent._title.setTextColor(mostCurrent._helper._fontcolor);
mostCurrent._back.setTextColor(mostCurrent._helper._fontcolor);
mostCurrent._longdate.setTextColor(mostCurrent._helper._fontcolor);
return "";
}
/**
 * Converts the date held in _year, _month and _day from the calendar chosen by _noe and writes two
 * converted dates and a long date. Each input is joined unpadded as "year/month/day", so month 7
 * and day 5 give "Y/7/5".
 */
public static String  _tabdil() throws Exception{
String[] _ssplit = null;
String _addddd = "";
try { 
switch (_noe) {
case 0: {
// Calendar 0 sends the date through helper._persiantoislamic for _tabdil1 and through
// _persiantogregorian plus _monthmiladi for _tabdil2; both go through _converten2fa.
mostCurrent._tabdil1.setText(BA.ObjectToCharSequence(mostCurrent._helper._converten2fa(mostCurrent.activityBA,mostCurrent._helper._persiantoislamic(mostCurrent.activityBA,BA.NumberToString(_year)+"/"+BA.NumberToString(_month)+"/"+BA.NumberToString(_day)))));
mostCurrent._tabdil2.setText(BA.ObjectToCharSequence(mostCurrent._helper._converten2fa(mostCurrent.activityBA,mostCurrent._helper._monthmiladi(mostCurrent.activityBA,mostCurrent._helper._persiantogregorian(mostCurrent.activityBA,BA.NumberToString(_year)+"/"+BA.NumberToString(_month)+"/"+BA.NumberToString(_day))))));
// The long date is the weekday from _mpd, the day, the month name from helper._monthnameshmsi and
// the year, all passed through _converten2fa.
mostCurrent._longdate.setText(BA.ObjectToCharSequence(mostCurrent._helper._converten2fa(mostCurrent.activityBA,mostCurrent._mpd.getDayOfWeekByPerianDate(BA.NumberToString(_year)+"/"+BA.NumberToString(_month)+"/"+BA.NumberToString(_day))+" "+BA.NumberToString(_day)+"  "+mostCurrent._helper._monthnameshmsi(mostCurrent.activityBA,_month)+" "+BA.NumberToString(_year))));
 break; }
case 1: {
// Calendar 1 converts through the helper's islamic-to-gregorian and islamic-to-persian methods,
// and the weekday comes from _mpd after converting to the Persian date.
mostCurrent._tabdil1.setText(BA.ObjectToCharSequence(mostCurrent._helper._converten2fa(mostCurrent.activityBA,mostCurrent._helper._monthmiladi(mostCurrent.activityBA,mostCurrent._helper._islamictogregorian(mostCurrent.activityBA,BA.NumberToString(_year)+"/"+BA.NumberToString(_month)+"/"+BA.NumberToString(_day))))));
mostCurrent._tabdil2.setText(BA.ObjectToCharSequence(mostCurrent._helper._converten2fa(mostCurrent.activityBA,mostCurrent._helper._monthfarsi(mostCurrent.activityBA,mostCurrent._helper._islamictopersian(mostCurrent.activityBA,BA.NumberToString(_year)+"/"+BA.NumberToString(_month)+"/"+BA.NumberToString(_day))))));
mostCurrent._longdate.setText(BA.ObjectToCharSequence(mostCurrent._mpd.getDayOfWeekByPerianDate(mostCurrent._helper._islamictopersian(mostCurrent.activityBA,BA.NumberToString(_year)+"/"+BA.NumberToString(_month)+"/"+BA.NumberToString(_day)))+" "+BA.NumberToString(_day)+" "+mostCurrent._helper._monthnamehjri(mostCurrent.activityBA,BA.NumberToString(_month))+" "+BA.NumberToString(_year)));
 break; }
case 2: {
mostCurrent._tabdil1.setText(BA.ObjectToCharSequence(mostCurrent._helper._converten2fa(mostCurrent.activityBA,mostCurrent._helper._monthfarsi(mostCurrent.activityBA,mostCurrent._helper._gregoriantopersian(mostCurrent.activityBA,BA.NumberToString(_year)+"/"+BA.NumberToString(_month)+"/"+BA.NumberToString(_day))))));
// The second field of the gregoriantopersian result is used as a month number: a result of "a/7/b"
// passes 7 to _getextraday, and its value is added to the Gregorian date before
// _gregoriantoislamicdate converts it. Fewer than two fields throws, which the catch below logs.
_ssplit = anywheresoftware.b4a.keywords.Common.Regex.Split("/",mostCurrent._helper._gregoriantopersian(mostCurrent.activityBA,BA.NumberToString(_year)+"/"+BA.NumberToString(_month)+"/"+BA.NumberToString(_day)));
_addddd = mostCurrent._helper._adddaystogregoriandate(mostCurrent.activityBA,BA.NumberToString(_year)+"/"+BA.NumberToString(_month)+"/"+BA.NumberToString(_day),mostCurrent._helper._getextraday(mostCurrent.activityBA,(int)(Double.parseDouble(_ssplit[(int) (1)]))));
mostCurrent._tabdil2.setText(BA.ObjectToCharSequence(mostCurrent._helper._converten2fa(mostCurrent.activityBA,mostCurrent._helper._gregoriantoislamicdate(mostCurrent.activityBA,_addddd))));
mostCurrent._longdate.setText(BA.ObjectToCharSequence(mostCurrent._mpd.getDayOfWeekByPerianDate(mostCurrent._helper._gregoriantopersian(mostCurrent.activityBA,BA.NumberToString(_year)+"/"+BA.NumberToString(_month)+"/"+BA.NumberToString(_day)))+" "+BA.NumberToString(_day)+" "+mostCurrent._mpd.getMonthNameOfGregorianDate(BA.NumberToString(_year)+"/"+BA.NumberToString(_month)+"/"+BA.NumberToString(_day))+" "+BA.NumberToString(_year)));
 break; }
}
;
 } 
       catch (Exception e26) {
			// On any failure the labels keep their previous text, and only a log entry is written.
			processBA.setLastException(e26);
anywheresoftware.b4a.keywords.Common.LogImpl("141812016","tabdil\n"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _tabdil1_onerror(String _exception,int _statuscode) throws Exception{
// The same toast text is used for _tabdil2_onerror.
mostCurrent._helper._toastmessage(mostCurrent.activityBA,"\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631!");
return "";
}
public static String  _tabdil1_onnext(Amir_ResponseBody _amir_responsebody) throws Exception{
String[] _ssplit = null;
// Splits the response body on "/" and shows field 0, the month name that helper._monthnamehjri
// gives for field 1, and field 2, joined with three spaces; "x/3/y" becomes "x   (name for 3)   y"
// before _converten2fa. At least three fields are needed.
_ssplit = anywheresoftware.b4a.keywords.Common.Regex.Split("/",_amir_responsebody.getString());
mostCurrent._tabdil1.setText(BA.ObjectToCharSequence(mostCurrent._helper._converten2fa(mostCurrent.activityBA,_ssplit[(int) (0)]+"   "+mostCurrent._helper._monthnamehjri(mostCurrent.activityBA,_ssplit[(int) (1)])+"   "+_ssplit[(int) (2)])));
// The body is released only after its text has been read and shown.
_amir_responsebody.Release();
return "";
}
public static String  _tabdil2_onerror(String _exception,int _statuscode) throws Exception{
mostCurrent._helper._toastmessage(mostCurrent.activityBA,"\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631!");
return "";
}
public static String  _tabdil2_onnext(Amir_ResponseBody _amir_responsebody) throws Exception{
String[] _ssplit = null;
_ssplit = anywheresoftware.b4a.keywords.Common.Regex.Split("/",_amir_responsebody.getString());
// Same formatting as _tabdil1_onnext, written to _tabdil2.
mostCurrent._tabdil2.setText(BA.ObjectToCharSequence(mostCurrent._helper._converten2fa(mostCurrent.activityBA,_ssplit[(int) (0)]+"   "+mostCurrent._helper._monthnamehjri(mostCurrent.activityBA,_ssplit[(int) (1)])+"   "+_ssplit[(int) (2)])));
_amir_responsebody.Release();
return "";
}
public static String  _yearstxt_textchanged(String _old,String _new) throws Exception{
try { 
// The length test uses the new text, but the parse reads the box's current text; only a
// four-character entry triggers a conversion, so typing the first three digits changes nothing.
if (_new.trim().length()==4) { 
// Digits go through helper._convertfa2en before parsing; text that is still not numeric throws,
// and the catch below only logs it.
_year = (int) (Double.parseDouble(mostCurrent._helper._convertfa2en(mostCurrent.activityBA,mostCurrent._yearstxt.getText())));
_tabdil();
 };
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("141484295","yearstxt_TextChanged\n"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}

            /**
             * Maps an options-menu click to the script event named eventName + "_click", passing
             * the item title as the sender, and always reports the click as handled.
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
              return tabdiltarikh.class;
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
			/**
			 * Cached results of subExists for activity_keypress and activity_keyup; null means not
			 * looked up yet.
			 */
			private Boolean onKeySubExist = null;
			private Boolean onKeyUpSubExist = null;
            @Override
            public void onWindowFocusChanged(boolean hasFocus) {
                super.onWindowFocusChanged(hasFocus);
                // The focus event is raised only when the sub exists, and the lookup is repeated
                // on every focus change.
                if (processBA.subExists("activity_windowfocuschanged")) {
                    processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
                }
            }      
    @Override
    public void addMenuItem(B4AMenuItem item) {
        // The list is created on first use; items are kept in the order added, and duplicates are
        // allowed.
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
	        try {
                // The action-bar home button is enabled through reflection only when a home-click
                // sub exists; errors are printed and the menu is still built.
                if (processBA.subExists("activity_actionbarhomeclick")) {
                    Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                        getClass().getMethod("getActionBar").invoke(this), true);
                }
			} catch (Exception e) {
				e.printStackTrace();
			}
            // A hook that returns true replaces the normal menu building.
            if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
                return true;
            // With no items added the method returns false, so Android shows no menu.
            if (menuItems == null)
				return false;
            for (B4AMenuItem bmi : menuItems) {
                android.view.MenuItem mi = menu.add(bmi.title);
                if (bmi.drawable != null)
                    mi.setIcon(bmi.drawable);
		        if (android.os.Build.VERSION.SDK_INT >= 11) {
					try {
                        // Items marked addToBar get setShowAsAction through reflection, which is
                        // tried only on API 11 and later.
                        if (bmi.addToBar) {
		                java.lang.reflect.Method m = MenuItem.class.getMethod("setShowAsAction", int.class);
		                m.invoke(mi, 1);
                        }
					} catch (Exception e) {
						e.printStackTrace();
					}
                }
                // Event names are lowercased with BA.cul so that the raised click event matches
                // the lowercase sub names.
                mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
                
            }
			
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button raises activity_actionbarhomeclick; every other item goes to the default
    // handling, since B4A items already have their own click listeners.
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
    // The hook's result is ignored, and the menu is always shown.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
}
