package com.solnotra.calendar;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;

import de.amberhome.materialdialogs.MaterialDialogBuilderWrapper;
import de.amberhome.materialdialogs.MaterialDialogWrapper;
import ir.jokar.sharedpreference.wrapper;

import wheelpickerwrapper.wheelpickerWrapper;

public class azanstinng extends AppCompatActivity implements B4AActivity{
	public static azanstinng mostCurrent;
	public static BA processBA;
	ActivityWrapper _activity;
	BA activityBA;

public static boolean _isfirst = false;
public static int _itempos = 0;
public CompoundButtonWrapper.ToggleButtonWrapper _chbdatenote = null;
public wrapper _pref = null;
public PanelWrapper _bgwheel = null;
public helper _helper = null;
public datenote _datenote = null;

	// Asks for confirmation before turning the date note off; turning it on starts the service directly.
	public static class ResumableSub_chbdatenote_CheckedChange extends BA.ResumableSub {
		public ResumableSub_chbdatenote_CheckedChange(com.solnotra.calendar.azanstinng parent,boolean Checked) {
			this.parent = parent;
			this._checked = Checked;
		}
		com.solnotra.calendar.azanstinng parent;
		boolean _checked;
		MaterialDialogBuilderWrapper _b1 = null;
		MaterialDialogWrapper _dialog = null;
		String _action = "";

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

            while (true) {
		switch (state) {
			case -1:
				return;

			case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 16;
// The toggle is acted on only while _isfirst is true; otherwise it flips without saving the
// preference or touching the service.
if (azanstinng._isfirst) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
 break;
case 4:
this.state = 15;
// Turning off needs confirmation; turning on saves and starts the service without asking.
if (_checked==false) { 
this.state = 6;
}else {
this.state = 14;
}if (true) break;

case 6:
this.state = 7;
_b1 = new MaterialDialogBuilderWrapper();
_b1.Initialize(azanstinng.mostCurrent.activityBA,"remnote");
helper._custommsgbox(azanstinng.mostCurrent.activityBA,"\u0628\u0627 \u062d\u0630\u0641 \u062a\u0627\u0631\u06cc\u062e \u0645\u0645\u06a9\u0646 \u0627\u0633\u062a \u067e\u062e\u0634 \u0627\u0630\u0627\u0646 \u0648 \u0622\u0644\u0627\u0631\u0645 \u0628\u0627 \u0645\u0634\u06a9\u0644 \u0645\u0648\u0627\u062c\u0647 \u0634\u0648\u062f\u060c\u0622\u06cc\u0627 \u0627\u062f\u0627\u0645\u0647 \u0645\u06cc \u062f\u0647\u06cc\u062f\u061f","\u0647\u0634\u062f\u0627\u0631","\u062a\u0627\u06cc\u06cc\u062f","\u0644\u063a\u0648","",BA.ObjectToString(Common.Chr((int) (0xe002))),true,5,5,_b1,false);
// waits for the dialog's button press
Common.WaitFor("remnote_buttonpressed", azanstinng.processBA, this, null);
// Saving the state and returning suspends the sub; the dialog's button event resumes it at state
// 17.
this.state = 17;
return;
case 17:
this.state = 7;
// The results arrive in the order of the remnote_buttonpressed parameters: dialog, then action.
_dialog = (MaterialDialogWrapper) result[0];
_action = (String) result[1];
if (true) break;

case 7:
this.state = 12;
// Only the positive button keeps the change; any other action undoes it.
if ((_action).equals(MaterialDialogBuilderWrapper.ACTION_POSITIVE)) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 12;
azanstinng.mostCurrent._pref.SaveBoolean("datenote",_checked);
 if (true) break;

case 11:
this.state = 12;
// Re-checks the toggle and returns before state 12, so the service keeps running and the
// preference stays unchanged.
azanstinng.mostCurrent._chbdatenote.setChecked(true);
return;

case 12:
this.state = 15;
// Reached only after a confirmed turn-off, once "datenote" has been saved as false.
Common.CancelScheduledService(azanstinng.processBA,datenote.getObject());
Common.StopService(azanstinng.processBA,datenote.getObject());
 if (true) break;

case 14:
this.state = 15;
// The preference is saved before the service starts.
azanstinng.mostCurrent._pref.SaveBoolean("datenote",_checked);
Common.StartService(azanstinng.processBA,datenote.getObject());
 if (true) break;

case 15:
this.state = 16;
 if (true) break;

case 16:
this.state = -1;
 if (true) break;

default:
 break;
            }
        }
    }
	}
public static String  _sptype_itemclick(int Position,Object Value) throws Exception{
mostCurrent._helper._getmethodnumandsetoghat(mostCurrent.activityBA,Position);
return "";
}
public static String  _activity_pause(boolean UserClosed) throws Exception{
return "";
}
public static String  _bgcv_click() throws Exception{
return "";
}
public static String  _normalbanner_on_error(String ErrorMessage) throws Exception{
return "";
}
public static String  _pager_onbindviewholder(PanelWrapper ItemView,int Position) throws Exception{
return "";
}
public static void  _remnote_buttonpressed(MaterialDialogWrapper Dialog,String Action) throws Exception{
}
public static int  _setting_getitemcount() throws Exception{
return 1;
}
public static String  _setwheel(int method) throws Exception{
List _lst = null;
PanelWrapper _root = null;
LabelWrapper _lbltitle = null;
ColorDrawable _cd = null;
LabelWrapper _lblaccept = null;
wheelpickerWrapper _wp = null;
try {
// The picker is built only on the first call; later calls reuse the existing views.
if (!mostCurrent._bgwheel.IsInitialized()) { 
_lst = new List();
_lst.Initialize();
// The wheel offers the values 1 to 180, shown with converted digits.
for (int _i = 1; _i <= 180; _i++) {
_lst.Add((Object)(mostCurrent._helper._converten2fa(mostCurrent.activityBA,BA.NumberToString(_i))));
}
// semi-transparent black backdrop over the whole activity
mostCurrent._helper._setpnl(mostCurrent.activityBA,mostCurrent._bgwheel,"bgwheel",(int) (0x77000000),(int) (0),Common.DipToCurrent((int) (7)));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._bgwheel.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
_root = new PanelWrapper();
mostCurrent._helper._setpnl(mostCurrent.activityBA,_root,"",Common.Colors.White,Common.DipToCurrent((int) (3)),Common.DipToCurrent((int) (2)));
// On a 1000x2000 px screen the panel is 700 wide at (150, 400), and its height is 2000 - 800 =
// 1200.
mostCurrent._bgwheel.AddView((android.view.View)(_root.getObject()),Common.PerXToCurrent((float) (15),mostCurrent.activityBA),Common.PerXToCurrent((float) (40),mostCurrent.activityBA),Common.PerXToCurrent((float) (70),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.PerXToCurrent((float) (80),mostCurrent.activityBA)));
_lbltitle = new LabelWrapper();
_lbltitle.Initialize(mostCurrent.activityBA,"");
mostCurrent._helper._setlabel(mostCurrent.activityBA,_lbltitle,17,mostCurrent._helper._iransans,(float) (15),(float) (16),Common.Colors.White);
_lbltitle.setText(BA.ObjectToCharSequence("\u0627\u0646\u062a\u062e\u0627\u0628 \u0632\u0645\u0627\u0646"));
_cd = new ColorDrawable();
_cd.Initialize(mostCurrent._helper._themecolor[(int) (0)],(int) (0));
_lbltitle.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
// The title must be added before the accept label: the reuse branch finds the accept label at
// child index 1.
_root.AddView((android.view.View)(_lbltitle.getObject()),(int) (0),(int) (0),_root.getWidth(),Common.PerXToCurrent((float) (12),mostCurrent.activityBA));
_lblaccept = new LabelWrapper();
_lblaccept.Initialize(mostCurrent.activityBA,"accepttime");
mostCurrent._helper._setlabel(mostCurrent.activityBA,_lblaccept,17,mostCurrent._helper._iransans,(float) (15),(float) (16),mostCurrent._helper._themecolor[(int) (0)]);
_lblaccept.setText(BA.ObjectToCharSequence("\u062a\u0627\u06cc\u06cc\u062f"));
// The tag carries the method number through to the accepttime handler.
_lblaccept.setTag((Object)(method));
// The accept label fills the bottom 15%x; the wheel sits between the title and this label. With a
// 1000 px width, the wheel starts at 150 and is 1200 - 300 = 900 tall.
_root.AddView((android.view.View)(_lblaccept.getObject()),(int) (0),(int) (_root.getHeight()-Common.PerXToCurrent((float) (15),mostCurrent.activityBA)),_root.getWidth(),Common.PerXToCurrent((float) (15),mostCurrent.activityBA));
_wp = new wheelpickerWrapper();
_wp.Initialize(processBA,"wp1");
_wp.setCurved(true);
_wp.setCyclic(true);
_wp.setData((java.util.List)(_lst.getObject()));
_wp.setCurtainColor(mostCurrent._helper._adjustalpha(mostCurrent.activityBA,mostCurrent._helper._themecolor[(int) (0)],(int) (50)));
_wp.setCurtain(true);
_wp.setItemTextColor((int) (0xffa9a9a9));
_wp.setAtmospheric(true);
_wp.setItemAlign((int) (0));
_wp.setItemTextSize((int) (100));
_wp.setSelectedItemPosition((int) (0));
_wp.setSelectedItemTextColor((int) (0xff444444));
_wp.setVisibleItemCount((int) (4));
_wp.setSameWidth(false);
_root.AddView((android.view.View)(_wp.getObject()),(int) (0),Common.PerXToCurrent((float) (15),mostCurrent.activityBA),_root.getWidth(),(int) (_root.getHeight()-Common.PerXToCurrent((float) (30),mostCurrent.activityBA)));
 }else {
// reuse the existing dialog and only update the accept label's tag
_root = new PanelWrapper();
// Depends on the build order: the root panel is child 0 of bgwheel, and the accept label is child
// 1 of the root.
_root.setObject((ViewGroup)(mostCurrent._bgwheel.GetView((int) (0)).getObject()));
_lblaccept = new LabelWrapper();
_lblaccept.setObject((TextView)(_root.GetView((int) (1)).getObject()));
_lblaccept.setTag((Object)(method));
mostCurrent._bgwheel.setVisible(true);
 };
 } 
       catch (Exception e44) {
			// Errors are reported through _sendcrash and not rethrown, so the caller always gets
			// "".
			processBA.setLastException(e44);
mostCurrent._helper._sendcrash(mostCurrent.activityBA,"azansetting_SetWheel"+BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
 };
return "";
}
public static String  _wp1_item_selected(int Index) throws Exception{
// Index is zero-based and the list starts at 1, so index 4 stores 5.
_itempos = (int)(Double.parseDouble(mostCurrent._helper._convertfa2en(mostCurrent.activityBA,BA.NumberToString((Index+1)))));
return "";
}
}
