/*
 * Robolectric tests for MainActivity, whose requests reach a MockWebServer, as the asserted
 * request paths show. A test queues the server's answer, builds the activity, and waits in
 * awaitAnswer for the request and the closing progress dialog. It then checks the grid, stored
 * preferences, dialogs, started intents or back stack. Drawer rows are built straight from the
 * list's adapter.
 */
package com.calsalio.awedeskahaapp;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.calsalio.awedeskahaapp.utils.Preferences;

import java.time.Duration;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static android.os.Looper.getMainLooper;
import static com.calsalio.awedeskahaapp.StoryApiAnswers.assertBanner;
import static com.calsalio.awedeskahaapp.StoryApiAnswers.assertOfflineNoticeClosesOnOk;
import static com.calsalio.awedeskahaapp.StoryApiAnswers.awaitAnswer;
import static com.calsalio.awedeskahaapp.StoryApiAnswers.categories;
import static com.calsalio.awedeskahaapp.StoryApiAnswers.goOffline;
import static com.calsalio.awedeskahaapp.StoryApiAnswers.laidOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * As a JUnit rule, the server starts before each test and shuts down after it, so each test
     * begins with its own empty answer queue.
     */
    @Rule
    public final MockWebServer server = new MockWebServer();

    @Before
    public void pointAppAtServer() {
        // Runs after the rule has started the server, so url() reports its real port. Request
        // paths such as /story/categories are checked against the /story/ base.
        System.setProperty("story.api.url", server.url("/story/").toString());
    }

    /**
     * A fresh row is built with no view to reuse, so it can be read or clicked without the
     * ListView ever being laid out.
     */
    private static View row(ListView slideList, int position) {
        return slideList.getAdapter().getView(position, null, slideList);
    }

    private static String rowText(ListView slideList, int position) {
        return ((TextView) row(slideList, position).findViewById(R.id.txtName)).getText().toString();
    }

    @Test
    public void startShowsToolbarDrawerRowsAndBanner() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertNotNull(activity.getSupportActionBar());
        ListView slideList = activity.findViewById(R.id.slideList);
        assertEquals(3, slideList.getAdapter().getCount());
        assertEquals("Home", rowText(slideList, 0));
        assertEquals("Share & Feedback", rowText(slideList, 1));
        assertEquals("Rate App", rowText(slideList, 2));
        assertBanner(activity);
        // No answer is queued, so the request stays pending and the progress dialog opened at
        // startup is still the latest one and still showing.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog && progress.isShowing());
    }

    @Test
    public void categoriesFillTheGridAndSettings() throws Exception {
        // categories(1, "5") gives two categories, Fables and Legends, with app_update 1 and
        // app_setting_id "5"; these are the values checked below.
        server.enqueue(new MockResponse().setBody(categories(1, "5")));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecordedRequest request = awaitAnswer(server);

        assertEquals("POST", request.getMethod());
        assertEquals("/story/categories", request.getPath());
        RecyclerView grid = laidOut((RecyclerView) activity.findViewById(R.id.recycler_view1));
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals("Fables", ((TextView) grid.getChildAt(0).findViewById(R.id.txtName)).getText().toString());
        assertEquals("Legends", ((TextView) grid.getChildAt(1).findViewById(R.id.txtName)).getText().toString());
        assertEquals("Category", activity.txtAppbarList.getText().toString());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Each common_prams value from the answer is expected under its own getter. For example,
        // ad_mob_banner1 "b1" is read by getadd_banner1 and app_setting_id "5" by getis_app_type.
        Preferences preferences = Application.preferences;
        assertEquals(3, preferences.getapp_maintainance());
        assertEquals("down", preferences.getapp_maintainance_msg());
        assertEquals(1, preferences.getapp_update());
        assertEquals("https://store.test/app", preferences.getapp_update_link());
        assertEquals("Please update", preferences.getapp_update_msg());
        assertEquals("b1", preferences.getadd_banner1());
        assertEquals("b2", preferences.getadd_banner2());
        assertEquals("f1", preferences.getadd_fullscreen1());
        assertEquals("f2", preferences.getadd_fullscreen2());
        assertEquals("5", preferences.getis_app_type());
    }

    @Test
    public void categoriesShowAfterLeavingWhileLoadingAndInARecreatedProcess() throws Exception {
        // The activity is stopped with its state saved before any answer is queued, so its request
        // is still waiting while the screen is in the background.
        ActivityController<MainActivity> left = Robolectric.buildActivity(MainActivity.class).setup();
        left.pause().stop().saveInstanceState(new Bundle());
        server.enqueue(new MockResponse().setBody(categories(1, "5")));
        // The answer is handled while the activity is stopped, and after resume the grid must
        // still show both categories.
        awaitAnswer(server);
        left.start().resume();
        assertEquals(2, ((RecyclerView) left.get().findViewById(R.id.recycler_view1)).getAdapter().getItemCount());

        Bundle saved = new Bundle();
        left.pause().stop().saveInstanceState(saved);
        MainActivity.arrayCategory = null; // a new process holds no list yet
        server.enqueue(new MockResponse().setBody(categories(1, "5")));
        // The saved bundle is restored into a new activity. It sends a fresh request, hence the
        // second queued answer, and shows both categories again.
        MainActivity restored = Robolectric.buildActivity(MainActivity.class).setup(saved).get();
        awaitAnswer(server);
        assertEquals(2, ((RecyclerView) restored.findViewById(R.id.recycler_view1)).getAdapter().getItemCount());
    }

    @Test
    public void serverUpdateAboveStoredOneAsksForUpdate() throws Exception {
        // With app_update 2, where 1 leads to the grid, the update message is shown in a dialog
        // that can't be cancelled, and no grid view exists at all.
        server.enqueue(new MockResponse().setBody(categories(2, "5")));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        awaitAnswer(server);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Please update", ((TextView) dialog.findViewById(R.id.taxtMessage)).getText().toString());
        assertFalse(shadowOf(dialog).isCancelable());
        assertNull(activity.findViewById(R.id.recycler_view1));
        // OK starts a VIEW intent for app_update_link and finishes the activity.
        dialog.findViewById(R.id.txtOk).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://store.test/app", opened.getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void offlineShowsNoticeAndMakesNoRequest() {
        // With no active network the connection notice is shown, and a request count of 0 shows
        // that no call was even tried.
        goOffline();
        Robolectric.buildActivity(MainActivity.class).setup();

        assertOfflineNoticeClosesOnOk();
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void drawerRowsCloseShareAndRate() throws Exception {
        server.enqueue(new MockResponse().setBody(categories(1, "5")));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        awaitAnswer(server);
        ListView slideList = activity.findViewById(R.id.slideList);
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);

        // Opened without animation, so the only slide to wait for is the close that the Home row
        // triggers.
        drawer.openDrawer(Gravity.START, false);
        row(slideList, 0).findViewById(R.id.layoutCell).performClick();
        // The close animates, so the main looper's clock is moved on a second for the slide's time
        // to run out.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll(); // as a drawn frame does, once the slide's time is up
        shadowOf(getMainLooper()).idle();
        assertFalse(drawer.isDrawerOpen(Gravity.START));

        // The share row starts a chooser around an ACTION_SEND whose text is a fixed prefix
        // followed directly by app_update_link.
        row(slideList, 1).findViewById(R.id.layoutCell).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Enjoy Musichttps://store.test/app", share.getStringExtra(Intent.EXTRA_TEXT));

        // The rate row opens a new dialog on each tap. Here it is accepted: Write a Review opens
        // the store link and closes the dialog.
        row(slideList, 2).findViewById(R.id.layoutCell).performClick();
        Dialog rate = ShadowDialog.getLatestDialog();
        TextView review = rate.findViewById(R.id.txtOk);
        assertEquals("Write a Review", review.getText().toString());
        review.performClick();
        assertEquals("https://store.test/app", shadowOf(activity).getNextStartedActivity().getDataString());
        assertFalse(rate.isShowing());

        // Then it is opened again and declined: Ignore only closes it, and no activity is started.
        row(slideList, 2).findViewById(R.id.layoutCell).performClick();
        Dialog ignored = ShadowDialog.getLatestDialog();
        TextView ignore = ignored.findViewById(R.id.txtNo);
        assertEquals("Ignore", ignore.getText().toString());
        ignore.performClick();
        assertFalse(ignored.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void refusedOrFailedAnswerShowsNothing() throws Exception {
        // status false counts as a refusal. Nothing is stored, so app_update stays 0 and the link
        // stays empty, and no screen is pushed onto the back stack.
        server.enqueue(new MockResponse().setBody("{\"status\": false, \"message\": \"closed\"}"));
        MainActivity refused = Robolectric.buildActivity(MainActivity.class).setup().get();
        awaitAnswer(server);
        assertEquals(0, refused.getSupportFragmentManager().getBackStackEntryCount());
        assertEquals(0, Application.preferences.getapp_update());
        assertEquals("", Application.preferences.getapp_update_link());

        // A 500 response with a valid body is treated as a failure: the body is ignored, the
        // progress dialog still closes, and nothing is stored or shown.
        server.enqueue(new MockResponse().setResponseCode(500).setBody(categories(1, "5")));
        MainActivity failed = Robolectric.buildActivity(MainActivity.class).setup().get();
        awaitAnswer(server);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, failed.getSupportFragmentManager().getBackStackEntryCount());
        assertEquals("", Application.preferences.getapp_update_link());
    }

    @Test
    public void backWithTheCategoryScreenAloneFinishes() throws Exception {
        server.enqueue(new MockResponse().setBody(categories(1, "5")));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        awaitAnswer(server);
        // A handled answer leaves the category screen as the single back stack entry, and back
        // from there finishes the activity.
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
