/*
 * Fetches the stories of one category and hands them to a StoryListView. getStoryList checks
 * connectivity, shows the progress indicator, and posts the category id as a JSON body. It passes
 * the literal "stories" as the first argument of doStoryList. Both callbacks hide the indicator. A
 * non-null body is parsed into VideoList items, and these reach showList only when status is true
 * and the whole data array parses. Without a network, a full-screen translucent message dialog is
 * shown instead and no request is made.
 */
package com.calsalio.awedeskahaapp.acitvity.story_list;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.calsalio.awedeskahaapp.R;
import com.calsalio.awedeskahaapp.model.VideoList;
import com.calsalio.awedeskahaapp.retrofit.ApiService;
import com.calsalio.awedeskahaapp.retrofit.RetroClient;
import com.calsalio.awedeskahaapp.utils.NetworkConnection;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StoryListImpl implements StoryListPresontor {
    private static final String TAG = "StoryListImpl";
    Context context;
    StoryListView storyListView;
    public StoryListImpl(Context context, StoryListView storyListView) {
        this.context = context;
        this.storyListView = storyListView;
    }
    @Override
    public void getStoryList(String category_Id) {
        if (NetworkConnection.isNetworkAvailable(context))
        {
            // Shown before the body is built, so a failure while building the body would leave the
            // indicator visible; only the callbacks hide it.
            storyListView.showProgressDialog();
            try {
                ApiService apiService = RetroClient.getApiService();
                JSONObject jsonObject = new JSONObject();
                // For category_Id "5" the body is {"id":"5"}; a null id removes the key, giving
                // {}.
                jsonObject.put("id",category_Id);
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
                // Queued asynchronously, so getStoryList returns at once and the result arrives
                // later through one of the callbacks below.
                Call<String> storyListCall = apiService.doStoryList("stories",body);
                storyListCall.enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        storyListView.hideProgressDialog();
                        Log.e(TAG, "onResponse: "+response.body() );
                        // A null body, as Retrofit gives for unsuccessful HTTP responses, only
                        // hides the indicator and leaves the list untouched.
                        if (response.body() != null) {
                            parseJsonResponse(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        storyListView.hideProgressDialog();
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else
        {
            // The fullscreen variant of the translucent theme differs from the category screen's
            // dialog; the window feature is still requested before setContentView, as Android
            // requires.
            final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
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
     * Replaced on each parse, so it holds only the latest response's stories; this same object is
     * passed to the view.
     */
    ArrayList<VideoList> arrayVideoList;
    private void parseJsonResponse(String body) {
        arrayVideoList = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(body);
            // A missing or false status skips the list entirely, so showList is not called and the
            // view keeps whatever it had.
            boolean status = jsonObject.optBoolean("status");
            if(status)
            {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    VideoList story = new VideoList();
                    // A non-object element throws here and skips showList, discarding the stories
                    // already parsed.
                    JSONObject jsonObjectList = jsonArray.getJSONObject(i);
                    story.setId(jsonObjectList.optString("id"));
                    story.setCategory_Id(jsonObjectList.optString("category_id"));
                    story.setTitle(jsonObjectList.optString("title"));
                    story.setDesc(jsonObjectList.optString("desc"));
                    story.setView(jsonObjectList.optString("view"));
                    story.setStatus(jsonObjectList.optString("status"));
                    arrayVideoList.add(story);
                }
                storyListView.showList(arrayVideoList);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
