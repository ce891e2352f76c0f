/*
 * Runs as an Android service that receives Firebase push messages and turns each one into an
 * action: a notification, stored settings, a saved inbox message, or an activity launched through
 * a URI intent. The lifecycle methods create one shared BA context per process and raise
 * service_create and service_start into the static subs below, while the nested receiver restarts
 * the service for broadcasts. On start, a resumable routine reads the device id, passes the start
 * intent to the messaging wrapper, yields once and then subscribes to topics. Arriving messages
 * reach _fm_messagearrived, which dispatches on the lowercased kind field to helper setters or to
 * the store and social launchers, and _jsonprocessing upserts note messages into the messages
 * table. The static processBA, mostCurrent, _fm, _prefrence and _username are shared by all these
 * paths.
 */
package com.solnotra.calendar;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.FirebaseNotificationsService;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.NotificationWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import ir.jokar.sharedpreference.wrapper;

public class firebasemessaging extends Service {

	/**
	 * Points at the live service instance from onCreate until onDestroy sets it to null; static
	 * subs reach _service and the helper modules through it, so they assume the service is alive.
	 */
	static firebasemessaging mostCurrent;
	/**
	 * Created once per process in onCreate and kept across service restarts; every event raise,
	 * hook and StartActivity call in this module goes through it.
	 */
	public static BA processBA;

	/**
	 * Recreated on every onCreate; StopAutomaticForeground is called on it after each message and
	 * after each start.
	 */
	private ServiceHelper _service;
	public Common __c = null;
	/**
	 * Created in _process_globals but usable only after _service_create calls Initialize; the
	 * update case of message handling writes to it directly.
	 */
	public static wrapper _prefrence = null;
	/**
	 * Bound in _service_create with the fm prefix, which is how message events reach
	 * _fm_messagearrived.
	 */
	public static FirebaseNotificationsService.FirebaseMessageWrapper _fm = null;
	/**
	 * Empty until Service_Start stores the device's android_id here; it is then used as a topic
	 * name and compared in the chat case.
	 */
	public static String _username = "";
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

public static Class<?> getObject() {
		return firebasemessaging.class;
	}
    @Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // The null check makes the setup below run once per process, so later service instances
        // reuse the existing BA and its sub table.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "com.solnotra.calendar", "com.solnotra.calendar.firebasemessaging");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                // Runs main's process-global initialisation by reflection; any failure is wrapped
                // in a RuntimeException, so service creation stops here.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Builds the name-to-method table in htSubs that raiseEvent and handleStart look up by
            // lowercase names such as service_start.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        // Runs on every create, outside the once-per-process block, so each new instance gets its
        // own helper and becomes processBA's current service.
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "com.solnotra.calendar.firebasemessaging", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // service_create is raised here only when the starter helper allows it; otherwise
        // onStartCommand raises it inside its deferred runnable, still before the first
        // service_start.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
				processBA.setActivityPaused(false);
				BA.LogInfo("*** Service (firebasemessaging) Create ***");
				processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);

	}
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// Legacy entry point forwarded with zero flags and start id, so both start paths share
		// onStartCommand.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// When the starter helper accepts the runnable, handleStart runs through it; the empty
    	// statement after the condition leaves only the else branch with code.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			;
		else {
			// Otherwise the start is queued until layout is ready, and that deferred run raises
			// service_create first, then the start event, then clears the wait.
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (firebasemessaging) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY tells Android not to recreate the service after killing it unless a new
		// start intent arrives, so each push or broadcast starts it afresh.
		return Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        
    }
    /**
     * Raises service_start with a wrapped intent when the registered sub takes a parameter and
     * with none otherwise; if htSubs has no such sub nothing is raised. Here _service_start takes
     * one, so the wrapper branch is used.
     */
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (firebasemessaging) Start **");
    	java.lang.reflect.Method startEvent =
    			processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
				// handleStartIntent turns the raw intent, including one forwarded by the receiver,
				// into the wrapper the sub receives.
				anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
				processBA.raiseEvent(null, "service_start",
						iw);
    		}
			else {
				processBA.raiseEvent(null, "service_start");
			}
    	}
	}
	
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (firebasemessaging) Destroy **");
		// service_destroy is raised before service and mostCurrent are cleared, so the sub still
		// sees a live instance.
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

	@Override
	public IBinder onBind(Intent intent) {
		// Returning null means clients cannot bind; the service is only ever started.
		return null;
	}

/**
 * Forwards any received broadcast to the service, nesting the original intent under the
 * b4a_internal_intent extra.
 */
public static class firebasemessaging_BR extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            BA.LogInfo("** Receiver (firebasemessaging) OnReceive **");
            android.content.Intent in = new android.content.Intent(context, firebasemessaging.class);
            // A null intent is not copied, so the service then starts with an intent that lacks
            // the extra.
            if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
        }

    }


/**
 * Opens the details page for a package id in the app whose package is set below; SetPackage
 * restricts resolution to that app, and any exception from StartActivity propagates to the caller.
 * Like every sub here it returns an empty string that callers ignore.
 */
public static String  _bazaar_appdetail(String _appname) throws Exception{
IntentWrapper _i = null;
_i = new IntentWrapper();
_i.Initialize("android.intent.action.VIEW","bazaar://details?id="+_appname);
_i.SetPackage("com.farsitel.bazaar");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
return "";
}
/**
 * Same details URI as _bazaar_appdetail but launched with the EDIT action.
 */
public static String  _bazaar_comment(String _appname) throws Exception{
IntentWrapper _i = null;
_i = new IntentWrapper();
_i.Initialize("android.intent.action.EDIT","bazaar://details?id="+_appname);
_i.SetPackage("com.farsitel.bazaar");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
return "";
}
/**
 * Takes a developer id rather than a package name and opens that author's collection.
 */
public static String  _bazaar_otherapps(String _appid) throws Exception{
IntentWrapper _i = null;
_i = new IntentWrapper();
_i.Initialize("android.intent.action.VIEW","bazaar://collection?slug=by_author&aid="+_appid);
_i.SetPackage("com.farsitel.bazaar");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
return "";
}
/**
 * Handles one push through its data map: kind picks the action and link is the argument most
 * actions use. Any exception, including a missing numeric field or a failed launch, is caught and
 * reported through _sendcrash, and StopAutomaticForeground still runs afterwards.
 */
public static String  _fm_messagearrived(FirebaseNotificationsService.RemoteMessageWrapper _message) throws Exception{
String _kind = "";
String _link = "";
JSONParser.JSONGenerator _gen1 = null;
JSONParser _parser = null;
Map _mp = null;
String _mynotestate = "";
String _title = "";
String _text2 = "";
String _text = "";
NotificationWrapper _n = null;
IntentWrapper _i = null;
Phone.PhoneIntents _intentbrowser = null;
IntentWrapper _callsender = null;
JSONParser _s = null;
String _useridex = "";
try {
_kind = BA.ObjectToString(_message.GetData().Get((Object)("kind")));
_link = BA.ObjectToString(_message.GetData().Get((Object)("link")));
// the kind is lowercased, so every label here is lowercase too
switch (BA.switchObjectToInt(_kind.toLowerCase(),"notif","setusercity","update","view","browser","bazaarappdetail","bazaarcomment","bazaarotherapps","myketappdetail","myketotherapps","myketdirectaccess","myketcomment","googleotherapps","googlecomment","googleappdetail","myketdownload","myketshowappvideo","instagram","telegramac","telegramch","ussd","addroydad","chat")) {
// switchObjectToInt returns the position of the kind in the label list, so case numbers follow
// that order; for example kind Browser becomes browser at index 4 and opens the link in a browser.
// A kind missing from the list matches no case and the message is ignored.
case 0: {
// The data map is serialised to JSON and parsed back, giving both a Map to read notestate from and
// the JSON text that _jsonprocessing takes.
_gen1 = new JSONParser.JSONGenerator();
_gen1.Initialize(_message.GetData());
_parser = new JSONParser();
_parser.Initialize(_gen1.ToString());
_mp = new Map();
_mp = _parser.NextObject();
_mynotestate = BA.ObjectToString(_mp.Get((Object)("notestate")));
_title = BA.ObjectToString(_message.GetData().Get((Object)("title")));
_text2 = BA.ObjectToString(_message.GetData().Get((Object)("title2")));
_text = BA.ObjectToString(_message.GetData().Get((Object)("link")));
_n = new NotificationWrapper();
_n.Initialize2(4);
_n.setIcon("icon");
_n.setSound(anywheresoftware.b4a.keywords.Common.True);
_n.setVibrate(anywheresoftware.b4a.keywords.Common.False);
_n.setLight(anywheresoftware.b4a.keywords.Common.False);
_n.setInsistent(anywheresoftware.b4a.keywords.Common.False);
_n.setAutoCancel(anywheresoftware.b4a.keywords.Common.True);
// notestate is compared as text with 1, so only the string 1 routes the tap to messagesac and
// stores the message; any other value opens main and stores nothing.
if ((_mynotestate).equals(BA.NumberToString(1))) { 
// title, title2 and link are passed as the three text arguments in that order, followed by the
// activity the tap opens.
_n.SetInfo2New(processBA,BA.ObjectToCharSequence(_title),BA.ObjectToCharSequence(_text2),BA.ObjectToCharSequence(_text),(Object)(mostCurrent._messagesac.getObject()));
_jsonprocessing((Object)(_gen1.ToString()));
 }else {
_n.SetInfo2New(processBA,BA.ObjectToCharSequence(_title),BA.ObjectToCharSequence(_text2),BA.ObjectToCharSequence(_text),(Object)(mostCurrent._main.getObject()));
 };
// Rnd gives an id from 20 up to 9999, so separate pushes usually show as separate notifications,
// though two can draw the same id and the later one then replaces the earlier.
_n.Notify(anywheresoftware.b4a.keywords.Common.Rnd((int) (20),(int) (10000)));
 break; }
case 1: {
// City name and coordinates are stored as the strings received; no numeric parsing happens here.
mostCurrent._helper._setcitydetails(processBA,BA.ObjectToString(_message.GetData().Get((Object)("ctname"))),BA.ObjectToString(_message.GetData().Get((Object)("lat"))),BA.ObjectToString(_message.GetData().Get((Object)("lon"))));
 break; }
case 2: {
// Remote configuration: each helper setter stores one group of values in order, so if one throws,
// for example ObjectToNumber on a missing or non-numeric eventnum, the earlier groups stay saved
// and the later ones are skipped.
anywheresoftware.b4a.keywords.Common.LogImpl("160489777",BA.ObjectToString(_message.GetData().Get((Object)("weatherapis"))),0);
mostCurrent._helper._saveweatherapis(processBA,BA.ObjectToString(_message.GetData().Get((Object)("weatherapis"))));
mostCurrent._helper._setbazzarkey(processBA,BA.ObjectToString(_message.GetData().Get((Object)("BazaarKey"))));
mostCurrent._helper._setmyketkey(processBA,BA.ObjectToString(_message.GetData().Get((Object)("MyketKey"))));
mostCurrent._helper._seteventnum(processBA,(int) (BA.ObjectToNumber(_message.GetData().Get((Object)("eventnum")))));
mostCurrent._helper._seteventaddress(processBA,BA.ObjectToString(_message.GetData().Get((Object)("evlink"))));
mostCurrent._helper._setsharetext(processBA,BA.ObjectToString(_message.GetData().Get((Object)("sharetext"))),BA.ObjectToString(_message.GetData().Get((Object)("sharelink"))));
mostCurrent._helper._adshowstate(processBA,_message.GetData().Get((Object)("splashadshow")),_message.GetData().Get((Object)("menubannershow")),_message.GetData().Get((Object)("loginbannershow")),_message.GetData().Get((Object)("helpbannershow")),_message.GetData().Get((Object)("dlinterstitalshow")),_message.GetData().Get((Object)("azansettingbannershow")),_message.GetData().Get((Object)("weatherbannershow")),_message.GetData().Get((Object)("arzbannershow")),_message.GetData().Get((Object)("toolsbannershow")),_message.GetData().Get((Object)("doabannershow")),_message.GetData().Get((Object)("yadavarbannershow")));
// Written straight through _prefrence, which works only after _service_create has initialised it.
_prefrence.SaveString("addstate",BA.ObjectToString(_message.GetData().Get((Object)("addstate"))));
mostCurrent._helper._setadivery(processBA,_message.GetData().Get((Object)("adiverykey")),_message.GetData().Get((Object)("adiverybanner")),_message.GetData().Get((Object)("adiveryinterstital")),_message.GetData().Get((Object)("adiveryappopen")));
mostCurrent._helper._setupdateapp(processBA,_message.GetData().Get((Object)("applock")),_message.GetData().Get((Object)("appversion")),_message.GetData().Get((Object)("updatetext")),_message.GetData().Get((Object)("updatelink")));
mostCurrent._helper._setadmob(processBA,_message.GetData().Get((Object)("admobnative")),_message.GetData().Get((Object)("admobbanner")),_message.GetData().Get((Object)("admobinterstital")),_message.GetData().Get((Object)("admobopenad")));
mostCurrent._helper._setpersonalads(processBA,_message.GetData().Get((Object)("personaladlink")),_message.GetData().Get((Object)("golink")),_message.GetData().Get((Object)("nativelink")),_message.GetData().Get((Object)("nativegolink")));
 break; }
case 3: {
_i = new IntentWrapper();
// Opens a tg resolve URI like _opentelegramaccount but without that method's catch, so a failed
// launch reaches the crash report.
_i.Initialize("android.intent.action.VIEW","tg://resolve/?domain="+_link);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
 break; }
case 4: {
_intentbrowser = new Phone.PhoneIntents();
// OpenBrowser builds a view intent for link; a link no app can handle throws and is reported by
// the catch below.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_intentbrowser.OpenBrowser(_link)));
 break; }
case 5: {
// Kinds from here to telegramch pass link straight to a launcher; the three social launchers catch
// their own errors and toast, while the store launchers let errors reach the catch below.
_bazaar_appdetail(_link);
 break; }
case 6: {
_bazaar_comment(_link);
 break; }
case 7: {
_bazaar_otherapps(_link);
 break; }
case 8: {
_myket_appdetail(_link);
 break; }
case 9: {
_myket_otherapps(_link);
 break; }
case 10: {
_myket_directaccesstoapp(_link);
 break; }
case 11: {
_myket_comment(_link);
 break; }
case 12: {
_googleplay_otherapps(_link);
 break; }
case 13: {
_googleplay_comment(_link);
 break; }
case 14: {
_googleplay_appdetail(_link);
 break; }
case 15: {
_myket_downloadapp(_link);
 break; }
case 16: {
_myket_showappvideo(_link);
 break; }
case 17: {
_openinstagramaccount(_link);
 break; }
case 18: {
_opentelegramaccount(_link);
 break; }
case 19: {
_opentelegramchannel(_link);
 break; }
case 20: {
_callsender = new IntentWrapper();
// The # is encoded as %23 because an unescaped # in a tel URI would start a fragment and cut the
// code, so *123# becomes tel:*123%23. A view intent on a tel URI opens the dialer with the number
// filled in rather than placing the call.
_callsender.Initialize("android.intent.action.VIEW","tel:"+_link.replace("#","%23"));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_callsender.getObject()));
 break; }
case 21: {
_s = new JSONParser();
_s.Initialize(BA.ObjectToString(_message.GetData().Get((Object)("evlist"))));
// The helper receives the raw evlist text, not the parser.
mostCurrent._helper._addroydad(processBA,BA.ObjectToString(_message.GetData().Get((Object)("evlist"))));
 break; }
case 22: {
// The sender's user id is compared with this device's android_id, both trimmed.
_useridex = BA.ObjectToString(_message.GetData().Get((Object)("user")));
if ((_username.trim()).equals(_useridex.trim())) { 
 };
 break; }
}
;
 } 
       catch (Exception e) {
			// The exception is stored so LastException can read it back for the crash text.
			processBA.setLastException(e);
mostCurrent._helper._sendcrash(processBA,"firebase_messageArrive"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)));
 };
// Runs after every message, handled or failed, so the service leaves automatic foreground once
// processing ends.
mostCurrent._service.StopAutomaticForeground();
return "";
}
public static String  _googleplay_appdetail(String _appid) throws Exception{
IntentWrapper _i = null;
_i = new IntentWrapper();
// Opens the store details page for a package id, restricted to the app set by SetPackage.
_i.Initialize("android.intent.action.VIEW","market://details?id="+_appid);
_i.SetPackage("com.android.vending");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
return "";
}
public static String  _googleplay_comment(String _appid) throws Exception{
IntentWrapper _i = null;
_i = new IntentWrapper();
_i.Initialize("android.intent.action.VIEW","market://details?id="+_appid);
_i.SetPackage("com.android.vending");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
return "";
}
public static String  _googleplay_otherapps(String _appid) throws Exception{
IntentWrapper _i = null;
_i = new IntentWrapper();
// Searches the store by publisher, so the argument is a publisher name here rather than a package
// id.
_i.Initialize("android.intent.action.VIEW","market://search?q=pub:"+_appid);
_i.SetPackage("com.android.vending");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
return "";
}
public static String  _iranapps_comment(String _appid) throws Exception{
IntentWrapper _i = null;
_i = new IntentWrapper();
// Opens the comment page for the app id, with the query values fixed in the URI.
_i.Initialize("android.intent.action.VIEW","iranapps://app/"+_appid+"?a=comment&r=5");
_i.SetPackage("ir.tgbs.android.iranapp");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
return "";
}
public static String  _iranapps_detail(String _appid) throws Exception{
IntentWrapper _i = null;
_i = new IntentWrapper();
_i.Initialize("android.intent.action.VIEW","iranapps://app/"+_appid);
_i.SetPackage("ir.tgbs.android.iranapp");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
return "";
}
public static String  _iranapps_otherapps(String _appid) throws Exception{
IntentWrapper _i = null;
_i = new IntentWrapper();
_i.Initialize("android.intent.action.VIEW","iranapps://user/name&"+_appid);
_i.SetPackage("ir.tgbs.android.iranapp");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
return "";
}
public static String  _jhoobin_appdetail(String _appname) throws Exception{
IntentWrapper _i = null;
_i = new IntentWrapper();
// Unlike the other store launchers, the jhoobin ones set no package, so any app that handles the
// scheme may open them.
_i.Initialize("android.intent.action.VIEW","jhoobin://search?q="+_appname);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
return "";
}
public static String  _jhoobin_comment(String _appname) throws Exception{
IntentWrapper _i = null;
_i = new IntentWrapper();
_i.Initialize("android.intent.action.VIEW","jhoobin://comment?q="+_appname);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
return "";
}
public static String  _jhoobin_otherapps() throws Exception{
IntentWrapper _i = null;
_i = new IntentWrapper();
// Takes no argument because the collection id is fixed in the URI.
_i.Initialize("android.intent.action.VIEW","jhoobin://collection?type=APP&id=15520");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
return "";
}
/**
 * Upserts one message from the JSON text built in _fm_messagearrived, keyed by its id: an existing
 * id with text is updated, an existing id with blank title and text is deleted, and an unknown id
 * is inserted as unread.
 */
public static String  _jsonprocessing(Object _mymap) throws Exception{
JSONParser _parser = null;
Map _mp = null;
String _b = "";
String _td = "";
String _tx = "";
String _lk = "";
int _nt = 0;
String _td2 = "";
String _dt = "";
db _mdb = null;
SQL.CursorWrapper _cr = null;
_parser = new JSONParser();
_parser.Initialize(BA.ObjectToString(_mymap));
_mp = new Map();
_mp = _parser.NextObject();
_b = BA.ObjectToString(_mp.Get((Object)("id")));
_td = BA.ObjectToString(_mp.Get((Object)("title")));
_tx = BA.ObjectToString(_mp.Get((Object)("text")));
_lk = BA.ObjectToString(_mp.Get((Object)("imglink")));
// notetype must be numeric; ObjectToNumber throws otherwise, before the database is opened.
_nt = (int)(BA.ObjectToNumber(_mp.Get((Object)("notetype"))));
_td2 = BA.ObjectToString(_mp.Get((Object)("title2")));
_dt = BA.ObjectToString(_mp.Get((Object)("notedate")));
_mdb = new db();
_mdb._initialize(processBA);
_cr = new SQL.CursorWrapper();
// Only existence matters here; the row count chooses between the update-or-delete branch and the
// insert.
_cr.setObject((android.database.Cursor)(_mdb._sq.ExecQuery2("select id from messages where id=?",new String[]{_b})));
if (_cr.getRowCount()>0) { 
// an empty title and text means the message was withdrawn
if (_td.trim().equals("") && _tx.trim().equals("")) { 
_mdb._sq.ExecNonQuery2("delete from messages where id=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_b}));
 }else {
// read is reset to 0, so an edited message shows as unread again.
_mdb._sq.ExecNonQuery2("update messages set title=?,text=?,imglink=?,notetype=?,title2=?,notedate=?,read=0 where id=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_td,_tx,_lk,BA.NumberToString(_nt),_td2,_dt,_b}));
 };
 }else {
// A new row starts with read 0. Example: id 7 absent gives an insert, a second push with id 7 and
// new text updates it, and a third with blank title and text deletes it; a blank message with an
// unknown id is still inserted.
_mdb._sq.ExecNonQuery2("insert into messages (id,title,text,read,imglink,notetype,title2,notedate)values(? , ? , ?, ?,?,?,?,?) ",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_b,_td,_tx,BA.NumberToString(0),_lk,BA.NumberToString(_nt),_td2,_dt}));
 };
// The cursor is closed before the database it came from.
_cr.Close();
_mdb._sq.Close();
return "";
}
public static String  _myket_appdetail(String _myketid) throws Exception{
IntentWrapper _i = null;
_i = new IntentWrapper();
// Uses an https URL restricted to the store's package instead of a custom scheme.
_i.Initialize("android.intent.action.VIEW","https://myket.ir/app/"+_myketid);
_i.SetPackage("ir.mservices.market");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
return "";
}
public static String  _myket_comment(String _myketid) throws Exception{
IntentWrapper _i = null;
_i = new IntentWrapper();
_i.Initialize("android.intent.action.VIEW","myket://comment?id="+_myketid);
_i.SetPackage("ir.mservices.market");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
return "";
}
public static String  _myket_directaccesstoapp(String _myketid) throws Exception{
IntentWrapper _i = null;
_i = new IntentWrapper();
_i.Initialize("android.intent.action.VIEW","myket://details?id="+_myketid);
_i.SetPackage("ir.mservices.market");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
return "";
}
public static String  _myket_downloadapp(String _myketid) throws Exception{
IntentWrapper _i = null;
_i = new IntentWrapper();
_i.Initialize("android.intent.action.VIEW","myket://download/"+_myketid);
_i.SetPackage("ir.mservices.market");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
return "";
}
public static String  _myket_otherapps(String _myketid) throws Exception{
IntentWrapper _i = null;
_i = new IntentWrapper();
_i.Initialize("android.intent.action.VIEW","myket://developer/"+_myketid);
_i.SetPackage("ir.mservices.market");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
return "";
}
public static String  _myket_showappvideo(String _myketid) throws Exception{
IntentWrapper _i = null;
_i = new IntentWrapper();
_i.Initialize("android.intent.action.VIEW","myket://video?id="+_myketid);
_i.SetPackage("ir.mservices.market");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
return "";
}
/**
 * Launch errors, such as no app handling the scheme, are logged and answered with a fixed toast
 * through the helper instead of propagating, so the crash report in _fm_messagearrived does not
 * fire for them.
 */
public static String  _openinstagramaccount(String _in) throws Exception{
IntentWrapper _i = null;
try {
_i = new IntentWrapper();
_i.Initialize("android.intent.action.VIEW","instagram://user?username="+_in);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("161931525",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
mostCurrent._helper._toastmessage(processBA,"نرم افزار مورد نظر یافت نشد");
 };
return "";
}
public static String  _opentelegramaccount(String _in) throws Exception{
IntentWrapper _i = null;
try {
_i = new IntentWrapper();
_i.Initialize("android.intent.action.VIEW","tg://resolve/?domain="+_in);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("161865989",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
mostCurrent._helper._toastmessage(processBA,"نرم افزار مورد نظر یافت نشد");
 };
return "";
}
public static String  _opentelegramchannel(String _in) throws Exception{
IntentWrapper _i = null;
try {
_i = new IntentWrapper();
// Uses the join URI, so the argument is an invite code rather than a channel name.
_i.Initialize("android.intent.action.VIEW","tg://join?invite="+_in);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("161997061",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
mostCurrent._helper._toastmessage(processBA,"نرم افزار مورد نظر یافت نشد");
 };
return "";
}
/**
 * Creates the process-wide objects without initialising them; _service_create does that, and
 * _username stays empty until Service_Start runs.
 */
public static String  _process_globals() throws Exception{
_prefrence = new wrapper();
_fm = new FirebaseNotificationsService.FirebaseMessageWrapper();
_username = "";
return "";
}
public static String  _service_create() throws Exception{
_prefrence.Initialize();
// Binding with the fm prefix routes message events to the fm_ subs in this module.
_fm.Initialize(processBA,"fm");
// A push may start the process before main has run helper's Init; the toasts need the language.
mostCurrent._helper._getapplanguage(processBA);
return "";
}
public static void  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// The routine gets a null parent; every member it reaches through parent is static, and Java
// resolves static access through a null reference without dereferencing it, so this does not
// throw.
ResumableSub_Service_Start rsub = new ResumableSub_Service_Start(null,_startingintent);
rsub.resume(processBA, null);
}
// Service_Start: reads the device id, hands the start intent to Firebase, yields once, then subscribes to the topics.
public static class ResumableSub_Service_Start extends BA.ResumableSub {
public ResumableSub_Service_Start(firebasemessaging parent,anywheresoftware.b4a.objects.IntentWrapper _startingintent) {
this.parent = parent;
this._startingintent = _startingintent;
}
firebasemessaging parent;
anywheresoftware.b4a.objects.IntentWrapper _startingintent;
Phone _phone = null;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    // Each case sets the next state before acting; break leaves the switch so the loop runs the
    // new state, and return suspends or ends the routine.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_phone = new Phone();
// The android_id read here becomes _username and later a topic name.
parent._username = _phone.GetSettings("android_id");
if (true) break;

case 1:
this.state = 6;
// An uninitialised intent skips state 3 and goes straight to state 6.
if (_startingintent.IsInitialized()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
// Passes the start intent so the messaging wrapper can handle a message delivered with it.
parent._fm.HandleIntent((android.content.Intent)(_startingintent.getObject()));
 if (true) break;

case 6:
this.state = -1;
// Sleep 0 suspends the routine and resumes it at state 7 on a later pass of the message queue,
// after the current start event has returned.
anywheresoftware.b4a.keywords.Common.Sleep(processBA, this, 0);
this.state = 7;
return;
case 7:
this.state = -1;
// Subscribing here relies on _username having been set in state 0, which this order ensures.
parent._subscribetotopic();
parent.mostCurrent._service.StopAutomaticForeground();
if (true) break;

            }
        }
    }
}
/**
 * This subscribes to four topics: "general", package+segment, package+version code, and the
 * device's android_id. For example, package "com.solnotra.calendar" with version code 12 gives
 * the topic "com.solnotra.calendar12".
 */
public static String  _subscribetotopic() throws Exception{
// Topic names are trimmed parts joined with no separator; an empty segment makes the second topic
// just the package name.
_fm.SubscribeToTopic("general");
_fm.SubscribeToTopic(anywheresoftware.b4a.keywords.Common.Application.getPackageName().trim()+mostCurrent._helper._getsegment(processBA).trim());
_fm.SubscribeToTopic(anywheresoftware.b4a.keywords.Common.Application.getPackageName().trim()+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Application.getVersionCode()));
// With the android_id as a topic, a push can address a single device.
_fm.SubscribeToTopic(_username);
return "";
}
/**
 * Raised from onDestroy and does nothing.
 */
public static String  _service_destroy() throws Exception{
return "";
}
}
