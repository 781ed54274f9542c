/*
 * Multi-role task object. Its kind field and three untyped slots, target, owner and extra, hold
 * different objects depending on which constructor built it. Kind 0 keeps the AES names that
 * encrypt reads; kind 4 wraps a rewindable file descriptor with header parsers and an array pool
 * for getImageType and decodeBitmap; kind 13 builds a name{a, b} string from a ValueHolder chain;
 * kind 17 keeps an id and a weak activity reference for onResult. Other methods such as transcode,
 * encode and the splash callbacks cast the slots to whatever types the caller stored, so a method
 * used on an instance built for another role fails with ClassCastException.
 */
package app.runtime;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.ParcelFileDescriptor;
import android.view.ViewGroup;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.InputStreamRewinder;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.util.ByteBufferUtil;
import com.lorradex.callback.CallbackRegistry;
import com.lorradex.callback.ResultCallback;
import com.lorradex.ui.ActivityHelper;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.brivatec.gremorelib.oututils.DebugPrint;
import android.util.Log;
import com.google.android.gms.internal.mlkit_vision_barcode.BarcodeLogMessage;
import com.google.android.gms.internal.mlkit_vision_barcode.MessageWriter;
import com.google.android.gms.common.api.Api.ClientKey;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.ss.android.downloadlib.activity.TTDelegateActivity;
import com.brivatec.gremorelib.IShowListener;

import inject.Provider;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import ad.show.FirstSplashSlot;

public final class TransportTask implements ResourceTranscoder, ResultCallback, TTAdNative.CSJSplashAdListener {

    /**
     * Selects the role; toString, decodeBitmap and getImageType switch on it, while the other
     * methods ignore it.
     */
    public int kind;

    public Object extra;
    public Object target;
    public Object owner;

    public TransportTask(int kind, Object target, Object owner, Object extra) {
        this.kind = kind;
        this.target = target;
        this.owner = owner;
        this.extra = extra;
    }

    /**
     * Reads target as the charset for the IV bytes, extra as the key algorithm and owner as the
     * cipher transformation, so it needs the kind 0 state (UTF-8, AES, AES/CBC/NoPadding).
     */
    public final byte[] encrypt(String text, String key, String iv) throws Exception {
        // Null or empty input is rejected before any cipher work.
        if (text == null || text.length() == 0) {
            throw new Exception("Empty string");
        }
        byte[] encrypted;
        try {
            IvParameterSpec ivSpec = new IvParameterSpec(iv.getBytes((String) this.target));
            SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(), (String) this.extra);
            Cipher cipher = Cipher.getInstance((String) this.owner);
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
            // pad with spaces up to the next 16-byte block
            int padding = 16 - text.getBytes().length % 16;
            // NoPadding needs whole blocks: a 20-byte text gets 12 spaces to reach 32, and a
            // 16-byte text gets a full 16 more because the computed padding is never 0.
            for (int i = 0; i < padding; i++) {
                text = text + " ";
            }
            encrypted = cipher.doFinal(text.getBytes());
        } catch (NoSuchAlgorithmException e) {
            // Only a missing algorithm is caught and turned into a null result; other cipher
            // errors propagate to the caller.
            Log.e("oauth_", e.toString());
            encrypted = null;
        }
        return encrypted;
    }

    @Override
    public final Resource transcode(Resource resource, Options options) {
        // A bitmap drawable is wrapped as a pooled BitmapResource, with target as the BitmapPool,
        // and passed to the owner transcoder; a GIF drawable goes unchanged to the extra
        // transcoder; any other drawable yields null.
        Drawable drawable = (Drawable) resource.get();
        if (drawable instanceof BitmapDrawable) {
            return ((ResourceTranscoder) this.owner).transcode(BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), (BitmapPool) this.target), options);
        }
        if (drawable instanceof GifDrawable) {
            return ((ResourceTranscoder) this.extra).transcode(resource, options);
        }
        return null;
    }

    /**
     * Kind 4 layout: target is the array pool, owner the header parser list, extra a rewinder over
     * the descriptor; a null pool or parser list throws NullPointerException before the rewinder
     * is built.
     */
    public TransportTask(ParcelFileDescriptor pfDescriptor, List parsers, ArrayPool pool) {
        this.kind = 4;

        if (pool == null) {
            throw new NullPointerException("Argument must not be null");
        } else {
            this.target = pool;
            if (parsers == null) {
                throw new NullPointerException("Argument must not be null");
            } else {
                this.owner = parsers;
                this.extra = new ParcelFileDescriptorRewinder(pfDescriptor);
            }
        }
    }

    public final Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException {
        switch (this.kind) {
            default:
                // Rewinds the descriptor first, so decoding starts at offset zero whatever earlier
                // reads consumed.
                return BitmapFactory.decodeFileDescriptor(((ParcelFileDescriptorRewinder) this.extra).rewindAndGet().getFileDescriptor(), null, options);
        }
    }

    public final ImageHeaderParser.ImageType getImageType() throws IOException {
        switch (this.kind) {
            case 2:
                // Kind 2 reads the type from a byte buffer in target, rewound first so each call
                // sees the whole header.
                return ImageHeaderParserUtils.getType((List) this.owner, ByteBufferUtil.rewind((ByteBuffer) this.target));
            default: {
                List parsers = (List) this.owner;
                ParcelFileDescriptorRewinder rewinder = (ParcelFileDescriptorRewinder) this.extra;
                ArrayPool pool = (ArrayPool) this.target;
                int size = parsers.size();
                // Tries each parser in order and returns the first type other than UNKNOWN, each
                // on a fresh stream over the rewound descriptor; e.g. with three parsers where the
                // second recognises the data, the third is never asked.
                for (int i = 0; i < size; i++) {
                    ImageHeaderParser parser = (ImageHeaderParser) parsers.get(i);
                    RecyclableBufferedInputStream stream = null;
                    ImageHeaderParser.ImageType type;
                    try {
                        stream = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), pool);
                        type = parser.getType(stream);
                    } catch (Throwable e) {
                        // Release and rewindAndGet() run on the failure path too, before the error
                        // is rethrown.
                        if (stream != null) {
                            stream.release();
                        }
                        rewinder.rewindAndGet();
                        throw e;
                    }
                    // Releasing gives the buffer back to the pool, and rewinding leaves the
                    // descriptor at its start for the next parser or for decodeBitmap.
                    stream.release();
                    rewinder.rewindAndGet();
                    if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                        return type;
                    }
                }
                // Reached when no parser recognised the data or the list is empty.
                return ImageHeaderParser.ImageType.UNKNOWN;
            }
        }
    }

    /**
     * Looks up the BarcodeLogMessage encoder in the target map and writes through a MessageWriter
     * built from target, owner and extra; a missing encoder throws EncodingException.
     */
    public final byte[] encode(BarcodeLogMessage message) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        try {
            Map encoders = (Map) this.target;
            MessageWriter writer = new MessageWriter(stream, encoders, (Map) this.owner, (ObjectEncoder) this.extra);
            ObjectEncoder encoder = (ObjectEncoder) encoders.get(BarcodeLogMessage.class);
            if (encoder == null) {
                throw new EncodingException("No encoder for ".concat(String.valueOf(BarcodeLogMessage.class)));
            }
            encoder.encode(message, writer);
        } catch (IOException e) {
        }
        // An IOException while writing is caught, so whatever bytes were written before it are
        // returned.
        return stream.toByteArray();
    }

    public TransportTask(String name) {
        this.kind = 13;
        // owner and extra start as the same object; toString walks the chain from owner.next.
        this.extra = this.owner = new ValueHolder();
        this.target = name;
    }

    /**
     * Kind 11 stores the name in target, the provider in owner and the client key in extra.
     */
    public TransportTask(String name, Provider provider, ClientKey options) {
        this.kind = 11;
        this.target = name;
        this.owner = provider;
        this.extra = options;
    }

    /**
     * Kinds 1, 8 and 15 keep only the kind, and kind 1 also gets an empty list in extra; any other
     * value falls back to kind 0 with the AES settings encrypt needs.
     */
    public TransportTask(int kind) {
        this.kind = kind;
        if (kind != 1) {
            if (kind != 8) {
                if (kind != 15) {
                    // same state as the no-argument constructor
                    this.kind = 0;
                    this.extra = "AES";
                    this.owner = "AES/CBC/NoPadding";
                    this.target = "UTF-8";
                    return;
                }
                return;
            }
            return;
        }
        this.extra = new ArrayList<>();
    }

    public TransportTask() {
        this.kind = 0;
        this.extra = "AES";
        this.owner = "AES/CBC/NoPadding";
        this.target = "UTF-8";
    }

    /**
     * Kind 3 layout: owner is the pool, extra the parsers, target a rewinder over the stream built
     * with the same pool; a null pool or parser list throws NullPointerException.
     */
    public TransportTask(ArrayPool pool, InputStream source, List parsers) {
        this.kind = 3;
        if (pool == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.owner = pool;
        if (parsers == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.extra = parsers;
        this.target = new InputStreamRewinder(source, pool);
    }

    /**
     * Kind 17: extra keeps the activity strongly, owner wraps the same activity in a weak
     * reference, and target holds the id used with CallbackRegistry.
     */
    public TransportTask(TTDelegateActivity activity, String id) {
        this.kind = 17;
        this.extra = activity;
        this.target = id;
        this.owner = new WeakReference<>((TTDelegateActivity) this.extra);
    }

    @Override
    public final void onResult() {
        // Dismisses the registry entry for the id, then passes whatever the weak reference
        // returns, which can be null, to ActivityHelper.
        CallbackRegistry.dismiss((String) this.target);
        ActivityHelper.handleResult((Activity) ((WeakReference) this.owner).get());
    }

    @Override
    public final void onResult(String message) {
        CallbackRegistry.dismiss((String) this.target, message);
        ActivityHelper.handleResult((Activity) ((WeakReference) this.owner).get());
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 13: {
                StringBuilder builder = new StringBuilder(32);
                builder.append((String) this.target);
                builder.append('{');
                ValueHolder holder = (ValueHolder) ((ValueHolder) this.owner).next;
                String separator = "";
                while (holder != null) {
                    Object value = holder.value;
                    builder.append(separator);
                    if (value != null && value.getClass().isArray()) {
                        // Arrays go through deepToString on a one-element wrapper with the outer
                        // brackets trimmed, so an int array of 1 and 2 prints as [1, 2] rather
                        // than an identity string.
                        String arrayText = Arrays.deepToString(new Object[]{value});
                        builder.append(arrayText, 1, arrayText.length() - 1);
                    } else {
                        builder.append(value);
                    }
                    holder = (ValueHolder) holder.next;
                    // The separator is empty before the first value and a comma after it, e.g.
                    // name{a, b}.
                    separator = ", ";
                }
                return builder.append('}').toString();
            }
            default:
                // Every kind other than 13 uses Object's default form.
                return super.toString();
        }
    }

    public final void onSplashLoadFail(CSJAdError error) {
        // Clears the shared loading flag first so a new load can start, then reports the failed
        // load to the listener in extra if one was given.
        FirstSplashSlot.loading = false;
        IShowListener listener = (IShowListener) this.extra;
        if (listener != null) {
            listener.onAdLoadEnd(false);
        }

        DebugPrint.d("devtest", "开屏1 加载失败-》" + error.getMsg());
    }

    public final void onSplashLoadSuccess(CSJSplashAd ad) {
        FirstSplashSlot.loading = false;
        FirstSplashSlot.ad = ad;
        // The ad is stored even when the activity is gone, but it is shown only while the activity
        // in target is alive; the listener hears of the load in both cases.
        Activity activity = (Activity) this.target;
        if (activity != null && !activity.isDestroyed()) {
            FirstSplashSlot.show((ViewGroup) this.owner, (IShowListener) this.extra);
        }

        IShowListener listener = (IShowListener) this.extra;
        if (listener != null) {
            listener.onAdLoadEnd(true);
        }

        DebugPrint.d("devtest", "开屏1 加载成功");
    }

    public final void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
        // Render failures are only logged; the loading flag and listener are left as they are.
        DebugPrint.d("SplashShower", "onSplashRenderFail:" + error.getCode() + ":" + error.getMsg());
    }

    public final void onSplashRenderSuccess(CSJSplashAd ad) {
    }
}
