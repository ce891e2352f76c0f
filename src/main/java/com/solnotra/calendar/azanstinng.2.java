package com.solnotra.calendar;

import androidx.appcompat.app.AppCompatActivity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ActivityWrapper;

import b4a.example.dateutils;

import com.adivery.b4a.AdiveryBannerAd;

import de.amberhome.materialdialogs.MaterialDialogBuilderWrapper;
import ir.jokar.sharedpreference.wrapper;

import me.PrayTime;

import pejman.nikravan.PNAlarmManager.PNAlarmManager;

/**
 * Activity whose static handlers reach instance state through mostCurrent. Each handler needs
 * mostCurrent to be set and its fields (_pref, _pna, _helper, _dateutils) initialized, or it
 * throws NullPointerException.
 */
public class azanstinng extends AppCompatActivity implements B4AActivity {
	ActivityWrapper _activity;
	public static azanstinng mostCurrent;
	public static BA processBA;
	BA activityBA;

	/**
	 * These start empty. They must hold text that Double.parseDouble accepts before an alarm
	 * checkbox is turned on, or the handler throws.
	 */
	public static String _lat="", _lot="";
	public static boolean _isfirst,_bannerloaded;
	public PNAlarmManager _pna = null;
	public AdiveryBannerAd _banner = null;
	public AdViewWrapper _admobbanner = null;
	public wrapper _pref = null;
	public dateutils _dateutils = null;
	public helper _helper = null;

public static String  _adctinfo_click() throws Exception {
			MaterialDialogBuilderWrapper _dialogbuilder = new MaterialDialogBuilderWrapper();
			// Initialized with an empty event name before being passed to _custommsgbox.
			_dialogbuilder.Initialize(mostCurrent.activityBA, "");
			mostCurrent._helper._custommsgbox(mostCurrent.activityBA,"\u0628\u0631\u0627\u06CC \u067E\u06CC\u062F\u0627 \u06A9\u0631\u062F\u0646 \u0645\u0648\u0642\u0639\u06CC\u062A \u062C\u063A\u0631\u0627\u0641\u06CC\u0627\u06CC\u06CC \u0634\u0647\u0631 \u06CC\u0627 \u0631\u0648\u0633\u062A\u0627\u06CC \u062E\u0648\u062F \u06A9\u0627\u0641\u06CC\u0633\u062A \u0628\u0635\u0648\u0631\u062A \u0632\u06CC\u0631 \u062F\u0631 \u06AF\u0648\u06AF\u0644 \u062C\u0633\u062A\u062C\u0648 \u06A9\u0646\u06CC\u062F" +
"\n\u0637\u0648\u0644 \u0648 \u0639\u0631\u0636 \u062C\u063A\u0631\u0627\u0641\u06CC\u0627\u06CC\u06CC \u0646\u0627\u0645 \u0634\u0647\u0631 \u06CC\u0627 \u0627\u0633\u062A\u0627\u0646 \u0646\u0627\u0645 \u0631\u0648\u0633\u062A\u0627" +
"\n(\u0628\u062C\u0627\u06CC \'\u0646\u0627\u0645 \u0634\u0647\u0631 \u06CC\u0627 \u0627\u0633\u062A\u0627\u0646\' \u0646\u0627\u0645 \u0634\u0647\u0631 \u06CC\u0627 \u0627\u0633\u062A\u0627\u0646 \u0645\u0648\u0631\u062F \u0646\u0638\u0631 \u062E\u0648\u062F \u0648 \u062F\u0631 \u0635\u0648\u062A\u06CC\u06A9\u0647 \u0645\u062E\u062A\u0635\u0627\u062A \u062C\u063A\u0631\u0627\u0641\u06CC\u0627\u06CC\u06CC \u0631\u0648\u0633\u062A\u0627\u06CC \u062E\u0648\u062F \u0631\u0627 \u0646\u06CC\u0627\u0632 \u062F\u0627\u0631\u06CC\u062F \u0628\u062C\u0627\u06CC \'\u0646\u0627\u0645 \u0631\u0648\u0633\u062A\u0627\' \u0646\u0627\u0645 \u0631\u0648\u0633\u062A\u0627\u06CC \u0645\u0648\u0631\u062F \u0646\u0638\u0631 \u062E\u0648\u062F \u0631\u0627 \u062C\u0627\u06CC\u06AF\u0632\u06CC\u0646 \u06A9\u0646\u06CC\u062F \u067E\u0633 \u0627\u0632 \u0628\u062F\u0633\u062A \u0622\u0645\u062F\u0646 \u0646\u062A\u06CC\u062C\u0647 \u062F\u0648 \u0639\u062F\u062F \u0628\u0635\u0648\u0631\u062A \u0632\u06CC\u0631 \u0628\u0647 \u0634\u0645\u0627 \u0645\u06CC \u062F\u0647\u062F" +
"\n32.6512\u00B0 N, 51.2514\u00B0 E" +
"\n\u06A9\u0647 \u062F\u0631 \u0627\u06CC\u0646\u062C\u0627 \u0639\u062F\u062F 51.2514 \u0637\u0648\u0644 \u062C\u063A\u0631\u0627\u0641\u06CC\u0627\u06CC\u06CC \u0648 \u0639\u062F\u062F 32.6512 \u0639\u0631\u0636 \u062C\u063A\u0631\u0627\u0641\u06CC\u0627\u06CC\u06CC \u0645\u06CC \u0628\u0627\u0634\u062F","\u0631\u0627\u0647\u0646\u0645\u0627","\u062A\u0627\u06CC\u06CC\u062F","","",BA.ObjectToString(Common.Chr(0xe88f)),true,5,5,_dialogbuilder,false);
		return "";
	}
public static void  _addcity_click() throws Exception {
			// Starts the resumable sub and returns at once. Work after its first wait runs later,
			// through processBA.
			new ResumableSub_addcity_Click(null).resume(processBA, null);
	}
public static String  _alarmasr_click() throws Exception {
			_setwheel(0);
		return "";
	}
public static String  _alarmesha_click() throws Exception {
			_setwheel(12);
		return "";
	}
public static String  _alarmmaqreb_click() throws Exception {
			_setwheel(9);
		return "";
	}
public static String  _alarmsobh_click() throws Exception {
			_setwheel(6);
		return "";
	}
public static String  _alarmzohr_click() throws Exception {
			_setwheel(3);
		return "";
	}
public static String  _back_click() throws Exception {
			mostCurrent._activity.Finish();
		return "";
	}
public static String  _bannerad_failedtoreceivead(String _errorcode) throws Exception {
			// Falls back to the Adivery banner only when _addstate is exactly "admob_adivery".
			// Other values leave no banner.
			if (mostCurrent._helper._addstate.equals("admob_adivery") ) { 
			_setadivery();
			};
			// Hidden on failure as well, so a progress dialog shown earlier does not stay up.
			Common.ProgressDialogHide();
			Common.LogImpl("136175880","AdView_onAdFailedToLoad, ErrorCode: "+Common.SmartStringFormatter("",_errorcode),0);
		return "";
	}
public static String  _bannerad_receivead() throws Exception {
			try {
			// _bannerloaded keeps the AdMob view from being added twice when more than one load
			// event arrives.
			if (_bannerloaded==false && mostCurrent._admobbanner.IsInitialized()) {  
			// The Adivery banner is removed first, so the two banners do not sit in the same
			// bottom strip.
			if (mostCurrent._banner.IsInitialized()) { 
			mostCurrent._banner.RemoveView();
			};
			// Bottom-anchored strip 50dip high across the full width. PerYToCurrent(100) is the
			// activity height, so top = height - 50dip.
			mostCurrent._activity.AddView(mostCurrent._admobbanner.getObject(),(int) (0),(int) (Common.PerYToCurrent(100,mostCurrent.activityBA)-Common.DipToCurrent((int) (50))),mostCurrent._activity.getWidth(),Common.DipToCurrent((int) (50)));
			_bannerloaded = true;
			};
		} 
		catch (Exception e16) {
			processBA.setLastException(e16); mostCurrent._helper._sendcrash(mostCurrent.activityBA,"Azansetting_BannerAd_onAdLoaded"+"\n"+BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));Common.LogImpl("136110346",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
		};
		return "";
	}
public static String  _btnaddnewct_click() throws Exception {
			_setcustomv();
		return "";
	}
public static String  _cancelladdct_click() throws Exception {
			mostCurrent._bgcv.setVisible(false);
		return "";
	}
public static String  _chbasralarm_checkedchange(boolean _ischecked) throws Exception {
			// Nothing is saved or rescheduled while _isfirst is false. Checkbox state can then be
			// set without side effects.
			if (_isfirst) {      															
			mostCurrent._pref.SaveBoolean("asralarm",_ischecked);
			if (_ischecked==false) {  
			// Alarm ids: sobh 9, asr 11, maqreb 12, esha 13. Cancelling and scheduling for one
			// prayer must use the same id, or an old alarm stays behind.
			mostCurrent._pna.CancelAlarm(11);
			}
			else {
			int delay = mostCurrent._pref.GetInt("asralarmtime",5);
			dateutils._period _dp = new dateutils._period();
			_dp.Initialize();
			// A negative period moves the alarm before the prayer time. With the default delay of
			// 5 and a prayer at 12:10, the alarm falls at 12:05.
			_dp.Minutes = -delay;
			PrayTime _prayer1 = new PrayTime();
			long _nowtime = _getlongtime();
			// TimeFormat is process-wide in B4A. It must be "HH:mm" before TimeParse runs, and it
			// also shapes DateTime.Time in the toast below.
			DateTime.setTimeFormat("HH:mm");
			// The parsed clock time is added to _getlongtime(). Among the handlers, only the fifth
			// PrayTimeMethod argument differs (0, 3, 5, 6).
			long _atime = anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(_prayer1.PrayTimeMethod(Double.parseDouble(_lat),Double.parseDouble(_lot),3.5,3,1,mostCurrent._helper._oghatmethod,0,0,mostCurrent._helper._gregoriandate(mostCurrent.activityBA))+":00")+_nowtime;
			long _abatree = mostCurrent._dateutils._addperiod(mostCurrent.activityBA,_atime,_dp);
			mostCurrent._helper._toastmessage(mostCurrent.activityBA,"هشدار برای ساعت"+DateTime.Time(_abatree)+" تنظیم شد!");
			// When the computed time has already passed, nothing is scheduled, and any alarm
			// already set under this id stays as it is.
			if (_abatree>=DateTime.getNow()) {  
			// Cancelling first leaves a single pending alarm for this id.
			mostCurrent._pna.CancelAlarm(11);
			if (_ischecked) {  
			mostCurrent._pna.setNewExact((int) (11),_abatree,"هشدار اذان عصر");
			};
			};
			};
			};
		return "";
	}
public static String  _chbasrazan_checkedchange(boolean _ischecked) throws Exception {
			if (_isfirst) {     
			// The preference is written before _setalarms runs.
			mostCurrent._pref.SaveBoolean("asrazon",_ischecked);
			_setalarms();
			};
		return "";
	}
public static String  _chbazanesha_checkedchange(boolean _ischecked) throws Exception {
			if (_isfirst) { 
			mostCurrent._pref.SaveBoolean("eshaazon",_ischecked);
			_setalarms();
			};
		return "";
	}
public static void  _chbdatenote_checkedchange(final boolean _b) throws Exception {
// Same pattern as _addcity_click: this returns before the sub finishes.
ResumableSub_chbdatenote_CheckedChange rsub = new ResumableSub_chbdatenote_CheckedChange(null,_b);
rsub.resume(processBA, null);
}
public static String  _chbeshaalarm_checkedchange(boolean _ischecked) throws Exception {
			if (_isfirst) {                            
			mostCurrent._pref.SaveBoolean("eshaalarm",_ischecked);
			if (_ischecked==false) {  
			mostCurrent._pna.CancelAlarm(13);
			}
			else {

			int delay = mostCurrent._pref.GetInt("eshaalarmtime",5);
			dateutils._period _dp = new dateutils._period();
			_dp.Initialize();
			_dp.Minutes = -delay;
			PrayTime _prayer1 = new PrayTime();
			long _nowtime = _getlongtime();
			DateTime.setTimeFormat("HH:mm");
			long _atime = anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(_prayer1.PrayTimeMethod(Double.parseDouble(_lat),Double.parseDouble(_lot),3.5,6,1,mostCurrent._helper._oghatmethod,0,0,mostCurrent._helper._gregoriandate(mostCurrent.activityBA))+":00")+_nowtime;
			long _abatree = mostCurrent._dateutils._addperiod(mostCurrent.activityBA,_atime,_dp);
			mostCurrent._helper._toastmessage(mostCurrent.activityBA,"هشدار برای ساعت"+DateTime.Time(_abatree)+" تنظیم شد!");
			if (_abatree>=DateTime.getNow()) {  
			mostCurrent._pna.CancelAlarm(13);
			if (_ischecked) {  
			mostCurrent._pna.setNewExact((int) (13),_abatree,"هشدار اذان عشاء");
			};
			};

			};
			};
		return "";
	}
public static String  _chbmaqrebalarm_checkedchange(boolean _ischecked) throws Exception {
			if (_isfirst) {                            
			mostCurrent._pref.SaveBoolean("maqrebalarm",_ischecked);
			if (_ischecked==false) {  
			mostCurrent._pna.CancelAlarm(12);
			}
			else {

			int delay = mostCurrent._pref.GetInt("maqrebalarmtime",5);
			dateutils._period _dp = new dateutils._period();
			_dp.Initialize();
			_dp.Minutes = -delay;
			PrayTime _prayer1 = new PrayTime();
			long _nowtime = _getlongtime();
			DateTime.setTimeFormat("HH:mm");
			long _atime = anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(_prayer1.PrayTimeMethod(Double.parseDouble(_lat),Double.parseDouble(_lot),3.5,5,1,mostCurrent._helper._oghatmethod,0,0,mostCurrent._helper._gregoriandate(mostCurrent.activityBA))+":00")+_nowtime;
			long _abatree = mostCurrent._dateutils._addperiod(mostCurrent.activityBA,_atime,_dp);
			mostCurrent._helper._toastmessage(mostCurrent.activityBA,"هشدار برای ساعت"+DateTime.Time(_abatree)+" تنظیم شد!");
			if (_abatree>=DateTime.getNow()) {  
			mostCurrent._pna.CancelAlarm(12);
			if (_ischecked) {  
			mostCurrent._pna.setNewExact((int) (12),_abatree,"هشدار اذان مغرب");
			};
			};

			};
			};
		return "";
	}
public static String  _chbnimeshab_checkedchange(boolean _ischecked) throws Exception {
			if (_isfirst) {    
			mostCurrent._pref.SaveBoolean("nimealarm",_ischecked);
			_setalarms();
			};
		return "";
	}
/**
 * Saved only. No alarm is changed here.
 */
public static String  _chbplayinsilent_checkedchange(boolean _ischecked) throws Exception {
			if (_isfirst) {     
			mostCurrent._pref.SaveBoolean("playinsilent",_ischecked);
			};
		return "";
	}
public static String  _chbqorob_checkedchange(boolean _ischecked) throws Exception {
			if (_isfirst) {   
			mostCurrent._pref.SaveBoolean("qorobalarm",_ischecked);
			_setalarms();
			};
		return "";
	}
public static String  _chbsobhalarm_checkedchange(boolean _ischecked) throws Exception {
			if (_isfirst) {                            
			mostCurrent._pref.SaveBoolean("sobhalarm",_ischecked);
			if (_ischecked==false) {  
			mostCurrent._pna.CancelAlarm(9);
			}
			else {

			int delay = mostCurrent._pref.GetInt("sobhalarmtime",5);
			dateutils._period _dp = new dateutils._period();
			_dp.Initialize();
			_dp.Minutes = -delay;
			PrayTime _prayer1 = new PrayTime();
			long _nowtime = _getlongtime();
			DateTime.setTimeFormat("HH:mm");
			long _atime = anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(_prayer1.PrayTimeMethod(Double.parseDouble(_lat),Double.parseDouble(_lot),3.5,0,1,mostCurrent._helper._oghatmethod,0,0,mostCurrent._helper._gregoriandate(mostCurrent.activityBA))+":00")+_nowtime;
			long _abatree = mostCurrent._dateutils._addperiod(mostCurrent.activityBA,_atime,_dp);
			mostCurrent._helper._toastmessage(mostCurrent.activityBA,"هشدار برای ساعت"+DateTime.Time(_abatree)+" تنظیم شد!");
			if (_abatree>=DateTime.getNow()) {  
			mostCurrent._pna.CancelAlarm(9);
			if (_ischecked) {  
			mostCurrent._pna.setNewExact((int) (9),_abatree,"هشدار اذان صبح");
			};
			};

			};
			};
		return "";
	}
/**
 * Only saves the flag and shows a toast. No alarm is rescheduled here.
 */
public static String  _chbsummerclock_checkedchange(boolean _ischecked) throws Exception {
			if (_isfirst) {  
			mostCurrent._pref.SaveBoolean("summerclock",_ischecked);
			if (_ischecked) {  
			mostCurrent._helper._toastmessage(mostCurrent.activityBA,"ساعت تابستانی فعال شد");
			}
			else {
			mostCurrent._helper._toastmessage(mostCurrent.activityBA,"ساعت تابستانی غیرفعال شد");
			};
			};
		return "";
	}
public static String  _chbtolo_checkedchange(boolean _ischecked) throws Exception {
			if (_isfirst) {  
			mostCurrent._pref.SaveBoolean("toloalarm",_ischecked);
			_setalarms();
			};
		return "";
	}
}
