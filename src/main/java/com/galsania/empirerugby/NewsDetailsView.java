/*
 * Shows one news item picked by the NewsId extra. onCreate reads that id and the stored session
 * key, starts loading the two banner images, shows a progress dialog that can't be cancelled, and
 * starts a worker thread. The worker fetches the item with the session key and id, parses it
 * through the static Parser, and posts one status code to the handler. The handler runs on the UI
 * thread, dismisses the dialog and, on success, reads the parsed arrays back from Parser to fill
 * the image, the title and a WebView page. The worker writes responses and parserresp into shared
 * fields, and the handler reads them only after the worker's message arrives.
 */
package com.galsania.empirerugby;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.Adapter.ImageLoader;
import com.Adapter.NewimageLoader;
import com.Garlania.Parser;
import com.elrovan.NetworkInformation;
import com.elrovan.WebServices;
import com.priletec.AppUtils;

public class NewsDetailsView extends Activity {
	String NewsId, SessionKey;
	String Message, responses;
	TextView NewsTitle;
	ImageView NewsImage;
	String[] NewsDetailId, NewsDetailTitle, NewsDetailDesc, NewsDetailImage;
	int parserresp, arrayLength;
	ImageLoader imageLoader;
	ProgressDialog pDialog;
	WebView web;
	NewimageLoader image, image1;
	ImageView Advertisement, BottomImage;
	/**
	 * Built without a Looper argument, so it binds to the thread that creates the activity, and
	 * handleMessage may touch views. Each case dismisses the progress dialog before doing anything
	 * else.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case NewsDetailsThread.LOGIN_SUCCESS: {
				pDialog.dismiss();
				// The worker sets parserresp before it posts LOGIN_SUCCESS, so on that path this
				// test sees the value from the same run.
				if (parserresp == 1) {
					arrayLength = Parser.getNewsDetailArrayLength();
					NewsDetailId = new String[arrayLength];
					NewsDetailTitle = new String[arrayLength];
					NewsDetailDesc = new String[arrayLength];
					NewsDetailImage = new String[arrayLength];
					// Only element 0 of each parsed array is shown below, so a response holding
					// several items displays just the first.
					NewsDetailId = Parser.getNewsDetailId();
					NewsDetailTitle = Parser.getNewsDetailTitle();
					NewsDetailDesc = Parser.getNewsDetailDesc();
					NewsDetailImage = Parser.getNewsDetailImage();
					if (NewsDetailImage[0] != null
							&& NewsDetailImage.length > 0) {
						NewsImage.setVisibility(View.VISIBLE);
						NewsImage.setTag(NewsDetailImage[0]);
						imageLoader.DisplayImage(NewsDetailImage[0],
								NewsDetailsView.this, NewsImage);

					}
					if (NewsDetailTitle[0] != null
							&& NewsDetailTitle[0].length() > 0) {
						// The page below is shown only when a title exists, so a blank title also
						// leaves the description unshown.
						NewsTitle.setText(NewsDetailTitle[0]);
						// wrap the description in a page using the bundled font
						String page = "<?xml version='1.0' encoding='utf-8'?><html>\n  <style type=\"text/css\"> \n   @font-face { \n       font-family: MyFont; \n       src: url(\"file:///android_asset/MyriadPro-Regular.ttf\") \n   } \n   body { \n       font-family: MyFont; \n       text-align: justify; \n   } \n  </style> \n  <body>\n"
								+ NewsDetailDesc[0] + "  </body>\n</html>";
						web.loadDataWithBaseURL("file:///android_asset/", page, "text/html","UTF-8", "null");
						// A transparent WebView lets the layout's own background show behind the
						// justified text.
						web.setBackgroundColor(Color.TRANSPARENT);

					}
				} else {
					// The worker reports a non-1 parse result as NO_DATA_AVAILABLE, so the
					// parser's message is only stored here.
					Message = Parser.getmessages();
				}
			}
				break;
			case NewsDetailsThread.NO_DATA: {
				pDialog.dismiss();
				Toast.makeText(NewsDetailsView.this, "Sorry! No Data found",
						Toast.LENGTH_LONG).show();
			}
				break;
			case NewsDetailsThread.NO_NETWORK: {
				pDialog.dismiss();
				Toast.makeText(NewsDetailsView.this, "Sorry! Network Error",
						Toast.LENGTH_LONG).show();
			}
				break;
			case NewsDetailsThread.NO_DATA_AVAILABLE: {
				pDialog.dismiss();
				Toast.makeText(NewsDetailsView.this,
						"Sorry!!!! No Data available", Toast.LENGTH_LONG)
						.show();
			}
				break;
			}
			super.handleMessage(msg);
		}

	};

	/**
	 * The NewsId extra is needed here: getExtras() returns null when the intent carries no extras,
	 * and this line would then throw.
	 */
	public void onCreate(Bundle savedinstancestate) {
		super.onCreate(savedinstancestate);
		setContentView(R.layout.newsdetailsview);
		NewsId = getIntent().getExtras().getString("NewsId");
		System.out.println("NewsId=" + NewsId);

		NewsTitle = (TextView) findViewById(R.id.newstitle);
		NewsImage = (ImageView) findViewById(R.id.imageView);
		imageLoader = new ImageLoader(NewsDetailsView.this);
		web = (WebView) findViewById(R.id.web);
		AppUtils apputils = new AppUtils(NewsDetailsView.this);

		SessionKey = apputils.getSessionKey();
		System.out.println("Session key=" + SessionKey);
		Advertisement = (ImageView) findViewById(R.id.advertisement);
		image1 = new NewimageLoader(NewsDetailsView.this);
		String advertUrl = "http://ads.provider.example/www/delivery/avw.php?zoneid=2581";
		Advertisement.setTag(advertUrl);
		image1.DisplayImage(advertUrl, NewsDetailsView.this, Advertisement);
		BottomImage = (ImageView) findViewById(R.id.bootombar);
		image = new NewimageLoader(NewsDetailsView.this);
		String bottomUrl = "http://ads.provider.example/www/delivery/avw.php?zoneid=2580";
		BottomImage.setTag(bottomUrl);
		image.DisplayImage(bottomUrl, NewsDetailsView.this, BottomImage);

		try {

			// The dialog is created and shown before the worker starts, so it exists by the time
			// any handler case dismisses it.
			pDialog = new ProgressDialog(this);
			pDialog.setMessage("Loading...");
			pDialog.setCancelable(false);
			pDialog.show();
			NewsDetailsThread log = new NewsDetailsThread();
			log.start();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Opens the click URL for zone 2581, the same zone as the top banner loaded in onCreate. It
	 * does nothing while offline.
	 */
	public void advert(View v) {

		if (NetworkInformation.isNetworkAvailable(NewsDetailsView.this)) {
			Intent intentOpen = new Intent(Intent.ACTION_VIEW,
					Uri.parse("http://ads.provider.example/www/delivery/ck.php?zoneid=2581"));
			startActivity(intentOpen);}
		
	}

	/**
	 * This is the bottom banner's counterpart and uses zone 2580. It also does nothing while
	 * offline.
	 */
	public void bottom(View v) {

		if (NetworkInformation.isNetworkAvailable(NewsDetailsView.this)) {
			// goto clickurl
			Intent intentOpen = new Intent(Intent.ACTION_VIEW,
					Uri.parse("http://ads.provider.example/www/delivery/ck.php?zoneid=2580"));
			startActivity(intentOpen);
		}

	}

	public void share(View v) {
		Intent i = new Intent(NewsDetailsView.this, Share.class);
		startActivity(i);
	}

	public void adClick(View view) {
		if (NetworkInformation.isNetworkAvailable(NewsDetailsView.this)) {
			Intent intentOpen = new Intent(Intent.ACTION_VIEW,
					Uri.parse("http://www.provider.example"));
			startActivity(intentOpen);
		}

	}

	public void adtopClick(View view) {
		if (NetworkInformation.isNetworkAvailable(NewsDetailsView.this)) {
			Intent intentOpen = new Intent(Intent.ACTION_VIEW,
					Uri.parse("http://sponsor.example/"));
			startActivity(intentOpen);
		}
	}

	/**
	 * The four constants are the msg.what codes that the handler switches on. Each run posts
	 * exactly one of them.
	 */
	private class NewsDetailsThread extends Thread {
		public static final int LOGIN_SUCCESS = 0;
		public static final int NO_DATA = 1;
		public static final int NO_NETWORK = 2;
		public static final int NO_DATA_AVAILABLE = 3;

		/**
		 * Offline gives NO_NETWORK. A null or empty response gives NO_DATA. A parse result other
		 * than 1 gives NO_DATA_AVAILABLE, and 1 gives LOGIN_SUCCESS. Any exception also gives
		 * NO_DATA_AVAILABLE.
		 */
		public void run() {

			try {
				System.out.println("reached inside thread try ");
				
				if (NetworkInformation.isNetworkAvailable(NewsDetailsView.this)) {
					responses = WebServices.NewsDetails(SessionKey, NewsId);
					if (responses != null && responses.length() > 0) {
						parserresp = Parser.ParseNewsDetails(responses);
						if (parserresp != 1) {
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

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Dismissing here keeps the dialog from staying attached to the window of a destroyed
		// activity.
		pDialog.dismiss();
	}
}
