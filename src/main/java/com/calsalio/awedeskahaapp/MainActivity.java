/*
 * Runs the main screen: onCreate binds views, fills the side drawer list and starts the category
 * request in MainActivityImpl, whose results come back through the MainActivityView methods
 * showProgressDialog, hideProgressDialog and showList. showList either stores the list in the
 * static arrayCategory and opens CategoryFragment through replaceFragment, or, when the stored
 * update level is below the required one, shows a blocking dialog that opens the update link. A
 * list that arrives after the state is saved waits in pendingCategoryList until onResume passes it
 * back to showList. A banner is loaded at creation, and a static interstitial is loaded on resume
 * and destroyed with the activity.
 */
package com.calsalio.awedeskahaapp;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.internal.NavigationMenuView;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.calsalio.awedeskahaapp.acitvity.main_activity.MainActivityImpl;
import com.calsalio.awedeskahaapp.acitvity.main_activity.MainActivityView;
import com.calsalio.awedeskahaapp.fragment.CategoryFragment;
import com.calsalio.awedeskahaapp.model.Category;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity implements MainActivityView{
    private static final String TAG = "MainActivity";
    NavigationView navigationView;
    @BindView(R.id.txtAppbarList)
    TextView txtAppbarList;

    /**
     * Static, so code outside this activity can read the last list that showList accepted; it
     * stays null until then.
     */
    public static ArrayList<Category> arrayCategory;

    /**
     * Set by showProgressDialog and set back to null by hideProgressDialog.
     */
    ProgressDialog pd;
    int fragmetposition = 0;

    int ifragmnet = 0;

    @BindView(R.id.slideList)
    ListView slideList;

    MainActivityImpl mainActivityImpl;
    // Categories that came after the state was saved; onResume shows them.
    ArrayList<Category> pendingCategoryList;
    private AdView adView;
    /**
     * Shared by all instances of this screen; showFullscrennAdd builds it, and onResume and
     * onDestroy treat null as "none pending".
     */
    public static InterstitialAd interstitialAd;

    /**
     * Parallel to slidertext: getView uses the same position to index both, and getCount uses
     * slidertext.length, so img needs at least as many entries.
     */
    int img[] = {R.drawable.home, R.drawable.share1, R.drawable.rate};
    String slidertext[] = {"Home", "Share & Feedback", "Rate App"};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        navigationView = findViewById(R.id.nav_view);
        // Writes the installed update level as "1"; showList compares it with getapp_update, so a
        // required level of "2" brings up the update dialog instead of the list.
        Application.preferences.setIsAppUpdate("1");
        // The activity is passed twice; as the MainActivityView it is the target of the progress
        // and list callbacks below.
        mainActivityImpl = new MainActivityImpl(this, this);

        CustomSliderAdaptor sliderAdaptor = new CustomSliderAdaptor(this, img, slidertext);
        slideList.setAdapter(sliderAdaptor);


        // Starts the category request before the ads and the toolbar are set up; the answer is
        // handled in showList, which may run after the state is saved.
        mainActivityImpl.callWebServiceMain();

        // An app type of "0" puts the Facebook ad SDK into debug-build mode.
        if (Application.preferences.getis_app_type().equalsIgnoreCase("0")) {
            AdSettings.setDebugBuild(true);
        }

        // The banner is created here and destroyed in onDestroy, so it lives exactly as long as
        // this activity.
        addBannerAdd();
        initiliseView();
    }


    /**
     * this method switches to the Category Fragment
     */
    private void showCategoryFragment() {
        txtAppbarList.setText("Category");

        // The class name serves as the tag, so a later call returns to this CategoryFragment or
        // rebuilds it rather than adding a second one.
        replaceFragment(new CategoryFragment(), CategoryFragment.class.getSimpleName());
    }

    private void initiliseView() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        // A single-color ColorStateList gives the item text white in every state.
        navigationView.setItemTextColor(ColorStateList.valueOf(getApplicationContext().getResources().getColor(R.color.colorWhite)));


        // Child 0 of the NavigationView is its menu list, and the divider is drawn between the
        // menu items.
        final NavigationMenuView menuView = (NavigationMenuView) navigationView.getChildAt(0);
        menuView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle links the toolbar's drawer button to the drawer; syncState makes the icon
        // match whether the drawer is open or closed.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();

    }


    /**
     * If fragmentTag is on the back stack, pop back to it; else, if no fragment holds the tag,
     * replace the container and push an entry named by the tag; else the fragment that holds it
     * builds its view again and the passed fragment is discarded.
     */
    public void replaceFragment(Fragment fragment, String fragmentTag) {
        FragmentManager fragmentManager = getSupportFragmentManager();


        // With flags 0, the entries above the one named fragmentTag are popped and that entry
        // stays; the call returns false when nothing was popped, which also happens when the named
        // entry is already on top.
        boolean fragmentPopped = fragmentManager.popBackStackImmediate(fragmentTag, 0);
        if (!fragmentPopped) {
            // Non-null when a fragment with this tag is already attached, for example on top of
            // the back stack; null when none was ever added.
            Fragment currentFragment = fragmentManager.findFragmentByTag(fragmentTag);
            if (currentFragment == null) {
                FragmentTransaction ft = fragmentManager.beginTransaction();
                ft.replace(R.id.container, fragment, fragmentTag);
                // The back-stack entry carries the same name as the tag, so the next
                // popBackStackImmediate(fragmentTag, 0) can find it.
                ft.addToBackStack(fragmentTag);
                ft.commit();
            } else {
                // A fragment restored in a recreated process built its view before the list came,
                // so its view is built again.
                fragmentManager.beginTransaction().detach(currentFragment).attach(currentFragment).commit();
            }
        }
    }

    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // With one entry left, popping it would empty the container, so the activity closes
        // instead.
        if (fragmentManager.getBackStackEntryCount() == 1) {
            finish();
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public void showProgressDialog() {
        pd = new ProgressDialog(this);
        pd.setMessage(getString(R.string.please_wait));
        pd.setIndeterminate(false);
        // It cannot be cancelled by back or by an outside touch, so it stays open until
        // hideProgressDialog dismisses it.
        pd.setCancelable(false);
        pd.setCanceledOnTouchOutside(false);

        pd.show();

    }

    @Override
    public void hideProgressDialog() {
        // dismiss can throw IllegalArgumentException when the dialog's window is no longer
        // attached; that case is printed and every other exception is dropped.
        try {
            if (pd != null && pd.isShowing()) {
                Log.e(TAG, "hideProgressDialog: ");
                pd.dismiss();
            }
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        } catch (Exception e) {
        } finally {
            // Cleared on every path, so a second hide does nothing and the next show creates a new
            // dialog.
            pd = null;
        }
    }

    @Override
    public void showList(ArrayList<Category> categoryArrayList) {

        Log.e(TAG, "showList: ");

        // Once the state is saved a fragment transaction throws, so the list waits for onResume.
        if (getSupportFragmentManager().isStateSaved()) {
            pendingCategoryList = categoryArrayList;
            return;
        }

        // Both preference strings are parsed as integers. For example, installed "1" and required
        // "1" accept the list, while required "2" shows the update dialog. A null or non-numeric
        // value throws NumberFormatException.
        if (Integer.valueOf(Application.preferences.getIsAppUpdate()) >= Integer.valueOf(Application.preferences.getapp_update())) {
            arrayCategory = categoryArrayList;
            showCategoryFragment();
        } else {

            // A full-screen dialog with no exit but OK: OK opens the update link and finishes the
            // activity, so on this path the list is never stored or shown.
            final Dialog dialog = new Dialog(MainActivity.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_dialog);
            TextView msg = dialog.findViewById(R.id.taxtMessage);
            msg.setText(Application.preferences.getapp_update_msg());
            dialog.show();

            dialog.setCancelable(false);
            TextView txtOk = dialog.findViewById(R.id.txtOk);
            txtOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    Intent intent = new Intent(Intent.ACTION_VIEW);

                    intent.setData(Uri.parse(Application.preferences.getapp_update_link()));

                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivity(intent);
                    finish();

                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * One row per label. Each row is inflated anew and never reused, and its click handler is
     * chosen by the row's position.
     */
    private class CustomSliderAdaptor extends BaseAdapter {

        private final MainActivity mainActivity;
        private final int[] img;
        private final String[] slidertext;

        public CustomSliderAdaptor(MainActivity mainActivity, int[] img, String[] slidertext) {

            this.mainActivity = mainActivity;
            this.img = img;
            this.slidertext = slidertext;
        }

        @Override
        public int getCount() {
            return slidertext.length;
        }

        @Override
        public Object getItem(int i) {
            // Rows are known only by their position inside getView, so no item or id is kept.
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup) {


            LayoutInflater inflater = LayoutInflater.from(mainActivity);
            View viewitem = inflater.inflate(R.layout.layout_custom_slider, null);
            TextView name = viewitem.findViewById(R.id.txtName);
            ImageView imgslide = viewitem.findViewById(R.id.imgSlideVide);
            LinearLayout layoutView = viewitem.findViewById(R.id.layoutView);

            LinearLayout layoutCell = viewitem.findViewById(R.id.layoutCell);
            // Odd positions show layoutView; of the three rows, only "Share & Feedback" at
            // position 1 does.
            if (position % 2 != 0) {
                layoutView.setVisibility(View.VISIBLE);
            }

            imgslide.setImageResource(img[position]);
            name.setText(slidertext[position]);


            layoutCell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Every click closes the drawer first; Home (position 0) does nothing else.
                    final DrawerLayout drawer_layout = findViewById(R.id.drawer_layout);
                    drawer_layout.closeDrawer(Gravity.START);


                    // position is captured per row, so each listener acts on its own index: 1
                    // shares, 2 opens the rate dialog.
                    switch (position) {
                        case 0: {
                            break;
                        }

                        case 1: {

                            Intent intent = new Intent(Intent.ACTION_SEND);
                            intent.setType("text/plain");
                            // The text and the update link are joined with no separator between
                            // them.
                            intent.putExtra(Intent.EXTRA_TEXT, "Enjoy Music" + Application.preferences.getapp_update_link());
                            startActivity(Intent.createChooser(intent, "Share"));
                            break;
                        }
                        case 2: {
                            final Dialog dialog = new Dialog(MainActivity.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.layout_dialog_rate_us);

                            LinearLayout viewHorizontal = dialog.findViewById(R.id.viewHorizontal);
                            LinearLayout layoutVerical = dialog.findViewById(R.id.layoutVerical);

                            TextView taxtMessage = dialog.findViewById(R.id.taxtMessage);
                            TextView taxtAppname = dialog.findViewById(R.id.taxtAppname);

                            viewHorizontal.setVisibility(View.VISIBLE);
                            layoutVerical.setVisibility(View.VISIBLE);

                            taxtMessage.setText("If you like our game, please take a moment and submit a review. It will be helping us to understand your experince better way. Feel free to ignore. ");


                            dialog.show();

                            TextView txtOk = dialog.findViewById(R.id.txtOk);
                            txtOk.setText("Write a Review");
                            TextView txtNo = dialog.findViewById(R.id.txtNo);
                            txtNo.setText("Ignore");
                            txtNo.setVisibility(View.VISIBLE);

                            // "Write a Review" opens the same update link that the update dialog
                            // uses; "Ignore" only dismisses the dialog.
                            txtOk.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    Intent intent = new Intent(Intent.ACTION_VIEW);

                                    intent.setData(Uri.parse(Application.preferences.getapp_update_link()));
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                    startActivity(intent);
                                    dialog.dismiss();
                                }
                            });
                            txtNo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                }
                            });

                            break;

                        }
                        default: {
                            break;
                        }
                    }
                }
            });

            return viewitem;
        }


    }


    private void addBannerAdd() {

        // The banner is attached to layoutViewAdd and starts loading at once.
        adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.layoutViewAdd);
        adContainer.addView(adView);
        adView.loadAd();
    }


    /**
     * Only creates the interstitial and starts loading it; this method never shows it, and every
     * listener callback only logs.
     */
    private void showFullscrennAdd() {
        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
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
                Log.e(TAG, "onAdLoaded: ");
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
        interstitialAd.loadAd();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e(TAG, "onResume: ");
        // interstitialAd is static, so this runs only when none is pending: on the first resume
        // of each main screen, and after the list screen showed the last one.
        if (interstitialAd == null) {
            showFullscrennAdd();
        }
        // The field is cleared before showList runs, so if the state was saved again the list is
        // stored once more rather than lost.
        if (pendingCategoryList != null) {
            ArrayList<Category> categoryArrayList = pendingCategoryList;
            pendingCategoryList = null;
            showList(categoryArrayList);
        }

    }

    @Override
    protected void onDestroy() {
        // adView is assigned in onCreate, so it is non-null here whenever onCreate finished.
        adView.destroy();
        // The pending interstitial was built with this activity, so it goes with it and the next
        // main screen loads a new one.
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
        super.onDestroy();
    }


}
