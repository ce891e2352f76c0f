package com.solnotra.calendar;

import androidx.appcompat.app.AppCompatActivity;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4j.object.JavaObject;
import com.aghajari.rv.Amir_RecyclerView;
import de.amberhome.objects.appcompat.ACEditTextWrapper;
import ir.jokar.sharedpreference.wrapper;

public class azanstinng extends AppCompatActivity implements B4AActivity{
	/**
	 * Static reference used by the resumable subs to reach the current activity's views and
	 * helper.
	 */
	public static azanstinng mostCurrent;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
public db _d1 = null;
public IME _ime = null;
public static int _vollevel = 0;
public wrapper _pref = null;
public ACEditTextWrapper _edostan = null;
public ACEditTextWrapper _edshahr = null;
public ACEditTextWrapper _edroosta = null;
public ACEditTextWrapper _edlon = null;
public ACEditTextWrapper _edlat = null;
public PanelWrapper _bgcv = null;
public LabelWrapper _lblcityname = null;
/**
 * These statics outlive a single activity instance and are overwritten both on creation and after
 * a city is added.
 */
public static String _lat = "";
public static String _lot = "";
public static String _extractpath = "";
public static String _filename = "";
public Amir_RecyclerView _recycler = null;
public helper _helper = null;
/**
 * Set to true once a city has been added in this process.
 */
public static boolean _citychanged = false;

// Validates the entered location, stores the city details and registers any missing state, city or town in the database.
public static class ResumableSub_addcity_Click extends BA.ResumableSub {
public ResumableSub_addcity_Click(azanstinng parent) {
this.parent = parent;
}
azanstinng parent;
String _lat1 = "";
String _lon = "";
String _city2 = "";
String[] _pros = null;
db _db1 = null;
boolean _exist = false;
int _deftown2 = 0;
db._tvalue _tv = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
try {
        while (true) {
            switch (state) {
                case -1:
return;
case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 77;
this.catchState = 76;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 76;
if (true) break;

case 4:
this.state = 74;
// Province and city must both be filled before coordinates are checked, so an empty province or
// city shows its toast first even when the coordinates are empty too.
if ((azanstinng.mostCurrent._edostan.getText().trim()).equals("") || (azanstinng.mostCurrent._edshahr.getText().trim()).equals("")) { 
this.state = 6;
}else if ((azanstinng.mostCurrent._edlat.getText().trim()).equals("") || (azanstinng.mostCurrent._edlon.getText().trim()).equals("")) { 
this.state = 8;
}else {
this.state = 10;
}if (true) break;

case 6:
this.state = 74;
azanstinng.mostCurrent._helper._toastmessage(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0634\u0647\u0631 \u0648 \u0627\u0633\u062a\u0627\u0646 \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f");
return;

case 8:
this.state = 74;
azanstinng.mostCurrent._helper._toastmessage(mostCurrent.activityBA,"\u0637\u0648\u0644 \u0648 \u0639\u0631\u0636 \u062c\u063a\u0631\u0627\u0641\u06cc\u0627\u06cc\u06cc \u0646\u0645\u06cc \u062a\u0648\u0627\u0646\u0646\u062f \u062e\u0627\u0644\u06cc \u0628\u0627\u0634\u0646\u062f!");
return;

case 10:
this.state = 11;
_lat1 = "";
_lon = "";
if (true) break;

case 11:
this.state = 32;
// A parse failure in states 16 or 24 jumps to state 31. That state reports the error and goes on
// to state 32 instead of returning, so _lat1 or _lon keeps the empty value set in state 10.
this.catchState = 31;
this.state = 13;
if (true) break;

case 13:
this.state = 14;
this.catchState = 31;
if (true) break;

case 14:
this.state = 21;
// Only entries longer than 5 characters are rounded. "35.6892" becomes 35.69 and is stored as
// "35.69", while "35.69" is kept as typed.
if (azanstinng.mostCurrent._edlat.getText().trim().length()>5) { 
this.state = 16;
}else {
this.state = 18;
}if (true) break;

case 16:
this.state = 21;
_lat1 = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((double)(Double.parseDouble(azanstinng.mostCurrent._edlat.getText().trim())),(int) (2)));
 if (true) break;

case 18:
this.state = 21;
_lat1 = azanstinng.mostCurrent._edlat.getText().trim();
 if (true) break;

case 21:
this.state = 22;
if (true) break;

case 22:
this.state = 29;
if (azanstinng.mostCurrent._edlon.getText().trim().length()>5) { 
this.state = 24;
}else {
this.state = 26;
}if (true) break;

case 24:
this.state = 29;
_lon = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Round2((double)(Double.parseDouble(azanstinng.mostCurrent._edlon.getText().trim())),(int) (2)));
 if (true) break;

case 26:
this.state = 29;
_lon = azanstinng.mostCurrent._edlon.getText().trim();
 if (true) break;

case 29:
this.state = 32;
if (true) break;

case 31:
this.state = 32;
// Restores the outer handler so later failures are reported under the addcity name.
this.catchState = 76;
azanstinng.mostCurrent._helper._sendcrash(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0637\u0648\u0644 \u0648 \u0639\u0631\u0636 \u062c\u063a\u0631\u0627\u0641\u06cc\u0627\u06cc\u06cc \u0631\u0627 \u0628\u0635\u0648\u0631\u062a \u0635\u062d\u06cc\u062d \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f!"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 if (true) break;

case 32:
this.state = 35;
this.catchState = 76;
// This check runs on the raw field text after rounding. For example, "356" (longer than 2, no ".")
// is rejected, while "35" passes.
if ((azanstinng.mostCurrent._edlat.getText().trim().length()>2 && !azanstinng.mostCurrent._edlat.getText().contains(".")) || (azanstinng.mostCurrent._edlon.getText().trim().length()>2 && !azanstinng.mostCurrent._edlon.getText().contains("."))) { 
this.state = 34;
}if (true) break;

case 34:
this.state = 35;
azanstinng.mostCurrent._helper._toastmessage(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627 \u0637\u0648\u0644 \u0648 \u0639\u0631\u0636 \u062c\u063a\u0631\u0627\u0641\u06cc\u0627\u06cc\u06cc \u0631\u0627 \u0628\u062f\u0631\u0633\u062a\u06cc \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f");
return;

case 35:
this.state = 36;
_lat1 = azanstinng.mostCurrent._helper._convertfa2en(mostCurrent.activityBA,_lat1);
_lon = azanstinng.mostCurrent._helper._convertfa2en(mostCurrent.activityBA,_lon);
if (true) break;

case 36:
this.state = 43;
// The town is preferred over the city, and the city over the province, both for the stored details
// and for the shown label.
if ((azanstinng.mostCurrent._edroosta.getText().trim()).equals("") == false) { 
this.state = 38;
}else if((azanstinng.mostCurrent._edshahr.getText().trim()).equals("") == false) { 
this.state = 40;
}else if((azanstinng.mostCurrent._edostan.getText().trim()).equals("") == false) { 
this.state = 42;
}if (true) break;

case 38:
this.state = 43;
azanstinng.mostCurrent._helper._setcitydetails(mostCurrent.activityBA,azanstinng.mostCurrent._edroosta.getText().trim(),_lat1,_lon);
azanstinng.mostCurrent._lblcityname.setText(BA.ObjectToCharSequence(azanstinng.mostCurrent._edroosta.getText().trim()));
 if (true) break;

case 40:
this.state = 43;
azanstinng.mostCurrent._helper._setcitydetails(mostCurrent.activityBA,azanstinng.mostCurrent._edshahr.getText().trim(),_lat1,_lon);
azanstinng.mostCurrent._lblcityname.setText(BA.ObjectToCharSequence(azanstinng.mostCurrent._edshahr.getText().trim()));
 if (true) break;

case 42:
this.state = 43;
azanstinng.mostCurrent._helper._setcitydetails(mostCurrent.activityBA,azanstinng.mostCurrent._edostan.getText().trim(),_lat1,_lon);
azanstinng.mostCurrent._lblcityname.setText(BA.ObjectToCharSequence(azanstinng.mostCurrent._edostan.getText().trim()));
 if (true) break;

case 43:
this.state = 44;
_city2 = "";
if (true) break;

case 44:
// _city2 is the town when one is entered, otherwise the city. It is also used as the name for the
// town lookup and insert below.
this.state = 51;
if (azanstinng.mostCurrent._edroosta.getText().trim().equals(""))
 { 
this.state = 46;
}else {
this.state = 48;
}if (true) break;

case 46:
this.state = 51;
_city2 = azanstinng.mostCurrent._edshahr.getText().trim();
 if (true) break;

case 48:
this.state = 51;
_city2 = azanstinng.mostCurrent._edroosta.getText().trim();
 if (true) break;

case 51:
this.state = 52;
// These must be read after _setcitydetails in states 38 to 42, since that call comes first and the
// values are taken from the helper.
azanstinng._lat = azanstinng.mostCurrent._helper._lat;
azanstinng._lot = azanstinng.mostCurrent._helper._lot;
azanstinng._citychanged = anywheresoftware.b4a.keywords.Common.True;
// The "#"-separated result of _process2 is read by index 0, 1 and 2 below, so it must always yield
// at least three fields; a "0" in a slot makes the matching state, city or town be inserted.
_pros = anywheresoftware.b4a.keywords.Common.Regex.Split("#",azanstinng._process2(azanstinng.mostCurrent._edostan.getText().trim(),_city2.trim()));
// Sleep(0) hands control back to the message queue and resumes this sub at state 78. The database
// is opened only after that.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA, this, 0);
this.state = 78;
return;

case 78:
this.state = 52;
_db1 = new db();
_db1._initialize(processBA);
// _exist becomes true whenever any state, city or town row is inserted. When none is, a different
// toast is shown instead of writing the file.
_exist = anywheresoftware.b4a.keywords.Common.False;
if (true) break;

case 52:
this.state = 55;
if ((_pros[(int) (0)]).equals(BA.NumberToString(0))) { 
this.state = 54;
}if (true) break;

case 54:
this.state = 55;
_db1._insertnewstate(azanstinng.mostCurrent._edostan.getText().trim());
_exist = anywheresoftware.b4a.keywords.Common.True;
 if (true) break;

case 55:
this.state = 56;
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA, this, 0);
this.state = 79;
return;

case 79:
this.state = 56;
if (true) break;

case 56:
this.state = 73;
if ((_city2.trim()).equals("") == false) { 
this.state = 58;
}if (true) break;

case 58:
this.state = 59;
if (true) break;

case 59:
this.state = 62;
if ((_pros[(int) (1)]).equals(BA.NumberToString(0))) { 
this.state = 61;
}if (true) break;

case 61:
this.state = 62;
_exist = anywheresoftware.b4a.keywords.Common.True;
_db1._insertnewcity(_city2.trim(),azanstinng.mostCurrent._edshahr.getText().trim());
 if (true) break;

case 62:
this.state = 63;
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA, this, 0);
this.state = 80;
return;

case 80:
this.state = 63;
if (true) break;

case 63:
this.state = 66;
if ((_pros[(int) (2)]).equals(BA.NumberToString(0))) { 
this.state = 65;
}if (true) break;

case 65:
this.state = 66;
_exist = anywheresoftware.b4a.keywords.Common.True;
_db1._insertnewtown(_city2.trim());
 if (true) break;

case 66:
this.state = 67;
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA, this, 0);
this.state = 81;
return;

case 81:
this.state = 67;
if (true) break;

case 67:
this.state = 72;
if (_exist) { 
this.state = 69;
}else {
this.state = 71;
}if (true) break;

case 69:
this.state = 72;
_deftown2 = _db1._gettownid(_city2.trim());
_tv = new db._tvalue();
_tv = _db1._gettowneinformation(_deftown2);
// For example, cId 3 and id 27 give "txtFiles/3-27.txt" in the internal directory. Its text is
// longitude first, then latitude, such as "51.39#35.69".
azanstinng._filename = BA.NumberToString(_tv.cId)+"-"+BA.NumberToString(_tv.id)+".txt";
azanstinng._extractpath = "txtFiles/";
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),azanstinng._extractpath+azanstinng._filename,azanstinng._lot+"#"+azanstinng._lat);
 if (true) break;

case 71:
this.state = 72;
azanstinng.mostCurrent._helper._toastmessage(mostCurrent.activityBA,"\u0627\u06cc\u0646 \u0634\u0647\u0631 \u0642\u0628\u0644\u0627 \u062b\u0628\u062a \u0634\u062f\u0647 \u0627\u0633\u062a!");
 if (true) break;

case 72:
this.state = 73;
azanstinng.mostCurrent._bgcv.setVisible(anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 73:
this.state = 74;
azanstinng.mostCurrent._helper._toastmessage(mostCurrent.activityBA,"\u0634\u0647\u0631 \u0634\u0645\u0627 \u0628\u0627 \u0645\u0648\u0641\u0642\u062a \u062b\u0628\u062a \u0634\u062f!");
 if (true) break;

case 74:
this.state = 77;
if (true) break;

case 76:
this.state = 77;
this.catchState = 0;
azanstinng.mostCurrent._helper._sendcrash(mostCurrent.activityBA,"Anzasetting_addcity_Click"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 if (true) break;

case 77:
this.state = -1;
this.catchState = 0;
if (true) break;

default:
break;
}
}
}
catch (Exception e) {
// A catchState of 0 means no handler is active, so the exception is thrown on. Otherwise the state
// jumps to the handler and the exception is kept for LastException.
if (catchState == 0) throw e;
else {
state = catchState;
processBA.setLastException(e);
}
}
}
}
}

// Sets up preferences, the settings list and the shown city name when the activity is created.
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(azanstinng parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
azanstinng parent;
boolean _firsttime;
JavaObject _jo = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
try {
        while (true) {
            switch (state) {
                case -1:
return;
case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 31;
this.catchState = 30;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 30;
_jo = new JavaObject();
// Sets the default locale for the whole process to US, so later number formatting and parsing use
// US conventions.
_jo.InitializeStatic("java.util.Locale").RunMethod("setDefault",new Object[]{_jo.GetField("US")});
azanstinng.mostCurrent._pref.Initialize();
azanstinng.mostCurrent._ime.Initialize("ime");
// Falls back to a volume of 10 when "soundvol" has never been stored.
azanstinng._vollevel = azanstinng.mostCurrent._pref.GetInt("soundvol",(int) (10));
 if (true) break;

case 4:
this.state = 9;
// The helper is initialized again when its latitude is empty or holds the text "null".
if ((azanstinng.mostCurrent._helper._lat.trim()).equals("null") || azanstinng.mostCurrent._helper._lat.trim()== null || (azanstinng.mostCurrent._helper._lat.trim()).equals("")) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 9;
azanstinng.mostCurrent._helper._init(mostCurrent.activityBA);
 if (true) break;

case 9:
this.state = 10;
azanstinng.mostCurrent._helper._setstatusbarcolor(mostCurrent.activityBA,azanstinng.mostCurrent._helper._shiftcolordown(mostCurrent.activityBA,azanstinng.mostCurrent._helper._themecolor[(int) (0)]));
azanstinng.mostCurrent._activity.setColor(((int)0xfff7f7fc));
azanstinng.mostCurrent._recycler.Initializer(mostCurrent.activityBA,"setting").ListView().Build();
azanstinng.mostCurrent._recycler.DefaultAdapter();
azanstinng.mostCurrent._recycler.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
azanstinng.mostCurrent._recycler.setLayoutDirection(azanstinng.mostCurrent._recycler.LAYOUT_DIRECTION_RTL);
if (true) break;

case 10:
this.state = 17;
// When _fullproduct is false, the list is 56 dip shorter than the activity, and ads are set up in
// state 25 under the same condition.
if (azanstinng.mostCurrent._helper._fullproduct==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 12;
}else {
this.state = 14;
}if (true) break;

case 12:
this.state = 17;
azanstinng.mostCurrent._activity.AddView(azanstinng.mostCurrent._recycler.getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),azanstinng.mostCurrent._activity.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
 if (true) break;

case 14:
this.state = 17;
azanstinng.mostCurrent._activity.AddView(azanstinng.mostCurrent._recycler.getObject(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),azanstinng.mostCurrent._activity.getHeight());
 if (true) break;

case 17:
this.state = 18;
// Yields once before the database is initialized at state 32.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA, this, 0);
this.state = 32;
return;

case 32:
this.state = 18;
azanstinng.mostCurrent._d1._initialize(processBA);
if (true) break;

case 18:
this.state = 23;
// An empty city name falls back to a fixed default label.
if ((azanstinng.mostCurrent._helper._cityname).equals("")==false) { 
this.state = 20;
}else {
this.state = 22;
}if (true) break;

case 20:
this.state = 23;
azanstinng.mostCurrent._lblcityname.setText(BA.ObjectToCharSequence(azanstinng.mostCurrent._helper._cityname));
 if (true) break;

case 22:
this.state = 23;
azanstinng.mostCurrent._lblcityname.setText(BA.ObjectToCharSequence("\u062a\u0647\u0631\u0627\u0646"));
 if (true) break;

case 23:
this.state = 28;
if (azanstinng.mostCurrent._helper._fullproduct==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 25;
}if (true) break;

case 25:
this.state = 28;
azanstinng._setads();
 if (true) break;

case 28:
this.state = 31;
// Copies the helper's coordinates into the static fields that addcity also writes.
azanstinng._lat = azanstinng.mostCurrent._helper._lat;
azanstinng._lot = azanstinng.mostCurrent._helper._lot;
 if (true) break;

case 30:
this.state = 31;
this.catchState = 0;
azanstinng.mostCurrent._helper._sendcrash(mostCurrent.activityBA,"Azansetting_Activity_Create"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 if (true) break;

case 31:
this.state = -1;
this.catchState = 0;
if (true) break;

default:
break;
}
}
}
catch (Exception e) {
if (catchState == 0) throw e;
else {
state = catchState;
processBA.setLastException(e);
}
}
}
}
}
}
