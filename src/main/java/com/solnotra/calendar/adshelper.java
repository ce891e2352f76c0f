/*
 * Computes the size of an anchored adaptive ad banner from the screen width. An instance must
 * first go through _initialize, which builds its BA context and raises class_globals. Only then
 * can _getadaptiveadsize scale by the device's values. The result is a Map with three keys:
 * "native" holds an android.util.Size in dip for the ads library, and "width" and "height" hold
 * the same size converted back to pixels for laying out the view.
 */
package com.solnotra.calendar;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * The banner size the ad screens ask for: AdMob's anchored adaptive banner for the screen width.
 */
public class adshelper extends B4AClass.ImplB4AClass implements BA.SubDelegator
{
    /**
     * Sub lookup table shared by every instance; the first instance loads it by reflection and
     * later ones reuse it.
     */
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // ba is null only on the first _initialize call, so a repeated call keeps the existing BA
        // and only runs class_globals again.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.solnotra.calendar.adshelper");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        // In shell mode _class_globals is called by reflection; otherwise the class_globals event
        // is raised through the BA.
        if (BA.isShellModeRuntimeCheck(ba)) {
                   this.getClass().getMethod("_class_globals", adshelper.class).invoke(this, new Object[] {null});
        }
        else {
                   ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        // Records the sender and then answers SubNotFound for every name.
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
public anywheresoftware.b4a.keywords.Common __c = null;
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
return "";
}
public anywheresoftware.b4a.objects.collections.Map  _getadaptiveadsize() throws Exception{
anywheresoftware.b4a.objects.collections.Map _m = null;
int _width = 0;
int _height = 0;
anywheresoftware.b4j.object.JavaObject _size = null;
// The anchored adaptive banner spans the screen width (in dip); its height is about 15% of the
// width, kept between 50 and 90 dip. A 360dip-wide phone gets 360x54.
_width = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba).Scale);
// Two examples of the clamp: an 800dip tablet gives 120, which is cut to 90, and a 300dip screen
// gives 45, which is raised to 50.
_height = (int) (anywheresoftware.b4a.keywords.Common.Max(50,anywheresoftware.b4a.keywords.Common.Min(90,anywheresoftware.b4a.keywords.Common.Round(_width*0.15))));
_size = new anywheresoftware.b4j.object.JavaObject();
// The Size is built by reflection from the dip values, so it needs a platform where
// android.util.Size exists (API 21 and up).
_size.InitializeNewInstance("android.util.Size",new Object[]{(Object)(_width),(Object)(_height)});
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Put((Object)("native"),_size.getObject());
// DipToCurrent converts back to pixels, so 360x54 at scale 3 becomes 1080x162.
_m.Put((Object)("width"),(Object)(anywheresoftware.b4a.keywords.Common.DipToCurrent(_width)));
_m.Put((Object)("height"),(Object)(anywheresoftware.b4a.keywords.Common.DipToCurrent(_height)));
return _m;
}
/**
 * Must run before _getadaptiveadsize, which needs the BA that innerInitialize creates.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
}
