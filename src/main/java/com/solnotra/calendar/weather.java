/*
 * Shows a weather screen: today's conditions in labels and an image, a horizontal list of forecast
 * items, and an optional ad banner at the bottom. The Android lifecycle methods forward into a B4A
 * BA runtime, which raises named events such as globals, activity_create and activity_resume that
 * land on the static underscore subs. Those subs reach the instance through the static
 * mostCurrent. Activity_create loads the layout, sets theme and ads, then _checkweather either
 * asks the downloader service for fresh data or reads two cached JSON files and passes them to
 * _getdata, which fills the labels and builds the list that the amir_ subs draw from _lst.
 */
package com.solnotra.calendar;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import com.aghajari.rv.Amir_RecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the runtime can hand menu items to addMenuItem and raise events
 * against this activity.
 */
public class weather extends AppCompatActivity implements B4AActivity{
	/**
	 * Instance the static subs act on. It is set in onCreate and onResume and cleared in onPause
	 * unless dontPause is set. The posted runnables compare against it, so a stale instance does
	 * nothing.
	 */
	public static weather mostCurrent;
	/**
	 * Set once WaitForLayout has seen a measured layout. onCreate resets it to false, so each new
	 * instance waits again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised; it is passed to that
	 * event as the first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime, created on the first onCreate and reused by later instances; all
	 * events and hooks pass through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime bound to this layout. It stays null until afterFirstLayout runs, and
	 * onResume uses that to tell a first start from a return.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing, so the next onCreate can finish it
     * and only one stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the runtime active and keeps
     * mostCurrent.
     */
    public static boolean dontPause;

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Horizontal forecast list; it is built in _getdata and added into _pnlother.
 */
public Amir_RecyclerView _svtheme = null;
/**
 * Forecast entries, each a map read by amir_onbindviewholder through the keys name, min, max and
 * symbol; its size is the item count.
 */
public anywheresoftware.b4a.objects.collections.List _lst = null;
public ir.jokar.sharedpreference.wrapper _prefrence = null;
public anywheresoftware.b4a.objects.collections.Map _todaymap = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlother = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblstatus = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmax = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmin = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgtoday = null;
public ir.aghajari.retrofitglide.Amir_Glide _gg = null;
public com.adivery.b4a.Adivery _adivery = null;
public com.adivery.b4a.AdiveryBannerAd _banner = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _admobbanner = null;
/**
 * Set after the banner view has been added on its first load, so later load events do not add it
 * again. _globals resets it to false.
 */
public static boolean _bannerloaded = false;
public anywheresoftware.b4a.objects.LabelWrapper _lbltemp = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblbnametxt = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblback = null;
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
public com.solnotra.calendar.widget _widget = null;

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
		mostCurrent = this;
        // The process runtime is built only once. Later instances reuse it, and only in that case
        // is an older instance looked for.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.solnotra.calendar", "com.solnotra.calendar.weather");
                processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            // Screen density is stored for dip-based sizes; for example, a density of 3 turns
            // 50dip into 150 pixels.
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			// Finishes an older instance that paused without finishing, unless it is this same
			// object.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (weather).");
				p.finish();
			}
		}
        // Kept paused until afterFirstLayout clears the flag after raising activity_create.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	// Android needs window features requested before setContentView, which is why this
        	// comes ahead of it.
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
            
        }
        // Drops the link to an earlier instance's activity runtime until this instance builds its
        // own.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset for this instance, so WaitForLayout does not skip the wait because of an earlier
		// instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is posted, 5 ms later, only when startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls until the root layout has a non-zero width, then runs afterFirstLayout once on the
	 * current instance.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops repeated runs once a layout has been handled, and stops when no instance is
			// current.
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
            
            // A width of 0 means the layout has not been measured yet, so the runnable reposts
            // itself 5 ms later and checks again.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Fixes the layout parameters to the measured pixel size before any view is added to
			// it.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			// The flag is set before the call, so a queued repeat of this runnable returns early.
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-instance runtime, then raises events in a fixed order. Globals comes first,
	 * so the wrapper fields exist before activity_create loads the layout into them.
	 * Activity_create comes next, and activity_resume comes last.
	 */
	private void afterFirstLayout() {
        // An instance replaced while it waited for layout does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.solnotra.calendar", "com.solnotra.calendar.weather");
        
        // Held weakly, so the process runtime does not keep this activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised only on the first create and CREATE on every create; the
        // activity wrapper is then rebound.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.solnotra.calendar.weather", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals from main come first, then this activity's globals, which create the
        // field wrappers used by activity_create.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (weather) Create, isFirst = " + isFirst + " **");
        // IsFirst is read into the event before it is cleared, so only the first create in the
        // process passes true.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If mostCurrent changed during activity_create, this instance stops before it raises
		// resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (weather) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 or later, the menu is rebuilt through reflection so it picks up items added
        // during activity_create; a failure is only printed.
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
		// Items are kept in call order. The list is created on first use and read in
		// onCreateOptionsMenu.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item); 	
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when an activity_actionbarhomeclick sub exists;
            // failures of the reflective calls are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no items added, no menu is shown.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Items flagged addToBar are asked to show in the action bar, which needs API
                    // 11.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // Event names are lower-cased with the runtime culture, and the click then raises
            // name_click; for example, Refresh gives refresh_click.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // This id is treated as the action-bar home button and raises activity_actionbarhomeclick;
    // other items get the default handling.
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
    // Always returns true after the hook, so the menu is shown.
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
       // Raised only when the sub exists, with the new focus state.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
   }
	/**
	 * Raises eventName_click with the menu item's title as the sender and reports the click as
	 * handled.
	 */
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
    public static Class<?> getObject() {
		return weather.class;
	}
    /**
     * Results of subExists, looked up on the first key event and reused after that.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook that returns true consumes the key before any sub is checked.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// With a keypress sub present, the back key on API 18 or later is handled on a later
			// message-loop pass and reported as consumed at once. Other keys are handled directly
			// and reach the default only when not consumed.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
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
	/**
	 * Raises activity_keypress and turns its result into consumed or not consumed.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result means consumed. A false result finishes the activity for the
			// back key and lets the system handle any other key.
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
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        // A hook that returns true consumes the key-up before the keyup sub is checked.
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// A null or true result stops the default handling. Here _activity_keyup always
			// returns true, so each key-up that reaches it is consumed.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stored so that later getIntent calls return the new intent rather than the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // There is nothing to pause before afterFirstLayout has built _activity, or when another
        // instance is current.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (weather) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (weather) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Clears mostCurrent, so static subs and posted resume messages stop targeting this
        // instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance must not be finished again by the next onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posted instead of raised here, so it runs after onResume returns; the first start
        	// gets its resume from afterFirstLayout instead.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Raises activity_resume only if the activity it was made for is still current, so a resume
      * overtaken by another instance or by a pause is dropped.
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
            BA.LogInfo("** Activity (weather) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to the runtime first; the hook then receives only the request and result
		// codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
        
	}
	private static void initializeGlobals() {
		// Raises globals, which runs _globals and creates this instance's field wrappers.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult per permission, with its name and whether its
        // result equals 0, which is PackageManager.PERMISSION_GRANTED. Permissions and
        // grantResults are read at the same index.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    public static void initializeProcessGlobals() {
        try {
            // Calls main's initializeProcessGlobals by reflection on the package name; any failure
            // is rethrown unchecked, so create stops.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _tvinfo = null;
 try {
// Must be initialized before _checkweather and _setads read the weatherupdate and weathershow
// values.
mostCurrent._prefrence.Initialize();
// The status bar takes the first theme color shifted by the helper; the background uses the
// unshifted color.
mostCurrent._helper._setstatusbarcolor(mostCurrent.activityBA,mostCurrent._helper._shiftcolordown(mostCurrent.activityBA,mostCurrent._helper._themecolor[(int) (0)]));
mostCurrent._activity.setColor(mostCurrent._helper._themecolor[(int) (0)]);
// Loading the layout binds its views to the label, panel and image fields. _settheme and the steps
// after it use those fields, so they must follow.
mostCurrent._activity.LoadLayout("weather_Ly",mostCurrent.activityBA);
_settheme();
// Ads are set up only when _fullproduct is false; in that case _settheme leaves _pnlother at its
// layout height.
if (mostCurrent._helper._fullproduct==anywheresoftware.b4a.keywords.Common.False) { 
_setads();
 };
// The shared image loader is set up before _getdata and the list items call Load on it.
mostCurrent._gg.Initializer(processBA).Default();
_tvinfo = new anywheresoftware.b4a.objects.LabelWrapper();
_tvinfo.Initialize(mostCurrent.activityBA,"TvInfo");
// The info icon sits 3%x from the left and 2%x from the top and is 10%x square; on a
// 1080-pixel-wide screen that is roughly 32, 21 and 108 pixels.
mostCurrent._activity.AddView((android.view.View)(_tvinfo.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
mostCurrent._helper._setlabel(mostCurrent.activityBA,_tvinfo,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.getMATERIALICONS())),(float) (28),(float) (30),mostCurrent._helper._fontcolor);
// The label uses the Material icons typeface set above, so this code point shows as an icon glyph.
_tvinfo.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe88f))));
// An empty list, so the item count reads 0 until _getdata supplies data.
mostCurrent._lst.Initialize();
mostCurrent._imgtoday.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// Title text followed by the city name held by the helper.
mostCurrent._lblbnametxt.setText(BA.ObjectToCharSequence("\u0647\u0648\u0627\u0634\u0646\u0627\u0633\u06cc "+mostCurrent._helper._cityname));
// With a connection, weather is taken from the cache or requested. Without one, only a toast is
// shown and the screen stays empty.
if (mostCurrent._helper._check_connection(mostCurrent.activityBA)) { 
_checkweather();
 }else {
mostCurrent._helper._toastmessage(mostCurrent.activityBA,"\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631!");
 };
 } 
       catch (Exception e25) {
			// Any failure is stored as the last exception and sent as a crash report tagged with
			// the sub name.
			processBA.setLastException(e25);
mostCurrent._helper._sendcrash(mostCurrent.activityBA,"weather_Activity_Create"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
return "";
}
public static boolean  _activity_keyup(int _keycode) throws Exception{
// Back finishes the activity. Returning true marks each key-up as handled, so onKeyUp does not
// fall through to the default.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
mostCurrent._activity.Finish();};
return anywheresoftware.b4a.keywords.Common.True;
}

public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Item count for the list, taken from _lst, which _getdata replaces with the parsed forecast
 * array.
 */
public static int  _amir_getitemcount() throws Exception{
return mostCurrent._lst.getSize();
}
/**
 * Fills an item built by amir_oncreateviewholder with entry _position of _lst. It relies on the
 * child order made there: the item's first child is the inner panel, whose children 0, 1 and 2 are
 * the image, the day label and the min/max label.
 */
public static String  _amir_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _view,int _position) throws Exception{
anywheresoftware.b4a.objects.collections.Map _map1 = null;
anywheresoftware.b4a.objects.PanelWrapper _pn = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
anywheresoftware.b4a.objects.LabelWrapper _name = null;
anywheresoftware.b4a.objects.LabelWrapper _stat = null;
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_map1.Initialize();
// The freshly initialized map is replaced by a wrapper around the list element at this position.
_map1 = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(mostCurrent._lst.Get(_position))));
_pn = new anywheresoftware.b4a.objects.PanelWrapper();
_pn = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_view.GetView((int) (0)).getObject())));
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img = (anywheresoftware.b4a.objects.ImageViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_pn.GetView((int) (0)).getObject())));
_name = new anywheresoftware.b4a.objects.LabelWrapper();
_name = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_pn.GetView((int) (1)).getObject())));
_stat = new anywheresoftware.b4a.objects.LabelWrapper();
_stat = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_pn.GetView((int) (2)).getObject())));
// For Persian, the name is shown as stored and the temperatures go through _converten2fa. Any
// other language maps the name through _changename and uses _getenglishdigit. For example, min 12
// and max 20 give 12° / 20° with converted digits.
if (mostCurrent._helper._language.equals("fa")) { 
_name.setText(BA.ObjectToCharSequence(_map1.Get((Object)("name"))));
_stat.setText(BA.ObjectToCharSequence(mostCurrent._helper._converten2fa(mostCurrent.activityBA,BA.ObjectToString(_map1.Get((Object)("min")))+"\u00b0 / "+BA.ObjectToString(_map1.Get((Object)("max"))))+"\u00b0"));
 }else {
_name.setText(BA.ObjectToCharSequence(_changename(BA.ObjectToString(_map1.Get((Object)("name"))))));
_stat.setText(BA.ObjectToCharSequence(mostCurrent._helper._getenglishdigit(mostCurrent.activityBA,BA.ObjectToString(_map1.Get((Object)("min"))))+"\u00b0 / "+mostCurrent._helper._getenglishdigit(mostCurrent.activityBA,BA.ObjectToString(_map1.Get((Object)("max"))))+"\u00b0"));
 };
_img.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// The symbol is mapped to an image name by the helper and loaded with no disk cache while skipping
// the memory cache, so each bind loads it again.
mostCurrent._gg.Load(mostCurrent._helper._setimgname(mostCurrent.activityBA,BA.ObjectToString(_map1.Get((Object)("symbol"))))).Apply(mostCurrent._gg.getRO().DiskCacheStrategy("NONE").SkipMemoryCache(anywheresoftware.b4a.keywords.Common.True)).Into(_img.getObject());
// Items are 30%x wide while the inner panel sits at 1%x with a width of 28%x, leaving 1%x on its
// right; on a 1080-pixel screen, items are about 324 pixels apart.
_view.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA));
_view.setHeight(mostCurrent._pnlother.getHeight());
return "";
}
/**
 * Builds the item skeleton once per holder. Children must be added in this order because
 * amir_onbindviewholder reads them by index.
 */
public static String  _amir_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _view,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pn = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
anywheresoftware.b4a.objects.LabelWrapper _name = null;
anywheresoftware.b4a.objects.LabelWrapper _st = null;
anywheresoftware.b4a.objects.LabelWrapper _val = null;
int _imgbottom = 0;
_pn = new anywheresoftware.b4a.objects.PanelWrapper();
_pn.Initialize(mostCurrent.activityBA,"");
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.Initialize(mostCurrent.activityBA,"");
_name = new anywheresoftware.b4a.objects.LabelWrapper();
_st = new anywheresoftware.b4a.objects.LabelWrapper();
_val = new anywheresoftware.b4a.objects.LabelWrapper();
_name.Initialize(mostCurrent.activityBA,"");
_st.Initialize(mostCurrent.activityBA,"");
_val.Initialize(mostCurrent.activityBA,"");
// The inner panel sits 1%x from the left and 2%x from the top, 28%x wide and 4%x shorter than
// _pnlother, leaving 2%x above and below.
_view.AddView((android.view.View)(_pn.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (28),mostCurrent.activityBA),(int) (mostCurrent._pnlother.getHeight()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA)));
// icon is vertically centred in the item
_pn.AddView((android.view.View)(_img.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (7),mostCurrent.activityBA),(int) (((mostCurrent._pnlother.getHeight()-mostCurrent._helper._squer(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight()))/(double)2)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),mostCurrent._helper._squer(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),mostCurrent._activity.getWidth(),mostCurrent._activity.getHeight()));
// The day label is 30%x wide, from the left edge. Its top is half the image top minus 5%x; for
// example, an image top of 119 and 5%x of 54 give a top of 5.
_pn.AddView((android.view.View)(_name.getObject()),(int) (0),(int) (_img.getTop()/(double)2-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
_imgbottom = mostCurrent._helper._getbotoom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_img.getObject()))));
// The min/max label is centred between the image bottom and the panel height, then lifted by 4%x.
// For example, a bottom of 281, a height of 400 and 4%x of 43 give 281 plus 59.5, truncated to
// 340, minus 43, which is 297.
_pn.AddView((android.view.View)(_st.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),(int) (_imgbottom+(mostCurrent._pnlother.getHeight()-_imgbottom)/(double)2)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA));
_st.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
// Persian uses the _iransansir typeface. Other languages use _iransans, and the min/max label then
// gets 10 instead of 11 as its first size value.
if (mostCurrent._helper._language.equals("fa")) { 
mostCurrent._helper._setlabel(mostCurrent.activityBA,_name,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,mostCurrent._helper._iransansir,(float) (13),(float) (15),(int) (-15325104));
mostCurrent._helper._setlabel(mostCurrent.activityBA,_st,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,mostCurrent._helper._iransansir,(float) (11),(float) (12),(int) (-15325104));
 }else {
mostCurrent._helper._setlabel(mostCurrent.activityBA,_name,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,mostCurrent._helper._iransans,(float) (13),(float) (15),(int) (-15325104));
mostCurrent._helper._setlabel(mostCurrent.activityBA,_st,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,mostCurrent._helper._iransans,(float) (10),(float) (12),(int) (-15325104));
 };
return "";
}
public static String  _bannerad_failedtoreceivead(String _errorcode) throws Exception{
// In admob_adivery mode, a failed AdMob banner falls back to _setadivery. In every mode, the
// progress dialog is hidden and the error code is logged.
if (mostCurrent._helper._addstate.equals("admob_adivery")) { 
_setadivery();};
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.LogImpl("177529096","AdView_onAdFailedToLoad, ErrorCode: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_errorcode)),0);
return "";
}
public static String  _bannerad_receivead() throws Exception{
try {
// Only the first load adds the view; later loads leave the view already on screen in place.
if (_bannerloaded==anywheresoftware.b4a.keywords.Common.False) { 
if (mostCurrent._banner.IsInitialized()) { 
// An Adivery banner set up earlier is removed, since both banners are placed at the same bottom
// position.
mostCurrent._banner.RemoveView();};
// Full width and 50dip tall, ending at the screen bottom; for example, 100%y of 2000 at density 3
// gives a top of 1850.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._admobbanner.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),mostCurrent._activity.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_bannerloaded = anywheresoftware.b4a.keywords.Common.True;
 };
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
mostCurrent._helper._sendcrash(mostCurrent.activityBA,"Weather_BannerAd_onAdLoaded"+anywheresoftware.b4a.keywords.Common.CRLF+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
anywheresoftware.b4a.keywords.Common.LogImpl("177463562",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Maps a day name to an English one by substring checks in a fixed order, where the first match
 * wins. Earlier checks therefore take precedence for text that contains more than one of the
 * substrings. The last check tests only the start of the text, and no match returns an empty
 * string.
 */
public static String  _changename(String _day) throws Exception{
if (_day.contains("\u0627\u0645\u0631\u0648\u0632")) { 
return "Today";};
if (_day.contains("\u0641\u0631\u062f\u0627")) { 
return "Tomorrow";};
if (_day.contains("\u06cc\u06a9")) { 
return "Sunday";};
if (_day.contains("\u062f\u0648")) { 
return "Monday";};
if (_day.contains("\u0633\u0647")) { 
return "Tuesday";};
if (_day.contains("\u0686\u0647\u0627\u0631")) { 
return "Wednesday";};
if (_day.contains("\u067e\u0646\u062c")) { 
return "Thursday";};
if (_day.contains("\u0622\u062f\u06cc\u0646\u0647")) { 
return "Friday";};
if (_day.startsWith("\u0634\u0646\u0628\u0647")) { 
return "Saturday";};
return "";
}
public static String  _checkweather() throws Exception{
long _day = 0L;
long _updatetime = 0L;
b4a.example.dateutils._period _cp = null;
anywheresoftware.b4a.objects.collections.JSONParser _json = null;
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _today = null;
// Sets the patterns used by Date, Time and DateTimeParse below. The current moment is formatted
// and parsed back, which gives the time to the second.
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm:ss");
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy/MM/dd");
_day = anywheresoftware.b4a.keywords.Common.DateTime.DateTimeParse(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
// no stored update time yet: fetch from the downloader service
if (mostCurrent._prefrence.GetString("weatherupdate",BA.NumberToString(_day)).equals(BA.NumberToString(_day))) { 
// Non-cancelable progress dialog, hidden later by _getdata, _dlweathererr, _getcurrency_onerror or
// _bannerad_failedtoreceivead.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._helper._getstrings(mostCurrent.activityBA,"\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a ...")),anywheresoftware.b4a.keywords.Common.False);
// CallSubDelayed starts the downloader service if needed and then runs its setweather1 sub.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(mostCurrent._downloader.getObject()),"setweather1");
 }else {
// The stored time is text; it is parsed as a double and truncated to a long tick value.
_updatetime = (long)(Double.parseDouble(mostCurrent._prefrence.GetString("weatherupdate",BA.NumberToString(0))));
_cp = mostCurrent._dateutils._periodbetween(mostCurrent.activityBA,_updatetime,_day);
// refresh data older than an hour, otherwise use the cached files
if (_cp.Years>0 || _cp.Months>0 || _cp.Days>0 || _cp.Hours>=1) { 
// For example, a stored time of 10:00 checked at 10:59 gives 0 hours and the cache is used. At
// 11:00, Hours is 1 and data is fetched again. A date a day later counts through Days even when
// Hours is 0.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._helper._getstrings(mostCurrent.activityBA,"\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a ...")),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(mostCurrent._downloader.getObject()),"setweather1");
 }else {
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
// Both files are read from internal storage. A missing file throws here, and that exception
// reaches activity_create's handler, which sends a crash report.
_json.Initialize(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"weathermap"));
_parser.Initialize(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"weatherlist"));
_today = new anywheresoftware.b4a.objects.collections.Map();
_today = _json.NextObject();
// Today's map comes from the first object in weathermap and the forecast from the first array in
// weatherlist.
_getdata(_parser.NextArray(),_today);
 };
 };
return "";
}
/**
 * Hides the dialog opened by _checkweather and shows the connection-error toast.
 */
public static String  _dlweathererr() throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._helper._toastmessage(mostCurrent.activityBA,"\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631!");
return "";
}

public static String  _getcurrency_onerror(String _error,int _errorcode) throws Exception{
// Only closes the progress dialog; the error itself is ignored.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * Shows today's map and hands the forecast list to the list view. On bad data it drops both cache
 * files and closes the screen; otherwise it fills the labels and builds the list. Both ways, the
 * downloader is stopped and the dialog hidden.
 */
public static String  _getdata(anywheresoftware.b4a.objects.collections.List _al,anywheresoftware.b4a.objects.collections.Map _today) throws Exception{
String _temp = "";
String _desc = "";
String _min = "";
String _max = "";
String _symbol = "";
anywheresoftware.b4a.objects.CSBuilder _cs = null;
try {
// The old list and map are reset before the checks, so they stay empty on the failure branch.
mostCurrent._todaymap.Initialize();
mostCurrent._lst.Initialize();
mostCurrent._lst.Clear();
mostCurrent._todaymap.Clear();
anywheresoftware.b4a.keywords.Common.LogImpl("175759623",BA.NumberToString(_al.getSize()),0);
// All of today's values are read as strings through ObjectToString before any branch uses them.
_temp = BA.ObjectToString(_today.Get((Object)("temp")));
_min = BA.ObjectToString(_today.Get((Object)("min")));
_max = BA.ObjectToString(_today.Get((Object)("max")));
_desc = BA.ObjectToString(_today.Get((Object)("status")));
_symbol = BA.ObjectToString(_today.Get((Object)("symbol")));
// empty forecast or missing city: drop the cache and close
if (_al.getSize()==0 || BA.ObjectToString(_today.Get((Object)("name"))).trim().toLowerCase().equals(("null").toLowerCase())) { 
// Deleting both files and the weatherupdate key makes the next _checkweather find no stored time
// and fetch again.
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"weathermap");
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"weatherlist");
mostCurrent._prefrence.Remove("weatherupdate");
mostCurrent._helper._toastmessage(mostCurrent.activityBA,"\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631!");
mostCurrent._activity.Finish();
 }else {
// The passed map and list replace the fields, so amir_getitemcount and the bind sub read this
// forecast.
mostCurrent._todaymap = _today;
mostCurrent._lst = _al;
mostCurrent._imgtoday.setTag(anywheresoftware.b4a.keywords.Common.Null);
mostCurrent._gg.Load(mostCurrent._helper._setimgname(mostCurrent.activityBA,_symbol)).Into(mostCurrent._imgtoday.getObject());
// English: min gets a degree sign and max gets an m/s unit, both with English digits; the three
// labels switch to the _iransans typeface.
if (mostCurrent._helper._language.equals("en")) { 
mostCurrent._lblmin.setText(BA.ObjectToCharSequence(mostCurrent._helper._getstrings(mostCurrent.activityBA,"\u062c\u0647\u062a \u0628\u0627\u062f")+" : "+mostCurrent._helper._getenglishdigit(mostCurrent.activityBA,_min)+"\u00b0"));
mostCurrent._lblmax.setText(BA.ObjectToCharSequence(mostCurrent._helper._getstrings(mostCurrent.activityBA,"\u0633\u0631\u0639\u062a \u0628\u0627\u062f")+" : "+mostCurrent._helper._getenglishdigit(mostCurrent.activityBA,_max)+" m/s"));
mostCurrent._lbltemp.setText(BA.ObjectToCharSequence(mostCurrent._helper._getenglishdigit(mostCurrent.activityBA,_temp)+"\u00b0"));
mostCurrent._lbltemp.setTypeface((android.graphics.Typeface)(mostCurrent._helper._iransans.getObject()));
mostCurrent._lblmin.setTypeface((android.graphics.Typeface)(mostCurrent._helper._iransans.getObject()));
mostCurrent._lblmax.setTypeface((android.graphics.Typeface)(mostCurrent._helper._iransans.getObject()));
mostCurrent._lbltemp.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lblstatus.setText(BA.ObjectToCharSequence(mostCurrent._helper._getstrings(mostCurrent.activityBA,"")));
// Centres the temperature label on 52%x; for example, 52%x of 1080 is 561, and a width of 200
// gives a left of 461.
mostCurrent._lbltemp.SetLayout((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (52),mostCurrent.activityBA)-mostCurrent._lbltemp.getWidth()/(double)2),mostCurrent._lbltemp.getTop(),mostCurrent._lbltemp.getWidth(),mostCurrent._lbltemp.getHeight());
 }else {
// Persian: the status description is shown with converted digits.
mostCurrent._lblstatus.setText(BA.ObjectToCharSequence(mostCurrent._helper._converten2fa(mostCurrent.activityBA,_desc)));
// wind speed: label and value at size 12, unit at size 9
_cs = new anywheresoftware.b4a.objects.CSBuilder();
_cs.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Typeface((android.graphics.Typeface)(mostCurrent._helper._iransansir.getObject())).Size((int) (12)).Append(BA.ObjectToCharSequence("\u0633\u0631\u0639\u062a \u0628\u0627\u062f : ")).Pop().Size((int) (12)).Append(BA.ObjectToCharSequence(mostCurrent._helper._converten2fa(mostCurrent.activityBA,_max))).Pop().Size((int) (9)).Append(BA.ObjectToCharSequence("m/s")).PopAll();
mostCurrent._lblmax.setText(BA.ObjectToCharSequence(_cs.getObject()));
// The min value follows the label text and a degree sign, with converted digits.
mostCurrent._lblmin.setText(BA.ObjectToCharSequence(mostCurrent._helper._getstrings(mostCurrent.activityBA,"\u062c\u0647\u062a \u0628\u0627\u062f")+" : \u00b0"+mostCurrent._helper._converten2fa(mostCurrent.activityBA,_min)));
// The degree sign goes after the number when the phone language is English and before it
// otherwise.
if (mostCurrent._helper._getphonelanguage(mostCurrent.activityBA).equals("en")) { 
mostCurrent._lbltemp.setText(BA.ObjectToCharSequence(mostCurrent._helper._converten2fa(mostCurrent.activityBA,_temp.trim())+" \u00b0"));
 }else {
mostCurrent._lbltemp.setText(BA.ObjectToCharSequence("\u00b0 "+mostCurrent._helper._converten2fa(mostCurrent.activityBA,_temp.trim())));
 };
 }
;
// The event prefix amir routes the list callbacks to the amir_ subs; the list is horizontal and
// uses the default adapter.
mostCurrent._svtheme.Initializer(mostCurrent.activityBA,"amir").ListView().Horizontal().Build();
mostCurrent._svtheme.DefaultAdapter();
mostCurrent._svtheme.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// Covers the whole of _pnlother from its top-left corner.
mostCurrent._pnlother.AddView((android.view.View)(mostCurrent._svtheme.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),(int) (0),mostCurrent._pnlother.getWidth(),mostCurrent._pnlother.getHeight());
 };
// Runs on both branches: the downloader is stopped and the dialog opened by _checkweather is
// closed.
anywheresoftware.b4a.keywords.Common.StopService(processBA,(Object)(mostCurrent._downloader.getObject()));
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 } 
       catch (Exception e42) {
			processBA.setLastException(e42);
mostCurrent._helper._sendcrash(mostCurrent.activityBA,"weather_GetData "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
anywheresoftware.b4a.keywords.Common.LogImpl("175759678",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _globals() throws Exception{
// Creates fresh wrappers for this instance's fields before activity_create. LoadLayout then binds
// views into the view wrappers, and _bannerloaded is reset so a new instance adds its banner
// again.
mostCurrent._svtheme = new Amir_RecyclerView();
mostCurrent._lst = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._prefrence = new ir.jokar.sharedpreference.wrapper();
mostCurrent._todaymap = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent._pnlother = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lblstatus = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblmax = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblmin = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imgtoday = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._gg = new ir.aghajari.retrofitglide.Amir_Glide();
mostCurrent._adivery = new com.adivery.b4a.Adivery();
mostCurrent._banner = new com.adivery.b4a.AdiveryBannerAd();
mostCurrent._admobbanner = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
_bannerloaded = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._lbltemp = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblbnametxt = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblback = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public static String  _imgpersonalads_click() throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneIntents _p = null;
try {
_p = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
// Opens the browser at the golink preference, or an empty string when it is absent. Any failure
// shows a toast instead.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_p.OpenBrowser(mostCurrent._prefrence.GetString("golink",""))));
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
mostCurrent._helper._toastmessage(mostCurrent.activityBA,"\u0635\u0641\u062d\u0647 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u06cc\u0627\u0641\u062a \u0646\u0634\u062f!");
 };
return "";
}
public static String  _lblback_click() throws Exception{
// The back label closes the screen.
mostCurrent._activity.Finish();
return "";
}
public static String  _normalbanner_ad_clicked() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("177332481","Banner clicked",0);
return "";
}
public static String  _normalbanner_ad_loaded() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("177266945","Banner loaded",0);
try {
// Centres the banner horizontally; for example, a width of 1080 and a 320dip banner at density 3
// (960 pixels) give a left of 60.
mostCurrent._banner.setLeft((int) ((mostCurrent._activity.getWidth()-mostCurrent._banner.getWidth())/(double)2));
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
mostCurrent._helper._sendcrash(mostCurrent.activityBA,"Weather_normalbanner_Ad_Loaded"+anywheresoftware.b4a.keywords.Common.CRLF+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
anywheresoftware.b4a.keywords.Common.LogImpl("177266950",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _normalbanner_adclicked() throws Exception{
return "";
}
public static String  _normalbanner_adloaded() throws Exception{
return "";
}
public static String  _normalbanner_adloadfailed() throws Exception{
return "";
}
public static String  _normalbanner_adshowfailed() throws Exception{
return "";
}
public static String  _normalbanner_on_error(String _error) throws Exception{
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _setadivery() throws Exception{
int _h = 0;
try {
_h = 0;
if (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()<6) { 
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)) { 
_h = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32));}
else {
_h = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));};
 }else {
_h = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90));
 };
// The Adivery banner is set up only when the weathershow preference is 1. It is placed at the left
// edge, 320 by 50 dip, at the bottom, and _normalbanner_ad_loaded centres it once loaded.
if (mostCurrent._prefrence.GetInt("weathershow",(int) (0))==1) { 
mostCurrent._banner.Initialize2(mostCurrent.activityBA,"normalbanner",mostCurrent._helper._adiverybannercode.trim(),mostCurrent._banner.BANNER);
// The top is 50dip above the bottom of the screen, the same spot used by the other banners.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._banner.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
 };
 } 
       catch (Exception e17) {
			processBA.setLastException(e17);
mostCurrent._helper._sendcrash(mostCurrent.activityBA,"Weather_SetAdivery"+anywheresoftware.b4a.keywords.Common.CRLF+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
anywheresoftware.b4a.keywords.Common.LogImpl("177201427",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Requests an AdMob banner sized by adshelper's adaptive size under the native key. The view
 * itself is added only later, in _bannerad_receivead, and failures are sent as crash reports.
 */
public static String  _setadmobbanner() throws Exception{
com.solnotra.calendar.adshelper _adshelper = null;
anywheresoftware.b4a.objects.collections.Map _adsize = null;
try {
_adshelper = new com.solnotra.calendar.adshelper();
_adsize = new anywheresoftware.b4a.objects.collections.Map();
_adshelper._initialize(processBA);
_adsize = _adshelper._getadaptiveadsize();
_adsize.Get((Object)("native"));
mostCurrent._admobbanner.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._helper._admobbannercode.trim(),_adsize.Get((Object)("native")));
mostCurrent._admobbanner.LoadAd();
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
mostCurrent._helper._sendcrash(mostCurrent.activityBA,"Weather_SetAdmobBanner"+anywheresoftware.b4a.keywords.Common.CRLF+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
anywheresoftware.b4a.keywords.Common.LogImpl("177135885",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _setads() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
ir.aghajari.retrofitglide.Amir_Glide _gg = null;
try {
// Picks the index of the trimmed _addstate among six names: gif 0, admob 1, admob_gif 2, adivery
// 3, adivery_gif 4 and admob_adivery 5. Any other value matches no case, and no ad is set up.
switch (BA.switchObjectToInt(mostCurrent._helper._addstate.trim(),"gif","admob","admob_gif","adivery","adivery_gif","admob_adivery")) {
case 0: {
// own banner image loaded from a link
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.Initialize(mostCurrent.activityBA,"imgpersonalads");
// Full width and 50dip tall at the bottom; clicks reach _imgpersonalads_click through the event
// name given at Initialize.
mostCurrent._activity.AddView((android.view.View)(_img.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_img.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_gg = new ir.aghajari.retrofitglide.Amir_Glide();
// A separate image loader instance is made for the ad image.
_gg.Initializer(processBA).Default();
_img.setTag(anywheresoftware.b4a.keywords.Common.Null);
_gg.Load(mostCurrent._helper._personaladlink).Into(_img.getObject());
 break; }
case 1: 
case 2: {
// AdMob is used only when weathershow is 1; admob and admob_gif behave the same here.
if (mostCurrent._prefrence.GetInt("weathershow",(int) (0))==1) { 
_setadmobbanner();};
 break; }
case 3: 
case 4: {
// Adivery and adivery_gif both go through _setadivery, which checks weathershow itself.
_setadivery();
 break; }
case 5: {
// The Adivery SDK is initialized with the app key so _bannerad_failedtoreceivead can fall back to
// it; the AdMob banner still needs weathershow to be 1.
mostCurrent._adivery.Initialize(mostCurrent.activityBA,mostCurrent._helper._adiverykey);
if (mostCurrent._prefrence.GetInt("weathershow",(int) (0))==1) { 
_setadmobbanner();};
 break; }
}
;
 } 
       catch (Exception e22) {
			processBA.setLastException(e22);
mostCurrent._helper._sendcrash(mostCurrent.activityBA,"Weather_SetAds"+anywheresoftware.b4a.keywords.Common.CRLF+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
anywheresoftware.b4a.keywords.Common.LogImpl("177070363",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _settheme() throws Exception{
// All labels loaded from the layout take the helper's font color.
mostCurrent._lblstatus.setTextColor(mostCurrent._helper._fontcolor);
mostCurrent._lblmax.setTextColor(mostCurrent._helper._fontcolor);
mostCurrent._lblmin.setTextColor(mostCurrent._helper._fontcolor);
mostCurrent._lbltemp.setTextColor(mostCurrent._helper._fontcolor);
mostCurrent._lblbnametxt.setTextColor(mostCurrent._helper._fontcolor);
mostCurrent._lblback.setTextColor(mostCurrent._helper._fontcolor);
// White background drawable for the forecast panel, built by the helper.
mostCurrent._pnlother.setBackground((android.graphics.drawable.Drawable)(mostCurrent._helper._colordrawable2(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.Colors.White).getObject()));
// Without ads, _pnlother keeps its layout height. With _fullproduct true, it grows by 60dip, for
// example 180 pixels at density 3. Its left becomes 0 and its width 100%x in both cases.
if (mostCurrent._helper._fullproduct==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._pnlother.SetLayout((int) (0),mostCurrent._pnlother.getTop(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._pnlother.getHeight());}
else {
mostCurrent._pnlother.SetLayout((int) (0),mostCurrent._pnlother.getTop(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._pnlother.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));};
return "";
}
/**
 * This and the standard_ subs below only log the named callback.
 */
public static String  _standard_onerror(String _name) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("176546049","onError "+_name,0);
return "";
}
public static String  _standard_onhidebannerview() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("176611585","onHideBannerView",0);
return "";
}
public static String  _standard_onnoadavailable() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("176677121","onNoAdAvailable",0);
return "";
}
public static String  _standard_onnonetwork() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("176808193","onNoNetwork",0);
return "";
}
public static String  _standard_onrequestfilled() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("176742657","onRequestFilled",0);
return "";
}
/**
 * Shows a sources dialog through the helper's _custommsgbox, with the title and button text chosen
 * by language.
 */
public static String  _tvinfo_click() throws Exception{
anywheresoftware.b4a.objects.CSBuilder _csbuilder = null;
de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _dialog = null;
String _s = "";
String _m = "";
_s = "";
_m = "";
// Persian strings are used when the language is fa, and Sources and ok otherwise.
if (mostCurrent._helper._language.equals("fa")) { 
_s = "\u0645\u0646\u0627\u0628\u0639";
_m = "\u0628\u0633\u06cc\u0627\u0631 \u062e\u0628";}
else {
_s = "Sources";
_m = "ok";};
_csbuilder = new anywheresoftware.b4a.objects.CSBuilder();
_csbuilder.Initialize().Size((int) (14)).Color(((int)0x8c000000)).Typeface((android.graphics.Typeface)(mostCurrent._helper._iransans.getObject())).Append(BA.ObjectToCharSequence(_s)).PopAll();
_dialog = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
_dialog.Initialize(mostCurrent.activityBA,"");
mostCurrent._helper._custommsgbox(mostCurrent.activityBA,"http://parsijoo.ir",_s,"",_m,"","",anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,_dialog,anywheresoftware.b4a.keywords.Common.False);
return "";
}
}
