/*
 * Fills a list widget with one typeface_row_layout row per TypeFaceClass entry, each showing the
 * font's name drawn in that font. Rows whose trimmed name is exactly "Default" show that word in
 * the system default typeface instead of the entry's own. The constructor holds the caller's list
 * by reference, and getView recycles rows through a holder kept in each view's tag.
 */
package jad.fast.dual.locket.frame.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import jad.fast.dual.locket.frame.BhavikHelper;
import jad.fast.dual.locket.frame.R;
import jad.fast.dual.locket.frame.classes.TypeFaceClass;

import java.util.ArrayList;

public class TypeFaceAdapter extends BaseAdapter {
    private Context context;
    ArrayList<TypeFaceClass> array_thumb = new ArrayList<TypeFaceClass>();
    public LayoutInflater mInflater;

    Typeface font_type;
    TypeFaceClass thumb_data;

    int selectedItem = -1;

    /**
     * An exception from the font load or the inflater lookup is printed and not rethrown, so
     * fields set after the failing call stay at their defaults.
     */
    public TypeFaceAdapter(Context c, int textViewResourceId, ArrayList<TypeFaceClass> myArrList) {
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

    public TypeFaceClass getItem(int index) {
        // The index must be within 0..getCount()-1, otherwise ArrayList throws
        // IndexOutOfBoundsException.
        return array_thumb.get(index);
    }

    public long getItemId(int position) {
        return 0;
    }

    /**
     * Keeps a row's child views so rebinding a recycled row needs no findViewById.
     */
    public class TypeFaceViewHolder {
        RelativeLayout rel_main_layout;
        TextView txt_name;
    }

    /**
     * Stays -1 until a position is stored here.
     */
    public void setSelectedItem(int position) {
        this.selectedItem = position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        TypeFaceViewHolder background_holder;
        // With no view to recycle a row is inflated and its holder tagged onto it; a recycled view
        // brings its holder back through the tag.
        if (convertView == null) {
            background_holder = new TypeFaceViewHolder();

            convertView = mInflater.inflate(R.layout.typeface_row_layout, null);

            background_holder.rel_main_layout = convertView.findViewById(R.id.typeface_row_main_layout);
            background_holder.txt_name = convertView.findViewById(R.id.typeface_row_txt_name);

            convertView.setTag(background_holder);
        } else {
            background_holder = (TypeFaceViewHolder) convertView.getTag();
        }

        thumb_data = getItem(position);

        // Trimming makes a name such as " Default " compare equal to "Default" below; a null
        // font_name would throw here, though TypeFaceClass starts it as an empty string.
        String font_name = thumb_data.font_name.trim();

        // The typeface loaded in the constructor is replaced by the bound entry's typeface on
        // every call.
        font_type = thumb_data.typeface;

        // The comparison is case-sensitive, so "default" takes the first branch and is shown in
        // the entry's own typeface.
        if (!"Default".equals(font_name)) {
            background_holder.txt_name.setText(font_name);
            background_holder.txt_name.setTypeface(font_type);
        } else {
            background_holder.txt_name.setText("Default");
            // The default branch sets the text and typeface explicitly, so a recycled row never
            // keeps a previous entry's font.
            background_holder.txt_name.setTypeface(Typeface.DEFAULT);
        }

        return convertView;
    }
}
