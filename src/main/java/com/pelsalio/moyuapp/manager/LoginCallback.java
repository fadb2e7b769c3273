/*
 * Completes an invitation after PeerQueryCallback has logged in again. A successful login sends
 * the stored invitation through the proxy; a failed one passes the error to the original callback,
 * which ends that call attempt.
 */
package com.pelsalio.moyuapp.manager;

import com.blankj.utilcode.util.LogUtils;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;

class LoginCallback implements ResultCallback<Void> {
    final PeerQueryCallback peerQuery;
    
    LoginCallback(PeerQueryCallback peerQuery) {
        this.peerQuery = peerQuery;
    }
    
    @Override
    public void onSuccess(Void responseInfo) {
        LogUtils.d(" AgoraProxy -->> ", "mRtmClient -->>", "login success!");
        peerQuery.proxy.sendInvitation(peerQuery.localInvitation, peerQuery.callback);
    }
    
    @Override
    public void onFailure(ErrorInfo errorInfo) {
        LogUtils.e(" AgoraProxy -->> ", "mRtmClient -->> ", "login failure! errorInfo=" + errorInfo.getErrorDescription());
        peerQuery.callback.onFailure(errorInfo);
    }
}
