/*
 * Drives the three fixtures screens against the server's fixtures: by date, by competition and
 * followed only. It checks the block and row texts, which venues are marked tappable and what a
 * venue tap starts, that location updates stop when a screen is closed, and that a competition
 * with more than 100 fixtures shows in full.
 */
package com.galsania.empirerugby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.location.Location;
import android.location.LocationManager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.database.ESportsDatabase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

public class FixturesTest extends AppTestCase {

	/**
	 * The texts of the day-3 block: a date header, then for each competition its name, four column
	 * headers and one match row.
	 */
	private static final List<String> DAY_3 = Arrays.asList(day(3, "dd/MM/yyyy"),
			"Senior Cup", "When", "Team 1", "Team 2", "Venue", "14:30", "St Mary's", "Northside Wanderers", "Harbour Park",
			"Women's Cup", "When", "Team 1", "Team 2", "Venue", "13:00", "Riverside", "Hillside", "Community Field");

	/** By date: each day's competitions in order, each with its own matches. */
	@Test
	public void byDateShowsEachCompetitionsOwnMatches() throws Exception {
		loginAsNewUser();
		Fixtures screen = Robolectric.buildActivity(Fixtures.class).setup().get();
		// Three date blocks are expected; the first is day 3 and the third is day 10.
		ViewGroup blocks = blocks(screen, 3);
		assertEquals(DAY_3, texts(blocks.getChildAt(0)));
		assertEquals(day(10, "dd/MM/yyyy"), texts(blocks.getChildAt(2)).get(0));
		// Masking with UNDERLINE_TEXT_FLAG tests only that bit. Harbour Park, which has
		// coordinates, is underlined; Community Field, whose tap does nothing in the venue test,
		// is not.
		assertTrue((venue(blocks, "Harbour Park").getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0);
		assertEquals(0, venue(blocks, "Community Field").getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG);
		ESportsDatabase db = new ESportsDatabase(context());
		// Four distinct values against three blocks: the count is over kick-off times, and day 3
		// alone has two of them, 14:30 and 13:00.
		assertEquals("the cached fixtures' distinct kick-offs", 4, db.getDistinctdatesFromDb());
		db.close();
	}

	/** By competition: the comp button opens it, and the date button goes back. */
	@Test
	public void byCompetitionShowsEachCompetitionsMatches() throws Exception {
		loginAsNewUser();
		Fixtures byDate = Robolectric.buildActivity(Fixtures.class).setup().get();
		MainTest.withText(byDate, "By competition").performClick();
		Intent next = shadowOf(byDate).getNextStartedActivity();
		assertEquals(FixturesSortComp.class.getName(), next.getComponent().getClassName());
		// The captured intent is passed on, so the new screen starts with whatever extras Fixtures
		// put in it.
		FixturesSortComp screen = Robolectric.buildActivity(FixturesSortComp.class, next).setup().get();
		ViewGroup blocks = blocks(screen, 3);
		// Within a competition the later match comes first: day 10 is listed before day 3.
		assertEquals(Arrays.asList("Senior Cup", "When", "Team 1", "Team 2", "Venue",
				day(10, "dd/MM"), "15:00", "Harbour RFC", "St Mary's", "Harbour Park",
				day(3, "dd/MM"), "14:30", "St Mary's", "Northside Wanderers", "Harbour Park"), texts(blocks.getChildAt(1)));
		assertEquals("Women's Cup", texts(blocks.getChildAt(2)).get(0));
		MainTest.withText(screen, "By date").performClick();
		assertEquals(Fixtures.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
	}

	/** Only the followed competitions' fixtures. */
	@Test
	public void favouritesShowOnlyFollowedCompetitions() throws Exception {
		loginAsNewUser();
		follow("1", "Senior Cup", "2", "Women's Cup");
		// Only two blocks: the middle date that Fixtures shows has none of the followed
		// competitions' matches.
		ViewGroup blocks = blocks(Robolectric.buildActivity(MyFixtures.class).setup().get(), 2);
		assertEquals(DAY_3, texts(blocks.getChildAt(0)));
		assertEquals(day(10, "dd/MM/yyyy"), texts(blocks.getChildAt(1)).get(0));
	}

	/** Venue tap: directions with a known position, geo: without one, nothing for 0/0. */
	@Test
	public void venueTapOpensDirectionsOrTheVenueOrNothing() throws Exception {
		loginAsNewUser();
		Fixtures screen = Robolectric.buildActivity(Fixtures.class).setup().get();
		ViewGroup blocks = blocks(screen, 3);
		venue(blocks, "Community Field").performClick();
		// Community Field's 0/0 position starts nothing.
		assertNull(shadowOf(screen).getNextStartedActivity());
		venue(blocks, "Harbour Park").performClick();
		// With no known device position, the tap opens a geo: URI holding the venue's coordinates.
		assertEquals("geo:53.3,-6.2", shadowOf(screen).getNextStartedActivity().getDataString());

		Location here = new Location(LocationManager.GPS_PROVIDER);
		here.setLatitude(53.5);
		here.setLongitude(-6.5);
		LocationManager locations = (LocationManager) context().getSystemService(Context.LOCATION_SERVICE);
		// Feeds a position to the screen's location listener; the idle delivers it on the main
		// looper before the next tap.
		shadowOf(locations).simulateLocation(here);
		shadowOf(android.os.Looper.getMainLooper()).idle();
		venue(blocks, "Harbour Park").performClick();
		Intent directions = shadowOf(screen).getNextStartedActivity();
		// Now saddr is the device position and daddr is the venue, and the intent is aimed at the
		// maps app's package.
		assertEquals("http://maps.google.com/maps?saddr=53.5,-6.5&daddr=53.3,-6.2", directions.getDataString());
		assertEquals("com.google.android.apps.maps", directions.getComponent().getPackageName());
	}

	/** Closing any of the three fixtures screens stops its location updates. */
	@Test
	public void leavingAFixturesScreenStopsLocationUpdates() throws Exception {
		loginAsNewUser();
		LocationManager locations = (LocationManager) context().getSystemService(Context.LOCATION_SERVICE);
		for (Class<? extends Activity> type : Arrays.asList(Fixtures.class, FixturesSortComp.class, MyFixtures.class)) {
			ActivityController<? extends Activity> screen = Robolectric.buildActivity(type).setup();
			blocks(screen.get(), 3);
			// Exactly one listener is registered while the screen is open, and none after it is
			// destroyed.
			assertEquals(1, shadowOf(locations).getLocationUpdateListeners().size());
			screen.destroy();
			assertTrue(shadowOf(locations).getLocationUpdateListeners().isEmpty());
		}
	}

	/** A competition may hold more than 100 fixtures. */
	@Test
	public void byCompetitionShowsMoreThanAHundredFixtures() {
		FixturesSortComp screen = Robolectric.buildActivity(FixturesSortComp.class).setup().get();
		// There is no login here; the test only waits for the first load's dialog to close before
		// writing rows itself.
		waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
		ESportsDatabase db = new ESportsDatabase(context());
		for (int i = 0; i < 101; i++) {
			db.insertInToFixtureDates("" + i, "1", "Senior Cup", "100", "Harbour Park", "53.3", "-6.2", "10", "St Mary's",
					"11", "Harbour RFC", "2030-01-01 14:30:00");
		}
		db.close();
		// Rebuilds the view from the database after the 101 inserted rows.
		screen.setlayout();
		// The one block is expected to hold 2 leading children plus one per fixture: 2 + 101 =
		// 103.
		assertEquals(2 + 101, ((ViewGroup) blocks(screen, 1).getChildAt(0)).getChildCount());
	}

	private static TextView venue(ViewGroup blocks, String name) {
		// Takes the first view whose text matches; a name that appears nowhere throws instead of
		// returning null.
		return (TextView) MainTest.withText(blocks, name);
	}
}
