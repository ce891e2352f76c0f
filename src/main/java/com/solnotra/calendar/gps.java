/*
 * Android service that owns a fused location provider and bridges its events to the rest of the
 * app through the B4A runtime. The first onCreate in the process builds the static processBA, runs
 * the process globals (which create _flp) and loads the sub map. service_create then initializes
 * and connects _flp, and service_destroy disconnects it. Start requests go through onStartCommand
 * to handleStart, which raises service_start. Location fixes arrive at flp_locationchanged and are
 * forwarded to act_appsetting. _checklocationsettingstatus runs a resumable sub that starts a
 * settings check and resumes when its result event fires.
 */
package com.solnotra.calendar;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;

import b4a.example.dateutils;

import uk.co.martinpearman.b4a.fusedlocationprovider.LocationRequest;
import uk.co.martinpearman.b4a.fusedlocationprovider.LocationSettingsRequestBuilder;
import uk.co.martinpearman.b4a.fusedlocationprovider.LocationSettingsResult;

public class gps extends  android.app.Service {
	/**
	 * The live service instance: set in onCreate and cleared in onDestroy. The static handlers
	 * reach _service and the other modules through it.
	 */
	static gps mostCurrent;
	/**
	 * Created by the first onCreate and kept for the life of the process, so when the service is
	 * created again the setup block is skipped.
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
	public hadis_downloader _hadis_downloader = null;
	public messagesac _messagesac = null;
	public questions_ac _questions_ac = null;
	public salavatshomar _salavatshomar = null;
	public starter _starter = null;
	public timer_ac _timer_ac = null;
	public weather _weather = null;
	public widget _widget = null;
	/**
	 * Returns the class so that other modules can name this service when starting it or calling
	 * its subs.
	 */
	public static Class<?> getObject() {
		return gps.class;
	}
	@Override
	public void onCreate() {
		super.onCreate();
		mostCurrent = this;
	// Runs only the first time in the process. It calls main's initializeProcessGlobals by
	// reflection; a failure is rethrown as RuntimeException, so service creation aborts.
	if (processBA == null) {
		processBA = new BA(this, null, null, "com.solnotra.calendar", "com.solnotra.calendar.gps");
		if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "SHELL", false);
		}
		try {
		    Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		// Fills the name-to-method map that raiseEvent and handleStart look subs up in.
		processBA.loadHtSubs(this.getClass());
        ServiceHelper.init();
	}
        // Each new service instance gets a fresh ServiceHelper and is registered on processBA,
        // even when processBA is reused.
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "com.solnotra.calendar.gps", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
		// When this returns false, service_create is not raised here; the runnable queued in
		// onStartCommand is the other place that raises it.
		if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
		    processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (gps) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
		processBA.runHook("oncreate", this, null);
	}
		/**
		 * Legacy entry point, forwarded to onStartCommand with zero flags and start id.
		 */
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		onStartCommand(intent, 0, 0);
	}
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// If StarterHelper accepts the runnable, handleStart runs through it. Otherwise the queued
    	// runnable unpauses processBA, raises service_create and service_start, and then removes
    	// its wait.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }})) {
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
                public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (gps) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
		}
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY: if the system kills the service, it is not recreated until another
		// start request arrives.
		return android.app.Service.START_NOT_STICKY;
    }
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        
    }
    /**
     * Looks service_start up in htSubs. When that sub takes a parameter, the intent is wrapped
     * through handleStartIntent first; when there is no such sub, nothing is raised.
     */
    private void handleStart(android.content.Intent intent) {
    	 BA.LogInfo("** Service (gps) Start **");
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
	  * Returning null means clients cannot bind; the service is only started.
	  */
	 public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
	/**
	 * service_destroy is raised while processBA.service and mostCurrent are still set, so its
	 * handler, which disconnects _flp, runs before they are cleared.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (gps) Destroy **");
    	processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

/**
 * Turns any broadcast into a start of this service, carrying the received intent as the
 * "b4a_internal_intent" extra.
 */
public static class gps_BR extends android.content.BroadcastReceiver {

    @Override
    public void onReceive(android.content.Context context, android.content.Intent intent) {
        BA.LogInfo("** Receiver (gps) OnReceive **");
        android.content.Intent in = new android.content.Intent(context, gps.class);
        if (intent != null)
            in.putExtra("b4a_internal_intent", intent);
        ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
    }

}
/**
 * Runs the first step at once and returns a wrapper that callers can Wait For; the settings result
 * comes later. The parent is null because the sub lives in static code.
 */
public static Common.ResumableSubWrapper _checklocationsettingstatus() throws Exception{
ResumableSub_CheckLocationSettingStatus rsub = new ResumableSub_CheckLocationSettingStatus(null);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * State machine. State 0 builds the request and starts the check, state 1 receives the event
 * result and returns it, and state -1 means finished.
 */
public static class ResumableSub_CheckLocationSettingStatus extends BA.ResumableSub {
public ResumableSub_CheckLocationSettingStatus(gps parent) {
this.parent = parent;
}
gps parent;
LocationSettingsRequestBuilder _f = null;
LocationSettingsResult _locationsettingsresult = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = -1;
_f = new LocationSettingsRequestBuilder();
_f.Initialize();
_f.AddLocationRequest(_createlocationrequest().getObject());
_flp.CheckLocationSettings(_f.Build());
// resumes in state 1 once the settings check has been raised
Common.WaitFor("flp_locationsettingschecked", processBA, this, null);
this.state = 1;
return;
case 1:
this.state = -1;
// result[0] is the LocationSettingsResult argument of the flp_locationsettingschecked event.
_locationsettingsresult = (LocationSettingsResult) result[0];
Common.ReturnFromResumableSub(this, _locationsettingsresult);
return;
        }
    }
}
}

    /**
     * Each call builds a new request; an interval of 0 asks for updates as often as the provider
     * delivers them.
     */
    public static LocationRequest _createlocationrequest() throws Exception{
uk.co.martinpearman.b4a.fusedlocationprovider.LocationRequest _lr = null;
_lr = new uk.co.martinpearman.b4a.fusedlocationprovider.LocationRequest();
_lr.Initialize();
_lr.SetInterval((long) (0));
return _lr;
}
public static String  _flp_connectionfailed(int errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("163963137","Failed to connect to location provider",0);
return "";
}
public static String  _flp_connectionsuccess() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("163897601","Connected to location provider",0);
return "";
}
/**
 * Forwards every fix to act_appsetting's Location_Changed sub, looked up through mostCurrent.
 */
public static String  _flp_locationchanged(anywheresoftware.b4a.gps.LocationWrapper location1) throws Exception{
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,(Object)(mostCurrent._act_appsetting.getObject()),"Location_Changed",(Object)(location1));
return "";
}
/**
 * The body is empty; the result of this event is taken by the Wait For in
 * ResumableSub_CheckLocationSettingStatus.
 */
public static void  _flp_locationsettingschecked(uk.co.martinpearman.b4a.fusedlocationprovider.LocationSettingsResult locationsettingsresult) throws Exception{
}
/**
 * Runs once per process through initializeProcessGlobals and creates the single _flp shared by
 * every service instance.
 */
public static String  _process_globals() throws Exception{
_flp = new uk.co.martinpearman.b4a.fusedlocationprovider.FusedLocationProviderWrapper();
return "";
}
/**
 * The "flp" event prefix routes provider events to the flp_* subs here; Connect reports its
 * outcome through flp_connectionsuccess or flp_connectionfailed.
 */
public static String  _service_create() throws Exception{
_flp.Initialize(processBA,"flp");
_flp.Connect();
return "";
}
public static String  _service_destroy() throws Exception{
_flp.Disconnect();
return "";
}
/**
 * Leaves the automatic foreground mode that the runtime may have put the service in for this
 * start.
 */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper startingintent) throws Exception{
mostCurrent._service.StopAutomaticForeground();
return "";
}
/**
 * Callable from other modules once _flp is connected; the resulting fixes arrive at
 * flp_locationchanged.
 */
public static String  _startlocationupdates() throws Exception{
_flp.RequestLocationUpdates(_createlocationrequest().getObject());
return "";
}
public static uk.co.martinpearman.b4a.fusedlocationprovider.FusedLocationProviderWrapper _flp = null;
}
