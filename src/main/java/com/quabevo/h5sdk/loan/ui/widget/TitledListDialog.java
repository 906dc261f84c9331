/*
 * ListDialog with an SDKDialogTitleView header and a bottom-sheet animation. onCreate sets the
 * title and divider, then calls setButtons(null, null), so at first only the close button shows. A
 * later setButtons call with a confirm action switches the header to cancel and confirm.
 * setButtons uses viewHelper, so it works only after onCreate.
 */
package com.quabevo.h5sdk.loan.ui.widget;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.quabevo.h5sdk.R;

public class TitledListDialog extends ListDialog {

    private final String title;

    public TitledListDialog(@NonNull Context context, String title, float heightRatio) {
        super(context, heightRatio);
        this.title = title;
    }

    @Override
    public int getLayoutId() {
        return R.layout.h5_sdk_dialog_simple_list;
    }

    @Override
    public int getAnimationStyle() {
        return R.style.SDKBottomSheetDialogAnimation;
    }

    public boolean shouldShowDivider() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((SDKDialogTitleView) viewHelper.findView(R.id.header)).setTitle(title);
        // GONE takes the divider out of the header's layout instead of just hiding it.
        boolean shouldShowDivider = shouldShowDivider();
        ((SDKDialogTitleView)
                viewHelper.findView(R.id.header))
                .findViewById(R.id.divider)
                .setVisibility(shouldShowDivider ? View.VISIBLE : View.GONE);
        setButtons(null, null);
    }

    public final void setButtons(Runnable cancelListener, Runnable confirmListener) {
        SDKDialogTitleView header = (SDKDialogTitleView) viewHelper.findView(R.id.header);
        // Close always dismisses and no caller can replace it.
        Runnable closeListener = this::dismiss;
        // A null cancel action falls back to dismiss.
        if (cancelListener == null) {
            cancelListener = this::dismiss;
        }

        boolean hasConfirmButton = confirmListener != null;

        // Listeners are attached only on the chosen path and are never cleared. After
        // setButtons(null, null) and then setButtons(dismiss, confirm), close keeps its listener
        // but is hidden.
        if (hasConfirmButton) {
            header.findViewById(R.id.confirm)
                    .setOnClickListener(new ConfirmClickListener(confirmListener));
            header.findViewById(R.id.cancel)
                    .setOnClickListener(new CancelClickListener(cancelListener));
        } else {
            header.findViewById(R.id.close).setOnClickListener(new CloseClickListener(closeListener));
        }

        // INVISIBLE keeps the hidden buttons' space in the header.
        header.findViewById(R.id.confirm).setVisibility(hasConfirmButton ? View.VISIBLE : View.INVISIBLE);
        header.findViewById(R.id.cancel).setVisibility(hasConfirmButton ? View.VISIBLE : View.INVISIBLE);

        header.findViewById(R.id.close).setVisibility(hasConfirmButton ? View.INVISIBLE : View.VISIBLE);
    }
}
