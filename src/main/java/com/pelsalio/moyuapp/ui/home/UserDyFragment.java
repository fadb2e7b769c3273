/*
 * Loads page 1 of a user's moments when the view is created and flattens all their image urls into
 * a horizontal strip. Tapping any image opens that user's moment list. The user id travels in the
 * arguments bundle, so it survives the fragment being rebuilt through the empty constructor.
 */
package com.pelsalio.moyuapp.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.R;
import com.pelsalio.moyuapp.base.constants.ApiUrls;
import com.pelsalio.moyuapp.bean.base.MessageEventBus;
import com.pelsalio.moyuapp.bean.dynamic.DynamicListBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.ui.dynamic.activity.UserDynamicActivity;
import com.pelsalio.moyuapp.ui.home.adapter.UserDetailMomentAdapter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * A profile's moments part: the images of the user's first page of moments; it tells the profile
 * how many moments there are ("REFRESH_USER_HOME_DYTITLE_EVENT").
 */
public class UserDyFragment extends Fragment {

    /**
     * The framework uses this constructor to rebuild the fragment; the id then comes from the
     * restored arguments.
     */
    public UserDyFragment() {
    }

    public UserDyFragment(int userId) {
        Bundle args = new Bundle();
        args.putInt("userId", userId);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requireArguments throws when no bundle was set, so a fragment made with the empty
        // constructor needs arguments before its view is created.
        int userId = requireArguments().getInt("userId");
        View root = inflater.inflate(R.layout.fragment_user_dynamic_layout, container, false);
        RecyclerView list = root.findViewById(R.id.rv_moment);
        list.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        UserDetailMomentAdapter adapter = new UserDetailMomentAdapter(getContext());
        // Every image opens the same moment list; the tapped index is not used.
        adapter.setItemClickListener(index -> UserDynamicActivity.toActivity(getContext(), userId));
        list.setAdapter(adapter);
        OkGo.<LzyResponse<DynamicListBean>>post(ApiUrls.USER_DYNAMIC_LIST).params("profile_user_id", userId).params("page", 1)
                .execute(new JsonCallback<LzyResponse<DynamicListBean>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<DynamicListBean>> response) {
                        // The reply can arrive after the fragment has been removed, and then
                        // nothing is updated or posted.
                        if (!isAdded()) {
                            return;
                        }
                        // For example, two moments with 3 and 0 images give a strip of 3 images,
                        // in moment order.
                        List<String> images = new ArrayList<>();
                        for (DynamicListBean.ListBean moment : response.body().data.getList()) {
                            images.addAll(moment.getImages());
                        }
                        adapter.updateItems(images);
                        // The count posted is the number of moments on page 1, not the number of
                        // images. With no moments it posts 0.
                        EventBus.getDefault().post(new MessageEventBus("REFRESH_USER_HOME_DYTITLE_EVENT", response.body().data.getList().size()));
                    }
                });
        return root;
    }
}
