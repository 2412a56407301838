/*
 * Lists the story titles of one category and opens a chosen story in ReaStoryActivity. onCreate
 * hands this activity to StoryListImpl as its StoryListView and asks for the category passed in
 * the intent. The view methods here show and hide a progress dialog and receive the fetched list.
 * showList keeps that list in the static arrayStoryList, which ReaStoryActivity reads by row
 * index, so the list and the index it is given must stay in step. The static interstitialAd is
 * loaded on each resume when none is pending, shown and cleared by ReaStoryActivity, and destroyed
 * with this activity.
 */
package com.calsalio.awedeskahaapp.acitvity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.calsalio.awedeskahaapp.Application;
import com.calsalio.awedeskahaapp.MainActivity;
import com.calsalio.awedeskahaapp.R;
import com.calsalio.awedeskahaapp.acitvity.story_list.StoryListImpl;
import com.calsalio.awedeskahaapp.acitvity.story_list.StoryListView;
import com.calsalio.awedeskahaapp.model.VideoList;

import java.util.ArrayList;

/*In this activity we are showing list of story */
public class StoryListActivity extends Activity implements StoryListView {

    private static final String TAG = "StoryListActivity";
    /**
     * Shared with ReaStoryActivity, which shows and nulls it in its onResume, so null here means
     * no ad is waiting.
     */
    public static InterstitialAd interstitialAd;
    //in this array list we store list of story with all data
    public static ArrayList<VideoList> arrayStoryList;
    String category_Id = "";
    StoryListImpl storyListImpl;
    @BindView(R.id.recycler_view1)
    RecyclerView recycler_view1;
    RecyclerView.LayoutManager recyclerViewLayoutManager;
    RecyclerView.Adapter recyclerView_Adapter;
    ProgressDialog pd;

    @BindView(R.id.imgBackList)
    ImageView imgBackList;

    @BindView(R.id.txtAppbarList)
    TextView txtAppbarList;


    private AdView adView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.story_list_activity);
        ButterKnife.bind(this);

        // The activity serves both as the context and as the StoryListView that gets the progress
        // and list calls.
        storyListImpl = new StoryListImpl(this, this);

        // The starting intent must carry extras with a "category_Id" string; without extras
        // getExtras() returns null and this line throws.
        String cat_id = getIntent().getExtras().getString("category_Id");


        storyListImpl.getStoryList(cat_id);

        recyclerViewLayoutManager = new LinearLayoutManager(this);

        recycler_view1.setLayoutManager(recyclerViewLayoutManager);

        // An app type of "0" switches the ad library into debug mode before the banner loads.
        if (Application.preferences.getis_app_type().equalsIgnoreCase("0")) {
            AdSettings.setDebugBuild(true);
        }

        addBannerAdd();

    }


    @OnClick(R.id.imgBackList)
    public void onclickBack() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // adView is set by addBannerAdd in onCreate, so it is non-null here.
        adView.destroy();
        // The pending interstitial was built with this activity, so it goes with it and the next
        // list screen loads a new one.
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
        super.onDestroy();
    }

    @Override
    public void showProgressDialog() {

        // Each call makes a new dialog and overwrites pd, so hideProgressDialog can only dismiss
        // the most recent one.
        pd = new ProgressDialog(this);
        pd.setMessage(getString(R.string.please_wait));
        pd.setIndeterminate(false);
        pd.setCancelable(false);
        pd.setCanceledOnTouchOutside(false);
        pd.show();


    }

    @Override
    public void hideProgressDialog() {
        // Dismissing a dialog whose window is already gone can throw IllegalArgumentException.
        // That case and any other exception are caught so hiding never crashes.
        try {

            if (pd != null && pd.isShowing()) {
                Log.e(TAG, "hideProgressDialog: ");
                pd.dismiss();
            }

        } catch (final IllegalArgumentException e) {
            e.printStackTrace();
        } catch (final Exception e) {
            // Do nothing.
        } finally {
            // Clearing pd in every case makes a second hide call a no-op.
            pd = null;
        }

    }

    @Override
    public void showList(ArrayList<VideoList> arrayStory) {
        // The static list is replaced even with null, which makes a later ReaStoryActivity close
        // at once instead of reading stale rows.
        arrayStoryList = arrayStory;


        // A null result leaves the previous adapter and rows on screen.
        if (arrayStory != null) {

            recycler_view1.removeAllViews();

            // The adapter shares this same list object, so an adapter position is also a valid
            // index into arrayStoryList.
            recyclerView_Adapter = new RecyclerViewAdapter(this, arrayStoryList);

            recycler_view1.setAdapter(recyclerView_Adapter);


        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loads a new ad only when none is pending. Example: the first resume loads ad A, opening
        // a story shows and clears A, and coming back loads ad B.
        if (interstitialAd == null) {
            showFullscrennAdd();

        }
        // An ad left by MainActivity is shown once here, then cleared so it is not shown again.
        if (MainActivity.interstitialAd!=null)
        {
            MainActivity.interstitialAd.show();
            MainActivity.interstitialAd=null;
        }

    }

    public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {


        ArrayList<VideoList> storyList;
        Context context;

        public RecyclerViewAdapter(Context context, ArrayList<VideoList> storyList) {

            this.storyList = storyList;
            this.context = context;
        }


        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(context).inflate(R.layout.story_list_item, parent, false);

            ViewHolder viewHolder = new ViewHolder(view);

            return viewHolder;
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {


            // storyList is the list given to showList, never null, because the adapter is only
            // built for a non-null list.
            holder.txtStoryTitle.setText(storyList.get(position).getTitle());


            holder.txtStoryTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intentReadStory = new Intent(StoryListActivity.this, ReaStoryActivity.class);
                    // The row index is passed as text, and ReaStoryActivity parses it back with
                    // Integer.parseInt; row 3 is sent as "3".
                    intentReadStory.putExtra("position", position + "");

                    startActivity(intentReadStory);
                }
            });
        }

        @Override
        public int getItemCount() {

            // Size of the shared list, so every bound position is in range of arrayStoryList too.
            return storyList.size();
        }


        public class ViewHolder extends RecyclerView.ViewHolder {

            public TextView txtStoryTitle;

            public ViewHolder(View itemView) {
                super(itemView);

                // Each row holds a single title view; it is the only clickable part.
                txtStoryTitle = itemView.findViewById(R.id.txtStoryTitle);

            }
        }
    }

    private void addBannerAdd() {

        // The banner is added to the layoutViewAdd container and loaded at once; onDestroy
        // releases it.
        adView = new AdView(this, "YOUR_FACEBOOK_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        LinearLayout adContainer = findViewById(R.id.layoutViewAdd);

        adContainer.addView(adView);
        adView.loadAd();

    }

    private void showFullscrennAdd() {

        // Built with this activity as context and kept in the static field; because the listener
        // below only logs, showing the ad is left to other screens' onResume.
        interstitialAd = new InterstitialAd(this, "YOUR_FACEBOOK_INTERSTITIAL_PLACEMENT_ID");
        // Set listeners for the Interstitial Ad
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
                Log.e(TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e(TAG, "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");

            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d(TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d(TAG, "Interstitial ad impression logged!");
            }
        });

        // Loading is asynchronous; success or failure only reaches the logging callbacks above.
        interstitialAd.loadAd();

    }

}
