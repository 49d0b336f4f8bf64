/*
 * Binds to the external EAP service and passes the connected service to one listener, keeping it
 * for reuse through getEapService. bindEapService sets the listener before binding so onConnect
 * can reach it; disconnect unbinds only if the last bind was accepted.
 */
package com.att.halox.plugin.core;

import android.content.Context;

import com.att.csoiam.mobilekey.lib.EapService;

public class EapServiceHelper extends RemoteBase{

    private EapService service;
    private EapServiceListener eapServiceListener;

    public EapServiceHelper(Context context){
        mContext = context;
        myServiceConnection = new EapServiceConnection();
    }
    public void bindEapService(EapServiceListener eapListener){
        eapServiceListener = eapListener;
        bindService();
    }

    @Override
    public void disconnect(){
        try{
            // bindStatus is reset so a second disconnect does not unbind again; exceptions from
            // unbindService are swallowed.
            if(bindStatus){
                mContext.unbindService(myServiceConnection);
                bindStatus = false;
            }else{
                new StringBuilder().append("bindStatus is :").append(bindStatus).append(",ignore unbindService API call!");
            }

        } catch (Exception e){
        }
    }

    public EapService getEapService(){
        return service;
    }

    @Override
    public void onConnect(EapService eapService){
        if(eapServiceListener== null)  return;
        if(eapService == null) return;
        service = eapService;
        eapServiceListener.onEapServiceBound(eapService);
    }
}
