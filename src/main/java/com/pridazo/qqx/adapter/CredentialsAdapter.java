/*
 * Lists the user's identity documents in an adapter that can carry a header and a footer. Each
 * document is drawn as a card whose colour, icon and label depend on its type code, with the name
 * and number passed through TextMasker. The owner supplies data through setCredentials, which
 * refreshes the list, and receives taps through the public listener field.
 */
package com.pridazo.qqx.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pridazo.qqx.R;
import com.pridazo.qqx.core.AppConfig;
import com.pridazo.qqx.databinding.ItemCredentialsBinding;
import com.pridazo.qqx.model.CredentialsInfo;
import com.pridazo.qqx.utils.common.TextMasker;

import java.util.List;

public final class CredentialsAdapter extends com.marshalchen.ultimaterecyclerview.UltimateViewAdapter {
    private AppConfig appConfig;
    public List<CredentialsInfo> credentials;

    public CredentialsAdapter(AppConfig appConfig) {
        this.appConfig = appConfig;
    }

    public final void setCredentials(List<CredentialsInfo> value) {
        this.credentials = value;
        this.notifyDataSetChanged();
    }

    /**
     * Header and footer views use the library's plain holder; only data rows use
     * CredentialViewHolder, which onBindViewHolder casts to.
     */
    @Override public final RecyclerView.ViewHolder newHeaderHolder(View header) {
        return new com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder<>(header);
    }

    @Override public final RecyclerView.ViewHolder newFooterHolder(View footer) {
        return new com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder<>(footer);
    }

    @Override public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_credentials,
                parent, false);
        return new CredentialViewHolder(view);
    }

    /**
     * Counts data rows only; a null list counts as zero.
     */
    @Override public final int getAdapterItemCount() {
        return credentials == null ? 0 : credentials.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // With a header view, rows shift by one: position 0 is skipped, and position may equal the
        // size. With a header and 3 credentials, positions 1–3 map to indices 0–2.
        if (position < getItemCount() && credentials != null &&
                (customHeaderView != null ? position <= credentials.size() : position < credentials.size()) &&
                (customHeaderView == null || position > 0)) {
            // Converts the adapter position into a list index; the checks above keep pos between 0
            // and size - 1, so only data rows reach this point.
            final int pos = customHeaderView == null ? position : (position - 1);
            CredentialViewHolder credentialViewHolder = (CredentialViewHolder) holder;
            ItemCredentialsBinding binding = (ItemCredentialsBinding) credentialViewHolder.binding;
            CredentialsInfo credential = credentials.get(pos);
            if (credential != null) {
                // Type "1" gets the blue ID card style and "2" the red passport style. Every other
                // value, including unknown codes, gets the black driver's licence style. getType()
                // must not return null here.
                if (credential.getType().equals("1")) {
                    binding.rootLayout.setBackgroundResource(R.drawable.bg_blue_c8_top);
                    // Each branch sets the driver-type label's visibility explicitly, because a
                    // recycled holder may still show it from an earlier licence row.
                    binding.tvDriverType.setVisibility(View.GONE);
                    binding.ivIcon.setImageResource(R.drawable.icon_id_card_flag);
                    binding.tvType.setText("身份证");
                } else if (credential.getType().equals("2")) {
                    binding.rootLayout.setBackgroundResource(R.drawable.bg_red_c8_top);
                    binding.tvDriverType.setVisibility(View.GONE);
                    binding.ivIcon.setImageResource(R.drawable.icon_passport_flag);
                    binding.tvType.setText("护照");
                } else {
                    binding.rootLayout.setBackgroundResource(R.drawable.bg_black_c8_top);
                    binding.ivIcon.setImageResource(R.drawable.icon_driver_license_flag);
                    binding.tvType.setText("驾驶证");
                    // The licence class is shown only when present; a null or empty value hides
                    // the label.
                    if (!TextUtils.isEmpty(credential.getLicenceType())) {
                        binding.tvDriverType.setVisibility(View.VISIBLE);
                        binding.tvDriverType.setText(credential.getLicenceType());
                    } else {
                        binding.tvDriverType.setVisibility(View.GONE);
                    }
                }
                binding.tvRealName.setText(TextMasker.mask(credential.getRealName()));
                if (!TextUtils.isEmpty(credential.getNumber())) {
                    binding.tvNumber.setText(TextMasker.mask(credential.getNumber()));
                } else {
                    // Clearing the field keeps a recycled row from showing the previous
                    // credential's number.
                    binding.tvNumber.setText("");
                }
                // A fresh listener on each bind captures the credential now shown in this holder.
                credentialViewHolder.itemView.setOnClickListener(new CredentialClickListener(this, credential));
            }
        }
    }

    public interface OnCredentialClickListener {
        void onCredentialClick(CredentialsInfo credential);
    }
    /**
     * Optional tap callback; while it is null, CredentialClickListener ignores taps.
     */
    public OnCredentialClickListener listener;

    final static class CredentialViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        CredentialViewHolder(View itemView) {
            super(itemView);
            this.binding = DataBindingUtil.bind(itemView);
        }
    }
}
