package com.galsania.empirerugby;

import android.app.AlertDialog;
import android.content.Context;

public class AlertDialogManager {

	/**
	 * Shows a dialog with an OK button. A non-null status picks the success or fail icon.
	 */
	public void showAlertDialog(Context context, String title, String message, Boolean status) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(title).setMessage(message).setPositiveButton(R.string.lab_ok, null);
		if (status != null) {
			builder.setIcon(status ? R.drawable.success : R.drawable.fail);
		}
		builder.show();
	}
}
