/*
 * Runs a photo editor: a background picture sits in a PhotoView under a StickerView, and the user
 * adds text stickers and asset image stickers on top. loadBackground fills the background from the
 * selected template (a drawable resource, a solid colour or an image path loaded by Glide) and,
 * when asked, adds a starter text sticker through onViewClicked. Panels for text, overlay and
 * colour live in llChild and are driven by the bottom navigation and ObveRenCallbacks codes.
 * Activity results edit the current text sticker or send a picked image through UCrop to become
 * the new background, and EventBus events carry asset paths that become image stickers.
 */
package com.bellavio.fontArabicTheBigPicture.screen.draw_photo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellavio.fontArabicTheBigPicture.R;
import com.bellavio.fontArabicTheBigPicture.dialog.DialogSaveImage;
import com.bellavio.fontArabicTheBigPicture.models.event.TemplateSelectedAction;
import com.bellavio.fontArabicTheBigPicture.screen.draw_photo.layoutChild.ornament.LayoutOrnamentBottom;
import com.bellavio.fontArabicTheBigPicture.screen.draw_photo.layoutChild.overlay.LayoutOverlay;
import com.bellavio.fontArabicTheBigPicture.screen.draw_photo.layoutChild.selectColor.LayoutSelectColor;
import com.bellavio.fontArabicTheBigPicture.screen.draw_photo.layoutChild.text.LayoutText;
import com.bellavio.fontArabicTheBigPicture.widget.sticker_view.StickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.yalantis.ucrop.UCrop;

import filter.CurveFilter;
import home.HomePermissionCallback;

import base.BaseActivity;
import base.BaseFragment;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import callback.OnTemplateUpdateListener;

import app.obveren.ObveRenCallbacks;
import app.obveren.ObveRenPostLayoutTask;
import app.obveren.LayoutTextListener;
import app.obveren.StickerCenterListener;
import sticker.DrawableSticker;
import sticker.Sticker;
import sticker.StickerIcon;
import sticker.TextSticker;
import ui.ScreenUtils;
import app.ui.StickerEditor;
import app.ui.ValueHolder;
import app.ui.ViewUtils;
import app.wrapper.Wrapper;

import palette.ColorPalette;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ObveRenFragmentNew extends BaseFragment implements OnTemplateUpdateListener {

    public static final int STATE_NONE = 0;

    @BindView(R.id.lo_image)
    public View loImage;

    @BindView(R.id.bottom_main)
    public BottomNavigationView bottomNavigationView;

    @BindView(R.id.tv_add_text)
    public TextView tvAddText;

    @BindView(R.id.iv_background)
    public PhotoView ivBackground;

    @BindView(R.id.sticker_view)
    public StickerView stickerView;

    @BindView(R.id.lo_option_tabs)
    public RelativeLayout loOptionTabs;

    @BindView(R.id.ll_child)
    public LinearLayout llChild;

    /**
     * Layout
     */

    public LayoutOrnamentBottom ornamentLayout;
    public LayoutText textLayout;
    public LayoutSelectColor selectColorLayout;
    public LayoutOverlay overlayLayout;
    /**
     * Holds the text, overlay and colour panels in that order, each added to llChild in initView;
     * ViewUtils.swapVisibleView works on this list, and the ornament panel is not part of it.
     */
    public List<View> childViews = new ArrayList<>();
    /**
     * Height of loImage, read when a path image finishes loading and used to cap the fitted
     * display height.
     */
    public int imageHeight;

    public long createdAt = System.currentTimeMillis();


    public int maxOutputSize = 1920;

    /**
     * Set only as a plain field through newInstance, so it is not kept in the arguments; while it
     * is null, loadBackground skips its switch.
     */
    public TemplateSelectedAction selectedTemplate;
    /**
     * The bitmap handed to overlayLayout: the unscaled decoded bitmap for resource templates, the
     * colour fill, the loaded path image, or the screen-width copy of a cropped image.
     */
    public Bitmap backgroundBitmap = null;
    public PointF touchPoint = new PointF();
    public int backgroundWidth;
    public int backgroundHeight;
    public int drawMode;
    public float scale = 0;
    /**
     * The bottom menu item selected at setup; it is made non-checkable here and again when the
     * background is tapped.
     */
    public MenuItem selectedMenuItem;
    public CurveFilter drawHelper;
    public DisplayMetrics displayMetrics;


    /**
     * The arguments stay an empty Bundle; the template travels on the field instead.
     */
    public static ObveRenFragmentNew newInstance(TemplateSelectedAction selectedTemplate) {
        Bundle args = new Bundle();
        ObveRenFragmentNew fragment = new ObveRenFragmentNew();
        fragment.setArguments(args);
        fragment.selectedTemplate = selectedTemplate;
        return fragment;
    }

    @Override
    public void onTemplateUpdated(Object templateSelectedAction) {
        ((TemplateSelectedAction) templateSelectedAction).isUpdate();
    }

    @Override
    public int getLayoutId() {
        return R.layout.frm_draw_photo_new;
    }

    @Override
    public void initView() {
        super.initView();
        // This registration lasts until onDestroy and lets onMessageEvent receive ValueHolder
        // events.
        EventBus.getDefault().register(this);
        selectedMenuItem = bottomNavigationView.getMenu().findItem(bottomNavigationView.getSelectedItemId());
        selectedMenuItem.setCheckable(false);
        stickerView.configDefaultIcons();
        stickerView.setBackgroundColor(Color.WHITE);
        stickerView.locked = false;
        stickerView.invalidate();
        stickerView.constrained = true;
        stickerView.postInvalidate();
        ornamentLayout = new LayoutOrnamentBottom();
        selectColorLayout = new LayoutSelectColor(getActivity());
        overlayLayout = new LayoutOverlay(getActivity());
        textLayout = new LayoutText(getActivity(), getChildFragmentManager());

        childViews.add(textLayout);
        childViews.add(overlayLayout);
        childViews.add(selectColorLayout);

        for (View childView : childViews) {
            llChild.addView(childView);
        }

        // The panels are created first because, for resource and colour templates,
        // loadBackground(true) calls onViewClicked(tvAddText) at once, and that call configures
        // textLayout and may switch the bottom tab.
        loadBackground(true);

        drawHelper = new CurveFilter(getActivity());
        displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // For resource and colour templates, the bitmap is already set at this point; for a path
        // template it is still null on first setup, and the Glide callback passes the loaded
        // bitmap later.
        if (overlayLayout != null) {
            overlayLayout.setBitmap(backgroundBitmap);
        }
        // ObveRenCallbacks codes in this class: 0 centre icon, 1 save dialog, 2 tab selection, 3
        // overlay effect, 4 ornament, 5 colour.
        bottomNavigationView.setOnNavigationItemSelectedListener(new ObveRenCallbacks(this, 2));

        stickerView.onStickerOperationListener = new StickerCenterListener(this);

        overlayLayout.setItemEffectListener(new ObveRenCallbacks(this, 3));

        textLayout.setItemTextChangeListener(new LayoutTextListener(this));

        ornamentLayout.listener = new ObveRenCallbacks(this, 4);

        selectColorLayout.setItemColorListener(new ObveRenCallbacks(this, 5));

        // The handler uses the calling thread's looper, so ObveRenPostLayoutTask code 0 runs on
        // that thread about 300 ms after setup.
        new Handler().postDelayed(new ObveRenPostLayoutTask(this, 0), 300);
    }

    /**
     * Only types 1, 2 and 3 draw a background; a null template or any other type goes straight to
     * posting ObveRenPostLayoutTask code 1, which is posted on every call.
     */
    public final void loadBackground(boolean hasAddText) {
        if (selectedTemplate != null) {
            switch (selectedTemplate.getTypeRes()) {
                case 1:
                    // The view shows a copy scaled by ViewUtils to fit the screen width, while
                    // backgroundBitmap keeps the full decoded size.
                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), selectedTemplate.getImageResId());
                    int[] fitSize = ViewUtils.getFitSize(ScreenUtils.getScreenSize(getContext()).x, bitmap.getWidth(), bitmap.getHeight());
                    ivBackground.setImageBitmap(ViewUtils.scaleBitmap(bitmap, fitSize[0], fitSize[1], true));
                    backgroundBitmap = bitmap;
                    if (hasAddText) {
                        onViewClicked(tvAddText);
                    }
                    break;
                case 2:
                    // The fill is screen width wide and 1.5 times that tall, truncated to an int:
                    // a 1080 px wide screen gives a 1080 x 1620 ARGB_4444 bitmap.
                    Bitmap colorBitmap = Bitmap.createBitmap(ScreenUtils.getScreenSize(getContext()).x,
                            (int) (ScreenUtils.getScreenSize(getContext()).x * 1.5), Bitmap.Config.ARGB_4444);
                    // Color.parseColor throws IllegalArgumentException on a malformed hex string,
                    // and it is not caught here.
                    colorBitmap.eraseColor(Color.parseColor(selectedTemplate.getColorHex()));
                    ivBackground.setImageBitmap(colorBitmap);
                    backgroundBitmap = colorBitmap;
                    if (hasAddText) {
                        onViewClicked(tvAddText);
                    }
                    break;
                case 3:
                    // Path images load asynchronously, so the starter text is added only once the
                    // image is ready, not during this call.
                    Glide.with(getActivity())
                            .load(selectedTemplate.getImagePath())
                            .apply(new RequestOptions())
                            .listener(new RequestListener() {
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                                    // Returning false lets Glide's own failure handling run; in
                                    // that case no starter text is added and backgroundBitmap is
                                    // unchanged.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                                    Drawable previewDrawable = (Drawable) resource;
                                    imageHeight = loImage.getHeight();
                                    backgroundBitmap = Bitmap.createBitmap(((BitmapDrawable) previewDrawable).getBitmap());
                                    // This is the loaded image's own height, which is capped by
                                    // imageHeight below: a 2400 px tall image in a 1600 px area
                                    // passes 1600 to getFitSize, while a 900 px image passes 900.
                                    int height = backgroundBitmap.getHeight();
                                    // limit the fitted height to the height of the image area
                                    int[] fitSize = ViewUtils.getFitSize(height > imageHeight ? imageHeight : height,
                                            backgroundBitmap.getWidth(), backgroundBitmap.getHeight());
                                    if (backgroundBitmap != null) {
                                        ivBackground.setImageBitmap(ViewUtils.scaleBitmap(backgroundBitmap, fitSize[0], fitSize[1], true));
                                    }

                                    if (overlayLayout != null) {
                                        overlayLayout.setBitmap(backgroundBitmap);
                                    }
                                    // Posted to ivBackground's queue, so the text sticker is added
                                    // only after this callback has returned.
                                    ivBackground.post(() -> {
                                        if (hasAddText) {
                                            onViewClicked(tvAddText);
                                        }
                                    });
                                    // Returning true marks the resource as handled, so Glide does
                                    // not set it into ivBackground itself; the scaled bitmap set
                                    // above is what shows.
                                    return true;
                                }
                            }).into(ivBackground);
                    break;
            }
        }


        ivBackground.post(new ObveRenPostLayoutTask(this, 1));
    }

    /**
     * Reapplies each text sticker's background drawable from its stored drawableResId, then clears
     * the handled sticker so that none stays selected. This runs before the save dialog opens and
     * when the background is tapped.
     */
    public final void updateStickers() {
        for (Sticker sticker : stickerView.getListStick()) {
            if (sticker instanceof TextSticker) {
                sticker.setDrawable(ContextCompat.getDrawable(getActivity(), sticker.drawableResId));
            }
        }

        stickerView.setHandlingSticker(null);
        stickerView.invalidate();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results that carry data are handled: code 123 edits the current text, a
        // picked image goes to UCrop, and the crop result becomes the background.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                if (requestCode == 123) {
                    String quote = data.getStringExtra("value quote");
                    if (quote != null) {
                        // The current sticker is cast to TextSticker without a check, so this path
                        // expects a text sticker to be the selected one.
                        TextSticker currentSticker = (TextSticker) stickerView.getCurrentSticker();
                        if (currentSticker != null) {
                            currentSticker.text = quote;
                            currentSticker.resizeText();
                            stickerView.invalidate();
                        }
                    }
                } else if (requestCode == HomePermissionCallback.REQUEST_PICK_IMAGE) {
                    Uri uri = data.getData();
                    if (uri != null) {
                        // The file goes to the cache directory with the current millisecond in its
                        // name, so each crop gets a new name; UCrop caps the result at 1024 x
                        // 1024.
                        Uri destinationUri = Uri.fromFile(new File(requireActivity().getCacheDir(), getString(R.string.app_name) + "CropImageName_" + System.currentTimeMillis() + ".png"));
                        UCrop uCrop = UCrop.of(uri, destinationUri).withMaxResultSize(1024, 1024);
                        if (getActivity() != null) {
                            // Starting UCrop with this fragment sends the crop result back to this
                            // onActivityResult under UCrop.REQUEST_CROP.
                            uCrop.start(getActivity(), this);
                        }
                    } else {
                        Toast.makeText(getContext(), R.string.toast_cannot_retrieve_selected_image, Toast.LENGTH_SHORT).show();
                    }
                } else if (requestCode == UCrop.REQUEST_CROP) {
                    Uri resultUri = UCrop.getOutput(data);
                    if (resultUri != null) {
                        // An instance recreated from its empty arguments has no template yet.
                        if (selectedTemplate == null) {
                            selectedTemplate = new TemplateSelectedAction();
                        }
                        // Type 3 with this URI makes any later loadBackground call reload the
                        // cropped image through Glide.
                        selectedTemplate.setImagePath(resultUri.toString());
                        selectedTemplate.setTypeRes(3);
                        Glide.with(getActivity())
                                .load(selectedTemplate.getImagePath())
                                .listener(new RequestListener() {
                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                                        Drawable previewDrawable = (Drawable) resource;
                                        Bitmap croppedBitmap = Bitmap.createBitmap(((BitmapDrawable) previewDrawable).getBitmap());
                                        int newWidth = ScreenUtils.getScreenSize(getContext()).x;
                                        // Multiplying before dividing keeps the ratio in integer
                                        // maths: a 1024 x 768 crop on a 1080 px wide screen gives
                                        // 1080 * 768 / 1024 = 810, whereas dividing first would
                                        // give 1080 * 0 = 0.
                                        int newHeight = newWidth * croppedBitmap.getHeight() / croppedBitmap.getWidth();
                                        // Unlike in loadBackground, the bitmap kept and shown here
                                        // is the screen-width copy, scaled without filtering.
                                        backgroundBitmap = Bitmap.createScaledBitmap(croppedBitmap, newWidth, newHeight, false);
                                        if (overlayLayout != null) {
                                            overlayLayout.setBitmap(backgroundBitmap);
                                        }
                                        if (ivBackground != null) {
                                            ivBackground.setImageBitmap(backgroundBitmap);
                                        }
                                        // As in loadBackground, returning true stops Glide from
                                        // placing the original drawable over this bitmap.
                                        return true;
                                    }
                                }).into(ivBackground);
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the EventBus registration made in initView.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final ValueHolder event) {
        Objects.requireNonNull(event);
        // event.value must be a String asset path. The stream is closed by try-with-resources, and
        // a missing asset is only printed, so no sticker is added.
        try (InputStream asset = getActivity().getAssets().open((String) event.value)) {
            DrawableSticker sticker = new DrawableSticker(Drawable.createFromStream(asset, null));
            sticker.offset = 10;
            stickerView.addSticker(sticker);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * loadBackground also calls this directly with tvAddText, besides the bound clicks.
     */
    @OnClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.im_back:
                ((BaseActivity) getActivity())
                        .goBack();
                break;
            case R.id.iv_background:
                // Tapping the background refreshes sticker backgrounds, clears the selection,
                // hides every panel and unchecks the menu item.
                updateStickers();
                ViewUtils.swapVisibleView(childViews, null);
                selectedMenuItem.setCheckable(false);
                break;
            case R.id.tv_add_text:
                TextSticker textSticker = new TextSticker(getActivity());
                textSticker.text = getString(R.string.double_click_edit);
                textSticker.resizeText();

                Drawable iconDrawable = ContextCompat.getDrawable(getActivity(), R.mipmap.ic_center);
                StickerIcon icon = new StickerIcon(iconDrawable, 2);
                icon.iconEvent = new Wrapper(
                        new ObveRenCallbacks(this, 0));

                // The sticker view's icon list becomes just this centre icon, whose event runs
                // ObveRenCallbacks code 0.
                stickerView.setIcons(Arrays.asList(icon));

                stickerView.locked = false;
                stickerView.invalidate();
                stickerView.constrained = true;
                stickerView.postInvalidate();
                stickerView.addSticker(textSticker);

                // Set Default for Sticker
                StickerEditor.applyStickerProperty(stickerView, 7, ColorPalette.colorCodes[1]);
                StickerEditor.applyStickerProperty(stickerView, 8, ColorPalette.colorCodes[0]);
                StickerEditor.applyStickerProperty(stickerView, 9, ColorPalette.colorCodes[0]);
                textSticker.setTextBackground(getResources().getDrawable(ColorPalette.colorDrawables[0]));
                // The resource id is stored so that updateStickers can reapply the same background
                // later.
                textSticker.drawableResId = ColorPalette.colorDrawables[0];

                // Set Default for LayoutText
                textLayout.applyColor(7, ColorPalette.colorCodes[1]);
                // Codes 8 and 9, like 7 above, get the same colours that were applied to the
                // sticker, so the panel shows the new sticker's values; the two blocks must change
                // together.
                textLayout.applyColor(8, ColorPalette.colorCodes[0]);
                textLayout.applyColor(9, ColorPalette.colorCodes[0]);
                textLayout.setCurrentBgColor(ColorPalette.colorDrawables[0]);
                textLayout.setCurrentFont(textSticker.font);
                textLayout.setCurrentAlign(textSticker.align);

                // Selecting the tab fires the navigation listener set in initView,
                // ObveRenCallbacks code 2; this step is skipped when the text panel is already
                // showing.
                if (!textLayout.isShown()) {
                    bottomNavigationView.setSelectedItemId(R.id.tab_text);
                }
                break;
            case R.id.tv_done:
                // Sticker backgrounds are refreshed and the selection is cleared before the dialog
                // opens; the dialog's holder is ObveRenCallbacks code 1.
                updateStickers();
                DialogSaveImage dialog = new DialogSaveImage();
                dialog.holder = new ObveRenCallbacks(this, 1);
                dialog.show(getChildFragmentManager(), DialogSaveImage.class.getName());
                break;
        }
    }
}
