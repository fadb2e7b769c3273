package com.pelsalio.moyuapp.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.pelsalio.moyuapp.MyApplication;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.databinding.ActivityMainBinding;
import com.pelsalio.moyuapp.location.LocationHelper;
import com.pelsalio.moyuapp.manager.AgoraProxy;
import com.pelsalio.moyuapp.ui.login.LoginActivity;
import com.pelsalio.moyuapp.ui.me.MeFragment;
import com.pelsalio.moyuapp.utils.Shareds;

import io.rong.imlib.RongIMClient;

public class MainActivity extends AppCompatActivity {

    private TextView[] tabs;
    private final Fragment[] pages = new Fragment[4];
    private ActivityMainBinding binding;

    public static void toActivity() {
        Intent intent = new Intent(MyApplication.getInstance(), MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        MyApplication.getInstance().startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Shareds session = Shareds.getInstance();
        if (session.getToken().isEmpty()) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            return;
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        tabs = new TextView[]{binding.tvTabHome, binding.tvTabCard, binding.tvTabMsg, binding.tvTabMe};
        for (int i = 0; i < tabs.length; i++) {
            int index = i;
            tabs[i].setOnClickListener(v -> selectTab(index));
        }
        selectTab(0);
        RongIMClient.connect(session.getIm_Token(), null);
        AgoraProxy.getInstance().login(session.getImAccount());
        LocationHelper.getInstance().startLocaltion();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocationHelper.getInstance().stopLocaltion();
    }

    private void selectTab(int index) {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment page : pages) {
            if (page != null) {
                transaction.hide(page);
            }
        }
        if (pages[index] != null) {
            transaction.show(pages[index]);
        } else if (index == 3) {
            pages[index] = new MeFragment();
            transaction.add(binding.flContainer.getId(), pages[index]);
        }
        transaction.commit();
    }
}
