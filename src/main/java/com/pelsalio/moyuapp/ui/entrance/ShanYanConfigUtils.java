/*
 * Builds the UI config for a one-key phone login page and adds an inflated custom view with
 * weixin, QQ and other-phone buttons. Agreement links come from the stored AgreementBean when it
 * has them, and built-in defaults are used otherwise. A static flag mirrors the page's agreement
 * checkbox through the login manager's action listener, and the weixin and QQ buttons do nothing
 * but show a toast until it is set. Either social login gets the openid through UMShareAPI and
 * posts it to the third-party login endpoint. On success the user, IM and token data are stored,
 * the user goes to the main screen or to profile setup, and the auth page is closed.
 */
package com.pelsalio.moyuapp.ui.entrance;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.ActionListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.constants.ApiUrls;
import com.pelsalio.moyuapp.bean.base.httpbean.AgreementBean;
import com.pelsalio.moyuapp.bean.login.LoginBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.ui.login.LoginActivity;
import com.pelsalio.moyuapp.ui.login.LoginSetUserInfoActivity;
import com.pelsalio.moyuapp.ui.main.MainActivity;
import com.pelsalio.moyuapp.utils.Shareds;
import com.pelsalio.moyuapp.utils.SpUtils;
import com.pelsalio.moyuapp.utils.ToastUtil;
import com.pelsalio.moyuapp.utils.Utils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import com.blankj.utilcode.util.LogUtils;

import java.util.Map;

public class ShanYanConfigUtils {

    /**
     * Shared by every call; bindLoginButtons resets it, and after that only the action listener
     * changes it.
     */
    private static boolean agreementChecked = false;

    /**
     * 设置配置：{三方登录}
     */
    public static ShanYanUIConfig getCJSConfig(final Activity activity) {
        //获取协议地址
        AgreementBean agreementBean = SpUtils.INSTANCE.getAgreementBean();
        // Fallback links, used when no agreement data is stored or when an entry's name is empty.
        String agreementPrivate = "http://www.login-app.example/sdk/1101-502.html";
        String agreementUser = "http://www.login-app.example/sdk/user-agreement.html";
        if (agreementBean != null) {
            // An entry overrides its default only when its name is non-empty; its link_url is then
            // used.
            if (agreementBean.policy_info != null
                    && agreementBean.policy_info.policy_url != null && !TextUtils.isEmpty(agreementBean.policy_info.policy_url.name)) {
                agreementPrivate = agreementBean.policy_info.policy_url.link_url;
            }

            if (agreementBean.policy_info != null && agreementBean.policy_info.agreement_url != null
                    && !TextUtils.isEmpty(agreementBean.policy_info.agreement_url.name)) {
                agreementUser = agreementBean.policy_info.agreement_url.link_url;
            }

        }


        Drawable drawable = activity.getResources().getDrawable(R.drawable.login_btn_bg); //设置登录按钮的背景图
        Drawable drawableLogo = activity.getResources().getDrawable(R.mipmap.ivround);//登录的logo
        // Inflated with no parent; the builder attaches it through setRelativeCustomView below.
        View loginButtonsView = LayoutInflater.from(activity).inflate(R.layout.view_login_relative_cus, null);

        // Wires the buttons and resets agreementChecked before the config is built.
        bindLoginButtons(activity, loginButtonsView);

        // The custom view is added with zero margins and no click listener of its own; its buttons
        // carry the listeners set in bindLoginButtons.
        ShanYanUIConfig.Builder configBuilder = new ShanYanUIConfig.Builder()
                .setNavColor(Color.parseColor("#ffffff"))//设置导航栏颜色
                .setLightColor(false)//设置状态栏深色浅色模式
                .setStatusBarColor(Color.parseColor("#ffffff"))//设置状态栏颜色
                .setNavText("")//设置导航栏标题
                .setNavReturnBtnWidth(35)//返回按扭宽
                .setNavReturnBtnHeight(35)//返回按扭高
                .setLogoHidden(false)//设置logo是否隐藏
                .setDialogDimAmount(0f)//设置弹窗背景遮罩透明度
                .setFullScreen(false)//是否全屏模式
                .setStatusBarHidden(false)//是否隐藏状态栏
                .setNavReturnImgHidden(true)//是否隐藏导航返回按钮
                .setLogoImgPath(drawableLogo)//自定义logo图标
                .setNumberColor(Color.parseColor("#333333"))//设置手机号码文字颜色
                .setNumFieldOffsetY(150)//手机号码栏距离导航栏顶部的高度
                .setNumberSize(24)//设置手机号码文字大小
                .setNumberBold(true)//设置手机号码字体是否为粗体
                .setNumFieldHeight(50)//手机号码栏高度
                .setLogBtnText("本机号码一键登录")//登录按钮文字
                .setLogBtnTextColor(Color.WHITE)//登录按钮文字颜色
                .setLogBtnImgPath(drawable)//登录按钮的背景图片
                .setLogBtnTextSize(18)//登录按钮文字大小
                .setLogBtnHeight(51)//登录按钮高度
                .setLogBtnOffsetY(250)//登录按钮距离导航栏顶部的高度
                .setLogBtnWidth(SystemUtil.getScreenWidth(activity, true) - 80)//登录按钮宽度为屏幕宽度减80
                .setRelativeCustomView(loginButtonsView, false,
                        0, 0, 0, 0, null)
                .setAppPrivacyOne("用户协议", agreementUser)//用户协议名称和地址
                .setAppPrivacyTwo("隐私政策", agreementPrivate)//隐私政策名称和地址
                .setAppPrivacyColor(Color.parseColor("#999999"), Color.parseColor("#333333"))//隐私条款头尾部文字颜色
                .setPrivacyText("登录即代表你同意本应用", "和", "、", "、", "")//协议栏文字
                .setPrivacyOffsetBottomY(40)//隐私条款相对于屏幕下边缘y轴偏移量
                .setPrivacyState(false)//设置协议是否默认勾选
                .setPrivacyTextSize(12)//条款文字大小
                .setSloganHidden(true)//隐藏标语
                .setShanYanSloganTextColor(Color.parseColor("#ffffff"));//设置认证标语颜色
        // Each call builds a new config that holds the view inflated in this call.
        return configBuilder.build();
    }

    /**
     * 绑定自定义布局中的三方登录按钮
     */
    private static void bindLoginButtons(final Activity activity, final View dialogView) {

        TextView weixinTextView = dialogView.findViewById(R.id.tv_weixin);
        TextView qqTextView = dialogView.findViewById(R.id.tv_qq);
        TextView other_phone = dialogView.findViewById(R.id.tv_other_phone);
        // The page's agreement box starts unticked (setPrivacyState(false)).
        agreementChecked = false;

        // The listener is registered on the singleton manager and writes to the static flag, not
        // to any one page.
        OneKeyLoginManager.getInstance().setActionListener(new ActionListener() {
            @Override
            public void ActionListner(int type, int code, String result) {

                LogUtils.d(" type = " + type + " code = " + code + "  message = " + result);

                // Type 2 events are taken as checkbox changes: code 1 sets the flag and any other
                // code clears it.
                if (type == 2) {
                    agreementChecked = code == 1;
                }
            }
        });


        // Both social buttons use the same gate, so without agreement only the toast is shown.
        weixinTextView.setOnClickListener(v -> {
            // 三方登录
            if (!agreementChecked) {
                ToastUtil.showToast("请先阅读并勾选《用户协议》及《隐私政策》");
                return;
            }
            loginWithWeixin(activity);
        });

        qqTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 三方登录
                if (!agreementChecked) {
                    ToastUtil.showToast("请先阅读并勾选《用户协议》及《隐私政策》");
                    return;
                }
                loginWithQq(activity);
            }
        });
        other_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the phone-number login screen with NEW_TASK set and then closes the
                // one-key auth page.
                Intent intent = new Intent(activity, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                OneKeyLoginManager.getInstance().finishAuthActivity();
            }
        });
    }

    /**
     * 微信授权登录
     */
    private static void loginWithWeixin(final Activity activity) {
        // Asks the platform for user info; onComplete takes the openid from the returned map,
        // which is null if the key is absent, and sends it to the server.
        UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                String userID = map.get("openid");
                requestThirdPartyLogin(activity, "weixin", userID);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                // Errors go to a shared helper, while a cancel here is silent, unlike the QQ flow.
                Utils.showUMShareError(throwable);
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {

            }
        });
    }

    private static void loginWithQq(final Activity activity) {
        // QQLoginCenterActivity is started before the QQ info request is made.
        ActivityUtils.startActivity(QQLoginCenterActivity.class);
        UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.QQ, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                String userID = map.get("openid");
                requestThirdPartyLogin(activity, "qq", userID);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                Utils.showUMShareError(throwable);
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                ToastUtil.showToast("取消授权");
            }
        });
    }

    /**
     * 请求三方授权
     */
    private static void requestThirdPartyLogin(Context mContext, String type, String openId) {
        // The provider is "weixin" or "qq" depending on the caller, and the request is tagged with
        // the given context.
        OkGo.<LzyResponse<LoginBean>>post(ApiUrls.LOGIN_THIRD_PARTY)
                .params("provider", type)
                .params("openid", openId)
                .tag(mContext)
                .execute(new JsonCallback<LzyResponse<LoginBean>>() {
                            @Override
                            public void onError(Response<LzyResponse<LoginBean>> response) {
                                super.onError(response);
                                LogUtils.d(" onError response  =  ");
                            }

                            @Override
                            public void onSuccess(Response<LzyResponse<LoginBean>> response) {
                                // Every session value is stored before navigation starts.
                                Shareds.getInstance().setShowInviteCode(response.body().data.show_invitecode);
                                // The IM account falls back to an empty string when the reply has
                                // no IM info, and so do the Shareds IM account and token below.
                                SpUtils.INSTANCE.put("IM_USER_ID", response.body().data.getIm_info() != null ? response.body().data.getIm_info().getIm_account() : "");
                                // The user id is saved as a string here and as an int in Shareds
                                // below.
                                SpUtils.INSTANCE.put("APP_USER_ID", response.body().data.getUser_info().getUser_id() + "");

                                Shareds.getInstance().setUserId(response.body().data.getUser_info().getUser_id());
                                Shareds.getInstance().setMyInfo(response.body().data.getUser_info());
                                Shareds.getInstance().setImAccount(response.body().data.getIm_info() != null ? response.body().data.getIm_info().getIm_account() : "");
                                Shareds.getInstance().setIm_Token(response.body().data.getIm_info() != null ? response.body().data.getIm_info().getIm_token() : "");
                                Shareds.getInstance().setToken(response.body().data.getToken());
                                Shareds.getInstance().setShowInviteCode(response.body().data.show_invitecode);


                                // A fix_profile of 0 leads to the main screen; any other value
                                // opens profile setup.
                                if (response.body().data.getFix_profile() == 0) {
                                    //已经有个人信息走主界面
                                    MainActivity.toActivity();
                                } else {
                                    //设置个人信息
                                    Intent intent = new Intent(mContext, LoginSetUserInfoActivity.class);
                                    // The context passed in may not be an activity, and starting
                                    // an activity from such a context needs NEW_TASK.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    mContext.startActivity(intent);

                                }

                                // Closes the auth page after either branch; after an error the
                                // page stays open.
                                OneKeyLoginManager.getInstance().finishAuthActivity();
                            }
                        }
        );
    }
}
