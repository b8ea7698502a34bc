/*
 * Lists Arabic quotes in a RecyclerView, either from a bundled asset file or from the user's own
 * quotes stored as JSON through QuotePrefs. onCreateView reads the "put data fragment" argument to
 * pick the source and then builds the QuoteAdapter. In my-quotes mode the add button opens
 * AddQuoteActivity. onActivityResult puts the returned quote at the front of both the shown list
 * and the stored JSON.
 */
package com.bellavio.fontArabicTheBigPicture.screen.moreQuote;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bellavio.fontArabicTheBigPicture.R;
import com.bellavio.fontArabicTheBigPicture.adapter.QuoteAdapter;
import com.bellavio.fontArabicTheBigPicture.models.ListQuote;
import com.bellavio.fontArabicTheBigPicture.models.Quotes;

import com.google.gson.Gson;

import base.BaseFragment;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import quotelist.QuoteShowCallBack;
import quotelist.QuoteListType;

import app.ui.QuotePrefs;
import app.ui.ViewUtils;

public class ListQuoteArabicFrag extends BaseFragment {

    @BindView(R.id.tv_add_quote)
    public TextView tvAddQuote;
    @BindView(R.id.rcv_quote)
    public RecyclerView rcvQuote;

    public QuoteAdapter adapter;
    /**
     * Backing list handed to the adapter. New quotes are inserted at index 0, so the latest one is
     * shown first.
     */
    public List<Quotes> quotes = new ArrayList<>();
    public static final int defaultCode = 0;
    public boolean isMyQuotes;

    @OnClick(R.id.tv_add_quote)
    public void addQuote(){
        Intent intent = new Intent(getContext(), AddQuoteActivity.class);
        // Request code 222 must match the check in onActivityResult, otherwise the returned quote
        // is ignored.
        startActivityForResult(intent, 222);
    }

    @Override
    public void cleanUp() {
        super.cleanUp();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A back press in AddQuoteActivity returns 0 rather than RESULT_OK, so it adds nothing.
        if ((requestCode == 222) && (resultCode == Activity.RESULT_OK)) {
            int defaultCode = AddQuoteActivity.defaultCode;
            Quotes newQuote = (Quotes) data.getSerializableExtra("result quote");
            if (newQuote != null) {
                quotes.add(0, newQuote);
                adapter.notifyDataSetChanged();
                // The stored value is a ListQuote serialized by Gson. If one exists, it is parsed,
                // the quote is inserted at position 0, and the whole object is written back. If
                // nothing is stored yet, a new ListQuote holding only this quote is saved.
                String q = QuotePrefs.getQuote();
                if (q != null && !"".equals(q)) {
                    ListQuote listQuote = new Gson().fromJson(q, ListQuote.class);
                    listQuote.lstQuote.add(0, newQuote);
                    QuotePrefs.setQuote(new Gson().toJson(listQuote));
                } else {
                    ListQuote listQuote = new ListQuote();
                    listQuote.lstQuote.add(newQuote);
                    QuotePrefs.setQuote(new Gson().toJson(listQuote));
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);

        Bundle args = getArguments();
        // getArguments must not be null here. ArabicQuote sets this bundle on each instance it
        // creates.
        isMyQuotes = args.getBoolean("put data fragment");
        if (isMyQuotes) {
            // The add button is made visible only in my-quotes mode. Library mode leaves it as the
            // layout defines it.
            tvAddQuote.setVisibility(View.VISIBLE);

            String q = QuotePrefs.getQuote();
            if (q != null && !"".equals(q)) {
                ListQuote listQuote = new Gson().fromJson(q, ListQuote.class);
                quotes.addAll(listQuote.lstQuote);
            }

            adapter = new QuoteAdapter(getActivity(), true, quotes);
            rcvQuote.setAdapter(adapter);
        } else {
            // Reads ar_quoates.json from the assets' quotes folder. A null or empty text leaves
            // the list empty, and so does a parse that returns null.
            String q = ViewUtils.readAssetText(getActivity(), "quotes", "ar_quoates.json");
            if (q != null && !"".equals(q)) {
                Type listType = new QuoteListType().getType();
                List<Quotes> quotesList = new Gson().fromJson(q, listType);
                if (quotesList != null) quotes.addAll(quotesList);
            }

            adapter = new QuoteAdapter(getContext(), isMyQuotes, quotes);
            rcvQuote.setAdapter(adapter);
        }

        // Set after either branch has created the adapter, so both modes get the same callback.
        adapter.showCallBack = new QuoteShowCallBack(this);
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frm_list_quote;
    }
}
