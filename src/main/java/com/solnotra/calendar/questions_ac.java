/*
 * Builds a scrolling help screen on the B4A runtime. It has a legend card, two spinners that
 * filter a data list by its barnd field and then by its android value to show matching comment
 * text, five question cards, and a card of contact buttons. The lifecycle methods at the top
 * create one process-wide BA, wait for the first layout, then raise the globals, activity_create
 * and activity_resume events that reach the static underscore methods below. No screen content
 * exists until _setdata stores the lists and calls _setviews, which builds every view and then
 * runs the brand filter once. Lists are kept in parallel, and the comments card and question cards
 * carry their own scroll-panel index as their tag so _setcardsheight can restack them after one
 * changes height.
 */
package com.solnotra.calendar;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import de.amberhome.materialdialogs.MaterialDialogBuilderWrapper;
import de.amberhome.materialdialogs.MaterialDialogWrapper;
import de.amberhome.objects.appcompat.ACSpinnerWrapper;

import ir.jokar.justifytextview.wrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the runtime can add menu items and reach this instance. All UI logic
 * lives in the static underscore methods, which work through mostCurrent and so depend on a
 * current instance existing.
 */
public class questions_ac extends AppCompatActivity implements B4AActivity{
	/**
	 * The instance that currently owns the screen. It is set in onCreate and onResume and cleared
	 * in onPause unless dontPause is set. Every static handler below reads views through it.
	 */
	public static questions_ac mostCurrent;
	/**
	 * Set once WaitForLayout has seen a non-zero layout width. Each onCreate resets it, so a
	 * recreated activity waits for its own layout again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create in this process has been raised; that event receives it
	 * as its first-run flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun;
	BALayout layout;
	/**
	 * Process-wide BA created by the first onCreate and kept across activity instances; event
	 * dispatch, hooks and the paused flag all go through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to the layout, built in afterFirstLayout. onResume uses its null state
	 * to tell a create still waiting for layout from a real resume.
	 */
	BA activityBA;
	ActivityWrapper _activity;
	/**
	 * Filled by addMenuItem before the options menu exists and turned into real menu entries in
	 * onCreateOptionsMenu.
	 */
	ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak handle to an instance that paused without finishing. The next onCreate finishes it, so
     * a stale instance does not keep receiving events; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps the process unpaused and leaves
     * mostCurrent in place.
     */
    public static boolean dontPause;
    /**
     * Tri-state cache: null means not yet looked up. The first key press stores whether
     * activity_keypress exists so later presses skip the lookup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	public Common __c = null;
	/**
	 * Text placed in both the legend card and the comments card when _setviews builds them;
	 * _process_globals resets it.
	 */
	public static String _legend = "";
	/**
	 * Scroll view holding every card; _setcommenttxt re-wraps it from the comments card's parent
	 * chain before setting its inner height.
	 */
	public ScrollViewWrapper _scv = null;
	/**
	 * Comment strings kept index-aligned with _androidlist: entry i belongs to version entry i,
	 * and both are filled together in _spphone_itemclick.
	 */
	public List _commentlist = null;
	/**
	 * Items shown in _spphone, supplied through _setdata.
	 */
	public List _phonelist = null;
	public List _androidlist = null;
	/**
	 * List of maps with barnd, android and comments keys, supplied through _setdata and filtered
	 * by _spphone_itemclick.
	 */
	public List _datalist = null;
	public ACSpinnerWrapper _spphone = null;
	public ACSpinnerWrapper _spandroid = null;
	/**
	 * Card that shows the comment text for the chosen version; its tag 3 is also its child index
	 * in the scroll panel.
	 */
	public PanelWrapper _pnllegcomments = null;
	public PanelWrapper _pnlcontacttext = null;
	/**
	 * Card holding the four contact buttons; _setcommenttxt sizes the scroll panel from its bottom
	 * edge.
	 */
	public PanelWrapper _pnlcontacts = null;
	/**
	 * Contact icons loaded in _globals and put on the four image views in _setviews.
	 */
	public CanvasWrapper.BitmapWrapper _bmptel = null;
	public CanvasWrapper.BitmapWrapper _bmpwhats = null;
	public CanvasWrapper.BitmapWrapper _bmpemail = null;
	public CanvasWrapper.BitmapWrapper _bmpmsg = null;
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
	public salavatshomar _salavatshomar = null;
	public starter _starter = null;
	public timer_ac _timer_ac = null;
	public weather _weather = null;
	public widget _widget = null;

	public static Class<?> getObject() {
		return questions_ac.class;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// Set before any hook runs so callbacks raised during creation find this instance.
		mostCurrent = this;
		// Only the first instance in the process builds processBA. It loads this class's event
		// subs by reflection and records the display density used by later dip conversions.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.solnotra.calendar", "com.solnotra.calendar.questions_ac");
			processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (questions_ac).");
				p.finish();
			}
		}
        // The process stays marked paused until afterFirstLayout clears the flag after
        // activity_create.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Drops the old instance's activityBA reference; afterFirstLayout installs the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is posted here only when startFromActivity returns true; the same
        // runnable is also passed to that call.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);
	}

	/**
	 * Polls every 5 ms until the root layout has a width, pins its layout params to the measured
	 * size, and then runs afterFirstLayout exactly once per create.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops if layout has already been handled, or if no instance is current because the
			// activity paused before its layout arrived.
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
			// A width of 0 means the layout pass has not happened yet, so it tries again in 5 ms.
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
	 * Runs only on the current instance. Builds activityBA and the ActivityWrapper, raises globals
	 * and activity_create, then unpauses and raises activity_resume.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.solnotra.calendar", "com.solnotra.calendar.questions_ac");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In the runtime's shell mode, the SHELL and CREATE events go to the shell first and the
        // activity wrapper is re-initialised for it.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.solnotra.calendar.questions_ac", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals from main come first, then this class's globals event runs _globals.
        // Both must precede activity_create, because _activity_create initializes the lists that
        // _globals assigns.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (questions_ac) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can finish or replace this instance; in that case the resume step is
		// skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (questions_ac) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu so items added during activity_create appear.
        // invalidateOptionsMenu is called by reflection on SDK 11 or later, and a failure is only
        // printed.
        if (Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }

	/**
	 * Items are kept in insertion order; onCreateOptionsMenu adds them to the menu in that order.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when an activity_actionbarhomeclick sub exists;
            // onOptionsItemSelected then raises that event for android.R.id.home.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
        }
        // A hook that returns true has built the menu itself, so the item list is skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no items collected, returning false keeps the menu hidden.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM. It is set by reflection, only for
				        // items flagged addToBar.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each item raises <eventName>_click, with the event name lower-cased and the item
			// title as the sender.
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
       // The focus event is raised only when a matching sub exists, so the lookup cost is paid but
       // no empty dispatch is made.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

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

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook that returns true consumes the key before any event runs.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null) {
			onKeySubExist = processBA.subExists("activity_keypress");
		}
		if (onKeySubExist) {
			// On SDK 18 or later, Back is consumed at once and the keypress event runs on a later
			// handler turn. If that event returns false, the activity finishes there.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys run the event synchronously, so its return value decides whether the
				// key is consumed or passed on to super.
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null result or true counts as handled. False on Back finishes the activity, and false
		 * on any other key returns false so onKeyDown falls through to the default handling.
		 */
		public boolean runDirectly(int keyCode) {
		    Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
		if (onKeyUpSubExist == null) {
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		}
		if (onKeyUpSubExist) {
			// Same rule as keypress: a null or true result consumes the key-up, while false lets
			// super handle it.
			Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}

	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replacing the stored intent lets later getIntent calls see the newest launch intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}

    @Override
	public void onPause() {
		super.onPause();
        // A null wrapper means afterFirstLayout has not run yet, so there is nothing to pause.
        if (_activity == null)
            return;
        // An instance that has already been replaced must not raise pause on the shared process
        // state.
        if (this != mostCurrent)
			return;
		// Open message boxes are closed before the pause event runs.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (questions_ac) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (questions_ac) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        // A normal pause marks the process paused and clears mostCurrent; ResumeMessage and the
        // static handlers then see no current activity.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only a pause that is not finishing is remembered, so an instance created later can
        // finish this one in onCreate.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}

    @Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // When afterFirstLayout is still pending, it raises activity_resume itself, so the resume
        // is posted here only for later resumes.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}

    /**
     * Holds the resumed activity weakly and raises activity_resume only if that same activity is
     * still mostCurrent when the message runs. A pause in between therefore drops the resume.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            questions_ac mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (questions_ac) Resume **");
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[]) null);
		}
    }

    @Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
         // Result handling goes to processBA first; the hook receives the request and result codes
         // but not the data intent.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}

    private static void initializeGlobals() {
		// The globals event lands in _globals, which creates this instance's views, lists and
		// bitmaps.
		processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
	}

    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            Object[] o;
            // A grant result of 0 is PackageManager.PERMISSION_GRANTED. Each permission raises its
            // own activity_permissionresult with its name and a granted flag, so grantResults must
            // be as long as permissions.
            if (grantResults[i] == 0)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, o);
        }
    }

	/**
	 * Finds main's initializeProcessGlobals by the package name and calls it statically. Any
	 * failure, including a missing class or method, is rethrown as a RuntimeException.
	 */
	public static void initializeProcessGlobals() {
		try {
			Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

/**
 * Click handler for the fourth question card, whose event prefix is a10prm; it starts the
 * permission flow.
 */
public static String _a10prm_click() throws Exception{
_android10permission();
return "";
}
/**
 * Runs on every create after _globals has assigned fresh List objects, so the four lists start
 * empty until _setdata or the filters fill them.
 */
public static String  _activity_create(boolean _firstrun) throws Exception{
mostCurrent._commentlist.Initialize();
mostCurrent._phonelist.Initialize();
mostCurrent._androidlist.Initialize();
mostCurrent._datalist.Initialize();
return "";
}
public static void  _android10permission() throws Exception{
// The first resume call runs synchronously up to the first wait; later steps run when the awaited
// event arrives.
ResumableSub_Android10Permission rsub = new ResumableSub_Android10Permission(null);
rsub.resume(processBA, null);
}
/**
 * State machine for the permission flow. state holds the next step and catchState the step to jump
 * to on an exception. Each wait sets the step to resume at and returns, and the runtime calls
 * resume again with the event arguments in result.
 */
public static class ResumableSub_Android10Permission extends BA.ResumableSub {
public ResumableSub_Android10Permission(questions_ac parent) {
this.parent = parent;
}
questions_ac parent;
windo _c = null;
MaterialDialogBuilderWrapper _b1 = null;
MaterialDialogWrapper _dialog = null;
String _action = "";
boolean _success = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // The outer loop turns an exception into a jump to catchState and re-enters the switch; it
    // rethrows only when catchState is 0.
    while (true) {
        try {
            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        continue;

                    // Opens the try block: step 24 is where the try ends and step 23 is the catch.
                    case 1:
                        //try
                        this.state = 24;
                        this.catchState = 23;
                        this.state = 3;
                        continue;

                    case 3:
                        this.state = 4;
                        this.catchState = 23;
                        _c = new windo();
                        _c._initialize(processBA);
                        continue;

                    case 4:
                        this.state = 21;
                        // Without the permission the flow shows the dialog (step 6); with it, a
                        // toast at step 20.
                        if (!_c._chk_permission()) {
                            this.state = 6;
                        } else {
                            this.state = 20;
                        }
                        continue;

                    case 6:
                        this.state = 7;
                        _b1 = new MaterialDialogBuilderWrapper();
                        // The builder raises its dialog events under the android10 prefix, which
                        // is the event the wait below listens for.
                        _b1.Initialize(mostCurrent.activityBA, "android10");
                        helper._custommsgbox(mostCurrent.activityBA,
                                "\u0628\u0631\u0627\u06cc \u067e\u062e\u0634 \u0635\u062d\u06cc\u062d \u0627\u0630\u0627\u0646 \u0644\u0637\u0641\u0627 \u0648\u0627\u0631\u062f \u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u0634\u062f\u0647\u060c \u0646\u0633\u06cc\u0645 \u0635\u0628\u0627 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0631\u062f\u0647 \u0648 \u062f\u0633\u062a\u0631\u0633\u06cc \u0631\u0627 \u062a\u0627\u06cc\u06cc\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f",
                                "\u062f\u0633\u062a\u0631\u0633\u06cc \u0627\u0646\u062f\u0631\u0648\u06cc\u062f 10 \u0628\u0647 \u0628\u0627\u0644\u0627",
                                "\u0648\u0631\u0648\u062f \u0628\u0647 \u062a\u0646\u0638\u06cc\u0645\u0627\u062a",
                                "\u0644\u063a\u0648", "", "", false, Gravity.RIGHT, Gravity.RIGHT, _b1, false);
                        // Suspends until android10_buttonpressed fires. Step 25 then takes the
                        // dialog from result[0] and the action string from result[1].
                        Common.WaitFor("android10_buttonpressed", processBA, this, null);
                        this.state = 25;
                        return;

                    case 25:
                        this.state = 7;
                        _dialog = (MaterialDialogWrapper) result[0];
                        _action = (String) result[1];
                        continue;

                    case 7:
                        this.state = 18;
                        // Only ACTION_POSITIVE moves on to the permission request; any other
                        // action goes to step 17.
                        if (_action.equals(MaterialDialogBuilderWrapper.ACTION_POSITIVE)) {
                            this.state = 9;
                        } else {
                            this.state = 17;
                        }
                        continue;

                    case 9:
                        this.state = 10;
                        // The object returned by _getpermission is passed as the sender filter, so
                        // only its complete event resumes the flow, at step 26, with the boolean
                        // in result[0].
                        Common.WaitFor("complete", processBA, this, _c._getpermission());
                        this.state = 26;
                        return;

                    case 26:
                        this.state = 10;
                        _success = (Boolean) result[0];
                        continue;

                    case 10:
                        this.state = 15;
                        // A true result shows the success toast (step 12), and false shows the
                        // failure toast (step 14).
                        if (_success) {
                            this.state = 12;
                        } else {
                            this.state = 14;
                        }
                        continue;

                    case 12:
                        this.state = 15;
                        helper._toastmessage(mostCurrent.activityBA,
                                "\u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062a\u0627\u06cc\u06cc\u062f \u0634\u062f");
                        continue;

                    case 14:
                        this.state = 15;
                        helper._toastmessage(mostCurrent.activityBA,
                                "\u062f\u0633\u062a\u0631\u0633\u06cc \u062a\u0627\u06cc\u06cc\u062f \u0646\u0634\u062f \u0648 \u0645\u0645\u06a9\u0646 \u0627\u0633\u062a \u062f\u0631 \u06a9\u0627\u0631\u06a9\u0631\u062f \u0628\u0631\u0646\u0627\u0645\u0647 \u0628\u0647 \u0645\u0634\u06a9\u0644 \u0628\u0631\u0628\u062e\u0648\u0631\u06cc\u062f!");
                        continue;

                    case 15:
                        this.state = 18;
                        continue;

                    // Any action other than positive shows the same text as the failed-request
                    // toast at step 14.
                    case 17:
                        this.state = 18;
                        helper._toastmessage(mostCurrent.activityBA,
                                "\u062f\u0633\u062a\u0631\u0633\u06cc \u062a\u0627\u06cc\u06cc\u062f \u0646\u0634\u062f \u0648 \u0645\u0645\u06a9\u0646 \u0627\u0633\u062a \u062f\u0631 \u06a9\u0627\u0631\u06a9\u0631\u062f \u0628\u0631\u0646\u0627\u0645\u0647 \u0628\u0647 \u0645\u0634\u06a9\u0644 \u0628\u0631\u0628\u062e\u0648\u0631\u06cc\u062f!");
                        continue;

                    case 18:
                        this.state = 21;
                        continue;

                    // Reached when the permission check passed at step 4; it shows a toast instead
                    // of the dialog.
                    case 20:
                        this.state = 21;
                        helper._toastmessage(mostCurrent.activityBA,
                                "\u0627\u06cc\u0646 \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0631\u0627\u06cc \u0627\u0646\u062f\u0631\u0648\u06cc\u062f 10+ \u0646\u06cc\u0627\u0632 \u0627\u0633\u062a");
                        continue;

                    case 21:
                        this.state = 24;
                        continue;

                    // Logs the stored exception and then ends. catchState is reset first, so an
                    // exception while logging goes to the caller.
                    case 23:
                        //catch
                        this.state = 24;
                        this.catchState = 0;
                        Common.LogImpl("171893022", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
                        continue;

                    case 24:
                        this.state = -1;
                        this.catchState = 0;
                        continue;

                    default:
                        continue;
                }
            }
        } catch (Exception e) {
            // Outside a try (catchState 0) the error goes to the caller of resume. Otherwise it is
            // stored as LastException and the loop resumes at the catch step.
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static void  _android10_buttonpressed(MaterialDialogWrapper _dialog,String _action) throws Exception{
}
/**
 * Handler for the title-bar label created with event name back; it closes the activity.
 */
public static String  _back_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Started from the fifth question card (optimize); the first resume runs synchronously up to the
 * dialog wait.
 */
public static void  _batteryoptimization() throws Exception{
ResumableSub_BatteryOptimization rsub = new ResumableSub_BatteryOptimization(null);
rsub.resume(processBA, null);
}
/**
 * Battery flow without a try block, so any exception goes to the caller of resume. Below SDK 23 it
 * shows a toast; if the app is already exempt, another toast; otherwise a dialog followed by the
 * settings screen.
 */
public static class ResumableSub_BatteryOptimization extends BA.ResumableSub {
public ResumableSub_BatteryOptimization(questions_ac parent) {
this.parent = parent;
}
questions_ac parent;
JavaObject _javaobject1 = null;
boolean _ignoring = false;
MaterialDialogBuilderWrapper _b1 = null;
MaterialDialogWrapper _dialog = null;
String _action = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
                this.state = 1;
                continue;

            case 1:
                this.state = 12;
                // 23 is the API level where PowerManager.isIgnoringBatteryOptimizations exists,
                // which is the method called in the next step.
                if (helper._getsdkversion(mostCurrent.activityBA) >= 23) {
                    this.state = 3;
                } else {
                    this.state = 11;
                }
                continue;

            case 3:
                this.state = 4;
                _javaobject1 = new JavaObject();
                _javaobject1.InitializeContext(processBA);
                // calls this activity's isIgnoringBatteryOptimizations() by name
                _ignoring = BA.ObjectToBoolean(_javaobject1.RunMethod("isIgnoringBatteryOptimizations", (Object[]) Common.Null));
                continue;

            case 4:
                this.state = 9;
                // Not exempt goes to the dialog (step 6); already exempt goes to a toast (step 8).
                if (!_ignoring) {
                    this.state = 6;
                } else {
                    this.state = 8;
                }
                continue;

            case 6:
                this.state = 9;
                _b1 = new MaterialDialogBuilderWrapper();
                // The builder raises its dialog events under the batterymsg prefix, which step 6
                // then waits on.
                _b1.Initialize(mostCurrent.activityBA, "batterymsg");
                helper._custommsgbox(mostCurrent.activityBA,
                        "\u0644\u0637\u0641\u0627 \u0646\u0633\u06cc\u0645 \u0635\u0628\u0627 \u0631\u0627 \u0627\u0632 \u0628\u0647\u06cc\u0646\u0647 \u0633\u0627\u0632 \u0628\u0627\u062a\u0631\u06cc \u062e\u0627\u0631\u062c \u06a9\u0646\u06cc\u062f.",
                        "\u0628\u0647\u06cc\u0646\u0647 \u0633\u0627\u0632 \u0628\u0627\u062a\u0631\u06cc",
                        "\u062a\u0627\u06cc\u06cc\u062f", "", "", BA.ObjectToString(Common.Chr(57756)), true,
                        Bit.Or(Gravity.RIGHT, Gravity.CENTER_VERTICAL), Bit.Or(Gravity.RIGHT, Gravity.CENTER_VERTICAL), _b1, false);
                // Suspends until batterymsg_buttonpressed fires; step 13 continues with the dialog
                // and action in result.
                Common.WaitFor("batterymsg_buttonpressed", processBA, this, null);
                this.state = 13;
                return;

            case 13:
                this.state = 9;
                _dialog = (MaterialDialogWrapper) result[0];
                _action = (String) result[1];
                // Every button press leads on to ShowPermissionDialog, reached by name through a
                // JavaObject bound to the context.
                _javaobject1 = new JavaObject();
                _javaobject1.InitializeContext(processBA);
                // calls this activity's ShowPermissionDialog() by name
                _javaobject1.RunMethod("ShowPermissionDialog", (Object[]) Common.Null);
                continue;

            case 8:
                this.state = 9;
                helper._toastmessage(mostCurrent.activityBA,
                        "\u0634\u0645\u0627 \u0642\u0628\u0644\u0627 \u0646\u0633\u06cc\u0645 \u0635\u0628\u0627 \u0631\u0627 \u0627\u0632 \u0628\u0647\u06cc\u0646\u0647 \u0633\u0627\u0632\u06cc \u062e\u0627\u0631\u062c \u06a9\u0631\u062f\u0647 \u0627\u06cc\u062f! ");
                continue;

            case 9:
                this.state = 12;
                continue;

            case 11:
                this.state = 12;
                helper._toastmessage(mostCurrent.activityBA,
                        "\u06af\u0648\u0634\u06cc \u0634\u0645\u0627 \u0627\u0632 \u0627\u06cc\u0646 \u0642\u0627\u0628\u0644\u06cc\u062a \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u0646\u0645\u06cc \u06a9\u0646\u062f!");
                continue;

            case 12:
                // Steps 8, 9 and 11 all join at 12, which ends the flow.
                this.state = -1;
                continue;

            default:
                continue;
        }
    }
}
}
public static void  _batterymsg_buttonpressed(MaterialDialogWrapper _dialog,String _action) throws Exception{
}
public static void  _complete(boolean _success) throws Exception{
}
/**
 * Click on a contact image. It runs as a resumable sub so it can sleep between hiding the icon and
 * showing it again.
 */
public static void  _contctus_click() throws Exception{
ResumableSub_contctus_Click rsub = new ResumableSub_contctus_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_contctus_Click extends BA.ResumableSub {
public ResumableSub_contctus_Click(questions_ac parent) {
this.parent = parent;
}
questions_ac parent;
ImageViewWrapper _img = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
                this.state = -1;
                // The sender is the clicked ImageView; its tag, set in _setviews, names the
                // contact channel.
                _img = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (ImageView) Common.Sender(mostCurrent.activityBA));
                _img.SetVisibleAnimated(100, false);
                // The 150 ms sleep lets the 100 ms fade-out finish before the fade-in; resume
                // continues at step 1.
                Common.Sleep(mostCurrent.activityBA, this, 150);
                this.state = 1;
                return;

            case 1:
                this.state = -1;
                _img.SetVisibleAnimated(100, true);
                // The trimmed tag picks the branch in _sendmsg; the icon is already visible again
                // when the intent starts.
                _sendmsg(BA.ObjectToString(_img.getTag()));
                continue;

            default:
                continue;
        }
    }
}
}
/**
 * Same flow as the image click, for the text labels under the icons (event prefix contctus2).
 */
public static void  _contctus2_click() throws Exception{
ResumableSub_contctus2_Click rsub = new ResumableSub_contctus2_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_contctus2_Click extends BA.ResumableSub {
public ResumableSub_contctus2_Click(questions_ac parent) {
this.parent = parent;
}
questions_ac parent;
LabelWrapper _lbl = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
                return;

            case 0:
                this.state = -1;
                // The sender here is the clicked label, and its tag matches the tag of the image
                // above it.
                _lbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) Common.Sender(mostCurrent.activityBA));
                _lbl.SetVisibleAnimated(100, false);
                Common.Sleep(mostCurrent.activityBA, this, 150);
                this.state = 1;
                return;

            case 1:
                this.state = -1;
                _lbl.SetVisibleAnimated(100, true);
                _sendmsg(BA.ObjectToString(_lbl.getTag()));
                continue;

            default:
                continue;
        }
    }
}
}
/**
 * Runs from the globals event before activity_create, so each activity instance gets fresh
 * wrappers and lists. The four contact bitmaps are loaded from assets with a 128 dip sample size.
 */
public static String  _globals() throws Exception{
mostCurrent._scv = new ScrollViewWrapper();
mostCurrent._commentlist = new List();
mostCurrent._phonelist = new List();
mostCurrent._androidlist = new List();
mostCurrent._datalist = new List();
mostCurrent._spphone = new ACSpinnerWrapper();
mostCurrent._spandroid = new ACSpinnerWrapper();
mostCurrent._pnllegcomments = new PanelWrapper();
mostCurrent._pnlcontacttext = new PanelWrapper();
mostCurrent._pnlcontacts = new PanelWrapper();
mostCurrent._bmptel = new CanvasWrapper.BitmapWrapper();
mostCurrent._bmptel = Common.LoadBitmapSample(File.getDirAssets(), "telegram.png", Common.DipToCurrent(128), Common.DipToCurrent(128));
mostCurrent._bmpwhats = new CanvasWrapper.BitmapWrapper();
mostCurrent._bmpwhats = Common.LoadBitmapSample(File.getDirAssets(), "whatsapp.png", Common.DipToCurrent(128), Common.DipToCurrent(128));
mostCurrent._bmpemail = new CanvasWrapper.BitmapWrapper();
mostCurrent._bmpemail = Common.LoadBitmapSample(File.getDirAssets(), "email.png", Common.DipToCurrent(128), Common.DipToCurrent(128));
mostCurrent._bmpmsg = new CanvasWrapper.BitmapWrapper();
mostCurrent._bmpmsg = Common.LoadBitmapSample(File.getDirAssets(), "sms.png", Common.DipToCurrent(128), Common.DipToCurrent(128));
return "";
}
public static String  _openleg_click() throws Exception{
// The sender is the tapped question card. Its tag is the card's own child index in the scroll
// panel, which is where the restack starts.
PanelWrapper _pnl = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) Common.Sender(mostCurrent.activityBA));
// The answer label is the last child, because _setviews adds it after the question, icon and arrow
// labels.
LabelWrapper _lbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _pnl.GetView(_pnl.getNumberOfViews() - 1).getObject());
int _szofar = (int) BA.ObjectToNumber(_pnl.getTag());
// toggle the card between collapsed and expanded to show its answer label
if (_pnl.getHeight() == Common.PerXToCurrent(15.0F, mostCurrent.activityBA)) {
// Example on a 1080 px wide screen: collapsed height 15%x is 162 px. With a 300 px answer label
// and 5%x = 54 px, the card opens to 162 + 300 + 54 = 516 px. Any other height counts as open and
// collapses back to 162.
_pnl.setHeight(_pnl.getHeight() + _lbl.getHeight() + Common.PerXToCurrent(5.0F, mostCurrent.activityBA));
} else {
_pnl.setHeight(Common.PerXToCurrent(15.0F, mostCurrent.activityBA));
}
// Cards below the resized one are moved to follow its new bottom edge.
_setcardsheight(_szofar);
return "";
}
/**
 * Click handler for the fifth question card.
 */
public static String  _optimize_click() throws Exception{
_batteryoptimization();
return "";
}
public static Object  _parseuri(String _s) throws Exception{
// Uri.parse is called through reflection, and the Uri comes back as an Object; _sendemail converts
// it back into a string for the intent.
return new Reflection().RunStaticMethod("android.net.Uri", "parse", new Object[]{_s}, new String[]{"java.lang.String"});
}
public static String  _process_globals() throws Exception{
// Resets the shared legend text once per process.
_legend = "";
return "";
}
public static String  _sendemail(String _email,String _subject) throws Exception{
try {
IntentWrapper _in = new IntentWrapper();
// SENDTO with a mailto: URI narrows the targets to mail apps, and the address goes into
// EXTRA_EMAIL as a String array, the type that extra expects.
_in.Initialize("android.intent.action.SENDTO", BA.ObjectToString(_parseuri("mailto:")));
_in.PutExtra("android.intent.extra.EMAIL", new String[]{_email});
_in.PutExtra("android.intent.extra.SUBJECT", _subject);
_in.PutExtra("android.intent.extra.TEXT", "");
_in.WrapAsIntentChooser("\u0627\u0631\u0633\u0627\u0644 \u0627\u06cc\u0645\u06cc\u0644");
Common.StartActivity(processBA, _in.getObject());
}
catch (Exception e10) {
// Errors are only logged here, so callers such as _sendmsg need no try block of their own.
processBA.setLastException(e10);
Common.LogImpl("171237642", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
}
return "";
}
public static String  _sendmsg(String _s) throws Exception{
// Routes by the trimmed tag of the clicked view; a tag outside the four names does nothing. The
// WhatsApp, email and SMS branches send a fixed literal followed by the app version name and a
// newline.
switch (BA.switchObjectToInt(_s.trim(), "telegram", "whatsapp", "email", "sendsms")) {
case 0:
try {
IntentWrapper _i = new IntentWrapper();
// Opens a Telegram resolve URI with ACTION_VIEW; any failure to start it shows a toast.
_i.Initialize("android.intent.action.VIEW", "tg://resolve?domain=ExampleSupportChannel");
Common.StartActivity(processBA, _i.getObject());
}
catch (Exception e6) {
processBA.setLastException(e6);
helper._toastmessage(mostCurrent.activityBA, "\u062a\u0644\u06af\u0631\u0627\u0645 \u0646\u0635\u0628 \u0646\u06cc\u0633\u062a !");
}
break;
case 1:
try {
// A failure raised from inside _sendmsgtowhatsapp is already handled there; this catch covers
// anything that escapes it.
_sendmsgtowhatsapp("+989000000000", "\u0646\u0633\u06cc\u0645 \u0635\u0628\u0627 \u0648\u0631\u0698\u0646 " + B4AApplication.getVersionName() + "\n");
}
catch (Exception e9) {
processBA.setLastException(e9);
helper._toastmessage(mostCurrent.activityBA, "\u062e\u0637\u0627");
}
break;
case 2:
// No try here, because _sendemail catches and logs its own errors.
_sendemail("support@app-support.example", "\u0646\u0633\u06cc\u0645 \u0635\u0628\u0627 \u0648\u0631\u0698\u0646 " + B4AApplication.getVersionName() + "\n");
break;
case 3:
try {
// _sms has no error handling of its own, so a failed start is turned into a toast here.
_sms("09000000000", "\u0646\u0633\u06cc\u0645 \u0635\u0628\u0627 \u0648\u0631\u0698\u0646 " + B4AApplication.getVersionName() + "\n");
}
catch (Exception e16) {
processBA.setLastException(e16);
helper._toastmessage(mostCurrent.activityBA, "\u062e\u0637\u0627");
}
break;
}
return "";
}
/**
 * Builds a WhatsApp web send link with the number and message as query values, and targets the
 * system resolver activity so the user picks which app opens it. A failed start shows a toast.
 */
public static String  _sendmsgtowhatsapp(String _number,String _msg) throws Exception{
try {
IntentWrapper _in = new IntentWrapper();
_in.Initialize("android.intent.action.VIEW", "https://api.whatsapp.com/send?phone=" + Common.SmartStringFormatter("", _number) + "&text=" + Common.SmartStringFormatter("", _msg));
_in.SetComponent("android/com.android.internal.app.ResolverActivity");
Common.StartActivity(processBA, _in.getObject());
}
catch (Exception e6) {
processBA.setLastException(e6);
helper._toastmessage(mostCurrent.activityBA, "\u0648\u0627\u062a\u0633\u0627\u067e \u0646\u0635\u0628 \u0646\u06cc\u0633\u062a!");
}
return "";
}
/**
 * Restacks the children of the scroll panel from index _indx to the last one, each 4%x below the
 * view before it, then sets the panel height to the last child's bottom plus 5%x. _indx must be at
 * least 1, and every child from _indx on must be a panel because each is cast to ViewGroup.
 */
public static String  _setcardsheight(int _indx) throws Exception{
final int limit3 = mostCurrent._scv.getPanel().getNumberOfViews() - 1;
// stack every card from _indx on right below the previous view
for (int _i = _indx; _i <= limit3; _i++) {
// Callers pass tags 3 to 8, so the children touched are the comments card, the question cards and
// the two contact panels, all of which are panels.
PanelWrapper _pnl = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) mostCurrent._scv.getPanel().GetView(_i).getObject());
// The view above is read only when its wrapper is initialized; otherwise the card keeps its
// current position.
if (mostCurrent._scv.getPanel().GetView(_i - 1).IsInitialized()) {
_pnl.SetLayout(_pnl.getLeft(), helper._getbotoom(mostCurrent.activityBA, mostCurrent._scv.getPanel().GetView(_i - 1)) + Common.PerXToCurrent(4.0F, mostCurrent.activityBA), _pnl.getWidth(), _pnl.getHeight());
}
}
// The last child is the contacts card, so the scrollable height ends 5%x below it.
mostCurrent._scv.getPanel().setHeight(helper._getbotoom(mostCurrent.activityBA, mostCurrent._scv.getPanel().GetView(mostCurrent._scv.getPanel().getNumberOfViews() - 1)) + Common.PerXToCurrent(5.0F, mostCurrent.activityBA));
return "";
}
/**
 * Shows the comments for the selected version. It takes that version's index in _androidlist,
 * reads the same index in _commentlist, and splits the text on ####. Each non-empty segment is
 * written under its heading, then the label, the card and the cards below are resized.
 */
public static String  _setcommenttxt() throws Exception{
// The first child of the comments card is the justified text view added as _wr2 in _setviews.
LabelWrapper _lbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) mostCurrent._pnllegcomments.GetView(0).getObject());
// Segment i of the split comment is written under heading _title[i].
String[] _title = new String[]{"", "\u0631\u0648\u0634 \u0627\u0648\u0644", "\u0631\u0648\u0634 \u062f\u0648\u0645",
        "\u0631\u0648\u0634 \u0633\u0648\u0645", "\u0631\u0648\u0634 \u0686\u0647\u0627\u0631\u0645",
        "\u0631\u0648\u0634 \u067e\u0646\u062c\u0645", "\u0631\u0648\u0634 \u0634\u0634\u0645",
        "\u0631\u0648\u0634 \u0647\u0641\u062a\u0645", "\u0631\u0648\u0634 \u0647\u0634\u062a\u0645",
        "\u0631\u0648\u0634 \u0646\u0647\u0645", "\u0631\u0648\u0634 \u062f\u0647\u0645"};
// The spinner's selected item must be present in _androidlist, since its index picks the comment.
// If a version appears twice for one brand, IndexOf returns the first match, so the first comment
// is shown.
String[] _content = Regex.Split("####", BA.ObjectToString(mostCurrent._commentlist.Get(mostCurrent._androidlist.IndexOf(mostCurrent._spandroid.getSelectedItem()))));
String _s = "";
final int limit14 = _content.length - 1;
// Example: A####B splits into A and B. A gives _title[0] + blank line + A + newline, and B then
// appends a newline, _title[1], a blank line, B and a newline. Empty segments are skipped but
// still use up a heading index.
for (int _i = 0; _i <= limit14; _i++) {
if (!_content[_i].equals("")) {
if (!_s.trim().equals("")) {
_s = _s + "\n" + _title[_i] + "\n\n" + _content[_i] + "\n";
} else {
_s = _title[_i] + "\n\n" + _content[_i] + "\n";
}
}
}
_lbl.setText(BA.ObjectToCharSequence(_s));
_lbl.setText(BA.ObjectToCharSequence(_lbl.getText().replace("####", "\n")));
// Any ## left inside a segment becomes a line break, and the text is then trimmed.
_lbl.setText(BA.ObjectToCharSequence(_lbl.getText().replace("##", "\n")));
_lbl.setText(BA.ObjectToCharSequence(_lbl.getText().trim()));
helper._setlineheight(mostCurrent.activityBA, _lbl);
// The measured text height is padded by 30%; for example, 200 px measured gives 260 px.
int _h = (int) (new StringUtils().MeasureMultilineTextHeight(_lbl.getObject(), BA.ObjectToCharSequence(_lbl.getText())) * 1.3);
_lbl.SetLayout(_lbl.getLeft(), _lbl.getTop(), _lbl.getWidth(), Common.PerXToCurrent(2.0F, mostCurrent.activityBA) + _h);
// The card is 10%x taller than the text, and the label itself gets 2%x of extra height.
mostCurrent._pnllegcomments.SetLayout(mostCurrent._pnllegcomments.getLeft(), mostCurrent._pnllegcomments.getTop(), mostCurrent._pnllegcomments.getWidth(), _h + Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
// The comments card's tag is 3, so the restack starts at the card itself and moves every card
// below it.
_setcardsheight((int) BA.ObjectToNumber(mostCurrent._pnllegcomments.getTag()));
PanelWrapper _pnl = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) mostCurrent._pnllegcomments.getParent());
mostCurrent._scv = new ScrollViewWrapper();
// Re-derives the scroll view through two parent steps: the card's parent is the inner panel, whose
// parent is the ScrollView.
mostCurrent._scv = (ScrollViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ScrollViewWrapper(), (ScrollView) _pnl.getParent());
// Overrides the height _setcardsheight just set, measuring from the contacts card's bottom plus
// 5%x instead.
mostCurrent._scv.getPanel().setHeight(helper._getbotoom(mostCurrent.activityBA, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._pnlcontacts.getObject())) + Common.PerXToCurrent(5.0F, mostCurrent.activityBA));
return "";
}
/**
 * Stores the two lists as given and builds the whole screen. Each call adds a complete new set of
 * views to the activity.
 */
public static String  _setdata(List _data,List _phone) throws Exception{
mostCurrent._datalist = _data;
mostCurrent._phonelist = _phone;
_setviews();
return "";
}
public static String  _setviews() throws Exception{
// The activity color, the status-bar color and the cards' accents all come from
// helper._themecolor[0]; the status bar uses a color shifted down from it.
mostCurrent._activity.setColor(helper._themecolor[0]);
BitmapDrawable _bg = new BitmapDrawable();
// The spinner background image depends on the phone language, with one asset for fa and another
// for every other language.
if (helper._getphonelanguage(mostCurrent.activityBA).equals("fa")) {
_bg.Initialize(Common.LoadBitmap(File.getDirAssets(), "bgacsp2.png").getObject());
} else {
_bg.Initialize(Common.LoadBitmap(File.getDirAssets(), "bgacsp.png").getObject());
}
helper._setstatusbarcolor(mostCurrent.activityBA, helper._shiftcolordown(mostCurrent.activityBA, helper._themecolor[0]));

// title bar
PanelWrapper _pnl = new PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA, "");
mostCurrent._activity.setColor(helper._themecolor[0]);
// The title bar is 56 dip tall and spans the full width; the scroll view starts below it.
mostCurrent._activity.AddView(_pnl.getObject(), 0, 0, Common.PerXToCurrent(100.0F, mostCurrent.activityBA), Common.DipToCurrent(56));

LabelWrapper _lbl = new LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA, "");
_lbl.SetBackgroundImageNew(helper._bg2.getObject());
// A full-screen label carrying helper._bg2 is sent behind every other view to act as the page
// background.
mostCurrent._activity.AddView(_lbl.getObject(), 0, 0, Common.PerXToCurrent(100.0F, mostCurrent.activityBA), Common.PerYToCurrent(100.0F, mostCurrent.activityBA));
_lbl.SendToBack();

LabelWrapper _back = new LabelWrapper();
// The event name back wires this label to _back_click.
_back.Initialize(mostCurrent.activityBA, "back");
helper._set_lblprop(mostCurrent.activityBA, _back, (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.getMATERIALICONS()), helper._fontcolor, 28, Gravity.CENTER, BA.ObjectToString(Common.Chr(58824)));
// The back icon takes the rightmost 15%x of the bar and the header label sits to its left (55%x to
// 85%x).
_pnl.AddView(_back.getObject(), Common.PerXToCurrent(85.0F, mostCurrent.activityBA), 0, Common.PerXToCurrent(15.0F, mostCurrent.activityBA), _pnl.getHeight());

LabelWrapper _header = new LabelWrapper();
_header.Initialize(mostCurrent.activityBA, "");
_header.setText(BA.ObjectToCharSequence("\u0633\u0648\u0627\u0644\u0627\u062a \u0645\u062a\u062f\u0627\u0648\u0644"));
helper._set_lblprop(mostCurrent.activityBA, _header, helper._iransans, helper._fontcolor, 16, Bit.Or(Gravity.RIGHT, Gravity.CENTER_VERTICAL), "");
_pnl.AddView(_header.getObject(), Common.PerXToCurrent(55.0F, mostCurrent.activityBA), 0, Common.PerXToCurrent(30.0F, mostCurrent.activityBA), _pnl.getHeight());

mostCurrent._scv.Initialize(mostCurrent.activityBA, Common.DipToCurrent(100));
// The scroll view starts at 60 dip and fills the rest of the activity height; its inner panel
// starts 100 dip tall until the cards set its height.
mostCurrent._activity.AddView(mostCurrent._scv.getObject(), 0, Common.DipToCurrent(60), mostCurrent._activity.getWidth(), mostCurrent._activity.getHeight() - Common.DipToCurrent(60));

// legend card
_pnl = new PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA, "");
// The legend card is added with a 1%x placeholder height and is resized once its text has been
// measured.
mostCurrent._scv.getPanel().AddView(_pnl.getObject(), Common.PerXToCurrent(7.0F, mostCurrent.activityBA), Common.PerXToCurrent(1.0F, mostCurrent.activityBA), Common.PerXToCurrent(86.0F, mostCurrent.activityBA), Common.PerXToCurrent(1.0F, mostCurrent.activityBA));

wrapper _wr = new wrapper();
_wr.Initialize(mostCurrent.activityBA, "");
helper._setlabel(mostCurrent.activityBA, (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _wr.getObject()), Bit.Or(Gravity.RIGHT, Gravity.CENTER_VERTICAL), helper._iransansir, 12.0F, 14.0F, -11447983);
_wr.setText(BA.ObjectToCharSequence(_legend));
_wr.setWrap(true);
_pnl.AddView(_wr.getObject(), Common.PerXToCurrent(3.0F, mostCurrent.activityBA), Common.PerXToCurrent(3.0F, mostCurrent.activityBA), _pnl.getWidth() - Common.PerXToCurrent(6.0F, mostCurrent.activityBA), _pnl.getHeight() - Common.PerXToCurrent(6.0F, mostCurrent.activityBA));
helper._setlineheight(mostCurrent.activityBA, (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _wr.getObject()));
// The wrapped text is measured and padded by 30%, then the card is made 2%x taller than that.
int _h = (int) (new StringUtils().MeasureMultilineTextHeight(_wr.getObject(), BA.ObjectToCharSequence(_wr.getText())) * 1.3);
_wr.SetLayout(_wr.getLeft(), _wr.getTop(), _wr.getWidth(), _h);
_pnl.SetLayout(_pnl.getLeft(), _pnl.getTop(), _pnl.getWidth(), _h + Common.PerXToCurrent(2.0F, mostCurrent.activityBA));
_pnl.setBackground(helper._colordrawable2(mostCurrent.activityBA, Colors.White, Common.DipToCurrent(5), 0, Colors.White).getObject());
_pnl.setElevation(Common.DipToCurrent(3));

// brand and android version pickers
mostCurrent._spphone.Initialize(mostCurrent.activityBA, "spphone");
// The event names spphone and spandroid connect the spinners to _spphone_itemclick and
// _spandroid_itemclick.
mostCurrent._spandroid.Initialize(mostCurrent.activityBA, "spandroid");
mostCurrent._spphone.AddAll(mostCurrent._phonelist);
mostCurrent._spandroid.AddAll(mostCurrent._androidlist);
// The two spinners sit side by side, 40%x wide each at 7%x and 53%x, 5%x below the legend card.
mostCurrent._scv.getPanel().AddView(mostCurrent._spandroid.getObject(), Common.PerXToCurrent(7.0F, mostCurrent.activityBA), helper._getbotoom(mostCurrent.activityBA, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _pnl.getObject())) + Common.PerXToCurrent(5.0F, mostCurrent.activityBA), Common.PerXToCurrent(40.0F, mostCurrent.activityBA), Common.PerXToCurrent(15.0F, mostCurrent.activityBA));
mostCurrent._scv.getPanel().AddView(mostCurrent._spphone.getObject(), Common.PerXToCurrent(53.0F, mostCurrent.activityBA), helper._getbotoom(mostCurrent.activityBA, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _pnl.getObject())) + Common.PerXToCurrent(5.0F, mostCurrent.activityBA), Common.PerXToCurrent(40.0F, mostCurrent.activityBA), Common.PerXToCurrent(15.0F, mostCurrent.activityBA));
// This interim height is replaced when the cards added later are restacked.
mostCurrent._scv.getPanel().setHeight(helper._getbotoom(mostCurrent.activityBA, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._spphone.getObject())) + Common.PerXToCurrent(5.0F, mostCurrent.activityBA));
mostCurrent._spphone.setBackground(_bg.getObject());
mostCurrent._spandroid.setBackground(_bg.getObject());
mostCurrent._spandroid.setDropdownTextColor(helper._fontcolor);
mostCurrent._spandroid.setDropdownBackgroundColor(helper._themecolor[0]);
mostCurrent._spandroid.setTextColor(Colors.White);
mostCurrent._spphone.setDropdownTextColor(helper._fontcolor);
mostCurrent._spphone.setDropdownBackgroundColor(helper._themecolor[0]);
mostCurrent._spphone.setTextColor(Colors.White);

// per-device comments card
mostCurrent._pnllegcomments.Initialize(mostCurrent.activityBA, "");
mostCurrent._pnllegcomments.setBackground(helper._colordrawable2(mostCurrent.activityBA, Colors.White, Common.DipToCurrent(5), 0, Colors.White).getObject());
mostCurrent._pnllegcomments.setElevation(Common.DipToCurrent(3));
// Placed 5%x below the spinners with a 30%x height that _setcommenttxt replaces once the text is
// known.
mostCurrent._scv.getPanel().AddView(mostCurrent._pnllegcomments.getObject(), Common.PerXToCurrent(7.0F, mostCurrent.activityBA), helper._getbotoom(mostCurrent.activityBA, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) mostCurrent._spandroid.getObject())) + Common.PerXToCurrent(5.0F, mostCurrent.activityBA), Common.PerXToCurrent(86.0F, mostCurrent.activityBA), Common.PerXToCurrent(30.0F, mostCurrent.activityBA));

wrapper _wr2 = new wrapper();
_wr2.Initialize(mostCurrent.activityBA, "");
helper._setlabel(mostCurrent.activityBA, (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _wr2.getObject()), Bit.Or(Gravity.RIGHT, Gravity.CENTER_VERTICAL), helper._iransansir, 12.0F, 14.0F, -11447983);
_wr2.setText(BA.ObjectToCharSequence(_legend));
_wr2.setWrap(true);
// The label's size comes from the card's current 86%x by 30%x, less a 3%x margin on each side.
mostCurrent._pnllegcomments.AddView(_wr2.getObject(), Common.PerXToCurrent(3.0F, mostCurrent.activityBA), Common.PerXToCurrent(3.0F, mostCurrent.activityBA), mostCurrent._pnllegcomments.getWidth() - Common.PerXToCurrent(6.0F, mostCurrent.activityBA), mostCurrent._pnllegcomments.getHeight() - Common.PerXToCurrent(6.0F, mostCurrent.activityBA));
// The tag equals the card's child index, 3, after the legend card and the two spinners.
mostCurrent._pnllegcomments.setTag(3);

// question cards
TypefaceWrapper _font = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.getMATERIALICONS());
// Only the first three cards have answer text; indices 3 and 4 start actions instead.
String[] _answers = new String[]{"\u0628\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0628\u0631\u0646\u062f \u0648 \u0646\u0633\u062e\u0647 \u0627\u0646\u062f\u0631\u0648\u06cc\u062f \u06af\u0648\u0634\u06cc \u062e\u0648\u062f \u062f\u0631 \u0627\u06cc\u0646 \u0628\u062e\u0634\u060c\u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u0630\u06a9\u0631 \u0634\u062f\u0647 \u0631\u0627 \u0627\u0646\u062c\u0627\u0645 \u062f\u0647\u06cc\u062f\u060c\u0647\u0645\u0686\u0646\u06cc\u0646 \u062f\u0631 \u0635\u0648\u0631\u062a\u06cc\u06a9\u0647 \u0646\u0633\u062e\u0647 \u0627\u0646\u062f\u0631\u0648\u06cc\u062f \u062a\u0644\u0641\u0646 \u0647\u0645\u0631\u0627\u0647 \u0634\u0645\u0627 10 \u06cc\u0627 \u0628\u0627\u0644\u0627\u062a\u0631 \u0645\u06cc \u0628\u0627\u0634\u062f \u0631\u0648\u06cc \u06af\u0632\u06cc\u0646\u0647 \u00ab\u0686\u0631\u0627 \u0627\u0630\u0627\u0646 \u0631\u0648\u06cc \u0642\u0641\u0644 \u0635\u0641\u062d\u0647 \u0646\u0645\u0627\u06cc\u0634 \u062f\u0627\u062f\u0647 \u0646\u0645\u06cc\u0634\u0647\u00bb \u0648 \u00ab\u0686\u06af\u0648\u0646\u0647 \u0646\u0633\u06cc\u0645 \u0635\u0628\u0627 \u0631\u0627 \u0628\u0631\u0627\u06cc \u0628\u0647\u0646\u06cc\u0647 \u0633\u0627\u0632 \u0628\u0627\u062a\u0631\u06cc \u063a\u06cc\u0631 \u0641\u0639\u0627\u0644 \u06a9\u0646\u0645 \u00bb \u062f\u0631 \u0628\u062e\u0634 \u0633\u0648\u0627\u0644\u0627\u062a \u0645\u062a\u062f\u0627\u0648\u0644 \u06a9\u0644\u06cc\u06a9 \u06a9\u0631\u062f\u0647 \u0648 \u062f\u0633\u062a\u0631\u0633\u06cc \u0647\u0627\u06cc \u0645\u0648\u0631\u062f \u0646\u06cc\u0627\u0632 \u0631\u0627 \u0628\u0647 \u0628\u0631\u0646\u0627\u0645\u0647 \u0628\u062f\u0647\u06cc\u062f",
        "\u0628\u0627 \u0645\u0631\u0627\u062c\u0639\u0647 \u0628\u0647 \u0645\u0646\u0648\u06cc \u06a9\u0646\u0627\u0631\u06cc \u0628\u0631\u0646\u0627\u0645\u0647 \u0648 \u0628\u062e\u0634 \u062a\u0646\u0638\u06cc\u0645\u0627\u062a\u060c\u062f\u0631 \u0642\u0633\u0645\u062a \u0635\u062f\u0627\u06cc \u0645\u0648\u0630\u0646\u060c\u062a\u063a\u06cc\u06cc\u0631 \u0645\u0648\u0630\u0646 \u0631\u0627 \u0644\u0645\u0633 \u06a9\u0646\u06cc\u062f \u0648 \u0645\u0648\u0630\u0646 \u062e\u0648\u062f \u0631\u0627 \u067e\u0633 \u0627\u0632 \u0628\u0627\u0631\u06af\u06cc\u0631\u06cc \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f",
        "\u0628\u0627 \u0645\u0631\u0627\u062c\u0639\u0647 \u0628\u0647 \u0645\u0646\u0648\u06cc \u06a9\u0646\u0627\u0631\u06cc \u0628\u0631\u0646\u0627\u0645\u0647 \u0648 \u0628\u062e\u0634 \u062a\u0646\u0638\u06cc\u0645\u0627\u062a\u060c\u062f\u0631 \u0642\u0633\u0645\u062a \u0627\u0646\u062a\u062e\u0627\u0628 \u0634\u0647\u0631\u060c\u062a\u063a\u06cc\u06cc\u0631 \u0634\u0647\u0631 \u0631\u0627 \u0644\u0645\u0633 \u06a9\u0646\u06cc\u062f \u0648 \u0634\u0647\u0631 \u062e\u0648\u062f \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f"};
String[] _icons = new String[]{BA.ObjectToString(Common.Chr(57400)), BA.ObjectToString(Common.Chr(59679)),
        BA.ObjectToString(Common.Chr(58719)), BA.ObjectToString(Common.Chr(57791)),
        BA.ObjectToString(Common.Chr(57763))};
// The event prefix sets each card's click handler: openleg goes to _openleg_click, a10prm to
// _a10prm_click and optimize to _optimize_click.
String[] _events = new String[]{"openleg", "openleg", "openleg", "a10prm", "optimize"};
String[] _questions = new String[]{"\u0686\u0631\u0627 \u0627\u0630\u0627\u0646 \u067e\u062e\u0634 \u0646\u0645\u06cc\u0634\u0647\u061f",
        "\u0686\u0637\u0648\u0631 \u0645\u06cc \u062a\u0648\u0646\u0645 \u0645\u0648\u0630\u0646 \u0631\u0627 \u0639\u0648\u0636 \u06a9\u0646\u0645\u061f",
        "\u0686\u0637\u0648\u0631 \u0634\u0647\u0631 \u062b\u0628\u062a \u0634\u062f\u0647 \u062f\u0631 \u0628\u0631\u0646\u0627\u0645\u0647 \u0631\u0627 \u062a\u063a\u06cc\u06cc\u0631 \u0628\u062f\u0645\u061f",
        "\u0686\u0631\u0627 \u0627\u0630\u0627\u0646 \u0631\u0648\u06cc \u0642\u0641\u0644 \u0635\u0641\u062d\u0647 \u0646\u0645\u0627\u06cc\u0634 \u062f\u0627\u062f\u0647 \u0646\u0645\u06cc\u0634\u0647\u061f",
        "\u0686\u06af\u0648\u0646\u0647 \u0646\u0633\u06cc\u0645 \u0635\u0628\u0627 \u0631\u0627 \u0628\u0631\u0627\u06cc \u0628\u0647\u06cc\u0646\u0647 \u0633\u0627\u0632 \u0628\u0627\u062a\u0631\u06cc \u063a\u06cc\u0631 \u0641\u0639\u0627\u0644 \u06a9\u0646\u0645\u061f"};
for (int _i = 0; _i <= 4; _i++) {
_pnl = new PanelWrapper();
helper._setpnl(mostCurrent.activityBA, _pnl, _events[_i], Colors.White, Common.DipToCurrent(5), Common.DipToCurrent(3));
// Each card goes 3%x below the current last child, so the cards stack in creation order and take
// child indices 4 to 8.
mostCurrent._scv.getPanel().AddView(_pnl.getObject(), Common.PerXToCurrent(7.0F, mostCurrent.activityBA), helper._getbotoom(mostCurrent.activityBA, mostCurrent._scv.getPanel().GetView(mostCurrent._scv.getPanel().getNumberOfViews() - 1)) + Common.PerXToCurrent(3.0F, mostCurrent.activityBA), Common.PerXToCurrent(86.0F, mostCurrent.activityBA), Common.PerXToCurrent(15.0F, mostCurrent.activityBA));
// The tag equals the card's child index (i + 4), which _openleg_click passes to _setcardsheight.
_pnl.setTag(_i + 4);

LabelWrapper _lblquestion = new LabelWrapper();
_lblquestion.Initialize(mostCurrent.activityBA, "");
helper._set_lblprop(mostCurrent.activityBA, _lblquestion, helper._iransansir, helper._themecolor[0], 12, Gravity.CENTER, _questions[_i]);
// The question label fills the space between the 8%x icon on the right and the 8%x arrow on the
// left.
_pnl.AddView(_lblquestion.getObject(), Common.PerXToCurrent(8.0F, mostCurrent.activityBA), 0, _pnl.getWidth() - Common.PerXToCurrent(16.0F, mostCurrent.activityBA), _pnl.getHeight());

LabelWrapper _lblicon = new LabelWrapper();
_lblicon.Initialize(mostCurrent.activityBA, "");
helper._set_lblprop(mostCurrent.activityBA, _lblicon, _font, helper._themecolor[0], 22, Gravity.CENTER, _icons[_i]);
_pnl.AddView(_lblicon.getObject(), _pnl.getWidth() - Common.PerXToCurrent(8.0F, mostCurrent.activityBA), 0, Common.PerXToCurrent(8.0F, mostCurrent.activityBA), _pnl.getHeight());

LabelWrapper _lblarrow = new LabelWrapper();
_lblarrow.Initialize(mostCurrent.activityBA, "");
helper._set_lblprop(mostCurrent.activityBA, _lblarrow, _font, helper._themecolor[0], 22, Gravity.CENTER, BA.ObjectToString(Common.Chr(58132)));
_pnl.AddView(_lblarrow.getObject(), 0, 0, Common.PerXToCurrent(8.0F, mostCurrent.activityBA), _pnl.getHeight());

// only the first three cards have an answer text to expand
if (_i < 3) {
StringUtils _stringutils = new StringUtils();
LabelWrapper _lblcomments = new LabelWrapper();
_lblcomments.Initialize(mostCurrent.activityBA, "");
_lblcomments.setPadding(new int[]{Common.DipToCurrent(5), Common.DipToCurrent(5), Common.DipToCurrent(5), 0});
helper._set_lblprop(mostCurrent.activityBA, _lblcomments, helper._iransansir, helper._themecolor[0], 12, Gravity.CENTER, _answers[_i]);
// The answer label starts at 15%x, the card's collapsed height, so it lies below the card's bottom
// edge until _openleg_click grows the card.
_pnl.AddView(_lblcomments.getObject(), Common.PerXToCurrent(1.0F, mostCurrent.activityBA), Common.PerXToCurrent(15.0F, mostCurrent.activityBA), _pnl.getWidth() - Common.PerXToCurrent(2.0F, mostCurrent.activityBA), Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
// The answer label's height is its measured text height plus 3%x, which _openleg_click later adds
// to the card height.
_lblcomments.setHeight(_stringutils.MeasureMultilineTextHeight(_lblcomments.getObject(), BA.ObjectToCharSequence(_lblcomments.getText())) + Common.PerXToCurrent(3.0F, mostCurrent.activityBA));
}
}

// contact us header
mostCurrent._pnlcontacttext.Initialize(mostCurrent.activityBA, "");
// The contact header spans the full width, 5%x below the last question card.
mostCurrent._scv.getPanel().AddView(mostCurrent._pnlcontacttext.getObject(), 0, helper._getbotoom(mostCurrent.activityBA, mostCurrent._scv.getPanel().GetView(mostCurrent._scv.getPanel().getNumberOfViews() - 1)) + Common.PerXToCurrent(5.0F, mostCurrent.activityBA), Common.PerXToCurrent(100.0F, mostCurrent.activityBA), Common.PerXToCurrent(12.0F, mostCurrent.activityBA));
LabelWrapper _lblcontacttext = new LabelWrapper();
_lblcontacttext.Initialize(mostCurrent.activityBA, "");
_lblcontacttext.setText(BA.ObjectToCharSequence("\u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0645\u0627"));
helper._set_lblprop(mostCurrent.activityBA, _lblcontacttext, helper._iransans, helper._fontcolor, 16, Bit.Or(Gravity.RIGHT, Gravity.CENTER_VERTICAL), "");
mostCurrent._pnlcontacttext.AddView(_lblcontacttext.getObject(), Common.PerXToCurrent(55.0F, mostCurrent.activityBA), 0, Common.PerXToCurrent(30.0F, mostCurrent.activityBA), Common.PerXToCurrent(12.0F, mostCurrent.activityBA));
LabelWrapper _lblcontacticon = new LabelWrapper();
_lblcontacticon.Initialize(mostCurrent.activityBA, "");
helper._set_lblprop(mostCurrent.activityBA, _lblcontacticon, (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.getMATERIALICONS()), helper._fontcolor, 28, Gravity.CENTER, BA.ObjectToString(Common.Chr(58129)));
mostCurrent._pnlcontacttext.AddView(_lblcontacticon.getObject(), Common.PerXToCurrent(85.0F, mostCurrent.activityBA), 0, Common.PerXToCurrent(15.0F, mostCurrent.activityBA), Common.PerXToCurrent(12.0F, mostCurrent.activityBA));

// contact buttons card
mostCurrent._pnlcontacts.Initialize(mostCurrent.activityBA, "");
// The top comes from helper._getbotoom applied to the header label, plus 5%x; the card is 35%x
// tall.
mostCurrent._scv.getPanel().AddView(mostCurrent._pnlcontacts.getObject(), Common.PerXToCurrent(7.0F, mostCurrent.activityBA), helper._getbotoom(mostCurrent.activityBA, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lblcontacttext.getObject())) + Common.PerXToCurrent(5.0F, mostCurrent.activityBA), Common.PerXToCurrent(86.0F, mostCurrent.activityBA), Common.PerXToCurrent(35.0F, mostCurrent.activityBA));
mostCurrent._pnlcontacts.setBackground(helper._colordrawable2(mostCurrent.activityBA, Colors.White, Common.DipToCurrent(5), 0, Colors.White).getObject());

LabelWrapper _lblattention = new LabelWrapper();
_lblattention.Initialize(mostCurrent.activityBA, "");
helper._set_lblprop(mostCurrent.activityBA, _lblattention, helper._iransans, Colors.Red, 10, Bit.Or(Gravity.BOTTOM, Gravity.RIGHT),
        "*\u062a\u0648\u062c\u0647 : \u0628\u0647 \u062a\u0645\u0627\u0633 \u062a\u0644\u0641\u0646\u06cc \u067e\u0627\u0633\u062e \u062f\u0627\u062f\u0647 \u0646\u0645\u06cc \u0634\u0648\u062f.");
// The notice sits along the bottom of the contacts card: it starts 11%x above the bottom edge and
// is 10%x tall.
mostCurrent._pnlcontacts.AddView(_lblattention.getObject(), Common.PerXToCurrent(2.0F, mostCurrent.activityBA), mostCurrent._pnlcontacts.getHeight() - Common.PerXToCurrent(11.0F, mostCurrent.activityBA), mostCurrent._pnlcontacts.getWidth() - Common.PerXToCurrent(4.0F, mostCurrent.activityBA), Common.PerXToCurrent(10.0F, mostCurrent.activityBA));

ImageViewWrapper _whats = new ImageViewWrapper();
ImageViewWrapper _msg = new ImageViewWrapper();
ImageViewWrapper _tel = new ImageViewWrapper();
ImageViewWrapper _email = new ImageViewWrapper();
// All four images share the contctus event, and their tags tell _sendmsg which channel to open.
_whats.Initialize(mostCurrent.activityBA, "contctus");
_msg.Initialize(mostCurrent.activityBA, "contctus");
_tel.Initialize(mostCurrent.activityBA, "contctus");
_email.Initialize(mostCurrent.activityBA, "contctus");
_email.setGravity(Gravity.FILL);
_msg.setGravity(Gravity.FILL);
_tel.setGravity(Gravity.FILL);
_whats.setGravity(Gravity.FILL);
_whats.setBitmap(mostCurrent._bmpwhats.getObject());
_tel.setBitmap(mostCurrent._bmptel.getObject());
_msg.setBitmap(mostCurrent._bmpmsg.getObject());
_email.setBitmap(mostCurrent._bmpemail.getObject());
_whats.setTag("whatsapp");
_msg.setTag("sendsms");
_email.setTag("email");
_tel.setTag("telegram");
// The icons are 11%x squares placed at 6, 27, 48 and 69 %x, 21%x apart.
mostCurrent._pnlcontacts.AddView(_whats.getObject(), Common.PerXToCurrent(6.0F, mostCurrent.activityBA), Common.PerXToCurrent(2.5F, mostCurrent.activityBA), Common.PerXToCurrent(11.0F, mostCurrent.activityBA), Common.PerXToCurrent(11.0F, mostCurrent.activityBA));
mostCurrent._pnlcontacts.AddView(_msg.getObject(), Common.PerXToCurrent(27.0F, mostCurrent.activityBA), Common.PerXToCurrent(2.5F, mostCurrent.activityBA), Common.PerXToCurrent(11.0F, mostCurrent.activityBA), Common.PerXToCurrent(11.0F, mostCurrent.activityBA));
mostCurrent._pnlcontacts.AddView(_tel.getObject(), Common.PerXToCurrent(48.0F, mostCurrent.activityBA), Common.PerXToCurrent(2.5F, mostCurrent.activityBA), Common.PerXToCurrent(11.0F, mostCurrent.activityBA), Common.PerXToCurrent(11.0F, mostCurrent.activityBA));
mostCurrent._pnlcontacts.AddView(_email.getObject(), Common.PerXToCurrent(69.0F, mostCurrent.activityBA), Common.PerXToCurrent(2.5F, mostCurrent.activityBA), Common.PerXToCurrent(11.0F, mostCurrent.activityBA), Common.PerXToCurrent(11.0F, mostCurrent.activityBA));

LabelWrapper _lblcnttel = new LabelWrapper();
LabelWrapper _lblcntwhat = new LabelWrapper();
LabelWrapper _lblcntemail = new LabelWrapper();
LabelWrapper _lblcntmsg = new LabelWrapper();
// The caption labels use contctus2 and the same four tags as the images, so tapping either one
// opens the same channel.
_lblcnttel.Initialize(mostCurrent.activityBA, "contctus2");
_lblcntemail.Initialize(mostCurrent.activityBA, "contctus2");
_lblcntwhat.Initialize(mostCurrent.activityBA, "contctus2");
_lblcntmsg.Initialize(mostCurrent.activityBA, "contctus2");
_lblcntwhat.setTag("whatsapp");
_lblcntmsg.setTag("sendsms");
_lblcntemail.setTag("email");
_lblcnttel.setTag("telegram");
helper._set_lblprop(mostCurrent.activityBA, _lblcntwhat, helper._iransans, -11447983, 12, Gravity.CENTER, "\u0648\u0627\u062a\u0633\u0627\u067e");
helper._set_lblprop(mostCurrent.activityBA, _lblcnttel, helper._iransans, -11447983, 12, Gravity.CENTER, "\u062a\u0644\u06af\u0631\u0627\u0645");
helper._set_lblprop(mostCurrent.activityBA, _lblcntemail, helper._iransans, -11447983, 12, Gravity.CENTER, "\u0627\u06cc\u0645\u06cc\u0644");
helper._set_lblprop(mostCurrent.activityBA, _lblcntmsg, helper._iransans, -11447983, 12, Gravity.CENTER, "\u067e\u06cc\u0627\u0645\u06a9");
// Every caption row is placed from the WhatsApp icon's bottom plus 2%x, which keeps the four
// captions level.
mostCurrent._pnlcontacts.AddView(_lblcntwhat.getObject(), Common.PerXToCurrent(6.0F, mostCurrent.activityBA), helper._getbotoom(mostCurrent.activityBA, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _whats.getObject())) + Common.PerXToCurrent(2.0F, mostCurrent.activityBA), Common.PerXToCurrent(11.0F, mostCurrent.activityBA), Common.PerXToCurrent(11.0F, mostCurrent.activityBA));
mostCurrent._pnlcontacts.AddView(_lblcntmsg.getObject(), Common.PerXToCurrent(27.0F, mostCurrent.activityBA), helper._getbotoom(mostCurrent.activityBA, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _whats.getObject())) + Common.PerXToCurrent(2.0F, mostCurrent.activityBA), Common.PerXToCurrent(11.0F, mostCurrent.activityBA), Common.PerXToCurrent(11.0F, mostCurrent.activityBA));
mostCurrent._pnlcontacts.AddView(_lblcnttel.getObject(), Common.PerXToCurrent(48.0F, mostCurrent.activityBA), helper._getbotoom(mostCurrent.activityBA, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _whats.getObject())) + Common.PerXToCurrent(2.0F, mostCurrent.activityBA), Common.PerXToCurrent(11.0F, mostCurrent.activityBA), Common.PerXToCurrent(11.0F, mostCurrent.activityBA));
mostCurrent._pnlcontacts.AddView(_lblcntemail.getObject(), Common.PerXToCurrent(69.0F, mostCurrent.activityBA), helper._getbotoom(mostCurrent.activityBA, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _whats.getObject())) + Common.PerXToCurrent(2.0F, mostCurrent.activityBA), Common.PerXToCurrent(11.0F, mostCurrent.activityBA), Common.PerXToCurrent(11.0F, mostCurrent.activityBA));

// Runs the filter once with a fixed brand literal so the version spinner and comment card have
// content. _spphone's own selection is left unchanged.
_spphone_itemclick(0, "\u0633\u0627\u0645\u0633\u0648\u0646\u06af");
return "";
}
/**
 * Opens the messaging app with the address and body as extras under the mms-sms directory type.
 * There is no try here, so _sendmsg catches any failure.
 */
public static String  _sms(String _number,String _body) throws Exception{
IntentWrapper _i = new IntentWrapper();
_i.Initialize("android.intent.action.VIEW", "");
_i.PutExtra("address", _number);
_i.PutExtra("sms_body", _body);
_i.SetType("vnd.android-dir/mms-sms");
Common.StartActivity(processBA, _i.getObject());
return "";
}
public static String  _spandroid_itemclick(int _position,Object _value) throws Exception{
// Choosing another version only rebuilds the comment text; the brand filter is left unchanged.
_setcommenttxt();
return "";
}
/**
 * Rebuilds the parallel version and comment lists from the data maps whose trimmed barnd equals
 * the chosen brand, refills the version spinner, and shows the comments.
 */
public static String  _spphone_itemclick(int _position,Object _value) throws Exception{
String _selected = BA.ObjectToString(_value);
mostCurrent._androidlist.Clear();
mostCurrent._commentlist.Clear();
mostCurrent._spandroid.Clear();
BA.IterableList _list = mostCurrent._datalist;
int _size = _list.getSize();
// Example: with data entries (A, 10, x), (B, 11, y), (A, 12, z) and brand A, the results are
// _androidlist [10, 12] and _commentlist [x, z].
for (int _i = 0; _i < _size; _i++) {
Map _map1 = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _list.Get(_i));
String _comments = BA.ObjectToString(_map1.Get("comments"));
String _barnd = BA.ObjectToString(_map1.Get("barnd"));
String _android = BA.ObjectToString(_map1.Get("android"));
if (_barnd.trim().equals(_selected.trim())) {
mostCurrent._androidlist.Add("" + Common.SmartStringFormatter("", _android));
mostCurrent._commentlist.Add("" + Common.SmartStringFormatter("", _comments));
}
}
mostCurrent._spandroid.AddAll(mostCurrent._androidlist);
_setcommenttxt();
return "";
}

	/**
	 * Public so JavaObject.RunMethod can reach it by name. It asks the power system service
	 * whether this package is exempt from battery optimization; the method needs API 23, which the
	 * caller checks first.
	 */
	public boolean isIgnoringBatteryOptimizations() {
		String packageName = getPackageName();
		return ((PowerManager) getSystemService("power")).isIgnoringBatteryOptimizations(packageName);
	}

	/**
	 * If the app is already exempt, this opens the general battery-optimization settings list.
	 * Otherwise it asks for this package's exemption directly through a package: URI.
	 */
	public void ShowPermissionDialog() {
		Intent intent = new Intent();
		String packageName = getPackageName();
		if (((PowerManager) getSystemService("power")).isIgnoringBatteryOptimizations(packageName)) {
			BA.LogInfo("isIgnoringBatteryOptimizations TRUE");
			intent.setAction("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS");
		} else {
			BA.LogInfo("isIgnoringBatteryOptimizations FALSE");
			intent.setAction("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
			intent.setData(Uri.parse("package:" + packageName));
		}
		startActivity(intent);
	}
}
