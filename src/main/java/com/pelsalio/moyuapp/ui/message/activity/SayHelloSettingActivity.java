/*
 * Shows the user's greeting settings: an intro title and description, plus one row for each
 * message kind (text, voice, image and video). Each row shows either a count badge or a "not set"
 * pill. getSettingInfo posts to the settings endpoint, stores the reply in sayHelloBean and calls
 * initView to redraw every row. A reload runs from initData, from every onResume, and whenever a
 * MessageEventBus event tagged "SAY_HELLO_INFO_UPDATE" arrives. The event subscription is opened
 * in init and closed in onDestroy. Tapping a row opens that kind's editor and passes it the
 * current sayHelloBean in a Bundle.
 */
package com.pelsalio.moyuapp.ui.message.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.coorchice.library.SuperTextView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;
import com.pelsalio.moyuapp.base.constants.ApiUrls;
import com.pelsalio.moyuapp.bean.base.MessageEventBus;
import com.pelsalio.moyuapp.bean.base.httpbean.SayHelloBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SayHelloSettingActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_sub_title)
    TextView tv_sub_title;

    @BindView(R.id.stv_hello_text)
    SuperTextView stv_hello_text;

    @BindView(R.id.stv_hello_video)
    SuperTextView stv_hello_video;

    @BindView(R.id.stv_hello_picture)
    SuperTextView stv_hello_picture;

    @BindView(R.id.stv_hello_voice)
    SuperTextView stv_hello_voice;

    /**
     * Last settings received from the server; it is null until a response carries data, and it is
     * what the editor screens receive.
     */
    private SayHelloBean sayHelloBean;

    private void getSettingInfo(){

        OkGo.<LzyResponse<SayHelloBean>>post(ApiUrls.SAY_HELLO_SETTING)
                .tag(this)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new JsonCallback<LzyResponse<SayHelloBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<SayHelloBean>> response) {
                        // On failure, neither sayHelloBean nor the views are touched, so whatever
                        // was shown before stays.
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<SayHelloBean>> response) {
                        // The stored bean is replaced even when data is null; in that case
                        // initView returns at once and the views keep their previous content.
                        sayHelloBean = response.body().data;
                        initView();
                    }
                });

    }

    private void initView(){
        // Guards the redraw when nothing has loaded; all text and row views then keep their layout
        // defaults.
        if (sayHelloBean == null ){
            return;
        }
        tv_title.setText(sayHelloBean.getIntro_title());
        tv_sub_title.setText(sayHelloBean.getIntro_desc());

        //文本
        if (sayHelloBean.getMsg_text().getMsg_num() > 0 ){
            // A count above zero turns the row into a 28×28 dp badge showing the number as text on
            // a left-to-right gradient. For example, a msg_num of 3 shows "3" in white.
            stv_hello_text.setText(""+sayHelloBean.getMsg_text().getMsg_num());
            stv_hello_text.setSolid(mContext.getResources().getColor(R.color.color_FFE8E7));
            stv_hello_text.setWidth(SizeUtils.dp2px(28));
            stv_hello_text.setHeight(SizeUtils.dp2px(28));
            stv_hello_text.setTextColor(mContext.getResources().getColor(R.color.color_ffffff));
            stv_hello_text.setShaderEndColor(mContext.getResources().getColor(R.color.color_FBA671));
            stv_hello_text.setShaderStartColor(mContext.getResources().getColor(R.color.color_FD5748));
            stv_hello_text.setShaderEnable(true);
            stv_hello_text.setShaderMode(SuperTextView.ShaderMode.LEFT_TO_RIGHT);
        }else {
            // A count of zero or less gives a 66×28 dp outlined pill with white fill, a 1 dp
            // stroke and the no_setting_d_tips text.
            stv_hello_text.setText(mContext.getResources().getText(R.string.no_setting_d_tips));
            // initView runs again on every resume and update event, so the gradient is switched
            // off here in case an earlier load drew this view as a badge.
            stv_hello_text.setShaderEnable(false);
            stv_hello_text.setStrokeColor(mContext.getResources().getColor(R.color.color_FD6E54));
            stv_hello_text.setTextColor(mContext.getResources().getColor(R.color.color_FD6E54));
            stv_hello_text.setStrokeWidth(SizeUtils.dp2px(1));
            stv_hello_text.setSolid(mContext.getResources().getColor(R.color.color_ffffff));
            stv_hello_text.setWidth(SizeUtils.dp2px(66));
            stv_hello_text.setHeight(SizeUtils.dp2px(28));
        }

        // 声音
        if (sayHelloBean.getMsg_voice().getMsg_num() > 0 ){
            // The voice row follows the same rule as the text row: a badge above zero, otherwise
            // the outlined pill.
            stv_hello_voice.setText(""+sayHelloBean.getMsg_voice().getMsg_num());
            stv_hello_voice.setSolid(mContext.getResources().getColor(R.color.color_FFE8E7));
            stv_hello_voice.setWidth(SizeUtils.dp2px(28));
            stv_hello_voice.setHeight(SizeUtils.dp2px(28));
            stv_hello_voice.setTextColor(mContext.getResources().getColor(R.color.color_ffffff));
            stv_hello_voice.setShaderEndColor(mContext.getResources().getColor(R.color.color_FBA671));
            stv_hello_voice.setShaderStartColor(mContext.getResources().getColor(R.color.color_FD5748));
            stv_hello_voice.setShaderEnable(true);
            stv_hello_voice.setShaderMode(SuperTextView.ShaderMode.LEFT_TO_RIGHT);
        }else {
            stv_hello_voice.setText(mContext.getResources().getText(R.string.no_setting_d_tips));
            stv_hello_voice.setShaderEnable(false);
            stv_hello_voice.setStrokeColor(mContext.getResources().getColor(R.color.color_FD6E54));
            stv_hello_voice.setStrokeWidth(SizeUtils.dp2px(1));
            stv_hello_voice.setSolid(mContext.getResources().getColor(R.color.color_ffffff));
            stv_hello_voice.setWidth(SizeUtils.dp2px(66));
            stv_hello_voice.setHeight(SizeUtils.dp2px(28));
            stv_hello_voice.setTextColor(mContext.getResources().getColor(R.color.color_FD6E54));
        }


        //图片
        if (sayHelloBean.getMsg_image().getMsg_num() > 0 ){
            // The image row uses the same badge or pill rule, based on the image count.
            stv_hello_picture.setText(""+sayHelloBean.getMsg_image().getMsg_num());
            stv_hello_picture.setSolid(mContext.getResources().getColor(R.color.color_FFE8E7));
            stv_hello_picture.setWidth(SizeUtils.dp2px(28));
            stv_hello_picture.setHeight(SizeUtils.dp2px(28));
            stv_hello_picture.setTextColor(mContext.getResources().getColor(R.color.color_ffffff));
            stv_hello_picture.setShaderEndColor(mContext.getResources().getColor(R.color.color_FBA671));
            stv_hello_picture.setShaderStartColor(mContext.getResources().getColor(R.color.color_FD5748));
            stv_hello_picture.setShaderEnable(true);
            stv_hello_picture.setShaderMode(SuperTextView.ShaderMode.LEFT_TO_RIGHT);
        }else {
            stv_hello_picture.setText(mContext.getResources().getText(R.string.no_setting_d_tips));
            stv_hello_picture.setShaderEnable(false);
            stv_hello_picture.setStrokeColor(mContext.getResources().getColor(R.color.color_FD6E54));
            stv_hello_picture.setStrokeWidth(SizeUtils.dp2px(1));
            stv_hello_picture.setSolid(mContext.getResources().getColor(R.color.color_ffffff));
            stv_hello_picture.setWidth(SizeUtils.dp2px(66));
            stv_hello_picture.setHeight(SizeUtils.dp2px(28));
            stv_hello_picture.setTextColor(mContext.getResources().getColor(R.color.color_FD6E54));
        }


        // 视频
        if (sayHelloBean.getMsg_video().getMsg_num() > 0 ){
            // The video row uses the same badge or pill rule; in the badge case the later white
            // setTextColor is the one that takes effect.
            stv_hello_video.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            stv_hello_video.setText(""+sayHelloBean.getMsg_video().getMsg_num());
            stv_hello_video.setSolid(mContext.getResources().getColor(R.color.color_FFE8E7));
            stv_hello_video.setWidth(SizeUtils.dp2px(28));
            stv_hello_video.setHeight(SizeUtils.dp2px(28));
            stv_hello_video.setTextColor(mContext.getResources().getColor(R.color.color_ffffff));
            stv_hello_video.setShaderEndColor(mContext.getResources().getColor(R.color.color_FBA671));
            stv_hello_video.setShaderStartColor(mContext.getResources().getColor(R.color.color_FD5748));
            stv_hello_video.setShaderEnable(true);
            stv_hello_video.setShaderMode(SuperTextView.ShaderMode.LEFT_TO_RIGHT);
        }else {
            stv_hello_video.setText(mContext.getResources().getText(R.string.no_setting_d_tips));
            stv_hello_video.setShaderEnable(false);
            stv_hello_video.setStrokeColor(mContext.getResources().getColor(R.color.color_FD6E54));
            stv_hello_video.setStrokeWidth(SizeUtils.dp2px(1));
            stv_hello_video.setSolid(mContext.getResources().getColor(R.color.color_ffffff));
            stv_hello_video.setWidth(SizeUtils.dp2px(66));
            stv_hello_video.setHeight(SizeUtils.dp2px(28));
            stv_hello_video.setTextColor(mContext.getResources().getColor(R.color.color_FD6E54));

        }
    }

    /**
     * The handler runs on the main thread so it can redraw views. Events with any other tag are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(MessageEventBus eventBus){
        // Putting the constant first means a null tag simply fails the match.
        if ("SAY_HELLO_INFO_UPDATE".equals(eventBus.getTag())){
            getSettingInfo();
        }
    }

    @Override
    protected void init() {
        super.init();
        // Registration here is paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        super.initData();
        //请求完整数据
        getSettingInfo();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_say_hello_setting;
    }

    @OnClick({R.id.iv_back,R.id.rrl_video,R.id.rrl_pic,R.id.rrl_voice,R.id.rrl_text})
    @Override
    public void onClick(View v) {
        // The bundle is built for every click, back included. It may carry a null bean under
        // "sayHelloBean" if no load has returned data yet.
        Bundle bundle = new Bundle();
        bundle.putSerializable("sayHelloBean",sayHelloBean);
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case  R.id.rrl_text://文字
                // The text row opens the text editor.
                ActivityUtils.startActivity(bundle,EditTextSHActivity.class);
                break;
            case R.id.rrl_voice:
                // The voice row opens AutoWaySettingActivity.
                ActivityUtils.startActivity(bundle,AutoWaySettingActivity.class);
                break;
            case R.id.rrl_pic://图片显示
                ActivityUtils.startActivity(bundle,HelloImageActivity.class);
                break;
            case R.id.rrl_video:
                // The video row opens the video editor.
                ActivityUtils.startActivity(bundle,EditVideoSHActivity.class);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops update events from reaching this activity once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on every resume means that coming back from an editor screen shows the new
        // counts even if no event was posted.
        getSettingInfo();
    }
}
