/*
 * Feeds a list or grid widget one frames_row view per FramesClass entry, putting that entry's
 * thumb bitmap into the row's ImageView. The list passed to the constructor is held by reference,
 * not copied, so getCount, getItem and getView reflect its current contents. getView recycles row
 * views, keeping a holder in each view's tag so child lookups run once per inflated row.
 */
package jad.fast.dual.locket.frame.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import jad.fast.dual.locket.frame.BhavikHelper;
import jad.fast.dual.locket.frame.R;
import jad.fast.dual.locket.frame.classes.FramesClass;

import java.util.ArrayList;

public class FramesAdapter extends BaseAdapter {
    private Context context;
    ArrayList<FramesClass> array_thumb = new ArrayList<FramesClass>();
    public LayoutInflater mInflater;

    Typeface font_type;
    FramesClass thumb_data;

    int selectedItem = -1;

    /**
     * An exception from either the font load or the inflater lookup is printed and swallowed,
     * leaving later fields at their defaults.
     */
    public FramesAdapter(Context c, int textViewResourceId, ArrayList<FramesClass> myArrList) {
        try {
            context = c;
            array_thumb = myArrList;

            font_type = Typeface.createFromAsset(c.getAssets(), BhavikHelper.font_path);
            mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int getCount() {
        return array_thumb.size();
    }

    public FramesClass getItem(int index) {
        // Valid indexes are 0..getCount()-1; anything else makes ArrayList throw
        // IndexOutOfBoundsException.
        return array_thumb.get(index);
    }

    public long getItemId(int position) {
        return 0;
    }

    /**
     * Holds a row's looked-up child views so a recycled row can be rebound without findViewById.
     */
    public class BackgroundsViewHolder {
        RelativeLayout rel_main_layout;
        ImageView img_background_thumb;
    }

    public void setSelectedItem(int position) {
        // Holds -1 until a position is stored here.
        this.selectedItem = position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        BackgroundsViewHolder background_holder;
        // Without a view to recycle, a new row is inflated and its holder created and tagged; a
        // recycled view already carries its holder in the tag.
        if (convertView == null) {
            background_holder = new BackgroundsViewHolder();

            convertView = mInflater.inflate(R.layout.frames_row, null);

            background_holder.rel_main_layout = convertView.findViewById(R.id.frames_row_main_layout);
            background_holder.img_background_thumb = convertView.findViewById(R.id.frames_row_image);

            convertView.setTag(background_holder);
        } else {
            background_holder = (BackgroundsViewHolder) convertView.getTag();
        }

        // The field is replaced on each call and ends up holding the most recently bound item.
        thumb_data = getItem(position);

        Bitmap img_thumb = thumb_data.thumb;
        // Passing a null thumb clears the ImageView, so no stale bitmap from an earlier position
        // stays visible.
        background_holder.img_background_thumb.setImageBitmap(img_thumb);

        return convertView;
    }
}
