/*
 * Builds a fixed support profile and a two-entry welcome conversation through chatutils, dated one
 * day before the current time. _process_globals must run before the message methods, because
 * _day_millis stays zero until then and the messages would be dated at the current time.
 * _generateid supplies the message ids, and _loadfakedata stores the entries in the caller's map
 * keyed by id.
 */
package com.solnotra.calendar;

import adr.stringfunctions.stringfunctions;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;

public class fakedata {
	/**
	 * This single instance holds the instance fields. All working methods are static.
	 */
	private static fakedata mostCurrent = new fakedata();
public Common __c = null;
/**
 * The length of one day in milliseconds, set by _process_globals. Both dated entries subtract it
 * from the current time.
 */
public static long _day_millis = 0L;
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

/**
 * Code modules have no class object to return, so any call fails.
 */
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}

public static chatutils._profile  _createfakeprofile(BA _ba) throws Exception{
// Passes fixed id "24", display name, avatar address and status text straight to
// chatutils._createprofile.
return chatutils._createprofile(_ba,"24","\u067e\u0634\u062a\u06cc\u0628\u0627\u0646 \u0622\u0633\u0645\u0627\u0646","https://calendar-support.example/Apps/Calendar/avatar.png","\u0622\u062e\u0631\u06cc\u0646 \u0628\u0627\u0632\u062f\u06cc\u062f \u0627\u062e\u06cc\u0631\u0627");
}
public static chatutils._message  _generatefakemsg(BA _ba,Object _content,int _offset,boolean _sender,chatutils._profile _prof) throws Exception{
// The timestamp is one day ago plus _offset minutes. For example, an _offset of 5 gives now -
// 86,400,000 + 300,000 ms.
return chatutils._createmessage(_ba,_generateid(_ba),_content,DateTime.getNow()-_day_millis+_offset*60000,true,_sender,_prof);
}
public static String  _generateid(BA _ba) throws Exception{
stringfunctions _st = null;
_st = new stringfunctions();
// Uses the process-level BA when there is one, otherwise the BA passed in.
_st._initialize(_ba.processBA!=null?_ba.processBA:_ba);
// The id is the string stringfunctions returns for arguments 16 and 0.
return _st._vvvvv0(16,0);
}
public static String  _loadfakedata(BA _ba,Map _list,chatutils._profile _prof) throws Exception{
chatutils._message[] _fakemsg = null;
CSBuilder _content = null;
int _i = 0;
chatutils._message _msg = null;
_content = new CSBuilder();
// Styles the welcome text dark gray, at size 14, in the helper's typeface. PopAll closes every
// span that was opened.
_content.Initialize().Color(Colors.DarkGray).Size(14).Typeface(helper._iransansir.getObject()).Append(BA.ObjectToCharSequence("\u0633\u0644\u0627\u0645\n\u062a\u06cc\u0645 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u0622\u0633\u0645\u0627\u0646 \u062f\u0631 \u0627\u06cc\u0646 \u0628\u062e\u0634 \u0647\u0645\u0631\u0627\u0647 \u0634\u0645\u0627\u0633\u062a \u062a\u0627 \u067e\u0627\u0633\u062e\u06af\u0648\u06cc \u0645\u0634\u06a9\u0644\u0627\u062a\u060c\u0627\u0646\u062a\u0642\u0627\u062f\u0627\u062a \u0648 \u067e\u06cc\u0634\u0646\u0647\u0627\u062f\u0627\u062a \u0634\u0645\u0627 \u0628\u0627\u0634\u062f.\n\u067e\u06cc\u0634\u0646\u0647\u0627\u062f \u0645\u06cc \u06a9\u0646\u06cc\u0645 \u0627\u0628\u062a\u062f\u0627 \u0627\u0632 \u0637\u0631\u06cc\u0642 \u0645\u0646\u0648\u06cc \u06a9\u0634\u0648\u06cc\u06cc \u0628\u0647 \u0628\u062e\u0634 \u0633\u0648\u0627\u0644\u0627\u062a \u0645\u062a\u062f\u0627\u0648\u0644 \u0645\u0631\u0627\u062c\u0639\u0647 \u06a9\u0631\u062f\u0647 \u0648 \u062f\u0631 \u0635\u0648\u0631\u062a \u0639\u062f\u0645 \u0631\u0641\u0639 \u0645\u0634\u06a9\u0644 \u062e\u0648\u062f \u06cc\u0627 \u0648\u062c\u0648\u062f \u0627\u0628\u0647\u0627\u0645 \u0627\u0632 \u0627\u06cc\u0646 \u0628\u062e\u0634 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u06a9\u0646\u06cc\u062f.\n\u0627\u0632 \u0634\u0645\u0627 \u062e\u0648\u0627\u0647\u0634\u0645\u0646\u062f\u06cc\u0645 \u062c\u0647\u062a \u062a\u0633\u0631\u06cc\u0639 \u062f\u0631 \u0641\u0631\u0622\u06cc\u0646\u062f \u067e\u0627\u0633\u062e\u06af\u0648\u06cc\u06cc \u0645\u0648\u0636\u0648\u0639 \u062e\u0648\u062f \u0631\u0627 \u062f\u0631 \u06cc\u06a9 \u067e\u06cc\u0627\u0645 \u0627\u0631\u0633\u0627\u0644 \u0641\u0631\u0645\u0627\u06cc\u06cc\u062f. \u067e\u06cc\u0627\u0645 \u0634\u0645\u0627 \u067e\u0633 \u0627\u0632 \u0628\u0631\u0631\u0633\u06cc \u062f\u0631 \u0627\u0633\u0631\u0639 \u0648\u0642\u062a \u067e\u0627\u0633\u062e \u062f\u0627\u062f\u0647 \u062e\u0648\u0627\u0647\u062f \u0634\u062f.\n\u0627\u0632 \u0635\u0628\u0631 \u0648 \u0634\u06a9\u06cc\u0628\u0627\u06cc\u06cc \u0634\u0645\u0627 \u0645\u062a\u0634\u06a9\u0631\u06cc\u0645\n\u0622\u0633\u0645\u0627\u0646")).PopAll();
_fakemsg = new chatutils._message[2];
// The first entry is a time message dated one day ago. The second is the welcome text at offset 0
// with _sender false, so both entries have the same timestamp.
_fakemsg[0] = chatutils._createtimemessage(_ba,DateTime.getNow()-_day_millis);
_fakemsg[1] = _generatefakemsg(_ba,chatutils._createmsgtext(_ba,_content.ToString()),0,false,_prof);
for (_i = 0; _i < 2; _i++) {
_msg = _fakemsg[_i];
// Entries are keyed by ID, so an existing entry with the same id is replaced.
_list.Put(_msg.ID,_msg);
 }
return "";
}
public static String  _process_globals() throws Exception{
// 24*60*60*1000 is computed as an int, 86,400,000, which fits before the cast to long.
_day_millis = (long) (24*60*60*1000);
return "";
}
}
