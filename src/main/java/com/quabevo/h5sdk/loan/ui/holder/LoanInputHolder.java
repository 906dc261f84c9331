/*
 * Binds an editable loan-amount field backed by an OptionGroup: the field shows info.title with
 * grouping commas, and each user edit writes the comma-free text back to info.title and notifies
 * the adapter with type "input". The cursor stays hidden until the field is touched. The watcher
 * field holds the one listener attached to the field, so a later bind can detach it before writing
 * new text.
 */
package com.quabevo.h5sdk.loan.ui.holder;

import android.view.View;
import android.annotation.SuppressLint;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.valbevex.configor.item.ItemAdapter;
import com.valbevex.configor.item.ItemData;
import com.valbevex.configor.holder.base.ItemHolder;
import com.evvera.common.utils.misc.NumberFormatUtils;
import com.quabevo.h5sdk.R;
import com.quabevo.h5sdk.loan.model.OptionGroup;

public final class LoanInputHolder extends ItemHolder {

  /**
   * Listener from the last bind, kept so rebinding can remove it before the field shows another
   * item's text.
   */
  private TextWatcher watcher;

  public static ItemData create(OptionGroup info) {
    final ItemData data = ItemData.create(ViewType.LoanInput.key);
    data.put("info", info);
    return data;
  }

  @Override
  public int getLayoutId() {
    return R.layout.sdk_holder_loan_input;
  }

  @SuppressLint("ClickableViewAccessibility")
  @Override
  public void bind(final ItemData data,
                   final ItemAdapter adapter) {
    final OptionGroup info = (OptionGroup) data.getExtra("info");
    final String title = info.title;
    final AppCompatEditText editText = (AppCompatEditText) helper.getView(R.id.input);
    // Detached before formatAndSet so writing the initial text is not reported as user input.
    if (watcher != null) {
      editText.removeTextChangedListener(watcher);
    }
    formatAndSet(title);

    editText.setCursorVisible(false);
    editText.setOnTouchListener(new CursorTouchListener(editText));
    helper.setText(R.id.tip, info.subtitle);
    helper.setOnClick(R.id.product_detail, () -> {
      data.put("type", "product_detail");
      adapter.onItemClick(data);
    });
    final EditText editText1 = (EditText) helper.getView(R.id.input);
    watcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // strip the grouping commas added by formatAndSet
        String str = s.toString();
        if (!TextUtils.isEmpty(str)) {
          str = str.replaceAll(",", "");
        }
        // Guards against re-entry: formatAndSet below calls setText, which runs this method again;
        // e.g. typing gives "12345", which is stored and reformatted, and the nested call strips
        // the commas back to "12345", finds it equal to info.title and stops.
        if (TextUtils.equals(str, info.title)) {
          return;
        }
        info.title = str;
        // "type" tells the adapter which control fired, since product_detail clicks share this
        // ItemData.
        data.put("type", "input");
        adapter.onItemClick(data);
        formatAndSet(str);
      }
    };
    editText1.addTextChangedListener(watcher);
  }

  static boolean showCursor(AppCompatEditText text) {
    text.setCursorVisible(true);
    return false;
  }

  private void formatAndSet(String name) {
    final AppCompatEditText editText = (AppCompatEditText) helper.getView(R.id.input);
    final String val = NumberFormatUtils.formatGroupedNumber(name);
    editText.setText(val);
    if (!TextUtils.isEmpty(val)) {
      editText.setSelection(val.length());
    }
  }

  protected LoanInputHolder(View itemView) {
    super(itemView);
  }
}
