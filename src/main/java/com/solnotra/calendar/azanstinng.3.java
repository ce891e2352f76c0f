package com.solnotra.calendar;

import androidx.appcompat.app.AppCompatActivity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.phone.Phone;

import b4a.example.dateutils;

import com.adivery.b4a.AdiveryBannerAd;
import com.aghajari.rv.Amir_RecyclerView;
import de.amberhome.objects.appcompat.ACEditTextWrapper;

import ir.aghajari.retrofitglide.Amir_Glide;
import ir.jokar.sharedpreference.wrapper;

import me.PrayTime;

import pejman.nikravan.PNAlarmManager.PNAlarmManager;

public class azanstinng extends AppCompatActivity implements B4AActivity {
    public static boolean _bannerloaded;
    public static boolean _citychanged;
    public static int _deftown;
    public static String _extractpath = "";
    public static String _filename = "";
    public static boolean _isfirst;
    public static int _itempos;
    public static String _lat = "";
    public static String _lot = "";
    public static int _vollevel;
    public static azanstinng mostCurrent;
    public static BA processBA;
    ActivityWrapper _activity;
    BA activityBA;
    public PNAlarmManager _pna = null;
    public db _d1 = null;
    public IME _ime = null;
    public AdiveryBannerAd _banner = null;
    public AdViewWrapper _admobbanner = null;
    public ScrollViewWrapper _sc = null;
    public CompoundButtonWrapper.ToggleButtonWrapper _chbdatenote = null;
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
    public helper _helper = null;
    public act_tools _act_tools = null;

    public static String _chbzohralarm_checkedchange(boolean checked) throws Exception {
        // Events are ignored while _isfirst is false, which _globals sets. Nothing is saved and no
        // alarm changes until _isfirst is set to true.
        if (_isfirst) {
            mostCurrent._pref.SaveBoolean("zohralarm", checked);
            if (!checked) {
                // Id 10 identifies the noon alarm. The cancel here and the cancel and set below
                // must use the same id, or an old alarm would survive.
                PNAlarmManager.CancelAlarm(10);
                return "";
            }
            int minutesBefore = mostCurrent._pref.GetInt("zohralarmtime", 5);
            dateutils._period period = new dateutils._period();
            period.Initialize();
            // The period is negative, so the alarm is set that many minutes before noon. With the
            // default of 5 and noon at 12:10, the alarm time is 12:05.
            period.Minutes = -minutesBefore;
            PrayTime prayTime = new PrayTime();
            long summerOffset = _getlongtime();
            // The DateTime time format is process-wide. It governs both the parse below and the
            // time shown in the toast.
            DateTime.setTimeFormat("HH:mm");
            // Slashes are removed from the stored coordinates before parsing. An empty or
            // non-numeric remainder throws NumberFormatException, and it leaves this handler
            // because there is no catch here.
            double latitude = Double.parseDouble(_lat.replace("/", ""));
            double longitude = Double.parseDouble(_lot.replace("/", ""));
            // Noon prayer time for today, shifted by the summer clock offset
            long noonTime = DateTime.TimeParse(prayTime.PrayTimeMethod(latitude, longitude, 3.5, 2, 1,
                    helper._oghatmethod, 0, 0, helper._gregoriandate(mostCurrent.activityBA)) + ":00") + summerOffset;
            long alarmTime = dateutils._addperiod(mostCurrent.activityBA, noonTime, period);
            // The toast is shown even when the computed time has already passed.
            helper._toastmessage(mostCurrent.activityBA,
                    "\u0647\u0634\u062f\u0627\u0631 \u0628\u0631\u0627\u06cc \u0633\u0627\u0639\u062a"
                    + DateTime.Time(alarmTime) + " \u062a\u0646\u0638\u06cc\u0645 \u0634\u062f!");
            // A time that has already passed leaves alarm 10 as it was. Only a future time
            // replaces it.
            if (alarmTime >= DateTime.getNow()) {
                PNAlarmManager.CancelAlarm(10);
                if (checked) {
                    PNAlarmManager.setNewExact(10, alarmTime,
                            "\u0647\u0634\u062f\u0627\u0631 \u0627\u0630\u0627\u0646 \u0638\u0647\u0631");
                }
            }
        }
        return "";
    }

    public static String _cs_click(Object link) throws Exception {
        // The link object is converted to text and opened as a browser intent.
        Common.StartActivity(processBA, Phone.PhoneIntents.OpenBrowser(BA.ObjectToString(link)));
        return "";
    }

    public static int _geteditpos(int pos) throws Exception {
        // BA.switchObjectToInt gives the position of pos in the list -2, -1, 0, 1, 2, so the
        // result is pos + 2 for that range. For example, pos 0 returns 2 and pos 2 returns 4. pos
        // -2 and any value outside the list both fall to the default and return 0.
        switch (BA.switchObjectToInt(pos, -2, -1, 0, 1, 2)) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            default:
                return 0;
        }
    }

    /**
     * Returns the summer clock offset in milliseconds: 3600000 (one hour) in Persian months 1 to 6
     * and 0 otherwise. The first day of month 1 is excluded and gets 0. Any exception is reported
     * and also gives 0, so the noon alarm then falls back to standard time.
     */
    public static long _getlongtime() throws Exception {
        long offset = 0L;
        try {
            // A missing "summerclock" key counts as true, so the offset applies until the user
            // turns it off.
            if (mostCurrent._pref.GetBoolean("summerclock", true)) {
                // Summer clock applies in the first six Persian months, except on the first day of the year
                if (helper._persianmonth(mostCurrent.activityBA) < 7) {
                    if (helper._persianday(mostCurrent.activityBA) == 1
                            && helper._persianmonth(mostCurrent.activityBA) == 1) {
                        return offset;
                    }
                    offset = 3600000L;
                }
            }
            return offset;
        } catch (Exception e) {
            processBA.setLastException(e);
            helper._sendcrash(mostCurrent.activityBA,
                    "azansetting_GetLongTime"
                    + BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
            return 0L;
        }
    }

    public static String _globals() throws Exception {
        mostCurrent._pna = new PNAlarmManager();
        _extractpath = "";
        // The value set on the line above is replaced here, so _extractpath ends up as "txtFiles".
        _extractpath = "txtFiles";
        _vollevel = 0;
        _itempos = 1;
        _filename = "";
        mostCurrent._d1 = new db();
        _deftown = 0;
        _lat = "";
        _lot = "";
        mostCurrent._ime = new IME();
        mostCurrent._banner = new AdiveryBannerAd();
        mostCurrent._admobbanner = new AdViewWrapper();
        _bannerloaded = false;
        mostCurrent._sc = new ScrollViewWrapper();
        mostCurrent._chbdatenote = new CompoundButtonWrapper.ToggleButtonWrapper();
        mostCurrent._lblsoundlevel = new LabelWrapper();
        mostCurrent._lblmozenname = new LabelWrapper();
        mostCurrent._pnloghattype = new PanelWrapper();
        mostCurrent._lblcomments = new LabelWrapper();
        mostCurrent._pref = new wrapper();
        mostCurrent._addcitytoolbar = new PanelWrapper();
        mostCurrent._cancelladdct = new LabelWrapper();
        mostCurrent._lblazanalarm = new LabelWrapper();
        mostCurrent._addcity = new LabelWrapper();
        mostCurrent._btnaddnewct = new LabelWrapper();
        mostCurrent._edostan = new ACEditTextWrapper();
        mostCurrent._edshahr = new ACEditTextWrapper();
        mostCurrent._edroosta = new ACEditTextWrapper();
        mostCurrent._edlon = new ACEditTextWrapper();
        mostCurrent._edlat = new ACEditTextWrapper();
        mostCurrent._bgcv = new PanelWrapper();
        mostCurrent._lbloghatalarm = new LabelWrapper();
        mostCurrent._lblchangeoghatalarm = new LabelWrapper();
        mostCurrent._lblcityname = new LabelWrapper();
        mostCurrent._recycler = new Amir_RecyclerView();
        _isfirst = false;
        mostCurrent._bgwheel = new PanelWrapper();
        return "";
    }

    public static String _imgpersonalads_click() throws Exception {
        // If the browser intent fails, a toast is shown instead. A missing "golink" key gives "".
        try {
            Common.StartActivity(processBA,
                    Phone.PhoneIntents.OpenBrowser(mostCurrent._pref.GetString("golink", "")));
        } catch (Exception e) {
            processBA.setLastException(e);
            helper._toastmessage(mostCurrent.activityBA,
                    "\u0635\u0641\u062d\u0647 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u06cc\u0627\u0641\u062a \u0646\u0634\u062f!");
        }
        return "";
    }

    public static String _lblchangeazanalarm_click() throws Exception {
        // Both alarm links call the same SetOghatAlarm sub on act_tools and differ only in the
        // string passed. CallSubDelayed2 runs it after the current event finishes.
        Common.CallSubDelayed2(processBA, act_tools.getObject(), "SetOghatAlarm", "azanalarm");
        return "";
    }

    public static String _lblchangecity_click() throws Exception {
        Common.CallSubDelayed(processBA, act_tools.getObject(), "SetCity");
        return "";
    }

    public static String _lblchangemz_click() throws Exception {
        Common.CallSubDelayed(processBA, act_tools.getObject(), "SetMoazens");
        return "";
    }

    public static String _lblchangeoghatalarm_click() throws Exception {
        Common.CallSubDelayed2(processBA, act_tools.getObject(), "SetOghatAlarm", "alarmname");
        return "";
    }

    public static String _normalbanner_ad_clicked() throws Exception {
        Common.LogImpl("135979265", "Banner clicked", 0);
        return "";
    }

    public static String _normalbanner_ad_loaded() throws Exception {
        Common.LogImpl("135913729", "Banner loaded", 0);
        try {
            // Center the banner horizontally
            mostCurrent._banner.setLeft(
                    (int) ((mostCurrent._activity.getWidth() - mostCurrent._banner.getWidth()) / 2.0));
        } catch (Exception e) {
            processBA.setLastException(e);
            helper._sendcrash(mostCurrent.activityBA,
                    "Azansetting_normalbanner_Ad_Loaded\n"
                    + BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
            Common.LogImpl("135913734", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    public static String _pager_oncreateviewholder(PanelWrapper parent, int viewType) throws Exception {
        try {
            PanelWrapper panel = new PanelWrapper();
            panel.Initialize(mostCurrent.activityBA, "");
            panel.setColor(Colors.RGB(Common.Rnd(0, 255), Common.Rnd(0, 255), Common.Rnd(0, 255)));
        } catch (Exception e) {
            processBA.setLastException(e);
            helper._sendcrash(mostCurrent.activityBA,
                    "Azansetting_onCreateViewHolder\n"
                    + BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
            Common.LogImpl("134144272", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    public static String _process_globals() throws Exception {
        _citychanged = false;
        return "";
    }

    /**
     * Returns "stateId#cityId#townId", for example "3#12#140", or "" if any lookup throws. As a
     * side effect it sets _deftown to the town id. Both the town and the state are trimmed before
     * lookup.
     */
    public static String _process2(String state, String town) throws Exception {
        try {
            mostCurrent._d1 = new db();
            mostCurrent._d1._initialize(processBA);
            // This reset keeps _deftown at 0 when _gettownid throws before assigning it.
            _deftown = 0;
            _deftown = mostCurrent._d1._gettownid(town.trim());
            int cityId = mostCurrent._d1._getcityid(town.trim());
            // Result format: stateId#cityId#townId
            return BA.NumberToString(mostCurrent._d1._getstatesid(state.trim())) + "#" + BA.NumberToString(cityId)
                    + "#" + BA.NumberToString(_deftown);
        } catch (Exception e) {
            processBA.setLastException(e);
            helper._sendcrash(mostCurrent.activityBA,
                    "Act_appSetting_process\n"
                    + BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
            Common.LogImpl("134013204",
                    "process\n" + BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
            return "";
        }
    }

    public static String _seekazanvolume_valuechanged(int value) throws Exception {
        // The value is written only when it differs from the stored one, which defaults to 6.
        // Repeated events with the same value cause no writes and no label updates.
        if (value != mostCurrent._pref.GetInt("soundvol", 6)) {
            mostCurrent._pref.SaveInt("soundvol", value);
            mostCurrent._lblsoundlevel.setText(BA.ObjectToCharSequence(Integer.valueOf(value)));
        }
        return "";
    }

    public static String _setadivery() throws Exception {
        try {
            if (Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize() < 6.0) {
                if (Common.PerXToCurrent(100.0F, mostCurrent.activityBA)
                        > Common.PerYToCurrent(100.0F, mostCurrent.activityBA)) {
                    Common.DipToCurrent(32);
                } else {
                    Common.DipToCurrent(50);
                }
            } else {
                Common.DipToCurrent(90);
            }
            // The Adivery banner is added only when "azanstingshow" is exactly 1. The default of 0
            // shows nothing.
            if (mostCurrent._pref.GetInt("azanstingshow", 0) == 1) {
                mostCurrent._banner.Initialize2(mostCurrent.activityBA, "normalbanner",
                        helper._adiverybannercode.trim(), AdiveryBannerAd.BANNER);
                // The banner is placed at x 0 in a 320x50dip box at the bottom edge. It is centred
                // later, in _normalbanner_ad_loaded, once its loaded width is known.
                mostCurrent._activity.AddView(mostCurrent._banner.getObject(), 0,
                        Common.PerYToCurrent(100.0F, mostCurrent.activityBA) - Common.DipToCurrent(50),
                        Common.DipToCurrent(320), Common.DipToCurrent(50));
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            helper._sendcrash(mostCurrent.activityBA,
                    "Azansetting_SetAdivery\n"
                    + BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
            Common.LogImpl("135848211", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }

    public static String _setadmobbanner() throws Exception {
        adshelper adsHelper = new adshelper();
        adsHelper._initialize(processBA);
        // The adaptive size is read from the "native" entry of the map returned by adshelper.
        Map sizes = adsHelper._getadaptiveadsize();
        mostCurrent._admobbanner.Initialize2(mostCurrent.activityBA, "BannerAd",
                helper._admobbannercode.trim(), sizes.Get("native"));
        mostCurrent._admobbanner.LoadAd();
        return "";
    }

    public static String _setads() throws Exception {
        try {
            // The ad mode string maps to indexes 0 to 5 in list order. Any other value matches no
            // case and adds no ad. "admob" and "admob_gif" are handled the same way. Both Adivery
            // modes go to _setadivery, which checks "azanstingshow" itself.
            switch (BA.switchObjectToInt(helper._addstate.trim(), "gif", "admob", "admob_gif",
                    "adivery", "adivery_gif", "admob_adivery")) {
                case 0: {
                    // Personal ad image at the bottom of the screen
                    ImageViewWrapper adImage = new ImageViewWrapper();
                    adImage.Initialize(mostCurrent.activityBA, "imgpersonalads");
                    // The image spans the full width in a 50dip strip at the bottom of the
                    // activity.
                    mostCurrent._activity.AddView(adImage.getObject(), 0,
                            Common.PerYToCurrent(100.0F, mostCurrent.activityBA) - Common.DipToCurrent(50),
                            Common.PerXToCurrent(100.0F, mostCurrent.activityBA), Common.DipToCurrent(50));
                    adImage.setColor(Colors.Transparent);
                    Amir_Glide glide = new Amir_Glide();
                    glide.Initializer(processBA).Default();
                    adImage.setTag(Common.Null);
                    glide.Load(helper._personaladlink).Into(adImage.getObject());
                    break;
                }
                case 1:
                case 2:
                    if (mostCurrent._pref.GetInt("azanstingshow", 0) == 1) {
                        _setadmobbanner();
                    }
                    break;
                case 3:
                case 4:
                    _setadivery();
                    break;
                case 5:
                    if (mostCurrent._pref.GetInt("azanstingshow", 0) == 1) {
                        _setadmobbanner();
                    }
                    break;
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            helper._sendcrash(mostCurrent.activityBA,
                    "Azansetting_SetAds\n" + BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
            Common.LogImpl("135717146", BA.ObjectToString(Common.LastException(mostCurrent.activityBA)), 0);
        }
        return "";
    }
}
