/*
 * Shows rugby fixtures grouped by competition. A worker thread downloads the fixture feed, parses
 * it, and posts one status code to a main-thread handler. On success the handler copies the parsed
 * columns into the local fixture table, reads them back, and calls setlayout to build one block of
 * rows per competition. Each venue cell is tagged with a counter that keys a venue-for-map row, so
 * a tap can look up its coordinates and open directions from the GPS position that getLocation and
 * the listener keep in currentLatitude and currentLongitude. Parserresponse and responses are
 * written by the worker before it posts its message, and the handler reads them afterwards.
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
 * Most fields are shared between onCreate, the handler, setlayout and the venue click listeners,
 * so they live on the activity rather than as locals.
 */
public class FixturesSortComp extends Activity {
	
	
	String SessionKey;
	ProgressDialog pDialog;
	/**
	 * Result code from Parser.ParserFixtures, written on the worker thread before any message is
	 * sent; only the value 1 leads to data being loaded.
	 */
	int Parserresponse;
    /**
     * Set from Parser.getmessages() in the handler branch where Parserresponse is not 1.
     */
    String Message;
    String responses;
    /**
     * Number of fixtures the parser reports; it bounds the copy loop that fills the fixture table.
     */
    int ArrayLength;
    
    
    ImageView Advertisement;
	ImageView BottomImage;
	NewimageLoader image, image1;
	
	LinearLayout ResultsView;
	WindowManager wm;
	/**
	 * Screen size in pixels, used for row height and column widths: width 480 gives When 80, Team
	 * 1 and Team 2 120 each, and Venue 160, which adds up to the full 480.
	 */
	int wheight, wwidth;
	
	RelativeLayout RootView;
	
	
	//Fixtures Table Local Variables
	String[] FComment = null;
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
	
	//Fixtures Table DB Variables
	String[] DBFFixtueId = null;
	/**
	 * Fixture columns read back from the database after insertion; they are filled but the layout
	 * rereads the database per competition.
	 */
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
	
	/**
	 * Per-competition header views, indexed by the position in CompNameArray.
	 */
	TextView[] CompName=null;
	TextView[] When=null;
	TextView[] Team1=null;
	TextView[] Venues=null;
	TextView[] Team2=null;
	/**
	 * Per-fixture views indexed first by competition, then by row within that competition.
	 */
	TextView[][] Datess=null;
	TextView[][] Times=null;
	TextView[][] HomeTeam=null;
	TextView[][] Venue=null;
	TextView[][] AwayTeam=null;
	LinearLayout[] oneItem=null;
	LinearLayout[] mainItem=null;
	LinearLayout[] thirdItem=null;
	LinearLayout[][] fourthItem=null;
	LinearLayout[][] fourthItemnew=null;
	
	/**
	 * Competition names from the database; after sorting, CompNameArray fixes the order of the
	 * blocks on screen.
	 */
	ArrayList<String> CompNameList=new ArrayList<String>();
	String[] CompNameArray=null;
	ArrayList<String> CompIdList=new ArrayList<String>();
	String[] CompIdArray=null;
	ArrayList<String> VenueList=new ArrayList<String>();
	String[] VenueArray=null;
	ArrayList<String> VenueLatList=new ArrayList<String>();
	String[] VenueLatArray=null;
	ArrayList<String> VenueLongList=new ArrayList<String>();
	String[] VenueLongArray=null;
	
	/**
	 * Cleared and refilled for each competition, so these hold only the current competition's
	 * rows.
	 */
	ArrayList<String> HomeTeamList=new ArrayList<String>();
	String[] HomeTeamArray=null;
	
	ArrayList<String> AwayTeamList=new ArrayList<String>();
	String[] AwayTeamArray=null;
	
	String[] HomeTeamId,AwayTeamId,VenueId,VenueLat,VenueLong,Date;
	/**
	 * Last position passed to onItemClick.
	 */
	int posClicked;
	
	String CompIdsfrmname;
	
	String[] separated;
	/**
	 * Running counter for venue tags. It is not reset per competition, so every venue cell on the
	 * screen gets a distinct key: two competitions with 2 and 3 fixtures give tags 0, 1 and then
	 * 2, 3, 4.
	 */
	int value=0;
	
	 /**
	  * Assigned the application context each time reverseGeocodingTrial runs.
	  */
	 public static Context context ;
	 String locaddress;
	 /**
	  * Stay null until a GPS fix arrives; the venue click uses null to choose a plain geo: link
	  * instead of directions.
	  */
	 String currentLatitude=null;
	 String currentLongitude=null;
	 double latitudeorginal;
	 double longitudeorginal;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The layout must be set before findViewById, or the lookups below return null.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fixtures);
		ResultsView=(LinearLayout)findViewById(R.id.resultsview);
		RootView=(RelativeLayout)findViewById(R.id.RootView);
		wm = (WindowManager) getSystemService(WINDOW_SERVICE);
		wheight = wm.getDefaultDisplay().getHeight();
		wwidth = wm.getDefaultDisplay().getWidth();
		
		System.gc();
		// Each banner gets the image URL as its tag before the loader is asked to display it.
		Advertisement=(ImageView) findViewById(R.id.advertisement);
		image1 = new NewimageLoader(this);
		Advertisement.setTag("http://banners.adnetwork.example/www/delivery/avw.php?zoneid=2581");
		image1.DisplayImage("http://banners.adnetwork.example/www/delivery/avw.php?zoneid=2581", this, Advertisement);

		BottomImage=(ImageView) findViewById(R.id.bootombar);
		image = new NewimageLoader(this);
		BottomImage.setTag("http://banners.adnetwork.example/www/delivery/avw.php?zoneid=2580");
		image.DisplayImage("http://banners.adnetwork.example/www/delivery/avw.php?zoneid=2580", this, BottomImage);


		// The session key is read here, before the worker starts, because run() passes it to
		// WebServices.GetFixtures.
		AppUtils utils=new AppUtils(this);
		SessionKey=utils.getSessionKey();
		try {
            // The dialog is created and shown before the thread starts, so every handler case can
            // dismiss it. It is not cancelable, so it stays until a status message arrives.
            pDialog = new ProgressDialog(this);
            pDialog.setMessage("Loading...");
            pDialog.setCancelable(false);
            pDialog.show();
           
            ResultsThread cthread = new ResultsThread();
			cthread.start();
		} catch (Exception e) {
			e.printStackTrace();
		}

		
		// current position, used for map directions
		getLocation();
		
	}
	
	/**
	 * Each banner click opens its target in a browser only when NetworkInformation reports a
	 * connection; without one the tap does nothing and shows no message.
	 */
	public void advert(View v)
	{
		if (NetworkInformation.isNetworkAvailable(this))
		{
		Intent openInBrowser= new Intent(Intent.ACTION_VIEW,
		Uri.parse("http://banners.adnetwork.example/www/delivery/ck.php?zoneid=2522"));
		startActivity(openInBrowser);
		}
	}
	
	public void bottom(View v)
	{
		if (NetworkInformation.isNetworkAvailable(this))
		{
		Intent openInBrowser= new Intent(Intent.ACTION_VIEW,
		Uri.parse("http://banners.adnetwork.example/www/delivery/ck.php?zoneid=2528"));
		startActivity(openInBrowser);
		}
	}
	
	/**
	 * Same network check as advert, for a different target page.
	 */
	public void adClick(View view){
		if (NetworkInformation.isNetworkAvailable(this))
		{
			Intent openInBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.clubportal.example"));
			startActivity(openInBrowser);
		}
			
}
	/**
	 * Same network check as advert, for the sponsor page.
	 */
	public void adtopClick(View view){
		if (NetworkInformation.isNetworkAvailable(this))
		{
			Intent openInBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.sponsor-site.example/"));
			startActivity(openInBrowser);
		}
			
}
	
	
	
	/**
	 * Marks the tapped row with a dark gray background and remembers its position.
	 */
	public void onItemClick(AdapterView<?> parent, View view,
    int position, long id) {
		view.setBackgroundColor(0xff333333);
        posClicked = position;
    }
	
	
	/**
	 * Created as a field of the activity on the main thread, so handleMessage runs on the UI
	 * thread, where setlayout can add views. Every case dismisses the progress dialog first.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case ResultsThread.LOGIN_SUCCESS:
				pDialog.dismiss();
				// Only a parser result of 1 loads data. The worker reports any other value as
				// NO_DATA_AVAILABLE.
				if (Parserresponse==1) {
					// Read only after ParserFixtures returned 1 on the worker thread.
					ArrayLength = Parser.getFixtureArrayLength();
					
					ESportsDatabase datab1 = new ESportsDatabase(FixturesSortComp.this);
			        // The fixture table is emptied before inserting, so it holds only this
			        // response's rows and repeated visits do not pile up duplicates.
			        datab1.deleteTableFixtureDates();
					
					if (ArrayLength > 0) {
						
						// These fresh arrays are replaced by the parser's arrays right after. The
						// loop below reads index i from each of them, so every parser array must
						// hold at least ArrayLength entries, or an out-of-bounds exception is
						// thrown on the UI thread.
						FFixtueId = new String[ArrayLength];
						FCompId = new String [ArrayLength];
						FCompName = new String [ArrayLength];
						FDate = new String [ArrayLength];
						FVenueId = new String [ArrayLength];
						FVenueName = new String [ArrayLength];
						FVenueLat = new String [ArrayLength];
						FVenueLong = new String [ArrayLength];
						FHomeTeamId = new String [ArrayLength];
						FHomeTeamName = new String [ArrayLength];
						FAwayTeamId = new String [ArrayLength];
						FAwayTeamName = new String [ArrayLength];
						FComment = new String [ArrayLength];
						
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
						
						// One row per fixture; the date is passed as the last argument, after the
						// away team name.
						for (int i = 0; i < ArrayLength ;i ++) {
							datab1.insertInToFixtureDates(FFixtueId[i], FCompId[i], FCompName[i], FVenueId[i], FVenueName[i], FVenueLat[i], FVenueLong[i], FHomeTeamId[i], FHomeTeamName[i], FAwayTeamId[i], FAwayTeamName[i], FDate[i]);
						}
						
						// Returns a row count, after which the column getters below are read from
						// the same database object.
						int DbLength = datab1.getFixtureDetails();
						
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
							
							
							DBFFixtueId = datab1.getFixtureId();
							DBFCompId = datab1.getCompId();
							DBFCompName = datab1.getFCompName();
							DBFVenueId = datab1.getVenueId();
							DBFVenueName = datab1.getVenueName();
							DBFVenueLat = datab1.getVenueLat();
							DBFVenueLong = datab1.getVenueLong();
							DBFHomeTeamId = datab1.getHomeTeamId();
							DBFHomeTeamName = datab1.getFHomeTeamName();
							DBFAwayTeamId = datab1.getAwayTeamId();
							DBFAwayTeamName = datab1.getFAwayTeamName();
							DBFDate = datab1.getDate();
							
							
							
					        // The database is closed before setlayout, which opens its own
					        // ESportsDatabase instances.
					        datab1.close();
					        setlayout();
				        }
				        
				        else {
				        
				        	// Rows were inserted but the read-back found none, so no list is
				        	// built.
				        	Toast.makeText(FixturesSortComp.this, "Sorry! Failed to fetch details!",Toast.LENGTH_LONG).show();
				        
				        }
		
						
					}
					// Also reached when ArrayLength is 0, in which case nothing was inserted and
					// the screen stays empty with no message.
					datab1.close();
					
					
				} else {
					
					Message=Parser.getmessages();
					
				}
				break;
				
				
				// The server returned null or an empty body.
				case ResultsThread.NO_DATA:
				pDialog.dismiss();
				Toast.makeText(FixturesSortComp.this, "Sorry! No Data found",Toast.LENGTH_LONG).show();
				break;
				
				case ResultsThread.NO_NETWORK:
				pDialog.dismiss();
				Toast.makeText(FixturesSortComp.this, "Sorry! Network Error",Toast.LENGTH_LONG).show();
				break;
				// Covers both a parser result other than 1 and any exception thrown in the worker.
				case ResultsThread.NO_DATA_AVAILABLE:
					pDialog.dismiss();
					Toast.makeText(FixturesSortComp.this, "Sorry!!!! No Data available",Toast.LENGTH_LONG).show();
					break;
				
				}

			super.handleMessage(msg);
		}
	};
	
	
	/**
	 * Runs the network request off the UI thread and reports exactly one of the four codes through
	 * the handler.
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
				// Without a connection no request is made and NO_NETWORK is posted.
				if (NetworkInformation.isNetworkAvailable(FixturesSortComp.this)) {
					responses = WebServices.GetFixtures(SessionKey);
					
					
					// A null or zero-length body is reported as NO_DATA and never reaches the
					// parser.
					if(responses==null || responses.length()<=0)
					{
						handler.sendEmptyMessage(NO_DATA);
					}
					else
					{
						
						// Parserresponse is assigned before the message is sent, so the handler
						// sees the new value when it checks for 1.
						Parserresponse=Parser.ParserFixtures(responses);
						if (Parserresponse != 1) {
							handler.sendEmptyMessage(NO_DATA_AVAILABLE);
			
						} else {
							handler.sendEmptyMessage(LOGIN_SUCCESS);
						}
					}
					
				}
				else {
					handler.sendEmptyMessage(NO_NETWORK);
				}
			} catch (Exception e) {
				// Any exception from the request or the parser ends as NO_DATA_AVAILABLE, so the
				// dialog is still dismissed.
				e.printStackTrace();
				handler.sendEmptyMessage(NO_DATA_AVAILABLE);
			}
		}
	}
	
		/**
		 * Builds the fixture list from the database. For each competition name, sorted, it adds a
		 * red title bar, a bold column header row, and one row per fixture with date and time,
		 * both teams, and a venue that can be tapped. Each venue row is also written to the
		 * venue-for-map table under the key stored in its view tag.
		 */
		public void setlayout()
	    {
	    	
	    	ESportsDatabase datab1 = new ESportsDatabase(FixturesSortComp.this);
			 		
			String[] Compids=datab1.Fixturessortcomp();
			
			ESportsDatabase datab12 = new ESportsDatabase(FixturesSortComp.this);
	    	// Emptied before the loop inserts new venue rows, so tag keys from this layout map to
	    	// this layout's coordinates.
	    	datab12.deleteVenueForMap();
	        datab12.close();
			
			for(int n=0;n<Compids.length;n++)
			 {
				CompNameList.add(Compids[n]);
			 }
			datab1.close();
			// Case-insensitive order, so names ["b", "A", "c"] become ["A", "b", "c"] and a
			// lowercase name is not pushed after every uppercase one.
			Collections.sort(CompNameList, String.CASE_INSENSITIVE_ORDER);
			CompNameArray = new String[CompNameList.size()];
			CompNameArray = CompNameList.toArray(CompNameArray);
			
			
			 	wm = (WindowManager) getSystemService(WINDOW_SERVICE);
			    wwidth = wm.getDefaultDisplay().getWidth();
			
			   for(int i=0;i<CompNameArray.length;i++)
			   {
				oneItem = new LinearLayout[i + 1];
		        mainItem = new LinearLayout[i + 1];
		        thirdItem = new LinearLayout[i + 1];
		        
		        CompName = new TextView[i + 1];
		        When = new TextView[i + 1];
		    	Team1 = new TextView[i + 1];
		    	Venues = new TextView[i + 1];
		    	Team2= new TextView[i + 1];
		        
				mainItem[i]= new LinearLayout(getApplicationContext());
				mainItem[i].setOrientation(LinearLayout.VERTICAL);
				mainItem[i].setLayoutParams(new LayoutParams(
						LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
		        
		        //First LinearLayout (holds the competition name)
		        oneItem[i] = new LinearLayout(getApplicationContext());
		        oneItem[i].setOrientation(LinearLayout.HORIZONTAL);
		        // The title bar is one twenty-fourth of the screen height, for example 33 pixels
		        // on an 800-pixel screen, since integer division drops the remainder.
		        oneItem[i].setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT,wheight/24));
		        oneItem[i].setBackgroundResource(R.drawable.listbggray);
		        	CompName[i] = new TextView(getApplicationContext());
		        	CompName[i].setLayoutParams(new LayoutParams(
		        			LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
		        	CompName[i].setPadding(10, 0, 0, 0);
		        	CompName[i].setTextColor(Color.RED);
		        	CompName[i].setText(CompNameArray[i]);
		        	oneItem[i].addView(CompName[i]);
		        	mainItem[i].addView(oneItem[i]);
		        	
		        	ESportsDatabase datab11 = new ESportsDatabase(FixturesSortComp.this);
		        	datab11.close();
		        	
		        	
		        	// column headers
		        	
		        	thirdItem[i] = new LinearLayout(getApplicationContext());
		        	// The header widths match the row cells below (one sixth, one quarter, one
		        	// quarter, one third), so the labels line up with their columns.
		        	thirdItem[i].setOrientation(LinearLayout.HORIZONTAL);
		        	thirdItem[i].setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT));
			        
		        	When[i] = new TextView(getApplicationContext());
		        	When[i].setLayoutParams(new LayoutParams(
		        			wwidth/6, LayoutParams.WRAP_CONTENT));
		        	When[i].setText("When");
		        	When[i].setPadding(10, 0, 0, 0);
		        	When[i].setTextColor(Color.BLACK);
		        	When[i].setTypeface(null,Typeface.BOLD);
		        	thirdItem[i].addView(When[i]);
		        	
		        	Team1[i] = new TextView(getApplicationContext());
		        	Team1[i].setLayoutParams(new LayoutParams(
		        			wwidth/4, LayoutParams.WRAP_CONTENT));
		        	Team1[i].setText("Team 1");
		        	Team1[i].setPadding(10, 0, 0, 0);
		        	Team1[i].setTextColor(Color.BLACK);
		        	Team1[i].setTypeface(null,Typeface.BOLD);
		        	thirdItem[i].addView(Team1[i]);
		        	
		        	Team2[i] = new TextView(getApplicationContext());
		        	Team2[i].setLayoutParams(new LayoutParams(
		        			wwidth/4, LayoutParams.WRAP_CONTENT));
		        	Team2[i].setText("Team 2");
		        	Team2[i].setPadding(10, 0, 0, 0);
		        	Team2[i].setTextColor(Color.BLACK);
		        	Team2[i].setTypeface(null,Typeface.BOLD);
		        	thirdItem[i].addView(Team2[i]);	
		        	
		        	Venues[i] = new TextView(getApplicationContext());
		        	Venues[i].setLayoutParams(new LayoutParams(
		        			wwidth/3, LayoutParams.WRAP_CONTENT));
		        	Venues[i].setText("Venue"); 
		        	Venues[i].setPadding(10, 0, 0, 0);
		        	Venues[i].setTextColor(Color.BLACK);
		        	Venues[i].setTypeface(null,Typeface.BOLD);
		        	thirdItem[i].addView(Venues[i]);
		        	
		        
		        	mainItem[i].addView(thirdItem[i]);
		        	
		        	
		        	ESportsDatabase datab2=new ESportsDatabase(FixturesSortComp.this);
		        	// The count is taken for this competition name, and the Selectfix getters
		        	// below are then read from the same datab2 instance, so they return the
		        	// columns for that competition.
		        	int noofdetails = datab2.SelectCompetitionFixtureVenueIdNumber(CompNameArray[i]);
		        	
		        	
		        	HomeTeamId = new String[noofdetails];
            		AwayTeamId = new String[noofdetails];
            		VenueId = new String[noofdetails];
            		VenueLat = new String[noofdetails];
		        	VenueLong = new String[noofdetails];
            		
            		Date = new String[noofdetails];
            		
		        	
            		
		        	
		        	HomeTeamId = datab2.SelectfixCompetitionHomeTeamId();
		        	AwayTeamId = datab2.SelectfixCompetitionAwayTeamId();
            		VenueId = datab2.SelectfixCompetitionVenueId();
            		VenueLat = datab2.SelectfixCompetitionVenueLat();
            		VenueLong = datab2.SelectfixCompetitionVenueLong();
            		Date = datab2.SelectfixCompetitionTimeFixture();
            		
            		
            		datab2.close();
		        	
		        	
		        	ESportsDatabase datab3=new ESportsDatabase(FixturesSortComp.this);
		        	HomeTeamList.clear();
		        	// Copies the team ids into a list and back into an array of the same length
		        	// and order; row j below reads index j.
		        	for(int n=0;n<HomeTeamId.length;n++)
					 {
		        			HomeTeamList.add(HomeTeamId[n]);
					}
		        	
		        	HomeTeamArray = new String[HomeTeamList.size()];
					HomeTeamArray = HomeTeamList.toArray(HomeTeamArray);
		        	datab3.close();
		        	
		        	ESportsDatabase datab4=new ESportsDatabase(FixturesSortComp.this);
		        	AwayTeamList.clear();
		        	for(int n=0;n<AwayTeamId.length;n++)
					 {
		        		AwayTeamList.add(AwayTeamId[n]);
					}
					AwayTeamArray = new String[AwayTeamList.size()];
					AwayTeamArray = AwayTeamList.toArray(AwayTeamArray);
		        	datab4.close();
		        	
		        	ESportsDatabase datab5=new ESportsDatabase(FixturesSortComp.this);

			    	VenueList.clear();
		        	for(int n=0;n<VenueId.length;n++)
					 {
		        		VenueList.add(VenueId[n]);
					}
					
		        	VenueArray = new String[VenueList.size()];
					VenueArray = VenueList.toArray(VenueArray);
		        	
					
					
					VenueLatList.clear();
		        	// All three venue loops are bounded by VenueId.length, so VenueLat and
		        	// VenueLong must be at least that long.
		        	for(int n=0;n<VenueId.length;n++)
					 {
		        		VenueLatList.add(VenueLat[n]);
					}
					
					VenueLatArray = new String[VenueLatList.size()];
					VenueLatArray = VenueLatList.toArray(VenueLatArray);
					
					
		        	VenueLongList.clear();
		        	for(int n=0;n<VenueId.length;n++)
					 {
		        		VenueLongList.add(VenueLong[n]);
					}
		        	VenueLongArray = new String[VenueLongList.size()];
					VenueLongArray = VenueLongList.toArray(VenueLongArray);
		        	
		        	datab5.close();
		        	
		        	
		        	// One row per venue entry. Index j reads Date, HomeTeamArray, AwayTeamArray
		        	// and the venue arrays in parallel, so they must line up row for row.
		        	for(int j=0;j<VenueArray.length;j++){
		        		
		        		fourthItem= new LinearLayout[i + 1][j + 1];
		        		fourthItemnew= new LinearLayout[i + 1][j + 1];
		        		Times = new TextView[i + 1][j + 1];
		        		Datess = new TextView[i + 1][j + 1];
		        		HomeTeam = new TextView [i + 1][j + 1];	
		        		AwayTeam = new TextView[i + 1][j + 1];	
		        		Venue = new TextView[i + 1][j + 1];
		        		
		        		
		        		// The row is horizontal, and its first cell is a vertical column that
		        		// stacks the date above the time.
		        		fourthItem[i][j]= new LinearLayout(getApplicationContext());
		        		fourthItem[i][j].setOrientation(LinearLayout.HORIZONTAL);
		        		fourthItem[i][j].setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT));
		        		
		        		
		        		
		        		fourthItemnew[i][j] = new LinearLayout(getApplicationContext());
		        		fourthItemnew[i][j].setOrientation(LinearLayout.VERTICAL);
		        		fourthItemnew[i][j].setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
		        		
		        		// split date and time
		        		
		        		String[] Datenew = Date[j].split(" ");
		        		
		        		// Date[j] is split on a space, then on "-" and ":". For example "a-b-c
		        		// d:e:f" shows "c/b" and "d:e". A value without a space, or with fewer
		        		// parts, throws an out-of-bounds exception.
		        		String[] Dates = Datenew[0].split("-");
		        		
		        		String[] Time = Datenew[1].split(":");
		        		
		        		Datess[i][j]=new TextView(getApplicationContext());
		        		Datess[i][j].setLayoutParams(new LayoutParams(wwidth/6,LayoutParams.WRAP_CONTENT));
		        		Datess[i][j].setPadding(10, 0, 0, 0);
		        		Datess[i][j].setTextColor(Color.BLACK);
		        		Datess[i][j].setText(Dates[2]+"/"+Dates[1]);
		        		
		        		Times[i][j]=new TextView(getApplicationContext());
		        		Times[i][j].setLayoutParams(new LayoutParams(wwidth/6, LayoutParams.WRAP_CONTENT));
		        		Times[i][j].setPadding(10, 0, 0, 0);
		        		Times[i][j].setTextColor(Color.BLACK);
		        		Times[i][j].setText(Time[0]+":"+Time[1]);
		        		
		        		fourthItemnew[i][j].addView(Datess[i][j]);
		        		fourthItemnew[i][j].addView(Times[i][j]);
		        		fourthItem[i][j].addView(fourthItemnew[i][j]);
		        		
		        		
		        		HomeTeam[i][j]=new TextView(getApplicationContext());
		        		HomeTeam[i][j].setLayoutParams(new LayoutParams(wwidth/4, LayoutParams.WRAP_CONTENT));
		        		HomeTeam[i][j].setText(HomeTeamArray[j]);
		        		HomeTeam[i][j].setPadding(10, 0, 0, 0);
		        		HomeTeam[i][j].setTextColor(Color.BLACK);
		        		
		        		AwayTeam[i][j]=new TextView(getApplicationContext());
		        		AwayTeam[i][j].setLayoutParams(new LayoutParams(wwidth/4, LayoutParams.WRAP_CONTENT));
		        		AwayTeam[i][j].setText(AwayTeamArray[j]);
		        		AwayTeam[i][j].setPadding(10, 0, 0, 0);
		        		AwayTeam[i][j].setTextColor(Color.BLACK);
		        		
		        		Venue[i][j]=new TextView(getApplicationContext());
		        		Venue[i][j].setLayoutParams(new LayoutParams(wwidth/3, LayoutParams.WRAP_CONTENT));
		        		
		      
		        		// The venue is underlined as tappable unless both coordinates are exactly
		        		// the string "0". The comparison is textual, so "0.0" counts as having
		        		// coordinates.
		        		if(!VenueLatArray[j].equals("0") || !VenueLongArray[j].equals("0")){ 		
			        		Venue[i][j].setPaintFlags(Venue[i][j].getPaintFlags() |  Paint.UNDERLINE_TEXT_FLAG);
		        		}
		        		// The current counter value becomes this cell's tag and the key of its
		        		// venue-for-map row, and the counter moves on for the next cell.
		        		int setvalue = value;
		        		value++;
		        		Venue[i][j].setTag(setvalue);
		        		
		        		
		        		System.out.println("VenueLatArray="+VenueLatArray[j]);
		        		System.out.println("VenueLongArray="+VenueLongArray[j]);
		        		
		        		ESportsDatabase database=new ESportsDatabase(FixturesSortComp.this);
		        		// The key is stored as the tag's decimal string, matching the toString()
		        		// lookup done in the click handler.
		        		database.insertInToVenueForMap(Integer.toString(setvalue), VenueArray[j], VenueLatArray[j],
		        					VenueLongArray[j]);
		        		database.close();
		        		
		        		Venue[i][j].setText(VenueArray[j]);
		        		Venue[i][j].setPadding(10, 0, 0, 0);
		        		Venue[i][j].setTextColor(Color.BLUE);
		        		fourthItem[i][j].addView(HomeTeam[i][j]);
		        		fourthItem[i][j].addView(AwayTeam[i][j]);
		        		fourthItem[i][j].addView(Venue[i][j]);
		        		mainItem[i].addView(fourthItem[i][j]);
		        		
		        		
		        		// Looks up the tapped venue's coordinates by its tag. Nothing happens when
		        		// both are "0". With a known position it opens directions in the maps app
		        		// and finishes this activity; without one it opens a geo: link.
		        		Venue[i][j].setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View v) {
								String st = v.getTag().toString();
								ESportsDatabase dbObject=new ESportsDatabase(FixturesSortComp.this);
			        		
			        		
								dbObject.getlatandlong(st);
								String venuelat=dbObject.getLatitude();
								String venuelong=dbObject.getLongitude();				
								System.out.println("venuelat"+venuelat);
								dbObject.close();
								
								
								// The same textual "0" test used for underlining, so only
								// underlined venues react to a tap.
								if(!venuelat.equals("0") || !venuelong.equals("0")){
									
									// currentLatitude and currentLongitude are always set
									// together, so checking one is enough.
									if(currentLatitude!=null)
									{
										System.out.println("11");
									
										double lat = Double.parseDouble(venuelat);
										double log= Double.parseDouble(venuelong);
										double currntlat= Double.parseDouble(currentLatitude);
										double currntlong= Double.parseDouble(currentLongitude);
										
										System.out.println("lat"+lat);
										System.out.println("log"+log);
										String uri;
										String currentplace=reverseGeocodingTrial(currntlat,currntlong);
										String distplace= reverseGeocodingTrial(lat,log);
										System.out.println("distplace===="+distplace);
										
										// Locality names are used only when both reverse lookups
										// return non-empty text. Otherwise the raw coordinates go
										// into saddr and daddr as "lat,long".
										if(currentplace!=null && currentplace.length()>0 && distplace!=null && distplace.length()>0)
										{
											uri ="http://maps.google.com/maps?saddr="+currentplace+"&daddr="+distplace;
											System.out.println("22");
										}
										else
										{
											uri ="http://maps.google.com/maps?saddr="+currentLatitude+","+currentLongitude+"&daddr="+lat+","+log;
											System.out.println("33");
										}
										
										Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri));
										// The intent names the maps app's activity explicitly, so
										// startActivity throws if that app is not installed.
										intent.setClassName("com.google.android.apps.maps","com.google.android.maps.MapsActivity");
										startActivity(intent);						
										// Finishing means returning from the maps app goes back to
										// the previous screen, not to this list.
										finish();
									}
									else
									{
										System.out.println("44");
										double lat = Double.parseDouble(venuelat);
										double log= Double.parseDouble(venuelong);
										// Without a current position only the venue is shown, for
										// example "geo:51.5,-0.12", and this activity stays open.
										String uri = "geo:"+lat+","+log;
									startActivity( new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(uri)));
										
										
										
									}
								}
							}
						});

		        		
		        	}
		        	
		        	ResultsView.addView(mainItem[i]);
			   }
			   
	    }
	 
	 /**
	  * Opens the date-sorted fixtures screen and finishes this one, so the two screens replace
	  * each other instead of stacking.
	  */
	 public void dateClick(View v){
			
			System.gc();
			Intent i = new Intent(this, Fixtures.class);
			startActivity(i);
			finish();
		}
		
		/**
		 * Restarts this screen as a new instance, which downloads and builds everything again.
		 */
		public void compClick(View v){
			
			System.gc();
			Intent i = new Intent(this, FixturesSortComp.class);
			startActivity(i);
			finish();
		}
		
		/* Reverse-geocodes the coordinates and returns the locality name */
	 
		public String reverseGeocodingTrial(double latit,double longit ){
			// Reset first, so a failed lookup returns null instead of a locality left over from an
			// earlier call.
			locaddress=null;
			try {
				System.out.println("reached heer2333");
				 StringBuilder _homeAddress = new StringBuilder("");
		          context = getApplicationContext();
		          Geocoder geocoder = new Geocoder(context, Locale.getDefault());
		          System.out.println("reached3445666");
				
		            
		            // At most one result is requested, so the loop runs zero or one time. With no
		            // result the method returns null.
		            List<Address> addresses = geocoder.getFromLocation(latit, longit,1);
		            for (int index=0; index<addresses.size(); ++index)
		            {
	            locaddress=null;
		                System.out.println("reached addresss!!!!");

		             
		                Address address = addresses.get(index);
		                _homeAddress.append("Name: " + address.getLocality() + "\n");
		            
		               // The locality can itself be null, and the caller checks for that before
		               // using it.
		               locaddress=address.getLocality();
		         
		               System.out.println("addr====="+locaddress);
		                _homeAddress.append("Sub-Admin Ares: " + address.getSubAdminArea() + "\n");  
		                System.out.println("Sub-Admin Ares:====="+address.getSubAdminArea());
			               
		                _homeAddress.append("Admin Area: " + address.getAdminArea() + "\n");  
		                System.out.println("Admin Area:===="+address.getAdminArea());
		                
		               
		                _homeAddress.append("Country: " + address.getCountryName() + "\n");  
		                
		            }
		        } catch (Exception e) {
		            
		        }
		            
		           return locaddress;
	}
	/**
	 * Stores a fix as both doubles and strings. A null location leaves the previous values in
	 * place, so turning the provider off keeps the last known position.
	 */
	private void updateWithNewLocation(Location location) {
		double lat;
		double lng;
		if (location != null) {
			lat = location.getLatitude();
			lng = location.getLongitude();
				
				latitudeorginal=lat;
				longitudeorginal=lng;
		
				currentLatitude=String.valueOf(latitudeorginal);
				currentLongitude=String.valueOf(longitudeorginal);
		}
	}
	
	
	
	LocationManager locManager;
	/**
	 * Asks for GPS updates at most every 1000 ms and 500 m, and seeds the position from the last
	 * known fix so directions can work before the first update. The request uses the main thread's
	 * looper, so it must be called from the UI thread. locManager is kept so onDestroy can remove
	 * the listener.
	 */
	public void getLocation() {
		System.out.println("Reached inside getlocation");
		locManager = (LocationManager) getSystemService(LOCATION_SERVICE);
		locManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
				1000, 500, locationListener);
		Location location = locManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
		if (location != null) {
			latitudeorginal = location.getLatitude();
			longitudeorginal = location.getLongitude();
			
			currentLatitude=String.valueOf(latitudeorginal);
			currentLongitude=String.valueOf(longitudeorginal);
		}
		// The updates stay registered even when GPS is off; the dialog only offers to open the
		// settings screen.
		if (!locManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
			buildAlertMessageNoGps();

		}
	}
	
	/**
	 * Asks before sending the user to the location settings screen. DENY only closes the dialog,
	 * so currentLatitude can stay null and venue taps fall back to geo: links.
	 */
	private void buildAlertMessageNoGps() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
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
										android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS));
								// This runs as soon as the settings screen is launched, not after
								// the user returns, so it sees the provider state from before any
								// change.
								getLocation();
							}
						})
				.setNegativeButton("DENY",
						new DialogInterface.OnClickListener() {
							public void onClick(
									final DialogInterface dialog,
									final int id) {
								dialog.cancel();
							}
						});
		final AlertDialog alert = builder.create();
		alert.show();
	}
	
	/**
	 * Reads the allowed-providers setting and, when it does not contain "gps", sends a broadcast
	 * to the settings widget provider.
	 */
	private void turnGPSOn() {
		Context context = this.getApplicationContext();
				String provider = Settings.Secure.getString(getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
		
				if(!provider.contains("gps")){ //if gps is disabled
					System.out.println("Reached inside if in new turn on");
					final Intent poke = new Intent();
					poke.setClassName("com.android.settings", "com.android.settings.widget.SettingsAppWidgetProvider1"); 
					poke.addCategory(Intent.CATEGORY_ALTERNATIVE);
					poke.setData(Uri.parse("3")); 
					context.sendBroadcast(poke);
		}
		
	}
	
	/**
	 * Forwards updates to updateWithNewLocation. A disabled provider passes null, which keeps the
	 * last fix.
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
	 * Opens the Share screen on top of this one without finishing it.
	 */
	public void share(View v) {

		Intent i = new Intent(FixturesSortComp.this, Share.class);
	    startActivity(i);
	    
	}
	
	@Override
	protected void onDestroy() {
		// Removing the updates stops the location manager from keeping a reference to this
		// activity's listener after it is destroyed.
		super.onDestroy();
		pDialog.dismiss();
		locManager.removeUpdates(locationListener);
		 unbindDrawables(findViewById(R.id.RootView));
	}
	/**
	 * Walks the view tree depth-first, detaching background drawable callbacks. Each group's
	 * children are handled before the group is emptied, because removeAllViews would otherwise
	 * leave nothing to recurse into.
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
}
