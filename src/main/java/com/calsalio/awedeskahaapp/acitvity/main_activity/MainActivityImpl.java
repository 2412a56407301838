/*
 * Loads the category list from the web service and hands it to a MainActivityView.
 * callWebServiceMain checks connectivity first. Without a network it only shows a message dialog
 * that can be dismissed. With one, it shows the view's progress indicator, queues an asynchronous
 * call, and hides the indicator in both callbacks. A non-null body goes to
 * parseCategoriesResponse, which stores the common_prams values in Application.preferences and
 * then delivers the parsed Category list through showList.
 */
package com.calsalio.awedeskahaapp.acitvity.main_activity;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.calsalio.awedeskahaapp.Application;
import com.calsalio.awedeskahaapp.R;
import com.calsalio.awedeskahaapp.model.Category;
import com.calsalio.awedeskahaapp.retrofit.RetroClient;
import com.calsalio.awedeskahaapp.utils.NetworkConnection;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivityImpl implements MainActivityPresontor
{
    private static final String TAG = "MainActivityImpl";
    Context context;
    MainActivityView mainActivityView;

    public MainActivityImpl(Context context, MainActivityView mainActivityView)
    {
        this.context = context;
        this.mainActivityView = mainActivityView;
    }
    @Override
    public void callWebServiceMain()
    {
        if (NetworkConnection.isNetworkAvailable(context))
        {
            try {
                mainActivityView.showProgressDialog();
                // The call is queued, not run, so callWebServiceMain returns before any response
                // arrives; the indicator shown above stays up until onResponse or onFailure hides
                // it.
                Call<String> categoriesCall = RetroClient.getApiService().allCategories();
                categoriesCall.enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        Log.e(TAG, "onResponse: "+response.body() );
                        mainActivityView.hideProgressDialog();
                        // Retrofit gives a null body for unsuccessful HTTP responses, so such a
                        // response only hides the indicator and shows no list.
                        if (response.body() != null)
                            parseCategoriesResponse(response.body());
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        Log.e(TAG, "onFailure: "+t.getMessage() );
                        mainActivityView.hideProgressDialog();
                    }
                });
            }catch (Exception e)
            {
                e.printStackTrace();
            }
        } else
        {
            final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
            // The window feature must be requested before setContentView, because Android rejects
            // feature requests once content is added; the views below can only be found after the
            // layout is set.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_dialog);
            TextView taxtMessage = dialog.findViewById(R.id.taxtMessage);
            taxtMessage.setText(R.string.check_connection);
            dialog.show();
            TextView txtOk = dialog.findViewById(R.id.txtOk);
            txtOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
    }
    /**
     * Replaced on each parse, so it holds only the latest response's categories; this same list
     * object is passed to the view.
     */
    ArrayList<Category> arrayCategory;
    private void parseCategoriesResponse(String body) {
        arrayCategory = new ArrayList<>();
        try {
            JSONObject object = new JSONObject(body);
            // optBoolean yields false when status is missing, so a missing or false status skips
            // everything below: no preference is written and showList is not called.
            boolean status = object.optBoolean("status");
            if(status)
            {
                // getJSONObject and getJSONArray throw if data, categories or common_prams is
                // absent, which stops parsing before any preference is stored; the opt reads below
                // fall back to defaults instead.
                JSONObject jsonObject = object.getJSONObject("data");
                JSONArray jsonArray = jsonObject.getJSONArray("categories");
                JSONObject jsonObjectComman = jsonObject.getJSONObject("common_prams");
                Application.preferences.setapp_maintainance(jsonObjectComman.optInt("app_maintainance"));
                Application.preferences.setapp_maintainance_msg(jsonObjectComman.optString("app_maintainance_msg"));
                Application.preferences.setapp_update(jsonObjectComman.optInt("app_update"));
                Application.preferences.setapp_update_link(jsonObjectComman.optString("app_update_link"));
                Application.preferences.setapp_update_msg(jsonObjectComman.optString("app_update_msg"));
                Application.preferences.setadd_banner1(jsonObjectComman.optString("ad_mob_banner1"));
                Application.preferences.setadd_banner2(jsonObjectComman.optString("ad_mob_banner2"));
                Application.preferences.setadd_fullscreen1(jsonObjectComman.optString("ad_mob_full_screen_1"));
                Application.preferences.setadd_fullscreen2(jsonObjectComman.optString("ad_mob_full_screen_2"));
                Application.preferences.setis_app_type(jsonObjectComman.optString("app_setting_id"));
                // If any element is not an object, the JSONException skips showList even though
                // earlier categories were already added.
                for (int i = 0; i < jsonArray.length(); i++) {
                    Category category = new Category();
                    JSONObject jsonObjectList = jsonArray.getJSONObject(i);
                    category.setCategory_Id(jsonObjectList.optString("id"));
                    category.setCategory_Name(jsonObjectList.optString("name"));
                    category.setStatus(jsonObjectList.optString("status"));
                    arrayCategory.add(category);
                }
                mainActivityView.showList(arrayCategory);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
