package com.solnotra.calendar;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import b4a.example.dateutils;

import com.adivery.b4a.AdiveryBannerAd;
import com.aghajari.rv.Amir_RecyclerView;
import de.amberhome.objects.appcompat.ACEditTextWrapper;
import ir.jokar.sharedpreference.wrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import pejman.nikravan.PNAlarmManager.PNAlarmManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ToggleButton;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;
import de.amberhome.materialdialogs.MaterialDialogBuilderWrapper;
import de.amberhome.materialdialogs.MaterialDialogWrapper;
import de.amberhome.objects.appcompat.ACSpinnerWrapper;
import de.amberhome.objects.appcompat.ACSwitchCompatWrapper;
import ir.aghajari.retrofitglide.Amir_Glide;
import me.PrayTime;
import wheelpickerwrapper.wheelpickerWrapper;

/**
 * Implements B4AActivity so the runtime can reach this instance, for example through addMenuItem.
 * Per-screen behaviour lives in the static underscore methods, which work through mostCurrent
 * rather than through an instance reference.
 */
public class azanstinng extends AppCompatActivity implements B4AActivity{

    /**
     * Posted by onResume, so activity_resume is raised later from the main handler queue, after
     * onResume has returned. The activity is held weakly, so a message still waiting in the queue
     * does not keep a finished instance reachable.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            azanstinng mostCurrent = azanstinng.mostCurrent;
            // A newer instance may have replaced mostCurrent between the post and this run. In
            // that case the message does nothing: the process stays marked paused and no resume
            // event is raised.
            if (mostCurrent != null && mostCurrent == activity.get()) {
                azanstinng.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (azanstinng) Resume **");
                // mostCurrent is compared again right before the event is raised. If it differs at
                // this point, activity_resume is skipped even though the paused flag has already
                // been cleared.
                if (mostCurrent != azanstinng.mostCurrent) {
                    return;
                }
                azanstinng.processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
            }
        }
    }

    /**
     * Raises activity_keypress for one key code, either at once through runDirectly or later as a
     * Runnable that onKeyDown posts for the back key. kc carries the key code for the posted case
     * only.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        /**
         * Returns true when the key counts as handled. A null result counts as handled; only an
         * explicit false falls through. For the back key that fallthrough finishes the activity
         * and still returns true. Example: _activity_keypress returns False for back with no
         * overlay open, so finish runs here as well as inside that handler.
         */
        public boolean runDirectly(int keyCode) {
            Boolean handled = (Boolean) azanstinng.processBA.raiseEvent2(azanstinng.this._activity, false,
                    "activity_keypress", false, keyCode);
            if (handled != null && !handled) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    azanstinng.this.finish();
                    return true;
                }
                return false;
            }
            return true;
        }
    }

    /**
     * Bridges an Android menu item to a BA event named after the item, with "_click" appended.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // The item title is passed as the sender object of "<eventName>_click". The click is
            // always reported as consumed, so Android does no further handling of it.
            azanstinng.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    // Polls until the layout has been measured, then finishes activity creation.
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            // Creation continues only once per onCreate. A poll that is still queued after an
            // earlier run has completed it exits here.
            if (azanstinng.afterFirstLayout) {
                return;
            }
            // With no live instance, because it was paused or replaced, there is nothing to lay
            // out and polling stops without re-posting.
            if (azanstinng.mostCurrent == null) {
                return;
            }
            // Width 0 means the layout has not been measured yet. The runnable re-posts itself
            // every 5 ms until a width appears.
            if (azanstinng.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            // Copies the measured height and width into the layout params, so from here on the
            // BALayout keeps that fixed pixel size instead of its original params.
            azanstinng.mostCurrent.layout.getLayoutParams().height = azanstinng.mostCurrent.layout.getHeight();
            azanstinng.mostCurrent.layout.getLayoutParams().width = azanstinng.mostCurrent.layout.getWidth();
            // The flag is set before afterFirstLayout runs, so any copy of this runnable that is
            // still queued returns at the first check.
            azanstinng.afterFirstLayout = true;
            azanstinng.mostCurrent.afterFirstLayout();
        }
    }

	/**
	 * The instance currently in front, or null after a normal pause. Every static handler below
	 * reads views, the _pref store and activityBA through it without a null check, so it must be
	 * set whenever they run.
	 */
	public static azanstinng mostCurrent;
	/**
	 * Static so WaitForLayout can read it. Each onCreate resets it to false, and it turns true
	 * once that instance's layout has been measured.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until activity_create has been raised once in this process; afterFirstLayout
	 * passes it to that event and clears it right after.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun;
	BALayout layout;
	/**
	 * Process-wide runtime object. The first onCreate creates it and every later instance reuses
	 * it; the static handlers raise events and record exceptions through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime object, null until afterFirstLayout creates it. onResume posts
	 * ResumeMessage only once it exists.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Caches whether an activity_keypress sub exists. null means it has not been looked up yet;
     * the first key press of this instance looks it up and later presses reuse the answer.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Set by onPause when the instance is not finishing and cleared by onDestroy. The next
     * onCreate finishes the remembered instance if it is still alive and is not the new one.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps the process marked running and
     * leaves mostCurrent pointing at this instance.
     */
    public static boolean dontPause;
    /**
     * Set true by ResumableSub_addcity_Click after a city is added and reset to false by
     * _process_globals.
     */
    public static boolean _citychanged = false;
public Common __c = null;
public PNAlarmManager _pna = null;
public db _d1 = null;
public static String _extractpath = "";
public static String _filename = "";
public IME _ime = null;
public AdiveryBannerAd _banner = null;
public AdViewWrapper _admobbanner = null;
/**
 * Start value for the volume slider and its label. Activity_Create loads it from the "soundvol"
 * preference, default 10, before the recycler builds the page.
 */
public static int _vollevel = 0;
public ScrollViewWrapper _sc = null;
/**
 * Minutes chosen on the wheel. _wp1_item_selected sets it to the selected index plus one,
 * _accepttime_click saves it, and _globals starts it at 1.
 */
public static int _itempos = 0;
/**
 * Stays true once the first bind has set it; only a new _globals run, which happens on each
 * activity creation, puts it back to false.
 */
public static boolean _isfirst = false;
public CompoundButtonWrapper.ToggleButtonWrapper _chbdatenote = null;
public static int _deftown = 0;
/**
 * Makes _bannerad_receivead add the banner view at most once per _globals run, even if the
 * ad-received event fires again later.
 */
public static boolean _bannerloaded = false;
/**
 * Coordinates kept as text. Activity_Create and ResumableSub_addcity_Click copy them from helper.
 * Every prayer-time calculation parses them with Double.parseDouble, so an empty or non-numeric
 * value throws NumberFormatException there; _setalarms and the noon handler first remove any "/"
 * characters.
 */
public static String _lat = "";
public static String _lot = "";
public LabelWrapper _lblsoundlevel = null;
public LabelWrapper _lblmozenname = null;
/**
 * Last section of the settings page. Its bottom edge, plus 2%y, sets the item height in
 * _setting_onbindviewholder.
 */
public PanelWrapper _pnloghattype = null;
public LabelWrapper _lblcomments = null;
public wrapper _pref = null;
public PanelWrapper _addcitytoolbar = null;
public LabelWrapper _cancelladdct = null;
public LabelWrapper _lblazanalarm = null;
public LabelWrapper _addcity = null;
public LabelWrapper _btnaddnewct = null;
public ACEditTextWrapper _edostan = null;
public ACEditTextWrapper _edshahr = null;
public ACEditTextWrapper _edroosta = null;
public ACEditTextWrapper _edlon = null;
public ACEditTextWrapper _edlat = null;
/**
 * Full-screen overlay that holds the add-city form. _setcustomv creates it on first use and
 * afterwards only shows it again; the back key, the cancel label and a successful add hide it.
 */
public PanelWrapper _bgcv = null;
public LabelWrapper _lbloghatalarm = null;
public LabelWrapper _lblchangeoghatalarm = null;
public LabelWrapper _lblcityname = null;
/**
 * One-item list whose event prefix "setting" routes the item count and the view-holder events to
 * the _setting_ subs below.
 */
public Amir_RecyclerView _recycler = null;
/**
 * Overlay that holds the minute wheel. _setwheel builds it on first use; _accepttime_click and the
 * back key hide it.
 */
public PanelWrapper _bgwheel = null;
public dateutils _dateutils = null;
public main _main = null;
public helper _helper = null;
public act_appsetting _act_appsetting = null;
public act_tools _act_tools = null;
public datenote _datenote = null;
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

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        // Only the first instance in the process creates processBA, loading this class's hook subs
        // into it, and records the screen density that later dip conversions use.
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "com.solnotra.calendar",
                    "com.solnotra.calendar.azanstinng")).loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else {
            // A later instance finishes the one remembered by onPause; the comparison with this
            // stops an instance from finishing itself.
            WeakReference<Activity> previousOne = azanstinng.previousOne;
            if (previousOne != null) {
                Activity activity = previousOne.get();
                if (activity != null && activity != this) {
                    BA.LogInfo("Killing previous instance (azanstinng).");
                    activity.finish();
                }
            }
        }
        // The process counts as paused until activity_resume is raised, either by afterFirstLayout
        // or later by ResumeMessage.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Feature id 1 is Window.FEATURE_NO_TITLE. Android accepts requestFeature only before
        // setContentView, so this call must stay above it.
        getWindow().requestFeature(1);
        // Drops the weak reference to the previous instance's activityBA; afterFirstLayout stores
        // the new one.
        processBA.sharedProcessBA.activityBA = null;
        setContentView(this.layout = new BALayout(this));
        // Reset so that the new WaitForLayout poll, not a leftover one, completes creation for
        // this instance.
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // The layout poll is scheduled here only when startFromActivity returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    private void afterFirstLayout() {
        // A newer instance may have taken over while this one was polling. The stale instance then
        // stops before creating any runtime objects.
        if (this != mostCurrent) {
            return;
        }
        activityBA = new BA(this, layout, azanstinng.processBA, "com.solnotra.calendar",
                "com.solnotra.calendar.azanstinng");
        azanstinng.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
        // Restarts the static view id counter for the views this activity creates from now on.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the runtime receives SHELL once per process and then CREATE with this
        // instance's objects, and the activity wrapper is rebuilt for the shell before the normal
        // create path runs.
        if (BA.isShellModeRuntimeCheck(azanstinng.processBA)) {
            if (isFirst) {
                azanstinng.processBA.raiseEvent2(null, true, "SHELL", false);
            }
            BA processBA = azanstinng.processBA;
            processBA.raiseEvent2(null, true, "CREATE", true, "com.solnotra.calendar.azanstinng", processBA,
                    activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run first and the per-activity globals sub second, so _globals has
        // replaced every view wrapper before activity_create reads any of them.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (azanstinng) Create, isFirst = " + isFirst + " **");
        // isFirst reaches _activity_create as its argument and is cleared right after, so only the
        // first creation in the process sees true.
        azanstinng.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        isFirst = false;
        // If mostCurrent changed while activity_create ran, this instance raises no resume event
        // and stays marked paused.
        if (this != mostCurrent) {
            return;
        }
        azanstinng.processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (azanstinng) Resume **");
        azanstinng.processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection and only on API 11 and up; it makes
        // Android call onCreateOptionsMenu again, so items added during create show up.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        // The list is created lazily, so an activity that never adds items keeps it null and
        // onCreateOptionsMenu returns false.
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled through reflection only when an
            // activity_actionbarhomeclick sub exists; onOptionsItemSelected then raises that event
            // for android.R.id.home. A reflection failure is printed and the menu is still built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the menu completely and the collected items are not
        // added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            return true;
        }
        ArrayList<B4AMenuItem> menuItems = this.menuItems;
        // Returning false with no collected items tells Android not to show the menu.
        if (menuItems == null) {
            return false;
        }
        for (B4AMenuItem item : menuItems) {
            MenuItem menuItem = menu.add(item.title);
            if (item.drawable != null) {
                menuItem.setIcon(item.drawable);
            }
            if (Build.VERSION.SDK_INT >= 11) {
                try {
                    if (item.addToBar) {
                        // Value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so items flagged addToBar go
                        // on the action bar when there is space.
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Event names are lower-cased before the listener is built, like every event name
            // raised in this class.
            menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[]{menu});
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
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    /**
     * Returns the class itself; _setting_oncreateviewholder passes it to hvseekbar._initialize as
     * the module argument.
     */
    public static Class<?> getObject() {
        return azanstinng.class;
    }

    @Override
    public boolean onKeyDown(int kc, KeyEvent event) {
        // A hook that returns true consumes the key before any activity event is raised.
        if (processBA.runHook("onkeydown", this, new Object[]{kc, event})) {
            return true;
        }
        // The sub lookup runs once per instance; later key presses reuse the cached answer.
        if (onKeySubExist == null) {
            onKeySubExist = processBA.subExists("activity_keypress");
        }
        if (onKeySubExist) {
            // On API 18 and up the back key is answered true at once and its event raised later
            // from the handler queue. Other keys raise the event synchronously and fall through to
            // the system when the handler returns false.
            if (kc == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed delayed = new HandleKeyDelayed();
                delayed.kc = kc;
                BA.handler.post(delayed);
                return true;
            }
            if (new HandleKeyDelayed().runDirectly(kc)) {
                return true;
            }
        }
        return super.onKeyDown(kc, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Unlike onKeyDown, no key gets special treatment here: a false result from activity_keyup
        // falls through to the system for the back key too, and a null result counts as handled.
        if (processBA.runHook("onkeyup", this, new Object[]{keyCode, event})) {
            return true;
        }
        if (onKeyUpSubExist == null) {
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        }
        if (onKeyUpSubExist) {
            Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (handled == null || handled) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls return the newest one rather than
        // the intent that created the activity.
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // A pause that arrives before afterFirstLayout has nothing to report, because no activity
        // wrapper or activityBA exists yet.
        if (_activity == null) {
            return;
        }
        // A replaced instance that pauses late must not clear the mostCurrent of its successor, so
        // it returns here.
        if (this != mostCurrent) {
            return;
        }
        // Any open message box is dismissed before activity_pause is raised.
        Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (azanstinng) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        } else {
            BA.LogInfo("** Activity (azanstinng) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null) {
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        }
        // Without dontPause the process is marked paused and mostCurrent becomes null, so static
        // handlers must not run again until onResume sets it.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // Only a pause that is not finishing is remembered, so a later onCreate can finish this
        // instance if it is still alive.
        if (!activityBA.activity.isFinishing()) {
            previousOne = new WeakReference<>(this);
        }
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Forgets the remembered instance, so a later onCreate has nothing to finish.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This instance becomes current again before anything is posted, since ResumeMessage and
        // every static handler read mostCurrent.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // Before the first layout there is no activityBA; in that case afterFirstLayout raises
        // activity_resume itself and nothing is posted here.
        if (activityBA != null) {
            ResumeMessage message = new ResumeMessage(mostCurrent);
            BA.handler.post(message);
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Results go to processBA first; the onactivityresult hook then receives only the request
        // and result codes, not the intent.
        processBA.onActivityResult(requestCode, resultCode, intent);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    private static void initializeGlobals() {
        // Raising "globals" runs _globals, which replaces every instance field with a fresh
        // wrapper.
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // One activity_permissionresult event is raised per permission, pairing its name with
        // whether its result equals PackageManager.PERMISSION_GRANTED, which is 0. An empty array
        // raises nothing.
        for (int index = 0; index < permissions.length; index++) {
            Object[] eventArgs = {permissions[index], grantResults[index] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, eventArgs);
        }
    }

    /**
     * Calls the static initializeProcessGlobals of the package's main class by reflection. Any
     * failure, including a missing class or method, is rethrown as an unchecked exception, which
     * stops afterFirstLayout.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, null);
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

// The sender's tag tells which prayer time the picked alarm time belongs to.
public static String  _accepttime_click() throws Exception{
try {
// The sender is the accept label built by _setwheel. Tag 0 comes from _alarmasr_click, 3 from
// _alarmzohr_click, 6 from _alarmsobh_click, 9 from _alarmmaqreb_click and 12 from
// _alarmesha_click; any other tag saves nothing, but the list is still refreshed and the wheel
// closed.
LabelWrapper _t1 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),(TextView) Common.Sender(mostCurrent.activityBA));
switch ((int) BA.ObjectToNumber(_t1.getTag())) {
case 0: {
// The minutes are saved even when this alarm is switched off; only an enabled alarm is rescheduled
// at once, by calling its CheckedChange handler with true. Example: wheel on 10 with the asr alarm
// on saves 10 and schedules alarm 11 ten minutes before the computed time.
mostCurrent._pref.SaveInt("asralarmtime",_itempos);
if (mostCurrent._pref.GetBoolean("asralarm",Common.False)==Common.True) { 
_chbasralarm_checkedchange(Common.True);
 };
 break; }
case 3: {
mostCurrent._pref.SaveInt("zohralarmtime",_itempos);
if (mostCurrent._pref.GetBoolean("zohralarm",Common.False)==Common.True) { 
_chbzohralarm_checkedchange(Common.True);
 };
 break; }
case 6: {
mostCurrent._pref.SaveInt("sobhalarmtime",_itempos);
if (mostCurrent._pref.GetBoolean("sobhalarm",Common.False)==Common.True) { 
_chbsobhalarm_checkedchange(Common.True);
 };
 break; }
case 9: {
mostCurrent._pref.SaveInt("maqrebalarmtime",_itempos);
if (mostCurrent._pref.GetBoolean("maqrebalarm",Common.False)==Common.True) { 
_chbmaqrebalarm_checkedchange(Common.True);
 };
 break; }
case 12: {
mostCurrent._pref.SaveInt("eshaalarmtime",_itempos);
if (mostCurrent._pref.GetBoolean("eshaalarm",Common.False)==Common.True) { 
_chbeshaalarm_checkedchange(Common.True);
 };
 break; }
}
;
// Refreshing the adapter rebinds the page, and _setting_onbindviewholder rewrites the
// minutes-before labels from the values just saved.
mostCurrent._recycler.getAdapter2().NotifyDataSetChanged();
mostCurrent._bgwheel.setVisible(Common.False);
 } 
       catch (Exception e20) {
			processBA.setLastException(e20);
// Any failure is stored as the last exception and reported through helper._sendcrash; the wheel
// then stays open.
helper._sendcrash(mostCurrent.activityBA,"azansetting_accepttime_Click");
 }
;
return "";
}
/**
 * Handler for the toggle registered as "ACCheckBox1", chbSobhAzan in _setting_oncreateviewholder.
 * It stores "sobhazon" and reschedules every time through _setalarms, which uses alarm id 1 for
 * that key.
 */
public static String  _accheckbox1_checkedchange(boolean _checked) throws Exception{
if (_isfirst==Common.True) { 
mostCurrent._pref.SaveBoolean("sobhazon",_checked);
_setalarms();
 };
return "";
}
/**
 * Handler for "ACCheckBox2", chbZohrAzan. It stores "zohrazon", which _setalarms reads for alarm
 * id 2.
 */
public static String  _accheckbox2_checkedchange(boolean _checked) throws Exception{
if (_isfirst==Common.True) { 
mostCurrent._pref.SaveBoolean("zohrazon",_checked);
_setalarms();
 };
return "";
}
/**
 * Handler for "ACCheckBox3", chbMaqrebAzan. It stores "maqrebazon", which _setalarms reads for
 * alarm id 3.
 */
public static String  _accheckbox3_checkedchange(boolean _checked) throws Exception{
if (_isfirst==Common.True) { 
mostCurrent._pref.SaveBoolean("maqrebazon",_checked);
_setalarms();
 };
return "";
}
public static void  _activity_create(boolean _firsttime) throws Exception{
// Runs as a resumable sub so it can Sleep. This call returns at the first Sleep and the rest
// continues from the message queue, after afterFirstLayout has already raised activity_resume.
new ResumableSub_Activity_Create(null,_firsttime).resume(processBA, null);
}
// Back closes an open overlay first; with none open the activity finishes.
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==Common.KeyCodes.KEYCODE_BACK) { 
// Both overlays are created only on first use, so each IsInitialized check must come before
// reading visibility. The add-city form is checked first, so it closes before the wheel if both
// are open.
if (mostCurrent._bgcv.IsInitialized() && mostCurrent._bgcv.getVisible()==Common.True) { 
mostCurrent._bgcv.setVisible(Common.False);
return Common.True;
 }else if(mostCurrent._bgwheel.IsInitialized() && mostCurrent._bgwheel.getVisible()==Common.True) { 
mostCurrent._bgwheel.setVisible(Common.False);
return Common.True;
 }else {
// Finish is called here and False is returned, so HandleKeyDelayed.runDirectly also calls finish
// for this back key.
mostCurrent._activity.Finish();
return Common.False;
 }
 };
// Every key other than back is reported as unhandled, so the system still processes it.
return Common.False;
}
public static String  _activity_resume() throws Exception{
// Each label is refreshed only after the settings page has initialized it; before that, the page
// shows the value read while it was built. The reads also pick up preferences changed while the
// activity was paused.
if (mostCurrent._lblmozenname.IsInitialized()) { 
mostCurrent._lblmozenname.setText(BA.ObjectToCharSequence(helper._getmoazenname(mostCurrent.activityBA,mostCurrent._pref.GetString("moazen","kazemzade"))));
 };
if (mostCurrent._lblazanalarm.IsInitialized()) { 
mostCurrent._lblazanalarm.setText(BA.ObjectToCharSequence(helper._getalarmname(mostCurrent.activityBA,mostCurrent._pref.GetString("azanalarm","rabana"))));
 };
if (mostCurrent._lbloghatalarm.IsInitialized()) { 
mostCurrent._lbloghatalarm.setText(BA.ObjectToCharSequence(helper._getalarmname(mostCurrent.activityBA,mostCurrent._pref.GetString("alarmname","rabana"))));
 };
if (mostCurrent._lblcityname.IsInitialized()) { 
mostCurrent._lblcityname.setText(BA.ObjectToCharSequence(mostCurrent._pref.GetString("cityname","\u062a\u0647\u0631\u0627\u0646")));
 };
return "";
}

public static String  _adctinfo_click() throws Exception {
			// A fresh builder with an empty event name is handed to helper._custommsgbox; nothing
			// here waits for the dialog's result.
			MaterialDialogBuilderWrapper _dialogbuilder = new MaterialDialogBuilderWrapper();
			_dialogbuilder.Initialize(mostCurrent.activityBA, "");
			mostCurrent._helper._custommsgbox(mostCurrent.activityBA,"\u0628\u0631\u0627\u06CC \u067E\u06CC\u062F\u0627 \u06A9\u0631\u062F\u0646 \u0645\u0648\u0642\u0639\u06CC\u062A \u062C\u063A\u0631\u0627\u0641\u06CC\u0627\u06CC\u06CC \u0634\u0647\u0631 \u06CC\u0627 \u0631\u0648\u0633\u062A\u0627\u06CC \u062E\u0648\u062F \u06A9\u0627\u0641\u06CC\u0633\u062A \u0628\u0635\u0648\u0631\u062A \u0632\u06CC\u0631 \u062F\u0631 \u06AF\u0648\u06AF\u0644 \u062C\u0633\u062A\u062C\u0648 \u06A9\u0646\u06CC\u062F" +
"\n\u0637\u0648\u0644 \u0648 \u0639\u0631\u0636 \u062C\u063A\u0631\u0627\u0641\u06CC\u0627\u06CC\u06CC \u0646\u0627\u0645 \u0634\u0647\u0631 \u06CC\u0627 \u0627\u0633\u062A\u0627\u0646 \u0646\u0627\u0645 \u0631\u0648\u0633\u062A\u0627" +
"\n(\u0628\u062C\u0627\u06CC \'\u0646\u0627\u0645 \u0634\u0647\u0631 \u06CC\u0627 \u0627\u0633\u062A\u0627\u0646\' \u0646\u0627\u0645 \u0634\u0647\u0631 \u06CC\u0627 \u0627\u0633\u062A\u0627\u0646 \u0645\u0648\u0631\u062F \u0646\u0638\u0631 \u062E\u0648\u062F \u0648 \u062F\u0631 \u0635\u0648\u062A\u06CC\u06A9\u0647 \u0645\u062E\u062A\u0635\u0627\u062A \u062C\u063A\u0631\u0627\u0641\u06CC\u0627\u06CC\u06CC \u0631\u0648\u0633\u062A\u0627\u06CC \u062E\u0648\u062F \u0631\u0627 \u0646\u06CC\u0627\u0632 \u062F\u0627\u0631\u06CC\u062F \u0628\u062C\u0627\u06CC \'\u0646\u0627\u0645 \u0631\u0648\u0633\u062A\u0627\' \u0646\u0627\u0645 \u0631\u0648\u0633\u062A\u0627\u06CC \u0645\u0648\u0631\u062F \u0646\u0638\u0631 \u062E\u0648\u062F \u0631\u0627 \u062C\u0627\u06CC\u06AF\u0632\u06CC\u0646 \u06A9\u0646\u06CC\u062F \u067E\u0633 \u0627\u0632 \u0628\u062F\u0633\u062A \u0622\u0645\u062F\u0646 \u0646\u062A\u06CC\u062C\u0647 \u062F\u0648 \u0639\u062F\u062F \u0628\u0635\u0648\u0631\u062A \u0632\u06CC\u0631 \u0628\u0647 \u0634\u0645\u0627 \u0645\u06CC \u062F\u0647\u062F" +
"\n32.6512\u00B0 N, 51.2514\u00B0 E" +
"\n\u06A9\u0647 \u062F\u0631 \u0627\u06CC\u0646\u062C\u0627 \u0639\u062F\u062F 51.2514 \u0637\u0648\u0644 \u062C\u063A\u0631\u0627\u0641\u06CC\u0627\u06CC\u06CC \u0648 \u0639\u062F\u062F 32.6512 \u0639\u0631\u0636 \u062C\u063A\u0631\u0627\u0641\u06CC\u0627\u06CC\u06CC \u0645\u06CC \u0628\u0627\u0634\u062F","\u0631\u0627\u0647\u0646\u0645\u0627","\u062A\u0627\u06CC\u06CC\u062F","","",BA.ObjectToString(Common.Chr(0xe88f)),true,5,5,_dialogbuilder,false);
		return "";
	}
public static void  _addcity_click() throws Exception {
			// Runs the add-city steps as a resumable sub, because it sleeps between database
			// steps.
			new ResumableSub_addcity_Click(null).resume(processBA, null);
	}
public static String  _alarmasr_click() throws Exception {
			// Each alarm-time label opens the wheel with its own tag (0, 3, 6, 9 or 12), which
			// _accepttime_click maps back to the preference it saves.
			_setwheel(0);
		return "";
	}
public static String  _alarmesha_click() throws Exception {
			_setwheel(12);
		return "";
	}
public static String  _alarmmaqreb_click() throws Exception {
			_setwheel(9);
		return "";
	}
public static String  _alarmsobh_click() throws Exception {
			_setwheel(6);
		return "";
	}
public static String  _alarmzohr_click() throws Exception {
			_setwheel(3);
		return "";
	}
public static String  _back_click() throws Exception {
			// Handler for the header's back icon, whose event name is "back". It ends the activity
			// like the back key does when no overlay is open.
			mostCurrent._activity.Finish();
		return "";
	}
public static String  _bannerad_failedtoreceivead(String _errorcode) throws Exception {
			// Only the combined "admob_adivery" setting falls back to _setadivery after a failed
			// load. Any progress dialog is hidden in every case, and the error code is logged.
			if (mostCurrent._helper._addstate.equals("admob_adivery") ) { 
			_setadivery();
			};
			Common.ProgressDialogHide();
			Common.LogImpl("136175880","AdView_onAdFailedToLoad, ErrorCode: "+Common.SmartStringFormatter("",_errorcode),0);
		return "";
	}
public static String  _bannerad_receivead() throws Exception {
			try {
			// The banner is added once per _globals run and only if _setadmobbanner initialized
			// it. Any banner from _setadivery is removed first, so the two never share the bottom
			// strip.
			if (_bannerloaded==false && mostCurrent._admobbanner.IsInitialized()) {  
			if (mostCurrent._banner.IsInitialized()) { 
			mostCurrent._banner.RemoveView();
			};
			// Placed full width in the bottom 50 dip. Example: at density 3 on a 1920 px tall
			// screen, 50 dip is 150 px, so the top is 1770.
			mostCurrent._activity.AddView(mostCurrent._admobbanner.getObject(),(int) (0),(int) (Common.PerYToCurrent(100,mostCurrent.activityBA)-Common.DipToCurrent((int) (50))),mostCurrent._activity.getWidth(),Common.DipToCurrent((int) (50)));
			_bannerloaded = true;
			};
		} 
		catch (Exception e16) {
			processBA.setLastException(e16); mostCurrent._helper._sendcrash(mostCurrent.activityBA,"Azansetting_BannerAd_onAdLoaded"+"\n"+BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));Common.LogImpl("136110346",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
		};
		return "";
	}
public static String  _btnaddnewct_click() throws Exception {
			// Opens the add-city form; _setcustomv builds it on the first tap and only shows it
			// again later.
			_setcustomv();
		return "";
	}
public static String  _cancelladdct_click() throws Exception {
			// Hides the form without clearing its fields, so the typed text is still there when it
			// is opened again.
			mostCurrent._bgcv.setVisible(false);
		return "";
	}
/**
 * Saves the asr pre-alarm toggle. Off cancels alarm 11; on computes the time from PrayTime
 * selector 3, the same selector _setalarms uses for asrTime, adds the _getlongtime offset and
 * subtracts the saved minutes. There is no try block, so a parse error propagates to the caller.
 */
public static String  _chbasralarm_checkedchange(boolean _ischecked) throws Exception {
			if (_isfirst) {      															
			mostCurrent._pref.SaveBoolean("asralarm",_ischecked);
			if (_ischecked==false) {  
			mostCurrent._pna.CancelAlarm(11);
			}
			else {
			// Example: with "asralarmtime" at 5 and PrayTime returning 15:40, TimeParse gives
			// today at 15:40, the summer offset moves it to 16:40, and the period of minus 5
			// minutes gives 16:35.
			int delay = mostCurrent._pref.GetInt("asralarmtime",5);
			dateutils._period _dp = new dateutils._period();
			_dp.Initialize();
			_dp.Minutes = -delay;
			PrayTime _prayer1 = new PrayTime();
			long _nowtime = _getlongtime();
			// TimeParse reads the PrayTime text with this "HH:mm" format and returns today's date
			// at that time, so the format must be set before the parse.
			DateTime.setTimeFormat("HH:mm");
			long _atime = anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(_prayer1.PrayTimeMethod(Double.parseDouble(_lat),Double.parseDouble(_lot),3.5,3,1,mostCurrent._helper._oghatmethod,0,0,mostCurrent._helper._gregoriandate(mostCurrent.activityBA))+":00")+_nowtime;
			long _abatree = mostCurrent._dateutils._addperiod(mostCurrent.activityBA,_atime,_dp);
			// The confirmation toast is shown even when the computed time has already passed and
			// nothing gets scheduled.
			mostCurrent._helper._toastmessage(mostCurrent.activityBA,"هشدار برای ساعت"+DateTime.Time(_abatree)+" تنظیم شد!");
			// A time already past leaves whatever is set under id 11 in place; only a future time
			// cancels and replaces it.
			if (_abatree>=DateTime.getNow()) {  
			mostCurrent._pna.CancelAlarm(11);
			if (_ischecked) {  
			mostCurrent._pna.setNewExact((int) (11),_abatree,"هشدار اذان عصر");
			};
			};
			};
			};
		return "";
	}
public static String  _chbasrazan_checkedchange(boolean _ischecked) throws Exception {
			if (_isfirst) {     
			// Stores "asrazon"; _setalarms then sets alarm 7 only if today's asr time is still
			// ahead.
			mostCurrent._pref.SaveBoolean("asrazon",_ischecked);
			_setalarms();
			};
		return "";
	}
public static String  _chbazanesha_checkedchange(boolean _ischecked) throws Exception {
			if (_isfirst) { 
			// Stores "eshaazon"; _setalarms then sets alarm 8 only if today's isha time is still
			// ahead.
			mostCurrent._pref.SaveBoolean("eshaazon",_ischecked);
			_setalarms();
			};
		return "";
	}
public static void  _chbdatenote_checkedchange(final boolean _b) throws Exception {
// Turning the date note off waits for a dialog button, so the handler runs as a resumable sub;
// this call returns as soon as the dialog is shown.
ResumableSub_chbdatenote_CheckedChange rsub = new ResumableSub_chbdatenote_CheckedChange(null,_b);
rsub.resume(processBA, null);
}
/**
 * Same steps as the asr handler, but with alarm id 13, PrayTime selector 6 and the "eshaalarmtime"
 * minutes, which default to 5.
 */
public static String  _chbeshaalarm_checkedchange(boolean _ischecked) throws Exception {
			if (_isfirst) {                            
			mostCurrent._pref.SaveBoolean("eshaalarm",_ischecked);
			if (_ischecked==false) {  
			mostCurrent._pna.CancelAlarm(13);
			}
			else {

			int delay = mostCurrent._pref.GetInt("eshaalarmtime",5);
			dateutils._period _dp = new dateutils._period();
			_dp.Initialize();
			_dp.Minutes = -delay;
			PrayTime _prayer1 = new PrayTime();
			long _nowtime = _getlongtime();
			DateTime.setTimeFormat("HH:mm");
			// Selector 6 is the value _setalarms uses for ishaTime. Example: 20:10 with the summer
			// hour added becomes 21:10, and minus 5 minutes gives 21:05.
			long _atime = anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(_prayer1.PrayTimeMethod(Double.parseDouble(_lat),Double.parseDouble(_lot),3.5,6,1,mostCurrent._helper._oghatmethod,0,0,mostCurrent._helper._gregoriandate(mostCurrent.activityBA))+":00")+_nowtime;
			long _abatree = mostCurrent._dateutils._addperiod(mostCurrent.activityBA,_atime,_dp);
			mostCurrent._helper._toastmessage(mostCurrent.activityBA,"هشدار برای ساعت"+DateTime.Time(_abatree)+" تنظیم شد!");
			if (_abatree>=DateTime.getNow()) {  
			mostCurrent._pna.CancelAlarm(13);
			if (_ischecked) {  
			mostCurrent._pna.setNewExact((int) (13),_abatree,"هشدار اذان عشاء");
			};
			};

			};
			};
		return "";
	}
/**
 * Same steps as the asr handler, but with alarm id 12, PrayTime selector 5 and the
 * "maqrebalarmtime" minutes.
 */
public static String  _chbmaqrebalarm_checkedchange(boolean _ischecked) throws Exception {
			if (_isfirst) {                            
			mostCurrent._pref.SaveBoolean("maqrebalarm",_ischecked);
			if (_ischecked==false) {  
			mostCurrent._pna.CancelAlarm(12);
			}
			else {

			int delay = mostCurrent._pref.GetInt("maqrebalarmtime",5);
			dateutils._period _dp = new dateutils._period();
			_dp.Initialize();
			_dp.Minutes = -delay;
			PrayTime _prayer1 = new PrayTime();
			long _nowtime = _getlongtime();
			DateTime.setTimeFormat("HH:mm");
			long _atime = anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(_prayer1.PrayTimeMethod(Double.parseDouble(_lat),Double.parseDouble(_lot),3.5,5,1,mostCurrent._helper._oghatmethod,0,0,mostCurrent._helper._gregoriandate(mostCurrent.activityBA))+":00")+_nowtime;
			long _abatree = mostCurrent._dateutils._addperiod(mostCurrent.activityBA,_atime,_dp);
			mostCurrent._helper._toastmessage(mostCurrent.activityBA,"هشدار برای ساعت"+DateTime.Time(_abatree)+" تنظیم شد!");
			// A maghrib pre-alarm already past leaves id 12 unchanged; it is set again only when a
			// later call finds the computed time still ahead.
			if (_abatree>=DateTime.getNow()) {  
			mostCurrent._pna.CancelAlarm(12);
			if (_ischecked) {  
			mostCurrent._pna.setNewExact((int) (12),_abatree,"هشدار اذان مغرب");
			};
			};

			};
			};
		return "";
	}
public static String  _chbnimeshab_checkedchange(boolean _ischecked) throws Exception {
			if (_isfirst) {    
			// Stores "nimealarm"; _setalarms sets alarm 6 at the time computed from today's sunset
			// and tomorrow's dawn.
			mostCurrent._pref.SaveBoolean("nimealarm",_ischecked);
			_setalarms();
			};
		return "";
	}
public static String  _chbplayinsilent_checkedchange(boolean _ischecked) throws Exception {
			if (_isfirst) {     
			// Only stores the preference. Nothing is rescheduled, so the flag matters only to
			// whatever reads "playinsilent" when an alarm fires.
			mostCurrent._pref.SaveBoolean("playinsilent",_ischecked);
			};
		return "";
	}
public static String  _chbqorob_checkedchange(boolean _ischecked) throws Exception {
			if (_isfirst) {   
			// Stores "qorobalarm"; _setalarms then sets alarm 5 at sunset if that time is still
			// ahead.
			mostCurrent._pref.SaveBoolean("qorobalarm",_ischecked);
			_setalarms();
			};
		return "";
	}
/**
 * Same steps as the asr handler, but with alarm id 9, PrayTime selector 0 and the "sobhalarmtime"
 * minutes.
 */
public static String  _chbsobhalarm_checkedchange(boolean _ischecked) throws Exception {
			if (_isfirst) {                            
			mostCurrent._pref.SaveBoolean("sobhalarm",_ischecked);
			if (_ischecked==false) {  
			mostCurrent._pna.CancelAlarm(9);
			}
			else {

			int delay = mostCurrent._pref.GetInt("sobhalarmtime",5);
			dateutils._period _dp = new dateutils._period();
			_dp.Initialize();
			_dp.Minutes = -delay;
			PrayTime _prayer1 = new PrayTime();
			long _nowtime = _getlongtime();
			DateTime.setTimeFormat("HH:mm");
			long _atime = anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(_prayer1.PrayTimeMethod(Double.parseDouble(_lat),Double.parseDouble(_lot),3.5,0,1,mostCurrent._helper._oghatmethod,0,0,mostCurrent._helper._gregoriandate(mostCurrent.activityBA))+":00")+_nowtime;
			long _abatree = mostCurrent._dateutils._addperiod(mostCurrent.activityBA,_atime,_dp);
			mostCurrent._helper._toastmessage(mostCurrent.activityBA,"هشدار برای ساعت"+DateTime.Time(_abatree)+" تنظیم شد!");
			// Dawn is early, so after it has passed this check fails for the rest of the day and
			// id 9 keeps its earlier alarm until a later call.
			if (_abatree>=DateTime.getNow()) {  
			mostCurrent._pna.CancelAlarm(9);
			if (_ischecked) {  
			mostCurrent._pna.setNewExact((int) (9),_abatree,"هشدار اذان صبح");
			};
			};

			};
			};
		return "";
	}
public static String  _chbsummerclock_checkedchange(boolean _ischecked) throws Exception {
			if (_isfirst) {  
			// Only saves the flag and shows a toast. Alarms already scheduled keep their old
			// offset until _setalarms or a pre-alarm handler runs again.
			mostCurrent._pref.SaveBoolean("summerclock",_ischecked);
			if (_ischecked) {  
			mostCurrent._helper._toastmessage(mostCurrent.activityBA,"ساعت تابستانی فعال شد");
			}
			else {
			mostCurrent._helper._toastmessage(mostCurrent.activityBA,"ساعت تابستانی غیرفعال شد");
			};
			};
		return "";
	}
public static String  _chbtolo_checkedchange(boolean _ischecked) throws Exception {
			if (_isfirst) {  
			// Stores "toloalarm"; _setalarms then sets alarm 4 at sunrise if that time is still
			// ahead.
			mostCurrent._pref.SaveBoolean("toloalarm",_ischecked);
			_setalarms();
			};
		return "";
	}

    /**
     * Same steps as the other pre-alarm handlers, with alarm id 10, selector 2 and
     * "zohralarmtime". This one calls PNAlarmManager's static methods directly and removes "/"
     * from the coordinates before parsing.
     */
    public static String _chbzohralarm_checkedchange(boolean checked) throws Exception {
        if (_isfirst) {
            mostCurrent._pref.SaveBoolean("zohralarm", checked);
            // Turning the alarm off cancels id 10 and returns straight away, without computing a
            // time or showing the toast.
            if (!checked) {
                PNAlarmManager.CancelAlarm(10);
                return "";
            }
            int minutesBefore = mostCurrent._pref.GetInt("zohralarmtime", 5);
            dateutils._period period = new dateutils._period();
            period.Initialize();
            period.Minutes = -minutesBefore;
            PrayTime prayTime = new PrayTime();
            long summerOffset = _getlongtime();
            DateTime.setTimeFormat("HH:mm");
            double latitude = Double.parseDouble(_lat.replace("/", ""));
            double longitude = Double.parseDouble(_lot.replace("/", ""));
            // Noon prayer time for today, shifted by the summer clock offset
            long noonTime = DateTime.TimeParse(prayTime.PrayTimeMethod(latitude, longitude, 3.5, 2, 1,
                    helper._oghatmethod, 0, 0, helper._gregoriandate(mostCurrent.activityBA)) + ":00") + summerOffset;
            // A negative minute period moves the time back. Example: noon at 12:05 plus the summer
            // hour is 13:05, and with 5 minutes saved the alarm is set for 13:00.
            long alarmTime = dateutils._addperiod(mostCurrent.activityBA, noonTime, period);
            helper._toastmessage(mostCurrent.activityBA,
                    "\u0647\u0634\u062f\u0627\u0631 \u0628\u0631\u0627\u06cc \u0633\u0627\u0639\u062a"
                    + DateTime.Time(alarmTime) + " \u062a\u0646\u0638\u06cc\u0645 \u0634\u062f!");
            if (alarmTime >= DateTime.getNow()) {
                PNAlarmManager.CancelAlarm(10);
                if (checked) {
                    PNAlarmManager.setNewExact(10, alarmTime,
                            "\u0647\u0634\u062f\u0627\u0631 \u0627\u0630\u0627\u0646 \u0638\u0647\u0631");
                }
            }
        }
        return "";
    }

    public static String _cs_click(Object link) throws Exception {
        // Raised by the clickable span in the calculation-method note, whose prefix is "cs"; the
        // link argument is the text given to Clickable, and it is opened in a browser.
        Common.StartActivity(processBA, Phone.PhoneIntents.OpenBrowser(BA.ObjectToString(link)));
        return "";
    }

    public static int _geteditpos(int pos) throws Exception {
        // switchObjectToInt returns the position of pos in the list -2, -1, 0, 1, 2, or -1 when
        // there is no match. So -2 gives 0, -1 gives 1, 0 gives 2, 1 gives 3, 2 gives 4, and
        // anything else gives 0.
        switch (BA.switchObjectToInt(pos, -2, -1, 0, 1, 2)) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            default:
                return 0;
        }
    }

    /**
     * Returns the summer-clock offset in milliseconds: 3,600,000, one hour, or 0. The preference
     * defaults to true. Example: Persian month 3 day 10 gives one hour, month 1 day 1 gives 0,
     * month 8 gives 0. A failure is reported through helper._sendcrash and yields 0.
     */
    public static long _getlongtime() throws Exception {
        long offset = 0L;
        try {
            if (mostCurrent._pref.GetBoolean("summerclock", true)) {
                // Summer clock applies in the first six Persian months, except on the first day of the year
                if (helper._persianmonth(mostCurrent.activityBA) < 7) {
                    if (helper._persianday(mostCurrent.activityBA) == 1
                            && helper._persianmonth(mostCurrent.activityBA) == 1) {
                        return offset;
                    }
                    offset = 3600000L;
                }
            }
            return offset;
        } catch (Exception e) {
            processBA.setLastException(e);
            helper._sendcrash(mostCurrent.activityBA,
                    "azansetting_GetLongTime"
                    + BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
            return 0L;
        }
    }

    public static String _globals() throws Exception {
        // Runs through the globals event for each new activity, before activity_create. Every
        // wrapper is replaced by a new, uninitialized one, so no view from a previous instance is
        // kept.
        mostCurrent._pna = new PNAlarmManager();
        _extractpath = "";
        _extractpath = "txtFiles";
        _vollevel = 0;
        // Starting at 1 means that accepting the wheel before any selection event has arrived
        // saves 1 minute.
        _itempos = 1;
        _filename = "";
        mostCurrent._d1 = new db();
        _deftown = 0;
        _lat = "";
        _lot = "";
        mostCurrent._ime = new IME();
        mostCurrent._banner = new AdiveryBannerAd();
        mostCurrent._admobbanner = new AdViewWrapper();
        _bannerloaded = false;
        mostCurrent._sc = new ScrollViewWrapper();
        mostCurrent._chbdatenote = new CompoundButtonWrapper.ToggleButtonWrapper();
        mostCurrent._lblsoundlevel = new LabelWrapper();
        mostCurrent._lblmozenname = new LabelWrapper();
        mostCurrent._pnloghattype = new PanelWrapper();
        mostCurrent._lblcomments = new LabelWrapper();
        mostCurrent._pref = new wrapper();
        mostCurrent._addcitytoolbar = new PanelWrapper();
        mostCurrent._cancelladdct = new LabelWrapper();
        mostCurrent._lblazanalarm = new LabelWrapper();
        mostCurrent._addcity = new LabelWrapper();
        mostCurrent._btnaddnewct = new LabelWrapper();
        mostCurrent._edostan = new ACEditTextWrapper();
        mostCurrent._edshahr = new ACEditTextWrapper();
        mostCurrent._edroosta = new ACEditTextWrapper();
        mostCurrent._edlon = new ACEditTextWrapper();
        mostCurrent._edlat = new ACEditTextWrapper();
        mostCurrent._bgcv = new PanelWrapper();
        mostCurrent._lbloghatalarm = new LabelWrapper();
        mostCurrent._lblchangeoghatalarm = new LabelWrapper();
        mostCurrent._lblcityname = new LabelWrapper();
        mostCurrent._recycler = new Amir_RecyclerView();
        // Reset so that toggle events raised while the new page is built are ignored until the
        // first bind sets it again.
        _isfirst = false;
        mostCurrent._bgwheel = new PanelWrapper();
        return "";
    }

    public static String _imgpersonalads_click() throws Exception {
        try {
            // Opens the link stored under "golink". Any failure to start the browser is caught and
            // shown as a toast instead of being reported as a crash.
            Common.StartActivity(processBA,
                    Phone.PhoneIntents.OpenBrowser(mostCurrent._pref.GetString("golink", "")));
        } catch (Exception e) {
            processBA.setLastException(e);
            helper._toastmessage(mostCurrent.activityBA,
                    "\u0635\u0641\u062d\u0647 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u06cc\u0627\u0641\u062a \u0646\u0634\u062f!");
        }
        return "";
    }

    public static String _lblchangeazanalarm_click() throws Exception {
        // Asks act_tools to run SetOghatAlarm with "azanalarm", the preference key that
        // _activity_resume reads into _lblazanalarm; CallSubDelayed2 brings act_tools up first
        // when it is not running.
        Common.CallSubDelayed2(processBA, act_tools.getObject(), "SetOghatAlarm", "azanalarm");
        return "";
    }

    public static String _lblchangecity_click() throws Exception {
        // Runs SetCity in act_tools; _activity_resume later reloads _lblcityname from the
        // "cityname" preference.
        Common.CallSubDelayed(processBA, act_tools.getObject(), "SetCity");
        return "";
    }

    public static String _lblchangemz_click() throws Exception {
        // Runs SetMoazens in act_tools; _activity_resume later reloads _lblmozenname from the
        // "moazen" preference.
        Common.CallSubDelayed(processBA, act_tools.getObject(), "SetMoazens");
        return "";
    }

    public static String _lblchangeoghatalarm_click() throws Exception {
        // Same sub as _lblchangeazanalarm_click, but with the "alarmname" key, which
        // _activity_resume reads into _lbloghatalarm.
        Common.CallSubDelayed2(processBA, act_tools.getObject(), "SetOghatAlarm", "alarmname");
        return "";
    }

    public static String _normalbanner_ad_clicked() throws Exception {
        Common.LogImpl("135979265", "Banner clicked", 0);
        return "";
    }

    public static String _normalbanner_ad_loaded() throws Exception {
        Common.LogImpl("135913729", "Banner loaded", 0);
        try {
            // Center the banner horizontally
            mostCurrent._banner.setLeft(
                    (int) ((mostCurrent._activity.getWidth() - mostCurrent._banner.getWidth()) / 2.0));
        } catch (Exception e) {
            processBA.setLastException(e);
            helper._sendcrash(mostCurrent.activityBA,
                    "Azansetting_normalbanner_Ad_Loaded\n"
                    + BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
            Common.LogImpl("135913734", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    public static String _pager_oncreateviewholder(PanelWrapper parent, int viewType) throws Exception {
        try {
            PanelWrapper panel = new PanelWrapper();
            panel.Initialize(mostCurrent.activityBA, "");
            // Rnd excludes its upper bound, so each color channel is a value from 0 to 254.
            panel.setColor(Colors.RGB(Common.Rnd(0, 255), Common.Rnd(0, 255), Common.Rnd(0, 255)));
        } catch (Exception e) {
            processBA.setLastException(e);
            helper._sendcrash(mostCurrent.activityBA,
                    "Azansetting_onCreateViewHolder\n"
                    + BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
            Common.LogImpl("134144272", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    public static String _process_globals() throws Exception {
        _citychanged = false;
        return "";
    }

    public static String _process2(String state, String town) throws Exception {
        try {
            // A new db object is created and initialized for every call, and both names are
            // trimmed before lookup; the town name is used for both the city and the town lookup.
            mostCurrent._d1 = new db();
            mostCurrent._d1._initialize(processBA);
            _deftown = 0;
            // _deftown keeps the third value, and a failure in a later lookup still leaves it set.
            _deftown = mostCurrent._d1._gettownid(town.trim());
            int cityId = mostCurrent._d1._getcityid(town.trim());
            // Result format: stateId#cityId#townId
            return BA.NumberToString(mostCurrent._d1._getstatesid(state.trim())) + "#" + BA.NumberToString(cityId)
                    + "#" + BA.NumberToString(_deftown);
        } catch (Exception e) {
            // On any failure the error is reported and "" is returned instead of the three-part
            // string.
            processBA.setLastException(e);
            helper._sendcrash(mostCurrent.activityBA,
                    "Act_appSetting_process\n"
                    + BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
            Common.LogImpl("134013204",
                    "process\n" + BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
            return "";
        }
    }

    public static String _seekazanvolume_valuechanged(int value) throws Exception {
        // The value is written only when it differs from the stored one, which defaults to 10.
        // Repeated events with the same value cause no writes and no label updates.
        if (value != mostCurrent._pref.GetInt("soundvol", 10)) {
            mostCurrent._pref.SaveInt("soundvol", value);
            mostCurrent._lblsoundlevel.setText(BA.ObjectToCharSequence(Integer.valueOf(value)));
        }
        return "";
    }

    public static String _setadivery() throws Exception {
        try {
            // The DipToCurrent results in this branch are discarded; only the screen-size test
            // itself runs.
            if (Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize() < 6.0) {
                if (Common.PerXToCurrent(100.0F, mostCurrent.activityBA)
                        > Common.PerYToCurrent(100.0F, mostCurrent.activityBA)) {
                    Common.DipToCurrent(32);
                } else {
                    Common.DipToCurrent(50);
                }
            } else {
                Common.DipToCurrent(90);
            }
            // The banner is created only when the "azanstingshow" preference is 1. It sits at the
            // bottom-left, 320 by 50 dip, and _normalbanner_ad_loaded centers it once it loads.
            if (mostCurrent._pref.GetInt("azanstingshow", 0) == 1) {
                mostCurrent._banner.Initialize2(mostCurrent.activityBA, "normalbanner",
                        helper._adiverybannercode.trim(), AdiveryBannerAd.BANNER);
                mostCurrent._activity.AddView(mostCurrent._banner.getObject(), 0,
                        Common.PerYToCurrent(100.0F, mostCurrent.activityBA) - Common.DipToCurrent(50),
                        Common.DipToCurrent(320), Common.DipToCurrent(50));
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            helper._sendcrash(mostCurrent.activityBA,
                    "Azansetting_SetAdivery\n"
                    + BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
            Common.LogImpl("135848211", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    public static String _setadmobbanner() throws Exception {
        // The size comes from the "native" entry of the adshelper map. The event prefix "BannerAd"
        // routes results to _bannerad_receivead, which adds the view, and to
        // _bannerad_failedtoreceivead.
        adshelper adsHelper = new adshelper();
        adsHelper._initialize(processBA);
        Map sizes = adsHelper._getadaptiveadsize();
        mostCurrent._admobbanner.Initialize2(mostCurrent.activityBA, "BannerAd",
                helper._admobbannercode.trim(), sizes.Get("native"));
        mostCurrent._admobbanner.LoadAd();
        return "";
    }

    public static String _setads() throws Exception {
        try {
            // switchObjectToInt gives the position of the matching text: "gif" is 0, "admob" 1,
            // "admob_gif" 2, "adivery" 3, "adivery_gif" 4 and "admob_adivery" 5. An unknown value
            // gives -1 and no ad at all.
            switch (BA.switchObjectToInt(helper._addstate.trim(), "gif", "admob", "admob_gif",
                    "adivery", "adivery_gif", "admob_adivery")) {
                case 0: {
                    // Personal ad image at the bottom of the screen
                    ImageViewWrapper adImage = new ImageViewWrapper();
                    adImage.Initialize(mostCurrent.activityBA, "imgpersonalads");
                    // The image covers the full width of the bottom 50 dip, the same strip the
                    // recycler leaves free in Activity_Create.
                    mostCurrent._activity.AddView(adImage.getObject(), 0,
                            Common.PerYToCurrent(100.0F, mostCurrent.activityBA) - Common.DipToCurrent(50),
                            Common.PerXToCurrent(100.0F, mostCurrent.activityBA), Common.DipToCurrent(50));
                    adImage.setColor(Colors.Transparent);
                    Amir_Glide glide = new Amir_Glide();
                    glide.Initializer(processBA).Default();
                    adImage.setTag(Common.Null);
                    // The image loads asynchronously into the view; a tap on it raises
                    // imgpersonalads_click.
                    glide.Load(helper._personaladlink).Into(adImage.getObject());
                    break;
                }
                case 1:
                case 2:
                    if (mostCurrent._pref.GetInt("azanstingshow", 0) == 1) {
                        _setadmobbanner();
                    }
                    break;
                case 3:
                case 4:
                    // This branch does not check "azanstingshow" itself, because _setadivery tests
                    // that preference on its own.
                    _setadivery();
                    break;
                case 5:
                    // Only the first banner is requested here; the other is tried from
                    // _bannerad_failedtoreceivead if this load fails.
                    if (mostCurrent._pref.GetInt("azanstingshow", 0) == 1) {
                        _setadmobbanner();
                    }
                    break;
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            helper._sendcrash(mostCurrent.activityBA,
                    "Azansetting_SetAds\n" + BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
            Common.LogImpl("135717146", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    /**
     * Recomputes today's times and, for each one still ahead, cancels its id and sets it again if
     * its preference is on. Ids: 1 "sobhazon", 2 "zohrazon", 3 "maqrebazon", 4 "toloalarm", 5
     * "qorobalarm", 6 "nimealarm", 7 "asrazon", 8 "eshaazon". The pre-alarm handlers use 9 to 13.
     */
    public static String _setalarms() throws Exception {
        try {
            PrayTime prayTime = new PrayTime();
            // The method index is read from the "oghatmethod" preference, default 1.
            int oghatMethod = mostCurrent._pref.GetInt("oghatmethod", 1);
            boolean summerClock = mostCurrent._pref.GetBoolean("summerclock", true);
            // Daylight saving offset for the first half of the Persian year, except on its first day
            long summerOffset = 0L;
            if (summerClock) {
                if (helper._persianmonth(mostCurrent.activityBA) < 7) {
                    if (helper._persianday(mostCurrent.activityBA) == 1) {
                        if (helper._persianmonth(mostCurrent.activityBA) != 1) {
                            summerOffset = 3600000L;
                        }
                    } else {
                        summerOffset = 3600000L;
                    }
                }
            }
            // The "HH:mm" format must be set before the TimeParse calls below, which read the
            // PrayTime text with it.
            DateTime.setTimeFormat("HH:mm");
            String today = helper._gregoriandate(mostCurrent.activityBA);
            // Tomorrow's date is used only for tomorrow's dawn, the end point of the midnight
            // calculation.
            String tomorrow = helper._adddaystogregoriandate(mostCurrent.activityBA, today, 1);
            long fajrTime = DateTime.TimeParse(new StringBuilder()
                    .append(prayTime.PrayTimeMethod(Double.parseDouble(_lat.replace("/", "")),
                    Double.parseDouble(_lot.replace("/", "")), 3.5, 0, 1, oghatMethod, 0, 0, today)).append(":00").toString()) + summerOffset;
            long fajrTomorrow = DateTime.TimeParse(new StringBuilder()
                    .append(prayTime.PrayTimeMethod(Double.parseDouble(_lat.replace("/", "")),
                    Double.parseDouble(_lot.replace("/", "")), 3.5, 0, 1, oghatMethod, 0, 0, tomorrow)).append(":00").toString()) + summerOffset;
            long sunriseTime = DateTime.TimeParse(new StringBuilder()
                    .append(prayTime.PrayTimeMethod(Double.parseDouble(_lat.replace("/", "")),
                    Double.parseDouble(_lot.replace("/", "")), 3.5, 1, 1, oghatMethod, 0, 0, today)).append(":00").toString()) + summerOffset;
            long dhuhrTime = DateTime.TimeParse(prayTime.PrayTimeMethod(Double.parseDouble(_lat.replace("/", "")),
                    Double.parseDouble(_lot.replace("/", "")), 3.5, 2, 1, oghatMethod, 0, 0, today) + ":00") + summerOffset;
            long asrTime = DateTime.TimeParse(prayTime.PrayTimeMethod(Double.parseDouble(_lat.replace("/", "")),
                    Double.parseDouble(_lot.replace("/", "")), 3.5, 3, 1, helper._oghatmethod,
                    0, 0, today) + ":00") + summerOffset;
            long sunsetTime = DateTime.TimeParse(prayTime.PrayTimeMethod(Double.parseDouble(_lat.replace("/", "")),
                    Double.parseDouble(_lot.replace("/", "")), 3.5, 4, 1, oghatMethod, 0, 0, today) + ":00") + summerOffset;
            long maghribTime = DateTime.TimeParse(prayTime.PrayTimeMethod(Double.parseDouble(_lat.replace("/", "")),
                    Double.parseDouble(_lot.replace("/", "")), 3.5, 5, 1, oghatMethod, 0, 0, today) + ":00") + summerOffset;
            long ishaTime = DateTime.TimeParse(prayTime.PrayTimeMethod(Double.parseDouble(_lat.replace("/", "")),
                    Double.parseDouble(_lot.replace("/", "")), 3.5, 6, 1, helper._oghatmethod,
                    0, 0, today) + ":00") + summerOffset;
            // Midnight lies between today's sunset and tomorrow's dawn
            String sunsetText = DateTime.Time(sunsetTime);
            // The helper's text result is parsed as a double and truncated to a long tick value. A
            // non-numeric result throws and lands in the catch, and then none of the eight alarms
            // below is touched.
            long midnightTime = (long) Double.parseDouble(helper._datebetweentwodates(mostCurrent.activityBA, today, sunsetText, tomorrow, DateTime.Time(fajrTomorrow)));
            // A time already past keeps whatever is set under its id, and that alarm is not
            // cancelled even if its preference is now off. Example: at 14:00, ids 1, 2 and 4 are
            // left alone, while the afternoon and evening ids are set again.
            if (fajrTime >= DateTime.getNow()) {
                PNAlarmManager.CancelAlarm(1);
                if (mostCurrent._pref.GetBoolean("sobhazon", false)) {
                    PNAlarmManager.setNewExact(1, fajrTime, "\u0635\u0628\u062d");
                }
            }
            if (dhuhrTime >= DateTime.getNow()) {
                PNAlarmManager.CancelAlarm(2);
                if (mostCurrent._pref.GetBoolean("zohrazon", false)) {
                    PNAlarmManager.setNewExact(2, dhuhrTime, "\u0638\u0647\u0631");
                }
            }
            if (maghribTime >= DateTime.getNow()) {
                PNAlarmManager.CancelAlarm(3);
                if (mostCurrent._pref.GetBoolean("maqrebazon", false)) {
                    PNAlarmManager.setNewExact(3, maghribTime, "\u0645\u063a\u0631\u0628");
                }
            }
            if (sunriseTime >= DateTime.getNow()) {
                PNAlarmManager.CancelAlarm(4);
                if (mostCurrent._pref.GetBoolean("toloalarm", false)) {
                    PNAlarmManager.setNewExact(4, sunriseTime, "\u0637\u0644\u0648\u0639");
                }
            }
            if (sunsetTime >= DateTime.getNow()) {
                PNAlarmManager.CancelAlarm(5);
                if (mostCurrent._pref.GetBoolean("qorobalarm", false)) {
                    PNAlarmManager.setNewExact(5, sunsetTime, "\u063a\u0631\u0648\u0628");
                }
            }
            if (midnightTime >= DateTime.getNow()) {
                PNAlarmManager.CancelAlarm(6);
                if (mostCurrent._pref.GetBoolean("nimealarm", false)) {
                    PNAlarmManager.setNewExact(6, midnightTime, "\u0646\u06cc\u0645\u0647 \u0634\u0628");
                }
            }
            if (asrTime >= DateTime.getNow()) {
                PNAlarmManager.CancelAlarm(7);
                if (mostCurrent._pref.GetBoolean("asrazon", false)) {
                    PNAlarmManager.setNewExact(7, asrTime, "\u0639\u0635\u0631");
                }
            }
            if (ishaTime >= DateTime.getNow()) {
                PNAlarmManager.CancelAlarm(8);
                if (mostCurrent._pref.GetBoolean("eshaazon", false)) {
                    PNAlarmManager.setNewExact(8, ishaTime, "\u0639\u0634\u0627\u0621");
                }
            }
        } catch (Exception e) {
            // Any failure, such as unparsable coordinates, is reported, and alarms handled before
            // the failure stay as they were set.
            processBA.setLastException(e);
            helper._sendcrash(mostCurrent.activityBA,
                    "azansetting_SetAlarms" + BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
        }
        return "";
    }

    public static String _setcustomv() throws Exception {
        // The overlay and form are built only once. Later calls take the else branch and just show
        // the existing overlay.
        if (!mostCurrent._bgcv.IsInitialized()) {
            PanelWrapper dialogPanel = new PanelWrapper();
            dialogPanel.Initialize(mostCurrent.activityBA, "");
            // The overlay takes its own event name, and with the form inside, it is added over the
            // whole activity.
            mostCurrent._bgcv.Initialize(mostCurrent.activityBA, "bgcv");
            mostCurrent._bgcv.setColor(1996488704);
            mostCurrent._bgcv.setElevation(Common.DipToCurrent(8));
            mostCurrent._activity.AddView(mostCurrent._bgcv.getObject(), 0, 0,
                    mostCurrent._activity.getWidth(), mostCurrent._activity.getHeight());
            // The first position, 10%x from the left and top, 80%x wide and 60%x high, holds only
            // until SetLayout below replaces the top and height.
            mostCurrent._bgcv.AddView(dialogPanel.getObject(),
                    Common.PerXToCurrent(10.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(10.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(80.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(60.0F, mostCurrent.activityBA));
            // _edlat, _edlon, _addcity and the other form fields are used only after this layout
            // is loaded.
            dialogPanel.LoadLayout("adct_ly", mostCurrent.activityBA);
            // Input type 2 is the number class; the filter allows only digits and a dot in both
            // coordinate fields.
            mostCurrent._ime.SetCustomFilter((EditText) mostCurrent._edlat.getObject(), 2, "0123456789.");
            mostCurrent._ime.SetCustomFilter((EditText) mostCurrent._edlon.getObject(), 2, "0123456789.");
            int dialogLeft = dialogPanel.getLeft();
            int screenHeight = Common.PerYToCurrent(100.0F, mostCurrent.activityBA);
            // Example: 1920 px tall screen, _addcity bottom at 900 and 10 dip equal to 30 px gives
            // a dialog height of 930, free space of 990 and a top of 495.
            double freeSpace = screenHeight - helper._getbotoom(mostCurrent.activityBA,
                    (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                    (View) mostCurrent._addcity.getObject())) + Common.DipToCurrent(10);
            int dialogWidth = dialogPanel.getWidth();
            // Center the dialog vertically, its height ending just below the add button
            dialogPanel.SetLayout(dialogLeft, (int) (freeSpace / 2.0), dialogWidth,
                    helper._getbotoom(mostCurrent.activityBA,
                    (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                    (View) mostCurrent._addcity.getObject())) + Common.DipToCurrent(10));
            // Toolbar color, add-button background and cancel text color follow the first theme
            // color each time the form is built.
            mostCurrent._addcitytoolbar.setColor(helper._themecolor[0]);
            mostCurrent._addcitytoolbar.setElevation(Common.DipToCurrent(3));
            mostCurrent._addcity.setBackground(helper._colordrawable1(mostCurrent.activityBA, helper._themecolor[0],
                    Common.DipToCurrent(3)).getObject());
            mostCurrent._cancelladdct.setTextColor(helper._themecolor[0]);
        } else {
            // Reopening keeps any text typed earlier, because nothing clears the fields when the
            // form is hidden.
            mostCurrent._bgcv.setVisible(true);
        }
        return "";
    }

    public static String _setting_onbindviewholder(PanelWrapper itemPanel, int position) throws Exception {
        try {
            new PanelWrapper();
            // Child 5 of the item panel is the sixth section added in _setting_oncreateviewholder,
            // pnlAlarm. Inside it, children 1, 4, 7, 10 and 13 are the alarm toggles and 3, 6, 9,
            // 12 and 15 their time labels, so reordering AddView calls there breaks these casts.
            PanelWrapper contentPanel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                    (ViewGroup) itemPanel.GetView(5).getObject());
            new CompoundButtonWrapper.ToggleButtonWrapper();
            CompoundButtonWrapper.ToggleButtonWrapper asrToggle = (CompoundButtonWrapper.ToggleButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new CompoundButtonWrapper.ToggleButtonWrapper(),
                    (ToggleButton) contentPanel.GetView(1).getObject());
            new CompoundButtonWrapper.ToggleButtonWrapper();
            CompoundButtonWrapper.ToggleButtonWrapper dhuhrToggle = (CompoundButtonWrapper.ToggleButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new CompoundButtonWrapper.ToggleButtonWrapper(),
                    (ToggleButton) contentPanel.GetView(4).getObject());
            new CompoundButtonWrapper.ToggleButtonWrapper();
            CompoundButtonWrapper.ToggleButtonWrapper fajrToggle = (CompoundButtonWrapper.ToggleButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new CompoundButtonWrapper.ToggleButtonWrapper(),
                    (ToggleButton) contentPanel.GetView(7).getObject());
            new CompoundButtonWrapper.ToggleButtonWrapper();
            CompoundButtonWrapper.ToggleButtonWrapper maghribToggle = (CompoundButtonWrapper.ToggleButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new CompoundButtonWrapper.ToggleButtonWrapper(),
                    (ToggleButton) contentPanel.GetView(10).getObject());
            new CompoundButtonWrapper.ToggleButtonWrapper();
            CompoundButtonWrapper.ToggleButtonWrapper ishaToggle = (CompoundButtonWrapper.ToggleButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new CompoundButtonWrapper.ToggleButtonWrapper(),
                    (ToggleButton) contentPanel.GetView(13).getObject());
            new LabelWrapper();
            LabelWrapper asrLabel = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                    (TextView) contentPanel.GetView(3).getObject());
            new LabelWrapper();
            LabelWrapper dhuhrLabel = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                    (TextView) contentPanel.GetView(6).getObject());
            new LabelWrapper();
            LabelWrapper fajrLabel = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                    (TextView) contentPanel.GetView(9).getObject());
            new LabelWrapper();
            LabelWrapper maghribLabel = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                    (TextView) contentPanel.GetView(12).getObject());
            new LabelWrapper();
            LabelWrapper ishaLabel = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                    (TextView) contentPanel.GetView(15).getObject());
            // These setChecked calls run while _isfirst may still be false, so any CheckedChange
            // events they raise neither save nor reschedule.
            asrToggle.setChecked(mostCurrent._pref.GetBoolean("asralarm", false));
            dhuhrToggle.setChecked(mostCurrent._pref.GetBoolean("zohralarm", false));
            fajrToggle.setChecked(mostCurrent._pref.GetBoolean("sobhalarm", false));
            maghribToggle.setChecked(mostCurrent._pref.GetBoolean("maqrebalarm", false));
            ishaToggle.setChecked(mostCurrent._pref.GetBoolean("eshaalarm", false));
            mostCurrent._chbdatenote.setChecked(mostCurrent._pref.GetBoolean("datenote", false));
            // Example: "asralarmtime" 15 becomes "15" followed by the fixed suffix, and then the
            // whole text goes through helper._converten2fa before it is shown.
            asrLabel.setText(BA.ObjectToCharSequence(helper._converten2fa(mostCurrent.activityBA,
                    BA.NumberToString(mostCurrent._pref.GetInt("asralarmtime", 5))
                    + " \u062f\u0642\u06cc\u0642\u0647 \u0642\u0628\u0644")));
            dhuhrLabel.setText(BA.ObjectToCharSequence(helper._converten2fa(mostCurrent.activityBA,
                    BA.NumberToString(mostCurrent._pref.GetInt("zohralarmtime", 5))
                    + " \u062f\u0642\u06cc\u0642\u0647 \u0642\u0628\u0644")));
            fajrLabel.setText(BA.ObjectToCharSequence(helper._converten2fa(mostCurrent.activityBA,
                    BA.NumberToString(mostCurrent._pref.GetInt("sobhalarmtime", 5))
                    + " \u062f\u0642\u06cc\u0642\u0647 \u0642\u0628\u0644")));
            maghribLabel.setText(BA.ObjectToCharSequence(helper._converten2fa(mostCurrent.activityBA,
                    BA.NumberToString(mostCurrent._pref.GetInt("maqrebalarmtime", 5))
                    + " \u062f\u0642\u06cc\u0642\u0647 \u0642\u0628\u0644")));
            ishaLabel.setText(BA.ObjectToCharSequence(helper._converten2fa(mostCurrent.activityBA,
                    BA.NumberToString(mostCurrent._pref.GetInt("eshaalarmtime", 5))
                    + " \u062f\u0642\u06cc\u0642\u0647 \u0642\u0628\u0644")));
            // Set only after every toggle has been restored; from here on, toggle events save
            // preferences and reschedule alarms.
            _isfirst = true;
            // The item is as tall as the bottom of _pnloghattype, the last section, plus 2%y.
            // Example: bottom 4000 px on a 1920 px tall screen gives 4038.
            itemPanel.setHeight(helper._getbotoom(mostCurrent.activityBA,
                    (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                    (View) mostCurrent._pnloghattype.getObject()))
                    + Common.PerYToCurrent(2.0F, mostCurrent.activityBA));
        } catch (Exception e) {
            processBA.setLastException(e);
            helper._sendcrash(mostCurrent.activityBA,
                    "azansetting_setting_onBindViewHolder"
                    + BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
        }
        return "";
    }

/**
 * This activity's static method builds the settings page into a panel supplied by the caller.
 * Every view here is created in code and placed in pixels derived from screen width (%x) or height
 * (%y).
 */
// Builds the whole settings page (azan, alarms, prayer times, city, calculation method) inside the given panel.
public static String _setting_oncreateviewholder(PanelWrapper pnl, int position) throws Exception{
try {
mostCurrent._sc.Initialize(mostCurrent.activityBA, 1000);

// header bar with back button and title
PanelWrapper pnlHeader = new PanelWrapper();
// The header is 56 dip high and full width; every section below takes its top from the bottom of
// the one above it.
helper._setpnl(mostCurrent.activityBA, pnlHeader, "", helper._themecolor[0], 0, Common.DipToCurrent(2));
pnl.AddView(pnlHeader.getObject(), Common.PerXToCurrent(0.0F, mostCurrent.activityBA), 0,
        Common.PerXToCurrent(100.0F, mostCurrent.activityBA), Common.DipToCurrent(56));
LabelWrapper lblBack = new LabelWrapper();
helper._setlabelwithtxt(mostCurrent.activityBA, lblBack, "back", BA.ObjectToString(Common.Chr(58824)), Colors.White, 25, Common.Gravity.CENTER,
        (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(),
        TypefaceWrapper.getMATERIALICONS()));
// The back icon fills the right 13%x of the header, from 87%x to 100%x, and the title sits to its
// left, from 50%x to 87%x.
pnlHeader.AddView(lblBack.getObject(), Common.PerXToCurrent(87.0F, mostCurrent.activityBA), 0,
        Common.PerXToCurrent(13.0F, mostCurrent.activityBA), pnlHeader.getHeight());
LabelWrapper lblTitle = new LabelWrapper();
helper._setlabelwithtxt(mostCurrent.activityBA, lblTitle, "", "\u062a\u0646\u0638\u06cc\u0645\u0627\u062a", -1, 16,
        Bit.Or(5, 16), helper._iransans);
pnlHeader.AddView(lblTitle.getObject(), Common.PerXToCurrent(50.0F, mostCurrent.activityBA), 0,
        Common.PerXToCurrent(37.0F, mostCurrent.activityBA), pnlHeader.getHeight());

// play in silent mode / date notification
PanelWrapper pnlStart = new PanelWrapper();
helper._setpnl(mostCurrent.activityBA, pnlStart, "", -1, Common.DipToCurrent(3), Common.DipToCurrent(2));
// Each section is placed 2%x below the previous one and 2%x from the left, 96%x wide. Example at
// 1080 px width and density 3: header bottom 168, so this section's top is 189. Moving a section
// means updating the next one's reference.
pnl.AddView(pnlStart.getObject(), Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
        helper._getbotoom(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) pnlHeader.getObject())) + Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(96.0F, mostCurrent.activityBA), Common.PerXToCurrent(15.0F, mostCurrent.activityBA));
CompoundButtonWrapper.ToggleButtonWrapper chbPlayInSilent = new CompoundButtonWrapper.ToggleButtonWrapper();
chbPlayInSilent.Initialize(mostCurrent.activityBA, "chbplayinsilent");
helper._customcheckbox(mostCurrent.activityBA, chbPlayInSilent, 21.0F, helper._themecolor[0]);
// The checkbox is centered vertically. Example: panel 15%x is 162 px, box 10%x is 108 px, so the
// top is 27.
pnlStart.AddView(chbPlayInSilent.getObject(), Common.PerXToCurrent(1.0F, mostCurrent.activityBA),
        (int) ((pnlStart.getHeight() - Common.PerXToCurrent(10.0F, mostCurrent.activityBA)) / 2.0),
        Common.PerXToCurrent(10.0F, mostCurrent.activityBA), Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
// Play-in-silent defaults to checked when the preference has never been saved.
chbPlayInSilent.setChecked(mostCurrent._pref.GetBoolean("playinsilent", true));
LabelWrapper lblPlayInSilent = new LabelWrapper();
helper._setlabelwithtxt(mostCurrent.activityBA, lblPlayInSilent, "",
        "\u067e\u062e\u0634 \u062f\u0631 \u062d\u0627\u0644\u062a \u0633\u06a9\u0648\u062a", Colors.DarkGray, 14, Common.Gravity.CENTER,
        helper._iransansir);
pnlStart.AddView(lblPlayInSilent.getObject(),
        helper._getright(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) chbPlayInSilent.getObject())), 0,
        Common.PerXToCurrent(36.0F, mostCurrent.activityBA), pnlStart.getHeight());
// The shared field gets a new toggle here, so the one that _setting_onbindviewholder and the
// date-note flow use is the one on this page.
mostCurrent._chbdatenote = new CompoundButtonWrapper.ToggleButtonWrapper();
mostCurrent._chbdatenote.Initialize(mostCurrent.activityBA, "chbdatenote");
helper._customcheckbox(mostCurrent.activityBA, mostCurrent._chbdatenote, 21.0F, helper._themecolor[0]);
pnlStart.AddView(mostCurrent._chbdatenote.getObject(), Common.PerXToCurrent(50.0F, mostCurrent.activityBA),
        (int) ((pnlStart.getHeight() - Common.PerXToCurrent(10.0F, mostCurrent.activityBA)) / 2.0),
        Common.PerXToCurrent(10.0F, mostCurrent.activityBA), Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
Common.LogImpl("132964643", BA.ObjectToString(mostCurrent._pref.GetBoolean("datenote", false)), -16711681);
LabelWrapper lblDateNote = new LabelWrapper();
helper._setlabelwithtxt(mostCurrent.activityBA, lblDateNote, "",
        "\u0646\u0645\u0627\u06cc\u0634 \u0627\u0639\u0644\u0627\u0646 \u062a\u0627\u0631\u06cc\u062e ",
        Colors.DarkGray, 14, Common.Gravity.CENTER, helper._iransansir);
pnlStart.AddView(lblDateNote.getObject(),
        helper._getright(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) mostCurrent._chbdatenote.getObject())), 0,
        Common.PerXToCurrent(36.0F, mostCurrent.activityBA), pnlStart.getHeight());

// azan playback per prayer
PanelWrapper pnlAzan = new PanelWrapper();
helper._setpnl(mostCurrent.activityBA, pnlAzan, "", -1, Common.DipToCurrent(3), Common.DipToCurrent(2));
pnl.AddView(pnlAzan.getObject(), Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
        helper._getbotoom(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) pnlStart.getObject())) + Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(96.0F, mostCurrent.activityBA), Common.PerXToCurrent(35.0F, mostCurrent.activityBA));
LabelWrapper lblAzanTitle = new LabelWrapper();
helper._setlabelwithtxt(mostCurrent.activityBA, lblAzanTitle, "", "\u067e\u062e\u0634 \u0627\u0630\u0627\u0646",
        Colors.DarkGray, 14, Bit.Or(Common.Gravity.CENTER_VERTICAL, Common.Gravity.RIGHT), helper._iransansir);
pnlAzan.AddView(lblAzanTitle.getObject(), 0, 0, Common.PerXToCurrent(94.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
// Row one places the toggles at 1%x, 35%x and 67%x, each followed by a 19%x label; the top is
// 11%x, leaving the title row above free.
CompoundButtonWrapper.ToggleButtonWrapper chbAsrAzan = new CompoundButtonWrapper.ToggleButtonWrapper();
chbAsrAzan.Initialize(mostCurrent.activityBA, "chbasrazan");
helper._customcheckbox(mostCurrent.activityBA, chbAsrAzan, 21.0F, helper._themecolor[0]);
pnlAzan.AddView(chbAsrAzan.getObject(), Common.PerXToCurrent(1.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(11.0F, mostCurrent.activityBA), Common.PerXToCurrent(10.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
LabelWrapper lblAsrAzan = new LabelWrapper();
helper._setlabelwithtxt(mostCurrent.activityBA, lblAsrAzan, "", "\u0639\u0635\u0631", Colors.DarkGray, 14, Common.Gravity.CENTER,
        helper._iransansir);
pnlAzan.AddView(lblAsrAzan.getObject(),
        helper._getright(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) chbAsrAzan.getObject())), Common.PerXToCurrent(11.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(19.0F, mostCurrent.activityBA), Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
chbAsrAzan.setChecked(mostCurrent._pref.GetBoolean("asrazon", false));
CompoundButtonWrapper.ToggleButtonWrapper chbZohrAzan = new CompoundButtonWrapper.ToggleButtonWrapper();
// The event names "ACCheckBox1" to "ACCheckBox3" reach _accheckbox1 to _accheckbox3_checkedchange
// after lower-casing.
chbZohrAzan.Initialize(mostCurrent.activityBA, "ACCheckBox2");
helper._customcheckbox(mostCurrent.activityBA, chbZohrAzan, 21.0F, helper._themecolor[0]);
pnlAzan.AddView(chbZohrAzan.getObject(), Common.PerXToCurrent(35.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(11.0F, mostCurrent.activityBA), Common.PerXToCurrent(10.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
LabelWrapper lblZohrAzan = new LabelWrapper();
helper._setlabelwithtxt(mostCurrent.activityBA, lblZohrAzan, "", "\u0638\u0647\u0631", Colors.DarkGray, 14, Common.Gravity.CENTER,
        helper._iransansir);
pnlAzan.AddView(lblZohrAzan.getObject(),
        helper._getright(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) chbZohrAzan.getObject())), Common.PerXToCurrent(11.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(19.0F, mostCurrent.activityBA), Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
chbZohrAzan.setChecked(mostCurrent._pref.GetBoolean("zohrazon", false));
CompoundButtonWrapper.ToggleButtonWrapper chbSobhAzan = new CompoundButtonWrapper.ToggleButtonWrapper();
chbSobhAzan.Initialize(mostCurrent.activityBA, "ACCheckBox1");
helper._customcheckbox(mostCurrent.activityBA, chbSobhAzan, 21.0F, helper._themecolor[0]);
pnlAzan.AddView(chbSobhAzan.getObject(), Common.PerXToCurrent(67.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(11.0F, mostCurrent.activityBA), Common.PerXToCurrent(10.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
LabelWrapper lblSobhAzan = new LabelWrapper();
helper._setlabelwithtxt(mostCurrent.activityBA, lblSobhAzan, "", "\u0635\u0628\u062d", Colors.DarkGray, 14, Common.Gravity.CENTER,
        helper._iransansir);
pnlAzan.AddView(lblSobhAzan.getObject(),
        helper._getright(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) chbSobhAzan.getObject())), Common.PerXToCurrent(11.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(19.0F, mostCurrent.activityBA), Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
chbSobhAzan.setChecked(mostCurrent._pref.GetBoolean("sobhazon", false));
CompoundButtonWrapper.ToggleButtonWrapper chbMaqrebAzan = new CompoundButtonWrapper.ToggleButtonWrapper();
chbMaqrebAzan.Initialize(mostCurrent.activityBA, "ACCheckBox3");
helper._customcheckbox(mostCurrent.activityBA, chbMaqrebAzan, 21.0F, helper._themecolor[0]);
// Row two reuses existing left edges: chbMaqrebAzan sits under chbSobhAzan and chbEshaAzan under
// chbZohrAzan, 3%x below chbZohrAzan's bottom.
pnlAzan.AddView(chbMaqrebAzan.getObject(), chbSobhAzan.getLeft(),
        helper._getbotoom(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) chbZohrAzan.getObject())) + Common.PerXToCurrent(3.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(10.0F, mostCurrent.activityBA), Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
LabelWrapper lblMaqrebAzan = new LabelWrapper();
helper._setlabelwithtxt(mostCurrent.activityBA, lblMaqrebAzan, "", "\u0645\u063a\u0631\u0628", Colors.DarkGray, 14, Common.Gravity.CENTER,
        helper._iransansir);
pnlAzan.AddView(lblMaqrebAzan.getObject(),
        helper._getright(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) chbMaqrebAzan.getObject())),
        helper._getbotoom(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) chbZohrAzan.getObject())) + Common.PerXToCurrent(3.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(19.0F, mostCurrent.activityBA), Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
chbMaqrebAzan.setChecked(mostCurrent._pref.GetBoolean("maqrebazon", false));
CompoundButtonWrapper.ToggleButtonWrapper chbEshaAzan = new CompoundButtonWrapper.ToggleButtonWrapper();
chbEshaAzan.Initialize(mostCurrent.activityBA, "chbazanesha");
helper._customcheckbox(mostCurrent.activityBA, chbEshaAzan, 21.0F, helper._themecolor[0]);
pnlAzan.AddView(chbEshaAzan.getObject(), chbZohrAzan.getLeft(),
        helper._getbotoom(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) chbZohrAzan.getObject())) + Common.PerXToCurrent(3.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(10.0F, mostCurrent.activityBA), Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
LabelWrapper lblEshaAzan = new LabelWrapper();
helper._setlabelwithtxt(mostCurrent.activityBA, lblEshaAzan, "", "\u0639\u0634\u0627\u0621", Colors.DarkGray, 14, Common.Gravity.CENTER,
        helper._iransansir);
pnlAzan.AddView(lblEshaAzan.getObject(),
        helper._getright(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) chbEshaAzan.getObject())),
        helper._getbotoom(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) chbZohrAzan.getObject())) + Common.PerXToCurrent(3.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(19.0F, mostCurrent.activityBA), Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
chbEshaAzan.setChecked(mostCurrent._pref.GetBoolean("eshaazon", false));

// muezzin selection
PanelWrapper pnlMoazen = new PanelWrapper();
helper._setpnl(mostCurrent.activityBA, pnlMoazen, "", -1, Common.DipToCurrent(3), Common.DipToCurrent(2));
pnl.AddView(pnlMoazen.getObject(), Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
        helper._getbotoom(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) pnlAzan.getObject())) + Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(96.0F, mostCurrent.activityBA), Common.PerXToCurrent(20.0F, mostCurrent.activityBA));
LabelWrapper lblChangeMoazen = new LabelWrapper();
helper._setlabelwithtxt(mostCurrent.activityBA, lblChangeMoazen, "lblchangemz",
        "\u062a\u063a\u06cc\u06cc\u0631 \u0645\u0648\u0630\u0646", Colors.DarkGray, 14, Common.Gravity.CENTER, helper._iransansir);
// The change label spans 23%x at the left edge and the full section height; _lblmozenname starts
// 2%x to its right.
pnlMoazen.AddView(lblChangeMoazen.getObject(), 0, 0, Common.PerXToCurrent(23.0F, mostCurrent.activityBA),
        pnlMoazen.getHeight());
lblChangeMoazen.setPadding(new int[]{10, 0, 0, 0});
mostCurrent._lblmozenname = new LabelWrapper();
// Kept in a field so _activity_resume can refresh the name after the "moazen" preference changes.
helper._setlabelwithtxt(mostCurrent.activityBA, mostCurrent._lblmozenname, "lblmozenname",
        helper._getmoazenname(mostCurrent.activityBA, mostCurrent._pref.GetString("moazen", "kazemzade")),
        Colors.DarkGray, 14, Common.Gravity.CENTER, helper._iransansir);
pnlMoazen.AddView(mostCurrent._lblmozenname.getObject(),
        helper._getright(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) lblChangeMoazen.getObject())) + Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
        0, Common.PerXToCurrent(47.0F, mostCurrent.activityBA), pnlMoazen.getHeight());
LabelWrapper lblMoazenTitle = new LabelWrapper();
helper._setlabelwithtxt(mostCurrent.activityBA, lblMoazenTitle, "",
        "\u0635\u062f\u0627\u06cc \u0645\u0648\u0630\u0646", Colors.DarkGray, 14, Common.Gravity.CENTER, helper._iransansir);
pnlMoazen.AddView(lblMoazenTitle.getObject(),
        helper._getright(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) mostCurrent._lblmozenname.getObject())), 0,
        Common.PerXToCurrent(20.0F, mostCurrent.activityBA), pnlMoazen.getHeight());

// azan volume
PanelWrapper pnlVolume = new PanelWrapper();
helper._setpnl(mostCurrent.activityBA, pnlVolume, "", -1, Common.DipToCurrent(3), Common.DipToCurrent(2));
pnl.AddView(pnlVolume.getObject(), Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
        helper._getbotoom(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) pnlMoazen.getObject())) + Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(96.0F, mostCurrent.activityBA), Common.DipToCurrent(56));
mostCurrent._lblsoundlevel = new LabelWrapper();
helper._setlabelwithtxt(mostCurrent.activityBA, mostCurrent._lblsoundlevel, "lblsoundlevel", "", Colors.DarkGray, 14, Common.Gravity.CENTER,
        helper._iransansir);
// The level label is a 10%x square, centered vertically in the 56 dip section.
pnlVolume.AddView(mostCurrent._lblsoundlevel.getObject(), 0,
        (int) ((pnlVolume.getHeight() - Common.PerXToCurrent(10.0F, mostCurrent.activityBA)) / 2.0),
        Common.PerXToCurrent(10.0F, mostCurrent.activityBA), Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
// Shows _vollevel at first; _seekazanvolume_valuechanged updates it on each change.
mostCurrent._lblsoundlevel.setText(BA.ObjectToCharSequence(Integer.valueOf(_vollevel)));
PanelWrapper pnlSeek = new PanelWrapper();
helper._setpnl(mostCurrent.activityBA, pnlSeek, "", 0, Common.DipToCurrent(3), 0);
pnlVolume.AddView(pnlSeek.getObject(),
        helper._getright(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) mostCurrent._lblsoundlevel.getObject())), 0,
        Common.PerXToCurrent(47.0F, mostCurrent.activityBA), pnlVolume.getHeight());
hvseekbar seekVolume = new hvseekbar();
// Events from this bar use the prefix "seekazanvolume" and reach _seekazanvolume_valuechanged.
seekVolume._initialize(mostCurrent.activityBA, getObject(), pnlSeek.getObject(), "seekazanvolume");
// The range runs from 0 to the maximum of stream 3, AudioManager.STREAM_MUSIC, and the start value
// is _vollevel.
seekVolume._setinitvalues(0, Phone.GetMaxVolume(3), _vollevel);
seekVolume._setcolors(Colors.LightGray, helper._themecolor[1], Colors.RGB(205, 180, 78), helper._themecolor[0], 0);
seekVolume._setshape(seekVolume._cursortype_rectangle(), Common.PerXToCurrent(5.0F, mostCurrent.activityBA),
        Common.PerYToCurrent(5.0F, mostCurrent.activityBA), Common.PerYToCurrent(4.0F, mostCurrent.activityBA));
// The bar fills pnlSeek, which is 47%x wide and as high as the volume section.
seekVolume._showbar(0, 0, pnlSeek.getWidth(), pnlSeek.getHeight(), seekVolume._orientation_horizontal());
LabelWrapper lblVolumeTitle = new LabelWrapper();
helper._setlabelwithtxt(mostCurrent.activityBA, lblVolumeTitle, "",
        "\u062f\u0631\u062c\u0647 \u0635\u062f\u0627\u06cc \u0627\u0630\u0627\u0646", Colors.DarkGray, 14, Common.Gravity.CENTER,
        helper._iransansir);
pnlVolume.AddView(lblVolumeTitle.getObject(),
        helper._getright(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) pnlSeek.getObject())), 0,
        Common.PerXToCurrent(47.0F, mostCurrent.activityBA), pnlVolume.getHeight());

// alarm before azan
ColorDrawable alarmBackground = new ColorDrawable();
// One drawable instance is the background of all five alarm-time labels.
alarmBackground.Initialize(Colors.LightGray, Common.DipToCurrent(3));
PanelWrapper pnlAlarm = new PanelWrapper();
helper._setpnl(mostCurrent.activityBA, pnlAlarm, "", -1, Common.DipToCurrent(3), Common.DipToCurrent(2));
pnl.AddView(pnlAlarm.getObject(), Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
        helper._getbotoom(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) pnlVolume.getObject())) + Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(96.0F, mostCurrent.activityBA), Common.PerXToCurrent(75.0F, mostCurrent.activityBA));
LabelWrapper lblAlarmTitle = new LabelWrapper();
helper._setlabelwithtxt(mostCurrent.activityBA, lblAlarmTitle, "",
        "\u0647\u0634\u062f\u0627\u0631 \u0642\u0628\u0644 \u0627\u0632 \u0627\u0630\u0627\u0646",
        Colors.DarkGray, 14, Bit.Or(Common.Gravity.CENTER_VERTICAL, Common.Gravity.RIGHT), helper._iransansir);
pnlAlarm.AddView(lblAlarmTitle.getObject(), 0, 0, Common.PerXToCurrent(94.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
// Each toggle is followed by its name label and then a time label 2%x lower. The time labels'
// event names alarmasr, alarmzohr, alarmsobh, alarmmaqreb and alarmesha open the wheel, and this
// add order fixes the child indexes used in _setting_onbindviewholder.
CompoundButtonWrapper.ToggleButtonWrapper chbAsrAlarm = new CompoundButtonWrapper.ToggleButtonWrapper();
chbAsrAlarm.Initialize(mostCurrent.activityBA, "chbasralarm");
helper._customcheckbox(mostCurrent.activityBA, chbAsrAlarm, 21.0F, helper._themecolor[0]);
pnlAlarm.AddView(chbAsrAlarm.getObject(), Common.PerXToCurrent(1.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(11.0F, mostCurrent.activityBA), Common.PerXToCurrent(10.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
LabelWrapper lblAsrAlarm = new LabelWrapper();
helper._setlabelwithtxt(mostCurrent.activityBA, lblAsrAlarm, "", "\u0639\u0635\u0631", Colors.DarkGray, 14, Common.Gravity.CENTER,
        helper._iransansir);
pnlAlarm.AddView(lblAsrAlarm.getObject(),
        helper._getright(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) chbAsrAlarm.getObject())), Common.PerXToCurrent(11.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(19.0F, mostCurrent.activityBA), Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
LabelWrapper lblAsrAlarmTime = new LabelWrapper();
lblAsrAlarmTime.Initialize(mostCurrent.activityBA, "alarmasr");
helper._setlabel(mostCurrent.activityBA, lblAsrAlarmTime, Common.Gravity.CENTER, helper._iransansir, 12.0F, 13.0F, Colors.Black);
lblAsrAlarmTime.setBackground(alarmBackground.getObject());
// Time labels start 2%x right of their toggle and are 24%x wide, so each one runs under both the
// toggle and its name label.
pnlAlarm.AddView(lblAsrAlarmTime.getObject(),
        chbAsrAlarm.getLeft() + Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
        helper._getbotoom(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) chbAsrAlarm.getObject())) + Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(24.0F, mostCurrent.activityBA), Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
CompoundButtonWrapper.ToggleButtonWrapper chbZohrAlarm = new CompoundButtonWrapper.ToggleButtonWrapper();
chbZohrAlarm.Initialize(mostCurrent.activityBA, "chbzohralarm");
helper._customcheckbox(mostCurrent.activityBA, chbZohrAlarm, 21.0F, helper._themecolor[0]);
pnlAlarm.AddView(chbZohrAlarm.getObject(), Common.PerXToCurrent(35.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(11.0F, mostCurrent.activityBA), Common.PerXToCurrent(10.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
LabelWrapper lblZohrAlarm = new LabelWrapper();
helper._setlabelwithtxt(mostCurrent.activityBA, lblZohrAlarm, "", "\u0638\u0647\u0631", Colors.DarkGray, 14, Common.Gravity.CENTER,
        helper._iransansir);
pnlAlarm.AddView(lblZohrAlarm.getObject(),
        helper._getright(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) chbZohrAlarm.getObject())), Common.PerXToCurrent(11.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(19.0F, mostCurrent.activityBA), Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
LabelWrapper lblZohrAlarmTime = new LabelWrapper();
lblZohrAlarmTime.Initialize(mostCurrent.activityBA, "alarmzohr");
helper._setlabel(mostCurrent.activityBA, lblZohrAlarmTime, Common.Gravity.CENTER, helper._iransansir, 12.0F, 13.0F, Colors.Black);
lblZohrAlarmTime.setBackground(alarmBackground.getObject());
// The noon and dawn time labels take their top from chbAsrAlarm's bottom, which keeps all three
// time labels in one row.
pnlAlarm.AddView(lblZohrAlarmTime.getObject(),
        chbZohrAlarm.getLeft() + Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
        helper._getbotoom(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) chbAsrAlarm.getObject())) + Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(24.0F, mostCurrent.activityBA), Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
CompoundButtonWrapper.ToggleButtonWrapper chbSobhAlarm = new CompoundButtonWrapper.ToggleButtonWrapper();
chbSobhAlarm.Initialize(mostCurrent.activityBA, "chbsobhalarm");
helper._customcheckbox(mostCurrent.activityBA, chbSobhAlarm, 21.0F, helper._themecolor[0]);
pnlAlarm.AddView(chbSobhAlarm.getObject(), Common.PerXToCurrent(67.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(11.0F, mostCurrent.activityBA), Common.PerXToCurrent(10.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
LabelWrapper lblSobhAlarm = new LabelWrapper();
helper._setlabelwithtxt(mostCurrent.activityBA, lblSobhAlarm, "", "\u0635\u0628\u062d", Colors.DarkGray, 14, Common.Gravity.CENTER,
        helper._iransansir);
pnlAlarm.AddView(lblSobhAlarm.getObject(),
        helper._getright(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) chbSobhAlarm.getObject())), Common.PerXToCurrent(11.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(19.0F, mostCurrent.activityBA), Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
LabelWrapper lblSobhAlarmTime = new LabelWrapper();
lblSobhAlarmTime.Initialize(mostCurrent.activityBA, "alarmsobh");
helper._setlabel(mostCurrent.activityBA, lblSobhAlarmTime, Common.Gravity.CENTER, helper._iransansir, 12.0F, 13.0F, Colors.Black);
lblSobhAlarmTime.setBackground(alarmBackground.getObject());
pnlAlarm.AddView(lblSobhAlarmTime.getObject(),
        chbSobhAlarm.getLeft() + Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
        helper._getbotoom(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) chbAsrAlarm.getObject())) + Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(24.0F, mostCurrent.activityBA), Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
CompoundButtonWrapper.ToggleButtonWrapper chbMaqrebAlarm = new CompoundButtonWrapper.ToggleButtonWrapper();
chbMaqrebAlarm.Initialize(mostCurrent.activityBA, "chbmaqrebalarm");
helper._customcheckbox(mostCurrent.activityBA, chbMaqrebAlarm, 21.0F, helper._themecolor[0]);
// chbMaqrebAlarm takes its left from chbSobhAzan in the azan section, which has the same 67%x left
// as chbSobhAlarm; its top is 3%x below the dawn time label.
pnlAlarm.AddView(chbMaqrebAlarm.getObject(), chbSobhAzan.getLeft(),
        helper._getbotoom(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) lblSobhAlarmTime.getObject())) + Common.PerXToCurrent(3.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(10.0F, mostCurrent.activityBA), Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
LabelWrapper lblMaqrebAlarm = new LabelWrapper();
helper._setlabelwithtxt(mostCurrent.activityBA, lblMaqrebAlarm, "", "\u0645\u063a\u0631\u0628", Colors.DarkGray, 14, Common.Gravity.CENTER,
        helper._iransansir);
pnlAlarm.AddView(lblMaqrebAlarm.getObject(),
        helper._getright(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) chbMaqrebAlarm.getObject())),
        helper._getbotoom(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) lblSobhAlarmTime.getObject())) + Common.PerXToCurrent(3.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(19.0F, mostCurrent.activityBA), Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
LabelWrapper lblMaqrebAlarmTime = new LabelWrapper();
lblMaqrebAlarmTime.Initialize(mostCurrent.activityBA, "alarmmaqreb");
helper._setlabel(mostCurrent.activityBA, lblMaqrebAlarmTime, Common.Gravity.CENTER, helper._iransansir, 12.0F, 13.0F, Colors.Black);
lblMaqrebAlarmTime.setBackground(alarmBackground.getObject());
pnlAlarm.AddView(lblMaqrebAlarmTime.getObject(),
        chbSobhAlarm.getLeft() + Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
        helper._getbotoom(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) chbMaqrebAlarm.getObject())) + Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(24.0F, mostCurrent.activityBA), Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
CompoundButtonWrapper.ToggleButtonWrapper chbEshaAlarm = new CompoundButtonWrapper.ToggleButtonWrapper();
chbEshaAlarm.Initialize(mostCurrent.activityBA, "chbeshaalarm");
helper._customcheckbox(mostCurrent.activityBA, chbEshaAlarm, 21.0F, helper._themecolor[0]);
// chbEshaAlarm shares chbMaqrebAlarm's top and chbZohrAlarm's left, so the second row lines up
// with the first.
pnlAlarm.AddView(chbEshaAlarm.getObject(), chbZohrAlarm.getLeft(), chbMaqrebAlarm.getTop(),
        Common.PerXToCurrent(10.0F, mostCurrent.activityBA), Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
LabelWrapper lblEshaAlarm = new LabelWrapper();
helper._setlabelwithtxt(mostCurrent.activityBA, lblEshaAlarm, "", "\u0639\u0634\u0627\u0621", Colors.DarkGray, 14, Common.Gravity.CENTER,
        helper._iransansir);
pnlAlarm.AddView(lblEshaAlarm.getObject(),
        helper._getright(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) chbEshaAlarm.getObject())), chbMaqrebAlarm.getTop(),
        Common.PerXToCurrent(19.0F, mostCurrent.activityBA), Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
LabelWrapper lblEshaAlarmTime = new LabelWrapper();
lblEshaAlarmTime.Initialize(mostCurrent.activityBA, "alarmesha");
helper._setlabel(mostCurrent.activityBA, lblEshaAlarmTime, Common.Gravity.CENTER, helper._iransansir, 12.0F, 13.0F, Colors.Black);
lblEshaAlarmTime.setBackground(alarmBackground.getObject());
pnlAlarm.AddView(lblEshaAlarmTime.getObject(),
        chbZohrAlarm.getLeft() + Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
        helper._getbotoom(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) chbEshaAlarm.getObject())) + Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(24.0F, mostCurrent.activityBA), Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
LabelWrapper lblChangeAzanAlarm = new LabelWrapper();
// Bit.Or(Common.Gravity.CENTER_VERTICAL, Common.Gravity.LEFT) is 19, which means left-aligned and vertically centered.
helper._setlabelwithtxt(mostCurrent.activityBA, lblChangeAzanAlarm, "lblchangeazanalarm",
        "\u062a\u063a\u06cc\u06cc\u0631 \u0647\u0634\u062f\u0627\u0631", Colors.DarkGray, 14, Bit.Or(Common.Gravity.CENTER_VERTICAL, Common.Gravity.LEFT),
        helper._iransansir);
// The change label, the alarm name and its title share one row 2%x below the isha time label, each
// 17%x high.
pnlAlarm.AddView(lblChangeAzanAlarm.getObject(), Common.PerXToCurrent(1.0F, mostCurrent.activityBA),
        helper._getbotoom(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) lblEshaAlarmTime.getObject())) + Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(25.0F, mostCurrent.activityBA), Common.PerXToCurrent(17.0F, mostCurrent.activityBA));
lblChangeAzanAlarm.setPadding(new int[]{10, 5, 0, 5});
// Unlike most labels on this page, this field is not given a new wrapper first; the wrapper made
// in _globals is set up here.
helper._setlabelwithtxt(mostCurrent.activityBA, mostCurrent._lblazanalarm, "lblazanalarm",
        helper._getalarmname(mostCurrent.activityBA, mostCurrent._pref.GetString("azanalarm", "rabana")),
        Colors.DarkGray, 14, Common.Gravity.CENTER, helper._iransansir);
pnlAlarm.AddView(mostCurrent._lblazanalarm.getObject(),
        helper._getright(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) lblChangeAzanAlarm.getObject())),
        helper._getbotoom(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) lblEshaAlarmTime.getObject())) + Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(45.0F, mostCurrent.activityBA), Common.PerXToCurrent(17.0F, mostCurrent.activityBA));
mostCurrent._lblazanalarm.setPadding(new int[]{0, 5, 0, 5});
mostCurrent._lblazanalarm.setSingleLine(true);
mostCurrent._lblazanalarm.setEllipsize("END");
LabelWrapper lblAzanAlarmTitle = new LabelWrapper();
helper._setlabelwithtxt(mostCurrent.activityBA, lblAzanAlarmTitle, "lblazanalarmtitle",
        "\u0635\u062f\u0627\u06cc \u0647\u0634\u062f\u0627\u0631", Colors.DarkGray, 14, Common.Gravity.CENTER, helper._iransansir);
pnlAlarm.AddView(lblAzanAlarmTitle.getObject(),
        helper._getright(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) mostCurrent._lblazanalarm.getObject())),
        helper._getbotoom(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) lblEshaAlarmTime.getObject())) + Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(25.0F, mostCurrent.activityBA), Common.PerXToCurrent(17.0F, mostCurrent.activityBA));
lblAzanAlarmTitle.setPadding(new int[]{0, 5, 0, 5});

// prayer times alarms (midnight, sunset, sunrise)
PanelWrapper pnlOghat = new PanelWrapper();
helper._setpnl(mostCurrent.activityBA, pnlOghat, "", -1, Common.DipToCurrent(3), Common.DipToCurrent(2));
pnl.AddView(pnlOghat.getObject(), Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
        helper._getbotoom(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) pnlAlarm.getObject())) + Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(96.0F, mostCurrent.activityBA), Common.PerXToCurrent(40.0F, mostCurrent.activityBA));
LabelWrapper lblOghatTitle = new LabelWrapper();
helper._setlabelwithtxt(mostCurrent.activityBA, lblOghatTitle, "",
        "\u0627\u0648\u0642\u0627\u062a \u0634\u0631\u0639\u06cc", Colors.DarkGray, 14, Bit.Or(Common.Gravity.CENTER_VERTICAL, Common.Gravity.RIGHT),
        helper._iransansir);
pnlOghat.AddView(lblOghatTitle.getObject(), 0, 0, Common.PerXToCurrent(94.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
CompoundButtonWrapper.ToggleButtonWrapper chbNimeshab = new CompoundButtonWrapper.ToggleButtonWrapper();
chbNimeshab.Initialize(mostCurrent.activityBA, "chbnimeshab");
helper._customcheckbox(mostCurrent.activityBA, chbNimeshab, 21.0F, helper._themecolor[0]);
// The first toggle of this section starts at 4%x rather than 1%x, and the toggles sit at 10%x
// while their labels sit at 11%x.
pnlOghat.AddView(chbNimeshab.getObject(), Common.PerXToCurrent(4.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(10.0F, mostCurrent.activityBA), Common.PerXToCurrent(10.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
LabelWrapper lblNimeshab = new LabelWrapper();
helper._setlabelwithtxt(mostCurrent.activityBA, lblNimeshab, "", "\u0646\u06cc\u0645\u0647 \u0634\u0628", Colors.DarkGray,
        14, Common.Gravity.CENTER, helper._iransansir);
pnlOghat.AddView(lblNimeshab.getObject(),
        helper._getright(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) chbNimeshab.getObject())), Common.PerXToCurrent(11.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(19.0F, mostCurrent.activityBA), Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
helper._customcheckbox(mostCurrent.activityBA, chbNimeshab, 21.0F, helper._themecolor[0]);
chbNimeshab.setChecked(mostCurrent._pref.GetBoolean("nimealarm", false));
CompoundButtonWrapper.ToggleButtonWrapper chbQorob = new CompoundButtonWrapper.ToggleButtonWrapper();
chbQorob.Initialize(mostCurrent.activityBA, "chbqorob");
helper._customcheckbox(mostCurrent.activityBA, chbQorob, 21.0F, helper._themecolor[0]);
pnlOghat.AddView(chbQorob.getObject(), Common.PerXToCurrent(35.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(10.0F, mostCurrent.activityBA), Common.PerXToCurrent(10.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
LabelWrapper lblQorob = new LabelWrapper();
helper._setlabelwithtxt(mostCurrent.activityBA, lblQorob, "", "\u063a\u0631\u0648\u0628", Colors.DarkGray, 14, Common.Gravity.CENTER,
        helper._iransansir);
pnlOghat.AddView(lblQorob.getObject(),
        helper._getright(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) chbQorob.getObject())), Common.PerXToCurrent(11.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(19.0F, mostCurrent.activityBA), Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
helper._customcheckbox(mostCurrent.activityBA, chbQorob, 21.0F, helper._themecolor[0]);
chbQorob.setChecked(mostCurrent._pref.GetBoolean("qorobalarm", false));
CompoundButtonWrapper.ToggleButtonWrapper chbTolo = new CompoundButtonWrapper.ToggleButtonWrapper();
chbTolo.Initialize(mostCurrent.activityBA, "chbtolo");
helper._customcheckbox(mostCurrent.activityBA, chbTolo, 21.0F, helper._themecolor[0]);
pnlOghat.AddView(chbTolo.getObject(), Common.PerXToCurrent(67.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(10.0F, mostCurrent.activityBA), Common.PerXToCurrent(10.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
LabelWrapper lblTolo = new LabelWrapper();
helper._setlabelwithtxt(mostCurrent.activityBA, lblTolo, "", "\u0635\u0628\u062d", Colors.DarkGray, 14, Common.Gravity.CENTER,
        helper._iransansir);
pnlOghat.AddView(lblTolo.getObject(),
        helper._getright(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) chbTolo.getObject())), Common.PerXToCurrent(11.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(19.0F, mostCurrent.activityBA), Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
helper._customcheckbox(mostCurrent.activityBA, chbTolo, 21.0F, helper._themecolor[0]);
chbTolo.setChecked(mostCurrent._pref.GetBoolean("toloalarm", false));
mostCurrent._lblchangeoghatalarm = new LabelWrapper();
helper._setlabelwithtxt(mostCurrent.activityBA, mostCurrent._lblchangeoghatalarm, "lblchangeoghatalarm",
        "\u062a\u063a\u06cc\u06cc\u0631 \u0647\u0634\u062f\u0627\u0631", Colors.DarkGray, 14, Bit.Or(Common.Gravity.CENTER_VERTICAL, Common.Gravity.LEFT),
        helper._iransansir);
// This row is placed 2%x below lblTolo's bottom, and the field is kept so _activity_resume can
// find the alarm label next to it.
pnlOghat.AddView(mostCurrent._lblchangeoghatalarm.getObject(), Common.PerXToCurrent(1.0F, mostCurrent.activityBA),
        helper._getbotoom(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) lblTolo.getObject())) + Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(25.0F, mostCurrent.activityBA), Common.PerXToCurrent(17.0F, mostCurrent.activityBA));
mostCurrent._lblchangeoghatalarm.setPadding(new int[]{10, 5, 0, 5});
mostCurrent._lbloghatalarm = new LabelWrapper();
helper._setlabelwithtxt(mostCurrent.activityBA, mostCurrent._lbloghatalarm, "lbloghatalarm",
        helper._getalarmname(mostCurrent.activityBA, mostCurrent._pref.GetString("alarmname", "rabana")),
        Colors.DarkGray, 14, Common.Gravity.CENTER, helper._iransansir);
pnlOghat.AddView(mostCurrent._lbloghatalarm.getObject(),
        helper._getright(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) mostCurrent._lblchangeoghatalarm.getObject())),
        helper._getbotoom(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) lblTolo.getObject())) + Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(45.0F, mostCurrent.activityBA), Common.PerXToCurrent(17.0F, mostCurrent.activityBA));
mostCurrent._lbloghatalarm.setPadding(new int[]{0, 5, 0, 5});
mostCurrent._lbloghatalarm.setSingleLine(true);
mostCurrent._lbloghatalarm.setEllipsize("END");
LabelWrapper lblOghatAlarmTitle = new LabelWrapper();
helper._setlabelwithtxt(mostCurrent.activityBA, lblOghatAlarmTitle, "lbloghatalarmtitle",
        "\u0635\u062f\u0627\u06cc \u0647\u0634\u062f\u0627\u0631", Colors.DarkGray, 14, Common.Gravity.CENTER, helper._iransansir);
pnlOghat.AddView(lblOghatAlarmTitle.getObject(),
        helper._getright(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) mostCurrent._lbloghatalarm.getObject())),
        helper._getbotoom(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) lblTolo.getObject())) + Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(25.0F, mostCurrent.activityBA), Common.PerXToCurrent(17.0F, mostCurrent.activityBA));
lblOghatAlarmTitle.setPadding(new int[]{0, 5, 0, 5});

// summer (daylight saving) clock
PanelWrapper pnlSummer = new PanelWrapper();
helper._setpnl(mostCurrent.activityBA, pnlSummer, "", -1, Common.DipToCurrent(3), Common.DipToCurrent(2));
pnl.AddView(pnlSummer.getObject(), Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
        helper._getbotoom(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) pnlOghat.getObject())) + Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(96.0F, mostCurrent.activityBA), Common.PerXToCurrent(40.0F, mostCurrent.activityBA));
LabelWrapper lblSummerTitle = new LabelWrapper();
helper._setlabelwithtxt(mostCurrent.activityBA, lblSummerTitle, "",
        "\u0633\u0627\u0639\u062a \u062a\u0627\u0628\u0633\u062a\u0627\u0646\u06cc", Colors.DarkGray, 14, Bit.Or(Common.Gravity.CENTER_VERTICAL, Common.Gravity.RIGHT),
        helper._iransansir);
pnlSummer.AddView(lblSummerTitle.getObject(), Common.PerXToCurrent(18.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(0.0F, mostCurrent.activityBA), Common.PerXToCurrent(75.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(15.0F, mostCurrent.activityBA));
ACSwitchCompatWrapper swSummerClock = new ACSwitchCompatWrapper();
swSummerClock.Initialize(mostCurrent.activityBA, "chbsummerclock");
// The switch defaults to on, matching the default that _getlongtime and _setalarms use for
// "summerclock".
swSummerClock.setChecked(mostCurrent._pref.GetBoolean("summerclock", true));
helper._setswitchcolors(mostCurrent.activityBA, swSummerClock, helper._themecolor[0], -1);
// Centered on the title's height. Example at 1080 px width: (162 - 108) / 2 gives a top of 27.
pnlSummer.AddView(swSummerClock.getObject(), Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
        (int) ((lblSummerTitle.getHeight() - Common.PerXToCurrent(10.0F, mostCurrent.activityBA)) / 2.0),
        Common.PerXToCurrent(15.0F, mostCurrent.activityBA), Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
LabelWrapper lblSummerNote = new LabelWrapper();
helper._setlabelwithtxt(mostCurrent.activityBA, lblSummerNote, "",
        "\u062f\u0631 \u0635\u0648\u0631\u062a\u06cc \u06a9\u0647 \u0633\u0627\u0639\u062a \u0631\u0633\u0645\u06cc \u06a9\u0634\u0648\u0631 \u062f\u0631 \u0634\u0634 \u0645\u0627\u0647 \u0627\u0648\u0644 \u0628\u0647 \u062c\u0644\u0648 \u06a9\u0634\u06cc\u062f\u0647 \u0645\u06cc \u0634\u0648\u062f \u0627\u06cc\u0646 \u06af\u0632\u06cc\u0646\u0647 \u0631\u0627 \u0641\u0639\u0627\u0644 \u06a9\u0646\u06cc\u062f",
        Colors.DarkGray, 12, Bit.Or(Common.Gravity.CENTER_VERTICAL, Common.Gravity.RIGHT), helper._iransansir);
pnlSummer.AddView(lblSummerNote.getObject(), Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
        helper._getbotoom(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) lblSummerTitle.getObject())), Common.PerXToCurrent(92.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(24.0F, mostCurrent.activityBA));
lblSummerNote.setPadding(new int[]{5, 0, 5, 0});
// The note's height is its measured text height plus 2%x, replacing the 24%x it was added with.
lblSummerNote.setHeight(new StringUtils()
        .MeasureMultilineTextHeight(lblSummerNote.getObject(), BA.ObjectToCharSequence(lblSummerNote.getText()))
        + Common.PerXToCurrent(2.0F, mostCurrent.activityBA));

// city selection
PanelWrapper pnlCity = new PanelWrapper();
helper._setpnl(mostCurrent.activityBA, pnlCity, "", -1, Common.DipToCurrent(3), Common.DipToCurrent(2));
pnl.AddView(pnlCity.getObject(), Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
        helper._getbotoom(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) pnlSummer.getObject())) + Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(96.0F, mostCurrent.activityBA), Common.PerXToCurrent(47.5F, mostCurrent.activityBA));
LabelWrapper lblCityTitle = new LabelWrapper();
helper._setlabelwithtxt(mostCurrent.activityBA, lblCityTitle, "",
        "\u0627\u0646\u062a\u062e\u0627\u0628 \u0634\u0647\u0631", Colors.DarkGray, 14, Bit.Or(Common.Gravity.CENTER_VERTICAL, Common.Gravity.RIGHT),
        helper._iransansir);
pnlCity.AddView(lblCityTitle.getObject(), 0, 0, Common.PerXToCurrent(93.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
LabelWrapper lblChangeCity = new LabelWrapper();
helper._setlabelwithtxt(mostCurrent.activityBA, lblChangeCity, "lblchangecity",
        "\u062a\u063a\u06cc\u06cc\u0631 \u0634\u0647\u0631", Colors.DarkGray, 14, Bit.Or(Common.Gravity.CENTER_VERTICAL, Common.Gravity.LEFT), helper._iransansir);
pnlCity.AddView(lblChangeCity.getObject(), Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
        helper._getbotoom(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) lblCityTitle.getObject())) + Common.PerXToCurrent(3.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(23.0F, mostCurrent.activityBA), Common.PerXToCurrent(15.0F, mostCurrent.activityBA));
lblChangeCity.setPadding(new int[]{10, 0, 0, 0});
mostCurrent._lblcityname = new LabelWrapper();
helper._setlabelwithtxt(mostCurrent.activityBA, mostCurrent._lblcityname, "",
        mostCurrent._pref.GetString("cityname", "\u062a\u0647\u0631\u0627\u0646"), Colors.DarkGray, 14, Common.Gravity.CENTER,
        helper._iransansir);
// The left edge is taken from lblChangeMoazen in the moazen section. That label ends at 23%x, so
// the name starts at 25%x, which is where lblChangeCity, at 2%x and 23%x wide, also ends.
pnlCity.AddView(mostCurrent._lblcityname.getObject(),
        helper._getright(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) lblChangeMoazen.getObject())) + Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
        helper._getbotoom(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) lblCityTitle.getObject())) + Common.PerXToCurrent(3.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(47.0F, mostCurrent.activityBA), Common.PerXToCurrent(15.0F, mostCurrent.activityBA));
LabelWrapper lblYourCity = new LabelWrapper();
helper._setlabelwithtxt(mostCurrent.activityBA, lblYourCity, "", "\u0634\u0647\u0631 \u0634\u0645\u0627", Colors.DarkGray,
        14, Common.Gravity.CENTER, helper._iransansir);
pnlCity.AddView(lblYourCity.getObject(), Common.PerXToCurrent(74.0F, mostCurrent.activityBA),
        helper._getbotoom(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) lblCityTitle.getObject())) + Common.PerXToCurrent(3.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(20.0F, mostCurrent.activityBA), Common.PerXToCurrent(15.0F, mostCurrent.activityBA));
mostCurrent._btnaddnewct = new LabelWrapper();
helper._setlabelwithtxt(mostCurrent.activityBA, mostCurrent._btnaddnewct, "btnaddnewct",
        "\u062b\u0628\u062a \u0634\u0647\u0631 \u062c\u062f\u06cc\u062f", Colors.DarkGray, 14, Common.Gravity.CENTER,
        helper._iransansir);
// The add button sits 3%x below the "your city" label and spans 63%x to 96%x.
pnlCity.AddView(mostCurrent._btnaddnewct.getObject(), Common.PerXToCurrent(63.0F, mostCurrent.activityBA),
        helper._getbotoom(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) lblYourCity.getObject())) + Common.PerXToCurrent(3.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(33.0F, mostCurrent.activityBA), Common.PerXToCurrent(15.0F, mostCurrent.activityBA));

// prayer times calculation method
mostCurrent._pnloghattype = new PanelWrapper();
helper._setpnl(mostCurrent.activityBA, mostCurrent._pnloghattype, "", -1, Common.DipToCurrent(3),
        Common.DipToCurrent(2));
pnl.AddView(mostCurrent._pnloghattype.getObject(), Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
        helper._getbotoom(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) pnlCity.getObject())) + Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(96.0F, mostCurrent.activityBA), Common.PerXToCurrent(60.0F, mostCurrent.activityBA));
ACSpinnerWrapper spType = new ACSpinnerWrapper();
// The event name "sptype" routes item clicks to _sptype_itemclick.
spType.Initialize(mostCurrent.activityBA, "sptype");
// This first selection, from "extraislamicday" through _geteditpos, is made before any items
// exist; the selection that holds is the one set from helper._getspindex after AddAll.
spType.setSelectedIndex(_geteditpos(mostCurrent._pref.GetInt("extraislamicday", 0)));
spType.setDropdownBackgroundColor(-1);
spType.setDropdownTextColor(Colors.DarkGray);
spType.setTextSize(14.0F);
spType.setTextColor(Colors.DarkGray);
spType.AddAll(Common.ArrayToList(new String[]{"\u0645\u0648\u0633\u0633\u0647 \u0644\u0648\u0627\u0621 \u0642\u0645 (\u0627\u062b\u0646\u06cc \u0639\u0634\u0631\u06cc)",
        "\u0645\u0648\u0633\u0633\u0647 \u0698\u0626\u0648\u0641\u06cc\u0632\u06cc\u06a9 \u062f\u0627\u0646\u0634\u06af\u0627\u0647 \u062a\u0647\u0631\u0627\u0646 (\u0635\u062f\u0627 \u0648\u0633\u06cc\u0645\u0627)",
        "\u062f\u0627\u0646\u0634\u06af\u0627\u0647 \u0639\u0644\u0648\u0645 \u0627\u0633\u0644\u0627\u0645\u06cc \u06a9\u0631\u0627\u0686\u06cc",
        "\u062c\u0627\u0645\u0639\u0647 \u0627\u0633\u0644\u0627\u0645\u06cc \u0622\u0645\u0631\u06cc\u06a9\u0627\u06cc \u0634\u0645\u0627\u0644\u06cc",
        "\u0645\u062c\u0645\u0639 \u062c\u0647\u0627\u0646\u06cc \u0627\u0633\u0644\u0627\u0645",
        "\u062f\u0627\u0646\u0634\u06af\u0627\u0647 \u0627\u0645 \u0627\u0644\u0642\u0631\u06cc \u0645\u06a9\u0647",
        "\u0645\u0631\u062c\u0639 \u0639\u0645\u0648\u0645\u06cc \u0645\u0645\u06cc\u0632\u06cc \u0645\u0635\u0631"}));
spType.setDropdownBackgroundColor(-1);
spType.setDropdownTextColor(Colors.DarkGray);
spType.setTextColor(Colors.DarkGray);
spType.setSelectedIndex(helper._getspindex(mostCurrent.activityBA));
helper._customcheckbox(mostCurrent.activityBA, mostCurrent._chbdatenote, 21.0F, helper._themecolor[0]);
mostCurrent._pnloghattype.AddView(spType.getObject(), Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(2.0F, mostCurrent.activityBA), Common.PerXToCurrent(62.0F, mostCurrent.activityBA),
        Common.PerYToCurrent(15.0F, mostCurrent.activityBA));
LabelWrapper lblMethodTitle = new LabelWrapper();
helper._setlabelwithtxt(mostCurrent.activityBA, lblMethodTitle, "",
        "\u0631\u0648\u0634 \u0645\u062d\u0627\u0633\u0628\u0647 \u0627\u0648\u0642\u0627\u062a \u0634\u0631\u0639\u06cc",
        Colors.DarkGray, 12, Common.Gravity.CENTER, helper._iransansir);
mostCurrent._pnloghattype.AddView(lblMethodTitle.getObject(), Common.PerXToCurrent(64.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(2.0F, mostCurrent.activityBA), Common.PerXToCurrent(30.0F, mostCurrent.activityBA),
        Common.PerYToCurrent(15.0F, mostCurrent.activityBA));
mostCurrent._lblcomments = new LabelWrapper();
helper._setlabelwithtxt(mostCurrent.activityBA, mostCurrent._lblcomments, "", "", Colors.DarkGray, 12, Bit.Or(Common.Gravity.CENTER_VERTICAL, Common.Gravity.RIGHT),
        helper._iransansir);
// The height given here is temporary; it is replaced below by the measured text height.
mostCurrent._pnloghattype.AddView(mostCurrent._lblcomments.getObject(),
        Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
        helper._getbotoom(mostCurrent.activityBA,
        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
        (View) lblMethodTitle.getObject())) + Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
        Common.PerXToCurrent(92.0F, mostCurrent.activityBA),
        mostCurrent._pnloghattype.getHeight()
        - (spType.getHeight() + Common.PerXToCurrent(6.0F, mostCurrent.activityBA)));
mostCurrent._lblcomments.setPadding(new int[]{5, 0, 5, 0});
CSBuilder builder = new CSBuilder();
// Spans up to Pop share the typeface, colour and size. The last span is clickable and underlined,
// and tapping it raises cs_click with the link text as its argument.
builder.Initialize().Typeface(helper._iransansir.getObject()).Color(Colors.DarkGray).Size(12)
        .Append(BA.ObjectToCharSequence("\u0627\u0648\u0642\u0627\u062a \u0634\u0631\u0639\u06cc \u0637\u0644\u0648\u0639\u060c\u063a\u0631\u0648\u0628\u060c\u0638\u0647\u0631 \u0648 \u0639\u0635\u0631 \u0628\u0627 \u062f\u0642\u062a \u062b\u0627\u0646\u06cc\u0647 \u0642\u0627\u0628\u0644 \u0645\u062d\u0627\u0633\u06cc\u0647 \u0627\u0633\u062a \u0648 \u062f\u0631 \u0627\u06cc\u0646 \u062e\u0635\u0648\u0635 \u0647\u06cc\u0686 \u0627\u062e\u062a\u0644\u0627\u0641\u06cc \u0628\u06cc\u0646 \u0645\u062a\u062e\u0635\u0635\u06cc\u0646 \u0627\u0645\u0631 \u0646\u06cc\u0633\u062a. \u0647\u0631\u0686\u0646\u062f \u0628\u0627 \u062a\u0648\u062c\u0647 \u0628\u0647 \u0648\u0633\u0639\u062a \u0634\u0647\u0631 \u0647\u0627 \u0648 \u0627\u06cc\u0646\u06a9\u0647 \u0647\u0631 \u06f4\u06f0\u06f0 \u0645\u062a\u0631 \u06cc\u06a9 \u062b\u0627\u0646\u06cc\u0647 \u0627\u062e\u062a\u0644\u0627\u0641 \u0627\u06cc\u062c\u0627\u062f \u0645\u06cc \u06a9\u0646\u062f\u060c \u0627\u06cc\u0646 \u0627\u0648\u0642\u0627\u062a \u0628\u0627 \u062f\u0642\u062a \u062b\u0627\u0646\u06cc\u0647 \u0627\u0639\u0644\u0627\u0645 \u0646\u0645\u06cc \u0634\u0648\u062f."))
        .Append(BA.ObjectToCharSequence("\n"))
        .Append(BA.ObjectToCharSequence("\u0627\u0645\u0627 \u0627\u0648\u0642\u0627\u062a \u0634\u0631\u0639\u06cc \u0635\u0628\u062d \u060c \u0645\u063a\u0631\u0628 \u0648 \u0639\u0634\u0627 \u0628\u0627 \u0627\u06cc\u0646 \u062f\u0642\u062a \u0642\u0627\u0628\u0644 \u0645\u062d\u0627\u0633\u0628\u0647 \u0646\u06cc\u0633\u062a \u0648 \u0648\u0627\u0628\u0633\u062a\u0647 \u0628\u0647 \u0627\u062b\u0631 \u062f\u06cc\u062f\u0627\u0631\u06cc \u062e\u0648\u0631\u0634\u06cc\u062f \u0632\u06cc\u0631 \u0627\u0641\u0642 \u060c \u0628\u0631\u0622\u0633\u0645\u0627\u0646 \u0627\u0633\u062a \u060c\u0628\u0647 \u0647\u0645\u06cc\u0646 \u062c\u0647\u062a \u067e\u0627\u0631\u0627\u0645\u062a\u0631 \u0647\u0627\u06cc \u0645\u062e\u062a\u0644\u0641\u06cc \u0645\u062f\u0646\u0638\u0631 \u0642\u0631\u0627\u0631 \u06af\u0631\u0641\u062a\u0647 \u0627\u0633\u062a."))
        .Append(BA.ObjectToCharSequence("\n"))
        .Append(BA.ObjectToCharSequence("\u0631\u0648\u0634 \u067e\u06cc\u0634\u0641\u0631\u0636 \u0627\u06cc\u0646 \u0628\u0631\u0646\u0627\u0645\u0647 \u0628\u0631 \u0645\u0628\u0646\u0627\u06cc \u0631\u0648\u0634 \u0645\u0648\u0633\u0633\u0647 \u0698\u0626\u0648\u0641\u06cc\u0632\u06cc\u06a9 \u062a\u0647\u0631\u0627\u0646 (\u0645\u0628\u0646\u0627\u06cc \u0635\u062f\u0627 \u0648 \u0633\u06cc\u0645\u0627) \u0645\u06cc \u0628\u0627\u0634\u062f."))
        .Append(BA.ObjectToCharSequence("\n\n")).Pop()
        .Clickable(processBA, "cs", "https://intime.ir/doc.html").Underline()
        .Append(BA.ObjectToCharSequence("\u062c\u0647\u062a \u06a9\u0633\u0628 \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0628\u06cc\u0634\u062a\u0631 \u06a9\u0644\u06cc\u06a9 \u06a9\u0646\u06cc\u062f"))
        .PopAll();
// Click events must be enabled on the label, or the clickable span does not respond to taps.
builder.EnableClickEvents(mostCurrent._lblcomments.getObject());
mostCurrent._lblcomments.setText(BA.ObjectToCharSequence(builder.getObject()));
StringUtils utils = new StringUtils();
// Example: measured text 600 px plus 20%x (216 px at 1080 width) gives 816; the section then
// becomes 17%y (326 px at 1920 height) plus 816, so 1142.
mostCurrent._lblcomments.setHeight(utils.MeasureMultilineTextHeight(mostCurrent._lblcomments.getObject(),
        BA.ObjectToCharSequence(mostCurrent._lblcomments.getText()))
        + Common.PerXToCurrent(20.0F, mostCurrent.activityBA));
mostCurrent._pnloghattype.setHeight(Common.PerYToCurrent(17.0F, mostCurrent.activityBA)
        + mostCurrent._lblcomments.getHeight());
BitmapDrawable spinnerBackground = new BitmapDrawable();
if (helper._getphonelanguage(mostCurrent.activityBA).equals("fa")) {
    spinnerBackground.Initialize(Common.LoadBitmap(File.getDirAssets(), "spbg.png").getObject());
} else {
    spinnerBackground.Initialize(Common.LoadBitmap(File.getDirAssets(), "spbg2.png").getObject());
}
return "";
} catch (Exception e) {
processBA.setLastException(e);
helper._sendcrash(mostCurrent.activityBA,
        "azansetting_setting_onCreateViewHolder"
        + BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
return "";
}
}

	// Asks for confirmation before turning the date note off; turning it on starts the service directly.
	public static class ResumableSub_chbdatenote_CheckedChange extends BA.ResumableSub {
		/**
		 * States run in a loop until -1 or a WaitFor. State 1 skips everything while _isfirst is
		 * false; state 4 sends an unchecked toggle to the dialog path at 6 and a checked one to
		 * 14.
		 */
		public ResumableSub_chbdatenote_CheckedChange(com.solnotra.calendar.azanstinng parent,boolean Checked) {
			this.parent = parent;
			this._checked = Checked;
		}
		com.solnotra.calendar.azanstinng parent;
		boolean _checked;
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
if (true) break;

case 1:
this.state = 16;
// While the page is still being built, the flow ends at state 16 without saving or touching the
// service.
if (azanstinng._isfirst) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
 break;
case 4:
this.state = 15;
if (_checked==false) { 
this.state = 6;
}else {
this.state = 14;
}if (true) break;

case 6:
this.state = 7;
_b1 = new MaterialDialogBuilderWrapper();
_b1.Initialize(azanstinng.mostCurrent.activityBA,"remnote");
helper._custommsgbox(azanstinng.mostCurrent.activityBA,"\u0628\u0627 \u062d\u0630\u0641 \u062a\u0627\u0631\u06cc\u062e \u0645\u0645\u06a9\u0646 \u0627\u0633\u062a \u067e\u062e\u0634 \u0627\u0630\u0627\u0646 \u0648 \u0622\u0644\u0627\u0631\u0645 \u0628\u0627 \u0645\u0634\u06a9\u0644 \u0645\u0648\u0627\u062c\u0647 \u0634\u0648\u062f\u060c\u0622\u06cc\u0627 \u0627\u062f\u0627\u0645\u0647 \u0645\u06cc \u062f\u0647\u06cc\u062f\u061f","\u0647\u0634\u062f\u0627\u0631","\u062a\u0627\u06cc\u06cc\u062f","\u0644\u063a\u0648","",BA.ObjectToString(Common.Chr((int) (0xe002))),true,5,5,_b1,false);
// waits for the dialog's button press
Common.WaitFor("remnote_buttonpressed", azanstinng.processBA, this, null);
this.state = 17;
return;
case 17:
this.state = 7;
_dialog = (MaterialDialogWrapper) result[0];
_action = (String) result[1];
if (true) break;

case 7:
this.state = 12;
// Only the positive action saves false and stops the service; any other action restores the
// toggle.
if ((_action).equals(MaterialDialogBuilderWrapper.ACTION_POSITIVE)) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 12;
azanstinng.mostCurrent._pref.SaveBoolean("datenote",_checked);
 if (true) break;

case 11:
this.state = 12;
// Declining puts the toggle back on and returns at once, leaving the preference and the service
// unchanged.
azanstinng.mostCurrent._chbdatenote.setChecked(true);
return;

case 12:
this.state = 15;
// Reached only after the positive action: the note service's schedule is cancelled and the running
// service stopped.
Common.CancelScheduledService(azanstinng.processBA,datenote.getObject());
Common.StopService(azanstinng.processBA,datenote.getObject());
 if (true) break;

case 14:
this.state = 15;
azanstinng.mostCurrent._pref.SaveBoolean("datenote",_checked);
// Turning the note on needs no confirmation: the preference is saved and the service started right
// away.
Common.StartService(azanstinng.processBA,datenote.getObject());
 if (true) break;

case 15:
this.state = 16;
 if (true) break;

case 16:
this.state = -1;
 if (true) break;

default:
 break;
            }
        }
    }
	}
public static String  _sptype_itemclick(int Position,Object Value) throws Exception{
// Passes the chosen row index to helper._getmethodnumandsetoghat; nothing in this handler
// reschedules alarms.
mostCurrent._helper._getmethodnumandsetoghat(mostCurrent.activityBA,Position);
return "";
}
public static String  _activity_pause(boolean UserClosed) throws Exception{
return "";
}
public static String  _bgcv_click() throws Exception{
return "";
}
public static String  _normalbanner_on_error(String ErrorMessage) throws Exception{
return "";
}
public static String  _pager_onbindviewholder(PanelWrapper ItemView,int Position) throws Exception{
return "";
}
public static void  _remnote_buttonpressed(MaterialDialogWrapper Dialog,String Action) throws Exception{
}
public static int  _setting_getitemcount() throws Exception{
// The settings list always holds exactly one item, the page built by _setting_oncreateviewholder.
return 1;
}
public static String  _setwheel(int method) throws Exception{
List _lst = null;
PanelWrapper _root = null;
LabelWrapper _lbltitle = null;
ColorDrawable _cd = null;
LabelWrapper _lblaccept = null;
wheelpickerWrapper _wp = null;
try {
// The first call builds the overlay, the panel, the title, the accept label and the wheel; later
// calls only retag and show the existing accept label.
if (!mostCurrent._bgwheel.IsInitialized()) { 
_lst = new List();
_lst.Initialize();
// The wheel lists 1 to 180, each number passed through helper._converten2fa; item index n
// therefore shows n + 1.
for (int _i = 1; _i <= 180; _i++) {
_lst.Add((Object)(mostCurrent._helper._converten2fa(mostCurrent.activityBA,BA.NumberToString(_i))));
}
// semi-transparent black backdrop over the whole activity
mostCurrent._helper._setpnl(mostCurrent.activityBA,mostCurrent._bgwheel,"bgwheel",(int) (0x77000000),(int) (0),Common.DipToCurrent((int) (7)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._bgwheel.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_root = new PanelWrapper();
mostCurrent._helper._setpnl(mostCurrent.activityBA,_root,"",Common.Colors.White,Common.DipToCurrent((int) (3)),Common.DipToCurrent((int) (2)));
// Example at 1080 by 1920 px: the panel sits at left 162 and top 432, is 756 wide, and is 1920 -
// 864 = 1056 high.
mostCurrent._bgwheel.AddView((android.view.View)(_root.getObject()),Common.PerXToCurrent((float) (15),mostCurrent.activityBA),Common.PerXToCurrent((float) (40),mostCurrent.activityBA),Common.PerXToCurrent((float) (70),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.PerXToCurrent((float) (80),mostCurrent.activityBA)));
_lbltitle = new LabelWrapper();
_lbltitle.Initialize(mostCurrent.activityBA,"");
mostCurrent._helper._setlabel(mostCurrent.activityBA,_lbltitle,17,mostCurrent._helper._iransans,(float) (15),(float) (16),Common.Colors.White);
_lbltitle.setText(BA.ObjectToCharSequence("\u0627\u0646\u062a\u062e\u0627\u0628 \u0632\u0645\u0627\u0646"));
_cd = new ColorDrawable();
_cd.Initialize(mostCurrent._helper._themecolor[(int) (0)],(int) (0));
_lbltitle.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
// The title must be the panel's first child and the accept label its second, because the reuse
// branch finds the label at child index 1.
_root.AddView((android.view.View)(_lbltitle.getObject()),(int) (0),(int) (0),_root.getWidth(),Common.PerXToCurrent((float) (12),mostCurrent.activityBA));
_lblaccept = new LabelWrapper();
_lblaccept.Initialize(mostCurrent.activityBA,"accepttime");
mostCurrent._helper._setlabel(mostCurrent.activityBA,_lblaccept,17,mostCurrent._helper._iransans,(float) (15),(float) (16),mostCurrent._helper._themecolor[(int) (0)]);
_lblaccept.setText(BA.ObjectToCharSequence("\u062a\u0627\u06cc\u06cc\u062f"));
// The tag is the only link between this wheel and the alarm it sets; _accepttime_click reads it
// back.
_lblaccept.setTag((Object)(method));
// The accept label fills the bottom 15%x of the panel, and the wheel gets the height between the
// title and this label.
_root.AddView((android.view.View)(_lblaccept.getObject()),(int) (0),(int) (_root.getHeight()-Common.PerXToCurrent((float) (15),mostCurrent.activityBA)),_root.getWidth(),Common.PerXToCurrent((float) (15),mostCurrent.activityBA));
_wp = new wheelpickerWrapper();
// The event prefix "wp1" routes selections to _wp1_item_selected.
_wp.Initialize(processBA,"wp1");
_wp.setCurved(true);
_wp.setCyclic(true);
_wp.setData((java.util.List)(_lst.getObject()));
_wp.setCurtainColor(mostCurrent._helper._adjustalpha(mostCurrent.activityBA,mostCurrent._helper._themecolor[(int) (0)],(int) (50)));
_wp.setCurtain(true);
_wp.setItemTextColor((int) (0xffa9a9a9));
_wp.setAtmospheric(true);
_wp.setItemAlign((int) (0));
_wp.setItemTextSize((int) (100));
// The wheel opens on the first item, but _itempos changes only when a selection event arrives, so
// accepting without scrolling saves the previous _itempos.
_wp.setSelectedItemPosition((int) (0));
_wp.setSelectedItemTextColor((int) (0xff444444));
_wp.setVisibleItemCount((int) (4));
_wp.setSameWidth(false);
_root.AddView((android.view.View)(_wp.getObject()),(int) (0),Common.PerXToCurrent((float) (15),mostCurrent.activityBA),_root.getWidth(),(int) (_root.getHeight()-Common.PerXToCurrent((float) (30),mostCurrent.activityBA)));
 }else {
// reuse the existing dialog and only update the accept label's tag
_root = new PanelWrapper();
// Child 0 of the overlay is the panel and child 1 of the panel is the accept label, as added in
// the build branch.
_root.setObject((ViewGroup)(mostCurrent._bgwheel.GetView((int) (0)).getObject()));
_lblaccept = new LabelWrapper();
_lblaccept.setObject((TextView)(_root.GetView((int) (1)).getObject()));
_lblaccept.setTag((Object)(method));
mostCurrent._bgwheel.setVisible(true);
 };
 } 
       catch (Exception e44) {
			processBA.setLastException(e44);
mostCurrent._helper._sendcrash(mostCurrent.activityBA,"azansetting_SetWheel"+BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
 };
return "";
}
public static String  _wp1_item_selected(int Index) throws Exception{
// Example: index 0 gives "1" and 1 minute, index 179 gives 180. The text is already ASCII digits
// before helper._convertfa2en.
_itempos = (int)(Double.parseDouble(mostCurrent._helper._convertfa2en(mostCurrent.activityBA,BA.NumberToString((Index+1)))));
return "";
}

// Validates the entered location, stores the city details and registers any missing state, city or town in the database.
public static class ResumableSub_addcity_Click extends BA.ResumableSub {
public ResumableSub_addcity_Click(azanstinng parent) {
this.parent = parent;
}
azanstinng parent;
String _lat1 = "";
String _lon = "";
String _city2 = "";
String[] _pros = null;
db _db1 = null;
boolean _exist = false;
int _deftown2 = 0;
db._tvalue _tv = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{
// The outer loop keeps the state machine running after a caught exception, which jumps to
// catchState.
while (true) {
try {
        while (true) {
            switch (state) {
                case -1:
return;
case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 77;
this.catchState = 76;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 76;
if (true) break;

case 4:
this.state = 74;
// Validation runs in order: state and city names first, then both coordinates; each failure shows
// a toast and ends the sub without saving.
if ((azanstinng.mostCurrent._edostan.getText().trim()).equals("") || (azanstinng.mostCurrent._edshahr.getText().trim()).equals("")) { 
this.state = 6;
}else if ((azanstinng.mostCurrent._edlat.getText().trim()).equals("") || (azanstinng.mostCurrent._edlon.getText().trim()).equals("")) { 
this.state = 8;
}else {
this.state = 10;
}if (true) break;

case 6:
this.state = 74;
azanstinng.mostCurrent._helper._toastmessage(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0634\u0647\u0631 \u0648 \u0627\u0633\u062a\u0627\u0646 \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f");
return;

case 8:
this.state = 74;
azanstinng.mostCurrent._helper._toastmessage(mostCurrent.activityBA,"\u0637\u0648\u0644 \u0648 \u0639\u0631\u0636 \u062c\u063a\u0631\u0627\u0641\u06cc\u0627\u06cc\u06cc \u0646\u0645\u06cc \u062a\u0648\u0627\u0646\u0646\u062f \u062e\u0627\u0644\u06cc \u0628\u0627\u0634\u0646\u062f!");
return;

case 10:
this.state = 11;
_lat1 = "";
_lon = "";
if (true) break;

case 11:
this.state = 32;
// A parse failure in states 16 or 24 jumps to state 31. That state reports the error and returns,
// so nothing is saved with the empty value set in state 10.
this.catchState = 31;
this.state = 13;
if (true) break;

case 13:
this.state = 14;
this.catchState = 31;
if (true) break;

case 14:
this.state = 21;
// Text longer than 5 characters is parsed and rounded to 2 decimals. Example: "32.6512" becomes
// 32.65 and then "32.65", while "32.6" is kept as typed.
if (azanstinng.mostCurrent._edlat.getText().trim().length()>5) { 
this.state = 16;
}else {
this.state = 18;
}if (true) break;

case 16:
this.state = 21;
_lat1 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((double)(Double.parseDouble(azanstinng.mostCurrent._edlat.getText().trim())),(int) (2)));
 if (true) break;

case 18:
this.state = 21;
_lat1 = azanstinng.mostCurrent._edlat.getText().trim();
 if (true) break;

case 21:
this.state = 22;
if (true) break;

case 22:
this.state = 29;
// Longitude follows the same rule. Example: "51.2514" is stored as "51.25".
if (azanstinng.mostCurrent._edlon.getText().trim().length()>5) { 
this.state = 24;
}else {
this.state = 26;
}if (true) break;

case 24:
this.state = 29;
_lon = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((double)(Double.parseDouble(azanstinng.mostCurrent._edlon.getText().trim())),(int) (2)));
 if (true) break;

case 26:
this.state = 29;
_lon = azanstinng.mostCurrent._edlon.getText().trim();
 if (true) break;

case 29:
this.state = 32;
if (true) break;

case 31:
this.state = 32;
this.catchState = 76;
azanstinng.mostCurrent._helper._sendcrash(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0637\u0648\u0644 \u0648 \u0639\u0631\u0636 \u062c\u063a\u0631\u0627\u0641\u06cc\u0627\u06cc\u06cc \u0631\u0627 \u0628\u0635\u0648\u0631\u062a \u0635\u062d\u06cc\u062d \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f!"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
return;

case 32:
this.state = 35;
this.catchState = 76;
// Rejects a coordinate longer than 2 characters that has no dot. Example: "325" or "5125" is
// refused, while "32" and "51.25" pass.
if ((azanstinng.mostCurrent._edlat.getText().trim().length()>2 && !azanstinng.mostCurrent._edlat.getText().contains(".")) || (azanstinng.mostCurrent._edlon.getText().trim().length()>2 && !azanstinng.mostCurrent._edlon.getText().contains("."))) { 
this.state = 34;
}if (true) break;

case 34:
this.state = 35;
azanstinng.mostCurrent._helper._toastmessage(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0637\u0648\u0644 \u0648 \u0639\u0631\u0636 \u062c\u063a\u0631\u0627\u0641\u06cc\u0627\u06cc\u06cc \u0631\u0627 \u0628\u062f\u0631\u0633\u062a\u06cc \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f");
return;

case 35:
this.state = 36;
// Both values go through helper._convertfa2en before they are stored.
_lat1 = azanstinng.mostCurrent._helper._convertfa2en(mostCurrent.activityBA,_lat1);
_lon = azanstinng.mostCurrent._helper._convertfa2en(mostCurrent.activityBA,_lon);
if (true) break;

case 36:
this.state = 43;
// The shown name comes from the first non-empty field, village first, then city, then state; the
// details are stored under that name with the rounded coordinates.
if ((azanstinng.mostCurrent._edroosta.getText().trim()).equals("") == false) { 
this.state = 38;
}else if((azanstinng.mostCurrent._edshahr.getText().trim()).equals("") == false) { 
this.state = 40;
}else if((azanstinng.mostCurrent._edostan.getText().trim()).equals("") == false) { 
this.state = 42;
}if (true) break;

case 38:
this.state = 43;
azanstinng.mostCurrent._helper._setcitydetails(mostCurrent.activityBA,azanstinng.mostCurrent._edroosta.getText().trim(),_lat1,_lon);
azanstinng.mostCurrent._lblcityname.setText(BA.ObjectToCharSequence(azanstinng.mostCurrent._edroosta.getText().trim()));
 if (true) break;

case 40:
this.state = 43;
azanstinng.mostCurrent._helper._setcitydetails(mostCurrent.activityBA,azanstinng.mostCurrent._edshahr.getText().trim(),_lat1,_lon);
azanstinng.mostCurrent._lblcityname.setText(BA.ObjectToCharSequence(azanstinng.mostCurrent._edshahr.getText().trim()));
 if (true) break;

case 42:
this.state = 43;
azanstinng.mostCurrent._helper._setcitydetails(mostCurrent.activityBA,azanstinng.mostCurrent._edostan.getText().trim(),_lat1,_lon);
azanstinng.mostCurrent._lblcityname.setText(BA.ObjectToCharSequence(azanstinng.mostCurrent._edostan.getText().trim()));
 if (true) break;

case 43:
this.state = 44;
_city2 = "";
if (true) break;

case 44:
this.state = 51;
if (azanstinng.mostCurrent._edroosta.getText().trim().equals(""))
 { 
this.state = 46;
}else {
this.state = 48;
}if (true) break;

case 46:
this.state = 51;
// The name used for the lookup and the inserts is the village when one is given, otherwise the
// city.
_city2 = azanstinng.mostCurrent._edshahr.getText().trim();
 if (true) break;

case 48:
this.state = 51;
_city2 = azanstinng.mostCurrent._edroosta.getText().trim();
 if (true) break;

case 51:
this.state = 52;
// The time calculations use the coordinates held by helper, not the _lat1 and _lon strings
// computed above.
azanstinng._lat = azanstinng.mostCurrent._helper._lat;
azanstinng._lot = azanstinng.mostCurrent._helper._lot;
azanstinng._citychanged = anywheresoftware.b4a.keywords.Common.True;
// _process2 returns "stateId#cityId#townId", split here into three parts. Example: "4#0#0" means
// the state lookup found a value while the city and town lookups returned 0.
_pros = anywheresoftware.b4a.keywords.Common.Regex.Split("#",azanstinng._process2(azanstinng.mostCurrent._edostan.getText().trim(),_city2.trim()));
// Sleep(0) lets queued UI events run; the sub resumes in state 78 and the same pattern follows
// each insert step.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA, this, 0);
this.state = 78;
return;

case 78:
this.state = 52;
_db1 = new db();
_db1._initialize(processBA);
_exist = anywheresoftware.b4a.keywords.Common.False;
if (true) break;

case 52:
this.state = 55;
// A state part of "0" leads to _insertnewstate with the trimmed state text and marks _exist.
if ((_pros[(int) (0)]).equals(BA.NumberToString(0))) { 
this.state = 54;
}if (true) break;

case 54:
this.state = 55;
_db1._insertnewstate(azanstinng.mostCurrent._edostan.getText().trim());
_exist = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 55:
this.state = 56;
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA, this, 0);
this.state = 79;
return;

case 79:
this.state = 56;
if (true) break;

case 56:
this.state = 73;
if ((_city2.trim()).equals("") == false) { 
this.state = 58;
}if (true) break;

case 58:
this.state = 59;
if (true) break;

case 59:
this.state = 62;
// A city part of "0" leads to _insertnewcity with the name and the state text.
if ((_pros[(int) (1)]).equals(BA.NumberToString(0))) { 
this.state = 61;
}if (true) break;

case 61:
this.state = 62;
_exist = anywheresoftware.b4a.keywords.Common.True;
_db1._insertnewcity(_city2.trim(),azanstinng.mostCurrent._edostan.getText().trim());
 if (true) break;

case 62:
this.state = 63;
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA, this, 0);
this.state = 80;
return;

case 80:
this.state = 63;
if (true) break;

case 63:
this.state = 66;
// A town part of "0" leads to _insertnewtown with the name.
if ((_pros[(int) (2)]).equals(BA.NumberToString(0))) { 
this.state = 65;
}if (true) break;

case 65:
this.state = 66;
_exist = anywheresoftware.b4a.keywords.Common.True;
_db1._insertnewtown(_city2.trim());
 if (true) break;

case 66:
this.state = 67;
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA, this, 0);
this.state = 81;
return;

case 81:
this.state = 67;
if (true) break;

case 67:
this.state = 72;
// _exist is true when any insert was called; only then is the coordinates file written.
if (_exist) { 
this.state = 69;
}else {
this.state = 71;
}if (true) break;

case 69:
this.state = 72;
_deftown2 = _db1._gettownid(_city2.trim());
_tv = new db._tvalue();
_tv = _db1._gettowneinformation(_deftown2);
// Example: cId 4 and id 57 give "txtFiles/4-57.txt" in internal storage, holding "51.25#32.65",
// longitude first.
azanstinng._filename = BA.NumberToString(_tv.cId)+"-"+BA.NumberToString(_tv.id)+".txt";
azanstinng._extractpath = "txtFiles/";
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),azanstinng._extractpath+azanstinng._filename,azanstinng._lot+"#"+azanstinng._lat);
 if (true) break;

case 71:
this.state = 72;
// With nothing inserted, a toast is shown instead of writing the file; the success toast in state
// 73 still follows.
azanstinng.mostCurrent._helper._toastmessage(mostCurrent.activityBA,"\u0627\u06cc\u0646 \u0634\u0647\u0631 \u0642\u0628\u0644\u0627 \u062b\u0628\u062a \u0634\u062f\u0647 \u0627\u0633\u062a!");
 if (true) break;

case 72:
this.state = 73;
// The form is hidden in both branches, and its fields keep the entered text.
azanstinng.mostCurrent._bgcv.setVisible(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 73:
this.state = 74;
azanstinng.mostCurrent._helper._toastmessage(mostCurrent.activityBA,"\u0634\u0647\u0631 \u0634\u0645\u0627 \u0628\u0627 \u0645\u0648\u0641\u0642\u062a \u062b\u0628\u062a \u0634\u062f!");
 if (true) break;

case 74:
this.state = 77;
if (true) break;

case 76:
this.state = 77;
this.catchState = 0;
// A failure not handled in state 31 is reported here and the sub ends.
azanstinng.mostCurrent._helper._sendcrash(mostCurrent.activityBA,"Anzasetting_addcity_Click"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 if (true) break;

case 77:
this.state = -1;
this.catchState = 0;
if (true) break;

default:
break;
}
}
}
catch (Exception e) {
// With catchState 0 the exception is rethrown to the caller; otherwise it is recorded and the loop
// resumes at catchState.
if (catchState == 0) throw e;
else {
state = catchState;
processBA.setLastException(e);
}
}
}
}
}

// Sets up preferences, the settings list and the shown city name when the activity is created.
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(azanstinng parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
azanstinng parent;
boolean _firsttime;
JavaObject _jo = null;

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
if (true) break;

case 1:
this.state = 31;
this.catchState = 30;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 30;
_jo = new JavaObject();
// Sets the JVM default locale to US, so default-locale number and date formatting from here on
// uses US conventions.
_jo.InitializeStatic("java.util.Locale").RunMethod("setDefault",new Object[]{_jo.GetField("US")});
azanstinng.mostCurrent._pref.Initialize();
azanstinng.mostCurrent._ime.Initialize("ime");
// The volume preference is read here, before the recycler builds the page that uses _vollevel.
azanstinng._vollevel = azanstinng.mostCurrent._pref.GetInt("soundvol",(int) (10));
 if (true) break;

case 4:
this.state = 9;
// helper._init runs only when helper's latitude is the text "null" or empty.
if ((azanstinng.mostCurrent._helper._lat.trim()).equals("null") || azanstinng.mostCurrent._helper._lat.trim()== null || (azanstinng.mostCurrent._helper._lat.trim()).equals("")) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 9;
azanstinng.mostCurrent._helper._init(mostCurrent.activityBA);
 if (true) break;

case 9:
this.state = 10;
azanstinng.mostCurrent._helper._setstatusbarcolor(mostCurrent.activityBA,azanstinng.mostCurrent._helper._shiftcolordown(mostCurrent.activityBA,azanstinng.mostCurrent._helper._themecolor[(int) (0)]));
azanstinng.mostCurrent._activity.setColor(((int)0xfff7f7fc));
// The recycler is built as a list with the "setting" prefix and right-to-left layout.
azanstinng.mostCurrent._recycler.Initializer(mostCurrent.activityBA,"setting").ListView().Build();
azanstinng.mostCurrent._recycler.DefaultAdapter();
azanstinng.mostCurrent._recycler.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
azanstinng.mostCurrent._recycler.setLayoutDirection(azanstinng.mostCurrent._recycler.LAYOUT_DIRECTION_RTL);
if (true) break;

case 10:
this.state = 17;
// Without the full product the list leaves the bottom 56 dip free for the banner that _setads
// adds.
if (azanstinng.mostCurrent._helper._fullproduct==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 12;
}else {
this.state = 14;
}if (true) break;

case 12:
this.state = 17;
azanstinng.mostCurrent._activity.AddView(azanstinng.mostCurrent._recycler.getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),azanstinng.mostCurrent._activity.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
 if (true) break;

case 14:
this.state = 17;
azanstinng.mostCurrent._activity.AddView(azanstinng.mostCurrent._recycler.getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),azanstinng.mostCurrent._activity.getHeight());
 if (true) break;

case 17:
this.state = 18;
// Yields once; the sub resumes in state 32, after activity_resume has already been raised.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA, this, 0);
this.state = 32;
return;

case 32:
this.state = 18;
azanstinng.mostCurrent._d1._initialize(processBA);
if (true) break;

case 18:
this.state = 23;
// The city label falls back to a fixed default name when helper holds no city name.
if ((azanstinng.mostCurrent._helper._cityname).equals("")==false) { 
this.state = 20;
}else {
this.state = 22;
}if (true) break;

case 20:
this.state = 23;
azanstinng.mostCurrent._lblcityname.setText(BA.ObjectToCharSequence(azanstinng.mostCurrent._helper._cityname));
 if (true) break;

case 22:
this.state = 23;
azanstinng.mostCurrent._lblcityname.setText(BA.ObjectToCharSequence("\u062a\u0647\u0631\u0627\u0646"));
 if (true) break;

case 23:
this.state = 28;
if (azanstinng.mostCurrent._helper._fullproduct==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 25;
}if (true) break;

case 25:
this.state = 28;
// Ads are set up only without the full product, after the list has been placed.
azanstinng._setads();
 if (true) break;

case 28:
this.state = 31;
// _lat and _lot are set last, so a toggle handler that runs before this point parses empty
// strings.
azanstinng._lat = azanstinng.mostCurrent._helper._lat;
azanstinng._lot = azanstinng.mostCurrent._helper._lot;
 if (true) break;

case 30:
this.state = 31;
this.catchState = 0;
// Any failure above is reported through helper._sendcrash and the rest of the setup is skipped.
azanstinng.mostCurrent._helper._sendcrash(mostCurrent.activityBA,"Azansetting_Activity_Create"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 if (true) break;

case 31:
this.state = -1;
this.catchState = 0;
if (true) break;

default:
break;
}
}
}
catch (Exception e) {
if (catchState == 0) throw e;
else {
state = catchState;
processBA.setLastException(e);
}
}
}
}
}
}
