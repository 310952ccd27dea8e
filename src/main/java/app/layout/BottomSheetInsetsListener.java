/*
 * Applies window insets to a bottom sheet view. It reads the system-bar and gesture insets,
 * records values on the BottomSheetBehavior held by sheetHolder, and pads each side whose behavior
 * flag is set from the starting padding in paddings plus the matching inset. Margins follow the
 * system-bar insets when their flags are set, and layout params are reapplied only if a margin
 * changed. The insets are returned as received.
 */
package app.layout;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.ads.u41;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import insets.InsetValues;

import runtime.FlaggedValue;

import viewcompat.ApplyInsetsListener;
import viewcompat.InsetsSnapshot;

import viewutil.InitialPadding;

public final class BottomSheetInsetsListener implements ApplyInsetsListener {

    public final FlaggedValue sheetHolder;

    public final InitialPadding paddings;

    public BottomSheetInsetsListener(FlaggedValue bottomSheetBehaviorHolder, InitialPadding initialPaddings) {
        sheetHolder = bottomSheetBehaviorHolder;
        paddings = initialPaddings;
    }

    @Override
    public InsetsSnapshot onApplyInsets(View view, InsetsSnapshot returningACompositeOfAllInsetsInTheWindowView) {
        InitialPadding initialPaddings = paddings;
        int initialLeft = initialPaddings.start;
        int initialRight = initialPaddings.end;
        int initialBottom = initialPaddings.bottom;
        FlaggedValue bottomSheetBehaviorHolder = sheetHolder;

        // inset types: 7 = system bars, 32 = mandatory system gestures
        Object systemBarsInsets =
            returningACompositeOfAllInsetsInTheWindowView.getInsets(7);
        int systemBarsTop = ((InsetValues) systemBarsInsets).top;
        int systemBarsLeft = ((InsetValues) systemBarsInsets).left;
        int systemBarsRight = ((InsetValues) systemBarsInsets).right;

        Object gestureInsets =
            returningACompositeOfAllInsetsInTheWindowView.getInsets(32);
        BottomSheetBehavior bottomSheetDialogBehavior = (BottomSheetBehavior) bottomSheetBehaviorHolder.value;
        // The top system-bar inset goes into the behavior's w field on every call, whatever its
        // flags.
        bottomSheetDialogBehavior.w = systemBarsTop;
        boolean isRtlLayout = u41.M(view);
        // Starting from the view's current padding means sides whose flag is off keep the padding
        // they already have; top padding is never changed.
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        // With o set, bottom padding becomes the starting bottom plus the gesture bottom inset,
        // and that inset is also stored in v.
        if (bottomSheetDialogBehavior.o) {
            int insetsBottom = returningACompositeOfAllInsetsInTheWindowView.impl.getGestureInsets().bottom;
            bottomSheetDialogBehavior.v = insetsBottom;
            paddingBottom = initialBottom + insetsBottom;
        }
        if (bottomSheetDialogBehavior.p) {
            // The result of u41.M decides which starting side counts as start. Example: starting
            // left 16, right 8, M true and bar left 24 give left padding 8 + 24 = 32.
            int insetStartBasedOnTheLayoutDirection = isRtlLayout ? initialRight : initialLeft;
            paddingLeft = insetStartBasedOnTheLayoutDirection + systemBarsLeft;
        }
        if (bottomSheetDialogBehavior.q) {
            int insetEndBasedOnTheLayoutDirection = isRtlLayout ? initialLeft : initialRight;
            paddingRight = insetEndBasedOnTheLayoutDirection + systemBarsRight;
        }

        int paddingTop = view.getPaddingTop();
        // The view's layout params must be MarginLayoutParams, otherwise this cast throws.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        boolean isMarginChanged = false;
        if (bottomSheetDialogBehavior.s && marginLayoutParams.leftMargin != systemBarsLeft) {
            marginLayoutParams.leftMargin = systemBarsLeft;
            isMarginChanged = true;
        }
        if (bottomSheetDialogBehavior.t && marginLayoutParams.rightMargin != systemBarsRight) {
            marginLayoutParams.rightMargin = systemBarsRight;
            isMarginChanged = true;
        }
        if (bottomSheetDialogBehavior.u) {
            int marginTop = systemBarsTop;
            if (marginLayoutParams.topMargin != marginTop) {
                marginLayoutParams.topMargin = marginTop;
                isMarginChanged = true;
            }
        }
        // setLayoutParams runs only when some margin actually differs, which avoids a layout
        // request when nothing changed.
        if (isMarginChanged) {
            view.setLayoutParams(marginLayoutParams);
        }
        view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);

        // Only when the holder's flag is set does the behavior's m field take the gesture bottom
        // inset.
        if (bottomSheetBehaviorHolder.flag) {
            bottomSheetDialogBehavior.m = ((InsetValues) gestureInsets).bottom;
        }

        if (bottomSheetDialogBehavior.o || bottomSheetBehaviorHolder.flag) {
            bottomSheetDialogBehavior.I();
        }

        // The same insets object is passed back unmodified.
        return returningACompositeOfAllInsetsInTheWindowView;
    }
}
