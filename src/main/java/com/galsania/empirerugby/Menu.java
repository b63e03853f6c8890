/*
 * A main menu shown after login. It reads the stored session key, fills a list whose positions
 * open feature screens, and loads the same two banners as the login screen. When a connection is
 * present, it sets up cloud messaging in two stages. If the device has no registration id yet, it
 * calls GCMRegistrar.register. Otherwise, if the server lacks the id, an AsyncTask sends it with
 * the static name and email through ServerUtilities.register. The broadcast receiver registered in
 * onCreate is removed in onDestroy, where any pending task is also cancelled.
 */
package com.galsania.empirerugby;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.Adapter.MenuListAdapter;
import com.Adapter.NewimageLoader;
import com.google.android.gcm.GCMRegistrar;
import com.elrovan.NetworkInformation;
import com.priletec.AppUtils;
import com.widget.OpenxAdView;

import java.util.ArrayList;
import java.util.Timer;

import javax.xml.parsers.FactoryConfigurationError;

public class Menu extends Activity implements AdapterView.OnItemClickListener {



	ListView MenuList;

	String[] compId, compname,teamName,teamId;




	String responses,compresponse,venueresponses;




	int Parserresponse,parsercomp,Status;

	MenuListAdapter adapter;

	String Comp,SessionKey,Message,venue,Team,NewTID;

	String bgcolor,dbColor,dbFooterImage,dbSplashImage,errormessage,footerimage,splashimage;

	ImageView Advertisement,BottomImage;

	NewimageLoader image,image1;



	AppUtils utils;

	String [] venueName,venueId;

	String [] venuelat,venuelong;

	int venueParserresponse;

	int flagid;

	ProgressDialog pDialog;

	AlertDialogManager alert = new AlertDialogManager();

	View ViewSelectedListItem;

	Bitmap finalImage;
	// Connection detector class
	ConnectionDetector cd;
	WindowManager wm;
	AsyncTask<Void, Void, Void> mRegisterTask;

	ImageView Share;
	// Email, Message
	public static String name;
	/**
	 * Static so the anonymous registration task can read them. They are assigned only on the
	 * connected path in onCreate, before the task is built.
	 */
	public static String email;

	int posClicked,width;

	String session,value,regId,regIdsaved,signinFlag,Loginid;
	
	ArrayList<String> urlArrayList=new ArrayList<String>();
	String[] urlArray;

	String [] CountyName;


	OpenxAdView openAd;

	Timer mReloadAdTimer;

	Context mContext;

	LinearLayout mLinearLayoutAds;


	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.menu);

		System.gc();
		
		utils= new AppUtils(this);

		// This is the value Main stored through AppUtils after a successful login.
		SessionKey=utils.getSessionKey();
		Share=(ImageView)findViewById(R.id.share);
		// creating connection detector class instance
		cd = new ConnectionDetector(getApplicationContext());

		MenuList = (ListView) findViewById(R.id.menulistview);
		MenuList.setOnItemClickListener(this);
		adapter = new MenuListAdapter(this);
		MenuList.setAdapter(adapter);

		wm = (WindowManager) getSystemService(WINDOW_SERVICE);
		width = wm.getDefaultDisplay().getWidth();

		Advertisement=(ImageView)findViewById(R.id.advertisement);	

		image1 = new NewimageLoader(this);
		Advertisement.setTag("http://ads.adserver.example/www/delivery/avw.php?zoneid=2581");
		image1.DisplayImage("http://ads.adserver.example/www/delivery/avw.php?zoneid=2581", this,Advertisement);


		BottomImage=(ImageView)findViewById(R.id.bootombar);	
		image = new NewimageLoader(this);
		BottomImage.setTag("http://ads.adserver.example/www/delivery/avw.php?zoneid=2580");
		image.DisplayImage("http://ads.adserver.example/www/delivery/avw.php?zoneid=2580", this,BottomImage);


		// When offline, only an alert is shown; the device checks, the receiver and all
		// registration steps are skipped.
		if (!cd.isConnectingToInternet()) {
			// Internet Connection is not present
			alert.showAlertDialog(Menu.this, "Internet Connection Error",
					"Please connect to working Internet connection", false);
		}
		else
		{
			name="alex";
			email="alex@mail.example";
	
			

			// Both checks throw when cloud messaging is unsupported or the manifest lacks required
			// entries. The exceptions are swallowed so the menu still opens.
			try {
				GCMRegistrar.checkDevice(this);
				GCMRegistrar.checkManifest(this);
			}
			catch (FactoryConfigurationError e) {
			} 
			catch (Exception e) {
			}




			// This runs only on the connected path, so the matching unregisterReceiver in
			// onDestroy sits inside a try: Android throws when a receiver was never registered.
			registerReceiver(mHandleMessageReceiver, new IntentFilter(
					"com.galsania.connacht.DISPLAY_MESSAGE"));


			AppUtils utils = new AppUtils(Menu.this);
			regIdsaved = utils.getGCMId();

			System.out.println("regIdsaved="+regIdsaved);

			// Captured as a final local so the anonymous task can pass this activity as its
			// context.
			final Context menu=this;

			regId =GCMRegistrar.getRegistrationId(this);

			System.out.println("regId  getting first==="+regId);

			// A null or empty id means the device holds no registration yet, and register() starts
			// that asynchronously. In this method, the server step runs only on the else branch,
			// once an id already exists.
			if( regId == null || regId.equals(""))
			{
				GCMRegistrar.register(this, "YOUR_GCM_SENDER_ID");
			}
			else
			{
				// The server call does network work, so it runs in doInBackground. onPostExecute
				// clears mRegisterTask, so onDestroy cancels only a task that has not finished.
				if (!GCMRegistrar.isRegisteredOnServer(this)) 
				{
					
					// Register on the server, but not on the UI thread.
					// The task is cancelled in onDestroy().
					mRegisterTask = new AsyncTask<Void, Void, Void>() 
					{
						@Override
						protected Void doInBackground(Void... params) 
						{
							System.out.println("regId in async============="+regId);
							ServerUtilities.register(menu, name, email, regId);
							return null;
						}

						@Override
						protected void onPostExecute(Void result) 
						{
							mRegisterTask = null;
						}

					};
					mRegisterTask.execute(null, null, null);
				}
			}

		}




	}

	public void advert(View v)
	{

		if(NetworkInformation.isNetworkAvailable(Menu.this))
		{            			
			Intent openInBrowser=new Intent(Intent.ACTION_VIEW,Uri.parse("http://ads.adserver.example/www/delivery/ck.php?zoneid=2581"));
			startActivity(openInBrowser);
		}
	}

	public void bottom(View v)
	{

		if(NetworkInformation.isNetworkAvailable(Menu.this))
		{            			
			Intent openInBrowser=new Intent(Intent.ACTION_VIEW,Uri.parse("http://ads.adserver.example/www/delivery/ck.php?zoneid=2580"));
			startActivity(openInBrowser);
		}
	}
	/**
	 * Receiving push messages
	 * */
	private final BroadcastReceiver mHandleMessageReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String newMessage = intent.getExtras().getString("message");

			System.out.println("newMessage================="+newMessage);

			// Waking up mobile if it is sleeping
			WakeLocker.acquire(getApplicationContext());

			System.out.println("inside if");


			// Releasing wake lock
			WakeLocker.release();
		}
	};

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		// Position 0 opens competitions, 1 my fixtures, 2 my results, 3 tables, 4 news, 5
		// fixtures, 6 results and 7 share. The checks are separate ifs, but at most one matches,
		// and positions past 7 do nothing.
		posClicked = position;

		if (posClicked == 0) 
		{
			setCompetition();
		}
		if (posClicked == 1) 
		{
			setMyFixtures();
		}
		if (posClicked == 2) 
		{
			setMyResults();
		}
		if (posClicked == 3) 
		{
			setCompTables();
		}
		if (posClicked == 4) 
		{
			setNews();
		}
		if (posClicked == 5) 
		{
			setFixtures();
		}
		if (posClicked == 6) 
		{
			setResults();
		}
		if (posClicked == 7) 
		{
			Intent i =new Intent(Menu.this,Share.class);
			startActivity(i);
		}

	}

	public void setCompetition() 
	{
		Intent i = new Intent(Menu.this, Competitions.class);
		startActivity(i);


	}

	public void setNews() 
	{
		Intent i = new Intent(Menu.this, NewsList.class);
		startActivity(i);
	}

	public void setFixtures() 
	{
		Intent i = new Intent(Menu.this, Fixtures.class);
		startActivity(i);
	}

	public void setMyFixtures() 
	{
		Intent i = new Intent(Menu.this, MyFixtures.class);
		startActivity(i);
	}

	public void setMyResults() 
	{
		Intent i = new Intent(Menu.this, MyResults.class);
		startActivity(i);
	}

	public void setResults() 
	{
		Intent i = new Intent(Menu.this, Results.class);
		startActivity(i);
	}

	public void setCompTables() {
		Intent i = new Intent(Menu.this, CompetitionTable.class);
		startActivity(i);
	}

	/**
	 * Opens the same Share screen as list position 7, for a tap on the share image.
	 */
	public void share(View v) 
	{
		Intent i = new Intent(Menu.this,Share.class);
		startActivity(i);
	}

	public void adClick(View view)
	{
		if(NetworkInformation.isNetworkAvailable(Menu.this))
		{            			
			Intent openInBrowser=new Intent(Intent.ACTION_VIEW,Uri.parse("http://www.clubportal.example"));
			startActivity(openInBrowser);
		}
	}

	public void adtopClick(View view) {
		// Opens the sponsor site only when a network is reported; otherwise the tap is ignored.
		if(NetworkInformation.isNetworkAvailable(Menu.this))
		{            			
			Intent openInBrowser=new Intent(Intent.ACTION_VIEW,Uri.parse("http://www.sponsor.example/"));
			startActivity(openInBrowser);
		}
	}

	@Override
	protected void onDestroy() {
		// The pending registration task is cancelled first so it does not keep running for a
		// destroyed activity.
		if (mRegisterTask != null) {
			mRegisterTask.cancel(true);
		}
		// Receiver removal and GCMRegistrar cleanup share one try. If unregisterReceiver throws,
		// GCMRegistrar.onDestroy is skipped and only the error message is logged.
		try {

			unregisterReceiver(mHandleMessageReceiver);
			GCMRegistrar.onDestroy(this);

		} catch (Exception e) {
			Log.e("UnRegister Receiver Error", "> " + e.getMessage());
		}
		super.onDestroy();

	}
}
