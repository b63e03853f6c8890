/*
 * Feeds a fixed eight-entry navigation menu to a list. The labels live in a static array, getCount
 * reports its size, and getView sets each row's label and a background chosen by position. Rows
 * are recycled through a holder kept in the view's tag.
 */
package com.Adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galsania.empirerugby.R;

public class MenuListAdapter extends BaseAdapter {
	private Activity activity;

	Context context;
	Typeface face;
	int posClicked;

	private static LayoutInflater inflater = null;

	/**
	 * Order matters here: getView colours the first four entries grey, so reordering the array
	 * moves that styling to other labels.
	 */
	private static String[] listitem = { "Select Favourites",
			"Favourite Fixtures", "Favourite Results", "Favourite Tables",
			"News", "All Upcoming Fixtures", "All Recent Results",
			"Share This App" };

	public MenuListAdapter(Activity a) {
		this.activity = a;

		inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

	}

	@Override
	public int getCount() {
		return listitem.length;
	}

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
		ViewHolder holder;

		if (convertView == null) {

			vi = inflater.inflate(R.layout.menu_list, null);
			holder = new ViewHolder();
			holder.Menu = (TextView) vi.findViewById(R.id.menus);
			holder.Bg = (LinearLayout) vi.findViewById(R.id.LinearLayout01);
			vi.setTag(holder);
		} else {
			holder = (ViewHolder) vi.getTag();
		}
		// Positions 0 to 3 get the grey background and 4 to 7 get white. Both branches set it
		// because a recycled row keeps whichever background it had last.
		if (position == 0 || position == 1 || position == 2 || position == 3) {
			holder.Bg.setBackgroundResource(R.drawable.greybg);
		} else {
			holder.Bg.setBackgroundResource(R.drawable.whitebg);

		}
		holder.Menu.setText(listitem[position]);

		return vi;
	}

	public static class ViewHolder {
		public TextView Menu;
		public LinearLayout Bg;
	}
}
