/*
 * Loads rugby fixtures from a web service on a worker thread, stores them in the local database
 * and draws them as a list grouped by date and then by competition. ResultsThread fetches and
 * parses the data, then posts a status code to the handler on the main thread. For a good result,
 * the handler refills two fixture tables, the second with each stored date split into a date part
 * and a time part, and then calls setlayout. setlayout builds one block of views per stored date
 * from those tables. Each venue cell gets a numeric tag that is saved with the venue's
 * coordinates, so a tap can look them up and open a map. GPS updates kept in currentLatitude and
 * currentLongitude decide whether that map shows a route or just the venue.
 */
package com.galsania.empirerugby;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.Adapter.NewimageLoader;
import com.Garlania.Parser;
import com.database.ESportsDatabase;
import com.elrovan.NetworkInformation;
import com.elrovan.WebServices;
import com.priletec.AppUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The fields hold the fetch result, the parsed and stored fixture columns and the generated views,
 * and are shared between the worker thread, the handler and setlayout.
 */
public class Fixtures extends Activity implements AdapterView.OnItemClickListener {
	String responses;
	/**
	 * Set by the worker thread from Parser.ParserFixtures; the handler stores and draws fixtures
	 * only when it is 1.
	 */
	int Parserresponse;
	String SessionKey;
	ProgressDialog pDialog;

	String[] Date;
	String[] Time;
	String[] HomeTeamName;
	String[] AwayTeamName;
	String[] VenueName;
	String[] separated;
	int ArrayLength;
	String finaldate;
	String[] datesplit;

	String[] datesgetting;

	/**
	 * Indexed by date, then by competition, then by fixture row, following the three nested loops
	 * in setlayout.
	 */
	LinearLayout[] oneItem = null, mainItem = null;

	LinearLayout[][] twoItem = null, thirdItem = null;
	LinearLayout[][][] fourthItem = null;
	LinearLayout ResultsView;

	TextView[] CompDate = null;
	TextView[][] CompName = null, When = null, Team1 = null, Venues = null,
			Team2 = null;
	TextView[][][] Times = null, HomeTeam = null, Venue = null, AwayTeam = null;

	public static Context context;
	int posClicked;
	String Message;

	String[] CompetitionId = null, CompetitionName = null,
			CompetitionOrder = null, HomeTeamId = null, HomeTeamScore = null,
			AwayTeamId = null, AwayTeamScore = null, FixtureID = null,
			VenueId = null, VenueLat = null,
			VenueLong = null, CompNames = null, HomeTeamname = null,
			AwayTeamname = null, HomeTeamID = null, AwayTeamID = null;
	String[] FFixtueId = null, FCompId = null, FCompName = null, FDate = null,
			FVenueId = null, FVenueName = null, FVenueLat = null,
			FVenueLong = null, FHomeTeamId = null, FHomeTeamName = null,
			FAwayTeamId = null, FAwayTeamName = null, DBFFixtueId = null,
			DBFCompId = null, DBFCompName = null, DBFDate = null,
			DBFVenueId = null, DBFVenueName = null, DBFVenueLat = null,
			DBFVenueLong = null, DBFHomeTeamId = null, DBFHomeTeamName = null,
			DBFAwayTeamId = null, DBFAwayTeamName = null, FComment = null;
	String[] DBFDateSplit, CompIdsFromDb, TimesFromDb;
	/**
	 * Running counter used as each venue view's tag and as the key saved with that venue's
	 * coordinates; it keeps counting for the life of the activity.
	 */
	int value = 0;
	WindowManager wm;
	RelativeLayout RootView;
	/**
	 * Screen height and width in pixels, read from the default display and used for header heights
	 * and column widths.
	 */
	int wheight, wwidth;
	NewimageLoader image, image1;
	/**
	 * Scratch lists reused for each date or competition; each is cleared before it is filled and
	 * then copied into its matching array.
	 */
	ArrayList<String> CompNameList = new ArrayList<String>();
	String[] CompNameArray = null;
	ArrayList<String> CompNameListForSetting = new ArrayList<String>();
	String[] CompNameArrayForSetting = null;
	ArrayList<String> VenueList = new ArrayList<String>();
	String[] VenueArray = null;
	ArrayList<String> VenueLatList = new ArrayList<String>();
	String[] VenueLatArray = null;
	ArrayList<String> VenueLongList = new ArrayList<String>();
	String[] VenueLongArray = null;
	ArrayList<String> HomeTeamList = new ArrayList<String>();
	String[] HomeTeamArray = null;
	ArrayList<String> AwayTeamList = new ArrayList<String>();
	String[] AwayTeamArray = null;
	LocationManager locManager;
	double latitudeorginal;
	double longitudeorginal;
	/**
	 * Stays null until a GPS fix arrives; a venue tap uses null to choose a plain geo link instead
	 * of a route.
	 */
	String currentLatitude = null;
	String currentLongitude = null;
	String locaddress;
	String[] CompID;
	ImageView Advertisement;

	ImageView BottomImage;
	/**
	 * venueNo is the row count that SelectCompetitionVenueIdNumber returns for one date and
	 * competition.
	 */
	int venueNo, hmNo, awNo;

	/** Called when the activity is first created. */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fixtures);

		ResultsView = (LinearLayout) findViewById(R.id.resultsview);
		RootView = (RelativeLayout) findViewById(R.id.RootView);
		wm = (WindowManager) getSystemService(WINDOW_SERVICE);
		// The display size must be known before setlayout runs, because competition header heights
		// are derived from it.
		wheight = wm.getDefaultDisplay().getHeight();
		wwidth = wm.getDefaultDisplay().getWidth();

		System.gc();

		// Each banner is tagged with the same URL that is passed to DisplayImage for it.
		Advertisement = (ImageView) findViewById(R.id.advertisement);
		image1 = new NewimageLoader(Fixtures.this);
		Advertisement.setTag("http://ads.clubads.example/www/delivery/avw.php?zoneid=2581");
		image1.DisplayImage("http://ads.clubads.example/www/delivery/avw.php?zoneid=2581", Fixtures.this, Advertisement);

		BottomImage = (ImageView) findViewById(R.id.bootombar);
		image = new NewimageLoader(Fixtures.this);
		BottomImage.setTag("http://ads.clubads.example/www/delivery/avw.php?zoneid=2580");
		image.DisplayImage("http://ads.clubads.example/www/delivery/avw.php?zoneid=2580", Fixtures.this, BottomImage);

		// The session key is read here on the main thread and then used by the worker thread's
		// request.
		AppUtils appUtils = new AppUtils(Fixtures.this);
		SessionKey = appUtils.getSessionKey();
		// The dialog is not cancelable and is shown before the thread starts; every handler case
		// dismisses it.
		try {
			pDialog = new ProgressDialog(Fixtures.this);
			pDialog.setMessage("Loading...");
			pDialog.setCancelable(false);
			pDialog.show();
			ResultsThread cthread = new ResultsThread();
			cthread.start();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Location lookup starts while the fetch is still running, so a fix may already exist when
		// a venue is tapped.
		getLocation();
	}

	/**
	 * Opens the top banner's click-through in a browser, but only when a network is available;
	 * otherwise the tap does nothing.
	 */
	public void advert(View v) {
		if (NetworkInformation.isNetworkAvailable(Fixtures.this) == true) {
			Intent openInBrowser = new Intent(Intent.ACTION_VIEW,
					Uri.parse("http://ads.clubads.example/www/delivery/ck.php?zoneid=2581"));
			startActivity(openInBrowser);
		}
	}

	/**
	 * Same as advert, but for the bottom banner's zone.
	 */
	public void bottom(View v) {
		if (NetworkInformation.isNetworkAvailable(Fixtures.this) == true) {
			Intent openInBrowser = new Intent(Intent.ACTION_VIEW,
					Uri.parse("http://ads.clubads.example/www/delivery/ck.php?zoneid=2580"));
			startActivity(openInBrowser);
		}
	}

	/**
	 * Darkens the clicked row and remembers its position.
	 */
	public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
		view.setBackgroundColor(0xFF333333);
		posClicked = position;
	}

	/**
	 * Opens the ad site in a browser only when a network is available.
	 */
	public void adClick(View view) {

		if (NetworkInformation.isNetworkAvailable(Fixtures.this) == true) {
			Intent openInBrowser = new Intent(Intent.ACTION_VIEW,
					Uri.parse("http://www.clubads.example"));
			startActivity(openInBrowser);
		}
	}

	/**
	 * Opens the sponsor page in a browser only when a network is available.
	 */
	public void adtopClick(View view) {

		if (NetworkInformation.isNetworkAvailable(Fixtures.this) == true) {
			Intent openInBrowser = new Intent(Intent.ACTION_VIEW,
					Uri.parse("http://sponsor.example/"));
			startActivity(openInBrowser);
		}
	}

	/**
	 * Builds the fixture list from the split-date table: one vertical block per distinct date,
	 * holding a red header per competition, a bold column-title row, and one row per fixture with
	 * time, both teams and venue. Every database query opens and closes its own ESportsDatabase.
	 */
	public void setlayout() {

		ESportsDatabase dbObject = new ESportsDatabase(Fixtures.this);
		// The outer loop runs firstlength times and indexes datesgetting, so the date list must
		// hold at least that many entries.
		int firstlength = dbObject.getDistinctDatesNumberFixture();
		String[] datesgetting = dbObject.gettingDatesNewFixture();

		dbObject.close();
		wm = (WindowManager) getSystemService(WINDOW_SERVICE);
		wwidth = wm.getDefaultDisplay().getWidth();

		// The tag-to-coordinates table is emptied before the venue cells below register fresh
		// tags.
		ESportsDatabase dbObject11 = new ESportsDatabase(Fixtures.this);
		dbObject11.deleteVenueForMap();
		dbObject11.close();

		for (int ic = 0; ic < firstlength; ic++) {

			oneItem = new LinearLayout[ic + 1];
			mainItem = new LinearLayout[ic + 1];
			CompDate = new TextView[ic + 1];

			mainItem[ic] = new LinearLayout(getApplicationContext());
			mainItem[ic].setOrientation(LinearLayout.VERTICAL);
			mainItem[ic].setLayoutParams(new LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

			oneItem[ic] = new LinearLayout(getApplicationContext());
			oneItem[ic].setOrientation(LinearLayout.HORIZONTAL);
			oneItem[ic].setLayoutParams(new LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

			CompDate[ic] = new TextView(getApplicationContext());
			CompDate[ic].setLayoutParams(new LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
			CompDate[ic].setPadding(10, 0, 0, 0);
			CompDate[ic].setBackgroundColor(Color.BLACK);
			CompDate[ic].setTextColor(Color.WHITE);
			// The stored date is split on "-" and its parts are shown in reverse order, so "a-b-c"
			// displays as "c/b/a"; a value with fewer than three parts throws
			// ArrayIndexOutOfBoundsException.
			String[] datesnewone = datesgetting[ic].split("-");
			CompDate[ic].setText(datesnewone[2] + "/" + datesnewone[1] + "/"
					+ datesnewone[0]);
			oneItem[ic].addView(CompDate[ic]);
			mainItem[ic].addView(oneItem[ic]);

			ESportsDatabase dbObject1 = new ESportsDatabase(Fixtures.this);

			// Values returned for this date; they are sorted, shown as the header text and then
			// passed back as the key for the row query.
			CompIdsFromDb = dbObject1.SelectCompetitionIds(datesgetting[ic]);

			CompNameList.clear();
			for (int jj = 0; jj < CompIdsFromDb.length; jj++) {
				CompNameList.add(CompIdsFromDb[jj]);
			}

			dbObject1.close();

			// Case-insensitive sort, so headers that differ only in case sit next to each other.
			Collections.sort(CompNameList, String.CASE_INSENSITIVE_ORDER);

			CompNameArray = new String[CompNameList.size()];
			CompNameArray = CompNameList.toArray(CompNameArray);

			for (int i1 = 0; i1 < CompNameArray.length; i1++) {

				twoItem = new LinearLayout[ic + 1][i1 + 1];
				thirdItem = new LinearLayout[ic + 1][i1 + 1];
				CompName = new TextView[ic + 1][i1 + 1];
				When = new TextView[ic + 1][i1 + 1];
				Team1 = new TextView[ic + 1][i1 + 1];
				Venues = new TextView[ic + 1][i1 + 1];
				Team2 = new TextView[ic + 1][i1 + 1];

				twoItem[ic][i1] = new LinearLayout(getApplicationContext());
				twoItem[ic][i1].setOrientation(LinearLayout.HORIZONTAL);
				twoItem[ic][i1].setBackgroundResource(R.drawable.listbggray);
				// Header height is one twenty-fourth of the screen height, for example 1280 / 24 =
				// 53 pixels with integer division.
				twoItem[ic][i1].setLayoutParams(new LayoutParams(
						LayoutParams.MATCH_PARENT, wheight / 24));

				CompName[ic][i1] = new TextView(getApplicationContext());
				CompName[ic][i1].setLayoutParams(new LayoutParams(
						LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

				CompName[ic][i1].setText(CompNameArray[i1]);
				CompName[ic][i1].setPadding(10, 0, 0, 0);
				CompName[ic][i1].setTextColor(Color.RED);

				twoItem[ic][i1].addView(CompName[ic][i1]);

				mainItem[ic].addView(twoItem[ic][i1]);

				thirdItem[ic][i1] = new LinearLayout(getApplicationContext());
				thirdItem[ic][i1].setOrientation(LinearLayout.HORIZONTAL);
				thirdItem[ic][i1].setLayoutParams(new LayoutParams(
						LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

				When[ic][i1] = new TextView(getApplicationContext());
				// Column widths are fractions of the screen width: on a 720-pixel screen, time
				// gets 720 / 7 = 102, each team 720 / 4 = 180, and the venue cell in fixture rows
				// 720 / 3 = 240.
				When[ic][i1].setLayoutParams(new LayoutParams(wwidth / 7,
						LayoutParams.WRAP_CONTENT));
				When[ic][i1].setText("When");
				When[ic][i1].setPadding(10, 0, 0, 0);
				When[ic][i1].setTextColor(Color.BLACK);
				When[ic][i1].setTypeface(null, Typeface.BOLD);
				thirdItem[ic][i1].addView(When[ic][i1]);

				Team1[ic][i1] = new TextView(getApplicationContext());
				Team1[ic][i1].setLayoutParams(new LayoutParams(wwidth / 4,
						LayoutParams.WRAP_CONTENT));
				Team1[ic][i1].setText("Team 1");
				Team1[ic][i1].setPadding(10, 0, 0, 0);
				Team1[ic][i1].setTextColor(Color.BLACK);
				Team1[ic][i1].setTypeface(null, Typeface.BOLD);
				thirdItem[ic][i1].addView(Team1[ic][i1]);

				Team2[ic][i1] = new TextView(getApplicationContext());
				Team2[ic][i1].setLayoutParams(new LayoutParams(wwidth / 4,
						LayoutParams.WRAP_CONTENT));
				Team2[ic][i1].setText("Team 2");
				Team2[ic][i1].setPadding(10, 0, 0, 0);
				Team2[ic][i1].setTextColor(Color.BLACK);
				Team2[ic][i1].setTypeface(null, Typeface.BOLD);
				thirdItem[ic][i1].addView(Team2[ic][i1]);

				Venues[ic][i1] = new TextView(getApplicationContext());
				Venues[ic][i1].setLayoutParams(new LayoutParams(wwidth / 4,
						LayoutParams.WRAP_CONTENT));
				Venues[ic][i1].setText("Venue");
				Venues[ic][i1].setPadding(10, 0, 0, 0);
				Venues[ic][i1].setTextColor(Color.BLACK);
				Venues[ic][i1].setTypeface(null, Typeface.BOLD);
				thirdItem[ic][i1].addView(Venues[ic][i1]);

				mainItem[ic].addView(thirdItem[ic][i1]);

				ESportsDatabase dbObject2 = new ESportsDatabase(
						Fixtures.this);

				// Returns the number of fixtures for this date and competition; the arguments
				// given here set the rows that the getters below read.
				venueNo = dbObject2.SelectCompetitionVenueIdNumber(
						datesgetting[ic], CompNameArray[i1]);
				HomeTeamId = new String[venueNo];
				AwayTeamId = new String[venueNo];
				VenueId = new String[venueNo];
				VenueLat = new String[venueNo];
				VenueLong = new String[venueNo];
				TimesFromDb = new String[venueNo];

				// These getters take no arguments, so they rely on SelectCompetitionVenueIdNumber
				// having just run on the same dbObject2; their results replace the arrays
				// allocated above.
				HomeTeamId = dbObject2.SelectCompetitionHomeTeamId();
				AwayTeamId = dbObject2.SelectCompetitionAwayTeamId();
				VenueId = dbObject2.SelectCompetitionVenueId();
				VenueLat = dbObject2.SelectCompetitionVenueLat();
				VenueLong = dbObject2.SelectCompetitionVenueLong();
				TimesFromDb = dbObject2.SelectCompetitionTimeFixture();

				dbObject2.close();

				ESportsDatabase dbObject3 = new ESportsDatabase(
						Fixtures.this);

				// Home and away team values are copied into lists and back into arrays in the same
				// order, so index k still refers to the same fixture.
				HomeTeamList.clear();
				for (int j1 = 0; j1 < HomeTeamId.length; j1++) {
					HomeTeamList.add(HomeTeamId[j1]);
				}

				HomeTeamArray = new String[HomeTeamList.size()];
				HomeTeamArray = HomeTeamList.toArray(HomeTeamArray);

				dbObject3.close();

				ESportsDatabase dbObject4 = new ESportsDatabase(
						Fixtures.this);

				AwayTeamList.clear();
				for (int q = 0; q < AwayTeamId.length; q++) {
					AwayTeamList.add(AwayTeamId[q]);
				}

				AwayTeamArray = new String[AwayTeamList.size()];
				AwayTeamArray = AwayTeamList.toArray(AwayTeamArray);

				dbObject4.close();

				ESportsDatabase dbObject5 = new ESportsDatabase(
						Fixtures.this);

				VenueList.clear();
				for (int u = 0; u < VenueId.length; u++) {
					VenueList.add(VenueId[u]);
				}

				VenueArray = new String[VenueList.size()];
				VenueArray = VenueList.toArray(VenueArray);

				VenueLatList.clear();
				// The latitude and longitude loops are bounded by VenueId.length, so the
				// coordinate arrays must be at least as long as the venue array.
				for (int v = 0; v < VenueId.length; v++) {
					VenueLatList.add(VenueLat[v]);
				}

				VenueLatArray = new String[VenueLatList.size()];
				VenueLatArray = VenueLatList.toArray(VenueLatArray);

				VenueLongList.clear();
				for (int w = 0; w < VenueId.length; w++) {
					VenueLongList.add(VenueLong[w]);
				}

				VenueLongArray = new String[VenueLongList.size()];
				VenueLongArray = VenueLongList.toArray(VenueLongArray);

				dbObject5.close();

				// Indexes TimesFromDb, HomeTeamArray, AwayTeamArray and both coordinate arrays
				// with the venue index k, so all of them must line up fixture by fixture.
				for (int k = 0; k < VenueArray.length; k++) {

					fourthItem = new LinearLayout[ic + 1][i1 + 1][k + 1];

					Times = new TextView[ic + 1][i1 + 1][k + 1];
					HomeTeam = new TextView[ic + 1][i1 + 1][k + 1];
					AwayTeam = new TextView[ic + 1][i1 + 1][k + 1];
					Venue = new TextView[ic + 1][i1 + 1][k + 1];

					fourthItem[ic][i1][k] = new LinearLayout(
							getApplicationContext());
					fourthItem[ic][i1][k]
							.setOrientation(LinearLayout.HORIZONTAL);
					fourthItem[ic][i1][k].setLayoutParams(new LayoutParams(
							LayoutParams.MATCH_PARENT,
							LayoutParams.WRAP_CONTENT));

					Times[ic][i1][k] = new TextView(getApplicationContext());
					Times[ic][i1][k].setLayoutParams(new LayoutParams(
							wwidth / 7, LayoutParams.WRAP_CONTENT));
					// Only the first two ":" parts are kept, so "19:30:00" shows as "19:30"; a
					// time with no ":" throws ArrayIndexOutOfBoundsException.
					String[] timesnew = TimesFromDb[k].split(":");
					Times[ic][i1][k]
							.setText(timesnew[0] + ":" + timesnew[1]);
					Times[ic][i1][k].setPadding(10, 0, 0, 0);
					Times[ic][i1][k].setTextColor(Color.BLACK);

					HomeTeam[ic][i1][k] = new TextView(getApplicationContext());
					HomeTeam[ic][i1][k].setLayoutParams(new LayoutParams(
							wwidth / 4, LayoutParams.WRAP_CONTENT));
					HomeTeam[ic][i1][k].setText(HomeTeamArray[k]);
					HomeTeam[ic][i1][k].setPadding(10, 0, 0, 0);
					HomeTeam[ic][i1][k].setTextColor(Color.BLACK);

					AwayTeam[ic][i1][k] = new TextView(getApplicationContext());
					AwayTeam[ic][i1][k].setLayoutParams(new LayoutParams(
							wwidth / 4, LayoutParams.WRAP_CONTENT));
					AwayTeam[ic][i1][k].setText(AwayTeamArray[k]);
					AwayTeam[ic][i1][k].setPadding(10, 0, 0, 0);
					AwayTeam[ic][i1][k].setTextColor(Color.BLACK);

					Venue[ic][i1][k] = new TextView(getApplicationContext());
					Venue[ic][i1][k].setLayoutParams(new LayoutParams(
							wwidth / 3, LayoutParams.WRAP_CONTENT));
					// A venue whose latitude and longitude are both the string "0" is left without
					// an underline; the click handler also ignores it.
					if (VenueLatArray[k].equals("0")
							&& VenueLongArray[k].equals("0")) {

					} else {
						Venue[ic][i1][k]
								.setPaintFlags(Venue[ic][i1][k]
										.getPaintFlags()
										| Paint.UNDERLINE_TEXT_FLAG);
					}
					// The tag is taken before the increment, so the first venue cell gets 0, the
					// next 1, and so on.
					int setvalue = value++;
					Venue[ic][i1][k].setTag(setvalue);

					System.out.println("VenueLatArray=" + VenueLatArray[k]);
					System.out.println("VenueLongArray=" + VenueLongArray[k]);
					ESportsDatabase dbObject10 = new ESportsDatabase(
							Fixtures.this);
					// Saves the tag together with the venue name and coordinates, so the click
					// handler can find them from the tag alone.
					dbObject10.insertInToVenueForMap(
							Integer.toString(setvalue), VenueArray[k],
							VenueLatArray[k], VenueLongArray[k]);
					dbObject10.close();

					Venue[ic][i1][k].setText(VenueArray[k]);
					Venue[ic][i1][k].setPadding(10, 0, 0, 0);
					Venue[ic][i1][k].setTextColor(Color.BLUE);

					fourthItem[ic][i1][k].addView(Times[ic][i1][k]);
					fourthItem[ic][i1][k].addView(HomeTeam[ic][i1][k]);
					fourthItem[ic][i1][k].addView(AwayTeam[ic][i1][k]);
					fourthItem[ic][i1][k].addView(Venue[ic][i1][k]);
					mainItem[ic].addView(fourthItem[ic][i1][k]);

					// On tap, looks up the venue's stored coordinates by tag and opens a map,
					// unless both coordinates are "0".
					Venue[ic][i1][k].setOnClickListener(new View.OnClickListener() {

								public void onClick(final View v1) {

									// The tag is the Integer set above, turned back into the same
									// string key that was used for the insert.
									String st = v1.getTag().toString();

									ESportsDatabase dbObject9 = new ESportsDatabase(
											Fixtures.this);
									// getLatitude and getLongitude read the row that getlatandlong
									// has just looked up on dbObject9.
									dbObject9.getlatandlong(st);
									String venuelat = dbObject9.getLatitude();
									String venuelong = dbObject9.getLongitude();
									System.out.println("venuelat" + venuelat);
									dbObject9.close();


									if (venuelat.equals("0")
											&& venuelong.equals("0")) {

									} else {

										double lat;

										double log;
										String uri;
										// With a known current position, a route from here to the
										// venue is opened; without one, only the venue is shown.
										if (currentLatitude != null) {
											System.out.println("11");
											lat = Double.parseDouble(venuelat);
											log = Double.parseDouble(venuelong);

											double currntlat = Double.parseDouble(currentLatitude);
											double currntlong = Double.parseDouble(currentLongitude);

											System.out.println("lat" + lat);
											System.out.println("log" + log);

											// Both ends are turned into locality names through the
											// geocoder; either can be null if the lookup finds
											// nothing or fails.
											String currentplace = reverseGeocodingTrial(
													currntlat, currntlong);
											String distplace = reverseGeocodingTrial(
													lat, log);
											System.out
													.println("distplace===="
															+ distplace);
											// Place names are used only when both lookups return
											// non-empty names; otherwise the route uses raw
											// coordinates, for example saddr=1.5,2.5 and
											// daddr=3.5,4.5.
											if (currentplace != null
													&& currentplace.length() > 0
													&& distplace != null
													&& distplace.length() > 0) {
												uri = "http://maps.google.com/maps?saddr="
														+ currentplace
														+ "&daddr="
														+ distplace;
												System.out.println("22");
											} else {
												System.out.println("33");
												uri = "http://maps.google.com/maps?saddr="
														+ currentLatitude
														+ ","
														+ currentLongitude
														+ "&daddr="
														+ lat + "," + log;
											}
											Intent intent = new Intent(
													android.content.Intent.ACTION_VIEW,
													Uri.parse(uri));
											// The intent names the Google Maps activity
											// explicitly, so it fails if that app is not
											// installed; this activity finishes once the map
											// starts.
											intent.setClassName(
													"com.google.android.apps.maps",
													"com.google.android.maps.MapsActivity");

											startActivity(intent);
											finish();

										} else {
											System.out.println("44");

											lat = Double.parseDouble(venuelat);
											log = Double.parseDouble(venuelong);
											// With no current fix, a venue at 12.5 and 3.25 gives
											// "geo:12.5,3.25", and this activity stays open.
											uri = "geo:" + lat + "," + log;
											startActivity(new Intent(
													android.content.Intent.ACTION_VIEW,
													Uri.parse(uri)));
										}
									}
								}
							});
				}
			}
			ResultsView.addView(mainItem[ic]);
		}

	}

	/**
	 * Asks the geocoder for at most one address and returns that address's locality, or null when
	 * none comes back. Any exception from the geocoder is swallowed.
	 */
	public String reverseGeocodingTrial(double latit, double longit) {
		// Reset first so a failed or empty lookup returns null instead of the previous call's
		// locality.
		locaddress = null;
		try {
			System.out.println("reached heer2333");
			StringBuilder _homeAddress = new StringBuilder();
			context = getApplicationContext();
			Geocoder geocoder = new Geocoder(context, Locale.getDefault());
			System.out.println("reached3445666");
			// A maximum of 1 means the loop runs at most once, so the returned value is that
			// single address's locality.
			List<Address> addresses = geocoder.getFromLocation(latit, longit, 1);
			for (int index = 0; index < addresses.size(); ++index) {
				locaddress = null;
				System.out.println("reached addresss!!!!");
				Address address = addresses.get(index);

				_homeAddress.append("Name: " + address.getLocality() + "\n");
				locaddress = address.getLocality();
				System.out.println("addr=====" + locaddress);
				_homeAddress.append(
						"Sub-Admin Ares: " + address.getSubAdminArea() + "\n");
				System.out.println("Sub-Admin Ares:=====" + address.getSubAdminArea());
				_homeAddress.append(
						"Admin Area: " + address.getAdminArea() + "\n");
				System.out.println("Admin Area:====" + address.getAdminArea());
				_homeAddress.append("Country: " + address.getCountryName()
						+ "\n");

			}

		}

		catch (Exception e) {

		}

		return locaddress;

	}

	/**
	 * Does the network fetch and parsing off the main thread and reports the outcome to the
	 * handler as one of the four codes below.
	 */
	private class ResultsThread extends Thread {
		public static final int LOGIN_SUCCESS = 0;
		public static final int NO_DATA = 1;
		public static final int NO_DATA_AVAILABLE = 3;
		public static final int NO_NETWORK = 2;

		public void run() {
			try {
				// No network gives NO_NETWORK, a null or empty reply gives NO_DATA, a parser
				// result other than 1 gives NO_DATA_AVAILABLE, and 1 gives LOGIN_SUCCESS.
				if (NetworkInformation.isNetworkAvailable(Fixtures.this) == true) {
					responses = WebServices.GetFixtures(SessionKey);

					if (responses != null && responses.length() > 0) {
						Parserresponse = Parser.ParserFixtures(responses);
						if (Parserresponse != 1) {
							handler.sendEmptyMessage(NO_DATA_AVAILABLE);
						} else {
							handler.sendEmptyMessage(LOGIN_SUCCESS);
						}
					} else {
						handler.sendEmptyMessage(NO_DATA);
					}
				} else {
					handler.sendEmptyMessage(NO_NETWORK);
				}
			} catch (Exception e) {
				e.printStackTrace();
				handler.sendEmptyMessage(NO_DATA_AVAILABLE);
			}

		}
	}

	/**
	 * Receives GPS updates registered in getLocation; onProviderDisabled passes null, which
	 * updateWithNewLocation ignores, so the last known coordinates are kept.
	 */
	private final LocationListener locationListener = new LocationListener() {
		public void onLocationChanged(Location location) {
			updateWithNewLocation(location);
		}

		public void onProviderDisabled(String provider) {
			updateWithNewLocation(null);

		}

		public void onProviderEnabled(String provider) {

		}

		public void onStatusChanged(String provider, int status, Bundle extras) {

		}
	};

	/**
	 * Stores a fix both as doubles and as strings; the string fields are what the venue click
	 * checks and parses.
	 */
	private void updateWithNewLocation(Location location) {
		if (location != null) {
			latitudeorginal = location.getLatitude();
			longitudeorginal = location.getLongitude();
			currentLatitude = String.valueOf(latitudeorginal);
			currentLongitude = String.valueOf(longitudeorginal);
		}
	}

	/**
	 * Registers for GPS updates, takes the last known GPS fix if there is one, and asks the user
	 * to enable GPS when the provider is off.
	 */
	public void getLocation() {
		System.out.println("Reached inside getlocation");
		locManager = (LocationManager) this.getSystemService(LOCATION_SERVICE);

		// Updates arrive at most every 1000 ms and only after a move of 500 metres.
		locManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000,
				500, locationListener);
		// Seeds the current position at once, since the listener may not fire for some time.
		Location location = locManager
				.getLastKnownLocation(LocationManager.GPS_PROVIDER);
		if (location != null) {
			latitudeorginal = location.getLatitude();
			longitudeorginal = location.getLongitude();
			currentLatitude = String.valueOf(latitudeorginal);
			currentLongitude = String.valueOf(longitudeorginal);
		}
		if (!locManager
				.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER)) {
			buildAlertMessageNoGps();

		}

	}

	/**
	 * ALLOW opens the location settings screen and calls getLocation at once, before the user
	 * returns; DENY just closes the dialog, leaving the current position null.
	 */
	private void buildAlertMessageNoGps() {
		final AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("Can this App use your location?")
				.setCancelable(false)
				.setPositiveButton("ALLOW",
						new DialogInterface.OnClickListener() {
							public void onClick(
									final DialogInterface dialog,
									final int id) {
								System.out
										.println("Reached inside allow click");

								startActivity(new Intent(
										Settings.ACTION_LOCATION_SOURCE_SETTINGS));

								getLocation();

							}
						})
				.setNegativeButton("DENY",
						new DialogInterface.OnClickListener() {
							public void onClick(final DialogInterface dialog,
									@SuppressWarnings("unused") final int id) {
								dialog.cancel();

							}
						});
		final AlertDialog alert = builder.create();
		alert.show();
	}

	private void turnGPSOn() {
		Context context = getApplicationContext();
		String provider = Settings.Secure.getString(
				getContentResolver(),
				Settings.Secure.LOCATION_PROVIDERS_ALLOWED);

		if (!provider.contains("gps")) {
			System.out.println("Reached inside if in new turn on");
			final Intent poke = new Intent();
			poke.setClassName("com.android.settings",
					"com.android.settings.widget.SettingsAppWidgetProvider1");
			poke.addCategory(Intent.CATEGORY_ALTERNATIVE);
			poke.setData(Uri.parse("3"));
			context.sendBroadcast(poke);
		}
	}

	/**
	 * Opens the Share screen on top of this one.
	 */
	public void share(View v) {
		Intent i = new Intent(this, Share.class);
		startActivity(i);
	}

	/**
	 * Starts a fresh copy of this activity and finishes the current one, which fetches and redraws
	 * everything again.
	 */
	public void dateClick(View v) {
		Intent i = new Intent(this, Fixtures.class);
		startActivity(i);
		finish();
	}

	/**
	 * Switches to the competition-sorted fixtures screen and finishes this one.
	 */
	public void compClick(View v) {
		System.gc();
		Intent i = new Intent(this, FixturesSortComp.class);
		startActivity(i);
		finish();
	}

	/**
	 * pDialog and locManager are both set in onCreate; the listener is removed so GPS updates stop
	 * reaching a destroyed activity.
	 */
	protected void onDestroy() {

		super.onDestroy();
		pDialog.dismiss();
		locManager.removeUpdates(locationListener);
		unbindDrawables(findViewById(R.id.RootView));

	}

	/**
	 * Walks the view tree depth-first, clearing each background drawable's callback and then
	 * removing all children of every group.
	 */
	private void unbindDrawables(View view) {
		if (view.getBackground() != null) {
			view.getBackground().setCallback(null);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				unbindDrawables(((ViewGroup) view).getChildAt(i));
			}
			((ViewGroup) view).removeAllViews();
		}
	}

	/**
	 * Runs on the main thread, turns the worker's status code into database writes and views or a
	 * toast, and dismisses the loading dialog in every case.
	 */
	private Handler handler = new Handler() {

		public void handleMessage(Message msg) {
			switch (msg.what) {

			case ResultsThread.LOGIN_SUCCESS: {
				pDialog.dismiss();
				// Only a parser result of 1 leads to storing and drawing the fixtures. The worker
				// reports any other value as NO_DATA_AVAILABLE.
				if (Parserresponse == 1) {
					ArrayLength = Parser.getFixtureArrayLength();
					ESportsDatabase dbObject = new ESportsDatabase(Fixtures.this);
					// Both fixture tables are cleared before any insert, so a reply with zero
					// fixtures leaves them empty and draws nothing.
					dbObject.deleteTableFixtureDates();
					dbObject.deleteTableFixtureDateSep();
					if (ArrayLength > 0) {

						FFixtueId = new String[ArrayLength];
						FCompId = new String[ArrayLength];
						FCompName = new String[ArrayLength];
						FDate = new String[ArrayLength];
						FVenueId = new String[ArrayLength];
						FVenueName = new String[ArrayLength];
						FVenueLat = new String[ArrayLength];
						FVenueLong = new String[ArrayLength];
						FHomeTeamId = new String[ArrayLength];
						FHomeTeamName = new String[ArrayLength];
						FAwayTeamId = new String[ArrayLength];
						FAwayTeamName = new String[ArrayLength];
						FComment = new String[ArrayLength];

						// The parser's arrays replace the ones allocated above; the insert loop
						// assumes each holds at least ArrayLength entries.
						FFixtueId = Parser.getFFixtureId();
						FCompId = Parser.getFCompId();
						FCompName = Parser.getFCompName();
						FDate = Parser.getFDate();
						FVenueId = Parser.getFVenueId();
						FVenueName = Parser.getFVenueName();
						FVenueLat = Parser.getFVenueLat();
						FVenueLong = Parser.getFVenueLong();
						FHomeTeamId = Parser.getFHomeTeamId();
						FHomeTeamName = Parser.getFHomeTeamName();
						FAwayTeamId = Parser.getFAwayTeamId();
						FAwayTeamName = Parser.getFAwayTeamName();

						for (int i = 0; i < ArrayLength; i++) {
							dbObject.insertInToFixtureDates(FFixtueId[i], FCompId[i],
									FCompName[i], FVenueId[i], FVenueName[i], FVenueLat[i],
									FVenueLong[i], FHomeTeamId[i], FHomeTeamName[i],
									FAwayTeamId[i], FAwayTeamName[i], FDate[i]);

						}
						// getFixtureDetails returns the stored row count and prepares the rows
						// that the getters below read from the same dbObject.
						int DbLength = dbObject.getFixtureDetails();
						System.out.println("DbLength=" + DbLength);
						if (DbLength > 0) {
							DBFFixtueId = new String[DbLength];
							DBFCompId = new String[DbLength];
							DBFCompName = new String[DbLength];
							DBFVenueId = new String[DbLength];
							DBFVenueName = new String[DbLength];
							DBFVenueLat = new String[DbLength];
							DBFVenueLong = new String[DbLength];
							DBFHomeTeamId = new String[DbLength];
							DBFHomeTeamName = new String[DbLength];
							DBFAwayTeamId = new String[DbLength];
							DBFAwayTeamName = new String[DbLength];
							DBFDate = new String[DbLength];

							DBFFixtueId = dbObject.getFixtureId();
							DBFCompId = dbObject.getCompId();
							DBFCompName = dbObject.getFCompName();
							DBFVenueId = dbObject.getVenueId();
							DBFVenueName = dbObject.getVenueName();
							DBFVenueLat = dbObject.getVenueLat();
							DBFVenueLong = dbObject.getVenueLong();
							DBFHomeTeamId = dbObject.getHomeTeamId();
							DBFHomeTeamName = dbObject.getFHomeTeamName();
							DBFAwayTeamId = dbObject.getAwayTeamId();
							DBFAwayTeamName = dbObject.getFAwayTeamName();
							DBFDate = dbObject.getDate();

							for (int i = 0; i < DbLength; i++) {

								// Each stored date must hold a space: "D T" is saved as date "D"
								// and time "T", and a value with no space throws
								// ArrayIndexOutOfBoundsException in separated[1].
								separated = DBFDate[i].split(" ");

								dbObject.insertInToFixtureDateSep(DBFFixtueId[i],
										DBFCompId[i], DBFCompName[i], DBFVenueId[i],
										DBFVenueName[i], DBFVenueLat[i], DBFVenueLong[i],
										DBFHomeTeamId[i], DBFHomeTeamName[i],
										DBFAwayTeamId[i], DBFAwayTeamName[i],
										separated[0], separated[1]);

							}
							dbObject.close();
							// The connection is closed before setlayout, which opens its own
							// connections for every query.
							setlayout();

						} else {
							// Parsed rows were inserted, but reading them back gave no rows.
							Toast.makeText(Fixtures.this, "Sorry! Failed to fetch details!",
									Toast.LENGTH_LONG).show();
						}

					}
					dbObject.close();
				} else {
					Message = Parser.getmessages();

				}

			}
				break;
			// The service returned a null or empty reply.
			case ResultsThread.NO_DATA: {
				pDialog.dismiss();
				Toast.makeText(Fixtures.this, "Sorry! No Data found",
						Toast.LENGTH_LONG).show();
			}
				break;
			// No network was available when the worker started.
			case ResultsThread.NO_NETWORK: {
				pDialog.dismiss();
				Toast.makeText(Fixtures.this, "Sorry! Network Error",
						Toast.LENGTH_LONG).show();
			}
				break;
			// The parser result was not 1, or the fetch threw an exception.
			case ResultsThread.NO_DATA_AVAILABLE: {
				pDialog.dismiss();
				Toast.makeText(Fixtures.this, "Sorry!!!! No Data available",
						Toast.LENGTH_LONG).show();

			}

			}
			super.handleMessage(msg);
		}
	};

}
