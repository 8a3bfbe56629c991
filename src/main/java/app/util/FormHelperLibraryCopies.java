/*
 * Static helpers of unrelated kinds live here: constant arrays of attribute ids for navigation,
 * card stack, pager, GIF, color, font and gradient resources; context-merging starters
 * (withContext, launch) that choose how a block begins to run; socket and byte helpers; a bottom
 * navigation binding; a parent walk over navigation nodes; and a reflection setter for
 * interpolated view values. No method reads or writes any field, so each call depends only on its
 * arguments, and none needs an order of calls.
 */
package app.util;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Spinner;
import androidx.appcompat.app.AlertController;
import com.codeProFlashBook.FlashBook.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.TextInputLayout;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.logging.Logger;

/**
 * Library internals that the first commit kept as static members of FormHelper (navigation,
 * font and gradient attribute arrays, coroutine, okio and view helpers). Moved here whole so that
 * FormHelper's own form helpers compile apart from them.
 */
final class FormHelperLibraryCopies implements ObjectCallback {

    public static final NamedToken RESUME_TOKEN = new NamedToken("RESUME_TOKEN");
    /**
     * If an array is handed to a styled-attributes lookup, the value at index i of the result
     * belongs to the attribute at position i here, so inserting, removing or reordering ids shifts
     * every index read from that result.
     */
    public static final int[] FRAGMENT_NAVIGATOR_ATTRS = {android.R.attr.name};
    /**
     * Holds the same single id as FRAGMENT_NAVIGATOR_ATTRS but is a separate array, so changing
     * one leaves the other as it is.
     */
    public static final int[] DIALOG_FRAGMENT_NAVIGATOR_ATTRS = {android.R.attr.name};
    public static final int[] NAV_HOST_ATTRS = {R.attr.defaultNavHost};
    public static final int[] CARD_STACK_ATTRS = {R.attr.card_gravity, R.attr.card_spacing, R.attr.max_visible,
            R.attr.opacity_end, R.attr.render_above, R.attr.render_below, R.attr.rotation_degrees};
    public static final int[] PAGER_VIEW_ATTRS = {R.attr.upv_automeasure, R.attr.upv_autoscroll,
            R.attr.upv_disablescroll, R.attr.upv_infiniteloop, R.attr.upv_itemratio, R.attr.upv_multiscreen,
            R.attr.upv_ratio, R.attr.upv_scrollmode};
    public static final int[] GIF_TEXTURE_ATTRS = {R.attr.gifSource, R.attr.isOpaque};
    public static final int[] GIF_VIEW_ATTRS = {R.attr.freezesAnimation, R.attr.loopCount};
    /**
     * Mixes platform ids with library ids of the same names (alpha, lStar); they are different
     * attributes, and each keeps its own index.
     */
    public static final int[] COLOR_STATE_LIST_ITEM_ATTRS = {android.R.attr.color, android.R.attr.alpha,
            android.R.attr.lStar, butterknife.R.attr.alpha, com.google.android.material.R.attr.lStar};
    public static final int[] FONT_FAMILY_ATTRS = {butterknife.R.attr.fontProviderAuthority,
            butterknife.R.attr.fontProviderCerts, butterknife.R.attr.fontProviderFetchStrategy,
            butterknife.R.attr.fontProviderFetchTimeout, butterknife.R.attr.fontProviderPackage,
            butterknife.R.attr.fontProviderQuery, com.google.android.material.R.attr.fontProviderSystemFontFamily};
    /**
     * The first five entries are platform attributes and the rest are library ones of the same
     * names, so the same setting can sit at two indexes.
     */
    public static final int[] FONT_FAMILY_FONT_ATTRS = {android.R.attr.font, android.R.attr.fontWeight,
            android.R.attr.fontStyle, android.R.attr.ttcIndex, android.R.attr.fontVariationSettings,
            butterknife.R.attr.font, butterknife.R.attr.fontStyle, butterknife.R.attr.fontVariationSettings,
            butterknife.R.attr.fontWeight, butterknife.R.attr.ttcIndex};
    public static final int[] GRADIENT_COLOR_ATTRS = {android.R.attr.startColor, android.R.attr.endColor,
            android.R.attr.type, android.R.attr.centerX, android.R.attr.centerY, android.R.attr.gradientRadius,
            android.R.attr.tileMode, android.R.attr.centerColor, android.R.attr.startX, android.R.attr.startY,
            android.R.attr.endX, android.R.attr.endY};
    public static final int[] GRADIENT_COLOR_ITEM_ATTRS = {android.R.attr.color, android.R.attr.offset};
    public static final int[] NAV_ACTION_ATTRS = {android.R.attr.id, R.attr.destination, R.attr.enterAnim,
            R.attr.exitAnim, R.attr.launchSingleTop, R.attr.popEnterAnim, R.attr.popExitAnim, R.attr.popUpTo,
            R.attr.popUpToInclusive, R.attr.popUpToSaveState, R.attr.restoreState};
    public static final int[] NAV_ARGUMENT_ATTRS = {android.R.attr.name, android.R.attr.defaultValue,
            R.attr.argType, R.attr.nullable};
    public static final int[] NAV_DEEP_LINK_ATTRS = {android.R.attr.autoVerify, R.attr.action, R.attr.mimeType,
            R.attr.uri};
    public static final int[] NAV_GRAPH_ATTRS = {R.attr.startDestination};
    public static final int[] NAVIGATOR_ATTRS = {android.R.attr.label, android.R.attr.id, R.attr.route};

    // scroll offset of the list in pixels, or -1 when it has no children
    public static int getListScrollY(AlertController.RecycleListView list) {

        // The estimate assumes every row is as tall as the first visible child: at position 3,
        // height 50, top -20 and padding 8 it gives 3*50+20+8 = 178.
        View v = list.getChildAt(0);
        int top = (v == null) ? -1 : v.getTop();
        if (v == null) {
            return -1;
        }
        // Subtracting top adds the part of the first child already scrolled above the list, since
        // a scrolled child has a negative top.
        return (list.getFirstVisiblePosition() * v.getHeight() - top + list.getPaddingTop());
    }

    public static final Object withContext(ExecutionContext newContext, SuspendBlock block, Resumable continuation) {
        ExecutionContext oldContext = continuation.getContext();
        ExecutionContext mergedContext;
        // The fold reports whether newContext holds any element that needs copying; without one a
        // plain plus is enough, otherwise ContextMerger combines the two.
        if (!(Boolean) newContext.fold(Boolean.FALSE, ContextFolds.HAS_COPYABLE_ELEMENT)) {
            mergedContext = oldContext.plus(newContext);
        } else {
            mergedContext = ContextMerger.merge(oldContext, newContext, false);
        }
        // A task handle that is no longer active makes the call throw its cancellation exception
        // before the block starts.
        TaskHandle job = mergedContext.get(TaskHandle.Key.INSTANCE);
        if (job != null && !job.isActive()) {
            throw job.cancellationException();
        }
        Object result;
        // An unchanged context means nothing to switch, so the block starts at once on this thread
        // through a ScopedTask.
        if (mergedContext == oldContext) {
            ScopedTask scopedTask = new ScopedTask<>(continuation, mergedContext);
            result = CoroutineSupport.startUndispatched(scopedTask, scopedTask, block);
        } else {
            DispatchInterceptor.Key interceptorKey = DispatchInterceptor.Key.INSTANCE;
            // Same interceptor but other elements: the block still runs on this thread, with the
            // thread's context swapped in and restored in finally even when the block throws.
            if (Checks.areEqual(mergedContext.get(interceptorKey), oldContext.get(interceptorKey))) {
                UndispatchedTask undispatchedTask = new UndispatchedTask<>(continuation, mergedContext);
                Object previousState = ThreadContexts.update(mergedContext, null);
                try {
                    result = CoroutineSupport.startUndispatched(undispatchedTask, undispatchedTask, block);
                } finally {
                    ThreadContexts.restore(mergedContext, previousState);
                }
            } else {
                // A different interceptor means the block must be dispatched; awaitResult then
                // yields whatever the dispatching task reports.
                DispatchingTask dispatchingTask = new DispatchingTask<>(continuation, mergedContext);
                try {
                    ContinuationSupport.resumeCancellable(
                            ContinuationSupport.intercepted(
                                    ContinuationSupport.createUnintercepted(dispatchingTask, dispatchingTask, block)),
                            VoidResult.INSTANCE, null);
                } catch (Throwable e) {
                    // A failure while starting is first given to the task as its result, then
                    // rethrown to the caller.
                    dispatchingTask.resumeWith(CoroutineSupport.createFailure(e));
                    throw e;
                }
                result = dispatchingTask.awaitResult();
            }
        }
        return result;
    }

    public static final BufferedByteSink bufferSink(ByteSink sink) {
        Checks.checkNotNullParameter(sink, "$this$buffer");
        return new BufferedByteSink(sink);
    }

    public static final BufferedByteSource bufferSource(ByteSource source) {
        Checks.checkNotNullParameter(source, "$this$buffer");
        return new BufferedByteSource(source);
    }

    /**
     * True only when the error has a cause and its own message (not the cause's) contains
     * "getsockname failed"; an error with no cause gives false even with that message.
     */
    public static final boolean isGetsocknameError(AssertionError e) {
        Logger logger = IoLogging.LOGGER;
        Throwable cause = e.getCause();
        boolean result = false;
        if (cause != null) {
            String message = e.getMessage();
            if (message != null ? StringMatching.contains(message, "getsockname failed") : false) {
                result = true;
            }
        }
        return result;
    }

    public static StandaloneTask launch(TaskScope scope, LaunchContext context, SuspendBlock block, int defaults) {
        ExecutionContext startContext = context;
        // Bit 1 of defaults replaces the given context with the empty one; bit 2 selects start
        // mode 1.
        if ((defaults & 1) != 0) {
            startContext = EmptyContext.INSTANCE;
        }
        int notLazy = 0;
        int startMode;
        if ((defaults & 2) != 0) {
            startMode = 1;
        } else {
            startMode = 0;
        }
        ExecutionContext newContext = ContextMerger.merge(scope.getCoroutineContext(), startContext, true);
        TaskDispatcher defaultDispatcher = TaskDispatchers.DEFAULT;
        // The default dispatcher is added only when the merged context has no interceptor and is
        // not that dispatcher itself.
        if (newContext != defaultDispatcher && newContext.get(DispatchInterceptor.Key.INSTANCE) == null) {
            newContext = newContext.plus(defaultDispatcher);
        }
        // Mode 0 becomes 1, so startMode is 1 here whichever bit 2 held, the test below is false
        // and a StandaloneTask is made.
        if (startMode == 0) {
            startMode = 1;
        }
        StandaloneTask task;
        if ((startMode == 2 ? 1 : notLazy) != 0) {
            task = new LazyTask(newContext, block);
        } else {
            task = new StandaloneTask(newContext, true);
        }
        task.start(startMode, task, block);
        return task;
    }

    /**
     * Walks the sequence that starts from node and is extended by ParentStep, and returns true at
     * the first node whose id equals destinationId, or false once the sequence ends.
     */
    public static final boolean hasDestinationInHierarchy(NavNode node, int destinationId) {
        Checks.checkNotNullParameter(node, "<this>");
        int defaultId = NavNode.DEFAULT_ID;
        Iterator iterator = SequenceBuilder.generate(node, ParentStep.INSTANCE).iterator();
        boolean found;
        do {
            boolean hasNext = iterator.hasNext();
            found = false;
            if (!hasNext) {
                return found;
            }
            if (((NavNode) iterator.next()).id == destinationId) {
                found = true;
            }
        } while (!found);
        found = true;
        return found;
    }

    // takes the hint text from the nearest parent that provides one
    public static void fillHintFromParent(View view, EditorInfo info, InputConnection connection) {
        // Acts only when an input connection exists and no hint is set yet; the loop stops at the
        // first parent that is not a View.
        if (connection != null && info.hintText == null) {
            for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
                if (parent instanceof HintProvider) {
                    // The first HintProvider found wins, even when its hint is null, and the walk
                    // stops there.
                    info.hintText = ((HintProvider) parent).getHint();
                    return;
                }
            }
            return;
        }
    }

    public static void applyInterpolatedValue(ViewAttribute attribute, View view, float[] values) {
        Class viewClass = view.getClass();
        // The setter is found by name, so an attribute named "Alpha" calls setAlpha with the
        // parameter type chosen by the case below.
        String methodName = StringBuilders.of("set").append(attribute.name).toString();
        try {
            // The ordinal of the attribute's type picks the setter's parameter: int, float, packed
            // color int, color drawable, string, boolean, or float again.
            int typeIndex = EnumOrdinals.ordinal(attribute.type);
            boolean enabled = true;
            switch (typeIndex) {
                case 0: {
                    viewClass.getMethod(methodName, int.class).invoke(view, (int) values[0]);
                    break;
                }
                case 1: {
                    viewClass.getMethod(methodName, float.class).invoke(view, values[0]);
                    break;
                }
                case 2: {
                    Method method = viewClass.getMethod(methodName, int.class);
                    // color components are gamma-encoded with an exponent of 1 / 2.2
                    int red = clampToByte((int) ((float) Math.pow(values[0], 0.45454545454545453) * 255.0F));
                    int green = clampToByte((int) ((float) Math.pow(values[1], 0.45454545454545453) * 255.0F));
                    int blue = clampToByte((int) ((float) Math.pow(values[2], 0.45454545454545453) * 255.0F));
                    // The four bytes are packed as alpha, red, green, blue from high to low, the
                    // int layout of an Android color.
                    method.invoke(view, clampToByte((int) (values[3] * 255.0F)) << 24 | red << 16 | green << 8 | blue);
                    break;
                }
                case 3: {
                    Method method = viewClass.getMethod(methodName, Drawable.class);
                    int red = clampToByte((int) ((float) Math.pow(values[0], 0.45454545454545453) * 255.0F));
                    int green = clampToByte((int) ((float) Math.pow(values[1], 0.45454545454545453) * 255.0F));
                    int blue = clampToByte((int) ((float) Math.pow(values[2], 0.45454545454545453) * 255.0F));
                    int color = clampToByte((int) (values[3] * 255.0F)) << 24 | red << 16 | green << 8 | blue;
                    ColorDrawable drawable = new ColorDrawable();
                    drawable.setColor(color);
                    method.invoke(view, drawable);
                    break;
                }
                case 4:
                    // This exception is not among those caught below, so it reaches the caller.
                    throw new RuntimeException("unable to interpolate strings " + attribute.name);
                case 5: {
                    // The boolean is true only when values[0] is above 0.5; exactly 0.5 gives
                    // false.
                    viewClass.getMethod(methodName, boolean.class).invoke(view, !(values[0] > 0.5F) ? false : enabled);
                    break;
                }
                case 6: {
                    viewClass.getMethod(methodName, float.class).invoke(view, values[0]);
                    break;
                }
                default:
                    break;
            }
        } catch (NoSuchMethodException e) {
            ViewNames.describe(view);
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            ViewNames.describe(view);
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    public static final void setupWithNavController(BottomNavigationView navigationBarView,
            NavigationController navController) {
        Checks.checkNotNullParameter(navigationBarView, "navigationBarView");
        // Taps on the bar are forwarded to navController through the bridge.
        navigationBarView.setOnItemSelectedListener(new ItemSelectedBridge(navController, 0));
        // The destination listener holds the bar only weakly, so navController's listener list
        // does not keep the view alive.
        WeakReference reference = new WeakReference<>(navigationBarView);
        DestinationChangeBridge listener = new DestinationChangeBridge(reference, navController);
        navController.destinationListeners.add(listener);
        // With a non-empty back stack the listener is run once now, so the bar shows the current
        // destination before any further navigation.
        if (!navController.backStack.isEmpty()) {
            listener.onDestinationChanged(navController, navController.backStack.last().destination);
        }
    }

    public static final ByteSink sink(Socket socket) throws IOException {
        Logger logger = IoLogging.LOGGER;
        Checks.checkNotNullParameter(socket, "$this$sink");
        // A SocketTimeout is made for this socket and the stream-backed sink is passed through it;
        // source below does the same for the input stream.
        TimeoutWatcher timeout = new SocketTimeout(socket);
        OutputStream outputStream = socket.getOutputStream();
        Checks.checkNotNullExpressionValue(outputStream, "getOutputStream()");
        return timeout.sink(new StreamSink(outputStream, timeout));
    }

    public static final ByteSource source(Socket socket) throws IOException {
        Logger logger = IoLogging.LOGGER;
        Checks.checkNotNullParameter(socket, "$this$source");
        TimeoutWatcher timeout = new SocketTimeout(socket);
        InputStream inputStream = socket.getInputStream();
        Checks.checkNotNullExpressionValue(inputStream, "getInputStream()");
        return timeout.source(new StreamSource(inputStream, timeout));
    }

    public static final TargetWrapper wrap(WrappedTarget target) {
        Checks.checkParameterIsNotNull(target, "receiver$0");
        return new TargetWrapper(target);
    }

    /**
     * Compares byteCount bytes starting at each offset; a byteCount of 0 gives true, and a range
     * beyond either array throws ArrayIndexOutOfBoundsException.
     */
    public static final boolean arrayRangeEquals(byte[] first, int firstOffset, int secondOffset, byte[] second,
            int byteCount) {
        Checks.checkNotNullParameter(first, "a");
        Checks.checkNotNullParameter(second, "b");
        for (int index = 0; index < byteCount; index++) {
            if (first[index + firstOffset] != second[index + secondOffset]) {
                return false;
            }
        }
        return true;
    }


    public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
        // ORing the two values is negative when either one is, and testing size - offset <
        // byteCount avoids overflowing offset + byteCount: size 10, offset 4, count 7 gives 6 < 7
        // and throws.
        if ((offset | byteCount) < 0L || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    // branch-free clamp of a value to the range 0..255
    public static int clampToByte(int value) {
        // Masking with the sign turns a negative value into 0; subtracting 255 makes the second
        // line keep the excess only while it is negative.
        int shifted = (value & ~(value >> 31)) - 255;
        // Traced: -5 becomes 0 then -255 then 0; 100 becomes -155 then 100; 300 becomes 45, the
        // mask clears it, and 255 comes out.
        return (shifted & shifted >> 31) + 255;
    }

    public static final LazyValue lazy(ValueInitializer initializer) {
        Checks.checkNotNullParameter(initializer, "initializer");
        return new LazyValue<>(initializer);
    }

    @Override
    public void onValue(Object value) {
        // The value must be a String or null; any other type makes this cast throw
        // ClassCastException.
        String text = (String) value;
    }
}
