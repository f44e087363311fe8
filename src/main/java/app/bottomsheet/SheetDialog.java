package app.bottomsheet;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Dialog that fills the window and shows its content in a sheet at the bottom. The sheet slides
 * under a BottomSheetBehavior; taps beside it land on touchOutside.
 */
public class SheetDialog extends AppCompatDialog {
    public final View touchOutside;
    public final SheetContainer sheet;
    public final BottomSheetBehavior<SheetContainer> behavior;
    public final CoordinatorLayout root;
    public boolean cancelable = true;
    public boolean canceledOnTouchOutside = true;

    public SheetDialog(Context context) {
        super(context);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        root = new CoordinatorLayout(getContext());
        touchOutside = new View(getContext());
        root.addView(touchOutside, new CoordinatorLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        sheet = new SheetContainer(getContext());
        behavior = new BottomSheetBehavior<>();
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        params.setBehavior(behavior);
        root.addView(sheet, params);

        touchOutside.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap beside the sheet cancels only when both flags allow it, as on any dialog.
                if (cancelable && canceledOnTouchOutside && isShowing()) {
                    cancel();
                }
            }
        });
    }

    /**
     * Puts the view into the sheet; the window then spans the screen so the sheet can sit at its
     * bottom.
     */
    @Override
    public void setContentView(View view) {
        sheet.removeAllViews();
        sheet.addView(view);
        super.setContentView(root);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void setCancelable(boolean flag) {
        super.setCancelable(flag);
        cancelable = flag;
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        // Dialog makes itself cancelable when asked to cancel on an outside touch.
        if (cancel) {
            cancelable = true;
        }
        canceledOnTouchOutside = cancel;
    }

    /**
     * The sheet: a frame with a coloured background whose two top corners are rounded.
     */
    public static class SheetContainer extends FrameLayout {
        public final GradientDrawable shape = new GradientDrawable();

        public SheetContainer(Context context) {
            super(context);
            setBackground(shape);
            setClipToOutline(true);
            // Consumes taps on the sheet, so they never fall through to the view beside it.
            setClickable(true);
        }

        public void setCornerRadius$lib_release(float radius) {
            shape.setCornerRadii(new float[]{radius, radius, radius, radius, 0f, 0f, 0f, 0f});
        }
    }
}
