/*
 * Binds LoanMarket entries into item_loan_daily_recommend rows showing logo, name, tag chips
 * fitted to the screen width, an amount range, a time line, a period line and an apply button
 * styled by the limited flag. Callers assign items and listener directly on the public fields.
 * Each bind creates a LoanItemClickListener for the row and a LoanApplyClickListener for the
 * button, and both route to the single OnLoanActionListener.
 */
package com.pridazo.qqx.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridazo.qqx.R;
import com.pridazo.qqx.core.UserManager;
import com.pridazo.qqx.databinding.ItemLoanDailyRecommendBinding;
import com.pridazo.qqx.model.LoanMarket;
import com.pridazo.qqx.utils.android.DensityUtils;
import com.pridazo.qqx.utils.android.ImageLoadUtils;
import com.pridazo.qqx.utils.common.AmountFormatter;

import java.util.List;

public final class LoanMarketAdapter extends RecyclerView.Adapter {

    /**
     * A null items list yields zero rows. Listener may stay null, in which case both click
     * listeners ignore taps.
     */
    public List<LoanMarket> items;
    public OnLoanActionListener listener;
    UserManager userManager;

    /**
     * One callback serves both row and button taps. isApply tells them apart, and the view is
     * either the row itself or the confirm button.
     */
    public interface OnLoanActionListener {
        void onLoanAction(View view, boolean isApply, int position, LoanMarket market);
    }

    public LoanMarketAdapter( UserManager userManager) {

        this.userManager = userManager;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_loan_daily_recommend, parent, false);
        return new LoanMarketViewHolder(view);
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        LoanMarketViewHolder viewHolder = (LoanMarketViewHolder) holder;
        final ItemLoanDailyRecommendBinding binding = (ItemLoanDailyRecommendBinding) viewHolder.binding;
        LoanMarket market = items.get(position);

        if (market != null) {
            // The last row keeps its divider's space but hides it, so its height matches the other
            // rows. Other rows reset it to visible because holders are recycled.
            if (position == (items.size() - 1)) {
                binding.underLine.setVisibility(View.INVISIBLE);
            } else {
                binding.underLine.setVisibility(View.VISIBLE);
            }
            ImageLoadUtils.loadImage(holder.itemView.getContext(), market.getLogoUrl(), binding.logoImage);
            binding.titleText.setText(market.getName());
            // Rebuilds the tag chips on every bind; initTagsLayout decides how many fit.
            initTagsLayout(holder.itemView.getContext(), binding.loanTagsLayout, market.getTags());

            // Each branch sets text, text colour and background together, so a recycled button
            // never mixes the limited look with the open one.
            if (market.isLimited()) {
                binding.confirmButton.setText("人数已满");
                binding.confirmButton.setTextColor(holder.itemView.getResources().getColor(R.color.textColorSecondary));
                binding.confirmButton.setBackgroundResource(R.drawable.bg_gray_unenable_radius);
            } else {
                binding.confirmButton.setText("立即申请");
                binding.confirmButton.setTextColor(holder.itemView.getResources().getColor(R.color.brightWhite));
                binding.confirmButton.setBackgroundResource(R.drawable.shape_ff8d8d_ff5454_c20);
            }
            // The amount and time texts depend on both amount bounds. If either bound is null or
            // empty, both views are hidden. Otherwise both bounds must parse with Double.valueOf.
            if (TextUtils.isEmpty(market.getMinAmount()) || TextUtils.isEmpty(market.getMaxAmount())) {
                binding.maxLimitText.setVisibility(View.GONE);
                binding.loanTimeText.setVisibility(View.GONE);
            } else {
                // 一万及以上的金额以“万”为单位显示
                if (market.getMinAmount().equals(market.getMaxAmount())) {
                    // Equal bounds show a single value: min and max "3000" give "3000元", while
                    // "50000" gives the formatter's output followed by "万".
                    binding.maxLimitText.setVisibility(View.VISIBLE);
                    if (Double.valueOf(market.getMaxAmount())< 10000) {
                        String amount = market.getMaxAmount() + "元";
                        binding.maxLimitText.setText(amount);
                    } else {
                        String amount = AmountFormatter.formatAmount(market.getMaxAmount()) + "万";
                        binding.maxLimitText.setText(amount);
                    }
                } else {
                    String minAmount;
                    String maxAmount;
                    // Only the maximum gets a unit suffix. For min "5000" and max "20000" the text
                    // is "5000~" + AmountFormatter.formatAmount("20000") + "万".
                    if (Double.valueOf(market.getMinAmount())< 10000) {
                        minAmount = market.getMinAmount();
                    } else {
                        // A minimum of 10000 or more goes through the same formatter as the
                        // maximum. For min "10000" and max "50000", both sides are formatted and
                        // "万" is appended once at the end.
                        minAmount = AmountFormatter.formatAmount(market.getMinAmount());
                    }
                    if (Double.valueOf(market.getMaxAmount())< 10000) {
                        maxAmount = market.getMaxAmount() + "元";
                    } else {
                        maxAmount = AmountFormatter.formatAmount(market.getMaxAmount()) + "万";
                    }

                    binding.maxLimitText.setVisibility(View.VISIBLE);
                    String amounts = minAmount + "~" + maxAmount;
                    binding.maxLimitText.setText(amounts);

                }
                // The time text is reached only when both amounts are present. It shows the
                // fastest-loan description, or a fixed label when that is empty, and is visible in
                // both cases.
                if (!TextUtils.isEmpty(market.getFastestLoanTimeDesc())) {
                    binding.loanTimeText.setVisibility(View.VISIBLE);
                    binding.loanTimeText.setText(market.getFastestLoanTimeDesc());
                } else {
                    binding.loanTimeText.setVisibility(View.VISIBLE);
                    binding.loanTimeText.setText("借款额度");
                }
            }

            // The period bounds only control visibility and their values are never displayed. The
            // rate text shows periodRateDesc, or a fixed label when that is empty.
            if (TextUtils.isEmpty(market.getMinPeriod()) || TextUtils.isEmpty(market.getMaxPeriod())) {
                binding.loanRateText.setVisibility(View.GONE);
            } else {
                if (!TextUtils.isEmpty(market.getPeriodRateDesc())) {
                    binding.loanRateText.setVisibility(View.VISIBLE);
                    binding.loanRateText.setText(market.getPeriodRateDesc());
                } else {
                    binding.loanRateText.setVisibility(View.VISIBLE);
                    binding.loanRateText.setText("借款期限");
                }
            }
            // New listeners are created on every bind, so each one captures this bind's position
            // and market.
            viewHolder.itemView.setOnClickListener(new LoanItemClickListener(this, viewHolder, position, market));
            binding.confirmButton.setOnClickListener(new LoanApplyClickListener(this, binding, position, market));
        }
    }

    /**
     * Fills tagsLayout with one green chip per tag, in list order, until the next chip would use
     * up the available width (screen width minus 50dp). The layout is cleared first so a recycled
     * row never keeps old chips. A null or empty list leaves it empty.
     */
    private void initTagsLayout(Context context, LinearLayout tagsLayout, List<String> tags) {
        if (tagsLayout.getChildCount() > 0) {
            tagsLayout.removeAllViews();
        }
        int width = DensityUtils.getScreenWidth (context) - DensityUtils.dpToPx(context, 50f);

        if (tags == null || tags.size() <= 0) {
            return;
        }
        int totalWidth = 0; //标签宽度
        for (int i = 0; i < tags.size(); i++) {
            String tag = tags.get(i);
            TextView tagText = new TextView(context);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout
                    .LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            tagText.setTextSize(10);
            int ver = DensityUtils.dpToPx(context, 2f);
            int hol = DensityUtils.dpToPx(context, 2f);
            tagText.setPadding(ver, hol, ver, hol);
            int margin = DensityUtils.dpToPx(context, 5f);
            lp.setMargins(0, 0, margin, 0);
            tagText.setLayoutParams(lp);
            tagText.setGravity(Gravity.CENTER);
            tagText.setSingleLine(true);
            tagText.setTextColor(context.getResources().getColor(R.color.text_green));
            tagText.setBackgroundResource(R.drawable.bg_tag_green_radius);
            tagText.setText(tag);
            // Measuring with UNSPECIFIED specs gives the chip's natural single-line width before
            // it is attached, which the width check needs.
            int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            tagText.measure(w, h);
            // Each chip adds twice ver, plus its measured width, plus its right margin. With width
            // 1000 px, ver 4 and margin 10, three chips measuring 300 px give totals 318, 636 and
            // 954. A fourth chip would reach 1272, so the loop stops with three chips added.
            totalWidth += ver * 2 + tagText.getMeasuredWidth() +
                    margin;
            // 超出可用宽度时不再添加标签
            if (totalWidth >= width) {
                break;
            }
            tagsLayout.addView(tagText);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }



    final class LoanMarketViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        LoanMarketViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

}
