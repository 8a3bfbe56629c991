/*
 * Clickable text span that turns a click into an accessibility action on a host node. It puts the
 * span's id into the action arguments under the key ACCESSIBILITY_CLICKABLE_SPAN_ID, so the action
 * handler can tell which span was clicked.
 */
package app.util;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class AccessibleClickableSpan extends ClickableSpan {

    public final AccessibilityNodeInfoCompat host;
    public final int actionId;
    public final int spanId;

    public AccessibleClickableSpan(int spanId, AccessibilityNodeInfoCompat host, int actionId) {
        this.spanId = spanId;
        this.host = host;
        this.actionId = actionId;
    }

    @Override
    public void onClick(View view) {
        Bundle arguments = new Bundle();
        arguments.putInt(
                "ACCESSIBILITY_CLICKABLE_SPAN_ID",
                spanId);
        host.performAction(actionId, arguments);
    }
}
