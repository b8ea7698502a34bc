/*
 * A grid adapter over a fixed array of image files. Glide loads each cell, with the activity as
 * its lifecycle.
 */
package com.bellavio.fontArabicTheBigPicture.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellavio.fontArabicTheBigPicture.R;
import com.bumptech.glide.Glide;

import java.io.File;

/**
 * A grid of the saved image files, in the given order.
 */
public class MyPictureAdapter extends RecyclerView.Adapter<MyPictureAdapter.ViewHolder> {
    /**
     * Held by reference, so changing an entry needs a notify call to redraw.
     */
    public final File[] files;
    public final Activity activity;

    public MyPictureAdapter(File[] files, Activity activity) {
        this.files = files;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row layout's root must be an ImageView, or this cast throws.
        return new ViewHolder((ImageView) LayoutInflater.from(activity).inflate(R.layout.item_my_picture, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Glide clears an earlier request on the same view, so a recycled cell never shows the old
        // file after a late load.
        Glide.with(activity).load(files[position]).into(holder.ivPicture);
    }

    @Override
    public int getItemCount() {
        return files.length;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView ivPicture;

        public ViewHolder(ImageView ivPicture) {
            super(ivPicture);
            this.ivPicture = ivPicture;
        }
    }
}
