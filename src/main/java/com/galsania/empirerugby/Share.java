/*
 * onCreate builds the app's store link from the package name, and each click handler wraps that
 * link in an intent and starts it.
 */
package com.galsania.empirerugby;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

/**
 * "Share This App": Facebook, Twitter and e-mail share intents, and close.
 */
public class Share extends Activity {

	/**
	 * Null until onCreate runs, so every handler depends on onCreate having run first.
	 */
	String link;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.share);
		link = "https://play.google.com/store/apps/details?id=" + getPackageName();
	}

	/**
	 * Uri.encode escapes the link so that its own ? and = stay inside the u parameter.
	 */
	public void fbShareClick(View v) {
		startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("https://www.facebook.com/sharer/sharer.php?u=" + Uri.encode(link))));
	}

	public void twShareClick(View v) {
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/intent/tweet?text="
				+ Uri.encode(getString(R.string.app_name) + " " + link))));
	}

	public void emailclick(View v) {
		Intent email = new Intent(Intent.ACTION_SEND);
		// The message/rfc822 type limits the choice of handlers to mail apps.
		email.setType("message/rfc822");
		email.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
		email.putExtra(Intent.EXTRA_TEXT, link);
		startActivity(email);
	}

	public void closeshare(View v) {
		finish();
	}
}
