/*
 * Shows a five-star rating dialog whose stars, submit label and animation progress follow the
 * chosen rating. Tapping a star sets rating and calls updateStars. Tapping submit then branches on
 * that rating: four or five opens the app's store page and saves a rated flag, one to three opens
 * an email chooser for feedback, and zero shakes the star row. The not-now button only dismisses.
 * The constructor fills the stars array and view fields that updateStars and onClick use.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.bellavio.fontArabicTheBigPicture.R;

public class RatingDialog extends Dialog implements View.OnClickListener {

    public final Activity activity;
    public final ImageView[] stars = new ImageView[5];
    public LottieAnimationView animation;
    public ViewGroup starsContainer;
    public TextView submitButton;
    public int rating = 0;

    public RatingDialog(Activity activity, boolean storeUri) {
        super(activity);
        this.activity = activity;

        setContentView(R.layout.dialog_smart_rate);

        submitButton = findViewById(R.id.tv_submit);
        TextView notNowButton = findViewById(R.id.tv_later);
        animation = findViewById(R.id.lottie);

        // Starts the animation at its end frame before any star is picked.
        animation.setProgress(1.0f);

        starsContainer = findViewById(R.id.scaleRatingBar);

        submitButton.setOnClickListener(this);
        notNowButton.setOnClickListener(this);

        ImageView star1 = findViewById(R.id.star_1);
        ImageView star2 = findViewById(R.id.star_2);
        ImageView star3 = findViewById(R.id.star_3);
        ImageView star4 = findViewById(R.id.star_4);
        ImageView star5 = findViewById(R.id.star_5);

        star1.setOnClickListener(this);
        star2.setOnClickListener(this);
        star3.setOnClickListener(this);
        star4.setOnClickListener(this);
        star5.setOnClickListener(this);

        // Array order matches the star number, so stars[i] is star i+1 and updateStars can fill
        // the first rating entries.
        stars[0] = star1;
        stars[1] = star2;
        stars[2] = star3;
        stars[3] = star4;
        stars[4] = star5;
    }

    public final void updateStars() {
        for (int i = 0; i < stars.length; i++) {
            // Fills the stars below the rating and blurs the rest; for example, rating 3 fills
            // indices 0 to 2 and blurs 3 and 4.
            if (i < rating) {
                stars[i].setImageResource(R.drawable.ic_star1);
            } else {
                stars[i].setImageResource(R.drawable.ic_star_blur);
            }
        }

        // Below 4 the button reads as a feedback prompt, matching the email branch in onClick.
        if (rating < 4) {
            submitButton.setText(R.string.rating_dialog_feedback_title);
        } else {
            submitButton.setText(R.string.rating_dialog_submit);
        }

        // Maps rating 0 to 5 onto progress 0 to 1, so rating 3 gives 0.6.
        animation.setProgress(rating / 5f);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_later) {
            dismiss();
        } else if (id == R.id.tv_submit) {
            if (rating >= 4) {
                // Builds the store page address from the app's own package name.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                // Creates the shared editor on first use, so the rated flag can be saved even if
                // nothing else has created it.
                if (PrefsEditor.instance == null) {
                    PrefsEditor.instance = new PrefsEditor(activity);
                }
                PrefsEditor.instance.editor.putBoolean("rated", true);
                // commit writes synchronously before the dialog closes.
                PrefsEditor.instance.editor.commit();
                dismiss();
            } else if (rating > 0) {
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{activity.getString(R.string.email_feedback)});
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Text on Photo FeedBack");
                // This second setType replaces text/plain, so the chooser offers email apps.
                sendIntent.setType("message/rfc822");
                // Dismisses before launching, so the dialog is closed whether or not a mail app is
                // found.
                dismiss();
                try {
                    activity.startActivity(Intent.createChooser(sendIntent, "Send email using..."));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(activity, "No email clients installed.", Toast.LENGTH_SHORT).show();
                }
            } else {
                // Zero means no star has been tapped yet, so submit only shakes the stars as a
                // hint.
                starsContainer.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.shake));
            }
        } else if (id == R.id.star_1) {
            rating = 1;
            updateStars();
        } else if (id == R.id.star_2) {
            rating = 2;
            updateStars();
        } else if (id == R.id.star_3) {
            rating = 3;
            updateStars();
        } else if (id == R.id.star_4) {
            rating = 4;
            updateStars();
        } else if (id == R.id.star_5) {
            rating = 5;
            updateStars();
        }
    }
}
