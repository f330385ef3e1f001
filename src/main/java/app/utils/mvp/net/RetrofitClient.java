/*
 * Supplies the HTTP API: Gson reads JSON bodies and the RxJava 2 adapter makes calls return
 * Flowables. Other code also reads baseUrl to build page links.
 */
package app.utils.mvp.net;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds APIService against the base URL that the system property "bantu.base.url" sets.
 */
public class RetrofitClient {

    public static final String BASE_URL_PROPERTY = "bantu.base.url";

    public static String baseUrl() {
        // Falls back to the local address when the property is unset.
        return System.getProperty(BASE_URL_PROPERTY, "http://127.0.0.1:8080/");
    }

    /**
     * Builds a new Retrofit client on every call; nothing is cached.
     */
    public static APIService getApi() {
        return new Retrofit.Builder()
                .baseUrl(baseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(APIService.class);
    }
}
