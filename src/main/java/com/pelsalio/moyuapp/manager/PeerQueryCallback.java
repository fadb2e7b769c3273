/*
 * Continues an invitation once the online-status query returns. Any success sends the stored
 * invitation with the stored callback, whatever the map holds. A failure with code 102 logs in
 * again with this user's IM account and leaves sending to LoginCallback; any other failure goes
 * straight to the callback.
 */
package com.pelsalio.moyuapp.manager;

import com.google.gson.Gson;
import com.pelsalio.moyuapp.utils.Shareds;

import com.blankj.utilcode.util.LogUtils;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.LocalInvitation;
import io.agora.rtm.ResultCallback;

import java.util.Map;

class PeerQueryCallback implements ResultCallback<Map<String, Boolean>> {
    final LocalInvitation localInvitation;
    final ResultCallback  callback;
    final AgoraProxy      proxy;
    
    PeerQueryCallback(AgoraProxy proxy, LocalInvitation invitation, ResultCallback callback) {
        this.proxy = proxy;
        localInvitation = invitation;
        this.callback = callback;
    }
    
    @Override
    public void onSuccess(Map<String, Boolean> map) {
        LogUtils.d(" AgoraProxy -->> ", "queryPeers -->> onSuccess = " + new Gson().toJson(map));
        proxy.sendInvitation(localInvitation, callback);
    }
    
    @Override
    public void onFailure(ErrorInfo errorInfo) {
        LogUtils.d(" AgoraProxy -->> ", "queryPeers -->> onFailure = " + errorInfo.getErrorCode());
        //重新登录
        if (errorInfo.getErrorCode() == 102) {
            // Passes itself to LoginCallback so the same invitation and callback are used after
            // the login.
            proxy.rtmClient.login(null, Shareds.getInstance().getImAccount(), new LoginCallback(this));
        } else {
            callback.onFailure(errorInfo);
        }
    }
}
