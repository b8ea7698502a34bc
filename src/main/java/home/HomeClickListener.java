/*
 * Click listener whose fixed code picks the action for a home screen button, using the fragment to
 * reach its activity and resources.
 */
package home;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bellavio.fontArabicTheBigPicture.R;

import app.ui.RatingDialog;

/**
 * Home screen buttons: code 0 shows the rating dialog, code 1 opens the privacy policy address.
 */
public class HomeClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final int code;

    public HomeClickListener(Fragment fragment, int code) {
        this.fragment = fragment;
        this.code = code;
    }

    @Override
    public void onClick(View v) {
        // Any code other than 0 or 1 makes the click do nothing.
        switch (code) {
            case 0:
                // requireActivity throws if the fragment is detached when the click arrives.
                new RatingDialog(fragment.requireActivity(), true).show();
                break;
            case 1:
                // ACTION_VIEW on the parsed string leaves the choice of app to the system.
                fragment.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(fragment.getString(R.string.privacy_policy_url))));
                break;
        }
    }
}
