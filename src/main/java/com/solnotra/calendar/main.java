/*
 * Runs the app's start screen as an Android activity that hosts the B4A runtime. onCreate sets up
 * the process-wide processBA once per process; then WaitForLayout polls until the layout has a
 * size. afterFirstLayout builds the activity BA, runs process and activity globals, and raises
 * activity_create and activity_resume. The static mostCurrent marks the live instance, and
 * lifecycle, menu and key callbacks forward to runHook and raise events, several after checking
 * mostCurrent. The underscore methods are handlers: they fill the header dates through helper,
 * build the drawer, start screens and services, and update the weather, hadith and counter labels
 * from data passed in.
 */
package com.solnotra.calendar;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;

import b4a.example.dateutils;

import ir.anamsoftware.persiandateultimate.ManamPDUltimate;
import ir.jokar.sharedpreference.wrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The start: shows today's Solar Hijri, Gregorian and lunar Hijri dates and the city in the header,
 * the daily hadith and the drawer of the app's screens. A first run opens the setup wizard.
 */
public class main extends AppCompatActivity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is set. The static
	 * handlers reach views only through it, so they need a current instance.
	 */
	public static main mostCurrent;
	/**
	 * Reset to false in each onCreate and set once WaitForLayout sees a nonzero width; pending
	 * polls stop while it is true.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time flag. It is static, so only the first create in
	 * a process sees true.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so module process globals run once per process.
     */
    private static boolean processGlobalsRun;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem and turned into menu entries in onCreateOptionsMenu; it stays null
     * when no item was added.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak, so holding the paused instance does not keep it from being collected; onDestroy clears
     * it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps this instance current and the
     * process BA unpaused.
     */
    public static boolean dontPause;

public main() {
		super();
		
	}

/**
 * Each create reaches activity_create only after the first layout pass, through WaitForLayout and
 * afterFirstLayout.
 */
@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
          // processBA is created once per process. A later create reuses it and finishes the
          // instance left behind by onPause.
          if (processBA == null) {
			// Built on the application context so it outlives single activity instances;
			// loadHtSubs indexes this class's methods as subs.
			processBA = new BA(this.getApplicationContext(), null, null, "com.solnotra.calendar", "com.solnotra.calendar.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        // The display density is stored once per process for layout scaling.
	        BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // Events raised before afterFirstLayout treat the activity as paused; it is unpaused just
        // before activity_resume.
        processBA.setActivityPaused(true);
        // Hooks let registered libraries see each lifecycle step. The return value is ignored
        // here.
        processBA.runHook("oncreate", this, null);
        // requestFeature must come before setContentView, otherwise Android throws.
        if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        // The old activity BA is cleared until afterFirstLayout sets a new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so this instance's WaitForLayout runs even after an earlier instance finished its
		// own.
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
			// If the activity was paused before layout, the poll stops and this creation does not
			// continue.
			if (mostCurrent == null)
				return;
            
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
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout was pending.
        if (this != mostCurrent)
			return;
		// Binds this activity and its layout, with processBA as parent, for raising events in this
		// instance.
		activityBA = new BA(this, layout, processBA, "com.solnotra.calendar", "com.solnotra.calendar.main");
        
        // Stored weakly so process code can reach the activity BA without keeping the activity
        // alive.
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst) 
				processBA.raiseEvent2(null, true, "SHELL", false);
		
			processBA.raiseEvent2(null, true, "CREATE", true, "com.solnotra.calendar.main", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come first, so static state exists before _globals creates this
        // instance's view wrappers.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        // Raised synchronously, and activity_create may finish this activity, as its setup path
        // does.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have started or finished another instance, so resume is raised only
		// if this is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Refreshes the options menu so items added during activity_create appear.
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
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Each stored B4AMenuItem becomes a menu entry whose clicks raise its event name plus _click.
	 */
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
        // A true hook result means a library built the menu, so the stored items are skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false shows no menu when nothing was added.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM: the item goes into the
				        // action bar when it fits.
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
    // The action bar home button is routed to activity_actionbarhomeclick; other items get the
    // default handling.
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
    // Returns true so the menu is shown whatever the hook does.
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
       // Raised only when the handler exists, with the new focus state as its argument.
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
			// The item title is passed as the event sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class object used to start this activity through StartActivity.
     */
    public static Class<?> getObject() {
		return main.class;
	}
	/**
	 * Null means not checked yet. After the first key event, each holds whether its handler
	 * exists.
	 */
	private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A true hook result consumes the key before any event is raised.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// The subExists result is cached after the first key press.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above, back is consumed now and handled on the next message loop pass.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
				// Returning true at once keeps the system's own back handling from running; only
				// runDirectly can finish the activity.
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are handled now, and a false result passes them on to the system.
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
			// With this module's _activity_keypress, back with the drawer open returns True and is
			// consumed. Back otherwise returns False, so the activity finishes.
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
        // Same pattern as onKeyDown, without the delayed back case.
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
		// Stored so later getIntent calls see the new intent rather than the one that created the
		// activity.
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
		// Open message boxes are dismissed before the pause event.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main) Pause event (activity is not paused). **");
        // activity_pause gets isFinishing as UserClosed: true when the activity is finishing,
        // false when it is only being paused.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // With dontPause set, the pause event is raised but the instance stays current.
        if (!dontPause) {
            // Cleared so static handlers and pending ResumeMessage or WaitForLayout runs see no
            // current instance until onResume.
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
		// Cleared so the next onCreate has no instance to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // The instance becomes current again after a pause.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posted rather than raised here, so activity_resume runs after onResume has returned.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		// Held weakly so a pending message does not keep a finished activity alive.
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
            // mostCurrent is re-checked before and after logging because another instance may take
            // over in between.
            main mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            if (mc != mostCurrent)
                return;
		    // The current instance's activity wrapper is passed as the sender.
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
         // processBA gets the full result with its data; hooks see only the two codes.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
     
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

@Override
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    // Example: permission P with result 0 raises activity_permissionresult(P, true); any nonzero
    // result gives false. Each permission raises one event.
    for (int i = 0;i < permissions.length;i++) {
        // A grant result of 0 is PERMISSION_GRANTED. Results are paired by index with permissions.
        Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
            
}

public static void initializeProcessGlobals() {
    // The process globals of every module run once per process, main's first.
    if (main.processGlobalsRun == false) {
        main.processGlobalsRun = true;
        // Any failure in a module's process globals is rethrown unchecked, which stops the create.
        try {
            main._process_globals();
            helper._process_globals();
            act_appsetting._process_globals();
            datenote._process_globals();
            azanstinng._process_globals();
            azans._process_globals();
            alarmsform._process_globals();
            rokatshomar._process_globals();
            tabdiltarikh._process_globals();
            qeblenama._process_globals();
            ac_chat._process_globals();
            arz._process_globals();
            chatutils._process_globals();
            downloader._process_globals();
            fakedata._process_globals();
            firebasemessaging._process_globals();
            gps._process_globals();
            hadis_downloader._process_globals();
            messagesac._process_globals();
            questions_ac._process_globals();
            weather._process_globals();
            act_tools._process_globals();
            salavatshomar._process_globals();
            flash_ac._process_globals();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}

public Common __c = null;
/**
 * When true, activity_create skips the setup check even if pref tuto is false. It is static, so it
 * holds for the process.
 */
public static boolean _isappsetting = false;
/**
 * Static, so the hadith survives new instances; _activity_create shows it when it adds _lblhadis.
 */
public static String _hadistext = "";
public LabelWrapper _daysname = null;
public LabelWrapper _daytxt = null;
public LabelWrapper _yearnumber = null;
public LabelWrapper _miladidate = null;
public LabelWrapper _islamicdate = null;
public LabelWrapper _lblcity = null;
public LabelWrapper _lblweather = null;
public ImageViewWrapper _imgweather = null;
public LabelWrapper _menu = null;
public LabelWrapper _lblhadis = null;
public LabelWrapper _lblrevcounter = null;
public ScrollViewWrapper _sc_drawer = null;
public PanelWrapper _pnldrawer = null;
public PanelWrapper _pnldim = null;
/**
 * Drawer items: each click handler below closes the drawer and opens one screen.
 */
public LabelWrapper _slb1 = null;
public LabelWrapper _slb2 = null;
public LabelWrapper _slb3 = null;
public LabelWrapper _slb5 = null;
public LabelWrapper _slb6 = null;
public LabelWrapper _slb8 = null;
public LabelWrapper _slb11 = null;
public LabelWrapper _slb10 = null;
/**
 * Preferences read by activity_create: tuto and datenote.
 */
public wrapper _pref = null;
/**
 * Used by _setdates for the weekday name.
 */
public ManamPDUltimate _mpd = null;
public dateutils _dateutils = null;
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
public static String  _process_globals() throws Exception{
_isappsetting = false;
_hadistext = "";
return "";
}
/**
 * Creates fresh wrappers for each instance. Fields not created here, such as _slb10, must be bound
 * by a layout load before use.
 */
public static String  _globals() throws Exception{
mostCurrent._daysname = new LabelWrapper();
mostCurrent._daytxt = new LabelWrapper();
mostCurrent._yearnumber = new LabelWrapper();
mostCurrent._miladidate = new LabelWrapper();
mostCurrent._islamicdate = new LabelWrapper();
mostCurrent._lblcity = new LabelWrapper();
mostCurrent._lblweather = new LabelWrapper();
mostCurrent._imgweather = new ImageViewWrapper();
mostCurrent._menu = new LabelWrapper();
mostCurrent._lblhadis = new LabelWrapper();
mostCurrent._lblrevcounter = new LabelWrapper();
mostCurrent._sc_drawer = new ScrollViewWrapper();
mostCurrent._pnldrawer = new PanelWrapper();
mostCurrent._pnldim = new PanelWrapper();
mostCurrent._pref = new wrapper();
mostCurrent._mpd = new ManamPDUltimate();
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
try {
// helper is initialised with this instance's BA before any date or crash call.
mostCurrent._helper._init(mostCurrent.activityBA);
// Preferences must be initialised before the reads below.
mostCurrent._pref.Initialize();
// Until the setup wizard has finished (pref tuto), the app opens the wizard instead.
if (mostCurrent._pref.GetBoolean("tuto",Common.False)==Common.False && _isappsetting==Common.False) {
// The setup screen starts and this one finishes, so this screen, still without a layout, does not
// stay behind it.
Common.StartActivity(processBA,mostCurrent._act_appsetting.getObject());
mostCurrent._activity.Finish();
return "";
}
// Loads the header labels that _setdates fills, so it must come first.
mostCurrent._activity.LoadLayout("actionbar_ly",mostCurrent.activityBA);
_setdates();
// The hadith and the reverse counter show under the header.
mostCurrent._lblhadis.Initialize(mostCurrent.activityBA,"lblhadis");
mostCurrent._lblhadis.setTextColor(Common.Colors.DarkGray);
mostCurrent._lblhadis.setGravity(Common.Gravity.CENTER);
// Empty on a first start until _sethadis or _sethadiserr stores text.
mostCurrent._lblhadis.setText(BA.ObjectToCharSequence(_hadistext));
// Positions are percentages of the screen: left 5%, top 45%, width 90%, height 30%. On a 1080 px
// wide screen, that gives left 54 px and width 972 px.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lblhadis.getObject()),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (45),mostCurrent.activityBA)),Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.PerYToCurrent((float) (30),mostCurrent.activityBA));
mostCurrent._lblrevcounter.Initialize(mostCurrent.activityBA,"lblrevcounter");
mostCurrent._lblrevcounter.setTextColor(Common.Colors.DarkGray);
mostCurrent._lblrevcounter.setGravity(Common.Gravity.CENTER);
// Same width, at 78% down and 10% high, under the hadith.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lblrevcounter.getObject()),Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (78),mostCurrent.activityBA)),Common.PerXToCurrent((float) (90),mostCurrent.activityBA),Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
// Built after the other views so the dim cover and drawer sit above them.
_createdrawer();
// The notes service starts only when pref datenote is true.
if (mostCurrent._pref.GetBoolean("datenote",Common.False)) {
Common.StartService(processBA,mostCurrent._datenote.getObject());
}
Common.StartService(processBA,mostCurrent._firebasemessaging.getObject());
Common.StartService(processBA,mostCurrent._hadis_downloader.getObject());
// CallSubDelayed runs setweather2 on downloader once it is ready, starting it if needed.
Common.CallSubDelayed(processBA,mostCurrent._downloader.getObject(),"setweather2");
} 
       catch (Exception e) {
			// Stored so LastException below returns it. The report carries the tag and the
			// exception text, and the create then returns normally.
			processBA.setLastException(e);
mostCurrent._helper._sendcrash(mostCurrent.activityBA,"Main_Activity_Create"+BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
 }
return "";
}
public static String  _activity_resume() throws Exception{
// _daysname is bound only once the layout has loaded, so a create that took the setup path or
// failed earlier skips the refresh. Dates are recomputed on each resume.
if (mostCurrent._daysname.IsInitialized()) {
mostCurrent._helper._init(mostCurrent.activityBA);
_setdates();
}
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back closes an open drawer first.
if (_keycode==Common.KeyCodes.KEYCODE_BACK && mostCurrent._pnldrawer.IsInitialized() && mostCurrent._pnldrawer.getVisible()) {
_closedrawer();
return Common.True;
}
return Common.False;
}
public static String  _setdates() throws Exception{
String _today = "";
String[] _hijri = null;
// Sets the process-wide date format, so helper's date functions get today as yyyy/MM/dd.
DateTime.setDateFormat("yyyy/MM/dd");
_today = DateTime.Date(DateTime.getNow());
// Weekday of the date that helper._gregoriantopersian converts from today.
mostCurrent._daysname.setText(BA.ObjectToCharSequence(mostCurrent._mpd.getDayOfWeekByPerianDate(mostCurrent._helper._gregoriantopersian(mostCurrent.activityBA,_today))));
mostCurrent._daytxt.setText(BA.ObjectToCharSequence(mostCurrent._helper._converten2fa(mostCurrent.activityBA,BA.NumberToString(mostCurrent._helper._persianday(mostCurrent.activityBA)))));
// Trimmed month name from _monthfarsi2, then the year passed through _converten2fa.
mostCurrent._yearnumber.setText(BA.ObjectToCharSequence(mostCurrent._helper._monthfarsi2(mostCurrent.activityBA,BA.NumberToString(mostCurrent._helper._persianmonth(mostCurrent.activityBA))).trim()+" "+mostCurrent._helper._converten2fa(mostCurrent.activityBA,BA.NumberToString(mostCurrent._helper._persianyear(mostCurrent.activityBA)))));
mostCurrent._miladidate.setText(BA.ObjectToCharSequence(mostCurrent._helper._monthmiladi(mostCurrent.activityBA,_today)));
// Index 1 goes to _monthnamehjri; indices 2 and 0 are printed before and after it.
_hijri = Common.Regex.Split("/",mostCurrent._helper._gregoriantoislamicdate(mostCurrent.activityBA,_today));
mostCurrent._islamicdate.setText(BA.ObjectToCharSequence(mostCurrent._helper._converten2fa(mostCurrent.activityBA,_hijri[(int) (2)])+" "+mostCurrent._helper._monthnamehjri(mostCurrent.activityBA,_hijri[(int) (1)])+" "+mostCurrent._helper._converten2fa(mostCurrent.activityBA,_hijri[(int) (0)])));
// The city name is read from helper's _cityname field.
mostCurrent._lblcity.setText(BA.ObjectToCharSequence(mostCurrent._helper._cityname));
return "";
}
public static String  _createdrawer() throws Exception{
// A dimmed cover and the drawer panel on the right, both hidden until menu is tapped.
mostCurrent._pnldim.Initialize(mostCurrent.activityBA,"pnldim");
// Alpha 120 of 255 is black at about 47% opacity.
mostCurrent._pnldim.setColor(Common.Colors.ARGB((int) (120),(int) (0),(int) (0),(int) (0)));
// Covers the whole screen, so a tap outside the drawer reaches _pnldim_click and closes it.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnldim.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnldim.setVisible(Common.False);
mostCurrent._pnldrawer.Initialize(mostCurrent.activityBA,"pnldrawer");
mostCurrent._pnldrawer.setColor(Common.Colors.White);
// Starts at 25% of the width and is 75% wide, covering the right three quarters.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnldrawer.getObject()),Common.PerXToCurrent((float) (25),mostCurrent.activityBA),(int) (0),Common.PerXToCurrent((float) (75),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnldrawer.LoadLayout("lytdrawer",mostCurrent.activityBA);
mostCurrent._sc_drawer.getPanel().LoadLayout("drawer_items",mostCurrent.activityBA);
// The inner scroll height ends at the bottom of _slb10, so the scroll range stops at that item.
mostCurrent._sc_drawer.getPanel().setHeight((int) (mostCurrent._slb10.getTop()+mostCurrent._slb10.getHeight()));
mostCurrent._pnldrawer.setVisible(Common.False);
return "";
}
public static String  _menu_click() throws Exception{
// The cover is brought forward first and the drawer after it, so the drawer ends up on top.
mostCurrent._pnldim.setVisible(Common.True);
mostCurrent._pnldim.BringToFront();
mostCurrent._pnldrawer.setVisible(Common.True);
mostCurrent._pnldrawer.BringToFront();
return "";
}
public static String  _pnldim_click() throws Exception{
_closedrawer();
return "";
}
public static String  _closedrawer() throws Exception{
mostCurrent._pnldrawer.setVisible(Common.False);
mostCurrent._pnldim.setVisible(Common.False);
return "";
}
public static String  _slb1_click() throws Exception{
// Each drawer item closes the drawer before starting its screen, so the drawer is closed on
// return.
_closedrawer();
Common.StartActivity(processBA,mostCurrent._azans.getObject());
return "";
}
public static String  _slb2_click() throws Exception{
_closedrawer();
Common.StartActivity(processBA,mostCurrent._azanstinng.getObject());
return "";
}
public static String  _slb3_click() throws Exception{
_closedrawer();
Common.StartActivity(processBA,mostCurrent._act_tools.getObject());
return "";
}
public static String  _slb5_click() throws Exception{
_closedrawer();
Common.StartActivity(processBA,mostCurrent._weather.getObject());
return "";
}
public static String  _slb6_click() throws Exception{
_closedrawer();
Common.StartActivity(processBA,mostCurrent._arz.getObject());
return "";
}
public static String  _slb8_click() throws Exception{
_closedrawer();
Common.StartActivity(processBA,mostCurrent._flash_ac.getObject());
return "";
}
public static String  _slb11_click() throws Exception{
List _data = null;
List _phones = null;
JSONParser _json = null;
Map _root = null;
_closedrawer();
// The device advice ships as questions.json: {"phones": [...], "data": [{comments, barnd, android}, ...]}.
_json = new JSONParser();
// Read from the app's assets; NextObject expects a JSON object at the top level.
_json.Initialize(File.ReadString(File.getDirAssets(),"questions.json"));
_root = _json.NextObject();
_data = new List();
// data and phones must be JSON arrays, or the casts throw.
_data = (List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_root.Get((Object)("data"))));
_phones = new List();
_phones = (List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_root.Get((Object)("phones"))));
// The legend is set on questions_ac's field before SetData runs.
mostCurrent._questions_ac._legend = "\u0631\u0627\u0647\u0646\u0645\u0627\u06cc \u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u06af\u0648\u0634\u06cc";
// CallSubDelayed3 starts questions_ac if needed and calls its SetData with both lists.
Common.CallSubDelayed3(processBA,mostCurrent._questions_ac.getObject(),"SetData",(Object)(_data),(Object)(_phones));
return "";
}
/**
 * The header icons open the chat and messages screens; the weather label and icon both open
 * weather.
 */
public static String  _supportic_click() throws Exception{
Common.StartActivity(processBA,mostCurrent._ac_chat.getObject());
return "";
}
public static String  _messagesicon_click() throws Exception{
Common.StartActivity(processBA,mostCurrent._messagesac.getObject());
return "";
}
public static String  _lblweather_click() throws Exception{
Common.StartActivity(processBA,mostCurrent._weather.getObject());
return "";
}
public static String  _imgweather_click() throws Exception{
Common.StartActivity(processBA,mostCurrent._weather.getObject());
return "";
}
public static String  _getweatherdone(Map _today) throws Exception{
// downloader setweather2 hands over today's map: symbol (icon code), temp, status.
mostCurrent._lblweather.setText(BA.ObjectToCharSequence(mostCurrent._helper._converten2fa(mostCurrent.activityBA,BA.ObjectToString(_today.Get((Object)("temp"))))+"\u00b0 "+BA.ObjectToString(_today.Get((Object)("status")))));
// helper._setimgname maps the symbol to an image name, which is loaded into _imgweather.
ir.aghajari.retrofitglide.Amir_Glide _glide = new ir.aghajari.retrofitglide.Amir_Glide();
_glide.Initializer(processBA).Default().Load((Object)(mostCurrent._helper._setimgname(mostCurrent.activityBA,BA.ObjectToString(_today.Get((Object)("symbol")))))).Into((android.widget.ImageView)(mostCurrent._imgweather.getObject()));
return "";
}
public static String  _sethadis(Map _hadis) throws Exception{
// A blank line separates the text from the person.
_hadistext = BA.ObjectToString(_hadis.Get((Object)("text")))+Common.CRLF+Common.CRLF+BA.ObjectToString(_hadis.Get((Object)("person")));
// When the label does not exist yet, the text waits in _hadistext until activity_create adds the
// label.
if (mostCurrent._lblhadis.IsInitialized()) {
mostCurrent._lblhadis.setText(BA.ObjectToCharSequence(_hadistext));
}
return "";
}
public static String  _sethadiserr() throws Exception{
// A fixed error text replaces the hadith. It shows now or when the label is created.
_hadistext = "\u062e\u0637\u0627 \u062f\u0631 \u062f\u0631\u06cc\u0627\u0641\u062a \u062d\u062f\u06cc\u062b";
if (mostCurrent._lblhadis.IsInitialized()) {
mostCurrent._lblhadis.setText(BA.ObjectToCharSequence(_hadistext));
}
return "";
}
public static String  _checkrevcounter() throws Exception{
// The reverse counter that just ran out: datenote has sent its note, so it no longer shows.
mostCurrent._lblrevcounter.setText(BA.ObjectToCharSequence(""));
return "";
}
public static String  _setrevperiod(dateutils._period _period) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
String _title = "";
// The counter's title is read from datenote's open database of counters.
if (datenote._sql2 != null && datenote._sql2.IsInitialized()) {
_c = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), datenote._sql2.ExecQuery("SELECT title FROM tbl_counter"));
// Only the first row's title is used.
if (_c.getRowCount()>0) {
_c.setPosition((int) (0));
_title = _c.GetString("title")+": ";
}
// Closed after the read, whether or not a row was found.
_c.Close();
}
// Days, hours and minutes are each followed by a fixed word, and the text after the title goes
// through _converten2fa. A period of 2 days, 5 hours and 30 minutes shows those three numbers in
// that order.
mostCurrent._lblrevcounter.setText(BA.ObjectToCharSequence(_title+mostCurrent._helper._converten2fa(mostCurrent.activityBA,BA.NumberToString(_period.Days)+" \u0631\u0648\u0632 "+BA.NumberToString(_period.Hours)+" \u0633\u0627\u0639\u062a "+BA.NumberToString(_period.Minutes)+" \u062f\u0642\u06cc\u0642\u0647")));
return "";
}
}
