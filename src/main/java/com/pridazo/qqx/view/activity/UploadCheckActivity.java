/*
 * Lets the user check and correct one stored credential taken from the "intent_bean" extra. Its
 * type, "1", "2" or "3", chooses the labels and hints, whether the third row shows, and which
 * update endpoint is called. onCreate fills the fields from the credential, then a shared text
 * watcher re-runs updateSubmitEnabled on every edit so the next button is enabled only when the
 * type's required fields are non-empty. The next button gets an UploadCheckSubmitListener;
 * submitUpdate sends the fields, and onSuccess opens the main screen and closes this one.
 */
package com.pridazo.qqx.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.View;

import com.pridazo.qqx.R;
import com.pridazo.qqx.core.AppConfig;
import com.pridazo.qqx.core.Navigator;
import com.pridazo.qqx.databinding.ActivityUploadCheckBinding;
import com.pridazo.qqx.component.DaggerActivityComponent;
import com.pridazo.qqx.error.ErrorHandlers;
import com.pridazo.qqx.model.CredentialsInfo;
import com.pridazo.qqx.presenter.TripAddRetryConsumer;
import com.pridazo.qqx.presenter.TripAddCancelConsumer;
import com.pridazo.qqx.presenter.TripAddStopConsumer;
import com.pridazo.qqx.presenter.TripAddStartConsumer;
import com.pridazo.qqx.presenter.TripAddFailureConsumer;
import com.pridazo.qqx.presenter.TripAddSuccessConsumer;
import com.pridazo.qqx.presenter.TripAddPresenter;
import com.pridazo.qqx.utils.android.ToastUtils;
import com.pridazo.qqx.view.TripAddView;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class UploadCheckActivity extends LifeCycleActivity<TripAddPresenter>
    implements TripAddView {

  private ActivityUploadCheckBinding binding;

  /**
   * Copied from the credential's id and sent as the "id" key of every update request.
   */
  private String cardId = null;
  private CredentialsInfo credentials;

  @Inject
  Navigator navigator;

  @Inject
  AppConfig appConfig;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_upload_check);

    setupToolbar(binding.toolBar);

    credentials = (CredentialsInfo) getIntent().getSerializableExtra("intent_bean");

    String title = "";
    if (credentials != null) {
      cardId = credentials.getId();

      // Types "1" and "2" use two fields and hide the third row with its divider, while "3" also
      // asks for the licence type. Any other type leaves the layout's labels as they are and the
      // title empty.
      switch (credentials.getType()) {
        case "1":
          title = "核对身份证信息";
          binding.tv1.setText("真实姓名");
          binding.etEdit1.setHint("请输入身份证上的姓名");

          binding.tv2.setText("身份证号");
          binding.etEdit2.setHint("请输入身份证号码");

          binding.layout3.setVisibility(View.GONE);
          binding.viewLine3.setVisibility(View.GONE);
          break;
        case "2":
          title = "核对护照信息";
          binding.tv1.setText("姓名(拼音)");
          binding.etEdit1.setHint("拼音，如ZHANG SHI");
          // Passport names accept only the 52 ASCII letters and the space listed below.
          binding.etEdit1.setKeyListener(new DigitsKeyListener() {
            @Override
            protected char[] getAcceptedChars() {
              String ch = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ ";
              return ch.toCharArray();
            }

            // DigitsKeyListener reports a number input type by default; returning TYPE_CLASS_TEXT
            // keeps a text keyboard so letters can be typed.
            @Override
            public int getInputType() {
              return InputType.TYPE_CLASS_TEXT;
            }
          });

          binding.tv2.setText("护照号");
          binding.etEdit2.setHint("护照号");

          binding.layout3.setVisibility(View.GONE);
          binding.viewLine3.setVisibility(View.GONE);
          break;
        case "3":
          title = "核对驾驶证信息";
          binding.tv1.setText("姓名");
          binding.etEdit1.setHint("请输入驾驶证上的姓名");

          binding.tv2.setText("证号");
          binding.etEdit2.setHint("请输入驾驶证上的证号");

          binding.tv3.setText("准驾车型");
          binding.etEdit3.setHint("如B2、C1");
          break;
      }

      // All three fields are filled, even for types that hide the third row.
      binding.etEdit1.setText(credentials.getRealName());
      binding.etEdit2.setText(credentials.getRealText());
      binding.etEdit3.setText(credentials.getLicenceType());

      // The watchers are attached only after this point, so the prefilled text does not trigger
      // them and the button state has to be set by this explicit call.
      updateSubmitEnabled();
    }

    if (getSupportActionBar() != null) {
      getSupportActionBar().setTitle(title);
    }

    binding.btnNext.setOnClickListener(new UploadCheckSubmitListener(this));
    // One watcher serves all three fields; for types "1" and "2", updateSubmitEnabled ignores the
    // hidden third field.
    binding.etEdit1.addTextChangedListener(textWatcher);
    binding.etEdit2.addTextChangedListener(textWatcher);
    binding.etEdit3.addTextChangedListener(textWatcher);
  }

  @Override
  public final void getInitialDensity() {
    // Builds the Dagger activity component and injects navigator and appConfig.
    DaggerActivityComponent.builder().appComponent(getAppComponent()).activityModule(createModule())
        .build().inject(this);
  }

  /**
   * Reads and checks the fields again even though the button is already gated. When a required
   * field is empty it shows an incomplete-input toast and sends nothing; for example, type "3"
   * with a name and number but an empty licence type returns before any request.
   */
  void submitUpdate() {
    switch (credentials.getType()) {
      case "1":
        String name = binding.etEdit1.getText().toString();
        String idCard = binding.etEdit2.getText().toString();

        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(idCard)) {
          ToastUtils.show(1, "请输入完整信息");
          return;
        }

        Map<String, String> idCardParams = new HashMap<>();
        idCardParams.put("id", cardId);
        idCardParams.put("real_name", name);
        idCardParams.put("number", idCard);
        // Each request is disposed on DESTROY, shows the loading text while running and delivers
        // results on the presenter's scheduler. Errors are shown as a toast before reaching the
        // paired error consumer.
        presenter.apiService.updateIdCard(idCardParams).compose(presenter.bindUntilEvent(ActivityEvent.DESTROY))
            .compose(presenter.bindLoading("更新中..")).observeOn(presenter.scheduler)
            .subscribe(new TripAddStartConsumer(presenter),
                ErrorHandlers.toast(new TripAddStopConsumer(presenter))::handle);
        break;
      case "2":
        String name2 = binding.etEdit1.getText().toString();
        String passNo = binding.etEdit2.getText().toString();

        if (TextUtils.isEmpty(name2) || TextUtils.isEmpty(passNo)) {
          ToastUtils.show(1, "请输入完整信息");
          return;
        }

        // The passport request uses the same keys as the ID card, id, real_name and number, but
        // goes to the updatePassport endpoint.
        Map<String, String> passportParams = new HashMap<>();
        passportParams.put("id", cardId);
        passportParams.put("real_name", name2);
        passportParams.put("number", passNo);
        presenter.apiService.updatePassport(passportParams).compose(presenter.bindUntilEvent(ActivityEvent.DESTROY))
            .compose(presenter.bindLoading("更新中..")).observeOn(presenter.scheduler)
            .subscribe(new TripAddSuccessConsumer(presenter),
                ErrorHandlers.toast(new TripAddFailureConsumer(presenter))::handle);
        break;
      case "3":
        String name3 = binding.etEdit1.getText().toString();
        String no = binding.etEdit2.getText().toString();
        String type = binding.etEdit3.getText().toString();

        if (TextUtils.isEmpty(name3) || TextUtils.isEmpty(no) || TextUtils.isEmpty(type)) {
          ToastUtils.show(1, "请输入完整信息");
          return;
        }

        // The driving licence request adds licence_type to the three shared keys.
        Map<String, String> driverParams = new HashMap<>();
        driverParams.put("id", cardId);
        driverParams.put("real_name", name3);
        driverParams.put("number", no);
        driverParams.put("licence_type", type);
        presenter.apiService.updateDriver(driverParams).compose(presenter.bindUntilEvent(ActivityEvent.DESTROY))
            .compose(presenter.bindLoading("更新中..")).observeOn(presenter.scheduler)
            .subscribe(new TripAddCancelConsumer(presenter),
                ErrorHandlers.toast(new TripAddRetryConsumer(presenter))::handle);
        break;
    }
  }

  /**
   * Recomputes the button state from the current field text. Types "1" and "2" need the first two
   * fields, "3" needs all three, and any other type leaves the button unchanged.
   */
  private void updateSubmitEnabled() {
    String name;
    String idCard;
    String no;
    String type;

    switch (credentials.getType()) {
      case "1":
        name = binding.etEdit1.getText().toString();
        idCard = binding.etEdit2.getText().toString();
        binding.btnNext.setEnabled(!TextUtils.isEmpty(name) && !TextUtils.isEmpty(idCard));
        break;
      case "2":
        name = binding.etEdit1.getText().toString();
        idCard = binding.etEdit2.getText().toString();
        binding.btnNext.setEnabled(!TextUtils.isEmpty(name) && !TextUtils.isEmpty(idCard));
        break;
      case "3":
        name = binding.etEdit1.getText().toString();
        no = binding.etEdit2.getText().toString();
        type = binding.etEdit3.getText().toString();
        binding.btnNext.setEnabled(!TextUtils.isEmpty(name) && !TextUtils.isEmpty(no)
            && !TextUtils.isEmpty(type));
        break;
    }
  }

  /**
   * Created when the activity is constructed, so it already exists when onCreate registers it on
   * the three fields.
   */
  private TextWatcher textWatcher = new TextWatcher() {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      // do nothing
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
      updateSubmitEnabled();
    }

    @Override
    public void afterTextChanged(Editable s) {
      // do nothing
    }
  };

  @Override
  public void onSuccess() {
    // finish after opening the main screen removes this form from the back stack, so back does not
    // return to it.
    navigator.openMain(this);
    finish();
  }
}
