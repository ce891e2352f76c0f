/*
 * Builds an Android notification from settings stored on one instance. Initialize creates the BA,
 * resets every setting to its default and records the channel id, name and importance. Each setter
 * then writes one or two fields and returns the same instance, so calls can be chained. Build
 * passes title, content, tag and activity to buildNotification by name through a JavaObject that
 * wraps this instance, and that method reads all the stored fields at once. Initialize resets the
 * settings, so setters called before it are lost.
 */
package com.solnotra.calendar;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Notification builder: the chainable setters record the choices, and Build creates the
 * notification (with its channel from API 26) whose tap opens the given activity.
 */
public class nb6 extends B4AClass.ImplB4AClass implements BA.SubDelegator
{
    /**
     * Shared by every instance. The first innerInitialize fills it from this class's methods, and
     * later instances reuse it.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Creates the BA only on first use, but runs _class_globals on every call, directly by
     * reflection in shell mode and as an event otherwise. Each Initialize therefore restores the
     * defaults.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.solnotra.calendar.nb6");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
                   this.getClass().getMethod("_class_globals", nb6.class).invoke(this, new Object[] {null});
        }
        else {
                   ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    /**
     * Stores the sender and answers SubNotFound for every sub name, so no sub is dispatched
     * through this method.
     */
    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
public anywheresoftware.b4a.keywords.Common __c = null;
public String _channelid = "";
public String _channelname = "";
public String _importancelevel = "";
public boolean _mautocancel = false;
public boolean _monlyalertonce = false;
public boolean _mcolorized = false;
public boolean _hascolor = false;
public int _mcolor = 0;
public boolean _msound = false;
public boolean _mlight = false;
public boolean _mvibrate = false;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _msmallicon = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _mlargeicon = null;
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
public com.solnotra.calendar.nb6  _autocancel(boolean _b) throws Exception{
_mautocancel = _b;
return (com.solnotra.calendar.nb6)(this);
}
/**
 * Creates the notification. Title and Content may be plain or styled text. The tag travels with
 * the tap intent as the extra Notification_Tag.
 */
public anywheresoftware.b4a.objects.NotificationWrapper  _build(Object _title,Object _content,String _tag,Object _activity) throws Exception{
// buildNotification is reached by name through RunMethod. A missing activity class or any builder
// failure comes out of Build as an exception.
anywheresoftware.b4j.object.JavaObject _jme = null;
anywheresoftware.b4a.objects.NotificationWrapper _n = null;
_jme = new anywheresoftware.b4j.object.JavaObject();
_jme = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (Object)(this));
_n = new anywheresoftware.b4a.objects.NotificationWrapper();
_n = (anywheresoftware.b4a.objects.NotificationWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.NotificationWrapper(), (android.app.Notification)(_jme.RunMethod("buildNotification",new Object[]{_title,_content,(Object)(_tag),_activity})));
return _n;
}
/**
 * Defaults: empty channel fields, sound, light and vibration on, the other flags off, color 0 with
 * _hascolor false, and empty bitmap wrappers. bitmapOf turns the empty wrappers into null, so the
 * app icon is used and no large icon is set.
 */
public String  _class_globals() throws Exception{
_channelid = "";
_channelname = "";
_importancelevel = "";
_mautocancel = anywheresoftware.b4a.keywords.Common.False;
_monlyalertonce = anywheresoftware.b4a.keywords.Common.False;
_mcolorized = anywheresoftware.b4a.keywords.Common.False;
_hascolor = anywheresoftware.b4a.keywords.Common.False;
_mcolor = 0;
_msound = anywheresoftware.b4a.keywords.Common.True;
_mlight = anywheresoftware.b4a.keywords.Common.True;
_mvibrate = anywheresoftware.b4a.keywords.Common.True;
_msmallicon = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_mlargeicon = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
return "";
}
/**
 * _hascolor separates an explicit color from the default 0, so Color(0) is still applied, while an
 * unset color leaves the builder's own.
 */
public com.solnotra.calendar.nb6  _color(int _clr) throws Exception{
_mcolor = _clr;
_hascolor = anywheresoftware.b4a.keywords.Common.True;
return (com.solnotra.calendar.nb6)(this);
}
public com.solnotra.calendar.nb6  _colorized(boolean _b) throws Exception{
_mcolorized = _b;
return (com.solnotra.calendar.nb6)(this);
}
/**
 * ImportanceLevel is one of MIN, LOW, DEFAULT and HIGH. An empty channel name shows the app's
 * name in the system settings.
 */
public com.solnotra.calendar.nb6  _initialize(anywheresoftware.b4a.BA _ba,String _id,String _name,String _importance) throws Exception{
innerInitialize(_ba);
_channelid = _id;
_channelname = _name;
// Upper-casing lets callers pass "high" or "High". importanceOf treats any other spelling as
// DEFAULT, and a null importance throws here.
_importancelevel = _importance.toUpperCase();
return (com.solnotra.calendar.nb6)(this);
}
public com.solnotra.calendar.nb6  _largeicon(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp) throws Exception{
_mlargeicon = _bmp;
return (com.solnotra.calendar.nb6)(this);
}
public com.solnotra.calendar.nb6  _onlyalertonce(boolean _b) throws Exception{
_monlyalertonce = _b;
return (com.solnotra.calendar.nb6)(this);
}
public com.solnotra.calendar.nb6  _setdefaults(boolean _sound,boolean _light,boolean _vibrate) throws Exception{
_msound = _sound;
_mlight = _light;
_mvibrate = _vibrate;
return (com.solnotra.calendar.nb6)(this);
}
public com.solnotra.calendar.nb6  _smallicon(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp) throws Exception{
_msmallicon = _bmp;
return (com.solnotra.calendar.nb6)(this);
}

/**
 * Unrecognized or empty levels fall through to 3. Example: "LOW" gives 2, and "URGENT" gives 3.
 */
private static int importanceOf(String level) {
    if (level.equals("MIN"))
        return 1; // NotificationManager.IMPORTANCE_MIN
    if (level.equals("LOW"))
        return 2; // IMPORTANCE_LOW
    if (level.equals("HIGH"))
        return 4; // IMPORTANCE_HIGH
    return 3; // IMPORTANCE_DEFAULT
}

/**
 * A wrapper holding no bitmap, such as the empty ones from _class_globals, yields null, which the
 * callers treat as not set.
 */
private static android.graphics.Bitmap bitmapOf(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper bw) {
    return bw == null ? null : (android.graphics.Bitmap) bw.getObjectOrNull();
}

/** Called from Build through JavaObject. */
public android.app.Notification buildNotification(Object title, Object content, Object tag, Object activity) throws Exception {
    android.content.Context ctx = BA.applicationContext;
    android.app.Notification.Builder nb;
    // On API 26 and above the channel is created on every Build from the current fields. Android
    // keeps the sound, light, vibration and importance of a channel id that already exists, so
    // later changes to those under the same id do not take effect.
    if (android.os.Build.VERSION.SDK_INT >= 26) {
        android.app.NotificationManager nm = (android.app.NotificationManager) ctx.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        CharSequence name = _channelname.length() > 0 ? _channelname : ctx.getApplicationInfo().loadLabel(ctx.getPackageManager());
        android.app.NotificationChannel channel = new android.app.NotificationChannel(_channelid, name, importanceOf(_importancelevel));
        // Sound stays at the channel default unless it was turned off.
        if (!_msound)
            channel.setSound(null, null);
        channel.enableLights(_mlight);
        channel.enableVibration(_mvibrate);
        nm.createNotificationChannel(channel);
        nb = new android.app.Notification.Builder(ctx, _channelid);
    } else {
        nb = new android.app.Notification.Builder(ctx);
        // Below API 26, importance becomes builder priority by subtracting 3: MIN 1 gives -2, LOW
        // 2 gives -1, DEFAULT 3 gives 0 and HIGH 4 gives 1.
        nb.setPriority(importanceOf(_importancelevel) - 3);
        // Each enabled default adds its flag. With all three off the mask is 0 and none is used.
        nb.setDefaults((_msound ? android.app.Notification.DEFAULT_SOUND : 0)
                | (_mlight ? android.app.Notification.DEFAULT_LIGHTS : 0)
                | (_mvibrate ? android.app.Notification.DEFAULT_VIBRATE : 0));
    }
    // A null title or content shows as empty text rather than failing.
    nb.setContentTitle(title == null ? "" : BA.ObjectToCharSequence(title));
    nb.setContentText(content == null ? "" : BA.ObjectToCharSequence(content));
    android.graphics.Bitmap small = bitmapOf(_msmallicon);
    // Icon.createWithBitmap exists only from API 23, so older versions and an unset small icon
    // both use the application's icon resource.
    if (small != null && android.os.Build.VERSION.SDK_INT >= 23)
        nb.setSmallIcon(android.graphics.drawable.Icon.createWithBitmap(small));
    else
        nb.setSmallIcon(ctx.getApplicationInfo().icon);
    android.graphics.Bitmap large = bitmapOf(_mlargeicon);
    if (large != null)
        nb.setLargeIcon(large);
    nb.setAutoCancel(_mautocancel);
    nb.setOnlyAlertOnce(_monlyalertonce);
    if (_hascolor)
        nb.setColor(_mcolor);
    if (android.os.Build.VERSION.SDK_INT >= 26)
        nb.setColorized(_mcolorized);
    Class<?> target;
    // A Class is used as is. Anything else becomes a string that is lower-cased and prefixed with
    // the package, so "Main" resolves to <package>.main, and an unknown name throws
    // ClassNotFoundException.
    if (activity instanceof Class)
        target = (Class<?>) activity;
    else
        target = Class.forName(ctx.getPackageName() + "." + String.valueOf(activity).toLowerCase(BA.cul));
    android.content.Intent in = new android.content.Intent(ctx, target);
    // NEW_TASK is needed to start an activity from the application context. SINGLE_TOP keeps a
    // running top instance, which then receives the intent through onNewIntent.
    in.setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP);
    // A null tag is sent as the string "null".
    in.putExtra("Notification_Tag", String.valueOf(tag));
    // The request code is the tag's hash, so different tags normally give separate pending
    // intents. The same tag reuses one, and FLAG_UPDATE_CURRENT replaces its extras; two tags with
    // equal hashes also share one.
    nb.setContentIntent(android.app.PendingIntent.getActivity(ctx, String.valueOf(tag).hashCode(), in,
            android.app.PendingIntent.FLAG_UPDATE_CURRENT | android.app.PendingIntent.FLAG_IMMUTABLE));
    return nb.build();
}
}
