/*
 * Covers the two quote screens, ArabicQuote and MoreQuoteActivity, each with a library tab and a
 * tab of the user's own quotes shown as a RecyclerView. list idles the looper, takes the tab
 * fragment's list, and measures and lays it out at 480×2000 pixels so the rows exist as children;
 * rows then reads their text. The tests check that the library follows the default locale and that
 * a tapped quote comes back through the activity result onto the editor's selected text. They also
 * check that quotes added through AddQuoteActivity are validated, listed newest first, and read
 * back on later visits.
 */
package com.bellavio.fontArabicTheBigPicture.screen.moreQuote;

import static android.os.Looper.getMainLooper;
import static com.bellavio.fontArabicTheBigPicture.Screens.colour;
import static com.bellavio.fontArabicTheBigPicture.Screens.openEditor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellavio.fontArabicTheBigPicture.R;
import com.bellavio.fontArabicTheBigPicture.screen.draw_photo.ObveRenFragmentNew;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import butterknife.ButterKnife;
import sticker.TextSticker;

@RunWith(RobolectricTestRunner.class)
public class QuoteScreensTest {

    static RecyclerView list(Activity screen, int tab) {
        shadowOf(getMainLooper()).idle();
        // Both screens expose a pagerAdapter of the same type; any other activity fails the cast.
        base.TabPagerAdapter pages = screen instanceof ArabicQuote ? ((ArabicQuote) screen).pagerAdapter : ((MoreQuoteActivity) screen).pagerAdapter;
        RecyclerView rv = pages.getItem(tab).getView().findViewById(R.id.rcv_quote);
        // The explicit exact measure and layout make the list create its child rows; 2000 pixels
        // is tall enough for the rows read here.
        rv.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(2000, MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 2000);
        return rv;
    }

    static List<String> rows(RecyclerView rv) {
        List<String> texts = new ArrayList<>();
        // Only attached children are read, so a row beyond the laid-out height would be missing.
        for (int i = 0; i < rv.getChildCount(); i++) texts.add(((TextView) rv.getChildAt(i).findViewById(R.id.tv_quote)).getText().toString());
        return texts;
    }

    static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    @Test
    public void libraryFollowsTheLanguageAndATappedQuoteGoesOnTheSelectedSticker() {
        // The Arabic screen is read with the locale unchanged; its library does not depend on the
        // default locale.
        assertEquals("كل صورة تحفظ لحظة لن تعود.", rows(list(open(ArabicQuote.class), 0)).get(0));
        Locale device = Locale.getDefault();
        try {
            // A Vietnamese default makes MoreQuoteActivity load its Vietnamese library; finally
            // restores the JVM-wide default.
            Locale.setDefault(new Locale("vi"));
            assertEquals("Mỗi bức ảnh giữ lại một khoảnh khắc không quay trở lại.", rows(list(open(MoreQuoteActivity.class), 0)).get(0));
        } finally {
            Locale.setDefault(device);
        }

        MoreQuoteActivity screen = open(MoreQuoteActivity.class);
        RecyclerView library = list(screen, 0);
        assertEquals(3, rows(library).size());
        assertEquals("A good friend is a lamp on a dark road.", rows(library).get(2));
        // Clicking a row finishes the screen with RESULT_OK and puts the quote in the result
        // intent.
        library.getChildAt(2).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();

        ObveRenFragmentNew editor = openEditor(colour("#336699"));
        // The result goes straight to the fragment, and its quote replaces the text of the sticker
        // selected on opening.
        editor.onActivityResult(123, Activity.RESULT_OK, result);
        assertEquals("A good friend is a lamp on a dark road.", ((TextSticker) editor.stickerView.getCurrentSticker()).text);
    }

    @Test
    public void addedQuotesAreCheckedAndKeptNewestFirstInMyQuotes() {
        // under this app's package the add screen's own check closes it at once
        assertTrue(open(AddQuoteActivity.class).isFinishing());

        MoreQuoteActivity screen = open(MoreQuoteActivity.class);
        ListQuoteFragment mine = (ListQuoteFragment) screen.pagerAdapter.getItem(1);
        assertEquals(View.VISIBLE, mine.tvAddQuote.getVisibility());
        for (String text : new String[]{"", "Older of mine", "Newer of mine"}) {
            // behind the check: the add screen with its views bound on its layout
            AddQuoteActivity add = Robolectric.buildActivity(AddQuoteActivity.class).get();
            View layout = LayoutInflater.from(add).inflate(R.layout.activity_add_quote, null);
            // ButterKnife binds edtQuote and the add button against the hand-inflated layout,
            // since the activity was only built and never set up.
            ButterKnife.bind(add, layout);
            add.edtQuote.setText(text);
            // click is called directly with the add button view, as a click listener would call
            // it.
            add.click(layout.findViewById(R.id.tv_add_quote));
            // An empty quote only shows a toast and keeps the screen open, with no result set.
            if (text.isEmpty()) {
                assertEquals(add.getString(R.string.add_quote_not_empty), ShadowToast.getTextOfLatestToast());
                assertFalse(add.isFinishing());
                continue;
            }
            assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
            // Each result goes straight to the my-quotes fragment, which places the newer quote
            // above the older one.
            mine.onActivityResult(222, Activity.RESULT_OK, shadowOf(add).getResultIntent());
        }
        List<String> expected = Arrays.asList("Newer of mine", "Older of mine");
        assertEquals(expected, rows(list(screen, 1)));
        // a later visit, on either quote screen, reads them back from the quote storage
        assertEquals(expected, rows(list(open(MoreQuoteActivity.class), 1)));
        // ArabicQuote's own second tab shows the same list, because both screens read the same
        // storage.
        assertEquals(expected, rows(list(open(ArabicQuote.class), 1)));
    }
}
