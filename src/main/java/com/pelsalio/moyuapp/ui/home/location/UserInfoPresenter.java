/*
 * Handles network calls and bundled region data for a user-info screen and reports back through
 * UserInfoView. getOtherInfo fetches another user's profile, updateUserInfo posts one key and
 * value, and updateUserExtraInfo posts a whole map. Each request skips the cache and is tagged
 * with this presenter, and its success callback hands the view the data, key or map. initJsonData
 * loads province.json through Utils.getJson, keeps the parsed provinces and builds cityNames, a
 * list of city names for each province in the same order.
 */
package com.pelsalio.moyuapp.ui.home.location;

import android.content.Context;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.pelsalio.moyuapp.base.constants.ApiUrls;
import com.pelsalio.moyuapp.bean.base.CommonBean;
import com.pelsalio.moyuapp.bean.home.EditUserOtherBean;
import com.pelsalio.moyuapp.bean.me.JsonBean;
import com.pelsalio.moyuapp.callback.JsonCallback;
import com.pelsalio.moyuapp.callback.LzyResponse;
import com.pelsalio.moyuapp.ui.home.view.UserInfoView;
import com.pelsalio.moyuapp.utils.Utils;

import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

public class UserInfoPresenter {
    /**
     * Empty until initJsonData replaces it with the parsed list.
     */
    public List<JsonBean> provinces = new ArrayList<>();//所有省份数据
    /**
     * Index i holds the city names in file order for the province at provinces index i.
     */
    public ArrayList<ArrayList<String>> cityNames = new ArrayList<>();//城市数据
    private Context context;
    private UserInfoView infoView;

    public UserInfoPresenter(Context context, UserInfoView infoView) {
        this.infoView = infoView;
        this.context = context;
    }

    /**
     * Each array element is converted back to JSON text and mapped by Gson into a JsonBean. Any
     * exception, including invalid JSON or a non-object element whose optJSONObject result is
     * null, stops the loop. The method then returns the entries parsed so far, possibly none, and
     * never returns null.
     */
    private ArrayList<JsonBean> parseJsonBeans(String result) {
        ArrayList<JsonBean> jsonBeans = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                jsonBeans.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return jsonBeans;
    }

    /**
     * targeId is sent as the profile_user_id form field.
     */
    public void getOtherInfo(String targeId) {
        OkGo.<LzyResponse<EditUserOtherBean>>post(ApiUrls.USER_OTHER_INFO)
                .params("profile_user_id", targeId)
                .cacheMode(CacheMode.NO_CACHE)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<EditUserOtherBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<EditUserOtherBean>> response) {
                        super.onError(response);
                        LogUtils.d(" getOtherInfo -->> onError ");
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<EditUserOtherBean>> response) {
                        LogUtils.d(" getOtherInfo -->> onSuccess ");
                        // A null response, missing data or a null view results in no call to the
                        // view.
                        if (response == null) return;
                        if (response.body().data != null && infoView != null) {
                            EditUserOtherBean otherBean = response.body().data;
                            infoView.getOtherInfo(otherBean);
                        }
                    }
                });
    }


    public void initJsonData() {//解析数据
        String JsonData = Utils.getJson(context, "province.json");//获取json文件数据
        ArrayList<JsonBean> jsonBean = parseJsonBeans(JsonData);

        // provinces is assigned before the loop, so it and cityNames are filled from the same
        // parsed list.
        provinces = jsonBean;

        //获取遍历，得到城市，区域
        for (int i = 0; i < jsonBean.size(); i++) {
            ArrayList<String> CityList = new ArrayList<>();//添加城市
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//添加地区的集合

            // Each city's name goes into the province's list, and its areas are copied into a
            // separate per-city list.
            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市

                ArrayList<String> city_area_list = new ArrayList<>();
                city_area_list.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                Province_AreaList.add(city_area_list);//添加该城市的所有地区
            }

            // One list is appended per province, in the order of the parsed provinces.
            cityNames.add(CityList);
        }
    }


    /**
     * Every map entry becomes a form field, and on success the same map goes back to the view so
     * it can apply the saved values.
     */
    public void updateUserExtraInfo(HashMap<String, String> params) {
        //修改资料
        OkGo.<LzyResponse<CommonBean>>post(ApiUrls.UPDATE_USER_EXTRA_INFO)
                .params(params)
                .cacheMode(CacheMode.NO_CACHE)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<CommonBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<CommonBean>> response) {
                        super.onError(response);
                        LogUtils.d("updateUserInfo --->> ", "onError");
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<CommonBean>> response) {
                        LogUtils.d("updateUserInfo --->> ", "onSuccess");
                        // The response body is not read here; reaching onSuccess is enough to
                        // notify the view.
                        if (infoView != null) {
                            infoView.undateExtraOnsuccess(params);
                        }
                    }
                });
    }

    /**
     * key serves both as the posted field name and as the value reported to undateOnsuccess, so
     * the view can tell which field changed.
     */
    public void updateUserInfo(String key, String value) {
        //修改资料
        OkGo.<LzyResponse<CommonBean>>post(ApiUrls.UPDATE_USER_INFO)
                .params(key, value)
                .cacheMode(CacheMode.NO_CACHE)
                .tag(this)
                .execute(new JsonCallback<LzyResponse<CommonBean>>() {
                    @Override
                    public void onError(Response<LzyResponse<CommonBean>> response) {
                        super.onError(response);
                        LogUtils.d("updateUserInfo --->> ", "onError");
                    }

                    @Override
                    public void onSuccess(Response<LzyResponse<CommonBean>> response) {
                        LogUtils.d("updateUserInfo --->> ", "onSuccess");
                        if (infoView != null) {
                            infoView.undateOnsuccess(key);
                        }
                    }
                });
    }


}
