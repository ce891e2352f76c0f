/*
 * An Android screen that shows the compass heading and plays a loaded audio file while the heading
 * lies in a narrow window set by a degree value. The degree value comes from the chosen entry of a
 * list filled from table tblUsers in the bundled qeble.sql database. The lifecycle overrides
 * forward each phase to processBA, which raises the subs below in order: globals, then
 * _activity_create, then activity_resume, and activity_pause when leaving. Nearly every sub is
 * static and reaches views through mostCurrent, so it only works while an instance is current and
 * _globals has created its wrappers. Setup runs as a resumable state machine so it can wait for an
 * asset copy without blocking, and a bottom banner is placed according to the shared ad setting.
 */
package com.solnotra.calendar;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;

import com.adivery.b4a.Adivery;
import com.adivery.b4a.AdiveryBannerAd;

import compasswrapper.compassWrapper;

import de.amberhome.materialdialogs.MaterialDialogBuilderWrapper;

import ir.aghajari.retrofitglide.Amir_Glide;
import ir.jokar.sharedpreference.wrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class qeblenama extends AppCompatActivity implements B4AActivity{
	/**
	 * The instance that static subs act on. It is set in onCreate and onResume, and cleared in
	 * onPause unless dontPause is set, so static code running after a pause sees null.
	 */
	public static qeblenama mostCurrent;
	/**
	 * Static so the static WaitForLayout runnable can tell whether layout setup already ran; it is
	 * reset to false in every onCreate.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create of the process has been raised; it is passed as
	 * the firsttime argument and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA shared by every instance; only the first onCreate of the process creates it.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak link to a paused instance that was not finishing, so a later onCreate can finish it and
     * only one copy of this screen stays alive; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When set, onPause still raises activity_pause but keeps mostCurrent and leaves processBA
     * unpaused.
     */
    public static boolean dontPause;
    /**
     * Caches whether the activity_keypress sub exists; it stays null until the first key press
     * looks it up, so the lookup happens once.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
   public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Static and created once in _process_globals, so the database opened during setup stays open for
 * later instances and is only initialized when it is not already.
 */
public static anywheresoftware.b4a.sql.SQL _sql1 = null;
public anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
public ir.jokar.sharedpreference.wrapper _prefrence = null;
public compasswrapper.compassWrapper _compass1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview2 = null;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _mp3 = null;
/**
 * Degree value of the selected list entry, kept as text. It is parsed with Double.parseDouble on
 * every compass event, so it must hold a number once the listener is registered. Setup sets it to
 * "38.5", and each list selection replaces it.
 */
public static String _daraje = "";
public anywheresoftware.b4a.phone.Phone.PhoneWakeState _wake = null;
public anywheresoftware.b4a.objects.LabelWrapper _label3 = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinner1 = null;
public com.adivery.b4a.Adivery _adivery = null;
public com.adivery.b4a.AdiveryBannerAd _banner = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _admobbanner = null;
/**
 * Guards _bannerad_receivead so the ad view is added only once per activity; _globals resets it to
 * false.
 */
public static boolean _bannerloaded = false;
public anywheresoftware.b4a.objects.PanelWrapper _actionbar = null;
public anywheresoftware.b4a.objects.LabelWrapper _back = null;
public anywheresoftware.b4a.objects.LabelWrapper _title = null;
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

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first instance of the process creates the process BA and loads the sub table with
		// loadHtSubs. Later instances instead finish an older paused instance that previousOne
		// still points to.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.solnotra.calendar", "com.solnotra.calendar.qeblenama");
			processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (qeblenama).");
				p.finish();
			}
		}
        // Keeps processBA paused until afterFirstLayout or a ResumeMessage clears the flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        // Drops the old activity BA reference; afterFirstLayout installs a new one once the layout
        // has a size.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first layout poll is posted here only when startFromActivity returns true; wl is
        // handed to the helper in both cases.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width, then pins the layout params to
	 * the measured size and runs afterFirstLayout. It stops early if a previous run already
	 * finished or no instance is current.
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
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-activity BA and ActivityWrapper, then raises globals, activity_create and
	 * activity_resume in that order, so _globals has made the view wrappers before
	 * _activity_create uses them. The second mostCurrent check skips the resume event if another
	 * instance took over during create.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.solnotra.calendar", "com.solnotra.calendar.qeblenama");
		
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from 0 for each new activity BA.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.solnotra.calendar.qeblenama", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run before the activity globals, so _sql1 exists before any setup that
        // reads it.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (qeblenama) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (qeblenama) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu through reflection on API 11 and later, since menu items may
        // have been added during create.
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
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so the item goes in the
				        // bar only when space allows.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // A tap on the home icon raises activity_actionbarhomeclick and consumes the selection; other
    // items go to the default handler.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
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
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when the sub exists, so focus changes cost nothing otherwise.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the stored event name plus "_click" with the item title as sender.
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
    public static Class<?> getObject() {
		return qeblenama.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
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
    private class HandleKeyDelayed implements Runnable {
        int kc;
        @Override
        public void run() {
            runDirectly(kc);
        }
        /**
         * A null or true result from activity_keypress means consumed. A false result for the back
         * key makes this class finish the activity itself. A false result for any other key
         * returns false, so onKeyDown calls the default handler.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true)
                return true;
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }
    @Override
	@SuppressWarnings("deprecation")
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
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
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls return it instead of the launching one.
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
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (qeblenama) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (qeblenama) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is not finishing is remembered so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}
    @Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the link to the paused instance when this activity is destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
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
     * Posted rather than raised inline, so activity_resume runs after onResume returns. It drops
     * the event if a different instance became current in between, checked through the weak
     * reference.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
            qeblenama mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (qeblenama) Resume **");
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// The full result goes to processBA; the hook receives only the request and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals event, which runs _globals to create fresh view and object wrappers.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // A grantResults value of 0 is PackageManager.PERMISSION_GRANTED. One
        // activity_permissionresult event is raised per permission; for example, two permissions
        // give two events, each with the name and a true or false flag.
        for (
		int i = 0;i < permissions.length;i++) {
			Object[] o;
			if (grantResults[i] == 0)
				o = new Object[] {permissions[i], true};
			else
				o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
        }
        
    }

/**
 * Calls initializeProcessGlobals on the package's main class through reflection. Any failure is
 * rethrown as a RuntimeException, which stops activity creation.
 */
public static void initializeProcessGlobals() {
    
    
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
}
/**
 * Starts the setup state machine with a null parent; its steps reach the activity only through
 * mostCurrent.
 */
public static void _activity_create(boolean _firsttime) throws Exception{
    ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null, _firsttime);
    rsub.resume(processBA, null);
}
/**
 * Holds the locals of the setup sub as fields so they survive the wait at state 85. state picks
 * the next step and catchState picks the handler to jump to on an exception.
 */
public static class  ResumableSub_Activity_Create extends BA.ResumableSub {
        /**
         * Iteration state for the loop over _mozs: the array, its length and the current index.
         */
        String[] moazenGroup;
        int moazenGroupLen;
        int moazenIndex;
        /**
         * Limits and steps for the two counted loops. The fallback loop runs from the last index
         * down to 0 with step -1; the row loop runs from 0 up to the row count minus 1 with step
         * 1.
         */
        int fallbackLimit;
        int rowLimit;
        int fallbackStep;
        int rowStep;
        String _moazenname = "";
        boolean _success = false;
        String[] _mozs = null;
        List _mozslist = null;
        String _str = "";
        int _rnd1 = 0;
        int _i = 0;
        MaterialDialogBuilderWrapper _b1 = null;
        String _txt = "";
        com.solnotra.calendar.qeblenama parent;
        boolean _firsttime;

        public ResumableSub_Activity_Create(com.solnotra.calendar.qeblenama parent,boolean _firsttime) {
            this.parent = parent;
            this._firsttime = _firsttime;
        }

    /**
     * Each pass runs one case and sets the next state, and -1 ends the sub. An exception jumps to
     * catchState, or is rethrown when catchState is 0. The outer handler is 83; the audio section
     * uses 60 and the database section uses 76, and each of those handlers restores 83.
     */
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
        //try
        this.state = 84;
        this.catchState = 83;
        this.state = 3;
        break;

        case 3:
        this.state = 4;
        this.catchState = 83;
        mostCurrent._prefrence.Initialize();
        break;

        case 4:
        //if
        this.state = 7;
        // The Azan directory must exist before an mp3 can be copied into it.
        if (!File.IsDirectory(File.getDirInternal(), "Azan")) {
        this.state = 6;
        }
        break;

        case 6:
        this.state = 7;
        File.MakeDir(File.getDirInternal(), "Azan");
        break;

        case 7:
        this.state = 8;
        _moazenname = mostCurrent._prefrence.GetString("moazen", "kazemzade");
        break;

        case 8:
        //if
        this.state = 11;
        // The copy runs when the stored name equals the default name, or when the name is blank
        // and the default file is missing.
        if (!File.Exists(File.getDirInternal(), "Azan/kazemzade.mp3") && _moazenname.trim().equals("") || _moazenname.trim().equals("kazemzade")) {
        this.state = 10;
        }
        break;

        case 10:
        this.state = 11;
        // Registers this sub for the copy's complete event and returns. The sub later resumes at
        // state 85 with the success flag in result[0].
        Common.WaitFor("complete", processBA, this, File.CopyAsync(processBA, File.getDirAssets(), "kazemzade.mp3", File.getDirInternal(), "Azan/kazemzade.mp3"));
        this.state = 85;
        return;

        case 85:
        this.state = 11;
        _success = (Boolean) result[0];
        Common.LogImpl("145940747", "Success: " + BA.ObjectToString(_success), 0);
        break;

        case 11:
        this.state = 12;
        helper._setstatusbarcolor(mostCurrent.activityBA, helper._shiftcolordown(mostCurrent.activityBA, helper._themecolor[0]));
        break;

        case 12:
        //if
        this.state = 17;
        // Ads are only set up when helper._fullproduct is false.
        if (!helper._fullproduct) {
        this.state = 14;
        }
        break;

        case 14:
        this.state = 17;
        _setads();
        break;

        case 17:
        this.state = 18;
        // The layout binds the views used by _settheme, the list, the label and the image, so it
        // must load before those steps.
        mostCurrent._activity.LoadLayout("qebleform", mostCurrent.activityBA);
        _settheme();
        // Default degree value, used until the user picks a list entry.
        _daraje = "38.5";
        mostCurrent._mp3.Initialize2(processBA, "MP");
        break;

        case 18:
        //try
        this.state = 61;
        this.catchState = 60;
        this.state = 20;
        break;

        case 20:
        this.state = 21;
        this.catchState = 60;
        // Each entry names a file Azan/<name>.mp3 under the internal directory; the random and
        // fallback choices below draw only from this array.
        _mozs = new String[] {"kazemzade", "Abdolbaset", "moazenzade", "Rezaeian", "Karim_Mansouri", "mehid_Yarrahi", "wadihyamani_soni", "naserqotami_soni", "MevlanKurtishi_soni", "Abdolmajidsarihi_soni", "mohamad_Aghati"};
        break;

        case 21:
        //if
        this.state = 58;
        // The value "random" picks among installed files. Any other name is kept if its file
        // exists; otherwise the fallback loop replaces it.
        if (_moazenname.equals("random")) {
        this.state = 23;
        }else {
        this.state = 45;
        }
        break;

        case 23:
        this.state = 24;
        _mozslist = new List();
        _mozslist.Initialize();
        break;

        case 24:
        //for each over the known reciters
        this.state = 33;
        moazenGroup = _mozs;
        moazenIndex = 0;
        moazenGroupLen = moazenGroup.length;
        this.state = 86;
        break;

        case 86:
        this.state = 33;
        if (moazenIndex < moazenGroupLen) {
        this.state = 26;
        _str = moazenGroup[moazenIndex];
        }
        break;

        case 26:
        this.state = 27;
        break;

        case 27:
        //if
        this.state = 32;
        // Only names whose mp3 file exists are collected.
        if (File.Exists(File.getDirInternal(), "Azan/" + _str.trim() + ".mp3")) {
        this.state = 29;
        }
        break;

        case 29:
        this.state = 32;
        _mozslist.Add(_str);
        break;

        case 32:
        this.state = 87;
        break;

        case 87:
        this.state = 86;
        moazenIndex++;
        break;

        case 33:
        //if
        this.state = 38;
        // With more than one file found, a random index is used; with zero or one found, the
        // default name is used. For example, three files found gives Rnd(0, 3), an index from 0 to
        // 2.
        if (_mozslist.getSize() > 1) {
        this.state = 35;
        }else {
        this.state = 37;
        }
        break;

        case 35:
        this.state = 38;
        _rnd1 = Common.Rnd(0, _mozslist.getSize());
        _moazenname = BA.ObjectToString(_mozslist.Get(_rnd1));
        break;

        case 37:
        this.state = 38;
        _moazenname = "kazemzade";
        break;

        case 38:
        //if
        this.state = 43;
        if (_moazenname.trim().equals("")) {
        this.state = 40;
        }
        break;

        case 40:
        this.state = 43;
        _moazenname = "kazemzade";
        break;

        case 43:
        this.state = 58;
        break;

        case 45:
        this.state = 46;
        break;

        case 46:
        //if
        this.state = 57;
        if (!File.Exists(File.getDirInternal(), "Azan/" + _moazenname.trim() + ".mp3")) {
        this.state = 48;
        }
        break;

        case 48:
        this.state = 49;
        break;

        case 49:
        //for, from the last reciter down to the first
        this.state = 56;
        fallbackStep = -1;
        fallbackLimit = 0;
        _i = _mozs.length - 1;
        this.state = 88;
        break;

        case 88:
        this.state = 56;
        // The counted-loop test: with step -1 and limit 0 it runs while _i >= 0, so all 11 indices
        // from 10 down to 0 are tried.
        if (fallbackStep > 0 && _i <= fallbackLimit || fallbackStep < 0 && _i >= fallbackLimit) {
        this.state = 51;
        }
        break;

        case 89:
        this.state = 88;
        _i = _i + fallbackStep;
        break;

        case 51:
        this.state = 52;
        break;

        case 52:
        //if
        this.state = 55;
        if (File.Exists(File.getDirInternal(), "Azan/" + _mozs[_i].trim() + ".mp3")) {
        this.state = 54;
        }
        break;

        // The first existing file from the end of _mozs wins, and state 56 leaves the loop. If no
        // file exists, the stored name is kept unchanged.
        case 54:
        this.state = 55;
        _moazenname = _mozs[_i].trim();
        this.state = 56;
        break;

        case 55:
        this.state = 89;
        break;

        case 56:
        this.state = 57;
        break;

        case 57:
        this.state = 58;
        break;

        case 58:
        this.state = 61;
        break;

        // Audio handler: reverts to the default name, reports the exception, and still goes on to
        // load the audio at state 61.
        case 60:
        this.state = 61;
        this.catchState = 83;
        _moazenname = "kazemzade";
        helper._sendcrash(mostCurrent.activityBA, "qeblenama_mp3" + BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
        break;

        case 61:
        this.state = 62;
        this.catchState = 83;
        // A failing Load jumps to the outer handler at 83, which skips the database, list, compass
        // and guide-dialog steps.
        mostCurrent._mp3.Load(File.getDirInternal(), "Azan/" + _moazenname.trim() + ".mp3");
        break;

        case 62:
        //if
        this.state = 65;
        // The database is copied from the assets only when it is absent, so an existing file is
        // kept.
        if (!File.Exists(File.getDirInternal(), "qeble.sql")) {
        this.state = 64;
        }
        break;

        case 64:
        this.state = 65;
        File.Copy(File.getDirAssets(), "qeble.sql", File.getDirInternal(), "qeble.sql");
        break;

        case 65:
        //if
        this.state = 68;
        // Opens qeble.sql once per process; later instances reuse the open connection.
        if (!_sql1.IsInitialized()) {
        this.state = 67;
        }
        break;

        case 67:
        this.state = 68;
        _sql1.Initialize(File.getDirInternal(), "qeble.sql", false);
        break;

        case 68:
        //try
        this.state = 77;
        this.catchState = 76;
        this.state = 70;
        break;

        case 70:
        this.state = 71;
        this.catchState = 76;
        mostCurrent._cursor1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _sql1.ExecQuery("SELECT * FROM tblUsers"));
        break;

        case 71:
        //for over the cursor rows
        this.state = 74;
        rowStep = 1;
        // For example, 25 rows give rowLimit 24, so _i runs from 0 to 24; 0 rows give -1 and the
        // loop body never runs.
        rowLimit = mostCurrent._cursor1.getRowCount() - 1;
        _i = 0;
        this.state = 90;
        break;

        case 90:
        this.state = 74;
        if (rowStep > 0 && _i <= rowLimit || rowStep < 0 && _i >= rowLimit) {
        this.state = 73;
        }
        break;

        case 91:
        this.state = 90;
        _i = _i + rowStep;
        break;

        case 73:
        this.state = 91;
        mostCurrent._cursor1.setPosition(_i);
        // Each list entry is text in the form shahrname:daraje, the format _spinner1_itemclick
        // splits on ':'.
        mostCurrent._spinner1.Add(mostCurrent._cursor1.GetString("shahrname") + ":" + mostCurrent._cursor1.GetString("daraje"));
        break;

        case 74:
        this.state = 77;
        mostCurrent._cursor1.Close();
        break;

        // Database handler: reports the exception and continues to state 77, so the compass still
        // starts.
        case 76:
        this.state = 77;
        this.catchState = 83;
        helper._sendcrash(mostCurrent.activityBA, "qeblenama_db" + BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
        break;

        case 77:
        this.state = 78;
        this.catchState = 83;
        // Selects list index 20, then registers the compass and keeps the screen awake;
        // _activity_pause undoes both.
        mostCurrent._spinner1.setSelectedIndex(20);
        mostCurrent._compass1.registerListener();
        Phone.PhoneWakeState.KeepAlive(processBA, true);
        break;

        case 78:
        //if
        this.state = 81;
        // The guide dialog is shown once; the flag is saved right after showing it so later
        // launches skip it.
        if (!mostCurrent._prefrence.GetBoolean("qeblerahnama", false)) {
        this.state = 80;
        }
        break;

        case 80:
        this.state = 81;
        _b1 = new MaterialDialogBuilderWrapper();
        _b1.Initialize(mostCurrent.activityBA, "");
        _txt = "با توجه به اینکه قطب نمای گوشی دارای مقداری خطا می باشد لطفا به موارد زیر توجه کنید\n\n1-تلفن همراه خود را روی سطح افقی قرار دهید\n2-تلفن همراه خود را از میدان های مغناطیسی مانند آهن آلات و وسایل برقی دور کنید.\n3-قطب نمای تلفن همراه خود را کالیبره کنید\n\nروش های کالیبره کردن قطب نما :\nدر برخی از تلفن های همراه ممکن است بدلیل بروزرسانی سیستم عامل قطب نمای گوشی مقداری خطا داشته باشد جهت رفع این مشکل می توانید از یکی از دو روش زیر استفاده کنید : \n1-روش بی نهایت ∞ یا 8 :\nدر این روش شما باید در حین اجرای قبله نما  گوشی خود را در دست گرفته و مشابه علامت ∞ چند بار حرکت دهید.\n2-روش چرخش سه محوری :\nر این روش پس از اجرای قبله نما گوشی را در دست گرفته و حول هر یک از محورد های افقی،عمودی و عرضی(x,y,z) بچرخانید.";
        helper._custommsgbox(mostCurrent.activityBA, _txt, "راهنما", "تایید", "", "", "", false, 5, 5, _b1, false);
        mostCurrent._prefrence.SaveBoolean("qeblerahnama", true);
        break;

        case 81:
        this.state = 84;
        break;

        // Outer handler: resets catchState to 0, reports the exception under the create tag, and
        // ends the sub.
        case 83:
        this.state = 84;
        this.catchState = 0;
        helper._sendcrash(mostCurrent.activityBA, "qeblenama_Activity_Create" + BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
        break;

        case 84:
        this.state = -1;
        this.catchState = 0;
        break;
            }
        }
        catch (Exception e) {
            // A catchState of 0 means no enclosing handler, so the exception leaves resume.
            if (catchState == 0)
                throw e;
            state = catchState;
            processBA.setLastException(e);
        }
    }
    }
}

/**
 * Counterpart of state 77: unregisters the compass listener, releases the wake lock and pauses the
 * audio.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._compass1.unregisterListener();
Phone.PhoneWakeState.KeepAlive(processBA, false);
Phone.PhoneWakeState.ReleaseKeepAlive();
mostCurrent._mp3.Pause();
return "";
}
public static String  _back_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _bannerad_failedtoreceivead(String _errorcode) throws Exception{
// With the combined setting, a failed banner load falls back to _setadivery.
if (helper._addstate.equals("admob_adivery")) {
_setadivery();
}
Common.ProgressDialogHide();
Common.LogImpl("146989320","AdView_onAdFailedToLoad, ErrorCode: "+Common.SmartStringFormatter("",_errorcode),0);
return "";
}
public static String  _bannerad_receivead() throws Exception{
try {
// On the first successful load, any other banner already added is removed so only one shows at the
// bottom.
if (!_bannerloaded) {
if (mostCurrent._banner.IsInitialized()) {
mostCurrent._banner.RemoveView();
}
// The view sits at x 0, full width and 50 dip tall, with its top at 100% height minus 50 dip. For
// example, at density 3 on a 2000 px screen, 50 dip is 150 px, so the top is at 1850.
mostCurrent._activity.AddView(mostCurrent._admobbanner.getObject(), 0, Common.PerYToCurrent(100f, mostCurrent.activityBA) - Common.DipToCurrent(50), mostCurrent._activity.getWidth(), Common.DipToCurrent(50));
_bannerloaded = true;
}
}
catch (Exception e10) {
processBA.setLastException(e10);
Common.LogImpl("146923785",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
}
return "";
}
public static String  _compass1_current_orientation(int _orientation) throws Exception{
try {
mostCurrent._label3.setText(BA.ObjectToCharSequence(BA.NumberToString(_orientation) + " درجه از سمت شمال"));
// Audio plays while the heading is strictly between daraje+180 and daraje+190. For example, daraje
// 38.5 gives the window 218.5 to 228.5: a heading of 220 starts playback and shows the image, and
// 230 pauses it and hides the image. Play starts only when not already playing, so a heading that
// stays in the window keeps the audio running.
if (Double.parseDouble(_daraje) + 190 > _orientation && Double.parseDouble(_daraje) + 180 < _orientation) {
if (!mostCurrent._mp3.IsPlaying()) {
mostCurrent._mp3.Play();
mostCurrent._imageview2.setVisible(true);
mostCurrent._mp3.SetVolume(0f, 1f);
}
}
else if (mostCurrent._mp3.IsPlaying()) {
mostCurrent._imageview2.setVisible(false);
mostCurrent._mp3.Pause();
}
}
catch (Exception e14) {
processBA.setLastException(e14);
helper._sendcrash(mostCurrent.activityBA, "qeblenama_compass1_Current" + BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
}
return "";
}
public static String  _globals() throws Exception{
// Runs on each activity creation through the globals event, replacing every wrapper so no view
// from an earlier instance is reused.
mostCurrent._cursor1 = new SQL.CursorWrapper();
mostCurrent._prefrence = new wrapper();
mostCurrent._compass1 = new compassWrapper();
mostCurrent._imageview2 = new ImageViewWrapper();
mostCurrent._mp3 = new MediaPlayerWrapper();
mostCurrent._wake = new Phone.PhoneWakeState();
mostCurrent._label3 = new LabelWrapper();
mostCurrent._spinner1 = new SpinnerWrapper();
_daraje = "";
mostCurrent._adivery = new Adivery();
mostCurrent._banner = new AdiveryBannerAd();
mostCurrent._admobbanner = new AdViewWrapper();
_bannerloaded = false;
mostCurrent._actionbar = new PanelWrapper();
mostCurrent._back = new LabelWrapper();
mostCurrent._title = new LabelWrapper();
return "";
}
public static String  _imgpersonalads_click() throws Exception{
try {
// Opens the link stored under golink in the browser; a failure shows a toast instead of raising.
Common.StartActivity(processBA, new Phone.PhoneIntents().OpenBrowser(mostCurrent._prefrence.GetString("golink", "")));
}
catch (Exception e) {
processBA.setLastException(e);
helper._toastmessage(mostCurrent.activityBA, "صفحه مورد نظر یافت نشد!");
}
return "";
}
public static String  _normalbanner_ad_clicked() throws Exception{
Common.LogImpl("146792705","Banner clicked",0);
return "";
}
public static String  _normalbanner_ad_loaded() throws Exception{
Common.LogImpl("146727169","Banner loaded",0);
try {
// Centers the banner horizontally. For example, an activity width of 1080 and a banner width of
// 840 give left (1080-840)/2 = 120.
mostCurrent._banner.setLeft((int) ((mostCurrent._activity.getWidth() - mostCurrent._banner.getWidth()) / 2.0));
}
catch (Exception e7) {
processBA.setLastException(e7);
Common.LogImpl("146727173",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
}
return "";
}
public static String  _normalbanner_on_error(String _e) throws Exception{
return "";
}
public static String  _process_globals() throws Exception{
// Created once per process; state 65 of setup only initializes it when needed.
_sql1 = new SQL();
return "";
}
public static String  _setadivery() throws Exception{
try {
float _h = 0f;
if (Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize() < 6) {
if (Common.PerXToCurrent(100f, mostCurrent.activityBA) > Common.PerYToCurrent(100f, mostCurrent.activityBA)) {
_h = Common.DipToCurrent(32);
}else {
_h = Common.DipToCurrent(50);
}
}else {
_h = Common.DipToCurrent(90);
}
// The banner is added only when menubannershow is 1, at x 0 and 50 dip from the bottom, 320 dip
// wide; _normalbanner_ad_loaded then centers it.
if (mostCurrent._prefrence.GetInt("menubannershow", 0) == 1) {
mostCurrent._banner.Initialize2(mostCurrent.activityBA, "normalbanner", helper._adiverybannercode.trim(), AdiveryBannerAd.BANNER);
mostCurrent._activity.AddView(mostCurrent._banner.getObject(), 0, Common.PerYToCurrent(100f, mostCurrent.activityBA) - Common.DipToCurrent(50), Common.DipToCurrent(320), Common.DipToCurrent(50));
}
}
catch (Exception e16) {
processBA.setLastException(e16);
helper._sendcrash(mostCurrent.activityBA, "qeblenama_SetAdivery" + BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
Common.LogImpl("146661651",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
}
return "";
}
public static String  _setadmobbanner() throws Exception{
try {
adshelper _helper1 = new adshelper();
_helper1._initialize(processBA);
Map _natives = new Map();
// Reads the size to use from the map that adshelper returns, under the key native.
_natives = _helper1._getadaptiveadsize();
_natives.Get("native");
mostCurrent._admobbanner.Initialize2(mostCurrent.activityBA, "BannerAd", helper._admobbannercode.trim(), _natives.Get("native"));
// The outcome arrives as BannerAd_ReceiveAd or BannerAd_FailedToReceiveAd, handled by the two subs
// above.
mostCurrent._admobbanner.LoadAd();
}
catch (Exception e7) {
processBA.setLastException(e7);
helper._sendcrash(mostCurrent.activityBA, "qeblenama_SetAdmobBanner" + BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
}
return "";
}
public static String  _setads() throws Exception{
try {
// switchObjectToInt gives the position of the trimmed setting in this list; a value not in the
// list matches no case, so no ad is placed.
switch (BA.switchObjectToInt(helper._addstate.trim(), "gif", "admob", "admob_gif", "adivery", "adivery_gif", "admob_adivery")) {
case 0: {
// The "gif" setting shows an image banner across the bottom, loaded from helper._personaladlink;
// tapping it runs _imgpersonalads_click.
ImageViewWrapper _imgpersonalads = new ImageViewWrapper();
_imgpersonalads.Initialize(mostCurrent.activityBA, "imgpersonalads");
mostCurrent._activity.AddView(_imgpersonalads.getObject(), 0, Common.PerYToCurrent(100f, mostCurrent.activityBA) - Common.DipToCurrent(50), Common.PerXToCurrent(100f, mostCurrent.activityBA), Common.DipToCurrent(50));
_imgpersonalads.setColor(Colors.Transparent);
Amir_Glide _ag = new Amir_Glide();
_ag.Initializer(processBA).Default();
_imgpersonalads.setTag(Common.Null);
_ag.Load(helper._personaladlink).Into(_imgpersonalads.getObject());
break; }
case 1:
case 2: {
if (mostCurrent._prefrence.GetInt("menubannershow", 0) == 1) {
_setadmobbanner();
}
break; }
case 3:
case 4: {
_setadivery();
break; }
case 5: {
// With the combined setting, the key is initialized before the banner load, so the fallback in
// _bannerad_failedtoreceivead can place the other banner.
Adivery.Initialize(mostCurrent.activityBA, helper._adiverykey);
if (mostCurrent._prefrence.GetInt("menubannershow", 0) == 1) {
_setadmobbanner();
}
break; }
}
}
catch (Exception e) {
processBA.setLastException(e);
helper._sendcrash(mostCurrent.activityBA, "qeblenama_SetAds" + BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
Common.LogImpl("146530587",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
}
return "";
}
public static String  _settheme() throws Exception{
try {
// The bar background uses the first theme color, and the title and back labels use
// helper._fontcolor.
mostCurrent._actionbar.setBackground(helper._colordrawable2(mostCurrent.activityBA, helper._themecolor[0], Common.DipToCurrent(0), 0, helper._themecolor[0]).getObject());
mostCurrent._actionbar.setElevation(Common.DipToCurrent(3));
mostCurrent._title.setTextColor(helper._fontcolor);
mostCurrent._back.setTextColor(helper._fontcolor);
}
catch (Exception e7) {
processBA.setLastException(e7);
helper._sendcrash(mostCurrent.activityBA, "qeblenama_SetTheme" + BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
}
return "";
}
public static String  _spinner1_itemclick(int _position,Object _value) throws Exception{
try {
// Keeps the text after the first ':'. For example, "X:21.4" splits into ["X", "21.4"], giving
// "21.4"; a value with no ':' throws, and the crash report runs instead.
_daraje = Regex.Split(":", BA.ObjectToString(_value))[1];
}
catch (Exception e6) {
processBA.setLastException(e6);
helper._sendcrash(mostCurrent.activityBA, "qeblenama_spinner1_item_Click" + BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
}
return "";
}
/**
 * Has no body; the copy result is read from result[0] when the setup sub resumes at state 85.
 */
public static void  _complete(boolean _success) throws Exception{
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _label3_click() throws Exception{
return "";
}
}
