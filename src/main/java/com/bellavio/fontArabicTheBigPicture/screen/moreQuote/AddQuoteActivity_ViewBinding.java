/*
 * Connects AddQuoteActivity's views and click handler by view id. The constructor fills tvTitle
 * and edtQuote and attaches listeners to the back and add buttons. unbind reverses all of this and
 * may run only once per binding.
 */
package com.bellavio.fontArabicTheBigPicture.screen.moreQuote;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bellavio.fontArabicTheBigPicture.R;

import app.click.DebouncedClickListener;
import butterknife.internal.Utils;

public class AddQuoteActivity_ViewBinding implements Unbinder {
  public AddQuoteActivity target;

  public View imBackView;
  public View addQuoteView;

  public AddQuoteActivity_ViewBinding(final AddQuoteActivity target, View source) {
	this.target = target;

  	View view;
  	// Each lookup passes a description naming the field or method, which ButterKnife puts into the
  	// error it raises when the id is missing from the layout.
  	view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
  	view = Utils.findRequiredView(source, R.id.edt_quote, "field 'edtQuote'");
    target.edtQuote = Utils.findRequiredViewAsType(view, R.id.edt_quote, "field 'edtQuote'", EditText.class);

    imBackView = Utils.findRequiredView(source, R.id.im_back, "method 'click'");
	// Both buttons forward to the same click method, which tells them apart by the clicked view's
	// id.
	this.imBackView.setOnClickListener(new DebouncedClickListener() {

      @Override
      public void onDebouncedClick(View view) {
        target.click(view);
      }
    });
    addQuoteView = Utils.findRequiredView(source, R.id.tv_add_quote, "method 'click'");
	this.addQuoteView.setOnClickListener(new DebouncedClickListener() {

      @Override
      public void onDebouncedClick(View view) {
        target.click(view);
      }
    });
  }

  @Override
  public void unbind() {
    AddQuoteActivity target = this.target;
    // target is cleared before anything else, so a second unbind fails here instead of touching
    // views that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
	
    target.tvTitle = null;
    target.edtQuote = null;

    // Removing the listener drops the view's reference to this anonymous listener, which itself
    // holds the activity.
    this.imBackView.setOnClickListener(null);
    this.imBackView = null;
    
    this.addQuoteView.setOnClickListener(null);
    this.addQuoteView = null;
  }
}
