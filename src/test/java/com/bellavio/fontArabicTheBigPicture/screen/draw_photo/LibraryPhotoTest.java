/*
 * Follows the path from the home screen's library entry, through the picker result and the uCrop
 * cropper, to the editor's background bitmap, and also covers the toast shown when the pick
 * returns no image. openEditorFromLibrary grants image read permission, opens MainActivity, clicks
 * the library entry and expects the editor, which then has a pick request pending.
 * cropBecomesTheBackground returns a 200×100 PNG as the pick result and runs the real crop
 * activity on the intent it gets. It then hands the crop result back through the activity result
 * registry, optionally after recreating the activity.
 */
package com.bellavio.fontArabicTheBigPicture.screen.draw_photo;

import static com.bellavio.fontArabicTheBigPicture.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.bellavio.fontArabicTheBigPicture.MainActivity;
import com.bellavio.fontArabicTheBigPicture.R;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import app.click.DebouncedClickListener;
import ui.ScreenUtils;

@RunWith(RobolectricTestRunner.class)
public class LibraryPhotoTest {

    @Before
    public void reopenTheClickGate() {
        // The gate is static: an earlier test that ended before its posted reset ran leaves it shut.
        DebouncedClickListener.clickable = true;
    }

    @Test
    public void pickedPhotoIsCroppedAndBecomesTheBackgroundAtScreenWidth() throws Exception {
        cropBecomesTheBackground(false);
    }

    @Test
    public void aCropReturningToARecreatedEditorBecomesItsBackground() throws Exception {
        // The system may recreate the app's activity while the cropper is in front.
        cropBecomesTheBackground(true);
    }

    private static void cropBecomesTheBackground(boolean recreateWhileCropping) throws Exception {
        // Written to the app's cache directory so Uri.fromFile points at a readable file.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        // A 2:1 image, so once scaled to screen width its height should be half that width.
        Bitmap picked = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        picked.eraseColor(0xFFD81B60);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            picked.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ActivityController<MainActivity> controller = openEditorFromLibrary();
        MainActivity activity = controller.get();
        ShadowActivity main = shadowOf(activity);
        // The pick intent is the request the editor started on opening; receiveResult needs it to
        // match the result to that request.
        Intent pick = main.getNextStartedActivityForResult().intent;

        main.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        idle();
        // Accepting the pick starts a crop request, whose request code is reused when the result
        // is dispatched.
        ShadowActivity.IntentForResult crop = main.getNextStartedActivityForResult();
        assertEquals(UCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        // The cropper runs on the exact intent it was given, and its result code and data are read
        // from its shadow, so no cropping UI is driven.
        ShadowActivity cropper = shadowOf(Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get());
        if (recreateWhileCropping) {
            // recreate replaces the activity; the crop result then goes to the new activity's
            // registry, which must still reach the recreated editor.
            activity = controller.recreate().get();
        }
        // Dispatching by request code through the registry delivers the result the same way the
        // framework would.
        activity.getActivityResultRegistry().dispatchResult(crop.requestCode, cropper.getResultCode(), cropper.getResultIntent());

        ObveRenFragmentNew editor = editor(activity);
        // Polls up to 100 times, 50 ms apart (about 5 seconds), idling the looper each time, until
        // the background is set. If it is never set, the assertions below fail on null.
        for (int i = 0; i < 100 && editor.backgroundBitmap == null; i++) {
            Thread.sleep(50);
            idle();
        }
        int width = ScreenUtils.getScreenSize(editor.getContext()).x;
        assertEquals(width, editor.backgroundBitmap.getWidth());
        // The tolerance of 1 covers rounding when the width is odd.
        assertEquals(width / 2, editor.backgroundBitmap.getHeight(), 1);
        // Sampled at the image centre: x is width/2 and y is width/4, which is half the expected
        // height.
        assertEquals(0xFFD81B60, editor.backgroundBitmap.getPixel(width / 2, width / 4));
        controller.destroy();
    }

    @Test
    public void pickResultWithoutAnImageShowsCannotRetrieve() {
        ActivityController<MainActivity> controller = openEditorFromLibrary();
        MainActivity activity = controller.get();
        ShadowActivity main = shadowOf(activity);

        // An OK result with an empty intent carries no data Uri.
        main.receiveResult(main.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
        idle();
        assertEquals(editor(activity).getString(R.string.toast_cannot_retrieve_selected_image), ShadowToast.getTextOfLatestToast());
        controller.destroy();
    }

    private static ActivityController<MainActivity> openEditorFromLibrary() {
        // Granted before the click, because the tests expect a pick request to be pending right
        // after it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().findViewById(R.id.lo_library).performClick();
        idle();
        assertNotNull(editor(controller.get()));
        return controller;
    }

    private static ObveRenFragmentNew editor(MainActivity activity) {
        return (ObveRenFragmentNew) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }
}
