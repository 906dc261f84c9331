/*
 * Screen that inflates the face-live fail layout and injects its H5Presenter through the activity
 * component; its re-auth button only finishes the activity, returning control to whatever started
 * it.
 */
package com.quabevo.h5sdk.ui;

import android.view.View;
import android.widget.Button;

import com.quabevo.h5sdk.R;
import com.quabevo.h5sdk.base.BaseActivity;
import com.quabevo.h5sdk.base.contract.ContractView;
import com.quabevo.h5sdk.platform.H5Presenter;

public class AuthFaceLiveResultFailActivity extends BaseActivity<H5Presenter>
  implements ContractView {
  private Button reAuthButton;

  @Override protected void inject() {
    buildComponent().inject(this);
  }

  @Override protected int getLayoutId() {
    return R.layout.h5sdk_activty_face_live_fail;
  }

  @Override protected void initViews() {
    reAuthButton = (Button) findViewById(R.id.btn_re_auth);
    reAuthButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        finish();
      }
    });
  }
}
