/*
 * Shows a list of live currency prices, each with a flag image, price and recent change. When the
 * screen is created, _activity_create builds a header, an optional ad banner and a recycler view,
 * and then, if a connection exists, shows a progress dialog and issues one HTTP GET through
 * _download. The response reaches ResumableSub_GetCurrency_onNext, which scrapes the HTML table
 * rows into maps in _moneylist and refreshes the adapter. The recycler's amir_* callbacks then
 * read those maps to build and fill the cards, and fetch missing flag images through _imgdownload.
 * The lifecycle methods keep the static mostCurrent and processBA pointing at the live instance,
 * because every event method is static and reaches the UI only through mostCurrent.
 */
package com.solnotra.calendar;

import aghajari.retrofit.Amir_ResponseBody;
import aghajari.retrofit.Builder;
import aghajari.retrofit.Retrofit;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import com.adivery.b4a.Adivery;
import com.adivery.b4a.AdiveryBannerAd;
import com.aghajari.rv.Amir_RecyclerView;

import ir.jokar.sharedpreference.wrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class arz extends AppCompatActivity implements B4AActivity{
	/**
	 * The instance that every static event method works on. onCreate and onResume set it, and
	 * onPause clears it unless dontPause is set. The posted runnables compare against it so that
	 * they do nothing for a stale instance.
	 */
	public static arz mostCurrent;
	/**
	 * Becomes true once WaitForLayout sees a measured layout, and each onCreate resets it. It
	 * stops the poll from running afterFirstLayout more than once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create event has been raised in this process. It is passed to
	 * _activity_create as its first-time flag and then stays false for later instances.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by the whole process. It is built only by the first onCreate that finds it null, so
	 * it survives when the activity is recreated, and it holds the table of event subs that
	 * raiseEvent looks names up in.
	 */
	public static BA processBA;
    /**
     * Tied to this instance and its layout. It stays null until afterFirstLayout runs, and
     * onResume relies on that to tell a first creation from a return to the screen.
     */
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Holds a weak reference to the last instance that paused without finishing, so that the next
     * onCreate can finish it and only one copy of the screen stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but leaves mostCurrent in place and does not
     * mark the process as paused.
     */
    public static boolean dontPause;
    public Common __c = null;
public wrapper _prefrence = null;
public Adivery _adivery = null;
public AdiveryBannerAd _banner = null;
public AdViewWrapper _admobbanner = null;
/**
 * Ensures the AdMob banner view is added only once, even if the ad loads again. _globals resets it
 * for each new instance.
 */
public static boolean _bannerloaded = false;
public Amir_RecyclerView _recycler1 = null;
/**
 * Holds one Map per currency row, with the keys name, price, co and last.
 * ResumableSub_GetCurrency_onNext fills it, and _amir_getitemcount and _amir_onbindviewholder read
 * it by position.
 */
public anywheresoftware.b4a.objects.collections.List _moneylist = null;
/**
 * Holds the name of the row being bound. _amir_onbindviewholder sets it just before calling
 * _setimg, which takes no argument and reads it from here.
 */
public static String _imagename = "";
/**
 * Becomes true when an image download fails, and from then on _amir_onbindviewholder starts no new
 * downloads. A later successful copy in ResumableSub_dlimgs_onSucess clears it again.
 */
public static boolean _request_err = false;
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
 * Creates the process-wide BA on first use, or finishes a leftover instance. It then installs an
 * empty BALayout as the content view and starts polling for the first layout pass, because the
 * event subs need real view sizes.
 */
@Override
	 public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first instance in a process gets here. It loads the subs of this class so
		// events can be raised by name, and it records the display density used for dip
		// conversion.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.solnotra.calendar", "com.solnotra.calendar.arz");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			// The process already exists. If an earlier instance paused without finishing and is
			// still alive, it is finished so that two copies of this screen never run side by
			// side.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (arz).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout raises activity_resume, so that
        // events raised in the meantime are treated as arriving at a paused activity.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// requestFeature must be called before setContentView, or Android throws. Because
		// includeTitle is false, the title bar is always removed.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        // Drops the old activity BA reference, so that nothing reaches the previous layout before
        // afterFirstLayout installs the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The poll is posted with a 5 ms delay only when startFromActivity returns true. In either
        // case wl is handed to the helper.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Reposts itself every 5 ms until the layout has a nonzero width. It then pins the layout
	 * params to the measured size and calls afterFirstLayout once. It stops early if the layout
	 * was already handled or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
            
			// Until Android has measured the view, its width is 0. For example, the first few
			// polls may each see 0 and try again 5 ms later.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixing the height and width in pixels means that the percentage and height calls in
			// _activity_create measure against this size, not against a layout that is still
			// unmeasured.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Runs the first-time setup in this order: it builds activityBA and the activity wrapper,
	 * initializes the globals, raises activity_create, and then marks the activity resumed and
	 * raises activity_resume. A stale instance returns at once.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.solnotra.calendar", "com.solnotra.calendar.arz");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // The view id counter restarts at 0 for each new activity, so views created in
        // activity_create get ids from 0 up.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // This is the shell-mode path of the BA runtime. It raises SHELL only for the first
        // instance, then CREATE with the new objects, and then rebinds the activity wrapper.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.solnotra.calendar.arz", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);            
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come from the main class first. _globals then creates this screen's
        // field objects, which _activity_create uses straight away, for example
        // _prefrence.Initialize and _moneylist.Initialize.
        initializeProcessGlobals();		
        initializeGlobals();
        BA.LogInfo("** Activity (arz) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have started another activity or finished this one. If this instance
		// is no longer current, the resume step is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (arz) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection so that onCreateOptionsMenu runs
        // again now that any menu items added during activity_create exist. Any reflection failure
        // is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
                android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
    }
	/**
	 * Menu items are collected here in a list that is created on first use. They become real
	 * Android menu entries only when onCreateOptionsMenu runs.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action bar home button, through reflection, only if an
	 * activity_actionbarhomeclick sub exists. A hook that returns true takes over the menu
	 * completely. With no collected items it returns false, so no menu is shown. Otherwise it adds
	 * one entry per item and returns true.
	 */
	@Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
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
		for (final B4AMenuItem mi : menuItems) {
			android.view.MenuItem mm = menu.add(mi.title);
			if (mi.drawable != null)
				mm.setIcon(mi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (mi.addToBar) {
				        // The 1 passed to setShowAsAction is MenuItem.SHOW_AS_ACTION_IF_ROOM, so
				        // items marked addToBar appear in the action bar when there is space for
				        // them.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mm, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lowercased with BA.cul because subs are looked up by lowercase
			// name. A click then raises eventname_click.
			mm.setOnMenuItemClickListener(new B4AMenuItemsClickListener(mi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 /**
  * The home button raises activity_actionbarhomeclick and consumes the selection. Any other item
  * goes to the default handling.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
/**
 * The hook may change the menu before it is shown, and the method always returns true so the menu
 * is displayed.
 */
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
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
 /**
  * activity_windowfocuschanged is raised only when such a sub exists, and it receives the new
  * focus state.
  */
 @Override
 public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
	/**
	 * Holds the lowercased event name of one menu item and raises eventname_click from the UI
	 * thread, with the item title as the sender. It always reports the click as handled.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Gives the framework this activity's class.
     */
    public static Class<?> getObject() {
		return arz.class;
	}
	
    /**
     * Caches whether the activity_keypress and activity_keyup subs exist. Each is looked up on the
     * first key event, while still null, and then reused for the life of the instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * Hooks get the key first. If an activity_keypress sub exists, the back key on API 18 and
	 * above is posted to run later, and the method returns true so Android does not act on it now.
	 * Other keys go to the sub directly and are passed on only if it returns false.
	 */
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode  == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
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
	 * Raises activity_keypress for one key code. runDirectly returns true, meaning the key is
	 * consumed, when the sub returns true or null. When the sub returns false for the back key,
	 * the activity is finished and true is returned as well. Any other key with false gives false.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
	/**
	 * Hooks get the key first. Then, if an activity_keyup sub exists, a null or true result
	 * consumes the key. In this class _activity_keyup always returns True, so every key up that
	 * reaches it is consumed.
	 */
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Object o = processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (o == null || (Boolean)o == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * setIntent makes the new intent the one that getIntent returns from now on, and then the
	 * onnewintent hook runs.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Ignores pauses that come before the activity has been created (_activity still null) and
     * pauses of an instance that is no longer current. Otherwise it dismisses any message box and
     * raises activity_pause with whether the activity is finishing. Unless dontPause is set, it
     * also marks the process paused and clears mostCurrent.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (arz) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (arz) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is paused but not finishing is remembered weakly, so a later onCreate
        // can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * The weak reference is cleared so that a later onCreate does not try to finish a destroyed
	 * instance.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Makes this instance current again. activity_resume is posted instead of raised here, so that
     * it runs after Android has finished resuming.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly, so a pending resume does not keep a closed screen in memory. It
     * raises activity_resume only if that same activity is still current when the message runs,
     * and checks again after logging.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            arz current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (arz) Resume **");
		    if (current != mostCurrent)
                return;
            processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * The result goes to processBA, which dispatches it to whatever started the request, and then
	 * to the onactivityresult hook.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals sub, _globals, which replaces this screen's field objects with fresh
	 * ones.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult event for each permission, carrying the name and
     * whether it was granted. A result of 0 is PackageManager.PERMISSION_GRANTED. For example, two
     * permissions with results {0, -1} give (first, true) and then (second, false).
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == 0)
                 o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }

/**
 * Calls initializeProcessGlobals on this package's main class through reflection. Any failure,
 * such as the method not being found, is rethrown as a RuntimeException and is not ignored.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
}
/**
 * Builds the whole screen: ads when the product is not the full one, theme colors, a 56 dip header
 * with title, back and info labels, a full-screen background label and the recycler. It then
 * either starts the price download behind a progress dialog or shows an error toast and closes.
 * Any exception is reported through _sendcrash, and the method still returns "".
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _head_panel = null;
anywheresoftware.b4a.objects.LabelWrapper _label5 = null;
String _prt = "";
String _prt2 = "";
anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
anywheresoftware.b4a.objects.LabelWrapper _tvinfo = null;
try {
mostCurrent._prefrence.Initialize();
// Only users without the full product get ads. _setads then chooses the banner type from
// helper._addstate.
if (mostCurrent._helper._fullproduct==anywheresoftware.b4a.keywords.Common.False) { 
_setads();};
// The status bar uses a darker shade of the first theme color. The background gradient receives
// both theme colors as one "color0/color1" string.
mostCurrent._helper._setstatusbarcolor(mostCurrent.activityBA,mostCurrent._helper._shiftcolordown(mostCurrent.activityBA,mostCurrent._helper._themecolor[(int) (0)]));
mostCurrent._activity.setBackground((android.graphics.drawable.Drawable)(mostCurrent._helper._setcaretgradient(mostCurrent.activityBA,BA.NumberToString(mostCurrent._helper._themecolor[(int) (0)])+"/"+BA.NumberToString(mostCurrent._helper._themecolor[(int) (1)])).getObject()));
_head_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_head_panel.Initialize(mostCurrent.activityBA,"");
// The header spans the full width and is 56 dip tall from the top. Its child labels use
// _head_panel.getHeight() as their height, so they fill it vertically.
mostCurrent._activity.AddView((android.view.View)(_head_panel.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
mostCurrent._activity.setColor(mostCurrent._helper._themecolor[(int) (0)]);
_label5 = new anywheresoftware.b4a.objects.LabelWrapper();
_label5.Initialize(mostCurrent.activityBA,"");
_label5.SetBackgroundImageNew(mostCurrent._helper._bg2.getObject());
// This label covers the whole screen with the helper's background image. SendToBack keeps it
// behind the header and the list.
mostCurrent._activity.AddView((android.view.View)(_label5.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_label5.SendToBack();
// The fa branch uses the Persian title and wait text. Every other language gets the English text.
if ((mostCurrent._helper._language).equals("fa")) { 
_prt = "\u0642\u06cc\u0645\u062a \u0644\u062d\u0638\u0647 \u0627\u06cc \u0627\u0631\u0632";
_prt2 = "\u0644\u0637\u0641\u0627 \u0635\u0628\u0648\u0631 \u0628\u0627\u0634\u06cc\u062f";
 }else {
_prt = "Instant Currency Price";
_prt2 = "Please wait ..";
 };
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_label1.Initialize(mostCurrent.activityBA,"");
// The header is split by width: the info icon takes 5% to 15%, the title 15% to 85%, and the back
// icon 85% to 100%.
_head_panel.AddView((android.view.View)(_label1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (70),mostCurrent.activityBA),_head_panel.getHeight());
mostCurrent._helper._setlabel(mostCurrent.activityBA,_label1,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,mostCurrent._helper._iransans,(float) (16),(float) (20),mostCurrent._helper._fontcolor);
_label1.setText(BA.ObjectToCharSequence(_prt));
_label3 = new anywheresoftware.b4a.objects.LabelWrapper();
// The event prefix "back" makes a tap on this label call _back_click, which closes the screen.
_label3.Initialize(mostCurrent.activityBA,"back");
_label3.setTag((Object)("back"));
// Sets the Material Icons font with the glyph at code point 0xe5c8. The info label below uses the
// same font with 0xe88f.
mostCurrent._helper._set_lblprop(mostCurrent.activityBA,_label3,(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.getMATERIALICONS())),mostCurrent._helper._fontcolor,(int) (28),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe5c8))));
_head_panel.AddView((android.view.View)(_label3.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (85),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),_head_panel.getHeight());
_tvinfo = new anywheresoftware.b4a.objects.LabelWrapper();
// The event prefix "TvInfo" routes taps to _tvinfo_click, which opens the source dialog.
_tvinfo.Initialize(mostCurrent.activityBA,"TvInfo");
_head_panel.AddView((android.view.View)(_tvinfo.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),_head_panel.getHeight());
mostCurrent._helper._setlabel(mostCurrent.activityBA,_tvinfo,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.getMATERIALICONS())),(float) (28),(float) (30),mostCurrent._helper._fontcolor);
_tvinfo.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe88f))));
mostCurrent._helper._clickeffect(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_tvinfo.getObject()))),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._moneylist.Initialize();
mostCurrent._moneylist.Clear();
// The event prefix "amir" ties this recycler to the _amir_getitemcount, _amir_oncreateviewholder,
// _amir_onbindviewholder and _amir_onitemclick methods below. Right-to-left layout puts the flag
// on the right.
mostCurrent._recycler1.Initializer(mostCurrent.activityBA,"amir").ListView().Build();
mostCurrent._recycler1.DefaultAdapter();
mostCurrent._recycler1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._recycler1.setLayoutDirection(mostCurrent._recycler1.LAYOUT_DIRECTION_RTL);
// The list starts below the 56 dip header. Without the full product it is 60 dip shorter, leaving
// room for the 50 dip banner. For example, on a density 1 screen 800 px tall, the heights are 744
// and 684 px.
if (mostCurrent._helper._fullproduct) { 
mostCurrent._activity.AddView((android.view.View)(mostCurrent._recycler1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (mostCurrent._activity.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))));
 }else {
mostCurrent._activity.AddView((android.view.View)(mostCurrent._recycler1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (mostCurrent._activity.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (116))));
 };
// A price fetch starts only when the helper reports a connection. The progress dialog cannot be
// cancelled, and is hidden later by onNext or onerror.
if (mostCurrent._helper._check_connection(mostCurrent.activityBA)) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(_prt2),anywheresoftware.b4a.keywords.Common.False);
_download("currency");
 }else {
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// With no connection the screen closes at once after a toast, so the list is never shown empty.
mostCurrent._helper._toastmessage(mostCurrent.activityBA,"\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631");
mostCurrent._activity.Finish();
 };
 } 
       catch (Exception e35) {
			processBA.setLastException(e35);
mostCurrent._helper._sendcrash(mostCurrent.activityBA,"arz_Activity_create"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 };
return "";
}
/**
 * The back key closes the screen. Because it always returns True, onKeyUp treats every key up as
 * consumed.
 */
public static boolean  _activity_keyup(int _keycode) throws Exception{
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
 * The adapter shows exactly as many rows as _moneylist holds, so the list is empty until onNext
 * fills it.
 */
public static int  _amir_getitemcount() throws Exception{
return mostCurrent._moneylist.getSize();
}
/**
 * Fills a recycled card from the map at this position. It relies on the layout made in
 * _amir_oncreateviewholder: the holder's child 0 is the card, and the card's children 0 to 4 are
 * the strip, name, price, image and change labels. Any error, such as a cast failing after that
 * layout changes, is logged and reported, and the row stays unfilled.
 */
public static String  _amir_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.PanelWrapper _cc = null;
anywheresoftware.b4a.objects.PanelWrapper _c = null;
anywheresoftware.b4a.objects.LabelWrapper _lb1 = null;
anywheresoftware.b4a.objects.LabelWrapper _lb2 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
anywheresoftware.b4a.objects.LabelWrapper _lbn = null;
String _sp = "";
String _sp2 = "";
String _assetname = "";
String _lbn2 = "";
try {
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(mostCurrent._moneylist.Get(_position)));
_cc = new anywheresoftware.b4a.objects.PanelWrapper();
_cc.setObject((android.view.ViewGroup)(_holder.GetView((int) (0)).getObject()));
_c = new anywheresoftware.b4a.objects.PanelWrapper();
_c.setObject((android.view.ViewGroup)(_cc.GetView((int) (0)).getObject()));
_lb1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lb1.setObject((android.widget.TextView)(_cc.GetView((int) (1)).getObject()));
_lb2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lb2.setObject((android.widget.TextView)(_cc.GetView((int) (2)).getObject()));
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.setObject((android.widget.ImageView)(_cc.GetView((int) (3)).getObject()));
_lbn = new anywheresoftware.b4a.objects.LabelWrapper();
_lbn.setObject((android.widget.TextView)(_cc.GetView((int) (4)).getObject()));
// The narrow side strip is colored from the row's "co" value, which onNext set to green, red or
// grey from the trend.
_c.setBackground((android.graphics.drawable.Drawable)(mostCurrent._helper._colordrawable2(mostCurrent.activityBA,(int) (BA.ObjectToNumber(_m.Get((Object)("co")))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.Colors.Transparent).getObject()));
if ((mostCurrent._helper._language).equals("fa")) { 
_sp = "\u062a\u063a\u06cc\u06cc\u0631\u0627\u062a: ";
 }else {
_sp = "Changes: ";
};
if ((mostCurrent._helper._language).equals("fa")) { 
_sp2 = " \u0631\u06cc\u0627\u0644";
 }else {
_sp2 = " Rial";
};
// The card's tag stores a share sentence with the name and price. _amir_onitemclick reads it back
// when the card is tapped. In English the name shown on the label also goes through _getstrings.
if ((mostCurrent._helper._language).equals("fa")) { 
_cc.setTag((Object)("\u0627\u06a9\u0646\u0648\u0646 \u0642\u06cc\u0645\u062a "+BA.ObjectToString(_m.Get((Object)("name")))+"  "+BA.ObjectToString(_m.Get((Object)("price")))+"\u0645\u06cc\u0628\u0627\u0634\u062f \n\u0642\u06cc\u0645\u062a \u0627\u0631\u0632 \u0647\u0627\u06cc \u0628\u06cc\u0634\u062a\u0631 \u0631\u0627 \u062f\u0631 \u0628\u0631\u0646\u0627\u0645\u0647 \u062a\u0642\u0648\u06cc\u0645 \u0627\u0630\u0627\u0646\u06af\u0648 \u0646\u0633\u06cc\u0645 \u0635\u0628\u0627 \u0628\u0628\u06cc\u0646\u06cc\u062f"));
_lb1.setText(BA.ObjectToCharSequence(_m.Get((Object)("name"))));
 }else {
_cc.setTag((Object)("The current price of the "+BA.ObjectToString(_m.Get((Object)("name")))+" is "+BA.ObjectToString(_m.Get((Object)("price")))+anywheresoftware.b4a.keywords.Common.CRLF+"See more currency prices in Shaparak Calendar app"));
_lb1.setText(BA.ObjectToCharSequence(mostCurrent._helper._getstrings(mostCurrent.activityBA,BA.ObjectToString(_m.Get((Object)("name"))))));
 };
// Both branches use the same font and differ only in digit conversion. The fa branch uses Persian
// digits, the other branch English digits, and both add the currency unit suffix.
if ((mostCurrent._helper._language).equals("fa")) { 
_lb2.setTypeface((android.graphics.Typeface)(mostCurrent._helper._iransans.getObject()));
_lb2.setText(BA.ObjectToCharSequence(mostCurrent._helper._converten2fa(mostCurrent.activityBA,BA.ObjectToString(_m.Get((Object)("price"))))+_sp2));
 }else {
_lb2.setTypeface((android.graphics.Typeface)(mostCurrent._helper._iransans.getObject()));
_lb2.setText(BA.ObjectToCharSequence(mostCurrent._helper._getenglishdigit(mostCurrent.activityBA,BA.ObjectToString(_m.Get((Object)("price"))))+_sp2));
 };
// _setimg takes no argument, so the name must be stored in _imagename before it is called.
_imagename = BA.ObjectToString(_m.Get((Object)("name")));
_assetname = _setimg();
if (anywheresoftware.b4a.keywords.Common.Not(_assetname.trim().equals("downloadneeded"))) { 
_img.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"moneyimages_"+_assetname+".png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (64)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48))).getObject()));
 }else {
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_imagename.trim()+".png")) { 
_img.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_imagename.trim()+".png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (64)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48))).getObject()));
 }else {
_img.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"nopic.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (64)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48))).getObject()));
// Downloads stop after the first failure, so a list of rows with unknown names does not send a
// burst of failing requests on every bind.
if (_request_err==anywheresoftware.b4a.keywords.Common.False) { 
_imgdownload(mostCurrent._helper._baseurl+"newimages"+_imagename.trim());};
 };
 };
// Minus signs are removed from the change text, so a falling change shows only its size. For
// example, a last value of "(-1.2%)" gives _sp followed by "(1.2%)".
_lbn2 = _sp+BA.ObjectToString(_m.Get((Object)("last"))).replace("-","");
_lbn.setText(BA.ObjectToCharSequence(mostCurrent._helper._converten2fa(mostCurrent.activityBA,_lbn2)));
// An empty change, or one that still contains "td" because the scrape ran into table cells, is
// shown as "---".
if (_lbn2.equals(_sp) || _lbn2.contains("td")) { 
_lbn2 = _sp+"---";};
if ((mostCurrent._helper._language).equals("fa")) { 
_lbn.setTypeface((android.graphics.Typeface)(mostCurrent._helper._iransans.getObject()));
_lbn.setText(BA.ObjectToCharSequence(mostCurrent._helper._converten2fa(mostCurrent.activityBA,_lbn2)));
 }else {
_lbn.setTypeface((android.graphics.Typeface)(mostCurrent._helper._iransans.getObject()));
_lbn.setText(BA.ObjectToCharSequence(mostCurrent._helper._getenglishdigit(mostCurrent.activityBA,_lbn2)));
 };
// Each row is 14% of the screen height, which is the card's 2% top offset and 10% height plus
// spacing.
_holder.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (14),mostCurrent.activityBA));
 } 
       catch (Exception e15) {
			processBA.setLastException(e15);
mostCurrent._helper._sendcrash(mostCurrent.activityBA,"arz_amir_onBindViewHolder\n"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
anywheresoftware.b4a.keywords.Common.LogImpl("155181379",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Builds the views for one card and adds them to the holder. It leaves them empty, and
 * _amir_onbindviewholder later fills them by child index. The card gets a rounded gradient in the
 * two theme colors and a small elevation.
 */
public static String  _amir_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = null;
anywheresoftware.b4a.objects.PanelWrapper _c = null;
anywheresoftware.b4a.objects.LabelWrapper _lb1 = null;
anywheresoftware.b4a.objects.LabelWrapper _lb2 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
anywheresoftware.b4a.objects.LabelWrapper _lbn = null;
try {
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
_gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"BR_TL"),new int[]{mostCurrent._helper._themecolor[(int) (0)],mostCurrent._helper._themecolor[(int) (1)]});
_gd.setCornerRadius((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7))));
_p.setBackground((android.graphics.drawable.Drawable)(_gd.getObject()));
_p.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))));
// The card is inset 2% from the left and top and is 96% wide and 10% tall, so the 14% row height
// from binding leaves a gap below it.
_holder.AddView((android.view.View)(_p.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (96),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
_c = new anywheresoftware.b4a.objects.PanelWrapper();
_c.Initialize(mostCurrent.activityBA,"");
_lb1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lb1.Initialize(mostCurrent.activityBA,"");
// The name is aligned right, the price left and the change right, which matches the right-to-left
// layout set on the recycler.
mostCurrent._helper._setlabel(mostCurrent.activityBA,_lb1,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),mostCurrent._helper._iransans,(float) (15),(float) (20),mostCurrent._helper._fontcolor);
_lb2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lb2.Initialize(mostCurrent.activityBA,"");
mostCurrent._helper._setlabel(mostCurrent.activityBA,_lb2,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),mostCurrent._helper._iransans,(float) (17),(float) (22),mostCurrent._helper._fontcolor);
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.Initialize(mostCurrent.activityBA,"");
_img.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_lbn = new anywheresoftware.b4a.objects.LabelWrapper();
_lbn.Initialize(mostCurrent.activityBA,"");
mostCurrent._helper._setlabel(mostCurrent.activityBA,_lbn,anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL),mostCurrent._helper._iransans,(float) (12),(float) (16),mostCurrent._helper._fontcolor);
// the child order (C, lb1, lb2, img, lbn) is relied on by amir_onBindViewHolder
_p.AddView((android.view.View)(_c.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0.1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (9.8),mostCurrent.activityBA));
_p.AddView((android.view.View)(_lb1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (5),mostCurrent.activityBA));
_p.AddView((android.view.View)(_lb2.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (35),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA));
_p.AddView((android.view.View)(_img.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (83),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (2.5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA));
_p.AddView((android.view.View)(_lbn.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (3),mostCurrent.activityBA));
 } 
       catch (Exception e19) {
			processBA.setLastException(e19);
mostCurrent._helper._sendcrash(mostCurrent.activityBA,"arz_amir_onCreateViewHolder\n"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
anywheresoftware.b4a.keywords.Common.LogImpl("155115812",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Shares the card's text. It reads the tag that _amir_onbindviewholder stored on the card and
 * sends it as plain text through an ACTION_SEND chooser with a Persian title. Errors are logged
 * and reported.
 */
public static String  _amir_onitemclick(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _cc = null;
String _sh = "";
anywheresoftware.b4a.objects.IntentWrapper _share = null;
try {
_cc = new anywheresoftware.b4a.objects.PanelWrapper();
_cc.setObject((android.view.ViewGroup)(_holder.GetView((int) (0)).getObject()));
_sh = BA.ObjectToString(_cc.getTag());
_share = new anywheresoftware.b4a.objects.IntentWrapper();
_share.Initialize("android.intent.action.SEND","");
_share.SetType("text/plain");
_share.PutExtra("android.intent.extra.TEXT",(Object)(_sh));
_share.WrapAsIntentChooser(mostCurrent._helper._getstrings(mostCurrent.activityBA,"\u06cc\u06a9 \u0628\u0631\u0646\u0627\u0645\u0647 \u0628\u0631\u0627\u06cc \u0627\u0634\u062a\u0631\u0627\u06a9 \u06af\u0630\u0627\u0631\u06cc \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f"));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_share.getObject()));
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
mostCurrent._helper._sendcrash(mostCurrent.activityBA,"arz_amir_onItemClick\n"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
anywheresoftware.b4a.keywords.Common.LogImpl("155312397",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Has an empty body. It exists so that the WaitFor on "arz_promptclick" in onNext has an event to
 * resume on.
 */
public static void  _arz_promptclick(boolean _tappedontarget) throws Exception{
}
/**
 * Raised by the header's back label and closes the screen.
 */
public static String  _back_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * When the ad setting is admob_adivery, a failed AdMob load falls back to the Adivery banner. The
 * progress dialog is hidden in every case.
 */
public static String  _bannerad_failedtoreceivead(String _errorcode) throws Exception{
if ((mostCurrent._helper._addstate).equals("admob_adivery")) { 
_setadivery();};
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.LogImpl("156033288","AdView_onAdFailedToLoad, ErrorCode: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_errorcode)),0);
return "";
}
/**
 * Only the first loaded AdMob ad adds the view: an Adivery banner that is already initialized is
 * removed, and the AdMob view is placed in the bottom 50 dip strip across the full width.
 * _bannerloaded stops a later reload from adding it again.
 */
public static String  _bannerad_receivead() throws Exception{
try {
if (_bannerloaded==anywheresoftware.b4a.keywords.Common.False) { 
if (mostCurrent._banner.IsInitialized()) { 
mostCurrent._banner.RemoveView();};
mostCurrent._activity.AddView((android.view.View)(mostCurrent._admobbanner.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),mostCurrent._activity.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_bannerloaded = anywheresoftware.b4a.keywords.Common.True;
 };
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
mostCurrent._helper._sendcrash(mostCurrent.activityBA,"arz_BannerAd_onAdLoaded\n"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
anywheresoftware.b4a.keywords.Common.LogImpl("155967754",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Has an empty body. It exists as the event that ResumableSub_dlimgs_onSucess waits for after
 * starting the asynchronous copy.
 */
public static void  _complete(boolean _success) throws Exception{
}
/**
 * Marks that a download failed, which stops _amir_onbindviewholder from starting more.
 */
public static String  _dlimgs_onerror(String _msg,int _jobid) throws Exception{
_request_err = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Starts the resumable copy of a finished download. The sub runs until its first WaitFor and then
 * returns.
 */
public static void  _dlimgs_onsucess(String _key,String _path,String _name,long _filesize) throws Exception{
ResumableSub_dlimgs_onSucess rsub = new ResumableSub_dlimgs_onSucess(null,_key,_path,_name,_filesize);
rsub.resume(processBA, null);
}
/**
 * Copies a downloaded image file into the internal folder under the same name. State 0 opens both
 * streams, waits on "complete" for Copy2Async and returns. State 1 runs when the copy finishes,
 * reads the success flag from result[0] and clears _request_err so that downloads may start again.
 */
public static class ResumableSub_dlimgs_onSucess extends BA.ResumableSub {
public ResumableSub_dlimgs_onSucess(com.solnotra.calendar.arz parent,String _key,String _path,String _name,long _filesize) {
this.parent = parent;
this._key = _key;
this._path = _path;
this._name = _name;
this._filesize = _filesize;
}
com.solnotra.calendar.arz parent;
String _key;
String _path;
String _name;
long _filesize;
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _in1 = null;
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
boolean _success = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
// copies the downloaded image into the internal folder
_in1 = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
_in1 = anywheresoftware.b4a.keywords.Common.File.OpenInput(_path,_name);
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// The false argument opens the output without append, so any existing file of that name is
// replaced.
_out = anywheresoftware.b4a.keywords.Common.File.OpenOutput(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_name,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, anywheresoftware.b4a.keywords.Common.File.Copy2Async(processBA,(java.io.InputStream)(_in1.getObject()),(java.io.OutputStream)(_out.getObject())));
this.state = 1;
return;
case 1:
this.state = -1;
_success = (Boolean) result[0];
_request_err = anywheresoftware.b4a.keywords.Common.False;
if (true) break;

            }
        }
    }
}
/**
 * Sends a GET for the given key as a path on the fixed base URL, with an empty query map. The
 * response arrives at _getcurrency_onnext, or at _getcurrency_onerror on failure, picked by the
 * "GetCurrency" event prefix.
 */
public static String  _download(String _key) throws Exception{
Retrofit _retrofit = null;
Builder _builder = null;
_retrofit = new Retrofit();
_builder = new Builder();
_builder.Initialize(processBA).baseUrl("https://www.tgju.org/");
_retrofit.Initialize(processBA,_builder);
_retrofit.Get("GetCurrency",_key,(java.util.Map)(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{}).getObject()));
return "";
}
/**
 * Starts the resumable parse of the price page. It runs until the Sleep or WaitFor in the sub and
 * then returns.
 */
public static void  _getcurrency_onnext(Amir_ResponseBody _responsebody) throws Exception{
ResumableSub_GetCurrency_onNext rsub = new ResumableSub_GetCurrency_onNext(null,_responsebody);
rsub.resume(processBA, null);
}
/**
 * Parses the price page into _moneylist, refreshes the list, hides the progress dialog and
 * releases the body. On first use it shows a one-time hint about sharing. Outer errors jump to
 * state 41, errors while reading the trend color jump to 25, and errors in the hint cleanup jump
 * to 37. Each jump is done by the catch at the bottom setting state to catchState.
 */
public static class ResumableSub_GetCurrency_onNext extends BA.ResumableSub {
public ResumableSub_GetCurrency_onNext(com.solnotra.calendar.arz parent,Amir_ResponseBody _responsebody) {
this.parent = parent;
this._responsebody = _responsebody;
}
com.solnotra.calendar.arz parent;
Amir_ResponseBody _responsebody;
String _get = "";
String[] _k = null;
int _i = 0;
int _co = 0;
String _name = "";
String _price = "";
String _last = "";
String _color = "";
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.PanelWrapper _pn = null;
String _txt = "";
String _txt2 = "";
boolean _tappedontarget = false;
int step6;
int limit6;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {

        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 42;
this.catchState = 41;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 41;
// the page is split into table rows; each currency row holds its name, price, change and trend
_get = "";
// Double quotes are changed to single quotes, so every marker searched below can be written with
// single quotes no matter which kind the page used.
_get = _responsebody.getString().replace("\"","'");
// Each piece after a split starts at one table row header. Piece 0 holds whatever comes before the
// first row, and the checks in states 7 and 10 filter it out like any other piece that is not a
// currency row.
_k = anywheresoftware.b4a.keywords.Common.Regex.Split("<th><span class='mini",_get);
if (true) break;

case 4:
this.state = 29;
step6 = 1;
// The loop runs _i from 0 to _k.length - 1 in steps of 1. State 43 tests the bound and state 44
// increments the index.
limit6 = (int) (_k.length-1);
_i = (int) (0) ;
this.state = 43;
if (true) break;

case 43:
this.state = 29;
if ((step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6)) this.state = 6;
if (true) break;

case 44:
this.state = 43;
_i = ((int)(0 + _i + step6)) ;
if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 28;
// Only pieces that have a chart cell and a flag marker are treated as currency rows. Anything else
// goes to state 28 without adding a map.
if (_k[_i].contains("<td class='chart-td'>")) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
if (true) break;

case 10:
this.state = 27;
if (_k[_i].contains("-flag")) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
// The color starts as grey, so a row whose trend cannot be read still gets a value.
_co = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (121),(int) (121),(int) (121));
_name = "";
_name = _k[_i];
// The name is the text after the flag span up to "</th>". The +5 skips "-flag" and the +7 skips
// "</span>". For example, "x-flag'></span>Dollar</th>" gives "Dollar".
_name = _name.substring((int) (_name.indexOf("-flag")+5));
_name = _name.substring((int) (_name.indexOf("</span>")+7));
_name = _name.substring((int) (0),_name.indexOf("</th>")-0);
_price = "";
_price = _k[_i];
// The +15 is the length of "<td class='nf'>", so "<td class='nf'>1,234</td>" gives "1,234".
_price = _price.substring((int) (_price.indexOf("<td class='nf'>")+15));
_price = _price.substring((int) (0),_price.indexOf("</td>")-0);
_last = "";
_last = _k[_i];
// The +16 moves inside the change marker, so the next search finds the "'>(" that follows it. The
// +2 then skips "'>", so the result starts at the "(" and runs to the closing "</span>". For
// example, "...type high'>(0.5%)</span>" gives "(0.5%)".
_last = _last.substring((int) (_last.indexOf("<span class='tooltip-row-change'><span class='type")+16));
_last = _last.substring((int) (_last.indexOf("'>(")+2));
_last = _last.substring((int) (0),_last.indexOf("</span>")-0);
if (true) break;

case 13:
// A failure while reading the trend class goes to state 25, which leaves the color grey and still
// adds the row, instead of aborting the whole parse.
this.state = 26;
this.catchState = 25;
this.state = 15;
if (true) break;

case 15:
this.state = 16;
this.catchState = 25;
_color = "";
_color = _k[_i];
// The +37 is the length of "tooltip-row-change'><span class='type", so what is left is the class
// suffix before "'>(". For example, "class='type high'>(" gives " high", with its leading space.
_color = _color.substring((int) (_color.indexOf("tooltip-row-change'><span class='type")+37));
_color = _color.substring((int) (0),_color.indexOf("'>(")-0);
if (true) break;

case 16:
this.state = 23;
// " high" selects green, " low" selects red and an empty suffix selects grey. Any other value
// matches no case and keeps the grey set in state 12.
switch (BA.switchObjectToInt(_color," high"," low","")) {
case 0: {
this.state = 18;
if (true) break;
}
case 1: {
this.state = 20;
if (true) break;
}
case 2: {
this.state = 22;
if (true) break;
}
}
if (true) break;

case 18:
this.state = 23;
_co = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (0),(int) (137),(int) (21));
 if (true) break;

case 20:
this.state = 23;
_co = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (194),(int) (23),(int) (38));
 if (true) break;

case 22:
this.state = 23;
_co = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (121),(int) (121),(int) (121));
 if (true) break;

case 23:
this.state = 26;
;
 if (true) break;

case 25:
this.state = 26;
this.catchState = 41;
_co = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (255),(int) (121),(int) (121),(int) (121));
 if (true) break;

case 26:
this.state = 27;
this.catchState = 41;
;
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
// Each row becomes a map with the four keys name, price, co and last that _amir_onbindviewholder
// reads.
_m = anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("name"),(Object)(_name),(Object)("price"),(Object)(_price),(Object)("co"),(Object)(_co),(Object)("last"),(Object)(_last)});
mostCurrent._moneylist.Add((Object)(_m.getObject()));
 if (true) break;

case 27:
this.state = 28;
;
 if (true) break;

case 28:
this.state = 44;
;
if (true) break;

case 29:
this.state = 30;
// The adapter is told about all rows at once after the loop. Sleep(0) yields to the message queue
// so the list can draw, and the routine then resumes at state 45, hides the progress dialog and
// releases the response body.
mostCurrent._recycler1.getAdapter2().NotifyDataSetChanged();
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (0));
this.state = 45;
return;
case 45:
this.state = 30;
;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_responsebody.Release();
if (true) break;

case 30:
this.state = 39;
// The hint is shown only while the saved boolean "rahnamaarz" is false. Once it has been dismissed
// the key is saved as true and the hint never appears again.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._prefrence.GetBoolean("rahnamaarz",anywheresoftware.b4a.keywords.Common.False))) { 
this.state = 32;
}if (true) break;

case 32:
this.state = 33;
_pn = new anywheresoftware.b4a.objects.PanelWrapper();
_pn.Initialize(mostCurrent.activityBA,"");
_pn.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6))));
// This small panel, 10% of the width square at 45% across and 20% down, is only the target that
// the helper's tap prompt points at. It is removed after the prompt.
mostCurrent._activity.AddView((android.view.View)(_pn.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (45),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA));
_txt = "";
_txt2 = "";
_txt = mostCurrent._helper._getstrings(mostCurrent.activityBA,"\u0628\u0627 \u0644\u0645\u0633 \u0647\u0631 \u06cc\u06a9 \u0627\u0632 \u0627\u0631\u0632 \u0647\u0627 \u0645\u06cc \u062a\u0648\u0646\u06cc \u0627\u0648\u0646 \u0627\u0631\u0632 \u0631\u0648 \u0628\u0647 \u0627\u0634\u062a\u0631\u0627\u06a9 \u0628\u0630\u0627\u0631\u06cc");
_txt2 = mostCurrent._helper._getstrings(mostCurrent.activityBA,"\u0627\u0634\u062a\u0631\u0627\u06a9 \u06af\u0630\u0627\u0631\u06cc");
mostCurrent._helper._setsmttp(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_pn.getObject()))),"arz",_txt2,_txt,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (81),(int) (81),(int) (81)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (81),(int) (81),(int) (81)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (212),(int) (76)));
// The routine pauses until the prompt raises arz_promptclick, and then resumes at state 46 with
// the tap result.
anywheresoftware.b4a.keywords.Common.WaitFor("arz_promptclick", processBA, this, null);
this.state = 46;
return;
case 46:
this.state = 33;
_tappedontarget = (Boolean) result[0];
;
 if (true) break;

case 33:
this.state = 38;
this.catchState = 37;
this.state = 35;
if (true) break;

case 35:
this.state = 38;
this.catchState = 37;
// The flag is saved before the panel is removed. A failure here goes to state 37, which logs and
// reports it without ending the routine through the outer handler.
mostCurrent._prefrence.SaveBoolean("rahnamaarz",anywheresoftware.b4a.keywords.Common.True);
_pn.RemoveView();
 if (true) break;

case 37:
this.state = 38;
this.catchState = 41;
mostCurrent._helper._sendcrash(mostCurrent.activityBA,"Main_changemonth_PromptClick\n"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
anywheresoftware.b4a.keywords.Common.LogImpl("154919247",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 if (true) break;

case 38:
this.state = 39;
this.catchState = 41;
;
 if (true) break;

case 39:
this.state = 42;
;
if (true) break;

// Outer handler for the parse and the hint. The dialog is hidden, the body released and a crash
// report sent; the routine then ends at state 42.
case 41:
this.state = 42;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_responsebody.Release();
mostCurrent._helper._sendcrash(mostCurrent.activityBA,"arz_GetCurrency_onNext"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
if (true) break;

case 42:
this.state = -1;
this.catchState = 0;
;
if (true) break;

            }
        }
        catch (Exception e0) {
            if (catchState == 0)
                throw e0;
            else {
                state = catchState;
                processBA.setLastException(e0);
            }
        }
    }
}
}
/**
 * When the fetch fails, the progress dialog is hidden, a Persian error toast is shown and the
 * screen closes, so an empty list is never left on screen.
 */
public static String  _getcurrency_onerror(String _msg,int _jobid) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._helper._toastmessage(mostCurrent.activityBA,"\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631");
mostCurrent._activity.Finish();
return "";
}
/**
 * Creates fresh field objects for each new instance and resets the banner, image and error flags.
 * It runs before activity_create, which uses these objects right away.
 */
public static String  _globals() throws Exception{
mostCurrent._prefrence = new ir.jokar.sharedpreference.wrapper();
mostCurrent._adivery = new com.adivery.b4a.Adivery();
mostCurrent._banner = new com.adivery.b4a.AdiveryBannerAd();
mostCurrent._admobbanner = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
_bannerloaded = false;
mostCurrent._recycler1 = new com.aghajari.rv.Amir_RecyclerView();
mostCurrent._moneylist = new anywheresoftware.b4a.objects.collections.List();
_imagename = "";
_request_err = false;
return "";
}
/**
 * Downloads a file from a URL under the helper's base URL. The "dlimgs" event prefix sends the
 * result to _dlimgs_onsucess, which copies the file into the internal folder, or to
 * _dlimgs_onerror.
 */
public static String  _imgdownload(String _url) throws Exception{
Retrofit _retrofit = null;
Builder _builder = null;
_retrofit = new aghajari.retrofit.Retrofit();
_builder = new aghajari.retrofit.Builder();
_builder.Initialize(processBA).baseUrl(mostCurrent._helper._baseurl);
_retrofit.Initialize(processBA,_builder);
_retrofit.Download("dlimgs",_url);
return "";
}
/**
 * Opens the link saved under "golink" in a browser. If starting the browser fails, for example
 * because the saved link is empty, a toast is shown.
 */
public static String  _imgpersonalads_click() throws Exception{
try {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(anywheresoftware.b4a.phone.Phone.PhoneIntents.OpenBrowser(mostCurrent._prefrence.GetString("golink",""))));
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
mostCurrent._helper._toastmessage(mostCurrent.activityBA,"\u0635\u0641\u062d\u0647 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u06cc\u0627\u0641\u062a \u0646\u0634\u062f!");
 };
return "";
}
public static String  _normalbanner_ad_clicked() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("155836673","Banner clicked",0);
return "";
}
/**
 * Centers the Adivery banner horizontally. For example, an activity 1080 px wide with a 960 px
 * banner gets a left edge of (1080 - 960) / 2 = 60.
 */
public static String  _normalbanner_ad_loaded() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("155771137","Banner loaded",0);
try {
mostCurrent._banner.setLeft((int) (((mostCurrent._activity.getWidth()-mostCurrent._banner.getWidth())/(double)2)));
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
mostCurrent._helper._sendcrash(mostCurrent.activityBA,"arz_normalbanner_Ad_Loaded\n"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
anywheresoftware.b4a.keywords.Common.LogImpl("155771142",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _normalbanner_on_error(String _errormessage) throws Exception{
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _send_click() throws Exception{
return "";
}
public static String  _setadivery() throws Exception{
int _hg = 0;
try {
_hg = 0;
if (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()<6) { 
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)) { 
_hg = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32));}
else {
_hg = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));};
 }else {
_hg = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90));
 };
// The Adivery banner is added, 320 by 50 dip at the bottom edge, only when the saved int "arzshow"
// equals 1. Its events use the "normalbanner" prefix.
if (mostCurrent._prefrence.GetInt("arzshow",(int) (0))==1) { 
mostCurrent._banner.Initialize2(mostCurrent.activityBA,"normalbanner",mostCurrent._helper._adiverybannercode.trim(),com.adivery.b4a.AdiveryBannerAd.BANNER);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._banner.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
 };
 } 
       catch (Exception e17) {
			processBA.setLastException(e17);
mostCurrent._helper._sendcrash(mostCurrent.activityBA,"arz_SetAdivery\n"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
anywheresoftware.b4a.keywords.Common.LogImpl("155705619",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Creates an AdMob banner using the adaptive size that adshelper returns under "native", with the
 * "BannerAd" event prefix, and starts loading it. The view is added only later, in
 * _bannerad_receivead.
 */
public static String  _setadmobbanner() throws Exception{
com.solnotra.calendar.adshelper _ads = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
try {
_ads = new com.solnotra.calendar.adshelper();
_ads._initialize(processBA);
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = _ads._getadaptiveadsize();
_m.Get((Object)("native"));
mostCurrent._admobbanner.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._helper._admobbannercode.trim(),_m.Get((Object)("native")));
mostCurrent._admobbanner.LoadAd();
 } 
       catch (Exception e12) {
			processBA.setLastException(e12);
mostCurrent._helper._sendcrash(mostCurrent.activityBA,"arz_SetAdmobBanner\n"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
anywheresoftware.b4a.keywords.Common.LogImpl("155640076",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Picks the ad from the trimmed helper._addstate. "gif" loads an image ad with Glide into a
 * full-width 50 dip strip at the bottom. "admob" and "admob_gif" use AdMob when "arzshow" is 1.
 * "adivery" and "adivery_gif" use Adivery. "admob_adivery" initializes Adivery and then tries
 * AdMob, so that _bannerad_failedtoreceivead can fall back to Adivery. A value matching none of
 * these adds no ad.
 */
public static String  _setads() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _imgpersonalads = null;
ir.aghajari.retrofitglide.Amir_Glide _glide = null;
try {
switch (BA.switchObjectToInt(mostCurrent._helper._addstate.trim(),"gif","admob","admob_gif","adivery","adivery_gif","admob_adivery")) {
case 0: {
_imgpersonalads = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgpersonalads.Initialize(mostCurrent.activityBA,"imgpersonalads");
mostCurrent._activity.AddView((android.view.View)(_imgpersonalads.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_imgpersonalads.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_glide = new ir.aghajari.retrofitglide.Amir_Glide();
_glide.Initializer(processBA).Default();
// The tag is cleared before Glide loads the image into the view. A tap on the image goes to
// _imgpersonalads_click through the "imgpersonalads" prefix.
_imgpersonalads.setTag(anywheresoftware.b4a.keywords.Common.Null);
_glide.Load(mostCurrent._helper._personaladlink).Into(_imgpersonalads.getObject());
 break; }
case 1:
case 2: {
if (mostCurrent._prefrence.GetInt("arzshow",(int) (0))==1) { 
_setadmobbanner();};
 break; }
case 3:
case 4: {
_setadivery();
 break; }
case 5: {
com.adivery.b4a.Adivery.Initialize(mostCurrent.activityBA,mostCurrent._helper._adiverykey);
if (mostCurrent._prefrence.GetInt("arzshow",(int) (0))==1) { 
_setadmobbanner();};
 break; }
}
;
 } 
       catch (Exception e17) {
			processBA.setLastException(e17);
mostCurrent._helper._sendcrash(mostCurrent.activityBA,"arz_SetAds\n"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
anywheresoftware.b4a.keywords.Common.LogImpl("155574555",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Returns the bundled asset base name for the trimmed _imagename, or "downloadneeded" when no key
 * matches. Several keys return the same asset name. If an exception is caught it returns "", and
 * _amir_onbindviewholder treats that, like every value other than "downloadneeded", as an asset
 * name.
 */
public static String  _setimg() throws Exception{
try {
// maps the currency name to the name of its bundled flag image
switch (BA.switchObjectToInt(_imagename.trim(),"\u062f\u0644\u0627\u0631","\u06cc\u0648\u0631\u0648",
        "\u0627\u0641\u063a\u0627\u0646\u06cc","\u0628\u0627\u062a \u062a\u0627\u06cc\u0644\u0646\u062f",
        "\u067e\u0648\u0646\u062f \u0627\u0646\u06af\u0644\u06cc\u0633",
        "\u062f\u0631\u0627\u0645 \u0627\u0631\u0645\u0646\u0633\u062a\u0627\u0646",
        "\u062f\u0631\u0647\u0645 \u0627\u0645\u0627\u0631\u0627\u062a",
        "\u062f\u0644\u0627\u0631 \u0627\u0633\u062a\u0631\u0627\u0644\u06cc\u0627",
        "\u062f\u0644\u0627\u0631 \u0633\u0646\u06af\u0627\u067e\u0648\u0631",
        "\u062f\u0644\u0627\u0631 \u06a9\u0627\u0646\u0627\u062f\u0627",
        "\u062f\u0644\u0627\u0631 \u0646\u06cc\u0648\u0632\u06cc\u0644\u0646\u062f",
        "\u062f\u0644\u0627\u0631 \u0647\u0646\u06af \u06a9\u0646\u06af",
        "\u062f\u06cc\u0646\u0627\u0631 \u0628\u062d\u0631\u06cc\u0646",
        "\u062f\u06cc\u0646\u0627\u0631 \u0639\u0631\u0627\u0642",
        "\u062f\u06cc\u0646\u0627\u0631 \u06a9\u0648\u06cc\u062a",
        "\u0631\u0648\u0628\u0644 \u0631\u0648\u0633\u06cc\u0647",
        "\u0631\u0648\u067e\u06cc\u0647 \u067e\u0627\u06a9\u0633\u062a\u0627\u0646",
        "\u0631\u0648\u067e\u06cc\u0647 \u0647\u0646\u062f",
        "\u0631\u06cc\u0627\u0644 \u0639\u0631\u0628\u0633\u062a\u0627\u0646",
        "\u0631\u06cc\u0627\u0644 \u0639\u0645\u0627\u0646", "\u0631\u06cc\u0627\u0644 \u0642\u0637\u0631",
        "\u0631\u06cc\u0646\u06af\u06cc\u062a \u0645\u0627\u0644\u0632\u06cc",
        "\u0641\u0631\u0627\u0646\u06a9 \u0633\u0648\u0626\u06cc\u0633",
        "\u06a9\u0631\u0648\u0646 \u0633\u0648\u0626\u062f",
        "\u06a9\u0631\u0648\u0646 \u0646\u0631\u0648\u0698",
        "\u06a9\u0631\u0648\u0646 \u062f\u0627\u0646\u0645\u0627\u0631\u06a9",
        "\u0644\u0627\u0631\u06cc \u06af\u0631\u062c\u0633\u062a\u0627\u0646",
        "\u0644\u06cc\u0631 \u062a\u0631\u06a9\u06cc\u0647",
        "\u0644\u06cc\u0631 \u0633\u0648\u0631\u06cc\u0647 ( 10 \u0644\u06cc\u0631 )",
        "\u0645\u0646\u0627\u062a \u0622\u0630\u0631\u0628\u0627\u06cc\u062c\u0627\u0646",
        "\u06cc\u0646 \u0698\u0627\u067e\u0646 ( 100 \u06cc\u0646 )",
        "\u06cc\u0646 \u0698\u0627\u067e\u0646 (100 \u06cc\u0646)",
        "\u06cc\u0648\u0627\u0646 \u0686\u06cc\u0646",
        "\u0648\u0648\u0646 \u06a9\u0631\u0647 \u062c\u0646\u0648\u0628\u06cc",
        "\u0648\u0648\u0646 \u06a9\u0631\u0647 ( 1000 \u0648\u0648\u0646 )",
        "\u0633\u0648\u0645 \u0642\u0631\u0642\u06cc\u0632\u0633\u062a\u0627\u0646",
        "\u0633\u0648\u0645\u0648\u0646\u06cc \u062a\u0627\u062c\u06cc\u06a9\u0633\u062a\u0627\u0646",
        "\u0633\u0627\u0645\u0627\u0646\u06cc \u062a\u0627\u062c\u06cc\u06a9\u0633\u062a\u0627\u0646",
        "\u0645\u0646\u0627\u062a \u062c\u062f\u06cc\u062f \u062a\u0631\u06a9\u0645\u0646\u0633\u062a\u0627\u0646",
        "\u0645\u0646\u0627\u062a \u062a\u0631\u06a9\u0645\u0646\u0633\u062a\u0627\u0646",
        "\u067e\u0648\u0646\u062f \u0633\u0648\u0631\u06cc\u0647")) {
case 0:
return "dollar";
case 1:
return "euro";
case 2:
return "afghani";
case 3:
return "bat_thailand";
case 4:
return "pond_en";
case 5:
return "dram_arman";
case 6:
return "derham_emarat";
case 7:
return "dollar_ostralia";
case 8:
return "dollar_singapour";
case 9:
return "dollar_canada";
case 10:
return "dollar_newsland";
case 11:
return "dollar_hongkong";
case 12:
return "dinar_bahrain";
case 13:
return "dinar_iraq";
case 14:
return "dinar_quweit";
case 15:
return "robl_russia";
case 16:
return "ropie_pakestan";
case 17:
return "ropie_hend";
case 18:
return "rial_arabestan";
case 19:
return "rial_oman";
case 20:
return "rial_qatar";
case 21:
return "ringet_malessia";
case 22:
return "frank_swiss";
case 23:
return "cron_swed";
case 24:
return "cron_norway";
case 25:
return "cron_denmark";
case 26:
return "lari_gorgia";
case 27:
return "lir_torkey";
case 28:
return "lir_surria";
case 29:
return "manat_azarbayjan";
case 30:
case 31:
return "yen_japan";
case 32:
return "uan_china";
case 33:
case 34:
return "south_korean_won";
case 35:
return "kyrgyzstan_som";
case 36:
case 37:
return "tajikistan_somoni";
case 38:
case 39:
return "turkmenistan_new_manat";
case 40:
return "lir_surria";
default:
return "downloadneeded";
}
 } 
       catch (Exception e48) {
			processBA.setLastException(e48);
mostCurrent._helper._sendcrash(mostCurrent.activityBA,"arz_setimg\n"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
anywheresoftware.b4a.keywords.Common.LogImpl("155378006",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Shows a message box naming the data source, with a title, a message and an OK button. The fa
 * texts are the default and are replaced with English for any other language. The helper's
 * _custommsgbox builds the dialog through a MaterialDialogBuilderWrapper.
 */
public static String  _tvinfo_click() throws Exception{
String _txt = "";
String _txt2 = "";
String _txt3 = "";
anywheresoftware.b4a.objects.CSBuilder _msgtitle = null;
de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _f = null;
_txt = "\u0645\u0646\u0627\u0628\u0639";
_txt2 = "\u0628\u0633\u06cc\u0627\u0631 \u062e\u0628";
_txt3 = "\u062e\u0628\u0631\u06af\u0632\u0627\u0631\u06cc \u062a\u0633\u0646\u06cc\u0645"+anywheresoftware.b4a.keywords.Common.CRLF+"https://www.tasnimnews.com/fa/currency";
if (!(mostCurrent._helper._language).equals("fa")) { 
_txt = "source";
_txt2 = "Ok";
_txt3 = "Tasnim News Agency"+anywheresoftware.b4a.keywords.Common.CRLF+"https://www.tasnimnews.com/fa/currency";
 };
_msgtitle = new anywheresoftware.b4a.objects.CSBuilder();
_msgtitle.Initialize().Size((int) (14)).Color((int) (0x8c000000)).Typeface((android.graphics.Typeface)(mostCurrent._helper._iransans.getObject())).Append(BA.ObjectToCharSequence(_txt)).PopAll();
_f = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
_f.Initialize(mostCurrent.activityBA,"");
mostCurrent._helper._custommsgbox(mostCurrent.activityBA,_txt3,_txt,"",_txt2,"","",anywheresoftware.b4a.keywords.Common.False,(int) (5),(int) (5),_f,anywheresoftware.b4a.keywords.Common.False);
return "";
}
}
