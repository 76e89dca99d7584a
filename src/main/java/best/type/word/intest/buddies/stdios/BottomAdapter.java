/*
 * Binds AppInfo entries to grid cells: a new cell is inflated once, its two child views cached in
 * a WordViewHolder kept as the view's tag, and every call rebinds name and icon for the position.
 * The second constructor lets the exit screen pass its own loader and options.
 */
package best.type.word.intest.buddies.stdios;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * Grid adapter of the start screen: each item shows the entry's name and its icon, loaded through
 * the activity's image loader with its display options.
 */
class BottomAdapter extends ArrayAdapter {

	/**
	 * The layout inflated for each new cell must contain R.id.app_name and R.id.app_icon, since
	 * the holder looks up both by id.
	 */
	final int layout;
	final ImageLoader imageLoader;
	final DisplayImageOptions displayOptions;

	BottomAdapter(Best_SelectActivity activity, Context context, int layout, ArrayList items)
	{
		this(context, layout, items, activity.imageLoader, activity.displayOptions);
	}

	BottomAdapter(Context context, int layout, ArrayList items, ImageLoader imageLoader, DisplayImageOptions displayOptions)
	{
		super(context, layout, items);
		this.layout = layout;
		this.imageLoader = imageLoader;
		this.displayOptions = displayOptions;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		View view = convertView;
		WordViewHolder holder;
		// A null convertView means no recycled cell is available; inflate uses attachToRoot false
		// because the grid adds the cell itself.
		if (view == null)
		{
			view = LayoutInflater.from(getContext()).inflate(layout, parent, false);
			holder = new WordViewHolder();
			holder.label = (TextView) view.findViewById(R.id.app_name);
			holder.image = (ImageView) view.findViewById(R.id.app_icon);
			view.setTag(holder);
		}
		else
			holder = (WordViewHolder) view.getTag();

		// Items are cast to AppInfo, so the list passed in must hold only AppInfo objects.
		AppInfo appInfo = (AppInfo) getItem(position);
		holder.label.setText(appInfo.getAppName());
		// The icon is requested on every bind, recycled cells included, so a reused cell is given
		// the current entry's image.
		imageLoader.displayImage(appInfo.getAppIcon(), holder.image, displayOptions);
		return view;
	}
}
