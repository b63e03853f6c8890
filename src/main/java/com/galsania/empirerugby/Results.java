/*
 * Fetches match results for the stored session key on a background thread, saves them in a local
 * database and builds a nested on-screen list grouped by date, then competition, then fixture.
 * onCreate shows a non-cancelable progress dialog and starts ResultsThread, which calls the web
 * service and Parser and posts a status code to handler. On LOGIN_SUCCESS the handler copies the
 * Parser arrays into a results table, rereads them, splits each stored date into a date part and a
 * time part in a second table, and then calls setlayout, which queries that table. The worker
 * thread writes Parserresponse before posting its message, and the handler reads it. Separate
 * click handlers open sponsor pages in the browser when the network is available.
 */
package com.galsania.empirerugby;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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

public class Results extends Activity implements AdapterView.OnItemClickListener  {

	/**
	 * Status codes sent as Message.what from ResultsThread to handler. Only LOGIN_SUCCESS can lead
	 * to the list being built; the other three only dismiss the dialog and show a toast.
	 */
	private static final int LOGIN_SUCCESS = 0;
	private static final int NO_DATA = 1;
	private static final int NO_NETWORK = 2;
	private static final int NO_DATA_AVAILABLE = 3;

	LinearLayout ResultsView;
	RelativeLayout RootView;
	WindowManager wm;
	/**
	 * Screen height sets the height of each competition header row to wheight/24. For example,
	 * 1920 pixels gives 80 pixels.
	 */
	int wheight;
	/**
	 * Screen width sets the column widths to wwidth/7 for the time column and wwidth/4 for each of
	 * the other three. For example, 720 gives 102 + 3 × 180 = 642 pixels, so the columns do not
	 * fill the full width.
	 */
	int wwidth;
	String SessionKey;
	String responses;
	String Message;
	/**
	 * Written by ResultsThread and read on the main thread by handler. The value 1 means Parser
	 * accepted the response.
	 */
	int Parserresponse;
	int posClicked;
	ProgressDialog pDialog;
	String HomeTeamScore[];
	String AwayTeamScore[];
	String Date[];
	String Time[];
	String FixtureID[];
	String CompID[];
	String Compname[];
	String AwayTeamID[];
	String awayteamname[];
	String HomeTeamID[];
	String hometeamname[];
	String[] TimesFromDb;

	String separated[];
	String sep[];
	int ArrayLength;
	ImageView BottomImage;
	ImageView Advertisement;

	String AwayTeamId[];
	String HomeTeamId[];
	String AwayScore[];
	String HomeScore[];

	/**
	 * The DBF arrays hold the rows read back from the results table after insertion. They are
	 * indexed in the order the database getters return them.
	 */
	String CompIdsFromDb[]=null;
	String[] DBFDateSplit=null;
	TextView CompDate[]=null;
	TextView CompName[][]=null;
	TextView When[][]=null;
	TextView Team1[][]=null;
	TextView Scores[][]=null;
	TextView Team2[][]=null;

	/**
	 * These are indexed [date][competition][fixture], matching the three nested loops in
	 * setlayout.
	 */
	TextView Times[][][]=null;
	TextView HomeTeam[][][]=null;
	TextView Score[][][]=null;
	TextView AwayTeam[][][]=null;

	String[] DBFFixtueId=null;
	String[] DBFCompId=null;
	String[] DBFCompName=null;
	String[] DBFDate=null;

	NewimageLoader image;  NewimageLoader image1;
	String [] DBFAwayScore=null;
	String [] DBFHomeScore=null;
	String [] DBFHomeTeamId=null;
	String [] DBFAwayTeamId=null;
	String [] DBFHomeTeamName=null;
	String [] DBFAwayTeamName=null;

	ArrayList<String> CompNameList=new ArrayList<String>();
	String []CompNameArray=null;

	ArrayList<String> HomeTeamList=new ArrayList<String>();
	String []HomeTeamArray=null;

	ArrayList<String> AwayTeamList=new ArrayList<String>();
	String []AwayTeamArray=null;


	int hmNo;
	/**
	 * mainItem is the vertical container for one date. oneItem holds the date banner, twoItem the
	 * competition header, thirdItem the column titles and fourthItem one fixture row.
	 */
	LinearLayout oneItem[]=null;
	LinearLayout mainItem[]=null;
	LinearLayout twoItem[][]=null;
	LinearLayout thirdItem[][]=null;
	LinearLayout fourthItem[][][]=null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.results);
		System.gc();
		ResultsView=(LinearLayout)findViewById(R.id.resultsview);
		RootView=(RelativeLayout)findViewById(R.id.RootView);
		wm=(WindowManager) getSystemService(WINDOW_SERVICE);
		wheight=wm.getDefaultDisplay().getHeight();
		wwidth=wm.getDefaultDisplay().getWidth();
		AppUtils utils=new AppUtils(this);
		SessionKey=utils.getSessionKey();

		Advertisement=(ImageView)findViewById(R.id.advertisement);
		image1=new NewimageLoader(Results.this);

		Advertisement.setTag("http://ads.adserver.example/www/delivery/avw.php?zoneid=2581");
		image1.DisplayImage("http://ads.adserver.example/www/delivery/avw.php?zoneid=2581", Results.this, Advertisement);
		BottomImage=(ImageView)findViewById(R.id.bootombar);
		image=new NewimageLoader(Results.this);
		BottomImage.setTag("http://ads.adserver.example/www/delivery/avw.php?zoneid=2580");
		image.DisplayImage("http://ads.adserver.example/www/delivery/avw.php?zoneid=2580", Results.this, BottomImage);

		// The dialog is shown before the worker starts and cannot be cancelled by the user. It
		// closes only when handler receives a status code or when onDestroy runs.
		try {
			pDialog = new ProgressDialog(this);
			pDialog.setMessage("Loading...");
			pDialog.setCancelable(false);
			pDialog.show();
			ResultsThread cthread=new ResultsThread();
			cthread.start();
		}	catch (Exception e) {
			e.printStackTrace();
		}
	}
	/*
	 * If this method is invoked ,it opens url in the web browser through intent
	 * when the network is available
	 */

	public void advert(View v)
	{
		// Opens the click-through page for the top banner. When the device is offline nothing
		// happens and no message is shown.
		if (NetworkInformation.isNetworkAvailable(Results.this)) 
		{
			Intent openInBrowser = new Intent(Intent.ACTION_VIEW,
					Uri.parse("http://ads.adserver.example/www/delivery/ck.php?zoneid=2581"));
			startActivity(openInBrowser);
		}
	}
	public void bottom(View v)
	{
		// Opens the click-through page for the bottom banner, with the same offline behaviour as
		// advert.
		if (NetworkInformation.isNetworkAvailable(Results.this)) 
		{
			Intent openInBrowser = new Intent(Intent.ACTION_VIEW,
					Uri.parse("http://ads.adserver.example/www/delivery/ck.php?zoneid=2580"));
			startActivity(openInBrowser);
		}
	}


	// Highlights the clicked item and remembers its position
	public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
		itemView.setBackgroundColor(Color.rgb(51,51,51));
		posClicked=position;
	}

	/*
	 * If this method is invoked ,it opens url in the web browser through intent
	 * when the network is available
	 */
	public void adClick(View view) {
		if (NetworkInformation.isNetworkAvailable(Results.this)) {
			Intent openInBrowser = new Intent(Intent.ACTION_VIEW,
					Uri.parse("http://www.adserver.example"));
			startActivity(openInBrowser);
		}
	}
	public void adtopClick(View view) {
		if (NetworkInformation.isNetworkAvailable(Results.this)) {
			Intent openInBrowser = new Intent(Intent.ACTION_VIEW,
					Uri.parse("http://sponsor.example/"));
			startActivity(openInBrowser);
		}
	}

	/**
	 * Created during field initialisation on the main thread, so the no-argument Handler binds to
	 * the main Looper. handleMessage therefore runs on the UI thread, where toasts and view
	 * changes are allowed.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {


			case LOGIN_SUCCESS:
				pDialog.dismiss();
				// Only a Parser result of 1 builds the list; the worker reports any other value
				// as NO_DATA_AVAILABLE.
				if(Parserresponse==1) {

					// The Parser arrays read below are indexed from 0 to ArrayLength-1 in the
					// insert loop.
					ArrayLength=Parser.getResultssarraylength();
					ESportsDatabase dbObject = new ESportsDatabase(Results.this);
					// Both tables are emptied before inserting, so each load replaces the previous
					// results instead of appending to them. This happens even when ArrayLength is
					// 0.
					dbObject.deleteTableResultsDates();
					dbObject.deleteResultsDateSep();
					if(ArrayLength > 0 )
					{
						HomeTeamID=Parser.getHomeTeamId();
						AwayTeamID=Parser.getAwayTeamId();
						hometeamname=Parser.getHomeTeamName();
						awayteamname=Parser.getAwayTeamName();
						Compname=Parser.getCompName();
						CompID=Parser.getCompId();
						FixtureID=Parser.getFixtureId();
						Date=Parser.getDate1();
						HomeTeamScore=Parser.gethomeTeamScore();
						AwayTeamScore=Parser.getawayTeamScore();




						for(int i=0;i<ArrayLength;i++)
						{

							dbObject.insertInToResultsDates(FixtureID[i], CompID[i], Compname[i],HomeTeamID[i], hometeamname[i],AwayTeamID[i],awayteamname[i],HomeTeamScore[i], AwayTeamScore[i],Date[i]);

						}

						// Returns the row count used to size the DBF arrays. The getter calls
						// below rely on coming after this call on the same dbObject.
						int DbLength=dbObject.getResultsDetails();
						if(DbLength>0)
						{
							DBFFixtueId=new String[DbLength];
							DBFCompId=new String[DbLength];
							DBFCompName=new String[DbLength];
							DBFDate=new String[DbLength];
							DBFHomeTeamId=new String[DbLength];
							DBFAwayTeamId=new String[DbLength];
							DBFHomeTeamName=new String[DbLength];
							DBFAwayTeamName=new String[DbLength];
							DBFHomeScore=new String[DbLength];
							DBFAwayScore=new String[DbLength];

							DBFFixtueId=dbObject.getFixtureIdd();
							DBFCompId=dbObject.getCompIdd();
							DBFCompName=dbObject.getCompName();
							DBFDate=dbObject.getDatee();
							DBFHomeTeamId=dbObject.getHomeTeamIdd();
							DBFAwayTeamId=dbObject.getAwayTeamIdd();
							DBFHomeScore=dbObject.getHomescore();
							DBFAwayScore=dbObject.getAwayscore();
							DBFHomeTeamName=dbObject.getHomeTeamName();
							DBFAwayTeamName=dbObject.getAwayTeamName();
							for(int i=0;i<DbLength;i++)
							{
								// Each stored date must contain a space. A value of the form
								// "YYYY-MM-DD hh:mm:ss" splits into the date part stored as
								// separated[0] and the time part stored as separated[1]. A value
								// without a space makes separated[1] throw on the main thread.
								separated=DBFDate[i].split(" ");

								dbObject.insertInToResultsDateSep(DBFFixtueId[i],DBFCompId[i], DBFCompName[i],DBFHomeTeamId[i], DBFHomeTeamName[i],DBFAwayTeamId[i],DBFAwayTeamName[i],DBFHomeScore[i], DBFAwayScore[i],separated[0],separated[1]);	
							}


							// The connection is closed before setlayout, which opens its own
							// ESportsDatabase objects for each query.
							dbObject.close();

							setlayout();



						}
						else
						{
							// Shown when the results table reads back no rows, even though Parser
							// reported data.
							Toast.makeText(Results.this, "Sorry! Failed to fetch details!",Toast.LENGTH_LONG).show();
						}
					}
					dbObject.close();
				}
				else
					Message=Parser.getmessages();	
				break;
			case NO_DATA:
				pDialog.dismiss();
				Toast.makeText(Results.this, "Sorry! No Data found",Toast.LENGTH_LONG).show();
				break;
			case NO_NETWORK:
				pDialog.dismiss();
				Toast.makeText(Results.this, "Sorry! Network Error",Toast.LENGTH_LONG).show();
				break;
			case NO_DATA_AVAILABLE:
				pDialog.dismiss();
				Toast.makeText(Results.this, "Sorry!!!! No Data available",Toast.LENGTH_LONG).show();
				break;
			default:
				break;
			}
			super.handleMessage(msg);
		}
	};
	private class ResultsThread extends Thread {
		//Constructor called
		public ResultsThread() { }
		//This method is called when the thread runs
		public void run() {
			// Network access and parsing run off the main thread. If anything here throws,
			// NO_DATA_AVAILABLE is sent so the non-cancelable dialog still closes.
			try {
				if (NetworkInformation.isNetworkAvailable(Results.this))
				{
					// The session key comes from AppUtils in onCreate. A null or empty reply
					// produces NO_DATA.
					responses = WebServices.Results(SessionKey);

					if (responses != null && responses.length() > 0)
					{ 
						// Parserresponse is assigned before the message is posted, so the handler
						// sees the value that chose the message.
						Parserresponse=Parser.ParserResults(responses);
						if (Parserresponse != 1)
							handler.sendEmptyMessage(NO_DATA_AVAILABLE);
						else
							handler.sendEmptyMessage(LOGIN_SUCCESS);
					} 
					else
						handler.sendEmptyMessage(NO_DATA);
				}
				else
					handler.sendEmptyMessage(NO_NETWORK);
			} catch (Exception e) {
				e.printStackTrace();
				handler.sendEmptyMessage(NO_DATA_AVAILABLE);
			}
		}
	}




	/**
	 * Builds the list from the date-split table and must run on the main thread after that table
	 * is filled. For each distinct date it creates a date banner, then for each competition on
	 * that date a header row and a row of column titles, then one row per fixture. Each date block
	 * is appended to ResultsView.
	 */
	public void setlayout()
	{
		ESportsDatabase dbObject = new ESportsDatabase(Results.this);

		// The loop below assumes datesgetting holds at least firstlength entries.
		int firstlength = dbObject.getDistinctDatesNumber();
		String datesgetting[]= dbObject.gettingDatesNew();
		dbObject.close();


		wm = (WindowManager) getSystemService(WINDOW_SERVICE);
		wwidth = wm.getDefaultDisplay().getWidth();

		// Each pass allocates fresh arrays of length i+1 and fills only slot i. The built views
		// stay reachable because they are added to ResultsView.
		for(int i=0;i<firstlength;i++)
		{

			oneItem=new LinearLayout[i+1];
			mainItem=new LinearLayout[i+1];
			CompDate=new TextView[i+1];


			mainItem[i] = new LinearLayout(getApplicationContext());
			mainItem[i].setOrientation(LinearLayout.VERTICAL);
			mainItem[i].setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT));


			oneItem[i] = new LinearLayout(getApplicationContext());
			oneItem[i].setOrientation(LinearLayout.HORIZONTAL);
			oneItem[i].setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT));


			CompDate[i]=new TextView(getApplicationContext());
			CompDate[i].setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT));
			CompDate[i].setPadding(10, 0, 0, 0);
			CompDate[i].setBackgroundColor(Color.BLACK);
			CompDate[i].setTextColor(Color.WHITE);
			// Reorders a "YYYY-MM-DD" value into "DD/MM/YYYY". The value needs at least two
			// dashes, or datesnewone[2] throws.
			String datesnewone[] = datesgetting[i].split("-");
			CompDate[i].setText(datesnewone[2]+"/"+datesnewone[1]+"/"+datesnewone[0]);
			oneItem[i].addView(CompDate[i]);

			mainItem[i].addView(oneItem[i]);


			// Getting Competition ID


			ESportsDatabase dbObject1 = new ESportsDatabase(Results.this);
			// The strings returned for a date are shown as competition header text. The same
			// strings are passed back as the competition key to SelectHomeAndAwayTeams.
			CompIdsFromDb = dbObject1.SelectCompIds(datesgetting[i]);
			CompNameList.clear();
			for (int a = 0; a < CompIdsFromDb.length; a++) {

				CompNameList.add(CompIdsFromDb[a]);
			}
			dbObject1.close();
			// The case-insensitive sort places "alpha" before "Beta", whereas the default ordering
			// would put uppercase letters first.
			Collections.sort(CompNameList,String.CASE_INSENSITIVE_ORDER);	

			CompNameArray = new String[CompNameList.size()];
			CompNameArray = CompNameList.toArray(CompNameArray);

			for(int j=0;j<CompNameArray.length;j++){

				twoItem= new LinearLayout[i+1][j+1];
				thirdItem= new LinearLayout[i+1][j+1];

				CompName= new TextView[i+1][j+1];
				When= new TextView[i+1][j+1];
				Team1= new TextView[i+1][j+1];
				Scores= new TextView[i+1][j+1];
				Team2= new TextView[i+1][j+1];





				twoItem[i][j] = new LinearLayout(getApplicationContext());
				twoItem[i][j].setOrientation(LinearLayout.HORIZONTAL);
				twoItem[i][j].setBackgroundResource(R.drawable.listbggray);
				twoItem[i][j].setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT,wheight/24));

				CompName[i][j] = new TextView(getApplicationContext());
				CompName[i][j].setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT));  
				CompName[i][j].setText(CompNameArray[j]);
				CompName[i][j].setPadding(10,0,0,0);
				CompName[i][j].setTextColor(Color.RED);
				twoItem[i][j].addView(CompName[i][j]);


				mainItem[i].addView(twoItem[i][j]);


				thirdItem[i][j] = new LinearLayout(getApplicationContext());
				thirdItem[i][j].setOrientation(LinearLayout.HORIZONTAL);
				thirdItem[i][j].setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT));


				When[i][j] = new TextView(getApplicationContext());
				When[i][j].setLayoutParams(new LayoutParams(wwidth/7,LayoutParams.WRAP_CONTENT));
				When[i][j].setText("When");
				When[i][j].setPadding(10,0,0,0);
				When[i][j].setTextColor(Color.BLACK);
				When[i][j].setTypeface(null, Typeface.BOLD);
				thirdItem[i][j].addView(When[i][j]);

				Team1[i][j] = new TextView(getApplicationContext());
				Team1[i][j].setLayoutParams(new LayoutParams(wwidth/4,LayoutParams.WRAP_CONTENT));
				Team1[i][j].setText("Team 1");
				Team1[i][j].setPadding(5,0,0,0);
				Team1[i][j].setTextColor(Color.BLACK);
				Team1[i][j].setTypeface(null, Typeface.BOLD);
				thirdItem[i][j].addView(Team1[i][j]);

				// thirdItem is attached before its last two columns are added. They still appear
				// because the same view object is modified afterwards.
				mainItem[i].addView(thirdItem[i][j]);

				Scores[i][j] = new TextView(getApplicationContext());
				Scores[i][j].setLayoutParams(new LayoutParams(wwidth/4,LayoutParams.WRAP_CONTENT));
				Scores[i][j].setText("Scores");
				Scores[i][j].setPadding(10,0,0,0);
				Scores[i][j].setTextColor(Color.BLACK);
				Scores[i][j].setTypeface(null, Typeface.BOLD);
				thirdItem[i][j].addView(Scores[i][j]);

				Team2[i][j] = new TextView(getApplicationContext());
				Team2[i][j].setLayoutParams(new LayoutParams(wwidth/4,LayoutParams.WRAP_CONTENT));
				Team2[i][j].setText("Team 2");
				Team2[i][j].setPadding(5,0,10,0);
				Team2[i][j].setTextColor(Color.BLACK);
				Team2[i][j].setTypeface(null, Typeface.BOLD);
				thirdItem[i][j].addView(Team2[i][j]);

				ESportsDatabase dbObject2 = new ESportsDatabase(Results.this);
				// hmNo sizes the arrays, which are then replaced by the arrays that the five
				// getters return for this date and competition query.
				hmNo=dbObject2.SelectHomeAndAwayTeams(datesgetting[i], CompNameArray[j]);
				HomeTeamId = new String[hmNo];
				AwayTeamId = new String[hmNo];
				AwayScore = new String[hmNo];
				HomeScore = new String[hmNo];
				TimesFromDb = new String[hmNo];

				HomeTeamId = dbObject2.SelectHomeTeamReturning();
				AwayTeamId = dbObject2.SelectAwayTeamReturning();
				AwayScore = dbObject2.SelectCompetitionAwayTeamScore();
				HomeScore = dbObject2.SelectCompetitionHomeTeamScore();
				TimesFromDb = dbObject2.SelectCompetitionTime();
				dbObject2.close();

				ESportsDatabase dbObject3 = new ESportsDatabase(Results.this);

				HomeTeamList.clear();
				for (int b = 0; b < HomeTeamId.length; b++) {

					HomeTeamList.add(HomeTeamId[b]);
				}

				HomeTeamArray = new String[HomeTeamList.size()];
				HomeTeamArray = HomeTeamList.toArray(HomeTeamArray);

				for(int z=0;z<HomeTeamArray.length;z++){


				}

				dbObject3.close();

				ESportsDatabase dbObject4 = new ESportsDatabase(Results.this);

				AwayTeamList.clear();
				for (int c = 0; c < AwayTeamId.length; c++) {

					AwayTeamList.add(AwayTeamId[c]);
				}

				AwayTeamArray = new String[AwayTeamList.size()];
				AwayTeamArray = AwayTeamList.toArray(AwayTeamArray);

				for(int z=0;z<AwayTeamArray.length;z++){


				}

				dbObject4.close();


				// The row count is taken from AwayTeamArray. TimesFromDb, HomeTeamArray, HomeScore
				// and AwayScore are read at the same index k, so all five must come from the same
				// query with equal lengths.
				for(int k=0;k<AwayTeamArray.length;k++){


					fourthItem= new LinearLayout[i+1][j+1][k+1];

					Times= new TextView[i+1][j+1][k+1];
					HomeTeam= new TextView[i+1][j+1][k+1];
					Score= new TextView[i+1][j+1][k+1];
					AwayTeam= new TextView[i+1][j+1][k+1];







					fourthItem[i][j][k] = new LinearLayout(getApplicationContext());
					fourthItem[i][j][k].setOrientation(LinearLayout.HORIZONTAL);
					fourthItem[i][j][k].setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT));



					Times[i][j][k] = new TextView(getApplicationContext());
					Times[i][j][k].setLayoutParams(new LayoutParams(wwidth/7,LayoutParams.WRAP_CONTENT)); 
					// Trims "hh:mm:ss" to "hh:mm". The stored time needs at least one colon, or
					// timesnew[1] throws.
					String timesnew[] = TimesFromDb[k].split(":");
					Times[i][j][k].setText(timesnew[0]+":"+timesnew[1]);
					Times[i][j][k].setPadding(10,0,0,0);
					Times[i][j][k].setTextColor(Color.BLACK);


					HomeTeam[i][j][k] = new TextView(getApplicationContext());
					HomeTeam[i][j][k].setLayoutParams(new LayoutParams(wwidth/4,LayoutParams.WRAP_CONTENT)); 
					HomeTeam[i][j][k].setText(HomeTeamArray[k]);
					HomeTeam[i][j][k].setPadding(5,0,0,0);
					HomeTeam[i][j][k].setTextColor(Color.BLACK);


					Score[i][j][k] = new TextView(getApplicationContext());
					Score[i][j][k].setLayoutParams(new LayoutParams(wwidth/4,LayoutParams.WRAP_CONTENT)); 
					// Home and away scores share one cell separated by a space. For example, 24
					// and 17 are shown as "24 17".
					Score[i][j][k].setText(HomeScore[k]+" "+AwayScore[k]);
					Score[i][j][k].setPadding(10,0,0,0);
					Score[i][j][k].setTextColor(Color.BLACK);



					AwayTeam[i][j][k] = new TextView(getApplicationContext());
					AwayTeam[i][j][k].setLayoutParams(new LayoutParams(wwidth/4,LayoutParams.WRAP_CONTENT)); 
					AwayTeam[i][j][k].setText(AwayTeamArray[k]);
					AwayTeam[i][j][k].setPadding(5,0,10,0);
					AwayTeam[i][j][k].setTextColor(Color.BLACK);



					fourthItem[i][j][k].addView(Times[i][j][k]);
					fourthItem[i][j][k].addView(HomeTeam[i][j][k]);
					fourthItem[i][j][k].addView(Score[i][j][k]);
					fourthItem[i][j][k].addView(AwayTeam[i][j][k]);

					mainItem[i].addView(fourthItem[i][j][k]);



				}


			}
			ResultsView.addView(mainItem[i]);		

		}



	}


	/**
	 * Opens Share and finishes this activity, so pressing Back from Share does not return to the
	 * results list.
	 */
	public void share(View v)
	{
		System.gc();
		Intent i = new Intent(Results.this,Share.class);
		startActivity(i);
		finish();
	}

	/*
	 * This method unbind drawable when activity destroys
	 */

	protected void onDestroy()
	{
		super.onDestroy();
		// The dialog may still be showing if the activity is destroyed before the worker reports.
		// pDialog is always assigned in onCreate before this runs.
		pDialog.dismiss();
		unbindDrawables(findViewById(R.id.RootView));

	}

	/**
	 * Walks the view tree depth-first. It clears each background drawable's callback so the
	 * drawable no longer refers to its view, and it detaches children only after recursing into
	 * them.
	 */
	private void unbindDrawables(View view) 
	{
		if (view.getBackground() != null) 
		{
			view.getBackground().setCallback(null);
		}

		if (view instanceof ViewGroup) 
		{
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) 
			{
				unbindDrawables(((ViewGroup) view).getChildAt(i));
			}
			((ViewGroup) view).removeAllViews();
		}
	}
}
