/*
 * Opens the results screens under Robolectric and checks their day blocks. The all-results screen
 * shows every competition and the favourites screen only the followed ones. With the server
 * stopped the screen shows a no-data toast. Destroying the screen while it loads closes its
 * loading dialog.
 */
package com.galsania.empirerugby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.ViewGroup;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import standin.UnionApi;

public class ResultsTest extends AppTestCase {

	/**
	 * One day block as flat text: the date, then for each competition its name, the column
	 * headings and a row with time, home team, both scores and away team.
	 */
	private static final List<String> DAY_MINUS_2 = Arrays.asList(day(-2, "dd/MM/yyyy"),
			"Senior Cup", "When", "Team 1", "Scores", "Team 2", "14:30", "St Mary's", "21 13", "Harbour RFC",
			"Women's Cup", "When", "Team 1", "Scores", "Team 2", "15:00", "Hillside", "10 10", "Riverside");

	/** The last 14 days newest first, each competition with its own scores. */
	@Test
	public void allResultsShowEachCompetitionsOwnScores() throws Exception {
		loginAsNewUser();
		ViewGroup blocks = blocks(Robolectric.buildActivity(Results.class).setup().get(), 3);
		assertEquals(DAY_MINUS_2, texts(blocks.getChildAt(0)));
		// The third block reaches nine days back, inside the 14-day window.
		assertEquals(day(-9, "dd/MM/yyyy"), texts(blocks.getChildAt(2)).get(0));
	}

	/** Only the followed competitions' results. */
	@Test
	public void favouriteResultsShowOnlyFollowedCompetitions() throws Exception {
		loginAsNewUser();
		follow("1", "Senior Cup", "2", "Women's Cup");
		ViewGroup blocks = blocks(Robolectric.buildActivity(MyResults.class).setup().get(), 2);
		assertEquals(DAY_MINUS_2, texts(blocks.getChildAt(0)));
		// Following two competitions leaves two blocks, and the second is five days back.
		assertEquals(day(-5, "dd/MM/yyyy"), texts(blocks.getChildAt(1)).get(0));
	}

	@Test
	public void favouriteResultsWithTheServerDownFindNoData() throws Exception {
		loginAsNewUser();
		follow("1", "Senior Cup");
		// Stopped after the login and follow, so only the results request finds no server.
		UnionApi.stop();
		try {
			Robolectric.buildActivity(MyResults.class).setup();
			waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
			assertEquals("Sorry! No Data found", ShadowToast.getTextOfLatestToast());
		} finally {
			UnionApi.start();
		}
	}

	/** Leaving the screen while it loads closes the loading dialog with it. */
	@Test
	public void leavingWhileLoadingClosesTheDialog() {
		// Only create runs, which is enough to show the loading dialog.
		ActivityController<Results> screen = Robolectric.buildActivity(Results.class).create();
		Dialog loading = ShadowDialog.getLatestDialog();
		assertTrue(loading.isShowing());
		screen.destroy();
		assertFalse(loading.isShowing());
		// The load started in create still ends in a toast after destroy, and the test waits for
		// it.
		waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
	}
}
