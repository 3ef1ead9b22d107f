/*
 * Base for the page tests. Before each test it starts ApiServer on stubs/api-data.json. After each
 * test it closes any open activity, stops the server and clears the account properties. open sets
 * the account properties, launches through AppLauncher and takes the fragment and presenter from
 * the activity's content container. All waiting goes through AppLauncher.idleUntil. The fields are
 * package-private, so tests in the package read presenter and fragment state directly.
 */
package com.ct.rantu.appreciate.main;

import android.app.Activity;
import android.view.View;

import apiserver.ApiServer;

import com.ct.rantu.AppLauncher;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.concurrent.Callable;

/**
 * Opens the page from the app's start against the API stand-in, as a given account.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class PageTestCase {

    ApiServer server;

    /**
     * Set by open. A test that destroys the activity itself either opens again or sets this to
     * null, so close never destroys it twice.
     */
    ActivityController<Activity> controller;

    Activity activity;

    AppreciateFragment fragment;

    AppreciatePresenter presenter;

    @Before
    public void startServer() throws Exception {
        server = AppLauncher.startServer("stubs/api-data.json");
    }

    @After
    public void close() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        server.stop();
        // account.ucid is set only for a nonzero ucid, but clearing it every time keeps a value
        // from one test out of the next.
        System.clearProperty("account.ucid");
        System.clearProperty("account.signedIn");
    }

    /** Opens the page signed in as ucid, or signed out (with the default account to sign in) for 0. */
    void open(long ucid) throws Exception {
        // For 0 this is "false" and account.ucid is left untouched.
        System.setProperty("account.signedIn", String.valueOf(ucid != 0));
        if (ucid != 0) {
            System.setProperty("account.ucid", String.valueOf(ucid));
        }
        controller = AppLauncher.launch();
        activity = controller.get();
        // The page's fragment is the one placed in android.R.id.content through the framework
        // FragmentManager.
        fragment = (AppreciateFragment) activity.getFragmentManager().findFragmentById(android.R.id.content);
        presenter = (AppreciatePresenter) fragment.presenter;
    }

    /** Opens the page and waits for the list and the header. */
    void openLoaded(long ucid) throws Exception {
        open(ucid);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Loaded means at least one row counted and a header in the adapter. A failed
                // header never meets this, which is why some tests use open and wait on their own
                // condition.
                return presenter.totalCount > 0 && fragment.adapter.getHeaderCount() > 0;
            }
        });
    }

    void waitFor(Callable<Boolean> condition) throws Exception {
        AppLauncher.idleUntil(condition);
    }

    void waitForVisible(final int viewId) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Assumes the view exists in the activity; a missing id causes a
                // NullPointerException inside the wait.
                return view(viewId).getVisibility() == View.VISIBLE;
            }
        });
    }

    View view(int id) {
        return activity.findViewById(id);
    }
}
