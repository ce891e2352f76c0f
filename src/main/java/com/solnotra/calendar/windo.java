package com.solnotra.calendar;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * The "display over other apps" permission: chk_permission tells whether the app holds it, and
 * getpermission opens the system page for it and returns (Wait For ... Complete) whether it is held
 * once the user comes back.
 */
public class windo extends B4AClass.ImplB4AClass implements BA.SubDelegator
{
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.solnotra.calendar.windo");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
                   this.getClass().getMethod("_class_globals", windo.class).invoke(this, new Object[] {null});
        }
        else {
                   ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
public anywheresoftware.b4a.keywords.Common __c = null;
public Object _ion = null;
public String _action_manage_overlay_permission = "";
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
public String  _class_globals() throws Exception{
_ion = new Object();
_action_manage_overlay_permission = "android.settings.action.MANAGE_OVERLAY_PERMISSION";
return "";
}
/**
 * True when the app may draw over other apps. Before Android 6 the permission is granted at
 * install, so it is always held.
 */
public boolean  _chk_permission() throws Exception{
anywheresoftware.b4a.phone.Phone _p = null;
anywheresoftware.b4j.object.JavaObject _settings = null;
anywheresoftware.b4j.object.JavaObject _ctxt = null;
_p = new anywheresoftware.b4a.phone.Phone();
if (_p.getSdkVersion()<23) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;};
_settings = new anywheresoftware.b4j.object.JavaObject();
_settings.InitializeStatic("android.provider.Settings");
_ctxt = new anywheresoftware.b4j.object.JavaObject();
_ctxt.InitializeContext(ba);
if (true) return BA.ObjectToBoolean(_settings.RunMethod("canDrawOverlays",new Object[]{(Object)(_ctxt.getObject())}));
return false;
}
public Object  _getba() throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(this));
if (true) return _jo.RunMethod("getBA",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
return null;
}
/**
 * The caller waits for its Complete event; the value is whether the permission is held after the
 * user leaves the settings page (or at once when it already was).
 */
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _getpermission() throws Exception{
ResumableSub_GetPermission rsub = new ResumableSub_GetPermission(this);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_GetPermission extends BA.ResumableSub {
public ResumableSub_GetPermission(com.solnotra.calendar.windo parent) {
this.parent = parent;
}
com.solnotra.calendar.windo parent;
anywheresoftware.b4a.objects.IntentWrapper _in = null;
String _methodname = "";
Object[] _args = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // State 0 checks, 2 opens the settings page and waits for its result, 1 returns the check.
    while (true) {
        switch (state) {
            case -1:
{
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);return;}
case 0:
this.state = 1;
if (parent._chk_permission()==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 2;
};
continue;
case 2:
this.state = 1;
_in = new anywheresoftware.b4a.objects.IntentWrapper();
// The page is opened for this package, so the user lands on the app's own switch.
_in.Initialize(parent._action_manage_overlay_permission,"package:"+anywheresoftware.b4a.keywords.B4AApplication.getPackageName());
parent._startactivityforresult(_in);
// resumes in state 3 when the settings page returns to the activity
anywheresoftware.b4a.keywords.Common.WaitFor("ion_event", ba, this, null);
this.state = 3;
return;
case 3:
this.state = 1;
_methodname = (String) result[0];
_args = (Object[]) result[1];
continue;
case 1:
this.state = -1;
// The page's result code says nothing about the switch, so the permission is checked again.
if (true) {
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,parent._chk_permission());return;};
continue;
        }
    }
}
}
public String  _initialize(anywheresoftware.b4a.BA ba) throws Exception{
innerInitialize(ba);
return "";
}
/**
 * Starts the intent from the running activity; its result raises ion_Event on this instance.
 */
public String  _startactivityforresult(anywheresoftware.b4a.objects.IntentWrapper _i) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(_getba()));
_ion = _jo.CreateEvent(ba,"anywheresoftware.b4a.IOnActivityResult","ion",anywheresoftware.b4a.keywords.Common.Null);
_jo.RunMethod("startActivityForResult",new Object[]{_ion,(Object)(_i.getObject())});
return "";
}
}
