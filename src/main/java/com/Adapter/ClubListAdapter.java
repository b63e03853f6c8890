/*
 * Shows a list of club names as rows. The constructor stores the name array and prepares an
 * inflater, and getView fills one recycled or newly inflated row per position with its name. The
 * row count and the text both come from the same array.
 */
package com.Adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galsania.empirerugby.R;

public class ClubListAdapter extends BaseAdapter {

	private Activity activity;
	private String[] ClubName;

	private static LayoutInflater inflater = null;
	public ImageLoader imageLoader;
	ViewHolder holder;
	static String posClicked;

	public ClubListAdapter(Activity a, String[] clubname) {
		this.activity = a;
		this.ClubName = clubname;


		// The inflater is static, so each new adapter replaces the one held for every instance.
		inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		System.out.println("Reached at adapter");
		imageLoader = new ImageLoader(activity.getApplicationContext());
	}

	@Override
	public int getCount() {

		return ClubName.length;
	}

	/**
	 * Returns the position itself, boxed, rather than the club name at that position.
	 */
	@Override
	public Object getItem(int position) {
		
		return position;
	}

	@Override
	public long getItemId(int position) {
		
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View vi = convertView;
		// A new row is inflated without attaching it to the parent, and its holder is stored as
		// the view's tag so a recycled row skips the view lookups.
		if (convertView == null) {

			System.out.println("Reached at conertview==null");
			vi = inflater.inflate(R.layout.clubs, parent, false);
			holder = new ViewHolder();
			holder.clubname = (TextView) vi.findViewById(R.id.newsHead);

			vi.setTag(holder);
		} else {
			holder = (ViewHolder) vi.getTag();
		}

		holder.clubname.setText(ClubName[position]);

		return vi;
	}

	public static class ViewHolder {

		public TextView clubname;
		public TextView newsdate;
		public ImageView imageOfEvent;
		public int position;

	}

	public static String getPosition() {
		return posClicked;
	}
}
