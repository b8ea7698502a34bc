/*
 * Wraps a single delegate object and implements several unrelated interfaces by casting that
 * delegate to whatever type the called method needs. Each constructor sets kind and delegate
 * together. The int constructor creates a fresh container, handler, bundle or JSON object, while
 * the other constructors store the object they are given. The interface methods cast delegate
 * without checking kind, so a method only works on a Wrapper built with a matching delegate.
 * encode needs the ArrayPool of kind 7, createWebView and getSupportedFeatures need the factory of
 * kind 4, transcode needs the Resources of kind 8, and getLanguage needs the Preferences of kind
 * 14.
 */
package app.wrapper;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PersistableBundle;
import android.util.Log;
import android.view.MotionEvent;
import android.webkit.WebView;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.bellavio.fontArabicTheBigPicture.widget.sticker_view.StickerView;
import com.onesignal.LanguageProvider;
import com.onesignal.OneSignalPrefs;
import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import action.Action;
import callback.Callback;
import core.Component;
import app.obveren.ObveRenCallbacks;
import engine.Preferences;
import sticker.StickerIconEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayDeque;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;
import org.json.JSONObject;

import webkit.WebViewProviderFactory;

public class Wrapper implements WebViewProviderFactory, StickerIconEvent, Encoder, ResourceTranscoder<Bitmap, BitmapDrawable>, LanguageProvider, Component  {
    /**
     * toString is the only method that reads kind; the others rely on the cast alone.
     */
    public final int kind;
    /**
     * Public and not final, so code outside this class can replace the delegate, which then breaks
     * the pairing with kind.
     */
    public Object delegate;

    /**
     * Codes without a case, such as 0 or 2, fall to default and get a LinkedBlockingQueue.
     */
    public Wrapper(int kind)
        throws IllegalAccessException, InstantiationException, NoSuchMethodException,
            InvocationTargetException {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.delegate = new ArrayDeque();
                break;
            case 5:
                // From API 28, an asynchronous Handler on the main looper comes from
                // Handler.createAsync; older versions reach the three-argument constructor by
                // reflection, passing true as its last argument.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    this.delegate = Handler.createAsync(Looper.getMainLooper());
                } else {
                    try {
                        this.delegate = Handler.class.getDeclaredConstructor(
                                Looper.class, Handler.Callback.class, boolean.class)
                                .newInstance(Looper.getMainLooper(), null, true);
                    } catch (IllegalAccessException | InstantiationException
                            | NoSuchMethodException e) {
                        Log.w("HandlerCompat",
                                "Unable to invoke Handler(Looper, Callback, boolean) constructor",
                                e);
                        // If the constructor is missing or not accessible, falls back to an
                        // ordinary Handler on the main looper.
                        this.delegate = new Handler(Looper.getMainLooper());
                    } catch (InvocationTargetException e) {
                        // Unwraps exceptions thrown inside the constructor: runtime exceptions and
                        // errors are rethrown unchanged, and any other cause is wrapped in a
                        // RuntimeException.
                        Throwable cause = e.getCause();
                        if (cause instanceof RuntimeException) {
                            throw (RuntimeException) cause;
                        }
                        if (cause instanceof Error) {
                            throw (Error) cause;
                        }
                        throw new RuntimeException(cause);
                    }
                }
                break;
            case 11:
                this.delegate = new Bundle();
                break;
            case 12:
                this.delegate = new PersistableBundle();
                break;
            case 13:
                this.delegate = new JSONObject();
                break;
            case 15:
                this.delegate = new LinkedHashSet();
                break;
            default:
                this.delegate = new LinkedBlockingQueue();
                break;
        }
    }

    public Wrapper(JSONObject object) {
        this.kind = 13;
        this.delegate = object;
    }

    public Wrapper(Resources resources) {
        this.kind = 8;
        this.delegate = resources;
    }

    public Wrapper(Preferences sharedPrefs) {
        this.kind = 14;
        this.delegate = sharedPrefs;
    }

    public Wrapper(Field field) {
        this.kind = 10;
        this.delegate = field;
    }

    public Wrapper(Action action) {
        this.kind = 6;
        this.delegate = action;
    }

    public Wrapper(WebViewProviderFactoryBoundaryInterface factory) {
        this.kind = 4;
        this.delegate = factory;
    }

    public Wrapper(AppLovinSdk sdk, AppLovinAdSize size, Context context) {
        this.kind = 9;
        // Builds a new AppLovinAdView from the three arguments rather than storing an object
        // passed in.
        this.delegate = new AppLovinAdView(sdk, size, context);
    }

    public Wrapper(ArrayPool byteArrayPool) {
        this.kind = 7;
        this.delegate = byteArrayPool;
    }

    @Override
    public boolean encode(Object data, File file, Options options) {
        // Copies the stream into the file and returns true only if every byte was written and the
        // file closed without error; data must be an InputStream, and that stream is not closed
        // here.
        InputStream inputStream = (InputStream) data;
        // Borrows a 64 KiB buffer from the pool. The finally block must return it on every path,
        // including failure.
        byte[] temp = ((ArrayPool) delegate).get(ArrayPool.STANDARD_BUFFER_SIZE_BYTES, byte[].class);

        OutputStream fos = null;

        boolean success = false;

        try {
            // Opening the file truncates any existing content.
            fos = new FileOutputStream(file);

            while (true) {
                // Each read returns at most the buffer's length and -1 at end of stream, so a 100
                // KiB stream arrives in at least two chunks before the loop ends.
                int read = inputStream.read(temp);
                if (read == -1) {
                    break;
                }

                fos.write(temp, 0, read);
            }

            // Closing inside the try means an error while closing counts as failure; the second
            // close in finally is then a no-op.
            fos.close();
            success = true;
        } catch (IOException e) {
            // I/O failures are logged only when debug logging is enabled for the tag, and the
            // method then returns false instead of throwing.
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }

            ((ArrayPool)delegate).put(temp);
        }
        return success;
    }

    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        // Adapts the object that the delegate factory returns to the
        // WebViewProviderBoundaryInterface type through the support library's reflection helper.
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) delegate).createWebView(webView));
    }

    @Override
    public String getLanguage() {
        Preferences sharedPreferences = (Preferences) delegate;
        // Casting null succeeds, so these checks are what throw NullPointerException when no
        // Preferences was supplied. The returned language is read from OneSignalPrefs under
        // "PREFS_OS_LANGUAGE", with "en" when nothing is stored.
        Objects.requireNonNull(delegate);
        Objects.requireNonNull(sharedPreferences);
        return OneSignalPrefs.getString(OneSignalPrefs.PREFS_ONESIGNAL, "PREFS_OS_LANGUAGE", "en");
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent motionEvent) {
        ObveRenCallbacks obveRenCallback = (ObveRenCallbacks) delegate;
        // Both branches make the same call, applying 0.0F with the fragment's scale and touchPoint
        // to the current sticker when a touch is released.
        switch (obveRenCallback.kind) {
            case 0:
                obveRenCallback.fragment.stickerView.applyTransform(obveRenCallback.fragment.stickerView.getCurrentSticker(), 0.0F, obveRenCallback.fragment.scale, obveRenCallback.fragment.touchPoint);
                break;
            default:
                obveRenCallback.fragment.stickerView.applyTransform(obveRenCallback.fragment.stickerView.getCurrentSticker(), 0.0F, obveRenCallback.fragment.scale, obveRenCallback.fragment.touchPoint);
                break;
        }
    }

    /**
     * Down and move events do nothing; only onActionUp acts.
     */
    @Override
    public void onActionDown(StickerView stickerView, MotionEvent motionEvent) {

    }

    @Override
    public String[] getSupportedFeatures() {
        return ((WebViewProviderFactoryBoundaryInterface)delegate).getSupportedFeatures();
    }

    @Override
    public Resource<BitmapDrawable> transcode(Resource<Bitmap> input, Options options) {
        // Wraps the bitmap resource lazily, using the Resources held as the delegate.
        return LazyBitmapDrawableResource.obtain((Resources)this.delegate, input);
    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent motionEvent) {

    }

    /**
     * Synchronized on this Wrapper and needs a Set delegate, such as the LinkedHashSet of kind 15;
     * removing a callback that is not present changes nothing.
     */
    public synchronized void removeCallback(Callback callback) {
        ((Set)this.delegate).remove(callback);
    }

    @Override
    public String toString() {
        // Only kind 13 prints its JSON, so an empty object gives
        // ImmutableJSONObject{jsonObject={}}; every other kind uses Object's default
        // class-and-hash form.
        switch(this.kind) {
            case 13:
                StringBuilder sb = new StringBuilder();
                sb.append("ImmutableJSONObject{");
                sb.append("jsonObject=");
                sb.append(((JSONObject)this.delegate));
                sb.append('}');
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
