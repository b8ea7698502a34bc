/*
 * Binds ListQuoteFragment's add button and quote RecyclerView by view id and routes add-button
 * clicks to addQuote. unbind undoes this and can be called only once.
 */
package com.bellavio.fontArabicTheBigPicture.screen.moreQuote;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.bellavio.fontArabicTheBigPicture.R;

import app.click.DebouncedClickListener;
import butterknife.internal.Utils;

public class ListQuoteFragment_ViewBinding implements Unbinder {
  public ListQuoteFragment target;

  public View addQuoteView;

  public ListQuoteFragment_ViewBinding(ListQuoteFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the tvAddQuote field and the click handler, so the same view object
    // is kept in addQuoteView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_add_quote, "field 'tvAddQuote' and method 'addQuote'");
    target.tvAddQuote = Utils.findRequiredViewAsType(view, R.id.tv_add_quote, "field 'tvAddQuote'", TextView.class);
    addQuoteView = view;
    addQuoteView.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View view) {
        target.addQuote();
      }
    });
    // A layout without rcv_quote makes this call throw with the given description.
    target.rcvQuote = Utils.findRequiredViewAsType(Utils.findRequiredView(source, R.id.rcv_quote, "field 'rcvQuote'"), R.id.rcv_quote, "field 'rcvQuote'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ListQuoteFragment target = this.target;
    // Clearing target first makes a repeated unbind throw here rather than reach addQuoteView,
    // which is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddQuote = null;
    target.rcvQuote = null;

    addQuoteView.setOnClickListener(null);
    addQuoteView = null;
  }
}
