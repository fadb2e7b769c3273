/*
 * Base OkGo callback that adds a bearer token header before each request and converts the response
 * body into T through JsonConvert. On failure it shows at most one toast and routes three server
 * error codes to logout, payment or kicked-offline handling. It then always reports the failure
 * through onFailed. The target type comes from the Type constructor first, then the Class
 * constructor, then the subclass's own generic argument. Subclasses override onFailed to receive
 * failures.
 */
package com.pelsalio.moyuapp.callback;

import android.text.TextUtils;

import com.pelsalio.moyuapp.dialog.PayDialog;
import com.pelsalio.moyuapp.dialog.LogoutDialog;
import com.pelsalio.moyuapp.utils.LoginOutUtils;
import com.pelsalio.moyuapp.utils.Shareds;
import com.pelsalio.moyuapp.utils.Utils;

import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.pelsalio.moyuapp.utils.ToastUtil;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.UnknownHostException;
import java.util.Map;
import java.util.TreeMap;


public abstract class JsonCallback<T> extends AbsCallback<T> {
    /**
     * Only the boolean constructor turns this off; the Class and Type constructors keep the
     * default, so their errors are always shown.
     */
    private boolean isShowError = true;
    /**
     * Created on the first kick and reused afterward, so one callback instance never stacks two
     * logout dialogs.
     */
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
    public void onStart(Request<T, ? extends Request> request) {
        super.onStart(request);
        // The token is read again for every request, so a newly saved token applies from the next
        // call.
        String token = Shareds.getInstance().getToken();
        request.headers("Authorization",  "Bearer " + token);

    }
    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        T data;
        if (type == null) {
            if (clazz == null) {
                // Works only when a subclass fixes T: for example, new
                // JsonCallback<LzyResponse<User>>(){} yields LzyResponse<User>. An unparameterized
                // superclass makes the cast throw out of convertResponse.
                Type genType = getClass().getGenericSuperclass();
                // Caches the found type in the field, so later responses on this callback skip
                // reflection.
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
    public void onError(Response<T> response) {
        super.onError(response);
        com.blankj.utilcode.util.LogUtils.d("okgo",isShowError + ">>" + response);
        if (isShowError) {
            // The branches are exclusive: a body of type LzyResponse wins and shows its res_info,
            // and empty text shows nothing.
            if (null != response.body() && response.body() instanceof  LzyResponse) {
                if(!TextUtils.isEmpty(((LzyResponse)response.body()).res_info)){
                    ToastUtil.showToast(((LzyResponse)response.body()).res_info);
                }
            } else if (response.getException() instanceof MyServerException) {
                // Routing runs before the toast, so the logout or dialog starts and the server
                // message still shows.
                errorRoute(response);
                ToastUtil.showToast(((MyServerException)response.getException()).getMsg());
            } else if (null != response.getRawResponse() && response.getRawResponse().code() == 500) {
                ToastUtil.showToast("服务器异常");
            } else if (response.getException() instanceof UnknownHostException) {
                ToastUtil.showToast("网络不可用~");
            }
        }
        // Runs whether or not the error was shown: a server error passes its own text and code,
        // any other failure -1 and the same text.
        if (response.getException() instanceof MyServerException) {
            onFailed(((MyServerException)response.getException()).getMsg(), ((MyServerException)response.getException()).getCode());
        } else {
            onFailed("网络异常，请检查网络。",-1);
        }
    }
    /**
     * Empty by default; it is called on every error, with code -1 for failures that are not server
     * exceptions.
     */
    public void onFailed(String msg,int errorCode){

    }

    private void errorRoute(Response<T> response) {
        MyServerException myServerException = (MyServerException)response.getException();
        int code = myServerException.getCode();
        // Any code other than these three leaves only the toast.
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
     * kickedType reaches only the first dialog created; later calls reshow the existing dialog if
     * it is hidden and ignore the new value.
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
        // TreeMap iterates in key order, so {b=2, a=1} becomes "a=1&b=2&". A key parameter is then
        // appended and the whole string is passed to Utils.md5.
        for (Map.Entry<String,String> entry : requestData.entrySet())
        {
            sign += entry.getKey() + "=" + entry.getValue() + "&";
        }
        return Utils.md5(sign + "key=base64:SIGN_KEY_PLACEHOLDER");
    }

}
