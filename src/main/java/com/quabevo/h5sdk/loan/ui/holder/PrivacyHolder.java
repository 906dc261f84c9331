/*
 * Binds the privacy-consent row from a Result: a check control mirrors info.flag.enabled, and the
 * message text is turned into clickable links. Both the check and each link report through
 * adapter.onItemClick with the same ItemData, told apart by its "type" value, "check" or
 * "privacy", the latter with the link's "pos". Once info.success is true the check is disabled and
 * the text's left margin is removed.
 */
package com.quabevo.h5sdk.loan.ui.holder;

import android.view.View;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valbevex.configor.item.ItemAdapter;
import com.valbevex.configor.item.ItemData;
import com.valbevex.configor.holder.base.ItemHolder;
import com.quabevo.h5sdk.R;
import com.quabevo.h5sdk.helper.util.HtmlLinkHelper;
import com.quabevo.h5sdk.loan.model.Result;

public final class PrivacyHolder extends ItemHolder {

  public static ItemData create(Result privacy) {
    final ItemData data = ItemData.create(ViewType.Privacy.key);
    data.put("info", privacy);
    return data;
  }

  @Override
  public int getLayoutId() {
    return R.layout.sdk_holder_privacy;
  }

  @Override
  public void bind(final ItemData data,
                   final ItemAdapter adapter) {
    final Result info = (Result) data.getExtra("info");
    helper.setOnClick(R.id.check, () -> {
      data.put("type", "check");
      adapter.onItemClick(data);
    });
    helper.setSelected(R.id.check, info.flag.enabled);
    // The check can be toggled only while info.success is false.
    helper.setEnabled(R.id.check, !info.success);

    final TextView check = (TextView) helper.getView(R.id.privacy);
    if (info.success) {
      LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) check.getLayoutParams();
      params.leftMargin = 0;
      check.setLayoutParams(params);
    }

    // LinkMovementMethod is what lets the clickable spans in the text receive taps.
    check.setMovementMethod(LinkMovementMethod.getInstance());
    String message = info.message;
    HtmlLinkHelper.linkClickListener listener = pos -> {
      data.put("type", "privacy");
      data.put("pos", pos);
      adapter.onItemClick(data);
    };
    // turns the html links into clickable spans reporting to listener
    final SpannableStringBuilder builder = HtmlLinkHelper.getTextSpan(message, listener);
    check.setText(builder);
  }

  protected PrivacyHolder(View itemView) {
    super(itemView);
  }
}
