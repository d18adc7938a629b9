/*
 * Lists vouchers with their amount and name, plus a button that asks ReceiveDJQActivity to receive
 * the voucher by id. The adapter is tied to that activity type because the button calls its
 * receive method. The list starts empty, and setData replaces it and redraws every row.
 */
package com.pridetix.intermodal.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pridetix.intermodal.R;
import com.pridetix.intermodal.bean.VoucherBean;
import com.pridetix.intermodal.ui.activity.ReceiveDJQActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 代金券: each voucher with its receive button, off once the user has it.
 */
public class ReceiveDJQRecyAdapter extends RecyclerView.Adapter<ReceiveDJQRecyAdapter.SYViewHolder> {
    private List<VoucherBean> objects = new ArrayList<>();
    private final ReceiveDJQActivity activity;

    public ReceiveDJQRecyAdapter(ReceiveDJQActivity activity) {
        this.activity = activity;
    }

    @Override
    public SYViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_djq, parent, false);
        return new SYViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SYViewHolder holder, int position) {
        VoucherBean bean = objects.get(position);
        // The amount follows a "¥" sign, so money 10 reads "¥10".
        holder.tvMoney.setText("¥" + bean.getMoney());
        holder.tvName.setText(bean.getName());
        // Only is_receive equal to 1 counts as received. A value of 0, or any other value, leaves
        // the button enabled and showing "领取".
        boolean received = bean.getIs_receive() == 1;
        holder.btnReceive.setText(received ? "已领取" : "领取");
        holder.btnReceive.setEnabled(!received);
        // Set on every bind so the captured id matches the row after recycling; while the button
        // is disabled it does not react to taps.
        holder.btnReceive.setOnClickListener(v -> activity.receive(bean.getId()));
    }

    @Override
    public int getItemCount() {
        return objects.size();
    }

    public class SYViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.btn_receive)
        TextView btnReceive;

        public SYViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public void setData(List<VoucherBean> objects) {
        this.objects = objects;
        notifyDataSetChanged();
    }
}
