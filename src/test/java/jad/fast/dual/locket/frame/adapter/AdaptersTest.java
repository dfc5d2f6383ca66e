/*
 * Robolectric tests for three list adapters. Each adapter must report the list size and fill a
 * fresh row. When that row is passed back as convertView, the adapter must return the same row,
 * refilled for the new position. The frame adapters show each frame's thumb, and the typeface
 * adapter shows each font name in that font.
 */
package jad.fast.dual.locket.frame.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import jad.fast.dual.locket.frame.R;
import jad.fast.dual.locket.frame.classes.FramesClass;
import jad.fast.dual.locket.frame.classes.TypeFaceClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final ListView parent = new ListView(context);
    /**
     * JUnit creates a new instance for each test, so the list starts empty every time; frames()
     * appends to it, and a second call would give six items.
     */
    private final ArrayList<FramesClass> frames = new ArrayList<>();

    /* Two frames with thumbs, then one without. */
    private ArrayList<FramesClass> frames() {
        for (int i = 0; i < 3; i++) {
            FramesClass frame = new FramesClass();
            // Items 0 and 1 get 2x2 thumbs; item 2 gets null.
            frame.thumb = i < 2 ? Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888) : null;
            frames.add(frame);
        }
        return frames;
    }

    private void assertShowsThumbs(BaseAdapter adapter) {
        assertEquals(3, adapter.getCount());
        View row = adapter.getView(0, null, parent);
        ImageView thumb = row.findViewById(R.id.frames_row_image);
        assertSame(frames.get(0).thumb, ((BitmapDrawable) thumb.getDrawable()).getBitmap());
        // Passing the row back as convertView must return the same view, refilled rather than
        // inflated again.
        assertSame(row, adapter.getView(1, row, parent));
        // thumb still points into the reused row, so this checks that the refill replaced the
        // bitmap.
        assertSame(frames.get(1).thumb, ((BitmapDrawable) thumb.getDrawable()).getBitmap());
        adapter.getView(2, row, parent);
        // A null thumb still leaves a BitmapDrawable in the view, one that holds no bitmap.
        assertNull(((BitmapDrawable) thumb.getDrawable()).getBitmap());
    }

    @Test
    public void framesAdapterShowsEachThumb() {
        assertShowsThumbs(new FramesAdapter(context, 0, frames()));
    }

    @Test
    public void dialogFramesAdapterShowsEachThumb() {
        assertShowsThumbs(new DialogFramesAdapter(context, 0, frames()));
    }

    @Test
    public void typeFaceAdapterDrawsEachNameInItsTypeface() {
        ArrayList<TypeFaceClass> fonts = new ArrayList<>();
        for (String name : new String[]{" Serif ", "Default"}) {
            TypeFaceClass font = new TypeFaceClass();
            font.font_name = name;
            font.typeface = Typeface.SERIF;
            fonts.add(font);
        }
        TypeFaceAdapter adapter = new TypeFaceAdapter(context, 0, fonts);
        View row = adapter.getView(0, null, parent);
        TextView name = row.findViewById(R.id.typeface_row_txt_name);
        // Spaces before and after the name are trimmed.
        assertEquals("Serif", name.getText().toString());
        assertSame(Typeface.SERIF, name.getTypeface());
        assertSame(row, adapter.getView(1, row, parent));
        assertEquals("Default", name.getText().toString());
        // Default is drawn in Typeface.DEFAULT even though its entry holds SERIF.
        assertSame(Typeface.DEFAULT, name.getTypeface());
    }
}
