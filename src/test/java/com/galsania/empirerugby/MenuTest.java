/*
 * Checks Menu: each row and the share image open their screens, an offline start shows an alert
 * and starts no registration, a stored push id is sent to the server only once, and a message
 * broadcast takes a wake lock and releases it.
 */
package com.galsania.empirerugby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.widget.ListView;

import com.google.android.gcm.GCMRegistrar;
import com.priletec.AppUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPowerManager;

public class MenuTest extends AppTestCase {

	/** The 8 rows and the share image open their screens. */
	@Test
	public void rowsAndShareOpenTheirScreens() {
		Menu menu = Robolectric.buildActivity(Menu.class).setup().get();
		ListView rows = menu.findViewById(R.id.menulistview);
		// Listed in row order, so index i is the screen that row i must open.
		Class<?>[] screens = {Competitions.class, MyFixtures.class, MyResults.class, CompetitionTable.class,
				NewsList.class, Fixtures.class, Results.class, Share.class};
		for (int i = 0; i < screens.length; i++) {
			// A new row view per click, with position and id both set to i.
			rows.performItemClick(rows.getAdapter().getView(i, null, rows), i, i);
			assertEquals(screens[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		}
		menu.findViewById(R.id.share).performClick();
		assertEquals(Share.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void offlineStartShowsTheAlertAndStillCloses() {
		offline();
		ActivityController<Menu> controller = Robolectric.buildActivity(Menu.class).setup();
		assertEquals("Internet Connection Error", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		// A null task means no push registration was started while offline.
		assertNull(controller.get().mRegisterTask);
		// Destroying the screen with no task must not fail.
		controller.destroy();
	}

	/** A stored push id not yet on the server goes out once. */
	@Test
	public void storedPushIdGoesToTheServerOnce() throws Exception {
		String email = loginAsNewUser();
		// Writes the push id into the preferences where GCMRegistrar keeps it, so Menu finds an id
		// that is not yet on the server.
		context().getSharedPreferences("com.google.android.gcm", Context.MODE_PRIVATE).edit()
				.putString("regId", "device-42").commit();
		Robolectric.buildActivity(Menu.class).setup();
		// Sending the id happens off the main thread, so the test waits until the id is marked as
		// registered on the server.
		waitFor(() -> GCMRegistrar.isRegisteredOnServer(context()));
		assertEquals("device-42", api.pushIdOf(email));
		assertEquals("device-42", new AppUtils(context()).getGCMId());
		// A second Menu sees the id already on the server and starts no task.
		assertNull(Robolectric.buildActivity(Menu.class).setup().get().mRegisterTask);
	}

	@Test
	public void displayMessageBroadcastTakesAndReleasesTheWakeLock() {
		Robolectric.buildActivity(Menu.class).setup();
		// The idle delivers the broadcast to Menu's receiver on the main looper.
		context().sendBroadcast(new Intent("com.galsania.connacht.DISPLAY_MESSAGE").putExtra("message", "Kick-off moved"));
		shadowOf(android.os.Looper.getMainLooper()).idle();
		PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
		assertNotNull(lock);
		// The latest wake lock must exist and be released by now.
		assertFalse(lock.isHeld());
	}
}
