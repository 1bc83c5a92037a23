/*
 * Declares two Retrofit POST calls to the same fcm/send path that differ only in body type; both
 * send fixed authorization and JSON headers and return the raw response body unparsed.
 */
package com.velsavo.homeservicesuserapp.retrofit;

import com.velsavo.homeservicesuserapp.moduls.RootChat;
import com.velsavo.homeservicesuserapp.moduls.RootModel;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface RetrofitApiFCM {

    @Headers({"Authorization: key=YOUR_FCM_SERVER_KEY", "Content-Type:application/json"})
    @POST("fcm/send")
    Call<ResponseBody> sendNotification(@Body RootModel root);

    @Headers({"Authorization: key=YOUR_FCM_SERVER_KEY", "Content-Type:application/json"})
    @POST("fcm/send")
    Call<ResponseBody> sendNotificationChat(@Body RootChat root);
}
