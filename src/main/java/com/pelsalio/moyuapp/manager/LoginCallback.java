package com.pelsalio.moyuapp.manager;

import g.p.b.a;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;

class LoginCallback implements ResultCallback<Void> {
    final PeerQueryCallback peerQuery;
    
    LoginCallback(PeerQueryCallback peerquerycallback) {
        peerQuery = peerquerycallback;
    }
    
    @Override
    public void onSuccess(Void responseInfo) {
        a.d(" AgoraProxy -->> ", "mRtmClient -->>", "login success!");
        peerQuery.proxy.sendInvitation(peerQuery.localInvitation, peerQuery.callback);
    }
    
    @Override
    public void onFailure(ErrorInfo errorInfo) {
        a.e(" AgoraProxy -->> ", "mRtmClient -->> ", "login failure! errorInfo=" + errorInfo.getErrorDescription());
    }
}
