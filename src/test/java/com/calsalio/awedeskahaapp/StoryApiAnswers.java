/*
 * Answer bodies share one envelope of status, message and data, where data holds either categories
 * with common_prams or a list of stories. awaitAnswer must be called after the activity is built,
 * since it takes the dialog showing at that moment. goOffline changes the shadow
 * ConnectivityManager for the rest of the running test.
 */
package com.calsalio.awedeskahaapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdView;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Test helper: the story API's answers, as MockWebServer gives them, waiting for the app to take one, having none, and the ad spot. */
public class StoryApiAnswers {

    /**
     * The two categories, ids 1 and 2, are fixed, and only app_update and app_setting_id vary.
     * appSettingId is spliced in raw, so it must not contain quotes. For example, categories(2,
     * "0") yields app_update 2 and app_setting_id "0".
     */
    public static String categories(int appUpdate, String appSettingId) {
        return "{\"status\": true, \"message\": \"ok\", \"data\": {"
                + "\"categories\": [{\"id\": \"1\", \"name\": \"Fables\", \"status\": \"1\"},"
                + " {\"id\": \"2\", \"name\": \"Legends\", \"status\": \"1\"}],"
                + " \"common_prams\": {\"app_maintainance\": 3, \"app_maintainance_msg\": \"down\","
                + " \"app_update\": " + appUpdate + ", \"app_update_link\": \"https://store.test/app\","
                + " \"app_update_msg\": \"Please update\", \"ad_mob_banner1\": \"b1\", \"ad_mob_banner2\": \"b2\","
                + " \"ad_mob_full_screen_1\": \"f1\", \"ad_mob_full_screen_2\": \"f2\", \"app_setting_id\": \"" + appSettingId + "\"}}}";
    }

    /**
     * Two stories, both in category 2 with ids 7 and 8, in the order the list is expected to show
     * them.
     */
    public static final String STORIES = "{\"status\": true, \"message\": \"ok\", \"data\": ["
            + "{\"id\": \"7\", \"category_id\": \"2\", \"title\": \"The Lost Bell\", \"desc\": \"A bell sank in a river.\", \"view\": \"1\", \"status\": \"1\"},"
            + " {\"id\": \"8\", \"category_id\": \"2\", \"title\": \"The Lake Spirit\", \"desc\": \"A spirit answers at dawn.\", \"view\": \"2\", \"status\": \"1\"}]}";

    /** Waits for the screen's request to reach the server and for the progress dialog it shows to go. */
    public static RecordedRequest awaitAnswer(MockWebServer server) throws InterruptedException {
        // Taken before waiting, so it is the progress dialog the activity opened while starting
        // its request.
        Dialog progress = ShadowDialog.getLatestDialog();
        // The HTTP call runs on another thread, so the test blocks for up to five seconds until
        // the server has received it.
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertNotNull("no request reached the server", request);
        // The answer is handled on the main looper, which Robolectric runs only when idled. The
        // loop polls every 10 ms for at most 500 rounds, about five seconds, until the dialog is
        // dismissed.
        for (int i = 0; i < 500 && progress.isShowing(); i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        // A final idle runs any main-thread work still queued, whether the loop ended on dismissal
        // or on its round limit.
        shadowOf(getMainLooper()).idle();
        return request;
    }

    /** Lays the list out, as a screen would, so that its rows exist. */
    public static RecyclerView laidOut(RecyclerView list) {
        // EXACTLY specs force a 1080 by 1920 size, so the list lays out its rows even without a
        // parent.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    public static void goOffline() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes NetworkConnection.isNetworkAvailable return false.
        shadowOf(connectivity).setActiveNetworkInfo(null);
    }

    /** The latest dialog is the offline notice, and its OK dismisses it. */
    public static void assertOfflineNoticeClosesOnOk() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.check_connection),
                ((TextView) dialog.findViewById(R.id.taxtMessage)).getText().toString());
        dialog.findViewById(R.id.txtOk).performClick();
        assertFalse(dialog.isShowing());
    }

    public static void assertBanner(Activity activity) {
        LinearLayout adSpot = activity.findViewById(R.id.layoutViewAdd);
        // The banner is expected as the first child of the layoutViewAdd container.
        assertTrue(adSpot.getChildAt(0) instanceof AdView);
    }
}
