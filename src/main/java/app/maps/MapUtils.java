/*
 * Static helpers for the map code, grouped around text building and margin trimming, byte-range
 * and bounds checks, blocking on a DeferredResult, drawable tint and color handling, direct float
 * buffers, coroutine error dispatch, font-weight adjustment, a preferences spec parser, and
 * parcelables kept in a nested "map_state" Bundle. Most helpers stand alone. awaitTask hands off
 * to getTaskResult once the task is done, and copyMapOptions relies on the pair of map_state
 * helpers, which set this class's class loader before touching the nested bundle.
 */
package app.maps;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ColorStateListDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.math.MathUtils;

import com.google.android.gms.common.internal.Preconditions;

import app.ads.util.MixedRoleHandler;
import async.DeferredResult;
import async.ExecutorHolder;
import collections.CollectionHelpers;
import collections.LambdaFunction;
import common.InlineExecutor;
import coroutine.ExecutionContext;
import dispatch.BaseErrorHandler;
import errors.ErrorHandler;
import errors.ErrorHandlerKey;
import functions.Mapper;
import graphics.DrawableTint;
import sequences.MappedSequence;
import sequences.SequenceHelpers;
import text.DelimitedRanges;
import text.DelimiterMatcher;
import text.StringHelpers;
import util.CommonUtils;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;

public abstract class MapUtils {
    /**
     * A non-null transform wins and its output must be a CharSequence. Otherwise null goes through
     * append(CharSequence) and is written as "null", a Character is appended as one char, and
     * anything else goes through String.valueOf.
     */
    public static void appendValue(StringBuilder builder, Object value, Mapper transform) throws IOException {
        if (transform != null) {
            ((Appendable) builder).append((CharSequence) transform.apply(value));
        } else if (value == null || value instanceof CharSequence) {
            ((Appendable) builder).append((CharSequence) value);
        } else if (value instanceof Character) {
            ((Appendable) builder).append((Character) value);
        } else {
            ((Appendable) builder).append(String.valueOf(value));
        }

    }

    /**
     * Compares byteCount bytes pairwise from each offset and returns at the first mismatch, so a
     * count of zero or less gives true. Example: a={1,2,3}, b={9,2,3}, offsets 1 and 1, count 2
     * gives true. Offsets are not range-checked here.
     */
    public static final boolean regionMatches(int aOffset, int bOffset, int byteCount, byte[] a, byte[] b) {
        NullChecks.checkParameter(a, "a");
        NullChecks.checkParameter(b, "b");
        boolean matches;
        int index;
        for (index = 0; index < byteCount; ++index) {
            if (a[aOffset + index] != b[bOffset + index]) {
                matches = false;
                return matches;
            }
        }

        matches = true;
        return matches;
    }

    /**
     * Rejects the main thread and any looper thread named GoogleApiHandler before the null check.
     * A finished task is read at once; otherwise the method waits on a one-count latch that
     * whichever listener fires first releases.
     */
    public static void awaitTask(DeferredResult task) throws InterruptedException, ExecutionException {
        Preconditions.checkNotMainThread("Must not be called on the main application thread");
        Looper looper = Looper.myLooper();
        if (looper != null) {
            String threadName = looper.getThread().getName();
            // The identity test is only a shortcut; equals() makes the check work for any equal
            // name.
            if (threadName == "GoogleApiHandler" || (threadName != null) && threadName.equals("GoogleApiHandler")) {
                throw new IllegalStateException("Must not be called on GoogleApiHandler thread.");
            }
        }

        if (task == null) {
            throw new NullPointerException("Task must not be null");
        } else if (task.isComplete()) {
            getTaskResult(task);
        } else {
            // Block until the task reports success, failure or cancellation.
            TaskLatchListener taskLatchListener = new TaskLatchListener();
            taskLatchListener.latch = new CountDownLatch(1);
            InlineExecutor executor = ExecutorHolder.inline;
            task.addSuccessListener(executor, taskLatchListener);
            task.addFailureListener(executor, taskLatchListener);
            task.addCancelListener(executor, taskLatchListener);
            ((CountDownLatch) taskLatchListener.latch).await();
            // The value is discarded and the call only rethrows. A failed task raises
            // ExecutionException and a canceled one raises CancellationException.
            getTaskResult(task);
        }

    }

    /**
     * (offset | byteCount) >= 0 holds only when both are non-negative, because OR keeps either
     * sign bit. Testing size - offset >= byteCount rather than offset + byteCount <= size avoids
     * overflow. Example: size 10 and offset 4 pass with byteCount 6 and throw with 7.
     */
    public static final void checkBounds(long size, long offset, long byteCount) {
        boolean outOfBounds;
        if ((offset | byteCount) >= 0L && offset <= size && size - offset >= byteCount) {
            outOfBounds = false;
        } else {
            outOfBounds = true;
        }

        if (outOfBounds) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    /**
     * Null input gives null. With a tint list, the drawable is wrapped and mutated so later tint
     * changes stay off shared state, and the mode is set only if non-null. Without one, the
     * drawable is mutated in place only below API 23.
     */
    public static Drawable tintDrawable(Drawable drawable, ColorStateList tint, PorterDuff.Mode mode) {
        boolean preMarshmallow = Build.VERSION.SDK_INT < 23;
        if (drawable == null) {
            drawable = null;
        } else if (tint != null) {
            drawable = DrawableCompat.wrap(drawable).mutate();
            if (mode != null) {
                DrawableTint.setTintMode(drawable, mode);
            }
        } else if (preMarshmallow) {
            drawable.mutate();
        }

        return drawable;
    }

    public static final FloatBuffer allocateFloatBuffer(int size) {
        // size counts floats at 4 bytes each, so 6 floats take 24 bytes; the float view's capacity
        // equals size.
        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(size * 4).order(ByteOrder.nativeOrder());
        byteBuffer.limit(byteBuffer.capacity());
        FloatBuffer floatBuffer = byteBuffer.asFloatBuffer();
        NullChecks.checkValue(floatBuffer, "byteBuffer(size * Egloo.SIZE_OF_FLOAT).asFloatBuffer()");
        return floatBuffer;
    }

    /**
     * Yields a task on which setResult has already been called, so callers can treat a plain value
     * like an async result.
     */
    public static DeferredResult forResult(Object result) {
        DeferredResult task = new DeferredResult();
        task.setResult(result);
        return task;
    }

    public static ColorStateList getColorStateList2(Drawable drawable) {
        if (drawable instanceof ColorDrawable) {
            return ColorStateList.valueOf(((ColorDrawable) drawable).getColor());
        } else {
            // ColorStateListDrawable exists only from API 29, so the SDK check guards the
            // instanceof; any other drawable gives null.
            return Build.VERSION.SDK_INT >= 29 && drawable instanceof ColorStateListDrawable ? ((ColorStateListDrawable) drawable).getColorStateList() : null;
        }
    }

    /**
     * Uses the context's ErrorHandler when present; with none, the exception goes to
     * handleUncaught. If the lookup or the handler throws something else, that is wrapped in a
     * RuntimeException with the original added as suppressed, so both get reported.
     */
    public static final void handleCoroutineException(ExecutionContext context, Throwable exception) {
        try {
            ErrorHandler handler = (ErrorHandler) context.get(ErrorHandlerKey.KEY);
            if (handler != null) {
                ((BaseErrorHandler) handler).handleError(context, exception);
                return;
            }
        } catch (Throwable handlerError) {
            if (exception != handlerError) {
                RuntimeException wrapped = new RuntimeException("Exception while trying to handle coroutine exception", handlerError);
                CommonUtils.addSuppressed(wrapped, exception);
                exception = wrapped;
            }
            NullChecks.handleUncaught(context, exception);
            return;
        }

        NullChecks.handleUncaught(context, exception);
    }

    /**
     * Only on API 31+ with a typeface and a fontWeightAdjustment that is neither the undefined
     * marker Integer.MAX_VALUE nor 0. Weight is shifted and clamped to 1..1000 with italic kept,
     * e.g. 400+300 gives 700 and 900+300 gives 1000; all other cases return null.
     */
    public static Typeface createAdjustedTypeface(Configuration configuration, Typeface typeface) {
        if (Build.VERSION.SDK_INT >= 31) {
            int adjustment = configuration.fontWeightAdjustment;
            if (!(adjustment == Integer.MAX_VALUE || configuration.fontWeightAdjustment == 0) && typeface != null) {
                int weight = typeface.getWeight();
                int weightAdjustment = configuration.fontWeightAdjustment;
                return Typeface.create(typeface, MathUtils.clamp(weight + weightAdjustment, 1, 1000), typeface.isItalic());
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Splits on "\r\n", "\n" or "\r", drops a blank first or last line, strips each line up to and
     * including a leading "|", and joins with "\n". Example: "\n  |a\n  |b\n" gives "a\nb".
     */
    public static String trimMargin(String text) {
        NullChecks.checkParameter(text, "<this>");
        if (!StringHelpers.isBlank("|")) {
            String[] delimiters = {"\r\n", "\n", "\r"};
            StringHelpers.checkLimit(0);
            List delimiterList = Arrays.asList(delimiters);
            NullChecks.checkValue(delimiterList, "asList(this)");
            DelimitedRanges ranges = new DelimitedRanges(text, 0, 0, new DelimiterMatcher(delimiterList, false, 1));
            LambdaFunction rangeToLine = new LambdaFunction(2, text);
            List lines = SequenceHelpers.toList(new MappedSequence(ranges, rangeToLine));
            int length = text.length();
            lines.size();
            int lastIndex = CommonUtils.lastIndex(lines);
            ArrayList result = new ArrayList<>();
            int index = 0;

            for (Object item : lines) {
                int nextIndex = index + 1;
                // A negative index can only come from int overflow after Integer.MAX_VALUE lines.
                if (index < 0) {
                    throw new ArithmeticException("Index overflow has happened.");
                }

                String line = (String) item;
                String stripped = null;
                // A blank first or last line is dropped; other lines lose everything up to the margin prefix.
                if (index != 0 && index != lastIndex || !StringHelpers.isBlank(line)) {
                    int lineLength = line.length();
                    int firstNonBlank = 0;
                    // Finds the first char that is neither whitespace nor a Unicode space; -1
                    // marks an all-blank line, which is then kept unchanged.
                    while (true) {
                        if (firstNonBlank >= lineLength) {
                            firstNonBlank = -1;
                            break;
                        }
                        char c = line.charAt(firstNonBlank);
                        if (!Character.isWhitespace(c) && !Character.isSpaceChar(c)) {
                            break;
                        }
                        firstNonBlank++;
                    }

                    if (firstNonBlank != -1 && StringHelpers.startsWith(line, firstNonBlank, "|", false)) {
                        stripped = line.substring("|".length() + firstNonBlank);
                        NullChecks.checkValue(stripped, "this as java.lang.String).substring(startIndex)");
                    }

                    if (stripped != null) {
                        line = stripped;
                    }
                } else {
                    // Null marks the dropped blank edge line, which the null test below skips.
                    line = stripped;
                }

                if (line != null) {
                    result.add(line);
                }

                index = nextIndex;
            }

            // Sized to the input length because the result is never longer: lines are only
            // shortened or dropped and each separator becomes one char.
            StringBuilder builder = new StringBuilder(length);
            CollectionHelpers.joinTo(result, builder, "\n", "", "", -1, "...", null);
            String joined = builder.toString();
            NullChecks.checkValue(joined, "mapIndexedNotNull { inde…\"\\n\")\n        .toString()");
            return joined;
        } else {
            String message = new StringBuilder("marginPrefix must be non-blank string.").toString();
            throw new IllegalArgumentException(message.toString());
        }
    }

    /**
     * Sets the class loader on both the outer and the nested bundle so parcelables of app classes
     * can be unmarshalled. Returns null when no "map_state" bundle exists.
     */
    public static Parcelable getMapStateParcelable(String key, Bundle bundle) {
        ClassLoader classLoader = (ClassLoader) MapUtils.class.getClassLoader();
        Preconditions.checkNotNull(classLoader);
        bundle.setClassLoader(classLoader);
        Bundle mapState = bundle.getBundle("map_state");
        if (mapState == null) {
            return null;
        } else {
            mapState.setClassLoader(classLoader);
            return mapState.getParcelable(key);
        }
    }

    /**
     * Success is checked first. A canceled task then throws CancellationException, and any other
     * task wraps getException() in ExecutionException.
     */
    public static Object getTaskResult(DeferredResult task) throws ExecutionException {
        if (task.isSuccessful()) {
            return task.getResult();
        } else if (task.canceled) {
            throw new CancellationException("Task is already canceled");
        } else {
            throw new ExecutionException(task.getException());
        }
    }

    /**
     * A spec of "key" means the package's default file, named package + "_preferences", while
     * "file/key" names the file. split with -1 keeps empty parts, so "prefs/" yields an empty key
     * and null, and "a/b/c" also yields null. Example: "settings/theme" gives file "settings" and
     * key "theme".
     */
    public static MixedRoleHandler getPreferencesSpec(Context context, String preferencesSpec) {
        if (!TextUtils.isEmpty(preferencesSpec)) {
            // Either "key" (default preferences file) or "file/key".
            String[] parts = preferencesSpec.split("/", -1);
            String preferencesName;
            String preferenceKey;

            switch (parts.length) {
                case 1:
                    preferencesName = context.getPackageName() + "_preferences";
                    preferenceKey = parts[0];
                    break;
                case 2:
                    preferencesName = parts[0];
                    preferenceKey = parts[1];
                    break;
                default:
                    return null;
            }

            if (!TextUtils.isEmpty(preferencesName) && !TextUtils.isEmpty(preferenceKey)) {
                return new MixedRoleHandler(preferencesName, preferenceKey, 11);
            }
        }

        return null;
    }

    /**
     * Fails fast with NullPointerException so a missing value surfaces at the call site rather
     * than later.
     */
    public static void requireProvided(Object value) {
        if (value == null) {
            throw new NullPointerException((new StringBuilder("Cannot return null from a non-@Nullable @Provides method")).toString());
        }
    }

    /**
     * Copies only known keys: three parcelables within "map_state", the "position" string and the
     * low-bit ambient flag. Keys absent from source leave target untouched, and a null bundle on
     * either side does nothing.
     */
    public static void copyMapOptions(Bundle source, Bundle target) {
        if (source != null && target != null) {
            Parcelable parcelable = getMapStateParcelable("MapOptions", source);
            if (parcelable != null) {
                putMapStateParcelable(target, "MapOptions", parcelable);
            }

            parcelable = getMapStateParcelable("StreetViewPanoramaOptions", source);
            if (parcelable != null) {
                putMapStateParcelable(target, "StreetViewPanoramaOptions", parcelable);
            }

            parcelable = getMapStateParcelable("camera", source);
            if (parcelable != null) {
                putMapStateParcelable(target, "camera", parcelable);
            }

            // containsKey keeps an absent key from overwriting target's value with null.
            if (source.containsKey("position")) {
                target.putString("position", source.getString("position"));
            }

            if (source.containsKey("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT")) {
                target.putBoolean("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT", source.getBoolean("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT", false));
            }

        }
    }

    /**
     * An existing nested bundle is reused so other keys in it survive. It is put back under
     * "map_state" because a newly created one is not attached until then.
     */
    public static void putMapStateParcelable(Bundle bundle, String key, Parcelable parcelable) {
        ClassLoader classLoader = (ClassLoader) MapUtils.class.getClassLoader();
        Preconditions.checkNotNull(classLoader);
        bundle.setClassLoader(classLoader);
        Bundle existing = bundle.getBundle("map_state");
        Bundle mapState = existing;
        if (existing == null) {
            mapState = new Bundle();
        }

        mapState.setClassLoader(classLoader);
        mapState.putParcelable(key, parcelable);
        bundle.putBundle("map_state", mapState);
    }
}
