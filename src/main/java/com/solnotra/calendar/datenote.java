package com.solnotra.calendar;

import PNBroadcastReceiver.PNBrodcastReceiver;

import android.app.Notification;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.Layout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.NotificationWrapper;
import anywheresoftware.b4a.objects.RemoteViewsWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import com.hitex.calendar.view.Hitex_PersianDate;

import ir.anamsoftware.persiandateultimate.ManamPDUltimate;
import ir.jokar.sharedpreference.wrapper;

import java.lang.reflect.Method;

import me.PrayTime;

import pejman.nikravan.PNAlarmManager.PNAlarmManager;

/**
 * Android Service whose lifecycle methods build or reuse the process-wide BA object and raise the
 * service_create, service_start and service_destroy subs defined further down.
 */
public class datenote extends Service {
	/**
	 * Receiver that turns any broadcast it gets into a start of this service, carrying the
	 * received intent inside the "b4a_internal_intent" extra so the start path can unwrap it as
	 * the starting intent.
	 */
	public static class datenote_BR extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			BA.LogInfo("** Receiver (datenote) OnReceive **");
			Intent in = new Intent(context, datenote.class);
			// A null intent still starts the service, just without the wrapped extra.
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
		}

	}
    /**
     * Set in onCreate and cleared in onDestroy; the static subs read _helper, _main, _dateutils,
     * _service and the other module fields through it, so they expect the service to exist when
     * they run.
     */
    static datenote mostCurrent;
	/**
	 * Shared by every instance for the life of the process: onCreate builds it only while it is
	 * null, so a recreated service keeps the same sub map and hooks.
	 */
	public static BA processBA;
    private ServiceHelper _service;
    /**
     * Class handle passed to StartService, StopService and StartServiceAt when the subs restart or
     * stop this service.
     */
    public static Class<?> getObject() {
		return datenote.class;
	}
	@Override
	public void onCreate() {
		super.onCreate();
        mostCurrent = this;
        // One-time process setup: build the BA, initialize the main module's process globals by
        // reflection, load this class's subs into htSubs and initialize ServiceHelper; later
        // creations skip all of it.
        if (processBA == null) {
			processBA = new BA(this, null, null, "com.solnotra.calendar", "com.solnotra.calendar.datenote");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
		    }
            try {
                // Looks the main class up by package name; any failure to find or invoke
                // initializeProcessGlobals is rethrown unchecked and aborts creation.
                Class<?> cls = Class.forName(BA.applicationContext.getPackageName() + ".main");
                cls.getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
			// Fills processBA.htSubs, the map from sub name to Method that handleStart and
			// raiseEvent look up.
			processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        // A fresh ServiceHelper per instance; _service_create, _service_destroy, _tarikh and
        // _hijri_onpoststringoklistener use it through mostCurrent._service for foreground mode
        // and the foreground notification.
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "com.solnotra.calendar.datenote", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // When this returns false, service_create is not raised here; the else branch in
        // onStartCommand is the other place that raises it, right before handleStart.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
		    processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (datenote) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
	}
	@Override
	public void onStart(Intent intent, int startId) {
		// Older start callback that funnels into onStartCommand with zero flags and start id.
		onStartCommand(intent, 0, 0);
	}
    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
    	// If the helper accepts the runnable, handleStart runs through it; otherwise the start is
    	// queued with addWaitForLayout, whose runnable raises service_create, then handleStart,
    	// then clears the wait.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			;
		else {
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (datenote) Create **");
					processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// Sticky: after the system kills the process it recreates the service, possibly with a
		// null intent.
		return Service.START_STICKY;
    }
	@Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    /**
     * Raises service_start only if that sub exists; because _service_start takes a parameter, the
     * starting intent is unwrapped by handleStartIntent and passed on as an IntentWrapper.
     */
    private void handleStart(Intent intent) {
    	
    	BA.LogInfo("** Service (datenote) Start **");
    	Method startEvent = processBA.htSubs.get("service_start");
		if (startEvent != null) {
			if (startEvent.getParameterTypes().length > 0) {
				IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
				processBA.raiseEvent(null, "service_start", iw);
			} else {
				processBA.raiseEvent(null, "service_start");
			}
		}
    }
    
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (datenote) Destroy **");
		// Raised before mostCurrent is cleared below, because _service_destroy reads
		// mostCurrent._service to stop the foreground notification.
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
public Common __c = null;
/**
 * Receiver for the time and date actions; its events reach _pn_onreceive through the "pn" prefix
 * given in _service_create.
 */
public static PNBrodcastReceiver _pn = null;
/**
 * Partial wake lock taken in _service_create and released in _service_destroy once the feature is
 * turned off.
 */
public static Phone.PhoneWakeState _lock = null;
/**
 * Values parsed from the "lat" and "lot" preferences by _vaqtazan and _setwidget and fed to
 * PrayTimeMethod.
 */
public static double _latloc = 0;
public static double _lotloc = 0;
public dateutils _dateutils = null;
/**
 * Alarm manager holding the exact alarms set here: IDs 1 to 13 for the times in _getprayer plus
 * each TblUsers row's idalarm, so a row whose idalarm falls in 1 to 13 shares an ID with a
 * computed time.
 */
public static PNAlarmManager _pna = null;
/**
 * Large and small notification icons reloaded by _tarikh from per-day asset files and reused by
 * _hijri_onpoststringoklistener.
 */
public static CanvasWrapper.BitmapWrapper _icon1 = null;
public static CanvasWrapper.BitmapWrapper _icon2 = null;
/**
 * Last built foreground notification, replaced each time _tarikh or _hijri_onpoststringoklistener
 * runs.
 */
public static NotificationWrapper _notf = null;
public static PNAlarmManager _pn1 = null;
/**
 * Date library instance that supplies the month, day and weekday names in the notification and
 * widget texts.
 */
public static ManamPDUltimate _mpd = null;
/**
 * References to the app's other modules; the static subs use them through mostCurrent, for example
 * _helper, _main, _azans and _alarmsform.
 */
public com.solnotra.calendar.main _main = null;
public com.solnotra.calendar.helper _helper = null;
public com.solnotra.calendar.act_appsetting _act_appsetting = null;
public com.solnotra.calendar.act_tools _act_tools = null;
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
public com.solnotra.calendar.weather _weather = null;
public com.solnotra.calendar.widget _widget = null;
/**
 * Connection to the internal copy yadavar2.db, opened by whichever sub first finds it
 * uninitialized and then shared by all of them.
 */
public static SQL _sql2 = null;
/**
 * Shared cursor over TblUsers, used in turn by _setnoteanddate and _setazanandalarm.
 */
public static SQL.CursorWrapper _cursor1 = null;
public static String _condition = "";
/**
 * Preference store; _service_create initializes it, and every other sub reads it assuming that has
 * happened.
 */
public static wrapper _pref = null;
/**
 * Widget views built from datenote_layout in _service_create; the other subs only write labels and
 * push updates.
 */
public static RemoteViewsWrapper _rv = null;
/**
 * Set after a start intent carried a widget event; pn_OnReceive and _tarikh write to the widget
 * only while it is true.
 */
public static boolean _widgetstart = false;
/**
 * ID of the alarm that last opened the azans activity, set in _setazanandalarm and reset to 0 at
 * each start.
 */
public static int _namaz = 0;
/**
 * Computes times for the given Gregorian date string with PrayTime, shifts them by the
 * daylight-saving hour, derives five reminder times, and re-arms each time that is still ahead on
 * _pna. _lat and _lon are decimal strings; a parse failure or any other error outside the
 * per-alarm blocks goes to _sendcrash. Always returns an empty string.
 */
public static String  _getprayer(String _lat,String _lon,String _today) throws Exception{
PrayTime _twprayer = null;
int _m = 0;
boolean _saatbeh = false;
int[] _tiem = null;
long[] _arrlong = null;
String _reminedate = "";
long _sub = 0L;
long _sobh = 0L;
long _newfajr = 0L;
long _tolo = 0L;
long _zohr = 0L;
long _asr = 0L;
long _qurub = 0L;
long _maghreb = 0L;
long _esha = 0L;
long _nimshab = 0L;
dateutils._period[] _period1 = null;
// Calculation method passed as the sixth PrayTimeMethod argument; the preference default is 1.
_m = _pref.GetInt("oghatmethod",(int) (1));
try {
_saatbeh = _pref.GetBoolean("summerclock",anywheresoftware.b4a.keywords.Common.True);
_sub = 0L;
// daylight saving hour during the first six Persian months, except on the first day of the year
if (_saatbeh) { 
// Example with summerclock on: Persian month 3 day 10 gives 3600000, month 4 day 1 gives 3600000,
// while month 1 day 1 and any month of 7 or more give 0.
if (mostCurrent._helper._persianmonth(processBA)<7) { 
if (mostCurrent._helper._persianday(processBA)==1) { 
if (mostCurrent._helper._persianmonth(processBA)!=1) { 
_sub = 3600000L;
 };
 }else {
_sub = 3600000L;
 };
 };
 };
_twprayer = new PrayTime();
// Minutes-before values in the order sobh, zohr, asr, maqreb, esha, each defaulting to 5; index i
// here feeds _period1[i] and then _arrlong[i].
_tiem = new int[]{_pref.GetInt("sobhalarmtime",(int) (5)),_pref.GetInt("zohralarmtime",(int) (5)),_pref.GetInt("asralarmtime",(int) (5)),_pref.GetInt("maqrebalarmtime",(int) (5)),_pref.GetInt("eshaalarmtime",(int) (5))};
_arrlong = new long[(int) (5)];
// The array starts with null slots, so each period is constructed first and Initialize is called
// before Minutes is set.
_period1 = new dateutils._period[(int) (5)];
{
int d0 = _period1.length;
for (int i0 = 0;i0 < d0;i0++) {
_period1[i0] = new dateutils._period();
}
}
;
// reminder periods: the configured number of minutes before each azan
for (int _i = 0;_i <= 4;_i++) {
_period1[_i].Initialize();
// Stored as a negative count so _addperiod moves the time earlier: _zohr at 12:10 with a value of
// 5 gives 12:05.
_period1[_i].Minutes = (int) (-_tiem[_i]);
 }
;
// The DateTime format is process-wide; TimeParse and Time below need HH:mm, which is why the other
// subs set it again before their own use.
DateTime.setTimeFormat("HH:mm");
// Next day's date, used only for _newfajr.
_reminedate = mostCurrent._helper._adddaystogregoriandate(processBA,_today,(int) (1));
// PrayTimeMethod returns a clock string; appending ":00" and TimeParse turn it into ticks for that
// clock time on the current day, then _sub is added. The fourth integer picks which time: 0 here,
// 1 for _tolo and so on up to 6 for _esha.
_sobh = DateTime.TimeParse(_twprayer.PrayTimeMethod(Double.parseDouble(_lat),Double.parseDouble(_lon),(double) (3.5),(int) (0),(int) (1),_m,(int) (0),(int) (0),_today)+":00")+_sub;
// Same selector as _sobh but for the next date; only its clock part is used later, paired with
// _reminedate, as the end point of the _nimshab span.
_newfajr = DateTime.TimeParse(_twprayer.PrayTimeMethod(Double.parseDouble(_lat),Double.parseDouble(_lon),(double) (3.5),(int) (0),(int) (1),_m,(int) (0),(int) (0),_reminedate)+":00")+_sub;
_tolo = DateTime.TimeParse(_twprayer.PrayTimeMethod(Double.parseDouble(_lat),Double.parseDouble(_lon),(double) (3.5),(int) (1),(int) (1),_m,(int) (0),(int) (0),_today)+":00")+_sub;
_zohr = DateTime.TimeParse(_twprayer.PrayTimeMethod(Double.parseDouble(_lat),Double.parseDouble(_lon),(double) (3.5),(int) (2),(int) (1),_m,(int) (0),(int) (0),_today)+":00")+_sub;
_asr = DateTime.TimeParse(_twprayer.PrayTimeMethod(Double.parseDouble(_lat),Double.parseDouble(_lon),(double) (3.5),(int) (3),(int) (1),_m,(int) (0),(int) (0),_today)+":00")+_sub;
_qurub = DateTime.TimeParse(_twprayer.PrayTimeMethod(Double.parseDouble(_lat),Double.parseDouble(_lon),(double) (3.5),(int) (4),(int) (1),_m,(int) (0),(int) (0),_today)+":00")+_sub;
_maghreb = DateTime.TimeParse(_twprayer.PrayTimeMethod(Double.parseDouble(_lat),Double.parseDouble(_lon),(double) (3.5),(int) (5),(int) (1),_m,(int) (0),(int) (0),_today)+":00")+_sub;
_esha = DateTime.TimeParse(_twprayer.PrayTimeMethod(Double.parseDouble(_lat),Double.parseDouble(_lon),(double) (3.5),(int) (6),(int) (1),_m,(int) (0),(int) (0),_today)+":00")+_sub;
// midnight between today's sunset and tomorrow's dawn
_nimshab = (long) (Double.parseDouble(mostCurrent._helper._datebetweentwodates(processBA,_today,DateTime.Time(_qurub),_reminedate,DateTime.Time(_newfajr))));
// Reminder ticks; index 0 to 4 matches _sobh, _zohr, _asr, _maghreb and _esha.
_arrlong[(int) (0)] = mostCurrent._dateutils._addperiod(processBA,_sobh,_period1[(int) (0)]);
_arrlong[(int) (1)] = mostCurrent._dateutils._addperiod(processBA,_zohr,_period1[(int) (1)]);
_arrlong[(int) (2)] = mostCurrent._dateutils._addperiod(processBA,_asr,_period1[(int) (2)]);
_arrlong[(int) (3)] = mostCurrent._dateutils._addperiod(processBA,_maghreb,_period1[(int) (3)]);
_arrlong[(int) (4)] = mostCurrent._dateutils._addperiod(processBA,_esha,_period1[(int) (4)]);
// Each alarm has its own try, so one failure is logged and the rest are still handled. Only times
// at or after now are touched: the alarm with the same ID is cancelled and re-armed if its
// preference is on (default false here); times already past keep whatever alarm they had.
try {
if (_sobh>=DateTime.getNow()) { 
_pna.CancelAlarm((int) (1));
if (_pref.GetBoolean("sobhazon",anywheresoftware.b4a.keywords.Common.False)) { 
// These IDs must stay in step with the checks in _setazanandalarm and the cancel list in
// pn_OnReceive: 1 _sobh, 2 _zohr, 7 _asr, 3 _maghreb, 4 _tolo, 5 _qurub, 8 _esha, 6 _nimshab, 9 to
// 13 the reminders in _arrlong order.
_pna.setNewExact((int) (1),_sobh,"\u0635\u0628\u062d");
 };
 };
 } 
       catch (Exception e48) {
			processBA.setLastException(e48); 
            Common.LogImpl("132309300",BA.ObjectToString(Common.LastException(processBA)),0);
 };
try {
if (_zohr>=DateTime.getNow()) { 
_pna.CancelAlarm((int) (2));
if (_pref.GetBoolean("zohrazon",anywheresoftware.b4a.keywords.Common.False)) { 
_pna.setNewExact((int) (2),_zohr,"\u0638\u0647\u0631");
 };
 };
 } 
       catch (Exception e57) {
			processBA.setLastException(e57); 
            Common.LogImpl("132309309",BA.ObjectToString(Common.LastException(processBA)),0);
 };
try {
if (_asr>=DateTime.getNow()) { 
_pna.CancelAlarm((int) (7));
if (_pref.GetBoolean("asrazon",anywheresoftware.b4a.keywords.Common.False)) { 
_pna.setNewExact((int) (7),_asr,"\u0639\u0635\u0631");
 };
 };
 } 
       catch (Exception e66) {
			processBA.setLastException(e66); 
            Common.LogImpl("132309318",BA.ObjectToString(Common.LastException(processBA)),0);
 };
try {
if (_maghreb>=DateTime.getNow()) { 
_pna.CancelAlarm((int) (3));
if (_pref.GetBoolean("maqrebazon",anywheresoftware.b4a.keywords.Common.False)) { 
_pna.setNewExact((int) (3),_maghreb,"\u0645\u063a\u0631\u0628");
 };
 };
 } 
       catch (Exception e75) {
			processBA.setLastException(e75); 
            Common.LogImpl("132309327",BA.ObjectToString(Common.LastException(processBA)),0);
 };
try {
if (_tolo>=DateTime.getNow()) { 
_pna.CancelAlarm((int) (4));
if (_pref.GetBoolean("toloalarm",anywheresoftware.b4a.keywords.Common.False)) { 
_pna.setNewExact((int) (4),_tolo,"\u0637\u0644\u0648\u0639");
 };
 };
 } 
       catch (Exception e84) {
			processBA.setLastException(e84); 
            Common.LogImpl("132309336",BA.ObjectToString(Common.LastException(processBA)),0);
 };
try {
if (_qurub>=DateTime.getNow()) { 
_pna.CancelAlarm((int) (5));
if (_pref.GetBoolean("qorobalarm",anywheresoftware.b4a.keywords.Common.False)) { 
_pna.setNewExact((int) (5),_qurub,"\u063a\u0631\u0648\u0628");
 };
 };
 } 
       catch (Exception e93) {
			processBA.setLastException(e93); 
            Common.LogImpl("132309345",BA.ObjectToString(Common.LastException(processBA)),0);
 };
try {
if (_esha>=DateTime.getNow()) { 
_pna.CancelAlarm((int) (8));
if (_pref.GetBoolean("eshaazon",anywheresoftware.b4a.keywords.Common.False)) { 
_pna.setNewExact((int) (8),_esha,"\u0639\u0634\u0627\u0621");
 };
 };
 } 
       catch (Exception e102) {
			processBA.setLastException(e102); 
            Common.LogImpl("132309354",BA.ObjectToString(Common.LastException(processBA)),0);
 };
try {
if (_nimshab>=DateTime.getNow()) { 
_pna.CancelAlarm((int) (6));
if (_pref.GetBoolean("nimealarm",anywheresoftware.b4a.keywords.Common.False)) { 
_pna.setNewExact((int) (6),_nimshab,"\u0646\u06cc\u0645\u0647 \u0634\u0628");
 };
 };
 } 
       catch (Exception e111) {
			processBA.setLastException(e111); 
            Common.LogImpl("132309363",BA.ObjectToString(Common.LastException(processBA)),0);
 };
try {
if (_arrlong[(int) (0)]>=DateTime.getNow()) { 
_pna.CancelAlarm((int) (9));
if (_pref.GetBoolean("sobhalarm",anywheresoftware.b4a.keywords.Common.False)) { 
_pna.setNewExact((int) (9),_arrlong[(int) (0)],"\u0647\u0634\u062f\u0627\u0631 \u0627\u0630\u0627\u0646 \u0635\u0628\u062d");
 };
 };
 } 
       catch (Exception e120) {
			processBA.setLastException(e120); 
            Common.LogImpl("132309372",BA.ObjectToString(Common.LastException(processBA)),0);
 };
try {
if (_arrlong[(int) (1)]>=DateTime.getNow()) { 
_pna.CancelAlarm((int) (10));
if (_pref.GetBoolean("zohralarm",anywheresoftware.b4a.keywords.Common.False)) { 
_pna.setNewExact((int) (10),_arrlong[(int) (1)],"\u0647\u0634\u062f\u0627\u0631 \u0627\u0630\u0627\u0646 \u0638\u0647\u0631");
 };
 };
 } 
       catch (Exception e129) {
			processBA.setLastException(e129); 
            Common.LogImpl("132309381",BA.ObjectToString(Common.LastException(processBA)),0);
 };
try {
if (_arrlong[(int) (2)]>=DateTime.getNow()) { 
_pna.CancelAlarm((int) (11));
if (_pref.GetBoolean("asralarm",anywheresoftware.b4a.keywords.Common.False)) { 
_pna.setNewExact((int) (11),_arrlong[(int) (2)],"\u0647\u0634\u062f\u0627\u0631 \u0627\u0630\u0627\u0646 \u0639\u0635\u0631");
 };
 };
 } 
       catch (Exception e138) {
			processBA.setLastException(e138); 
            Common.LogImpl("132309390",BA.ObjectToString(Common.LastException(processBA)),0);
 };
try {
if (_arrlong[(int) (3)]>=DateTime.getNow()) { 
_pna.CancelAlarm((int) (12));
if (_pref.GetBoolean("maqrebalarm",anywheresoftware.b4a.keywords.Common.False)) { 
_pna.setNewExact((int) (12),_arrlong[(int) (3)],"\u0647\u0634\u062f\u0627\u0631 \u0627\u0630\u0627\u0646 \u0645\u063a\u0631\u0628");
 };
 };
 } 
       catch (Exception e147) {
			processBA.setLastException(e147); 
            Common.LogImpl("132309399",BA.ObjectToString(Common.LastException(processBA)),0);
 };
try {
if (_arrlong[(int) (4)]>=DateTime.getNow()) { 
_pna.CancelAlarm((int) (13));
if (_pref.GetBoolean("eshaalarm",anywheresoftware.b4a.keywords.Common.False)) { 
_pna.setNewExact((int) (13),_arrlong[(int) (4)],"\u0647\u0634\u062f\u0627\u0631 \u0627\u0630\u0627\u0646 \u0639\u0634\u0627\u0621");
 };
 };
 } 
       catch (Exception e156) {
			processBA.setLastException(e156); 
            Common.LogImpl("132309408",BA.ObjectToString(Common.LastException(processBA)),0);
 };
 } 
       catch (Exception e160) {
			// An error outside the per-alarm blocks, such as a bad coordinate or date string,
			// stops the whole pass and is reported through _sendcrash with this sub's tag.
			processBA.setLastException(e160); 
            mostCurrent._helper._sendcrash(processBA,"DateNote_getprayer\n"+BA.ObjectToString(Common.LastException(processBA)));
 };
return "";
}
/**
 * Builds the foreground notification from a three-part date string split on "/", with a fixed
 * yellow colour and the current _icon1 and _icon2. Part 2 is printed first, part 1 goes through
 * _monthnamehjri and part 0 comes last, the same order _tarikh uses for the
 * _gregoriantoislamicdate parts. There is no try here, so a string with fewer than three parts
 * throws to the caller.
 */
public static String  _hijri_onpoststringoklistener(String _st,String _method) throws Exception{
String[] _l = null;
nb6 _x = null;
CSBuilder _cs = null;
Object _maintitle1 = null;
Object _subtitle1 = null;
_l = Regex.Split("/",_st);
_x = new nb6();
_cs = new CSBuilder();
_x._initialize(processBA,"default","","LOW")._autocancel(anywheresoftware.b4a.keywords.Common.False)._smallicon(_icon2)._largeicon(_icon1)._onlyalertonce(anywheresoftware.b4a.keywords.Common.False)._color(Colors.Yellow)._setdefaults(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
// One CSBuilder serves both titles; Initialize clears it, and getObject is taken before each
// reuse.
_maintitle1 = _cs.Initialize().Size((int) (14)).Typeface(mostCurrent._helper._iransans.getObject()).Color(Colors.Black).Append(BA.ObjectToCharSequence(_mpd.getPersianLongDate())).PopAll().getObject();
_subtitle1 = _cs.Initialize().Size((int) (14)).Typeface(mostCurrent._helper._iransans.getObject()).Color(Colors.LightGray).Append(BA.ObjectToCharSequence(mostCurrent._helper._converten2fa(processBA,BA.NumberToString(mostCurrent._helper._gregorianday(processBA)))+" "+_mpd.getGregorianMonthNameFarsi()+" "+mostCurrent._helper._converten2fa(processBA,BA.NumberToString(mostCurrent._helper._gregorianyear(processBA)))+" \u060c "+mostCurrent._helper._converten2fa(processBA,_l[(int) (2)])+"   "+mostCurrent._helper._monthnamehjri(processBA,_l[(int) (1)])+"   "+mostCurrent._helper._converten2fa(processBA,_l[(int) (0)]))).PopAll().getObject();
_notf = _x._build(_maintitle1,_subtitle1,"tag1",mostCurrent._main.getObject());
// Foreground ID 1 is the one _tarikh uses, so this notification replaces the one currently shown.
mostCurrent._service.StartForeground((int) (1),(Notification)(_notf.getObject()));
return "";
}
/**
 * Event from _pn for every registered broadcast. The work runs as a resumable sub because its body
 * calls Sleep, which must stop and later continue it.
 */
public static void  _pn_onreceive(String _action,String[] _keys,Object _data) throws Exception{
ResumableSub_pn_OnReceive rsub = new ResumableSub_pn_OnReceive(null,_action,_keys,_data);
rsub.resume(processBA, null);
}
/**
 * Body of pn_OnReceive as a state machine: state names the next block to run, catchState the block
 * that handles an exception, and -1 ends it. Locals live in fields so they survive the pause at
 * Sleep.
 */
public static class ResumableSub_pn_OnReceive extends BA.ResumableSub {
public ResumableSub_pn_OnReceive(datenote parent,String _action,String[] _keys,Object _data) {
this.parent = parent;
this._action = _action;
this._keys = _keys;
this._data = _data;
}
datenote parent;
String _action;
String[] _keys;
Object _data;
String _tt2 = "";
IntentWrapper _int1 = null;
String _date = "";
int _apptheme = 0;
dateutils._period _period = null;
SQL.CursorWrapper _cursor = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case sets the next state and breaks out of the switch; the loop then runs that state
    // until state -1 returns or the Sleep case returns early.
    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
//try
this.state = 95;
// Outer try region: any exception raised before state 95 lands in state 94.
this.catchState = 94;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 94;
DateTime.setTimeFormat("HH:mm");
_tt2 = "";
// time four minutes from now
_tt2 = BA.NumberToString(DateTime.getNow()+240000L);
_tt2 = DateTime.Time((long) (Double.parseDouble(_tt2)));
 if (true) break;

case 4:
//if
this.state = 7;
// On a date change only, rebuild the notification, prayer alarms and database alarms; the fresh
// IntentWrapper is uninitialized, so _setazanandalarm inside skips its alarm branch.
if ((_action).equals("android.intent.action.DATE_CHANGED")) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
_int1 = new IntentWrapper();
_setnoteanddate(_int1);
 if (true) break;

case 7:
this.state = 8;
// Last date on which the alarms were reset, compared in whatever DateTime date format is current
// at this moment.
_date = _pref.GetString("date","");
 if (true) break;

case 8:
//if
this.state = 17;
// The first broadcast on a new day cancels and re-arms; later broadcasts that day go straight to
// state 17.
if ((!_date.equals(DateTime.Date(DateTime.getNow())))) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
// Saved before the cancel step, so a failure there does not cause a retry on every later broadcast
// that day.
_pref.SaveString("date",DateTime.Date(DateTime.getNow()));
if (true) break;

case 11:
//try
this.state = 16;
this.catchState = 15;
this.state = 13;
if (true) break;

case 13:
this.state = 16;
this.catchState = 15;
// Clears IDs 1 to 13, every alarm _getprayer arms, so _vaqtazan in state 16 starts from an empty
// set; cancel errors go to state 15, which reports them and still moves on to state 16.
_pna.CancelAlarm((int) (1));
_pna.CancelAlarm((int) (2));
_pna.CancelAlarm((int) (3));
_pna.CancelAlarm((int) (4));
_pna.CancelAlarm((int) (5));
_pna.CancelAlarm((int) (6));
_pna.CancelAlarm((int) (7));
_pna.CancelAlarm((int) (8));
_pna.CancelAlarm((int) (9));
_pna.CancelAlarm((int) (10));
_pna.CancelAlarm((int) (11));
_pna.CancelAlarm((int) (12));
_pna.CancelAlarm((int) (13));
 if (true) break;

case 15:
this.state = 16;
this.catchState = 94;
mostCurrent._helper._sendcrash(processBA,"DateNote_pn_OnReceive2\n"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)));
anywheresoftware.b4a.keywords.Common.LogImpl("131850530","pn_OnReceive\n"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 if (true) break;

case 16:
this.state = 17;
this.catchState = 94;
// _vaqtazan re-arms the times still ahead and _tarikh redraws the date notification.
_vaqtazan();
_tarikh();
 if (true) break;

case 17:
//try
this.state = 26;
this.catchState = 25;
this.state = 19;
if (true) break;

case 19:
this.state = 20;
this.catchState = 25;
if (true) break;

case 20:
//if
this.state = 23;
// The widget clock label is redrawn on each broadcast, but only while a widget event has started
// the service.
if (_widgetstart) { 
this.state = 22;
}if (true) break;

case 22:
this.state = 23;
_rv.SetText(processBA,"lblhour",BA.ObjectToCharSequence(mostCurrent._helper._settext(processBA,mostCurrent._helper._converten2fa(processBA,DateTime.Time(DateTime.getNow())),(int) (20),Colors.White,mostCurrent._helper._iransans).getObject()));
_rv.UpdateWidget(processBA);
 if (true) break;

case 23:
this.state = 26;
;
if (true) break;

case 25:
this.state = 26;
this.catchState = 94;
anywheresoftware.b4a.keywords.Common.LogImpl("131850542",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 if (true) break;

case 26:
this.state = 27;
this.catchState = 94;
_apptheme = _pref.GetInt("apptheme",(int) (1));
DateTime.setTimeFormat("HH:mm");
DateTime.setDateFormat("yyyy/MM/dd");
 if (true) break;

case 27:
//if
this.state = 32;
// Copies the bundled yadavar.db once; all later reads and writes use the internal copy.
if (!File.Exists(File.getDirInternal(),"yadavar2.db")) { 
this.state = 29;
}if (true) break;

case 29:
this.state = 32;
File.Copy(File.getDirAssets(),"yadavar.db",File.getDirInternal(),"yadavar2.db");
 if (true) break;

case 32:
this.state = 33;
// Sleep(0) hands control back to the message loop; execution resumes in state 96, which continues
// at state 33.
anywheresoftware.b4a.keywords.Common.Sleep(processBA,this,(int) (0));
this.state = 96;
return;
case 96:
this.state = 33;
;
if (true) break;

case 33:
//if
this.state = 38;
// Opens the static connection only once; the other subs reuse it.
if (!_sql2.IsInitialized()) { 
this.state = 35;
}if (true) break;

case 35:
this.state = 38;
_sql2.Initialize(File.getDirInternal(),"yadavar2.db",anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 38:
this.state = 39;
_period = new dateutils._period();
_cursor = new SQL.CursorWrapper();
// Reads every tbl_counter row, but only the first one is checked in this pass.
_cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _sql2.ExecQuery("SELECT * FROM tbl_counter"));
 if (true) break;

case 39:
//if
this.state = 92;
if (_cursor.getRowCount()>0) { 
this.state = 41;
;}
 if (true) break;

case 41:
this.state = 42;
_cursor.setPosition((int) (0));
 if (true) break;

case 42:
//select
this.state = 91;
// switchObjectToInt returns the index of the matching value: apptheme 1 gives 0 (state 44, key
// main1item5), 2 gives 1 (state 68, key main0item5), and any other value matches neither, leaving
// state 91.
switch (BA.switchObjectToInt(_apptheme,(int) (1),(int) (2))) {
case 0: {
this.state = 44;
break; }
case 1: {
this.state = 68;
break; }
}
if (true) break;

case 44:
this.state = 45;
if (true) break;

case 45:
//if
this.state = 66;
if (_pref.GetBoolean("main1item5",anywheresoftware.b4a.keywords.Common.True)) { 
this.state = 47;
}if (true) break;

case 47:
this.state = 48;
// Now is rebuilt from its formatted date and HH:mm time, so seconds are dropped before the period
// to the row's longdate ticks is measured.
_period = mostCurrent._dateutils._periodbetween(processBA,DateTime.DateTimeParse(DateTime.Date(DateTime.getNow()),DateTime.Time(DateTime.getNow())),(long) (Double.parseDouble(_cursor.GetString("longdate"))));
if (true) break;

case 48:
//if
this.state = 65;
// Due when days, hours and minutes are all zero: _sendnote notifies and deletes the row, and
// main's CheckRevCounter is called if main is not paused. Otherwise the period goes to main's
// SetRevPeriod, again only when main is not paused.
if (_period.Days==0 && _period.Hours==0 && _period.Minutes==0) { 
this.state = 50;
}else {
this.state = 58;
}if (true) break;

case 50:
this.state = 51;
_sendnote(_cursor);
if (true) break;

case 51:
//if
this.state = 56;
// Main is called only while it is in the foreground; while it is paused nothing is sent.
if (!anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._main.getObject())) { 
this.state = 53;
}if (true) break;

case 53:
this.state = 56;
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,mostCurrent._main.getObject(),"CheckRevCounter");
 if (true) break;

case 56:
this.state = 65;
;
 if (true) break;

case 58:
this.state = 59;
if (true) break;

case 59:
//if
this.state = 64;
if (!anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._main.getObject())) { 
this.state = 61;
}if (true) break;

case 61:
this.state = 64;
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,mostCurrent._main.getObject(),"SetRevPeriod",(Object)(_period));
 if (true) break;

case 64:
this.state = 65;
;
 if (true) break;

case 65:
this.state = 66;
;
 if (true) break;

case 66:
this.state = 91;
;
 if (true) break;

case 68:
this.state = 69;
if (true) break;

case 69:
//if
this.state = 90;
// Same due check as states 45 to 66, gated by main0item5 instead.
if (_pref.GetBoolean("main0item5",anywheresoftware.b4a.keywords.Common.True)) { 
this.state = 71;
}if (true) break;

case 71:
this.state = 72;
_period = mostCurrent._dateutils._periodbetween(processBA,DateTime.DateTimeParse(DateTime.Date(DateTime.getNow()),DateTime.Time(DateTime.getNow())),(long) (Double.parseDouble(_cursor.GetString("longdate"))));
if (true) break;

case 72:
//if
this.state = 89;
if (_period.Days==0 && _period.Hours==0 && _period.Minutes==0) { 
this.state = 74;
}else {
this.state = 82;
}if (true) break;

case 74:
this.state = 75;
_sendnote(_cursor);
if (true) break;

case 75:
//if
this.state = 80;
if (!anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._main.getObject())) { 
this.state = 77;
}if (true) break;

case 77:
this.state = 80;
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,mostCurrent._main.getObject(),"CheckRevCounter");
 if (true) break;

case 80:
this.state = 89;
;
 if (true) break;

case 82:
this.state = 83;
if (true) break;

case 83:
//if
this.state = 88;
if (!anywheresoftware.b4a.keywords.Common.IsPaused(processBA,mostCurrent._main.getObject())) { 
this.state = 85;
}if (true) break;

case 85:
this.state = 88;
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,mostCurrent._main.getObject(),"SetRevPeriod",(Object)(_period));
 if (true) break;

case 88:
this.state = 89;
;
 if (true) break;

case 89:
this.state = 90;
;
 if (true) break;

case 90:
this.state = 91;
;
 if (true) break;

case 91:
this.state = 92;
;
 if (true) break;

case 92:
this.state = 95;
// Reached from both the empty and the non-empty cursor paths.
_cursor.Close();
;
 if (true) break;

case 94:
this.state = 95;
this.catchState = 0;
// Reports the exception and ends; catchState is reset to 0 so a further exception leaves resume
// instead of looping back here.
mostCurrent._helper._sendcrash(processBA,"DateNote_pn_OnReceive\n"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)));
anywheresoftware.b4a.keywords.Common.LogImpl("131850591",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 if (true) break;

case 95:
this.state = -1;
this.catchState = 0;
;
if (true) break;

    }
        }
        catch (Exception e0) {
            // With no active handler the exception leaves resume; otherwise the loop continues at
            // the handler state with LastException set.
            if (this.catchState == 0)
                throw e0;
            else {
                this.state = this.catchState;
                processBA.setLastException(e0);
            }
        }
}
}
}
/**
 * Creates fresh wrappers for all shared static state; it has to run before the other subs, which
 * dereference these fields. _pref and _sql2 still need Initialize afterwards.
 */
public static String  _process_globals() throws Exception{
_pn = new PNBrodcastReceiver();
_lock = new Phone.PhoneWakeState();
_latloc = 0;
_lotloc = 0;
_pna = new PNAlarmManager();
_icon1 = new CanvasWrapper.BitmapWrapper();
_icon2 = new CanvasWrapper.BitmapWrapper();
_notf = new NotificationWrapper();
_pn1 = new PNAlarmManager();
_mpd = new ManamPDUltimate();
_sql2 = new SQL();
_cursor1 = new SQL.CursorWrapper();
_condition = "";
_pref = new wrapper();
_rv = new RemoteViewsWrapper();
_widgetstart = anywheresoftware.b4a.keywords.Common.False;
_namaz = 0;
return "";
}
/**
 * Widget-disabled event for the "rv" views; clearing the flag stops pn_OnReceive and _tarikh from
 * writing to the widget.
 */
public static String  _rv_disabled() throws Exception{
try {
_widgetstart = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.LogImpl("131719427","widgetStatus : "+BA.ObjectToString(_widgetstart),0);
 } 
       catch (Exception e4) {
			processBA.setLastException(e4); 
            Common.LogImpl("131719429",BA.ObjectToString(Common.LastException(processBA)),0);
 };
return "";
}
/**
 * Pushes the views as they stand, without recomputing any text.
 */
public static String  _rv_requestupdate() throws Exception{
try {
_rv.UpdateWidget(processBA);
 } 
       catch (Exception e4) {
			processBA.setLastException(e4); 
            Common.LogImpl("131784964",BA.ObjectToString(Common.LastException(processBA)),0);
 };
return "";
}
/**
 * Posts a one-off note for the tbl_counter row the cursor points at, then deletes that row by its
 * id so it is notified only once. It first makes sure the database file exists and is open, since
 * pn_OnReceive may be the first caller. Any error is reported, and the row may then remain.
 */
public static String  _sendnote(SQL.CursorWrapper _c) throws Exception{
nb6 _x = null;
CSBuilder _cs = null;
Object _maintitle = null;
Object _subtitle = null;
BitmapDrawable _bd = null;
try {
if (!File.Exists(File.getDirInternal(),"yadavar2.db")) { 
File.Copy(File.getDirAssets(),"yadavar.db",File.getDirInternal(),"yadavar2.db");
 };
if (!_sql2.IsInitialized()) { 
_sql2.Initialize(File.getDirInternal(),"yadavar2.db",anywheresoftware.b4a.keywords.Common.False);
 };
_bd = new BitmapDrawable();
// icon-font glyph rendered as the notification icon
_bd = mostCurrent._helper._texttobitmap2(processBA,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe8b3))),30.0F,Colors.DarkGray);
_x = new nb6();
// Auto-cancel and alert-only-once, unlike the persistent date notification built in _tarikh.
_x._initialize(processBA,"default","","LOW")._autocancel(anywheresoftware.b4a.keywords.Common.True)._largeicon((CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), _bd.getBitmap()))._smallicon((CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), _bd.getBitmap()))._onlyalertonce(anywheresoftware.b4a.keywords.Common.True)._setdefaults(anywheresoftware.b4a.keywords.Common.False, anywheresoftware.b4a.keywords.Common.False, anywheresoftware.b4a.keywords.Common.False);
_cs = new CSBuilder();
_maintitle = _cs.Initialize().Size((int) (18)).Typeface(mostCurrent._helper._iransans.getObject()).Color(Colors.DarkGray).Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER")).Append(BA.ObjectToCharSequence("\u0634\u0645\u0627\u0631\u0634\u06af\u0631 \u0645\u0639\u06a9\u0648\u0633")).PopAll().getObject();
_subtitle = _cs.Initialize().Size((int) (15)).Typeface(mostCurrent._helper._iransansir.getObject()).Color(Colors.DarkGray).Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER")).Append(BA.ObjectToCharSequence("\u0645\u0648\u0639\u062f "+_c.GetString("title")+" \u0641\u0631\u0627 \u0631\u0633\u06cc\u062f!")).PopAll().getObject();
// ID 20 keeps this note apart from foreground ID 1, and a later note replaces an earlier one still
// shown.
_x._build(_maintitle,_subtitle,"tag1",mostCurrent._main.getObject()).Notify((int) (20));
_sql2.ExecNonQuery("DELETE FROM tbl_counter where id = '"+BA.NumberToString(_c.GetInt("id"))+"'");
 } 
       catch (Exception e44) {
			processBA.setLastException(e44); 
            mostCurrent._helper._sendcrash(processBA,""+BA.ObjectToString(Common.LastException(processBA)));
 };
return "";
}
/**
 * Only initializes _pref unless the "datenote" preference is on. When it is on, it registers _pn
 * for four time and date actions, sets automatic foreground mode, takes a partial wake lock and
 * builds the widget views with the "rv" event prefix. Errors are reported and creation goes on.
 */
public static String  _service_create() throws Exception{
try {
_pref.Initialize();
if (_pref.GetBoolean("datenote",anywheresoftware.b4a.keywords.Common.False)) { 
_pn.Initialize(processBA,"pn");
_pn.AddAction("android.intent.action.TIME_SET");
_pn.AddAction("android.intent.action.TIMEZONE_CHANGED");
_pn.AddAction("android.intent.action.DATE_CHANGED");
_pn.AddAction("android.intent.action.TIME_TICK");
// Integer.MAX_VALUE, the highest priority an int can carry.
_pn.SetPriority((int) (2147483647));
_pn.RegisterReceiver();
mostCurrent._service.AutomaticForegroundMode = 1;
// Held for the whole life of the service; _service_destroy releases it only when the feature is
// off.
_lock.PartialLock(processBA);
// Built only when the preference is on; otherwise _rv stays the wrapper made in _process_globals.
_rv = RemoteViewsWrapper.createRemoteViews(processBA,R.layout.datenote_layout,"l1","rv");
 };
} 
       catch (Exception e23) {
			processBA.setLastException(e23); 
            mostCurrent._helper._sendcrash(processBA,"service_create_DateNote\n"+BA.ObjectToString(Common.LastException(processBA)));
            Common.LogImpl("131522838","service_create_DateNote"+BA.ObjectToString(Common.LastException(processBA)),0);
 };
return "";
}
/**
 * If the feature is still on, the service starts itself again right after being destroyed;
 * otherwise it leaves foreground, releases the wake lock and stops.
 */
public static String  _service_destroy() throws Exception{
if (_pref.GetBoolean("datenote",anywheresoftware.b4a.keywords.Common.False)) { 
anywheresoftware.b4a.keywords.Common.StartService(processBA,datenote.getObject());
 }else {
mostCurrent._service.StopForeground((int) (1));
_lock.ReleasePartialLock();
anywheresoftware.b4a.keywords.Common.StopService(processBA,datenote.getObject());
 };
return "";
}
/**
 * Sets the default Locale to US through reflection, so later formatting in this process follows US
 * conventions. When "datenote" is on it runs _setnoteanddate and books a restart an hour later.
 * Then it decides from the starting intent whether the widget is active.
 */
public static String  _service_start(IntentWrapper _startingintent) throws Exception{
JavaObject _jo1 = null;
try {
_jo1 = new JavaObject();
_jo1.InitializeStatic("java.util.Locale");
_jo1.RunMethod("setDefault",new Object[]{_jo1.GetField("US")});
// Cleared before _setazanandalarm may set it for an alarm start.
_namaz = (int) (0);
if (_pref.GetBoolean("datenote",anywheresoftware.b4a.keywords.Common.False)) { 
// Own try, so a failure here is reported without skipping the hourly restart below.
try {
_setnoteanddate(_startingintent);
 } 
       catch (Exception e10) {
			processBA.setLastException(e10); 
            mostCurrent._helper._sendcrash(processBA,"Date_Note_Service_Start_setnoteanddate"+BA.ObjectToString(Common.LastException(processBA)));
 };
// restart the service in an hour
anywheresoftware.b4a.keywords.Common.StartServiceAt(processBA,datenote.getObject(),DateTime.getNow()+3600000L,anywheresoftware.b4a.keywords.Common.True);
 };
try {
// Only a start caused by a widget event fills the widget and sets the flag; any other start,
// including the hourly restart, clears it until the next widget event.
if (_startingintent.IsInitialized() && _rv.HandleWidgetEvents(processBA,_startingintent.getObject())) { 
_setwidget();
_widgetstart = anywheresoftware.b4a.keywords.Common.True;
 }else {
_widgetstart = anywheresoftware.b4a.keywords.Common.False;
 };
 } 
       catch (Exception e20) {
			processBA.setLastException(e20); 
            mostCurrent._helper._sendcrash(processBA,"Date_Note_Service_Start_Widget"+BA.ObjectToString(Common.LastException(processBA)));
            Common.LogImpl("131588375","Date_Note_Service_Start_Widget"+BA.ObjectToString(Common.LastException(processBA)),0);
 };
} 
       catch (Exception e23) {
			processBA.setLastException(e23); 
            mostCurrent._helper._sendcrash(processBA,"datenote_Service_Start\n"+BA.ObjectToString(Common.LastException(processBA)));
            Common.LogImpl("131588379","datenote_Service_Start\n"+BA.ObjectToString(Common.LastException(processBA)),0);
 };
return "";
}
/**
 * Handles a start caused by an alarm. The "ID" extra is compared with boxed Integers 1 to 13, so
 * only an Integer extra can match. A matching ID whose preference is on (default true here)
 * records the ID in _namaz, opens the azans activity and cancels that alarm. The same ID is then
 * looked up in TblUsers, which needs _sql2 open, as _setnoteanddate makes sure before calling.
 */
public static String  _setazanandalarm(IntentWrapper _startingintent) throws Exception{
try {
// A start without the "alarm" extra, including an uninitialized wrapper, skips the whole body.
if (_startingintent.IsInitialized() && _startingintent.HasExtra("alarm")) { 
if ((_startingintent.GetExtra("ID")).equals((Object)(1)) && _pref.GetBoolean("sobhazon",anywheresoftware.b4a.keywords.Common.True)) { 
_namaz = (int) (1);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._azans.getObject()));
_pna.CancelAlarm((int) (1));
 };
if ((_startingintent.GetExtra("ID")).equals((Object)(2)) && _pref.GetBoolean("zohrazon",anywheresoftware.b4a.keywords.Common.True)) { 
_namaz = (int) (2);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._azans.getObject()));
_pna.CancelAlarm((int) (2));
 };
if ((_startingintent.GetExtra("ID")).equals((Object)(3)) && _pref.GetBoolean("maqrebazon",anywheresoftware.b4a.keywords.Common.True)) { 
_namaz = (int) (3);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._azans.getObject()));
_pna.CancelAlarm((int) (3));
 };
if ((_startingintent.GetExtra("ID")).equals((Object)(4)) && _pref.GetBoolean("toloalarm",anywheresoftware.b4a.keywords.Common.True)) { 
_namaz = (int) (4);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._azans.getObject()));
_pna.CancelAlarm((int) (4));
 };
if ((_startingintent.GetExtra("ID")).equals((Object)(5)) && _pref.GetBoolean("qorobalarm",anywheresoftware.b4a.keywords.Common.True)) { 
_namaz = (int) (5);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._azans.getObject()));
_pna.CancelAlarm((int) (5));
 };
if ((_startingintent.GetExtra("ID")).equals((Object)(6)) && _pref.GetBoolean("nimealarm",anywheresoftware.b4a.keywords.Common.True)) { 
_namaz = (int) (6);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._azans.getObject()));
_pna.CancelAlarm((int) (6));
 };
if ((_startingintent.GetExtra("ID")).equals((Object)(7)) && _pref.GetBoolean("asrazon",anywheresoftware.b4a.keywords.Common.True)) { 
_namaz = (int) (7);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._azans.getObject()));
_pna.CancelAlarm((int) (7));
 };
if ((_startingintent.GetExtra("ID")).equals((Object)(8)) && _pref.GetBoolean("eshaazon",anywheresoftware.b4a.keywords.Common.True)) { 
_namaz = (int) (8);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._azans.getObject()));
_pna.CancelAlarm((int) (8));
 };
if ((_startingintent.GetExtra("ID")).equals((Object)(9)) && _pref.GetBoolean("sobhalarm",anywheresoftware.b4a.keywords.Common.True)) { 
_namaz = (int) (9);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._azans.getObject()));
_pna.CancelAlarm((int) (9));
 };
if ((_startingintent.GetExtra("ID")).equals((Object)(10)) && _pref.GetBoolean("zohralarm",anywheresoftware.b4a.keywords.Common.True)) { 
_namaz = (int) (10);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._azans.getObject()));
_pna.CancelAlarm((int) (10));
 };
if ((_startingintent.GetExtra("ID")).equals((Object)(11)) && _pref.GetBoolean("asralarm",anywheresoftware.b4a.keywords.Common.True)) { 
_namaz = (int) (11);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._azans.getObject()));
_pna.CancelAlarm((int) (11));
 };
if ((_startingintent.GetExtra("ID")).equals((Object)(12)) && _pref.GetBoolean("maqrebalarm",anywheresoftware.b4a.keywords.Common.True)) { 
_namaz = (int) (12);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._azans.getObject()));
_pna.CancelAlarm((int) (12));
 };
if ((_startingintent.GetExtra("ID")).equals((Object)(13)) && _pref.GetBoolean("eshaalarm",anywheresoftware.b4a.keywords.Common.True)) { 
_namaz = (int) (13);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._azans.getObject()));
_pna.CancelAlarm((int) (13));
 };
_condition = "WHERE idalarm LIKE "+"'%"+BA.ObjectToString(_startingintent.GetExtra("ID"))+"%'";
// the alarm id comes from the intent, so it is bound as a parameter
_cursor1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _sql2.ExecQuery2("SELECT * FROM TblUsers WHERE idalarm = ?",new String[]{BA.ObjectToString(_startingintent.GetExtra("ID"))}));
if (_cursor1.getRowCount()>0) { 
_cursor1.setPosition((int) (0));
// A row with halat "0" gets its onvan, tarikh, saat and idalarm copied into alarmsform's fields
// before that activity starts, so the activity can read them; the row is then deleted so
// _setnoteanddate no longer re-arms it.
if ((_cursor1.GetString("halat")).equals("0")) { 
mostCurrent._alarmsform._mtns = _cursor1.GetString("onvan");
mostCurrent._alarmsform._date = _cursor1.GetString("tarikh");
mostCurrent._alarmsform._time = _cursor1.GetString("saat");
mostCurrent._alarmsform._alarmid = (int) (Double.parseDouble(_cursor1.GetString("idalarm")));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._alarmsform.getObject()));
_sql2.ExecNonQuery2("DELETE FROM tblUsers where idalarm = ?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{BA.ObjectToString(_startingintent.GetExtra("ID"))}));
 };
 };
 };
} 
       catch (Exception e74) {
			processBA.setLastException(e74); 
            mostCurrent._helper._sendcrash(processBA,"Date_Note_SetAzanAndAlarm"+BA.ObjectToString(Common.LastException(processBA)));
 };
return "";
}
/**
 * Refreshes the date notification and prayer alarms, re-arms an exact alarm for every TblUsers row
 * from its stored date and time, and finally passes the starting intent to _setazanandalarm. An
 * error stops the pass, closes the shared cursor and is reported.
 */
public static String  _setnoteanddate(IntentWrapper _startingintent) throws Exception{
int _idalarm = 0;
try {
_tarikh();
_vaqtazan();
// When the connection is closed and the file is missing, copy and then open; the next check opens
// it when the file already existed.
if (!_sql2.IsInitialized()) { 
if (!File.Exists(File.getDirInternal(),"yadavar2.db")) { 
File.Copy(File.getDirAssets(),"yadavar.db",File.getDirInternal(),"yadavar2.db");
_sql2.Initialize(File.getDirInternal(),"yadavar2.db",anywheresoftware.b4a.keywords.Common.False);
 };
 };
if (!_sql2.IsInitialized()) { 
_sql2.Initialize(File.getDirInternal(),"yadavar2.db",anywheresoftware.b4a.keywords.Common.False);
 };
// A bare column as the condition keeps only rows whose idalarm SQLite treats as true, so NULL or
// zero values are left out.
_condition = "WHERE idalarm ";
_cursor1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), _sql2.ExecQuery("SELECT * FROM TblUsers "+_condition));
DateTime.setDateFormat("yyyy/MM/dd");
DateTime.setTimeFormat("HH:mm");
{
// With no rows the limit is -1 and the loop does not run.
final int limit24 = (int) (_cursor1.getRowCount()-1);
for (int _i = 0;_i <= limit24 ;_i++ ) {
_cursor1.setPosition(_i);
// Stored as text; "12" parses to 12 and becomes the alarm ID on _pna.
_idalarm = (int) (Double.parseDouble(_cursor1.GetString("idalarm")));
// stored dates are Persian; the alarm needs the Gregorian date
_pna.setNewExact(_idalarm,DateTime.DateTimeParse(mostCurrent._helper._persiantogregorian(processBA,_cursor1.GetString("tarikh")),_cursor1.GetString("saat")),"\u0627\u0639\u0644\u0627\u0646");
 }
};
_cursor1.Close();
// Runs after re-arming, so an alarm-triggered start is handled with the schedule already rebuilt.
_setazanandalarm(_startingintent);
_cursor1.Close();
 } 
       catch (Exception e30) {
			processBA.setLastException(e30); 
            // Closes the shared cursor only if it was opened, so an error before the query does
            // not throw a second time here.
            if (_cursor1.IsInitialized()) _cursor1.Close();
            mostCurrent._helper._sendcrash(processBA,"DateNote_SetNoteAndDate\n"+BA.ObjectToString(Common.LastException(processBA)));
            Common.LogImpl("131981598","DateNote_SetNoteAndDate\n"+BA.ObjectToString(Common.LastException(processBA)),0);
 };
return "";
}
/**
 * Fills every widget label: Hijri and Gregorian dates, the clock, Persian month and year, the
 * times computed by PrayTime for the stored coordinates, and the day number over the day name,
 * then pushes one update. On error it reports, and the widget keeps its old content.
 */
public static String  _setwidget() throws Exception{
String _wd1 = "";
String _cityname = "";
String _events = "";
String _hour = "";
String _monthandyear = "";
PrayTime _prayt = null;
String _date = "";
int _oghat = 0;
int _lunar = 0;
boolean _summerclock = false;
long _tv = 0L;
String _sob = "";
String _tolo = "";
String _zohr = "";
String _asr = "";
String _qu = "";
String _ma = "";
String _es = "";
CSBuilder _s = null;
try {
_wd1 = _mpd.getPersianDayName();
DateTime.setTimeFormat("HH:mm");
_cityname = _pref.GetString("cityname","\u062a\u0647\u0631\u0627\u0646");
_events = mostCurrent._helper._converten2fa(processBA,BA.NumberToString(mostCurrent._helper._islamicday(processBA))+" "+_mpd.getIslamicMonthName()+" "+BA.NumberToString(mostCurrent._helper._islamicyear(processBA))+"\n\n"+BA.NumberToString(mostCurrent._helper._gregorianday(processBA))+" "+_mpd.getGregorianMonthNameFarsi()+" "+BA.NumberToString(mostCurrent._helper._gregorianyear(processBA)));
_rv.SetText(processBA,"lblevents",BA.ObjectToCharSequence(mostCurrent._helper._settext(processBA,_events,(int) (14),Colors.White,mostCurrent._helper._iransans).getObject()));
_hour = mostCurrent._helper._converten2fa(processBA,DateTime.Time(DateTime.getNow()));
_rv.SetText(processBA,"lblhour",BA.ObjectToCharSequence(mostCurrent._helper._settext(processBA,_hour,(int) (20),Colors.White,mostCurrent._helper._iransans).getObject()));
_monthandyear = _mpd.getPersianMonthName()+" "+BA.NumberToString(mostCurrent._helper._persianyear(processBA));
_rv.SetText(processBA,"lblmonthandyear",BA.ObjectToCharSequence(mostCurrent._helper._settext(processBA,_monthandyear,(int) (16),Colors.White,mostCurrent._helper._iransans).getObject()));
_prayt = new PrayTime();
// Slashes are removed from the stored strings before parsing; the defaults are "35" and "51".
_latloc = Double.parseDouble(_pref.GetString("lat","35").replace("/",""));
_lotloc = Double.parseDouble(_pref.GetString("lot","51").replace("/",""));
_date = mostCurrent._helper._gregoriandate(processBA);
_oghat = _pref.GetInt("oghatmethod",(int) (1));
_lunar = mostCurrent._helper._persianmonth(processBA);
_summerclock = _pref.GetBoolean("summerclock",anywheresoftware.b4a.keywords.Common.True);
_tv = 0L;
// daylight saving hour during the first six Persian months, except on the first day of the year
if (_summerclock && _lunar<7) { 
// Same rule as in _getprayer: month 3 day 10 gives 3600000, month 1 day 1 gives 0.
if (mostCurrent._helper._persianday(processBA)==1) { 
if (mostCurrent._helper._persianmonth(processBA)!=1) { 
_tv = 3600000L;
 };
 }else {
_tv = 3600000L;
 };
 };
DateTime.setTimeFormat("HH:mm");
// Each label goes clock string, TimeParse to today's ticks, plus _tv, back to HH:mm, then digit
// conversion. Example: "04:52" with _tv 3600000 becomes "05:52" before conversion.
_sob = mostCurrent._helper._converten2fa(processBA,DateTime.Time(DateTime.TimeParse(_prayt.PrayTimeMethod(_latloc,_lotloc,(double) (3.5),(int) (0),(int) (1),_oghat,(int) (0),(int) (0),_date)+":00")+_tv));
_tolo = mostCurrent._helper._converten2fa(processBA,DateTime.Time(DateTime.TimeParse(_prayt.PrayTimeMethod(_latloc,_lotloc,(double) (3.5),(int) (1),(int) (1),_oghat,(int) (0),(int) (0),_date)+":00")+_tv));
_zohr = mostCurrent._helper._converten2fa(processBA,DateTime.Time(DateTime.TimeParse(_prayt.PrayTimeMethod(_latloc,_lotloc,(double) (3.5),(int) (2),(int) (1),_oghat,(int) (0),(int) (0),_date)+":00")+_tv));
_asr = mostCurrent._helper._converten2fa(processBA,DateTime.Time(DateTime.TimeParse(_prayt.PrayTimeMethod(_latloc,_lotloc,(double) (3.5),(int) (3),(int) (1),_oghat,(int) (0),(int) (0),_date)+":00")+_tv));
_qu = mostCurrent._helper._converten2fa(processBA,DateTime.Time(DateTime.TimeParse(_prayt.PrayTimeMethod(_latloc,_lotloc,(double) (3.5),(int) (4),(int) (1),_oghat,(int) (0),(int) (0),_date)+":00")+_tv));
_ma = mostCurrent._helper._converten2fa(processBA,DateTime.Time(DateTime.TimeParse(_prayt.PrayTimeMethod(_latloc,_lotloc,(double) (3.5),(int) (5),(int) (1),_oghat,(int) (0),(int) (0),_date)+":00")+_tv));
_es = mostCurrent._helper._converten2fa(processBA,DateTime.Time(DateTime.TimeParse(_prayt.PrayTimeMethod(_latloc,_lotloc,(double) (3.5),(int) (6),(int) (1),_oghat,(int) (0),(int) (0),_date)+":00")+_tv));
_rv.SetText(processBA,"lblcityname",BA.ObjectToCharSequence(mostCurrent._helper._settext(processBA,"\u0627\u0648\u0642\u0627\u062a \u0634\u0631\u0639\u06cc \u0628\u0647 \u0627\u0641\u0642 "+_cityname,(int) (12),Colors.White,mostCurrent._helper._iransans).getObject()));
_rv.SetText(processBA,"sobh",BA.ObjectToCharSequence(mostCurrent._helper._settext(processBA,"|\u0635\u0628\u062d|\n\n"+_sob,(int) (12),Colors.White,mostCurrent._helper._iransansir).getObject()));
_rv.SetText(processBA,"tolo",BA.ObjectToCharSequence(mostCurrent._helper._settext(processBA,"|\u0637\u0644\u0648\u0639|\n\n"+_tolo,(int) (12),Colors.White,mostCurrent._helper._iransansir).getObject()));
_rv.SetText(processBA,"zohr",BA.ObjectToCharSequence(mostCurrent._helper._settext(processBA,"|\u0638\u0647\u0631|\n\n"+_zohr,(int) (12),Colors.White,mostCurrent._helper._iransansir).getObject()));
_rv.SetText(processBA,"asr",BA.ObjectToCharSequence(mostCurrent._helper._settext(processBA,"|\u0639\u0635\u0631|\n\n"+_asr,(int) (12),Colors.White,mostCurrent._helper._iransansir).getObject()));
_rv.SetText(processBA,"qorub",BA.ObjectToCharSequence(mostCurrent._helper._settext(processBA,"|\u063a\u0631\u0648\u0628|\n\n"+_qu,(int) (12),Colors.White,mostCurrent._helper._iransansir).getObject()));
_rv.SetText(processBA,"maqrab",BA.ObjectToCharSequence(mostCurrent._helper._settext(processBA,"|\u0645\u063a\u0631\u0628|\n\n"+_ma,(int) (12),Colors.White,mostCurrent._helper._iransansir).getObject()));
_rv.SetText(processBA,"esha",BA.ObjectToCharSequence(mostCurrent._helper._settext(processBA,"|\u0639\u0634\u0627\u0621|\n\n"+_es,(int) (12),Colors.White,mostCurrent._helper._iransansir).getObject()));
// day number in large type above the day name
_s = new CSBuilder();
// Color, Typeface and Size are pushed; the two Pop calls close Size and Typeface, so the day name
// that follows stays white but gets its own typeface and size 14.
_s.Initialize().Color(Colors.White).Typeface(mostCurrent._helper._iransans.getObject()).Size((int) (24)).Append(BA.ObjectToCharSequence(mostCurrent._helper._converten2fa(processBA,BA.NumberToString(mostCurrent._helper._persianday(processBA))))).Pop().Pop().Append(BA.ObjectToCharSequence("\n")).Typeface(mostCurrent._helper._iransansir.getObject()).Size((int) (14)).Append(BA.ObjectToCharSequence(_wd1)).PopAll();
_rv.SetText(processBA,"lbldayname",BA.ObjectToCharSequence(_s.getObject()));
_rv.UpdateWidget(processBA);
 } 
       catch (Exception e214) {
			processBA.setLastException(e214); 
            mostCurrent._helper._sendcrash(processBA,"DateNote_SetWidget"+BA.ObjectToString(Common.LastException(processBA)));
 };
return "";
}
/**
 * Builds the persistent date notification and posts it as foreground ID 1, with the Persian date
 * as title and the Gregorian plus offset Hijri date as subtitle. While the widget is active it
 * also refreshes two widget labels. Errors are reported and the previous notification stays.
 */
public static String  _tarikh() throws Exception{
String[] _j = null;
String[] _persianparts = null;
Hitex_PersianDate _persian_date = null;
int _day = 0;
String[] _exdays = null;
int _dif = 0;
String _hijribase = "";
String[] _hjriday = null;
nb6 _x = null;
CSBuilder _cs = null;
int _color = 0;
int _fontcol = 0;
int _titlecolor = 0;
int _subtitlecolor = 0;
Object _maintitle1 = null;
Object _subtitle1 = null;
String _monthandyear = "";
String _events = "";
try {
// The Gregorian date is split on "/" and used as year, month and day in parts 0, 1 and 2.
_j = Regex.Split("/",mostCurrent._helper._gregoriandate(processBA));
_persianparts = Regex.Split("/",mostCurrent._helper._gregoriantopersian(processBA,_j[(int) (0)]+"/"+_j[(int) (1)]+"/"+_j[(int) (2)]));
_persian_date = new Hitex_PersianDate();
_persian_date.Initialize((int) (Double.parseDouble(_persianparts[(int) (0)])),(int) (Double.parseDouble(_persianparts[(int) (1)])),(int) (Double.parseDouble(_persianparts[(int) (2)])));
_day = (int) (Double.parseDouble(_persianparts[(int) (2)]));
// Icons are picked by Persian day of month: day 14 loads notify14.png and ico_14.png from assets
// at 24 dip; a missing file throws and ends this pass.
_icon1 = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(File.getDirAssets(),"notify"+BA.NumberToString(_day)+".png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.False);
_icon2 = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(File.getDirAssets(),"ico_"+BA.NumberToString(_day)+".png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.False);
// per-month day offset for the Hijri date, indexed by the Persian month
_exdays = Regex.Split("#",_pref.GetString("exdays","0#-1#0#0#-1#0#0#0#0#-1#-1#0"));
// The Persian month is a 1-based index: month 5 reads entry 4, "-1" in the default list, so the
// Gregorian date moves back one day before Hijri conversion. A stored list shorter than the month
// number throws.
_dif = (int) (Double.parseDouble(_exdays[(int) (Double.parseDouble(mostCurrent._helper._convertfa2en(processBA,BA.NumberToString(_persian_date.getMonth()))))-1]));
_hijribase = mostCurrent._helper._adddaystogregoriandate(processBA,_j[(int) (0)]+"/"+_j[(int) (1)]+"/"+_j[(int) (2)],_dif);
_hjriday = Regex.Split("/",mostCurrent._helper._gregoriantoislamicdate(processBA,_hijribase));
_x = new nb6();
_cs = new CSBuilder();
_color = _pref.GetInt("color1",(int) (-15325104));
_fontcol = _pref.GetInt("fontcol",Colors.White);
mostCurrent._helper._shiftcolordown(processBA,_fontcol);
// From SDK 26 the notification is colorized with color1, with titles in the fontcol preference and
// its shifted shade; below that, a plain black title and dark gray subtitle.
if (mostCurrent._helper._getsdkversion(processBA)>=26) { 
_titlecolor = _pref.GetInt("fontcol",Colors.White);
_subtitlecolor = mostCurrent._helper._shiftcolordown(processBA,_titlecolor);
_x._initialize(processBA,"default","","LOW")._autocancel(anywheresoftware.b4a.keywords.Common.False)._largeicon(_icon1)._smallicon(_icon2)._onlyalertonce(anywheresoftware.b4a.keywords.Common.True)._colorized(anywheresoftware.b4a.keywords.Common.True)._color(_color)._setdefaults(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
 }else {
_subtitlecolor = Colors.DarkGray;
_x._initialize(processBA,"default","","LOW")._autocancel(anywheresoftware.b4a.keywords.Common.False)._largeicon(_icon1)._smallicon(_icon2)._onlyalertonce(anywheresoftware.b4a.keywords.Common.True)._color(_color)._setdefaults(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
_titlecolor = Colors.Black;
 };
// Title: weekday from today's Persian date, then day, month name and year, with digits converted
// by _converten2fa.
_maintitle1 = _cs.Initialize().Size((int) (18)).Typeface(mostCurrent._helper._iransans.getObject()).Color(_titlecolor).Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER")).Append(BA.ObjectToCharSequence(mostCurrent._helper._converten2fa(processBA,_mpd.getDayOfWeekByPerianDate(mostCurrent._helper._gregoriantopersian(processBA,DateTime.Date(DateTime.getNow())))+" "+BA.NumberToString(_persian_date.getDayOfMonth())+" "+mostCurrent._helper._monthfarsi2(processBA,BA.NumberToString(_persian_date.getMonth()))+" "+BA.NumberToString(_persian_date.getYear())))).PopAll().getObject();
_subtitle1 = _cs.Initialize().Size((int) (15)).Typeface(mostCurrent._helper._iransansir.getObject()).Color(_subtitlecolor).Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER")).Append(BA.ObjectToCharSequence(mostCurrent._helper._converten2fa(processBA,_j[(int) (2)])+" "+_mpd.getMonthNameOfGregorianDate(_j[(int) (0)]+"/"+_j[(int) (1)]+"/"+_j[(int) (2)])+" "+mostCurrent._helper._converten2fa(processBA,_j[(int) (0)])+" \u060c "+mostCurrent._helper._converten2fa(processBA,_hjriday[(int) (2)])+"   "+mostCurrent._helper._monthnamehjri(processBA,_hjriday[(int) (1)])+"   "+mostCurrent._helper._converten2fa(processBA,_hjriday[(int) (0)]))).PopAll().getObject();
_notf = _x._build(_maintitle1,_subtitle1,"tag1",mostCurrent._main.getObject());
// Same foreground ID as _hijri_onpoststringoklistener; whichever runs last is the one shown.
mostCurrent._service.StartForeground((int) (1),(Notification)(_notf.getObject()));
if (_widgetstart) { 
_monthandyear = _mpd.getPersianMonthName()+" "+BA.NumberToString(mostCurrent._helper._persianyear(processBA));
_rv.SetText(processBA,"lblmonthandyear",BA.ObjectToCharSequence(mostCurrent._helper._settext(processBA,_monthandyear,(int) (16),Colors.White,mostCurrent._helper._iransans).getObject()));
_events = BA.NumberToString(mostCurrent._helper._islamicday(processBA))+" "+_mpd.getIslamicMonthName()+" "+BA.NumberToString(mostCurrent._helper._islamicyear(processBA))+"\n\n"+BA.NumberToString(mostCurrent._helper._gregorianday(processBA))+" "+_mpd.getGregorianMonthNameFarsi()+" "+BA.NumberToString(mostCurrent._helper._gregorianyear(processBA));
_rv.SetText(processBA,"lblevents",BA.ObjectToCharSequence(mostCurrent._helper._settext(processBA,_events,(int) (14),Colors.White,mostCurrent._helper._iransans).getObject()));
_rv.UpdateWidget(processBA);
 };
} 
       catch (Exception e244) {
			processBA.setLastException(e244); 
            mostCurrent._helper._sendcrash(processBA,"DateNote_tarikh\n"+BA.ObjectToString(Common.LastException(processBA)));
            Common.LogImpl("132112695","DateNote_tarikh\n"+BA.ObjectToString(Common.LastException(processBA)),0);
 };
return "";
}
/**
 * Reads the coordinates and runs _getprayer for today's Gregorian date. A preference that does not
 * parse as a number is reported, and no alarms are re-armed in that pass.
 */
public static String  _vaqtazan() throws Exception{
try {
_latloc = Double.parseDouble(_pref.GetString("lat","35"));
_lotloc = Double.parseDouble(_pref.GetString("lot","51"));
// The numbers go back to strings because _getprayer parses its arguments itself.
_getprayer(BA.NumberToString(_latloc),BA.NumberToString(_lotloc),mostCurrent._helper._gregoriandate(processBA));
 } 
       catch (Exception e9) {
			processBA.setLastException(e9); 
            mostCurrent._helper._sendcrash(processBA,"DateNote_vaqtazan\n"+BA.ObjectToString(Common.LastException(processBA)));
 };
return "";
}
}
