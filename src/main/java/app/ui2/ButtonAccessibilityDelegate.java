/*
 * Supplies accessibility info for three kinds of Material widget, chosen by an integer mode passed
 * with the view it describes. Mode 0 treats the view as a MaterialButtonToggleGroup and reports
 * the host button as one cell of a single-row collection. Mode 1 reports a CheckableImageButton's
 * checkable and checked state, and any other mode marks a NavigationMenuItemView checkable from
 * its menu item. Both overridden callbacks first run the default platform behavior and then add
 * these fields.
 */
package app.ui2;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;

import androidx.core.view.AccessibilityDelegateCompat;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class ButtonAccessibilityDelegate extends AccessibilityDelegateCompat {
    /**
     * Selects the branch in both callbacks and also fixes which widget type view is cast to, so
     * mode and view must match or the cast fails.
     */
    public final int mode;
    public final View view;

    public ButtonAccessibilityDelegate(View view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void onInitializeAccessibilityEvent(View host, AccessibilityEvent accessibilityEvent) {
        switch (this.mode) {
            case 1:
                super.onInitializeAccessibilityEvent(host, accessibilityEvent);
                // Only mode 1 changes the event, copying the checked state of the wrapped
                // CheckableImageButton onto it.
                accessibilityEvent.setChecked(((CheckableImageButton) this.view).isChecked());
                return;
            default:
                super.onInitializeAccessibilityEvent(host, accessibilityEvent);
                return;
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat nodeInfoCompat) {
        int index;
        AccessibilityNodeInfo accessibilityNodeInfo = nodeInfoCompat.unwrap();
        int mode = this.mode;
        View target = this.view;
        // The plain platform delegate that a no-argument AccessibilityDelegateCompat forwards to.
        View.AccessibilityDelegate delegate = new View.AccessibilityDelegate();
        switch (mode) {
            case 0:
                delegate.onInitializeAccessibilityNodeInfo(host, accessibilityNodeInfo);
                MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) target;
                materialButtonToggleGroup.getClass();
                // Stays -1 when host is not a MaterialButton or is not found among the group's
                // children.
                index = -1;
                if (host instanceof MaterialButton) {
                    // Position among the buttons the group counts, not among all children.
                    int childIndex = 0;
                    int counted = 0;
                    while (true) {
                        if (childIndex >= materialButtonToggleGroup.getChildCount()) {
                            break;
                        }
                        if (materialButtonToggleGroup.getChildAt(childIndex) == host) {
                            index = counted;
                            break;
                        }
                        // Visible MaterialButtons before the host raise the count, while other
                        // views and GONE buttons are skipped. With children [button A, a TextView,
                        // GONE button B, host], the host gets index 1.
                        if ((materialButtonToggleGroup.getChildAt(childIndex) instanceof MaterialButton) && materialButtonToggleGroup.getChildAt(childIndex).getVisibility() != View.GONE) {
                            counted++;
                        }
                        childIndex++;
                    }
                }
                // Row 0 with a row span of 1, column index with a column span of 1 places each
                // button in one horizontal row. The cell is not a heading and is selected when the
                // button is checked.
                nodeInfoCompat.setCollectionItemInfo(AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(0, 1, index, 1, false, ((MaterialButton) host).isChecked()));
                return;
            case 1:
                delegate.onInitializeAccessibilityNodeInfo(host, accessibilityNodeInfo);
                CheckableImageButton checkableImageButton = (CheckableImageButton) target;
                accessibilityNodeInfo.setCheckable(checkableImageButton.isCheckable());
                accessibilityNodeInfo.setChecked(checkableImageButton.isChecked());
                return;
            default:
                delegate.onInitializeAccessibilityNodeInfo(host, accessibilityNodeInfo);
                // Only checkability is set here, and it comes from the menu item's data rather
                // than from the view.
                accessibilityNodeInfo.setCheckable(((NavigationMenuItemView) target).getItemData().isCheckable());
                return;
        }
    }
}
