/*
 * Lists the images in the device media store whose path runs through a Pictures folder named after
 * the app, ordered by FileDateComparator. onCreateView queries MediaStore for matching file paths
 * and wraps each in a File. It then copies them into an array, sorts it and hands it to
 * MyPictureAdapter. The back image pops the activity's fragment back stack.
 */
package com.bellavio.fontArabicTheBigPicture.screen.folder;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bellavio.fontArabicTheBigPicture.R;
import com.bellavio.fontArabicTheBigPicture.adapter.MyPictureAdapter;

import base.BaseFragment;

import helper.LayoutHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import sorting.FileDateComparator;

public class MyPictureFragment extends BaseFragment {

  public static final int INITIAL_INDEX = 0;
  @BindView(R.id.rcv_my_picture)
  public RecyclerView rcvPicture;

  @BindView(R.id.tv_title)
  public TextView tvTitle;

  /**
   * No ids are listed here; the matching binding class attaches this method to im_back alone.
   */
  @OnClick
  public void click(View view) {
    switch (view.getId()) {
      case R.id.im_back:
        getActivity().getSupportFragmentManager().popBackStack();
        break;
      default:
        break;
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    ButterKnife.bind(this, view);

    tvTitle.setText(getResources().getString(R.string.my_picture));

    Context context = getActivity();
    // % is the SQL LIKE wildcard on both sides. A DATA path such as /storage/x/Pictures/<app
    // name>/a/b.jpg therefore matches at any depth below that folder.
    String PATH_STORE = "%/Pictures/" + context.getString(R.string.app_name) + "/%";

    String select = MediaStore.Images.Media.DATA + " like '" + PATH_STORE + "'";
    String[] projection = new String[] {
        MediaStore.Images.Media.DATA,
        MediaStore.Images.Media.DATE_ADDED,
        MediaStore.Images.Media.SIZE
    };
    List<File> files = new ArrayList<>();
    try {
      // No sort order is requested, because ordering comes from the array sort below.
      Cursor cursor = context.getContentResolver().query(
          MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
          projection,
          select,
          null,
          null);
      if (cursor != null) {
        if (cursor.moveToFirst()) {
          do {
            // The DATA column holds the image's file path.
            String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            File file = new File(path);
            files.add(file);
          } while (cursor.moveToNext());
        }
        cursor.close();
      }
    } catch (Exception e) {
      // Any failure while querying or reading is only logged. The screen then lists whatever files
      // were collected before it, possibly none.
      e.printStackTrace();
    }

    // Copies the list into an array because both Arrays.sort and MyPictureAdapter take a File[].
    File[] pictureFiles = new File[files.size()];
    for (int i = 0; i < files.size(); i++) {
      pictureFiles[i] = files.get(i);
    }

    Arrays.sort(pictureFiles, FileDateComparator.INSTANCE);

    MyPictureAdapter adapter = new MyPictureAdapter(pictureFiles, getActivity());
    rcvPicture.setAdapter(adapter);

    LayoutHelper.getInstance().setup(getActivity(), view);
    return view;
  }

  @Override
  public int getLayoutId() {
    return R.layout.frm_my_picture;
  }
}
