/*
 * Collects sign-up details and checks them on the UI thread. It then registers on a background
 * thread and, on success, logs the new account in and opens the menu. register() stores trimmed
 * inputs in fields that RegisterThread reads, and the thread posts a status code to shandler. On
 * parser code 1, shandler starts ValidateThread, which posts to vhandler, and vhandler saves the
 * session key and starts Menu. Both flows share pDialog: the dialog shown before each thread
 * starts is dismissed by whichever handler case receives that thread's message.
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

public class Register extends Activity {
	EditText FirstName, SecondName, EmailId, Password, RePassword;
	ImageView Advertisement, BottomImage;
	/**
	 * Trimmed form values are written by register() and read by both worker threads; responses and
	 * response hold the raw server replies.
	 */
	String firstname, secondname, emailadd, pwd, responses, repwd,
			Message,response, message,sessionkey;
	NewimageLoader image, image1;
	/**
	 * Parser result codes: parserresponse comes from registration and Parservalue from login, each
	 * written on a worker thread and read later by its handler.
	 */
	int Parservalue,parserresponse;
	ProgressDialog pDialog;
	/**
	 * Validation flags set in register(); a registration request starts only when all five are
	 * true.
	 */
	boolean emailp, pwdp, rep, pcheck, emails = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.register);
		FirstName = (EditText) findViewById(R.id.firstnameedit);
		SecondName = (EditText) findViewById(R.id.secnameedit);
		EmailId = (EditText) findViewById(R.id.emailedit);
		Password = (EditText) findViewById(R.id.pwdedit);
		RePassword = (EditText) findViewById(R.id.repwdedit);
		Advertisement = (ImageView) findViewById(R.id.advertisement);
		// Each banner is tagged with the same address that is then handed to the loader.
		image1 = new NewimageLoader(Register.this);
		Advertisement.setTag("http://ads.clubportal.example/www/delivery/avw.php?zoneid=2581");
		image1.DisplayImage("http://ads.clubportal.example/www/delivery/avw.php?zoneid=2581", Register.this,
				Advertisement);

		BottomImage = (ImageView) findViewById(R.id.bootombar);
		image = new NewimageLoader(Register.this);
		BottomImage.setTag("http://ads.clubportal.example/www/delivery/avw.php?zoneid=2580");
		image.DisplayImage("http://ads.clubportal.example/www/delivery/avw.php?zoneid=2580",
				Register.this, BottomImage);
	}

	// advertiesment
	public void advert(View v) {

		// Opens the top banner's click-through page in a browser; with no network the tap does
		// nothing.
		boolean netWork = NetworkInformation.isNetworkAvailable(Register.this);
		if (netWork) {
			
			Intent openInBrowser = new Intent(Intent.ACTION_VIEW,
					Uri.parse("http://ads.clubportal.example/www/delivery/ck.php?zoneid=2581"));
			startActivity(openInBrowser);
		}
	}

	public void bottom(View v) {

		// Same as advert for the bottom banner's zone.
		boolean netWork = NetworkInformation.isNetworkAvailable(Register.this);
		if (netWork) {
			
			Intent openInBrowser = new Intent(Intent.ACTION_VIEW,
					Uri.parse("http://ads.clubportal.example/www/delivery/ck.php?zoneid=2580"));
			startActivity(openInBrowser);
		}
	}

	public void register(View v) {

		firstname = FirstName.getText().toString().trim();
		secondname = SecondName.getText().toString().trim();
		emailadd = EmailId.getText().toString().trim();
		pwd = Password.getText().toString().trim();
		repwd = RePassword.getText().toString().trim();

		// Checks run in the order email present, email format, password, confirmation, match; the
		// first failure shows one toast and skips the checks after it.
		if (emailadd.length() == 0) {
			emailp = false;
			Toast.makeText(Register.this, "Please enter Email",
					Toast.LENGTH_SHORT).show();
		} else {
			emailp = true;
			Pattern pattern = Pattern
					.compile("^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$");
			Matcher matcher = pattern.matcher(emailadd);
			if (matcher.matches()) {
				emails = true;
				if (pwd.length() == 0) {
					pwdp = false;
					Toast.makeText(Register.this, "Please enter password",
							Toast.LENGTH_SHORT).show();
				} else {
					pwdp = true;
					if (repwd.length() == 0) {
						rep = false;
						Toast.makeText(Register.this,
								"Please enter confirm password",
								Toast.LENGTH_SHORT).show();
					}else
		            {
		                rep=true;
		               // The compare uses trimmed values, so passwords that differ only in leading
		               // or trailing spaces count as equal.
		               if(!pwd.equals(repwd))
		                {
		                   pcheck=false;
		                   Toast.makeText(Register.this, "Password and confirm password should match", Toast.LENGTH_SHORT).show(); 
		                 }
		                else
		                {
		                   pcheck=true;
		                }
		            }
				}
			} else {
				emails = false;
				Toast.makeText(Register.this, "Please enter a valid Email Id",
						Toast.LENGTH_SHORT).show();
			}
		}
		
		if (emailp&&emails&&pwdp&&rep&&pcheck) {
			try {
				pDialog = new ProgressDialog(
						Register.this);
				pDialog.setMessage("Loading... Please Wait");
				// Not cancelable, so the user waits until a shandler case dismisses it.
				pDialog.setCancelable(false);
				pDialog.show();
				RegisterThread thread = new RegisterThread();
				thread.start();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Sends the registration request off the UI thread and reports one of its four codes to
	 * shandler.
	 */
	private class RegisterThread extends Thread {
		/**
		 * The codes that shandler's cases name.
		 */
		public static final int LOGIN_SUCCESS = 0;
		public static final int NO_DATA = 1;
		public static final int NO_NETWORK = 2;
		public static final int NO_DATA_AVAILABLE = 3;

		public RegisterThread() {

		}

		public void run() {
			try {
				boolean netWork = NetworkInformation
						.isNetworkAvailable(Register.this);
				if (netWork) {
					responses = WebServices.Register(firstname, secondname,
							emailadd, pwd);
					// A null or empty reply gives NO_DATA. Otherwise parser code 0 gives
					// NO_DATA_AVAILABLE and any other value gives LOGIN_SUCCESS, which shandler
					// then splits by value.
					if (responses != null && responses.length() > 0) {
						parserresponse = Parser
								.ParserRegister(responses);
						
						
						System.out
								.println("parserresponse=" + parserresponse);
						if (parserresponse == 0) {
							shandler.sendEmptyMessage(NO_DATA_AVAILABLE);
						} else {
							shandler.sendEmptyMessage(LOGIN_SUCCESS);
						}
					} else {
						shandler.sendEmptyMessage(NO_DATA);
					
			 }
			} else {
				shandler.sendEmptyMessage(NO_NETWORK);
			}
		} catch (Exception e) {
			// Any exception from the request or the parser is reported as NO_DATA_AVAILABLE, so
			// the dialog is still dismissed.
			e.printStackTrace();
			shandler.sendEmptyMessage(NO_DATA_AVAILABLE);
		}

	}
}

	/**
	 * Built while the activity is constructed, so handleMessage runs on that thread and can show
	 * toasts and dismiss the dialog.
	 */
	private Handler shandler = new Handler() {

		public void handleMessage(Message msg) {

			switch (msg.what) {

			case RegisterThread.LOGIN_SUCCESS:
				pDialog.dismiss();
				// Code 1 means registered, so the same email and password are used to log in at
				// once. Code 2 shows the parser's message, and any other non-zero code only
				// dismisses the dialog.
				if (parserresponse == 1) {
					Toast.makeText(Register.this,
							"You have successfully registered",
							Toast.LENGTH_LONG).show();
					// log the new account in right away
					try {
						// setCancelable is not called here, unlike for the registration dialog.
						pDialog = new ProgressDialog(
								Register.this);
						pDialog.setMessage("Loading... Please Wait");
						pDialog.show();
						ValidateThread thread = new ValidateThread();
						thread.start();
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else if (parserresponse == 2) {
					Message = Parser.getmessage();

					Toast.makeText(Register.this, Message, Toast.LENGTH_LONG)
							.show();
				}
				break;

			case RegisterThread.NO_DATA:
				pDialog.dismiss();
				Toast.makeText(Register.this, "Sorry! No Data found",
						Toast.LENGTH_LONG).show();
				break;
			case RegisterThread.NO_NETWORK:
				pDialog.dismiss();
				Toast.makeText(Register.this, "Sorry! Network Error",
						Toast.LENGTH_LONG).show();
				break;
			case RegisterThread.NO_DATA_AVAILABLE:
				pDialog.dismiss();
				Toast.makeText(Register.this, "Sorry!!!! No Data available",
						Toast.LENGTH_LONG).show();
				break;

			}
			super.handleMessage(msg);
		}

	};
	/**
	 * Follows the same flow as RegisterThread but calls Login with the stored email and password
	 * and reports to vhandler. Its constants share values with RegisterThread's, but they go to a
	 * different handler.
	 */
	private class ValidateThread extends Thread {
		public static final int LOGIN_SUCCESS = 0;
		public static final int NO_DATA = 1;
		public static final int NO_NETWORK = 2;
		public static final int NO_DATA_AVAILABLE = 3;

		public ValidateThread() {

		}

		public void run() {
			try {
				boolean netWork = NetworkInformation
						.isNetworkAvailable(Register.this);
				if (netWork) {
					response = WebServices.Login(emailadd, pwd);
					if (response != null && response.length() > 0) {
						Parservalue = Parser.ParserLogin(response);
						if (Parservalue == 0) {
							vhandler.sendEmptyMessage(NO_DATA_AVAILABLE);
						} else {
							vhandler.sendEmptyMessage(LOGIN_SUCCESS);

						}
					} else {
						vhandler.sendEmptyMessage(NO_DATA);
					}
				} else {
					vhandler.sendEmptyMessage(NO_NETWORK);
				}
			} catch (Exception e) {
				e.printStackTrace();
				vhandler.sendEmptyMessage(NO_DATA_AVAILABLE);
			}
		}
	}
	private Handler vhandler = new Handler() {

		public void handleMessage(Message msg) {

			switch (msg.what) {

			case ValidateThread.LOGIN_SUCCESS:
				pDialog.dismiss();
				// Only parser value 1 counts as logged in. The session key is stored through
				// AppUtils before Menu starts, and finish() closes this screen so Back does not
				// return to it.
				if (Parservalue == 1) {
					sessionkey = Parser.getSessionKey();
					Intent i = new Intent(Register.this, Menu.class);

					AppUtils utils = new AppUtils(Register.this);
					utils.setSessionKey(sessionkey);
					startActivity(i);
					finish();

				} else {
					// Any other non-zero value shows the parser's login message.
					message = Parser.getmessages();
					Toast.makeText(Register.this, message, Toast.LENGTH_LONG)
							.show();
				}
				break;

			case ValidateThread.NO_DATA:
				pDialog.dismiss();
				Toast.makeText(Register.this, "Sorry! No Data found",
						Toast.LENGTH_LONG).show();
				break;
			case ValidateThread.NO_NETWORK:
				pDialog.dismiss();
				Toast.makeText(Register.this, "Sorry! Network Error",
						Toast.LENGTH_LONG).show();
				break;
			case ValidateThread.NO_DATA_AVAILABLE:
				pDialog.dismiss();
				Toast.makeText(Register.this, "Sorry!!!! No Data available",
						Toast.LENGTH_LONG).show();
				break;

			}
			super.handleMessage(msg);
		}

	};
	/**
	 * Footer and header click-throughs; like advert and bottom, they do nothing when the network
	 * check fails.
	 */
	public void adClick(View view) {
		boolean netWork = NetworkInformation
				.isNetworkAvailable(Register.this);
		if (netWork) {
			
			Intent openInBrowser = new Intent(Intent.ACTION_VIEW,
					Uri.parse("http://www.clubportal.example"));
			startActivity(openInBrowser);
		
		}
	}
	public void adtopClick(View view) {
		boolean netWork = NetworkInformation
				.isNetworkAvailable(Register.this);
		if (netWork) {
			
			Intent openInBrowser = new Intent(Intent.ACTION_VIEW,
					Uri.parse("http://sponsor-clinic.example/"));
			startActivity(openInBrowser);
		
		}
	
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// pDialog is null if no request was ever started; otherwise the last dialog created is
		// dismissed so it does not outlive the activity.
		if (pDialog != null)
			pDialog.dismiss();
	}
}
