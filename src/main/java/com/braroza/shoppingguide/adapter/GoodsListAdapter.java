/*
 * Turns JSON goods records into list cells. setGoods replaces or extends an in-memory list of
 * records and redraws the whole list. onBindViewHolder reads title, price, coupon and sales from
 * the record at each position into the four text views that the holder looks up once per inflated
 * cell.
 */
package com.braroza.shoppingguide.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dataoke.shoppingguide.app77191.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品列表适配器: every goods list shows its goods through this adapter and item_goods.
 */
public class GoodsListAdapter extends RecyclerView.Adapter<GoodsListAdapter.GoodsHolder> {

    /**
     * Holds one record per array element, in arrival order, so the index in this list is the
     * adapter position.
     */
    private final List<JSONObject> goods = new ArrayList<>();

    /**
     * Shows the goods of the array, after the ones shown already when {@code append} is true.
     */
    public void setGoods(JSONArray array, boolean append) {
        // A first page or a new search wipes the old goods, while a later page keeps them. For
        // example, ten shown plus an appended page of ten gives twenty.
        if (!append) {
            goods.clear();
        }
        for (int i = 0; i < array.length(); i++) {
            // Elements go in array order after any goods already kept.
            goods.add(array.optJSONObject(i));
        }
        // Redraws the whole list rather than only the inserted range, so appending also rebinds
        // cells already on screen.
        notifyDataSetChanged();
    }

    public void clear() {
        goods.clear();
        notifyDataSetChanged();
    }

    @Override
    public GoodsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GoodsHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(GoodsHolder holder, int position) {
        JSONObject item = goods.get(position);
        // optString and optInt fall back to empty text and zero when a key is absent, so a record
        // missing a field still binds.
        holder.title.setText(item.optString("title"));
        // Price, coupon and sales are format resources that take the raw record value as their
        // argument.
        holder.price.setText(holder.itemView.getContext().getString(R.string.goods_price, item.optString("price")));
        holder.coupon.setText(holder.itemView.getContext().getString(R.string.goods_coupon, item.optString("coupon")));
        holder.sales.setText(holder.itemView.getContext().getString(R.string.goods_sales, item.optInt("sales")));
    }

    @Override
    public int getItemCount() {
        return goods.size();
    }

    /**
     * Caches the four text views so that binding does not search the cell's view tree each time.
     */
    static class GoodsHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView price;
        final TextView coupon;
        final TextView sales;

        GoodsHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.tv_goods_title);
            price = (TextView) itemView.findViewById(R.id.tv_goods_price);
            coupon = (TextView) itemView.findViewById(R.id.tv_goods_coupon);
            sales = (TextView) itemView.findViewById(R.id.tv_goods_sales);
        }
    }
}
