/*
 * Shows match results grouped by date and then by competition. onCreate shows a blocking progress
 * dialog and starts ResultsThread. That thread fetches results for the favourite competition ids
 * stored locally, or all results when there are none, parses them and posts a status code to
 * handler. On success, handler runs on the UI thread and rewrites two local result tables, the
 * second splitting each stored date-time into separate date and time columns. It then calls
 * setlayout, which reads the rows back and builds nested rows in code: a date header, then for
 * each competition a name bar and a column header, then one row per match.
 */
package com.galsania.empirerugby;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * ResultsThread writes reqFavIds, responses and Parserresponse, and the UI thread reads them in
 * handler only after the thread has posted its message.
 */
public class MyResults extends Activity implements AdapterView.OnItemClickListener {
	WindowManager wm;
	/**
	 * Screen size in pixels, taken in onCreate; setlayout derives column widths from wwidth and
	 * the competition bar height from wheight.
	 */
	int wwidth, wheight;
	LinearLayout ResultsView;
	ImageView BottomImage, Advertisement;
	NewimageLoader image,image1;
	Bitmap finalImage;
	RelativeLayout RootView;
	String[] TimesFromDb, separated, datesplit;
	String SessionKey, finaldate, CompNameFromDbForSetting,CompID[],FixtureID[], message, Compname[],
	responses, Date[], HomeTeamID[], HomeTeamId[], AwayTeamID[], AwayTeamId[],
			AwayTeamname[], HomeTeamname[], AwayScore[], HomeScore[],
			HomeTeamName[], AwayTeamName[], Time[], CompNames[], CompIdFromDate[], CompetitionId[], CompetitionName[],
			CompetitionOrder[],HomeTeamScore[],AwayTeamScore[];
	/**
	 * Parserresponse is set by ResultsThread, where 1 means the parse succeeded; ArrayLength is
	 * the parsed row count, and hmNo is the match count of the latest competition query in
	 * setlayout.
	 */
	int ArrayLength,Parserresponse, hmNo, posClicked;
	ProgressDialog pDialog;
	String[] CompIdsFromDb = null,DBFDateSplit=null,sep;
	int Length = 0;
	/**
	 * View arrays are indexed [date][competition][match], but setlayout reallocates them on every
	 * pass, so only the current slot is set; the views stay alive through the layouts they are
	 * added to.
	 */
	TextView[] CompDate = null;
	TextView[][] CompName = null, When = null, Team1 = null, Scores = null,
			Team2 = null;
	TextView[][][] Times = null, HomeTeam = null, Score = null, AwayTeam = null;
	
	/**
	 * Columns read back from the first local result table in handler, one entry per stored
	 * fixture, used at the same index so they must be equally long.
	 */
	String[] DBFFixtueId = null,DBFCompId = null,DBFDate = null,DBFAwayScore = null,DBFHomeScore = null,DBFHomeTeamId = null,DBFAwayTeamId = null,DBFCompName=null,
	         DBFHomeTeamName=null,DBFAwayTeamName=null;
	String[] MyDBFFixtueId = null,MyDBFCompId = null,MyDBFDate = null,MyDBFAwayScore = null,MyDBFHomeScore = null,MyDBFHomeTeamId = null,MyDBFAwayTeamId = null;
	
	ArrayList<String> DBFFixtueIdList = new ArrayList<String>();
	ArrayList<String> DBFCompIdList = new ArrayList<String>();
	ArrayList<String> DBFDateList = new ArrayList<String>();
	ArrayList<String> DBFAwayScoreList = new ArrayList<String>();
	ArrayList<String> DBFHomeScoreList = new ArrayList<String>();
	ArrayList<String> DBFHomeTeamIdList = new ArrayList<String>();
	ArrayList<String> DBFAwayTeamIdList = new ArrayList<String>();
	
	String[] reqFavIds =null;
	/**
	 * Scratch lists reused in setlayout; each is cleared before refilling and then copied into the
	 * matching array.
	 */
	ArrayList<String> CompNameList = new ArrayList<String>();
	String[] CompNameArray = null;
	
	ArrayList<String> HomeTeamList = new ArrayList<String>();
	String[] HomeTeamArray = null;
	
	ArrayList<String> AwayTeamList = new ArrayList<String>();
	String[] AwayTeamArray = null;
	
	LinearLayout[] oneItem = null, mainItem = null;
	LinearLayout[][] twoItem = null, thirdItem = null;
	LinearLayout[][][] fourthItem = null;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.myresults);
		System.gc();
		
		ResultsView = (LinearLayout) findViewById(R.id.resultsview);
		RootView = (RelativeLayout) findViewById(R.id.RootView);
		
		wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		wheight = wm.getDefaultDisplay().getHeight();
		wwidth = wm.getDefaultDisplay().getWidth();
		
		 // The top and bottom images load from two ad zones; advert and bottom open the
		 // click-through pages for the same two zones.
		 Advertisement =(ImageView)findViewById(R.id.advertisement);
		 image1 =new NewimageLoader(this);
		 Advertisement.setTag("http://ads.matchday.example/www/delivery/avw.php?zoneid=2581");
		 image1.DisplayImage("http://ads.matchday.example/www/delivery/avw.php?zoneid=2581", this, Advertisement);
		 
		 BottomImage = (ImageView)findViewById(R.id.bootombar);
		 image =new NewimageLoader(this);
		 BottomImage.setTag("http://ads.matchday.example/www/delivery/avw.php?zoneid=2580");
		 image.DisplayImage("http://ads.matchday.example/www/delivery/avw.php?zoneid=2580", this, BottomImage);
		AppUtils utils = new AppUtils(this);
		SessionKey = utils.getSessionKey();
		
		

			// The dialog cannot be cancelled, so the screen stays blocked until handler dismisses
			// it; each of the four status cases in handler does so.
			try {
				pDialog = new ProgressDialog(this);
				pDialog.setMessage("Loading...");
				pDialog.setCancelable(false);
				pDialog.show();
				// Network and parse work runs off the UI thread; all view and table changes happen
				// later in handler.
				ResultsThread cthread = new ResultsThread();
				cthread.start();
			} catch (Exception e) {
				e.printStackTrace();
			}

	}

	/**
	 * Opens the click-through page for the top image's zone, but only when a network is available;
	 * otherwise the tap does nothing.
	 */
	public void advert(View v) {
		if(NetworkInformation.isNetworkAvailable(this))
		{	
			Intent openInBrowser=new Intent(Intent.ACTION_VIEW, Uri.parse("http://ads.matchday.example/www/delivery/ck.php?zoneid=2581"));
			startActivity(openInBrowser);
		}
	}


    /**
     * Same as advert, but for the bottom image's zone.
     */
    public void bottom(View v) {
    	if(NetworkInformation.isNetworkAvailable(this))
		{	
    		Intent openInBrowser=new Intent(Intent.ACTION_VIEW, Uri.parse("http://ads.matchday.example/www/delivery/ck.php?zoneid=2580"));
			startActivity(openInBrowser);
		}
	}
    @Override
	 public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			view.setBackgroundColor(Color.rgb(0x33, 0x33, 0x33));
			posClicked = position;
		}

	/**
	 * Opens a fixed site in the browser, again only when a network is available.
	 */
	public void adClick(View view) {
		if (NetworkInformation.isNetworkAvailable(this)) {
			Intent openInBrowser = new Intent(Intent.ACTION_VIEW,
					Uri.parse("http://www.matchday.example"));
			startActivity(openInBrowser);
		}
	}
	
	/**
	 * Same pattern as adClick, with a different fixed page.
	 */
	public void adtopClick(View view) {
		if (NetworkInformation.isNetworkAvailable(this)) {
			Intent openInBrowser = new Intent(Intent.ACTION_VIEW,
					Uri.parse("http://sponsor.example/"));
			startActivity(openInBrowser);
		}
	}
	
	/**
	 * Builds the results list from the tables that handler has just filled, so it must run on the
	 * UI thread after them. Each distinct date appends a new vertical block to ResultsView without
	 * clearing it, so calling it twice would show every row twice.
	 */
	public void setlayout() 
	 {
		ESportsDatabase dbObject = new ESportsDatabase(MyResults.this);
		// The count and the date list come from two separate queries, and the loop trusts the
		// count, so datesgetting needs at least firstlength entries.
		int firstlength = dbObject.getDistinctDatesNumberMyResult();
		String[] datesgetting = dbObject.gettingDatesNewMyResult();
		dbObject.close(); 
		wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		wwidth = wm.getDefaultDisplay().getWidth();
		
		for (int i = 0; i < firstlength; i++) {
			
		oneItem = new LinearLayout[i + 1];
		mainItem = new LinearLayout[i + 1];
		CompDate = new TextView[i + 1];
			
		mainItem[i] = new LinearLayout(getApplicationContext());
		mainItem[i].setOrientation(LinearLayout.VERTICAL);
		mainItem[i].setLayoutParams(new ViewGroup.LayoutParams(
						ViewGroup.LayoutParams.FILL_PARENT,
						ViewGroup.LayoutParams.WRAP_CONTENT));
		oneItem[i] = new LinearLayout(getApplicationContext());
		oneItem[i].setOrientation(LinearLayout.HORIZONTAL);
		oneItem[i].setLayoutParams(new ViewGroup.LayoutParams(
						ViewGroup.LayoutParams.FILL_PARENT,
						ViewGroup.LayoutParams.WRAP_CONTENT));
		CompDate[i] = new TextView(getApplicationContext());
		CompDate[i].setLayoutParams(new ViewGroup.LayoutParams(
						ViewGroup.LayoutParams.FILL_PARENT,
						ViewGroup.LayoutParams.WRAP_CONTENT));
		CompDate[i].setPadding(10, 0, 0, 0);
		CompDate[i].setBackgroundColor(Color.BLACK);
		CompDate[i].setTextColor(Color.WHITE);
		// yyyy-mm-dd shown as dd/mm/yyyy
		String[] datesnewone = datesgetting[i].split("-");
		CompDate[i].setText(datesnewone[2]+"/"+datesnewone[1]+"/"+datesnewone[0]);
		oneItem[i].addView(CompDate[i]);
		mainItem[i].addView(oneItem[i]);
		
		/*** SelectCompIds ***/
		
		ESportsDatabase dbObject1 = new ESportsDatabase(MyResults.this);
		// Returns the competition labels stored for this date; each is shown as a header and
		// passed back below as the key for that competition's match query.
		CompIdsFromDb = dbObject1.SelectCompIdsMyResult(datesgetting[i]);
		CompNameList.clear();
		for(int a=0;a<CompIdsFromDb.length;a++)
		{
			CompNameList.add(CompIdsFromDb[a]);
		}
		
		
		dbObject1.close();
		
		// With the case-insensitive order, "b", "C", "a" sort as a, b, C; the default order would
		// put C first.
		Collections.sort(CompNameList,String.CASE_INSENSITIVE_ORDER);
		
		CompNameArray = new String [CompNameList.size()];
		CompNameArray = CompNameList.toArray(CompNameArray);
		
		for (int j = 0; j < CompNameArray.length; j++) {
			twoItem = new LinearLayout[i + 1][j + 1];
			thirdItem = new LinearLayout[i + 1][j + 1];
			
			CompName = new TextView[i + 1][j + 1];
			When = new TextView[i + 1][j + 1];
			Team1 = new TextView[i + 1][j + 1];
			Scores = new TextView[i + 1][j + 1];
			Team2 = new TextView[i + 1][j + 1];
			
			twoItem[i][j] = new LinearLayout(getApplicationContext());
			twoItem[i][j].setOrientation(LinearLayout.HORIZONTAL);
			twoItem[i][j].setBackgroundResource(R.drawable.listbggray);
			// The competition bar is a twenty-fourth of the screen height, so 800 px gives 33 px.
			twoItem[i][j].setLayoutParams(new ViewGroup.LayoutParams(
						ViewGroup.LayoutParams.FILL_PARENT,wheight/24));
						
			CompName[i][j] = new TextView(getApplicationContext());
			CompName[i][j].setLayoutParams(new ViewGroup.LayoutParams(
						ViewGroup.LayoutParams.FILL_PARENT,
						ViewGroup.LayoutParams.WRAP_CONTENT));
			CompName[i][j].setText(CompNameArray[j]);
			CompName[i][j].setPadding(10, 0, 0, 0);
			CompName[i][j].setTextColor(Color.RED);
			twoItem[i][j].addView(CompName[i][j]);
			mainItem[i].addView(twoItem[i][j]);
			
			thirdItem[i][j] = new LinearLayout(getApplicationContext());
			thirdItem[i][j].setOrientation(LinearLayout.HORIZONTAL);
			thirdItem[i][j].setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			
			When[i][j] = new TextView(getApplicationContext());
			// "When" takes a seventh of the width and every other column a quarter, so 480 px
			// gives 68 + 3 × 120 = 428 px. Match rows use the same widths so the columns line up.
			When[i][j].setLayoutParams(new ViewGroup.LayoutParams(wwidth/7, ViewGroup.LayoutParams.WRAP_CONTENT));
			When[i][j].setText("When");
			When[i][j].setPadding(10, 0, 0, 0);
			When[i][j].setTextColor(Color.BLACK);
			When[i][j].setTypeface(null, Typeface.BOLD);
			thirdItem[i][j].addView(When[i][j]);
			
			Team1[i][j] = new TextView(getApplicationContext());
			Team1[i][j].setLayoutParams(new ViewGroup.LayoutParams(wwidth/4, ViewGroup.LayoutParams.WRAP_CONTENT));
			Team1[i][j].setText("Team 1");
			Team1[i][j].setPadding(5, 0, 0, 0);
			Team1[i][j].setTextColor(Color.BLACK);
			Team1[i][j].setTypeface(null, Typeface.BOLD);
			thirdItem[i][j].addView(Team1[i][j]);
			// thirdItem is attached before its last two children are added; children added later
			// still appear, in the order they are added.
			mainItem[i].addView(thirdItem[i][j]);
			
			Scores[i][j] = new TextView(getApplicationContext());
			Scores[i][j].setLayoutParams(new ViewGroup.LayoutParams(wwidth/4, ViewGroup.LayoutParams.WRAP_CONTENT));
			Scores[i][j].setText("Scores");
			Scores[i][j].setPadding(10, 0, 0, 0);
			Scores[i][j].setTextColor(Color.BLACK);
			Scores[i][j].setTypeface(null, Typeface.BOLD);
			thirdItem[i][j].addView(Scores[i][j]);
			
			Team2[i][j] = new TextView(getApplicationContext());
			Team2[i][j].setLayoutParams(new ViewGroup.LayoutParams(wwidth/4, ViewGroup.LayoutParams.WRAP_CONTENT));
			Team2[i][j].setText("Team 2");
			Team2[i][j].setPadding(5, 0, 10, 0);
			Team2[i][j].setTextColor(Color.BLACK);
			Team2[i][j].setTypeface(null, Typeface.BOLD);
			thirdItem[i][j].addView(Team2[i][j]);
			
			ESportsDatabase dbObject2 = new ESportsDatabase(MyResults.this);
			// The select runs first and returns the match count. The five getters after it are
			// called on the same object before it closes, and their arrays replace the ones just
			// sized with hmNo.
			hmNo = dbObject2.SelectHomeAndAwayTeamsMyResult(datesgetting[i],CompNameArray[j]);
			HomeTeamId = new String[hmNo];
			AwayTeamId = new String[hmNo];
			AwayScore = new String[hmNo];
			HomeScore = new String[hmNo];
			TimesFromDb = new String[hmNo];
			HomeTeamId = dbObject2.SelectMyResultHomeTeamReturning();
			AwayTeamId = dbObject2.SelectMyResultAwayTeamReturning();
			AwayScore = dbObject2.SelectMyResultCompetitionAwayTeamScore();
			HomeScore = dbObject2.SelectMyResultCompetitionHomeTeamScore();
			TimesFromDb = dbObject2.SelectMyResultCompetitionTime();
			dbObject2.close();
			
			ESportsDatabase dbObject3 = new ESportsDatabase(MyResults.this);
			//HomeTeamIDFromDB******
			HomeTeamList.clear();
			// Copies the home team labels into HomeTeamArray; the away list below is built the
			// same way.
			for(int b=0;b<HomeTeamId.length;b++)
			{
				HomeTeamList.add(HomeTeamId[b]);
			}
			HomeTeamArray = new String [HomeTeamList.size()];
			HomeTeamArray = HomeTeamList.toArray(HomeTeamArray);
			
			dbObject3.close();
			
			

			ESportsDatabase dbObject4 = new ESportsDatabase(MyResults.this);
			//AwayTeamIDFromDB******
			AwayTeamList.clear();
			for(int c=0;c<AwayTeamId.length;c++)
			{
				AwayTeamList.add(AwayTeamId[c]);
			}
			AwayTeamArray = new String [AwayTeamList.size()];
			AwayTeamArray = AwayTeamList.toArray(AwayTeamArray);
			
			dbObject4.close();
			
			
				
			// The row count follows the away array, while times, home teams and both scores are
			// read at the same index, so all five arrays must be at least this long.
			for (int k = 0; k < AwayTeamArray.length; k++) {
				fourthItem = new LinearLayout[i + 1][j + 1][k + 1];
				Times = new TextView[i + 1][j + 1][k + 1];
				HomeTeam = new TextView[i + 1][j + 1][k + 1];
				Score = new TextView[i + 1][j + 1][k + 1];
				AwayTeam = new TextView[i + 1][j + 1][k + 1];
				
				
				
				fourthItem[i][j][k] = new LinearLayout(getApplicationContext());
				fourthItem[i][j][k].setOrientation(LinearLayout.HORIZONTAL);
				fourthItem[i][j][k].setLayoutParams(new ViewGroup.LayoutParams(
						ViewGroup.LayoutParams.FILL_PARENT,
						ViewGroup.LayoutParams.WRAP_CONTENT));
				
				Times[i][j][k] = new TextView(getApplicationContext());
				Times[i][j][k].setLayoutParams(new ViewGroup.LayoutParams(wwidth/7,
						ViewGroup.LayoutParams.WRAP_CONTENT));
				
				// keep only hours and minutes
				String[] timesnew= TimesFromDb[k].split(":");
				// Needs at least one colon, so 15:00:00 becomes 15:00 but a value with no colon
				// throws.
				Times[i][j][k].setText(timesnew[0]+":"+timesnew[1]);

				Times[i][j][k].setPadding(10, 0, 0, 0);
				Times[i][j][k].setTextColor(Color.BLACK);
				
				HomeTeam[i][j][k] = new TextView(getApplicationContext());
				HomeTeam[i][j][k].setLayoutParams(new ViewGroup.LayoutParams(wwidth/4,
						ViewGroup.LayoutParams.WRAP_CONTENT));
				HomeTeam[i][j][k].setText(HomeTeamArray[k]);
				HomeTeam[i][j][k].setPadding(5, 0, 0, 0);
				HomeTeam[i][j][k].setTextColor(Color.BLACK);
				
				Score[i][j][k] = new TextView(getApplicationContext());
				Score[i][j][k].setLayoutParams(new ViewGroup.LayoutParams(wwidth/4,
						ViewGroup.LayoutParams.WRAP_CONTENT));
				// Home and away scores are joined by one space, so 24 and 17 show as "24 17".
				Score[i][j][k].setText(HomeScore[k]+" "+AwayScore[k]);
				Score[i][j][k].setPadding(10, 0, 0, 0);
				Score[i][j][k].setTextColor(Color.BLACK);
				
				AwayTeam[i][j][k] = new TextView(getApplicationContext());
				AwayTeam[i][j][k].setLayoutParams(new ViewGroup.LayoutParams(wwidth/4,
						ViewGroup.LayoutParams.WRAP_CONTENT));
				AwayTeam[i][j][k].setText(AwayTeamArray[k]);
				AwayTeam[i][j][k].setPadding(5, 0, 10, 0);
				AwayTeam[i][j][k].setTextColor(Color.BLACK);
				
				
				fourthItem[i][j][k].addView(Times[i][j][k]);
				fourthItem[i][j][k].addView(HomeTeam[i][j][k]);
				fourthItem[i][j][k].addView(Score[i][j][k]);
				fourthItem[i][j][k].addView(AwayTeam[i][j][k]);

				

				mainItem[i].addView(fourthItem[i][j][k]);
			}
		}
				

				
		// Each date block is appended to ResultsView only after all its competitions and matches
		// are built.
		ResultsView.addView(mainItem[i]);
	}
	}
	
	/**
	 * Opens the Share screen and finishes this one, so going back does not return here.
	 */
	public void share(View v) {
		System.gc();
		Intent i = new Intent(this, Share.class);
		startActivity(i);
		finish();
	}
	protected void onDestroy() {
		super.onDestroy();
		// pDialog is created in onCreate; unbindDrawables then detaches drawable callbacks and
		// empties every view group under RootView.
		pDialog.dismiss();
		unbindDrawables(findViewById(R.id.RootView));
	}
	
	/**
	 * Recurses depth first, so children are handled before their parent's removeAllViews, because
	 * getChildAt needs them still attached.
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
	 * Does the background fetch. It reads the database and network only, then reports through
	 * handler with one of the four codes below, leaving every view and table change to the UI
	 * thread.
	 */
	private class ResultsThread extends Thread {
	        
	        /**
	         * These codes are sent as Message.what, and handler switches on them.
	         */
	        public static final int LOGIN_SUCCESS = 0;
	        public static final int NO_DATA = 1;
	        public static final int NO_NETWORK = 2;
	        public static final int NO_DATA_AVAILABLE = 3;
	        public ResultsThread() {
	        }
	        public void run() {
	              try {
					if (NetworkInformation.isNetworkAvailable(MyResults.this)) {	
						
						ESportsDatabase dbObject1 = new ESportsDatabase(
								MyResults.this);
						reqFavIds = dbObject1.getFavComps();
						dbObject1.close();

						// Null or empty favourites fall back to the general results call.
						if (reqFavIds != null && reqFavIds.length > 0) {
							responses = WebServices.GetMyResults(
									SessionKey, reqFavIds);

						} else {
							responses = WebServices.Results(SessionKey);

						}
						// A null or empty reply gives NO_DATA; a parse result other than 1 gives
						// NO_DATA_AVAILABLE.
						if (responses != null && responses.length() > 0) {
							Parserresponse = com.Garlania.Parser.ParserResults(responses);
						if (Parserresponse != 1) {
							handler.sendEmptyMessage(NO_DATA_AVAILABLE);
						}
						else	
						handler.sendEmptyMessage(LOGIN_SUCCESS);
						
						} else {
							handler.sendEmptyMessage(NO_DATA);
						}
		            }
	                else{
	                	handler.sendEmptyMessage(NO_NETWORK);
	                }
				} catch (Exception e) {
							// Any exception in the fetch or parse is reported as
							// NO_DATA_AVAILABLE, so the dialog is still dismissed.
							e.printStackTrace();
							handler.sendEmptyMessage(NO_DATA_AVAILABLE);
				}
	        }
	 }
	/**
	 * Created during construction on the main thread, so it uses the main looper; handleMessage
	 * therefore runs on the UI thread, where setlayout may touch views.
	 */
	private Handler handler = new Handler() {
		
        @Override
        public void handleMessage(Message msg) {
              switch (msg.what) {
              case ResultsThread.LOGIN_SUCCESS:
                    pDialog.dismiss();
                   
                      // The worker reports any other parser result as NO_DATA_AVAILABLE.
                      if (Parserresponse==1) 							// The Response is true i.e success
                      {
                    	ArrayLength = Parser.getResultssarraylength();
                		ESportsDatabase dbObject = new ESportsDatabase(MyResults.this);
                		// Both tables are emptied before each load, even when the parser returned
                		// no rows, so rows from an earlier fetch never mix with these.
                		dbObject.deleteTableMyResultsDates();
                		dbObject.deleteMyResultsDateSep();
                		
                		
						if(ArrayLength > 0)
						{
                		
                		
                		// Each parser array is read by index up to ArrayLength, so each must have
                		// at least that many entries.
                		FixtureID = Parser.getFixtureId();
                		HomeTeamID = Parser.getHomeTeamId();
                		AwayTeamID = Parser.getAwayTeamId();
                		HomeTeamname = Parser.getHomeTeamName();
                		AwayTeamname = Parser.getAwayTeamName();
                		CompID = Parser.getCompId();
                		Compname = Parser.getCompName();
                		Date = Parser.getDate1();
                		HomeTeamScore = Parser.gethomeTeamScore();
                		AwayTeamScore = Parser.getawayTeamScore();
                		
                		
                		for(int i=0;i<ArrayLength;i++)
					  	{
                			
                			dbObject.insertInToMyResultsDates(FixtureID[i], CompID[i], Compname[i], HomeTeamID[i], HomeTeamname[i], AwayTeamID[i],
                					AwayTeamname[i], HomeTeamScore[i],AwayTeamScore[i], Date[i]);
					  	}
					  	
					  	// Reads the first table back; this count, not ArrayLength, bounds the loop
					  	// below.
					  	int DbLength = dbObject.getMyResultsDetails();
					  	if(DbLength > 0){
					  		
					  		DBFFixtueId = new String[DbLength];
					  		DBFCompId = new String[DbLength];
					  		DBFCompName = new String[DbLength];
					  		DBFDate = new String[DbLength];
					  		DBFHomeTeamId = new String[DbLength];
					  		DBFAwayTeamId = new String[DbLength];
					  		DBFHomeTeamName = new String[DbLength];
					  		DBFAwayTeamName = new String[DbLength];
					  		DBFHomeScore = new String[DbLength];
					  		DBFAwayScore = new String[DbLength];
					  		
					  		
					  		
					  		DBFFixtueId = dbObject.getMyResultFixtureIdd();
					  		DBFCompId = dbObject.getMyResultCompIdd();
					  		DBFCompName = dbObject.getMyResultCompName();
					  		DBFDate = dbObject.getMyResultDate();
					  		DBFHomeTeamId = dbObject.getMyResultHomeTeamIdd();
					  		DBFAwayTeamId = dbObject.getMyResultAwayTeamIdd();
					  		DBFHomeScore = dbObject.getMyResultHomescore();
					  		DBFAwayScore = dbObject.getMyResultAwayscore();
					  		DBFHomeTeamName = dbObject.getMyResultHomeTeamName();
					  		DBFAwayTeamName = dbObject.getMyResultAwayTeamName();
					  		
					  		for(int i=0;i<DbLength;i++)
					  		{
					  			
					  		// split "date time" into its two parts
					  		separated = DBFDate[i].split(" ");	
					  			
					  			// separated[0] and separated[1] become the date and time columns,
					  			// so a stored value with no space would make [1] throw. A time
					  			// part such as 15:00:00 is later trimmed to 15:00 by setlayout.
					  			dbObject.insertInToMyResultsDateSep(DBFFixtueId[i], DBFCompId[i], DBFCompName[i], DBFHomeTeamId[i], DBFHomeTeamName[i], DBFAwayTeamId[i], DBFAwayTeamName[i], DBFHomeScore[i], DBFAwayScore[i], separated[0], separated[1]);
					  		}
					  		
					  		dbObject.close();
					  		// The second table is fully written before setlayout reads it back.
					  		setlayout();
					  		
					  	}
					  	else
					  	{
					  		// Shown when the first table is still empty after the inserts.
					  		Toast.makeText(MyResults.this, "Sorry! Failed to fetch details!",Toast.LENGTH_LONG).show();
					  	}
					}
					// Reached whether or not any rows were parsed, so the database is closed on
					// both paths.
					dbObject.close();
                      }
                      else
                      {
                    	  message = Parser.getmessages();
                      }
                    
                    break;
              case ResultsThread.NO_DATA:
                     
                    	 // Each failure case dismisses the dialog first, then shows its own
                    	 // message.
                    	 pDialog.dismiss(); 							// The Response is false i.e failure
                    	Toast.makeText(MyResults.this, "Sorry! No Data found",Toast.LENGTH_LONG).show();
                     
                    break;
              case ResultsThread.NO_NETWORK:
            	    
            	     pDialog.dismiss();
            	     Toast.makeText(MyResults.this, "Sorry! Network Error",Toast.LENGTH_LONG).show();
                   break;
				case ResultsThread.NO_DATA_AVAILABLE:
			    
			     pDialog.dismiss();
			     Toast.makeText(MyResults.this, "Sorry!!!! No Data available",Toast.LENGTH_LONG).show();
			    break;
              }
              super.handleMessage(msg);
        }
        
  };
	 
	  }
