/*
 * Backed by a UserInfoPresenter. init binds the fields, loads the province data and wires the save
 * buttons. initData then asks the presenter for the user's current info and fetches the question
 * list, so it depends on init having created the presenter. The presenter answers through
 * getOtherInfo and the two undate callbacks. The nick is saved on its own, while city and age go
 * together.
 */
package com.pelsalio.moyuapp.ui.home;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.BaseActivity;
import com.pelsalio.moyuapp.base.constants.ApiUrls;
import com.pelsalio.moyuapp.bean.home.EditUserOtherBean;
import com.pelsalio.moyuapp.bean.home.QuListBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.dialog.AnswerQuestionDialog;
import com.pelsalio.moyuapp.ui.home.location.UserInfoPresenter;
import com.pelsalio.moyuapp.ui.home.view.UserInfoView;
import com.pelsalio.moyuapp.utils.Shareds;
import com.pelsalio.moyuapp.utils.ToastUtil;

import java.util.HashMap;

/** Edits the user's profile: the nick name; the city (from province.json) and age; the answers to the profile questions. */
public class UserEditInfoActivity extends BaseActivity implements UserInfoView {
    private UserInfoPresenter presenter;
    private EditText etNick;
    private EditText etAge;
    private TextView tvCity;

    public static void toActivity(Context context) {
        context.startActivity(new Intent(context, UserEditInfoActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_edit_info;
    }

    @Override
    protected void init() {
        etNick = findViewById(R.id.et_nick);
        etAge = findViewById(R.id.et_age);
        tvCity = findViewById(R.id.tv_city);
        presenter = new UserInfoPresenter(this, this);
        // Fills presenter.provinces and cityNames, which pickCity reads each time it opens.
        presenter.initJsonData();
        // The nick is read when the button is clicked and passed on as typed, even if it is empty.
        findViewById(R.id.tv_save_nick).setOnClickListener(v -> presenter.updateUserInfo("nick_name", etNick.getText().toString()));
        tvCity.setOnClickListener(v -> pickCity());
        findViewById(R.id.tv_save_extra).setOnClickListener(v -> {
            HashMap<String, String> params = new HashMap<>();
            // The city comes from the label, so it is whatever getOtherInfo or pickCity last put
            // there. The age goes as raw text and may be empty.
            params.put("city", tvCity.getText().toString());
            params.put("age", etAge.getText().toString());
            presenter.updateUserExtraInfo(params);
        });
    }

    @Override
    protected void initData() {
        // Loads the current values for the user id stored in Shareds.
        presenter.getOtherInfo(Shareds.getInstance().getUserId() + "");
        // Tagging the request with the activity lets OkGo cancel it by that tag.
        OkGo.<LzyResponse<QuListBean>>post(ApiUrls.QUESTION_LIST).tag(this).execute(new JsonCallback<LzyResponse<QuListBean>>() {
            @Override
            public void onSuccess(Response<LzyResponse<QuListBean>> response) {
                LinearLayout questions = findViewById(R.id.ll_questions);
                for (QuListBean.ListBean item : response.body().data.list) {
                    TextView row = new TextView(mContext);
                    row.setPadding(0, 24, 0, 24);
                    showQuestion(row, item);
                    row.setOnClickListener(v -> {
                        AnswerQuestionDialog dialog = new AnswerQuestionDialog(mContext);
                        // When the dialog closes, the row is rebuilt from the same item object. An
                        // answer stored on that object therefore shows without refetching.
                        dialog.setOnDismissListener(d -> showQuestion(row, item));
                        dialog.showDialog(item);
                    });
                    questions.addView(row);
                }
            }
        });
    }

    private void showQuestion(TextView row, QuListBean.ListBean item) {
        // For example, a question with a null or empty answer shows its text, then 未回答
        // (unanswered) on the next line.
        row.setText(item.getQuestion() + "\n" + (TextUtils.isEmpty(item.getAnswer()) ? "未回答" : item.getAnswer()));
    }

    /** A province, then one of its cities. */
    private void pickCity() {
        String[] provinces = new String[presenter.provinces.size()];
        for (int i = 0; i < provinces.length; i++) {
            provinces[i] = presenter.provinces.get(i).getName();
        }
        new AlertDialog.Builder(this).setItems(provinces, (d, province) -> {
            // The province's index picks its city list, so cityNames must follow the same order as
            // provinces.
            String[] cities = presenter.cityNames.get(province).toArray(new String[0]);
            // Only the city name is shown and later saved, without its province.
            new AlertDialog.Builder(this).setItems(cities, (d2, city) -> tvCity.setText(cities[city])).show();
        }).show();
    }

    @Override
    public void getOtherInfo(EditUserOtherBean bean) {
        etNick.setText(bean.nick_name);
        tvCity.setText(bean.city);
        // An age of 0 or less leaves the field empty instead of showing 0.
        etAge.setText(bean.age > 0 ? String.valueOf(bean.age) : "");
    }

    @Override
    public void undateExtraOnsuccess(HashMap<String, String> params) {
        // Both save callbacks only show a toast; the fields already hold what was sent.
        ToastUtil.showToast("保存成功");
    }

    @Override
    public void undateOnsuccess(String key) {
        ToastUtil.showToast("保存成功");
    }
}
