/*
 * Lists news headlines and opens the one that is tapped in NewsDetailsView. onCreate loads the two
 * banner images, reads the session key, registers this activity as the list's click listener,
 * shows a progress dialog and starts a worker thread. The worker fetches the news list with the
 * session key, parses it through the static Parser, and posts one status code to the handler on
 * the UI thread. On success, the handler copies the parallel arrays from Parser and builds the
 * adapter. The NewsId array is kept on this activity so that a tapped position maps back to an
 * item id.
 */
package com.galsania.empirerugby;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.Adapter.NewimageLoader;
import com.Adapter.NewsListAdapter;
import com.Garlania.Parser;
import com.elrovan.NetworkInformation;
import com.elrovan.WebServices;
import com.priletec.AppUtils;

public class NewsList extends Activity implements AdapterView.OnItemClickListener {
	ListView mylist;
	/**
	 * These are parallel arrays indexed by list position. NewsId[i] belongs to the row built from
	 * NewsTitle[i], NewsImage[i] and Newsdate[i].
	 */
	String[] NewsId, NewsTitle, NewsImage;
	String SessionKey, responses, Message;
	int Parserresponse, posClicked;
	ProgressDialog pDialog;
	NewsListAdapter adapter;
	ImageView Advertisement, BottomImage;
	NewimageLoader image, image1;
	String[] Newsdate;

	/**
	 * Bound to the creating thread's Looper, so the adapter is set on the UI thread. Every case
	 * dismisses the progress dialog first.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case NewsThreadThread.LOGIN_SUCCESS: {
				pDialog.dismiss();
				// Parserresponse is written by the worker before it posts LOGIN_SUCCESS, so it
				// holds this run's parse result.
				if (Parserresponse == 1) {
					NewsId = Parser.getNewsId();
					NewsTitle = Parser.getNewsTitle();
					NewsImage = Parser.getNewsImage();
					Newsdate = Parser.getNewsDate();

					System.out.println("Reached after set adapter");
					// The adapter gets titles, images and dates but no ids. The ids stay in NewsId
					// for onItemClick, so both must come from the same parse.
					adapter = new NewsListAdapter(NewsList.this, NewsTitle,
							NewsImage, Newsdate);
					System.out.println("Reached before set adapter");
					mylist.setAdapter(adapter);
				} else {
					// The worker reports a non-1 parse result as NO_DATA_AVAILABLE, so the
					// message is only stored here.
					Message = Parser.getmessages();
				}
			}
				break;
			case NewsThreadThread.NO_DATA: {
				pDialog.dismiss();
				Toast.makeText(NewsList.this, "Sorry! No Data found",
						Toast.LENGTH_LONG).show();
			}
				break;
			case NewsThreadThread.NO_NETWORK: {
				pDialog.dismiss();
				Toast.makeText(NewsList.this, "Sorry! Network Error",
						Toast.LENGTH_LONG).show();
			}
				break;
			case NewsThreadThread.NO_DATA_AVAILABLE: {
				pDialog.dismiss();
				Toast.makeText(NewsList.this, "Sorry!!!! No Data available",
						Toast.LENGTH_LONG).show();
			}
				break;
			}
			super.handleMessage(msg);
		}

	};

	public void onCreate(Bundle savedinstancestate) {
		super.onCreate(savedinstancestate);
		setContentView(R.layout.news);
		Advertisement = (ImageView) findViewById(R.id.advertisement);
		image1 = new NewimageLoader(NewsList.this);
		String advertUrl = "http://ads.provider.example/www/delivery/avw.php?zoneid=2581";
		Advertisement.setTag(advertUrl);
		image1.DisplayImage(advertUrl, NewsList.this, Advertisement);
		BottomImage = (ImageView) findViewById(R.id.bootombar);
		image = new NewimageLoader(NewsList.this);
		String bottomUrl = "http://ads.provider.example/www/delivery/avw.php?zoneid=2580";
		BottomImage.setTag(bottomUrl);
		image.DisplayImage(bottomUrl, NewsList.this, BottomImage);
		mylist = (ListView) findViewById(R.id.complistview);
		AppUtils apputils = new AppUtils(NewsList.this);

		SessionKey = apputils.getSessionKey();
		System.out.println("Session key=" + SessionKey);

		// The listener is registered before any data arrives, but the list has no adapter and no
		// rows until the handler's success case, so no click can read NewsId before it is set.
		mylist.setOnItemClickListener(this);
		try {

			pDialog = new ProgressDialog(this);
			pDialog.setMessage("Loading...");
			pDialog.setCancelable(false);
			pDialog.show();
			NewsThreadThread log = new NewsThreadThread();
			log.start();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private class NewsThreadThread extends Thread {
		public static final int LOGIN_SUCCESS = 0;
		public static final int NO_DATA = 1;
		public static final int NO_NETWORK = 2;
		public static final int NO_DATA_AVAILABLE = 3;

		/**
		 * Offline gives NO_NETWORK. A null or empty response gives NO_DATA. A parse result other
		 * than 1 gives NO_DATA_AVAILABLE, and 1 gives LOGIN_SUCCESS. Any exception also gives
		 * NO_DATA_AVAILABLE, so each run posts one message.
		 */
		public void run() {

			try {
				System.out.println("reached inside thread try ");
				if (NetworkInformation.isNetworkAvailable(NewsList.this)) {
					
					responses = WebServices.News(SessionKey);
					if (responses != null && responses.length() > 0) {
						Parserresponse = Parser.ParseNews(responses);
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
	 * Opens the click URL of zone 2581, matching the top banner image. It does nothing when no
	 * network is available.
	 */
	public void advert(View v) {

		if (NetworkInformation.isNetworkAvailable(NewsList.this)) {
			Intent intentOpen = new Intent(Intent.ACTION_VIEW,
					Uri.parse("http://ads.provider.example/www/delivery/ck.php?zoneid=2581"));
			startActivity(intentOpen);}
	}

	/**
	 * Opens the click URL of zone 2580, matching the bottom banner image. It does nothing when no
	 * network is available.
	 */
	public void bottom(View v) {

		if (NetworkInformation.isNetworkAvailable(NewsList.this)) {

			Intent intentOpen = new Intent(Intent.ACTION_VIEW,
					Uri.parse("http://ads.provider.example/www/delivery/ck.php?zoneid=2580"));
			startActivity(intentOpen);
		}

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		System.out.println("position clicked=" + position);
		Intent intent = new Intent(NewsList.this, NewsDetailsView.class);
		Bundle bundle = new Bundle();
		bundle.putString("NewsId", NewsId[position]);
		System.out.println("news id=" + NewsId[position]);
		intent.putExtras(bundle);
		startActivity(intent);

	}

	/**
	 * Starts Menu again with the session key as an extra, and this activity stays on the back
	 * stack.
	 */
	public void back(View view) {
		Intent intent = new Intent(NewsList.this, Menu.class);
		Bundle bundle = new Bundle();
		bundle.putString("SessionKey", SessionKey);
		intent.putExtras(bundle);
		startActivity(intent);
	}

	public void share(View v) {
		Intent i = new Intent(NewsList.this, Share.class);
		startActivity(i);
	}

	public void adClick(View view) {
		// The intent is built before the network check, but it is started only when a network is
		// available.
		Intent intentOpen = new Intent(Intent.ACTION_VIEW,
				Uri.parse("http://www.provider.example"));
		if (NetworkInformation.isNetworkAvailable(NewsList.this)) {

			startActivity(intentOpen);
		}

	}

	public void adtopClick(View view) {
		if (NetworkInformation.isNetworkAvailable(NewsList.this)) {
			Intent intentOpen = new Intent(Intent.ACTION_VIEW,
					Uri.parse("http://sponsor.example/"));
			startActivity(intentOpen);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Dismissing here keeps the progress dialog from staying on the window of a destroyed
		// activity.
		pDialog.dismiss();
	}
}
