package com.solnotra.calendar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import de.amberhome.objects.appcompat.ACEditTextWrapper;
import ir.jokar.sharedpreference.wrapper;

import me.PrayTime;

import pejman.nikravan.PNAlarmManager.PNAlarmManager;

/**
 * Settings screen for prayer-time alarms. Every method is static and reaches the screen through
 * mostCurrent, so each one needs a live instance with its views and _pref already set.
 */
public class azanstinng extends AppCompatActivity implements B4AActivity {
    public static boolean _isfirst;
    public static String _lat = "";
    public static String _lot = "";
    public static azanstinng mostCurrent;
    public static BA processBA;
    ActivityWrapper _activity;
    BA activityBA;
    public PNAlarmManager _pna = null;
    public IME _ime = null;
    public CompoundButtonWrapper.ToggleButtonWrapper _chbdatenote = null;
    public PanelWrapper _pnloghattype = null;
    public wrapper _pref = null;
    public PanelWrapper _addcitytoolbar = null;
    public LabelWrapper _cancelladdct = null;
    public LabelWrapper _addcity = null;
    public ACEditTextWrapper _edlon = null;
    public ACEditTextWrapper _edlat = null;
    public PanelWrapper _bgcv = null;
    public helper _helper = null;

    /**
     * Works out today's prayer times from _lat/_lot and the stored method, then schedules exact
     * alarms with fixed ids 1 to 8. Each id always maps to the same time, so setting it again
     * replaces the earlier alarm. Any exception is reported through _sendcrash and not rethrown.
     * The method always returns "".
     */
    public static String _setalarms() throws Exception {
        try {
            PrayTime prayTime = new PrayTime();
            int oghatMethod = mostCurrent._pref.GetInt("oghatmethod", 1);
            boolean summerClock = mostCurrent._pref.GetBoolean("summerclock", true);
            // Daylight saving offset for the first half of the Persian year, except on its first day
            long summerOffset = 0L;
            if (summerClock) {
                // Example: month 1 day 1 gives 0, month 1 day 2 gives 3600000 ms (one hour), month
                // 6 day 1 gives one hour, and month 7 gives 0 on every day.
                if (helper._persianmonth(mostCurrent.activityBA) < 7) {
                    if (helper._persianday(mostCurrent.activityBA) == 1) {
                        if (helper._persianmonth(mostCurrent.activityBA) != 1) {
                            summerOffset = 3600000L;
                        }
                    } else {
                        summerOffset = 3600000L;
                    }
                }
            }
            // The time format is process-wide, so it is set before any TimeParse or Time call
            // here. It stays "HH:mm" after this method returns.
            DateTime.setTimeFormat("HH:mm");
            String today = helper._gregoriandate(mostCurrent.activityBA);
            String tomorrow = helper._adddaystogregoriandate(mostCurrent.activityBA, today, 1);
            // Each PrayTimeMethod call differs only in its fifth argument and in the date. The "/"
            // characters are stripped from the stored coordinates before parsing. If either one
            // still isn't a number, parseDouble throws here, before any alarm is cancelled or set.
            long fajrTime = DateTime.TimeParse(new StringBuilder()
                    .append(prayTime.PrayTimeMethod(Double.parseDouble(_lat.replace("/", "")),
                    Double.parseDouble(_lot.replace("/", "")), 3.5, 0, 1, oghatMethod, 0, 0, today)).append(":00").toString()) + summerOffset;
            long fajrTomorrow = DateTime.TimeParse(new StringBuilder()
                    .append(prayTime.PrayTimeMethod(Double.parseDouble(_lat.replace("/", "")),
                    Double.parseDouble(_lot.replace("/", "")), 3.5, 0, 1, oghatMethod, 0, 0, tomorrow)).append(":00").toString()) + summerOffset;
            long sunriseTime = DateTime.TimeParse(new StringBuilder()
                    .append(prayTime.PrayTimeMethod(Double.parseDouble(_lat.replace("/", "")),
                    Double.parseDouble(_lot.replace("/", "")), 3.5, 1, 1, oghatMethod, 0, 0, today)).append(":00").toString()) + summerOffset;
            long dhuhrTime = DateTime.TimeParse(prayTime.PrayTimeMethod(Double.parseDouble(_lat.replace("/", "")),
                    Double.parseDouble(_lot.replace("/", "")), 3.5, 2, 1, oghatMethod, 0, 0, today) + ":00") + summerOffset;
            long asrTime = DateTime.TimeParse(prayTime.PrayTimeMethod(Double.parseDouble(_lat.replace("/", "")),
                    Double.parseDouble(_lot.replace("/", "")), 3.5, 3, 1, helper._oghatmethod,
                    0, 0, today) + ":00") + summerOffset;
            long sunsetTime = DateTime.TimeParse(prayTime.PrayTimeMethod(Double.parseDouble(_lat.replace("/", "")),
                    Double.parseDouble(_lot.replace("/", "")), 3.5, 4, 1, oghatMethod, 0, 0, today) + ":00") + summerOffset;
            long maghribTime = DateTime.TimeParse(prayTime.PrayTimeMethod(Double.parseDouble(_lat.replace("/", "")),
                    Double.parseDouble(_lot.replace("/", "")), 3.5, 5, 1, oghatMethod, 0, 0, today) + ":00") + summerOffset;
            long ishaTime = DateTime.TimeParse(prayTime.PrayTimeMethod(Double.parseDouble(_lat.replace("/", "")),
                    Double.parseDouble(_lot.replace("/", "")), 3.5, 6, 1, helper._oghatmethod,
                    0, 0, today) + ":00") + summerOffset;
            // Midnight lies between today's sunset and tomorrow's dawn
            String sunsetText = DateTime.Time(sunsetTime);
            // The helper's result is text, parsed as a double and truncated to whole milliseconds.
            long midnightTime = (long) Double.parseDouble(helper._datebetweentwodates(mostCurrent.activityBA, today, sunsetText, tomorrow, DateTime.Time(fajrTomorrow)));
            // A time that has already passed is skipped entirely: its alarm is neither cancelled
            // nor rescheduled. The cancel comes before the preference check, so a switched-off
            // alarm is removed and a switched-on one is set again.
            if (fajrTime >= DateTime.getNow()) {
                PNAlarmManager.CancelAlarm(1);
                if (mostCurrent._pref.GetBoolean("sobhazon", false)) {
                    PNAlarmManager.setNewExact(1, fajrTime, "\u0635\u0628\u062d");
                }
            }
            if (dhuhrTime >= DateTime.getNow()) {
                PNAlarmManager.CancelAlarm(2);
                if (mostCurrent._pref.GetBoolean("zohrazon", false)) {
                    PNAlarmManager.setNewExact(2, dhuhrTime, "\u0638\u0647\u0631");
                }
            }
            if (maghribTime >= DateTime.getNow()) {
                PNAlarmManager.CancelAlarm(3);
                if (mostCurrent._pref.GetBoolean("maqrebazon", false)) {
                    PNAlarmManager.setNewExact(3, maghribTime, "\u0645\u063a\u0631\u0628");
                }
            }
            if (sunriseTime >= DateTime.getNow()) {
                PNAlarmManager.CancelAlarm(4);
                if (mostCurrent._pref.GetBoolean("toloalarm", false)) {
                    PNAlarmManager.setNewExact(4, sunriseTime, "\u0637\u0644\u0648\u0639");
                }
            }
            if (sunsetTime >= DateTime.getNow()) {
                PNAlarmManager.CancelAlarm(5);
                if (mostCurrent._pref.GetBoolean("qorobalarm", false)) {
                    PNAlarmManager.setNewExact(5, sunsetTime, "\u063a\u0631\u0648\u0628");
                }
            }
            if (midnightTime >= DateTime.getNow()) {
                PNAlarmManager.CancelAlarm(6);
                if (mostCurrent._pref.GetBoolean("nimealarm", false)) {
                    PNAlarmManager.setNewExact(6, midnightTime, "\u0646\u06cc\u0645\u0647 \u0634\u0628");
                }
            }
            if (asrTime >= DateTime.getNow()) {
                PNAlarmManager.CancelAlarm(7);
                if (mostCurrent._pref.GetBoolean("asrazon", false)) {
                    PNAlarmManager.setNewExact(7, asrTime, "\u0639\u0635\u0631");
                }
            }
            if (ishaTime >= DateTime.getNow()) {
                PNAlarmManager.CancelAlarm(8);
                if (mostCurrent._pref.GetBoolean("eshaazon", false)) {
                    PNAlarmManager.setNewExact(8, ishaTime, "\u0639\u0634\u0627\u0621");
                }
            }
        } catch (Exception e) {
            // The exception is stored before LastException is read, so the crash report carries
            // this error.
            processBA.setLastException(e);
            helper._sendcrash(mostCurrent.activityBA,
                    "azansetting_SetAlarms" + BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
        }
        return "";
    }

    /**
     * Builds the coordinate-entry overlay on the first call only. Later calls just make the
     * existing overlay visible again and don't reset its fields.
     */
    public static String _setcustomv() throws Exception {
        if (!mostCurrent._bgcv.IsInitialized()) {
            PanelWrapper dialogPanel = new PanelWrapper();
            dialogPanel.Initialize(mostCurrent.activityBA, "");
            mostCurrent._bgcv.Initialize(mostCurrent.activityBA, "bgcv");
            // Full-screen backdrop. An elevation of 8 dip keeps it above the other views of the
            // activity.
            mostCurrent._bgcv.setColor(1996488704);
            mostCurrent._bgcv.setElevation(Common.DipToCurrent(8));
            mostCurrent._activity.AddView(mostCurrent._bgcv.getObject(), 0, 0,
                    mostCurrent._activity.getWidth(), mostCurrent._activity.getHeight());
            // The starting bounds use percent of width for all four values. The vertical position
            // and height are replaced by SetLayout below.
            mostCurrent._bgcv.AddView(dialogPanel.getObject(),
                    Common.PerXToCurrent(10.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(10.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(80.0F, mostCurrent.activityBA),
                    Common.PerXToCurrent(60.0F, mostCurrent.activityBA));
            dialogPanel.LoadLayout("adct_ly", mostCurrent.activityBA);
            // Must come after LoadLayout, because _edlat, _edlon, _addcity, _addcitytoolbar and
            // _cancelladdct refer to views from that layout. Only digits and "." can be typed, so
            // coordinates are entered without a sign.
            mostCurrent._ime.SetCustomFilter((EditText) mostCurrent._edlat.getObject(), 2, "0123456789.");
            mostCurrent._ime.SetCustomFilter((EditText) mostCurrent._edlon.getObject(), 2, "0123456789.");
            int dialogLeft = dialogPanel.getLeft();
            int screenHeight = Common.PerYToCurrent(100.0F, mostCurrent.activityBA);
            // The 10 dip is added to the difference, not subtracted. Example: screen 1920,
            // add-button bottom 900, 10 dip = 30 gives free space 1920 - 900 + 30 = 1050. That
            // puts the top at 525 with a height of 930.
            double freeSpace = screenHeight - helper._getbotoom(mostCurrent.activityBA,
                    (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                    (View) mostCurrent._addcity.getObject())) + Common.DipToCurrent(10);
            int dialogWidth = dialogPanel.getWidth();
            // Center the dialog vertically, its height ending just below the add button
            dialogPanel.SetLayout(dialogLeft, (int) (freeSpace / 2.0), dialogWidth,
                    helper._getbotoom(mostCurrent.activityBA,
                    (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                    (View) mostCurrent._addcity.getObject())) + Common.DipToCurrent(10));
            mostCurrent._addcitytoolbar.setColor(helper._themecolor[0]);
            mostCurrent._addcitytoolbar.setElevation(Common.DipToCurrent(3));
            mostCurrent._addcity.setBackground(helper._colordrawable1(mostCurrent.activityBA, helper._themecolor[0],
                    Common.DipToCurrent(3)).getObject());
            mostCurrent._cancelladdct.setTextColor(helper._themecolor[0]);
        } else {
            mostCurrent._bgcv.setVisible(true);
        }
        return "";
    }

    /**
     * Binds every row the same way; position is not used. Views are found by fixed child indices:
     * child 5 of the item, then toggles at 1, 4, 7, 10 and 13 and labels at 3, 6, 9, 12 and 15.
     * The layout's child order must match these indices.
     */
    public static String _setting_onbindviewholder(PanelWrapper itemPanel, int position) throws Exception {
        try {
            new PanelWrapper();
            PanelWrapper contentPanel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(),
                    (ViewGroup) itemPanel.GetView(5).getObject());
            new CompoundButtonWrapper.ToggleButtonWrapper();
            CompoundButtonWrapper.ToggleButtonWrapper asrToggle = (CompoundButtonWrapper.ToggleButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new CompoundButtonWrapper.ToggleButtonWrapper(),
                    (ToggleButton) contentPanel.GetView(1).getObject());
            new CompoundButtonWrapper.ToggleButtonWrapper();
            CompoundButtonWrapper.ToggleButtonWrapper dhuhrToggle = (CompoundButtonWrapper.ToggleButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new CompoundButtonWrapper.ToggleButtonWrapper(),
                    (ToggleButton) contentPanel.GetView(4).getObject());
            new CompoundButtonWrapper.ToggleButtonWrapper();
            CompoundButtonWrapper.ToggleButtonWrapper fajrToggle = (CompoundButtonWrapper.ToggleButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new CompoundButtonWrapper.ToggleButtonWrapper(),
                    (ToggleButton) contentPanel.GetView(7).getObject());
            new CompoundButtonWrapper.ToggleButtonWrapper();
            CompoundButtonWrapper.ToggleButtonWrapper maghribToggle = (CompoundButtonWrapper.ToggleButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new CompoundButtonWrapper.ToggleButtonWrapper(),
                    (ToggleButton) contentPanel.GetView(10).getObject());
            new CompoundButtonWrapper.ToggleButtonWrapper();
            CompoundButtonWrapper.ToggleButtonWrapper ishaToggle = (CompoundButtonWrapper.ToggleButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new CompoundButtonWrapper.ToggleButtonWrapper(),
                    (ToggleButton) contentPanel.GetView(13).getObject());
            new LabelWrapper();
            LabelWrapper asrLabel = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                    (TextView) contentPanel.GetView(3).getObject());
            new LabelWrapper();
            LabelWrapper dhuhrLabel = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                    (TextView) contentPanel.GetView(6).getObject());
            new LabelWrapper();
            LabelWrapper fajrLabel = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                    (TextView) contentPanel.GetView(9).getObject());
            new LabelWrapper();
            LabelWrapper maghribLabel = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                    (TextView) contentPanel.GetView(12).getObject());
            new LabelWrapper();
            LabelWrapper ishaLabel = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(),
                    (TextView) contentPanel.GetView(15).getObject());
            // The toggles are read from the *alarm keys, which are separate from the *azon keys
            // that _setalarms checks.
            asrToggle.setChecked(mostCurrent._pref.GetBoolean("asralarm", false));
            dhuhrToggle.setChecked(mostCurrent._pref.GetBoolean("zohralarm", false));
            fajrToggle.setChecked(mostCurrent._pref.GetBoolean("sobhalarm", false));
            maghribToggle.setChecked(mostCurrent._pref.GetBoolean("maqrebalarm", false));
            ishaToggle.setChecked(mostCurrent._pref.GetBoolean("eshaalarm", false));
            mostCurrent._chbdatenote.setChecked(mostCurrent._pref.GetBoolean("datenote", false));
            // Each label shows the stored minutes (default 5) plus a fixed suffix. The digits are
            // converted by _converten2fa.
            asrLabel.setText(BA.ObjectToCharSequence(helper._converten2fa(mostCurrent.activityBA,
                    BA.NumberToString(mostCurrent._pref.GetInt("asralarmtime", 5))
                    + " \u062f\u0642\u06cc\u0642\u0647 \u0642\u0628\u0644")));
            dhuhrLabel.setText(BA.ObjectToCharSequence(helper._converten2fa(mostCurrent.activityBA,
                    BA.NumberToString(mostCurrent._pref.GetInt("zohralarmtime", 5))
                    + " \u062f\u0642\u06cc\u0642\u0647 \u0642\u0628\u0644")));
            fajrLabel.setText(BA.ObjectToCharSequence(helper._converten2fa(mostCurrent.activityBA,
                    BA.NumberToString(mostCurrent._pref.GetInt("sobhalarmtime", 5))
                    + " \u062f\u0642\u06cc\u0642\u0647 \u0642\u0628\u0644")));
            maghribLabel.setText(BA.ObjectToCharSequence(helper._converten2fa(mostCurrent.activityBA,
                    BA.NumberToString(mostCurrent._pref.GetInt("maqrebalarmtime", 5))
                    + " \u062f\u0642\u06cc\u0642\u0647 \u0642\u0628\u0644")));
            ishaLabel.setText(BA.ObjectToCharSequence(helper._converten2fa(mostCurrent.activityBA,
                    BA.NumberToString(mostCurrent._pref.GetInt("eshaalarmtime", 5))
                    + " \u062f\u0642\u06cc\u0642\u0647 \u0642\u0628\u0644")));
            // Set only after every toggle and label has been filled from preferences.
            _isfirst = true;
            // The row height follows the bottom of _pnloghattype plus 2% of screen height, so it
            // changes if that panel moves.
            itemPanel.setHeight(helper._getbotoom(mostCurrent.activityBA,
                    (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                    (View) mostCurrent._pnloghattype.getObject()))
                    + Common.PerYToCurrent(2.0F, mostCurrent.activityBA));
        } catch (Exception e) {
            processBA.setLastException(e);
            helper._sendcrash(mostCurrent.activityBA,
                    "azansetting_setting_onBindViewHolder"
                    + BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
        }
        return "";
    }
}
