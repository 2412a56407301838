/*
 * Robolectric tests for the path from the category grid to a story list and on to one story, with
 * answers served by a MockWebServer. openSecondCategory drives the first two screens and keeps the
 * main activity, the started list intent and the stories request in fields. Each later screen is
 * built from the intent the previous one started, because Robolectric records started activities
 * but does not launch them. Static interstitial fields and the debug ad flag are reset before each
 * test, so that no earlier test can decide the ad checks.
 */
package com.calsalio.awedeskahaapp.acitvity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.calsalio.awedeskahaapp.MainActivity;
import com.calsalio.awedeskahaapp.R;
import com.facebook.ads.AdSettings;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import static com.calsalio.awedeskahaapp.StoryApiAnswers.STORIES;
import static com.calsalio.awedeskahaapp.StoryApiAnswers.assertBanner;
import static com.calsalio.awedeskahaapp.StoryApiAnswers.assertOfflineNoticeClosesOnOk;
import static com.calsalio.awedeskahaapp.StoryApiAnswers.awaitAnswer;
import static com.calsalio.awedeskahaapp.StoryApiAnswers.categories;
import static com.calsalio.awedeskahaapp.StoryApiAnswers.goOffline;
import static com.calsalio.awedeskahaapp.StoryApiAnswers.laidOut;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StoryScreensTest {

    @Rule
    public final MockWebServer server = new MockWebServer();

    /**
     * These three fields are set by openSecondCategory and hold meaningful values only in tests
     * that call it.
     */
    private MainActivity main;
    private Intent storyListIntent;
    private RecordedRequest storiesRequest;

    @Before
    public void pointAppAtServer() {
        System.setProperty("story.api.url", server.url("/story/").toString());
        // These statics outlive a single activity, so each test starts with no interstitial held
        // by either screen and with the debug flag off.
        MainActivity.interstitialAd = null;
        StoryListActivity.interstitialAd = null;
        AdSettings.setDebugBuild(false);
    }

    /** From the app's start: the categories come, the second is tapped, and its stories come. */
    private StoryListActivity openSecondCategory(String appSettingId) throws Exception {
        server.enqueue(new MockResponse().setBody(categories(1, appSettingId)));
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        awaitAnswer(server);
        // The grid's second child is Legends, category 2, so the started intent should carry
        // category id 2.
        laidOut((RecyclerView) main.findViewById(R.id.recycler_view1)).getChildAt(1).performClick();
        storyListIntent = shadowOf(main).getNextStartedActivity();

        server.enqueue(new MockResponse().setBody(STORIES));
        StoryListActivity storyList = Robolectric.buildActivity(StoryListActivity.class, storyListIntent).setup().get();
        storiesRequest = awaitAnswer(server);
        return storyList;
    }

    /**
     * Each list row is itself a TextView holding the story's title.
     */
    private static String title(RecyclerView list, int position) {
        return ((TextView) list.getChildAt(position)).getText().toString();
    }

    /**
     * Scans Robolectric's captured log lines for the given tag, comparing whole messages exactly.
     */
    private static boolean logged(String tag, String message) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.equals(message)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void categoryTapListsItsStories() throws Exception {
        StoryListActivity storyList = openSecondCategory("5");

        assertEquals(StoryListActivity.class.getName(), storyListIntent.getComponent().getClassName());
        // The tapped category's id travels as the category_Id extra and is then posted as the JSON
        // body to /story/stories.
        assertEquals("2", storyListIntent.getStringExtra("category_Id"));
        assertEquals("/story/stories", storiesRequest.getPath());
        assertEquals("{\"id\":\"2\"}", storiesRequest.getBody().readUtf8());
        RecyclerView list = laidOut(storyList.recycler_view1);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("The Lost Bell", title(list, 0));
        assertEquals("The Lake Spirit", title(list, 1));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        storyList.imgBackList.performClick();
        shadowOf(getMainLooper()).idle(); // lets ButterKnife take the next click
        assertTrue(storyList.isFinishing());
    }

    @Test
    public void titleTapShowsThatStory() throws Exception {
        StoryListActivity storyList = openSecondCategory("5");
        // Tapping the second title passes position "1" as a string, and the story screen then
        // shows that story's desc text.
        laidOut(storyList.recycler_view1).getChildAt(1).performClick();
        Intent intent = shadowOf(storyList).getNextStartedActivity();
        assertEquals(ReaStoryActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("position"));

        ReaStoryActivity story = Robolectric.buildActivity(ReaStoryActivity.class, intent).setup().get();
        assertEquals("A spirit answers at dawn.", story.txtStory.getText().toString());
        story.imgBackList.performClick();
        shadowOf(getMainLooper()).idle(); // lets ButterKnife take the next click
        assertTrue(story.isFinishing());

        StoryListActivity.arrayStoryList = null; // the process was recreated: no list yet
        // Built with only create and a bundle. With the static list gone there is no story at that
        // position, and the screen is expected to finish itself.
        ReaStoryActivity recreated = Robolectric.buildActivity(ReaStoryActivity.class, intent).create(new Bundle()).get();
        assertTrue(recreated.isFinishing());
    }

    @Test
    public void refusedFailedOrOfflineStoriesLeaveTheListEmpty() throws Exception {
        // Built straight from an intent that skips the grid; the server replies with whatever is
        // queued, whatever the category id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoryListActivity.class).putExtra("category_Id", "9");
        // With status false the progress dialog still closes, but no adapter is ever set on the
        // list.
        server.enqueue(new MockResponse().setBody("{\"status\": false, \"message\": \"No stories\"}"));
        StoryListActivity refused = Robolectric.buildActivity(StoryListActivity.class, intent).setup().get();
        awaitAnswer(server);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(refused.recycler_view1.getAdapter());

        // A 500 response must leave the list without an adapter even though its body holds valid
        // stories.
        server.enqueue(new MockResponse().setResponseCode(500).setBody(STORIES));
        StoryListActivity failed = Robolectric.buildActivity(StoryListActivity.class, intent).setup().get();
        awaitAnswer(server);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(failed.recycler_view1.getAdapter());

        goOffline();
        Robolectric.buildActivity(StoryListActivity.class, intent).setup();
        assertOfflineNoticeClosesOnOk();
        // Only the two earlier screens reached the server; the offline screen added no request.
        assertEquals(2, server.getRequestCount());
    }

    @Test
    public void bannersAndInterstitialsPassFromScreenToScreen() throws Exception {
        // With app_setting_id "0", the main screen is expected to show its interstitial, drop it
        // and turn on the debug ad setting. The list screen keeps its own interstitial until a
        // title is tapped.
        StoryListActivity storyList = openSecondCategory("0");
        assertBanner(main);
        assertTrue(logged("MainActivity", "Interstitial ad displayed."));
        assertNull(MainActivity.interstitialAd);
        assertTrue(AdSettings.isDebugBuild());
        assertBanner(storyList);
        assertNotNull(StoryListActivity.interstitialAd);

        // Tapping a title shows the list screen's interstitial, logged under that screen's tag,
        // and clears its static field.
        laidOut(storyList.recycler_view1).getChildAt(0).performClick();
        ReaStoryActivity story = Robolectric.buildActivity(ReaStoryActivity.class, shadowOf(storyList).getNextStartedActivity()).setup().get();
        assertBanner(story);
        assertTrue(logged("StoryListActivity", "Interstitial ad displayed."));
        assertNull(StoryListActivity.interstitialAd);
    }
}
