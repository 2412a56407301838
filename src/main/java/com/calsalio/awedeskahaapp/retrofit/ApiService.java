/*
 * Retrofit endpoint declarations. Every call is a POST whose response body arrives as a String,
 * and two of them take their target URL and request body from the caller.
 */
package com.calsalio.awedeskahaapp.retrofit;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ApiService {
    @POST("categories")
    Call<String> allCategories();

    @POST
    Call<String> doStoryList(@Url String url, @Body RequestBody requestBody);

    @POST
    Call<String> doSearchVideo(@Url String url, @Body RequestBody requestBody);
}
