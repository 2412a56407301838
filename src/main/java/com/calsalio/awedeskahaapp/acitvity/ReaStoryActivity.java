package com.calsalio.awedeskahaapp.acitvity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.calsalio.awedeskahaapp.Application;
import com.calsalio.awedeskahaapp.R;

/*in this activity we are showing single story with detail description */
public class ReaStoryActivity extends Activity {

    private static final String TAG = "ReaStoryActivity";
    private AdView adView;

    @BindView(R.id.txtStory)
    TextView txtStory;

    @BindView(R.id.imgBackList)
    ImageView imgBackList;

    @BindView(R.id.txtAppbarList)
    TextView txtAppbarList;



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.read_story_activity);
        ButterKnife.bind(this);

        // The ad SDK is switched to debug mode only when the stored app type equals "0", compared
        // ignoring case.
        if(Application.preferences.getis_app_type().equalsIgnoreCase("0")){
            AdSettings.setDebugBuild(true);
        }
        addBannerAdd();

        // In a recreated process the static list is empty, so this screen closes onto the list
        // screen, which loads the list again.
        if (StoryListActivity.arrayStoryList == null) {
            finish();
            return;
        }

        // The list screen passes the row index as a string, so a missing extra or a non-numeric
        // value fails here or in parseInt.
        String position=getIntent().getExtras().getString("position");


        int selectedPosition=Integer.parseInt(position);

        // The index points into the static list that StoryListActivity.showList last stored, so
        // that list must hold this row.
        txtStory.setText(StoryListActivity.arrayStoryList.get(selectedPosition).getDesc());

    }

    private void addBannerAdd() {

        adView = new AdView(this, "YOUR_FACEBOOK_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        LinearLayout adContainer = findViewById(R.id.layoutViewAdd);

        adContainer.addView(adView);
        adView.loadAd();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Shows the interstitial that the list screen loaded at most once, then clears it so the
        // list screen's onResume loads a fresh one.
        if (StoryListActivity.interstitialAd!=null)
        {
            StoryListActivity.interstitialAd.show();
            StoryListActivity.interstitialAd=null;
        }




    }

    @OnClick(R.id.imgBackList)
    public void onclickBack(){
        finish();
    }

    @Override
    protected void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }

}
