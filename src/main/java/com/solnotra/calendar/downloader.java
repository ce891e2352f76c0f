/*
 * Runs a background service that downloads a weather forecast for the stored coordinates and
 * passes the result to other modules. _setweather1 sets state 2, which routes the result to
 * weather, and _setweather2 sets state 1, which routes it to main. Each clears the shared _lst and
 * _todaymap, picks an API key from _weatherapis and starts an asynchronous GET through _download.
 * _getcurrency_onnext fills the shared collections, writes them as JSON to internal files, stores
 * the update time and calls the chosen module. _service_create must run first, because it loads
 * the keys and initializes _pref.
 */
package com.solnotra.calendar;

import aghajari.retrofit.Amir_ResponseBody;
import aghajari.retrofit.Builder;
import aghajari.retrofit.Retrofit;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import ir.anamsoftware.persiandateultimate.ManamPDUltimate;
import ir.jokar.sharedpreference.wrapper;

import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * The Android service that hosts the B4A event subs below and forwards each lifecycle callback to
 * them through processBA.
 */
public class downloader extends Service {
	/**
	 * Receiver that starts this service. It wraps the received intent as the "b4a_internal_intent"
	 * extra so that the service start can see the original intent.
	 */
	public static class downloader_BR extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
            BA.LogInfo("** Receiver (downloader) OnReceive **");
            Intent in = new Intent(context, downloader.class);
            if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver
                (context, in, false, BA.class);
		}

	}
    /**
     * Set in onCreate and cleared in onDestroy. _service_start reads it, so it only works while an
     * instance is alive.
     */
    static downloader mostCurrent;
	/**
	 * Shared by all instances in the process and created only once. Every static sub below passes
	 * it to library calls.
	 */
	public static BA processBA;
    private ServiceHelper _service;

    public static Class<?> getObject() {
        return downloader.class;
    }

	@Override
	public void onCreate() {
		super.onCreate();
        mostCurrent = this;
        // The first creation in the process sets up globals and the sub table. A later re-creation
        // only rebinds the service instance.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "com.solnotra.calendar", "com.solnotra.calendar.downloader");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                // Reflectively runs main's initializeProcessGlobals before any sub here runs. Any
                // failure aborts creation with a RuntimeException.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            }
            catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Builds htSubs, the table of this class's subs that raiseEvent and handleStart look
            // up by name.
            processBA.loadHtSubs(this.getClass());
			ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "com.solnotra.calendar.downloader", processBA, _service, Common.Density);
        }
        // service_create is raised here only when the helper returns true. Otherwise
        // onStartCommand queues a runnable that raises it before handleStart.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
		    processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (downloader) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
	}
		@Override
	public void onStart(Intent intent, int startId) {
		// The legacy start callback delegates with zero flags and startId.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
    	// If the helper does not run handleStart itself, the queued runnable raises service_create
    	// first and then handleStart. This keeps create ordered before start.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (downloader) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
        // Android will not recreate this service on its own after the process is killed.
        return Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(Intent intent) {
    	    BA.LogInfo("** Service (downloader) Start **");
    	    // The start sub is optional. If htSubs has no entry, nothing is raised.
    	    Method startEvent = processBA.htSubs.get("service_start");
    	    if (startEvent != null) {
    	    	// An IntentWrapper is built and passed only when the sub declares parameters.
    	    	// _service_start does declare one.
    	    	if (startEvent.getParameterTypes().length > 0) {
    	    		IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    	    		processBA.raiseEvent(null, "service_start", iw);
    	    	}
    	    	else {
    	    		processBA.raiseEvent(null, "service_start");
    	    	}
    	    }
    }
	
	@Override
	public void onDestroy() {
        super.onDestroy();
		BA.LogInfo("** Service (downloader) Destroy **");
    	processBA.raiseEvent(null, "service_destroy");
        // These references are cleared after service_destroy runs, so that sub can still use the
        // service.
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
public static Map _todaymap = null;
public static List _lst = null;
public static int _weatherstate = 0;
public static String[] _weatherapis = null;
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
public static wrapper _pref = null;
/**
 * Leaves both shared collections empty before a new request. Otherwise _getcurrency_onnext would
 * append a new day list to the previous one.
 */
public static String  _cleardataa() throws Exception{
_lst.Initialize();
_lst.Clear();
_todaymap.Initialize();
_todaymap.Clear();
return "";
}
/**
 * Starts the request and returns at once. The "GetCurrency" event name passed to Get ties the
 * result to _getcurrency_onnext and _getcurrency_onerror. Callers pass the full request URL, and
 * the request is sent with an empty header map.
 */
public static String  _download(String _url) throws Exception{
Retrofit _r = null;
Builder _b = null;
_r = new Retrofit();
_b = new Builder();
_b.Initialize(processBA).baseUrl("http://parsijoo.ir/");
_b.skipSSLSocketFactory(false);
_b.UnsafeMode(false);
_r.Initialize(processBA,_b);
_r.Get("GetCurrency",_url,(java.util.Map) Common.createMap(new Object[0]).getObject());
return "";
}
/**
 * Only state 2 gets a callback, to weather's DlweatherErr. In any other state no sub is called.
 */
public static String  _getcurrency_onerror(String _error,int _errorcode) throws Exception{
if (_weatherstate==2) { 
Common.CallSubNew(processBA,weather.getObject(),"DlweatherErr");
 }
return "";
}
public static String  _getcurrency_onnext(Amir_ResponseBody _response) throws Exception{
JSONParser _jsonparser = null;
Map _itemmap = null;
Map _currentwrapper = null;
double _temp = 0;
double _windspeed = 0;
int _wind = 0;
List _weatherlist = null;
int _i = 0;
Map _wth = null;
String _symbol = "";
String _status = "";
List _day_temp_list = null;
Map _daywrapper = null;
Map _day_temperatures = null;
double _minday = 0;
double _maxday = 0;
List _weatherdaylist = null;
Map _the_weather = null;
String _symbold = "";
String _statusd = "";
ManamPDUltimate _mpd = null;
String _daly = "";
JSONParser.JSONGenerator _json = null;
JSONParser.JSONGenerator _json1 = null;
String _date = "";
long _dateandtime = 0L;
try {
_jsonparser = new JSONParser();
_jsonparser.Initialize(_response.getString());
_itemmap = _jsonparser.NextObject();
// The reply must contain a "current" object and a "daily" array. This holds because the callers
// exclude only minutely, hourly and alerts.
_currentwrapper = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _itemmap.Get("current"));
_temp = BA.ObjectToNumber(_currentwrapper.Get("temp"));
_windspeed = BA.ObjectToNumber(_currentwrapper.Get("wind_speed"));
_wind = (int) BA.ObjectToNumber(_currentwrapper.Get("wind_deg"));
_weatherlist = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _currentwrapper.Get("weather"));
final int weatherCount = _weatherlist.getSize();
// Each pass overwrites _symbol and _status, so today's entry uses the last element of the current
// "weather" array.
for (_i = 0; _i < weatherCount; _i++) {
_wth = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _weatherlist.Get(_i));
_symbol = BA.ObjectToString(_wth.Get("icon"));
_status = BA.ObjectToString(_wth.Get("description"));
 }
_day_temp_list = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _itemmap.Get("daily"));
final int dayCount = _day_temp_list.getSize();
// Day i of the daily array is named by adding i days to today's Persian date. For example, index 0
// gets today's weekday and index 1 gets tomorrow's.
for (_i = 0; _i < dayCount; _i++) {
_daywrapper = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _day_temp_list.Get(_i));
_day_temperatures = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _daywrapper.Get("temp"));
_minday = BA.ObjectToNumber(_day_temperatures.Get("min"));
_maxday = BA.ObjectToNumber(_day_temperatures.Get("max"));
_weatherdaylist = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _daywrapper.Get("weather"));
// Only the first weather element of each day is used. An empty array throws here, and the catch
// block below handles it.
_the_weather = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) _weatherdaylist.Get(0));
_symbold = BA.ObjectToString(_the_weather.Get("icon"));
_statusd = BA.ObjectToString(_the_weather.Get("description"));
_mpd = new ManamPDUltimate();
_mpd.getDayOfWeekByPerianDate(BA.NumberToString(helper._persianyear(processBA))+"/"+BA.NumberToString(helper._persianmonth(processBA))+"/"+BA.NumberToString(helper._persianday(processBA)));
_daly = _mpd.getDayOfWeekByPerianDate(_mpd.AddDaysToPersianDate(BA.NumberToString(helper._persianyear(processBA))+"/"+BA.NumberToString(helper._persianmonth(processBA))+"/"+BA.NumberToString(helper._persianday(processBA)),_i));
// Floor rounds toward negative infinity, so a max of 23.7 is stored as 23 and a min of -2.3 as -3.
// "temp" is left empty for forecast days.
_lst.Add(Common.createMap(new Object[] {"name",_daly,"symbol",_symbold,"max",(int) Common.Floor(_maxday),"min",(int) Common.Floor(_minday),"temp","","status",_statusd}).getObject());
 }
_mpd = new ManamPDUltimate();
_daly = _mpd.getDayOfWeekByPerianDate(BA.NumberToString(helper._persianyear(processBA))+"/"+BA.NumberToString(helper._persianmonth(processBA))+"/"+BA.NumberToString(helper._persianday(processBA)));
// today's entry keeps the wind speed under "max" and the wind direction under "min"
_todaymap = Common.createMap(new Object[] {"name",_daly,"symbol",_symbol,"max",_windspeed,"min",_wind,"temp",(int) Common.Floor(_temp),"status",_status});
_json = new JSONParser.JSONGenerator();
_json1 = new JSONParser.JSONGenerator();
_json.Initialize(_todaymap);
_json1.Initialize2(_lst);
// Overwrites the files "weathermap" and "weatherlist" in the internal directory with today's map
// and the day list as JSON text.
File.WriteString(File.getDirInternal(),"weathermap",_json.ToString());
File.WriteString(File.getDirInternal(),"weatherlist",_json1.ToString());
// Rebuilds the current instant from its formatted date and time text. The saved timestamp keeps
// only the precision those formats hold.
_date = DateTime.Date(DateTime.getNow());
_dateandtime = DateTime.DateTimeParse(_date,DateTime.Time(DateTime.getNow()));
_pref.SaveString("weatherupdate",BA.NumberToString(_dateandtime));
// State 1 notifies main. Every other state, including 2, sends the list and today's map to
// weather.
if (_weatherstate==1) { 
Common.CallSubNew2(processBA,main.getObject(),"GetWeatherDone",_todaymap);
 }else {
Common.CallSubNew3(processBA,weather.getObject(),"GetData",_lst,_todaymap);
 }
Common.ProgressDialogHide();
 } 
       catch (Exception e) {
			// Any parse or write failure is recorded and reported through _sendcrash instead of
			// propagating. The dialog is hidden and state 2 is told of the error, as in onError.
			processBA.setLastException(e);
helper._sendcrash(processBA,"Downloader_GetCurrency_onNext"+BA.ObjectToString(Common.LastException(processBA)));
Common.ProgressDialogHide();
if (_weatherstate==2) { 
Common.CallSubNew(processBA,weather.getObject(),"DlweatherErr");
 }
 }
return "";
}
/**
 * Resets the shared state: state 0, empty collections, no keys and an uninitialized preference
 * wrapper.
 */
public static String  _process_globals() throws Exception{
_todaymap = new Map();
_lst = new List();
_weatherstate = 0;
_weatherapis = new String[0];
Arrays.fill(_weatherapis,"");
_pref = new wrapper();
return "";
}
public static String  _service_create() throws Exception{
JavaObject _locale = null;
String _apis = "";
_locale = new JavaObject();
// Sets the JVM default locale to US for the whole process.
_locale.InitializeStatic("java.util.Locale").RunMethod("setDefault",new Object[] {_locale.GetField("US")});
_pref.Initialize();
// Keys are stored as one string separated by "#####". The built-in default splits into six
// entries.
_apis = _pref.GetString("weatherapis","OPENWEATHERMAP_API_KEY_1#####OPENWEATHERMAP_API_KEY_2#####OPENWEATHERMAP_API_KEY_3#####OPENWEATHERMAP_API_KEY_4#####OPENWEATHERMAP_API_KEY_5#####OPENWEATHERMAP_API_KEY_6");
_weatherapis = Regex.Split("#####",_apis);
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(IntentWrapper _startingintent) throws Exception{
// Needs a live instance in mostCurrent, because it reaches the instance's ServiceHelper.
mostCurrent._service.StopAutomaticForeground();
return "";
}
public static String  _setweather1() throws Exception{
String _lat = "";
String _lot = "";
int _rn = 0;
_cleardataa();
_weatherstate = 2;
// Falls back to 35 and 51 when no coordinates are saved.
_lat = _pref.GetString("lat",BA.NumberToString(35));
_lot = _pref.GetString("lot",BA.NumberToString(51));
// Strips every "/" from the stored value. For example, "35.69/" becomes "35.69".
_lat = _lat.replace("/","");
_lot = _lot.replace("/","");
// Rnd returns 0 to 4, so only the first five entries of _weatherapis are used. The array needs at
// least five entries.
_rn = Common.Rnd(0,5);
// Metric units give temperatures in Celsius, and lang=fa asks for the descriptions in Persian.
_download("https://api.openweathermap.org/data/2.5/onecall?lat="+_lat+"&lon="+_lot+"&exclude=minutely,hourly,alerts&appid="+_weatherapis[_rn]+"&lang=fa&units=metric");
return "";
}
public static String  _setweather2() throws Exception{
String _lat = "";
String _lot = "";
int _rn = 0;
_cleardataa();
// State 1 routes the result to main only.
_weatherstate = 1;
_lat = _pref.GetString("lat",BA.NumberToString(35));
_lot = _pref.GetString("lot",BA.NumberToString(51));
_lat = _lat.replace("/","");
_lot = _lot.replace("/","");
_rn = Common.Rnd(0,5);
_download("https://api.openweathermap.org/data/2.5/onecall?lat="+_lat+"&lon="+_lot+"&exclude=minutely,hourly,alerts&appid="+_weatherapis[_rn]+"&lang=fa&units=metric");
return "";
}
}
