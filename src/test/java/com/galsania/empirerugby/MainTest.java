package com.galsania.empirerugby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MainTest extends AppTestCase {

	/** Job 1, and the README's start command: the launcher opens the login screen. */
	@Test
	public void launcherShowsTheLoginScreen() throws Exception {
		Intent launch = context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
		assertEquals(Main.class.getName(), launch.getComponent().getClassName());
		Activity main = Robolectric.buildActivity(Main.class, launch).setup().get();
		EditText email = main.findViewById(R.id.emailedit);
		EditText password = main.findViewById(R.id.pwdedit);
		Button login = main.findViewById(R.id.login);
		TextView register = main.findViewById(R.id.register);
		assertNotNull(email);
		assertNotNull(password);
		System.out.println("Screen " + main.getClass().getSimpleName() + ": fields [" + email.getHint() + "] ["
				+ password.getHint() + "], buttons [" + login.getText() + "] [" + register.getText() + "]");
		assertEquals("Login", login.getText().toString());
	}
}
