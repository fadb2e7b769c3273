package com.pelsalio.moyuapp.callback;

import android.text.TextUtils;

import com.pelsalio.moyuapp.dialog.PayDialog;
import com.pelsalio.moyuapp.dialog.LogoutDialog;
import com.pelsalio.moyuapp.utils.LoginOutUtils;
import com.pelsalio.moyuapp.utils.Shareds;
import com.pelsalio.moyuapp.utils.Utils;

import g.l.a.f.a;
import g.l.a.m.f_2;
import g.l.a.n.i.e_2;
import app.util.g_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.UnknownHostException;
import java.util.Map;
import java.util.TreeMap;

import o.f0;

/**
 * Base callback that converts responses to T and shows error toasts; subclasses override onFailed
 * to react to failures.
 */
public abstract class JsonCallback<T> extends a<T> {
    private boolean isShowError = true;
    private LogoutDialog mLogOutDialog;

    private Type type;
    private Class<T> clazz;

    public JsonCallback() {
    }

    public JsonCallback(boolean isShowError) {
        this.isShowError = isShowError;
    }

    public JsonCallback(Class<T> clazz) {
        this.clazz = clazz;
    }

    public JsonCallback(Type type) {
        this.type = type;
    }

    @Override
    public void onStart(e_2<T, ? extends e_2> request) {
        super.onStart(request);
        String token = Shareds.getInstance().getToken();
        request.headers("Authorization",  "Bearer " + token);

    }
    @Override
    public T convertResponse(f0 response) throws Throwable {
        T data;
        if (type == null) {
            if (clazz == null) {
                // Needs a subclass with a concrete type argument; otherwise the cast to
                // ParameterizedType throws. The result is cached in type, so later calls skip
                // reflection.
                Type genType = getClass().getGenericSuperclass();
                type = ((ParameterizedType) genType).getActualTypeArguments()[0];
                data = new JsonConvert<T>(type).convertResponse(response);
            } else {
                data = new JsonConvert<T>(clazz).convertResponse(response);
            }
        } else {
            data = new JsonConvert<T>(type).convertResponse(response);
        }
        return data;
    }

    @Override
    public void onError(f_2<T> response) {
        super.onError(response);
        g.p.b.a.d("okgo",isShowError + ">>" + response);
        if (isShowError) {
            if (null != response.body() && response.body() instanceof  LzyResponse) {
                if(!TextUtils.isEmpty(((LzyResponse)response.body()).res_info)){
                    g_2.showToast(((LzyResponse)response.body()).res_info);
                }
            } else if (response.getException() instanceof MyServerException) {
                errorRoute(response);
                g_2.showToast(((MyServerException)response.getException()).getMsg());
            } else if (null != response.getRawResponse() && response.getRawResponse().code() == 500) {
                g_2.showToast("服务器异常");
            } else if (response.getException() instanceof UnknownHostException) {
                g_2.showToast("网络不可用~");
            }
            // Runs after any of the branches above, and also when none matched, always with -1 and
            // the same text.
            onFailed("网络异常，请检查网络。",-1);
        }
    }
    public void onFailed(String msg,int errorCode){

    }

    /**
     * Only these three server codes have side effects; any other code just falls through to the
     * toast.
     */
    private void errorRoute(f_2<T> response) {
        MyServerException myServerException = (MyServerException)response.getException();
        int code = myServerException.getCode();
        switch (code) {
            case 100020:
                LoginOutUtils.getInstance().loginOut();
                break;
            case 100009:
                PayDialog payDialog = new PayDialog(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), 0);
                payDialog.show();
                break;
            case 99999:
                kickedOffline(0);
                break;
        }
    }

    /**
     * One dialog per callback instance, created against the activity on top at the first call; it
     * is re-shown only when hidden.
     */
    public void kickedOffline(int kickedType) {
        if(mLogOutDialog == null) {
            mLogOutDialog = new LogoutDialog(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), kickedType);
            mLogOutDialog.show();
        } else if (!mLogOutDialog.isShowing()) {
            mLogOutDialog.show();
        }
    }

    private String getSign(TreeMap<String,String> requestData){
        String sign="";
        for (Map.Entry<String,String> entry : requestData.entrySet())
        {
            sign += entry.getKey() + "=" + entry.getValue() + "&";
        }
        String sss = sign +  "key=base64:SIGN_KEY_PLACEHOLDER";
        return  Utils.md5(sss);
    }

}
