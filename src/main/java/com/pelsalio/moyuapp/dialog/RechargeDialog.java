/*
 * A bottom-anchored recharge sheet that lists coin amounts and pay channels from the server, shows
 * the coin balance, and pays through WeChat or Alipay. initViews wires the views, creates the
 * WeChat API and the pay type list, subscribes to MessageEvent, then starts the subject and
 * balance requests. Tapping pay creates an order for the selected amount and the channel held in
 * payChannel. Alipay results come back through alipayHandler and are checked with queryPayResult.
 * The sheet closes on that check, on a PAY_DG_SUCCESS_EVENT from EventBus, on a pay_success
 * EventBean from MessageEvent, or on the close controls.
 */
package com.pelsalio.moyuapp.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ActivityUtils;
import com.coorchice.library.SuperTextView;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.constants.ApiUrls;
import com.pelsalio.moyuapp.bean.base.MessageEventBus;
import com.pelsalio.moyuapp.bean.main.MessageEvent;
import com.pelsalio.moyuapp.bean.me.CoinBean;
import com.pelsalio.moyuapp.bean.me.PayParameterBean;
import com.pelsalio.moyuapp.bean.me.PayResultBean;
import com.pelsalio.moyuapp.bean.me.SubjectsBean;
import com.pelsalio.moyuapp.bean.me.ZhiFuBaoPayResult;
import com.pelsalio.moyuapp.bean.me.ZhiFuBaoPayResultInfo;
import com.pelsalio.moyuapp.bean.pay.ExtDataBean;
import com.pelsalio.moyuapp.bean.pay.PayTypeBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.eventbean.EventBean;
import com.pelsalio.moyuapp.ui.gift.GiftBaseDialog;
import com.pelsalio.moyuapp.ui.me.adapter.TopUpMoneyAdapterPd;
import com.pelsalio.moyuapp.ui.pay.adapter.PayTypeAdapter;
import com.pelsalio.moyuapp.utils.ToastUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import com.blankj.utilcode.util.LogUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RechargeDialog extends GiftBaseDialog implements View.OnClickListener, Observer {

    public static final int DEFAULT_TYPE = 1;
    /**
     * The payType constructor argument is not stored, so type is always DEFAULT_TYPE.
     */
    private final int type = DEFAULT_TYPE;

    RecyclerView amountList;
    private GridLayoutManager amountLayoutManager;
    private IWXAPI wxApi;
    private TopUpMoneyAdapterPd amountAdapter;
    private PayTypeAdapter payTypeAdapter;
    SuperTextView payButton;
    TextView hintText;
    TextView coinText;

    private RecyclerView payTypeList;
    ImageView closeButton;
    /**
     * Channel sent with the order. It starts as wechat and is replaced by the server's selected
     * channel in loadSubjects and by a tap in the pay type list. requestPayment treats alipay as
     * Alipay and any other value as WeChat.
     */
    private String payChannel = "wechat";

    /**
     * Shortcut for the one-argument constructor.
     */
    public static RechargeDialog with(Activity activity) {
        return new RechargeDialog(activity);
    }

    /**
     * Delegates to the two-argument constructor, which registers on EventBus and turns off closing
     * by outside touch, then sets full width and bottom gravity again.
     */
    public RechargeDialog(Activity activity) {
        this(activity, DEFAULT_TYPE);
        setFullWidthScreen();
        setGravity(Gravity.BOTTOM);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_rechar_dialog;
    }

    /**
     * 初始化控件
     */
    @Override
    protected void initViews() {
        //初始化支付方式
        payTypeList = (RecyclerView) findView(R.id.rv_pay_type);
        amountList = (RecyclerView) findView(R.id.rv_list);
        payButton = (SuperTextView) findView(R.id.stv_pay);
        hintText = (TextView) findView(R.id.tv_hint);
        closeButton = (ImageView) findView(R.id.iv_close_rdia);
        coinText = (TextView) findView(R.id.tv_pay_value);


        // The close icon, the pay button and the rl_parent_dpay container are routed to onClick;
        // the container closes the sheet.
        findView(R.id.iv_close_rdia).setOnClickListener(this);
        findView(R.id.stv_pay).setOnClickListener(this);
        findView(R.id.rl_parent_dpay).setOnClickListener(this);

        // Amount options are laid out three to a row.
        amountLayoutManager = new GridLayoutManager(activity, 3);
        amountLayoutManager.setOrientation(RecyclerView.VERTICAL);
        amountList.setLayoutManager(amountLayoutManager);
        amountAdapter = new TopUpMoneyAdapterPd(activity);
        // The item callback does nothing here; the amount used at pay time is whatever
        // amountAdapter.getSelectData() returns.
        amountAdapter.setTopUpMoneyClickLis(new TopUpMoneyAdapterPd.TopUpClickListener() {
            @Override
            public void onItemClick(SubjectsBean.ListBean item) {
            }
        });
        amountList.setAdapter(amountAdapter);
        // wxApi is created and registered here and used later by payWeiXin, so a WeChat payment
        // needs initViews to have run.
        wxApi = WXAPIFactory.createWXAPI(activity, null);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");


        // The pay type adapter is built before loadSubjects starts, because the subject callback
        // skips the pay channel list while payTypeAdapter is still null.
        initPayTypeList();


        // Subscribes to MessageEvent so that update can close the sheet; close removes the
        // subscription.
        MessageEvent.getInstance().addObserver(this);
        loadSubjects();
        loadCoinBalance();

    }

    /**
     * Fetches the balance without cache and shows total_coin as text, so 120 is shown as "120".
     */
    private void loadCoinBalance() {
        OkGo.<LzyResponse<CoinBean>>post(ApiUrls.COIN_BALANCE)
                .cacheMode(CacheMode.NO_CACHE)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<CoinBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<CoinBean>> response) {
                        super.onError(response);
                    }


                    @Override
                    public void onSuccess(Response<LzyResponse<CoinBean>> response) {
                        coinText.setText(response.body().data.getTotal_coin() + "");
                    }


                });
    }

    /**
     * Requests amounts, tip text and pay channels with FIRST_CACHE_THEN_REQUEST under the key
     * coin_subjects. onCacheSuccess forwards to onSuccess, so onSuccess can run twice: first with
     * the cached copy, then with the fresh reply, which overwrites what the first run set.
     */
    private void loadSubjects() {
        OkGo.<LzyResponse<SubjectsBean>>post(ApiUrls.COIN_SUBJECTS)
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .cacheKey("coin_subjects")
                .tag(this)
                .execute(new JsonCallback<LzyResponse<SubjectsBean>>() {
                    @Override
                    public void onCacheSuccess(Response<LzyResponse<SubjectsBean>> response) {
                        onSuccess(response);
                    }

                    @Override
                    public void onError(Response<LzyResponse<SubjectsBean>> response) {
                        super.onError(response);
                    }


                    @Override
                    public void onSuccess(Response<LzyResponse<SubjectsBean>> response) {
                        List<SubjectsBean.ListBean> payData = response.body().data.getList();
                        // A non-empty tip is shown; an empty or missing tip hides the hint.
                        if (!TextUtils.isEmpty(response.body().data.getTip())) {
                            hintText.setText(response.body().data.getTip());
                            hintText.setVisibility(View.VISIBLE);
                        } else {
                            hintText.setVisibility(View.GONE);
                        }
                        // The first amount is marked selected before the list goes to the adapter,
                        // so pay has a default. Each reply resets the mark to the first item. An
                        // empty or null list leaves the adapter as it was.
                        if (payData != null && payData.size() > 0) {
                            payData.get(0).setIsSelect(1);
                            amountAdapter.updateItems(payData);
                        }
                        // Without pay_channel the method returns here, leaving payChannel and the
                        // pay type list unchanged.
                        if (response == null || response.body().data.getPay_channel() == null) {
                            return;
                        }
                        List<PayTypeBean> datas = response.body().data.getPay_channel();
                        // Every entry with selected == 1 overwrites payChannel, so the last one
                        // wins: with wechat and then alipay both selected, payChannel ends as
                        // alipay.
                        for (PayTypeBean payType : datas) {
                            if (payType.getSelected() == 1) {
                                payChannel = payType.getChannel();
                                LogUtils.d( " payMode =  " +payChannel);
                            }
                        }
                        // payTypeAdapter is null only when initPayTypeList returned early for a
                        // null activity.
                        if (payTypeAdapter != null) {
                            payTypeAdapter.updateItems(datas);
                        }
                    }

                });
    }


    /**
     * Creates a recharge order from the selected amount's coin, rmb and subject_id plus
     * payChannel. Nothing is sent when no amount is selected.
     */
    private void requestPayment() {
        if (amountAdapter != null && amountAdapter.getSelectData() != null) {
            final String channel = payChannel;
            OkGo.<LzyResponse<PayParameterBean>>post(ApiUrls.CREATE_RECHARGE_ORDER)
                    .params("recharge_coin", amountAdapter.getSelectData().getCoin())
                    .params("pay_money", amountAdapter.getSelectData().getRmb())
                    .params("pay_channel", payChannel)
                    .params("subject_id", amountAdapter.getSelectData().getSubject_id())
                    .cacheMode(CacheMode.NO_CACHE)
                    .tag(this)
                    .execute(new JsonCallback<LzyResponse<PayParameterBean>>() {

                        @Override
                        public void onError(Response<LzyResponse<PayParameterBean>> response) {
                            super.onError(response);
                        }


                        @Override
                        public void onSuccess(Response<LzyResponse<PayParameterBean>> response) {
                            // Payment starts only while the host activity is still alive;
                            // otherwise the reply is dropped.
                            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                                // The channel the order was made for picks the pay info, whatever
                                // was tapped since.
                                if (channel.equals("alipay")) {
                                    payZhiFuBao(response.body().data.getAlipayInfo());
                                } else {
                                    payWeiXin(response.body().data.getWechatInfo());
                                }
                            }

                        }

                    });


        }

    }


    /**
     * Detaches from MessageEvent before dismissing, so later MessageEvent notifications no longer
     * reach this instance.
     */
    private void close() {
        MessageEvent.getInstance().deleteObserver(this);
        dismiss();
    }

    /**
     * Runs on the main thread and closes the sheet on PAY_DG_SUCCESS_EVENT; other tags are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEvent(MessageEventBus event) {
        String flag = event.getTag();
        if ("PAY_DG_SUCCESS_EVENT".equals(flag)) {
            close();
        }
    }

    @Override
    protected void afterInit() {

    }

    /**
     * The close icon and both parent containers close the sheet; the pay button starts
     * requestPayment.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close_rdia) {//关闭
            close();
        } else if (v.getId() == R.id.stv_pay) {//充值
            requestPayment();
        } else if (v.getId() == R.id.rl_parent) {
            close();
        } else if (v.getId() == R.id.rl_parent_dpay) {
            close();
        }
    }


    /**
     * Uses the intro_dialog style and registers this instance with EventBus for messageEvent.
     * Touches outside the sheet do not close it. payType is not kept.
     */
    public RechargeDialog(Activity context,int payType) {
        super(context, R.style.intro_dialog);
        EventBus.getDefault().register(this);
        setFullWidthScreen();
        setGravity(Gravity.BOTTOM);
        getDialog().setCanceledOnTouchOutside(false);
    }


    /**
     * Shortcut for the two-argument constructor.
     */
    public static RechargeDialog with(Activity activity, int payType) {
        return new RechargeDialog(activity,payType);
    }



    /**
     * Runs PayTask.payV2 with the order string from the server on a new thread. It posts the
     * resulting map to alipayHandler as a message with what = 1, so the result is handled on
     * alipayHandler's thread.
     */
    public void payZhiFuBao(final String infoString) {
        final Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // PayTask is given the current top activity from ActivityUtils, not the dialog's
                // own activity.
                final PayTask alipay = new PayTask(ActivityUtils.getTopActivity());
                Map<String, String> result = alipay.payV2(infoString, true);
                result.toString();

                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                alipayHandler.sendMessage(msg);
            }
        };

        // 在子线程中发起支付宝支付
        Thread thread = new Thread(payRunnable);
        thread.start();
    }


    /**
     * Builds a vertical pay type list. With no activity it returns before creating payTypeAdapter.
     * A tapped item sets payChannel for the next order.
     */
    private void initPayTypeList() {
        if (activity == null) {
            return;
        }
        payTypeAdapter = new PayTypeAdapter(activity);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        payTypeList.setLayoutManager(layoutManager);
        payTypeList.setAdapter(payTypeAdapter);
        payTypeAdapter.setOnItemClickListener(new PayTypeAdapter.CategoryAdapterItemClickListener() {
            @Override
            public void onItemClick(PayTypeBean item) {
                payChannel = item.getChannel();
            }
        });

    }

    /**
     * Copies the WeChat fields from the order reply into a PayReq, turns the timestamp into a
     * string, and sends the request through wxApi.
     */
    public void payWeiXin(PayParameterBean.WeChatBean wxInfo) {
        PayReq req = new PayReq();
        req.appId = wxInfo.getAppid();
        req.partnerId = wxInfo.getPartnerid();
        req.prepayId = wxInfo.getPrepayid();
        req.packageValue = wxInfo.getPackageX();
        req.nonceStr = wxInfo.getNoncestr();
        req.timeStamp = wxInfo.getTimestamp()+"";
        req.sign = wxInfo.getSign();
        // extData carries the JSON of an ExtDataBean with payType dialogPay, which marks the
        // request as coming from this dialog.
        ExtDataBean bean = new ExtDataBean();
        bean.setPayType("dialogPay");
        Gson gson=new Gson();
        String extData = gson.toJson(bean);
        req.extData= extData;
        wxApi.sendReq(req);
    }

    /**
     * 处理支付宝支付结果
     */
    @SuppressLint("HandlerLeak")
    private Handler alipayHandler = new Handler() {
        // Handles the map posted by payZhiFuBao. resultStatus 6001 and 6002 only show their
        // toasts. Any other status, success included, parses the result JSON for out_trade_no and
        // asks the server through queryPayResult.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    ZhiFuBaoPayResult alipayResult = new ZhiFuBaoPayResult((Map<String, String>) msg.obj);
                    String resultInfo = alipayResult.getResult();
                    String resultStatus = alipayResult.getResultStatus();
                    String resInfo = "resultInfo=" + resultInfo;
                    String retStatus = "resultStatus=" + resultStatus;

                    if (!TextUtils.isEmpty(resultStatus) && resultStatus.equals("6001")) {
                        ToastUtil.showToast("您已取消支付");
                    } else if (!TextUtils.isEmpty(resultStatus) && resultStatus.equals("6002")) {
                        ToastUtil.showToast("网络连接出错");
                    } else {
                        ZhiFuBaoPayResultInfo resultBean = new Gson().fromJson(resultInfo, ZhiFuBaoPayResultInfo.class);
                        // If the result JSON is empty or has no alipay_trade_app_pay_response,
                        // nothing is queried and no toast is shown.
                        if (resultBean == null || resultBean.getAlipay_trade_app_pay_response() == null) {
                            return;
                        }
                        queryPayResult(resultBean.getAlipay_trade_app_pay_response().getOut_trade_no());
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Asks the server, without cache, for the status of the order named by out_trade_no.
     */
    private void queryPayResult(String out_trade_no) {
        OkGo.<LzyResponse<PayResultBean>>post(ApiUrls.QUERY_PAY_RESULT)
                .params("out_trade_no", out_trade_no)
                .tag(this)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new JsonCallback<LzyResponse<PayResultBean>>() {

                    @Override
                    public void onError(Response<LzyResponse<PayResultBean>> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<PayResultBean>> response) {
                        // On success the dialog posts PAY_DG_SUCCESS_EVENT, which also reaches its
                        // own subscriber, and closes. On failure it shows status_desc, or a
                        // generic toast when data is null, and closes too.
                        if (response.body().data != null && response.body().data.getStatus() == 1) {
                            //充值成功
                            EventBus.getDefault().post(new MessageEventBus("PAY_DG_SUCCESS_EVENT", "PAY_DG_SUCCESS_EVENT"));
                            ToastUtil.showToast("充值成功");
                            close();
                        } else {
                            if (response.body().data == null) {
                                ToastUtil.showToast("充值失败");
                            } else {
                                ToastUtil.showToast(response.body().data.getStatus_desc());
                            }
                            close();
                        }
                    }
                });

    }


    /**
     * Observer callback from MessageEvent: closes when arg is an EventBean with pay_success set,
     * and ignores anything else, null included.
     */
    @Override
    public void update(Observable o, Object arg) {
        if (arg != null && arg instanceof EventBean) {
            if (((EventBean) arg).isPay_success()) {
                close();
            }
        }
    }
}
