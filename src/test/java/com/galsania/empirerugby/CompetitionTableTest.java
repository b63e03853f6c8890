/*
 * Logs in a fresh user, opens CompetitionTable, and checks the tables shown for two followed
 * competitions and the prompt shown when none is followed.
 */
package com.galsania.empirerugby;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

public class CompetitionTableTest extends AppTestCase {

	/** One table per followed competition, computed from the played matches. */
	@Test
	public void showsATableForEachFollowedCompetition() throws Exception {
		loginAsNewUser();
		follow("1", "Senior Cup", "2", "Women's Cup");
		CompetitionTable screen = Robolectric.buildActivity(CompetitionTable.class).setup().get();
		ViewGroup tables = screen.findViewById(R.id.tablistview);
		// The screen fills asynchronously, so the test polls until one table per followed
		// competition is attached.
		waitFor(() -> tables.getChildCount() == 2);
		// Worked numbers: St Mary's won both of its games, so F 51 and A 16 give PD 35 and Pts 8,
		// four per win. Northside has PD 28 − 48 = −20. A draw gives 2 points, as Hillside's and
		// Riverside's rows show.
		assertEquals(Arrays.asList("Senior Cup", "Team", "P", "W", "L", "D", "F", "A", "PD", "Pts",
				"St Mary's", "2", "2", "0", "0", "51", "16", "35", "8",
				"Northside Wanderers", "2", "1", "1", "0", "28", "48", "-20", "4",
				"Harbour RFC", "2", "0", "2", "0", "31", "46", "-15", "0",
				"Women's Cup", "Team", "P", "W", "L", "D", "F", "A", "PD", "Pts",
				"Hillside", "1", "0", "0", "1", "10", "10", "0", "2",
				"Riverside", "1", "0", "0", "1", "10", "10", "0", "2"), texts(tables));
	}

	@Test
	public void noneFollowedAsksToFollowOne() throws Exception {
		loginAsNewUser();
		Robolectric.buildActivity(CompetitionTable.class).setup();
		// The prompt arrives as a toast, so the test waits for one to exist before reading it.
		waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("Follow any competition as your favourite to view Tables", ShadowToast.getTextOfLatestToast());
	}
}
