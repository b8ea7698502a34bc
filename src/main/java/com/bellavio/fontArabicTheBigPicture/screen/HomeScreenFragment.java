/*
 * Builds the home screen: the base class supplies the root view, ButterKnife attaches the three
 * tile clicks, a native ad request starts, and the current connectivity decides whether the banner
 * area or the native ad frame is shown. Each tile click asks the hosting BaseActivity for image
 * permissions and passes a HomePermissionCallback whose integer code identifies both the tile
 * pressed and the Android branch that asked. The rate and pp views get HomeClickListener instances
 * with their own codes.
 */
package com.bellavio.fontArabicTheBigPicture.screen;

import android.Manifest;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bellavio.fontArabicTheBigPicture.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import ads.AdsManager;
import ads.NativeAdListener;
import ads.NativeAdLoadedHandler;

import base.BaseActivity;
import base.BaseFragment;

import home.HomeClickListener;
import home.HomePermissionCallback;

public class HomeScreenFragment extends BaseFragment {

    public static final int DEFAULT_STATE = 0;
    /**
     * Both are found in onCreateView and are null before it runs; after it, exactly one of the two
     * is visible.
     */
    public RelativeLayout bannerLayout;
    public FrameLayout frameAdLayout;

    /**
     * This annotation carries no ids; the wiring comes from HomeScreenFragment_ViewBinding, which
     * routes the library, my picture and template views to this method through a debounced
     * listener.
     */
    @OnClick
    public void click(View v){
        switch (v.getId()){
            case R.id.lo_library:
                // A failure here is only printed and the tap does nothing, for example when the
                // host is not a BaseActivity or a detached fragment has no activity.
                try {
                    // From API 33, only READ_MEDIA_IMAGES is requested; below it, read and write
                    // external storage are requested. Codes pair up per tile, even for the newer
                    // branch and odd for the older one: library 2/3, my picture 4/5, template 0/1.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        ((BaseActivity) getActivity()).checkPermissions(new HomePermissionCallback(this, 2),
                                new String[]{Manifest.permission.READ_MEDIA_IMAGES});
                    } else {
                        ((BaseActivity) getActivity()).checkPermissions(new HomePermissionCallback(this, 3),
                                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE});
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.lo_my_picture:
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        ((BaseActivity) getActivity()).checkPermissions(new HomePermissionCallback(this, 4),
                                new String[]{Manifest.permission.READ_MEDIA_IMAGES});
                    } else {
                        ((BaseActivity) getActivity()).checkPermissions(new HomePermissionCallback(this, 5),
                                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE});
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.lo_template:
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        ((BaseActivity) getActivity()).checkPermissions(new HomePermissionCallback(this, 0),
                                new String[]{Manifest.permission.READ_MEDIA_IMAGES});
                    } else {
                        ((BaseActivity) getActivity()).checkPermissions(new HomePermissionCallback(this, 1),
                                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE});
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.frm_home_screen;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        // Binding has to follow the base inflation because it looks up the tile ids in root; if a
        // tile id is missing, findRequiredView throws.
        ButterKnife.bind(this, root);
        AdsManager adHelper = AdsManager.getInstance();
        FragmentActivity activity = getActivity();
        adHelper.getClass();
        // Video inside the native ad starts muted.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();

        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        // The loaded native ad goes to NativeAdLoadedHandler and ad events go to NativeAdListener;
        // both share the AdsManager singleton, and the handler also gets the activity.
        AdLoader adLoader = new AdLoader.Builder(activity, "ca-app-pub-0000000000000000/0000000000")
                .forNativeAd(new NativeAdLoadedHandler(adHelper, activity))
                .withAdListener(new NativeAdListener(adHelper))
                .withNativeAdOptions(adOptions)
                .build();
        // Loading is asynchronous, so the layout below is set up without waiting for the ad.
        adLoader.loadAd(new AdRequest.Builder().build());

        bannerLayout = root.findViewById(R.id.layoutBanner);
        frameAdLayout = root.findViewById(R.id.frameLayout);
        // Connectivity is read once per view creation, and a null active network counts as
        // offline; later network changes do not switch the two layouts.
        ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeInfo = connectivityManager.getActiveNetworkInfo();
        boolean isConnect = activeInfo != null && activeInfo.isConnectedOrConnecting();
        // When online, the banner area is hidden and the ad frame is shown; when offline, the
        // reverse.
        if (isConnect) {
            bannerLayout.setVisibility(View.GONE);
            frameAdLayout.setVisibility(View.VISIBLE);
        }else {
            bannerLayout.setVisibility(View.VISIBLE);
            frameAdLayout.setVisibility(View.GONE);
        }

        // These two views are wired here rather than in HomeScreenFragment_ViewBinding, so unbind
        // in that class leaves their listeners in place.
        root.findViewById(R.id.lo_rate).setOnClickListener(new HomeClickListener(this, 0));
        root.findViewById(R.id.pp).setOnClickListener(new HomeClickListener(this, 1));
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
