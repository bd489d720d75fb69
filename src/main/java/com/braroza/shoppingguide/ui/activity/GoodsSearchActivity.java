/*
 * A search screen over a two-column grid. The search button reads the keyword, escapes it and
 * sends one request. Each click makes that single request without page or limit parameters, and
 * the array that comes back replaces the grid.
 */
package com.braroza.shoppingguide.ui.activity;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.braroza.shoppingguide.adapter.GoodsListAdapter;
import com.braroza.shoppingguide.util.HttpUtil;
import com.dataoke.shoppingguide.app77191.R;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.IOException;

/**
 * 商品搜索: lists the goods whose title holds the keyword.
 */
public class GoodsSearchActivity extends Activity implements View.OnClickListener {

    private final GoodsListAdapter adapter = new GoodsListAdapter();
    private EditText keywordEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_search);
        keywordEdit = (EditText) findViewById(R.id.et_search_keyword);
        RecyclerView list = (RecyclerView) findViewById(R.id.recycler_search_goods);
        // Two columns per row.
        list.setLayoutManager(new GridLayoutManager(this, 2));
        list.setAdapter(adapter);
        findViewById(R.id.btn_search).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Trimmed, so a keyword of spaces alone counts as empty.
        String keyword = keywordEdit.getText().toString().trim();
        // An empty keyword shows a toast and sends nothing, leaving the previous results in place.
        if (keyword.isEmpty()) {
            Toast.makeText(this, R.string.search_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        // The server reads title_like as a regular expression: escaped, the keyword matches as text.
        String pattern = keyword.replaceAll("[\\\\^$.|?*+()\\[\\]{}]", "\\\\$0");
        // Encoding runs after escaping. For example, a+b becomes a\+b, then a%5C%2Bb.
        HttpUtil.get(this, "goods?title_like=" + Uri.encode(pattern), new HttpUtil.Callback() {
            @Override
            public void onSuccess(String body, int total) {
                try {
                    // false, so each search replaces the earlier results rather than appending.
                    adapter.setGoods(new JSONArray(body), false);
                } catch (JSONException e) {
                    // A body that is not a JSON array shows the same toast, and the previous
                    // results stay.
                    onFailure(new IOException(e));
                }
            }

            @Override
            public void onFailure(IOException e) {
                Toast.makeText(GoodsSearchActivity.this, R.string.server_unreachable, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
