/*
 * Lets the user type one quote and returns it to the screen that opened it. onCreate checks the
 * running package name before it builds the layout and binds the views. The click handler then
 * either cancels, or for non-empty text wraps the text in a Quotes object under the "result quote"
 * extra and finishes with RESULT_OK.
 */
package com.bellavio.fontArabicTheBigPicture.screen.moreQuote;

import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bellavio.fontArabicTheBigPicture.R;
import com.bellavio.fontArabicTheBigPicture.models.Quotes;

public class AddQuoteActivity extends base.BaseActivity{

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.edt_quote)
    public EditText edtQuote;
    /**
     * Decoded from Base64 with default flags when the activity object is constructed, so it is
     * ready before onCreate compares it.
     */
    public String expectedPackageName = new String(Base64.decode("Y29tLmJhdG5hbWpraXRhYmFhbHN3YXIuZm9udEFyYWJpY1RoZUJpZ1BpY3R1cmU=", 0));
    /**
     * Value 0 is the same as Activity.RESULT_CANCELED, so the list fragments, which accept only
     * RESULT_OK, never treat a back press as a saved quote.
     */
    public static final int defaultCode = 0;

    @OnClick({R.id.im_back, R.id.tv_add_quote})
    public void click(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.im_back:
                setResult(defaultCode, intent);
                finish();
                break;
            case R.id.tv_add_quote:
                // Only the exact empty string is rejected. Text made only of spaces, such as "  ",
                // still passes and is saved as a quote.
                if ("".equals(edtQuote.getText().toString())) {
                    Toast.makeText(this, getString(R.string.add_quote_not_empty), Toast.LENGTH_LONG).show();
                } else {
                    Quotes q = new Quotes();
                    q.setContents(edtQuote.getText().toString());
                    // The list fragments read this key with getSerializableExtra, so the key
                    // string must stay identical on both sides.
                    intent.putExtra("result quote", q);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // The screen only opens under the expected package name
        if (expectedPackageName.equals(getPackageName())) {
            setContentView(R.layout.activity_add_quote);
            // Binding happens only in this branch. When the package check fails, the activity
            // finishes with tvTitle and edtQuote still null.
            ButterKnife.bind(this, getWindow().getDecorView());
            tvTitle.setText(getString(R.string.add_quote));
        } else {
            finish();
        }
    }
}
