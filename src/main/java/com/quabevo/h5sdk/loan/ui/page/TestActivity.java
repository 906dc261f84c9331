/*
 * A demo launcher. Each numbered button in the test layout is bound, through
 * RunnableClickListener, to a Runnable that opens a sample page, dialog or flow.
 */
package com.quabevo.h5sdk.loan.ui.page;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.quabevo.h5sdk.R;
import com.quabevo.h5sdk.loan.ui.widget.ErrorDialog;
import com.quabevo.h5sdk.loan.ui.widget.LoadingDialogHelper;

public class TestActivity extends AppCompatActivity {

  LoadingDialogHelper widget;

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.h5_sdk_activity_test);
    // The demo tasks receive this activity so they can start pages from it; the lambdas start list
    // pages directly.
    bindAction(R.id.action1, new LoanApplyDemoTask(this));
    bindAction(R.id.action2, new OrderDetailDemoTask(this));
    bindAction(R.id.action3, () -> RefundListActivity.start(this));
    bindAction(R.id.action4, () -> RefundLogActivity.start(this));
    bindAction(R.id.action5, new RefundDetailDemoTask(this));
    bindAction(R.id.action6, new RefundMoneyDemoTask(this));
    bindAction(R.id.action7, new RefundResultDemoTask(this));
    bindAction(R.id.action8, () -> ErrorDialog.showError(this));
    bindAction(R.id.action9, new ShowLoadingTask(this));
    bindAction(R.id.action10, new DemoPlatformTask(this));
    bindAction(R.id.action11, new SchemeDemoTask(this));
    bindAction(R.id.action12, () -> TestHolderActivity.start(this));
  }

  /**
   * Assumes the view id exists in the test layout; findViewById would return null otherwise.
   */
  private void bindAction(int id, Runnable task) {
    findViewById(id).setOnClickListener(new RunnableClickListener(task));
  }

  /**
   * A static helper that runs the given task on the caller's thread.
   */
  static final void runTask(Runnable task) {
    task.run();
  }
}
