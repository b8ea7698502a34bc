/*
 * Below API level Q, the JPEG is written to a timestamped file in the shared Pictures/<app name>
 * folder, or in app storage when external storage is not mounted, then added to the MediaStore and
 * announced to the media scanner. From Q on, it goes through a pending MediaStore entry under the
 * same relative folder. doInBackground returns the path or null. onPostExecute then closes the
 * dialog on the main thread and either shows the failure toast or runs the preview step, possibly
 * through ActionGate.
 */
package app.obveren;

import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.bellavio.fontArabicTheBigPicture.R;
import com.bellavio.fontArabicTheBigPicture.screen.draw_photo.ObveRenFragmentNew;
import com.bellavio.fontArabicTheBigPicture.screen.previewScreen.PreviewFragment;
import com.bellavio.fontArabicTheBigPicture.widget.sticker_view.StickerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import app.gate.ActionGate;
import app.ui.ViewUtils;

/**
 * Renders the sticker view to a JPEG off the main thread behind a non-cancelable progress dialog,
 * then opens the preview with the saved path, or tells that the save failed.
 */
public class SaveImageTask extends AsyncTask<Void, Void, String> {
    public  final ObveRenFragmentNew fragment;
    /**
     * Output size: index 0 is the width and index 1 the height that the rendered view is scaled
     * to.
     */
    public  final int[] bounds;
    public static final int DONE=0;
    /**
     * Created in onPreExecute and cancelled in onPostExecute, both on the main thread.
     */
    public ProgressDialog progressDialog;

    public SaveImageTask(ObveRenFragmentNew fragment, int[] bounds) {
        this.fragment=fragment;
        this.bounds =bounds;
    }

    @Override
    public String doInBackground(Void[] voids) {
        StickerView stickerView=this.fragment.stickerView;
        Context contextWrapper=this.fragment.getActivity();
        int[] outputSize=this.bounds;
        File savedBitmapFile;
        Objects.requireNonNull(stickerView);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            String appName = contextWrapper.getString(R.string.app_name);
            // The name has one-second resolution, so it is unique only for saves at least a second
            // apart.
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
            String saveLocation;
            // "mounted" is the value of Environment.MEDIA_MOUNTED; when storage is not mounted,
            // the file goes to the app's private files directory instead.
            if (Environment.getExternalStorageState().equals("mounted")) {
                File pictureDir = new File(Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_PICTURES, appName);
                // An empty directory part is used when the folder can't be created.
                String dirPath = !pictureDir.exists() && !pictureDir.mkdirs() ? "" : pictureDir.getAbsolutePath();
                saveLocation = dirPath + File.separator + timeStamp + ".jpg";
            } else {
                saveLocation = contextWrapper.getFilesDir().getPath() + File.separator + timeStamp + ".jpg";
            }
            savedBitmapFile = TextUtils.isEmpty(saveLocation) ? null : new File(saveLocation);

            // The sticker view is rendered to a bitmap and scaled to the requested width and
            // height before compressing.
            Bitmap scaledBitmap = ViewUtils.scaleBitmap(stickerView.createBitmap(), outputSize[0], outputSize[1], true);
            try (FileOutputStream fileOutputStream = new FileOutputStream(savedBitmapFile)) {
                scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                fileOutputStream.flush();
                // The stream is closed before insertImage reads the file back, so the MediaStore
                // copy sees all the written bytes; the second close by try-with-resources does
                // nothing further.
                fileOutputStream.close();
                MediaStore.Images.Media.insertImage(contextWrapper.getContentResolver(), savedBitmapFile.getAbsolutePath(), savedBitmapFile.getName(), savedBitmapFile.getName());
                // The broadcast asks the media scanner to index the file so gallery apps list it.
                contextWrapper.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(savedBitmapFile)));
            } catch (Exception e) {
                e.printStackTrace();
                // null tells onPostExecute that nothing was saved.
                return null;
            }
            Log.e("StickerView", "saveImageToGallery: the path of bmp is " + savedBitmapFile.getAbsolutePath());
            return savedBitmapFile.getAbsolutePath();
        }

        Bitmap scaledBitmap = ViewUtils.scaleBitmap(stickerView.createBitmap(), outputSize[0], outputSize[1], true);
        String displayName = "IMG_" + System.currentTimeMillis() + ".jpg";
        ContentValues contentValues = new ContentValues();
        contentValues.put("_display_name", displayName);
        contentValues.put("mime_type", "image/jpeg");
        // While is_pending is 1, the entry is hidden from other apps; it is set back to 0 only
        // after the JPEG is fully written.
        contentValues.put("is_pending", 1);
        contentValues.put("relative_path", Environment.DIRECTORY_PICTURES + "/" + contextWrapper.getString(R.string.app_name));
        Uri uri = contextWrapper.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        OutputStream outputStream = null;
        try {
            outputStream = contextWrapper.getContentResolver().openOutputStream(uri);
            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
            // The unwritten entry is removed, and null tells onPostExecute that nothing was saved.
            contextWrapper.getContentResolver().delete(uri, null, null);
            return null;
        }
        contentValues.clear();
        contentValues.put("is_pending", 0);
        contextWrapper.getContentResolver().update(uri, contentValues, null, null);
        // The returned path is rebuilt from the same folder and display name rather than read from
        // the inserted entry.
        return Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_PICTURES + "/" + contextWrapper.getString(R.string.app_name) + "/" + displayName;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        ProgressDialog dialog = new ProgressDialog(this.fragment.getActivity());
        progressDialog = dialog;
        dialog.setMessage(this.fragment.getString(R.string.saving));
        progressDialog.setCancelable(false);
        // Not cancelable, so the back button cannot dismiss the dialog while the save runs.
        progressDialog.show();
    }

    @Override
    public void onPostExecute(String savedBitmapPath) {
        super.onPostExecute(savedBitmapPath);
        if (savedBitmapPath == null) {
            progressDialog.cancel();
            Toast.makeText(this.fragment.getActivity(), R.string.save_failed, Toast.LENGTH_SHORT).show();
            return;
        }
        if (new File(savedBitmapPath).exists()) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // inJustDecodeBounds makes decodeFile read only the image header into options, without
            // allocating the pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(savedBitmapPath, options);
        }
        progressDialog.cancel();
        System.gc();
        // When the gate is enabled and its check for 1 passes, the preview task is handed to the
        // gate instead of being run here.
        if (ActionGate.getInstance().isEnabled() && ActionGate.getInstance().shouldShow(1)) {
            ActionGate.getInstance().show(this.fragment.getActivity(), new OpenPreviewTask(this, savedBitmapPath));
            return;
        }
        int previewMode = PreviewFragment.DEFAULT_MODE;
        // Otherwise the preview opens right away on the main thread.
        new OpenPreviewTask(this, savedBitmapPath).run();


    }
}
