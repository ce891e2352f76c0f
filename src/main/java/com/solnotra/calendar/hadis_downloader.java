/*
 * Android service that fetches a hadis over HTTP with a Retrofit wrapper and hands the parsed
 * result to main. process_globals creates the client objects, service_create sets their base
 * address and redirect handling, and each service_start issues a GET tagged "GetHadis". That tag
 * ties the response to _gethadis_onnext and _gethadis_onerror. A response whose "ok" field is true
 * passes its "result" map to main's Sethadis and stops the service. Errors hide the progress
 * dialog and call main's SethadisErr. The lifecycle code matches the other services: a static
 * processBA built once per process, and start requests routed through handleStart.
 */
package com.solnotra.calendar;

import aghajari.retrofit.Amir_ResponseBody;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;

import b4a.example.dateutils;

public class hadis_downloader extends  android.app.Service{
	/**
	 * Set in onCreate and cleared in onDestroy; the static handlers use it to reach _service and
	 * the main and helper modules.
	 */
	static hadis_downloader mostCurrent;
	/**
	 * Built on the first onCreate and then reused for as long as the process lives.
	 */
	public static BA processBA;
	private ServiceHelper _service;
	public Common __c = null;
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
	public messagesac _messagesac = null;
	public questions_ac _questions_ac = null;
	public salavatshomar _salavatshomar = null;
	public starter _starter = null;
	public timer_ac _timer_ac = null;
	public weather _weather = null;
	public widget _widget = null;
	public static Class<?> getObject() {
		return hadis_downloader.class;
	}
	@Override
	public void onCreate() {
		super.onCreate();
		mostCurrent = this;
	// First creation in the process only: runs main's process globals, which set up _retro and
	// _builder, then loads the sub map.
	if (processBA == null) {
		processBA = new BA(this, null, null, "com.solnotra.calendar", "com.solnotra.calendar.hadis_downloader");
		if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "SHELL", false);
		}
		try {
		    Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		processBA.loadHtSubs(this.getClass());
        ServiceHelper.init();
	}
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "com.solnotra.calendar.hadis_downloader", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
		// When this returns false, service_create is raised later by the runnable that
		// onStartCommand queues.
		if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
		    processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (hadis_downloader) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
		processBA.runHook("oncreate", this, null);
	}
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		onStartCommand(intent, 0, 0);
	}
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// handleStart runs either through StarterHelper or through the queued runnable, which
    	// first raises service_create.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }})) {
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
                public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (hadis_downloader) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// Not sticky: after the system kills the service, the download is not retried until a new
		// start.
		return android.app.Service.START_NOT_STICKY;
    }
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        
    }
    /**
     * Raises service_start, with the wrapped intent when that sub declares a parameter.
     */
    private void handleStart(android.content.Intent intent) {
    	 BA.LogInfo("** Service (hadis_downloader) Start **");
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		if (startEvent.getParameterTypes().length > 0) {
                anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
                processBA.raiseEvent(null, "service_start", iw);
            }
            else {
                processBA.raiseEvent(null, "service_start");
            }
    	}
    }
	 /**
	  * Binding is not supported; the service is only started.
	  */
	 public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (hadis_downloader) Destroy **");
    	// Raised before mostCurrent is cleared, so the handler can still reach the service.
    	processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

/**
 * Starts this service for any broadcast, passing the received intent along as the
 * "b4a_internal_intent" extra.
 */
public static class hadis_downloader_BR extends android.content.BroadcastReceiver {

    @Override
    public void onReceive(android.content.Context context, android.content.Intent intent) {
        BA.LogInfo("** Receiver (hadis_downloader) OnReceive **");
        android.content.Intent in = new android.content.Intent(context, hadis_downloader.class);
        if (intent != null)
            in.putExtra("b4a_internal_intent", intent);
        ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
    }

}
/**
 * Raised for a failed GetHadis request. The service keeps running after an error; only the success
 * path in _gethadis_onnext stops it.
 */
public static String  _gethadis_onerror(String error,int statusCode) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.LogImpl("164618498",error,0);
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._main.getObject()),"SethadisErr");
return "";
}
/**
 * Parses the body as a JSON object and wraps its "result" value as a Map. For example,
 * {"ok":true,"result":{...}} sends the inner object to Sethadis. When "ok" is false, neither
 * Sethadis nor SethadisErr is called.
 */
public static String  _gethadis_onnext(Amir_ResponseBody response) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _json = null;
anywheresoftware.b4a.objects.collections.Map _res = null;
anywheresoftware.b4a.objects.collections.Map _map1 = null;
try { _json = new anywheresoftware.b4a.objects.collections.JSONParser();
_json.Initialize(response.getString());
_res = new anywheresoftware.b4a.objects.collections.Map();
_res = _json.NextObject();
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_map1 = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_res.Get((Object)("result"))));
if (BA.ObjectToBoolean(_res.Get((Object)("ok")))) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,(Object)(mostCurrent._main.getObject()),"Sethadis",(Object)(_map1));
// An empty service name stops the current service, which is this one.
anywheresoftware.b4a.keywords.Common.StopService(processBA,(Object)(""));
 };
 } 
       catch (Exception e56) {
			// Any parsing or dispatch failure is stored as the last exception and sent through
			// helper._sendcrash with this sub's name prefixed. The UI then takes the same path as
			// the error handler.
			processBA.setLastException(e56);mostCurrent._helper._sendcrash(processBA,"Hadis_downloader_GetHadis_onNext" + BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)));
			anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
			anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._main.getObject()),"SethadisErr");
 } finally {
			// Reached whether "ok" was true or false, and on errors.
			response.Release();
 };
return "";
}
/**
 * Runs once per process; the client objects are shared by every instance of the service.
 */
public static String  _process_globals() throws Exception{
_retro = new aghajari.retrofit.Retrofit();
_builder = new aghajari.retrofit.Builder();
_address = "https://api.keybit.ir/";
return "";
}
/**
 * The builder must have its base address and redirect setting before _retro is initialized with
 * it, and that must happen before the Get in service_start.
 */
public static String  _service_create() throws Exception{
_builder.Initialize(processBA).baseUrl(_address);
_builder.FollowRedirects(anywheresoftware.b4a.keywords.Common.True);
_retro.Initialize(processBA,_builder);
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
/**
 * Each start issues a new GET with an empty parameter map.
 */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper startingintent) throws Exception{
// "GetHadis" is the event prefix that routes the response to _gethadis_onnext or
// _gethadis_onerror.
_retro.Get("GetHadis","hadis",(java.util.Map)(anywheresoftware.b4a.keywords.Common.createMap(new Object[0]).getObject()));
mostCurrent._service.StopAutomaticForeground();
return "";
}
public static aghajari.retrofit.Retrofit _retro = null;
public static aghajari.retrofit.Builder _builder = null;
public static String _address = "";
}
