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

// This file is an excerpt of a larger class. It holds the activity's lifecycle hooks,
// menu and key handling, the state fields, and the alarm-time picker callback.
// Members used here but declared elsewhere in the class:
//   public static String _chbasralarm_checkedchange(boolean z) throws Exception
//   public static String _chbeshaalarm_checkedchange(boolean z) throws Exception
//   public static String _chbmaqrebalarm_checkedchange(boolean z) throws Exception
//   public static String _chbsobhalarm_checkedchange(boolean z) throws Exception
//   public static String _chbzohralarm_checkedchange(boolean z) throws Exception
//   public static String _setalarms() throws Exception
//   public static class ResumableSub_Activity_Create extends BA.ResumableSub
public class azanstinng extends AppCompatActivity implements B4AActivity{

    private static class ResumeMessage implements Runnable {
        /**
         * Held weakly so a queued resume message does not keep a finished activity in memory.
         */
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            azanstinng mostCurrent = azanstinng.mostCurrent;
            // The resume is delivered only if the instance that queued it is still the current
            // one.
            if (mostCurrent != null && mostCurrent == activity.get()) {
                azanstinng.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (azanstinng) Resume **");
                // Checked again before the event is raised, so a resume never reaches an instance
                // that has been replaced in the meantime.
                if (mostCurrent != azanstinng.mostCurrent) {
                    return;
                }
                azanstinng.processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
            }
        }
    }

    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean handled = (Boolean) azanstinng.processBA.raiseEvent2(azanstinng.this._activity, false,
                    "activity_keypress", false, keyCode);
            // Only an explicit false from the keypress sub counts as unhandled. A null result is
            // treated as handled. Key code 4 is the back key, which then finishes the activity.
            if (handled != null && !handled) {
                if (keyCode == 4) {
                    azanstinng.this.finish();
                    return true;
                }
                return false;
            }
            return true;
        }
    }

    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            azanstinng.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    // Polls until the layout has been measured, then finishes activity creation.
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            // Guards against a second completion if this runnable was posted more than once.
            if (azanstinng.afterFirstLayout) {
                return;
            }
            if (azanstinng.mostCurrent == null) {
                return;
            }
            // A width of 0 means the layout has not been measured yet. This runnable re-posts
            // itself every 5 ms until a size is known.
            if (azanstinng.mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5L);
                return;
            }
            // The measured size is fixed into the layout params so later layout passes keep it.
            azanstinng.mostCurrent.layout.getLayoutParams().height = azanstinng.mostCurrent.layout.getHeight();
            azanstinng.mostCurrent.layout.getLayoutParams().width = azanstinng.mostCurrent.layout.getWidth();
            azanstinng.afterFirstLayout = true;
            azanstinng.mostCurrent.afterFirstLayout();
        }
    }

	public static azanstinng mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    private static boolean processGlobalsRun;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    public static boolean _citychanged = false;
public Common __c = null;
public PNAlarmManager _pna = null;
public db _d1 = null;
public static String _extractpath = "";
public static String _filename = "";
public IME _ime = null;
public AdiveryBannerAd _banner = null;
public AdViewWrapper _admobbanner = null;
public static int _vollevel = 0;
public ScrollViewWrapper _sc = null;
public static int _itempos = 0;
public static boolean _isfirst = false;
public CompoundButtonWrapper.ToggleButtonWrapper _chbdatenote = null;
public static int _deftown = 0;
public static boolean _bannerloaded = false;
public static String _lat = "";
public static String _lot = "";
public LabelWrapper _lblsoundlevel = null;
public LabelWrapper _lblmozenname = null;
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
public PanelWrapper _bgcv = null;
public LabelWrapper _lbloghatalarm = null;
public LabelWrapper _lblchangeoghatalarm = null;
public LabelWrapper _lblcityname = null;
public Amir_RecyclerView _recycler = null;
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
        // The process-wide BA is created only once. A later instance instead finishes the previous
        // instance if that one is still alive.
        if (processBA == null) {
            (processBA = new BA(getApplicationContext(), null, null, "com.solnotra.calendar",
                    "com.solnotra.calendar.azanstinng")).loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else {
            WeakReference<Activity> previousOne = azanstinng.previousOne;
            if (previousOne != null) {
                Activity activity = previousOne.get();
                if (activity != null && activity != this) {
                    BA.LogInfo("Killing previous instance (azanstinng).");
                    activity.finish();
                }
            }
        }
        // Marked paused until afterFirstLayout raises create and resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Feature 1 (no title) must be requested before setContentView, or the window call throws.
        getWindow().requestFeature(1);
        processBA.sharedProcessBA.activityBA = null;
        setContentView(this.layout = new BALayout(this));
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // The first layout check is posted here only when the helper returns true. Otherwise
        // waitForLayout has been handed to the starter helper.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    private void afterFirstLayout() {
        // A newer instance may already have replaced this one while the layout was pending.
        if (this != mostCurrent) {
            return;
        }
        activityBA = new BA(this, layout, azanstinng.processBA, "com.solnotra.calendar",
                "com.solnotra.calendar.azanstinng");
        azanstinng.processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(azanstinng.processBA)) {
            if (isFirst) {
                azanstinng.processBA.raiseEvent2(null, true, "SHELL", false);
            }
            BA processBA = azanstinng.processBA;
            processBA.raiseEvent2(null, true, "CREATE", true, "com.solnotra.calendar.azanstinng", processBA,
                    activityBA, _activity, Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (azanstinng) Create, isFirst = " + isFirst + " **");
        azanstinng.processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        // activity_create sees isFirst as true only once per process.
        isFirst = false;
        // The create event can start another activity or finish this one, so resume is raised only
        // if this instance is still current.
        if (this != mostCurrent) {
            return;
        }
        azanstinng.processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (azanstinng) Resume **");
        azanstinng.processBA.raiseEvent(null, "activity_resume");
        if (Build.VERSION.SDK_INT >= 11) {
            try {
                // Called by reflection because the method does not exist below API 11. A failure
                // is only printed.
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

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
        // Returning false here means no options menu is shown.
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
                        // Action 1 shows the item in the action bar if there is room.
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Event names are lower-cased with BA.cul so they match the sub names.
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

    public static Class<?> getObject() {
        return azanstinng.class;
    }

    @Override
    public boolean onKeyDown(int kc, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[]{kc, event})) {
            return true;
        }
        // The sub lookup runs once per instance and its result is cached in this field.
        if (onKeySubExist == null) {
            onKeySubExist = processBA.subExists("activity_keypress");
        }
        if (onKeySubExist) {
            // With a keypress sub present, back on API 18+ is reported as consumed at once and
            // handled on a later turn of the message loop. The sub's result then decides whether
            // the activity finishes.
            if (kc == 4 && Build.VERSION.SDK_INT >= 18) {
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
        if (processBA.runHook("onkeyup", this, new Object[]{keyCode, event})) {
            return true;
        }
        if (onKeyUpSubExist == null) {
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        }
        if (onKeyUpSubExist) {
            Boolean handled = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            // As with keydown, a null result counts as handled. Only an explicit false passes the
            // key on.
            if (handled == null || handled) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // Before afterFirstLayout has run there is no wrapper and no create was raised, so no
        // pause is reported either.
        if (_activity == null) {
            return;
        }
        if (this != mostCurrent) {
            return;
        }
        Msgbox.dismiss(true);
        // With dontPause set, the pause event is still raised, but the activity stays marked as
        // running and mostCurrent is kept.
        if (!dontPause) {
            BA.LogInfo("** Activity (azanstinng) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        } else {
            BA.LogInfo("** Activity (azanstinng) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null) {
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        }
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }
        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing()) {
            previousOne = new WeakReference<>(this);
        }
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any destroyed instance clears the reference, even if it was not the remembered one.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // On the first resume activityBA is still null, because afterFirstLayout raises the resume
        // itself.
        if (activityBA != null) {
            ResumeMessage message = new ResumeMessage(mostCurrent);
            BA.handler.post(message);
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        processBA.onActivityResult(requestCode, resultCode, intent);
        // The hook receives only the two codes. The intent goes through processBA.
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (int index = 0; index < permissions.length; index++) {
            // Permissions and grantResults are read by the same index. A grant result of 0 means
            // granted.
            Object[] eventArgs = {permissions[index], grantResults[index] == 0};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, eventArgs);
        }
    }

    public static void initializeProcessGlobals() {
        try {
            // Process globals live on the app's main class and are reached by reflection. Any
            // failure is rethrown unchecked and aborts creation.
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
LabelWrapper _t1 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),(TextView) Common.Sender(mostCurrent.activityBA));
// Tags 0, 3, 6, 9 and 12 choose asr, zohr, sobh, maqreb and esha. For any other tag nothing is
// saved, but the list is still refreshed and the wheel hidden.
switch ((int) BA.ObjectToNumber(_t1.getTag())) {
case 0: {
mostCurrent._pref.SaveInt("asralarmtime",_itempos);
// The alarm is rescheduled with the new time only if it is already enabled. A disabled alarm just
// keeps the stored time.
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
mostCurrent._recycler.getAdapter2().NotifyDataSetChanged();
mostCurrent._bgwheel.setVisible(Common.False);
 } 
       catch (Exception e20) {
			// On failure the exception is recorded and a crash report is sent. The caller still
			// gets "".
			processBA.setLastException(e20);
helper._sendcrash(mostCurrent.activityBA,"azansetting_accepttime_Click");
 }
;
return "";
}
public static String  _accheckbox1_checkedchange(boolean _checked) throws Exception{
// The choice is saved and alarms are reset only while _isfirst is true. Otherwise the change is
// ignored.
if (_isfirst==Common.True) { 
mostCurrent._pref.SaveBoolean("sobhazon",_checked);
_setalarms();
 };
return "";
}
public static String  _accheckbox2_checkedchange(boolean _checked) throws Exception{
if (_isfirst==Common.True) { 
mostCurrent._pref.SaveBoolean("zohrazon",_checked);
_setalarms();
 };
return "";
}
public static String  _accheckbox3_checkedchange(boolean _checked) throws Exception{
if (_isfirst==Common.True) { 
mostCurrent._pref.SaveBoolean("maqrebazon",_checked);
_setalarms();
 };
return "";
}
public static void  _activity_create(boolean _firsttime) throws Exception{
new ResumableSub_Activity_Create(null,_firsttime).resume(processBA, null);
}
// Back closes an open overlay first; with none open the activity finishes.
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back closes the bgcv panel before the bgwheel panel. Each press closes only one of them.
if (_keycode==Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._bgcv.IsInitialized() && mostCurrent._bgcv.getVisible()==Common.True) { 
mostCurrent._bgcv.setVisible(Common.False);
return Common.True;
 }else if(mostCurrent._bgwheel.IsInitialized() && mostCurrent._bgwheel.getVisible()==Common.True) { 
mostCurrent._bgwheel.setVisible(Common.False);
return Common.True;
 }else {
// Returning false after Finish marks back as unhandled, so HandleKeyDelayed also calls finish.
mostCurrent._activity.Finish();
return Common.False;
 }
 };
// Every key other than back is reported as handled.
return Common.True;
}
public static String  _activity_resume() throws Exception{
// Each label is updated only if it is initialized, since resume can run before those views exist.
// A missing preference falls back to the given default.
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
}
