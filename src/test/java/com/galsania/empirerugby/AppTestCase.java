package com.galsania.empirerugby;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.Garlania.Parser;
import com.database.ESportsDatabase;
import com.elrovan.WebServices;
import com.priletec.AppUtils;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import standin.UnionApi;

/**
 * Starts the API stand-in on loopback before each test. The screens fetch on plain threads and
 * post to the main looper, so waitFor idles the looper until a condition holds.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

	protected UnionApi api;

	@Before
	public void startStandIn() throws Exception {
		api = UnionApi.start();
	}

	protected static Context context() {
		return RuntimeEnvironment.getApplication();
	}

	protected static void waitFor(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 15000;
		while (System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
		fail("timed out");
	}

	/** The text of every TextView under the view, in order. */
	protected static List<String> texts(View view) {
		List<String> found = new ArrayList<String>();
		if (view instanceof TextView) {
			found.add(((TextView) view).getText().toString());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				found.addAll(texts(((ViewGroup) view).getChildAt(i)));
			}
		}
		return found;
	}

	/** Waits for a fixtures or results screen to show its date blocks. */
	protected static ViewGroup blocks(Activity screen, int count) {
		ViewGroup blocks = screen.findViewById(R.id.resultsview);
		waitFor(() -> blocks.getChildCount() == count);
		return blocks;
	}

	/** Stores followed competitions as Competitions does: id, name, id, name... */
	protected static void follow(String... idsAndNames) {
		ESportsDatabase db = new ESportsDatabase(context());
		for (int i = 0; i < idsAndNames.length; i += 2) {
			db.insertInToFavouriteComps(idsAndNames[i], idsAndNames[i + 1]);
		}
		db.close();
	}

	/** Today's date moved by the stand-in's day offset, as a screen shows it. */
	protected static String day(int offset, String pattern) {
		return LocalDate.now().plusDays(offset).format(DateTimeFormatter.ofPattern(pattern));
	}

	protected static void offline() {
		ConnectivityManager manager = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(manager).setActiveNetworkInfo(null);
	}

	/** Registers a new user through the app's own calls and keeps the session key as Main does. */
	protected static String loginAsNewUser() throws Exception {
		String email = "user" + UUID.randomUUID().toString().substring(0, 8) + "@mail.example";
		WebServices.Register("Test", "User", email, "secret1");
		Parser.ParserLogin(WebServices.Login(email, "secret1"));
		new AppUtils(context()).setSessionKey(Parser.getSessionKey());
		return email;
	}
}
