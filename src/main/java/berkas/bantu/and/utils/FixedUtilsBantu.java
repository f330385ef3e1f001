package berkas.bantu.and.utils;

import app.utils.mvp.net.RetrofitClient;

import berkas.bantu.and.BantuApplication;

import com.example.mylibrary.utils.SharedPreferencesUtils;

import java.util.Map;

public class FixedUtilsBantu {

    public static final String ABOUT_US_URL = RetrofitClient.baseUrl() + "h5/aboutUs.html";

    /**
     * Adds the params that every request carries: the saved token ("" when there is none).
     */
    public static Map<String, String> addCommonParams(Map<String, String> params) {
        params.put("token", SharedPreferencesUtils.getString(BantuApplication.getContext(), "token", ""));
        return params;
    }
}
