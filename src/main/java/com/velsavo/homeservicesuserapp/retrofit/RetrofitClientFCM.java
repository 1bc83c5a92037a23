package com.velsavo.homeservicesuserapp.retrofit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit for FCM's legacy HTTP endpoint. The system property "fcm.url" points it at another
 * base URL (this machine in runs and tests); it is read when the instance is first made.
 */
public class RetrofitClientFCM {
    private static final String BASE_URL = "https://fcm.googleapis.com/";
    private static Retrofit retrofit;

    public static synchronized Retrofit getInstanceRetrofit() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("fcm.url", BASE_URL))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
