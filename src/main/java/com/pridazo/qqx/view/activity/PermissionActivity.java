/*
 * Shows a list of permission items and lets the user grant each one, enabling the enter button
 * only when every forced item is granted. showPermissions sets the button state and hands the list
 * to the inner adapter, so it relies on the binding and adapter that onCreate creates. The adapter
 * binds each row and attaches a PermissionItemListener to the row's set text.
 * handlePermissionClick picks a reactive permission request by the item's action string and
 * reports the outcome to the presenter. getInitialDensity does the Dagger injection that fills
 * navigator.
 */
package com.pridazo.qqx.view.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pridazo.qqx.R;
import com.pridazo.qqx.core.Navigator;
import com.pridazo.qqx.databinding.ActivityPermissionBinding;
import com.pridazo.qqx.databinding.ItemPermissionBinding;
import com.pridazo.qqx.component.DaggerActivityComponent;
import com.pridazo.qqx.error.ErrorHandlers;
import com.pridazo.qqx.model.Banner;
import com.pridazo.qqx.model.PermissionBean;
import com.pridazo.qqx.presenter.LaunchConsumer;
import com.pridazo.qqx.presenter.PermissionCameraFunction;
import com.pridazo.qqx.presenter.PermissionLocationFunction;
import com.pridazo.qqx.presenter.PermissionPresenter;
import com.pridazo.qqx.utils.android.ImageLoadUtils;
import com.pridazo.qqx.view.PermissionView;

import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * 权限引导
 */

public class PermissionActivity extends LifeCycleActivity<PermissionPresenter>
    implements PermissionView {

  private ActivityPermissionBinding binding;
  private PermissionAdapter adapter;

  /**
   * Read from the "intent_banner" extra in onCreate, and stays null when the intent carries no
   * such extra.
   */
  Banner banner;

  @Inject
  Navigator navigator;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Touching outside the window's bounds finishes the activity.
    setFinishOnTouchOutside(true);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_permission);

    banner = (Banner) getIntent().getSerializableExtra("intent_banner");

    adapter = new PermissionAdapter();

    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
    binding.recyclerView.setLayoutManager(layoutManager);
    binding.recyclerView.setAdapter(adapter);
    // The list does not share scroll gestures with a nested-scrolling parent.
    binding.recyclerView.setNestedScrollingEnabled(false);
    binding.btnEnter.setOnClickListener(
        new PermissionEnterListener(this));
  }

  @Override
  public final void getInitialDensity() {
    // Builds the Dagger activity component and injects this activity, which fills the @Inject
    // navigator field.
    DaggerActivityComponent.builder().appComponent(getAppComponent()).activityModule(createModule())
        .build().inject(this);
  }

  @Override
  public void showPermissions(List<PermissionBean> permissions) {
    // The button starts enabled and is disabled when any item is forced but not yet granted. For
    // example, items (forced, granted) and (forced, not granted) give false, while a null or empty
    // list leaves it enabled.
    boolean enable = true;
    if (permissions != null) {
      for (PermissionBean bean : permissions) {
        if (bean.isForce() && !bean.isStatus()) {
          enable = false;
        }
      }
    }
    binding.btnEnter.setEnabled(enable);
    // The list is stored as given, null included; getItemCount reports 0 for null.
    adapter.items = permissions;
    adapter.notifyDataSetChanged();
  }

  /**
   * Holds the data binding made once in the constructor, which onBindViewHolder casts to
   * ItemPermissionBinding.
   */
  final class PermissionViewHolder extends RecyclerView.ViewHolder {

    ViewDataBinding binding;

    PermissionViewHolder(View itemView) {
      super(itemView);
      binding = DataBindingUtil.bind(itemView);
    }
  }

  final class PermissionAdapter extends RecyclerView.Adapter {

    List<PermissionBean> items = new ArrayList<>();

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.item_permission, parent, false);
      return new PermissionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
        int position) {
      ItemPermissionBinding binding = (ItemPermissionBinding) ((PermissionViewHolder) holder).binding;

      PermissionBean item = items.get(position);
      ImageLoadUtils.loadImage(PermissionActivity.this, item.getIcon(), binding.iconImage);
      binding.titleText.setText(item.getTitle());
      binding.infoText.setText(item.getSubtitle());

      // A granted item shows the check image and hides the set text; an ungranted one shows the
      // set text so the user can act on it.
      if (item.isStatus()) {
        binding.setText.setVisibility(View.GONE);
        binding.checkImage.setVisibility(View.VISIBLE);
      } else {
        binding.setText.setVisibility(View.VISIBLE);
        binding.checkImage.setVisibility(View.GONE);
      }
      // The listener is rebuilt on every bind, so a recycled row always carries the item now at
      // its position, together with this adapter.
      binding.setText.setOnClickListener(new PermissionItemListener(this, item));
    }

    /**
     * Chooses the request by the item's action, and an action matching none of the five cases does
     * nothing. Each case reads the presenter once into a local, so the lambdas capture that
     * instance.
     */
    void handlePermissionClick(PermissionBean item) {
      switch (item.getAction()) {
        case "device": {
          PermissionPresenter permissionPresenter = presenter;
          // A zero-second timer emits on RxJava's computation scheduler, so LaunchConsumer runs
          // after this click call returns rather than inside it.
          io.reactivex.Observable.timer(0L, TimeUnit.SECONDS).subscribe(new LaunchConsumer(permissionPresenter));
          break;
        }
        case "location": {
          PermissionPresenter permissionPresenter = presenter;
          boolean force = item.isForce();
          // defer calls requestLocationPermission only on subscribe. Its result goes through
          // PermissionLocationFunction with the item's force flag, and bindLoading shows the
          // loading text while the chain runs. The outcome arrives on the presenter's
          // mainScheduler, and errors are shown as a toast and passed to
          // onLocationPermissionError.
          io.reactivex.Observable.defer(() -> (ObservableSource<Boolean>) permissionPresenter.requestLocationPermission())
              .flatMap(new PermissionLocationFunction(permissionPresenter, force))
              .compose(permissionPresenter.bindLoading("数据校验中...")).observeOn(permissionPresenter.mainScheduler)
              .subscribe(granted -> permissionPresenter.onLocationPermission((Boolean) granted),
                  ErrorHandlers.toast(error -> permissionPresenter.onLocationPermissionError(error))::handle);
          break;
        }
        case "photo": {
          PermissionPresenter permissionPresenter = presenter;
          boolean force = item.isForce();
          // Same chain as the location case, but it requests storage, maps the result through
          // PermissionCameraFunction and reports to the camera callbacks.
          io.reactivex.Observable.defer(() -> (ObservableSource<Boolean>) permissionPresenter.requestStoragePermission())
              .flatMap(new PermissionCameraFunction(permissionPresenter, force))
              .compose(permissionPresenter.bindLoading("数据校验中...")).observeOn(permissionPresenter.mainScheduler)
              .subscribe(granted -> permissionPresenter.onCameraPermission((Boolean) granted),
                  ErrorHandlers.toast(error -> permissionPresenter.onCameraPermissionError(error))::handle);
          break;
        }
        case "book": {
          PermissionPresenter permissionPresenter = presenter;
          boolean force = item.isForce();
          // Unlike location and photo, no flatMap step follows: force goes straight into
          // requestContactPermission, and its result reaches onContactPermission.
          io.reactivex.Observable.defer(() -> (ObservableSource<Boolean>) permissionPresenter.requestContactPermission(force))
              .compose(permissionPresenter.bindLoading("数据校验中..."))
              .observeOn(permissionPresenter.mainScheduler)
              .subscribe(granted -> permissionPresenter.onContactPermission((Boolean) granted),
                  ErrorHandlers.toast(error -> permissionPresenter.onContactPermissionError(error))::handle);
          break;
        }
        case "telephone": {
          PermissionPresenter permissionPresenter = presenter;
          boolean force = item.isForce();
          // Same shape as the contact case, using the call-log request and callbacks.
          io.reactivex.Observable.defer(() -> (ObservableSource<Boolean>) permissionPresenter.requestCallLogPermission(force))
              .compose(permissionPresenter.bindLoading("数据校验中..."))
              .observeOn(permissionPresenter.mainScheduler)
              .subscribe(granted -> permissionPresenter.onCallLogPermission((Boolean) granted),
                  ErrorHandlers.toast(error -> permissionPresenter.onCallLogPermissionError(error))::handle);
          break;
        }
        default:
          break;
      }
    }

    @Override
    public int getItemCount() {
      return items == null ? 0 : items.size();
    }
  }
}
