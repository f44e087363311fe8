/*
 * Pre-draw hook that waits for the SheetHost's sheet container to be laid out and then compares
 * its height with the host's touch-outside container.
 */
package app.bottomsheet;

import android.view.View;
import android.view.ViewTreeObserver;

public final class BottomSheetPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final SheetHost owner;

    public BottomSheetPreDrawListener(SheetHost owner) {
        this.owner = owner;
    }

    // Once the sheet has a height, stop listening; if it fills the whole container, drop its rounded corners.
    @Override
    public boolean onPreDraw() {
        if (this.owner.getSheetContainer().getHeight() > 0) {
            // Removing itself before anything else means the check runs once, on the first frame
            // where the container height is above zero.
            this.owner.getSheetContainer().getViewTreeObserver().removeOnPreDrawListener(this);
            int height = this.owner.getSheetContainer().getHeight();
            View touchOutsideContainer = this.owner.sheetTouchOutsideContainer;

            // Heights must match exactly; a sheet even one pixel shorter skips applyFullHeight and
            // the corner change.
            if (height == touchOutsideContainer.getHeight()) {
                this.owner.applyFullHeight(0.0F);
                if (owner.flattenCornersAtFullHeight) {
                    owner.getSheetContainer().setCornerRadius$lib_release(0.0F);
                }
            }
        }

        // Returning true lets every frame draw, including the one that did the check.
        return true;
    }
}
