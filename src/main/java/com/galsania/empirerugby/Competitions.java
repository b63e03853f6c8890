/*
 * Shows a list of competitions fetched from a web service and lets the user follow or unfollow
 * each one. onCreate shows a progress dialog and starts CompetitionThread, which fetches and
 * parses the data into the static Parser and posts a result code to handler on the UI thread;
 * handler then copies Parser's arrays and calls setlayout to build one row per competition. Each
 * row's button starts AddFavouriteThread or RemoveFavouriteThread and at once updates the button
 * image and the local favourites database. Fields such as responses, Parserresponse,
 * compidselected and the id lists carry data between the UI thread and these workers. The activity
 * also loads two advertisement images and opens browser links when they are tapped.
 */
package com.galsania.empirerugby;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.Adapter.NewimageLoader;
import com.Garlania.Parser;
import com.database.ESportsDatabase;
import com.elrovan.NetworkInformation;
import com.elrovan.WebServices;
import com.priletec.AppUtils;

import java.util.ArrayList;

/**
 * The three Handler fields are created while the activity is constructed, so their handleMessage
 * bodies run on the UI thread and may touch views and dialogs that the worker threads must not.
 */
public class Competitions extends Activity implements AdapterView.OnItemClickListener
{

	/**
	 * Result of Parser.ParserCompetition, written by CompetitionThread: 0 means no data, 1 means a
	 * usable list, and any other value means Parser holds a message to show instead.
	 */
	int Parserresponse;
	String CompetitionId[], CompetitionName[], CompetitionOrder[], responses, Message;
	WindowManager wm;
	ListView mylist;
	int width;
	ScrollView myScrollView;
	RelativeLayout RootView, content;
	LinearLayout FavComps;
	/**
	 * Row containers built in setlayout; the row matching index i is also reachable through
	 * btnfollow[i] and txtfavcomps[i].
	 */
	LinearLayout[] oneItem = null;
	int arraylength, posClicked;
	ScrollView sv;
	ProgressDialog pDialog;
	Bitmap finalImage;
	NewimageLoader image, image1;
	ImageView BottomImage, Advertisement;
	Button[] btnfollow = null;
	String compid;
	int pos;
	TextView[] txtfavcomps = null;
	String SessionKey;
	/**
	 * Ids to send to the add service; the click handler clears this list and adds one id before
	 * each AddFavouriteThread starts.
	 */
	ArrayList<String> AddCompIdList = new ArrayList<String>();
	String[] AddCompIdArray = null;
	ArrayList<String> RemoveCompIdList = new ArrayList<String>();
	String[] RemoveCompIdArray = null;
	String compidselected;
	String compnameselected;

	/**
	 * Receives CompetitionThread's result codes, always dismisses the loading dialog first, then
	 * shows the list or an error toast.
	 */
	private Handler handler = new Handler()
	{

		@Override
		public void handleMessage(Message msg)
		{
			switch (msg.what)
			{
				case CompetitionThread.LOGIN_SUCCESS:
					pDialog.dismiss();

					if (Parserresponse == 1)
					{
						// Parser's arrays are read only after the worker has finished parsing,
						// because this message is sent after ParserCompetition returns.
						arraylength = Parser.getCompetitionArrayLength();

						if (arraylength > 0)
						{
							CompetitionId = new String[arraylength];
							CompetitionName = new String[arraylength];
							CompetitionOrder = new String[arraylength];

							// These assignments replace the arrays created just above with the
							// ones Parser returns, so arraylength must match their length for the
							// loop in setlayout.
							CompetitionId = Parser.getCompetitionId();
							CompetitionName = Parser.getCompetitionName();
							CompetitionOrder = Parser.getCompetitionOrder();

							// Both view arrays are sized before setlayout, which fills them by
							// index.
							btnfollow = new Button[arraylength];
							txtfavcomps = new TextView[arraylength];
							setlayout();
						}

						else
						{
							Toast.makeText(Competitions.this, "Sorry! No Data found", Toast.LENGTH_LONG).show();
						}

					}

					else
					{
						// A response other than 1 or 0 is shown through Parser's message: text
						// containing "records" is only toasted, text containing "SessionKey" also
						// sends the user to Main to sign in again, and any other text shows
						// nothing.
						Message = Parser.getmessages();

						if (Message.contains("records"))
						{
							Toast.makeText(Competitions.this, Message, Toast.LENGTH_LONG).show();
						}

						else if (Message.contains("SessionKey"))
						{
							Toast.makeText(Competitions.this, Message + "," + " " + "Please login to view the application", Toast.LENGTH_LONG).show();
							Intent intent = new Intent(Competitions.this, Main.class);
							startActivity(intent);
						}
					}
					break;

				case CompetitionThread.NO_DATA:
					pDialog.dismiss();
					Toast.makeText(Competitions.this, "Sorry! No Data found", Toast.LENGTH_LONG).show();
					break;

				case CompetitionThread.NO_NETWORK:
					pDialog.dismiss();
					Toast.makeText(Competitions.this, "Sorry! Network Error", Toast.LENGTH_LONG).show();
					break;

				case CompetitionThread.NO_DATA_AVAILABLE:
					pDialog.dismiss();
					Toast.makeText(Competitions.this, "Sorry!!!! No Data available", Toast.LENGTH_LONG).show();
					break;

			}
			super.handleMessage(msg);

		}

	};

	/**
	 * Handles AddFavouriteThread results. Button image and database were already changed when the
	 * user tapped, so success only dismisses the dialog and keeps Parser's message.
	 */
	private Handler handlercomp = new Handler()
	{

		@Override
		public void handleMessage(Message msg)
		{
			switch (msg.what)
			{
				case AddFavouriteThread.LOGIN_SUCCESS:
					pDialog.dismiss();

					if (Parserresponse != 1)
					{
						Message = Parser.getmessages();
					}

					break;

				case AddFavouriteThread.NO_DATA:
					pDialog.dismiss();
					Toast.makeText(Competitions.this, "Sorry! No Data found", Toast.LENGTH_LONG).show();
					break;

				case AddFavouriteThread.NO_NETWORK:
					pDialog.dismiss();
					Toast.makeText(Competitions.this, "Sorry! Network Error", Toast.LENGTH_LONG).show();
					break;

				case AddFavouriteThread.NO_DATA_AVAILABLE:
					pDialog.dismiss();
					Toast.makeText(Competitions.this, "Sorry!!!! No Data available", Toast.LENGTH_LONG).show();
					break;

			}
			super.handleMessage(msg);
		}

	};

	/**
	 * Same handling as handlercomp, but for RemoveFavouriteThread results.
	 */
	private Handler handlercompremove = new Handler()
	{

		@Override
		public void handleMessage(Message msg)
		{
			switch (msg.what)
			{
				case RemoveFavouriteThread.LOGIN_SUCCESS:
					pDialog.dismiss();

					if (Parserresponse != 1)
					{
						Message = Parser.getmessages();
					}

					break;

				case RemoveFavouriteThread.NO_DATA:
					pDialog.dismiss();
					Toast.makeText(Competitions.this, "Sorry! No Data found", Toast.LENGTH_LONG).show();
					break;

				case RemoveFavouriteThread.NO_NETWORK:
					pDialog.dismiss();
					Toast.makeText(Competitions.this, "Sorry! Network Error", Toast.LENGTH_LONG).show();
					break;

				case RemoveFavouriteThread.NO_DATA_AVAILABLE:
					pDialog.dismiss();
					Toast.makeText(Competitions.this, "Sorry!!!! No Data available", Toast.LENGTH_LONG).show();
					break;

			}
			super.handleMessage(msg);
		}

	};

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.competitions);
		RootView = (RelativeLayout) findViewById(R.id.RootView);
		System.gc();
		AppUtils utils = new AppUtils(Competitions.this);
		// The session key is read once here and sent by all three worker threads.
		SessionKey = utils.getSessionKey();

		FavComps = (LinearLayout) findViewById(R.id.listlayout);

		//***************************************Start Advertisment************************************************
		Advertisement = (ImageView) findViewById(R.id.advertisement);
		// Each ad image gets its own loader, and the view tag is set to the same address passed to
		// DisplayImage.
		image1 = new NewimageLoader(Competitions.this);
		Advertisement.setTag("http://ads.clubapp.example/www/delivery/avw.php?zoneid=2581");
		image1.DisplayImage("http://ads.clubapp.example/www/delivery/avw.php?zoneid=2581", Competitions.this, Advertisement);

		//***************************************Start Advertisment************************************************
		BottomImage = (ImageView) findViewById(R.id.bootombar);
		image = new NewimageLoader(Competitions.this);
		BottomImage.setTag("http://ads.clubapp.example/www/delivery/avw.php?zoneid=2580");
		image.DisplayImage("http://ads.clubapp.example/www/delivery/avw.php?zoneid=2580", Competitions.this, BottomImage);
		//***************************************CompetitionThread********************************************
		try
		{
			pDialog = new ProgressDialog(Competitions.this);
			pDialog.setMessage("Loading...");
			// The dialog cannot be cancelled, so the screen stays blocked until handler receives
			// one of CompetitionThread's codes and dismisses it.
			pDialog.setCancelable(false);
			pDialog.show();
			CompetitionThread thread = new CompetitionThread();
			thread.start();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

	}

	/**
	 * Opens the click-through page for the ad zone shown in the top image, and does nothing when
	 * there is no network.
	 */
	public void advert(View v)
	{
		if (NetworkInformation.isNetworkAvailable(Competitions.this))
		{
			Intent openInBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse("http://ads.clubapp.example/www/delivery/ck.php?zoneid=2581"));
			startActivity(openInBrowser);
		}
	}

	/**
	 * Same as advert, for the zone shown in the bottom image.
	 */
	public void bottom(View v)
	{
		if (NetworkInformation.isNetworkAvailable(Competitions.this))
		{
			Intent openInBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse("http://ads.clubapp.example/www/delivery/ck.php?zoneid=2580"));
			startActivity(openInBrowser);
		}
	}

	/**
	 * Fetches the competition list off the UI thread. Its four codes share the values 0 to 3 with
	 * the other two worker classes, and each handler switches on them.
	 */
	private class CompetitionThread extends Thread
	{
		public static final int LOGIN_SUCCESS = 0;
		public static final int NO_DATA = 1;
		public static final int NO_NETWORK = 2;
		public static final int NO_DATA_AVAILABLE = 3;

		public CompetitionThread()
		{

		}

		@Override
		public void run()
		{
			try
			{
				// With no network nothing is requested; handler only dismisses the dialog and
				// shows the network toast.
				if (NetworkInformation.isNetworkAvailable(Competitions.this))
				{
					responses = WebServices.Competition(SessionKey);
					// Parsing fills Parser's static arrays, which handler reads later on the UI
					// thread.
					Parserresponse = Parser.ParserCompetition(responses);
					if (Parserresponse == 0)
					{
						handler.sendEmptyMessage(NO_DATA_AVAILABLE);
					}
					else
					{
						handler.sendEmptyMessage(LOGIN_SUCCESS);
					}
				}
				else
				{
					handler.sendEmptyMessage(NO_NETWORK);
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();
				// Any failure in the request or the parse is reported as NO_DATA_AVAILABLE, so the
				// dialog is still dismissed.
				handler.sendEmptyMessage(NO_DATA_AVAILABLE);
			}

		}
	}

	/**
	 * Only records the tapped position; the follow buttons built in setlayout do the real work.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{

		posClicked = position;

	}

	public void adClick(View view)
	{

		if (NetworkInformation.isNetworkAvailable(Competitions.this))
		{

			Intent openInBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.clubapp.example"));
			startActivity(openInBrowser);

		}

	}

	public void adtopClick(View view)
	{
		if (NetworkInformation.isNetworkAvailable(Competitions.this))
		{
			Intent openInBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.sponsor.example/"));
			startActivity(openInBrowser);

		}
	}

	/**
	 * Builds one horizontal row per competition in FavComps, holding the name and a follow button
	 * whose image is chosen from the local favourites database.
	 */
	public void setlayout()
	{
		wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		width = wm.getDefaultDisplay().getWidth();

		BitmapDrawable bd = (BitmapDrawable) this.getResources().getDrawable(R.drawable.follow);

		int followwidth = bd.getBitmap().getWidth();

		// Space left for the name beside the follow image; e.g. a 480 px screen and a 96 px image
		// leave 384 px, and the text view gets 374.
		int widthsetting = width - followwidth;

		for (int i = 0; i < arraylength; i++)
		{

			System.out.println("CompetitionName[i]=" + CompetitionName[i]);
			oneItem = new LinearLayout[i + 1];
			oneItem[i] = new LinearLayout(getApplicationContext());
			oneItem[i].setOrientation(LinearLayout.HORIZONTAL);
			// Even indexes get the white background and odd ones the gray, so rows alternate
			// starting with white.
			if (i == 0 || i % 2 == 0)
			{
				oneItem[i].setBackgroundResource(R.drawable.listbgwhite);
			}
			else
			{
				oneItem[i].setBackgroundResource(R.drawable.listbggray);
			}
			oneItem[i].setLayoutParams(new ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.FILL_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT));

			float scale = getResources().getDisplayMetrics().density;
			int padding_10dp = 10;
			// Converts 10 dp to pixels with rounding; at density 1.5 this gives (int)(15 + 0.5) =
			// 15.
			int padding_in_px = (int) (padding_10dp * scale + 0.5f);

			//***************************************text view*********************************************

			txtfavcomps[i] = new TextView(getApplicationContext());

			txtfavcomps[i].setLayoutParams(new ViewGroup.LayoutParams(widthsetting - 10, LinearLayout.LayoutParams.WRAP_CONTENT));
			System.out.println("CompetitionName=" + CompetitionName[i]);
			txtfavcomps[i].setText(CompetitionName[i]);
			txtfavcomps[i].setPadding(10, 10, 0, 10);
			txtfavcomps[i].setTextColor(Color.BLACK);

			//**************************** button********************************************
			btnfollow[i] = new Button(getApplicationContext());
			btnfollow[i].setLayoutParams(new ViewGroup.LayoutParams(followwidth + 10, LinearLayout.LayoutParams.WRAP_CONTENT));
			btnfollow[i].setBackgroundResource(R.drawable.follow);

			btnfollow[i].setPadding(0, 10, 0, 10);

			// Favourites are read fresh for each row; if any stored id equals this row's
			// competition id, the button starts with the unfollow image.
			ESportsDatabase dbObject = new ESportsDatabase(this);
			String[] FavIdsSetted = dbObject.getFavComps();
			dbObject.close();

			if (FavIdsSetted != null && FavIdsSetted.length > 0)
			{
				for (int index = 0; index < FavIdsSetted.length; index++)
				{
					if (FavIdsSetted[index].equals(CompetitionId[i]))
					{
						btnfollow[i].setBackgroundResource(R.drawable.unfollow);
						break;
					}
				}
			}

			// The row index is stored as the tag so the click listener can find this button and
			// competition again.
			btnfollow[i].setTag(i);
			// These params replace the ones set above: width wraps the image and height is a
			// thirteenth of the screen width, e.g. 36 px on a 480 px screen.
			btnfollow[i].setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, width / 13));
			// Left padding is twice the 10 dp value and top padding is 10 px less than it, e.g. 30
			// and 5 at density 1.5, or 0 at density 1.
			btnfollow[i].setPadding(padding_in_px * 2, padding_in_px - 10, 0, 0);

			oneItem[i].setTag(CompetitionId[i]);
			oneItem[i].addView(txtfavcomps[i]);
			oneItem[i].addView(btnfollow[i]);

			sv = new ScrollView(this);

			FavComps.addView(oneItem[i]);

			btnfollow[i].setOnClickListener(new View.OnClickListener()
			{

				@Override
				public void onClick(View v)
				{

					// The tag holds the row index as a number, so it parses back to the same index
					// given in setTag.
					compid = v.getTag().toString();

					pos = Integer.parseInt(compid);
					// stored in the field, RemoveFavouriteThread reads it from there
					compidselected = Parser.getCompetitionIdPos(pos);
					String compnameselected = Parser.getCompetitionNamePos(pos);

					// The button's current image decides the action: if its bitmap is the same
					// object as the follow drawable's bitmap, the competition is not followed yet.
					Drawable bg = btnfollow[pos].getBackground();
					Drawable sDraw = getResources().getDrawable(R.drawable.follow);

					Bitmap bitmap = ((BitmapDrawable) bg).getBitmap();
					Bitmap bitmap2 = ((BitmapDrawable) sDraw).getBitmap();

					ESportsDatabase dbObject = new ESportsDatabase(Competitions.this);
					if (bitmap == bitmap2)
					{
						AddCompIdList.clear();
						AddCompIdList.add(compidselected);

						try
						{

							// The request runs in the background while the lines below switch the
							// image, show the alert and write the database at once, without
							// waiting for the server's answer.
							AddFavouriteThread thread = new AddFavouriteThread();
							thread.start();
						}
						catch (Exception e)
						{
							e.printStackTrace();

						}

						btnfollow[pos].setBackgroundResource(R.drawable.unfollow);

						showAlert("You are Subscribed to " + compnameselected, null);

						// Storing the id here makes setlayout show the unfollow image for this
						// competition the next time the list is built.
						dbObject.insertInToFavouriteComps(compidselected, compnameselected);

					}

					else
					{

						// RemoveFavouriteThread sends compidselected itself, not this list.
						RemoveCompIdList.clear();
						RemoveCompIdList.add(compidselected);

						try
						{

							RemoveFavouriteThread thread = new RemoveFavouriteThread();
							thread.start();
						}
						catch (Exception e)
						{
							e.printStackTrace();

						}

						// The image goes back to follow and the id is deleted locally, so the next
						// tap on this button takes the add branch.
						btnfollow[pos].setBackgroundResource(R.drawable.follow);
						dbObject.deletefavComps(compidselected);

						showAlert("You are Unsubscribed from " + compnameselected, null);
					}

					dbObject.close();

				}
			});
		}

	}

	/**
	 * Shows an information dialog with one OK button, which runs listener when tapped; both
	 * callers pass null.
	 */
	private void showAlert(String msg, DialogInterface.OnClickListener listener)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(getResources().getString(R.string.lab_info)).setMessage(msg).setPositiveButton(getResources().getString(R.string.lab_ok), listener).show();
	}

	/**
	 * Opens the share screen and finishes this activity, so going back does not return to this
	 * list.
	 */
	public void share(View v)
	{
		System.gc();
		Intent i = new Intent(Competitions.this, Share.class);
		startActivity(i);
		finish();
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// The dialog is dismissed before the views are unbound so it does not outlive the
		// activity's window.
		pDialog.dismiss();
		unbindDrawables(findViewById(R.id.RootView));

	}

	/**
	 * Walks the view tree depth first, clearing each background drawable's callback so the
	 * drawable no longer refers to the view.
	 */
	private void unbindDrawables(View view)
	{
		if (view.getBackground() != null)
		{
			view.getBackground().setCallback(null);
		}
		if (view instanceof ViewGroup)
		{
		
			// Children are visited before removeAllViews, because afterwards getChildCount would
			// be 0 and the nested views would keep their callbacks.
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
			{
				unbindDrawables(((ViewGroup) view).getChildAt(i));
			}
			((ViewGroup) view).removeAllViews();

		}

	}

	/**
	 * Sends the add request for the ids in AddCompIdList and reports the outcome to handlercomp.
	 */
	private class AddFavouriteThread extends Thread
	{
		public static final int LOGIN_SUCCESS = 0;
		public static final int NO_DATA = 1;
		public static final int NO_NETWORK = 2;
		public static final int NO_DATA_AVAILABLE = 3;

		public AddFavouriteThread()
		{
		}

		@Override
		public void run()
		{
			try
			{
				if (NetworkInformation.isNetworkAvailable(Competitions.this))
				{
					// The list is copied into an array on this thread just before the request; the
					// click handler has already put the one selected id in it.
					AddCompIdArray = new String[AddCompIdList.size()];
					AddCompIdArray = AddCompIdList.toArray(AddCompIdArray);

					responses = WebServices.AddFvaourite(SessionKey, AddCompIdArray);

					// Any non-empty response counts as success, and an empty or null one is
					// reported as NO_DATA.
					if (responses != null && responses.length() > 0)
					{
						if (responses == null)
						{
							handlercomp.sendEmptyMessage(NO_DATA_AVAILABLE);
						}
						else
						{
							handlercomp.sendEmptyMessage(LOGIN_SUCCESS);
						}

					}

					else
					{
						handlercomp.sendEmptyMessage(NO_DATA);
					}

				}
				else
				{
					handlercomp.sendEmptyMessage(NO_NETWORK);
				}
			}
			catch (Exception e)
			{
				// An exception posts no message, so handlercomp is not called for this request.
				e.printStackTrace();

			}

		}
	}

	/**
	 * Sends the remove request for compidselected and reports the outcome to handlercompremove in
	 * the same way AddFavouriteThread does.
	 */
	private class RemoveFavouriteThread extends Thread
	{
		public static final int LOGIN_SUCCESS = 0;
		public static final int NO_DATA = 1;
		public static final int NO_NETWORK = 2;
		public static final int NO_DATA_AVAILABLE = 3;

		public RemoveFavouriteThread()
		{
		}

		@Override
		public void run()
		{
			try
			{
				if (NetworkInformation.isNetworkAvailable(Competitions.this))
				{
					RemoveCompIdArray = new String[RemoveCompIdList.size()];
					RemoveCompIdArray = RemoveCompIdList.toArray(RemoveCompIdArray);

					// Reads the compidselected field set by the click handler just before this
					// thread was started.
					responses = WebServices.RemoveFvaourite(SessionKey, compidselected);

					if (responses != null && responses.length() > 0)
					{
						if (responses == null)
						{
							handlercompremove.sendEmptyMessage(NO_DATA_AVAILABLE);
						}
						else
						{
							handlercompremove.sendEmptyMessage(LOGIN_SUCCESS);
						}

					}

					else
					{
						handlercompremove.sendEmptyMessage(NO_DATA);
					}

				}
				else
				{
					handlercompremove.sendEmptyMessage(NO_NETWORK);
				}
			}
			catch (Exception e)
			{
				e.printStackTrace();

			}

		}
	}
}
