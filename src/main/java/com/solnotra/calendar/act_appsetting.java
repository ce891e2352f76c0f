/*
 * Drives a four-page first-run setup wizard on the B4A runtime: the activity class forwards
 * Android lifecycle, key, menu and permission callbacks to processBA, which raises the static
 * underscore subs by name. After the first layout, ResumableSub_Activity_Create copies assets,
 * builds the pager pages and the stepper, and from then on only the next and previous buttons move
 * between pages. The first page compares device date and time with a server reply in _setdt.
 * Location flows through the gps service, _location_changed, an address request and _savedata,
 * which schedules the prayer alarms. The subs share static fields and reach views only through
 * mostCurrent, so they must run while an instance is current.
 */
package com.solnotra.calendar;

import aghajari.retrofit.Amir_ResponseBody;
import aghajari.retrofit.Builder;
import aghajari.retrofit.Retrofit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.gps.LocationWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import com.AB.ABZipUnzip.ABZipUnzip;
import com.aghajari.rv.Amir_RecyclerView;

import de.amberhome.materialdialogs.MaterialDialogBuilderWrapper;
import de.amberhome.materialdialogs.MaterialDialogWrapper;
import de.amberhome.objects.appcompat.ACButtonWrapper;
import de.amberhome.viewpager.AHPageContainer;
import de.amberhome.viewpager.AHViewPager;

import ir.aghajari.retrofitglide.Amir_Glide;
import ir.aghajari.retrofitglide.Amir_GlideTransformation;
import ir.taldarex.MaterialStepper.EM_MaterialStepper;
import ir.jokar.sharedpreference.wrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import me.PrayTime;

import pejman.nikravan.PNAlarmManager.PNAlarmManager;

import uk.co.martinpearman.b4a.fusedlocationprovider.LocationSettingsResult;
import uk.co.martinpearman.b4a.fusedlocationprovider.LocationSettingsStatus;

/**
 * Each instance sets itself as mostCurrent in onCreate and onResume, and a newer instance finishes
 * the one held in previousOne. Views and state live in fields, and the static subs read them
 * through mostCurrent rather than through this.
 */
public class act_appsetting extends Activity implements B4AActivity {
    /**
     * Asset image base names for the five azan cards, in bind order. Its length, 5, is the azan
     * item count, and index 4 is the only item that _azan_getitemoffsets adjusts. Each entry is
     * also the prefix of the preference key that the same position reads in
     * _azan_onbindviewholder, as with sobh and sobhazon.
     */
    public static String[] _azansn;
    /**
     * Captions for the azan cards, indexed by the same position as _azansn, so the two arrays must
     * keep the same length and order.
     */
    public static String[] _azansname;
    /**
     * Number of wizard pages, set to 4 in Activity_Create. It sizes the page array and is the
     * denominator of the step label, and _pager_pagechanged treats position _count - 1 as the last
     * page.
     */
    public static int _count;
    /**
     * Two-character result of the helper's _checkdatetime, stored by _setdt. The first character
     * drives the date label and the second the time label, so "01" gives the matching glyph to the
     * time label only. Only "11" lets the next button leave page 0 without a dialog and stops
     * _activity_resume from checking again. The value is empty until the first reply arrives.
     */
    public static String _datetimestatus = "";
    /**
     * Back-press counter for the exit gesture: 0 means no recent press, 1 means a press within the
     * last second. _timexit_tick sets it back to 0.
     */
    public static int _exitnum;
    /**
     * Raised by _location_changed and _getaddresserror_buttonpressed when an address request is
     * sent, and cleared by _savedata, _getaddress_onerror and _setmsgbox.
     */
    public static boolean _gettingaddress;
    /**
     * Latitude as text, set from a fix in _location_changed. _getaddresserror_buttonpressed and
     * _savedata parse it with Double.parseDouble, which throws NumberFormatException on the
     * initial empty value, so both need a stored fix before they run.
     */
    public static String _latitude = "";
    /**
     * Longitude as text, with the same life cycle and parsing as _latitude. The pair is written to
     * the town file as longitude#latitude.
     */
    public static String _longitude = "";
    /**
     * City name shown in _lblofoq. _process_globals gives it a default, _savedata replaces it, and
     * _activity_resume copies it back into the label on every resume.
     */
    public static String _ofoqname = "";
    /**
     * Last status text given to _setstate by the location flows, such as "No permission" or "Not
     * available".
     */
    public static String _statemessage = "";
    /**
     * Theme captions. Its two entries match the fixed count returned by _themes_getitemcount.
     */
    public static String[] _themstxt;
    /**
     * One-second timer that closes the double-back window. It is created in _process_globals and
     * initialized again on each first back press, raising timexit_tick.
     */
    public static Timer _timexit;
    /**
     * Step titles for the stepper label. _globals sets an empty array, and Activity_Create assigns
     * five titles for four pages because _pager_pagechanged reads _txt[position + 1] even on the
     * last page: position 3 reads _txt[4].
     */
    public static String[] _txt;
    /**
     * Set once WaitForLayout has run afterFirstLayout for the current creation. onCreate resets it
     * so each new instance waits for its own layout.
     */
    static boolean afterFirstLayout;
    /**
     * When true, onPause raises activity_pause but keeps the activity marked as running and leaves
     * mostCurrent in place.
     */
    public static boolean dontPause;
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = false;
    /**
     * True until the first activity_create of the process is raised. It is passed on as
     * _firsttime, which decides whether Activity_Create overwrites stored preferences.
     */
    static boolean isFirst = true;
    /**
     * Instance whose views the static subs use. It is set in onCreate and onResume and cleared in
     * onPause unless dontPause is set, so a sub that runs while the activity is paused finds null
     * here.
     */
    public static act_appsetting mostCurrent;
    /**
     * Weak handle to an instance that paused without finishing. The next onCreate finishes it if
     * it is still alive and is not the new instance, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Process-wide runtime, created by the first onCreate and kept across instances. It raises
     * every event sub and holds the paused flag.
     */
    public static BA processBA;
    private static boolean processGlobalsRun;
    /**
     * Wrapper around this activity, created in afterFirstLayout. onPause returns early while it is
     * still null, so a pause before the first layout raises no event.
     */
    ActivityWrapper _activity;
    /**
     * Per-instance runtime bound to the layout, through which views and dialogs are created. It
     * stays null until afterFirstLayout, and onResume uses that to decide whether to post a
     * resume.
     */
    BA activityBA;
    BALayout layout;
    /**
     * Items registered through addMenuItem and turned into Android menu items in
     * onCreateOptionsMenu. It is null when no item was added.
     */
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Cached answer to whether an activity_keypress sub exists, looked up on the first key press.
     * onKeyUpSubExist does the same for activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
    public AHViewPager _pager = null;
    public AHPageContainer _container = null;
    public wrapper _prefrence = null;
    public PanelWrapper _p_bg = null;
    public EM_MaterialStepper _ems = null;
    public ACButtonWrapper _btn_prev = null;
    public ACButtonWrapper _btn_next = null;
    public LabelWrapper _lblthisstep = null;
    public RuntimePermissions _rp = null;
    /**
     * Toggle of the theme card that is currently checked, kept so a theme click can uncheck it. It
     * is a fresh uninitialized wrapper from _globals until a bind or a click stores a real toggle.
     */
    public CompoundButtonWrapper.ToggleButtonWrapper _lastcheck = null;
    public LabelWrapper _lbldatestatus = null;
    public LabelWrapper _lbltimestatus = null;
    public LabelWrapper _lbltime = null;
    public LabelWrapper _lbldate = null;
    public LabelWrapper _lblbdatetimestatus = null;
    public LabelWrapper _lblofoq = null;
    /**
     * Azan grid on page 2. ResumableSub_azan_onItemClick refreshes its adapter after a toggle
     * changes.
     */
    public Amir_RecyclerView _recycle1 = null;
    public LabelWrapper _lblsetdatetime = null;
    public LabelWrapper _lblcheckagain = null;
    public PanelWrapper _actionbar = null;
    public PanelWrapper _p_btns = null;
    public dateutils _dateutils = null;
    /**
     * The code in this file reaches _main, _helper, _act_tools and _gps through these fields of
     * mostCurrent.
     */
    public main _main = null;
    public helper _helper = null;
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

    /**
     * Sets this as mostCurrent and creates processBA on the first creation in the process. Later
     * creations instead finish a previous instance still held in previousOne. It then installs an
     * empty BALayout and starts the WaitForLayout poll, because the setup subs lay out pages
     * against the real view size.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        mostCurrent = this;
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "com.solnotra.calendar",
                    "com.solnotra.calendar.act_appsetting")).loadHtSubs(getClass());
            // Device density is recorded only once per process, together with processBA.
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else {
            WeakReference<Activity> previousOne = act_appsetting.previousOne;
            if (previousOne != null) {
                Activity activity = previousOne.get();
                if (activity != null && activity != this) {
                    BA.LogInfo("Killing previous instance (act_appsetting).");
                    activity.finish();
                }
            }
        }
        // The activity counts as paused until afterFirstLayout has raised activity_create and
        // activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Feature 1 is Window.FEATURE_NO_TITLE, and Android requires this request before
        // setContentView, which follows.
        getWindow().requestFeature(1);
        // Drops the previous instance's activity runtime, so nothing is raised against its views
        // while the new one is being set up.
        processBA.sharedProcessBA.activityBA = null;
        setContentView(this.layout = new BALayout(this));
        // Reset so the WaitForLayout created next does not return at once because of a flag left
        // by an earlier instance.
        afterFirstLayout = false;
        WaitForLayout layout = new WaitForLayout();
        // The layout poll is posted after 5 ms only when startFromActivity returns true. The same
        // runnable is also handed to that call.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, layout, false)) {
            BA.handler.postDelayed(layout, 5L);
        }
    }

    /**
     * Second half of creation, run once the layout has a size. It builds the activity runtime,
     * raises globals and activity_create, then marks the activity running and raises
     * activity_resume. The first resume is raised here because onResume ran while activityBA was
     * still null and so posted nothing.
     */
    private void afterFirstLayout() {
        // A newer instance may have become current while the layout poll was waiting, and only the
        // current one continues.
        if (this != mostCurrent) {
            return;
        }
        activityBA = new BA(this, layout, act_appsetting.processBA, "com.solnotra.calendar",
                "com.solnotra.calendar.act_appsetting");
        // Held weakly so the process runtime does not keep this activity alive.
        act_appsetting.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
        // Restarts view id numbering for the views that this creation will build.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // Shell mode only: raises SHELL on the first creation and CREATE with the runtime objects,
        // then rebinds the activity wrapper.
        if (BA.isShellModeRuntimeCheck(act_appsetting.processBA)) {
            if (isFirst) {
                act_appsetting.processBA.raiseEvent2(null, true, "SHELL", false);
            }
            BA processBA = act_appsetting.processBA;
            processBA.raiseEvent2(null, true, "CREATE", true, "com.solnotra.calendar.act_appsetting", processBA,
                    activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals must exist before the globals sub resets the per-activity fields, and
        // both must be ready before activity_create uses them.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (act_appsetting) Create, isFirst = " + isFirst + " **");
        act_appsetting.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        // Every later creation in the process passes false, so Activity_Create keeps the stored
        // preferences.
        isFirst = false;
        // activity_create can start another activity or replace this one, so the check is repeated
        // before resuming.
        if (this != mostCurrent) {
            return;
        }
        act_appsetting.processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (act_appsetting) Resume **");
        act_appsetting.processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection so the menu is rebuilt with items added
        // during activity_create. The API level test keeps the call off releases that lack the
        // method.
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Items are only collected here. They become real menu entries when Android asks for the
     * options menu.
     */
    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // Enables the action bar home button by reflection, but only when an
        // activity_actionbarhomeclick sub exists to receive the tap. Failures are printed and
        // ignored.
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            return true;
        }
        ArrayList<B4AMenuItem> menuItems = this.menuItems;
        // With no collected items the menu is not shown.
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
                    // Value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, so addToBar items move to the
                    // action bar when there is space.
                    if (item.addToBar) {
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The event name is lowercased with the runtime's locale, so a tap raises
            // eventname_click in the lowercase form that the subs use.
            menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button raises activity_actionbarhomeclick and consumes the selection. Other
        // items fall to the framework, since regular items raise their events through their own
        // click listeners.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Returns true so the menu is shown whatever the hook did.
        processBA.runHook("onprepareoptionsmenu", this, new Object[]{menu});
        return true;
    }

    /**
     * Lifecycle hook forwarding only; no sub is raised on start or stop.
     */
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
        // Raised only when the sub exists, with hasFocus passed on.
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    /**
     * Returns the activity class. Other modules are used the same way in this file, as when main's
     * getObject() is handed to StartActivity.
     */
    public static Class<?> getObject() {
        return act_appsetting.class;
    }

    /**
     * Order of handling: a hook first, then activity_keypress if that sub exists, then the
     * framework default.
     */
    @Override
    public boolean onKeyDown(int kc, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[]{kc, event})) {
            return true;
        }
        // Looked up only on the first key press and cached for this instance.
        if (onKeySubExist == null) {
            onKeySubExist = processBA.subExists("activity_keypress");
        }
        if (onKeySubExist) {
            // From API 18 the back key is consumed at once and handled in a posted runnable, so
            // the sub runs after the key dispatch returns. HandleKeyDelayed then finishes the
            // activity itself if the sub declines.
            if (kc == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                HandleKeyDelayed delayed = new HandleKeyDelayed();
                delayed.kc = kc;
                BA.handler.post(delayed);
                return true;
            }
            // Other keys run the sub at once, and a declining sub lets the framework handle the
            // key.
            if (new HandleKeyDelayed().runDirectly(kc)) {
                return true;
            }
        }
        return super.onKeyDown(kc, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // A hook can consume the key release before activity_keyup is raised.
        if (processBA.runHook("onkeyup", this, new Object[]{keyCode, event})) {
            return true;
        }
        if (onKeyUpSubExist == null) {
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        }
        if (onKeyUpSubExist) {
            Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            // A null result counts as handled, like true. Only an explicit false lets the
            // framework see the key.
            if (handled == null || handled) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return this newer intent for code that runs later.
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // Before afterFirstLayout there is no wrapper and no event has been raised, so there is
        // nothing to pause.
        if (_activity == null) {
            return;
        }
        // A replaced instance pausing late must not change the current instance's state.
        if (this != mostCurrent) {
            return;
        }
        // Open message boxes are dismissed before the pause event is raised.
        Msgbox.dismiss(true);
        if (!dontPause) {
            BA.LogInfo("** Activity (act_appsetting) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        } else {
            BA.LogInfo("** Activity (act_appsetting) Pause event (activity is not paused). **");
        }
        // isFinishing() is passed as UserClosed: true when the activity is going away, false when
        // it is only covered.
        if (mostCurrent != null) {
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        }
        // With dontPause set, the pause event was raised above but the runtime stays marked as
        // active and mostCurrent stays set.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // Kept so the next onCreate can finish this instance if Android creates a new one while
        // this one still exists.
        if (!activityBA.activity.isFinishing()) {
            previousOne = new WeakReference<>(this);
        }
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    /**
     * Marks this instance current again. When the runtime already exists the resume event is
     * posted instead of raised, so it runs after Android has finished resuming. On a first
     * creation activityBA is still null and afterFirstLayout raises the resume instead.
     */
    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) {
            ResumeMessage message = new ResumeMessage(mostCurrent);
            BA.handler.post(message);
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The runtime receives the full result including the data intent, while the hook receives
        // only the two codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    /**
     * Raises the globals event; _globals below is the sub of that name and recreates the
     * per-activity wrappers and fields.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    /**
     * Raises one activity_permissionresult per permission. A grant result of 0 is
     * PackageManager.PERMISSION_GRANTED and becomes true. ResumableSub_StartLocation waits for
     * this event. The two arrays are read in step, so grantResults must be at least as long as
     * permissions.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int index = 0; index < permissions.length; index++) {
            Object[] eventArgs = {permissions[index], grantResults[index] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, eventArgs);
        }
    }

    /**
     * Calls initializeProcessGlobals on the app's main class by reflection, building the class
     * name from the package name. Any failure, including a missing class, is rethrown unchecked
     * and stops creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Starts ResumableSub_Activity_Create and returns when that sub first waits or finishes.
     */
    public static void _activity_create(boolean _firsttime) throws Exception {
        ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null, _firsttime);
        rsub.resume(processBA, null);
    }

    /**
     * Handles back as a two-press exit. Worked case: the first press sets _exitnum to 1, shows a
     * toast, starts the one-second timer and returns true, so the key is consumed. A second press
     * within that second finishes the activity and returns false, which makes HandleKeyDelayed
     * call finish() as well. After the tick _exitnum is 0 again and the cycle restarts. Other keys
     * return false and reach the framework.
     */
    public static boolean _activity_keypress(int _keycode) throws Exception {
        try {
            if (_keycode == Common.KeyCodes.KEYCODE_BACK) {
                int exitNum = _exitnum;
                if (exitNum == 1) {
                    mostCurrent._activity.Finish();
                    return false;
                }
                if (exitNum == 0) {
                    _exitnum = exitNum + 1;
                    mostCurrent._helper._toastmessage(mostCurrent.activityBA,
                            "\u0628\u0631\u0627\u06cc \u062e\u0631\u0648\u062c \u06a9\u0644\u06cc\u062f \u0628\u0627\u0632\u06af\u0634\u062a \u0631\u0627 \u0645\u062c\u062f\u062f\u0627 \u0641\u0634\u0627\u0631 \u062f\u0647\u06cc\u062f!");
                    // Initialize runs on every first press, binding the timer to timexit_tick with
                    // a 1000 ms interval.
                    _timexit.Initialize(processBA, "timexit", 1000L);
                    _timexit.setEnabled(true);
                    return true;
                }
            }
        } catch (Exception e) {
            // Errors are recorded, reported through the helper's _sendcrash and logged, and the
            // key then counts as not handled.
            processBA.setLastException(e);
            mostCurrent._helper._sendcrash(mostCurrent.activityBA,
                    "Main_Activity_keypress\n" + BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
            Common.LogImpl("120709396", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return false;
    }

    /**
     * Runs on every resume event and also directly at the end of Activity_Create's unpack step. It
     * refreshes the city label, and while page 0 is shown and _datetimestatus is not "11", it
     * starts a new server check behind a non-cancelable progress dialog that _setdt or the GetDT
     * error flow hides.
     */
    public static String _activity_resume() throws Exception {
        // The label exists only once the layout is loaded, so an earlier resume skips it.
        if (mostCurrent._lblofoq.IsInitialized()) {
            mostCurrent._lblofoq.setText(BA.ObjectToCharSequence(_ofoqname));
        }
        if ((_statemessage).equals("") == false) {
            _setstate(_statemessage);
        }
        // The pager is initialized in Activity_Create, and before that no check is started.
        if (mostCurrent._pager.IsInitialized() && mostCurrent._pager.getCurrentPage() == 0
                && (_datetimestatus).equals("11") == false) {
            Common.ProgressDialogShow2(mostCurrent.activityBA,
                    BA.ObjectToCharSequence(mostCurrent._helper._getstrings(mostCurrent.activityBA,
                    "\u062f\u0631 \u062d\u0627\u0644 \u0628\u0631\u0631\u0633\u06cc \u062a\u0627\u0631\u06cc\u062e \u0648 \u0633\u0627\u0639\u062a")),
                    false);
            _download();
        }
        return "";
    }

    /**
     * Size of the azan grid: one card per _azansn entry.
     */
    public static int _azan_getitemcount() throws Exception {
        return _azansn.length;
    }

    /**
     * Only the last card, position 4, gets its bottom offset set: the recycler's bottom edge minus
     * the activity width. Example on a 1000 px wide activity with the recycler at top 200 and 1200
     * high: bottom = 200 + 1200 - 1000 = 400.
     */
    public static String _azan_getitemoffsets(CanvasWrapper.RectWrapper _r, Object _parentview, int _position)
            throws Exception {
        if (_position == _azansn.length - 1) {
            if (mostCurrent._helper._fullproduct) {
                _r.setBottom(mostCurrent._recycle1.getTop() + mostCurrent._recycle1.getHeight()
                        - Common.PerXToCurrent(100.0F, mostCurrent.activityBA));
            } else {
                _r.setBottom(mostCurrent._recycle1.getTop() + mostCurrent._recycle1.getHeight()
                        - Common.PerXToCurrent(100.0F, mostCurrent.activityBA));
            }
        }
        return "";
    }

    /**
     * Fills a recycled card for the position. Children are fetched by index, so they must match
     * the add order in _azan_oncreateviewholder: 0 caption, 1 image, 2 toggle, 3 overlay. The
     * toggle shows the stored preference, the overlay dims unchecked cards, and the row height
     * follows the card's bottom edge.
     */
    public static String _azan_onbindviewholder(PanelWrapper _parent, int _position) throws Exception {
        try {
            PanelWrapper _p = new PanelWrapper();
            _p = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                    (ViewGroup) _parent.GetView(0).getObject());
            _p.setBackground(mostCurrent._helper._colordrawable2(mostCurrent.activityBA, Common.Colors.White, Common.DipToCurrent(5),
                    Common.DipToCurrent(1), Common.Colors.White).getObject());
            _p.setElevation(Common.DipToCurrent(3));
            LabelWrapper _t = new LabelWrapper();
            _t = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                    (TextView) _p.GetView(0).getObject());
            ImageViewWrapper _im = new ImageViewWrapper();
            _im = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(),
                    (ImageView) _p.GetView(1).getObject());
            CompoundButtonWrapper.ToggleButtonWrapper _ccb = new CompoundButtonWrapper.ToggleButtonWrapper();
            _ccb = (CompoundButtonWrapper.ToggleButtonWrapper) AbsObjectWrapper.ConvertToWrapper(
                    new CompoundButtonWrapper.ToggleButtonWrapper(), (ToggleButton) _p.GetView(2).getObject());
            LabelWrapper _overlay1 = new LabelWrapper();
            _overlay1 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                    (TextView) _p.GetView(3).getObject());
            // The position is kept as the tag, and ResumableSub_azan_onItemClick reads it back to
            // choose the preference key.
            _p.setTag(_position);
            // Positions 0 to 4 follow the _azansn order, and any other position leaves the toggle
            // as it was.
            switch (_position) {
                case 0:
                    _ccb.setChecked(mostCurrent._prefrence.GetBoolean("sobhazon", false));
                    break;
                case 1:
                    _ccb.setChecked(mostCurrent._prefrence.GetBoolean("zohrazon", false));
                    break;
                case 2:
                    _ccb.setChecked(mostCurrent._prefrence.GetBoolean("asrazon", false));
                    break;
                case 3:
                    _ccb.setChecked(mostCurrent._prefrence.GetBoolean("maqrebazon", false));
                    break;
                case 4:
                    _ccb.setChecked(mostCurrent._prefrence.GetBoolean("eshaazon", false));
                    break;
            }
            // The overlay shows while the toggle is off, so an azan that is switched off looks
            // dimmed.
            if (!_ccb.getChecked()) {
                _overlay1.setVisible(true);
            } else {
                _overlay1.setVisible(false);
            }
            _t.setText(BA.ObjectToCharSequence(_azansname[_position]));
            Amir_GlideTransformation _gti = new Amir_GlideTransformation();
            _gti.CenterCrop().RoundedCorners2(Common.DipToCurrent(5), 0, "TOP");
            Amir_Glide _glide = new Amir_Glide();
            // Loads the card image from the assets by the _azansn name, such as zohr.jpg for
            // position 1, center-cropped with 5 dip rounding on the top corners only.
            _glide.Load("file:///android_asset/" + _azansn[_position] + ".jpg").Apply(_glide.getRO().Transform(_gti))
                    .Into(_im.getObject());
            new Amir_Glide().getRO().SkipMemoryCache(true);
            // Row height is the card's bottom plus 2% of the width, which leaves a gap below each
            // card.
            _parent.setHeight(mostCurrent._helper._getbotoom(mostCurrent.activityBA,
                    (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                    (View) _p.getObject())) + Common.PerXToCurrent(2.0F, mostCurrent.activityBA));
        } catch (Exception e) {
            processBA.setLastException(e);
            mostCurrent._helper._sendcrash(mostCurrent.activityBA,
                    "appsetting_azan_onBindViewHolder\n"
                    + BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
        }
        return "";
    }

    /**
     * Builds one empty card of fixed size inside the row: caption, image, toggle and overlay,
     * added in the order that the bind and click code index them. Worked sizes on a 1000 px wide
     * activity: the card is 460 by 360 at 20,20, the image takes its top 280, and the caption's
     * top is 360 - 100 = 260.
     */
    public static String _azan_oncreateviewholder(PanelWrapper _parent, int _viewtype) throws Exception {
        PanelWrapper _p = new PanelWrapper();
        _p.Initialize(mostCurrent.activityBA, "");
        _parent.AddView(_p.getObject(), Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(46.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(36.0F, mostCurrent.activityBA));
        ImageViewWrapper _im = new ImageViewWrapper();
        _im.Initialize(mostCurrent.activityBA, "");
        _im.setGravity(Common.Gravity.FILL);
        LabelWrapper _t = new LabelWrapper();
        LabelWrapper _overlay = new LabelWrapper();
        _t.Initialize(mostCurrent.activityBA, "tvid");
        _overlay.Initialize(mostCurrent.activityBA, "");
        mostCurrent._helper._setlabel(mostCurrent.activityBA, _t, Common.Gravity.CENTER, mostCurrent._helper._iransans, 12.0F, 14.0F,
                Common.Colors.DarkGray);
        CompoundButtonWrapper.ToggleButtonWrapper _ccb = new CompoundButtonWrapper.ToggleButtonWrapper();
        mostCurrent._helper._customcheckbox(mostCurrent.activityBA, _ccb, 30.0F, mostCurrent._helper._themecolor[0]);
        // Disabled, so a direct tap does not flip the toggle; only the item click flips it and
        // saves the preference.
        _ccb.setEnabled(false);
        // The card height read here comes from the AddView just above, so it is the 36%x set
        // there.
        _p.AddView(_t.getObject(), Common.PerXToCurrent(1.0F, mostCurrent.activityBA),
                _p.getHeight() - Common.PerXToCurrent(10.0F, mostCurrent.activityBA),
                _p.getWidth() - Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
        _p.AddView(_im.getObject(), Common.PerXToCurrent(0.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(0.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(46.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(28.0F, mostCurrent.activityBA));
        _p.AddView(_ccb.getObject(), Common.PerXToCurrent(1.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(1.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(5.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(5.0F, mostCurrent.activityBA));
        // The overlay covers the whole card and starts hidden; the bind shows it for azans that
        // are switched off.
        _p.AddView(_overlay.getObject(), Common.PerXToCurrent(0.0F, mostCurrent.activityBA), 0,
                _p.getWidth(), _p.getHeight());
        _overlay.setBackground(mostCurrent._helper._colordrawable2(mostCurrent.activityBA, 1431392593,
                Common.DipToCurrent(5), Common.DipToCurrent(0), -1).getObject());
        _overlay.setVisible(false);
        new ColorDrawable().Initialize(-3403461, Common.DipToCurrent(20));
        return "";
    }

    /**
     * Starts ResumableSub_azan_onItemClick for the tapped row.
     */
    public static void _azan_onitemclick(PanelWrapper _parent, int _position) throws Exception {
        ResumableSub_azan_onItemClick rsub = new ResumableSub_azan_onItemClick(null, _parent, _position);
        rsub.resume(processBA, null);
    }

    /**
     * Handles the next button per page. On page 0 it opens a warning dialog with event prefix
     * datetimeset unless _datetimestatus is "11". Pages 1 and 2 advance one page. On page 3 the
     * stepper is moved to step _count, which is 4, and _finish ends the wizard.
     */
    public static String _btn_next_click() throws Exception {
        switch (mostCurrent._pager.getCurrentPage()) {
            case 0:
                if ((_datetimestatus).equals("11") == false) {
                    MaterialDialogBuilderWrapper _datetimeset = new MaterialDialogBuilderWrapper();
                    _datetimeset.Initialize(mostCurrent.activityBA, "datetimeset");
                    String _icon = BA.ObjectToString(Common.Chr(62067));
                    mostCurrent._helper._custommsgbox(mostCurrent.activityBA,
                            "\u062a\u0627\u0631\u06cc\u062e \u0648 \u0633\u0627\u0639\u062a \u062f\u0633\u062a\u06af\u0627\u0647 \u0634\u0645\u0627 \u0628\u0631\u0648\u0632 \u0646\u06cc\u0633\u062a \u062f\u0631\u0635\u0648\u0631\u062a \u0639\u062f\u0645 \u0628\u0631\u0648\u0632 \u0631\u0633\u0627\u0646\u06cc \u0645\u0645\u06a9\u0646 \u0627\u0633\u062a \u0627\u0630\u0627\u0646 \u0648 \u062a\u0642\u0648\u06cc\u0645 \u0628\u0647 \u062f\u0631\u0633\u062a\u06cc \u06a9\u0627\u0631 \u0646\u06a9\u0646\u062f \u0628\u0631\u0627\u06cc \u062a\u0646\u0638\u06cc\u0645 \u0627\u0632 \u0637\u0631\u06cc\u0642 \u06af\u0632\u06cc\u0646\u0647 \u0631\u0641\u062a\u0646 \u0628\u0647 \u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u0648\u0627\u0631\u062f \u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u0634\u062f\u0647 \u0648 \u062a\u0627\u0631\u06cc\u062e \u0648 \u0633\u0627\u0639\u062a \u0648 \u0645\u0646\u0637\u0642\u0647 \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f",
                            "\u062e\u0637\u0627",
                            "\u0631\u0641\u062a\u0646 \u0628\u0647 \u062a\u0646\u0638\u06cc\u0645\u0627\u062a",
                            "\u0646\u0627\u062f\u06cc\u062f\u0647 \u06af\u0631\u0641\u062a\u0646", "", _icon, true, 5, 5,
                            _datetimeset, true);
                } else {
                    mostCurrent._pager.GotoPage(mostCurrent._pager.getCurrentPage() + 1, true);
                }
                break;
            case 1:
                mostCurrent._pager.GotoPage(mostCurrent._pager.getCurrentPage() + 1, true);
                break;
            case 2:
                mostCurrent._pager.GotoPage(mostCurrent._pager.getCurrentPage() + 1, true);
                break;
            case 3:
                mostCurrent._ems.onPageSelected(_count);
                _finish();
                break;
        }
        return "";
    }

    /**
     * Going back to page 0 disables the previous button first, and _pager_pagescrolled enables it
     * again for any later position.
     */
    public static String _btn_prev_click() throws Exception {
        if (mostCurrent._pager.getCurrentPage() == 1) {
            mostCurrent._btn_prev.setEnabled(false);
        }
        mostCurrent._pager.GotoPage(mostCurrent._pager.getCurrentPage() - 1, true);
        return "";
    }

    /**
     * The positive button opens the system date and time settings and leaves the wizard on page 0,
     * where _activity_resume checks again on return. Any other button moves on to the next page
     * despite the mismatch.
     */
    public static String _datetimeset_buttonpressed(MaterialDialogWrapper _dialog, String _action) throws Exception {
        if ((_action).equals(MaterialDialogWrapper.ACTION_POSITIVE)) {
            IntentWrapper _intent = new IntentWrapper();
            _intent.Initialize("android.settings.DATE_SETTINGS", "");
            Common.StartActivity(processBA, _intent.getObject());
        } else {
            mostCurrent._pager.GotoPage(mostCurrent._pager.getCurrentPage() + 1, true);
        }
        return "";
    }

    /**
     * Posts reqtype=dateandtime to show1.php under the helper's base URL with event prefix GetDT,
     * so the reply arrives at _getdt_onnext or _getdt_onerror. Exceptions raised while building
     * the request are reported here.
     */
    public static String _download() throws Exception {
        try {
            Retrofit _retro = new Retrofit();
            Builder _builder = new Builder();
            _builder.Initialize(processBA).baseUrl(mostCurrent._helper._baseurl);
            _retro.Initialize(processBA, _builder);
            _retro.Post("GetDT", "show1.php",
                    (Map) Common.createMap(new Object[]{"reqtype", "dateandtime"}).getObject());
        } catch (Exception e) {
            processBA.setLastException(e);
            mostCurrent._helper._sendcrash(mostCurrent.activityBA,
                    "Main_Download\n" + BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
        }
        return "";
    }

    /**
     * Ends the wizard: saves tuto as true, sets main's _isappsetting flag, starts main and
     * finishes this activity.
     */
    public static String _finish() throws Exception {
        mostCurrent._prefrence.SaveBoolean("tuto", true);
        mostCurrent._main._isappsetting = true;
        Common.StartActivity(processBA, mostCurrent._main.getObject());
        mostCurrent._activity.Finish();
        return "";
    }

    /**
     * Sends an address GET request with the longitude as x, the latitude as y and an api-key
     * header. The reply arrives at _getaddress_onnext or _getaddress_onerror through the
     * GetAddress prefix.
     */
    public static String _getaddress(float _lon, float _lat) throws Exception {
        Builder _b = new Builder();
        _b.Initialize(processBA).baseUrl("https://developers.parsijoo.ir/web-service/v1/map/");
        _b.addHeader((Map) Common.createMap(new Object[]{"api-key", "YOUR_API_KEY"}).getObject());
        Retrofit _retro = new Retrofit();
        _retro.Initialize(processBA, _b);
        _retro.Get("GetAddress", "?type=address&x=" + BA.NumberToString(_lon) + "&y=" + BA.NumberToString(_lat),
                (Map) Common.createMap(new Object[0]).getObject());
        return "";
    }

    /**
     * The dialog uses the "getaddresserror" prefix. Its positive button asks for the address again
     * with the saved coordinates.
     */
    public static String _getaddress_onerror(String _errormessage, int _responsecode) throws Exception {
        Common.ProgressDialogHide();
        // Cleared so a later fix in _location_changed can start a new request.
        _gettingaddress = false;
        MaterialDialogBuilderWrapper _addresserror = new MaterialDialogBuilderWrapper();
        _addresserror.Initialize(mostCurrent.activityBA, "getaddresserror");
        String _icon = BA.ObjectToString(Common.Null);
        mostCurrent._helper._custommsgbox(mostCurrent.activityBA,
                "\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631!",
                "\u062e\u0637\u0627", "\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f", "", "", _icon, false, 5, 5,
                _addresserror, false);
        return "";
    }

    /**
     * Retry from the address error dialog: raises _gettingaddress, parses the stored coordinate
     * strings back to float and sends the same request again.
     */
    public static String _getaddresserror_buttonpressed(MaterialDialogWrapper _dialog, String _action)
            throws Exception {
        if ((_action).equals(MaterialDialogWrapper.ACTION_POSITIVE)) {
            Common.ProgressDialogShow2(mostCurrent.activityBA,
                    BA.ObjectToCharSequence(mostCurrent._helper._getstrings(mostCurrent.activityBA,
                    "\u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f ...")), false);
            _gettingaddress = true;
            _getaddress((float) Double.parseDouble(_longitude), (float) Double.parseDouble(_latitude));
        }
        return "";
    }

    /**
     * Starts ResumableSub_GetAddress_onNext with the response body, which that sub reads and
     * releases.
     */
    public static void _getaddress_onnext(Amir_ResponseBody _responsebody) throws Exception {
        ResumableSub_GetAddress_onNext rsub = new ResumableSub_GetAddress_onNext(null, _responsebody);
        rsub.resume(processBA, null);
    }

    /**
     * Starts ResumableSub_GetDT_onError, which shows a retry dialog.
     */
    public static void _getdt_onerror(String _errormessage, int _responsecode) throws Exception {
        ResumableSub_GetDT_onError rsub = new ResumableSub_GetDT_onError(null, _errormessage, _responsecode);
        rsub.resume(processBA, null);
    }

    /**
     * Reads the reply text, lets _setdt classify it, then releases the body.
     */
    public static String _getdt_onnext(Amir_ResponseBody _responsebody) throws Exception {
        _setdt(_responsebody.getString());
        _responsebody.Release();
        return "";
    }

    /**
     * Starts ResumableSub_GetLocation.
     */
    public static void _getlocation() throws Exception {
        ResumableSub_GetLocation rsub = new ResumableSub_GetLocation(null);
        rsub.resume(processBA, null);
    }

    /**
     * Recreates every per-activity wrapper and resets the shared step, status and coordinate
     * fields, so each creation starts from empty values. The wrappers are only allocated here;
     * Activity_Create initializes and places them later.
     */
    public static String _globals() throws Exception {
        mostCurrent._pager = new AHViewPager();
        mostCurrent._container = new AHPageContainer();
        mostCurrent._prefrence = new wrapper();
        mostCurrent._p_bg = new PanelWrapper();
        mostCurrent._ems = new EM_MaterialStepper();
        mostCurrent._btn_prev = new ACButtonWrapper();
        mostCurrent._btn_next = new ACButtonWrapper();
        _count = 0;
        mostCurrent._lblthisstep = new LabelWrapper();
        mostCurrent._rp = new RuntimePermissions();
        act_appsetting current = mostCurrent;
        _statemessage = "";
        _datetimestatus = "";
        _gettingaddress = false;
        _latitude = "";
        _longitude = "";
        current._lastcheck = new CompoundButtonWrapper.ToggleButtonWrapper();
        _themstxt = new String[]{"\u0642\u0627\u0644\u0628 \u0635\u0628\u0627",
                "\u0642\u0627\u0644\u0628 \u0646\u0633\u06cc\u0645"};
        _azansn = new String[]{"sobh", "zohr", "asr", "maqreb", "esha"};
        _azansname = new String[]{"\u0627\u0630\u0627\u0646 \u0635\u0628\u062d",
                "\u0627\u0630\u0627\u0646 \u0638\u0647\u0631", "\u0627\u0630\u0627\u0646 \u0639\u0635\u0631",
                "\u0627\u0630\u0627\u0646 \u0645\u063a\u0631\u0628",
                "\u0627\u0630\u0627\u0646 \u0639\u0634\u0627\u0621"};
        // _txt becomes an empty array, and Activity_Create replaces it before any page change
        // reads it.
        Arrays.fill(_txt = new String[0], "");
        mostCurrent._lbldatestatus = new LabelWrapper();
        mostCurrent._lbltimestatus = new LabelWrapper();
        mostCurrent._lbltime = new LabelWrapper();
        mostCurrent._lbldate = new LabelWrapper();
        mostCurrent._lblbdatetimestatus = new LabelWrapper();
        mostCurrent._lblofoq = new LabelWrapper();
        mostCurrent._recycle1 = new Amir_RecyclerView();
        mostCurrent._lblsetdatetime = new LabelWrapper();
        mostCurrent._lblcheckagain = new LabelWrapper();
        mostCurrent._actionbar = new PanelWrapper();
        mostCurrent._p_btns = new PanelWrapper();
        return "";
    }

    /**
     * Automatic location: shows a progress dialog, starts the gps service, waits one second and
     * then runs _startlocation.
     */
    public static void _lblauto_click() throws Exception {
        ResumableSub_lblauto_Click rsub = new ResumableSub_lblauto_Click(null);
        rsub.resume(processBA, null);
    }

    /**
     * Asks act_tools to run SetCity through CallSubDelayed; _lblmanual_click does the same.
     */
    public static String _lblchangeofoq_click() throws Exception {
        Common.CallSubDelayed(processBA, mostCurrent._act_tools.getObject(), "SetCity");
        return "";
    }

    /**
     * Retries the server date and time check behind a progress dialog.
     */
    public static String _lblcheckagain_click() throws Exception {
        Common.ProgressDialogShow2(mostCurrent.activityBA,
                BA.ObjectToCharSequence(mostCurrent._helper._getstrings(mostCurrent.activityBA,
                "\u062f\u0631 \u062d\u0627\u0644 \u0628\u0631\u0631\u0633\u06cc \u062a\u0627\u0631\u06cc\u062e \u0648 \u0633\u0627\u0639\u062a")),
                false);
        _download();
        return "";
    }

    public static String _lblmanual_click() throws Exception {
        Common.CallSubDelayed(processBA, mostCurrent._act_tools.getObject(), "SetCity");
        return "";
    }

    /**
     * Opens the system date and time settings screen. On return, _activity_resume checks again
     * while page 0 is still shown.
     */
    public static String _lblsetdatetime_click() throws Exception {
        IntentWrapper _intent = new IntentWrapper();
        _intent.Initialize("android.settings.DATE_SETTINGS", "");
        Common.StartActivity(processBA, _intent.getObject());
        return "";
    }

    /**
     * Handles a location fix. A fix that arrives while no address request is pending stops the gps
     * service, stores the coordinates as formatted text and requests the address. The coordinates
     * go through the text fields so the retry and _savedata parse the same values.
     */
    public static String _location_changed(LocationWrapper _location) throws Exception {
        if (!_gettingaddress) {
            Common.StopService(processBA, mostCurrent._gps.getObject());
            _longitude = "" + Common.SmartStringFormatter("1.1", _location.getLongitude());
            _latitude = "" + Common.SmartStringFormatter("1.1", _location.getLatitude());
            _getaddress((float) Double.parseDouble(_longitude), (float) Double.parseDouble(_latitude));
            _gettingaddress = true;
        }
        return "";
    }

    /**
     * Updates the stepper, the step label and the layout for the new page. Example with _count 4
     * at position 2: the label reads step 3/4 with _txt[2], then the previous title _txt[1] and
     * the next title _txt[3]. Position 0 gets no previous line.
     */
    public static String _pager_pagechanged(int _position) throws Exception {
        mostCurrent._ems.onPageSelected(_position);
        if (_position != 0) {
            mostCurrent._lblthisstep.setText(BA.ObjectToCharSequence(
                    mostCurrent._helper._getstrings(mostCurrent.activityBA, "\u06af\u0627\u0645") + " "
                    + BA.NumberToString(_position + 1) + "/" + BA.NumberToString(_count) + " : " + _txt[_position]
                    + "\n\n"
                    + mostCurrent._helper._getstrings(mostCurrent.activityBA, "\u06af\u0627\u0645 \u0642\u0628\u0644\u06cc")
                    + " : " + _txt[_position - 1] + "\n\n"
                    + mostCurrent._helper._getstrings(mostCurrent.activityBA, "\u06af\u0627\u0645 \u0628\u0639\u062f\u06cc")
                    + " : " + _txt[_position + 1]));
        } else {
            mostCurrent._lblthisstep.setText(BA.ObjectToCharSequence(
                    mostCurrent._helper._getstrings(mostCurrent.activityBA, "\u06af\u0627\u0645") + " "
                    + BA.NumberToString(_position + 1) + "/" + BA.NumberToString(_count) + " : " + _txt[_position]
                    + "\n\n"
                    + mostCurrent._helper._getstrings(mostCurrent.activityBA, "\u06af\u0627\u0645 \u0628\u0639\u062f\u06cc")
                    + " : " + _txt[_position + 1]));
        }
        StringUtils _s = new StringUtils();
        // The label is resized to its measured text height plus 2%x so that every line shows.
        mostCurrent._lblthisstep.setHeight(_s.MeasureMultilineTextHeight(mostCurrent._lblthisstep.getObject(),
                BA.ObjectToCharSequence(mostCurrent._lblthisstep.getText()))
                + Common.PerXToCurrent(2.0F, mostCurrent.activityBA));
        // The action bar is at least 33%x high and grows with the label: on a 1000 px wide
        // activity a 400 px label gives 450 px, while a 200 px label keeps 330 px.
        if (mostCurrent._lblthisstep.getHeight() > Common.PerXToCurrent(33.0F, mostCurrent.activityBA)) {
            mostCurrent._actionbar.setHeight(mostCurrent._lblthisstep.getHeight()
                    + Common.PerXToCurrent(5.0F, mostCurrent.activityBA));
        } else {
            mostCurrent._actionbar.setHeight(Common.PerXToCurrent(33.0F, mostCurrent.activityBA));
        }
        // The page area is moved just below the action bar and sized to the activity height minus
        // the action bar and the button row, so a taller label shrinks the pages.
        mostCurrent._p_bg.SetLayout(mostCurrent._p_bg.getLeft(),
                mostCurrent._helper._getbotoom(mostCurrent.activityBA,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) mostCurrent._actionbar.getObject())), mostCurrent._p_bg.getWidth(),
                Common.PerYToCurrent(100.0F, mostCurrent.activityBA)
                - (mostCurrent._actionbar.getHeight() + mostCurrent._p_btns.getHeight()));
        // On the last page the next button gets its final caption and grows 60 dip to the left,
        // but only while it is still 60 dip wide. On other pages it shrinks back by 60 dip if it
        // is wider.
        if (_position == _count - 1) {
            mostCurrent._btn_next.setText(BA.ObjectToCharSequence(mostCurrent._helper._getstrings(
                    mostCurrent.activityBA, "\u0634\u0631\u0648\u0639 \u0628\u0631\u0646\u0627\u0645\u0647")));
            if (mostCurrent._btn_next.getWidth() == Common.DipToCurrent(60)) {
                mostCurrent._btn_next.SetLayoutAnimated(200,
                        mostCurrent._btn_next.getLeft() - Common.DipToCurrent(60),
                        mostCurrent._btn_next.getTop(),
                        mostCurrent._btn_next.getWidth() + Common.DipToCurrent(60),
                        mostCurrent._btn_next.getHeight());
            }
        } else if (_position == _count) {
            _finish();
        } else {
            mostCurrent._btn_next.setText(BA.ObjectToCharSequence(mostCurrent._helper._getstrings(
                    mostCurrent.activityBA, "\u0628\u0639\u062f\u06cc")));
            if (mostCurrent._btn_next.getWidth() > Common.DipToCurrent(60)) {
                mostCurrent._btn_next.SetLayoutAnimated(200,
                        mostCurrent._btn_next.getLeft() + Common.DipToCurrent(60),
                        mostCurrent._btn_next.getTop(),
                        mostCurrent._btn_next.getWidth() - Common.DipToCurrent(60),
                        mostCurrent._btn_next.getHeight());
            }
        }
        return "";
    }

    /**
     * Any scroll position other than 0 enables the previous button, and the stepper follows the
     * scroll.
     */
    public static String _pager_pagescrolled(int _position, float _positionoffset, int _positionoffsetpixels)
            throws Exception {
        if (_position != 0) {
            mostCurrent._btn_prev.setEnabled(true);
        }
        mostCurrent._ems.onPageScrolled(_position, _positionoffset, _positionoffsetpixels);
        return "";
    }

    public static String _pager_pagescrollstatechanged(int _state) throws Exception {
        mostCurrent._ems.onPageScrollStateChanged(_state);
        return "";
    }

    /**
     * Builds a state#city#town id string from lookups by the trimmed names, with both the city id
     * and the town id looked up by the city name. A part of 0 is what
     * ResumableSub_GetAddress_onNext treats as missing, so "12#0#0" leads it to insert the city
     * and the town. On any exception it reports the crash and returns an empty string.
     */
    public static String _process(String _state, String _city) throws Exception {
        try {
            db _db = new db();
            _db._initialize(processBA);
            int _deftown = _db._gettownid(_city.trim());
            int _defci = _db._getcityid(_city.trim());
            return BA.NumberToString(_db._getstatesid(_state.trim())) + "#" + BA.NumberToString(_defci) + "#"
                    + BA.NumberToString(_deftown);
        } catch (Exception e) {
            processBA.setLastException(e);
            mostCurrent._helper._sendcrash(mostCurrent.activityBA,
                    "Act_appSetting_process\n" + BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
            Common.LogImpl("119595284",
                    "process\n" + BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
            return "";
        }
    }

    /**
     * Process-wide defaults: the default city name in _ofoqname, a fresh exit timer and _exitnum
     * 0.
     */
    public static String _process_globals() throws Exception {
        _ofoqname = "\u062a\u0647\u0631\u0627\u0646";
        _timexit = new Timer();
        _exitnum = 0;
        return "";
    }

    /**
     * Applies a resolved city: shows it, stores it in _ofoqname and in the helper's city details,
     * then computes five prayer times for the stored coordinates and reschedules the matching
     * alarms. It ends the address flow by clearing _gettingaddress and hiding the progress dialog.
     */
    public static String _savedata(String _city) throws Exception {
        mostCurrent._lblofoq.setText(BA.ObjectToCharSequence(_city));
        _ofoqname = _city;
        mostCurrent._helper._setcitydetails(mostCurrent.activityBA, _city, _latitude.replace("/", ""),
                _longitude.replace("/", ""));
        PrayTime _ptm = new PrayTime();
        boolean _dst = mostCurrent._prefrence.GetBoolean("summerclock", true);
        // one hour of daylight saving in the first half of the Persian year, except on the first day of the year
        long _dstoffset = 0L;
        if (_dst) {
            if (mostCurrent._helper._persianmonth(mostCurrent.activityBA) < 7) {
                if (mostCurrent._helper._persianday(mostCurrent.activityBA) == 1) {
                    if (mostCurrent._helper._persianmonth(mostCurrent.activityBA) != 1) {
                        _dstoffset = 3600000L;
                    }
                } else {
                    _dstoffset = 3600000L;
                }
            }
        }
        // Each time comes from PrayTimeMethod for the parsed coordinates and the helper's
        // _gregoriandate, with the fourth argument choosing the time: 0, 2, 3, 5 and 6 here. The
        // result gets ":00" appended, DateTime.TimeParse turns it into ticks for today at that
        // time, and the daylight offset is added.
        long _sobh = DateTime.TimeParse(_ptm.PrayTimeMethod(Double.parseDouble(_latitude.replace("/", "")),
                Double.parseDouble(_longitude.replace("/", "")), 3.5, 0, 1, mostCurrent._helper._oghatmethod, 0, 0,
                mostCurrent._helper._gregoriandate(mostCurrent.activityBA)) + ":00") + _dstoffset;
        long _zohr = DateTime.TimeParse(_ptm.PrayTimeMethod(Double.parseDouble(_latitude.replace("/", "")),
                Double.parseDouble(_longitude.replace("/", "")), 3.5, 2, 1, mostCurrent._helper._oghatmethod, 0, 0,
                mostCurrent._helper._gregoriandate(mostCurrent.activityBA)) + ":00") + _dstoffset;
        long _asr = DateTime.TimeParse(_ptm.PrayTimeMethod(Double.parseDouble(_latitude.replace("/", "")),
                Double.parseDouble(_longitude.replace("/", "")), 3.5, 3, 1, mostCurrent._helper._oghatmethod, 0, 0,
                mostCurrent._helper._gregoriandate(mostCurrent.activityBA)) + ":00") + _dstoffset;
        long _maqreb = DateTime.TimeParse(_ptm.PrayTimeMethod(Double.parseDouble(_latitude.replace("/", "")),
                Double.parseDouble(_longitude.replace("/", "")), 3.5, 5, 1, mostCurrent._helper._oghatmethod, 0, 0,
                mostCurrent._helper._gregoriandate(mostCurrent.activityBA)) + ":00") + _dstoffset;
        long _esha = DateTime.TimeParse(_ptm.PrayTimeMethod(Double.parseDouble(_latitude.replace("/", "")),
                Double.parseDouble(_longitude.replace("/", "")), 3.5, 6, 1, mostCurrent._helper._oghatmethod, 0, 0,
                mostCurrent._helper._gregoriandate(mostCurrent.activityBA)) + ":00") + _dstoffset;
        new PNAlarmManager();
        try {
            // An alarm is replaced only while its time is still ahead: it is cancelled and set
            // again when the azan preference is on, or left cancelled when it is off. For a time
            // already past, the existing alarm stays as it was; at 13:00 with zohr at 12:10, alarm
            // 2 is untouched. The ids are 1 sobh, 2 zohr, 7 asr, 3 maqreb, 8 esha, and each try
            // stands alone so one failure does not stop the others.
            if (_sobh >= DateTime.getNow()) {
                PNAlarmManager.CancelAlarm(1);
                if (mostCurrent._prefrence.GetBoolean("sobhazon", false)) {
                    PNAlarmManager.setNewExact(1, _sobh,
                            mostCurrent._helper._getstrings(mostCurrent.activityBA, "\u0635\u0628\u062d"));
                }
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("119660838", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        try {
            if (_zohr >= DateTime.getNow()) {
                PNAlarmManager.CancelAlarm(2);
                if (mostCurrent._prefrence.GetBoolean("zohrazon", false)) {
                    PNAlarmManager.setNewExact(2, _zohr,
                            mostCurrent._helper._getstrings(mostCurrent.activityBA, "\u0638\u0647\u0631"));
                }
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("119660847", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        try {
            if (_asr >= DateTime.getNow()) {
                PNAlarmManager.CancelAlarm(7);
                if (mostCurrent._prefrence.GetBoolean("asrazon", false)) {
                    PNAlarmManager.setNewExact(7, _asr, "\u0639\u0635\u0631");
                }
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("119660856", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        try {
            if (_maqreb >= DateTime.getNow()) {
                PNAlarmManager.CancelAlarm(3);
                if (mostCurrent._prefrence.GetBoolean("maqrebazon", false)) {
                    PNAlarmManager.setNewExact(3, _maqreb,
                            mostCurrent._helper._getstrings(mostCurrent.activityBA, "\u0645\u063a\u0631\u0628"));
                }
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("119660865", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        try {
            if (_esha >= DateTime.getNow()) {
                PNAlarmManager.CancelAlarm(8);
                if (mostCurrent._prefrence.GetBoolean("eshaazon", false)) {
                    PNAlarmManager.setNewExact(8, _esha, "\u0639\u0634\u0627\u0621");
                }
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.LogImpl("119660874", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        mostCurrent._helper._toastmessage(mostCurrent.activityBA,
                "\u0645\u0648\u0642\u0639\u06cc\u062a \u0645\u06a9\u0627\u0646\u06cc \u0634\u0645\u0627 \u062a\u0639\u06cc\u06cc\u0646 \u0634\u062f!");
        // Until the flag is cleared, _location_changed ignores new fixes.
        _gettingaddress = false;
        Common.ProgressDialogHide();
        return "";
    }

    /**
     * Classifies the server reply with the helper's _checkdatetime and stores the code in
     * _datetimestatus before switching. switchObjectToInt gives the index of the matching string:
     * "00" is 0, "01" is 1, "10" is 2 and "11" is 3. Any other code matches no case and leaves the
     * labels unchanged. The progress dialog is hidden afterwards in every case, errors included.
     */
    public static String _setdt(String _date) throws Exception {
        try {
            switch (BA.switchObjectToInt(_datetimestatus = mostCurrent._helper._checkdatetime(mostCurrent.activityBA,
                    _date), "00", "01", "10", "11")) {
                case 0:
                    // A 0 digit gives its label glyph 61532 and a 1 digit gives glyph 61528, each
                    // with its own colour.
                    mostCurrent._lbldatestatus.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(61532))));
                    mostCurrent._lbldatestatus.setTextColor(-7929856);
                    mostCurrent._lbltimestatus.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(61532))));
                    mostCurrent._lbltimestatus.setTextColor(-7929856);
                    mostCurrent._lblbdatetimestatus.setVisible(false);
                    break;
                case 1:
                    mostCurrent._lbldatestatus.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(61532))));
                    mostCurrent._lbldatestatus.setTextColor(-7929856);
                    mostCurrent._lbltimestatus.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(61528))));
                    mostCurrent._lbltimestatus.setTextColor(-14717180);
                    mostCurrent._lblbdatetimestatus.setVisible(false);
                    break;
                case 2:
                    mostCurrent._lbldatestatus.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(61528))));
                    mostCurrent._lbldatestatus.setTextColor(-14717180);
                    mostCurrent._lbltimestatus.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(61532))));
                    mostCurrent._lbltimestatus.setTextColor(-7929856);
                    mostCurrent._lblbdatetimestatus.setVisible(false);
                    break;
                case 3:
                    // The combined status label is visible only in the "11" case.
                    mostCurrent._lblbdatetimestatus.setVisible(true);
                    mostCurrent._lbldatestatus.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(61528))));
                    mostCurrent._lbldatestatus.setTextColor(-14717180);
                    mostCurrent._lbltimestatus.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(61528))));
                    mostCurrent._lbltimestatus.setTextColor(-14717180);
                    break;
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            mostCurrent._helper._sendcrash(mostCurrent.activityBA,
                    "Act_appsetting_setdt" + BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
        }
        Common.ProgressDialogHide();
        return "";
    }

    /**
     * Error dialog shown when the address reply has no city, county or state. It hides the
     * progress dialog and clears _gettingaddress.
     */
    public static String _setmsgbox() throws Exception {
        Common.ProgressDialogHide();
        _gettingaddress = false;
        MaterialDialogBuilderWrapper _locationerror = new MaterialDialogBuilderWrapper();
        _locationerror.Initialize(mostCurrent.activityBA, "");
        mostCurrent._helper._custommsgbox(mostCurrent.activityBA,
                "\u062e\u0637\u0627 \u062f\u0631 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0644\u0637\u0641\u0627 \u0645\u06a9\u0627\u0646 \u062e\u0648\u062f \u0631\u0627 \u0628\u0635\u0648\u0631\u062a \u062f\u0633\u062a\u06cc \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f.",
                "\u062e\u0637\u0627", "\u062a\u0627\u06cc\u06cc\u062f", "\u0644\u063a\u0648", "", "", false, 5, 5,
                _locationerror, false);
        return "";
    }

    /**
     * Only stores the text; nothing in this method displays it.
     */
    public static String _setstate(String _s) throws Exception {
        _statemessage = _s;
        return "";
    }

    /**
     * Called once location settings are usable: shows progress, records the state and asks the gps
     * service to start location updates through CallSubNew.
     */
    public static String _settingsaregood() throws Exception {
        Common.ProgressDialogShow(mostCurrent.activityBA,
                BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u062a\u0646\u0638\u06cc\u0645 \u0645\u0648\u0642\u0639\u06cc\u062a \u0645\u06a9\u0627\u0646\u06cc..."));
        _setstate("Location enabled - waiting for updates");
        Common.CallSubNew(processBA, mostCurrent._gps.getObject(), "StartLocationUpdates");
        return "";
    }

    /**
     * Starts ResumableSub_StartLocation.
     */
    public static void _startlocation() throws Exception {
        ResumableSub_StartLocation rsub = new ResumableSub_StartLocation(null);
        rsub.resume(processBA, null);
    }

    /**
     * The tag stores the theme number, position + 1. _themes_onitemclick passes it to
     * _setapptheme, and theme<number>.jpg is the image asset. Every bind checks the stored
     * theme, helper's _apptheme, and stores it in _lastcheck.
     */
    public static String _themes_onbindviewholder(PanelWrapper _parent, int _position) throws Exception {
        try {
            PanelWrapper _p = new PanelWrapper();
            _p = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                    (ViewGroup) _parent.GetView(0).getObject());
            _p.setBackground(mostCurrent._helper._colordrawable2(mostCurrent.activityBA, Common.Colors.White, Common.DipToCurrent(20),
                    Common.DipToCurrent(1), Common.Colors.White).getObject());
            _p.setElevation(Common.DipToCurrent(3));
            int _themenumber = _position + 1;
            _p.setTag(_themenumber);
            LabelWrapper _t = new LabelWrapper();
            _t = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                    (TextView) _p.GetView(0).getObject());
            ImageViewWrapper _im = new ImageViewWrapper();
            _im = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(),
                    (ImageView) _p.GetView(1).getObject());
            CompoundButtonWrapper.ToggleButtonWrapper _ccb = new CompoundButtonWrapper.ToggleButtonWrapper();
            _ccb = (CompoundButtonWrapper.ToggleButtonWrapper) AbsObjectWrapper.ConvertToWrapper(
                    new CompoundButtonWrapper.ToggleButtonWrapper(), (ToggleButton) _p.GetView(2).getObject());
            if (_themenumber == mostCurrent._helper._apptheme) {
                _ccb.setChecked(true);
                mostCurrent._lastcheck = _ccb;
            } else {
                _ccb.setChecked(false);
            }
            _t.setText(BA.ObjectToCharSequence(_themstxt[_position]));
            new Amir_GlideTransformation().CenterCrop().RoundedCorners2(Common.DipToCurrent(5), 0, "ALL");
            _im.setBitmap(Common.LoadBitmap(File.getDirAssets(), "theme" + BA.NumberToString(_themenumber) + ".jpg")
                    .getObject());
            _parent.setHeight(Common.PerXToCurrent(125.0F, mostCurrent.activityBA));
        } catch (Exception e) {
            processBA.setLastException(e);
            mostCurrent._helper._sendcrash(mostCurrent.activityBA,
                    "appsetting_azan_onBindViewHolder\n"
                    + BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
        }
        return "";
    }

    /**
     * Builds a theme card like the azan card but taller, 46%x by 95%x, and without an overlay:
     * caption at index 0, image at 1 and toggle at 2, matching the indexes used in the bind and
     * click code.
     */
    public static String _themes_oncreateviewholder(PanelWrapper _parent, int _viewtype) throws Exception {
        PanelWrapper _p = new PanelWrapper();
        _p.Initialize(mostCurrent.activityBA, "");
        _parent.AddView(_p.getObject(), Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(46.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(95.0F, mostCurrent.activityBA));
        ImageViewWrapper _im = new ImageViewWrapper();
        _im.Initialize(mostCurrent.activityBA, "");
        _im.setGravity(Common.Gravity.FILL);
        LabelWrapper _t = new LabelWrapper();
        _t.Initialize(mostCurrent.activityBA, "");
        mostCurrent._helper._setlabel(mostCurrent.activityBA, _t, Common.Gravity.CENTER, mostCurrent._helper._iransans, 16.0F, 18.0F,
                Common.Colors.DarkGray);
        CompoundButtonWrapper.ToggleButtonWrapper _ccb = new CompoundButtonWrapper.ToggleButtonWrapper();
        mostCurrent._helper._customcheckbox(mostCurrent.activityBA, _ccb, 30.0F, mostCurrent._helper._themecolor[0]);
        _ccb.setEnabled(false);
        // The caption sits in the bottom 10%x of the card, and the image fills 72%x below a 10%x
        // top margin.
        _p.AddView(_t.getObject(), Common.PerXToCurrent(1.0F, mostCurrent.activityBA),
                _p.getHeight() - Common.PerXToCurrent(10.0F, mostCurrent.activityBA),
                _p.getWidth() - Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(10.0F, mostCurrent.activityBA));
        _p.AddView(_im.getObject(), 0, Common.PerXToCurrent(10.0F, mostCurrent.activityBA),
                _p.getWidth(), Common.PerXToCurrent(72.0F, mostCurrent.activityBA));
        // The toggle sits at the top right: on a 1000 px wide activity its left edge is 460 - 80 =
        // 380 and it is 70 px square.
        _p.AddView(_ccb.getObject(),
                _p.getWidth() - Common.PerXToCurrent(8.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(2.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(7.0F, mostCurrent.activityBA),
                Common.PerXToCurrent(7.0F, mostCurrent.activityBA));
        return "";
    }

    /**
     * Switches themes: unchecks the previously checked card, checks this one, remembers it in
     * _lastcheck and passes the tag, position + 1, to the helper's _setapptheme. Tapping the
     * second card applies theme 2.
     */
    public static String _themes_onitemclick(PanelWrapper _parent, int _position) throws Exception {
        try {
            PanelWrapper _p = new PanelWrapper();
            _p = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                    (ViewGroup) _parent.GetView(0).getObject());
            int _themenumber = (int) BA.ObjectToNumber(_p.getTag());
            CompoundButtonWrapper.ToggleButtonWrapper _ccb = new CompoundButtonWrapper.ToggleButtonWrapper();
            _ccb = (CompoundButtonWrapper.ToggleButtonWrapper) AbsObjectWrapper.ConvertToWrapper(
                    new CompoundButtonWrapper.ToggleButtonWrapper(), (ToggleButton) _p.GetView(2).getObject());
            // No card may have been stored yet, so the old toggle is cleared only when its wrapper
            // is initialized.
            if (mostCurrent._lastcheck.IsInitialized()) {
                mostCurrent._lastcheck.setChecked(false);
            }
            _ccb.setChecked(true);
            mostCurrent._lastcheck = _ccb;
            mostCurrent._helper._setapptheme(mostCurrent.activityBA, _themenumber);
        } catch (Exception e) {
            processBA.setLastException(e);
            mostCurrent._helper._sendcrash(mostCurrent.activityBA,
                    "act_appsetting_azan_onItemClick\n"
                    + BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
            Common.LogImpl("118743307", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    /**
     * Closes the double-back window: stops the timer and resets _exitnum so that the next back
     * press warns again.
     */
    public static String _timexit_tick() throws Exception {
        _timexit.setEnabled(false);
        _exitnum = 0;
        return "";
    }

    // Draws the bitmap clipped to a 1000x1000 circle with a circular border.
    public static Bitmap getRoundBitmap(Bitmap bitmap, int borderColor, int borderWidth) {
        // The border circle uses radius 497 around center 500, while the clip circle uses radius
        // 500 around 499.5.
        int radius = Math.min(497, 497);
        Bitmap output = Bitmap.createBitmap(1000, 1000, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Path path = new Path();
        float size = 1000;
        float center = (size - 1.0F) / 2.0F;
        path.addCircle(center, center, Math.min(size, size) / 2.0F, Path.Direction.CCW);
        canvas.clipPath(path);
        // The whole source bitmap is scaled into the 1000 by 1000 square, so a non-square source
        // is stretched before clipping.
        canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), new Rect(0, 0, 1000, 1000),
                null);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setXfermode(null);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(borderColor);
        paint.setStrokeWidth(borderWidth);
        float circleCenter = 500;
        // A stroke is centered on its circle, so part of the border lies outside radius 497, and
        // whatever passes the clip circle is cut off.
        canvas.drawCircle(circleCenter, circleCenter, radius, paint);
        return output;
    }

    /**
     * Returns a bitmap larger by borderWidth on every side, filled with borderColor, with the
     * original drawn unscaled at offset borderWidth. Example: a 100 by 80 bitmap with border 5
     * gives 110 by 90, with the image at 5,5.
     */
    public static Bitmap addSquareBorder(Bitmap bitmap, int borderWidth, int borderColor) {
        int width = bitmap.getWidth();
        int doubleBorder = borderWidth * 2;
        Bitmap output = Bitmap.createScaledBitmap(bitmap, width + doubleBorder, bitmap.getHeight() + doubleBorder, false);
        Canvas canvas = new Canvas(output);
        canvas.drawColor(borderColor);
        float offset = borderWidth;
        canvas.drawBitmap(bitmap, offset, offset, null);
        return output;
    }

    /**
     * No work on pause; onPause still raises this event.
     */
    public static String _activity_pause(boolean _userclosed) throws Exception {
        return "";
    }

    /**
     * These empty subs give the runtime a target for their event names.
     * ResumableSub_StartLocation, ResumableSub_GetDT_onError, ResumableSub_GetLocation and
     * Activity_Create receive activity_permissionresult, checkdatetime_buttonpressed,
     * srd_resolutiondialogdismissed and complete through Common.WaitFor instead.
     */
    public static void _activity_permissionresult(String _permission, boolean _result) throws Exception {}

    public static void _checkdatetime_buttonpressed(MaterialDialogWrapper _dialog, String _action) throws Exception {}

    public static void _complete(boolean _success) throws Exception {}

    public static void _srd_resolutiondialogdismissed(boolean _locationsettingsupdated) throws Exception {}

    /**
     * Two theme cards, matching _themstxt and the theme1.jpg and theme2.jpg assets.
     */
    public static int _themes_getitemcount() throws Exception {
        return 2;
    }

    /**
     * Checks location permission and the gps module's _flp, then starts the location settings
     * check. From API 23 it requests ACCESS_COARSE_LOCATION and waits for
     * activity_permissionresult; below 23 it goes straight on. If gps._flp is not connected it
     * stops with an error toast and a status. Otherwise a granted permission, or any device below
     * 23, leads to _getlocation, while a refusal hides the progress and records "No permission".
     */
    public static class ResumableSub_StartLocation extends BA.ResumableSub {
        String _permission = "";
        boolean _result = false;
        act_appsetting parent;

        public ResumableSub_StartLocation(act_appsetting parent) {
            this.parent = parent;
        }

        /**
         * Resumable pattern: each call runs states until one returns. A wait stores the state to
         * continue at and returns, and the runtime later calls resume again with the event values
         * in result.
         */
        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        continue;
                    case 1:
                        state = 4;
                        if (mostCurrent._helper._getsdkversion(mostCurrent.activityBA) >= 23) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        mostCurrent._rp.CheckAndRequest(processBA, "android.permission.ACCESS_COARSE_LOCATION");
                        // Waits for the permission event. Resumption enters state 19, which copies
                        // the permission and the grant from result and moves on to the connection
                        // check in state 4.
                        Common.WaitFor("activity_permissionresult", processBA, this, null);
                        state = 19;
                        return;
                    case 4:
                        state = 7;
                        // State 4 runs on every API level, after the permission step or straight
                        // from state 1.
                        if (!gps._flp.IsConnected()) {
                            state = 6;
                        }
                        continue;
                    case 6:
                        state = 7;
                        Common.ProgressDialogHide();
                        mostCurrent._helper._toastmessage(mostCurrent.activityBA,
                                "\u062e\u0637\u0627 \u062f\u0631 \u062a\u0639\u06cc\u06cc\u0646 \u0645\u0648\u0642\u0639\u06cc\u062a \u0645\u06a9\u0627\u0646\u06cc");
                        _setstate("Location provider not available");
                        // Returns with no wait pending, so the sub ends here without asking for a
                        // location.
                        return;
                    case 7:
                        state = 18;
                        // The same API test decides whether the permission result matters: below
                        // 23, _result stays false and is never read.
                        if (mostCurrent._helper._getsdkversion(mostCurrent.activityBA) >= 23) {
                            state = 9;
                            continue;
                        }
                        state = 17;
                        continue;
                    case 9:
                        state = 10;
                        continue;
                    case 10:
                        state = 15;
                        if (_result) {
                            state = 12;
                            continue;
                        }
                        state = 14;
                        continue;
                    case 12:
                        state = 15;
                        _getlocation();
                        continue;
                    case 14:
                        state = 15;
                        Common.ProgressDialogHide();
                        _setstate("No permission");
                        continue;
                    case 15:
                        state = 18;
                        continue;
                    case 17:
                        state = 18;
                        _getlocation();
                        continue;
                    case 18:
                        state = -1;
                        continue;
                    case 19:
                        state = 4;
                        _permission = (String) result[0];
                        _result = (Boolean) result[1];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Shows progress, starts the gps service and sleeps 1000 ms, so _startlocation runs one second
     * after the service was started.
     */
    public static class ResumableSub_lblauto_Click extends BA.ResumableSub {
        act_appsetting parent;

        public ResumableSub_lblauto_Click(act_appsetting parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = -1;
                        Common.ProgressDialogShow2(mostCurrent.activityBA,
                                BA.ObjectToCharSequence(mostCurrent._helper._getstrings(mostCurrent.activityBA,
                                "\u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f ...")), false);
                        Common.StartService(processBA, mostCurrent._gps.getObject());
                        // Sleep returns now and resumes this sub in state 1 after the delay.
                        Common.Sleep(mostCurrent.activityBA, this, 1000);
                        state = 1;
                        return;
                    case 1:
                        state = -1;
                        _startlocation();
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Asks the gps service for the location settings status and waits for its "complete" event.
     * Status 0 means the settings are fine and updates start. Status 6 opens the resolution dialog
     * and waits for srd_resolutiondialogdismissed. Any other code hides the progress dialog, shows
     * an error toast and records "Not available".
     */
    public static class ResumableSub_GetLocation extends BA.ResumableSub {
        Common.ResumableSubWrapper _rs = null;
        LocationSettingsResult _settingsresult = null;
        LocationSettingsStatus.StatusCodes _sc = null;
        boolean _locationsettingsupdated = false;
        act_appsetting parent;

        public ResumableSub_GetLocation(act_appsetting parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        // Calls CheckLocationSettingStatus on the gps module as a resumable sub
                        // and waits for its complete event. Resumption in state 15 stores the
                        // LocationSettingsResult.
                        _rs = new Common.ResumableSubWrapper();
                        _rs = (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(
                                new Common.ResumableSubWrapper(),
                                (BA.ResumableSub) Common.CallSubNew(processBA, mostCurrent._gps.getObject(),
                                "CheckLocationSettingStatus"));
                        Common.WaitFor("complete", processBA, this, _rs);
                        state = 15;
                        return;
                    case 1:
                        state = 14;
                        // switchObjectToInt returns the position of the matching value rather than
                        // the value itself: status 0 gives case 0, status 6 gives case 1, and any
                        // other status gives the default.
                        switch (BA.switchObjectToInt(_settingsresult.GetLocationSettingsStatus().GetStatusCode(), 0, 6)) {
                            case 0:
                                state = 3;
                                continue;
                            case 1:
                                state = 5;
                                continue;
                            default:
                                state = 13;
                                continue;
                        }
                    case 3:
                        state = 14;
                        _settingsaregood();
                        continue;
                    case 5:
                        state = 6;
                        _setstate("RESOLUTION_REQUIRED");
                        // Opens the system resolution dialog with event prefix srd and waits.
                        // State 16 takes the dismissed flag from result.
                        _settingsresult.GetLocationSettingsStatus()
                                .StartResolutionDialog(mostCurrent.activityBA, "srd");
                        Common.WaitFor("srd_resolutiondialogdismissed", processBA, this, null);
                        state = 16;
                        return;
                    case 6:
                        state = 11;
                        // A dismissal that updated the settings continues like status 0; otherwise
                        // the flow stops with an error toast and "Not enabled".
                        if (_locationsettingsupdated) {
                            state = 8;
                            continue;
                        }
                        state = 10;
                        continue;
                    case 8:
                        state = 11;
                        _settingsaregood();
                        continue;
                    case 10:
                        state = 11;
                        Common.ProgressDialogHide();
                        mostCurrent._helper._toastmessage(mostCurrent.activityBA,
                                "\u062e\u0637\u0627 \u062f\u0631 \u062a\u0639\u06cc\u06cc\u0646 \u0645\u0648\u0642\u0639\u06cc\u062a \u0645\u06a9\u0627\u0646\u06cc");
                        _setstate("Not enabled");
                        continue;
                    case 11:
                        state = 14;
                        continue;
                    case 13:
                        state = 14;
                        Common.ProgressDialogHide();
                        mostCurrent._helper._toastmessage(mostCurrent.activityBA,
                                "\u062e\u0637\u0627 \u062f\u0631 \u062a\u0639\u06cc\u06cc\u0646 \u0645\u0648\u0642\u0639\u06cc\u062a \u0645\u06a9\u0627\u0646\u06cc");
                        _setstate("Not available");
                        continue;
                    case 14:
                        state = -1;
                        continue;
                    case 15:
                        state = 1;
                        _settingsresult = (LocationSettingsResult) result[0];
                        _sc = new LocationSettingsStatus.StatusCodes();
                        continue;
                    case 16:
                        state = 6;
                        _locationsettingsupdated = (Boolean) result[0];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Hides the progress dialog, shows a retry dialog with event prefix checkdatetime and waits
     * for its button. Positive shows progress again and calls _download, which can lead back here
     * on a new failure. Any other button ends the flow and leaves _datetimestatus as it was.
     */
    public static class ResumableSub_GetDT_onError extends BA.ResumableSub {
        MaterialDialogBuilderWrapper _b1 = null;
        MaterialDialogWrapper _dialog = null;
        String _action = "";
        act_appsetting parent;
        String _errormessage;
        int _responsecode;

        public ResumableSub_GetDT_onError(act_appsetting parent, String _errormessage, int _responsecode) {
            this.parent = parent;
            this._errormessage = _errormessage;
            this._responsecode = _responsecode;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        Common.ProgressDialogHide();
                        _b1 = new MaterialDialogBuilderWrapper();
                        _b1.Initialize(mostCurrent.activityBA, "checkdatetime");
                        String _icon = BA.ObjectToString(Common.Null);
                        mostCurrent._helper._custommsgbox(mostCurrent.activityBA,
                                "\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631!",
                                "\u062e\u0637\u0627", "\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f", "", "", _icon,
                                false, 5, 5, _b1, false);
                        Common.WaitFor("checkdatetime_buttonpressed", processBA, this, null);
                        state = 5;
                        return;
                    case 1:
                        state = 4;
                        if (_action.equals(MaterialDialogWrapper.ACTION_POSITIVE)) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        Common.ProgressDialogShow2(mostCurrent.activityBA,
                                BA.ObjectToCharSequence(mostCurrent._helper._getstrings(mostCurrent.activityBA,
                                "\u062f\u0631 \u062d\u0627\u0644 \u0628\u0631\u0631\u0633\u06cc \u062a\u0627\u0631\u06cc\u062e \u0648 \u0633\u0627\u0639\u062a")),
                                false);
                        _download();
                        continue;
                    case 4:
                        state = -1;
                        continue;
                    // Resumed by the button event, with result holding the dialog and the action
                    // string.
                    case 5:
                        state = 1;
                        _dialog = (MaterialDialogWrapper) result[0];
                        _action = (String) result[1];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Parses the address reply and picks a name for _city2. For each part that _process reports as
     * 0 it calls _insertnewstate, _insertnewcity or _insertnewtown, yielding with Sleep(0) between
     * steps. Finally it writes longitude#latitude to a txtFiles file named from the town record
     * and calls _savedata with _city2. A statusCode other than 200 leaves city, county and state
     * empty.
     */
    public static class ResumableSub_GetAddress_onNext extends BA.ResumableSub {
        JSONParser _parser = null;
        anywheresoftware.b4a.objects.collections.Map _root = null;
        anywheresoftware.b4a.objects.collections.Map _reqstatus = null;
        int _statuscode = 0;
        anywheresoftware.b4a.objects.collections.Map _result = null;
        String _city = "";
        String _county = "";
        String _state = "";
        String _city2 = "";
        String[] _pros = null;
        db _db = null;
        int _deftown2 = 0;
        db._tvalue _tv = null;
        String _filename = "";
        String _extractpath = "";
        act_appsetting parent;
        Amir_ResponseBody _responsebody;

        public ResumableSub_GetAddress_onNext(act_appsetting parent, Amir_ResponseBody _responsebody) {
            this.parent = parent;
            this._responsebody = _responsebody;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        _parser = new JSONParser();
                        // The body is read once into the parser and released at once; every later
                        // step works on the parsed maps.
                        _parser.Initialize(_responsebody.getString());
                        _responsebody.Release();
                        _root = new anywheresoftware.b4a.objects.collections.Map();
                        _root = _parser.NextObject();
                        _reqstatus = new anywheresoftware.b4a.objects.collections.Map();
                        _reqstatus = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(
                                new anywheresoftware.b4a.objects.collections.Map(),
                                (anywheresoftware.b4a.objects.collections.Map.MyMap) _root.Get("reqStatus"));
                        _statuscode = (int) BA.ObjectToNumber(_reqstatus.Get("statusCode"));
                        continue;
                    case 1:
                        state = 4;
                        if (_statuscode == 200) {
                            state = 3;
                        }
                        continue;
                    case 3:
                        state = 4;
                        _result = new anywheresoftware.b4a.objects.collections.Map();
                        _result = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(
                                new anywheresoftware.b4a.objects.collections.Map(),
                                (anywheresoftware.b4a.objects.collections.Map.MyMap) _root.Get("result"));
                        // Any of these keys can be absent or blank, and state 5 picks the first
                        // non-blank one.
                        _city = BA.ObjectToString(_result.Get("city"));
                        _county = BA.ObjectToString(_result.Get("county"));
                        _state = BA.ObjectToString(_result.Get("state"));
                        continue;
                    case 4:
                        state = 5;
                        _city2 = "";
                        continue;
                    case 5:
                        // The first non-blank of city, county and state becomes _city2. Each
                        // choice saves a different set of keys. For city, roosta, shahr and ostan
                        // are all saved. For county, shahr and ostan are saved. For state, only
                        // shahr is saved, and it gets the state value.
                        state = 14;
                        if (!_city.trim().equals("")) {
                            state = 7;
                            continue;
                        }
                        if (!_county.trim().equals("")) {
                            state = 9;
                            continue;
                        }
                        if (!_state.trim().equals("")) {
                            state = 11;
                            continue;
                        }
                        state = 13;
                        continue;
                    case 7:
                        state = 14;
                        _city2 = _city;
                        mostCurrent._prefrence.SaveString("roosta", _city);
                        mostCurrent._prefrence.SaveString("shahr", _county);
                        mostCurrent._prefrence.SaveString("ostan", _state);
                        continue;
                    case 9:
                        state = 14;
                        _city2 = _county;
                        mostCurrent._prefrence.SaveString("shahr", _county);
                        mostCurrent._prefrence.SaveString("ostan", _state);
                        continue;
                    case 11:
                        state = 14;
                        _city2 = _state;
                        mostCurrent._prefrence.SaveString("shahr", _state);
                        continue;
                    case 13:
                        state = 14;
                        // With no usable name the error dialog is shown, and the flow still moves
                        // on to state 14 with an empty _city2.
                        _setmsgbox();
                        continue;
                    case 14:
                        state = 15;
                        // Splits the id string into its state, city and town parts. Sleep(0) then
                        // yields once, and state 31 creates the db object that the insert calls
                        // use.
                        _pros = Regex.Split("#", _process(_state.trim(), _city2.trim()));
                        Common.Sleep(mostCurrent.activityBA, this, 0);
                        state = 31;
                        return;
                    case 15:
                        state = 18;
                        // A state part of 0 leads to an insert with the trimmed state name.
                        if (_pros[0].equals(BA.NumberToString(0))) {
                            state = 17;
                        }
                        continue;
                    case 17:
                        state = 18;
                        _db._insertnewstate(_state.trim());
                        continue;
                    case 18:
                        state = 19;
                        Common.Sleep(mostCurrent.activityBA, this, 0);
                        state = 32;
                        return;
                    case 19:
                        state = 30;
                        // City and town are handled only when a name was chosen. With an empty
                        // _city2 the flow ends without writing the file or calling _savedata.
                        if (!_city2.trim().equals("")) {
                            state = 21;
                        }
                        continue;
                    case 21:
                        state = 22;
                        continue;
                    case 22:
                        state = 25;
                        // Same rule for the city part, inserted together with its state; the town
                        // part follows below.
                        if (_pros[1].equals(BA.NumberToString(0))) {
                            state = 24;
                        }
                        continue;
                    case 24:
                        state = 25;
                        _db._insertnewcity(_city2.trim(), _state.trim());
                        continue;
                    case 25:
                        state = 26;
                        Common.Sleep(mostCurrent.activityBA, this, 0);
                        state = 33;
                        return;
                    case 26:
                        state = 29;
                        // Town part, index 2; an insert here runs before the town id is looked up
                        // again in state 34.
                        if (_pros[2].equals(BA.NumberToString(0))) {
                            state = 28;
                        }
                        continue;
                    case 28:
                        state = 29;
                        _db._insertnewtown(_city2.trim());
                        continue;
                    case 29:
                        state = 30;
                        Common.Sleep(mostCurrent.activityBA, this, 0);
                        state = 34;
                        return;
                    case 30:
                        state = -1;
                        continue;
                    case 31:
                        state = 15;
                        _db = new db();
                        _db._initialize(processBA);
                        continue;
                    case 32:
                        state = 19;
                        continue;
                    case 33:
                        state = 26;
                        continue;
                    case 34:
                        state = 30;
                        // The town id is looked up again, after any insert above, and its record
                        // gives the file name: fields cId and id joined by '-', such as 12-34.txt
                        // under txtFiles.
                        _deftown2 = _db._gettownid(_city2.trim());
                        _tv = new db._tvalue();
                        _tv = _db._gettowneinformation(_deftown2);
                        _filename = BA.NumberToString(_tv.cId) + "-" + BA.NumberToString(_tv.id) + ".txt";
                        _extractpath = "";
                        _extractpath = "txtFiles/";
                        // The file holds the stored coordinate text, and _savedata then computes
                        // prayer times from the same fields.
                        File.WriteString(File.getDirInternal(), _extractpath + _filename,
                                _longitude + "#" + _latitude);
                        _savedata(_city2);
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Flips the tapped azan toggle and saves the matching key. The tag, set to the position during
     * bind, picks the branch: 0 sobhazon, 1 zohrazon, 2 asrazon, 3 maqrebazon, 4 eshaazon. After
     * Sleep(0) the grid adapter is notified, so the cards are bound again from the saved
     * preferences and the overlays follow.
     */
    public static class ResumableSub_azan_onItemClick extends BA.ResumableSub {
        PanelWrapper _p = null;
        CompoundButtonWrapper.ToggleButtonWrapper _ccb = null;
        int _tagnum = 0;
        act_appsetting parent;
        PanelWrapper _parent;
        int _position;

        public ResumableSub_azan_onItemClick(act_appsetting parent, PanelWrapper _parent, int _position) {
            this.parent = parent;
            this._parent = _parent;
            this._position = _position;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                // An exception moves the flow to catchState 47, which reports it and ends the
                // flow; with catchState 0 it is rethrown.
                try {
                    while (true) {
                        switch (state) {
                            case -1:
                                return;
                            case 0:
                                state = 1;
                                continue;
                            case 1:
                                state = 48;
                                catchState = 47;
                                state = 3;
                                continue;
                            case 3:
                                state = 4;
                                catchState = 47;
                                _p = new PanelWrapper();
                                _p = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                                        (ViewGroup) _parent.GetView(0).getObject());
                                _ccb = new CompoundButtonWrapper.ToggleButtonWrapper();
                                _ccb = (CompoundButtonWrapper.ToggleButtonWrapper) AbsObjectWrapper.ConvertToWrapper(
                                        new CompoundButtonWrapper.ToggleButtonWrapper(),
                                        (ToggleButton) _p.GetView(2).getObject());
                                _tagnum = (int) BA.ObjectToNumber(_p.getTag());
                                continue;
                            case 4:
                                state = 45;
                                // A tag outside 0 to 4 goes straight to state 45 and only
                                // refreshes the grid.
                                switch (_tagnum) {
                                    case 0:
                                        state = 6;
                                        continue;
                                    case 1:
                                        state = 14;
                                        continue;
                                    case 2:
                                        state = 30;
                                        continue;
                                    case 3:
                                        state = 22;
                                        continue;
                                    case 4:
                                        state = 38;
                                        continue;
                                    default:
                                        continue;
                                }
                            case 6:
                                state = 7;
                                continue;
                            case 7:
                                state = 12;
                                if (_ccb.getChecked()) {
                                    state = 9;
                                    continue;
                                }
                                state = 11;
                                continue;
                            case 9:
                                state = 12;
                                _ccb.setChecked(false);
                                mostCurrent._prefrence.SaveBoolean("sobhazon", false);
                                continue;
                            case 11:
                                state = 12;
                                _ccb.setChecked(true);
                                mostCurrent._prefrence.SaveBoolean("sobhazon", true);
                                continue;
                            case 12:
                                state = 45;
                                continue;
                            case 14:
                                state = 15;
                                continue;
                            case 15:
                                state = 20;
                                if (_ccb.getChecked()) {
                                    state = 17;
                                    continue;
                                }
                                state = 19;
                                continue;
                            case 17:
                                state = 20;
                                _ccb.setChecked(false);
                                mostCurrent._prefrence.SaveBoolean("zohrazon", false);
                                continue;
                            case 19:
                                state = 20;
                                _ccb.setChecked(true);
                                mostCurrent._prefrence.SaveBoolean("zohrazon", true);
                                continue;
                            case 20:
                                state = 45;
                                continue;
                            case 22:
                                state = 23;
                                continue;
                            case 23:
                                state = 28;
                                if (_ccb.getChecked()) {
                                    state = 25;
                                    continue;
                                }
                                state = 27;
                                continue;
                            case 25:
                                state = 28;
                                _ccb.setChecked(false);
                                mostCurrent._prefrence.SaveBoolean("maqrebazon", false);
                                continue;
                            case 27:
                                state = 28;
                                _ccb.setChecked(true);
                                mostCurrent._prefrence.SaveBoolean("maqrebazon", true);
                                continue;
                            case 28:
                                state = 45;
                                continue;
                            case 30:
                                state = 31;
                                continue;
                            case 31:
                                state = 36;
                                if (_ccb.getChecked()) {
                                    state = 33;
                                    continue;
                                }
                                state = 35;
                                continue;
                            case 33:
                                state = 36;
                                _ccb.setChecked(false);
                                mostCurrent._prefrence.SaveBoolean("asrazon", false);
                                continue;
                            case 35:
                                state = 36;
                                _ccb.setChecked(true);
                                mostCurrent._prefrence.SaveBoolean("asrazon", true);
                                continue;
                            case 36:
                                state = 45;
                                continue;
                            case 38:
                                state = 39;
                                continue;
                            case 39:
                                state = 44;
                                if (_ccb.getChecked()) {
                                    state = 41;
                                    continue;
                                }
                                state = 43;
                                continue;
                            case 41:
                                state = 44;
                                _ccb.setChecked(false);
                                mostCurrent._prefrence.SaveBoolean("eshaazon", false);
                                continue;
                            case 43:
                                state = 44;
                                _ccb.setChecked(true);
                                mostCurrent._prefrence.SaveBoolean("eshaazon", true);
                                continue;
                            case 44:
                                state = 45;
                                continue;
                            case 45:
                                state = 48;
                                // Yields once; the refresh runs in state 49 when the sub resumes.
                                Common.Sleep(mostCurrent.activityBA, this, 0);
                                state = 49;
                                return;
                            case 47:
                                state = 48;
                                catchState = 0;
                                mostCurrent._helper._sendcrash(mostCurrent.activityBA,
                                        "act_appsetting_azan_onItemClick\n"
                                        + BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
                                Common.LogImpl("118481206",
                                        BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
                                continue;
                            case 48:
                                state = -1;
                                catchState = 0;
                                continue;
                            case 49:
                                state = 48;
                                // Rebinding makes every card read its preference again, so the
                                // overlay matches the new toggle state.
                                mostCurrent._recycle1.getAdapter2().NotifyDataSetChanged();
                                continue;
                            default:
                                continue;
                        }
                    }
                } catch (Exception e) {
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    processBA.setLastException(e);
                }
            }
        }
    }

    /**
     * Setup of the whole wizard. The layout and pages are built on every creation, and the stored
     * choices are reset only when _firsttime is true. Any exception reaches case
     * 53 through catchState, which only reports the crash; the rest of the setup is then skipped.
     */
    public static class ResumableSub_Activity_Create extends BA.ResumableSub {
        /**
         * loopLimit and loopStep drive the page-building loop in states 19, 56 and 57.
         */
        int loopLimit;
        int loopStep;
        JavaObject _jo = null;
        boolean _success = false;
        String _city = "";
        PanelWrapper[] _pnl = null;
        int _i = 0;
        Amir_RecyclerView _recycle2 = null;
        String _extractpath = "";
        ABZipUnzip _zip = null;
        act_appsetting parent;
        boolean _firsttime;

        public ResumableSub_Activity_Create(act_appsetting parent, boolean _firsttime) {
            this.parent = parent;
            this._firsttime = _firsttime;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    while (true) {
                        switch (this.state) {
                            case -1:
                                return;
                            case 0:
                                this.state = 1;
                                continue;
                            case 1:
                                this.state = 54;
                                catchState = 53;
                                this.state = 3;
                                continue;
                            case 3:
                                this.state = 4;
                                catchState = 53;
                                // Sets the JVM default locale to Locale.US, so later
                                // default-locale formatting in the process follows US rules.
                                _jo = new JavaObject();
                                _jo.InitializeStatic("java.util.Locale")
                                        .RunMethod("setDefault", new Object[]{_jo.GetField("US")});
                                continue;
                            case 4:
                                this.state = 6;
                                continue;
                            case 6:
                                this.state = 7;
                                continue;
                            case 7:
                                this.state = 10;
                                // Creates the Azan folder in internal storage when it is missing;
                                // the sound file is copied into it below.
                                if (!File.IsDirectory(File.getDirInternal(), "Azan")) {
                                    this.state = 9;
                                }
                                continue;
                            case 9:
                                this.state = 10;
                                File.MakeDir(File.getDirInternal(), "Azan");
                                continue;
                            case 10:
                                this.state = 13;
                                // events.json is copied from the assets only when missing,
                                // asynchronously. Resumption in state 55 records the result and
                                // calls the helper's _seteventnum with 0; when the file already
                                // exists that call is skipped.
                                if (!File.Exists(File.getDirInternal(), "events.json")) {
                                    this.state = 12;
                                }
                                continue;
                            case 12:
                                this.state = 13;
                                Common.WaitFor("complete", processBA, this,
                                        File.CopyAsync(processBA, File.getDirAssets(), "events.json",
                                        File.getDirInternal(), "events.json"));
                                this.state = 55;
                                return;
                            case 13:
                                this.state = 18;
                                // The sound file is copied synchronously and only when it is
                                // missing.
                                if (!File.Exists(File.getDirInternal(), "Azan/kazemzade.mp3")) {
                                    this.state = 15;
                                }
                                continue;
                            case 15:
                                this.state = 18;
                                File.Copy(File.getDirAssets(), "kazemzade.mp3", File.getDirInternal(),
                                        "Azan/kazemzade.mp3");
                                continue;
                            case 18: {
                                // On the first creation in the process this overwrites stored
                                // choices. All five azan toggles,
                                // datenote and playinsilent are forced to true, and the city is
                                // reset to fixed details with coordinates "35" and "51".
                                this.state = 19;
                                mostCurrent._prefrence.Initialize();
                                if (_firsttime) {
                                    mostCurrent._prefrence.SaveBoolean("sobhazon", true);
                                    mostCurrent._prefrence.SaveBoolean("zohrazon", true);
                                    mostCurrent._prefrence.SaveBoolean("maqrebazon", true);
                                    mostCurrent._prefrence.SaveBoolean("asrazon", true);
                                    mostCurrent._prefrence.SaveBoolean("eshaazon", true);
                                    mostCurrent._prefrence.SaveBoolean("datenote", true);
                                }
                                // Five step titles for four pages; the fifth appears only as the
                                // next-step text on the last page.
                                String[] steps = new String[5];
                                steps[0] = mostCurrent._helper._getstrings(mostCurrent.activityBA,
                                        "\u062a\u0646\u0638\u06cc\u0645 \u062a\u0627\u0631\u06cc\u062e \u0648 \u0633\u0627\u0639\u062a");
                                steps[1] = mostCurrent._helper._getstrings(mostCurrent.activityBA,
                                        "\u062a\u0646\u0638\u06cc\u0645 \u0645\u0648\u0642\u0639\u06cc\u062a \u0645\u06a9\u0627\u0646\u06cc");
                                steps[2] = mostCurrent._helper._getstrings(mostCurrent.activityBA,
                                        "\u062a\u0646\u0638\u06cc\u0645\u0627\u062a \u0627\u0630\u0627\u0646");
                                steps[3] = mostCurrent._helper._getstrings(mostCurrent.activityBA,
                                        "\u0627\u0646\u062a\u062e\u0627\u0628 \u067e\u0648\u0633\u062a\u0647");
                                steps[4] = mostCurrent._helper._getstrings(mostCurrent.activityBA,
                                        "\u0634\u0631\u0648\u0639 \u0628\u0631\u0646\u0627\u0645\u0647");
                                _txt = steps;
                                _city = "\u062a\u0647\u0631\u0627\u0646";
                                if (_firsttime) {
                                    mostCurrent._helper._setcitydetails(mostCurrent.activityBA, _city, "35", "51");
                                    mostCurrent._prefrence.SaveString("ostan", "\u062a\u0647\u0631\u0627\u0646");
                                    mostCurrent._prefrence.SaveBoolean("playinsilent", true);
                                }
                                mostCurrent._helper._setstatusbarcolor(mostCurrent.activityBA,
                                        mostCurrent._helper._shiftcolordown(mostCurrent.activityBA,
                                        mostCurrent._helper._themecolor[0]));
                                // _count fixes the number of pages built below and, through the
                                // container, the stepper's step count.
                                _count = 4;
                                mostCurrent._activity.LoadLayout("appstng_ly", mostCurrent.activityBA);
                                mostCurrent._container.Initialize(mostCurrent.activityBA);
                                // The pager is created with event prefix pager and sized to p_bg
                                // less 2%x at the bottom.
                                mostCurrent._pager.Initialize2(mostCurrent.activityBA, mostCurrent._container, "pager");
                                mostCurrent._p_bg.AddView(mostCurrent._pager.getObject(), 0, 0,
                                        mostCurrent._p_bg.getWidth(),
                                        mostCurrent._p_bg.getHeight()
                                        - Common.PerXToCurrent(2.0F, mostCurrent.activityBA));
                                // One empty panel wrapper per page, each initialized inside the
                                // loop.
                                _pnl = new PanelWrapper[_count];
                                for (int index = 0; index < _pnl.length; index++) {
                                    _pnl[index] = new PanelWrapper();
                                }
                                continue;
                            }
                            case 19:
                                this.state = 32;
                                // A loop from 0 to _pnl.length - 1 with step 1: state 56 tests the
                                // bound, states 21 and 22 build a page, and state 57 adds the
                                // step.
                                loopStep = 1;
                                loopLimit = _pnl.length - 1;
                                _i = 0;
                                this.state = 56;
                                continue;
                            case 21:
                                this.state = 22;
                                // Each page takes the pager's size and is added with its title
                                // from _txt.
                                _pnl[_i].Initialize(mostCurrent.activityBA, "");
                                _pnl[_i].setWidth(mostCurrent._pager.getWidth());
                                _pnl[_i].setHeight(mostCurrent._pager.getHeight());
                                mostCurrent._container.AddPage(_pnl[_i].getObject(), _txt[_i]);
                                continue;
                            case 22:
                                this.state = 31;
                                // Pages 0 and 1 load the layouts stepper0 and stepper1; page 2
                                // gets the azan grid and page 3 the theme grid.
                                switch (_i) {
                                    case 0:
                                        this.state = 24;
                                        continue;
                                    case 1:
                                        this.state = 26;
                                        continue;
                                    case 2:
                                        this.state = 28;
                                        continue;
                                    case 3:
                                        this.state = 30;
                                        continue;
                                    default:
                                        continue;
                                }
                            case 24:
                                this.state = 31;
                                _pnl[_i].LoadLayout("stepper" + BA.NumberToString(_i), mostCurrent.activityBA);
                                continue;
                            case 26:
                                this.state = 31;
                                _pnl[_i].LoadLayout("stepper" + BA.NumberToString(_i), mostCurrent.activityBA);
                                continue;
                            case 28:
                                this.state = 31;
                                // Two-column grid with event prefix azan and right-to-left layout,
                                // placed 10 dip below the page top.
                                mostCurrent._recycle1.Initializer(mostCurrent.activityBA, "azan").GridView(2).Build();
                                mostCurrent._recycle1.DefaultAdapter();
                                mostCurrent._recycle1.setColor(0);
                                mostCurrent._recycle1.setLayoutDirection(mostCurrent._recycle1.LAYOUT_DIRECTION_RTL);
                                _pnl[_i].AddView(mostCurrent._recycle1.getObject(),
                                        Common.PerXToCurrent(0.0F, mostCurrent.activityBA),
                                        Common.DipToCurrent(10),
                                        Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                                        _pnl[_i].getHeight() - Common.DipToCurrent(10));
                                continue;
                            case 30:
                                this.state = 31;
                                // The theme grid is held only in this sub's field, not on the
                                // activity; its events use the prefix themes.
                                _recycle2 = new Amir_RecyclerView();
                                _recycle2.Initializer(mostCurrent.activityBA, "themes").GridView(2).Build();
                                _recycle2.DefaultAdapter();
                                _recycle2.setColor(0);
                                _pnl[_i].AddView(_recycle2.getObject(),
                                        Common.PerXToCurrent(0.0F, mostCurrent.activityBA),
                                        Common.DipToCurrent(10),
                                        Common.PerXToCurrent(100.0F, mostCurrent.activityBA),
                                        _pnl[_i].getHeight() - Common.DipToCurrent(10));
                                continue;
                            case 31:
                                this.state = 57;
                                continue;
                            case 32:
                                this.state = 33;
                                // Swiping is disabled, so pages change only through the buttons
                                // and the checks in _btn_next_click.
                                mostCurrent._pager.setPagingEnabled(false);
                                mostCurrent._lblsetdatetime.setText(BA.ObjectToCharSequence(
                                        mostCurrent._helper._getstrings(mostCurrent.activityBA,
                                        "\u062a\u0646\u0638\u06cc\u0645 \u062a\u0627\u0631\u06cc\u062e \u0648 \u0632\u0645\u0627\u0646")));
                                mostCurrent._lblcheckagain.setText(BA.ObjectToCharSequence(
                                        mostCurrent._helper._getstrings(mostCurrent.activityBA,
                                        "\u0628\u0631\u0631\u0633\u06cc \u0645\u062c\u062f\u062f")));
                                mostCurrent._lbldate.setText(BA.ObjectToCharSequence(
                                        mostCurrent._helper._getstrings(mostCurrent.activityBA,
                                        "\u062a\u0627\u0631\u06cc\u062e \u0641\u0639\u0644\u06cc")));
                                mostCurrent._lbltime.setText(BA.ObjectToCharSequence(
                                        mostCurrent._helper._getstrings(mostCurrent.activityBA,
                                        "\u0632\u0645\u0627\u0646 \u0641\u0639\u0644\u06cc")));
                                mostCurrent._btn_next.setText(BA.ObjectToCharSequence(
                                        mostCurrent._helper._getstrings(mostCurrent.activityBA,
                                        "\u0628\u0639\u062f\u06cc")));
                                mostCurrent._btn_prev.setText(BA.ObjectToCharSequence(
                                        mostCurrent._helper._getstrings(mostCurrent.activityBA,
                                        "\u0642\u0628\u0644\u06cc")));
                                // The stepper follows the pager with one step per added page, four
                                // here.
                                mostCurrent._ems.SetViewPager(mostCurrent._pager.getObject());
                                mostCurrent._ems.setStepCount(mostCurrent._container.getCount());
                                mostCurrent._ems.setCirclePaint(Common.Colors.LightGray);
                                mostCurrent._ems.setCircleDonePaint(-15822408);
                                mostCurrent._ems.setIndicatorPaint(-15822408);
                                mostCurrent._ems.setLineDonePaint(-15822408);
                                // Initial label for page 0: step 1/4 with _txt[0] and the next
                                // title _txt[1]; _pager_pagechanged rewrites it on each page
                                // change.
                                mostCurrent._lblthisstep.setText(BA.ObjectToCharSequence(
                                        mostCurrent._helper._getstrings(mostCurrent.activityBA, "\u06af\u0627\u0645")
                                        + " 1/" + BA.NumberToString(_count) + " : " + _txt[0] + "\n\n"
                                        + mostCurrent._helper._getstrings(mostCurrent.activityBA,
                                        "\u06af\u0627\u0645 \u0628\u0639\u062f\u06cc")
                                        + " : " + _txt[1]));
                                mostCurrent._helper._setcoloredbuttons(mostCurrent.activityBA,
                                        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                        (View) mostCurrent._btn_prev.getObject()),
                                        0, mostCurrent._helper._themecolor[0], Common.DipToCurrent(1),
                                        Common.DipToCurrent(100), mostCurrent._helper._themecolor[0]);
                                mostCurrent._helper._setcoloredbuttons(mostCurrent.activityBA,
                                        (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                                        (View) mostCurrent._btn_next.getObject()),
                                        mostCurrent._helper._themecolor[0], mostCurrent._helper._themecolor[0], 0,
                                        Common.DipToCurrent(100), -1);
                                // Previous starts disabled because the wizard opens on page 0.
                                mostCurrent._btn_prev.setEnabled(false);
                                _extractpath = "txtFiles";
                                continue;
                            case 33:
                                this.state = 50;
                                // The bundled data is unpacked only when txtFiles/10018-456.txt is
                                // missing, so that file's presence skips the whole unpack.
                                if (!File.Exists(File.getDirInternal(), _extractpath + "/10018-456.txt")) {
                                    this.state = 35;
                                }
                                continue;
                            case 35:
                                this.state = 36;
                                _zip = new ABZipUnzip();
                                continue;
                            case 36:
                                this.state = 39;
                                if (!File.IsDirectory(File.getDirInternal(), _extractpath)) {
                                    this.state = 38;
                                }
                                continue;
                            case 38:
                                this.state = 39;
                                File.MakeDir(File.getDirInternal(), _extractpath);
                                continue;
                            case 39:
                                this.state = 40;
                                // Copies oghat.db from the assets as txtFiles/oghat.zip and waits
                                // for completion; resumption in state 58 stores the result.
                                Common.WaitFor("complete", processBA, this,
                                        File.CopyAsync(processBA, File.getDirAssets(), "oghat.db",
                                        File.getDirInternal(), _extractpath + "/oghat.zip"));
                                this.state = 58;
                                return;
                            case 40:
                                this.state = 49;
                                // The archive is unpacked into txtFiles and deleted only when
                                // ABUnzip returns true; either way the flow reaches state 49.
                                if (_zip.ABUnzip(File.Combine(File.getDirInternal(), _extractpath + "/oghat.zip"),
                                        File.Combine(File.getDirInternal(), _extractpath))) {
                                    this.state = 42;
                                }
                                continue;
                            case 42:
                                this.state = 43;
                                continue;
                            case 43:
                                this.state = 48;
                                if (File.Exists(File.getDirInternal(), _extractpath + "/oghat.zip")) {
                                    this.state = 45;
                                }
                                continue;
                            case 45:
                                this.state = 48;
                                File.Delete(File.getDirInternal(), _extractpath + "/oghat.zip");
                                continue;
                            case 48:
                                this.state = 49;
                                continue;
                            case 49:
                                this.state = 50;
                                // Sets newoghat and runs _activity_resume directly, so the page 0
                                // date check starts after unpacking. When no unpack was needed
                                // this step is skipped and only the resume event starts the check.
                                mostCurrent._prefrence.SaveBoolean("newoghat", true);
                                _activity_resume();
                                continue;
                            case 50:
                                this.state = 51;
                                continue;
                            case 51:
                                this.state = 54;
                                continue;
                            case 53:
                                this.state = 54;
                                catchState = 0;
                                mostCurrent._helper._sendcrash(mostCurrent.activityBA,
                                        "act_appsetting_Activity_create"
                                        + BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
                                continue;
                            case 54:
                                this.state = -1;
                                catchState = 0;
                                continue;
                            case 55:
                                this.state = 13;
                                // Resumed from the events.json copy, with result[0] the copy
                                // result.
                                _success = (Boolean) result[0];
                                mostCurrent._helper._seteventnum(mostCurrent.activityBA, 0);
                                continue;
                            case 56:
                                this.state = 32;
                                // The loop test covers either sign of loopStep; with step 1 it
                                // runs while _i <= loopLimit.
                                if (loopStep > 0 && _i <= loopLimit || loopStep < 0 && _i >= loopLimit) {
                                    this.state = 21;
                                }
                                continue;
                            case 57:
                                this.state = 56;
                                _i = _i + 0 + loopStep;
                                continue;
                            case 58:
                                this.state = 40;
                                _success = (Boolean) result[0];
                                continue;
                            default:
                                continue;
                        }
                    }
                } catch (Exception e) {
                    // catchState 0 means no handler is active, so the exception propagates;
                    // otherwise the outer loop resumes at catchState.
                    if (catchState == 0) {
                        throw e;
                    }
                    this.state = catchState;
                    processBA.setLastException(e);
                }
            }
        }
    }

    /**
     * Posted by onResume. It raises activity_resume only if the instance it was created for is
     * still current when it runs, so a resume for a replaced instance is dropped.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            act_appsetting mostCurrent = act_appsetting.mostCurrent;
            if (mostCurrent != null && mostCurrent == activity.get()) {
                act_appsetting.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (act_appsetting) Resume **");
                // Checked again after logging, like the second check in afterFirstLayout.
                if (mostCurrent != act_appsetting.mostCurrent) {
                    return;
                }
                act_appsetting.processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
            }
        }
    }

    /**
     * Runs the activity_keypress sub for a key, either directly or as a runnable posted for the
     * back key.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean handled = (Boolean) act_appsetting.processBA.raiseEvent2(act_appsetting.this._activity, false,
                    "activity_keypress", false, keyCode);
            // Only an explicit false counts as not handled: then back finishes the activity and
            // any other key returns false to the framework. A null or true result consumes the
            // key.
            if (handled != null && !handled) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    act_appsetting.this.finish();
                    return true;
                }
                return false;
            }
            return true;
        }
    }

    /**
     * One listener per menu item. It raises eventname_click with the item's title as the sender
     * and consumes the click.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            act_appsetting.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Polls every 5 ms until the layout has a width, then pins its layout params to the measured
     * size and runs afterFirstLayout once. It stops without rescheduling when the flag is already
     * set or no instance is current.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (act_appsetting.afterFirstLayout) {
                return;
            }
            if (act_appsetting.mostCurrent == null) {
                return;
            }
            if (act_appsetting.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            // Pinning the params to the measured pixels keeps the size that the setup subs lay out
            // against.
            act_appsetting.mostCurrent.layout.getLayoutParams().height = act_appsetting.mostCurrent.layout.getHeight();
            act_appsetting.mostCurrent.layout.getLayoutParams().width = act_appsetting.mostCurrent.layout.getWidth();
            act_appsetting.afterFirstLayout = true;
            act_appsetting.mostCurrent.afterFirstLayout();
        }
    }
}
