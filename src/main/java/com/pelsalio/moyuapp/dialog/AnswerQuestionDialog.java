/*
 * Shows one question from a QuListBean.ListBean with an editable answer, and posts that answer to
 * the server. showDialog stores the item and calls fillData before show(). The views only exist
 * after onCreate, so fillData does nothing until the initialized flag is set, and onCreate calls
 * it once more after wiring the views. On save, a non-empty answer goes out through putAnwser. A
 * successful reply writes the answer back into the same ListBean, and both success and error
 * dismiss the dialog.
 */
package com.pelsalio.moyuapp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.constants.ApiUrls;
import com.pelsalio.moyuapp.bean.home.AnswerBean;
import com.pelsalio.moyuapp.bean.home.QuListBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.utils.ScreenUtils;
import com.pelsalio.moyuapp.utils.ToastUtil;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.blankj.utilcode.util.LogUtils;

public class AnswerQuestionDialog extends Dialog {

    TextView tvQuestion;
    EditText etAnswer;
    TextView tvNum;
    ImageView ivDel;
    TextView tvSave;
    private QuListBean.ListBean listBean;
    private Context context;
    /**
     * Set at the end of view setup in onCreate; fillData checks it so that a showDialog call
     * before the first onCreate does not touch null views.
     */
    private boolean initialized;
    public AnswerQuestionDialog(@NonNull Context context){
        super(context, R.style.CustomDialogStyle);
        this.context = context;
    }

    private void initViews(){
        tvQuestion = findViewById(R.id.tv_question);
        etAnswer = findViewById(R.id.ed_answer);
        tvNum = findViewById(R.id.tv_num);
        ivDel = findViewById(R.id.iv_del);
        tvSave = findViewById(R.id.tv_save);
        ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Empty text shows a toast and sends nothing; any non-empty text, including only spaces,
        // is posted with the question id turned into a string.
        tvSave.setOnClickListener(v -> {
            String answer = etAnswer.getText().toString();
            if (TextUtils.isEmpty(answer)){
                ToastUtil.showToast("请输入回答");
                return;
            }
            putAnwser(listBean.getQuestion_id()+"",answer);
        });
    }

    /**
     * Clears both views first so a reused dialog does not show the previous item's text, then
     * copies in only non-empty answer and question values; a null item leaves both blank.
     */
    private void fillData() {
        if (!initialized) {
            return;
        }
        etAnswer.setText("");
        tvQuestion.setText("");
        if (listBean==null) {
            return;
        }
        LogUtils.d(" mListBean = "+new Gson().toJson(listBean));
        String answer = listBean.getAnswer();
        if (!TextUtils.isEmpty(answer)){
            etAnswer.setText(answer);
        }

        String question = listBean.getQuestion();
        if (!TextUtils.isEmpty(question)){
            tvQuestion.setText(question);
        }

    }

    private void addTextWatcher(){
        etAnswer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the current length over 30, e.g. 12 characters shows "12/30",
                // and it updates on every edit, including fillData's setText calls made after the
                // watcher is attached.
                int len = etAnswer.getText().length();
                tvNum.setText(len+"/30");
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_answer_question);
        initViews();
        addTextWatcher();
        // The flag is raised after initViews and addTextWatcher so that the fillData call below
        // can use the views.
        initialized = true;
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // Width is the screen width minus 55dp, centred; e.g. a 1080px screen at density 3 gives
        // 1080 - 165 = 915px.
        lp.width = ScreenUtils.getScreenWidth(context) - ScreenUtils.dip2px(context,55);
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        setCanceledOnTouchOutside(true);
        fillData();
    }

    public void putAnwser(String questionId, String answerStr){
        com.lzy.okgo.OkGo.<LzyResponse<AnswerBean>>post(ApiUrls.ANSWER_QUESTION)
                .cacheMode(CacheMode.NO_CACHE)
                .params("question_id",questionId)
                .params("answer",answerStr)
                .tag(this)
                .execute(new JsonCallback<LzyResponse< AnswerBean >>() {
                    @Override
                    public void onError(Response<LzyResponse<AnswerBean>> response) {
                        super.onError(response);
                        LogUtils.d(" onError -->> ");
                        dismiss();
                    }
                    @Override
                    public void onSuccess(Response<LzyResponse<AnswerBean>> response) {
                        LogUtils.d(" onSuccess -->> ");
                        ToastUtil.showToast("提交成功");
                        // The answer is stored back into the shared ListBean before dismissing, so
                        // a list holding this item sees the new answer without reloading.
                        listBean.setAnswer(answerStr);
                        dismiss();
                    }
                });
    }

    /**
     * Stores the item before filling so fillData reads it; on the first call the views do not
     * exist yet, and filling happens inside onCreate during show().
     */
    public void showDialog(QuListBean.ListBean listBean){
        this.listBean = listBean;
        fillData();
        show();
    }
}
