/*
 * Static helpers for Android UI, Parcel writing and lenient string formatting. Each parcel field
 * is written as a header int that holds the id, then a length int, then the body. beginHeader
 * writes the header with a 0 length and returns where the body starts. The caller writes the body,
 * and finishHeader then seeks back and fills in the real length. The two calls must therefore
 * bracket exactly one body. The array and list writers repeat the same seek-back pattern inside
 * their body, giving each element its own size prefix.
 */
package app.util2;

import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.lantaza.yinsumianfeiliulanqi.R;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import util.StringUtil;

public abstract class AppUtils {
    public static Context appContext;
    /**
     * Boxed, so null stays distinct from false until something assigns a value.
     */
    public static Boolean flag = null;

    /**
     * True only for content URIs whose authority is exactly media, the MediaStore provider; file
     * URIs and other providers give false.
     */
    public static boolean isMediaUri(Uri uri) {
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    public static void showToast(Context context, String message, boolean isError) {
        // Inflated with a null parent, so the layout's root layout parameters are not applied;
        // this view then replaces the toast's default look.
        View view = LayoutInflater.from(context).inflate(R.layout.view_toast, null);
        TextView tvMessage = view.findViewById(R.id.toast_text);
        ImageView ivIcon = view.findViewById(R.id.toast_icon);
        tvMessage.setText(message);
        if (isError) {
            // setColorFilter(int) applies the tint in SRC_ATOP mode, recolouring every opaque
            // pixel of the icon with the state's fixed colour.
            ivIcon.setImageResource(R.drawable.listener);
            ivIcon.setColorFilter(0xFFFAAD14);
        } else {
            ivIcon.setImageResource(R.drawable.okchecked);
            ivIcon.setColorFilter(0xFF52C41A);
        }
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        // The toast sits 15% of the screen height above the bottom: 2000 px tall gives a 300 px
        // offset.
        int yOffset = (int) (screenHeight * 0.15f);
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, yOffset);
        toast.setView(view);
        toast.show();
    }

    /**
     * Each write helper below writes nothing at all for a null value, so the field is simply
     * absent.
     */
    public static void writeByteArray(Parcel parcel, int id, byte[] bytes) {
        if (bytes == null) {
            return;
        }
        // The length int that finishHeader fills in covers everything writeByteArray adds,
        // including its own array-length prefix and padding.
        int start = beginHeader(parcel, id);
        parcel.writeByteArray(bytes);
        finishHeader(parcel, start);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable parcelable, int flags) {
        if (parcelable == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        // The parcelable writes its fields right after the header with no class name, so a reader
        // must know the type from the field id.
        parcelable.writeToParcel(parcel, flags);
        finishHeader(parcel, start);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        if (value == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        parcel.writeString(value);
        finishHeader(parcel, start);
    }

    public static void writeStringArray(Parcel parcel, int id, String[] values) {
        if (values == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        parcel.writeStringArray(values);
        finishHeader(parcel, start);
    }

    public static void writeParcelableArray(Parcel parcel, int id, Parcelable[] parcelables, int flags) {
        if (parcelables == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        // Layout: element count, then per element either 0 for null or a size int followed by its
        // bytes.
        int length = parcelables.length;
        parcel.writeInt(length);
        // For example, [a, null], where a writes 8 bytes, gives the count 2, then 8 followed by
        // a's 8 bytes, then 0.
        for (int index = 0; index < length; index++) {
            Parcelable parcelable = parcelables[index];
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                // The marker 1 is overwritten with the element's size once it is written.
                int sizePosition = parcel.dataPosition();
                parcel.writeInt(1);
                int dataPosition = parcel.dataPosition();
                parcelable.writeToParcel(parcel, flags);
                int endPosition = parcel.dataPosition();
                parcel.setDataPosition(sizePosition);
                // The stored size counts only the element's bytes, not the size int itself.
                parcel.writeInt(endPosition - dataPosition);
                // Returns to the end so the next element follows this one.
                parcel.setDataPosition(endPosition);
            }
        }
        finishHeader(parcel, start);
    }

    public static void writeParcelableList(Parcel parcel, int id, List list) {
        if (list == null) {
            return;
        }
        int start = beginHeader(parcel, id);
        // Elements must be Parcelable or null; any other element fails the cast with
        // ClassCastException after the header is already written.
        int size = list.size();
        // The layout matches writeParcelableArray: the count, then either 0 or a size plus the
        // element's bytes for each element.
        parcel.writeInt(size);
        for (int index = 0; index < size; index++) {
            Parcelable parcelable = (Parcelable) list.get(index);
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                // The marker 1 is overwritten with the element's size once it is written.
                int sizePosition = parcel.dataPosition();
                parcel.writeInt(1);
                int dataPosition = parcel.dataPosition();
                // Elements are always written with flags 0, unlike writeParcelableArray.
                parcelable.writeToParcel(parcel, 0);
                int endPosition = parcel.dataPosition();
                parcel.setDataPosition(sizePosition);
                parcel.writeInt(endPosition - dataPosition);
                parcel.setDataPosition(endPosition);
            }
        }
        finishHeader(parcel, start);
    }

    /**
     * Sets the top 16 bits of the id int, then writes a length placeholder of 0. Returns the
     * position just past it, which finishHeader needs.
     */
    public static int beginHeader(Parcel parcel, int id) {
        // For id 3 the int written is 0xFFFF0003; any id bits above the low 16 are lost because
        // those bits are already all ones.
        parcel.writeInt(id | -65536);
        parcel.writeInt(0);
        // The returned position is where the body starts, 8 bytes after the header began.
        return parcel.dataPosition();
    }

    /**
     * Spreads bits of hashCode by multiply, rotate left 15, multiply; null gives 0 because every
     * step keeps 0.
     */
    public static int hashObject(Object obj) {
        int hash = obj == null ? 0 : obj.hashCode();
        int multiplier = -862048943;
        // Int multiplication wraps modulo 2^32 and keeps the low bits, and this wrapping is what
        // mixes the bits.
        hash *= multiplier;
        // Using >>> makes the top 15 bits wrap into the low end without sign extension.
        int rotate = (hash << 15) | (hash >>> 17);
        int multiplier2 = 461845907;
        return rotate * multiplier2;
    }

    /**
     * Fills each %s with the next argument in order. Surplus placeholders stay literal and surplus
     * arguments go in brackets: ("a %s b %s", 1) gives "a 1 b %s"; ("x %s", 1, 2) gives "x 1 [2]".
     * The args array is overwritten with the strings.
     */
    public static String lenientFormat(String template, Object... args) {
        int i;
        Object obj;
        int index;
        Object text;
        int length;
        StringBuilder stringBuilder;
        int start;
        i = 0;
        // Every argument is turned into text exactly once, before any template scanning, so
        // toString runs in argument order even for arguments that no placeholder uses.
        while (true) {
            length = args.length;
            if (i >= length) {
                break;
            }
            obj = args[i];
            if (obj == null) {
                text = "null";
            } else {
                // A failing toString is logged and replaced by "<Class@hex threw ExceptionClass>"
                // instead of propagating.
                try {
                    text = obj.toString();
                } catch (Exception e) {
                    // The description uses the identity hash rather than hashCode, which could
                    // throw just as toString did.
                    String description = StringUtil.concat3(obj.getClass().getName(), "@", Integer.toHexString(System.identityHashCode(obj)));
                    Logger logger = Logger.getLogger("com.google.common.base.Strings");
                    Level level = Level.WARNING;
                    logger.logp(level, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(description), e);
                    text = StringUtil.concat5("<", description, " threw ", e.getClass().getName(), ">");
                }
            }
            args[i] = text;
            i++;
        }
        // Capacity guesses about 16 characters per argument; the builder still grows past it.
        stringBuilder = new StringBuilder(template.length() + (length * 16));
        start = 0;
        i = 0;
        while (true) {
            int length2 = args.length;
            String placeholder = "%s";
            if (i >= length2) {
                break;
            }
            // The scan runs left to right from start; a % that is not followed by s, such as %d,
            // is copied unchanged.
            index = template.indexOf(placeholder, start);
            if (index == -1) {
                break;
            }
            // This append overload copies the text before the placeholder without building a
            // substring.
            stringBuilder.append(template, start, index);
            stringBuilder.append(args[i]);
            // Skip the two characters of "%s".
            start = index + 2;
            i++;
        }
        // Copies the tail after the last substituted placeholder, including any %s that was left
        // unused.
        stringBuilder.append(template, start, template.length());
        // Leftover arguments are listed comma-separated, so ("x", 1, 2) gives "x [1, 2]".
        if (i < args.length) {
            stringBuilder.append(" [");
            stringBuilder.append(args[i]);
            i++;
            while (i < args.length) {
                stringBuilder.append(", ");
                stringBuilder.append(args[i]);
                i++;
            }
            stringBuilder.append(']');
        }
        return stringBuilder.toString();
    }

    /**
     * True when both are null; otherwise obj.equals decides.
     */
    public static boolean safeEquals(@Nullable Object obj, @Nullable Object obj2) {
        // One reference check covers both the same object and the both-null case, without calling
        // equals.
        if (obj == obj2) {
            return true;
        }
        // Only obj is tested for null, so safeEquals(x, null) still calls x.equals(null), which
        // returns false under the equals contract.
        if (obj == null) {
            return false;
        }
        return obj.equals(obj2);
    }

    /**
     * Backpatches the placeholder 4 bytes before start with the body length: a 12-byte body stores
     * 12.
     */
    public static void finishHeader(Parcel parcel, int start) {
        int dataPosition = parcel.dataPosition();
        // Assumes the length int sits just before start, as beginHeader leaves it; any other start
        // overwrites unrelated bytes.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(dataPosition - start);
        // Returns to the end so later writes follow the body.
        parcel.setDataPosition(dataPosition);
    }

    /**
     * Writes only the combined int, with no separate length: id 5 and size 8 give 0x00080005.
     */
    public static void writeHeaderWithShort(Parcel parcel, int id, int size) {
        // id must fit in the low 16 bits and size in the high 16, or the two overlap.
        parcel.writeInt(id | size << 16);
    }

    /**
     * Counting the bytes for which this is true counts UTF-8 code points, so the two bytes of é,
     * 0xC3 0xA9, count once.
     */
    public static boolean isNonTrailingByte(byte b) {
        // True for every byte outside 0x80..0xBF, which is -128..-65 as a signed byte.
        return b > -65;
    }
}
