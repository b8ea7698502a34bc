/*
 * Quote list tap handler that returns the chosen text as an activity result.
 */
package quotelist;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.bellavio.fontArabicTheBigPicture.adapter.QuoteAdapter;
import com.bellavio.fontArabicTheBigPicture.models.Quotes;

/**
 * Hands a tapped quote's text back to the screen that opened the quote list, as "value quote"
 * with RESULT_OK, and closes the list's activity.
 */
public class QuoteShowCallBack implements QuoteAdapter.ShowCallBack {
    public Fragment fragment;

    public QuoteShowCallBack(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void show(Quotes quote) {
        // The fragment must still be attached, because getActivity returns null otherwise.
        Activity activity = fragment.getActivity();
        Intent intent = new Intent();
        // The caller must read the same "value quote" key; the text comes from getContents.
        intent.putExtra("value quote", quote.getContents());
        activity.setResult(Activity.RESULT_OK, intent);
        // finish comes after setResult, so the waiting screen receives RESULT_OK with this intent.
        activity.finish();
    }
}
