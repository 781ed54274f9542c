package app.runtime;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.ParcelFileDescriptor;
import android.util.Base64;
import android.util.Log;
import android.view.ViewGroup;

import api.Encoding;
import api.Transformer;

import app.descriptor.Encoder;
import app.descriptor.EncodingException;
import app.descriptor.ObjectEncoder;

import bitmap.BitmapResource;
import bitmap.PooledBufferedInputStream;

import buffers.ByteBufferInputStream;
import buffers.ByteBufferUtil;
import buffers.SourceInputStream;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;
import com.bumptech.glide.load.data.n_2;
import com.bumptech.glide.manager.k_2;
import com.lorradex.callback.ResultCallback;
import com.lorradex.my.ResultDispatcher;
import com.lorradex.ui.ActivityHelper;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.google.android.gms.internal.mlkit_common.j0_2;
import com.google.android.gms.internal.mlkit_common.q0;
import com.google.android.gms.internal.mlkit_vision_barcode.pb;
import com.google.android.gms.internal.mlkit_vision_barcode.y1;
import com.google.android.gms.internal.mlkit_vision_common.xa;
import com.ss.android.downloadlib.activity.TTDelegateActivity;
import com.brivatec.gremorelib.IShowListener;

import drawable.AnimatedDrawable;

import image.glide.ImageHeaderParser;
import image.glide.Options;

import inject.Provider;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import pool.BitmapPool;
import pool.ContentLoader;

import priority.PriorityMapping;

import resource.Resource;

import scheduling.Scheduler;

import store.EventStoreConfig;
import store.Function;
import app.exec.impl.PersistedEvent;
import store.SQLiteEventStore;

import sync.CriticalSection;

import text.Strings;

import transcode.Transcoder;

import transport.EncodedPayload;
import transport.Event;
import transport.EventBuilder;
import transport.TransportContext;
import transport.TransportContextImpl;
import transport.TransportImpl;
import transport.TransportInternal;

import work.ConfigValue;
import work.WorkScheduler;

/**
 * One class serving many roles; kind picks the branch in the shared methods, and what target,
 * owner and extra hold depends on the constructor used.
 */
public final class TransportTask implements Transcoder, CriticalSection, Function, ResultCallback, TTAdNative.CSJSplashAdListener {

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
     * Encrypts with the target charset for the IV, extra as key algorithm and owner as
     * transformation; null or empty text throws before any cipher work.
     */
    public final byte[] encrypt(String text, String key, String iv) throws Exception {
        if (text == null || text.length() == 0) {
            throw new Exception("Empty string");
        }
        byte[] encrypted;
        try {
            IvParameterSpec ivSpec = new IvParameterSpec(iv.getBytes((String) this.target));
            SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(), (String) this.extra);
            Cipher cipher = Cipher.getInstance((String) this.owner);
            // Mode 1 is Cipher.ENCRYPT_MODE.
            cipher.init(1, keySpec, ivSpec);
            // pad with spaces up to the next 16-byte block
            int padding = 16 - text.getBytes().length % 16;
            // A 5-byte text gets 11 spaces and becomes 16 bytes; a 16-byte text gets a full extra
            // 16 and becomes 32, so the input always ends on a block boundary.
            for (int i = 0; i < padding; i++) {
                text = text + " ";
            }
            encrypted = cipher.doFinal(text.getBytes());
        } catch (NoSuchAlgorithmException e) {
            q0.c("oauth_", e.toString());
            encrypted = null;
        }
        return encrypted;
    }

    @Override
    public final Object apply(Object input) {
        Integer zero = 0;
        switch (this.kind) {
            // Column order is id, transport_name, timestamp, uptime, encoding, payload, code,
            // inline.
            case 9: {
                // reads the stored events of one transport context from the cursor
                SQLiteEventStore store = (SQLiteEventStore) this.target;
                List events = (List) this.owner;
                TransportContext context = (TransportContext) this.extra;
                Cursor cursor = (Cursor) input;
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(0);
                    boolean inline = cursor.getInt(7) != 0;
                    EventBuilder builder = new EventBuilder();
                    builder.metadata = new HashMap<>();
                    String transportName = cursor.getString(1);
                    if (transportName == null) {
                        throw new NullPointerException("Null transportName");
                    }
                    builder.transportName = transportName;
                    builder.eventMillis = cursor.getLong(2);
                    builder.uptimeMillis = cursor.getLong(3);
                    if (inline) {
                        String encodingName = cursor.getString(4);
                        // A null encoding column falls back to the store default.
                        Encoding encoding = encodingName == null ? SQLiteEventStore.DEFAULT_ENCODING : new Encoding(encodingName);
                        byte[] blob = cursor.getBlob(5);
                        builder.payload = new EncodedPayload(encoding, blob);
                    } else {
                        String encodingName = cursor.getString(4);
                        Encoding encoding = encodingName == null ? SQLiteEventStore.DEFAULT_ENCODING : new Encoding(encodingName);
                        Cursor chunks = store.getDb()
                                .query("event_payloads", new String[]{"bytes"}, "event_id = ?",
                                new String[]{String.valueOf(id)}, null, null, "sequence_num");
                        byte[] bytes;
                        try {
                            ArrayList list = new ArrayList<>();
                            int totalLength = 0;
                            // First pass sums lengths so the result array is sized once; e.g.
                            // chunks of 1000, 1000 and 500 give 2500 bytes.
                            while (chunks.moveToNext()) {
                                byte[] blob = chunks.getBlob(0);
                                list.add(blob);
                                totalLength += blob.length;
                            }
                            bytes = new byte[totalLength];
                            int offset = 0;
                            for (int i = 0; i < list.size(); i++) {
                                byte[] chunk = (byte[]) list.get(i);
                                System.arraycopy(chunk, 0, bytes, offset, chunk.length);
                                offset += chunk.length;
                            }
                        } finally {
                            // Closed even when reading a chunk throws.
                            chunks.close();
                        }
                        builder.payload = new EncodedPayload(encoding, bytes);
                    }
                    // A null code column leaves the builder's code unset.
                    if (!cursor.isNull(6)) {
                        builder.code = cursor.getInt(6);
                    }
                    Event event = builder.build();
                    events.add(new PersistedEvent(id, context, event));
                }
                return null;
            }
            default: {
                // stores one event; returns its row id or -1 when the store is full
                SQLiteEventStore store = (SQLiteEventStore) this.target;
                TransportContext context = (TransportContext) this.owner;
                Event event = (Event) this.extra;
                SQLiteDatabase database = (SQLiteDatabase) input;
                long pageCount = store.getDb().compileStatement("PRAGMA page_count").simpleQueryForLong();
                // Database size in bytes; e.g. 250 pages of 4096 bytes is 1,024,000.
                long size = store.getDb().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                EventStoreConfig config = store.config;
                Long result;
                // When full, nothing is written and -1 is returned.
                if (size >= config.maxStorageSize) {
                    result = -1L;
                } else {
                    Long existingId = SQLiteEventStore.getTransportContextId(database, context);
                    long contextId;
                    if (existingId != null) {
                        contextId = existingId;
                    } else {
                        ContentValues values = new ContentValues();
                        TransportContextImpl contextImpl = (TransportContextImpl) context;
                        values.put("backend_name", contextImpl.backendName);
                        values.put("priority", Integer.valueOf(PriorityMapping.toInt(contextImpl.priority)));
                        values.put("next_request_ms", zero);
                        byte[] extras = contextImpl.extras;
                        if (extras != null) {
                            // Extras are stored as Base64 text with the default flags.
                            values.put("extras", Base64.encodeToString(extras, 0));
                        }
                        contextId = database.insert("transport_contexts", null, values);
                    }
                    byte[] bytes = event.payload.bytes;
                    int maxBlobSize = config.maxBlobSizePerRow;
                    boolean inline = bytes.length <= maxBlobSize;
                    ContentValues values = new ContentValues();
                    values.put("context_id", Long.valueOf(contextId));
                    values.put("transport_name", event.transportName);
                    values.put("timestamp_ms", Long.valueOf(event.eventMillis));
                    values.put("uptime_ms", Long.valueOf(event.uptimeMillis));
                    values.put("payload_encoding", event.payload.encoding.name);
                    values.put("code", event.code);
                    values.put("num_attempts", zero);
                    values.put("inline", Boolean.valueOf(inline));
                    // Non-inline rows keep an empty payload; the bytes live in event_payloads.
                    values.put("payload", inline ? bytes : new byte[0]);
                    long eventId = database.insert("events", null, values);
                    if (!inline) {
                        // E.g. 2500 bytes with a 1000-byte limit gives 3 chunks: [0,1000),
                        // [1000,2000), [2000,2500), numbered 1 to 3.
                        int chunkCount = (int) Math.ceil((double) bytes.length / maxBlobSize);
                        for (int chunk = 1; chunk <= chunkCount; chunk++) {
                            byte[] part = Arrays.copyOfRange(bytes, (chunk - 1) * maxBlobSize, Math.min(chunk * maxBlobSize, bytes.length));
                            ContentValues chunkValues = new ContentValues();
                            chunkValues.put("event_id", Long.valueOf(eventId));
                            chunkValues.put("sequence_num", Integer.valueOf(chunk));
                            chunkValues.put("bytes", part);
                            database.insert("event_payloads", null, chunkValues);
                        }
                    }
                    // One event_metadata row per metadata entry, tied to the new event id.
                    for (Iterator iterator = Collections.unmodifiableMap(event.metadata).entrySet().iterator(); iterator.hasNext();) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        ContentValues metadataValues = new ContentValues();
                        metadataValues.put("event_id", Long.valueOf(eventId));
                        metadataValues.put("name", (String) entry.getKey());
                        metadataValues.put("value", (String) entry.getValue());
                        database.insert("event_metadata", null, metadataValues);
                    }
                    result = eventId;
                }
                return result;
            }
        }
    }

    /**
     * Collects every missing field before throwing, e.g. "Missing required properties: delta
     * flags".
     */
    public final ConfigValue build() {
        String missing;
        if (this.target == null) {
            missing = " delta";
        } else {
            missing = "";
        }
        if (this.owner == null) {
            missing = missing.concat(" maxAllowedDelay");
        }
        if (this.extra == null) {
            missing = Strings.concat(missing, " flags");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new ConfigValue((Long) this.target, (Long) this.owner, (Set) this.extra);
    }

    @Override
    public final Resource transcode(Resource resource, Options options) {
        Drawable drawable = (Drawable) resource.get();
        if (drawable instanceof BitmapDrawable) {
            return ((Transcoder) this.owner).transcode(BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), (BitmapPool) this.target), options);
        }
        if (drawable instanceof AnimatedDrawable) {
            return ((Transcoder) this.extra).transcode(resource, options);
        }
        return null;
    }

    /**
     * Kind 4: decoding from a file descriptor. Null checks run before any field is set.
     */
    public TransportTask(ParcelFileDescriptor pfDescriptor, List parsers, ContentLoader pool) {
        this.kind = 4;

        if (pool == null) {
            throw new NullPointerException("Argument must not be null");
        } else {
            this.target = pool;
            if (parsers == null) {
                throw new NullPointerException("Argument must not be null");
            } else {
                this.owner = parsers;
                this.extra = new n_2(pfDescriptor);
            }
        }
    }

    public final Bitmap decodeBitmap(BitmapFactory.Options options) {
        switch (this.kind) {
            case 2: {
                // Rewinding lets repeated decodes read the buffer from its start.
                ByteBuffer buffer = ByteBufferUtil.rewind((ByteBuffer) this.target);
                return BitmapFactory.decodeStream(new ByteBufferInputStream(buffer), null, options);
            }
            case 3: {
                PooledBufferedInputStream stream = (PooledBufferedInputStream) ((n_2) this.target).b;
                // Reset is needed because an earlier header read or decode may have advanced the
                // stream.
                stream.reset();
                return BitmapFactory.decodeStream(stream, null, options);
            }
            default:
                return BitmapFactory.decodeFileDescriptor(((n_2) this.extra).a().getFileDescriptor(), null, options);
        }
    }

    public final ImageHeaderParser$ImageType getImageType() throws IOException {
        switch (this.kind) {
            case 2:
                return com.bumptech.glide.d_2.l((List) this.owner, ByteBufferUtil.rewind((ByteBuffer) this.target));
            case 3: {
                List parsers = (List) this.extra;
                PooledBufferedInputStream stream = (PooledBufferedInputStream) ((n_2) this.target).b;
                stream.reset();
                return com.bumptech.glide.d_2.m((ContentLoader) this.owner, stream, parsers);
            }
            default: {
                List parsers = (List) this.owner;
                n_2 rewinder = (n_2) this.extra;
                ContentLoader pool = (ContentLoader) this.target;
                int size = parsers.size();
                // Each parser gets a fresh stream over the descriptor; the first result other than
                // UNKNOWN wins, and an empty list gives UNKNOWN.
                for (int i = 0; i < size; i++) {
                    ImageHeaderParser parser = (ImageHeaderParser) parsers.get(i);
                    PooledBufferedInputStream stream = null;
                    ImageHeaderParser$ImageType type;
                    try {
                        stream = new PooledBufferedInputStream(new FileInputStream(rewinder.a().getFileDescriptor()), pool);
                        type = parser.getType(stream);
                    } catch (Throwable e) {
                        // Release and rewinder.a() run on the failure path too, before the error
                        // is rethrown.
                        if (stream != null) {
                            stream.release();
                        }
                        rewinder.a();
                        throw e;
                    }
                    stream.release();
                    rewinder.a();
                    if (type != ImageHeaderParser$ImageType.UNKNOWN) {
                        return type;
                    }
                }
                return ImageHeaderParser$ImageType.UNKNOWN;
            }
        }
    }

    @Override
    public final Object execute() {
        Scheduler scheduler = (Scheduler) this.target;
        Object[] args = new Object[3];
        TransportContext context = (TransportContext) this.owner;
        Event event = (Event) this.extra;
        SQLiteEventStore store = (SQLiteEventStore) scheduler.eventStore;
        TransportContextImpl contextImpl = (TransportContextImpl) context;
        args[0] = contextImpl.priority;
        args[1] = event.transportName;
        args[2] = contextImpl.backendName;
        Log.d("TransportRuntime.".concat("SQLiteEventStore"),
                String.format("Storing event with priority=%s, name=%s for destination %s", args));
        // Kind 10 runs the insert branch of apply inside a transaction.
        if ((Long) store.inTransaction(new TransportTask(10, store, context, event)) >= 1L && context == null) {
            throw new NullPointerException("Null transportContext");
        }
        ((WorkScheduler) scheduler.workScheduler).schedule(context, 1, false);
        return null;
    }

    public final TransportImpl getTransport(Encoding encoding, Transformer transformer) {
        // Only encodings in the set held in target are accepted.
        if (!((Set) this.target).contains(encoding)) {
            throw new IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.",
                    encoding, (Set) this.target));
        }
        return new TransportImpl((TransportContext) this.owner, encoding, transformer, (TransportInternal) this.extra);
    }

    public final byte[] encode(pb message) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        try {
            Map encoders = (Map) this.target;
            y1 writer = new y1(stream, encoders, (Map) this.owner, (ObjectEncoder) this.extra);
            Encoder encoder = (ObjectEncoder) encoders.get(pb.class);
            if (encoder == null) {
                throw new EncodingException("No encoder for ".concat(String.valueOf(pb.class)));
            }
            encoder.encode(message, writer);
        } catch (IOException e) {
        }
        return stream.toByteArray();
    }

    public TransportTask(String name) {
        this.kind = 13;
        // owner and extra start as the same object; toString walks the chain from owner.b.
        this.extra = this.owner = new k_2();
        this.target = name;
    }

    public TransportTask(String name, Provider provider, xa options) {
        this.kind = 11;
        this.target = name;
        this.owner = provider;
        this.extra = options;
    }

    /**
     * Kinds 1, 8 and 15 keep their kind, and only kind 1 gets an empty list in extra; any other
     * kind turns into kind 0 with the AES settings.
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

    /**
     * NoPadding means encrypt must pad the text itself to whole 16-byte blocks.
     */
    public TransportTask() {
        this.kind = 0;
        this.extra = "AES";
        this.owner = "AES/CBC/NoPadding";
        this.target = "UTF-8";
    }

    /**
     * Kind 3: decoding from a stream; pool and parsers must not be null.
     */
    public TransportTask(ContentLoader pool, SourceInputStream source, List parsers) {
        this.kind = 3;
        if (pool == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.owner = pool;
        if (parsers == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.extra = parsers;
        this.target = new n_2(source, pool);
    }

    /**
     * Kind 17: onResult reads the activity through owner's weak reference, which yields null once
     * cleared.
     */
    public TransportTask(TTDelegateActivity activity, String id) {
        this.kind = 17;
        this.extra = activity;
        this.target = id;
        this.owner = new WeakReference<>((TTDelegateActivity) this.extra);
    }

    @Override
    public final void onResult() {
        ResultDispatcher.dispatch((String) this.target);
        ActivityHelper.handleResult((Activity) ((WeakReference) this.owner).get());
    }

    @Override
    public final void onResult(String message) {
        ResultDispatcher.dispatch((String) this.target, message);
        ActivityHelper.handleResult((Activity) ((WeakReference) this.owner).get());
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 13: {
                StringBuilder builder = new StringBuilder(32);
                builder.append((String) this.target);
                builder.append('{');
                k_2 holder = (k_2) ((k_2) this.owner).b;
                String separator = "";
                while (holder != null) {
                    Object value = holder.a;
                    builder.append(separator);
                    // Arrays print their contents: int[]{1, 2} becomes "[[1, 2]]", then the outer
                    // brackets are cut to give "[1, 2]".
                    if (value != null && value.getClass().isArray()) {
                        String arrayText = Arrays.deepToString(new Object[]{value});
                        builder.append(arrayText, 1, arrayText.length() - 1);
                    } else {
                        builder.append(value);
                    }
                    holder = (k_2) holder.b;
                    separator = ", ";
                }
                return builder.append('}').toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * A null listener is skipped.
     */
    public final void onSplashLoadFail(CSJAdError error) {
        com.google.common.collect.k0_2.b = false;
        IShowListener listener = (IShowListener) this.extra;
        if (listener != null) {
            listener.onAdLoadEnd(false);
        }

        j0_2.b("devtest", "开屏1 加载失败-》" + error.getMsg());
    }

    public final void onSplashLoadSuccess(CSJSplashAd ad) {
        com.google.common.collect.k0_2.b = false;
        com.google.common.collect.k0_2.a = ad;
        // The ad is stored first; it is shown only while the activity is alive, but the listener
        // is told of success either way.
        Activity activity = (Activity) this.target;
        if (activity != null && !activity.isDestroyed()) {
            com.google.common.collect.k0_2.a((ViewGroup) this.owner, (IShowListener) this.extra);
        }

        IShowListener listener = (IShowListener) this.extra;
        if (listener != null) {
            listener.onAdLoadEnd(true);
        }

        j0_2.b("devtest", "开屏1 加载成功");
    }

    public final void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
        j0_2.b("SplashShower", "onSplashRenderFail:" + error.getCode() + ":" + error.getMsg());
    }

    /**
     * Nothing to do on render success.
     */
    public final void onSplashRenderSuccess(CSJSplashAd ad) {
    }
}
