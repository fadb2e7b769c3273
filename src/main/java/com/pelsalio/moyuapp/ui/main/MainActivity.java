/*
 * Main screen. Without a stored token it hands off to LoginActivity and closes. Otherwise it shows
 * four tab labels that swap a fragment into fl_container, connects the IM and call clients, and
 * starts location updates, which onDestroy stops. The click handlers and selectTab share the tabs
 * array, so selectTab(0) has to run after the array is filled.
 */
package com.pelsalio.moyuapp.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.pelsalio.moyuapp.MyApplication;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.bean.base.MessageEventBus;
import com.pelsalio.moyuapp.fragment.HomeSubNoHeadViewFragment;
import com.pelsalio.moyuapp.fragment.TtanFragment;
import com.pelsalio.moyuapp.databinding.ActivityMainBinding;
import com.pelsalio.moyuapp.location.LocationHelper;
import com.pelsalio.moyuapp.manager.AgoraProxy;
import com.pelsalio.moyuapp.ui.login.LoginActivity;
import com.pelsalio.moyuapp.ui.me.MeFragment;
import com.pelsalio.moyuapp.ui.message.fragment.MsgFragment;
import com.pelsalio.moyuapp.utils.Shareds;

import org.greenrobot.eventbus.EventBus;

import io.rong.imlib.RongIMClient;

public class MainActivity extends AppCompatActivity {

    private TextView[] tabs;

    /**
     * It starts from the application context, which needs NEW_TASK; CLEAR_TASK drops any
     * activities already in that task, leaving this screen alone in it.
     */
    public static void toActivity() {
        Intent intent = new Intent(MyApplication.getInstance(), MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        MyApplication.getInstance().startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Shareds session = Shareds.getInstance();
        // An empty token counts as signed out, and the early return skips the layout and every
        // client connection.
        if (session.getToken().isEmpty()) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            return;
        }
        ActivityMainBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        tabs = new TextView[]{binding.tvTabHome, binding.tvTabCard, binding.tvTabMsg, binding.tvTabMe};
        for (int i = 0; i < tabs.length; i++) {
            // A copy of i is needed because the lambda can only capture an effectively final
            // local.
            int index = i;
            // 首页 tapped while shown: the home list reloads from the top
            tabs[i].setOnClickListener(v -> {
                if (index == 0 && v.isSelected()) {
                    EventBus.getDefault().post(new MessageEventBus("REFRESH_HOME_LDATA_EVENT", null));
                } else {
                    // Any other tap, even one on a tab already shown, goes through selectTab and
                    // so rebuilds that tab's fragment.
                    selectTab(index);
                }
            });
        }
        selectTab(0);
        // The IM token and the account used for the AgoraProxy login both come from the same
        // Shareds session that passed the token check.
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
        showTab(index);
    }

    /** Shows the fragment of tab index in flContainer. */
    private void showTab(int index) {
        // A new fragment is built on every call, so the replaced fragment's state is dropped;
        // index 3 or any larger value gives MeFragment.
        Fragment fragment = index == 0 ? HomeSubNoHeadViewFragment.newInstance("rec") : index == 1 ? new TtanFragment()
                : index == 2 ? new MsgFragment() : new MeFragment();
        // commitNow applies the swap before it returns, so the new fragment is in place when
        // selectTab ends.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).commitNow();
    }
}
