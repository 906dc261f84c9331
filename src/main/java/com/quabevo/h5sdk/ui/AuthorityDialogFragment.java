/*
 * Non-cancelable dialog fragment configured through its nested Builder. The Builder collects
 * texts, an icon and click listeners, and build() creates a retained fragment that holds a
 * reference to it. onCreateView inflates the layout and shows or hides each view depending on
 * which Builder fields are set. Every button, the link and the close icon run their optional
 * listener and then dismiss. dismiss() drops the Builder, so a view created after dismissal finds
 * it null and dismisses itself at once.
 */
package com.quabevo.h5sdk.ui;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatDialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.quabevo.h5sdk.R;

public class AuthorityDialogFragment extends AppCompatDialogFragment {

  private View rootView;
  private TextView promptView;
  private ImageView iconView;
  private ImageView closeView;
  private TextView linkView;
  private TextView descView;
  private Button positiveView;
  private Button negativeView;

  /**
   * Set only by Builder.build(); it is null before that and after dismiss().
   */
  private Builder builder;

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
    @Nullable Bundle savedInstanceState) {
    rootView = inflater.inflate(R.layout.h5sdk_dialog_authority, container, false);
    promptView = (TextView) rootView.findViewById(R.id.text_prompt);
    iconView = (ImageView) rootView.findViewById(R.id.icon);
    positiveView = (Button) rootView.findViewById(R.id.btn_positive);
    negativeView = (Button) rootView.findViewById(R.id.btn_negative);
    linkView = (TextView) rootView.findViewById(R.id.text_go);
    closeView = (ImageView) rootView.findViewById(R.id.iv_close);
    descView = (TextView) rootView.findViewById(R.id.text_desc);

    // A fragment created without build(), or recreated after dismiss() cleared the builder, has
    // nothing to display, so it dismisses immediately.
    if (builder != null) {
      // set title
      if (TextUtils.isEmpty(builder.title)) {
        promptView.setVisibility(View.GONE);
      } else {
        promptView.setVisibility(View.VISIBLE);
        promptView.setText(builder.title);
      }

      // set icon
      if (builder.icon == null) {
        iconView.setVisibility(View.GONE);
      } else {
        iconView.setVisibility(View.VISIBLE);
        iconView.setImageDrawable(builder.icon);
      }

      // set onClickListener
      positiveView.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View view) {
          if (builder.positiveListener != null) {
            builder.positiveListener.onClick(view);
          }
          dismiss();
        }
      });

      negativeView.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View view) {
          if (builder.negativeListener != null) {
            builder.negativeListener.onClick(view);
          }
          dismiss();
        }
      });
      linkView.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View view) {
          if (builder.linkListener != null) {
            builder.linkListener.onClick(view);
          }
          dismiss();
        }
      });
      closeView.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View view) {
          if (builder.closeListener != null) {
            builder.closeListener.onClick(view);
          }
          dismiss();
        }
      });

      // 是否显示关闭
      if (builder.closeVisible) {
        closeView.setVisibility(View.VISIBLE);
      } else {
        closeView.setVisibility(View.GONE);
      }

      // set desc
      if (TextUtils.isEmpty(builder.message)) {
        descView.setVisibility(View.GONE);
      } else {
        descView.setVisibility(View.VISIBLE);
        descView.setText(builder.message);
      }

      // set text
      if (TextUtils.isEmpty(builder.positiveText)) {
        positiveView.setVisibility(View.GONE);
      } else {
        positiveView.setVisibility(View.VISIBLE);
        positiveView.setText(builder.positiveText);
      }

      if (TextUtils.isEmpty(builder.negativeText)) {
        negativeView.setVisibility(View.GONE);
      } else {
        negativeView.setVisibility(View.VISIBLE);
        negativeView.setText(builder.negativeText);
      }

      if (TextUtils.isEmpty(builder.linkText)) {
        linkView.setVisibility(View.GONE);
      } else {
        linkView.setVisibility(View.VISIBLE);
        linkView.setText(builder.linkText);
        // setFlags replaces all paint flags with underline only, so the next line restores
        // anti-aliasing.
        linkView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        linkView.getPaint().setAntiAlias(true);
      }
    } else {
      dismiss();
    }
    return rootView;
  }

  @Override public void show(FragmentManager manager, String tag) {
    try {
      // If the manager holds any fragment, this instance is first removed so it can be added
      // again. Any exception from either step is printed and swallowed, so a failed show returns
      // silently.
      if (manager.getFragments().size() > 0) {
        manager.beginTransaction().remove(this).commit();
      }
      super.show(manager, tag);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override public void dismiss() {
    super.dismiss();
    builder = null;
  }

  /**
   * Fields are package-private so the fragment reads them directly. The setters cover only the
   * title, the icon and the positive and negative buttons, and each returns this for chaining.
   */
  public static final class Builder {
    Context context;
    CharSequence title;
    CharSequence negativeText;
    Drawable icon;
    CharSequence positiveText;
    CharSequence linkText;
    boolean closeVisible = false;
    CharSequence message;

    View.OnClickListener positiveListener;
    View.OnClickListener negativeListener;
    View.OnClickListener linkListener;
    View.OnClickListener closeListener;

    public Builder(@NonNull Context context) {
      this.context = context;
    }

    /**
     * Resource ids are resolved immediately with the constructor's Context, so the Builder stores
     * the resulting text or drawable, not the id.
     */
    public final Builder setTitleRes(@StringRes int titleRes) {
      this.title = context.getString(titleRes);
      return this;
    }

    public final Builder setIconRes(@DrawableRes int iconRes) {
      this.icon = ContextCompat.getDrawable(context, iconRes);
      return this;
    }

    public final Builder setPositiveButton(CharSequence text,
      View.OnClickListener listener) {
      this.positiveText = text;
      this.positiveListener = listener;
      return this;
    }

    public final Builder setPositiveButtonRes(@StringRes int textRes,
      View.OnClickListener listener) {
      return setPositiveButton(context.getString(textRes), listener);
    }

    public final Builder setNegativeButton(CharSequence text,
      View.OnClickListener listener) {
      this.negativeText = text;
      this.negativeListener = listener;
      return this;
    }

    public final DialogFragment build() {
      AuthorityDialogFragment dialog = new AuthorityDialogFragment();
      // Retained so the fragment and its builder reference survive configuration changes.
      // setCancelable(false) means back presses and outside taps do not dismiss it.
      dialog.setRetainInstance(true);
      dialog.setCancelable(false);
      dialog.builder = this;
      return dialog;
    }
  }
}
