/*
 * Runs a tap counter screen: each tap on an image adds one to a static count, a label resets it,
 * and the value is shown in a label after passing through helper._converten2fa. One process-wide
 * BA serves every instance, and the static mostCurrent marks the live instance that lifecycle
 * callbacks and event raises consult. Creation is split in two: onCreate installs an empty
 * BALayout and WaitForLayout polls until it has a size. afterFirstLayout then creates the activity
 * BA, runs the globals and raises activity_create and activity_resume. Lifecycle, key and menu
 * callbacks are forwarded to processBA as hooks or lower-case events that reach the static subs at
 * the end.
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
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import b4a.example.dateutils;

import ir.jokar.sharedpreference.wrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class salavatshomar extends AppCompatActivity implements B4AActivity{
	/**
	 * The instance that events act on. It is set in onCreate and onResume and cleared in onPause
	 * unless dontPause is set.
	 */
	public static salavatshomar mostCurrent;
	/**
	 * Shared by all instances and reset in onCreate, so a new instance restarts the layout wait.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process, and passed to it as FirstTime.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem before onCreateOptionsMenu turns the entries into menu items; null
     * means no items were added.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Held weakly so the paused instance can still be collected.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but leaves the instance current and unpaused.
     */
    public static boolean dontPause;

public salavatshomar() {
		super();
		
	}

@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
          // processBA is created once per process. A later create reuses it and finishes the
          // instance left behind by onPause.
          if (processBA == null) {
			// Built with the application context, so it outlives every activity instance.
			processBA = new BA(this.getApplicationContext(), null, null, "com.solnotra.calendar", "com.solnotra.calendar.salavatshomar");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (salavatshomar).");
				p.finish();
			}
		}
        // Stays marked paused until afterFirstLayout has run activity_create.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // requestFeature must come before setContentView, otherwise Android throws.
        if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        // The old activity BA is cleared until afterFirstLayout sets a new one.
        processBA.sharedProcessBA.activityBA = null;
		// The root layout starts without a size; its real size is known only after the first
		// layout pass.
		layout = new BALayout(this);
		setContentView(layout);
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
			// Guards against running the create steps twice when more than one poll is queued.
			if (afterFirstLayout)
				return;
			// If the instance was paused before layout finished, polling stops here.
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
		// The activity BA is tied to this layout and to processBA. The weak reference shared next
		// lets process-level code reach it without keeping the activity alive.
		activityBA = new BA(this, layout, processBA, "com.solnotra.calendar", "com.solnotra.calendar.salavatshomar");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the create data is sent as events and the activity wrapper is rebuilt
        // before the normal create path.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst) 
				processBA.raiseEvent2(null, true, "SHELL", false);
		
			processBA.raiseEvent2(null, true, "CREATE", true, "com.solnotra.calendar.salavatshomar", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters: _globals creates the pref and view wrappers that _activity_create uses,
        // so raising activity_create first would hit null fields.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (salavatshomar) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first create, so recreated instances get false.
		isFirst = false;
		// activity_create may have started or finished another instance, so resume is raised only
		// if this is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (salavatshomar) Resume **");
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
        // A hook returning true has handled the menu, so the added items are skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no items, returning false shows no options menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so the item sits in the action bar
				        // when space allows.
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
    // The home button raises activity_actionbarhomeclick; other items go through their own click
    // listeners.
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
    // Returns true whatever the hook does, so the menu is always shown.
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
       // The event is raised only when a handler exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * One listener per item holds its lower-cased event name. A click raises <name>_click with the
	 * item title as sender.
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
    public static Class<?> getObject() {
		return salavatshomar.class;
	}
	/**
	 * null means not yet checked; after the first key event the looked-up result is reused.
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
				// Back is posted to run later, with its key code stored in kc.
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are handled at once; a false result passes the key on to the
				// framework.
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
			// The event goes to _activity with the key code; a handler that returns nothing yields
			// null.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result consumes the key. False on back finishes the activity.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				// Back with a false result closes the screen here rather than passing it to super.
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
		// Replaces the stored intent so getIntent returns the newest one.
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
		// Open message boxes are closed before the pause event.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (salavatshomar) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (salavatshomar) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // With dontPause set, the pause event is raised but the instance stays current.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            // Clearing mostCurrent makes pending WaitForLayout and ResumeMessage runs for this
            // instance do nothing.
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
		// Clears previousOne on any destroy, including the destroy of an instance other than the
		// stored one.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is posted rather than raised directly, so it runs after the framework has
        	// finished onResume.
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
            salavatshomar mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (salavatshomar) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
         // Result data goes to processBA first; the hook gets only the two codes.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
     
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

@Override
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    // Raises one activity_permissionresult event per permission, in the order requested.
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
public wrapper _pref = null;
/**
 * Static, so the count survives recreation of the activity and is shared by all its instances;
 * _process_globals sets it to 0.
 */
public static int _count = 0;
public PanelWrapper _actionbar = null;
public LabelWrapper _resetshomaresh = null;
public ImageViewWrapper _imageview3 = null;
public LabelWrapper _label2 = null;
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
public starter _starter = null;
public timer_ac _timer_ac = null;
public weather _weather = null;
public widget _widget = null;
public static String  _process_globals() throws Exception{
_count = 0;
return "";
}
/**
 * Creates this instance's pref and view wrappers through mostCurrent, so it must run while
 * mostCurrent is the new instance.
 */
public static String  _globals() throws Exception{
mostCurrent._pref = new wrapper();
mostCurrent._actionbar = new PanelWrapper();
mostCurrent._resetshomaresh = new LabelWrapper();
mostCurrent._imageview3 = new ImageViewWrapper();
mostCurrent._label2 = new LabelWrapper();
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
try {
mostCurrent._pref.Initialize();
// The status bar and the action bar both take the saved color1 value, with the same fallback when
// it is missing.
mostCurrent._helper._setstatusbarcolor(mostCurrent.activityBA,mostCurrent._pref.GetInt("color1",-15325104));
// The layout must load before _actionbar and _label2 are used below.
mostCurrent._activity.LoadLayout("salavatshomar",mostCurrent.activityBA);
mostCurrent._actionbar.setColor(mostCurrent._pref.GetInt("color1",-15325104));
_showcount();
 }
       catch (Exception e) {
			// Any failure in create is recorded and reported through helper._sendcrash with the
			// sub name as prefix, and it is not rethrown.
			processBA.setLastException(e);
mostCurrent._helper._sendcrash(mostCurrent.activityBA,"salavatshomar_Activity_Create"+BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
 }
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _showcount() throws Exception{
// The count becomes text with NumberToString and then passes through helper._converten2fa before
// it is shown. For example, 12 becomes "12" and then the converted string.
mostCurrent._label2.setText(BA.ObjectToCharSequence(mostCurrent._helper._converten2fa(mostCurrent.activityBA,BA.NumberToString(_count))));
return "";
}
// A tap on the circle counts one salavat.
public static String  _imageview3_click() throws Exception{
// Each tap adds 1; at Integer.MAX_VALUE the int sum wraps to Integer.MIN_VALUE.
_count = (int) (_count+1);
_showcount();
return "";
}
public static String  _resetshomaresh_click() throws Exception{
// Setting 0 and calling _showcount updates the label at once.
_count = 0;
_showcount();
return "";
}
public static String  _back_click() throws Exception{
// Closes this screen; _count keeps its value because it is static.
mostCurrent._activity.Finish();
return "";
}
}
