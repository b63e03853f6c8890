/*
 * Loads the competitions the user marked as favourites from the local database, requests their
 * tables from the web service with the stored session key, and builds one block per competition,
 * with a title, a header and data rows, inside TablePoints. Work moves in two hops:
 * CompetitiontablesThread fetches and parses off the main thread and posts a code to handler,
 * whose success case copies Parser's arrays into fields and starts SetLayoutThread, which posts to
 * handler1, where all views are created on the main thread. The fields the worker writes
 * (reqFavIds, responses, Parserresponse) and the Parser arrays copied in handler are the shared
 * state between these steps, and handler sets those arrays before handler1 can run. A
 * non-cancelable progress dialog covers the load, while the remaining public methods open ad or
 * sponsor links in a browser or move to the sharing screen.
 */
package com.galsania.empirerugby;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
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
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.Adapter.NewimageLoader;
import com.Garlania.Parser;
import com.database.ESportsDatabase;
import com.elrovan.NetworkInformation;
import com.elrovan.WebServices;
import com.priletec.AppUtils;

public class CompetitionTable extends Activity implements OnItemClickListener{

	/**
	 * Container into which handler1 appends one vertical block per competition; it is the only
	 * parent the built tables are attached to.
	 */
	LinearLayout TablePoints;
	ProgressDialog pDialog;
	String Message,mynewstring;
	String responses,SessionKey;
	ListView mylist;
	WindowManager wm;
   /**
    * posClicked holds the last position passed to onItemClick, and wwidth is the screen width in
    * pixels that sets every column width in handler1.
    */
   int wwidth,wheight,posClicked;
   ImageView BottomImage,Advertisement;
  RelativeLayout RootView;
  NewimageLoader image,image1;
	/**
	 * Competition ids from Parser, one per table; its length drives the build loop in handler1, so
	 * Compname, HeaderRowValues, tablerowlength and TableRowValues need at least as many entries.
	 */
	String[] CompId=null;
	
String[] Compname=null;
	
	String[] CompName=null;
	
	String[] CompID=null;

	String headerpos0,headerpos1,headerpos2,headerpos3,headerpos4,headerpos5,headerpos6,headerpos7,headerpos8,headerpos10,headerpos11,headerpos12,headerpos13,headerpos14,
	headerpos15,headerpos16,headerpos17,headerpos18;
	int ArrayLength,Parserresponse;
	/**
	 * Number of data rows per competition, indexed like CompId; handler1 reads index i as the row
	 * count of competition i.
	 */
	int[] tablerowlength=null;
	
	int[] headerrowlength;
   StringBuffer catresult;
	/**
	 * Header labels indexed [competition][column]; handler1 reads columns 0 to 8, so each inner
	 * array needs at least nine entries.
	 */
	String[][] HeaderRowValues = null;
	
	/**
	 * Row cells indexed [competition][row][column], with columns 0 to 8 in the same order as the
	 * header labels.
	 */
	String[][][] TableRowValues = null;

	   LinearLayout[] oneItem = null;
	   LinearLayout[] twoItem = null;
	   LinearLayout[] mainItem =null ;
	  
	   LinearLayout[] miniItem =null ;
	  
	  
	   TextView[] CompTitle=null;
	   TextView[] Team=null;
	   TextView[] CompP=null;
	   TextView[] CompD=null;
	   TextView[] CompW=null;
	   TextView[] CompL=null;
	   TextView[] CompF=null;
	   TextView[] CompA=null;
	   TextView[] CompPD=null;
	   TextView[] CompPts=null;
	 
	   TextView[] CompTitle1=null;
	   TextView[] Team1=null;
	   TextView[] CompP1=null;
	   TextView[] CompD1=null;
	   TextView[] CompW1=null;
	   TextView[] CompL1=null;
	   TextView[] CompF1=null;
	   TextView[] CompA1=null;
	   TextView[] CompPD1=null;
	  
	   TextView[] CompPts1=null;
	   /**
	    * Favourite competition ids read from ESportsDatabase by the worker thread; when null or
	    * empty, no request is made.
	    */
	   String[] reqFavIds = null;

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.competitiontables);
        System.gc();
        
        TablePoints = (LinearLayout) findViewById(R.id.tablistview);
    	  RootView = (RelativeLayout) findViewById(R.id.RootView); 
    	  // Screen size in pixels from the default display; handler1 reads the width again before
    	  // sizing columns.
    	  wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
		   wheight=wm.getDefaultDisplay().getHeight();
		   wwidth=wm.getDefaultDisplay().getWidth();
		 
		   Advertisement = (ImageView) findViewById(R.id.advertisement);
		   image1 = new NewimageLoader (this);
		   Advertisement.setTag("http://ads.adserver.example/www/delivery/avw.php?zoneid=2581");
	        image1.DisplayImage("http://ads.adserver.example/www/delivery/avw.php?zoneid=2581",this, Advertisement);
		
    	   BottomImage=(ImageView)findViewById(R.id.bootombar);
		   image = new NewimageLoader (this);
		   BottomImage.setTag("http://ads.adserver.example/www/delivery/avw.php?zoneid=2580");
	        image.DisplayImage("http://ads.adserver.example/www/delivery/avw.php?zoneid=2580",this, BottomImage);
    	
    	 
    	// The session key is read here, before the worker starts, because CompetitiontablesThread
    	// sends SessionKey with its request.
    	AppUtils utils = new AppUtils(CompetitionTable.this);
  	    SessionKey = utils.getSessionKey();
	   
    	  try
    	  {
    	   // The dialog is shown, not cancelable, before the worker starts; it is closed by
    	   // handler's failure cases, by the worker after a response, or by handler1 once the
    	   // tables are built.
    	   pDialog = new ProgressDialog(CompetitionTable.this);
	       pDialog.setMessage("Loading...");
	       pDialog.setCancelable(false);
	       pDialog.show();
	    		  
	   		      CompetitiontablesThread thread = new CompetitiontablesThread();
	   		      thread.start();
    	  }
    	  catch(Exception e)
    	  {
    		  e.printStackTrace();
    	  }
    }
    /**
     * Opens the click-through URL for the top ad zone in a browser and does nothing when
     * NetworkInformation reports no connection; the View argument is not read.
     */
    public void advert(View v)
    {
   	 if(NetworkInformation.isNetworkAvailable(CompetitionTable.this)){
   		 Intent openInBrowser = new Intent(Intent.ACTION_VIEW, 
   		         Uri.parse("http://ads.adserver.example/www/delivery/ck.php?zoneid=2581"));
   		    startActivity(openInBrowser);
   	 }
   }
    /**
     * Same as advert, but for the bottom ad zone.
     */
    public void bottom(View v){
   	 if(NetworkInformation.isNetworkAvailable(CompetitionTable.this)){
   		 Intent openInBrowser = new Intent(Intent.ACTION_VIEW, 
   		         Uri.parse("http://ads.adserver.example/www/delivery/ck.php?zoneid=2580"));
   		    startActivity(openInBrowser);
   	 }
    }
    /**
     * Paints the touched row dark gray (0xFF333333, fully opaque) and stores its position in
     * posClicked; nothing here resets the color of a previously touched row.
     */
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        view.setBackgroundColor(0xFF333333);
      posClicked = position;
    }

	/**
	 * Opens a fixed external link when a network is available and otherwise ignores the click;
	 * adtopClick below follows the same pattern with a different link.
	 */
	public void adClick(View v){
		if(NetworkInformation.isNetworkAvailable(CompetitionTable.this))
		{
			Intent openInBrowser = new Intent(Intent.ACTION_VIEW, 
			         Uri.parse("http://www.teamapp.example"));
			    startActivity(openInBrowser);
		}
	}
	public void adtopClick(View v){
		if(NetworkInformation.isNetworkAvailable(CompetitionTable.this))
		{
			Intent openInBrowser = new Intent(Intent.ACTION_VIEW, 
			         Uri.parse("http://sponsor.example/"));
			    startActivity(openInBrowser);
		}
		
	}
/**
 * Starts the Share screen and finishes this activity, so leaving Share does not return to these
 * tables, and onDestroy then runs its cleanup.
 */
public void share(View v){
		
		System.gc();
		Intent i = new Intent(CompetitionTable.this, Share.class);
   	    startActivity(i);
   	    finish();
					
	}
	
	 /**
	  * Created with the activity, so it runs on the main thread. The codes are the
	  * CompetitiontablesThread constants.
	  */
	 private Handler handler = new Handler() {

			// For LOGIN_SUCCESS the parse result decides what happens: Parserresponse equal to 1
			// means tables were parsed, while any other nonzero value means Parser produced a
			// message instead. Zero never reaches this case, because the worker maps it to
			// NO_DATA_AVAILABLE.
			public void handleMessage(Message msg) {
				switch (msg.what)
				
				{
				
				case CompetitiontablesThread.LOGIN_SUCCESS:
				if(Parserresponse==1){
					// The fields end up referring to the arrays Parser returns, which handler1
					// reads once SetLayoutThread posts back.
					ArrayLength=Parser.getCompTablesarraylength();
					// A negative length matches neither branch, so nothing is shown.
					if(ArrayLength>0){
					CompId = new String[ArrayLength];
					Compname = new String[ArrayLength];
					
					CompId=Parser.getTableCompId();
					Compname=Parser.getTableCompName();
					headerrowlength=new int [ArrayLength];
					headerrowlength=Parser.getHeaderRowLength();
					tablerowlength=new int [ArrayLength];
					tablerowlength=Parser.getTableRowLength();
					
					HeaderRowValues=Parser.getHeaderRowValues();
					
					TableRowValues =Parser.getTableRowValues();
					
					 // View building is deferred to handler1, which runs on the main thread after
					 // SetLayoutThread posts back.
					 SetLayoutThread thread = new SetLayoutThread();
	 	    		 thread.start();
					}
					else if(ArrayLength==0)
					{
						Toast.makeText(CompetitionTable.this, "No tables found for your favourite teams", Toast.LENGTH_LONG).show();
					}
					
				}
				else
				{
					// Parser's message text picks the reaction: text containing "records" is shown
					// as it is, and text containing "SessionKey" is shown with a login prompt and
					// opens Main. Anything else shows nothing, and because "records" is tested
					// first, a message containing both words takes the first branch.
					Message =Parser.getmessages();
					if(Message.contains("records"))
					{
						Toast.makeText(CompetitionTable.this, Message, Toast.LENGTH_LONG).show();
					}
					else if (Message.contains("SessionKey"))
					{
						
						Toast.makeText(CompetitionTable.this, Message+","+" "+"Please login to view the application", Toast.LENGTH_LONG).show();
						
						Intent intent = new Intent(CompetitionTable.this, Main.class);
						startActivity(intent);
			       }
				}
					break;
				// NO_DATA is sent when there were no favourites or the response was empty, so the
				// prompt asks the user to follow a competition.
				case CompetitiontablesThread.NO_DATA:
						pDialog.dismiss();
						Toast.makeText(CompetitionTable.this, "Follow any competition as your favourite to view Tables", Toast.LENGTH_LONG).show();
					break;
				case CompetitiontablesThread.NO_NETWORK:pDialog.dismiss();
				Toast.makeText(CompetitionTable.this, "Sorry! Network Error", Toast.LENGTH_LONG).show();
					break;
				case CompetitiontablesThread.NO_DATA_AVAILABLE:pDialog.dismiss();
				Toast.makeText(CompetitionTable.this, "Sorry!!!! No Data available", Toast.LENGTH_LONG).show();
					break;
				}
				super.handleMessage(msg);
			}
	 };
		/**
		 * Background fetch that reports one of four codes to handler. Its values overlap
		 * SetLayoutThread's constants, but each class posts only to its own handler, so the codes
		 * never mix.
		 */
		private class CompetitiontablesThread extends Thread {

			public static final int LOGIN_SUCCESS = 0;
			public static final int NO_DATA=1;
			public static final int NO_NETWORK=2;
			public static final int NO_DATA_AVAILABLE=3;
		
			
			public CompetitiontablesThread() {
				
			}
			public void run() {
				try {
						// With no network the worker sends NO_NETWORK and skips the database read
						// entirely.
						if(NetworkInformation.isNetworkAvailable(CompetitionTable.this))
						{
							// The database is closed right after the read, before the network
							// call, so it is not held open during the request.
							ESportsDatabase dbObject = new ESportsDatabase(CompetitionTable.this);
							reqFavIds = dbObject.getFavComps();
							dbObject.close();

							// With no favourites the request is skipped and responses keeps its
							// earlier value, which is null on the first load, leading to NO_DATA
							// below.
							if(reqFavIds != null && reqFavIds.length > 0) {
								responses =WebServices.MyCompetitiontables(SessionKey,reqFavIds);
							}
	                    
	                    if((responses!=null)&&(responses.length()>0))
	                    { 

	                    	// ParserCompTables fills the state that handler later reads through
	                    	// Parser's static getters. A return of 0 means nothing usable, and any
	                    	// other value goes to handler's LOGIN_SUCCESS case.
	                    	Parserresponse =Parser.ParserCompTables(responses);
						if (Parserresponse == 0) {
							handler.sendEmptyMessage(NO_DATA_AVAILABLE);
						} else {
							handler.sendEmptyMessage(LOGIN_SUCCESS);
						}
					 } else {
						handler.sendEmptyMessage(NO_DATA);
					}
	                    pDialog.dismiss();
					
				}else{
					handler.sendEmptyMessage(NO_NETWORK);
				}
				
					
				}
				catch (Exception e) {
					// Any exception, whether from the database, the web call or parsing, is
					// reported as NO_DATA_AVAILABLE.
					e.printStackTrace();
					handler.sendEmptyMessage(NO_DATA_AVAILABLE);
				}

			}
			
			}
			
			/**
			 * Runs on the main thread, so every view here is built there. LOGIN_SUCCESS builds one
			 * block per competition into TablePoints; NO_DATA shows a toast. Both close the
			 * loading dialog.
			 */
			private Handler handler1 = new Handler() {

				// The header row and every data row share nine column widths taken from wwidth.
				// For a 720-pixel screen the team column is 720/4 = 180, the next four are 720/15
				// = 48 each and the last four are 720/10 = 72 each, 660 pixels in total.
				public void handleMessage(Message msg) {
					switch (msg.what) {
					case SetLayoutThread.LOGIN_SUCCESS:
						wm = (WindowManager) CompetitionTable.this.getSystemService(Context.WINDOW_SERVICE);
				   		wwidth = wm.getDefaultDisplay().getWidth();
				   		// One pass per competition: a vertical mainItem holds the title row
				   		// (oneItem), then the header row (twoItem), then one row for each entry of
				   		// TableRowValues[i].
				   		for (int i = 0; i < CompId.length; i++) {
	    					   oneItem = new LinearLayout[i+1];
	    					   mainItem = new LinearLayout[i+1];
	    					   twoItem = new LinearLayout[i+1];
	    					   CompTitle = new TextView [i+1];
	    					   Team = new TextView [i+1];
	    					   CompP = new TextView [i+1];
	    					   
	    					   CompD = new TextView [i+1];
	    					   CompW= new TextView [i+1];
	    					   CompL= new TextView [i+1];
	    					   CompF = new TextView [i+1];
	    					   CompA = new TextView [i+1];
	    					   CompPD= new TextView [i+1];
	    					   CompPts= new TextView [i+1];
	    		    			
	    		    			mainItem[i] = new LinearLayout(getApplicationContext());
	    		    		    mainItem[i].setOrientation(LinearLayout.VERTICAL);
	    		    		    mainItem[i].setLayoutParams(new LayoutParams(wwidth, LayoutParams.WRAP_CONTENT));
	    		    			
	    		    		    oneItem[i] = new LinearLayout(getApplicationContext());
	    		    		    oneItem[i].setOrientation(LinearLayout.HORIZONTAL);
	    					      
	    		    		    oneItem[i].setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
	    		    		    
	    		    		    float scale1 = getResources().getDisplayMetrics().density;
	    		    		  int c=10;	   
	    		    		    int dpAsPixels1 = (int) (c*scale1 + 0.5f);
	    		    		   
	    					      CompTitle[i] = new TextView(getApplicationContext());
	    					      CompTitle[i].setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
	    					      CompTitle[i].setText(Compname[i]);
	    					      // Padding here is in raw pixels, not density-independent units.
	    					      CompTitle[i].setPadding(10, 0, 0, 0);
	    					      CompTitle[i].setBackgroundColor(Color.BLACK);
	    					      CompTitle[i].setTextColor(Color.WHITE);
	    					      
	    					     
	    					      twoItem[i] = new LinearLayout(getApplicationContext());
	    		  	    	    	 twoItem[i].setOrientation(LinearLayout.HORIZONTAL);
	    					      
	    		    				 // Header columns 0 to 8 map in order to the Team, CompP,
	    		    				 // CompW, CompL, CompD, CompF, CompA, CompPD and CompPts
	    		    				 // views, the same order in which they are added to twoItem
	    		    				 // after the row loop.
	    		    				 String headerpos0 = HeaderRowValues[i][0];
	    		    				 String headerpos1 = HeaderRowValues[i][1];
	    		    				 String headerpos2 = HeaderRowValues[i][2];
	    		    				 String headerpos3 = HeaderRowValues[i][3];
	    		    				 String headerpos4 = HeaderRowValues[i][4]; 
	    		    				 String headerpos5 = HeaderRowValues[i][5]; 
	    		    				 String headerpos6 = HeaderRowValues[i][6]; 
	    		    				 String headerpos7 = HeaderRowValues[i][7]; 
	    		    				 String headerpos8 = HeaderRowValues[i][8]; 
	    		    				 
	    	    					twoItem[i].setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
	    	    					Team[i] = new TextView(getApplicationContext());
	    	    					Team[i].setLayoutParams(new LayoutParams(wwidth/4,LayoutParams.WRAP_CONTENT));
	    	    					Team[i].setText(headerpos0);
	    	    					Team[i].setTypeface(null,Typeface.BOLD);
	    	    					Team[i].setPadding(0, 0, 0, 0);
	    	    					Team[i].setTextColor(Color.BLACK);
	    	    					
	    	    					CompP[i]= new TextView(getApplicationContext());
	    	    					CompP[i].setLayoutParams(new LayoutParams(wwidth/15, LayoutParams.WRAP_CONTENT));
	    	    					CompP[i].setText(headerpos1);
	    	    					CompP[i].setPadding(0, 0, 0, 0);
	    	    					CompP[i].setTypeface(null,Typeface.BOLD);
	    	    					CompP[i].setTextColor(Color.BLACK);
	    	    					
	    	    					CompW[i]= new TextView(getApplicationContext());
	    	    					CompW[i].setLayoutParams(new LayoutParams(wwidth/15,LayoutParams.WRAP_CONTENT));
	    	    					CompW[i].setText(headerpos2);
	    	    					CompW[i].setPadding(0, 0, 0, 0);
	    	    					CompW[i].setTypeface(null,Typeface.BOLD);
	    	    					CompW[i].setTextColor(Color.BLACK);
	    	    					
	    	    					CompL[i]= new TextView(getApplicationContext());
	    	    					CompL[i].setLayoutParams(new LayoutParams(wwidth/15, LayoutParams.WRAP_CONTENT));
	    	    					CompL[i].setText(headerpos3);
	    	    					CompL[i].setPadding(0, 0, 0, 0);
	    	    					CompL[i].setTypeface(null,Typeface.BOLD);
	    	    					CompL[i].setTextColor(Color.BLACK);
	    	    					
	    	    					CompD[i]= new TextView(getApplicationContext());
	    	    					CompD[i].setLayoutParams(new LayoutParams(wwidth/15,LayoutParams.WRAP_CONTENT));
	    	    					CompD[i].setText(headerpos4);
	    	    					CompD[i].setPadding(0, 0, 0, 0);
	    	    					CompD[i].setTypeface(null,Typeface.BOLD);
	    	    					CompD[i].setTextColor(Color.BLACK);
	    	    					
	    	    					CompF[i]= new TextView(getApplicationContext());
	    	    					CompF[i].setLayoutParams(new LayoutParams(wwidth/10,LayoutParams.WRAP_CONTENT));
	    	    					CompF[i].setText(headerpos5);
	    	    					CompF[i].setPadding(0, 0, 0, 0);
	    	    					CompF[i].setTypeface(null, Typeface.BOLD);
	    	    					CompF[i].setTextColor(Color.BLACK);
	    	    					
	    	    					CompA[i]= new TextView(getApplicationContext());
	    	    					CompA[i].setLayoutParams(new LayoutParams(wwidth/10,LayoutParams.WRAP_CONTENT));
	    	    					CompA[i].setText(headerpos6);
	    	    					CompA[i].setPadding(0, 0, 0, 0);
	    	    					CompA[i].setTypeface(null, Typeface.BOLD);
	    	    					CompA[i].setTextColor(Color.BLACK);
	    	    					
	    	    					CompPD[i]= new TextView(getApplicationContext());
	    	    					CompPD[i].setLayoutParams(new LayoutParams(wwidth/10,LayoutParams.WRAP_CONTENT));
	    	    					CompPD[i].setText(headerpos7);
	    	    					CompPD[i].setPadding(0, 0, 0, 0);
	    	    					CompPD[i].setTypeface(null, Typeface.BOLD);
	    	    					CompPD[i].setTextColor(Color.BLACK);
	    	    					
	    	    					CompPts[i]= new TextView(getApplicationContext());
	    	    					CompPts[i].setLayoutParams(new LayoutParams(wwidth/10,LayoutParams.WRAP_CONTENT));
	    	    					CompPts[i].setText(headerpos8);
	    	    					CompPts[i].setPadding(0, 0, 0, 0);
	    	    					CompPts[i].setTypeface(null, Typeface.BOLD);
	    	    					CompPts[i].setTextColor(Color.BLACK);
	    	    					
	    	    					// The title and header rows are attached before the data rows
	    	    					// so they appear above them; twoItem receives its labels after
	    	    					// the loop, but its place in mainItem is fixed here.
	    	    					mainItem [i].addView(oneItem[i]);
	    		    						mainItem [i].addView(twoItem[i]);
	    		    				
	    		    		  // tablerowlength[i] sets how many rows are read; if it exceeds
	    		    		  // TableRowValues[i].length, the read throws
	    		    		  // ArrayIndexOutOfBoundsException. Zero gives a header with no rows.
	    		    		  for(int k=0;k<tablerowlength[i];k++) 
	    		    		{
	    		    	    	miniItem = new LinearLayout[k+1];
	    		    	
	    						Team1 = new TextView[k+1];
	    						CompP1 = new TextView[k+1];
	    						
	    						CompD1 = new TextView[k+1];
	    					    CompW1= new TextView[k+1];
	    						CompL1= new TextView[k+1];
	    						CompF1 = new TextView[k+1];
	    						CompA1 = new TextView[k+1];
	    						CompPD1= new TextView[k+1];
	    						
	    						CompPts1= new TextView[k+1];	
	    						
	    		    		    miniItem[k] = new LinearLayout(getApplicationContext());
	    		    		    miniItem[k].setOrientation(LinearLayout.HORIZONTAL);
		    					      
	    		    				// Row cells follow the header's column order, so cell 0 lands
	    		    				// under the team label and cell 8 under the last label.
	    		    				String headerpos10 = TableRowValues[i][k][0];
	    		    				String headerpos11 = TableRowValues[i][k][1];
	    		    				String headerpos12 = TableRowValues[i][k][2];
	    		    				String headerpos13 = TableRowValues[i][k][3];
	    		    				String headerpos14 = TableRowValues[i][k][4];
	    		    				String headerpos15 = TableRowValues[i][k][5];
	    		    				String headerpos16 = TableRowValues[i][k][6];
	    		    				String headerpos17 = TableRowValues[i][k][7];
	    		    				String headerpos18 = TableRowValues[i][k][8];
	    					      	
	    					      // odd rows white, even rows gray
	    					      if ((k!= 0 &&  k % 2 != 0)) {
	    					    	  // Row 0 fails the first test and row 2 gives 2 % 2 = 0, so
	    					    	  // both are gray; rows 1 and 3 give a remainder of 1 and are
	    					    	  // white.
	    					    	  miniItem[k] .setBackgroundResource(R.drawable.listbgwhite);
	    					      } else {
	    					    	  miniItem[k] .setBackgroundResource(R.drawable.listbggray);
	    					      }
	    							miniItem[k] .setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
	    							Team1[k] = new TextView(getApplicationContext());
	    							Team1[k] .setLayoutParams(new LayoutParams(wwidth/4,LayoutParams.WRAP_CONTENT));
	    							Team1[k] .setText(headerpos10);
	    							// Data cells get 5 pixels of top padding and header cells
	    							// none, which spaces the rows apart.
	    							Team1[k] .setPadding(0, 5, 0, 0);
	    							Team1[k].setTextColor(Color.BLACK);
	    							
	    							CompP1[k]= new TextView(getApplicationContext());
	    							CompP1[k].setLayoutParams(new LayoutParams(wwidth/15, LayoutParams.WRAP_CONTENT));
	    							CompP1[k].setText(headerpos11);
	    							CompP1[k].setPadding(0, 5, 0, 0);
	    							CompP1[k].setTextColor(Color.BLACK);
	    							
	    							CompW1[k]= new TextView(getApplicationContext());
	    							CompW1[k].setLayoutParams(new LayoutParams(wwidth/15,LayoutParams.WRAP_CONTENT));
	    							CompW1[k].setText(headerpos12);
	    							CompW1[k].setPadding(0, 5, 0, 0);
	    							CompW1[k].setTextColor(Color.BLACK);
	    							
	    							CompL1[k]= new TextView(getApplicationContext());
	    							CompL1[k].setLayoutParams(new LayoutParams(wwidth/15, LayoutParams.WRAP_CONTENT));
	    							CompL1[k].setText(headerpos13);
	    							CompL1[k].setPadding(0, 5, 0, 0);
	    							CompL1[k].setTextColor(Color.BLACK);
	    							
	    							CompD1[k]= new TextView(getApplicationContext());
	    							CompD1[k].setLayoutParams(new LayoutParams(wwidth/15,LayoutParams.WRAP_CONTENT));
	    							CompD1[k].setText(headerpos14);
	    							CompD1[k].setPadding(0, 5, 0, 0);
	    							CompD1[k].setTextColor(Color.BLACK);
	    							
	    							CompF1[k]= new TextView(getApplicationContext());
	    							CompF1[k].setLayoutParams(new LayoutParams(wwidth/10,LayoutParams.WRAP_CONTENT));
	    							CompF1[k].setText(headerpos15);
	    							CompF1[k].setPadding(0, 5, 0, 0);
	    							CompF1[k].setTextColor(Color.BLACK);
	    							
	    							CompA1[k]= new TextView(getApplicationContext());
	    							CompA1[k].setLayoutParams(new LayoutParams(wwidth/10,LayoutParams.WRAP_CONTENT));
	    							CompA1[k].setText(headerpos16);
	    							CompA1[k].setPadding(0, 5, 0, 0);
	    							CompA1[k].setTextColor(Color.BLACK);
	    							
	    							CompPD1[k]= new TextView(getApplicationContext());
	    							CompPD1[k].setLayoutParams(new LayoutParams(wwidth/10,LayoutParams.WRAP_CONTENT));
	    							CompPD1[k].setText(headerpos17);
	    							CompPD1[k].setPadding(0, 5, 0, 0);
	    							CompPD1[k].setTextColor(Color.BLACK);
	    							
	    							CompPts1[k]= new TextView(getApplicationContext());
	    							CompPts1[k].setLayoutParams(new LayoutParams(wwidth/10,LayoutParams.WRAP_CONTENT));
	    							CompPts1[k].setText(headerpos18);
	    							CompPts1[k].setPadding(0, 5, 0, 0);
	    							CompPts1[k].setTextColor(Color.BLACK);
	    							miniItem[k].setTag(TableRowValues[i][k][0]);
	    							miniItem[k].setTag(TableRowValues[i][k][1]);
	    							miniItem[k].setTag(TableRowValues[i][k][2]);
	    							miniItem[k].setTag(TableRowValues[i][k][3]);
	    							miniItem[k].setTag(TableRowValues[i][k][4]);
	    							miniItem[k].setTag(TableRowValues[i][k][5]);
	    							miniItem[k].setTag(TableRowValues[i][k][6]);
	    							miniItem[k].setTag(TableRowValues[i][k][7]);
	    							miniItem[k].setTag(TableRowValues[i][k][8]);
	    							miniItem[k].addView(Team1[k]);
	    							miniItem[k].addView(CompP1[k]);
				  					miniItem[k].addView(CompW1[k]);
				  					miniItem[k].addView(CompL1[k]);
				  					miniItem[k].addView(CompD1[k]);
				  					miniItem[k].addView(CompF1[k]);
				  					miniItem[k].addView(CompA1[k]);
				  					miniItem[k].addView(CompPD1[k]);
				  					miniItem[k].addView(CompPts1[k]);
					  	
				  					// Rows are appended after the title and header, so row k
				  					// becomes child k + 2 of mainItem.
				  					mainItem [i].addView(miniItem[k]);
	    		    			}
	    		    			
	    					      twoItem[i].addView(Team[i]);
	    					      twoItem[i].addView(CompP[i]);
	    				      twoItem[i].addView(CompW[i]);
	    				      twoItem[i].addView(CompL[i]);
	    				      twoItem[i].addView(CompD[i]);
	    				      twoItem[i].addView(CompF[i]);
	    				      twoItem[i].addView(CompA[i]);
	    				     
	    				      twoItem[i].addView(CompPD[i]);
	    				      twoItem[i].addView(CompPts[i]);
	    				      // mainItem and oneItem are tagged with the competition id, and
	    				      // twoItem with the whole header array, so code holding one of these
	    				      // views can find what it shows.
	    				      mainItem [i].setTag(CompId[i]);
	    					  oneItem[i].setTag(CompId[i]);
	        	    	    	 twoItem[i].setTag(HeaderRowValues[i]);
	        	    	    	
	    				      oneItem[i].addView(CompTitle[i]);
	    				       
	    		    		   // Blocks are appended to TablePoints in the order Parser returned
	    		    		   // the competitions.
	    		    		   TablePoints.addView(mainItem[i]);
	    		      }
	    				
									// The dialog closes only after every competition block has
									// been added.
									pDialog.dismiss();
									break;
					// Reached when SetLayoutThread finds no network at posting time, in which case
					// no views are built.
					case SetLayoutThread.NO_DATA:
						pDialog.dismiss();
						Toast.makeText(CompetitionTable.this, "Sorry! No Data found", Toast.LENGTH_LONG).show();
								break;
					}		
					super.handleMessage(msg);
					}
			};
				/**
				 * The codes match handler1's cases: LOGIN_SUCCESS builds the tables, NO_DATA reports
				 * no data.
				 */
				private class SetLayoutThread extends Thread {

					public static final int LOGIN_SUCCESS = 0;
					public static final int NO_DATA=1;
					public SetLayoutThread() {
						
					}
					/**
					 * Only rechecks the network and posts a code, leaving all view work to
					 * handler1 on the main thread. An exception is logged and no message is sent.
					 */
					public void run() {
						try {
											
								if(NetworkInformation.isNetworkAvailable(CompetitionTable.this))
								{
									handler1.sendEmptyMessage(LOGIN_SUCCESS);
									
							}else{
								handler1.sendEmptyMessage(NO_DATA);
							}

							}
							catch (Exception e) {
								e.printStackTrace();
							}

						}
					}

					/**
					 * Dismisses the progress dialog, then walks the view tree from RootView to
					 * clear drawable callbacks and detach children.
					 */
					protected void onDestroy() {  
						  super.onDestroy();  
						  pDialog.dismiss();
						  unbindDrawables(findViewById(R.id.RootView));  
						}

						/**
						 * Depth-first: each child is visited before its parent calls
						 * removeAllViews, because the loop reads children by index and would find
						 * none once they are removed. Setting a background's callback to null
						 * leaves that drawable without a reference back to its view.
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
