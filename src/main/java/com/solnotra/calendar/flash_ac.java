/*
 * Runs the torch screen inside the app's activity lifecycle framework. onCreate sets up the
 * process-wide BA once, then polls until the layout has a size; afterFirstLayout builds the
 * activity BA and raises activity_create and then activity_resume. onPause, onResume and
 * ResumeMessage track the visible instance in mostCurrent, so events reach only that instance. The
 * app logic starts in the resumable activity_create, which loads the layout, requests the camera
 * permission and opens the torch when it is granted. The static flags _permitted, _cameraopen and
 * _ison are shared by create, resume, pause and the click handler: pause closes the torch and
 * resume reopens it, and _showstate mirrors _ison in the light image and the label.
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
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class flash_ac extends AppCompatActivity implements B4AActivity{
	/**
	 * The instance that events go to; set in onCreate and onResume, and cleared in onPause unless
	 * dontPause is set.
	 */
	public static flash_ac mostCurrent;
	/**
	 * Reset to false by each onCreate so WaitForLayout runs afterFirstLayout once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised; passed on as the
	 * FirstTime argument.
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
     * Weak reference so that holding the paused instance does not keep it from being collected.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked as running and
     * current.
     */
    public static boolean dontPause;

public flash_ac() {
		super();
		
	}

@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
          // processBA is created once per process. A later create reuses it and finishes the
          // instance left behind by onPause.
          if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.solnotra.calendar", "com.solnotra.calendar.flash_ac");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (flash_ac).");
				p.finish();
			}
		}
        // Events see the activity as paused until afterFirstLayout has raised create and resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // requestFeature must come before setContentView, otherwise Android throws.
        if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        // The old activity BA is cleared until afterFirstLayout sets a new one.
        processBA.sharedProcessBA.activityBA = null;
		// The BALayout is the single content view; layouts loaded later are added into it.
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
			if (afterFirstLayout)
				return;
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
		// The activity-level BA is bound to this instance and its layout, with processBA as its
		// parent.
		activityBA = new BA(this, layout, processBA, "com.solnotra.calendar", "com.solnotra.calendar.flash_ac");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // View ids start again from 0 for the views this instance creates.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst) 
				processBA.raiseEvent2(null, true, "SHELL", false);
		
			processBA.raiseEvent2(null, true, "CREATE", true, "com.solnotra.calendar.flash_ac", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Order matters: main's process globals first, then this module's globals, which create
        // the view wrappers that activity_create uses.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (flash_ac) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have started or finished another instance, so resume is raised only
		// if this is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (flash_ac) Resume **");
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
		// The list is created on the first item, so a screen with no items leaves it null and
		// onCreateOptionsMenu returns false.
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
        // A hook that returns true takes over the whole menu, and the items below are not added.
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
				        // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so the item goes on the action bar
				        // when it fits.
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
    // The action bar's home button is routed to activity_actionbarhomeclick instead of the default
    // handling.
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
       // The focus event is raised only when a sub for it exists.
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
			// The item's title is passed as the sender of the <event>_click event.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Activities are addressed by their class, unlike code modules, which throw here.
     */
    public static Class<?> getObject() {
		return flash_ac.class;
	}
	/**
	 * Null means not yet looked up; after the first key event it holds whether the sub exists.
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
				// The delayed path always returns true, so the system never handles this back
				// press itself.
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
		public boolean runDirectly(int keyCode) {
			// The activity wrapper is the sender; the sub's Boolean return decides whether the key
			// is consumed.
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
		// Cached the same way as onKeySubExist: looked up once, on the first key up.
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
            BA.LogInfo("** Activity (flash_ac) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (flash_ac) Pause event (activity is not paused). **");
        // UserClosed is true when the activity is finishing, for example after a back press.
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
		// A destroyed instance must not be finished again by a later onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is posted rather than raised directly, so it runs after the current lifecycle
        	// callback returns.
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
            flash_ac mc = mostCurrent;
			// The instance is held weakly, and the message is dropped when it is gone or no longer
			// current.
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (flash_ac) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
         // Results are handed to processBA first, then to the hook with only the request and
         // result codes.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
     
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

@Override
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
    for (int i = 0;i < permissions.length;i++) {
        // A grant result of 0 is PERMISSION_GRANTED. Results are paired by index with permissions.
        Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
        // One event per permission, raised through the cross-thread path so a waiting resumable
        // sub can pick it up.
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
            
}

/**
 * Runs main's initializeProcessGlobals by reflection, so this activity works even when the process
 * starts here.
 */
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
public flashtorch _ft = null;
public RuntimePermissions _rp = null;
/**
 * Whether camera access was granted; stays false until the permission result arrives.
 */
public static boolean _permitted = false;
/**
 * Whether the flashtorch object has been opened and not yet closed by a pause.
 */
public static boolean _cameraopen = false;
/**
 * Whether the torch is meant to be lit; _showstate draws from it.
 */
public static boolean _ison = false;
public ImageViewWrapper _imgflash = null;
public ImageViewWrapper _imglight = null;
public LabelWrapper _lblonoff = null;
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
// Static state is reset once per process; activity_create resets it again for each new instance.
_permitted = false;
_cameraopen = false;
_ison = false;
return "";
}
public static String  _globals() throws Exception{
// Each new instance gets fresh, not yet initialised wrappers and a new flashtorch object.
mostCurrent._ft = new flashtorch();
mostCurrent._rp = new RuntimePermissions();
mostCurrent._imgflash = new ImageViewWrapper();
mostCurrent._imglight = new ImageViewWrapper();
mostCurrent._lblonoff = new LabelWrapper();
return "";
}
public static void  _activity_create(boolean _firsttime) throws Exception{
// parent is null because the sub only touches static fields and mostCurrent.
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
// Loads flash_ly, then asks for the camera; the torch is opened once the answer is yes.
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(flash_ac parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
flash_ac parent;
boolean _firsttime;
String _permission = "";
boolean _result = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
// State 0 does the setup and suspends; the permission result comes back in state 5, and state 1
// acts on it.
this.state = 1;
_ison = Common.False;
_permitted = Common.False;
_cameraopen = Common.False;
mostCurrent._activity.setColor(Common.Colors.RGB(33,33,33));
mostCurrent._activity.LoadLayout("flash_ly",mostCurrent.activityBA);
_showstate();
// Sends the CAMERA request (or reports an existing grant) through the permission result event.
mostCurrent._rp.CheckAndRequest(processBA,"android.permission.CAMERA");
// Registers this sub to resume on activity_permissionresult; the return below leaves resume until
// that event fires.
Common.WaitFor("activity_permissionresult", processBA, this, null);
this.state = 5;
return;

case 5:
this.state = 1;
// result[0] is the permission name and result[1] whether it was granted, in the order
// onRequestPermissionsResult builds them.
_permission = (String) result[0];
_result = (Boolean) result[1];
break;

case 1:
this.state = -1;
// Kept in the static flag so resume and the click handler know whether they may open the torch.
_permitted = _result;
if (_permitted) {
_opentorch();
 }else {
mostCurrent._helper._toastmessage(mostCurrent.activityBA,"\u0628\u0631\u0627\u06cc \u0631\u0648\u0634\u0646 \u06a9\u0631\u062f\u0646 \u0686\u0631\u0627\u063a \u0642\u0648\u0647 \u0627\u062c\u0627\u0632\u0647 \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u062f\u0648\u0631\u0628\u06cc\u0646 \u0644\u0627\u0632\u0645 \u0627\u0633\u062a");
 };
break;
            }
        }
    }
}
public static void  _activity_permissionresult(String _permission,boolean _result) throws Exception{
}
public static String  _activity_resume() throws Exception{
// The torch is given back on pause, so a return to this screen opens it again.
if (_permitted && _cameraopen==Common.False) {
_opentorch();
 };
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Only an open torch is closed; _cameraopen goes false so the next resume opens it again.
if (_cameraopen) {
mostCurrent._ft._closetorch();
_cameraopen = Common.False;
 };
// The torch is always shown as off after a pause, even when it was lit before.
_ison = Common.False;
_showstate();
return "";
}
// IsTorchSupported opens the camera and reads its flash modes; InitTorch starts the preview the torch needs.
public static String  _opentorch() throws Exception{
// The flashtorch object is initialised again on each open.
mostCurrent._ft._initialize(processBA);
// Set before the support check, so a device without a torch still counts as opened, and clicks do
// not reopen it.
_cameraopen = Common.True;
if (mostCurrent._ft._istorchsupported()) {
mostCurrent._ft._inittorch();
 }else {
_notorch();
 };
return "";
}
public static String  _notorch() throws Exception{
mostCurrent._helper._toastmessage(mostCurrent.activityBA,"\u0627\u06cc\u0646 \u062f\u0633\u062a\u06af\u0627\u0647 \u0641\u0644\u0634 \u0646\u062f\u0627\u0631\u062f");
return "";
}
public static String  _imgflash_click() throws Exception{
try {
// Without permission the click only shows the toast, and the torch state is left unchanged.
if (_permitted==Common.False) {
mostCurrent._helper._toastmessage(mostCurrent.activityBA,"\u0628\u0631\u0627\u06cc \u0631\u0648\u0634\u0646 \u06a9\u0631\u062f\u0646 \u0686\u0631\u0627\u063a \u0642\u0648\u0647 \u0627\u062c\u0627\u0632\u0647 \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u062f\u0648\u0631\u0628\u06cc\u0646 \u0644\u0627\u0632\u0645 \u0627\u0633\u062a");
return "";
 };
if (_cameraopen==Common.False) {
_opentorch();
 };
// This check repeats on every click, so an unsupported device shows the toast each time and never
// toggles.
if (mostCurrent._ft._istorchsupported()==Common.False) {
_notorch();
return "";
 };
if (mostCurrent._ft.IsInitialized()==Common.False) {
mostCurrent._ft._inittorch();
 };
// Each click flips the state: off becomes on and on becomes off, and the new value is sent to the
// torch.
_ison = Common.Not(_ison);
mostCurrent._ft._settorch(_ison);
_showstate();
 }
       catch (Exception e) {
			// Any failure leaves the screen showing off and reports the exception text, prefixed
			// with this handler's name.
			processBA.setLastException(e);
_ison = Common.False;
_showstate();
mostCurrent._helper._sendcrash(mostCurrent.activityBA,"flash_ac_imgflash_Click"+BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
 }
return "";
}
public static String  _showstate() throws Exception{
// The light image is visible only while the torch is on, and the label shows one of two fixed
// texts to match.
mostCurrent._imglight.setVisible(_ison);
if (_ison) {
mostCurrent._lblonoff.setText(BA.ObjectToCharSequence("\u0631\u0648\u0634\u0646"));
 }else {
mostCurrent._lblonoff.setText(BA.ObjectToCharSequence("\u062e\u0627\u0645\u0648\u0634"));
 };
return "";
}
}
