/*
 * A login screen that shows two banner images, checks the typed email and password, and then runs
 * the login request on a worker thread. While the request runs, a non-cancelable progress dialog
 * blocks the screen. LoginThread calls WebServices.Login, parses the reply with Parser.ParserLogin
 * and posts one result code to shandler. shandler runs on the UI thread, dismisses the dialog and
 * either saves the session key and opens Menu or shows a toast. Emailadd, pwd and Parservalue are
 * fields shared between the UI thread and the worker.
 */
package com.galsania.empirerugby;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.Adapter.NewimageLoader;
import com.Garlania.Parser;
import com.elrovan.NetworkInformation;
import com.elrovan.WebServices;
import com.priletec.AppUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Main extends Activity {

	EditText Email, Password;

	Button login;
	ProgressDialog pDialog;

	String response;
	ImageView TopBar,BottomImage, Advertisement;

	int wwidth, wheight;

	WindowManager wm;

	/**
	 * login() fills Emailadd and pwd before the worker starts, and LoginThread reads them; the
	 * handler fills sessionkey and message from Parser.
	 */
	String Emailadd, pwd, message, sessionkey;
	/**
	 * LoginThread writes this from Parser.ParserLogin and shandler reads it afterwards. A value of
	 * 0 becomes NO_DATA_AVAILABLE, 1 opens the menu, and any other nonzero value shows
	 * Parser.getmessages() as a toast.
	 */
	int Parservalue;
	NewimageLoader image, image1;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.main);

		Email = (EditText) findViewById(R.id.emailedit);
		Password = (EditText) findViewById(R.id.pwdedit);
		login = (Button) findViewById(R.id.login);

		wm = (WindowManager) getSystemService(WINDOW_SERVICE);
		wheight = wm.getDefaultDisplay().getHeight();
		wwidth = wm.getDefaultDisplay().getWidth();
		Advertisement=(ImageView)findViewById(R.id.advertisement);	
		image1 = new NewimageLoader(this);
		// Each banner view is tagged with the same URL it passes to DisplayImage before the load
		// is requested.
		Advertisement.setTag("http://ads.adserver.example/www/delivery/avw.php?zoneid=2581");
		image1.DisplayImage("http://ads.adserver.example/www/delivery/avw.php?zoneid=2581", this,Advertisement);
		BottomImage=(ImageView)findViewById(R.id.bootombar);	
		image = new NewimageLoader(this);
		BottomImage.setTag("http://ads.adserver.example/www/delivery/avw.php?zoneid=2580");
		image.DisplayImage("http://ads.adserver.example/www/delivery/avw.php?zoneid=2580", this,BottomImage);
	}

	/**
	 * Opens the top banner zone's click-through in a browser; with no network reported, the tap
	 * does nothing.
	 */
	public void advert(View v)
	{

		if(NetworkInformation.isNetworkAvailable(Main.this))
		{            			
			Intent openInBrowser=new Intent(Intent.ACTION_VIEW,Uri.parse("http://ads.adserver.example/www/delivery/ck.php?zoneid=2581"));
			startActivity(openInBrowser);
		}
	}

	/**
	 * Same as advert but for the bottom banner zone.
	 */
	public void bottom(View v)
	{

		if(NetworkInformation.isNetworkAvailable(Main.this))
		{            			
			Intent openInBrowser=new Intent(Intent.ACTION_VIEW,Uri.parse("http://ads.adserver.example/www/delivery/ck.php?zoneid=2580"));
			startActivity(openInBrowser);
		}
	}
	/**
	 * Only the login button id is handled. The dialog and the thread start only when
	 * validateFields returns false, and the dialog stays up until shandler dismisses it, which
	 * stops repeated taps.
	 */
	public void login(View v) {

		switch (v.getId()) {
		case R.id.login:
			Emailadd = Email.getText().toString().trim();
			pwd = Password.getText().toString().trim();

			if(!validateFields())
			{
				pDialog = new ProgressDialog(Main.this);
				pDialog.setMessage("Loading... Please Wait");
				pDialog.setCancelable(false);
				pDialog.show();

				LoginThread thread = new LoginThread();
				thread.start();
			}
			break;
		}
	}

	/**
	 * Returns true when any field is invalid, so callers go ahead on false. An empty email also
	 * fails the pattern below, so the pattern's error text replaces Mandatory on the email field.
	 */
	private Boolean validateFields() {

		Boolean flag = false;
		if(Emailadd.trim().equals("") )
		{
			Email.setError("Mandatory");
			flag = true;
		}

		// Email Pattern -----------------------------------------------------------------------------

		Pattern pattern;
		Matcher matcher;
		final String EMAIL_PATTERN = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
		pattern = Pattern.compile(EMAIL_PATTERN);
		matcher = pattern.matcher(Emailadd);

		if(matcher.matches())
		{
			flag=false;
		}
		else
		{
			flag=true;
			Email.setError("Please enter your registered email id");
		}

		// Checked on its own, so both fields can show errors from a single tap.
		if(pwd.trim().equals(""))
		{
			Password.setError("Mandatory");
			flag = true;

		}

		return flag;
	}

	public void register(View v) {

		Intent i = new Intent(Main.this, Register.class);
		startActivity(i);

	}

	public void adClick(View view)
	{
		if(NetworkInformation.isNetworkAvailable(Main.this))
		{            			
			Intent openInBrowser=new Intent(Intent.ACTION_VIEW,Uri.parse("http://www.clubportal.example"));
			startActivity(openInBrowser);
		}
	}

	public void adtopClick(View view)
	{
		if(NetworkInformation.isNetworkAvailable(Main.this))
		{            			
			Intent openInBrowser=new Intent(Intent.ACTION_VIEW,Uri.parse("http://www.sponsor.example/"));
			startActivity(openInBrowser);
		}
	}

	/**
	 * Created during activity construction, so it handles messages on the UI thread. That is why
	 * only this code touches the dialog, the toasts and navigation. Every case dismisses the
	 * dialog shown in login().
	 */
	private Handler shandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case LoginThread.LOGIN_SUCCESS:
				pDialog.dismiss();
				// LOGIN_SUCCESS is sent for any nonzero Parservalue, so a value other than 1 lands
				// in the else branch and shows the server's message instead of navigating.
				if(Parservalue==1)
				{
					// The key is stored through AppUtils before Menu starts, because Menu reads it
					// back in onCreate. finish() removes the login screen from the back stack.
					sessionkey = Parser.getSessionKey();
					Intent menuscreen = new Intent(Main.this, Menu.class);
					AppUtils utils = new AppUtils(Main.this);
					utils.setSessionKey(sessionkey);
					startActivity(menuscreen);
					finish();

				}
				else
				{
					message = Parser.getmessages();
					Toast.makeText(Main.this, message, Toast.LENGTH_LONG).show();
				}
				break;
			case LoginThread.NO_DATA:
				pDialog.dismiss();
				Toast.makeText(Main.this, "Sorry! No Data found",Toast.LENGTH_LONG).show();
				break;
			case LoginThread.NO_NETWORK:
				pDialog.dismiss();
				Toast.makeText(Main.this, "Sorry! Network Error",Toast.LENGTH_LONG).show();
				break;
			case LoginThread.NO_DATA_AVAILABLE:
				pDialog.dismiss();
				Toast.makeText(Main.this, "Sorry!!!! No Data available",Toast.LENGTH_LONG).show();
				break;
			}
			super.handleMessage(msg);
		};
	};


	/**
	 * Runs the network login off the UI thread and reports exactly one of the four codes below to
	 * shandler per run; it never touches views.
	 */
	private class LoginThread extends Thread {
		public static final int LOGIN_SUCCESS = 0;
		public static final int NO_DATA = 1;
		public static final int NO_NETWORK = 2;
		public static final int NO_DATA_AVAILABLE = 3;	


		@Override
		public void run() {
			try {
				if (NetworkInformation.isNetworkAvailable(Main.this)) {
					response = WebServices.Login(Emailadd, pwd);
					// A null or empty reply maps to NO_DATA, and a parse result of 0 maps to
					// NO_DATA_AVAILABLE.
					if (response == null || response.length() <= 0) {
						shandler.sendEmptyMessage(NO_DATA);
					} else {

						Parservalue = Parser.ParserLogin(response);
						if (Parservalue == 0)
							shandler.sendEmptyMessage(NO_DATA_AVAILABLE);
						else
							shandler.sendEmptyMessage(LOGIN_SUCCESS);
					}
				} else {
					shandler.sendEmptyMessage(NO_NETWORK);
				}
			} catch (Exception ex) {
				// Any exception from the call or the parsing is reported the same way as a zero
				// parse result, so the dialog is still dismissed.
				ex.printStackTrace();
				shandler.sendEmptyMessage(NO_DATA_AVAILABLE);
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// pDialog stays null until the first valid login attempt. Dismissing it here stops the
		// dialog window from outliving the activity if it is destroyed mid-login.
		if (pDialog != null)
			pDialog.dismiss();
	}
}
