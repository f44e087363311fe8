/*
 * Listens to a BottomSheetBehavior and ties the sheet's state to the lifetime of the SheetDialog
 * held in its final field; slide offsets are ignored.
 */
package app.bottomsheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

// Cancels the dialog once its sheet has been hidden.
public final class BottomSheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final SheetDialog dialog;

    public BottomSheetStateCallback(SheetDialog dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        // Only STATE_HIDDEN acts; collapsed, expanded, dragging and settling leave the dialog
        // open.
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            this.dialog.cancel();
        }

    }

    @Override
    public void onSlide(View bottomSheet, final float dy) {
    }
}
