/*
 * Drives the camera flash as a torch through the android.hardware.Camera API, exposing
 * underscore-prefixed methods to the B4A runtime. Those methods call the plain Java methods below
 * by name through _nativeme, a JavaObject that wraps this same instance. _initialize must run
 * first so that _nativeme wraps this object. The camera handle and its Parameters are shared
 * fields, and IsTorchCapable is the one place Parameters are loaded, so it needs to run before
 * TorchOn, TorchOff, TorchStatus or CloseTorch use them. InitTorch opens the camera and starts a
 * preview for the torch to light; CloseTorch switches the flash off and releases the camera.
 */
package com.solnotra.calendar;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

public class flashtorch extends B4AClass.ImplB4AClass implements BA.SubDelegator {

    /**
     * Static, so it is shared by every instance; the first innerInitialize fills it through
     * loadHtSubs and later instances reuse the same name-to-method map.
     */
    private static HashMap<String, Method> htSubs;

    /**
     * Opened by InitTorch, IsTorchCapable or CloseTorch when null, and set back to null by
     * CloseTorch after release.
     */
    android.hardware.Camera mCamera;
    /**
     * TorchOn and TorchOff change the flash mode on this object and then push it with
     * setParameters; the change does not reach the camera until that call.
     */
    Camera.Parameters mParameters;

    /**
     * True only after InitTorch has started a preview; cleared by CloseTorch or a failed init, and
     * reported by IsInitialized.
     */
    boolean Initialized=false;

    public Common __c = null;
    public JavaObject _nativeme = null;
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
    public fakedata _fakedata = null;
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

    public String _class_globals() throws Exception{
        _nativeme = new JavaObject();
        return "";
    }

    /**
     * Errors from CloseTorch are stored as the last exception and logged, and an empty string is
     * still returned, so the B4A caller carries on.
     */
    public String _closetorch() throws Exception{
        try {
            _nativeme.RunMethod("CloseTorch", (Object[]) (Object[]) Common.Null);
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("163569924", BA.ObjectToString(Common.LastException(getActivityBA())), 0);
        }
        return "";
    }

    /**
     * When no handle is held it opens one, then writes the "off" mode through mParameters, stops
     * the preview and releases the camera. Clearing mCamera and Initialized lets a later InitTorch
     * start again from Camera.open.
     */
    public void CloseTorch() {

    if (mCamera == null){
        mCamera = Camera.open();
    }

    if (mCamera != null) {



        mParameters.setFlashMode("off");

        mCamera.setParameters(mParameters);
        mCamera.stopPreview();

        mCamera.release();
        mCamera = null;

        Initialized = false;
    }

    }

    /**
     * Builds the BA once per instance. In shell mode _class_globals is called by reflection;
     * otherwise it is raised as the class_globals event.
     */
    private void innerInitialize(BA ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(ba, this, htSubs, "com.solnotra.calendar.flashtorch");
            if (htSubs == null) {
                this.ba.loadHtSubs(this.getClass());
                htSubs = this.ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(this.ba))
            this.getClass().getMethod("_class_globals", flashtorch.class).invoke(this, new Object[] {null});
        else
            this.ba.raiseEvent2(null, true, "class_globals", false);
    }



    public String _initialize(BA ba) throws Exception {
        this.innerInitialize(ba);

        // wraps this instance, so the public methods below are called through it
        _nativeme = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), this);


        return "";
    }




    /**
     * The SDK level is passed so that InitTorch can pick its preview path; any exception is logged
     * and swallowed.
     */
    public String _inittorch()  throws Exception {

        new Phone();
        try {
            _nativeme.RunMethod("InitTorch", new Object[] {Phone.getSdkVersion()});
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("163504390", BA.ObjectToString(Common.LastException(getActivityBA())), 0);
        }


        return "";
    }




    /**
     * Going through IsTorchCapable also loads mParameters, which the torch on/off and status calls
     * read.
     */
    public boolean _istorchsupported() throws Exception{

        return  BA.ObjectToBoolean( _nativeme.RunMethod("IsTorchCapable",(Object[]) (Object[]) Common.Null));
    }

    /**
     * true routes to TorchOn and false to TorchOff; there is no catch here, so a failure reaches
     * the caller.
     */
    public String  _settorch(boolean b) throws Exception{

        if (b)
            _nativeme.RunMethod("TorchOn",(Object[]) (Object[]) Common.Null);
        else
            _nativeme.RunMethod("TorchOff",(Object[]) (Object[]) Common.Null);

        return "";
    }





    /**
     * Returns the cached flash mode string, for example "torch" after TorchOn or "off" after
     * TorchOff, or "not initialized".
     */
    public String _torchstatus() throws Exception{
        return BA.ObjectToString(_nativeme.RunMethod("TorchStatus", (Object[]) (Object[]) Common.Null));
    }

    /**
     * Records the sender and then always answers SubNotFound, so no sub is dispatched by name
     * through this delegator.
     */
    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }

    @Override
    public boolean IsInitialized(){
        return   Initialized;
    }



    /**
     * Returns false when Camera.open yields null or throws. At SDK 10 or lower the preview starts
     * directly; above that, a SurfaceTexture with texture name 0 serves as the preview target,
     * because the preview needs one.
     */
    public Boolean InitTorch(int Sdk) {



         try
         {
             if (mCamera == null) {
                 mCamera = Camera.open();
             }
             if (mCamera == null) {
                 Initialized = false;
                 return false;
             }
             if (Sdk <= 10)
             {
                 BA.Log("Api level 10 or less");
                 mCamera.startPreview();
                 Initialized = true;
                 return true;
             }
             else
             {

                 try {
                     mCamera.setPreviewTexture(new SurfaceTexture(0)); //dummy surface for torch
                     mCamera.startPreview();
                     Initialized = true;
                    return true;
                 } catch (IOException e) {
                     BA.Log("Init torch error: " + e);
                 }

             }
         }
         catch (Exception e)
         {
             BA.Log("Init torch error: " + e);
             Initialized = false;
            return false;
         }
        // Reached only after setPreviewTexture or startPreview threw IOException; Initialized
        // keeps its earlier value.
        return false;
    }


    /**
     * FLASH_MODE_TORCH keeps the flash lit continuously while the preview runs.
     */
    public void TorchOn ()
    {

         mParameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
         mCamera.setParameters(mParameters);

    }


    public void TorchOff ()
    {

         mParameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
         mCamera.setParameters(mParameters);

    }

    /**
     * Reads the cached Parameters rather than asking the camera. If mParameters was never loaded,
     * the failure is caught and "not initialized" is returned.
     */
    public String TorchStatus() {
        try {
            return mParameters.getFlashMode();
        } catch (Exception e) {
            BA.Log("Torch status error: " + e);
            return "not initialized";
        }
    }

    /**
     * Opens the camera when needed and leaves it open, then loads its Parameters. It returns true
     * only when the supported flash modes include torch. A null list, as on devices without a
     * flash, or any exception gives false.
     */
    public Boolean IsTorchCapable()
    {
         try
        {
            if (mCamera == null) mCamera = Camera.open();
            if (mCamera != null)
            {
                mParameters = mCamera.getParameters();
                List<String> flashmodes = mParameters.getSupportedFlashModes();
                if (flashmodes != null && flashmodes.contains(Camera.Parameters.FLASH_MODE_TORCH))
                {
                    BA.Log("Device supports Torch mode");
                    return true;
                }
                BA.Log("Device doesn't support Torch mode");
                return false;
            }
            return false;
        } catch (Exception i) {
             BA.Log("IsTorchCapable error " + i);
            return false;
        }

    }
}
