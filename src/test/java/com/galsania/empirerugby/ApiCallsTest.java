/*
 * The tests call WebServices directly against the UnionApi server, then check what Parser,
 * ClubListAdapter and ESportsDatabase make of the replies. Parser's getters are read after a parse
 * call, so each parse comes before its getters.
 */
package com.galsania.empirerugby;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.database.Cursor;
import android.widget.ListView;

import com.Adapter.ClubListAdapter;
import com.Garlania.Parser;
import com.database.ESportsDatabase;
import com.elrovan.WebServices;
import com.priletec.AppUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Jobs 15 to 18: the app's public calls that no screen uses yet, and replies Parser can't read. */
public class ApiCallsTest extends AppTestCase {

	/**
	 * Each call registers a new account, so no two tests share a user. The key is read back from
	 * AppUtils, where loginAsNewUser stored it.
	 */
	private static String sessionKey() throws Exception {
		loginAsNewUser();
		return new AppUtils(context()).getSessionKey();
	}

	@Test
	public void clubLinksShowAsRows() throws Exception {
		assertEquals(1, Parser.ParserClubList(WebServices.GetClubLinks(sessionKey())));
		// Gives the adapter an Activity to build rows with, and a ListView to act as the rows'
		// parent.
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		ListView list = new ListView(activity);
		ClubListAdapter adapter = new ClubListAdapter(activity, Parser.getClubName());
		List<String> rows = new ArrayList<String>();
		// A null convertView makes every row new. The expected list holds only the links, so each
		// row must show exactly one text.
		for (int i = 0; i < adapter.getCount(); i++) {
			rows.addAll(texts(adapter.getView(i, null, list)));
		}
		assertEquals(Arrays.asList("http://eastshire-rugby.example", "http://westshire-rugby.example",
				"http://northshire-rugby.example"), rows);
	}

	@Test
	public void appInitialDataRoundTripsThroughTheDatabase() throws Exception {
		assertEquals(1, Parser.addetails(WebServices.GetAds(sessionKey(), "0")));
		ESportsDatabase db = new ESportsDatabase(context());
		// An old row goes in and is then deleted, so the reread proves deleteAppResources emptied
		// the table.
		db.insertInToAppResources("old.png", "old.png", "#000000");
		db.deleteAppResources();
		db.insertInToAppResources(Parser.getSplashImage(), Parser.getFooterImage(), Parser.getBgColor());
		// Called for its effect before the getters; its return value is not used.
		db.getAppResources();
		assertArrayEquals(new String[] {"splash.png", "footer.png", "#1f4e79"},
				new String[] {db.getSplashImage(), db.getFooterImage(), db.getBgColor()});
		db.close();
	}

	@Test
	public void teamsVenuesAndCompetitionsAreStoredOnceAndFound() throws Exception {
		ESportsDatabase db = new ESportsDatabase(context());
		// Both rounds use the same ids, and the second name carries an apostrophe. The asserts
		// expect the second name to replace the first.
		for (String name : new String[] {"St Marys", "St Mary's"}) {
			// The JSON is built by concatenation; neither name holds a double quote, so it stays
			// valid.
			Parser.ParseTeamDetails("{\"success\":\"1\",\"teams\":[{\"teamId\":\"10\",\"teamName\":\"" + name
					+ "\",\"countyName\":\"Eastshire\"}]}");
			db.insertInToTeamDetails(Parser.getteamName()[0], Parser.getTeamId()[0], Parser.getCountyName()[0]);
			Parser.ParsevenueDetails("{\"success\":\"1\",\"venues\":[{\"venueId\":\"100\",\"venueName\":\"" + name
					+ " Park\",\"latitude\":\"53.3\",\"longitude\":\"-6.2\"}]}");
			db.insertInToVenueDetails(Parser.getVenueName()[0], Parser.getVenueId()[0], Parser.getVenueLat()[0],
					Parser.getVenueLong()[0]);
			db.insertInToCompDetails(name + " Cup", "7");
		}
		assertEquals("St Mary's", db.getHometeamNames("10"));
		assertEquals("St Mary's Park", db.getVenueDetails("100"));
		assertEquals("53.3", db.getVenueLatDetails("100"));
		assertEquals("-6.2", db.getVenueLongDetails("100"));
		assertEquals("St Mary's Cup", db.getCompNames("7"));
		assertEquals("St Mary's Cup", db.getCompNamesFix("7"));
		assertEquals("7", db.getCompIds("St Mary's Cup"));
		for (String table : new String[] {"TeamDetails", "VenueDetails", "CompDetails"}) {
			// A raw count is needed because the lookups alone can't tell a replaced row from a
			// duplicate.
			Cursor rows = db.getReadableDatabase().rawQuery("SELECT * FROM " + table, null);
			assertEquals(table, 1, rows.getCount());
			rows.close();
		}
		db.close();
	}

	/** A reply that is malformed or lacks a key gives 0, which no caller takes for success. */
	@Test
	public void unreadableRepliesAreNotSuccess() throws Exception {
		// Each reply either is not JSON or lacks the fields its parser needs; the login reply, for
		// example, carries success 1 and nothing else.
		assertEquals(0, Parser.ParserLogin("{\"success\":\"1\"}"));
		assertEquals(0, Parser.ParserRegister("<html>Service Unavailable</html>"));
		assertEquals(0, Parser.ParserFixtures("{\"success\":\"1\",\"fixtures\":[{\"fixtureId\":\"1001\"}]}"));
		assertEquals(0, Parser.ParserResults("{\"success\":\"1\",\"results\":[{\"homeTeamId\":\"10\"}]}"));
	}

	@Test
	public void allCompetitionTablesParseWithTheirRows() throws Exception {
		assertEquals(1, Parser.ParserCompTables(WebServices.Competitiontables(sessionKey())));
		assertArrayEquals(new String[] {"1", "2", "3"}, Parser.getTableCompId());
		// Rows per competition are 3, 2, 2. So [2][1][0] is the first cell of the third table's
		// second row, and header [2][8] is the ninth column, after Team, P, W, L, D, F, A and PD.
		assertArrayEquals(new int[] {3, 2, 2}, Parser.getTableRowLength());
		assertEquals("Castle Park", Parser.getTableRowValues()[2][1][0]);
		assertEquals("Pts", Parser.getHeaderRowValues()[2][8]);
	}
}
