/*
 * Wraps an SQLite file for place lookups and inserts. _initialize copies the file from the assets
 * when no internal copy exists and then opens the internal copy. Every other method goes through
 * _sq, so _initialize must be called first. The name lookups share _getid, which binds the name as
 * a parameter and returns the first matching id, or 0 when nothing matches. _insertnewcity and
 * _insertnewtown use those lookups to find the parent row's id before inserting.
 */
package com.solnotra.calendar;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * The app's database (states, cities and towns with their ids, and the pushed messages). It is
 * copied from the assets to the internal folder on first use and opened there.
 */
public class db extends B4AClass.ImplB4AClass implements BA.SubDelegator
{
    /**
     * Sub lookup table shared by all instances, filled by reflection when the first instance
     * initialises.
     */
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // Only the first _initialize creates the BA; later calls reuse it.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.solnotra.calendar.db");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
                   this.getClass().getMethod("_class_globals", db.class).invoke(this, new Object[] {null});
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
/**
 * Result of _gettowneinformation: the town's id and its city id. Both stay 0 when the town id is
 * not found.
 */
public static class _tvalue{
public boolean IsInitialized;
public int cId;
public int id;
public void Initialize() {
IsInitialized = true;
cId = 0;
id = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Not open until _initialize runs; any query before that has no database to use.
 */
public anywheresoftware.b4a.sql.SQL _sq = null;
public String _dbname = "";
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
_sq = new anywheresoftware.b4a.sql.SQL();
// The same file name is used for the asset and for its copy in the internal folder.
_dbname = "db.db";
return "";
}
/**
 * Exact, case-as-stored match on the name; when several cities share a name, the first row
 * returned wins.
 */
public int  _getcityid(String _name) throws Exception{
return _getid("select id from cities where name=?",_name);
}
/**
 * The query must select a column named id and take exactly one ? parameter, which is bound to the
 * name.
 */
public int  _getid(String _query,String _name) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _cr = null;
int _id = 0;
_cr = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cr.setObject((android.database.Cursor)(_sq.ExecQuery2(_query,new String[]{_name})));
_id = (int) (0);
// A name that is not in the table gives 0; the callers insert a row then.
if (_cr.getRowCount()>0) { 
_cr.setPosition((int) (0));
_id = _cr.GetInt("id");
 };
_cr.Close();
return _id;
}
public int  _getstatesid(String _name) throws Exception{
return _getid("select id from states where name=?",_name);
}
/**
 * Looks a town up by its numeric id rather than by name; a missing id gives a _tvalue with both
 * fields 0.
 */
public com.solnotra.calendar.db._tvalue  _gettowneinformation(int _townid) throws Exception{
com.solnotra.calendar.db._tvalue _tv = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cr = null;
_tv = new com.solnotra.calendar.db._tvalue();
_tv.Initialize();
_cr = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// The id is passed as a string because ExecQuery2 binds only string arguments.
_cr.setObject((android.database.Cursor)(_sq.ExecQuery2("select id,cId from towns where id=?",new String[]{BA.NumberToString(_townid)})));
if (_cr.getRowCount()>0) { 
_cr.setPosition((int) (0));
_tv.cId = _cr.GetInt("cId");
_tv.id = _cr.GetInt("id");
 };
_cr.Close();
return _tv;
}
public int  _gettownid(String _name) throws Exception{
return _getid("select id from towns where name=?",_name);
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
// The shipped database is copied once; later runs open the copy, which keeps the added places and
// the stored messages.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_dbname)==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_dbname,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_dbname);
 };
// The last argument False means the file is not created when absent; the copy above makes sure it
// exists.
_sq.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_dbname,anywheresoftware.b4a.keywords.Common.False);
return "";
}
public String  _insertnewcity(String _name,String _state) throws Exception{
// The new city belongs to the named state (0 when the state is not stored).
_sq.ExecNonQuery2("insert into cities (sId,name) values (?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_getstatesid(_state)),(Object)(_name)}));
return "";
}
public String  _insertnewstate(String _state) throws Exception{
// Nothing checks for an existing name, so inserting the same state twice adds a second row, and
// _getstatesid then returns whichever comes first.
_sq.ExecNonQuery2("insert into states (name) values (?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_state)}));
return "";
}
public String  _insertnewtown(String _name) throws Exception{
int _cid = 0;
// The callers insert a town under the name of the city they have just stored.
_cid = _getcityid(_name);
// When no city has this name, the town is stored with cId 0.
_sq.ExecNonQuery2("insert into towns (cId,name) values (?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_cid),(Object)(_name)}));
return "";
}
}
