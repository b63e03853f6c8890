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
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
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

public class MyFixtures extends Activity implements OnItemClickListener {

	int Parserresponse;
	ImageView Advertisement,BottomImage;
	ProgressDialog pDialog;
	String responses, Message, SessionKey;
	String[] datesplit, datesgetting;
	String[] separated;
	String[] DBFDateSplit;
	int posClicked;
	LinearLayout ResultsView;
	WindowManager wm;
	RelativeLayout RootView;
	NewimageLoader image,image1;
	int value = 0;
	TextView[] CompDate = null;
	TextView[][] CompName = null;
	TextView[][] When = null;
	TextView[][] Team1 = null;
	TextView[][] Venues = null;
	TextView[][] Team2 = null;
	TextView[][][] Times = null;
	TextView[][][] HomeTeam = null;
	TextView[][][] Venue = null;
	TextView[][][] AwayTeam = null;
	LinearLayout[] oneItem = null;
	LinearLayout[] mainItem = null;
	LinearLayout[][] twoItem = null;
	LinearLayout[][] thirdItem = null;
	LinearLayout[][][] fourthItem = null;
	// Values from Parsing
	String[] FFixtueId = null;
	String[] FCompId = null;
	String[] FCompName = null;
	String[] FDate = null;
	String[] FVenueId = null;
	String[] FVenueName = null;
	String[] FVenueLat = null;
	String[] FVenueLong = null;
	String[] FHomeTeamId = null;
	String[] FHomeTeamName = null;
	String[] FAwayTeamId = null;
	String[] FAwayTeamName = null;
	// Values from database
	String[] DBFFixtueId = null;
	String[] DBFCompId = null;
	String[] DBFCompName = null;
	String[] DBFDate = null;
	String[] DBFVenueId = null;
	String[] DBFVenueName = null;
	String[] DBFVenueLat = null;
	String[] DBFVenueLong = null;
	String[] DBFHomeTeamId = null;
	String[] DBFHomeTeamName = null;
	String[] DBFAwayTeamId = null;
	String[] DBFAwayTeamName = null;
	String[] FComment = null;
	int Length = 0;
	String[] reqFavIds = null;	
	String[] CompIdsFromDb;
	// Database values of Fixtures
	String[] MyDBFFixtueId = null;
	String[] MyDBFCompId = null;
	String[] MyDBFDate = null;
	String[] MyDBFHomeTeamId = null;
	String[] MyDBFAwayTeamId = null;
	String[] MyDBFVenueId = null;
	ArrayList<String> DBFFixtueIdList = new ArrayList<String>();
	ArrayList<String> DBFCompIdList = new ArrayList<String>();
	ArrayList<String> DBFDateList = new ArrayList<String>();
	ArrayList<String> DBFVenueIdList = new ArrayList<String>();
	ArrayList<String> DBFHomeTeamIdList = new ArrayList<String>();
	ArrayList<String> DBFAwayTeamIdList = new ArrayList<String>();

	ArrayList<String> CompNameList = new ArrayList<String>();
	String[] CompNameArray = null;
	
	ArrayList<String> CompNameListForSetting = new ArrayList<String>();
	String[] CompNameArrayForSetting = null;
	String[] HomeTeamId, HomeTeamName, AwayTeamId, AwayTeamName, VenueId,
			VenueName, VenueLat, VenueLong, CompID, CompNames, Date, Time,
			FixtureID, AwayTeamScore, HomeTeamScore, AwayTeamID, HomeTeamID,
			CompetitionName, CompetitionId, CompetitionOrder;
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
	String[] TimesFromDb;
	String finaldate;
	// Location
	LocationManager locManager;
	String currentLatitude = null;
	String currentLongitude = null;
	double latitudeorginal;
	double longitudeorginal;
	String locaddress;
	int wheight, wwidth;
	int ArrayLength;
	int venueNo;
	int awNo;
	int hmNo;
	public static Context context;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.myfixtures);
		// A garbage collection is requested before the large view arrays and ad images are
		// allocated.
		System.gc();
		ResultsView = (LinearLayout) findViewById(R.id.resultsview);
		wm = (WindowManager) getSystemService(WINDOW_SERVICE);
		RootView = (RelativeLayout) findViewById(R.id.RootView);
		wheight = wm.getDefaultDisplay().getHeight();
		wwidth = wm.getDefaultDisplay().getWidth();
		Advertisement = (ImageView) findViewById(R.id.advertisement);
		image1 = new NewimageLoader(this);
		Advertisement.setTag("http://ads.adnetwork.example/www/delivery/avw.php?zoneid=2581");
		image1.DisplayImage("http://ads.adnetwork.example/www/delivery/avw.php?zoneid=2581", this, Advertisement);
		
		BottomImage = (ImageView) findViewById(R.id.bootombar);
		image = new NewimageLoader(this);
		BottomImage.setTag("http://ads.adnetwork.example/www/delivery/avw.php?zoneid=2580");
		image.DisplayImage("http://ads.adnetwork.example/www/delivery/avw.php?zoneid=2580", this, BottomImage);
		
		AppUtils utils = new AppUtils(MyFixtures.this);
		SessionKey = utils.getSessionKey();
		try {
			pDialog = new ProgressDialog(MyFixtures.this);
			pDialog.setMessage("Loading...");
			// The dialog cannot be cancelled, so the screen stays blocked until a handler message
			// dismisses it.
			pDialog.setCancelable(false);
			pDialog.show();

			ResultsThread cthread = new ResultsThread();
			cthread.start();
		} catch (final Exception e) {
			e.printStackTrace();
		}
		// Location lookup starts after the fetch thread, so both run at the same time.
		getLocation();
		
		
	}
	/**
	 * Opens the click URL for the same zone as the top banner, and only when a network is
	 * available.
	 */
	public void advert(View v){
		if(NetworkInformation.isNetworkAvailable(this)){
			Intent openInBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse("http://ads.adnetwork.example/www/delivery/ck.php?zoneid=2581"));
			startActivity(openInBrowser);
		}
	}
	/**
	 * Opens the click URL for the same zone as the bottom banner, and only when a network is
	 * available.
	 */
	public void bottom(View v){
		if(NetworkInformation.isNetworkAvailable(this)){
			Intent openInBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse("http://ads.adnetwork.example/www/delivery/ck.php?zoneid=2580"));
			startActivity(openInBrowser);
		}
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Marks the clicked row with a dark grey background and records its position.
		view.setBackgroundColor(0xff333333);
		posClicked = position;
	}

	/**
	 * Network and parsing run off the UI thread; results reach the screen only through handler
	 * messages.
	 */
	private class ResultsThread extends Thread {

		public static final int LOGIN_SUCCESS = 0;
		public static final int NO_DATA = 1;
		public static final int NO_NETWORK = 2;
		public static final int NO_DATA_AVAILABLE = 3;

		public ResultsThread() {

		}

		@Override
		public void run() {
			try {
				if (NetworkInformation.isNetworkAvailable(MyFixtures.this)) {
					ESportsDatabase dbObject1 = new ESportsDatabase(
							MyFixtures.this);
					reqFavIds = dbObject1.getFavComps();
					dbObject1.close();

					// With saved favourite competitions only those fixtures are requested; with
					// none, or a null result, all fixtures are requested.
					if (reqFavIds != null && reqFavIds.length > 0) {
						responses = WebServices.GetMyFixtures(SessionKey,
								reqFavIds);
					} else {
						responses = WebServices.GetFixtures(SessionKey);
					}
					
					if (responses != null && responses.length() > 0) {
						/**
						 * parsing section
						 **/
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
	 * The handler is created on the UI thread with the activity, so handleMessage runs there and
	 * may touch views, while ResultsThread only sends one of its four codes.
	 */
	private Handler handler = new Handler() {

		@Override
		public void handleMessage(final Message msg) {
			switch (msg.what) {
			case ResultsThread.LOGIN_SUCCESS:
				pDialog.dismiss();
				// Parserresponse is set by the worker thread before it sends LOGIN_SUCCESS, so it
				// is current here; the worker reports any value other than 1 as NO_DATA_AVAILABLE.
				if (Parserresponse == 1) {
					ArrayLength = Parser.getFixtureArrayLength();
					ESportsDatabase dbObject = new ESportsDatabase(MyFixtures.this);
					// Both fixture tables are emptied before inserting, so each successful load
					// replaces the previous one instead of adding to it.
					dbObject.deleteTableMyFixtureDates();
					dbObject.deleteTableMyFixtureDateSep();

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

							dbObject.insertInToMyFixtureDates(FFixtueId[i],
									FCompId[i], FCompName[i], FVenueId[i],
									FVenueName[i], FVenueLat[i], FVenueLong[i],
									FHomeTeamId[i], FHomeTeamName[i],
									FAwayTeamId[i], FAwayTeamName[i],
									FDate[i]);

						}
						// The rows are read back from the first table and copied into the second
						// with date and time in separate columns, which setlayout then groups by
						// date.
						int DbLength = dbObject.getMyFixturesDetails();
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

							
							DBFFixtueId = dbObject.getMyFixturetFixtureIdd();
							DBFCompId = dbObject.getMyFixtureCompId();
							DBFCompName = dbObject.getMyFixtureCompName();
							DBFVenueId = dbObject.getMyFixtureVenueId();
							DBFVenueName = dbObject.getMyFixtureVenueName();
							DBFVenueLat = dbObject.getMyFixtureVenueLat();
							DBFVenueLong = dbObject.getMyFixtureVenueLong();
							DBFHomeTeamId = dbObject.getMyFixtureHomeTeamId();
							DBFHomeTeamName = dbObject
									.getMyFixtureHomeTeamName();
							DBFAwayTeamId = dbObject.getMyFixtureAwayTeamId();
							DBFAwayTeamName = dbObject
									.getMyFixtureAwayTeamName();
							DBFDate = dbObject.getMyFixtureDate();

							for (int i = 0; i < DbLength; i++) {
								// DBFDate must hold a date and a time separated by one space;
								// separated[0] is stored as the date and separated[1] as the time.
								// A value with no space throws ArrayIndexOutOfBoundsException.
								separated = DBFDate[i].split(" ");

								dbObject.insertInToMyFixtureDateSep(
										DBFFixtueId[i], DBFCompId[i],
										DBFCompName[i], DBFVenueId[i],
										DBFVenueName[i], DBFVenueLat[i],
										DBFVenueLong[i], DBFHomeTeamId[i],
										DBFHomeTeamName[i], DBFAwayTeamId[i],
										DBFAwayTeamName[i], separated[0],
										separated[1]);

							}
							dbObject.close();
							setlayout();

						} else {
							Toast.makeText(MyFixtures.this,
									"Sorry! Failed to fetch details!",
									Toast.LENGTH_LONG).show();
						}

					}
					dbObject.close();

				} else {

					Message = Parser.getmessages();

				}
				break;
			case ResultsThread.NO_DATA:
				pDialog.dismiss();
				Toast.makeText(MyFixtures.this, "Sorry! No Data found",
						Toast.LENGTH_LONG).show();
				break;
			case ResultsThread.NO_NETWORK:
				pDialog.dismiss();
				Toast.makeText(MyFixtures.this, "Sorry! Network Error",
						Toast.LENGTH_LONG).show();
				break;
			case ResultsThread.NO_DATA_AVAILABLE:
				pDialog.dismiss();
				Toast.makeText(MyFixtures.this, "Sorry!!!! No Data available",
						Toast.LENGTH_LONG).show();
				break;
			default:
			}

			super.handleMessage(msg);
		}
	};

	public void adClick(View view) {
		if (NetworkInformation.isNetworkAvailable(MyFixtures.this)) {
			Intent openInBrowser = new Intent(Intent.ACTION_VIEW,
					Uri.parse("http://www.appmaker.example"));
			startActivity(openInBrowser);
		}
	}

	public void adtopClick(View view) {
		if (NetworkInformation.isNetworkAvailable(MyFixtures.this)) {
			Intent openInBrowser = new Intent(Intent.ACTION_VIEW, Uri
					.parse("http://www.sponsor.example/"));
			startActivity(openInBrowser);
		}
	}

	/**
	 * Builds one block per distinct fixture date, each holding competition headings, a column
	 * header row and one row per fixture, and fills the venue lookup table used by the venue click
	 * handler.
	 */
	public void setlayout() {
		ESportsDatabase dbObject = new ESportsDatabase(MyFixtures.this);

		int firstlength = dbObject.getDistinctDatesNumberMyFixture();

		String[] datesgetting = dbObject.gettingDatesNewMyFixture();
		dbObject.close();

		wm = (WindowManager) getSystemService(WINDOW_SERVICE);
		wwidth = wm.getDefaultDisplay().getWidth();
		ESportsDatabase dbObject11 = new ESportsDatabase(MyFixtures.this);
		// The map lookup table is emptied before the rows are rebuilt, so the tags handed out
		// below are the only keys it holds.
		dbObject11.deleteVenueForMap();
		dbObject11.close();
		for (int i = 0; i < firstlength; i++) {

			oneItem = new LinearLayout[i + 1];
			mainItem = new LinearLayout[i + 1];
			CompDate = new TextView[i + 1];

			mainItem[i] = new LinearLayout(getApplicationContext());
			mainItem[i].setOrientation(LinearLayout.VERTICAL);
			LayoutParams headingparams = new LayoutParams(
					LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
			mainItem[i].setLayoutParams(headingparams);

			oneItem[i] = new LinearLayout(getApplicationContext());
			oneItem[i].setOrientation(LinearLayout.HORIZONTAL);
			LayoutParams headingFSparams = new LayoutParams(
					LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
			oneItem[i].setLayoutParams(headingFSparams);

			CompDate[i] = new TextView(getApplicationContext());
			CompDate[i].setLayoutParams(new LayoutParams(
					LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
			CompDate[i].setPadding(10, 0, 0, 0);
			CompDate[i].setBackgroundColor(Color.BLACK);
			CompDate[i].setTextColor(Color.WHITE);
			// Dates are split on "-" and printed in reverse order, so year-month-day becomes
			// day/month/year; a date with fewer than three parts throws.
			String[] datesnewone = datesgetting[i].split("-");
			CompDate[i].setText(datesnewone[2] + "/" + datesnewone[1] + "/"
					+ datesnewone[0]);
			oneItem[i].addView(CompDate[i]);
			mainItem[i].addView(oneItem[i]);
			ESportsDatabase dbObject1 = new ESportsDatabase(MyFixtures.this);
			CompIdsFromDb = dbObject1
					.SelectCompetitionIdsMyFixtures(datesgetting[i]);
			CompNameList.clear();
			for (int a = 0; a < CompIdsFromDb.length; a++) {
				CompNameList.add(CompIdsFromDb[a]);
			}
			dbObject1.close();
			// Competition headings for a date are sorted ignoring case, and j indexes the sorted
			// list.
			Collections.sort(CompNameList, String.CASE_INSENSITIVE_ORDER);
			CompNameArray = new String[CompNameList.size()];
			CompNameArray = CompNameList.toArray(CompNameArray);
			for (int j = 0; j < CompNameArray.length; j++) {
				twoItem = new LinearLayout[i + 1][j + 1];
				thirdItem = new LinearLayout[i + 1][j + 1];
				CompName = new TextView[i + 1][j + 1];
				When = new TextView[i + 1][j + 1];
				Team1 = new TextView[i + 1][j + 1];
				Venues = new TextView[i + 1][j + 1];
				Team2 = new TextView[i + 1][j + 1];

				twoItem[i][j] = new LinearLayout(getApplicationContext());
				twoItem[i][j].setOrientation(LinearLayout.HORIZONTAL);
				twoItem[i][j]
						.setBackgroundResource(R.drawable.listbggray);
				twoItem[i][j].setLayoutParams(new LayoutParams(
						LayoutParams.FILL_PARENT, wheight / 24));
				CompName[i][j] = new TextView(getApplicationContext());
				CompName[i][j].setLayoutParams(new LayoutParams(
						LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
				CompName[i][j].setText(CompNameArray[j]);
				CompName[i][j].setPadding(10, 0, 0, 0);
				CompName[i][j].setTextColor(Color.RED);

				twoItem[i][j].addView(CompName[i][j]);

				mainItem[i].addView(twoItem[i][j]);

				thirdItem[i][j] = new LinearLayout(getApplicationContext());
				thirdItem[i][j].setOrientation(LinearLayout.HORIZONTAL);
				thirdItem[i][j].setLayoutParams(new LayoutParams(
						LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));

				When[i][j] = new TextView(getApplicationContext());
				// Column widths are fractions of the screen width: one seventh for the time and
				// one quarter for each team, so a 480 px screen gives 68 px and 120 px. The venue
				// cell below takes a third, 160 px.
				When[i][j].setLayoutParams(new LayoutParams(wwidth / 7,
						LayoutParams.WRAP_CONTENT));
				When[i][j].setText("When");
				When[i][j].setPadding(10, 0, 0, 0);
				When[i][j].setTextColor(Color.BLACK);
				When[i][j].setTypeface(null, Typeface.BOLD);
				thirdItem[i][j].addView(When[i][j]);

				Team1[i][j] = new TextView(getApplicationContext());
				Team1[i][j].setLayoutParams(new LayoutParams(wwidth / 4,
						LayoutParams.WRAP_CONTENT));
				Team1[i][j].setText("Team 1");
				Team1[i][j].setPadding(10, 0, 0, 0);
				Team1[i][j].setTextColor(Color.BLACK);
				Team1[i][j].setTypeface(null, Typeface.BOLD);
				thirdItem[i][j].addView(Team1[i][j]);

				Team2[i][j] = new TextView(getApplicationContext());
				Team2[i][j].setLayoutParams(new LayoutParams(wwidth / 4,
						LayoutParams.WRAP_CONTENT));
				Team2[i][j].setText("Team 2");
				Team2[i][j].setPadding(10, 0, 0, 0);
				Team2[i][j].setTextColor(Color.BLACK);
				Team2[i][j].setTypeface(null, Typeface.BOLD);
				thirdItem[i][j].addView(Team2[i][j]);

				Venues[i][j] = new TextView(getApplicationContext());
				Venues[i][j].setLayoutParams(new LayoutParams(wwidth / 4,
						LayoutParams.WRAP_CONTENT));
				Venues[i][j].setText("Venue");
				Venues[i][j].setPadding(10, 0, 0, 0);
				Venues[i][j].setTextColor(Color.BLACK);
				Venues[i][j].setTypeface(null, Typeface.BOLD);
				thirdItem[i][j].addView(Venues[i][j]);

				mainItem[i].addView(thirdItem[i][j]);

				dbObject1 = new ESportsDatabase(MyFixtures.this);
				venueNo = dbObject1
						.SelectCompetitionVenueIdNumberMyFixture(
								datesgetting[i], CompNameArray[j]);
				// These arrays are replaced by the database getters on the next lines; venueNo
				// only sizes arrays that are discarded.
				HomeTeamId = new String[venueNo];
				AwayTeamId = new String[venueNo];
				VenueId = new String[venueNo];
				VenueLat = new String[venueNo];
				VenueLong = new String[venueNo];
				TimesFromDb = new String[venueNo];

				HomeTeamId = dbObject1
						.SelectMyFixtureCompetitionHomeTeamId();
				AwayTeamId = dbObject1
						.SelectMyFixtureCompetitionAwayTeamId();
				VenueId = dbObject1.SelectMyFixtureCompetitionVenueId();
				VenueLat = dbObject1.SelectMyFixtureCompetitionVenueLat();
				VenueLong = dbObject1.SelectMyFixtureCompetitionVenueLong();
				TimesFromDb = dbObject1
						.SelectMyFixtureCompetitionTimeFixture();
				dbObject1.close();

				/** home team value **/

				dbObject1 = new ESportsDatabase(MyFixtures.this);
				HomeTeamList.clear();
				for (int a = 0; a < HomeTeamId.length; a++) {
					HomeTeamList.add(HomeTeamId[a]);

				}
				HomeTeamArray = new String[HomeTeamList.size()];
				HomeTeamArray = HomeTeamList.toArray(HomeTeamArray);
				dbObject1.close();

				/** away team value **/

				dbObject1 = new ESportsDatabase(MyFixtures.this);
				AwayTeamList.clear();
				for (int a = 0; a < AwayTeamId.length; a++) {
					AwayTeamList.add(AwayTeamId[a]);

				}

				AwayTeamArray = new String[AwayTeamList.size()];
				AwayTeamArray = AwayTeamList.toArray(AwayTeamArray);
				dbObject1.close();

				dbObject1 = new ESportsDatabase(MyFixtures.this);
				VenueList.clear();
				for (int a = 0; a < VenueId.length; a++) {
					VenueList.add(VenueId[a]);

				}
				VenueArray = new String[VenueList.size()];
				VenueArray = VenueList.toArray(VenueArray);
				
				// Venue Lat
				VenueLatList.clear();
				for (int a = 0; a < VenueId.length; a++) {
					VenueLatList.add(VenueLat[a]);

				}
				VenueLatArray = new String[VenueLatList.size()];
				VenueLatArray = VenueLatList.toArray(VenueLatArray);

				// Venue Long
				VenueLongList.clear();
				for (int a = 0; a < VenueId.length; a++) {
					
					VenueLongList.add(VenueLong[a]);

				}
				VenueLongArray = new String[VenueLongList.size()];
				VenueLongArray = VenueLongList.toArray(VenueLongArray);
				dbObject1.close();

				// The k-th entries of the venue, team, latitude, longitude and time arrays belong
				// to the same fixture, so all of them must have at least as many entries as
				// VenueArray.
				for (int k = 0; k < VenueArray.length; k++) {
					fourthItem = new LinearLayout[i + 1][j + 1][k + 1];
					Times = new TextView[i + 1][j + 1][k + 1];
					HomeTeam = new TextView[i + 1][j + 1][k + 1];
					AwayTeam = new TextView[i + 1][j + 1][k + 1];
					Venue = new TextView[i + 1][j + 1][k + 1];
					fourthItem[i][j][k] = new LinearLayout(
							getApplicationContext());
					fourthItem[i][j][k].setOrientation(LinearLayout.HORIZONTAL);
					fourthItem[i][j][k].setLayoutParams(new LayoutParams(
							LayoutParams.FILL_PARENT,
							LayoutParams.WRAP_CONTENT));

					Times[i][j][k] = new TextView(getApplicationContext());
					Times[i][j][k].setLayoutParams(new LayoutParams(
							wwidth / 7, LayoutParams.WRAP_CONTENT));
					// Only hours and minutes are shown, so "15:30:00" becomes "15:30"; a time with
					// no ":" throws.
					String[] timesnew = TimesFromDb[k].split(":");
					Times[i][j][k].setText(timesnew[0] + ":" + timesnew[1]);
					Times[i][j][k].setPadding(10, 0, 0, 0);
					Times[i][j][k].setTextColor(Color.BLACK);

					HomeTeam[i][j][k] = new TextView(getApplicationContext());
					HomeTeam[i][j][k].setLayoutParams(new LayoutParams(
							wwidth / 4, LayoutParams.WRAP_CONTENT));
					HomeTeam[i][j][k].setText(HomeTeamArray[k]);
					HomeTeam[i][j][k].setPadding(10, 0, 0, 0);
					HomeTeam[i][j][k].setTextColor(Color.BLACK);

					AwayTeam[i][j][k] = new TextView(getApplicationContext());
					AwayTeam[i][j][k].setLayoutParams(new LayoutParams(
							wwidth / 4, LayoutParams.WRAP_CONTENT));
					AwayTeam[i][j][k].setText(AwayTeamArray[k]);
					AwayTeam[i][j][k].setPadding(10, 0, 0, 0);
					AwayTeam[i][j][k].setTextColor(Color.BLACK);

					
					Venue[i][j][k] = new TextView(getApplicationContext());
					Venue[i][j][k].setLayoutParams(new LayoutParams(
							wwidth / 3, LayoutParams.WRAP_CONTENT));
					// Coordinates of "0" and "0" mean the venue has no location; the name is
					// underlined only when at least one of them is not "0", and the click handler
					// below uses the same test.
					if ((!VenueLatArray[k].equals("0")) || (!VenueLongArray[k].equals("0"))){
					 Venue[i][j][k].setPaintFlags( Venue[i][j][k].getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG); 
					}
					// value is a running counter across every venue row, so each tag is distinct;
					// the row is stored under value-1, the tag just set, and the click handler
					// looks it up by that tag.
					Venue[i][j][k].setTag(value++);
					System.out.println("VenueLatArray=" + VenueLatArray[k]);
					System.out.println("VenueLongArray=" + VenueLongArray[k]);
					ESportsDatabase dbObject10 = new ESportsDatabase(MyFixtures.this);
					dbObject10.insertInToVenueForMap(Integer.toString(value-1), VenueArray[k], VenueLatArray[k],VenueLongArray[k]);
					dbObject10.close();
					Venue[i][j][k].setText(VenueArray[k]);
					Venue[i][j][k].setPadding(10, 0, 0, 0);
					Venue[i][j][k].setTextColor(Color.BLUE);

					fourthItem[i][j][k].addView(Times[i][j][k]);
					fourthItem[i][j][k].addView(HomeTeam[i][j][k]);
					fourthItem[i][j][k].addView(AwayTeam[i][j][k]);
					fourthItem[i][j][k].addView(Venue[i][j][k]);
					

					mainItem[i].addView(fourthItem[i][j][k]);
					Venue[i][j][k].setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							// The tag is the key written by insertInToVenueForMap above, so the
							// coordinates are read back from the database rather than captured
							// from the loop variables.
							String st=v.getTag().toString();
							ESportsDatabase dbObject9 = new ESportsDatabase(
									MyFixtures.this);
							dbObject9.getlatandlong(st);
							String venuelat=dbObject9.getLatitude();
							String venuelong=dbObject9.getLongitude();
							System.out.println("venuelat" + venuelat);
							
							dbObject9.close();
							if((!venuelat.equals("0"))||(!venuelong.equals("0"))){
							if(currentLatitude!=null)
							{
								System.out.println("11");
								 double lat= Double.parseDouble(venuelat);
						         double log= Double.parseDouble(venuelong);	
						         double currntlat= Double.parseDouble(currentLatitude);	
							     double currntlong= Double.parseDouble(currentLongitude);
							     System.out.println("lat" + lat);
							     System.out.println("log" + log);
								
							     
							     String currentplace =reverseGeocodingTrial(currntlat,currntlong);
							     String distplace =reverseGeocodingTrial(lat,log);
							     System.out.println("distplace====" + distplace);
							     String uri;
							     // Place names are used only when both ends resolve to a non-empty
							     // locality; otherwise the URL falls back to raw "lat,long" pairs.
							     if(((currentplace!=null) &&(currentplace.length()>0))  &&((distplace!=null) && (distplace.length()>0)))
							     {
								uri ="http://maps.google.com/maps?saddr="+currentplace+"&daddr=" + distplace;
									System.out.println("22");
							     }
							     else 
							     { 
							    	 System.out.println("33"); 
										uri ="http://maps.google.com/maps?saddr="+currentLatitude+","+currentLongitude+"&daddr=" + lat + "," + log;
							     }
							     Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
								intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
								startActivity(intent);
								// This activity closes after handing off to the maps app, but not
								// on the geo: branch below.
								finish();
							}
							else
							{
								System.out.println("44");
							 double lat= Double.parseDouble(venuelat);
						     double log= Double.parseDouble(venuelong);	
						     String uri ="geo:" + lat + "," + log;
								Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
								startActivity(intent);
							}
						}
						}
					});
				}
			}

			// A date block is attached only after all its competitions and fixtures have been
			// added to it.
			ResultsView.addView(mainItem[i]);
		}
	}

	public void share(View v) {
		System.gc();
		Intent i = new Intent(MyFixtures.this, Share.class);
		startActivity(i);
		finish();
	}
	
	/**
	 * Returns the locality of the first geocoder match, or null when no address comes back or the
	 * geocoder throws.
	 */
	public String reverseGeocodingTrial(double latit, double longit) {

		locaddress = null;
		try {
			System.out.println("reached heer2333");
			StringBuilder _homeAddress = new StringBuilder();
			context=this.getApplicationContext();
			Geocoder geocoder = new Geocoder(context, Locale.getDefault());
			System.out.println("reached3445666");
			// At most one address is requested.
			List<Address> addresses = geocoder.getFromLocation(latit, longit, 1);
			for (int i = 0; i < addresses.size(); i++) {
				locaddress = null;
				System.out.println("reached addresss!!!!");
				Address address = addresses.get(i);
				_homeAddress.append("Name: " + address.getLocality() + "\n");
				locaddress = address.getLocality();
				System.out.println("addr=====" + locaddress);

				_homeAddress.append("Sub-Admin Ares: " + address.getSubAdminArea() + "\n");
				System.out.println("Sub-Admin Ares:=====" + address.getSubAdminArea() );

				_homeAddress.append("Admin Area: " + address.getAdminArea() + "\n");
				System.out.println("Admin Area:====" + address.getAdminArea());

				_homeAddress.append("Country: " + address.getCountryName() + "\n");
			}

		} catch (Exception e) {
		}
		return locaddress;
	}
	 private final LocationListener locationListener = new LocationListener() {
	        @Override
	        public void onLocationChanged(Location location) {
	            updateWithNewLocation(location);
	        }

	        @Override
	        public void onProviderDisabled(String provider){
	            // A null location is ignored by updateWithNewLocation, so disabling GPS keeps the
	            // last coordinates instead of clearing them.
	            updateWithNewLocation(null);

	        }

	        @Override
	        public void onProviderEnabled(String provider){ }

	        @Override
	        public void onStatusChanged(String provider, int status,
	                                    Bundle extras){ }
	    };
	    private void updateWithNewLocation(Location location) {
	    	if (location != null) {
				latitudeorginal = location.getLatitude();
				longitudeorginal = location.getLongitude();
				currentLatitude=String.valueOf(latitudeorginal);
				currentLongitude=String.valueOf(longitudeorginal);
			}
	        
	    }
	    public void getLocation() {
			System.out.println("Reached inside getlocation");
			locManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
			// GPS updates are asked for at most once a second and only after a move of 500 metres.
			locManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 500, locationListener);
			// The last known GPS fix fills in the current position at once, so the venue click can
			// use it before the first update arrives.
			Location location = locManager
					.getLastKnownLocation(LocationManager.GPS_PROVIDER);
			if (location != null) {
				latitudeorginal = location.getLatitude();
				longitudeorginal = location.getLongitude();
				currentLatitude=String.valueOf(latitudeorginal);
				currentLongitude=String.valueOf(longitudeorginal);
			}

			// The prompt appears only when the GPS provider is switched off; updates were already
			// requested above in either case.
			if (!locManager
					.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
				buildAlertMessageNoGps();
			}

		}
	    private void buildAlertMessageNoGps() {
			final AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage(
					"Can this App use your location?")
					.setCancelable(false)
					.setPositiveButton("ALLOW", new DialogInterface.OnClickListener() {
						public void onClick(final DialogInterface dialog, final int id) {
							
							System.out.println("Reached inside allow click");
							startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
							// getLocation runs again straight after the settings screen is opened,
							// before the user can change anything there, so it may show this
							// prompt again.
							getLocation();
						}
					})
					.setNegativeButton("DENY", new DialogInterface.OnClickListener() {
						public void onClick(final DialogInterface dialog, final int id) {
							dialog.cancel();
						}
					});
			final AlertDialog alert = builder.create();
			alert.show();

		}
	    
	    private void turnGPSOn() {

			Context context = getApplicationContext();
			String provider = Settings.Secure.getString(getContentResolver(),
					Settings.Secure.LOCATION_PROVIDERS_ALLOWED);

			if (!provider.contains("gps")) { // if gps is disabled
				System.out.println("Reached inside if in new turn on");
				final Intent poke = new Intent();

				poke.setClassName("com.android.settings",
						"com.android.settings.widget.SettingsAppWidgetProvider1");

				poke.addCategory(Intent.CATEGORY_ALTERNATIVE);
				poke.setData(Uri.parse("3"));

				context.sendBroadcast(poke);
			}

		}
	    @Override
		protected void onDestroy() 
		{
			super.onDestroy();	
			pDialog.dismiss();
			locManager.removeUpdates(locationListener);
			// The view tree is released after super.onDestroy, which leaves the views in place
			// until then.
			unbindDrawables(findViewById(R.id.RootView));
		}
		
		/**
		 * Clears each background's drawable callback and then empties the group, children first,
		 * so the drawables stop holding references to these views.
		 */
		private void unbindDrawables(View view) 
		{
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

}
