package app.bottomsheet;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Fragment shown as a bottom sheet: show() opens its view in a SheetDialog and dismiss() closes
 * it. Subclasses tune the sheet through the overridable members below (animateCornerRadius to
 * isSheetCancelableOnTouchOutside); the settings are applied in onCreateView, so a subclass that
 * overrides it must call super.
 */
public class SheetHost extends DialogFragment {
    public View sheetTouchOutsideContainer;
    public boolean flattenCornersAtFullHeight;
    private SheetDialog.SheetContainer sheetContainer;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new SheetDialog(requireContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SheetDialog dialog = (SheetDialog) getDialog();
        sheetTouchOutsideContainer = dialog.touchOutside;
        sheetContainer = dialog.sheet;
        flattenCornersAtFullHeight = animateCornerRadius();

        setCancelable(isSheetCancelable());
        dialog.setCanceledOnTouchOutside(isSheetCancelableOnTouchOutside());
        dialog.getWindow().setDimAmount(getDim());

        sheetContainer.shape.setColor(getBackgroundColor());
        sheetContainer.setCornerRadius$lib_release(getCornerRadius());
        sheetContainer.getLayoutParams().height = getExpandedHeight();

        BottomSheetBehavior<SheetDialog.SheetContainer> behavior = dialog.behavior;
        behavior.setPeekHeight(getPeekHeight());
        // A cancelable sheet can be dragged away; the callback then cancels the dialog.
        behavior.setHideable(isSheetCancelable());
        if (isSheetAlwaysExpanded()) {
            behavior.setSkipCollapsed(true);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
        behavior.addBottomSheetCallback(new BottomSheetStateCallback(dialog));
        sheetContainer.getViewTreeObserver().addOnPreDrawListener(new BottomSheetPreDrawListener(this));

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public SheetDialog.SheetContainer getSheetContainer() {
        return sheetContainer;
    }

    /**
     * The sheet fills the whole window, so nothing behind it shows: the dim behind is set to the
     * given amount and, when animateStatusBar allows, the status bar takes the getStatusBarColor
     * colour.
     */
    public void applyFullHeight(float dimAmount) {
        Window window = getDialog().getWindow();
        window.setDimAmount(dimAmount);
        if (animateStatusBar()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getStatusBarColor());
        }
    }

    /**
     * Animate corner radius: the corners go flat once the sheet fills the window.
     */
    public boolean animateCornerRadius() {
        return true;
    }

    /**
     * Animate status bar: the status bar takes getStatusBarColor once the sheet fills the window.
     */
    public boolean animateStatusBar() {
        return true;
    }

    /**
     * Background colour of the sheet.
     */
    public int getBackgroundColor() {
        return Color.WHITE;
    }

    /**
     * Corner radius of the sheet's top corners, in pixels.
     */
    public float getCornerRadius() {
        return 0f;
    }

    /**
     * Dim behind the sheet; the theme's dialog dim by default.
     */
    public float getDim() {
        TypedValue value = new TypedValue();
        requireContext().getTheme().resolveAttribute(android.R.attr.backgroundDimAmount, value, true);
        return value.getFloat();
    }

    /**
     * Height of the expanded sheet, in pixels or a LayoutParams constant.
     */
    public int getExpandedHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    /**
     * Peek height of the collapsed sheet.
     */
    public int getPeekHeight() {
        return BottomSheetBehavior.PEEK_HEIGHT_AUTO;
    }

    /**
     * Status bar colour while the sheet fills the window.
     */
    public int getStatusBarColor() {
        return getBackgroundColor();
    }

    /**
     * Always expanded: the sheet opens expanded and skips the collapsed state.
     */
    public boolean isSheetAlwaysExpanded() {
        return false;
    }

    /**
     * Cancelable by back, by dragging the sheet away and (with isSheetCancelableOnTouchOutside) by a
     * tap beside it.
     */
    public boolean isSheetCancelable() {
        return true;
    }

    /**
     * Cancelable on touch outside the sheet.
     */
    public boolean isSheetCancelableOnTouchOutside() {
        return true;
    }
}
