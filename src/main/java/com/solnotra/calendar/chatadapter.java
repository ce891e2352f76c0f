/*
 * Supplies a chat message list to an Amir_RVAdapter: the messages live in the _data map, and the
 * adapter's events, named with the "Amir" prefix given in _initialize, call the _amir_ methods to
 * count items, choose a view type, build a holder and bind it. Each holder is built once per view
 * type as an empty tree of panels, labels and image views with zero sizes. Binding later finds
 * those children by their index, fills in text or images, and sizes and places them. Because
 * children are found by index, each create method and its matching bind method must add and read
 * children in the same order. _initialize must run before the adapter is used, because it creates
 * the map and the adapter and starts the adapter.
 */
package com.solnotra.calendar;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import com.aghajari.rv.Amir_RVAdapter;

import ir.aghajari.retrofitglide.Amir_Glide;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Builds each chat row in code rather than from a layout file, with one create/bind pair for each
 * mix of sender side and content kind; the time panel is shared by all four pairs.
 */
public class chatadapter extends B4AClass.ImplB4AClass implements BA.SubDelegator
{
    /**
     * Static, so the method table is loaded by reflection only for the first instance and reused
     * by every later one.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Creates the BA context once per instance and then runs _class_globals, which creates the
     * adapter and map that _initialize goes on to initialize.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.solnotra.calendar.chatadapter");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        // In shell mode _class_globals is called by reflection; otherwise the class_globals event
        // is raised through the BA.
        if (BA.isShellModeRuntimeCheck(ba)) {
                   this.getClass().getMethod("_class_globals", chatadapter.class).invoke(this, new Object[] {null});
        }
        else {
                   ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    /**
     * Stores the sender and returns SubNotFound for every name, so this delegator runs no sub
     * itself.
     */
    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Created in _class_globals and initialized in _initialize; hosts get it through _getadapter.
 */
public Amir_RVAdapter _madapter = null;
public anywheresoftware.b4a.objects.ConcreteViewWrapper _activityobject = null;
/**
 * Width and height of the avatar image, set to 32dip in _class_globals; received-message bubbles
 * are placed after it.
 */
public int _avatarsize = 0;
/**
 * The messages to show. GetValueAt(position) reads them, so the display order is the map's entry
 * order and the item count is its size.
 */
public anywheresoftware.b4a.objects.collections.Map _data = null;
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
/**
 * Tells the adapter how many rows exist; it reads _data directly, so the map must be initialized
 * first.
 */
public int  _amir_getitemcount() throws Exception{
return _data.getSize();
}
/**
 * The view type comes from chatutils; _amir_oncreateviewholder reads its parity to decide between
 * the received and the sent layout.
 */
public int  _amir_getitemviewtype(int _position) throws Exception{
return _chatutils._getmessageviewtype(ba,(chatutils._message)(_data.GetValueAt(_position)));
}
/**
 * Fills a holder that _amir_oncreateviewholder has already built, at the given position, and
 * returns an empty string in every case.
 */
public String  _amir_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
chatutils._message _msg = null;
// A holder with no children had no create branch for its view type, for example log, video or
// voice, so there is nothing to bind.
if (_holder.getNumberOfViews()==0) { 
return "";};
_msg = (chatutils._message)(_data.GetValueAt(_position));
// The message is stored as the holder's tag so that code holding the row view can get back to it.
_holder.setTag((Object)(_msg));
// switchObjectToInt gives the position of the matching constant in its argument list, so case 1 is
// text and case 2 is image; all the other kinds are left empty.
switch (BA.switchObjectToInt(_chatutils._getcontentviewtype(ba,_msg.Content),_chatutils._type_log,_chatutils._type_text,_chatutils._type_image,_chatutils._type_video,_chatutils._type_voice,_chatutils._type_unknown)) {
case 0:
 break;
case 1:
// The layout is chosen here from IsMyMessage, while creation chose it from the view type. The two
// must agree, because friend layouts have the avatar at child 0 and sent layouts have the bubble
// there.
if (_msg.IsMyMessage) { 
_onbindmytext(_holder,(chatutils._msgtext)(_msg.Content),_msg);
 }else {
_onbindfriendtext(_holder,(chatutils._msgtext)(_msg.Content),_msg);
 };
 break;
case 2:
if (_msg.IsMyMessage) { 
_onbindmyimage(_holder,(chatutils._msgimage)(_msg.Content),_msg);
 }else {
_onbindfriendimage(_holder,(chatutils._msgimage)(_msg.Content),_msg);
 };
 break;
case 3:
 break;
case 4:
 break;
case 5:
 break;
}
;
return "";
}
/**
 * Builds the empty child views for one view type; the bind methods give them content and sizes
 * later.
 */
public String  _amir_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _panel,int _viewtype) throws Exception{
boolean _isreceived = false;
int _t = 0;
// even view types are received messages; their base type is one less
_isreceived = _viewtype>=0 && _viewtype%2==0;
// A view type of 4, for example, gives received = true and base type 3. A view type of 3 stays 3
// with received = false. A negative view type is never treated as received.
_t = _viewtype;
if (_t>=0 && _t%2==0) { 
_t = (int) (_t-1);};
// Only text and image build any views. Every other type leaves the panel empty, and that empty
// panel is what makes _amir_onbindviewholder return early.
switch (BA.switchObjectToInt(_t,_chatutils._type_log,_chatutils._type_text,_chatutils._type_image,_chatutils._type_video,_chatutils._type_voice,_chatutils._type_unknown)) {
case 0:
 break;
case 1:
if (_isreceived) { 
_oncreatefriendtext(_panel);
 }else {
_oncreatemytext(_panel);
 };
 break;
case 2:
if (_isreceived) { 
_oncreatefriendimage(_panel);
 }else {
_oncreatemyimage(_panel);
 };
 break;
case 3:
 break;
case 4:
 break;
case 5:
 break;
}
;
return "";
}
/**
 * Sets the time text and sizes the time panel. The callers read the panel's width and height right
 * after this call to place it, so this must run before that placement.
 */
public String  _bindtimeviews(anywheresoftware.b4a.objects.PanelWrapper _pnltime,chatutils._message _msg) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbltime = null;
anywheresoftware.b4a.objects.LabelWrapper _lblstatus = null;
_lbltime = new anywheresoftware.b4a.objects.LabelWrapper();
// Child 0 is always the time label, because _createtimeviews adds it first.
_lbltime = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_pnltime.GetView((int) (0)).getObject()));
_lbltime.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.DateTime.Time(_msg.Date)));
// The label was added at zero size, so it is sized here to fit its measured text.
_lbltime.setWidth((int) (_chatutils._textwidth(ba,_lbltime)));
_lbltime.setHeight(_chatutils._textheight(ba,_lbltime));
// Only sent-message layouts were created with a status label at child 1; reading child 1 for a
// received message would fail.
if (_msg.IsMyMessage) { 
_lblstatus = new anywheresoftware.b4a.objects.LabelWrapper();
_lblstatus = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_pnltime.GetView((int) (1)).getObject()));
// The Material Icons glyph done marks a sent message.
_lblstatus.setText(BA.ObjectToCharSequence("\ue876"));
// The status icon is right-aligned over the time label and the time is pushed below it. For
// example, a 40px time label and an 18px icon put the icon at left 22, and the time at top 18 plus
// 4dip.
_lblstatus.setLeft((int) (_lbltime.getWidth()-_lblstatus.getWidth()));
_lblstatus.setTop((int) (0));
_lbltime.setTop((int) (_lblstatus.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
 };
// The panel fits the time label exactly; its height runs to the bottom of the time label, so it
// includes the icon row when there is one.
_pnltime.setWidth(_lbltime.getWidth());
_pnltime.setHeight((int) (_lbltime.getTop()+_lbltime.getHeight()));
return "";
}
/**
 * Runs from innerInitialize before _initialize goes on to use these fields.
 */
public String  _class_globals() throws Exception{
_madapter = new Amir_RVAdapter();
_activityobject = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
// 32dip, converted to pixels for the current screen density.
_avatarsize = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32));
_data = new anywheresoftware.b4a.objects.collections.Map();
return "";
}
/**
 * Returns a detached panel that the create methods add to a holder. The time label sits at index 0
 * with zero size until _bindtimeviews sizes it.
 */
public anywheresoftware.b4a.objects.PanelWrapper  _createtimeviews(boolean _showiconandstatus) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnltime = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltime = null;
anywheresoftware.b4a.objects.LabelWrapper _lblstatus = null;
_pnltime = new anywheresoftware.b4a.objects.PanelWrapper();
_pnltime.Initialize(ba,"");
_lbltime = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltime.Initialize(ba,"");
_pnltime.AddView((android.view.View)(_lbltime.getObject()),(int) (0),(int) (0),(int) (0),(int) (0));
_lbltime.setTextColor(_chatutils._uisecoundrytextcolor);
_lbltime.setTypeface(_chatutils._uitypeface.getObject());
_lbltime.setTextSize((float) (12));
if (_showiconandstatus) { 
_lblstatus = new anywheresoftware.b4a.objects.LabelWrapper();
_lblstatus.Initialize(ba,"");
// The status label is a fixed 18dip square at index 1, drawn in the Material Icons typeface.
_pnltime.AddView((android.view.View)(_lblstatus.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (18)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (18)));
_lblstatus.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblstatus.setTextSize((float) (20));
_lblstatus.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
 };
return _pnltime;
}
public Amir_RVAdapter  _getadapter() throws Exception{
return _madapter;
}
/**
 * Must be called before anything else. innerInitialize creates the map and adapter objects, and
 * this method then initializes them. The "Amir" prefix is what ties the adapter's events to the
 * _amir_ methods.
 */
public String  _initialize(anywheresoftware.b4a.BA ba) throws Exception{
innerInitialize(ba);
_data.Initialize();
_madapter.Initialize(this.ba,"Amir",_madapter.LOOP_NEVER);
return "";
}
/**
 * Reads the children in the order _oncreatefriendimage added them: the avatar at 0, the bubble
 * panel at 1 and the time panel at 2.
 */
public String  _onbindfriendimage(anywheresoftware.b4a.objects.PanelWrapper _holder,chatutils._msgimage _msg,chatutils._message _message) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _imgavatar = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlmessage = null;
anywheresoftware.b4a.objects.PanelWrapper _pnltime = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgmessage = null;
Amir_Glide _amirglide = null;
int[] _imagesize = null;
_imgavatar = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgavatar = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_holder.GetView((int) (0)).getObject()));
_pnlmessage = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlmessage = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_holder.GetView((int) (1)).getObject()));
_pnltime = new anywheresoftware.b4a.objects.PanelWrapper();
_pnltime = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_holder.GetView((int) (2)).getObject()));
_bindtimeviews(_pnltime,_message);
_imgmessage = new anywheresoftware.b4a.objects.ImageViewWrapper();
// The image view is child 0 of the bubble, inset 1dip on each side.
_imgmessage = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_pnlmessage.GetView((int) (0)).getObject()));
_amirglide = new Amir_Glide();
_amirglide.Initializer(ba).Default();
// The placeholder drawable from chatutils is shown as a thumbnail while the message image loads.
_amirglide.Load((Object)(_msg.Image)).ThumbnailRequest(_amirglide.Load((Object)(_chatutils._thumbdrawable(ba).getObject()))).Into((android.widget.ImageView)(_imgmessage.getObject()));
// With no sender, or a sender that is not initialized, the avatar view is left as it is.
if (_message.MsgSender!= null && _message.MsgSender.IsInitialized) { 
_amirglide.Load((Object)(_message.MsgSender.Image)).Apply(_amirglide.getRO().CircleCrop()).ThumbnailRequest(_amirglide.Load((Object)(_chatutils._thumbdrawable(ba).getObject())).Apply(_amirglide.getRO().CircleCrop())).Into((android.widget.ImageView)(_imgavatar.getObject()));
 };
// The image size comes from chatutils; element 0 is the width and element 1 is the height.
_imagesize = _chatutils._getimagesize(ba,_msg);
_imgmessage.setWidth(_imagesize[(int) (0)]);
_imgmessage.setHeight(_imagesize[(int) (1)]);
// The bubble adds the image's inset on both sides. A 200x150 image with a 1dip inset of 1px gives
// a 202x152 bubble.
_pnlmessage.setWidth((int) (_imagesize[(int) (0)]+_imgmessage.getLeft()*2));
_pnlmessage.setHeight((int) (_imagesize[(int) (1)]+_imgmessage.getTop()*2));
// The avatar and the time panel are lined up with the bubble's bottom edge, 2dip above it.
_imgavatar.setTop((int) (_pnlmessage.getTop()+_pnlmessage.getHeight()-_imgavatar.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
// The time panel sits 12dip to the right of a received bubble.
_pnltime.setLeft((int) (_pnlmessage.getLeft()+_pnlmessage.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))));
_pnltime.setTop((int) (_pnlmessage.getTop()+_pnlmessage.getHeight()-_pnltime.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
// The bubble's top offset of 8dip is counted twice to give equal space above and below. A 152px
// bubble at top 8 gives a 168px row.
_holder.setHeight((int) (_pnlmessage.getTop()*2+_pnlmessage.getHeight()));
return "";
}
/**
 * Uses the same child order as the friend image layout: the avatar, then the bubble, then the time
 * panel.
 */
public String  _onbindfriendtext(anywheresoftware.b4a.objects.PanelWrapper _holder,chatutils._msgtext _msg,chatutils._message _message) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _imgavatar = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlmessage = null;
anywheresoftware.b4a.objects.PanelWrapper _pnltime = null;
anywheresoftware.b4a.objects.LabelWrapper _lblmessage = null;
Amir_Glide _amirglide = null;
int[] _msgsize = null;
_imgavatar = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgavatar = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_holder.GetView((int) (0)).getObject()));
_pnlmessage = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlmessage = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_holder.GetView((int) (1)).getObject()));
_pnltime = new anywheresoftware.b4a.objects.PanelWrapper();
_pnltime = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_holder.GetView((int) (2)).getObject()));
_bindtimeviews(_pnltime,_message);
_lblmessage = new anywheresoftware.b4a.objects.LabelWrapper();
_lblmessage = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_pnlmessage.GetView((int) (0)).getObject()));
// The text must be set before _getmessagessize measures the label.
_lblmessage.setText(BA.ObjectToCharSequence(_msg.Text));
if (_message.MsgSender!= null && _message.MsgSender.IsInitialized) { 
_amirglide = new Amir_Glide();
_amirglide.Initializer(ba).Default();
_amirglide.Load((Object)(_message.MsgSender.Image)).Apply(_amirglide.getRO().CircleCrop()).ThumbnailRequest(_amirglide.Load((Object)(_chatutils._thumbdrawable(ba).getObject())).Apply(_amirglide.getRO().CircleCrop())).Into((android.widget.ImageView)(_imgavatar.getObject()));
 };
_msgsize = _chatutils._getmessagessize(ba,_lblmessage);
// The label sits 12dip in from the bubble's top-left corner, so the bubble adds that inset on both
// sides of the measured text size.
_pnlmessage.setWidth((int) (_msgsize[(int) (0)]+_lblmessage.getLeft()*2));
_pnlmessage.setHeight((int) (_msgsize[(int) (1)]+_lblmessage.getTop()*2));
_imgavatar.setTop((int) (_pnlmessage.getTop()+_pnlmessage.getHeight()-_imgavatar.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
_pnltime.setLeft((int) (_pnlmessage.getLeft()+_pnlmessage.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))));
_pnltime.setTop((int) (_pnlmessage.getTop()+_pnlmessage.getHeight()-_pnltime.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
_holder.setHeight((int) (_pnlmessage.getTop()*2+_pnlmessage.getHeight()));
return "";
}
/**
 * Sent layouts have no avatar, so the bubble is child 0 and the time panel is child 1.
 */
public String  _onbindmyimage(anywheresoftware.b4a.objects.PanelWrapper _holder,chatutils._msgimage _msg,chatutils._message _message) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnlmessage = null;
anywheresoftware.b4a.objects.PanelWrapper _pnltime = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgmessage = null;
Amir_Glide _amirglide = null;
int[] _imagesize = null;
_pnlmessage = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlmessage = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_holder.GetView((int) (0)).getObject()));
_pnltime = new anywheresoftware.b4a.objects.PanelWrapper();
_pnltime = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_holder.GetView((int) (1)).getObject()));
_bindtimeviews(_pnltime,_message);
_imgmessage = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgmessage = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_pnlmessage.GetView((int) (0)).getObject()));
_amirglide = new Amir_Glide();
_amirglide.Initializer(ba).Default();
_amirglide.Load((Object)(_msg.Image)).ThumbnailRequest(_amirglide.Load((Object)(_chatutils._thumbdrawable(ba).getObject()))).Into((android.widget.ImageView)(_imgmessage.getObject()));
_imagesize = _chatutils._getimagesize(ba,_msg);
_imgmessage.setWidth(_imagesize[(int) (0)]);
_imgmessage.setHeight(_imagesize[(int) (1)]);
_pnlmessage.setWidth((int) (_imagesize[(int) (0)]+_imgmessage.getLeft()*2));
_pnlmessage.setHeight((int) (_imagesize[(int) (1)]+_imgmessage.getTop()*2));
// The bubble is right-aligned 12dip from the full screen width. On a 1080px screen where 12dip is
// 36px, a 300px bubble starts at 744.
_pnlmessage.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))-_pnlmessage.getWidth()));
// The time panel goes to the left of a sent bubble, with a 12dip gap. A 60px time panel next to a
// bubble at 744 starts at 648.
_pnltime.setLeft((int) (_pnlmessage.getLeft()-_pnltime.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))));
_pnltime.setTop((int) (_pnlmessage.getTop()+_pnlmessage.getHeight()-_pnltime.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
_holder.setHeight((int) (_pnlmessage.getTop()*2+_pnlmessage.getHeight()));
return "";
}
/**
 * Sized and placed the same way as _onbindmyimage, but the bubble holds a text label measured by
 * chatutils.
 */
public String  _onbindmytext(anywheresoftware.b4a.objects.PanelWrapper _holder,chatutils._msgtext _msg,chatutils._message _message) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnlmessage = null;
anywheresoftware.b4a.objects.PanelWrapper _pnltime = null;
anywheresoftware.b4a.objects.LabelWrapper _lblmessage = null;
int[] _msgsize = null;
_pnlmessage = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlmessage = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_holder.GetView((int) (0)).getObject()));
_pnltime = new anywheresoftware.b4a.objects.PanelWrapper();
_pnltime = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_holder.GetView((int) (1)).getObject()));
_bindtimeviews(_pnltime,_message);
_lblmessage = new anywheresoftware.b4a.objects.LabelWrapper();
_lblmessage = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_pnlmessage.GetView((int) (0)).getObject()));
_lblmessage.setText(BA.ObjectToCharSequence(_msg.Text));
// The label is measured after its text is set; element 0 is the width and element 1 is the height.
_msgsize = _chatutils._getmessagessize(ba,_lblmessage);
_pnlmessage.setWidth((int) (_msgsize[(int) (0)]+_lblmessage.getLeft()*2));
_pnlmessage.setHeight((int) (_msgsize[(int) (1)]+_lblmessage.getTop()*2));
_pnlmessage.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))-_pnlmessage.getWidth()));
_pnltime.setLeft((int) (_pnlmessage.getLeft()-_pnltime.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))));
_pnltime.setTop((int) (_pnlmessage.getTop()+_pnlmessage.getHeight()-_pnltime.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
_holder.setHeight((int) (_pnlmessage.getTop()*2+_pnlmessage.getHeight()));
return "";
}
/**
 * The views are added in the order _onbindfriendimage reads them. The avatar is at x 12dip; the
 * bubble is at x avatar size plus 24dip and y 8dip, which leaves a 12dip gap after the avatar.
 */
public String  _oncreatefriendimage(anywheresoftware.b4a.objects.PanelWrapper _holder) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _imgavatar = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlmessage = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgmessage = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_imgavatar = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgavatar.Initialize(ba,"");
_holder.AddView((android.view.View)(_imgavatar.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),(int) (0),_avatarsize,_avatarsize);
_pnlmessage = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlmessage.Initialize(ba,"");
_holder.AddView((android.view.View)(_pnlmessage.getObject()),(int) (_avatarsize+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0),(int) (0));
_imgmessage = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgmessage.Initialize(ba,"");
_pnlmessage.AddView((android.view.View)(_imgmessage.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(int) (0),(int) (0));
// False leaves out the status icon, so a received time panel has only the time label.
_holder.AddView((android.view.View)(_createtimeviews(anywheresoftware.b4a.keywords.Common.False).getObject()),(int) (0),(int) (0),(int) (0),(int) (0));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// The image bubble background uses chatutils' uniform corner radius, and chatutils'
// clip-to-outline step is then applied to this panel.
_cd.Initialize(_chatutils._uifriendmsgbackgroundcolor,_chatutils._uiradius);
_pnlmessage.setBackground(_cd.getObject());
_chatutils._setcliptooutline(ba,_pnlmessage);
return "";
}
/**
 * Same layout as the friend image, except that the bubble holds a vertically centred label in the
 * received text colour and font.
 */
public String  _oncreatefriendtext(anywheresoftware.b4a.objects.PanelWrapper _holder) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _imgavatar = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlmessage = null;
anywheresoftware.b4a.objects.LabelWrapper _lblmessage = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_imgavatar = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgavatar.Initialize(ba,"");
_holder.AddView((android.view.View)(_imgavatar.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),(int) (0),_avatarsize,_avatarsize);
_pnlmessage = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlmessage.Initialize(ba,"");
_holder.AddView((android.view.View)(_pnlmessage.getObject()),(int) (_avatarsize+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0),(int) (0));
_lblmessage = new anywheresoftware.b4a.objects.LabelWrapper();
_lblmessage.Initialize(ba,"");
_lblmessage.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_lblmessage.setTextColor(_chatutils._uitextcolor);
_lblmessage.setTextSize(_chatutils._uitextsize);
_lblmessage.setTypeface(_chatutils._uitypeface.getObject());
_pnlmessage.AddView((android.view.View)(_lblmessage.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),(int) (0),(int) (0));
_holder.AddView((android.view.View)(_createtimeviews(anywheresoftware.b4a.keywords.Common.False).getObject()),(int) (0),(int) (0),(int) (0),(int) (0));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// The radius starts at 0 because chatutils' corner-radius call sets the corners; False picks the
// received shape.
_cd.Initialize(_chatutils._uifriendmsgbackgroundcolor,(int) (0));
_chatutils._setcornerradii(ba,_cd,anywheresoftware.b4a.keywords.Common.False);
_pnlmessage.setBackground(_cd.getObject());
return "";
}
/**
 * The bubble is added at x 0 because binding sets its left edge against the right side of the
 * screen.
 */
public String  _oncreatemyimage(anywheresoftware.b4a.objects.PanelWrapper _holder) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnlmessage = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgmessage = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_pnlmessage = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlmessage.Initialize(ba,"");
_holder.AddView((android.view.View)(_pnlmessage.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0),(int) (0));
_imgmessage = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgmessage.Initialize(ba,"");
_pnlmessage.AddView((android.view.View)(_imgmessage.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(int) (0),(int) (0));
// True adds the status icon label, which _bindtimeviews requires for sent messages.
_holder.AddView((android.view.View)(_createtimeviews(anywheresoftware.b4a.keywords.Common.True).getObject()),(int) (0),(int) (0),(int) (0),(int) (0));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(_chatutils._uifriendmsgbackgroundcolor,_chatutils._uiradius);
_pnlmessage.setBackground(_cd.getObject());
_chatutils._setcliptooutline(ba,_pnlmessage);
return "";
}
/**
 * Sent text bubble: the label uses the sent-message text colour, and the background is theme
 * colour 0 from helper.
 */
public String  _oncreatemytext(anywheresoftware.b4a.objects.PanelWrapper _holder) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnlmessage = null;
anywheresoftware.b4a.objects.LabelWrapper _lblmessage = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_pnlmessage = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlmessage.Initialize(ba,"");
_holder.AddView((android.view.View)(_pnlmessage.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0),(int) (0));
_lblmessage = new anywheresoftware.b4a.objects.LabelWrapper();
_lblmessage.Initialize(ba,"");
_lblmessage.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_lblmessage.setTextColor(_chatutils._uimytextcolor);
_lblmessage.setTextSize(_chatutils._uitextsize);
_lblmessage.setTypeface(_chatutils._uitypeface.getObject());
_pnlmessage.AddView((android.view.View)(_lblmessage.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),(int) (0),(int) (0));
_holder.AddView((android.view.View)(_createtimeviews(anywheresoftware.b4a.keywords.Common.True).getObject()),(int) (0),(int) (0),(int) (0),(int) (0));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(helper._themecolor[(int) (0)],(int) (0));
// True picks the sent-message corner shape from chatutils.
_chatutils._setcornerradii(ba,_cd,anywheresoftware.b4a.keywords.Common.True);
_pnlmessage.setBackground(_cd.getObject());
return "";
}
}
